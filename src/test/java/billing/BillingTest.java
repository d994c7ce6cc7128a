/*
 * Drives PurchaseModel's billing form against the c3.b_2 client under Robolectric. Construction
 * installs a new, already connected client in the static billingClient. launchBillingFlow builds
 * one product entry per offer, and c3.b_2 answers every flow with a response-code-1 broadcast.
 * onPurchasesUpdated records each known purchase in the "purchases" preferences, and endConnection
 * tears the client down. Requests run on the client's single-thread executor u, so the preference
 * checks wait on it first.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    private static final c3.i_2 OK = new c3.i_2(0, "");

    private Activity activity;
    private PurchaseModel model;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        model = new PurchaseModel(activity, activity);
        // Maps product id to product type; only ids listed here get recorded, as the gems case
        // shows, and the value is the type that is stored.
        model.cache = new HashMap<>(Map.of("coins", "inapp", "pro", "subs"));
    }

    private static Purchase purchase(String id, String fields) throws JSONException {
        // Builds purchase JSON with one product id and token "token-<id>"; fields is spliced in
        // after the token, so it must be empty or start with a comma.
        return new Purchase("{\"productIds\":[\"" + id + "\"],\"purchaseToken\":\"token-" + id + "\"" + fields + "}");
    }

    private Map<String, ?> bought() throws Exception {
        ExecutorService requests = PurchaseModel.billingClient.u;
        // An empty task submitted to the single-thread executor acts as a barrier, so earlier
        // request writes are finished before the read; the wait is skipped when u is null.
        if (requests != null) {
            requests.submit(() -> null).get();
        }
        return activity.getSharedPreferences("purchases", 0).getAll();
    }

    @Test
    public void createInstallsNewConnectedClientAndRejectsNullContext() {
        c3.b_2 first = PurchaseModel.billingClient;
        assertTrue(first.a());
        new PurchaseModel(activity, activity);
        assertNotSame(first, PurchaseModel.billingClient);
        c3.b_2 second = PurchaseModel.billingClient;
        // A null context fails before any client is built, so billingClient still holds the second
        // one.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new PurchaseModel(activity, null));
        assertEquals("Please provide a valid Context.", e.getMessage());
        assertSame(second, PurchaseModel.billingClient);
    }

    @Test
    public void launchBillingFlowHandsOneEntryPerOfferAndTheUnpaidAnswerShowsFailure() throws Exception {
        List<c3.g_2> flows = new ArrayList<>();
        // This subclass records every flow's params and then calls c3.b_2.b, whose response-code-1
        // broadcast leads to the failure toast.
        PurchaseModel.billingClient = new c3.b_2(activity, model) {
            @Override
            public c3.i_2 b(Activity flowActivity, c3.g_2 params) {
                flows.add(params);
                return super.b(flowActivity, params);
            }
        };
        // An in-app offer gives its single oneTimePurchaseOfferDetails.offerIdToken; a
        // subscription gives one entry per subscriptionOfferDetails offerToken, here month and
        // year.
        model.launchBillingFlow(new c3.o_2("{\"productId\":\"coins\",\"oneTimePurchaseOfferDetails\":{\"offerIdToken\":\"once\"}}"));
        model.launchBillingFlow(new c3.o_2("{\"productId\":\"pro\",\"subscriptionOfferDetails\":[{\"offerToken\":\"month\"},{\"offerToken\":\"year\"}]}"));
        // Idling the main looper delivers the broadcasts sent by b, so onPurchasesUpdated runs
        // before the toast and records are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("once"), offerTokens(flows.get(0)));
        assertEquals(List.of("month", "year"), offerTokens(flows.get(1)));
        assertEquals("Purchase failed", ShadowToast.getTextOfLatestToast());
        assertTrue(bought().isEmpty());
    }

    private static List<String> offerTokens(c3.g_2 flow) {
        return flow.a.stream().map(entry -> ((androidx.appcompat.widget.z_2) entry).c).collect(Collectors.toList());
    }

    @Test
    public void purchasesAreConsumedOrAcknowledgedAndRecordedWithClientReadyOrNot() throws Exception {
        List<Purchase> purchases = List.of(purchase("coins", ""), purchase("pro", ",\"acknowledged\":false"));
        // Neither purchase has a purchaseState, and pro is marked unacknowledged; both must end up
        // recorded under their cache types.
        model.onPurchasesUpdated(OK, purchases);
        assertEquals(Map.of("coins", "inapp", "pro", "subs"), bought());

        activity.getSharedPreferences("purchases", 0).edit().clear().commit();
        // After clearing the records and ending the connection, the same update must record both
        // again.
        PurchaseModel.endConnection();
        model.onPurchasesUpdated(OK, purchases);
        assertEquals(Map.of("coins", "inapp", "pro", "subs"), bought());
    }

    @Test
    public void pendingAcknowledgedUnknownAndFailedPurchasesRecordNothing() throws Exception {
        // The purchaseState 4 purchase and the already acknowledged one both pass silently: no
        // toast and no record.
        model.onPurchasesUpdated(OK, List.of(purchase("coins", ",\"purchaseState\":4"), purchase("pro", ",\"acknowledged\":true")));
        assertNull(ShadowToast.getLatestToast());
        model.onPurchasesUpdated(OK, List.of(purchase("gems", "")));
        model.onPurchasesUpdated(new c3.i_2(6, "error"), List.of(purchase("coins", "")));
        model.onPurchasesUpdated(OK, null);
        // Each of the three calls above adds one toast: gems is missing from cache, the result
        // code is not 0, and the purchase list is null.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("Purchase failed", ShadowToast.getTextOfLatestToast());
        assertTrue(bought().isEmpty());
    }

    @Test
    public void endConnectionReleasesTheClient() {
        c3.b_2 client = PurchaseModel.billingClient;
        c3.v_2 connection = client.h;
        ExecutorService requests = client.u;
        PurchaseModel.endConnection();

        // After endConnection there must be one BillingLogger entry, no PURCHASES_UPDATED
        // receiver, the connection marked (b true, c null) and unbound, the executor shut down,
        // and client.a at 3.
        assertTrue(ShadowLog.getLogsForTag("BillingLogger").stream().anyMatch(log -> log.msg.equals("zzgl[operation=12]")));
        assertFalse(shadowOf(activity.getApplication()).hasReceiverForIntent(new Intent("com.android.vending.billing.PURCHASES_UPDATED")));
        assertTrue(connection.b);
        assertNull(connection.c);
        assertTrue(shadowOf(activity.getApplication()).getUnboundServiceConnections().contains(connection));
        assertTrue(requests.isShutdown());
        assertEquals(3, client.a);

        // With no client, endConnection must return without throwing.
        PurchaseModel.billingClient = null;
        PurchaseModel.endConnection();
    }
}
