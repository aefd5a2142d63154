/*
 * Converts the text already in the base-X field from the previous from-base into the newly chosen
 * one, so the field keeps the same value. It reads and writes MainActivity's fromBase and
 * changeCount through static accessors. The setText call runs MainActivity.afterTextChanged, which
 * passes the value on to the other fields only when base-X has focus.
 */
package app.spinner;

import static com.zenralio.baseconverter.MainActivity.getBaseXInput;
import static com.zenralio.baseconverter.MainActivity.getChangeCount;
import static com.zenralio.baseconverter.MainActivity.getFromBase;
import static com.zenralio.baseconverter.MainActivity.getFromBaseSpinner;
import static com.zenralio.baseconverter.MainActivity.incrementChangeCount;
import static com.zenralio.baseconverter.MainActivity.setFromBase;

import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;

import com.zenralio.baseconverter.MainActivity;

public class FromBaseSelectListener implements AdapterView.OnItemSelectedListener {
    public final MainActivity activity;

    public FromBaseSelectListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int 位置, long id) {
        String baseInputText = getBaseXInput(activity).getText().toString();
        int oldBase = getFromBase(activity);
        // Spinner positions start at base 2
        int newBase = 2 + 位置;
        String newBaseInputText = activity.convertBase(baseInputText, oldBase, newBase);
        // changeCount is shared with the to-base listener and counts selections from both
        // spinners, so focus is taken only once the count is past 1.
        if (getChangeCount(activity) > 1)
            getBaseXInput(activity).requestFocus();
        getBaseXInput(activity).setHint(getFromBaseSpinner(activity).getSelectedItem().toString());
        getBaseXInput(activity).setText(newBaseInputText);
        getBaseXInput(activity).setSelection(newBaseInputText.length());
        setFromBase(activity, newBase);
        // Bases above 10 need letter digits (A to F for base 16), which a numeric keyboard can't
        // type.
        if (getFromBase(activity) > 10)
            getBaseXInput(activity).setInputType(InputType.TYPE_CLASS_TEXT);
        else
            getBaseXInput(activity).setInputType(InputType.TYPE_CLASS_NUMBER);
        incrementChangeCount(activity);
    }

    @Override
    public void onNothingSelected(AdapterView parent) {

    }
}
