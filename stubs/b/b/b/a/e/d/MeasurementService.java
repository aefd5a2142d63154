// Stand-in for the measurement service that Google Play services runs on a phone: a Binder that
// decodes transaction 28 (an activity resumed) in the order it was written, then keeps and logs
// what it read.
package b.b.b.a.e.d;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import b.b.b.a.c.ObjectWrapper;

public final class MeasurementService extends Binder {
    public Object resumedActivity;
    public long resumedAt;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 28) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(B.DESCRIPTOR);
        // This cast holds only within one process, where readStrongBinder hands back the
        // ObjectWrapper itself.
        resumedActivity = ((ObjectWrapper<?>) data.readStrongBinder()).wrapped;
        resumedAt = data.readLong();
        Log.i("MeasurementService", "resumed " + resumedActivity + " at " + resumedAt);
        reply.writeNoException();
        return true;
    }
}
