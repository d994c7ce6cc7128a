// Stand-in for the billing library's request to its service: kind 0 consumes, kind 4 acknowledges.
// The local service accepts each request and the listener is called.
package c3;

import java.util.concurrent.Callable;

public final class t_2 implements Callable<Object> {

    private final a_2 params;
    private final Object listener;
    private final int kind;

    public t_2(b_2 client, a_2 params, Object listener, int kind) {
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 0) {
            ((g4.b_2) listener).a(params.a);
        } else {
            ((i4.h_2) listener).a();
        }
        return null;
    }
}
