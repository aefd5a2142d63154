/*
 * Keeps six text fields showing one number in bases 2, 8, 10 and 16 and in the two bases chosen by
 * the from and to spinners. afterTextChanged finds the focused field and its base and checks that
 * the new text parses as a long in that base. It then rewrites the other five fields through
 * convertBase, with every listener detached. beforeTextChanged saves the earlier text for
 * rollback. The spinner listeners reach shared state through the static accessors, and the chosen
 * bases survive restarts through the instance bundle.
 */
package com.zenralio.baseconverter;

import a.a.a.m;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import app.spinner.FromBaseSelectListener;
import app.spinner.ToBaseSelectListener;

import b.b.b.a.a.AdRequest;

import com.google.android.gms.ads.AdView;

public class MainActivity extends m
        implements TextWatcher {
    /**
     * A spinner's position is its base minus 2, so the default 4 selects position 2.
     */
    public int fromBase = 4;
    public int toBase = 36;
    /**
     * Counts selection events from both spinners; the spinner listeners read it to decide whether
     * to take focus.
     */
    public int changeCount = 0;
    public EditText base2Input;
    public EditText base8Input;
    public EditText base10Input;
    public EditText base16Input;
    public EditText baseXInput;
    public EditText baseYInput;
    /**
     * Text of the edited field before its latest change, put back when the new text doesn't parse.
     */
    public String lastText;
    public int currentBase = 2;
    public InputMethodManager inputMethodManager;
    public Spinner fromBaseSpinner;
    public Spinner toBaseSpinner;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        base2Input = findViewById(R.id.base_2);
        base8Input = findViewById(R.id.base_8);
        base10Input = findViewById(R.id.base_10);
        base16Input = findViewById(R.id.base_16);
        baseXInput = findViewById(R.id.base_x);
        baseYInput = findViewById(R.id.base_y);
        base2Input.addTextChangedListener(this);
        base8Input.addTextChangedListener(this);
        base10Input.addTextChangedListener(this);
        base16Input.addTextChangedListener(this);
        baseXInput.addTextChangedListener(this);
        baseYInput.addTextChangedListener(this);
        fromBaseSpinner = findViewById(R.id.x);
        toBaseSpinner = findViewById(R.id.y);
        ArrayAdapter adapter = ArrayAdapter.createFromResource(this, R.array.bases, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fromBaseSpinner.setAdapter(adapter);
        toBaseSpinner.setAdapter(adapter);
        // The spinners and fields get their state back after a restart, so their bases must too.
        if (bundle != null) {
            fromBase = bundle.getInt("fromBase");
            toBase = bundle.getInt("toBase");
        }
        fromBaseSpinner.setSelection(this.fromBase - 2);
        toBaseSpinner.setSelection(this.toBase - 2);
        fromBaseSpinner.setOnItemSelectedListener(new FromBaseSelectListener(this));
        toBaseSpinner.setOnItemSelectedListener(new ToBaseSelectListener(this));
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest(new AdRequest.Builder(), null));
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("fromBase", fromBase);
        bundle.putInt("toBase", toBase);
    }

    /**
     * Parses text as a long in base and writes it in newBase, upper-cased so letter digits show as
     * capitals. A zero result comes back empty, like an empty field. For example, ("ff", 16, 2)
     * gives "11111111", and ("0", 10, 2) gives "". Text that isn't a valid long in base, such as
     * "2" in base 2, makes Long.parseLong throw NumberFormatException.
     */
    public String convertBase(String text, int base, int newBase) {
        if (text.length() == 0) {
            return "";
        }
        String baseWithoutZeroes = Long.toString(Long.parseLong(text, base), newBase);
        return baseWithoutZeroes.equals("0") ? "" : baseWithoutZeroes.toUpperCase();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Falls back to the base-2 field when no EditText has focus. In that case currentBase
        // keeps its previous value, 2 at the start.
        EditText currentInput = base2Input;
        if (getCurrentFocus() instanceof EditText) {
            currentInput = (EditText) getCurrentFocus();
            // Fields tagged x and y take their base from their spinner's position; every other
            // field's tag is parsed as its base.
            String tag = currentInput.getTag().toString();
            Log.wtf("asdf", "tag " + tag);
            if (tag.equals("x")) {
                currentBase = 2 + fromBaseSpinner.getSelectedItemPosition();
            } else if (tag.equals("y")) {
                currentBase = 2 + toBaseSpinner.getSelectedItemPosition();
            } else {
                currentBase = Integer.parseInt(currentInput.getTag().toString());
            }
        }
        // Text set into any other field, such as by a restart or a spinner, is already converted.
        if (currentInput.getText() != editable) {
            return;
        }
        try {
            // An empty field skips the check; convertBase then empties every other field.
            if (editable.toString().length() > 0) {
                // The result is discarded and only the exception matters. For example, typing 2
                // after 101 in the base-2 field makes 1012 fail, and the field goes back to 101.
                Long.parseLong(editable.toString(), currentBase);
            }
        } catch (Exception e) {
            // Not a valid number in the current base: restore the previous text
            e.printStackTrace();
            // Detached first so that restoring lastText doesn't run this method again.
            currentInput.removeTextChangedListener(this);
            currentInput.setText(lastText);
            currentInput.setSelection(lastText.length());
            currentInput.addTextChangedListener(this);
            return;
        }
        // Without detaching, each setText below would overwrite lastText through beforeTextChanged
        // and run this method once more.
        base2Input.removeTextChangedListener(this);
        base8Input.removeTextChangedListener(this);
        base10Input.removeTextChangedListener(this);
        base16Input.removeTextChangedListener(this);
        baseXInput.removeTextChangedListener(this);
        baseYInput.removeTextChangedListener(this);
        String text = currentInput.getText().toString();
        // The edited field is skipped so the user's text and cursor stay as typed.
        if (currentInput != base2Input) {
            base2Input.setText(convertBase(text, currentBase, 2));
        }
        if (currentInput != base8Input) {
            base8Input.setText(convertBase(text, currentBase, 8));
        }
        if (currentInput != base10Input) {
            base10Input.setText(convertBase(text, currentBase, 10));
        }
        if (currentInput != base16Input) {
            base16Input.setText(convertBase(text, currentBase, 16));
        }
        if (currentInput != baseXInput) {
            // The X and Y fields use the spinners' current positions, not the fromBase and toBase
            // fields.
            baseXInput.setText(convertBase(text, currentBase, 2 + fromBaseSpinner.getSelectedItemPosition()));
        }
        if (currentInput != baseYInput) {
            baseYInput.setText(convertBase(text, currentBase, 2 + toBaseSpinner.getSelectedItemPosition()));
        }
        base2Input.addTextChangedListener(this);
        base8Input.addTextChangedListener(this);
        base10Input.addTextChangedListener(this);
        base16Input.addTextChangedListener(this);
        baseXInput.addTextChangedListener(this);
        baseYInput.addTextChangedListener(this);
    }

    /**
     * Static accessors used by the spinner listeners; each setter returns the value it just
     * stored.
     */
    public static EditText getBaseXInput(MainActivity activity) {
        return activity.baseXInput;
    }

    public static int setToBase(MainActivity activity, int i) {
        activity.toBase = i;
        return activity.toBase;
    }

    public static EditText getBaseYInput(MainActivity activity) {
        return activity.baseYInput;
    }

    /**
     * Post-increment returns the count from before the increase, so the first call returns 0.
     */
    public static int incrementChangeCount(MainActivity activity) {
        return activity.changeCount++;
    }

    public static int getToBase(MainActivity activity) {
        return activity.toBase;
    }

    public static Spinner getToBaseSpinner(MainActivity activity) {
        return activity.toBaseSpinner;
    }

    public static int getFromBase(MainActivity activity) {
        return activity.fromBase;
    }

    public static int setFromBase(MainActivity activity, int i) {
        activity.fromBase = i;
        return activity.fromBase;
    }

    public static int getChangeCount(MainActivity activity) {
        return activity.changeCount;
    }

    public static Spinner getFromBaseSpinner(MainActivity activity) {
        return activity.fromBaseSpinner;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Runs before each edit while this watcher is attached, saving the text that
        // afterTextChanged restores on a parse failure.
        lastText = charSequence.toString();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Clearing happens with listeners detached, so the empty strings aren't checked or
        // converted; the keyboard is then hidden and focus dropped.
        if (id == R.id.action_clear) {
            base2Input.removeTextChangedListener(this);
            base8Input.removeTextChangedListener(this);
            base10Input.removeTextChangedListener(this);
            base16Input.removeTextChangedListener(this);
            baseXInput.removeTextChangedListener(this);
            baseYInput.removeTextChangedListener(this);
            base2Input.setText("");
            base8Input.setText("");
            base10Input.setText("");
            base16Input.setText("");
            baseXInput.setText("");
            baseYInput.setText("");
            this.base2Input.addTextChangedListener(this);
            base8Input.addTextChangedListener(this);
            base10Input.addTextChangedListener(this);
            base16Input.addTextChangedListener(this);
            baseXInput.addTextChangedListener(this);
            baseYInput.addTextChangedListener(this);
            inputMethodManager.hideSoftInputFromWindow(base2Input.getWindowToken(), 0);
            if (getCurrentFocus() != null) {
                getCurrentFocus().clearFocus();
            }
            return true;
        }
        if (id == R.id.action_rate) {
            // Tries the store app's market scheme first and falls back to the web listing when no
            // app handles it.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=com.example.baseconverter")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://play.google.com/store/apps/details?id=com.example.baseconverter")));
                return super.onOptionsItemSelected(item);
            }

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }
}
