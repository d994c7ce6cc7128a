// Stand-in for the event scheduler: its context, event store and config.
package h4;

import android.content.Context;

public record d_2(Context context, i4.d_2 eventStore, b_2 config) {
}
