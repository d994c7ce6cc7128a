// Stand-in for the billing library's service connection: c holds the bound service until b marks
// the connection ended.
package c3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class v_2 implements ServiceConnection {

    public final Object a = new Object();
    public boolean b;
    public Object c;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (a) {
            if (!b) {
                c = service;
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (a) {
            c = null;
        }
    }
}
