// Stand-in for the billing library's broadcast manager: the two receivers of the store's answers.
package c3;

import android.content.Context;

import billing.PurchaseModel;

public final class c0_2 {

    static final String UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";

    public Context a;
    public b0_2 d, e;

    c0_2(Context context, PurchaseModel listener) {
        a = context;
        d = new b0_2(context, listener, UPDATED);
        e = new b0_2(context, listener, "com.android.vending.billing.ALTERNATIVE_BILLING");
    }
}
