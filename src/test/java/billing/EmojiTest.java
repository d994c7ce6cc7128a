/*
 * Builds emoji metadata by hand with FlatBuffers and checks PurchaseModel's metadata form, made
 * from a Typeface and an x0.b_2 over the buffer. payload gets each item's code point as chars, and
 * cache holds an x_2 trie keyed by the code points of each item's sequence. An item with an empty
 * sequence is rejected, and a list whose item vector is absent gives an empty payload.
 */
package billing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.graphics.Typeface;

import androidx.emoji2.text.r_2;
import androidx.emoji2.text.x_2;

import com.google.flatbuffers.FlatBufferBuilder;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmojiTest {

    /** A metadata list: each item is its code point followed by its code point sequence. */
    private static ByteBuffer list(int[]... items) {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int[] tables = new int[items.length];
        for (int i = 0; i < items.length; i++) {
            // The sequence vector leaves out the leading code point; FlatBuffers builds back to
            // front, so the elements are added in reverse.
            builder.startVector(4, items[i].length - 1, 4);
            for (int j = items[i].length - 1; j > 0; j--) {
                builder.addInt(items[i][j]);
            }
            int sequence = builder.endVector();
            builder.startTable(2);
            // Field 0 holds the code point and field 1 the sequence, which the r_2 reader finds at
            // vtable offsets 4 and 6.
            builder.addInt(0, items[i][0], 0);
            builder.addOffset(1, sequence, 0);
            tables[i] = builder.endTable();
        }
        builder.startVector(4, tables.length, 4);
        for (int i = tables.length - 1; i >= 0; i--) {
            builder.addOffset(tables[i]);
        }
        int vector = builder.endVector();
        builder.startTable(2);
        // The items vector goes in field 1 of the root table, the offset 6 that r_2 reads.
        builder.addOffset(1, vector, 0);
        builder.finish(builder.endTable());
        return builder.dataBuffer();
    }

    @Test
    public void metadataFillsTheCodePointsAndTheTrie() {
        PurchaseModel repo = new PurchaseModel(Typeface.DEFAULT, new x0.b_2(
                list(new int[] {0x263A, 0x263A}, new int[] {0x1F600, 0x1F600}, new int[] {0x1F1EB, 0x1F1EB, 0x1F1F7})));

        // Each item takes two chars: a supplementary code point takes its surrogate pair, and
        // 0x263A takes its own char followed by \0.
        assertArrayEquals("\u263A\0\uD83D\uDE00\uD83C\uDDEB".toCharArray(), (char[]) repo.payload);
        x_2 trie = (x_2) repo.cache;
        assertEquals(new r_2(repo, 0).c().a, trie.a.get(0x263A).b.c().a);
        assertEquals(new r_2(repo, 1).c().a, trie.a.get(0x1F600).b.c().a);
        // The flag's first code point has no item of its own; its item sits one level down, under
        // 0x1F1F7.
        assertNull(trie.a.get(0x1F1EB).b);
        assertEquals(new r_2(repo, 2).c().a, trie.a.get(0x1F1EB).a.get(0x1F1F7).b.c().a);
    }

    @Test
    public void anItemWithoutCodePointsIsRejected() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new PurchaseModel(Typeface.DEFAULT, new x0.b_2(list(new int[] {0x263A}))));
        assertEquals("invalid metadata codepoint length", e.getMessage());
    }

    @Test
    public void aListWithoutItsVectorIsEmpty() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        builder.startTable(2);
        builder.finish(builder.endTable());
        // A root table without field 1 counts as a list with zero items.
        assertEquals(0, ((char[]) new PurchaseModel(Typeface.DEFAULT, new x0.b_2(builder.dataBuffer())).payload).length);
    }
}
