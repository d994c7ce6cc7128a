// Stand-in for the billing library's product params builder: the entry it builds is itself.
package androidx.appcompat.widget;

public final class z_2 {

    public c3.o_2 b;
    public String c;

    public z_2 l() {
        return this;
    }
}
