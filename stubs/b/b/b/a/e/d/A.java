// Stand-in for the measurement SDK's Parcel helper: writes an interface's binder.
package b.b.b.a.e.d;

import android.os.IInterface;
import android.os.Parcel;

public final class A {

    public static void a(Parcel parcel, IInterface iface) {
        // A null iface throws here, where AIDL helpers write a null binder.
        parcel.writeStrongBinder(iface.asBinder());
    }
}
