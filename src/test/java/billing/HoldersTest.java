/*
 * Checks PurchaseModel's small holder forms: the shared getInstance with an empty deque in source,
 * and the int-kind constructor that fills owner, payload, cache and source by kind. It also covers
 * crash-report builders that name every missing required field, permission checks that keep their
 * first answer, and a provider that builds an h4.d_2 from four providers.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.util.SparseArray;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.constraintlayout.core.SolverVariable;

import h8.s0_2;
import h8.y0_2;

import java.util.ArrayDeque;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HoldersTest {

    @Test
    public void holdersOfEachKind() {
        assertSame(PurchaseModel.getInstance(), PurchaseModel.getInstance());
        assertTrue(((ArrayDeque<?>) PurchaseModel.getInstance().source).isEmpty());

        // Kind 2 sizes cache's r.e_2 array at 256 and source's SolverVariable array at 32, while
        // kind 5 fills all four fields with map holders.
        PurchaseModel solver = new PurchaseModel(2);
        assertEquals(256, ((r.e_2) solver.cache).a.length);
        assertEquals(32, ((SolverVariable[]) solver.source).length);

        PurchaseModel maps = new PurchaseModel(5);
        assertTrue(maps.owner instanceof ArrayMap && maps.payload instanceof SparseArray
                && maps.cache instanceof LongSparseArray && maps.source instanceof ArrayMap);

        for (int kind : new int[] {1, 12, 13}) {
            PurchaseModel empty = new PurchaseModel(kind);
            assertTrue(empty.owner == null && empty.payload == null && empty.cache == null && empty.source == null);
        }
    }

    @Test
    public void crashReportRecordsNameEveryMissingField() {
        // The arguments go into s0_2 as the name, pid 42, importance 100 and the flag; each null
        // required field is named, pid before importance.
        assertEquals(new s0_2("main", 42, 100, true), new PurchaseModel("main", true, 42, 100).buildProcessDetails());
        assertEquals("Missing required properties: pid importance", assertThrows(IllegalStateException.class,
                () -> new PurchaseModel("main", true, null, null).buildProcessDetails()).getMessage());

        // y0_2 takes them in another order, the int 3, the version, the build string and then the
        // flag; nulls name version before jailbroken.
        assertEquals(new y0_2(3, "15", "AP3A", false), new PurchaseModel("15", false, 3, "AP3A").buildOperatingSystem());
        assertEquals("Missing required properties: version jailbroken", assertThrows(IllegalStateException.class,
                () -> new PurchaseModel(null, null, 3, "AP3A").buildOperatingSystem()).getMessage());
    }

    @Test
    public void permissionChecksKeepTheFirstAnswer() {
        Application context = RuntimeEnvironment.getApplication();
        PurchaseModel denied = new PurchaseModel(1);
        assertFalse(denied.hasAccessNetworkStatePermission(context));
        assertFalse(denied.hasWakeLockPermission(context));

        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK);
        // The first answer is kept: granting later does not change denied, while a new instance
        // sees the grant.
        assertFalse(denied.hasAccessNetworkStatePermission(context));
        PurchaseModel granted = new PurchaseModel(1);
        assertTrue(granted.hasAccessNetworkStatePermission(context));
        assertTrue(granted.hasWakeLockPermission(context));
    }

    @Test
    public void schedulerProviderBuildsFromItsProviders() {
        Application context = RuntimeEnvironment.getApplication();
        // Empty anonymous implementations are enough, since the expected h4.d_2 holds only the
        // context, event store and config.
        i4.d_2 eventStore = new i4.d_2() { };
        h4.b_2 config = new h4.b_2() { };
        PurchaseModel provider = new PurchaseModel((Provider) () -> context, (Provider) () -> eventStore,
                (Provider) () -> config, (Provider) () -> new k4.a_2() { });
        assertEquals(new h4.d_2(context, eventStore, config), provider.get());
    }
}
