/*
 * A share sheet that shows a four-column grid of platform tiles and forwards taps to a single
 * ShareClickListener. populatePlatforms rebuilds the list of ShareItem entries, each holding a
 * type code, label and icon, binds it through a LayoutBindingAdapter, and maps each tile's type
 * code to the matching notify method. The notify methods and the cancel handlers read the listener
 * at tap time, so setClickListener may come before or after populatePlatforms, and with no
 * listener taps do nothing.
 */
package com.garlavo.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.adapter.BaseListAdapter;
import com.garlavo.ui.adapter.LayoutBindingAdapter;
import com.garlavo.ui.widget.SDGridLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享布局
 */
public class MyShareView extends SDAppView {
    /**
     * Type codes stored in ShareItem.type and switched on when a tile is tapped; they only need to
     * be distinct.
     */
    public static final int WECHAT_FRIEND = 1;    // 微信好友
    public static final int WECHAT_MOMENTS = 2;    // 微信朋友圈
    public static final int QQ_FRIEND = 3;     // QQ好友
    public static final int QZONE = 4;     // QQ空间
    public static final int OTHER = 5; //其他平台
    public ShareClickListener clickListener;
    public SDGridLinearLayout platformGrid;
    public TextView cancelView;
    /**
     * Backing list for the grid adapter; the add methods append, so calling them without clearing
     * gives duplicate tiles.
     */
    public List<ShareItem> shareItems = new ArrayList<>();

    /**
     * One callback per platform plus onCancel; the View passed is the tapped tile's layout.
     */
    public interface ShareClickListener {
        void onWeChatFriendClick(View view);    // 微信好友
        void onWeChatMomentsClick(View view);    // 微信朋友圈
        void onQqFriendClick(View view);    // QQ好友
        void onQzoneClick(View view);
        void onOtherShareClick(View view);//点击其他平台
        void onCancel();        // 取消
    }

    public MyShareView(Context context) {
        super(context);
        initView();
    }

    public MyShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        setContentView(R.layout.view_share);
        platformGrid = (SDGridLinearLayout) findViewById(R.id.ll_platform);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        // Four columns fit the four tiles that populatePlatforms adds into one row.
        platformGrid.setColNumber(4);
    }

    public final void addWeChatFriend() {
        ShareItem item = new ShareItem(WECHAT_FRIEND, "微信好友", R.drawable.weixin);
        shareItems.add(item);
    }

    public final void addWeChatMoments() {
        ShareItem item = new ShareItem(WECHAT_MOMENTS, "微信朋友圈", R.drawable.pengyouquan);
        shareItems.add(item);
    }

    public final void addQqFriend() {
        ShareItem item = new ShareItem(QQ_FRIEND, "QQ好友", R.drawable.qq);
        shareItems.add(item);
    }

    public final void addQzone() {
        ShareItem item = new ShareItem(QZONE, "QQ空间", R.drawable.ic_w_qzone);
        shareItems.add(item);
    }

    //********点击回调方法*********
    public final void cancel() {
        if (clickListener != null) {
            clickListener.onCancel();
        }
    }

    public final void notifyWeChatFriendClick(View common) {
        if (clickListener != null) {
            clickListener.onWeChatFriendClick(common);
        }
    }
    public final void notifyWeChatMomentsClick(View common) {
        if (clickListener != null) {
            clickListener.onWeChatMomentsClick(common);
        }
    }
    public final void notifyQqFriendClick(View common) {
        if (clickListener != null) {
            clickListener.onQqFriendClick(common);
        }
    }
    public final void notifyQzoneClick(View common) {
        if (clickListener != null) {
            clickListener.onQzoneClick(common);
        }
    }

    public final void addOtherPlatform() {
    }

    public final void notifyOtherClick(View common) {
        if (clickListener != null) {
            clickListener.onOtherShareClick(common);
        }
    }

    /**
     * Clears the list first, so repeated calls rebuild the same four tiles in the order QQ friend,
     * QQ space, WeChat friend, WeChat moments instead of piling them up; a new adapter replaces
     * the old one on each call.
     */
    public void populatePlatforms(Activity activity) {
        // 填充分享平台的列表
        shareItems.clear();
        addQqFriend();
        addQzone();
        addWeChatFriend();
        addWeChatMoments();
        LayoutBindingAdapter layoutBindingAdapter = new LayoutBindingAdapter<ShareItem>(shareItems, activity) {

            @Override
            public int getLayoutResId(int position, View convertView, ViewGroup parent) {
                return R.layout.item_share_view;
            }

            @Override
            public void bindView(final int position, View convertView, ViewGroup parent, final ShareItem item) {
                ImageView shareImage = (ImageView) BaseListAdapter.getChildView(R.id.iv_image, convertView);
                TextView titleView = (TextView) BaseListAdapter.getChildView(R.id.tv_name, convertView);
                View shareLayout = BaseListAdapter.getChildView(R.id.ll_share, convertView);
                shareImage.setImageResource(item.iconRes);
                titleView.setText(item.title);
                shareLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A type with no matching case is ignored; items of type OTHER go to
                        // onOtherShareClick.
                        switch (item.type) {
                            case WECHAT_FRIEND:
                                notifyWeChatFriendClick(v);
                                break;
                            case WECHAT_MOMENTS:
                                notifyWeChatMomentsClick(v);
                                break;
                            case QQ_FRIEND:
                                notifyQqFriendClick(v);
                                break;
                            case QZONE:
                                notifyQzoneClick(v);
                                break;
                            case OTHER:
                                notifyOtherClick(v);
                                break;
                        }
                    }
                });
            }
        };
        platformGrid.setAdapter(layoutBindingAdapter);
        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyShareView.this.clickListener != null) {
                    MyShareView.this.clickListener.onCancel();
                }
            }
        });
    }

    /***********
     * 设置点击回调
     *********************************/
    public void setClickListener(ShareClickListener clickListener) {
        // Replaces any earlier listener; passing null makes all taps do nothing.
        this.clickListener = clickListener;
    }

    /**
     * Declared as an inner class, so each instance holds a reference to its enclosing MyShareView.
     */
    public class ShareItem {
        public int type;
        public String title;
        public int iconRes;

        public ShareItem(int type, String title, int iconRes) {
            this.type = type;
            this.title = title;
            this.iconRes = iconRes;
        }
    }
}
