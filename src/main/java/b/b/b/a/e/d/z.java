package b.b.b.a.e.d;

import android.app.Activity;
import android.os.Parcel;
import android.os.RemoteException;

import b.b.b.a.c.ObjectWrapper;

public final class z extends K.a_2 {

    public final K.b_2 f;
    public final Activity e;

    public z(K.b_2 callbacks, Activity activity) {
        callbacks.this$0.super(true);
        f = callbacks;
        e = activity;
    }

    @Override
    public final void a() throws RemoteException {
        B service = K.c(f.this$0);

        ObjectWrapper wrapper = new ObjectWrapper<>(e);
        long value = b_4;
        q proxy = (D) service;
        Parcel parcel = proxy.b();
        // The wrapper is written before the long. A Parcel is read back in write order, so
        // swapping these two writes changes what the receiving side decodes.
        A.a(parcel, wrapper);
        parcel.writeLong(value);
        proxy.a(28, parcel);
    }
}
