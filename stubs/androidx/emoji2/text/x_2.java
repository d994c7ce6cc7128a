// Stand-in for the emoji trie: a child per code point, and the item whose sequence ends here.
package androidx.emoji2.text;

import android.util.SparseArray;

public final class x_2 {

    public final SparseArray<x_2> a;
    public r_2 b;

    public x_2(int capacity) {
        a = new SparseArray<>(capacity);
    }

    public void a(r_2 item, int start, int end) {
        x_2 child = a.get(item.a(start));
        if (child == null) {
            child = new x_2(1);
            a.put(item.a(start), child);
        }
        if (end > start) {
            child.a(item, start + 1, end);
        } else {
            child.b = item;
        }
    }
}
