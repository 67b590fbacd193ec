/*
 * Renders a list of XmqModle posts in a ListView. Each row shows an avatar, text, an image grid, a
 * reply preview, and like, comment and share counts. getView rebinds a recycled row's ViewHolder
 * on every call and attaches fresh listeners that capture that row's model and position. Share,
 * comment and reply taps go to a host CommentActionListener. Like, unlike, post delete and reply
 * delete call ApiRequests, and on success they edit the shared comments list in place and call
 * notifyDataSetChanged. The list stays null until setComments, appendComments or ensureComments
 * supplies one.
 */
package com.garlavo.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.activity.XmqCommentDeailActivity;
import com.garlavo.ui.activity.XmqUserRecordActivity;
import com.app.ui.dialog.CustomDialog;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.ListDialog;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.XmqModle;
import com.garlavo.ui.modle.XumuqReplayModle;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.ui.widget.replay.CommentsView;

import java.util.ArrayList;
import java.util.List;

import api.ApiRequests;
import api.JsonResponseCallback;
import app.util.ClipboardUtil;
import app.util.EmojiUtil;
import app.util.ImageLoader2;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

public class XmqComtAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public Context context;
    /**
     * Backing list. getCount treats null as empty, but getView and the network callbacks index
     * into it directly.
     */
    public List<XmqModle> comments;
    /**
     * Optional host callback. Every forward checks it for null, so with no listener set, share,
     * comment and reply taps do nothing after the login check.
     */
    public CommentActionListener listener;

    public XmqComtAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return comments == null ? 0 : comments.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions past the end return null instead of throwing.
        if (comments != null && position < comments.size()) {
            return comments.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so ids shift when posts are removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final XmqModle modle = comments.get(position);
        ViewHolder viewHolder;
        // A new row is inflated only when there is no recycled view. Its holder rides in the view
        // tag so that later calls skip the id lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_xmq_comt, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The more link appears only at five or more replies: 4 replies hides it, 5 shows it.
        if (modle.getReplaylist() == null || modle.getReplaylist().size() < 5) {
            ViewUtil.INSTANCE.hide(viewHolder.tv_more);
        } else {
            ViewUtil.INSTANCE.show(viewHolder.tv_more);
        }

        // Listeners are reassigned on every bind, so a recycled row never keeps the previous
        // position's closure.
        viewHolder.rl_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty token from ApiRequests blocks the action with a toast. The same guard
                // precedes like, comment and reply.
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    return;
                }

                if (listener != null) {
                    listener.onShare(position);
                }
            }
        });

        if (!TextUtils.isEmpty(modle.getUserimg())) {
            ImageLoader2.loadAvatar(modle.getUserimg(), viewHolder.iv_header);
        }

        // show like icon
        if (modle.getIslike() == 0) {
            // Any non-zero islike counts as liked.
            setLikeIcon(viewHolder.iv_like, false);
        } else {
            setLikeIcon(viewHolder.iv_like, true);
        }

        // hide delete button
        if (modle.getDelete() == 0) {
            // Any non-zero delete flag shows the delete button.
            ViewUtil.INSTANCE.hide(viewHolder.tv_delete);
        } else {
            ViewUtil.INSTANCE.show(viewHolder.tv_delete);
        }

        // show images
        if (modle.getImglist() == null || modle.getImglist().size() == 0) {
            ViewUtil.INSTANCE.hide(viewHolder.rec);
            ViewUtil.INSTANCE.hide(viewHolder.rec_two);
        } else {
            // More than two images use the three-column rec with ImagePreviewAdapter. One or two
            // images use the two-column rec_two with CommentImageAdapter, which also receives the
            // row position and post id. For example, 3 images go to rec and 2 go to rec_two.
            if (modle.getImglist().size() > 2) {
                ViewUtil.INSTANCE.hide(viewHolder.rec_two);
                ViewUtil.INSTANCE.show(viewHolder.rec);
                viewHolder.rec.setLayoutManager(new GridLayoutManager(context, 3));
                String[] array = new String[modle.getImglist().size()];
                ImagePreviewAdapter adapter = new ImagePreviewAdapter(context, modle.getImglist().toArray(array));
                viewHolder.rec.setAdapter(adapter);
            } else {
                ViewUtil.INSTANCE.show(viewHolder.rec_two);
                ViewUtil.INSTANCE.hide(viewHolder.rec);

                int spanCount = 2;
                viewHolder.rec_two.setLayoutManager(new GridLayoutManager(context, spanCount));
                // A single-image list gets a "temp" entry appended through getImglist() before the
                // array is built, so ["a.jpg"] reaches the adapter as ["a.jpg", "temp"].
                if (modle.getImglist().size() == 1) {
                    modle.getImglist().add("temp");
                }
                String[] array = new String[modle.getImglist().size()];
                CommentImageAdapter adapter = new CommentImageAdapter(context, modle.getImglist().toArray(array), position, modle.getId(), false);
                viewHolder.rec_two.setAdapter(adapter);
            }

        }

        // 为评论设置点击事件
        if (modle.getReplaylist() == null || modle.getReplaylist().size() == 0) {
            // Without replies, both the comment view and vv are hidden.
            ViewUtil.INSTANCE.hide(viewHolder.commentView);
            ViewUtil.INSTANCE.hide(viewHolder.vv);
        } else {
            ViewUtil.INSTANCE.show(viewHolder.commentView);
            ViewUtil.INSTANCE.show(viewHolder.vv);

            // The list and click listener are set before refresh, so the refreshed view uses the
            // current row's replies and handlers.
            viewHolder.commentView.setList(modle.getReplaylist());
            viewHolder.commentView.setOnItemClickListener(new CommentsView.OnCommentClickListener() {
                @Override
                public void onItemClick(int index, String str) {

                    if (TextUtils.isEmpty(ApiRequests.getToken())) {
                        ToastUtil.INSTANCE.show("请登录后再操作!");
                        return;
                    }

                    // A reply whose username equals the fixed literal opens the delete menu, and
                    // only when its id is positive. Any other reply is handed to listener.onReply
                    // with the row and reply index.
                    if (modle.getReplaylist().get(index).getUsername().equals("我")) {
                        XumuqReplayModle tempModle = comments.get(position).getReplaylist().get(index);
                        if (tempModle.getId() > 0) {
                            // open reply menu
                            openCommentMenu(position, index);
                        }
                    } else {
                        if (listener != null) {
                            listener.onReply(position, index);
                        }
                    }

                }

                @Override
                public void onItemLongClick(int index, String str) {
                    if (context != null) {
                        // A long press copies the reply's text to the clipboard. context is cast
                        // to Activity for this.
                        ClipboardUtil.copy((Activity) context, str);
                        ToastUtil.INSTANCE.show("复制成功!");
                    }
                }
            });

            viewHolder.commentView.refresh();
        }

        // The more link, the row background and the text body all open the same detail screen.
        viewHolder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCommentDetail(modle, position);
            }
        });

        viewHolder.rl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCommentDetail(modle, position);
            }
        });

        viewHolder.iv_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the avatar opens the user record screen with the post's uid as an extra.
                Intent intent = new Intent(context, XmqUserRecordActivity.class);
                intent.putExtra("extra_xmq_user_id", modle.getUid());
                context.startActivity(intent);
            }
        });

        viewHolder.rl_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    return;
                }

                // The choice uses islike at click time. The icon and count change only after the
                // server succeeds and the list is redrawn.
                if (modle.getIslike() == 0) {
                    like(modle.getId(), position);
                } else {
                    unlike(modle.getId(), position);
                }
            }
        });

        viewHolder.rl_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    return;
                }

                if (listener != null) {
                    listener.onComment(position);
                }
            }
        });

        // Delete needs no token check here; it asks for confirmation before any request.
        viewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete(modle.getId(), position);
            }
        });

        // A share count of 0 shows a fixed label instead of the digit 0.
        if (modle.getSharetotal() == 0) {
            TextViewUtil.setText(viewHolder.tv_share, "分享");
        } else {
            TextViewUtil.setText(viewHolder.tv_share, String.valueOf(modle.getSharetotal()));
        }

        if (modle.getContents() == null || modle.getContents().equals("")) {
            ViewUtil.INSTANCE.hide(viewHolder.tv_content);
        } else {
            ViewUtil.INSTANCE.show(viewHolder.tv_content);

            // Returning true consumes the long press, so it does not also fire the click that
            // opens the detail screen.
            viewHolder.tv_content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (context != null) {
                        ClipboardUtil.copy((Activity) context, viewHolder.tv_content.getText().toString());
                        ToastUtil.INSTANCE.show("复制成功!");
                    }
                    return true;
                }
            });
            // The text is passed through EmojiUtil before display instead of being set raw.
            viewHolder.tv_content.setText(EmojiUtil.parseEmoji(modle.getContents(), viewHolder.tv_content.getContext(), viewHolder.tv_content));
            viewHolder.tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCommentDetail(modle, position);
                }
            });
        }

        TextViewUtil.setText(viewHolder.tv_time, modle.getAddtime());
        TextViewUtil.setText(viewHolder.name, modle.getUsername());
        TextViewUtil.setText(viewHolder.tv_like, String.valueOf(modle.getLiketotal()));
        TextViewUtil.setText(viewHolder.tv_comment, String.valueOf(modle.getMessagetotal()));

        return convertView;
    }

    /**
     * With no list yet, the given list itself becomes the backing list. Otherwise its items are
     * added to the end. For example, 10 posts plus 5 gives 15 rows.
     */
    public void appendComments(List<XmqModle> items) {
        if (comments == null) {
            setComments(items);
        } else {
            comments.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * On server error the message is shown as a toast. On success, islike becomes 0 and liketotal
     * drops by one, clamped at zero: 0 → -1 → 0. The position is the one captured when the row was
     * bound.
     */
    public final void unlike(int id, final int position) {
        ApiRequests.cancelXmqLike(id, new JsonResponseCallback<BaseModle>() {

            @Override
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
                ToastUtil.INSTANCE.show(msg);
            }

            @Override
            public void onSuccess(BaseModle baseModle) {
                super.onSuccess(baseModle);
                comments.get(position).setIslike(0);
                int count = comments.get(position).getLiketotal() - 1;
                if (count < 0) {
                    count = 0;
                }
                comments.get(position).setLiketotal(count);
                XmqComtAdapter.this.notifyDataSetChanged();
            }
        });
    }

    /**
     * Reads the reply's id before the request. On success it removes that reply from the post's
     * reply list and lowers messagetotal by one, clamped at zero. There is no onServerError
     * override here, so failures get only the base callback's handling.
     */
    public void deleteReply(final int position, final int index) {
        XumuqReplayModle modle = comments.get(position).getReplaylist().get(index);
        ApiRequests.deleteXmqReply(String.valueOf(modle.getId()), new JsonResponseCallback<BaseModle>() {
            @Override
            public void onSuccess(BaseModle baseModle) {
                super.onSuccess(baseModle);
                // Skips the update if the list has been emptied or cleared meanwhile.
                if (comments != null && comments.size() > 0) {
                    List<XumuqReplayModle> list = comments.get(position).getReplaylist();
                    list.remove(index);
                    int count = comments.get(position).getMessagetotal() - 1;
                    if (count < 0) {
                        count = 0;
                    }
                    comments.get(position).setMessagetotal(count);
                    XmqComtAdapter.this.notifyDataSetChanged();
                    ToastUtil.INSTANCE.show("删除成功!");
                }
            }
        });

    }

    /**
     * On success the whole post at position is removed, so later rows shift up by one.
     */
    public final void deleteComment(int id, final int position) {
        ApiRequests.deleteXmqProfile(id, new JsonResponseCallback<BaseModle>() {

            @Override
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
                ToastUtil.INSTANCE.show(msg);
            }

            @Override
            public void onSuccess(BaseModle baseModle) {
                super.onSuccess(baseModle);
                comments.remove(position);
                XmqComtAdapter.this.notifyDataSetChanged();
                ToastUtil.INSTANCE.show("删除成功!");
            }
        });
    }

    /**
     * Creates the list on first use and always returns the live backing list. Changes made through
     * it do not notify the view, so the caller must call notifyDataSetChanged.
     */
    public List<XmqModle> ensureComments() {
        if (this.comments == null) {
            this.comments = new ArrayList<>();
        }
        return comments;
    }

    /**
     * Keeps the given list by reference, so later edits by either side share the same data.
     */
    public void setComments(List<XmqModle> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    /**
     * Picks aixin for liked and aixin1 for not liked.
     */
    public final void setLikeIcon(ImageView imageView, boolean isLike) {
        if (isLike) {
            ViewUtil.INSTANCE.setImageResource(imageView, R.drawable.aixin);
        } else {
            ViewUtil.INSTANCE.setImageResource(imageView, R.drawable.aixin1);
        }
    }

    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    /**
     * The menu has one item. Index 0 deletes the reply, and the dialog is dismissed after any item
     * tap.
     */
    public final void openCommentMenu(final int position, final int index) {
        String[] items = {"删除"};
        ListDialog dialog = new ListDialog((Activity) context);
        dialog.setItemsArray(items);
        dialog.setListener(new ListDialog.MenuListener() {
            @Override
            public void onItemClick(View v, int which, ListDialog dialog) {
                if (which == 0) {
                    deleteReply(position, index);
                }
                dialog.dismiss();
            }

            @Override
            public void onCancel(View v, ListDialog dialog) {

            }
        });
        dialog.showBottomAnimated();
    }

    /**
     * The dialog is built non-cancelable, so only its buttons close it. Confirm calls
     * deleteComment with the captured id and position, and cancel does nothing.
     */
    public final void confirmDelete(final int id, final int position) {
        ConfirmDialog dialog = new ConfirmDialog((Activity) context);
        if (!dialog.isShowing()) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessageGravity(Gravity.CENTER);
            String message = "确定删除这条发布信息?";
            dialog.setMessage(message).setTitleText("操作提示!")
                    .setCancelText("取消").setConfirmText("确定");
            dialog.setListener(new CustomDialog.CustomListener() {
                @Override
                public void onConfirm(View v, CustomDialog dialog) {
                    deleteComment(id, position);
                }

                @Override
                public void onCancel(View v, CustomDialog dialog) {

                }
            }).show();
        }
    }

    /**
     * The detail screen receives both the list position and the post id as extras.
     */
    public final void openCommentDetail(XmqModle modle, int position) {
        Intent intent = new Intent(context, XmqCommentDeailActivity.class);
        intent.putExtra("xmq_detail_index", position);
        intent.putExtra("xmq_detail_id", modle.getId());
        context.startActivity(intent);
    }

    /**
     * On success, islike becomes 1 and liketotal rises by one, for example 3 → 4, before
     * redrawing. On server error the message is shown as a toast.
     */
    public final void like(int id, final int position) {
        ApiRequests.likeXmqPost(id, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
                ToastUtil.INSTANCE.show(msg);
            }

            @Override
            public void onSuccess(BaseModle baseModle) {
                super.onSuccess(baseModle);
                comments.get(position).setIslike(1);

                int count = comments.get(position).getLiketotal() + 1;
                comments.get(position).setLiketotal(count);
                XmqComtAdapter.this.notifyDataSetChanged();
            }
        });
    }

    /**
     * Butter Knife fills the annotated fields from the row view. Both image grids then have nested
     * scrolling turned off, so they do not take part in nested scrolling with the list.
     */
    public class ViewHolder {

        @BindView(R.id.rl_parent)
        RelativeLayout rl_parent;

        @BindView(R.id.rl_like)
        RelativeLayout rl_like;

        @BindView(R.id.rl_comment)
        RelativeLayout rl_comment;

        @BindView(R.id.rl_share)
        RelativeLayout rl_share;

        @BindView(R.id.iv_like)
        ImageView iv_like;

        @BindView(R.id.tv_like)
        TextView tv_like;

        @BindView(R.id.tv_comment)
        TextView tv_comment;

        @BindView(R.id.tv_more)
        TextView tv_more;

        @BindView(R.id.tv_share)
        TextView tv_share;

        @BindView(R.id.iv_header)
        CircleImageView iv_header;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.tv_time)
        TextView tv_time;

        @BindView(R.id.tv_delete)
        TextView tv_delete;

        @BindView(R.id.tv_content)
        TextView tv_content;

        @BindView(R.id.rec)
        RecyclerView rec;

        @BindView(R.id.rec_two)
        RecyclerView rec_two;

        @BindView(R.id.commentView)
        CommentsView commentView;

        @BindView(R.id.vv)
        View vv;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
            rec.setNestedScrollingEnabled(false);
            rec_two.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Implemented by the host. position is the row index into comments, and index is the reply's
     * index within that row's reply list.
     */
    public interface CommentActionListener {
        void onComment(int position);

        void onReply(int position, int index);

        void onShare(int position);
    }
}
