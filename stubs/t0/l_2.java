// Stand-in for the actor's end handler: tells onComplete, closes the channel with the cause and
// hands each message left in it to the undelivered handler.
package t0;

import billing.PurchaseModel;

import java.util.function.Consumer;

public final class l_2 implements Consumer<Throwable> {

    private final r_2 onComplete;
    private final PurchaseModel actor;
    private final s undelivered;

    public l_2(r_2 onComplete, PurchaseModel actor, s undelivered, int kind) {
        this.onComplete = onComplete;
        this.actor = actor;
        this.undelivered = undelivered;
    }

    @Override
    public void accept(Throwable cause) {
        onComplete.accept(cause);
        la.d_2 channel = (la.d_2) actor.cache;
        channel.c(cause);
        for (Object message; (message = channel.b()) != null; ) {
            undelivered.accept(message, cause);
        }
    }
}
