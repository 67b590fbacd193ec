/*
 * Displays the header of a reply thread: the original comment's author, avatar, time and text,
 * plus a reply count. setData fills these from a comment model, and setRefreshData fills them from
 * a reply response that wraps the same fields.
 */
package com.garlavo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.modle.NewComments;
import com.garlavo.ui.modle.receive.ReplayReceive;
import com.garlavo.ui.widget.CircleImageView;

import app.util.ImageLoader2;
import util.TextViewUtil;

public class ReplyHeadView extends SDAppView {



    public TextView tv_name;
    public TextView time;
    public TextView tv_content;
    public CircleImageView iv_header;
    public TextView tc_coomment_num;
    public ReplyListener replyListener;

    public ReplyHeadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }
    public ReplyHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReplyHeadView(Context context) {
        super(context);
        initView(context);
    }


    public final void initView(Context context) {
        setContentView(R.layout.view_reply_head);

        tv_name=(TextView) findView(R.id.tv_name);
        time=(TextView) findView(R.id.time);
        tv_content=(TextView) findView(R.id.tv_content);
        iv_header=(CircleImageView) findView(R.id.iv_header);
        tc_coomment_num=(TextView) findView(R.id.tc_coomment_num);
        setListener(context);
    }
    private void setListener(Context context) {

    }

    /**
     * A null comment, or one whose isPush is true, leaves every view as it was.
     */
    public void setData(NewComments data){
        if (data==null){
            return;
        }

        if (!data.isPush()){
            TextViewUtil.setText(tv_name,data.getUsername());
            TextViewUtil.setText(time,data.getAddtime());
            TextViewUtil.setText(tv_content,data.getContents());
            ImageLoader2.loadAvatar(data.getUserimg(), iv_header);
        }
    }

    /**
     * Writes the count in brackets, e.g. 5 is shown as "(5)".
     */
    public void setNum(int num){
        TextViewUtil.setText(tc_coomment_num,"("+num+")");
    }

    /**
     * Stores the listener in replyListener, replacing any earlier one.
     */
    public void setOnReplyListener( ReplyListener replyListener){
        this.replyListener = replyListener;
    }

    public interface ReplyListener{
        void onReply();
    }


    /**
     * Reads every field through data.getData(), so the response must carry a non-null inner
     * comment.
     */
    public void setRefreshData(ReplayReceive data) {
        if (data == null) {
            return;
        }
        TextViewUtil.setText(tv_name,data.getData().getUsername());
        TextViewUtil.setText(time,data.getData().getAddtime());
        TextViewUtil.setText(tv_content,data.getData().getContents());
        ImageLoader2.loadAvatar(data.getData().getUserimg(), iv_header);
    }

}
