// Stand-in for an emoji metadata item: the index-th table of the list's field 6. The item's field 4
// is its code point, its field 6 the vector of its code point sequence.
package androidx.emoji2.text;

import billing.PurchaseModel;

import java.nio.ByteBuffer;

public final class r_2 {

    private final x0.c_2 item;

    public r_2(PurchaseModel repo, int index) {
        x0.c_2 list = (x0.c_2) repo.owner;
        ByteBuffer buffer = (ByteBuffer) list.d;
        int element = list.vector(6) + 4 + 4 * index;
        item = new x0.c_2(buffer, element + buffer.getInt(element));
    }

    public x0.c_2 c() {
        return item;
    }

    /** The length of the code point sequence. */
    public int b() {
        int codepoints = item.vector(6);
        return codepoints == 0 ? 0 : ((ByteBuffer) item.d).getInt(codepoints);
    }

    /** The code point at index of the sequence. */
    public int a(int index) {
        return ((ByteBuffer) item.d).getInt(item.vector(6) + 4 + 4 * index);
    }
}
