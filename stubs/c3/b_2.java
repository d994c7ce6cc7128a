// Stand-in for the billing library's client. No store is reached: it connects at once to a local
// service, runs requests on its executor and answers every purchase flow unpaid.
package c3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;

import billing.PurchaseModel;

import com.google.android.gms.internal.play_billing.zzb;

import e.c_2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

/**
 * Unlike the billing library, where binding waits for startConnection and launchBillingFlow opens
 * the store screen, this stub binds in its constructor, counts as connected at once, and b only
 * broadcasts response code 1.
 */
public class b_2 {

    public int a;
    public c0_2 d;
    public Context e;
    public Object f = new c_2();
    public Object g;
    public v_2 h = new v_2();
    public boolean l;
    public ExecutorService u = Executors.newSingleThreadExecutor();

    public b_2(Context context, PurchaseModel listener) {
        e = context;
        d = new c0_2(context, listener);
        context.bindService(new Intent("com.android.vending.billing.InAppBillingService.BIND")
                .setPackage("com.android.vending"), h, Context.BIND_AUTO_CREATE);
        g = new Binder();
        a = 2;
        l = true;
    }

    public boolean a() {
        return a == 2 && g != null;
    }

    /** The user is shown no store: the flow ends at once as cancelled, with no purchases. */
    public i_2 b(Activity activity, g_2 params) {
        if (!a()) {
            return y_2.j;
        }
        zzb.zzj("BillingClient", "Billing flow for " + params.a.size() + " products, answered unpaid.");
        e.sendBroadcast(new Intent(c0_2.UPDATED).setPackage(e.getPackageName()).putExtra("RESPONSE_CODE", 1));
        return new i_2(0, "");
    }

    public Handler e() {
        return new Handler(Looper.getMainLooper());
    }

    public i_2 g() {
        return y_2.j;
    }

    public Future i(Callable callable, long timeoutMs, Runnable onTimeout, Handler handler) {
        if (u == null) {
            return null;
        }
        try {
            Future future = u.submit(callable);
            handler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMs);
            return future;
        } catch (RejectedExecutionException ex) {
            zzb.zzl("BillingClient", "The request could not be run.", ex);
            return null;
        }
    }
}
