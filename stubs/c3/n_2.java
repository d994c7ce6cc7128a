// Stand-in for the billing library's offer: a subscription offer's token a, a one-time offer's b.
package c3;

import org.json.JSONObject;

public final class n_2 {

    public final String a, b;

    n_2(JSONObject offer) {
        a = offer.optString("offerToken", null);
        b = offer.optString("offerIdToken", null);
    }
}
