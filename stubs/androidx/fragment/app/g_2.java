// Stand-in for the sign-in service's reCAPTCHA token source: hands out a fresh random token and
// asks no server.
package androidx.fragment.app;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;

import java.util.UUID;

public class g_2 {

    public Task d(String tenant, Boolean forceRefresh, RecaptchaAction action) {
        return Tasks.forResult(UUID.randomUUID().toString());
    }
}
