package com.garlavo.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

/**
 * Binds the views of CompanyQuestionActivity.
 */
public class CompanyQuestionActivity_ViewBinding implements Unbinder {
    public CompanyQuestionActivity target;

    @UiThread
    public CompanyQuestionActivity_ViewBinding(CompanyQuestionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyQuestionActivity_ViewBinding(final CompanyQuestionActivity target, View source) {
        this.target = target;
        target.listView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'listView'", XListView.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.tv_take_question = Utils.findRequiredViewAsType(source, R.id.tv_take_question, "field 'tv_take_question'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyQuestionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.listView = null;
        target.tv_no_data = null;
        target.tv_take_question = null;
    }
}
