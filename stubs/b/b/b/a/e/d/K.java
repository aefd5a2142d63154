// Stand-in for the measurement SDK's client: it holds the service and runs the SDK's calls, and
// its lifecycle callbacks (b_2) run a z on each activity resume. The service is the in-process
// MeasurementService, where a phone binds Google Play services.
package b.b.b.a.e.d;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

public class K {
    private final B service;

    public K(Application application) {
        service = new D(new MeasurementService());
        application.registerActivityLifecycleCallbacks(new b_2(this));
    }

    public static B c(K k) {
        return k.service;
    }

    public final void a(a_2 call) {
        try {
            call.a();
        } catch (RemoteException e) {
            Log.w("K", "measurement call failed", e);
        }
    }

    public abstract class a_2 {
        public final long b_4;

        public a_2(boolean unused) {
            b_4 = System.currentTimeMillis();
        }

        public abstract void a() throws RemoteException;
    }

    public static final class b_2 implements Application.ActivityLifecycleCallbacks {
        public final K this$0;

        public b_2(K k) {
            this$0 = k;
        }

        /**
         * Only the resume is reported here; in the SDK, the other lifecycle callbacks also call
         * the service.
         */
        @Override
        public void onActivityResumed(Activity activity) {
            this$0.a(new z(this, activity));
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
