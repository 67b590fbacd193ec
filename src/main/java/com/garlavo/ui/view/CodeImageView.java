/*
 * Shows an image loaded from a fixed address, with a message line under it that holds two
 * clickable spans. initView inflates the layout and appends a timestamp query to the address. It
 * then loads the image and makes a tap open ImagePreviewActivity with that one address. setMsg
 * writes into msgView, which initView assigns, so setMsg only works after construction.
 */
package com.garlavo.ui.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AgreementSpan;
import app.util.ImageLoader2;

import com.garlavo.R;
import com.garlavo.ui.activity.ImagePreviewActivity;

import java.util.ArrayList;

public class CodeImageView extends SDAppView {
    public ImageView codeImage;
    public TextView msgView;
    public String url = "https://cdn.example/wxkf.jpg";

    public final void initView(final Context context) {
        setContentView(R.layout.layout_code_image);

        codeImage = (ImageView) findView(R.id.imgCode);
        msgView = (TextView) findView(R.id.tvMsg);

        // The millisecond suffix makes the address differ on every construction, and the preview
        // is later handed this same suffixed value.
        url = url + "?v=" + System.currentTimeMillis();

        ImageLoader2.loadUrl(url, codeImage);

        codeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> urls = new ArrayList<>();
                urls.add(url);

                Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                // The preview gets a one-element list at index 0 plus isKefu set to true, all
                // packed in a Bundle under the data extra.
                bundle.putSerializable("img_data", urls);
                bundle.putInt("img_data_index", 0);
                bundle.putBoolean("isKefu", true);
                intent.putExtra("data", bundle);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Builds the text from fixed pieces around two spans: the given wxId and the fixed wxCode,
     * each wrapped in its own AgreementSpan.
     */
    public void setMsg(Context context, String wxId) {
        String wxCode = " demo_wxid ";

        if (TextUtils.isEmpty(wxId)) {
            // A null or empty id becomes an empty string, so its span covers zero characters and
            // nothing between the fixed texts is clickable.
            wxId = "";
        }

        SpannableString builder = new SpannableString(wxId);
        SpannableString builder1 = new SpannableString(wxCode);

        AgreementSpan span = new AgreementSpan(wxId, context, 1);
        AgreementSpan span2 = new AgreementSpan(wxCode, context, 1);

        builder.setSpan(span, 0, wxId.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder1.setSpan(span2, 0, wxCode.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        msgView.setText("微信扫码加入");
        msgView.append(builder);
        msgView.append(" 招聘群，或复制微信号");
        msgView.append(builder1);
        msgView.append("直接添加微信进群，请备注企业名称。");
        // The movement method is what lets taps reach the spans. The long-click listener returns
        // true, so long presses are consumed and go no further.
        msgView.setMovementMethod(LinkMovementMethod.getInstance());
        msgView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    /**
     * Each constructor calls initView, so the views are bound and the image load starts as soon as
     * the object exists.
     */
    public CodeImageView(Context context) {
        super(context);
        initView(context);
    }

    public CodeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CodeImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

}
