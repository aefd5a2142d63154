/*
 * Robolectric tests drive MainActivity as a user would and check what its six number fields show.
 * Each test starts from a freshly launched, resumed activity. Helpers then type into fields, pick
 * spinner items, rotate the device or click menu items, and they always read views through the
 * current activity field. The Rate tests make exactly one view intent resolvable, so the started
 * intent shows which URI the activity chose.
 */
package com.zenralio.baseconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.InputType;
import android.view.Menu;
import android.view.Window;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import b.b.b.a.e.d.K;
import b.b.b.a.e.d.MeasurementInitProvider;
import b.b.b.a.e.d.MeasurementService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so rotate() can recreate the activity. rotate() also reassigns activity, so later
     * lookups find the new instance's views.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        // setup() takes the activity through create, start and resume, so every test begins with a
        // visible, resumed activity.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Rotates the device: a new activity starts from the old one's saved state. */
    private void rotate() {
        activity = controller.recreate().get();
        // Running the queued main-looper work lets anything posted during recreation finish before
        // the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types text into a field as a user would: the field has focus while its text changes. */
    private void type(EditText field, String text) {
        shadowOf(activity).setCurrentFocus(field);
        field.setText(text);
    }

    /** Picks a spinner item; on a device the listener's requestFocus gives the field focus. */
    private void pick(Spinner spinner, EditText field, int position) {
        shadowOf(activity).setCurrentFocus(field);
        spinner.setSelection(position);
        // Idling delivers a selection callback that arrives through the main looper, so the fields
        // show the new base before the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        // The cast also covers the ad view, which the stub makes a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsFieldsSpinnersAdAndMenu() {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        String[] tags = {"2", "8", "10", "16", "x", "y"};
        int[] ids = {R.id.base_2, R.id.base_8, R.id.base_10, R.id.base_16, R.id.base_x, R.id.base_y};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(tags[i], activity.findViewById(ids[i]).getTag());
        }
        Spinner x = activity.findViewById(R.id.x);
        Spinner y = activity.findViewById(R.id.y);
        // Position p holds base 2 + p, so the 35 items run from 2 (p = 0) to 36 (p = 34).
        assertEquals(35, x.getCount());
        for (int p = 0; p < x.getCount(); p++) {
            assertEquals(String.valueOf(2 + p), x.getItemAtPosition(p).toString());
        }
        assertEquals("4", x.getSelectedItem().toString());
        assertEquals("36", y.getSelectedItem().toString());
        assertNotNull(activity.findViewById(R.id.adView));
        // The theme's action bar shows the options menu that the window asks the activity for.
        assertNotNull(activity.getActionBar());
        // PopupMenu only supplies an empty Menu for the activity to fill; its anchor view plays no
        // part.
        Menu menu = new PopupMenu(activity, activity.base2Input).getMenu();
        assertTrue(activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
        assertEquals("Clear", menu.findItem(R.id.action_clear).getTitle().toString());
        assertEquals("Rate", menu.findItem(R.id.action_rate).getTitle().toString());
    }

    @Test
    public void typingInAFieldConvertsIntoTheOthers() {
        type(activity.base10Input, "255");
        assertEquals("11111111", text(R.id.base_2));
        assertEquals("377", text(R.id.base_8));
        assertEquals("FF", text(R.id.base_16));
        // 255 = 3*64 + 3*16 + 3*4 + 3, so the default base 4 gives 3333; 255 = 7*36 + 3, so base
        // 36 gives 73.
        assertEquals("3333", text(R.id.base_x));
        assertEquals("73", text(R.id.base_y));

        // Lowercase letters are accepted: zz in base 36 is 35*36 + 35 = 1295, and 1295 = 5*256 +
        // 0*16 + 15 gives 50F.
        type(activity.baseYInput, "zz");
        assertEquals("1295", text(R.id.base_10));
        assertEquals("50F", text(R.id.base_16));

        // A zero clears the other fields rather than writing 0 into them.
        type(activity.base10Input, "0");
        assertEquals("", text(R.id.base_2));
        assertEquals("", text(R.id.base_y));
    }

    @Test
    public void textInvalidForTheFieldsBaseIsRolledBack() {
        type(activity.base2Input, "101");
        // append bypasses type(), but base2Input still has focus from the call above; 2 is not a
        // binary digit, so the text stays 101 and base 10 stays 5.
        activity.base2Input.append("2");
        assertEquals("101", text(R.id.base_2));
        assertEquals("5", text(R.id.base_10));
    }

    @Test
    public void fromBaseSpinnerReexpressesTheXField() {
        type(activity.base10Input, "255");
        // Position 14 is base 16, so 255 shows as FF, the hint names the base and its letter
        // digits need a text keyboard.
        pick(activity.fromBaseSpinner, activity.baseXInput, 14);
        assertEquals("FF", text(R.id.base_x));
        assertEquals("16", activity.baseXInput.getHint().toString());
        assertEquals(InputType.TYPE_CLASS_TEXT, activity.baseXInput.getInputType());
        // Position 6 is base 8, whose digits fit a number keyboard; base 10 stays 255 because a
        // pick re-expresses the value and does not change it.
        pick(activity.fromBaseSpinner, activity.baseXInput, 6);
        assertEquals("377", text(R.id.base_x));
        assertEquals(InputType.TYPE_CLASS_NUMBER, activity.baseXInput.getInputType());
        assertEquals("255", text(R.id.base_10));
        rotate();
        assertEquals("377", text(R.id.base_x));
        assertEquals("11111111", text(R.id.base_2));
    }

    @Test
    public void toBaseSpinnerReexpressesTheYField() {
        type(activity.base10Input, "255");
        pick(activity.toBaseSpinner, activity.baseYInput, 0);
        assertEquals("11111111", text(R.id.base_y));
        assertEquals("2", activity.baseYInput.getHint().toString());
        assertEquals(InputType.TYPE_CLASS_NUMBER, activity.baseYInput.getInputType());
        assertEquals("255", text(R.id.base_10));
        rotate();
        assertEquals("11111111", text(R.id.base_y));
    }

    @Test
    public void clearEmptiesAllFields() {
        type(activity.base10Input, "255");
        // The focus and the soft keyboard are set up first, so the checks below show that Clear
        // hides the keyboard and drops the focus.
        assertTrue(activity.base10Input.requestFocus());
        activity.inputMethodManager.showSoftInput(activity.base10Input, 0);
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_clear));
        assertFalse(shadowOf(activity.inputMethodManager).isSoftInputVisible());
        for (int id : new int[] {R.id.base_2, R.id.base_8, R.id.base_10, R.id.base_16, R.id.base_x, R.id.base_y}) {
            assertEquals("", text(id));
        }
        assertFalse(activity.base10Input.isFocused());
        type(activity.base10Input, "8");
        assertEquals("1000", text(R.id.base_2));
    }

    private static final String STORE = "market://details?id=com.example.baseconverter";
    private static final String WEB = "http://play.google.com/store/apps/details?id=com.example.baseconverter";

    /** Picks Rate on a device where only handledUri has an app to open it. */
    private void rate(String handledUri) {
        // With activity checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, so only the intent registered next can start.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent handled = new Intent(Intent.ACTION_VIEW, Uri.parse(handledUri));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(handled, new ResolveInfo());
        shadowOf(activity).clickMenuItem(R.id.action_rate);
    }

    @Test
    public void rateOpensTheStoreListing() {
        rate(STORE);
        assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStoreApp() {
        rate(WEB);
        assertEquals(WEB, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void onCreateLoadsTheAdBanner() {
        // Only the stub's loadAd sets this text, so seeing it shows that onCreate called loadAd.
        assertEquals("Ad", text(R.id.adView));
    }

    @Test
    public void resumeIsReportedToTheMeasurementService() {
        // setupContentProvider calls onCreate, which builds K and registers its lifecycle
        // callbacks; doing this before building the activity lets the activity's resume be
        // reported.
        MeasurementInitProvider provider = Robolectric.setupContentProvider(MeasurementInitProvider.class);
        long before = System.currentTimeMillis();
        MainActivity resumed = Robolectric.buildActivity(MainActivity.class).setup().get();
        // K.c gives the D proxy, whose asBinder returns the MeasurementService it was built with.
        MeasurementService service = (MeasurementService) K.c(provider.k).asBinder();
        assertSame(resumed, service.resumedActivity);
        assertTrue(service.resumedAt >= before && service.resumedAt <= System.currentTimeMillis());
    }
}
