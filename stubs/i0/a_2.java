// Stand-in for the billing library's consume time-out: the listener is called.
package i0;

public final class a_2 implements Runnable {

    private final g4.b_2 listener;
    private final c3.a_2 params;

    public a_2(c3.b_2 client, g4.b_2 listener, c3.a_2 params, int reason, int kind) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.a(params.a);
    }
}
