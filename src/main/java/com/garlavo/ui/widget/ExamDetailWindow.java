/*
 * Pops up a full-width answer card that lists exam items in a seven-column grid and reports which
 * item was tapped. The constructor inflates the layout, makes the window focusable and closable by
 * outside touches, and fills an ExamCardAdapter with the list once; upDataAdapter redraws it
 * later. Tapping a cell passes its position to the OnCardClickListener, if one is set, then closes
 * the window. showPopupWindow toggles the window open or closed below a parent view.
 */
package com.garlavo.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlavo.R;
import com.garlavo.ui.adapter.ExamCardAdapter;
import com.garlavo.ui.modle.ExamBankPractiseModle;

import java.util.List;

/**
 * @description: 答题卡
 */
public class ExamDetailWindow extends PopupWindow {
    /**
     * Created in the constructor, so it is non-null after construction. Kept so upDataAdapter can
     * redraw.
     */
    private ExamCardAdapter adapter;
    /**
     * May be null, in which case item taps still dismiss the window but report nothing.
     */
    private OnCardClickListener onCardClickListener;

    public OnCardClickListener getOnCardClickListener() {
        return onCardClickListener;
    }

    public void setOnCardClickListener(OnCardClickListener onCardClickListener) {
        this.onCardClickListener = onCardClickListener;
    }

    public ExamDetailWindow(final Activity context, List<ExamBankPractiseModle> info, boolean look_answer) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_exam_card, null);
        setContentView(view);
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // Color 0 is fully transparent, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.AnimationPreview);

        // Taps on either container close the window without reporting a card.
        RelativeLayout rl_parent = view.findViewById(R.id.rl_parent);
        rl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        LinearLayout ll_parent = view.findViewById(R.id.ll_parent);
        ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        RecyclerView rv_info = view.findViewById(R.id.rv);
        // Seven cells per row, so 20 items fill rows of 7, 7 and 6.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 7);
        rv_info.setLayoutManager(gridLayoutManager);

        // look_answer is passed straight to the adapter, which decides how the cells render.
        adapter = new ExamCardAdapter(context, look_answer);
        rv_info.setAdapter(adapter);
        adapter.replaceData(info);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is the adapter index of the tapped cell, counted the same way as
                // the info list.
                if (onCardClickListener!=null){
                    onCardClickListener.onCardClick(position);
                }
                dismiss();
            }
        });
    }

    /**
     * 刷新数据
     */
    public void upDataAdapter() {
        if (adapter != null) {
            // Only redraws the data the adapter already holds; no new list is passed in.
            adapter.notifyDataSetChanged();
        }
    }


    public void showPopupWindow(View parent) {
        // A call while the window is showing closes it, making this a toggle.
        if (!this.isShowing()) {
            if (Build.VERSION.SDK_INT < 24) {
                this.showAsDropDown(parent, 0, 0);
            } else {
                int[] a = new int[2];
                // 获得View 左上角的坐标
                parent.getLocationOnScreen(a);
                // Below API 24 the window drops down from the parent. From 24 on it is placed at
                // screen coordinates just under the parent's bottom edge: a parent whose top is at
                // y=300 with height 120 gives y=420 and x=0, with gravity 0 (no gravity).
                int y = a[1] + parent.getHeight();
                showAtLocation(parent, 0, 0, y);
            }
        } else {
            this.dismiss();
        }
    }

    public interface OnCardClickListener {
        void onCardClick(int position);
    }
}
