// Stand-in for reCAPTCHA's action: the name of what the user does.
package com.google.android.recaptcha;

public final class RecaptchaAction {

    public final String action;

    public RecaptchaAction(String action) {
        this.action = action;
    }
}
