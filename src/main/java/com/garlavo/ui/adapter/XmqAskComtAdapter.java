/*
 * Feeds an adapter view from a list of posts, each row showing author, text, images, a voice clip
 * and replies, and for question posts a reward and an acceptance count. getView rebinds every row
 * from its XmqModle and wires click handlers. These call back through ActionListener, open a
 * detail or user screen, or ask the server to like, unlike or delete and then patch the in-memory
 * list and refresh. One FMediaPlayer is shared by all rows; playingPosition records which row is
 * playing, or -1 for none, and each change to it is followed by a refresh so only that row
 * animates.
 */
package com.garlavo.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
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
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.app.ui.dialog.ListDialog;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.XmqModle;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.ui.widget.replay.CommentsView;
import com.garlavo.utils.mediaplayer.FMediaPlayer;

import api.ApiRequests;
import api.JsonResponseCallback;

import java.util.ArrayList;
import java.util.List;

import app.util.ClipboardUtil;
import app.util.EmojiUtil;
import app.util.ImageLoader2;
import app.util.LogUtils;
import app.util.ResourceUtils;
import app.util.StringUtil;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

/**
 * 问答列表适配器
 */
public class XmqAskComtAdapter extends BaseAdapter {
    /**
     * Used to start activities and, cast to Activity, to copy text and show dialogs, so those
     * paths need an Activity here.
     */
    public Context context;

    /**
     * Null until setList or ensureList runs, and getCount reports 0 then. Server callbacks index
     * into it by the row position captured when the row was bound.
     */
    public List<XmqModle> list;
    public LayoutInflater inflater;

    public ActionListener actionListener;
    /**
     * Widths for the voice bubble, each an integer division of the screen width computed once in
     * the constructor; a 1080-pixel screen gives 360, 540 and 270.
     */
    public int thirdWidth; // 三分之一宽度
    public int halfWidth;  // 一半宽度
    public int quarterWidth; // 四分之一

    public XmqAskComtAdapter(Context mContext) {
        super();
        this.inflater = LayoutInflater.from(mContext);
        this.context = mContext;
        ViewUtil helper = ViewUtil.INSTANCE;
        quarterWidth = helper.getScreenWidth() / 4; // 4分之1，不同的宽度
        thirdWidth = helper.getScreenWidth() / 3; // 3分之1
        halfWidth = helper.getScreenWidth() / 2;  // 2分之一
        // mediaPlayer is already set here, because field initializers run before the constructor
        // body wherever the field appears in the class.
        mediaPlayer.setOnErrorListener(new FMediaPlayer.OnErrorListener() {
            @Override
            public void onError(Exception e) {
                // On a playback error no row stays marked as playing, so the refresh returns every
                // voice icon to its idle image.
                if (context != null) {
                    playingPosition = -1;
                    XmqAskComtAdapter.this.notifyDataSetChanged();
                    ToastUtil.INSTANCE.show("播放失败!");
                }
                LogUtils.d("TAG", "音频播放异常:" + e);
            }
        });
        mediaPlayer.setOnStateChangeListener(new FMediaPlayer.OnStateChangeListener() {
            @Override
            public void onStateChanged(FMediaPlayer player, FMediaPlayer.State oldState, FMediaPlayer.State newState) {
                // Only the move into Completed is handled; other state changes leave
                // playingPosition as it is. A finished clip therefore clears the playing row and
                // redraws it idle.
                if (newState == FMediaPlayer.State.Completed) {
                    playingPosition = -1;
                    //播放完毕!
                    XmqAskComtAdapter.this.notifyDataSetChanged();
                    LogUtils.d("TAG", "音频播放完成!");
                }
            }
        });
    }

    /**
     * A single player shared by every row; starting another row's clip reuses it with a new data
     * source.
     */
    public FMediaPlayer mediaPlayer = new FMediaPlayer();

    // 喜欢
    public final void likeItem(int id, final int position) {
        // Asks the server to like post id. Only on success is the row marked liked and its count
        // raised by one locally, with no reload. On a server error the row is left unchanged and
        // the error text is shown.
        ApiRequests.likeXmqPost(id, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onServerError(int errorCode, String error) {
                super.onServerError(errorCode, error);
                ToastUtil.INSTANCE.show(error);
            }

            @Override
            public void onSuccess(BaseModle response) {
                super.onSuccess(response);
                list.get(position).setIslike(1);
                int total = list.get(position).getLiketotal() + 1;
                list.get(position).setLiketotal(total);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getCount() {
        // An unset list counts as empty, so no rows are shown.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null both when no list is set and when i is at or past the end.
        return (list != null && i < list.size()) ? list.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Rows may be recycled, so every visibility, text and listener is set again on both branches
     * of each condition; otherwise a reused row would keep the previous post's state. The
     * listeners capture this row's modle and position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 普通数据
        final XmqModle modle = list.get(position);
        ViewHolder holder;
        // Inflates the row layout only when nothing can be reused, and keeps the bound holder in
        // the view's tag so later calls skip the lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_xmq_comt_ask, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The more link appears only with five or more replies: 4 replies hide it, 5 show it, and
        // a missing reply list counts as none.
        if (modle.getReplaylist() == null || modle.getReplaylist().size() < 5) {
            ViewUtil.INSTANCE.hide(holder.tv_more);// 全文
        } else {
            ViewUtil.INSTANCE.show(holder.tv_more);
        }

        // Share, comment and like need a login token; without one they only show a toast.
        holder.rl_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    return;
                }
                if (actionListener != null) {
                    actionListener.onShareClick(position);
                }

            }
        });

        if (!TextUtils.isEmpty(modle.getUserimg())) {
            ImageLoader2.loadAvatar(modle.getUserimg(), holder.iv_header);
        }

        // Any non-zero islike counts as liked.
        if (modle.getIslike() == 0) {
            setLikeIcon(holder.iv_like, false);
        } else {
            setLikeIcon(holder.iv_like, true);
        }

        // Delete is offered when the model's delete flag is non-zero; question posts hide it again
        // further down, whatever this flag says.
        if (modle.getDelete() == 0) {
            ViewUtil.INSTANCE.hide(holder.tv_delete);
        } else {
            ViewUtil.INSTANCE.show(holder.tv_delete);
        }

        // 图片显示
        if (modle.getImglist() == null || modle.getImglist().size() == 0) {
            // The image layout depends on the count. None hides both grids, three or more use the
            // three-column grid rec, and one or two use the two-column grid rec_two; 4 images go
            // to rec as two grid rows.
            ViewUtil.INSTANCE.hide(holder.rec);
            ViewUtil.INSTANCE.hide(holder.rec_two);
        } else if (modle.getImglist().size() > 2) {
            ViewUtil.INSTANCE.hide(holder.rec_two);
            ViewUtil.INSTANCE.show(holder.rec);
            holder.rec.setLayoutManager(new GridLayoutManager(context, 3));
            String[] args = new String[modle.getImglist().size()];
            holder.rec.setAdapter(new ImagePreviewAdapter(context, modle.getImglist().toArray(args)));
        } else {
            ViewUtil.INSTANCE.show(holder.rec_two);
            ViewUtil.INSTANCE.hide(holder.rec);
            holder.rec_two.setLayoutManager(new GridLayoutManager(context, 2));
            if (modle.getImglist().size() == 1) {
                // A single image gets the string "temp" appended to the model's own list, so the
                // two-column adapter receives two entries. The list then holds two items, so later
                // binds of this row skip the append.
                modle.getImglist().add("temp"); // 兼容两张
            }
            String[] args = new String[modle.getImglist().size()];
            holder.rec_two.setAdapter(new CommentImageAdapter(context, modle.getImglist().toArray(args),
                    position, modle.getId(), false));
        }

        // The reply view and vv are shown or hidden together, and shown only when there is at
        // least one reply.
        if (modle.getReplaylist() == null || modle.getReplaylist().size() == 0) {
            ViewUtil.INSTANCE.hide(holder.commentView);
            ViewUtil.INSTANCE.hide(holder.vv);
        } else {
            ViewUtil.INSTANCE.show(holder.commentView);
            ViewUtil.INSTANCE.show(holder.vv);
            holder.commentView.setList(modle.getReplaylist());
            holder.commentView.setOnItemClickListener(new CommentsView.OnCommentClickListener() {
                @Override
                public void onItemClick(int index, String item) {
                    if (TextUtils.isEmpty(ApiRequests.getToken())) {
                        ToastUtil.INSTANCE.show("请登录后再操作!");
                        return;
                    }
                    // A reply whose author name is exactly "我" opens the post detail. Any other
                    // reply goes to the listener with the post's row and the reply's index.
                    if (modle.getReplaylist().get(index).getUsername().equals("我")) {
                        showDetail(modle, position);
                    } else if (actionListener != null) {
                        actionListener.onReplyClick(position, index);
                    }
                }

                @Override
                public void onItemLongClick(int index, String item) {
                    if (context != null) {
                        // Long-press copies the reply's text; the cast requires the adapter's
                        // context to be an Activity.
                        ClipboardUtil.copy((Activity) context, item);
                        ToastUtil.INSTANCE.show("复制成功!");
                    }
                }
            });
            holder.commentView.refresh();
        }

        // 显示问答数据情况
        if (TextUtils.isEmpty(modle.getTotalfei())) { //非问答
            // An empty reward amount marks an ordinary post: price, price icon and acceptance text
            // are hidden and the time line shows only the post time.
            ViewUtil.INSTANCE.hide(holder.tv_price);
            ViewUtil.INSTANCE.hide(holder.tv_good);
            ViewUtil.INSTANCE.hide(holder.img_price);
            TextViewUtil.setText(holder.tv_time, modle.getAddtime());
        } else {
            // For question posts this overrides the earlier delete-flag choice, so they never show
            // delete.
            ViewUtil.INSTANCE.hide(holder.tv_delete);// 删除按钮均隐藏
            ViewUtil.INSTANCE.show(holder.tv_price); // 显示金额
            ViewUtil.INSTANCE.show(holder.img_price);
            ViewUtil.INSTANCE.show(holder.tv_good);
            TextViewUtil.setText(holder.tv_time,
                    modle.getAddtime() + "   截止: " + modle.getOver_time());
            TextViewUtil.setText(holder.tv_price, "¥ " + modle.getTotalfei());
            // 1 未采纳，其他表示已采纳
            if (modle.getGoodend() == 1) {
                // A goodend of exactly 1 means not yet accepted; any other value shows the
                // accepted label and color. Both show goodtotal over avgnum, such as "未采纳 2/5".
                TextViewUtil.setText(holder.tv_good,
                        "未采纳 " + modle.getGoodtotal() + "/" + modle.getAvgnum());
                ViewUtil.INSTANCE.setTextColorRes(holder.tv_good, R.color.comment_color);
            } else {
                TextViewUtil.setText(holder.tv_good,
                        "已采纳 " + modle.getGoodtotal() + "/" + modle.getAvgnum());
                ViewUtil.INSTANCE.setTextColorRes(holder.tv_good, R.color.reward_color);
            }
        }
        // Only posts with a clip source show the voice bubble, labelled with the duration and a
        // double quote, so 12 becomes 12".
        if (!TextUtils.isEmpty(modle.getVideosrc())) {
            TextViewUtil.setText(holder.tv_yy_time, modle.getVideoduration() + "\"");
            // The bubble width grows with duration: under 10 seconds gets a quarter of the screen,
            // 10 to 29 a third, and 30 or more a half. A 15-second clip on a 1080-pixel screen
            // gets 360 pixels.
            ViewUtil.INSTANCE.show(holder.rl_paly);
            // 按比例，设置长度
            if (modle.getVideoduration() < 10) { // 10秒以内显示四分之一
                ViewUtil.INSTANCE.setWidth(holder.rl_paly, quarterWidth);
            } else if (10 <= modle.getVideoduration() && modle.getVideoduration() < 30) { // 10到30秒显示三分之一
                ViewUtil.INSTANCE.setWidth(holder.rl_paly, thirdWidth);
            } else {
                ViewUtil.INSTANCE.setWidth(holder.rl_paly, halfWidth);
            }
            // Only the row at playingPosition gets the animated drawable and starts it; all others
            // get the idle icon, which is how a refresh moves the animation from row to row. The
            // cast requires that drawable resource to be an AnimationDrawable.
            if (position == playingPosition) {
                holder.img_paly.setBackground(ResourceUtils.getDrawable(R.drawable.rotate_voice_progress_white));
                AnimationDrawable drawable = (AnimationDrawable) holder.img_paly.getBackground();
                drawable.start();
            } else {
                holder.img_paly.clearAnimation();
                holder.img_paly.setBackground(ResourceUtils.getDrawable(R.drawable.ic_voice_receive));
            }
        } else {
            holder.img_paly.clearAnimation();
            ViewUtil.INSTANCE.hide(holder.rl_paly);
        }
        holder.rl_paly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row that is playing stops it. The player is paused if it is still
                // running and the marker is reset, and the early return skips restarting the clip.
                if (playingPosition != -1 && playingPosition == position) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                    playingPosition = -1;
                    notifyDataSetChanged();
                    return;
                }
                // For any other row the marker moves first and the refresh follows, so the
                // previous row turns idle and this one animates as the new source starts.
                playingPosition = position;
                String source = modle.getVideosrc();
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                notifyDataSetChanged();
                mediaPlayer.setDataSource(source);
                mediaPlayer.start();
            }
        });

        holder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDetail(modle, position);
            }
        });
        // Tapping the row, its text or the more link opens the same detail screen.
        holder.rl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDetail(modle, position);
            }
        });
        holder.iv_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the author's record screen, keyed by the post's uid.
                Intent intent = new Intent(context, XmqUserRecordActivity.class);
                intent.putExtra("extra_xmq_user_id", modle.getUid());
                context.startActivity(intent);
            }
        });
        //喜欢
        holder.rl_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    return;
                }
                // A tap toggles by the current flag: a post not yet liked gets a like request, a
                // liked one an unlike. Each request updates the row only after the server answers.
                if (modle.getIslike() == 0) {// 喜欢
                    likeItem(modle.getId(), position);
                } else {
                    unlikeItem(modle.getId(), position);
                }
            }
        });
        holder.rl_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    return;
                }
                if (actionListener != null) {
                    actionListener.onCommentClick(position);
                }

            }
        });
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deleting goes through a confirmation dialog before any request is sent.
                showDeleteConfirmDialog(modle.getId(), position);
            }
        });

        // A zero share count shows a word instead of 0; the like label below follows the same
        // rule.
        if (modle.getSharetotal() == 0) {
            TextViewUtil.setText(holder.tv_share, "分享");
        } else {
            TextViewUtil.setText(holder.tv_share, String.valueOf(modle.getSharetotal()));
        }

        if (!TextUtils.isEmpty(modle.getContents())) {
            ViewUtil.INSTANCE.show(holder.tv_content);
            // Long-press copies the text as currently displayed, after emoji parsing. Returning
            // true consumes the press so it does not also fire the click that opens the detail.
            holder.tv_content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (context != null) {
                        ClipboardUtil.copy((Activity) context, holder.tv_content.getText().toString());
                        ToastUtil.INSTANCE.show("复制成功!");
                    }
                    return true;
                }
            });
            // The parsed result is what the TextView shows and what the long-press copy reads
            // back.
            String content = StringUtil.nullToEmpty(modle.getContents());
            holder.tv_content.setText(EmojiUtil.parseEmoji(content, holder.tv_content.getContext(), holder.tv_content));
            holder.tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 显示详情
                    showDetail(modle, position);
                }
            });
        } else {
            ViewUtil.INSTANCE.hide(holder.tv_content);
        }

        TextViewUtil.setText(holder.name, modle.getUsername());

        if (modle.getLiketotal() == 0) {
            TextViewUtil.setText(holder.tv_like, "点赞");
        } else {
            TextViewUtil.setText(holder.tv_like, String.valueOf(modle.getLiketotal()));
        }
        // The comment count is always shown as a number, 0 included, unlike the share and like
        // labels.
        TextViewUtil.setText(holder.tv_comment, String.valueOf(modle.getMessagetotal()));
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Every row uses the one item layout, so any recycled view can serve any position.
        return 1;
    }

    // 追加数据
    public void appendList(List<XmqModle> modle) {
        // With no list yet, the given list itself becomes the backing list; otherwise its items
        // are appended in order and the view is refreshed.
        if (list == null) {
            setList(modle);
        } else {
            list.addAll(modle);
            notifyDataSetChanged();
        }
    }

    // 取消喜欢
    public final void unlikeItem(int mid, final int position) {
        // Works like likeItem in reverse: on success it clears the flag and subtracts one,
        // clamping at 0 so a count already at 0 stays 0.
        ApiRequests.cancelXmqLike(mid, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onServerError(int errorCode, String error) {
                super.onServerError(errorCode, error);
                ToastUtil.INSTANCE.show(error);
            }

            @Override
            public void onSuccess(BaseModle response) {
                super.onSuccess(response);
                list.get(position).setIslike(0);
                int total = list.get(position).getLiketotal() - 1;
                if (total < 0) {
                    total = 0;
                }
                list.get(position).setLiketotal(total);
                notifyDataSetChanged();
            }
        });
    }

    // 删除回复
    public void deleteReply(final int position, final int replyIndex) {
        // The reply id is read by row and index when the request is sent. On success the same
        // indices remove it locally and lower the row's message count by one, but not below 0.
        ApiRequests.deleteXmqReply(String.valueOf(list.get(position).getReplaylist().get(replyIndex).getId()),
                new JsonResponseCallback<BaseModle>() {
                    @Override
                    public void onSuccess(BaseModle response) {
                        super.onSuccess(response);
                        // A list emptied while the request was pending is left alone.
                        if (list != null && list.size() > 0) {
                            list.get(position).getReplaylist().remove(replyIndex);
                            int size = list.get(position).getMessagetotal() - 1;
                            if (size < 0) {
                                size = 0;
                            }
                            list.get(position).setMessagetotal(size);
                            notifyDataSetChanged();
                            ToastUtil.INSTANCE.show("删除成功!");
                        }
                    }
                });
    }

    public final void deleteItem(int mid, final int position) {
        ApiRequests.deleteXmqProfile(mid, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onServerError(int errorCode, String error) {
                super.onServerError(errorCode, error);
                ToastUtil.INSTANCE.show(error);
            }

            @Override
            public void onSuccess(BaseModle response) {
                super.onSuccess(response);
                // On success the row at the captured position is removed from the list and the
                // view is refreshed.
                list.remove(position);
                notifyDataSetChanged();
                ToastUtil.INSTANCE.show("删除成功!");
            }
        });
    }

    /**
     * Releases the shared player; the field still refers to the released instance afterwards.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    // 确保不为空
    public List<XmqModle> ensureList() {
        // Creates and keeps an empty list on first use so callers can add to it directly; later
        // calls return that same list.
        if (list == null)
            list = new ArrayList<>();
        return list;
    }

    public int getPlayingPosition() {
        return playingPosition;
    }

    /**
     * Replaces the backing list by reference, null included, and refreshes.
     */
    public void setList(List<XmqModle> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * aixin is the liked background and aixin1 the not-liked one.
     */
    public final void setLikeIcon(ImageView iv, boolean isLiked) {
        if (isLiked) {
            ViewUtil.INSTANCE.setBackgroundRes(iv, R.drawable.aixin);
        } else {
            ViewUtil.INSTANCE.setBackgroundRes(iv, R.drawable.aixin1);
        }
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Index of the row whose clip is playing, or -1 for none; getView compares it with each row's
     * position.
     */
    public int playingPosition = -1;

    /**
     * Only stores the index; the view must be refreshed before the icons change.
     */
    public void setPlayingPosition(int position) {
        playingPosition = position;
    }

    // 显示删除菜单
    public final void showDeleteMenu(final int position, final int replyIndex) {
        // A bottom menu with a single entry. Choosing index 0 deletes the reply at replyIndex in
        // row position, and any choice closes the menu.
        final String[] items = {"删除"};
        final ListDialog menuDialog = new ListDialog((Activity) context);
        menuDialog.setCanceledOnTouchOutside(true);
        menuDialog.setItemsArray(items);
        menuDialog.setListener(new ListDialog.MenuListener() {
            @Override
            public void onItemClick(View view, int i, ListDialog dialog) {
                if (i == 0) {
                    deleteReply(position, replyIndex);
                }
                dialog.dismiss();
            }

            @Override
            public void onCancel(View view, ListDialog dialog) {
            }
        });
        menuDialog.showBottomAnimated();
    }

    public final void showDeleteConfirmDialog(final int mid, final int position) {
        // Built fresh for each request and not dismissible by back or an outside touch, so the
        // user must pick confirm or cancel.
        ConfirmDialog confirmDialog = new ConfirmDialog((Activity) context);
        if (!confirmDialog.isShowing()) {
            confirmDialog.setCancelable(false);
            confirmDialog.setCanceledOnTouchOutside(false);
            confirmDialog.setMessageGravity(Gravity.CENTER);
            confirmDialog.setMessage("确定删除这条发布信息?").
                    setTitleText("操作提示!").setCancelText("取消").setConfirmText("确定");
            confirmDialog.setListener(new CustomDialog.CustomListener() {
                @Override
                public void onConfirm(View view, CustomDialog dialog) {
                    // Confirm sends the delete request; the row disappears only when the server
                    // reports success.
                    deleteItem(mid, position);
                }

                @Override
                public void onCancel(View view, CustomDialog dialog) {
                }
            }).show();
        }
    }

    public void stopPlaying() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                // Acts only while audio is playing: the marker is cleared and the rows are redrawn
                // idle before pausing.
                playingPosition = -1;
                notifyDataSetChanged();
                mediaPlayer.pause();
            }
        }
    }

    /**
     * Callbacks for actions the adapter leaves to its host: share, reply and comment, each with
     * the row position, plus the index in that row's reply list for replies.
     */
    public interface ActionListener {
        void onShareClick(int position);

        void onReplyClick(int position, int index);

        void onCommentClick(int position);
    }

    // 显示详情页面
    public final void showDetail(XmqModle item, int index) {
        // The detail screen receives both the row index and the post id.
        Intent intent = new Intent(context, XmqCommentDeailActivity.class);
        intent.putExtra("xmq_detail_index", index);
        intent.putExtra("xmq_detail_id", item.getId());
        context.startActivity(intent);
    }

    /**
     * Holds one row's views; one holder is made per inflated row and kept in that row's tag.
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
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.img_price)
        ImageView img_price;
        @BindView(R.id.tv_good)
        TextView tv_good;
        @BindView(R.id.img_paly)
        ImageView img_paly; // 语音播放
        @BindView(R.id.rl_paly)
        RelativeLayout rl_paly;
        @BindView(R.id.tv_yy_time)
        TextView tv_yy_time;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Nested scrolling is turned off on both image grids, since they sit inside a list
            // row.
            rec.setNestedScrollingEnabled(false);
            rec_two.setNestedScrollingEnabled(false);
        }
    }
}
