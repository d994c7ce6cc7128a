// Stand-in for a coroutine channel with a buffer of the given capacity.
package la;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class a_2 implements d_2 {

    private final BlockingQueue<Object> queue;
    private volatile e_2 closed;

    public a_2(int capacity, Object onUndelivered) {
        // A capacity of 0 or below throws here, though coroutine channels accept rendezvous and
        // special negative capacities.
        queue = new LinkedBlockingQueue<>(capacity);
    }

    @Override
    public Object a(Object message) {
        e_2 closed = this.closed;
        if (closed != null) {
            return closed;
        }
        return queue.offer(message) ? Boolean.TRUE : new f_2();
    }

    @Override
    public Object b() {
        return queue.poll();
    }

    @Override
    public void c(Throwable cause) {
        closed = new e_2(cause);
    }
}
