// Stand-in for a coroutine scope: an executor and, if any, a job. It is its own context.
package ja;

import java.util.concurrent.Executor;

public final class y_2 {

    public final Executor executor;
    private final y0_2 job;

    public y_2(Executor executor, y0_2 job) {
        this.executor = executor;
        this.job = job;
    }

    public y_2 b() {
        return this;
    }

    public Object x(Object key) {
        return key == g7.e_2.A ? job : null;
    }
}
