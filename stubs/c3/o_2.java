// Stand-in for the billing library's product details, read from the product's JSON.
package c3;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class o_2 {

    public final String c;
    public final ArrayList<n_2> h = new ArrayList<>();
    private final JSONObject oneTimeOffer;

    /**
     * Reads only the id and offers; the library also parses type, title and description.
     */
    public o_2(String json) throws JSONException {
        JSONObject product = new JSONObject(json);
        c = product.getString("productId");
        oneTimeOffer = product.optJSONObject("oneTimePurchaseOfferDetails");
        JSONArray offers = product.optJSONArray("subscriptionOfferDetails");
        for (int i = 0; offers != null && i < offers.length(); i++) {
            h.add(new n_2(offers.getJSONObject(i)));
        }
    }

    public n_2 a() {
        return oneTimeOffer == null ? null : new n_2(oneTimeOffer);
    }
}
