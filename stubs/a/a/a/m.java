// Stand-in for AppCompat's activity, which the app names as a.a.a.m. AppCompat is served only as
// AARs that Maven puts on no class path, and MainActivity calls nothing beyond android.app.Activity.
package a.a.a;

import android.app.Activity;

/**
 * This class lacks AppCompat's delegate and getSupportActionBar; only Activity's API exists here.
 */
public class m extends Activity {
}
