/*
 * Builds a bottom bar of three tappable rows, each opening MainZPListActivity with its own list
 * index. Every constructor hands its arguments to the superclass and then calls init, which
 * inflates botm_logo_view, looks up the rows and labels, wires the clicks and may relabel the
 * tabs.
 */
package com.garlavo.ui.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.app.App;
import com.garlavo.ui.activity.MainZPListActivity;

public class BottomeLogoView extends SDAppView {

	public BottomeLogoView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init(context);
	}

	public BottomeLogoView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	public BottomeLogoView(Context context)
	{
		super(context);
		init(context);
	}

	/**
	 * Runs after the superclass constructor, so the layout is set before findView looks up the
	 * ids; the casts expect those ids to be a LinearLayout and a TextView.
	 */
	private void init(Context context)
	{
		setContentView(R.layout.botm_logo_view);
		ll1 = (LinearLayout) findView(R.id.ll1);
		ll2 = (LinearLayout) findView(R.id.ll2);
		ll3 = (LinearLayout) findView(R.id.ll3);
		tv_tab1=(TextView)findView(R.id.tv_tab1);
		tv_tab2=(TextView)findView(R.id.tv_tab2);
		tv_tab3=(TextView)findView(R.id.tv_tab3);
		ll1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each click builds a fresh Intent from getContext(); the extra "list_index_extra"
				// is 0 for ll1, 1 for ll2 and 2 for ll3, so the three rows differ only by this
				// index.
				Intent  intent=new Intent(getContext(), MainZPListActivity.class);
				intent.putExtra("list_index_extra",0);
				getContext().startActivity(intent);
			}
		});
		ll2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent  intent=new Intent(getContext(), MainZPListActivity.class);
				intent.putExtra("list_index_extra",1);
				getContext().startActivity(intent);
			}
		});
		ll3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent  intent=new Intent(getContext(), MainZPListActivity.class);
				intent.putExtra("list_index_extra",2);
				getContext().startActivity(intent);
			}
		});
		// When this App.instance check returns true, the three labels are replaced with fixed
		// Chinese titles (feed, breeding and veterinary-medicine recruitment); otherwise the
		// layout's own texts stay.
		if(App.instance.isHUAWEI()){
			tv_tab1.setText("饲料招聘");
			tv_tab2.setText("养殖招聘");
			tv_tab3.setText("兽药招聘");
		}
	}

	/**
	 * Filled once in init and kept for the life of the view.
	 */
	private LinearLayout ll1;
	private LinearLayout ll2;
	private LinearLayout ll3;
	private TextView tv_tab1;
	private TextView tv_tab2;
	private TextView tv_tab3;
}
