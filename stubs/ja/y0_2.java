// Stand-in for a coroutine job.
package ja;

public interface y0_2 {

    /** Ends the job; the cause is null when it ends normally. */
    void a(Throwable cause);
}
