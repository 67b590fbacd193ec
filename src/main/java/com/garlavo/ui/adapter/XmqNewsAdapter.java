/*
 * Backs a ListView of replies in which each row shows an avatar, a name and a time, plus either a
 * voice clip, an image or text. One shared FMediaPlayer plays at most one clip at a time.
 * playingPosition records the playing row, or -1 for none. Row clicks, the player's completion and
 * error listeners, and stopPlaying all update it and call notifyDataSetChanged, so getView redraws
 * each row with the animated or idle play icon. releasePlayer frees the player when the owner is
 * done with the adapter.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.modle.XumuqReplayModle;
import com.garlavo.utils.mediaplayer.FMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader2;
import app.util.LogUtils;
import app.util.ResourceUtils;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

public class XmqNewsAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public List<XumuqReplayModle> replays;
    public FMediaPlayer player = new FMediaPlayer();
    /**
     * Row index of the clip now playing, or -1. getView compares every position against it to
     * choose the animated icon.
     */
    public int playingPosition = -1;
    public Context context;

    /**
     * The three voice-bar widths are computed once from the screen width as a quarter, a third and
     * a half. On a 1080-pixel screen they are 270, 360 and 540.
     */
    public int shortVoiceWidth;
    public int mediumVoiceWidth;
    public int longVoiceWidth;
    public XmqNewsAdapter(final Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        shortVoiceWidth = ViewUtil.INSTANCE.getScreenWidth()/4;
        mediumVoiceWidth = ViewUtil.INSTANCE.getScreenWidth()/3;
        longVoiceWidth = ViewUtil.INSTANCE.getScreenWidth()/2;

        // On a playback error the marker is reset, so no row keeps animating. The reset and the
        // toast happen only when a context was supplied.
        player.setOnErrorListener(new FMediaPlayer.OnErrorListener() {
            @Override
            public void onError(Exception e) {
                if (context != null) {
                    playingPosition = -1;
                    notifyDataSetChanged();
                    ToastUtil.INSTANCE.show("播放失败!");
                }
                LogUtils.d("TAG", "音频播放异常:" + e);
            }
        });
        // Only the Completed state is handled; other state changes leave playingPosition
        // untouched.
        player.setOnStateChangeListener(new FMediaPlayer.OnStateChangeListener() {
            @Override
            public void onStateChanged(FMediaPlayer m, FMediaPlayer.State oldState,
                                       FMediaPlayer.State newState) {
                if (newState == FMediaPlayer.State.Completed) {
                    playingPosition = -1;
                    notifyDataSetChanged();
                    LogUtils.d("TAG", "音频播放完成!");
                }
            }
        });
    }

    /**
     * With no list held yet, the caller's list itself is adopted rather than copied, so later
     * appends go into that same list object.
     */
    public void addReplays(List<XumuqReplayModle> replays) {
        if (this.replays == null)
            setReplays(replays);
        else {
            this.replays.addAll(replays);
            notifyDataSetChanged();
        }
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
        }
    }

    /**
     * Creates an empty list on demand, so the result is never null and is the very list getView
     * reads.
     */
    public List<XumuqReplayModle> getReplays() {
        if (replays == null) {
            replays = new ArrayList<XumuqReplayModle>();
        }
        return replays;
    }

    public int getPlayingPosition() {
        return playingPosition;
    }

    @Override
    public int getCount() {
        return replays == null ? 0 : replays.size();
    }

    @Override
    public Object getItem(int i) {
        // An index past the end gives null rather than an exception.
        if (replays != null && i < replays.size())
            return replays.get(i);
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    /**
     * replays is read without a null check; getCount reports 0 while it is null, so the list asks
     * for no rows then.
     */
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        final XumuqReplayModle model = replays.get(position);
        final ViewHolder holder;
        // Rows are recycled. A new view gets a holder stored as its tag, and a reused view returns
        // it. Because of this, every visibility and icon below is set in each branch, so that no
        // state carries over from a previous row.
        if (view == null) {
            view = inflater.inflate(R.layout.item_xmq_news, null);
            holder = new ViewHolder(view);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ImageLoader2.loadAvatar(model.getUserimg(),holder.head_img);
        if(!TextUtils.isEmpty(model.getMimg())){
            ViewUtil.INSTANCE.show(holder.mimg);
            ImageLoader2.loadUrl(model.getMimg(),holder.mimg);
        }else{
            ViewUtil.INSTANCE.hide(holder.mimg);
        }
        TextViewUtil.setText(holder.name,model.getUsername());
        TextViewUtil.setText(holder.content,model.getContents());
        TextViewUtil.setText(holder.time,model.getAddtime());
        // A voice clip takes priority: text and image are hidden and the voice bar is shown.
        if (!TextUtils.isEmpty(model.getVideosrc())) {
            ViewUtil.INSTANCE.hide(holder.content);
            ViewUtil.INSTANCE.hide(holder.img);
            ViewUtil.INSTANCE.show(holder.rl_paly);
            // The duration is shown with a trailing double quote, so 12 displays as 12".
            TextViewUtil.setText(holder.tv_yy_time,model.getVideoduration()+"\"");
            // 按语音时长设置语音条宽度
            if (model.getVideoduration() < 10) {
                // Durations below 10 get the short bar, 10 to 29 the medium bar, and 30 or more
                // the long one. For example, 9 gives a quarter of the screen and 30 gives half.
                ViewUtil.INSTANCE.setWidth(holder.rl_paly, shortVoiceWidth);
            } else if (10 <= model.getVideoduration() && model.getVideoduration() < 30) {
                ViewUtil.INSTANCE.setWidth(holder.rl_paly, mediumVoiceWidth);
            }else{
                ViewUtil.INSTANCE.setWidth(holder.rl_paly, longVoiceWidth);
            }
            // Only the playing row gets the frame animation, started from its background. All
            // other rows get the static icon back.
            if (position == playingPosition) {
                holder.img_paly.setBackground(ResourceUtils.getDrawable(R.drawable.rotate_voice_progress_white));
                AnimationDrawable animationDrawable = (AnimationDrawable) holder.img_paly.getBackground();
                animationDrawable.start();
            } else {
                holder.img_paly.clearAnimation();
                holder.img_paly.setBackground(ResourceUtils.getDrawable(R.drawable.ic_voice_receive));
            }
        } else {
            // Rows without a clip show the image when there is one, and otherwise the text.
            holder.img_paly.clearAnimation();
            ViewUtil.INSTANCE.hide(holder.rl_paly);
            if(!TextUtils.isEmpty(model.getImgsrc())){
                ViewUtil.INSTANCE.hide(holder.content);
                ViewUtil.INSTANCE.show(holder.img);
                ViewUtil.INSTANCE.hide(holder.rl_paly);

                ImageLoader2.loadUrl(model.getImgsrc(),holder.img);
            }else{
                ViewUtil.INSTANCE.show(holder.content);
                ViewUtil.INSTANCE.hide(holder.img);
                ViewUtil.INSTANCE.hide(holder.rl_paly);
                // Empty contents fall back to 暂无.
                TextViewUtil.setTextOrDefault(holder.content,model.getContents(),"暂无");
            }

        }
        // 设置语音条点击监听
        holder.rl_paly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is set on every bind, so it captures this row's position and model.
                // Clicking the row that is playing stops it; clicking any other row switches
                // playback to that row.
                if (playingPosition != -1 && playingPosition == position) {
                    if (player.isPlaying()) player.stop();
                    playingPosition = -1;
                    notifyDataSetChanged();
                } else {
                    // The marker is set, and the list redrawn, before the new source starts. The
                    // clicked row animates at once, and the error listener clears the marker if
                    // playback fails.
                    playingPosition = position;
                    String url = model.getVideosrc();
                    LogUtils.d("TAG", "点击播放：" + position + ";url:" + url);
                    if (player.isPlaying()) player.stop();
                    notifyDataSetChanged();
                    player.setDataSource(url);
                    player.start();
                }
            }
        });
        return view;
    }

    /**
     * Field names must match the ids that the binding class looks up.
     */
    public class ViewHolder {
        @BindView(R.id.head_img)
        ImageView head_img;
        @BindView(R.id.mimg)
        ImageView mimg;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.img_paly)
        ImageView img_paly;
        @BindView(R.id.rl_paly)
        RelativeLayout rl_paly;
        @BindView(R.id.tv_yy_time)
        TextView tv_yy_time;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Replaces the held list reference without copying it and redraws.
     */
    public void setReplays(List<XumuqReplayModle> replays) {
        this.replays = replays;
        notifyDataSetChanged();
    }

    /**
     * No redraw is triggered, so the change shows only when the list next refreshes.
     */
    public void setPlayingPosition(int playingPosition) {
        this.playingPosition = playingPosition;
    }

    /**
     * Acts only while something is playing; otherwise playingPosition is left unchanged.
     */
    public void stopPlaying() {
        if (player != null && player.isPlaying()) {
            playingPosition = -1;
            notifyDataSetChanged();
            player.stop();
        }
    }

}
