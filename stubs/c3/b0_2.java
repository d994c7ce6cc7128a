// Stand-in for the billing library's receiver: passes the store's answer on to the listener.
package c3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import billing.PurchaseModel;

/**
 * Hands onPurchasesUpdated null purchases; the billing library reads them from the intent.
 */
public final class b0_2 extends BroadcastReceiver {

    private final PurchaseModel listener;

    b0_2(Context context, PurchaseModel listener, String action) {
        this.listener = listener;
        context.registerReceiver(this, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onPurchasesUpdated(new i_2(intent.getIntExtra("RESPONSE_CODE", 6), intent.getStringExtra("DEBUG_MESSAGE")), null);
    }

    public void b(Context context) {
        context.unregisterReceiver(this);
    }
}
