// Stand-in for a long-keyed sparse array: Android's LongSparseArray.
package p;

import android.util.LongSparseArray;

public final class e_2 extends LongSparseArray<Object> {
}
