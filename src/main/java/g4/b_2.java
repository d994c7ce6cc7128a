/*
 * Writes productId mapped to productType into the preferences held in d7.b_2.a, so d7.b_2.x must
 * have run before a; repeated calls overwrite that one key.
 */
package g4;

import billing.PurchaseModel;

/** Consume listener: records the consumed product as bought. */
public final class b_2 {

    private final String productId;
    private final String productType;

    public b_2(PurchaseModel model, String productId, String productType, int kind) {
        this.productId = productId;
        this.productType = productType;
    }

    public void a(String token) {
        d7.b_2.a.edit().putString(productId, productType).apply();
    }
}
