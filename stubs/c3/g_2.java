// Stand-in for the billing library's flow params: the product params entries.
package c3;

import java.util.List;

public final class g_2 {

    public final List<?> a;

    g_2(List<?> a) {
        this.a = a;
    }
}
