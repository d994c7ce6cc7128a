// Stand-in for the actor's consumer loop: hands queued messages to the consumer until the count of
// sent messages is used up.
package t0;

import billing.PurchaseModel;

import java.util.concurrent.atomic.AtomicInteger;

public final class m_2 implements Runnable {

    private final PurchaseModel actor;

    public m_2(PurchaseModel actor, Object continuation) {
        this.actor = actor;
    }

    @Override
    public void run() {
        do {
            Object message = ((la.d_2) actor.cache).b();
            if (message != null) {
                ((t_2) actor.payload).accept(message);
            }
        } while (((AtomicInteger) actor.source).decrementAndGet() != 0);
    }
}
