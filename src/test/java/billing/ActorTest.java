/*
 * Checks PurchaseModel's actor form. The actor is built from a y_2 (an executor plus an optional
 * i1_2 job), a completion handler and a consumer. Messages sent with collectFromChannel reach the
 * consumer in order on that executor. Ending the job closes the channel, so later sends throw: the
 * job's own cause, or la.i_2 with a fixed message when the job ended with null.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ja.i1_2;
import ja.y_2;
import t0.p_2;

@RunWith(RobolectricTestRunner.class)
public class ActorTest {

    @Test
    public void messagesReachTheConsumerInOrderOnTheScopesExecutor() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        List<Object> consumed = new CopyOnWriteArrayList<>();
        // The consumer stores each message and then its thread name, so consumed alternates
        // message, thread, message, thread.
        PurchaseModel actor = new PurchaseModel(new y_2(executor, null), cause -> { }, message -> {
            consumed.add(message);
            consumed.add(Thread.currentThread().getName());
        });
        for (String text : List.of("m1", "m2", "m3")) {
            actor.collectFromChannel(new p_2(text));
        }
        // Shutting down and awaiting lets the single worker finish all three queued messages
        // before the list is read.
        executor.shutdown();
        executor.awaitTermination(5, TimeUnit.SECONDS);
        String thread = (String) consumed.get(1);
        assertTrue(thread.startsWith("pool-"));
        assertEquals(List.of(new p_2("m1"), thread, new p_2("m2"), thread, new p_2("m3"), thread), consumed);
    }

    @Test
    public void aJobEndedWithACauseClosesTheChannelWithIt() {
        i1_2 job = new i1_2();
        List<Throwable> completed = new ArrayList<>();
        PurchaseModel actor = new PurchaseModel(new y_2(Runnable::run, job), completed::add, message -> { });
        IOException cause = new IOException("scope failed");
        // With Runnable::run as the executor, the completion handler has already run when a
        // returns, so completed can be checked at once.
        job.a(cause);
        assertEquals(List.of(cause), completed);
        assertSame(cause, assertThrows(IOException.class, () -> actor.collectFromChannel(new p_2("late"))));
    }

    @Test
    public void aJobEndedNormallyClosesTheChannelNormally() {
        i1_2 job = new i1_2();
        PurchaseModel actor = new PurchaseModel(new y_2(Runnable::run, job), cause -> { }, message -> { });
        job.a(null);
        la.i_2 closed = assertThrows(la.i_2.class, () -> actor.collectFromChannel(new p_2("late")));
        assertEquals("Channel was closed normally", closed.getMessage());
    }
}
