/*
 * Caps an EditText's content at maxLength by trimming the overflow from the end of whatever was
 * just typed or pasted. onTextChanged records where the edit started and how many characters it
 * inserted. afterTextChanged first hands the full text to the listener, then uses those two values
 * to cut the excess.
 */
package app.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaxLengthWatcher implements TextWatcher {  
      
    public EditText editText;  
    public Context context;
      
    public int cursorStart = 0;  
  
    public int maxLength = 0;
	public OnEditedListener listener;
	public int lengthBefore;
	private int insertedCount;

	public MaxLengthWatcher(EditText editText, int maxLength, Context context
			, OnEditedListener listener) {
        this.maxLength = maxLength;
        this.editText = editText;
        this.context = context;
		this.listener = listener;
    }  
  
    public void setMaxLength(int maxLength) {  
        this.maxLength = maxLength;  
    }
  
    @Override  
    public void afterTextChanged(Editable s) {  
    	if (s == null)
			return;
		
    	if (listener != null)
			listener.onTextEdited(s);
		
        int length = s.length();  
        if (length > maxLength) {  
            // Example: maxLength 5, "abcd" with "xyz" inserted at 2 gives start 2, count 3, length
            // 7. So selStart is 5 and selEnd is 3, "yz" is deleted and "abxcd" remains.
            int selStart = cursorStart + insertedCount;
            int selEnd = selStart - (length - maxLength);
            s = s.delete(selEnd, selStart);
            
            // setText runs this watcher again, and the listener then sees the trimmed text; its
            // length now equals maxLength, so no second cut happens.
            editText.setText(s.toString());  
            editText.setSelection(selEnd);  
        }  
    }  
  
    @Override  
    public void beforeTextChanged(CharSequence s, int start, int count,  
            int after) {
    	lengthBefore = s.length();
    }  
  
    @Override  
    public void onTextChanged(CharSequence s, int start, int before,  
            int count) {  
        cursorStart = start;  
        insertedCount = count;
    }

	public interface OnEditedListener {
    	void onTextEdited(Editable s);
	}
}
