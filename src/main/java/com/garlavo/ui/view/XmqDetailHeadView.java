/*
 * Binds one post, held in an XmqModle, to the header block of a detail page and handles that
 * block's taps. Every constructor runs initView, which inflates the layout and caches its child
 * views. setData then fills those views from the model and attaches all click handlers, and
 * setTopData, setShareData and setCommentData later refresh single counters. Like, unlike and
 * delete go through ApiRequests; on success they update the shared model and views in place, and
 * delete also reports to the registered OnUserClickListener. A single FMediaPlayer plays the
 * post's voice clip, its listeners reset the play icon on error or completion, and the host stops
 * it through stopVoiceIfPlaying or releasePlayer.
 */
package com.garlavo.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlavo.R;
import com.garlavo.ui.activity.XmqUserRecordActivity;
import com.garlavo.ui.adapter.CommentImageAdapter;
import com.garlavo.ui.adapter.ImagePreviewAdapter;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.MyAdModle;
import com.garlavo.ui.modle.XmqModle;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.ui.widget.replay.CommentsView;
import com.garlavo.utils.mediaplayer.FMediaPlayer;

import com.garlavo.ui.business.AdClickHandler;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.ClipboardUtil;
import app.util.EmojiUtil;
import app.util.ImageLoader2;
import app.util.LogUtils;
import app.util.ResourceUtils;
import app.util.StringUtil;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

public class XmqDetailHeadView extends SDAppView {
    public TextView voiceTimeText;

    public TextView titleText;

    public ImageView playIcon;
    public RelativeLayout playLayout;
    public TextView errorText;
    public RelativeLayout errorLayout;
    public RelativeLayout commentLayout;
    public RelativeLayout likeLayout;
    public RelativeLayout shareLayout;

    public TextView priceText;

    public CircleImageView headerImage;
    public TextView nameText;


    public TextView likeText;
    public TextView commentText;

    public ImageView likeIcon;
    public ImageView priceIcon;

    public TextView goodText;
    /**
     * Voice bubble widths as a quarter, a third and half of the screen width, computed once in
     * initView; on a 1080-pixel-wide screen they are 270, 360 and 540.
     */
    public int smallWidth;
    public int mediumWidth;
    public int largeWidth;

    public TextView shareText;
    public TextView timeText;

    public TextView deleteText;

    public TextView contentText;

    public ImageView adImage;
    public ImageView bgImage;
    public RecyclerView imageRecycler;
    public RecyclerView imageRecyclerTwo;

    public LinearLayout adLayout;

    /**
     * The post last passed to setData. The like, unlike, delete, play and avatar handlers read and
     * change this object, so setData must run before any of them can fire.
     */
    public XmqModle model;

    /**
     * Kept from initView; the copy and delete handlers cast it to Activity, so they need the view
     * to be created with an Activity context.
     */
    public Context context;


    /**
     * May stay null; every call site checks it before calling, so the header works without a host
     * listener.
     */
    public OnUserClickListener userClickListener;

    public void setOnUserClickListener(OnUserClickListener userClickListener) {
        this.userClickListener = userClickListener;
    }

    public interface OnUserClickListener {
        void onCommentClick();

        void onShareClick();

        void onOpenPlay();

        void onDeleteSuccess();
    }

    /**
     * One player per header, created with the view and reused for every play tap; releasePlayer
     * frees it when the host is done.
     */
    public FMediaPlayer player = new FMediaPlayer();
    /**
     * Set to true only by setShowImg and never reset here; decides whether getShowBitmap returns
     * the background image or the avatar.
     */
    public boolean showingImage = false;
    public CommentsView commentsView;
    public View divider;
    public View bottomLine;

    public XmqDetailHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public XmqDetailHeadView(Context context) {
        super(context);
        initView(context);
    }

    public XmqDetailHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Returns the bitmap behind bgImage after setShowImg has been called, otherwise the avatar's;
     * the cast needs the loaded drawable to be a BitmapDrawable.
     */
    public Bitmap getShowBitmap() {
        if (showingImage) {
            return ((BitmapDrawable) bgImage.getDrawable()).getBitmap();
        } else {
            return ((BitmapDrawable) headerImage.getDrawable()).getBitmap();
        }
    }

    /**
     * Compares the new count with the model's avgnum target. For example, 2 against 3 gives the
     * first label in the comment colour, and 3 against 3 gives the second label in the reward
     * colour. A count above the target matches neither branch and leaves the label unchanged.
     */
    public void updateGoodCount(int count) {
        if (count < model.getAvgnum()) {
            TextViewUtil.setText(goodText, "未采纳 " + count + "/" + model.getAvgnum());
            ViewUtil.INSTANCE.setTextColorRes(goodText, R.color.comment_color);
        } else if (count == model.getAvgnum()) {
            TextViewUtil.setText(goodText, "已采纳 " + count + "/" + model.getAvgnum());
            ViewUtil.INSTANCE.setTextColorRes(goodText, R.color.reward_color);
        }
    }

    /**
     * Sends the cancel-like request; the model and views change only in onSuccess, so a server
     * error leaves the heart and count as they were and only shows the message.
     */
    public final void unlike(int xmqId) {
        ApiRequests.cancelXmqLike(xmqId, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onServerError(int errorCode, String message) {
                super.onServerError(errorCode, message);
                ToastUtil.INSTANCE.show(message);
            }

            @Override
            public void onSuccess(BaseModle responseBean) {
                super.onSuccess(responseBean);
                // Lowers the local count by one and clamps it at zero, so a stale count of 0 does
                // not become -1.
                model.setLiketotal(model.getLiketotal() - 1);
                if (model.getLiketotal() < 0) {
                    model.setLiketotal(0);
                }
                // A count of zero shows the fixed text label instead of the digit, the same rule
                // setData uses.
                if (model.getLiketotal() == 0) {
                    TextViewUtil.setText(XmqDetailHeadView.this.likeText, "点赞");
                } else {
                    TextViewUtil.setText(XmqDetailHeadView.this.likeText, String.valueOf(model.getLiketotal()));
                }
                // Clears the flag so the next tap on likeLayout sends a like request instead of
                // another unlike.
                model.setIslike(0);
                setLikeIcon(likeIcon, false);
            }
        });
    }

    /**
     * Called only from the confirm button of showDeleteDialog; on success it leaves removing the
     * screen to the host through onDeleteSuccess, then shows the success toast.
     */
    public final void deleteXmq() {
        ApiRequests.deleteXmqProfile(model.getId(), new JsonResponseCallback<BaseModle>() {
            @Override
            public void onServerError(int errorCode, String message) {
                super.onServerError(errorCode, message);
                ToastUtil.INSTANCE.show(message);
            }

            @Override
            public void onSuccess(BaseModle responseBean) {
                super.onSuccess(responseBean);
                if (XmqDetailHeadView.this.userClickListener != null) {
                    XmqDetailHeadView.this.userClickListener.onDeleteSuccess();
                }
                ToastUtil.INSTANCE.show("删除成功!");
            }
        });
    }


    /**
     * Guards against a null player before releasing it; the host calls this when the view is torn
     * down.
     */
    public void releasePlayer() {
        if (player != null) {
            player.release();
        }
    }

    public void hideError() {
        ViewUtil.INSTANCE.hide(errorLayout);
    }

    /**
     * Runs from every constructor before any data arrives: it inflates the layout, caches each
     * child view and computes the bubble widths. Every other method depends on these fields being
     * filled.
     */
    public final void initView(Context context) {
        setContentView(R.layout.layout_xmq_detail_head);
        this.context = context;
        adLayout = (LinearLayout) findView(R.id.ll_ad);
        adImage = (ImageView) findView(R.id.img_ad);
        bgImage = (ImageView) findView(R.id.imgBg);
        playIcon = (ImageView) findView(R.id.img_paly);
        playLayout = (RelativeLayout) findView(R.id.rl_paly);
        voiceTimeText = (TextView) findView(R.id.tv_yy_time);
        // Each width is read from the current screen width with integer division, so a 1080-pixel
        // screen gives 270, 360 and 540.
        smallWidth = ViewUtil.INSTANCE.getScreenWidth() / 4;
        mediumWidth = ViewUtil.INSTANCE.getScreenWidth() / 3;
        largeWidth = ViewUtil.INSTANCE.getScreenWidth() / 2;
        errorText = (TextView) findView(R.id.tv_error);
        errorLayout = (RelativeLayout) findView(R.id.rl_error);
        commentLayout = (RelativeLayout) findView(R.id.rl_comment);
        likeLayout = (RelativeLayout) findView(R.id.rl_like);
        shareLayout = (RelativeLayout) findView(R.id.rl_share);
        imageRecycler = (RecyclerView) findView(R.id.rec);
        imageRecyclerTwo = (RecyclerView) findView(R.id.rec_two);
        likeIcon = (ImageView) findView(R.id.iv_like);
        priceIcon = (ImageView) findView(R.id.img_price);
        shareText = (TextView) findView(R.id.tv_share);
        priceText = (TextView) findView(R.id.tv_price);
        likeText = (TextView) findView(R.id.tv_like);
        commentText = (TextView) findView(R.id.tv_comment);
        nameText = (TextView) findView(R.id.name);
        timeText = (TextView) findView(R.id.tv_time);
        titleText = (TextView) findView(R.id.tv_title);
        goodText = (TextView) findView(R.id.tv_good);
        deleteText = (TextView) findView(R.id.tv_delete);
        contentText = (TextView) findView(R.id.tv_content);
        headerImage = (CircleImageView) findView(R.id.iv_header);
        commentsView = (CommentsView) findView(R.id.commentView);
        divider = findView(R.id.vv);
        bottomLine = findView(R.id.bottom_line);
        // The bottom line starts hidden, and nothing else in this class shows it again.
        ViewUtil.INSTANCE.hide(bottomLine);
        // Both image grids sit inside the header, so nested scrolling is turned off and the outer
        // scrolling container moves them along with the rest of the page.
        imageRecycler.setNestedScrollingEnabled(false);
        imageRecyclerTwo.setNestedScrollingEnabled(false);
    }

    public void setCommentData(int totalComments) {
        TextViewUtil.setText(commentText, String.valueOf(totalComments));
    }

    /**
     * A null model is ignored and leaves the previous binding in place. Otherwise it stores the
     * model, sets the visibility and text of every section from it, and finally attaches the
     * listeners that read it.
     */
    public void setData(final XmqModle xmqModle) {
        if (xmqModle == null) {
            return;
        }
        model = xmqModle;
        // Mode 1 hides the reward fields (acceptance label, price icon and price) and uses the
        // comments title. Any other mode shows them with the total fee and the answers title.
        if (xmqModle.getMode() == 1) {
            ViewUtil.INSTANCE.hide(goodText);
            ViewUtil.INSTANCE.hide(priceIcon);
            ViewUtil.INSTANCE.hide(priceText);
            TextViewUtil.setText(titleText, "全部评论");
        } else {
            ViewUtil.INSTANCE.show(priceIcon);
            ViewUtil.INSTANCE.show(priceText);
            ViewUtil.INSTANCE.show(goodText);
            TextViewUtil.setText(titleText, "全部回答");
            TextViewUtil.setText(priceText, "¥ " + model.getTotalfei());
            // A goodend of 1 selects the first label in the comment colour; any other value
            // selects the second label in the reward colour, in the same pattern as
            // updateGoodCount.
            if (model.getGoodend() == 1) {
                TextViewUtil.setText(goodText, "未采纳 " + model.getGoodtotal() + "/" + model.getAvgnum());
                ViewUtil.INSTANCE.setTextColorRes(goodText, R.color.comment_color);
            } else {
                TextViewUtil.setText(goodText, "已采纳 " + model.getGoodtotal() + "/" + model.getAvgnum());
                ViewUtil.INSTANCE.setTextColorRes(goodText, R.color.reward_color);
            }
        }

        // The bubble is shown only when the voice source is non-empty; its label is the duration
        // followed by a double-quote mark, for example 12" for 12.
        if (!TextUtils.isEmpty(xmqModle.getVideosrc())) {
            TextViewUtil.setText(voiceTimeText, xmqModle.getVideoduration() + "\"");
            ViewUtil.INSTANCE.show(playLayout);
            // The voice bubble grows with the recording's duration
            if (xmqModle.getVideoduration() < 10) {
                ViewUtil.INSTANCE.setWidth(playLayout, smallWidth);
            } else if (10 < xmqModle.getVideoduration() && xmqModle.getVideoduration() < 30) {
                ViewUtil.INSTANCE.setWidth(playLayout, mediumWidth);
            } else {
                ViewUtil.INSTANCE.setWidth(playLayout, largeWidth);
            }
            // Starts from the static voice icon; the play handler swaps in the animated drawable
            // only while audio is playing.
            playIcon.setBackground(ResourceUtils.getDrawable(R.drawable.ic_voice_receive));
        } else {
            ViewUtil.INSTANCE.hide(playLayout);
        }

        // The divider and the nested comments view are always hidden in this header, whatever the
        // model holds.
        ViewUtil.INSTANCE.hide(divider);
        ViewUtil.INSTANCE.hide(commentsView);
        if (!TextUtils.isEmpty(xmqModle.getUserimg())) {
            ImageLoader2.loadAvatar(xmqModle.getUserimg(), headerImage);
        }
        if (xmqModle.getIslike() == 0) {
            setLikeIcon(likeIcon, false);
        } else {
            setLikeIcon(likeIcon, true);
        }

        // A non-zero delete flag shows the delete action; zero keeps it hidden, so its listener
        // can't be reached.
        if (xmqModle.getDelete() == 0) {
            ViewUtil.INSTANCE.hide(deleteText);
        } else {
            ViewUtil.INSTANCE.show(deleteText);
        }


        // More than two images use a 3-column preview grid. One or two images use a 2-column
        // CommentImageAdapter, and only one of the two recyclers is visible at a time. A null or
        // empty list hides both.
        if (xmqModle.getImglist() != null && xmqModle.getImglist().size() != 0) {
            if (model.getImglist().size() > 2) {
                ViewUtil.INSTANCE.hide(imageRecyclerTwo);
                ViewUtil.INSTANCE.show(imageRecycler);
                imageRecycler.setLayoutManager(new GridLayoutManager(context, 3));
                // toArray fills the array, which has exactly the list's size, so each adapter gets
                // a String array the same length as the image list.
                String[] img = new String[xmqModle.getImglist().size()];
                imageRecycler.setAdapter(new ImagePreviewAdapter(context, xmqModle.getImglist().toArray(img)));
            } else {
                ViewUtil.INSTANCE.show(imageRecyclerTwo);
                ViewUtil.INSTANCE.hide(imageRecycler);
                imageRecyclerTwo.setLayoutManager(new GridLayoutManager(context, 2));
                String[] img = new String[xmqModle.getImglist().size()];
                imageRecyclerTwo.setAdapter(new CommentImageAdapter(context, xmqModle.getImglist().toArray(img), -1, model.getId(), false));
            }
        } else {
            ViewUtil.INSTANCE.hide(imageRecycler);
            ViewUtil.INSTANCE.hide(imageRecyclerTwo);
        }

        // A share count of zero shows the fixed share label instead of the digit 0.
        if (xmqModle.getSharetotal() == 0) {
            TextViewUtil.setText(shareText, "分享");
        } else {
            TextViewUtil.setText(shareText, String.valueOf(xmqModle.getSharetotal()));
        }

        if (contentText != null && context != null) {
            // A null content string becomes empty before emoji parsing, so the parser always gets
            // a string.
            String mString = StringUtil.nullToEmpty(xmqModle.getContents());
            contentText.setText(EmojiUtil.parseEmoji(mString, context, contentText));
        }

        TextViewUtil.setText(timeText, xmqModle.getAddtime());
        TextViewUtil.setText(nameText, xmqModle.getUsername());

        if (xmqModle.getLiketotal() == 0) {
            TextViewUtil.setText(likeText, "点赞");
        } else {
            TextViewUtil.setText(likeText, String.valueOf(xmqModle.getLiketotal()));
        }

        TextViewUtil.setText(commentText, String.valueOf(xmqModle.getMessagetotal()));

        // Listeners are set again on every setData call; each setter replaces the earlier handler,
        // so taps never fire twice.
        initListeners();
    }


    /**
     * Same zero-to-label rule as setData, for refreshing only the share count after a share.
     */
    public void setShareData(int shareTotal) {
        if (shareTotal == 0) {
            TextViewUtil.setText(shareText, "分享");
        } else {
            TextViewUtil.setText(shareText, String.valueOf(shareTotal));
        }
    }

    /**
     * Marks the background image as the one getShowBitmap returns, then loads the URL into it.
     */
    public void setShowImg(String src) {
        showingImage = true;
        ImageLoader2.loadUrl(src, bgImage);
    }

    /**
     * Refreshes the time line and counters from values the host supplies, and shows a tappable ad
     * when one is given.
     */
    public void setTopData(String addTime, String overTime, int likeTotal, int commentTotal, int shareTotal, final MyAdModle myAdModle) {

        if (TextUtils.isEmpty(overTime)) {
            TextViewUtil.setText(timeText, addTime);
        } else {
            // Only the text before the first space of overTime is shown. For example, "d t" gives
            // addTime, three spaces, the deadline label and "d".
            String[] s = overTime.split(" ");
            TextViewUtil.setText(timeText, addTime + "   截止: " + s[0]);
        }

        // Unlike setData, a like count of zero is shown here as the digit 0, not the text label.
        TextViewUtil.setText(likeText, String.valueOf(likeTotal));
        TextViewUtil.setText(commentText, String.valueOf(commentTotal));
        if (shareTotal == 0) {
            TextViewUtil.setText(shareText, "分享");
        } else {
            TextViewUtil.setText(shareText, String.valueOf(shareTotal));
        }

        // A null ad leaves adLayout as the layout defines it; a non-null one shows it, loads its
        // image and routes taps to AdClickHandler.
        if (myAdModle != null) {
            ViewUtil.INSTANCE.show(adLayout);
            ImageLoader2.loadUrl(myAdModle.getSrc(), adImage);
            adImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdClickHandler.handleClick(context, myAdModle);
                }
            });
        }
    }

    /**
     * Picks the filled or outline heart resource from the flag; every like-state change goes
     * through this method.
     */
    public final void setLikeIcon(ImageView likeIcon, boolean isLike) {
        if (isLike) {
            ViewUtil.INSTANCE.setImageResource(likeIcon, R.drawable.aixin);
        } else {
            ViewUtil.INSTANCE.setImageResource(likeIcon, R.drawable.aixin1);
        }
    }

    public final void initListeners() {

        playLayout.setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View v) {


                // Acts as a toggle. If audio is playing, it pauses and restores the static icon.
                // Otherwise it swaps in the progress drawable, starts its animation, sets the
                // model's voice URL as the data source and starts playback.
                if (player.isPlaying()) {
                    player.pause();
                    playIcon.clearAnimation();
                    playIcon.setBackground(ResourceUtils.getDrawable(R.drawable.ic_voice_receive));
                } else {
                    playIcon.setBackground(ResourceUtils.getDrawable(R.drawable.rotate_voice_progress_white));
                    // The cast requires rotate_voice_progress_white to be an animation drawable,
                    // because getBackground returns exactly what was just set.
                    AnimationDrawable m = (AnimationDrawable) playIcon.getBackground();
                    m.start();
                    String url = model.getVideosrc();
                    LogUtils.d("TAG", "点击播放：" + url);
                    player.setDataSource(url);
                    player.start();
                }

                // The host is told about both the play and the pause tap, with no hint of which
                // one happened.
                if (userClickListener != null) {
                    userClickListener.onOpenPlay();
                }
            }
        });


        player.setOnErrorListener(new FMediaPlayer.OnErrorListener() {
            @Override
            public void onError(Exception error) {
                // Resets the icon and shows a toast only while a context is held; the error is
                // logged in either case.
                if (context != null) {
                    playIcon.clearAnimation();
                    playIcon.setBackground(ResourceUtils.getDrawable(R.drawable.ic_voice_receive));
                    ToastUtil.INSTANCE.show("播放失败!");
                }
                LogUtils.d("TAG", "音频播放异常:" + error);
            }
        });

        player.setOnStateChangeListener(new FMediaPlayer.OnStateChangeListener() {
            @Override
            public void onStateChanged(FMediaPlayer player, FMediaPlayer.State oldState, FMediaPlayer.State newState) {
                // Only the Completed state restores the static icon; other state changes are
                // ignored.
                if (newState == FMediaPlayer.State.Completed) {
                    playIcon.clearAnimation();
                    playIcon.setBackground(ResourceUtils.getDrawable(R.drawable.ic_voice_receive));
                    LogUtils.d("TAG", "音频播放完成!");
                }
            }
        });

        headerImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens XmqUserRecordActivity for the post's author, passing the author's uid
                // under the extra key that activity is opened with here.
                if (context != null && model != null) {
                    Intent intent = new Intent(context, XmqUserRecordActivity.class);
                    intent.putExtra("extra_xmq_user_id", model.getUid());
                    context.startActivity(intent);
                }
            }
        });

        commentLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty token means nobody is logged in, so the tap only shows a login prompt
                // and never reaches the listener.
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    return;
                }
                if (userClickListener != null) {
                    userClickListener.onCommentClick();
                }
            }
        });

        shareLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    return;
                }
                if (userClickListener != null) {
                    userClickListener.onShareClick();
                }
            }
        });

        deleteText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });

        // Needs a login token, then sends a like or an unlike based on the model's current flag.
        // The flag changes only when the request succeeds, so a failed request leaves the next tap
        // doing the same thing again.
        likeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后在操作!");
                    return;
                }
                if (XmqDetailHeadView.this.model.getIslike() == 0) {
                    like(XmqDetailHeadView.this.model.getId());
                } else {
                    unlike(XmqDetailHeadView.this.model.getId());
                }

            }
        });


        // Copies the displayed text, with emoji already parsed, only when it is non-empty.
        // Returning true consumes the long press either way.
        contentText.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String content = contentText.getText().toString();
                if (context != null && !TextUtils.isEmpty(content)) {
                    ClipboardUtil.copy((Activity) context, content);
                    ToastUtil.INSTANCE.show("复制成功!");
                }
                return true;
            }
        });
    }

    /**
     * Shows the error block with the message; hideError hides it again and leaves the text in
     * place.
     */
    public void showError(String errorMsg) {
        ViewUtil.INSTANCE.show(errorLayout);
        TextViewUtil.setText(errorText, errorMsg);
    }

    public final void showDeleteDialog() {
        // The dialog is built on each tap and needs an Activity context. It can't be dismissed by
        // back or by an outside touch, so the user must pick one of the two buttons.
        ConfirmDialog dialog = new ConfirmDialog((Activity) context);
        if (!dialog.isShowing()) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessageGravity(Gravity.CENTER);
            dialog.setMessage("确定删除这条发布信息?")
                    .setTitleText("操作提示!")
                    .setCancelText("取消")
                    .setConfirmText("确定");
            dialog.setListener(new CustomDialog.CustomListener() {
                @Override
                public void onConfirm(View v, CustomDialog dialog) {
                    // Only the confirm button triggers the delete request; the cancel callback
                    // does nothing here.
                    deleteXmq();
                }

                @Override
                public void onCancel(View v, CustomDialog dialog) {
                }
            }).show();

        }
    }


    /**
     * Lets the host stop the clip, for example when leaving the page. It pauses only when playback
     * is active and restores the static icon, as a pause tap does.
     */
    public void stopVoiceIfPlaying() {
        if (player != null && player.isPlaying()) {
            player.pause();
            playIcon.clearAnimation();
            playIcon.setBackground(ResourceUtils.getDrawable(R.drawable.ic_voice_receive));
        }
    }

    /**
     * Sends the like request; only onSuccess raises the local count by one, always shows it as a
     * number, sets the flag to 1 and fills the heart.
     */
    public final void like(int xmqId) {
        ApiRequests.likeXmqPost(xmqId, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onServerError(int errorCode, String message) {
                super.onServerError(errorCode, message);
                ToastUtil.INSTANCE.show(message);
            }

            @Override
            public void onSuccess(BaseModle responseBean) {
                super.onSuccess(responseBean);

                model.setLiketotal(model.getLiketotal() + 1);
                TextViewUtil.setText(XmqDetailHeadView.this.likeText, String.valueOf(model.getLiketotal()));
                model.setIslike(1);
                setLikeIcon(likeIcon, true);
            }
        });
    }
}
