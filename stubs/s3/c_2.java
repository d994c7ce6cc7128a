// Stand-in for the analytics event receiver, which the caller gives.
package s3;

import android.os.Bundle;

import java.util.function.BiConsumer;

public interface c_2 extends BiConsumer<String, Bundle> {
}
