// Stand-in for the actor's message consumer, which the caller gives.
package t0;

import java.util.function.Consumer;

public interface t_2 extends Consumer<Object> {
}
