// Stand-in for the event scheduler: its context, config and event store.
package h4;

import android.content.Context;

public record d_2(Context context, i4.d_2 config, b_2 store) {
}
