// Stand-in for the sign-in library's error check: does the error name an invalid reCAPTCHA token.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzach {

    public static boolean zzb(Exception exception) {
        return exception != null && String.valueOf(exception.getMessage()).contains("INVALID_RECAPTCHA_TOKEN");
    }
}
