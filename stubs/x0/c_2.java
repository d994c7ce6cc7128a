// Stand-in for a flatbuffer table: its position a in the buffer d, and the offsets of its fields.
package x0;

import java.nio.ByteBuffer;

public class c_2 {

    public int a;
    public Object d;

    public c_2(ByteBuffer buffer, int position) {
        d = buffer;
        a = position;
    }

    /** The offset from the table of the field at this vtable offset, or 0 when it is absent. */
    public int a(int field) {
        ByteBuffer buffer = (ByteBuffer) d;
        int vtable = a - buffer.getInt(a);
        return field < buffer.getShort(vtable) ? buffer.getShort(vtable + field) : 0;
    }

    /** The position of the vector in the field, where its length stands, or 0 when it is absent. */
    public int vector(int field) {
        int offset = a(field);
        return offset == 0 ? 0 : a + offset + ((ByteBuffer) d).getInt(a + offset);
    }
}
