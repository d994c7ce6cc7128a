// Stand-in for the billing library's acknowledge time-out: the listener is called.
package androidx.appcompat.widget;

public final class j_2 implements Runnable {

    private final i4.h_2 listener;

    public j_2(c3.b_2 client, i4.h_2 listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a();
    }
}
