// Stand-in for the queue's link end: completes whatever the outcome of the task before it.
package b7;

import billing.PurchaseModel;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class b_2 implements Continuation {

    public b_2(PurchaseModel queue, int kind) {
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
