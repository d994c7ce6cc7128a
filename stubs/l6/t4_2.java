// Stand-in for the measurement service: its preferences, its flags (each read from those
// preferences, else its default) and its log. k(), zzj() and s are the service itself.
package l6;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class t4_2 {

    public final t4_2 s = this;
    private final Context context;

    public t4_2(Context context) {
        this.context = context;
    }

    public SharedPreferences A() {
        return context.getSharedPreferences("measurement", Context.MODE_PRIVATE);
    }

    public boolean A(String appId, w_2 flag) {
        return A().getBoolean(flag.a, flag.b);
    }

    public t4_2 k() {
        return this;
    }

    public t4_2 zzj() {
        return this;
    }

    public void d(String message) {
        Log.w("Measurement", message);
    }

    public void e(String message, Object value) {
        Log.w("Measurement", message + ": " + value);
    }
}
