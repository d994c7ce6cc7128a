// Stand-in for a coroutine job: ends once, and tells each completion handler the cause.
package ja;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class i1_2 implements y0_2 {

    private final List<Consumer<Throwable>> handlers = new ArrayList<>();
    private boolean ended;
    private Throwable cause;

    /**
     * Returns nothing, unlike kotlinx's invokeOnCompletion, whose returned handle can remove the
     * handler.
     */
    public void G(Consumer<Throwable> handler) {
        synchronized (this) {
            if (!ended) {
                handlers.add(handler);
                return;
            }
        }
        handler.accept(cause);
    }

    @Override
    public void a(Throwable cause) {
        synchronized (this) {
            if (ended) {
                return;
            }
            ended = true;
            this.cause = cause;
        }
        handlers.forEach(handler -> handler.accept(cause));
    }
}
