// Stand-in for the measurement flags: a name and a default value.
package l6;

public final class w_2 {

    /** Whether int[] and long[] bundle values are saved. */
    public static final w_2 F0 = new w_2("bundle_array_values", true);

    public final String a;
    public final boolean b;

    w_2(String a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
