// Stand-in for the billing library's log event of an operation.
package com.google.android.gms.internal.play_billing;

public record zzgl(int operation) {
}
