/*
 * Connects the nine view fields of NewsCommentAdapter.ViewHolder to views in an inflated comment
 * row and clears them again, implementing ButterKnife's Unbinder. The constructor resolves each id
 * in source and casts it to the declared type, including the CircleImageView avatar. unbind drops
 * the holder reference and nulls every field, and a second call throws.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.widget.CircleImageView;

public class NewsCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
    public NewsCommentAdapter.ViewHolder target;

    @UiThread
    public NewsCommentAdapter$ViewHolder_ViewBinding(NewsCommentAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the requested class; the
        // quoted text names the field in that error.
        target.tv_reply_num = Utils.findRequiredViewAsType(source, R.id.tv_reply_num, "field 'tv_reply_num'", TextView.class);
        target.tv_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tv_praise_num'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.img_praise = Utils.findRequiredViewAsType(source, R.id.img_praise, "field 'img_praise'", ImageView.class);
        // iv_header must resolve to a CircleImageView, because the field is declared with that
        // type.
        target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
        target.ll_praise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'll_praise'", LinearLayout.class);
        target.ll_reply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'll_reply'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsCommentAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a repeat call fails instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The reference is dropped first, so the binding holds no holder even while the fields are
        // being cleared.
        this.target = null;

        target.tv_reply_num = null;
        target.tv_praise_num = null;
        target.tv_content = null;
        target.tv_name = null;
        target.time = null;
        target.img_praise = null;
        target.iv_header = null;
        target.ll_praise = null;
        target.ll_reply = null;
    }
}
