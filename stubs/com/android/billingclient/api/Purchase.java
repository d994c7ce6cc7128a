// Stand-in for the billing library's Purchase, read from the purchase's JSON.
package com.android.billingclient.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {

    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }

    /**
     * A purchase JSON with only a single productId field gives an empty list here; the billing
     * library falls back to that field.
     */
    public ArrayList<String> a() {
        ArrayList<String> productIds = new ArrayList<>();
        JSONArray array = c.optJSONArray("productIds");
        for (int i = 0; array != null && i < array.length(); i++) {
            productIds.add(array.optString(i));
        }
        return productIds;
    }

    public String b() {
        return c.optString("purchaseToken", null);
    }
}
