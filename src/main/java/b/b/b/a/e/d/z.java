/*
 * Gets a parcel from the object K.c returns and passes it with the ObjectWrapper-wrapped Activity
 * to A.a. It then writes b_4 into the parcel and hands it back to that object with the number 28.
 */
package b.b.b.a.e.d;

import android.app.Activity;
import android.os.Parcel;
import android.os.RemoteException;

import b.b.b.a.c.ObjectWrapper;

public final class z extends K.a_2 {

    public final K.b_2 callbacks;
    public final Activity activity;

    public z(K.b_2 callbacks, Activity activity) {
        callbacks.this$0.super(true);
        this.callbacks = callbacks;
        this.activity = activity;
    }

    @Override
    public final void a() throws RemoteException {
        D proxy = (D) K.c(callbacks.this$0);
        Parcel parcel = proxy.b();
        A.a(parcel, new ObjectWrapper<>(activity));
        parcel.writeLong(b_4);
        proxy.a(28, parcel);
    }
}
