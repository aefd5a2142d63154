// Stand-in for the measurement service's interface, as the measurement SDK names it.
package b.b.b.a.e.d;

import android.os.IInterface;

public interface B extends IInterface {
    String DESCRIPTOR = "b.b.b.a.e.d.B";
}
