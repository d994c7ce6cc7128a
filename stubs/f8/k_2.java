// Stand-in for the queue's step: runs the queued callable after the previous task.
package f8;

import billing.PurchaseModel;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public final class k_2 implements Continuation {

    private final Callable callable;

    public k_2(int kind, PurchaseModel queue, Callable callable) {
        this.callable = callable;
    }

    @Override
    public Object then(Task previous) throws Exception {
        return callable.call();
    }
}
