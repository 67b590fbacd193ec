/*
 * Shows a consent dialog whose message is a fixed welcome paragraph with two agreement titles
 * embedded as AgreementSpan spans. initViews inflates the content layout, finds the message view
 * and builds the text with one setText followed by appends, so the plain and spanned pieces end up
 * in a single text. The chainable setters afterwards change that same message view's text, colour,
 * visibility and placement.
 */
package com.app.ui.dialog;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlavo.R;

import app.util.AgreementSpan;

public class AgreementDialog extends CustomDialog {
    /**
     * Assigned in initViews during the CustomDialog constructor; an initializer here would
     * overwrite it with null.
     */
    public TextView messageView;

    public AgreementDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void initViews() {
        super.initViews();

        // The layout must be inflated before findViewById, or the lookup returns null and every
        // setter below fails on messageView.
        inflateContent(R.layout.dialog_confirm_init);
        messageView = (TextView) findViewById(R.id.dialog_confirm_tv_content);
        SpannableString spannableString = new SpannableString("《用户服务协议》");
        SpannableString spn = new SpannableString("《隐私政策》");
        AgreementSpan service = new AgreementSpan("《用户服务协议》",this.getOwnerActivity());
        AgreementSpan privat = new AgreementSpan("《隐私政策》",this.getOwnerActivity());
        // Each span covers its whole string: the service agreement title is 8 characters including
        // both corner brackets, so 0 to 8, and the privacy title is 6, so 0 to 6; changing either
        // title needs these ends changed too.
        spannableString.setSpan(service,0,8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spn.setSpan(privat,0,6,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        messageView.setText("尊敬的用户您好，欢迎您使用示例求职平台！根据相关法律法规，在您使用示例求职平台之前，请认真阅读本平台的");
        messageView.append(spannableString);
        messageView.append("和");
        messageView.append(spn);
        messageView.append("，帮助您更好的了解本平台的相关政策、规范以及您享有的一切权益。\n如您同意，请点击“同意”开始接受我们的服务。");
        // Needed for touch events on the text to reach the appended spans.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        // Clicking a link normally paints a highlight behind it; the transparent colour hides
        // that.
        clearHighlight(messageView);
        // Returning true consumes every long press, so no further long-click handling follows on
        // the message.
        messageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

    }
    /**
     * Only acts on TextViews; getOwnerActivity must be non-null here because it supplies the
     * resources.
     */
    public final void clearHighlight(View view) {
        if(view instanceof TextView) {
            ((TextView) view).setHighlightColor(getOwnerActivity().getResources().getColor(android.R.color.transparent));
        }
    }

    public CustomDialog setMessageColor(int color) {
        messageView.setTextColor(color);
        return this;
    }

    /**
     * An empty or null message hides the view; any other value replaces the whole text, dropping
     * the agreement spans built in initViews.
     */
    public AgreementDialog setMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }
        return this;
    }

    public AgreementDialog centerMessage() {
        // Centres the text inside the view, but only when the view sits in a LinearLayout;
        // otherwise nothing changes.
        if (messageView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            messageView.setGravity(Gravity.CENTER);
        }
        return this;
    }

    public AgreementDialog setMessageGravity(int gravity) {
        if (messageView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) messageView.getLayoutParams();
            // This is the view's position within its LinearLayout parent, and the params are
            // reapplied only when the gravity actually changes, which avoids a needless layout
            // request.
            if (params.gravity != gravity) {
                params.gravity = gravity;
                messageView.setLayoutParams(params);
            }
        }
        return this;
    }
}
