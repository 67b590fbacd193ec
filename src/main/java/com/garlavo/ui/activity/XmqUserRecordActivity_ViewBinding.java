/*
 * Binds the four views of the user-record screen into the activity's fields and clears them again.
 * The constructor looks each id up in a source view, by default the window's decor view. unbind
 * nulls the fields and may run only once per binding.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class XmqUserRecordActivity_ViewBinding implements Unbinder {
    public XmqUserRecordActivity target;

    @UiThread
    public XmqUserRecordActivity_ViewBinding(XmqUserRecordActivity target) {
        // Uses the decor view, so the activity's layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XmqUserRecordActivity_ViewBinding(XmqUserRecordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, so binding fails at once instead of leaving a null field.
        target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
        target.img_error = Utils.findRequiredViewAsType(source, R.id.img_error, "field 'img_error'", ImageView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'mListView'", XListView.class);
        target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);


    }

    @CallSuper
    @Override
    public void unbind() {
        XmqUserRecordActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_error = null;
        target.img_error = null;
        target.mListView = null;
        target.tv_error = null;

    }
}
