package com.garlavo.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlavo.R;
import api.ApiRequests;
import util.ToastUtil;

/**
 * Shows a two-item menu for share and collection, drawing the collection entry with one of two
 * icons chosen by the favourite flag passed in. Share always closes the window and then calls the
 * OnItemClickListener. Collection first requires a non-empty login token; without one it shows a
 * login prompt and closes without calling back. The handlers read the listener field at click
 * time, so it may be set after construction. showPopupWindow toggles the menu below an anchor.
 */
public class TrainPopWindow extends PopupWindow {
    private OnItemClickListener onItemClickListener;
    /**
     * Holds the flag given to the constructor, and is 0 until the constructor assigns it.
     */
    private int isFav = 0;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * isFav 0 selects ic_collection; any other value selects the other icon.
     */
    public TrainPopWindow(final Activity context, int isFav) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_train, null);
        this.isFav = isFav;
        setContentView(view);
        setWidth(FrameLayout.LayoutParams.WRAP_CONTENT);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.AnimationPreview);

        RelativeLayout re_share = view.findViewById(R.id.re_share);
        RelativeLayout re_collection = view.findViewById(R.id.re_collection);

        re_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window is closed before the callback runs, so any UI the listener opens
                // appears with the menu already gone.
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onClickShare();
                }
            }
        });

        re_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users never reach onClickCollection, but the window still closes.
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show( "请登录后再操作!");
                    dismiss();
                    return;
                }
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onClickCollection();
                }
            }
        });

        TextView img_collection = view.findViewById(R.id.img_collection);
        // The icon sits to the left of the text. For example, isFav 1 or -1 both show
        // ic_collection_black; only 0 shows ic_collection.
        if (isFav == 0) {
            img_collection.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_collection), null, null, null);
        } else {
            img_collection.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_collection_black), null, null, null);
        }
    }

    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // Uses no offset from the anchor. A second call while the menu is showing dismisses it
            // instead.
            showAsDropDown(parent, 0, 0);
        } else {
            this.dismiss();
        }
    }

    public interface OnItemClickListener {
        void onClickShare();

        void onClickCollection();
    }
}
