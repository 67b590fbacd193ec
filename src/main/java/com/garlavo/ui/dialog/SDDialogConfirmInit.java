/*
 * Shows the user-agreement consent dialog on top of SDDialogCustom. init installs the
 * dialog_confirm_init layout and builds a message in which the two bracketed agreement titles are
 * ShuoMClickableSpan spans, each given its title and the owner activity. The chainable setters
 * then adjust that same TextView, so they need init to have run first.
 */
package com.garlavo.ui.dialog;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.utils.ShuoMClickableSpan;

/**
 * 用户协议
 */
public class SDDialogConfirmInit extends SDDialogCustom {
    /**
     * Left null until init runs, so every setter below depends on init having been called.
     */
    public TextView tv_content;

    public SDDialogConfirmInit(Activity activity) {
        super(activity);
    }

    @Override
    protected void init() {
        // Calls the parent setup before setCustomView so the custom layout lands in a dialog the
        // parent has already prepared.
        super.init();
        setCustomView(R.layout.dialog_confirm_init);
        tv_content = (TextView)findViewById(R.id.dialog_confirm_tv_content);
        SpannableString ssContent01 = new SpannableString("《用户服务协议》");
        SpannableString ssContent02 = new SpannableString("《隐私政策》");

        ShuoMClickableSpan myClickableSpan01 = new ShuoMClickableSpan("《用户服务协议》",getOwnerActivity());
        ShuoMClickableSpan myClickableSpan02 = new ShuoMClickableSpan("《隐私政策》",getOwnerActivity());

        // The span covers the whole title: "《用户服务协议》" is 8 characters including both brackets, so
        // 0 to 8; the second title is 6 characters, so 0 to 6.
        ssContent01.setSpan(myClickableSpan01, 0, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssContent02.setSpan(myClickableSpan02, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_content.setText("尊敬的用户您好，欢迎您使用星河招聘平台！根据相关法律法规，在您使用星河招聘平台之前，请认真阅读本平台的");
        tv_content.append(ssContent01);
        tv_content.append("和");
        tv_content.append(ssContent02);
        tv_content.append("，帮助您更好的了解本平台的相关政策、规范以及您享有的一切权益。\n如您同意，请点击“同意”开始接受我们的服务。");
        // Without LinkMovementMethod the TextView would not route taps to the clickable spans.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        avoidHintColor(tv_content);
        // Returning true consumes the long press, so the TextView's own long-press handling does
        // not run on the agreement text.
        tv_content.setOnLongClickListener( new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }});
    }

    /**
     * LinkMovementMethod paints the pressed span with the highlight colour, and a transparent
     * highlight hides that flash.
     */
    private void avoidHintColor(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(getOwnerActivity().getResources().getColor(android.R.color.transparent)); // 重点 这里设置为透明色 就ok啦
        }
    }


    /**
     * Changes the view's layout gravity within its parent, and only when the parent is a
     * LinearLayout. It re-applies the params only when the value actually changes.
     */
    public SDDialogConfirmInit setTextGravity(int gravity)
    {
        if (tv_content.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv_content.getLayoutParams();
            if (params.gravity != gravity) {
                params.gravity = gravity;
                tv_content.setLayoutParams(params);
            }
        }
        return this;
    }

    /**
     * Sets the gravity of the text inside the view, but only when the view sits in a LinearLayout.
     */
    public SDDialogConfirmInit setTextGravity()
    {
        if (tv_content.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            tv_content.setGravity(17);
        }
        return this;
    }

    /**
     * Any non-empty text replaces the spanned agreement message with plain text, so the links are
     * lost. Null or empty text hides the view instead.
     */
    public SDDialogConfirmInit setTextContent(String text) {
        if (TextUtils.isEmpty(text)) {
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(text);
        }
        return this;
    }

    /**
     * Returns the SDDialogCustom type, so further chained calls only see the parent's methods.
     */
    public SDDialogCustom setTextColorContent(int color) {
            tv_content.setTextColor(color);
        return this;
    }
}
