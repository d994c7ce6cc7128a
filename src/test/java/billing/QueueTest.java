/*
 * Covers two PurchaseModel forms. The first is a serial task queue over an executor, where
 * runOnQueue and runOnQueueTask start each callable only after the previous one ends. The second
 * is a continuation that retries a failed reCAPTCHA-guarded call once, asking g_2.d for a forced
 * refresh and handing the new token task to the wrapped continuation.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.g_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QueueTest {

    /**
     * Polls up to 500 times at 10 ms, about five seconds, then returns the task whether or not it
     * has completed.
     */
    private static Task await(Task task) throws InterruptedException {
        for (int i = 0; i < 500 && !task.isComplete(); i++) {
            Thread.sleep(10);
        }
        return task;
    }

    private static Task failed(String message) {
        // Gives a task failed with an Exception carrying message, made by throwing from a
        // continuation on an already finished task.
        return Tasks.forResult(null).continueWith(Runnable::run, task -> {
            throw new Exception(message);
        });
    }

    @Test
    public void queuedCallablesGiveTheirResultsOnTheMarkedThread() throws Exception {
        PurchaseModel queue = new PurchaseModel(Executors.newSingleThreadExecutor());
        // source is a ThreadLocal that the queue sets to TRUE on its executor's thread, so a
        // callable reading it sees TRUE.
        Task marked = queue.runOnQueue(() -> ((ThreadLocal<?>) queue.source).get());
        Task followed = queue.runOnQueueTask(() -> Tasks.forResult("inner"));
        assertEquals(Boolean.TRUE, await(marked).getResult());
        assertEquals("inner", await(followed).getResult());
    }

    @Test
    public void callablesRunInTurnAndAFailureDoesNotStopTheNext() throws Exception {
        // Three threads could run the callables at once, so the recorded order shows each callable
        // waits for the one before, even behind a 100 ms sleep, and a failure does not stop the
        // next.
        PurchaseModel queue = new PurchaseModel(Executors.newFixedThreadPool(3));
        List<String> ran = Collections.synchronizedList(new ArrayList<>());
        queue.runOnQueue(() -> {
            Thread.sleep(100);
            return ran.add("slow");
        });
        Task failing = queue.runOnQueue(() -> {
            ran.add("failing");
            throw new IOException("broken");
        });
        Task last = queue.runOnQueue(() -> ran.add("last"));
        assertEquals(true, await(last).getResult());
        assertEquals(List.of("slow", "failing", "last"), ran);
        assertTrue(failing.getException() instanceof IOException);
    }

    @Test
    public void invalidTokenFailureIsRetriedOnceWithAFreshToken() {
        List<Object> calls = new ArrayList<>();
        g_2 tokenSource = new g_2() {
            @Override
            public Task d(String tenant, Boolean forceRefresh, RecaptchaAction action) {
                calls.addAll(List.of(tenant, forceRefresh, action));
                return super.d(tenant, forceRefresh, action);
            }
        };
        RecaptchaAction action = new RecaptchaAction("signIn");
        PurchaseModel wrapper = new PurchaseModel("tenant", tokenSource, action,
                (Continuation) task -> Tasks.forResult("sent with " + task.getResult()));

        // Only the INVALID_RECAPTCHA_TOKEN failure triggers one d call with the tenant,
        // forceRefresh true and the action; the continuation then gets the fresh token.
        Task retried = (Task) wrapper.then(failed("INVALID_RECAPTCHA_TOKEN"));
        assertEquals(List.of("tenant", true, action), calls);
        assertTrue(((String) retried.getResult()).startsWith("sent with "));
    }

    @Test
    public void successAndOtherFailuresComeBackUnchanged() {
        PurchaseModel wrapper = new PurchaseModel("tenant", new g_2(), new RecaptchaAction("signIn"),
                (Continuation) task -> Tasks.forResult("retried"));
        Task success = Tasks.forResult("token");
        Task otherFailure = failed("NETWORK_ERROR");
        // Success and any other failure come back as the very same task.
        assertSame(success, wrapper.then(success));
        assertSame(otherFailure, wrapper.then(otherFailure));
    }
}
