/*
 * Builds a message dialog whose content is a scrollable, styled text view, and adjusts spacing by
 * whether a title and a message are present. The message is stored by setMessage or setMessageRes
 * and read later, when the superclass asks for the content view through s and the title view
 * through y. With no message, s returns no content and y gives the title extra bottom padding
 * instead.
 */
package dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import annotation.Nullable;

import com.qmuiteam.qmui.widget.QMUIWrapContentScrollView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import helper.ResHelper;

import qmui.R;

/**
 * 「普通消息展示」类型的 Dialog 快速构建类。
 */
public class MessageDialogBuilder extends com.qmuiteam.qmui.widget.dialog.d_2<MessageDialogBuilder> {
    public CharSequence message;

    public MessageDialogBuilder(Context context) {
        super(context);
        B(1, R.color.qmui_config_color_separator, 0, 0);
    }

    /**
     * 以资源的形式设置 Dialog 的内容
     */
    public MessageDialogBuilder setMessageRes(int id) {
        // The string is resolved at once, so the stored message is plain text, not a resource id.
        this.message = n().getResources().getString(id);
        return this;
    }

    public MessageDialogBuilder setMessage(CharSequence text) {
        this.message = text;
        return this;
    }

    @Override
    public com.qmuiteam.qmui.widget.dialog.b_2 l(int style) {
        A(1);
        return super.l(style);
    }

    @Nullable
    @Override
    public View s(com.qmuiteam.qmui.widget.dialog.b_2 dialog, QMUIDialogView parent, Context context) {
        if (null != message && message.length() > 0) {
            QMUISpanTouchFixTextView textView = new QMUISpanTouchFixTextView(context);
            ResHelper.applyStyle(textView, R.attr.qmui_dialog_message_content_style);
            // When q() returns false, the style's paddingTopWhenNotTitle replaces only the top
            // padding, falling back to the current top padding if the attribute has no value.
            if (!q()) {
                TypedArray typedArray = context.obtainStyledAttributes(null, R.styleable.QMUIDialogMessageTvCustomDef, R.attr.qmui_dialog_message_content_style, 0);
                int count = typedArray.getIndexCount();
                for (int i = 0; i < count; i++) {
                    int attr = typedArray.getIndex(i);
                    if (attr == R.styleable.QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle) {
                        textView.setPadding(textView.getPaddingLeft(),
                                typedArray.getDimensionPixelSize(attr, textView.getPaddingTop()),
                                textView.getPaddingRight(),
                                textView.getPaddingBottom());
                    }
                }
                // Arrays from obtainStyledAttributes must be recycled once read.
                typedArray.recycle();
            }
            textView.setText(message);
            QMUIWrapContentScrollView scrollView = new QMUIWrapContentScrollView(context);
            // The wrapping scroll view is capped at the height o() returns, so a long message
            // scrolls instead of growing the dialog.
            scrollView.setMaxHeight(o());
            scrollView.addView(textView);
            return scrollView;
        }
        return null;
    }

    @Nullable
    @Override
    public View y(com.qmuiteam.qmui.widget.dialog.b_2 dialog, QMUIDialogView parent, Context context) {
        View titleView = super.y(dialog, parent, context);
        // The extra bottom padding applies only when a title view exists and the message is null
        // or empty, the same case in which s returns null.
        if (null != titleView && (null == message || message.length() == 0)) {
            TypedArray typedArray = context.obtainStyledAttributes(null, R.styleable.QMUIDialogTitleTvCustomDef, R.attr.qmui_dialog_title_style, 0);
            int count = typedArray.getIndexCount();
            for (int i = 0; i < count; i++) {
                int attr = typedArray.getIndex(i);
                if (attr == R.styleable.QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent) {
                    titleView.setPadding(titleView.getPaddingLeft(), titleView.getPaddingTop(), titleView.getPaddingRight(),
                            typedArray.getDimensionPixelSize(attr, titleView.getPaddingBottom()));
                }
            }
            typedArray.recycle();
        }
        return titleView;
    }

}
