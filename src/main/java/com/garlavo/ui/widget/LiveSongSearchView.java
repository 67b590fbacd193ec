/*
 * Wraps an input field in a search bar. Every edit of the field, whether typed or set by code,
 * goes to onTextChange with the full current text. The keyboard's search action goes to onSearch.
 * The listener may be set, replaced or cleared at any time, because both callbacks read it when
 * they fire.
 */
package com.garlavo.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlavo.R;

/**
 * Search bar: every edit of the input calls onTextChange, the keyboard's search action calls
 * onSearch, each with the current text.
 */
public class LiveSongSearchView extends LinearLayout {

    private EditText etInput;
    private SearchViewListener listener;

    public interface SearchViewListener {
        void onSearch(String text);

        void onTextChange(String text);
    }

    public LiveSongSearchView(Context context) {
        this(context, null);
    }

    public LiveSongSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attached to this layout, so findViewById below finds the input; search_et_input must
        // exist in that layout.
        LayoutInflater.from(context).inflate(R.layout.view_live_song_search_bar, this, true);
        etInput = findViewById(R.id.search_et_input);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onTextChange(s.toString());
                }
            }
        });
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other actions, such as Done, return false and get the default editor handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                if (listener != null) {
                    listener.onSearch(etInput.getText().toString());
                }
                // Consumed even with no listener, so the search key never falls through to the
                // default handling.
                return true;
            }
        });
    }

    /**
     * Callers set hint, text or focus here; setting text also fires onTextChange.
     */
    public EditText getEtInput() {
        return etInput;
    }

    public void setSearchViewListener(SearchViewListener listener) {
        this.listener = listener;
    }
}
