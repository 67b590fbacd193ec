/*
 * Fills each view field of an XmqComtAdapter.ViewHolder by looking up its id in the inflated row
 * view, and releases those references again in unbind. The constructor does every lookup at once,
 * so a layout that lacks any of these ids fails at construction rather than later during binding.
 * unbind may run only once; after it, the binding's target and all of the holder's bound fields
 * are null.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.ui.widget.replay.CommentsView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class XmqComtAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are written. unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    public XmqComtAdapter.ViewHolder target;

    /**
     * Each lookup is required: if the id is absent from source, or the view found is not the
     * requested class, Butter Knife throws, and the quoted field description names the failing
     * field in the message.
     */
    @UiThread
    public XmqComtAdapter$ViewHolder_ViewBinding(XmqComtAdapter.ViewHolder target, View source) {
        this.target = target;
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
        target.rl_like = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rl_like'", RelativeLayout.class);
        target.rl_comment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rl_comment'", RelativeLayout.class);
        target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
        target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
        target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
        target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
        target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
        target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
        target.rec_two = Utils.findRequiredViewAsType(source, R.id.rec_two, "field 'rec_two'", RecyclerView.class);
        target.commentView = Utils.findRequiredViewAsType(source, R.id.commentView, "field 'commentView'", CommentsView.class);
        // vv is looked up without a type argument because the holder declares it as a plain View.
        target.vv = Utils.findRequiredView(source, R.id.vv, "field 'vv'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // The reference is copied to a local and the field is cleared before the views are, so a
        // repeat call fails the null check below.
        XmqComtAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rl_parent = null;
        target.rl_like = null;
        target.rl_comment = null;
        target.rl_share = null;
        target.iv_like = null;
        target.tv_like = null;
        target.tv_comment = null;
        target.tv_more = null;
        target.tv_share = null;
        target.iv_header = null;
        target.name = null;
        target.tv_time = null;
        target.tv_delete = null;
        target.tv_content = null;
        target.rec = null;
        target.rec_two = null;
        target.commentView = null;
        target.vv = null;
    }
}
