// Stand-in for the analytics connector. Its event source a is itself: it hands each logged event
// to the registered listeners.
package k6;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class a_2 {

    public final a_2 a = this;
    private final List<u7.b_2> listeners = new CopyOnWriteArrayList<>();

    public void zza(u7.b_2 listener) {
        listeners.add(listener);
    }

    public void logEvent(String name, Bundle params) {
        listeners.forEach(listener -> listener.a(name, params));
    }
}
