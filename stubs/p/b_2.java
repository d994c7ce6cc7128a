// Stand-in for an array map, kept in Android's ArrayMap.
package p;

import android.util.ArrayMap;

import java.util.AbstractMap;
import java.util.Set;

public final class b_2 extends AbstractMap<Object, Object> {

    private final ArrayMap<Object, Object> map = new ArrayMap<>();

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return map.entrySet();
    }

    @Override
    public Object put(Object key, Object value) {
        return map.put(key, value);
    }
}
