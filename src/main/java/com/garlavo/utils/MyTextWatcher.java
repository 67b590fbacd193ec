/*
 * Caps an EditText's length by trimming the overflow from the most recent insertion.
 * beforeTextChanged records the old length, onTextChanged records where the insertion began and
 * how many characters it added, and afterTextChanged first notifies the listener, then deletes the
 * excess and puts the cursor at the cut point.
 */
package com.garlavo.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MyTextWatcher implements TextWatcher {
    private Context context;
    private EditText text;
    private int limit;

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public interface OnTextChangedListener{
        void textChanged(Editable s);
    }

    private OnTextChangedListener mOnTextChangedListener;

    /**
     * constructor
     * @param mOnTextChangedListener 文本改变接口
     */
    public MyTextWatcher(EditText text,int limit,Context context, OnTextChangedListener mOnTextChangedListener) {
        super();
        this.limit = limit;
        this.text = text;
        this.context = context;
        this.mOnTextChangedListener = mOnTextChangedListener;
    }

    int cursor=0;
    int before_length;
    int inserted;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,int after) {
        // Length before the edit; the trim runs only when the edit made the text longer.
        before_length=s.length();
    }
    @Override
    public void onTextChanged(CharSequence s, int start,int before, int count) {
        cursor=start;
        inserted=count;
    }
    @Override
    public void afterTextChanged(Editable s) {
        if(s!=null){
            if(mOnTextChangedListener!=null){
                mOnTextChangedListener.textChanged(s);
            }
            int after_length=s.length();
            // Trims only when the text is over the limit and the edit made it longer.
            if(after_length>limit && after_length>before_length){
                int dertmp=inserted;
                // Removes at most the inserted count. For example, with limit 5, a cursor of 3 and
                // 4 characters inserted, the length is 8, so 3 characters are cut from 4 to 7.
                int caozuo=Math.min(after_length-limit,dertmp);
                int delete_length=dertmp-caozuo;
                //clear the extra position
                int settingsStart=delete_length+cursor;
                int settingsEnd=dertmp+cursor;
                Editable etable=s.delete(settingsStart, settingsEnd);
                text.setText(etable.toString());
                //set the new position of cursor
                text.setSelection(settingsStart);
            }
        }

    }
}
