/*
 * Pops up a three-item menu inflated from pop_home_top. A tap on tv1, tv2 or tv3 is reported to an
 * optional OnItemClicListener as index 0, 1 or 2 together with that item's current text, and then
 * the window closes itself. The listener field is read at click time, so setOnItemClicListener may
 * be called before or after the window is shown.
 */
package com.garlavo.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garlavo.R;

public class HomeTopWindow extends PopupWindow {
    private Activity baseActivity;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private View view33;
    private View mView;
    private OnItemClicListener onItemClicListener;
    public void setOnItemClicListener(OnItemClicListener onItemClicListener){
        this.onItemClicListener=onItemClicListener;
    }
    public HomeTopWindow(Activity baseActivity) {
        super(baseActivity);
        this.baseActivity=baseActivity;
        init();
    }

    private void init() {
        mView= LayoutInflater.from(baseActivity).inflate(R.layout.pop_home_top,null);
        tv1=(TextView) mView.findViewById(R.id.tv1);
        tv2=(TextView) mView.findViewById(R.id.tv2);
        tv3=(TextView) mView.findViewById(R.id.tv3);
        view33=mView.findViewById(R.id.view33);
        setContentView(mView);
        // With clipping disabled, the window may be positioned partly outside the screen bounds,
        // and both dimensions wrap the inflated content.
        setClippingEnabled(false);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable with a non-null background, here a fully transparent one, lets the popup
        // close on touches outside it and on the back key.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Without a listener the tap still dismisses the window; with one, a tap on tv2 for
               // example calls onItemClick(1, tv2's text) before dismissing.
               if (null!=onItemClicListener){
                   onItemClicListener.onItemClick(0,tv1.getText().toString());
               }
               dismiss();
            }
        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null!=onItemClicListener){
                    onItemClicListener.onItemClick(1,tv2.getText().toString());
                }
                dismiss();
            }
        });

        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null!=onItemClicListener){
                    onItemClicListener.onItemClick(2,tv3.getText().toString());
                }
                dismiss();
            }
        });
    }

    public interface OnItemClicListener{
        void onItemClick(int position,String str);
    }

}
