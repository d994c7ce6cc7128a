// Stand-in for the actor's completion callback, which the caller gives.
package t0;

import java.util.function.Consumer;

public interface r_2 extends Consumer<Throwable> {
}
