// Stand-in for the actor's default handler of messages left undelivered: it logs each.
package t0;

import android.util.Log;

import java.util.function.BiConsumer;

public final class s implements BiConsumer<Object, Throwable> {

    public static final s b = new s();

    @Override
    public void accept(Object message, Throwable cause) {
        Log.w("Actor", "Undelivered: " + message, cause);
    }
}
