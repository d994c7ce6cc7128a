// Stand-in for the analytics event listener: passes on the events named in the receiver's owner set.
package u7;

import android.os.Bundle;

import billing.PurchaseModel;

import java.util.Set;

public final class b_2 {

    private final PurchaseModel receiver;

    public b_2(PurchaseModel receiver, int kind) {
        this.receiver = receiver;
    }

    public void a(String name, Bundle params) {
        if (((Set<?>) receiver.owner).contains(name)) {
            ((s3.c_2) receiver.payload).accept(name, params);
        }
    }
}
