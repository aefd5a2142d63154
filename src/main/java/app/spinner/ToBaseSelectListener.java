/*
 * Converts the text already in the base-Y field from the previous to-base into the newly chosen
 * one, so the field keeps the same value. It reads and writes MainActivity's toBase and
 * changeCount through static accessors. The setText call runs MainActivity.afterTextChanged, which
 * passes the value on to the other fields only when base-Y has focus.
 */
package app.spinner;

import static com.zenralio.baseconverter.MainActivity.getBaseYInput;
import static com.zenralio.baseconverter.MainActivity.getChangeCount;
import static com.zenralio.baseconverter.MainActivity.getToBase;
import static com.zenralio.baseconverter.MainActivity.getToBaseSpinner;
import static com.zenralio.baseconverter.MainActivity.incrementChangeCount;
import static com.zenralio.baseconverter.MainActivity.setToBase;

import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;

import com.zenralio.baseconverter.MainActivity;

public class ToBaseSelectListener implements AdapterView.OnItemSelectedListener {
    public final MainActivity activity;

    public ToBaseSelectListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int 位置, long id) {
        String baseInputText = getBaseYInput(activity).getText().toString();
        int oldBase = getToBase(activity);
        // Spinner positions start at base 2
        int newBase = 2 + 位置;
        String newBaseInputText = activity.convertBase(baseInputText, oldBase, newBase);
        // changeCount is shared with the from-base listener and counts selections from both
        // spinners, so focus is taken only once the count is past 1.
        if (getChangeCount(activity) > 1)
            getBaseYInput(activity).requestFocus();
        getBaseYInput(activity).setHint(getToBaseSpinner(activity).getSelectedItem().toString());
        getBaseYInput(activity).setText(newBaseInputText);
        getBaseYInput(activity).setSelection(newBaseInputText.length());
        setToBase(activity, newBase);
        // Bases above 10 need letter digits (A to F for base 16), which a numeric keyboard can't
        // type.
        if (getToBase(activity) > 10)
            getBaseYInput(activity).setInputType(InputType.TYPE_CLASS_TEXT);
        else
            getBaseYInput(activity).setInputType(InputType.TYPE_CLASS_NUMBER);
        incrementChangeCount(activity);
    }

    @Override
    public void onNothingSelected(AdapterView parent) {

    }
}
