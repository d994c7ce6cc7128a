/*
 * Covers PurchaseModel's bundle-store form, built from a t4_2 and a preference key, plus its
 * event-listener form on a k6.a_2 host. saveBundleToPrefs writes a Bundle under the key, and
 * readBundleFromPrefs rebuilds it in a new instance. Values are stored as JSON entries with n, t
 * and v fields. Unsupported types, unreadable values and unknown type codes are dropped and logged
 * under the Measurement tag.
 */
package billing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import l6.t4_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BundleTest {

    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("Measurement").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void savedBundleSurvivesANewInstance() {
        t4_2 measurement = new t4_2(RuntimeEnvironment.getApplication());
        Bundle bundle = new Bundle();
        bundle.putString("s", "text");
        bundle.putLong("l", 7L);
        bundle.putDouble("d", 2.5);
        bundle.putIntArray("ia", new int[] {1, 2});
        bundle.putLongArray("la", new long[] {3L});
        new PurchaseModel(measurement, "key").saveBundleToPrefs(bundle);

        Bundle read = new PurchaseModel(measurement, "key").readBundleFromPrefs();
        assertEquals(5, read.size());
        assertEquals("text", read.getString("s"));
        assertEquals(7L, read.getLong("l"));
        assertEquals(2.5, read.getDouble("d"), 0);
        assertArrayEquals(new int[] {1, 2}, read.getIntArray("ia"));
        assertArrayEquals(new long[] {3L}, read.getLongArray("la"));
        assertThrows(IllegalArgumentException.class, () -> new PurchaseModel(measurement, ""));
    }

    @Test
    public void flagOffBadEntriesAndRemoval() {
        t4_2 measurement = new t4_2(RuntimeEnvironment.getApplication());
        // With the l6.w_2.F0 flag off in t4_2's preferences, the int array cannot be serialized,
        // so only the string survives.
        measurement.A().edit().putBoolean(l6.w_2.F0.a, false).commit();
        Bundle bundle = new Bundle();
        bundle.putString("s", "text");
        bundle.putIntArray("ia", new int[] {1});
        new PurchaseModel(measurement, "key").saveBundleToPrefs(bundle);
        assertEquals(Set.of("s"), new PurchaseModel(measurement, "key").readBundleFromPrefs().keySet());
        assertTrue(logged("Cannot serialize bundle value to SharedPreferences. Type: class [I"));

        // Entry a's value cannot be read as its type and b uses an unknown type code, so both are
        // dropped and only c is read back.
        measurement.A().edit().putString("key", "[{\"n\":\"a\",\"t\":\"l\",\"v\":\"x\"},"
                + "{\"n\":\"b\",\"t\":\"q\",\"v\":\"1\"},{\"n\":\"c\",\"t\":\"s\",\"v\":\"kept\"}]").commit();
        assertEquals(Set.of("c"), new PurchaseModel(measurement, "key").readBundleFromPrefs().keySet());
        assertTrue(logged("Error reading value from SharedPreferences. Value dropped"));
        assertTrue(logged("Unrecognized persisted bundle type. Type: q"));

        measurement.A().edit().putString("key", "{}").commit();
        PurchaseModel notAnArray = new PurchaseModel(measurement, "key");
        // Stored JSON that is not an array makes readBundleFromPrefs return the instance's own
        // payload object, not a new Bundle.
        assertSame(notAnArray.payload, notAnArray.readBundleFromPrefs());

        // Saving null removes the key rather than writing an empty list.
        new PurchaseModel(measurement, "key").saveBundleToPrefs(null);
        assertFalse(measurement.A().contains("key"));
    }

    @Test
    public void analyticsEventsNamedInTheOwnerSetReachTheDelegate() {
        k6.a_2 host = new k6.a_2();
        List<String> received = new ArrayList<>();
        PurchaseModel listener = new PurchaseModel(host, (name, params) -> received.add(name));
        ((Set<String>) listener.owner).add("purchase");
        host.logEvent("purchase", new Bundle());
        host.logEvent("screen_view", new Bundle());
        assertEquals(List.of("purchase"), received);
    }
}
