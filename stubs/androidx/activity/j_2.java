// Stand-in for the queue's start: marks the executor's thread in the queue's ThreadLocal source.
package androidx.activity;

import billing.PurchaseModel;

public final class j_2 implements Runnable {

    private final PurchaseModel queue;

    public j_2(PurchaseModel queue, int kind) {
        this.queue = queue;
    }

    @Override
    public void run() {
        ((ThreadLocal<Object>) queue.source).set(Boolean.TRUE);
    }
}
