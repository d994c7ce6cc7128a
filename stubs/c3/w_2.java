// Stand-in for the billing library's log event factory.
package c3;

import com.google.android.gms.internal.play_billing.zzgh;
import com.google.android.gms.internal.play_billing.zzgl;

public final class w_2 {

    public static zzgh b(int reason, int operation, i_2 result) {
        return new zzgh(reason, operation, result.a);
    }

    public static zzgl c(int operation) {
        return new zzgl(operation);
    }
}
