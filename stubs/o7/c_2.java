// Stand-in for Play services' argument checks and the coroutine launcher.
package o7;

import android.text.TextUtils;

public final class c_2 {

    public static <T> T q(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static String m(String string) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("The string must not be empty");
        }
        return string;
    }

    public static void J(ja.y_2 scope, Runnable block) {
        // Unlike a coroutine launch, the block gets no job of its own and cannot be cancelled.
        scope.executor.execute(block);
    }
}
