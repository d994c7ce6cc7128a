/*
 * Prints instead of asserting. c3.b_2 answers the flow unpaid, so the printed toast is the failure
 * text, and the value printed after endConnection is the client's a field.
 */
package billing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The host's part: an Activity buys one in-app product, then the billing connection ends. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void buyCoins() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PurchaseModel model = new PurchaseModel(activity, activity);
        // Only ids in cache can be bought; each value is the product type.
        model.cache = new HashMap<>(Map.of("coins", "inapp"));
        model.launchBillingFlow(new c3.o_2("{\"productId\":\"coins\"}"));
        // Idling lets b's broadcast reach the model before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("The user is shown: " + ShadowToast.getTextOfLatestToast());

        c3.b_2 client = PurchaseModel.billingClient;
        PurchaseModel.endConnection();
        System.out.println("Billing client state after endConnection: " + client.a);
    }
}
