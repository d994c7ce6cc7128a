// Stand-in for a channel's send that failed because it is closed; a is the cause.
package la;

public final class e_2 extends f_2 {

    public final Throwable a;

    e_2(Throwable a) {
        this.a = a;
    }
}
