// Stand-in for the measurement SDK's proxy to the measurement service.
package b.b.b.a.e.d;

import android.os.IBinder;

public final class D extends q implements B {

    public D(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
