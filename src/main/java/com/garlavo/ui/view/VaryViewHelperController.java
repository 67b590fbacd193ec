/*
 * Swaps a host view for status layouts (no network, error, empty and loading), each inflated
 * through an IVaryViewHelper, filled with text and an icon, and handed to its showLayout; restore
 * goes back to the host view. The one-argument View constructor wraps the view in a
 * VaryViewHelper, while the other accepts any IVaryViewHelper. Each show call inflates a fresh
 * layout, so the helper is the only state kept between calls.
 */
package com.garlavo.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.utils.Validator;

/**
 * @description: 不同状态的 View 控制器
 */

public class VaryViewHelperController {

    /**
     * All inflation, context lookup and display go through this helper, which is set once in a
     * constructor.
     */
    private IVaryViewHelper helper;

    public VaryViewHelperController(View view) {
        this(new VaryViewHelper(view));
    }

    public VaryViewHelperController(IVaryViewHelper helper) {
        this.helper = helper;
    }

    /**
     * 无网络连接
     */
    public void showNetworkError(View.OnClickListener onClickListener) {
        // The message always comes from a string resource, since no caller text is accepted here.
        // The exception icon is shared with showEmpty.
        View view = helper.inflate(R.layout.lazy_message);

        TextView message_info = view.findViewById(R.id.message_info);
        message_info.setText(helper.getContext().getResources().getString(R.string.common_no_network_msg));

        ImageView message_icon = view.findViewById(R.id.message_icon);
        message_icon.setImageResource(R.drawable.ic_exception);

        // A non-null listener makes the whole inflated layout tappable, for example to retry. With
        // null, the layout gets no click handler.
        if (onClickListener != null) {
            view.setOnClickListener(onClickListener);
        }
        helper.showLayout(view);
    }

    /**
     * 异常情况，可以重查的界面
     */
    public void showError(String ErrorMsg, View.OnClickListener onClickListener) {
        View view = helper.inflate(R.layout.lazy_message);

        TextView message_info = view.findViewById(R.id.message_info);
        // Caller text wins. When Validator reports it as null, the generic error string resource
        // is shown instead.
        if (!Validator.isNull(ErrorMsg)) {
            message_info.setText(ErrorMsg);
        } else {
            message_info.setText(helper.getContext().getResources().getString(R.string.common_error_msg));
        }

        ImageView message_icon = view.findViewById(R.id.message_icon);
        message_icon.setImageResource(R.drawable.ic_error);

        if (onClickListener != null) {
            view.setOnClickListener(onClickListener);
        }
        helper.showLayout(view);
    }

    public void showEmpty(String msg, View.OnClickListener onClickListener) {
        View view = helper.inflate(R.layout.lazy_message);

        TextView message_info = view.findViewById(R.id.message_info);
        // Same fallback as showError, but with the empty-message resource and the exception icon.
        if (!Validator.isNull(msg)) {
            message_info.setText(msg);
        } else {
            message_info.setText(helper.getContext().getResources().getString(R.string.common_empty_msg));
        }

        ImageView message_icon = view.findViewById(R.id.message_icon);
        message_icon.setImageResource(R.drawable.ic_exception);

        if (onClickListener != null) {
            view.setOnClickListener(onClickListener);
        }
        helper.showLayout(view);
    }

    public void showLoading(String msg) {
        View view = helper.inflate(R.layout.lazy_loading);
        // Without a message, loading_msg keeps whatever text the layout was inflated with.
        if (!Validator.isNull(msg))
            ((TextView) view.findViewById(R.id.loading_msg)).setText(msg);
        helper.showLayout(view);
    }

    public void restore() {
        // Asks the helper to show the original host view again.
        helper.restoreView();
    }

}
