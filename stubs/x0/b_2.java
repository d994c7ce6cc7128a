// Stand-in for the emoji metadata list: the root table of a flatbuffer.
package x0;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class b_2 extends c_2 {

    public b_2(ByteBuffer buffer) {
        super(buffer.order(ByteOrder.LITTLE_ENDIAN), buffer.position() + buffer.getInt(buffer.position()));
    }
}
