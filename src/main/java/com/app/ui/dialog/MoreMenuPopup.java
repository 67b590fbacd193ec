/*
 * A popup menu of three text options inflated from a layout. A tap on an option reports its index
 * (0, 1 or 2) and its current label to the listener, if one is set. The popup then dismisses
 * whether or not a listener exists.
 */
package com.app.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garlavo.R;

public class MoreMenuPopup extends PopupWindow {

	public View contentView;
	public Activity activity;

	public OnMenuItemListener listener;
	public TextView option1Text, option2Text, option3Text;
	public View divider;

	public MoreMenuPopup(Activity context) {
		super(context);
		activity = context;
		initViews();
	}

	public final void initViews() {
		// The view is inflated with a null parent, so the popup is sized by the WRAP_CONTENT
		// values set below rather than by parent layout params.
		contentView = LayoutInflater.from(activity).inflate(R.layout.pop_home_top, null);
		
		option1Text = contentView.findViewById(R.id.tv1);
		option2Text = contentView.findViewById(R.id.tv2);
		option3Text = contentView.findViewById(R.id.tv3);
		divider = contentView.findViewById(R.id.view33);
		
		setContentView(contentView);
		// Disabling clipping lets the popup window extend past the screen bounds when it is
		// positioned near an edge.
		setClippingEnabled(false);
		setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
		setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		// Being focusable with a non-null background drawable lets outside taps and the back key
		// dismiss the popup. The zero colour keeps that background fully transparent.
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0x00000000));

		option1Text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					// The label is read at tap time, so any text set on the view after
					// construction is what the listener receives.
					listener.onItemSelected(0, option1Text.getText().toString());
				}
				dismiss();
			}
		});


		option2Text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onItemSelected(1, option2Text.getText().toString());
				}
				dismiss();
			}
		});

		option3Text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onItemSelected(2, option3Text.getText().toString());
				}
				dismiss();
			}
		});


	}

	public void setListener(OnMenuItemListener listener) {
		this.listener = listener;
	}

	public interface OnMenuItemListener {
		void onItemSelected(int index, String label);
	}

}
