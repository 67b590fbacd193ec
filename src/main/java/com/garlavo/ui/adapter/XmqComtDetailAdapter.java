/*
 * Feeds a list of replies to a ListView and draws each one as a voice clip, an image or text, with
 * an accept label and tap actions. getView reuses rows through ViewHolder and reads the shared
 * playingPosition, which is the index of the row whose clip is playing, or -1 for none. Tapping a
 * voice bubble sets that index and starts the single shared FMediaPlayer. The player's error and
 * completion callbacks reset the index to -1 and redraw, so at most one row shows the playing
 * animation. Accept taps and playback starts go out through ReplyActionListener, which the host
 * sets with setActionListener.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.activity.ImagePreviewActivity;
import com.garlavo.ui.activity.XmqUserRecordActivity;
import com.garlavo.ui.modle.XumuqReplayModle;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.utils.mediaplayer.FMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader2;
import app.util.LogUtils;
import app.util.ResourceUtils;
import app.util.StringUtil;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

public class XmqComtDetailAdapter extends BaseAdapter {
    public Context context;
    /**
     * Voice-bubble widths, fixed at construction as a quarter, a third and half of the screen
     * width; on a 1080-pixel-wide screen they are 270, 360 and 540.
     */
    public int shortWidth, mediumWidth, longWidth;
    public List<XumuqReplayModle> replies;
    public FMediaPlayer mediaPlayer = new FMediaPlayer();
    /**
     * Index into replies of the row playing a clip, or -1 when none; it is compared against
     * position both in getView and in the bubble's tap handler.
     */
    public int                 playingPosition = -1;
    /**
     * Receives accept taps and playback starts; it may stay null, and each call site checks for
     * that.
     */
    public ReplyActionListener actionListener;

    public LayoutInflater inflater;

    public XmqComtDetailAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        shortWidth = ViewUtil.INSTANCE.getScreenWidth() / 4;
        mediumWidth = ViewUtil.INSTANCE.getScreenWidth() / 3;
        longWidth = ViewUtil.INSTANCE.getScreenWidth() / 2;
        mediaPlayer.setOnErrorListener(new FMediaPlayer.OnErrorListener() {

            @Override
            public void onError(Exception exception) {
                // On a playback error the playing index is cleared and the list redrawn so the
                // bubble stops animating, then a failure toast is shown; the log line runs even
                // without a context.
                if (context != null) {
                    playingPosition = -1;
                    notifyDataSetChanged();
                    ToastUtil.INSTANCE.show("播放失败!");
                }
                LogUtils.d("TAG", "音频播放异常:" + exception);
            }
        });
        mediaPlayer.setOnStateChangeListener(new FMediaPlayer.OnStateChangeListener() {

            @Override
            public void onStateChanged(FMediaPlayer mediaPlayer, FMediaPlayer.State oldState, FMediaPlayer.State newState) {
                // Only the Completed state is handled, returning the row to the still icon when a
                // clip ends; other transitions leave playingPosition as the tap handler set it.
                if (newState == FMediaPlayer.State.Completed) {
                    playingPosition = -1;
                    notifyDataSetChanged();
                    LogUtils.d("TAG", "音频播放完成!");
                }
            }
        });
    }

    /**
     * Appends in place to the current list; when there is none yet, the given list itself becomes
     * the backing list, so later appends also modify the caller's list.
     */
    public void addReplies(List<XumuqReplayModle> replyInfos) {
        if (replies == null) {
            setReplies(replyInfos);
        } else {
            replies.addAll(replyInfos);
            notifyDataSetChanged();
        }
    }

    /**
     * Stops the player but leaves playingPosition and the drawn rows unchanged; stopIfPlaying is
     * the variant that also resets the rows.
     */
    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    /**
     * Returns the live backing list, creating an empty one on first call without redrawing;
     * changes made through it show only after notifyDataSetChanged.
     */
    public List<XumuqReplayModle> getReplies() {
        if (replies == null) {
            replies = new ArrayList<XumuqReplayModle>();
        }
        return replies;
    }

    @Override
    public int getCount() {
        return replies == null ? 0 : replies.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for positions at or past the end instead of throwing.
        return replies != null && position < replies.size() ? replies.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    /**
     * Rebinds every part of a recycled row: each branch sets the visibility of the text, image and
     * voice views and the accept label, because a reused row still carries the previous reply's
     * state. Listeners are replaced on each call so they capture this row's reply and position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // replies is non-null here, since getCount returns 0 while it is null.
        final XumuqReplayModle reply = replies.get(position);
        ViewHolder vh;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_xmq_detail, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        ImageLoader2.loadAvatar(reply.getUserimg(), vh.img);
        TextViewUtil.setText(vh.tv_time, reply.getAddtime());
        // With a recipient name, the line reads as sender, reply marker, recipient, with both
        // names coloured through HTML font tags; without one, only the sender name is shown, in
        // the other colour.
        if (!TextUtils.isEmpty(reply.getTousername())) {
            ViewUtil.INSTANCE.setTextColorRes(vh.tv_name, R.color.comment_color);
            String nickname1 = " <font color='#303F9F'>" + reply.getUsername() + " </font>" + "回复" + " <font color='#303F9F'>" + reply.getTousername() + " </font>";
            Spanned text = Html.fromHtml(nickname1);
            vh.tv_name.setText(text);
        } else {
            ViewUtil.INSTANCE.setTextColorRes(vh.tv_name, R.color.comment_color2);
            TextViewUtil.setText(vh.tv_name, reply.getUsername());
        }
        if (!TextUtils.isEmpty(reply.getVideosrc())) {
            ViewUtil.INSTANCE.hide(vh.tv_content);
            ViewUtil.INSTANCE.hide(vh.img_comt);
            ViewUtil.INSTANCE.show(vh.rl_paly);
            TextViewUtil.setText(vh.tv_yy_time, reply.getVideoduration() + "\"");
            // The voice bubble gets wider for longer recordings
            if (reply.getVideoduration() < 10) {
                // Durations under 10 take the short width, 10 to 29 the medium and 30 or more the
                // long; a 25-second clip gets mediumWidth, a third of the screen.
                ViewUtil.INSTANCE.setWidth(vh.rl_paly, shortWidth);
            } else if (10 <= reply.getVideoduration() && reply.getVideoduration() < 30) {
                ViewUtil.INSTANCE.setWidth(vh.rl_paly, mediumWidth);
            } else {
                ViewUtil.INSTANCE.setWidth(vh.rl_paly, longWidth);
            }
            // Only the row at playingPosition gets the animated drawable, started here; other
            // voice rows are reset to the still icon, which matters when a recycled row was the
            // animating one.
            if (position == playingPosition) {
                vh.img_paly.setBackground(ResourceUtils.getDrawable(R.drawable.rotate_voice_progress_white));
                AnimationDrawable drawable = (AnimationDrawable) vh.img_paly.getBackground();
                drawable.start();
            } else {
                vh.img_paly.clearAnimation();
                vh.img_paly.setBackground(ResourceUtils.getDrawable(R.drawable.ic_voice_receive));
            }
        } else {
            // Rows without a voice clip still clear the play icon's animation and hide the bubble,
            // since the recycled row may have shown one.
            vh.img_paly.clearAnimation();
            ViewUtil.INSTANCE.hide(vh.rl_paly);
            if (!TextUtils.isEmpty(reply.getImgsrc())) {
                ViewUtil.INSTANCE.hide(vh.tv_content);
                ViewUtil.INSTANCE.show(vh.img_comt);
                ViewUtil.INSTANCE.hide(vh.rl_paly);
                ImageLoader2.loadUrl(reply.getImgsrc(), vh.img_comt);
                vh.img_comt.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The preview gets a one-element list holding this image, at index 0,
                        // packed in a Bundle under the "data" extra.
                        ArrayList<String> list = new ArrayList<>();
                        list.add(reply.getImgsrc());
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        Bundle data = new Bundle();
                        data.putSerializable("img_data", list);
                        data.putInt("img_data_index", 0);
                        intent.putExtra("data", data);
                        context.startActivity(intent);
                    }

                });
            } else {
                ViewUtil.INSTANCE.show(vh.tv_content);
                ViewUtil.INSTANCE.hide(vh.img_comt);
                ViewUtil.INSTANCE.hide(vh.rl_paly);
                // Null content is turned into an empty string before being handed to
                // setTextOrDefault along with a placeholder.
                String comment = StringUtil.nullToEmpty(reply.getContents());
                TextViewUtil.setTextOrDefault(vh.tv_content, comment, "暂无");
            }
        }
        vh.rl_paly.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the row that is already playing acts as a toggle: the player is paused
                // and the index cleared, so the next tap on it goes through setDataSource and
                // start again.
                if (playingPosition != -1 && playingPosition == position) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                    playingPosition = -1;
                    notifyDataSetChanged();
                    return;
                }
                // For any other row, the index moves first, any current clip is paused, and the
                // redraw runs before the new source is set, so the old row drops its animation and
                // the new row starts animating before playback begins.
                playingPosition = position;
                String url = reply.getVideosrc();
                LogUtils.d("TAG", "点击播放：" + position + ";url:" + url);
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                notifyDataSetChanged();
                mediaPlayer.setDataSource(url);
                mediaPlayer.start();
                if (actionListener != null) {
                    actionListener.onPlayStart();
                }
            }
        });
        // A reply with modle 1 never shows the accept label. Otherwise, adopt 1 shows it either as
        // accepted (good 1) or as an offer to accept; when adopt is not 1, it shows only as
        // accepted when good is 1 and is hidden in every other case.
        if (reply.getModle() == 1) {
            ViewUtil.INSTANCE.hide(vh.tv_take_good);
        } else {
            if (reply.getAdopt() == 1) {
                ViewUtil.INSTANCE.show(vh.tv_take_good);
                if (reply.getGood() == 1) {
                    TextViewUtil.setText(vh.tv_take_good, "已采纳");
                    ViewUtil.INSTANCE.setTextColorRes(vh.tv_take_good, R.color.reward_color);
                } else {
                    TextViewUtil.setText(vh.tv_take_good, "采纳为最佳");
                    ViewUtil.INSTANCE.setTextColorRes(vh.tv_take_good, R.color.main_color);
                }
            } else if (reply.getGood() == 1) {
                ViewUtil.INSTANCE.show(vh.tv_take_good);
                TextViewUtil.setText(vh.tv_take_good, "已采纳");
                ViewUtil.INSTANCE.setTextColorRes(vh.tv_take_good, R.color.reward_color);
            } else {
                ViewUtil.INSTANCE.hide(vh.tv_take_good);
                ViewUtil.INSTANCE.setTextColorRes(vh.tv_take_good, R.color.main_color);
            }
        }
        vh.tv_take_good.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Taps on a reply already marked good do nothing; the adapter never changes good
                // itself, so the label changes only after the host updates the data and redraws.
                if (actionListener != null) {
                    if (reply.getGood() != 1) {
                        actionListener.adopt(position, reply.getId());
                    }
                }
            }
        });
        vh.img.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The avatar opens the user's record screen, passing uid under the
                // "extra_xmq_user_id" extra.
                Intent intent = new Intent(context, XmqUserRecordActivity.class);
                intent.putExtra("extra_xmq_user_id", reply.getUid());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Stores the given list by reference, without copying, and redraws.
     */
    public void setReplies(List<XumuqReplayModle> replies) {
        this.replies = replies;
        notifyDataSetChanged();
    }

    /**
     * Row widgets, filled when ButterKnife.bind runs in the constructor, which uses
     * XmqComtDetailAdapter$ViewHolder_ViewBinding to look up each id.
     */
    public class ViewHolder {

        @BindView(R.id.img)
        CircleImageView          img;
        @BindView(R.id.tv_name)
        TextView         tv_name;
        @BindView(R.id.tv_time)
        TextView         tv_time;
        @BindView(R.id.tv_content)
        TextView         tv_content;

        @BindView(R.id.img_paly)
        ImageView img_paly;
        @BindView(R.id.img_comt)
        ImageView img_comt;

        @BindView(R.id.rl_paly)
        RelativeLayout  rl_paly;
        @BindView(R.id.tv_yy_time)
        TextView        tv_yy_time;
        @BindView(R.id.tv_take_good)
        TextView tv_take_good;





        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setActionListener(ReplyActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Host callbacks: adopt receives the row position and the reply's id when the label of a reply
     * not marked good is tapped, and onPlayStart fires after a clip is started.
     */
    public interface ReplyActionListener {

        void adopt(int position, int replyId);

        void onPlayStart();
    }

    /**
     * Acts only while the player is playing: it clears the playing index, redraws, then pauses;
     * when nothing is playing it leaves the rows untouched.
     */
    public void stopIfPlaying() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            playingPosition = -1;
            notifyDataSetChanged();
            mediaPlayer.pause();
        }
    }


}
