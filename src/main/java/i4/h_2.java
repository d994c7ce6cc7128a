/*
 * Writes productId mapped to productType into d7.b_2.a each time a runs, so d7.b_2.x must have
 * opened those preferences first; a second call rewrites the same entry.
 */
package i4;

import billing.PurchaseModel;

import com.android.billingclient.api.Purchase;

/** Acknowledge listener: records the acknowledged product as bought. */
public final class h_2 {

    private final String productType;
    private final String productId;

    public h_2(PurchaseModel model, Purchase purchase, String productType, String productId) {
        this.productType = productType;
        this.productId = productId;
    }

    public void a() {
        d7.b_2.a.edit().putString(productId, productType).apply();
    }
}
