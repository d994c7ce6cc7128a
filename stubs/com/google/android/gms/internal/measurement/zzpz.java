// Stand-in for the measurement library's array-values feature switch, which is on.
package com.google.android.gms.internal.measurement;

public final class zzpz {

    public static boolean zza() {
        return true;
    }
}
