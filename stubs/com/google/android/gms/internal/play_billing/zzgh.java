// Stand-in for the billing library's log event of a failed request.
package com.google.android.gms.internal.play_billing;

public record zzgh(int reason, int operation, int responseCode) {
}
