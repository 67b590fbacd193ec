/*
 * Shows small modal tips: a loading spinner, a success, error or info icon, an optional message,
 * or an inflated layout. TipDialogBuilder assembles a QMUITipDialogView in code, adding the icon
 * first and then the text, and pushes skin values onto each child through one pooled
 * SkinValueBuilder. TipDialogCustomBuilder instead inflates a layout resource into that view. Both
 * pass the finished view to setContentView and return the dialog without showing it.
 */
package dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import annotation.LayoutRes;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialogView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import helper.ResHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import qmui.R;

import skin.SkinHelper;
import skin.SkinValueBuilder;

public class TipDialog extends BaseDialog {

    /**
     * Uses the QMUI_TipDialog style when no theme is given.
     */
    public TipDialog(Context context) {
        this(context, R.style.QMUI_TipDialog);
    }

    public TipDialog(Context context, int theme) {
        super(context, theme);
        // Touch-outside cancelling starts off; both builders then set it from their own cancelable
        // flag.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Holds type, message and touch-outside flag, and makes a new dialog on each build call; a
     * type outside TYPE_NOTHING to TYPE_INFO adds no icon but still gives the message a top
     * margin.
     */
    public static class TipDialogBuilder {
        /**
         * 提示框类型：无
         */
        public static final int TYPE_NOTHING = 0;
        /**
         * 提示框类型：加载中
         */
        public static final int TYPE_LOADING = 1;
        /**
         * 提示框类型：成功图标
         */
        public static final int TYPE_SUCCESS = 2;
        /**
         * 提示框类型：失败图标
         */
        public static final int TYPE_ERROR = 3;
        /**
         * 提示框类型：提示图标
         */
        public static final int TYPE_INFO = 4;

        @Retention(RetentionPolicy.SOURCE)
        public @interface TipType {
        }

        public Context context;
        public @TipType int type = TYPE_NOTHING;
        /**
         * Controls cancelling by touching outside only, separate from the dialogCancelable
         * argument that goes to the dialog's setCancelable.
         */
        public boolean cancelable = true;
        public CharSequence message;

        public TipDialogBuilder(Context context) {
            this.context = context;
        }

        public TipDialog build() {
            // build and buildWithCancelable both end in buildWithStyle, defaulting to a cancelable
            // dialog and the QMUI_TipDialog style.
            return buildWithCancelable(true);
        }

        public TipDialog buildWithCancelable(boolean dialogCancelable) {
            return buildWithStyle(dialogCancelable, R.style.QMUI_TipDialog);
        }

        public TipDialog buildWithStyle(boolean dialogCancelable, int style) {
            TipDialog dialog = new TipDialog(context, style);
            dialog.setCancelable(dialogCancelable);
            dialog.setCancelOnTouchOutside(cancelable);
            // From here attributes are resolved through the dialog's context, which carries the
            // chosen style, rather than the builder's context.
            Context context = dialog.getContext();

            QMUITipDialogView view = new QMUITipDialogView(context);
            // One pooled builder serves every child: it is cleared before each view's values are
            // set and released once at the end.
            SkinValueBuilder manager = SkinValueBuilder.acquire();

            if (type == TYPE_LOADING) {
                QMUILoadingView loadingView = new QMUILoadingView(context);
                loadingView.setColor(ResHelper.getAttrColor(context, R.attr.qmui_skin_support_tip_dialog_loading_color));
                loadingView.setSize(ResHelper.getAttrDimen(context, R.attr.qmui_tip_dialog_loading_size));
                manager.loadingColor(ResHelper.getAttrString(context, R.attr.qmui_skin_def_tip_dialog_loading_color));
                SkinHelper.setSkinValue(loadingView, manager);
                view.addView(loadingView, createIconParams(context));

            } else if (type == TYPE_SUCCESS || type == TYPE_ERROR || type == TYPE_INFO) {
                ImageView imageView = new AppCompatImageView(this.context);
                manager.clear();
                Drawable drawable;
                if (type == TYPE_SUCCESS) {
                    drawable = ResHelper.getAttrDrawable(context, R.attr.qmui_skin_support_tip_dialog_icon_success_src);
                    manager.src(ResHelper.getAttrString(context, R.attr.qmui_skin_def_tip_dialog_icon_success_src));
                } else if (type == TYPE_ERROR) {
                    drawable = ResHelper.getAttrDrawable(context, R.attr.qmui_skin_support_tip_dialog_icon_error_src);
                    manager.src(ResHelper.getAttrString(context, R.attr.qmui_skin_def_tip_dialog_icon_error_src));
                } else {
                    drawable = ResHelper.getAttrDrawable(context, R.attr.qmui_skin_support_tip_dialog_icon_info_src);
                    manager.src(ResHelper.getAttrString(context, R.attr.qmui_skin_def_tip_dialog_icon_info_src));
                }
                imageView.setImageDrawable(drawable);
                SkinHelper.setSkinValue(imageView, manager);
                view.addView(imageView, createIconParams(context));
            }

            // A null or empty message adds no text view, so TYPE_NOTHING with no message gives an
            // empty tip view.
            if (null != message && message.length() > 0) {
                TextView textView = new QMUISpanTouchFixTextView(this.context);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setGravity(Gravity.CENTER);
                // Sized in pixels because the attribute dimension is passed on without conversion.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResHelper.getAttrDimen(context, R.attr.qmui_tip_dialog_text_size));
                textView.setTextColor(ResHelper.getAttrColor(context, R.attr.qmui_skin_support_tip_dialog_text_color));
                textView.setText(message);
                manager.clear();
                manager.textColor(ResHelper.getAttrString(context, R.attr.qmui_skin_def_tip_dialog_text_color));
                SkinHelper.setSkinValue(textView, manager);
                // Added after any icon or spinner, so the text follows it in the tip view.
                view.addView(textView, createMessageParams(context, type));
            }

            manager.release();
            dialog.setContentView(view);
            return dialog;
        }

        public LinearLayout.LayoutParams createIconParams(Context context) {
            return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        public LinearLayout.LayoutParams createMessageParams(Context context, @TipType int type) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margin separates text from the icon above it; TYPE_NOTHING has nothing above, so
            // the margin stays 0. A type of 7 adds no icon yet still gets the margin.
            if (type != TYPE_NOTHING) {
                layoutParams.topMargin = ResHelper.getAttrDimen(context, R.attr.qmui_tip_dialog_text_margin_top);
            }
            return layoutParams;
        }

        /**
         * Sets only the touch-outside flag; whether the dialog can be cancelled at all depends on
         * which build method is used.
         */
        public TipDialogBuilder setCancelable(boolean canceledOnTouchOutside) {
            cancelable = canceledOnTouchOutside;
            return this;
        }

        /**
         * 设置 Dialog 的类型
         *
         * @param type 类型
         */
        public TipDialogBuilder setType(@TipType int type) {
            this.type = type;
            return this;
        }

        public TipDialogBuilder setMessage(CharSequence text) {
            message = text;
            return this;
        }
    }

    public static class TipDialogCustomBuilder {
        public int layoutRes;
        public boolean cancelable = true;
        public Context context;

        public TipDialogCustomBuilder(Context context) {
            this.context = context;
        }

        /**
         * layoutRes must be set first, since it defaults to 0, which inflate cannot load.
         * setCancelable is not called here, so only the touch-outside flag comes from this
         * builder.
         */
        public TipDialog create() {
            TipDialog dialog = new TipDialog(context);
            dialog.setCancelOnTouchOutside(cancelable);
            Context dialogContext = dialog.getContext();
            QMUITipDialogView view = new QMUITipDialogView(dialogContext);
            // Attaching to the tip view makes the inflated layout its child, so the tip view stays
            // the dialog's content root.
            LayoutInflater.from(dialogContext).inflate(layoutRes, view, true);
            dialog.setContentView(view);
            return dialog;
        }

        public TipDialog.TipDialogCustomBuilder setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public TipDialog.TipDialogCustomBuilder setCancelable(boolean canceledOnTouchOutside) {
            cancelable = canceledOnTouchOutside;
            return this;
        }
    }
}
