// Stand-in for the billing library's flow params builder.
package c3;

import java.util.ArrayList;

public final class d_2 {

    public ArrayList d;

    public d_2(int unused) {
    }

    public g_2 c() {
        return new g_2(d);
    }
}
