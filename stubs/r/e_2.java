// Stand-in for a solver's pool: a fixed number of slots.
package r;

public final class e_2 {

    public final Object[] a;

    public e_2(int size, int kind) {
        a = new Object[size];
    }
}
