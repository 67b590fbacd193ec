/*
 * A plain Dialog with the WinDialog style that shows a loading layout. It has an optional message
 * line, which becomes visible once text is set through either setter.
 */
package com.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garlavo.R;

public class LoadingDialog extends Dialog{
	
	public TextView messageText;

	public LoadingDialog(Context context) {
		super(context, R.style.WinDialog);
		setContentView(R.layout.ui_dialog_loading);
		// This may be null if the layout has no view with android.R.id.message, which is why both
		// setters check it first.
		messageText = (TextView) findViewById(android.R.id.message);
	}

	public void setMessageRes(int resId) {
		if(messageText != null){
			messageText.setText(resId);
			messageText.setVisibility(View.VISIBLE);
		}
	}
	
	public void setMessageText(String message) {
		if(messageText != null){
			messageText.setText(message);
			messageText.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void dismiss() {
		super.dismiss();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Down events skip Dialog's own touch handling and are reported as not consumed. Every
		// other action falls through to the superclass.
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			
			return false;// true表示截断
		}
		return super.onTouchEvent(event);
	}
	
	@Override
	public void show() {
		super.show();
	}
	
}
