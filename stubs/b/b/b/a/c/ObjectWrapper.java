// Stand-in for the measurement SDK's ObjectWrapper: a Binder that hands an object to a service in
// the same process.
package b.b.b.a.c;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class ObjectWrapper<T> extends Binder implements IInterface {
    /**
     * This field is public here; the SDK reads the object through ObjectWrapper.unwrap.
     */
    public final T wrapped;

    public ObjectWrapper(T object) {
        wrapped = object;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
