/*
 * Holds four untyped slots (owner, payload, cache, source) whose meaning depends on which
 * constructor filled them, and each group of methods casts them to match that constructor. The
 * billing group works together: the Activity/Context constructor replaces the static
 * billingClient, launchBillingFlow starts a purchase using a product-id-to-type Map in cache,
 * onPurchasesUpdated consumes or acknowledges the results, and endConnection tears the static
 * client down. Other groups are property builders, cached permission checks, an emoji metadata
 * loader, a serial Task queue, a retry continuation, a channel collector, a Dagger factory and a
 * Bundle store backed by SharedPreferences. Calling a method on an instance built by a different
 * constructor ends in a ClassCastException or NullPointerException.
 */
package billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.constraintlayout.core.SolverVariable;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.firebase_auth_api.zzach;
import com.google.android.gms.internal.measurement.zzpz;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzgh;
import com.google.android.gms.internal.play_billing.zzgl;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;

import dagger.internal.Factory;

import h8.s0_2;
import h8.y0_2;

import ja.i1_2;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

import l6.t4_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as a Dagger Factory through get() and as a Task Continuation through then(); both read
 * the shared slots.
 */
public final class PurchaseModel implements Factory, Continuation {

    /**
     * Created lazily by getInstance through the int constructor with kind 0.
     */
    public static PurchaseModel instance;

    /**
     * Static and shared by all instances, so each call of the Activity/Context constructor
     * replaces it, and launchBillingFlow, onPurchasesUpdated and endConnection then use the newest
     * client.
     */
    public static c3.b_2 billingClient;


    /**
     * Untyped slots reused by every constructor; the cast each method applies decides what a slot
     * must hold.
     */
    public Object owner, payload, cache, source;

    /**
     * A null context throws before anything is assigned. Otherwise the new client receives this
     * model as its second argument, owner keeps the Activity used to launch flows, and payload
     * keeps the Context.
     */
    public PurchaseModel(Activity act, Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        } else {
            billingClient = new c3.b_2(context, this);
            this.owner = act;
            this.payload = context;
        }
        Log.e("LOGE", "PurchaseModel");

    }


    /**
     * Works only on the static client and just logs when none exists. The steps run in this order:
     * log event 12, call b(context) on both objects held by d, reset the connection fields under
     * their lock, unbind when h and g are both set, clear g, and shut down executor u. Exceptions
     * are logged and not rethrown. The static field itself stays set, so later calls still reach
     * the same object.
     */
    public static void endConnection() {
        c3.b_2 billingClient = PurchaseModel.billingClient;
        if (billingClient != null) {
            e.c_2 eventLogger = (e.c_2) billingClient.f;
            zzgl event = c3.w_2.c(12);
            eventLogger.H(event);
            try {
                if (billingClient.d != null) {
                    c3.c0_2 broadcastManager = billingClient.d;
                    c3.b0_2 receiver = broadcastManager.d;
                    Context context = broadcastManager.a;
                    receiver.b(context);
                    broadcastManager.e.b(context);
                }
                if (billingClient.h != null) {
                    c3.v_2 serviceConnection = billingClient.h;
                    // Both fields change under the same lock a, so a reader holding that lock sees
                    // c null and b true together.
                    synchronized (serviceConnection.a) {
                        serviceConnection.c = null;
                        serviceConnection.b = true;
                    }
                }
                // Unbinding needs both h and g. h is cleared afterwards, so a repeated call skips
                // this block.
                if (billingClient.h != null && billingClient.g != null) {
                    zzb.zzj("BillingClient", "Unbinding from service.");
                    billingClient.e.unbindService(billingClient.h);
                    billingClient.h = null;
                }
                billingClient.g = null;
                ExecutorService executorService = billingClient.u;
                if (executorService != null) {
                    executorService.shutdownNow();
                    billingClient.u = null;
                }
            } catch (Exception e10) {
                zzb.zzl("BillingClient", "There was an exception while ending connection!", e10);
            } finally {
                // Runs whether or not a step threw, so field a ends at 3 on every path.
                billingClient.a = 3;
            }
            Log.e("destroyBillingClient", "silindi");

        }
        Log.e("destroyBillingClient", "ifdişı");
    }

    /**
     * Synchronized so that concurrent first calls create one instance. Kind 0 falls to the default
     * branch, so the singleton has only source set, to an empty ArrayDeque.
     */
    public static synchronized PurchaseModel getInstance() {
        if (instance == null) {
            instance = new PurchaseModel(0);
        }
        return instance;
    }

    // Kinds 1, 12 and 13 leave every field unset.
    public PurchaseModel(int kind) {
        // Kind 2 fills three r.e_2 objects built with 256 and 0 plus a 32-slot SolverVariable
        // array. Kind 5 fills four empty collections. Any other kind, such as 0 from getInstance,
        // leaves only source set.
        switch (kind) {
            case 1:
            case 12:
            case 13:
                break;
            case 2:
                this.owner = new r.e_2(256, 0);
                this.payload = new r.e_2(256, 0);
                this.cache = new r.e_2(256, 0);
                this.source = new SolverVariable[32];
                break;
            case 5:
                this.owner = new ArrayMap<>();
                this.payload = new SparseArray<>();
                this.cache = new LongSparseArray<>();
                this.source = new ArrayMap<>();
                break;
            default:
                this.owner = null;
                this.payload = null;
                this.cache = null;
                this.source = new ArrayDeque<>();
                break;
        }
    }

    /**
     * Collects the name of every null property in the order processName, pid, importance,
     * defaultProcess, and throws when any is listed. For example, with only pid and importance
     * null the message reads "Missing required properties: pid importance". Slots: owner is the
     * name, cache the pid, source the importance, payload the defaultProcess flag.
     */
    public final s0_2 buildProcessDetails() {
        String missing;
        if ((String) this.owner == null) {
            missing = " processName";
        } else {
            missing = "";
        }
        if ((Integer) this.cache == null) {
            missing = missing.concat(" pid");
        }
        if ((Integer) this.source == null) {
            missing = missing + " importance";
        }
        if ((Boolean) this.payload == null) {
            missing = missing + " defaultProcess";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // Arguments go in the order owner, cache, source, payload, which differs from the order
        // the slots are declared in.
        return new s0_2((String) this.owner, (Integer) this.cache, (Integer) this.source, (Boolean) this.payload);
    }

    /**
     * Uses the same check with cache as platform, owner as version, source as buildVersion and
     * payload as jailbroken. With all four null the message is "Missing required properties:
     * platform version buildVersion jailbroken".
     */
    public final y0_2 buildOperatingSystem() {
        String missing;
        if ((Integer) this.cache == null) {
            missing = " platform";
        } else {
            missing = "";
        }
        if ((String) this.owner == null) {
            missing = missing.concat(" version");
        }
        if ((String) this.source == null) {
            missing = missing + " buildVersion";
        }
        if ((Boolean) this.payload == null) {
            missing = missing + " jailbroken";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new y0_2((Integer) this.cache, (String) this.owner, (String) this.source, (Boolean) this.payload);
    }

    /**
     * A denied result is cached too, so a permission granted later is not seen by this instance.
     * The debug message repeats on every call while the result stays false and the tag is
     * loggable.
     */
    public final boolean hasAccessNetworkStatePermission(Context context) {
        // The result is computed once and kept in cache.
        if ((Boolean) this.cache == null) {
            this.cache = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED;
        }
        if (!(Boolean) this.cache && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging",
                    "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) this.cache;
    }

    /**
     * Same once-only check as the network-state method, but stored in payload, so the two cached
     * results never overwrite each other on one instance.
     */
    public final boolean hasWakeLockPermission(Context context) {
        if ((Boolean) this.payload == null) {
            this.payload = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED;
        }
        if (!(Boolean) this.payload && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging",
                    "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) this.payload;
    }

    /**
     * source holds the typeface, owner the metadata list, cache an x_2 built with 1024, and
     * payload a char array with two chars per metadata entry.
     */
    public PurchaseModel(Typeface typeface, x0.b_2 metadataList) {
        this.source = typeface;
        this.owner = metadataList;
        this.cache = new androidx.emoji2.text.x_2(1024);
        // Reads the length of the metadata vector from the flatbuffer table.
        x0.c_2 table = metadataList;
        // a(6) returns 0 when the field is absent, which gives length 0 and an empty char array.
        // Otherwise the field offset plus the table base a locates an int that is a relative
        // offset to the vector, and the vector's first int is its length.
        int listOffset = table.a(6);
        int length;
        if (listOffset != 0) {
            int vectorPosition = listOffset + table.a;
            int vectorStart = ((ByteBuffer) table.d).getInt(vectorPosition) + vectorPosition;
            length = ((ByteBuffer) table.d).getInt(vectorStart);
        } else {
            length = 0;
        }
        // Two chars per entry leave room for a code point outside the BMP, which Character.toChars
        // writes as a surrogate pair. For example, 3 entries give 6 chars, with entry i starting
        // at index 2i.
        this.payload = new char[length * 2];
        // The count is read again in the same way, so it equals length while the buffer is
        // unchanged.
        x0.c_2 sameTable = metadataList;
        int sameListOffset = sameTable.a(6);
        int count;
        if (sameListOffset != 0) {
            int vectorPosition = sameListOffset + sameTable.a;
            int vectorStart = ((ByteBuffer) sameTable.d).getInt(vectorPosition) + vectorPosition;
            count = ((ByteBuffer) sameTable.d).getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int i = 0; i < count; i++) {
            androidx.emoji2.text.r_2 metadata = new androidx.emoji2.text.r_2(this, i);
            x0.c_2 item = metadata.c();
            int codepointOffset = item.a(4);
            // An absent codepoint field writes code point 0. A BMP code point fills only index 2i
            // and leaves 2i+1 as a zero char.
            Character.toChars(codepointOffset != 0 ? ((ByteBuffer) item.d).getInt(codepointOffset + item.a) : 0, (char[]) this.payload, i * 2);
            // The end index handed to cache is b() - 1, so b() must be at least 1 for a
            // non-negative bound; the call before it pairs that condition with the length message.
            ja.z_2.h("invalid metadata codepoint length", metadata.b() > 0);
            ((androidx.emoji2.text.x_2) this.cache).a(metadata, 0, metadata.b() - 1);
        }
    }

    /**
     * First calls d7.b_2.x with the activity and context. When result code a is nonzero or the
     * list is null, it calls d7.b_2.f and stops. For each purchase whose purchaseState is not 4 (a
     * missing state counts as 1), every product id is checked against the cache Map: INAPP ids are
     * consumed, and other types are acknowledged only when their flag is false. An id missing from
     * the Map calls d7.b_2.f, and the loop goes on to the next id.
     */
    public void onPurchasesUpdated(c3.i_2 billingResult, List list) {
        d7.b_2.x((Activity) this.owner, (Context) this.payload);
        if (billingResult.a != 0 || list == null) {
            d7.b_2.f((Activity) this.owner);
            return;
        }
        for (Purchase purchase : (List<Purchase>) list) {

            // state becomes 2 only for purchaseState 4, and only state 1 is handled, so those
            // purchases are skipped.
            int state = 1;
            if (purchase.c.optInt("purchaseState", 1) == 4) {
                state = 2;
            }
            if (state == 1) {
                if (purchase.a().size() > 0) {
                    for (String productId : purchase.a()) {
                        if (((Map) this.cache).containsKey(productId)) {
                            String productType = (String) ((Map) this.cache).get(productId);
                            // The match ignores case, so both "inapp" and "INAPP" take the consume
                            // path.
                            if (productType.equalsIgnoreCase("INAPP")) {
                                String purchaseToken = purchase.b();
                                if (purchaseToken == null) {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                } else {
                                    c3.a_2 consumeParams = new c3.a_2();
                                    consumeParams.a = purchaseToken;
                                    c3.b_2 client = PurchaseModel.billingClient;
                                    g4.b_2 consumeListener = new g4.b_2(this, productId, productType, 5);
                                    // When client.a() is false, event codes 2 and 4 are logged and
                                    // the listener runs at once with the token, so the caller does
                                    // not wait.
                                    if (!client.a()) {
                                        e.c_2 eventLogger = (e.c_2) client.f;
                                        zzgh event = c3.w_2.b(2, 4, c3.y_2.j);
                                        eventLogger.G(event);
                                        consumeListener.a(consumeParams.a);
                                    } else {
                                        // client.i takes the consume task, a 30000 ms value, a
                                        // second object and the executor. A null return leads to
                                        // logging code 25 with client.g()'s result and calling the
                                        // listener directly.
                                        if (client.i(new c3.t_2(client, consumeParams, consumeListener, 0), 30000L, new i0.a_2(client, consumeListener, consumeParams, 10, 0), client.e()) == null) {
                                            c3.i_2 result = client.g();
                                            e.c_2 eventLogger = (e.c_2) client.f;
                                            zzgh event = c3.w_2.b(25, 4, result);
                                            eventLogger.G(event);
                                            consumeListener.a(consumeParams.a);
                                        }
                                    }
                                }
                            } else if (!purchase.c.optBoolean("acknowledged", true)) {
                                // optBoolean defaults to true, so a purchase without an
                                // acknowledged field is treated as acknowledged and skipped; only
                                // an explicit false reaches here.
                                String purchaseToken = purchase.b();
                                if (purchaseToken == null) {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                } else {
                                    c3.a_2 acknowledgeParams = new c3.a_2(0);
                                    acknowledgeParams.a = purchaseToken;
                                    c3.b_2 client = PurchaseModel.billingClient;
                                    i4.h_2 acknowledgeListener = new i4.h_2(this, purchase, productType, productId);
                                    // The checks run in order: client.a(), an empty token (code
                                    // 26), then client.l false (code 27). Each failure logs and
                                    // calls a() with no arguments, while the consume listener
                                    // receives the token.
                                    if (!client.a()) {
                                        e.c_2 eventLogger = (e.c_2) client.f;
                                        zzgh event = c3.w_2.b(2, 3, c3.y_2.j);
                                        eventLogger.G(event);
                                        acknowledgeListener.a();
                                    } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
                                        zzb.zzk("BillingClient", "Please provide a valid purchase token.");
                                        e.c_2 eventLogger = (e.c_2) client.f;
                                        zzgh event = c3.w_2.b(26, 3, c3.y_2.g);
                                        eventLogger.G(event);
                                        acknowledgeListener.a();
                                    } else if (!client.l) {
                                        e.c_2 eventLogger = (e.c_2) client.f;
                                        zzgh event = c3.w_2.b(27, 3, c3.y_2.b);
                                        eventLogger.G(event);
                                        acknowledgeListener.a();
                                    } else {
                                        if (client.i(new c3.t_2(client, acknowledgeParams, acknowledgeListener, 4), 30000L, new androidx.appcompat.widget.j_2(client, acknowledgeListener, 15), client.e()) == null) {
                                            c3.i_2 result = client.g();
                                            e.c_2 eventLogger = (e.c_2) client.f;
                                            zzgh event = c3.w_2.b(25, 3, result);
                                            eventLogger.G(event);
                                            acknowledgeListener.a();
                                        }
                                    }
                                }
                            }
                        } else {
                            d7.b_2.f((Activity) this.owner);
                        }
                    }
                }
            }
        }
    }


    /**
     * Looks up the type under productDetails.c in the cache Map, so that id must be stored there
     * first. INAPP builds one params entry, using the token from a() when present. Any other type
     * builds one entry per offer in h, so a product with 3 offers sends 3 entries.
     */
    public final void launchBillingFlow(c3.o_2 productDetails) {
        String productType = (String) ((Map) this.cache).get(productDetails.c);
        ArrayList productDetailsParamsList = new ArrayList<>();
        if (productType.equalsIgnoreCase("INAPP")) {
            androidx.appcompat.widget.z_2 productDetailsBuilder = new androidx.appcompat.widget.z_2();
            productDetailsBuilder.b = productDetails;
            if (productDetails.a() != null) {
                String offerToken = productDetails.a().b;
                if (offerToken != null) {
                    productDetailsBuilder.c = offerToken;
                }
            }
            productDetailsParamsList.add(productDetailsBuilder.l());
        } else {
            for (c3.n_2 offer : productDetails.h) {
                androidx.appcompat.widget.z_2 productDetailsBuilder = new androidx.appcompat.widget.z_2();
                productDetailsBuilder.b = productDetails;

                if (productDetails.a() != null) {
                    String offerToken = productDetails.a().b;
                    if (offerToken != null) {
                        productDetailsBuilder.c = offerToken;
                    }
                }

                // Set after the token from a(), so each entry carries its own offer's token.
                productDetailsBuilder.c = offer.a;

                productDetailsParamsList.add(productDetailsBuilder.l());
            }
        }

        // An exception from building the params or from billingClient.b is logged under HATA and
        // not rethrown.
        try {
            c3.d_2 flowParamsBuilder = new c3.d_2(0);
            flowParamsBuilder.d = new ArrayList<>(productDetailsParamsList);
            c3.g_2 billingFlowParams = flowParamsBuilder.c();
            Activity activity = (Activity) this.owner;
            billingClient.b(activity, billingFlowParams);
        } catch (Exception e) {
            Log.e("HATA", "startlaunchBillingFlow  : " + e);
        }


    }

    /**
     * Queues callables one after another. Each new task continues from the tail stored in payload
     * on the executor in owner, and payload then becomes a follow-up continuation on that task.
     * Holding the lock on cache while reading and replacing the tail means two callers never chain
     * onto the same tail. The caller gets the task itself, not the new tail.
     */
    public final Task runOnQueue(Callable callable) {
        synchronized (this.cache) {
            Task task = ((Task) this.payload).continueWith((Executor) this.owner, new f8.k_2(0, this, callable));
            this.payload = task.continueWith((Executor) this.owner, new b7.b_2(this, 4));
            return task;
        }
    }

    /**
     * Chains in the same way as runOnQueue but uses continueWithTask, so the continuation must
     * return a Task, and the returned task completes only when that inner Task does.
     */
    public final Task runOnQueueTask(Callable callable) {
        synchronized (this.cache) {
            Task task = ((Task) this.payload).continueWithTask((Executor) this.owner, new f8.k_2(0, this, callable));
            this.payload = task.continueWith((Executor) this.owner, new b7.b_2(this, 4));
            return task;
        }
    }

    /**
     * Passes a successful task through unchanged. On failure, o7.c_2.q receives the exception.
     * When zzach.zzb accepts it, payload's d is called with the tenant in owner, TRUE and the
     * action in cache, the continuation in source is chained on, and that new chain is returned in
     * place of the failed task.
     */
    @Override
    public final Object then(Task task) {
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            o7.c_2.q(exception);
            if (zzach.zzb(exception)) {
                if (Log.isLoggable("RecaptchaCallWrapper", Log.INFO)) {
                    Log.i("RecaptchaCallWrapper", "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant " + ((String) this.owner));
                }
                task = ((androidx.fragment.app.g_2) this.payload).d((String) this.owner, Boolean.TRUE, (RecaptchaAction) this.cache).continueWithTask((Continuation) this.source);
            }
        }
        return task;
    }

    /**
     * source holds the t4_2, owner the preference key after o7.c_2.m checks it, and payload an
     * empty Bundle used as the fallback. cache starts null, so the first read loads from storage.
     */
    public PurchaseModel(t4_2 appMeasurement, String key) {
        this.source = appMeasurement;
        o7.c_2.m(key);
        this.owner = key;
        this.payload = new Bundle();
    }


    /**
     * Hands the request to cache's a. A closed result rethrows its cause, or an la.i_2 with the
     * normal-close message when the cause is null, and an la.f_2 result throws
     * IllegalStateException. Otherwise the counter in source is incremented, and only a caller
     * that finds it at 0 launches t0.m_2 in the scope held by owner.
     */
    public final void collectFromChannel(t0.p_2 request) {
        try {
            Object result = ((la.d_2) this.cache).a(request);
            if (result instanceof la.e_2) {
                Throwable cause = ((la.e_2) result).a;
                if (cause == null) {
                    cause = new la.i_2("Channel was closed normally");
                }
                throw cause;
            } else if (result instanceof la.f_2) {
                throw new IllegalStateException("Check failed.");
            } else if (((AtomicInteger) this.source).getAndIncrement() == 0) {
                o7.c_2.J((ja.y_2) this.owner, new t0.m_2(this, null));
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable, checked or not. The outer throw is
            // never reached; it only makes the catch block end in a throw under the language's
            // flow rules.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * cache gets an la.a_2 built with Integer.MAX_VALUE and null, and source a counter starting at
     * 0. When the scope's context yields a job for key g7.e_2.A, a t0.l_2 built from onComplete,
     * this and t0.s.b is registered on it through G.
     */
    public PurchaseModel(ja.y_2 scope, t0.r_2 onComplete, t0.t_2 consumer) {
        t0.s onUndelivered = t0.s.b;
        this.owner = scope;
        this.payload = consumer;
        this.cache = new la.a_2(Integer.MAX_VALUE, null);
        this.source = new AtomicInteger(0);
        ja.y0_2 job = (ja.y0_2) scope.b().x(g7.e_2.A);
        if (job != null) {
            t0.l_2 listener = new t0.l_2(onComplete, this, onUndelivered, 0);
            ((i1_2) job).G(listener);
        }
    }

    /**
     * Resolves the four providers in the order owner, payload, cache, source on every call, and
     * returns a new h4.d_2 built from the context, event store and config.
     */
    @Override
    public final Object get() {
        Context context = (Context) ((Provider) this.owner).get();
        i4.d_2 eventStore = (i4.d_2) ((Provider) this.payload).get();
        h4.b_2 config = (h4.b_2) ((Provider) this.cache).get();
        k4.a_2 clock = (k4.a_2) ((Provider) this.source).get();
        return new h4.d_2(context, eventStore, config);
    }

    /**
     * payload holds the delegate, cache the host, source a u7.b_2 bound to this, and owner an
     * empty HashSet. The listener is handed to listenerHost.a.zza before owner is assigned.
     */
    public PurchaseModel(k6.a_2 listenerHost, s3.c_2 delegate) {
        this.payload = delegate;
        this.cache = listenerHost;
        u7.b_2 listener = new u7.b_2(this, 0);
        this.source = listener;
        listenerHost.a.zza(listener);
        this.owner = new HashSet<>();
    }

    /**
     * payload starts as a completed Task with null, so the first queued callable has nothing to
     * wait for. cache is the lock object for both queue methods, and source holds a ThreadLocal.
     * The executor runs androidx.activity.j_2 with this right away.
     */
    public PurchaseModel(Executor executor) {
        this.payload = Tasks.forResult(null);
        this.cache = new Object();
        this.source = new ThreadLocal<>();
        this.owner = executor;
        executor.execute(new androidx.activity.j_2(this, 28));
    }

    /**
     * Stores the four values unchanged. The billing methods need an Activity in owner, a Context
     * in payload and a Map from product id to type in cache, while get() needs four Providers.
     */
    public PurchaseModel(Object owner, Object payload, Object cache, Object source) {
        this.owner = owner;
        this.payload = payload;
        this.cache = cache;
        this.source = source;
    }

    /**
     * Loads at most once. While cache is null it reads the JSON string stored under key owner in
     * source's preferences; after that it returns cache directly. Each array element has n for the
     * key, t for the type and v for the value, so [{"n":"a","t":"l","v":"5"}] gives a Bundle with
     * long 5 under "a". A bad element is logged and dropped while the others still load.
     */
    public final Bundle readBundleFromPrefs() {
        JSONObject bundleObject;
        Bundle bundleValue = null;
        if (this.cache == null) {
            String savedBundle = ((t4_2) this.source).A().getString((String) this.owner, null);

            if (savedBundle != null) {
                try {
                    Bundle result = new Bundle();
                    JSONArray jsSavedBundle = new JSONArray(savedBundle);

                    String key = null;
                    for (int i = 0; i < jsSavedBundle.length(); i++) {
                        try {
                            bundleObject = jsSavedBundle.getJSONObject(i);
                            key = bundleObject.getString("n");
                            String type = bundleObject.getString("t");
                            // c starts at 65535, which matches no case, so unknown tags reach
                            // default. The hashCode switch maps each known tag to 0–4, and equals
                            // guards against hash collisions.
                            char c = 65535;
                            switch (type.hashCode()) {
                                case 100:
                                    if (type.equals("d")) {
                                        c = 1;
                                        break;
                                    }
                                    break;
                                case 108:
                                    if (type.equals("l")) {
                                        c = 2;
                                        break;
                                    }
                                    break;
                                case 115:
                                    if (type.equals("s")) {
                                        c = 0;
                                        break;
                                    }
                                    break;
                                case 3352:
                                    if (type.equals("ia")) {
                                        c = 3;
                                        break;
                                    }
                                    break;
                                case 3445:
                                    if (type.equals("la")) {
                                        c = 4;
                                        break;
                                    }
                                    break;
                            }
                            switch (c) {
                                case 0:
                                    // String
                                    result.putString(key, bundleObject.getString("v"));
                                    break;
                                case 1:
                                    // Double
                                    result.putDouble(key, Double.parseDouble(bundleObject.getString("v")));
                                    break;
                                case 2:
                                    // Long
                                    result.putLong(key, Long.parseLong(bundleObject.getString("v")));
                                    break;
                                case 3:
                                    // int[]
                                    if (zzpz.zza()) {
                                        if (((t4_2) this.source).k().A(null, l6.w_2.F0)) {
                                            // v holds Arrays.toString output such as "[1, 2, 3]",
                                            // which parses as a JSON array; optInt gives 0 for an
                                            // element that is not a number.
                                            JSONArray basketArray = new JSONArray(bundleObject.getString("v"));
                                            int len = basketArray.length();
                                            int[] basket = new int[len];
                                            for (int j = 0; j < len; j++) {
                                                basket[j] = basketArray.optInt(j);
                                            }
                                            result.putIntArray(key, basket);
                                        }
                                    }
                                    break;
                                case 4:
                                    // long[]
                                    if (zzpz.zza()) {
                                        if (((t4_2) this.source).k().A(null, l6.w_2.F0)) {
                                            JSONArray basketArray = new JSONArray(bundleObject.getString("v"));
                                            int len = basketArray.length();
                                            long[] basket = new long[len];
                                            for (int j = 0; j < len; j++) {
                                                basket[j] = basketArray.optLong(j);
                                            }
                                            result.putLongArray(key, basket);
                                        }
                                    }
                                    break;
                                default:
                                    ((t4_2) this.source).zzj().s.e("Unrecognized persisted bundle type. Type", type);
                            }
                        } catch (JSONException | NumberFormatException e) {
                            ((t4_2) this.source).zzj().s.d("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    bundleValue = result;
                } catch (JSONException e) {
                    ((t4_2) this.source).zzj().s.d("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            // A null bundleValue covers both a missing key and an unparsable array. In either case
            // cache falls back to the Bundle in payload, and later calls stop reading preferences.
            this.cache = bundleValue;
            if (bundleValue == null) {
                this.cache = this.payload;
            }
        }

        return (Bundle) this.cache;
    }

    /**
     * A null or empty bundle removes the key. Otherwise each non-null value becomes an object with
     * n, v and t. With the flag check off, only String, Long and Double are written. With it on,
     * int[] and long[] are also written through Arrays.toString, so new int[]{1,2} is stored as
     * "[1, 2]" with type ia. Other types, such as Integer, are logged and left out.
     */
    public final void saveBundleToPrefs(Bundle param) {
        Bundle bundle;

        if (param == null) {
            bundle = new Bundle();
        } else {
            bundle = param;
        }

        SharedPreferences.Editor editor = ((t4_2) this.source).A().edit();
        if (bundle.size() == 0) {
            editor.remove((String) this.owner);
        } else {
            String prefsKey = (String) this.owner;

            JSONArray jSONArray = new JSONArray();
            for (String key : bundle.keySet()) {
                Object obj = bundle.get(key);
                if (obj != null) {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("n", key);
                        boolean zza = zzpz.zza();
                        if (!zza || !((t4_2) this.source).k().A(null, l6.w_2.F0)) {
                            jSONObject.put("v", String.valueOf(obj));
                            if (obj instanceof String) {
                                jSONObject.put("t", "s");
                                jSONArray.put(jSONObject);
                            } else if (obj instanceof Long) {
                                jSONObject.put("t", "l");
                                jSONArray.put(jSONObject);
                            } else if (obj instanceof Double) {
                                jSONObject.put("t", "d");
                                jSONArray.put(jSONObject);
                            } else {
                                ((t4_2) this.source).zzj().s.e("Cannot serialize bundle value to SharedPreferences. Type", obj.getClass());
                            }
                        } else if (obj instanceof String) {
                            jSONObject.put("v", String.valueOf(obj));
                            jSONObject.put("t", "s");
                            jSONArray.put(jSONObject);
                        } else if (obj instanceof Long) {
                            jSONObject.put("v", String.valueOf(obj));
                            jSONObject.put("t", "l");
                            jSONArray.put(jSONObject);
                        } else if (obj instanceof int[]) {
                            jSONObject.put("v", Arrays.toString((int[]) obj));
                            jSONObject.put("t", "ia");
                            jSONArray.put(jSONObject);
                        } else if (obj instanceof long[]) {
                            jSONObject.put("v", Arrays.toString((long[]) obj));
                            jSONObject.put("t", "la");
                            jSONArray.put(jSONObject);
                        } else if (obj instanceof Double) {
                            jSONObject.put("v", String.valueOf(obj));
                            jSONObject.put("t", "d");
                            jSONArray.put(jSONObject);
                        } else {
                            ((t4_2) this.source).zzj().s.e("Cannot serialize bundle value to SharedPreferences. Type", obj.getClass());
                        }
                    } catch (JSONException e) {
                        ((t4_2) this.source).zzj().s.e("Cannot serialize bundle value to SharedPreferences", e);
                    }
                }
            }
            // The whole array replaces the old value; entries that failed to serialize are absent
            // from it.
            editor.putString(prefsKey, jSONArray.toString());
        }
        // apply writes asynchronously. cache is then set to this same Bundle object, so
        // readBundleFromPrefs returns it without reading storage back.
        editor.apply();
        this.cache = bundle;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T erases to Throwable, so the original exception type reaches the
        // caller unchanged.
        throw (T) thrown;
    }

}
