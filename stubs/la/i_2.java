// Stand-in for the channel's closed-for-sending exception.
package la;

public final class i_2 extends IllegalStateException {

    public i_2(String message) {
        super(message);
    }
}
