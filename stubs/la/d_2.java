// Stand-in for a coroutine channel.
package la;

public interface d_2 {

    /** Sends without waiting; the result is e_2 when the channel is closed, f_2 when it is full. */
    Object a(Object message);

    /** The next message, or null. */
    Object b();

    /** Closes the channel with the cause, null for a normal close. */
    void c(Throwable cause);
}
