package d7;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

/** The purchase record and the message that a failed purchase shows. */
public final class b_2 {

    /** Product id -> product type of each bought product; opened by x for the request listeners. */
    public static SharedPreferences a;

    public static void x(Activity activity, Context context) {
        a = context.getSharedPreferences("purchases", Context.MODE_PRIVATE);
    }

    public static void f(Activity activity) {
        Toast.makeText(activity, "Purchase failed", Toast.LENGTH_SHORT).show();
    }
}
