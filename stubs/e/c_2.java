// Stand-in for the billing library's event logger: writes each event to the log.
package e;

import android.util.Log;

import com.google.android.gms.internal.play_billing.zzgh;
import com.google.android.gms.internal.play_billing.zzgl;

public final class c_2 {

    public void G(zzgh event) {
        Log.i("BillingLogger", event.toString());
    }

    public void H(zzgl event) {
        Log.i("BillingLogger", event.toString());
    }
}
