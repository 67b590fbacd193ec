/*
 * Shows a scrolling feed of community posts with a header of shortcut tiles, and lets the user
 * comment on, reply to and share posts. initView builds the header, an optional WeChat SDK handle
 * and the adapter, then initListener wires clicks, scrolling and paging and makes the first
 * loadList call. loadList pages through the server list using pageIndex, which refresh, retry and
 * some events reset to FIRST_PAGE. EventBus messages edit the adapter's list in place for deletes,
 * new replies and counter refreshes. Reply drafts are kept in PreferenceStore under a key built
 * from the post id and the reply id.
 */
package com.garlavo.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garlavo.R;
import com.garlavo.ui.activity.BaseActivity;
import com.garlavo.ui.activity.ExamMainActivity;
import com.garlavo.ui.activity.InformationActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.activity.XmqRecordActivity;
import com.garlavo.ui.activity.XumuLiveListActivity;
import com.garlavo.ui.adapter.XmqComtAdapter;
import com.app.ui.dialog.CommentDialog;
import com.garlavo.ui.modle.XmqModle;
import com.garlavo.ui.modle.XumuqReplayModle;
import com.garlavo.ui.modle.receive.XmqReplayReceive;
import com.garlavo.ui.modle.receive.XmqSeceive;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.RDZTitleBar;
import com.garlavo.ui.widget.pullrefresh.XListView;

import org.greenrobot.eventbus.Subscribe;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.ToastUtil;
import util.TextViewUtil;
import util.ViewUtil;
import app.util.PreferenceStore;
import app.util.PackageUtils;

import event.EventMessage;
import com.garlavo.ui.event.EventCode;
import event.EventPayload;

import com.garlavo.ui.widget.MorePopWindow;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class XumuQFragmnet extends BaseFragment {
    /**
     * Page number sent for the first request; comparing pageIndex against it tells loadList
     * whether to replace or append the list.
     */
    public static final int FIRST_PAGE = 0;
    public XmqComtAdapter adapter;
    /**
     * Scroll distance in pixels at which the title bar becomes fully opaque; initView replaces the
     * default with one third of the header height.
     */
    public int scrollThreshold = 300;

    /**
     * Next page to request; it is raised only after a successful load, so a failed page is
     * requested again on retry.
     */
    public int pageIndex = FIRST_PAGE;
    public LinearLayout top1Layout, top2Layout, top3Layout, top4Layout;
    public TextView relText, recordText;
    public RDZTitleBar titleBar;
    public IWXAPI wxApi;
    public WXLaunchMiniProgram.Req miniProgramReq;
    /**
     * Starts true and is cleared in initView when the WeChat check fails; in that case wxApi and
     * miniProgramReq stay null, and the top3 click reads this flag before using them.
     */
    public boolean wxInstalled = true;
    @BindView(R.id.view_top)
    View view_top;
    @BindView(R.id.img_more)
    ImageView img_more;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.tv_rel_top)
    TextView tv_rel_top;
    @BindView(R.id.tv_record_top)
    TextView tv_record_top;
    public View headerView;
    public View loadingView;
    @BindView(R.id.xlistview)
    XListView mListView;

    public RelativeLayout tipLayout;
    public TextView newMsgText;
    public ImageView headMoreIcon;
    /**
     * 正在加载。。。更多时显示
     */
    public MyLoadMoreView loadMoreView;
    public RelativeLayout errorLayout;
    public TextView errorText;



    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // contentView is expected to be inflated from getLayoutId by the base class before this
        // runs, so the title bar lookup needs super.initView to come first.
        titleBar = (RDZTitleBar) contentView.findViewById(R.id.title_bar);
        titleBar.setTitleStyleBold();
        //header
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_xmq_header, null);
        loadingView = headerView.findViewById(R.id.view_loading);
        top4Layout = headerView.findViewById(R.id.ll_top4);
        top3Layout = headerView.findViewById(R.id.ll_top3);
        top2Layout = headerView.findViewById(R.id.ll_top2);
        top1Layout = headerView.findViewById(R.id.ll_top1);

        tipLayout = headerView.findViewById(R.id.rl_tip);
        newMsgText = headerView.findViewById(R.id.tv_new_msg);

        errorLayout = headerView.findViewById(R.id.rl_error);
        errorText = headerView.findViewById(R.id.tv_error);
        headMoreIcon = headerView.findViewById(R.id.img_head_more);
        recordText = headerView.findViewById(R.id.tv_record);
        relText = headerView.findViewById(R.id.tv_rel);

        //设置虚拟值，标题第一次是透明的
        scrollThreshold = ViewUtil.INSTANCE.getViewHeight(headerView) / 3;
        if (translucent)
            ViewUtil.INSTANCE.setHeight(view_top, ViewUtil.INSTANCE.getStatusBarHeight(getContext()));

        // When PackageUtils.hasPermission returns false for the WeChat package, no SDK objects are
        // created, and tapping top3 only shows a toast.
        if (!PackageUtils.hasPermission(getContext(), "com.tencent.mm")) {
            wxInstalled = false;
        } else {
            String appId = getResources().getString(R.string.wx_app_id);
            wxApi = WXAPIFactory.createWXAPI(getContext(), appId);
            miniProgramReq = new WXLaunchMiniProgram.Req();
            miniProgramReq.userName = getResources().getString(R.string.wx_min_name);
            miniProgramReq.miniprogramType = 0;
        }

        adapter = new XmqComtAdapter(getActivity());
        loadMoreView = new MyLoadMoreView(getContext());
        //ListView
        mListView.addFooterView(loadMoreView);
        mListView.addHeaderView(headerView);
        mListView.setAdapter(adapter);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_xumuq;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Tapping the top bar jumps back to list position 0, which is the header.
        rl_top.setOnClickListener(view -> {
            mListView.setSelection(0);
        });
        top1Layout.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), XumuLiveListActivity.class);
            startActivity(intent);
        });
        top2Layout.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), InformationActivity.class);
            startActivity(intent);
        });
        top3Layout.setOnClickListener(view -> {
            if (wxInstalled) {//微信
                wxApi.sendReq(miniProgramReq);
            } else {//未安装微信
                ToastUtil.INSTANCE.show("请安装微信客户端!");
            }
        });
        // Entries that need an account (exam, records, my content, the news tip) check for an
        // empty token first. If it is empty, they show a login toast and return without starting
        // anything.
        top4Layout.setOnClickListener(view -> {
            if (TextUtils.isEmpty(ApiRequests.getToken())) {
                ToastUtil.INSTANCE.show("请登录后再操作!");
                return;
            }
            Intent intent = new Intent(getContext(), ExamMainActivity.class);
            startActivity(intent);
        });
        recordText.setOnClickListener(view -> {
            if (TextUtils.isEmpty(ApiRequests.getToken())) {
                ToastUtil.INSTANCE.show("请登录后再操作!");
                return;
            }
            Intent intent = new Intent(getContext(), XmqRecordActivity.class);
            getContext().startActivity(intent);
        });
        tv_record_top.setOnClickListener(view -> {
            if (TextUtils.isEmpty(ApiRequests.getToken())) {
                ToastUtil.INSTANCE.show("请登录后再操作!");
                return;
            }
            Intent intent = new Intent(getContext(), XmqRecordActivity.class);
            getContext().startActivity(intent);
        });
        relText.setOnClickListener(view -> {
            if (TextUtils.isEmpty(ApiRequests.getToken())) {
                ToastUtil.INSTANCE.show("请登录后再操作!");
                return;
            }
            Intent intent = new Intent(getContext(), MyContentActivity.class);
            intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_RELEASE_XMQ_NEW);
            getContext().startActivity(intent);
        });
        tv_rel_top.setOnClickListener(view -> {
            if (TextUtils.isEmpty(ApiRequests.getToken())) {
                ToastUtil.INSTANCE.show("请登录后再操作!");
                return;
            }
            Intent intent = new Intent(getContext(), MyContentActivity.class);
            intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_RELEASE_XMQ_NEW);
            getContext().startActivity(intent);
        });
        img_more.setOnClickListener(view -> {
            if (getActivity() == null) return;
            MorePopWindow window = new MorePopWindow(getActivity());
            window.showPopupWindow(img_more);

        });
        // Both the title-bar icon and the header icon open the same popup anchored to img_more.
        headMoreIcon.setOnClickListener(view -> {
            if (getActivity() == null) return;
            MorePopWindow window = new MorePopWindow(getActivity());
            window.showPopupWindow(img_more);
        });
        // The tip is hidden as soon as it is tapped. The next successful load decides again,
        // through showNewMessage, whether it should show.
        tipLayout.setOnClickListener(view -> {
            if (TextUtils.isEmpty(ApiRequests.getToken())) {
                ToastUtil.INSTANCE.show("请登录后再操作!");
                return;
            }
            ViewUtil.INSTANCE.hide(tipLayout);
            openMyContent(MyContentActivity.TYPE_XMQ_NEWS);
        });
        // Adapter callbacks pass the index into ensureComments(). A replyPosition of -1 means a
        // comment on the post itself and not a reply to one of its shown replies.
        adapter.setListener(new XmqComtAdapter.CommentActionListener() {
            @Override
            public void onComment(int position) {
                showReplyDialog(position, -1);
            }

            @Override
            public void onShare(int position) {
                // The share title is a fixed prefix plus the post text. The first image, if any,
                // becomes the thumbnail; an empty image or link string is replaced with a default
                // inside shareLink.
                String title = "[来自示例社区]：" + adapter.ensureComments().get(position).getContents();
                String sharelink = adapter.ensureComments().get(position).getSharelink();
                String img = "";
                if (adapter.ensureComments().get(position).getImglist() != null && adapter.ensureComments().get(position).getImglist().size() != 0) {
                    img = adapter.ensureComments().get(position).getImglist().get(0);
                }
                String desc = "很多公司的内幕消息，畜牧行业上班族都在看哦!";
                shareLink(position, title, desc, img, sharelink);
            }

            @Override
            public void onReply(int position, int replyPosition) {
                showReplyDialog(position, replyPosition);
            }
        });

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            /**
             * 滚动时调用
             */
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // firstVisibleItem为第一个可见item的位置
                // 判断标题栏显示的透明度
                int scrollY;
                // Only when the header row is the first visible item is its offset measured. Once
                // it has scrolled past, scrollY is set to scrollThreshold, giving alpha 1.
                if (firstVisibleItem == 0) {
                    View item = mListView.getChildAt(0);
                    scrollY = 0;
                    if (item != null) {
                        // getTop is zero or negative while scrolling down, so it is negated. Any
                        // value above 1 is then forced back to 0, which keeps the bar transparent
                        // while the header is in view.
                        scrollY = -item.getTop();
                        if (scrollY > 1) {
                            scrollY = 0;
                        }
                    }
                } else {
                    scrollY = scrollThreshold;
                }
                // For example, with a threshold of 300 and firstVisibleItem 2, scrollY is 300 and
                // alpha is 1.0. Values outside 0 to 1 are not applied.
                float alpha = scrollY * 1.0f / (scrollThreshold * 1.0f);
                if (alpha >= 0 && alpha <= 1)
                    titleBar.setAlpha(alpha);
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }
        });

        // The error view retries from the first page and shows a loading text until the callback
        // replaces it.
        errorLayout.setOnClickListener(view -> {
            TextViewUtil.setText(errorText, "正在加载中...");
            pageIndex = FIRST_PAGE;
            loadList();
        });

        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                // Retrying the footer keeps the current pageIndex, so it requests the page that
                // failed.
                loadList();
            }
        });

        mListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                pageIndex = FIRST_PAGE;
                loadList();
            }

            @Override
            public void onLoadMore() {
                loadList();
            }
        });
        // The first load runs once listeners are set, so the error and footer views already
        // respond when it finishes.
        loadList();
    }

    /**
     * Requests page pageIndex. The callbacks switch the footer, error view and load-more state
     * depending on whether this is the first page.
     */
    public final void loadList() {
        ApiRequests.getXmqList(pageIndex, new JsonResponseCallback<XmqSeceive>() {
            @Override
            public void onSuccess(XmqSeceive response) {
                super.onSuccess(response);
                List<XmqModle> infos = response.getData().getInfo();
                // A page with fewer than 10 items, or a null list, is treated as the last page, so
                // load-more is turned off and the footer shows its end state.
                if (infos == null || infos.size() < 10) {
                    mListView.setPullLoadEnable(false);//下拉	TrueorFalse
                    loadMoreView.showNoMore("");
                } else {
                    mListView.setPullLoadEnable(true);
                    ViewUtil.INSTANCE.hide(loadMoreView);
                }

                // The first page replaces the adapter data and later pages are appended; a null
                // infos is passed straight to the adapter.
                if (pageIndex == FIRST_PAGE)
                    adapter.setComments(infos);
                else
                    adapter.appendComments(infos);
                // Once 1000 or more posts are held, paging stops even if the server would return
                // more.
                if (adapter.ensureComments().size() >= 1000) {
                    loadMoreView.showNoMore("");
                    mListView.setPullLoadEnable(false);
                }
                // The new-message tip is updated from every successful page, not only the first.
                showNewMessage(response);
                ViewUtil.INSTANCE.hide(errorLayout);
                ViewUtil.INSTANCE.show(mListView);
                pageIndex++;
            }

            @Override
            public void onFailure(Exception error) {
                super.onFailure(error);
                // On failure the footer shows its retry state. Only a first-page failure empties
                // the list and shows the tappable error view.
                loadMoreView.showLoadFailed("");
                if (pageIndex == FIRST_PAGE) {
                    adapter.ensureComments().clear();
                    adapter.notifyDataSetChanged();
                    TextViewUtil.setText(errorText, "请求失败，点击重试！");
                    ViewUtil.INSTANCE.show(errorLayout);
                }
            }

            @Override
            public void onServerError(int statusCode, String message) {
                super.onServerError(statusCode, message);
                // A 400 on a later page is read as the end of the data. Any other server error,
                // including a 400 on the first page, clears the list and shows the server message
                // in the error view.
                if (statusCode == 400 && pageIndex != FIRST_PAGE) {//没有数据了
                    //如果没有数据，说明刷完了，下次直接可以Toast
                    mListView.setPullLoadEnable(false);//下拉	TrueorFalse
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showNoMore("");
                } else {
                    //网络请求失败或服务器出错
                    adapter.ensureComments().clear();
                    adapter.notifyDataSetChanged();
                    TextViewUtil.setText(errorText, message);
                    ViewUtil.INSTANCE.show(errorLayout);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // The footer spinner is shown only for later pages; first-page loads rely on
                // loadingView and the pull header.
                if (pageIndex == FIRST_PAGE) {
                    ViewUtil.INSTANCE.hide(loadMoreView);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // loadingView is hidden after the first request ends, whether it succeeded or
                // failed, and both pull indicators are stopped.
                ViewUtil.INSTANCE.hide(loadingView);
                mListView.stopRefresh();
                mListView.stopLoadMore();
            }

        });
    }

    /**
     * Runs on the main thread because every branch touches the adapter or the list view. The codes
     * are checked one after another, so each event only acts in its own branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        int code = event.getCode();
        if (code == EventCode.XMQ_NEWS) {//刷新列表
            pageIndex = FIRST_PAGE;
            loadList();
        }
        if (code == EventCode.XMQ_RELEASE) {//新发布
            // A new post only sets needRefresh here; onResume reads it later.
            needRefresh = true;
        }
        if (code == EventCode.XMQ_DELETE) {
            EventPayload data = (EventPayload) event.getData();
            if (data != null) {
                int position = data.getPosition();
                int xmqId = data.getId();
                // The delete is applied only if the index is still in range and the post at that
                // index still has the sent id. This guards against a list that was reloaded after
                // the event was built.
                if (position < adapter.ensureComments().size() && adapter.ensureComments().get(position).getId() == xmqId) {//列表未刷新
                    adapter.ensureComments().remove(position);
                    adapter.notifyDataSetChanged();
                }
            }

        }
        if (code == EventCode.XMQ_ADD_COMMENT) {//评论
            // A new reply goes to the front of that post's reply list. The list is trimmed to 5
            // shown replies, and the post's message total rises by one whether or not a reply was
            // trimmed.
            XumuqReplayModle replayModle = (XumuqReplayModle) event.getData();
            int pos = replayModle.getPos();
            List<XumuqReplayModle> list = adapter.ensureComments().get(pos).getReplaylist();
            list.add(0, replayModle);
            if (list.size() > 5) {
                list.remove(list.size() - 1);
            }
            int messageTotal = adapter.ensureComments().get(replayModle.getPos()).getMessagetotal();
            messageTotal++;
            adapter.ensureComments().get(replayModle.getPos()).setMessagetotal(messageTotal);
            adapter.notifyDataSetChanged();
        }
        if (code == EventCode.XMQ_DEL_COMMENT) {//删除
            XumuqReplayModle replayModle = (XumuqReplayModle) event.getData();
            if (replayModle == null || adapter == null) return;
            // Removes every shown reply of that post whose id matches; the adapter is notified
            // after each removal.
            for (int i = 0; i < adapter.ensureComments().get(replayModle.getPos()).getReplaylist().size(); i++) {
                if (adapter.ensureComments().get(replayModle.getPos()).getReplaylist().get(i).getId() == replayModle.getId()) {
                    adapter.ensureComments().get(replayModle.getPos()).getReplaylist().remove(i);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        if (code == EventCode.XMQ_REFRASH_DATA) {//刷新列表
            EventPayload data = (EventPayload) event.getData();
            if (data != null) {
                int pos = data.getPosition();
                int xmqid = data.getId();
                // Counters and the like flag are copied only when the post at that position still
                // has the sent id.
                if (adapter.ensureComments().get(pos).getId() == xmqid) {//只有是相同的条目才更新
                    adapter.ensureComments().get(pos).setMessagetotal(data.getMessageTotal());
                    adapter.ensureComments().get(pos).setLiketotal(data.getLikeTotal());
                    adapter.ensureComments().get(pos).setSharetotal(data.getShareTotal());
                    adapter.ensureComments().get(pos).setIslike(data.isLike());
                    adapter.notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * 评论
     *
     * @param pos
     * @param rpos
     * @param comment
     */
    public final void postComment(int pos, int rpos, String comment) {
        // A reply id of -1 marks a comment on the post. Otherwise the target reply's id is read
        // from the post's shown reply list at rpos.
        int xmqid = adapter.ensureComments().get(pos).getId();
        int rxmqid = -1;
        if (rpos != -1) {
            rxmqid = adapter.ensureComments().get(pos).getReplaylist().get(rpos).getId();
        }
        ApiRequests.replyXmq(xmqid, rxmqid, comment, new JsonResponseCallback<XmqReplayReceive>() {
            @Override
            public void onSuccess(XmqReplayReceive response) {
                super.onSuccess(response);
                if (response != null) {
                    int rxmqid = -1;
                    if (rpos != -1) {
                        rxmqid = adapter.ensureComments().get(pos).getReplaylist().get(rpos).getId();
                    }
                    // On success the saved draft for this target is overwritten with an empty
                    // string. For example, post 12 with no reply target uses the key "ids12-1",
                    // because string concatenation turns the -1 into "-1".
                    PreferenceStore.getInstance().putString2("ids" + xmqid + rxmqid, "");

                    // The server's returned reply object is filled in locally and inserted, so the
                    // list updates without a reload.
                    addReply(pos, rpos, comment, response.getData());
                    ToastUtil.INSTANCE.show("评论成功");
                }
            }
        });
    }

    /**
     * 添加用户评论
     *
     * @param pos
     * @param rpos
     * @param content
     */
    public final void addReply(int pos, int rpos, String content, XumuqReplayModle replayModle) {
        String rname = "";
        replayModle.setContents(content);
        // The local copy is labelled "我" ("me"). When it answers another reply, the target's user
        // name is copied as the addressee.
        replayModle.setUsername("我");
        if (rpos != -1) {//是否是回复
            rname = adapter.ensureComments().get(pos).getReplaylist().get(rpos).getUsername();
            replayModle.setTousername(rname);//用户名称
        }
        List<XumuqReplayModle> list = adapter.ensureComments().get(pos).getReplaylist();

        // Newest first, with at most 5 kept; the total still counts every comment, including those
        // not shown.
        list.add(0, replayModle);

        if (list.size() > 5) {
            list.remove(list.size() - 1);//最多显示5条评论
        }
        int messageTotal = adapter.ensureComments().get(pos).getMessagetotal();
        messageTotal++;
        adapter.ensureComments().get(pos).setMessagetotal(messageTotal);
        adapter.notifyDataSetChanged();

    }


    public final void showNewMessage(XmqSeceive response) {
        // A non-zero notice count shows the tip with that number, for example 3 gives "3条新消息" ("3
        // new messages"); zero hides it.
        if (response.getData().getTotalnotice() != 0) {
            ViewUtil.INSTANCE.show(tipLayout);
            TextViewUtil.setText(newMsgText, response.getData().getTotalnotice() + "条新消息");
        } else {
            ViewUtil.INSTANCE.hide(tipLayout);
        }
    }

    public final void shareLink(int pos, String title, String desc, String img, String shareLink) {
        if (TextUtils.isEmpty(shareLink))
            shareLink = "http://www.site.example/";
        if (TextUtils.isEmpty(img))
            img = "https://api.site.example/default/kefudefault.png";
        // The host activity must be a BaseActivity. shareBitmap is cleared so this share uses the
        // image URL and not a bitmap left from an earlier share.
        BaseActivity activity = (BaseActivity) getActivity();
        activity.shareBitmap = null;
        activity.checkPermissionAndShare(getActivity(), title, desc, img, shareLink);
    }

    /**
     * 显示评论对话框
     *
     * @param pos
     * @param rpos
     */
    public final void showReplyDialog(int pos, int rpos) {
        // rname is the user being replied to and is empty for a top-level comment. It and any
        // saved draft are passed to the dialog.
        String rname = "";
        if (rpos != -1) {//是否是回复
            rname = adapter.ensureComments().get(pos).getReplaylist().get(rpos).getUsername();
        }
        int xmqid = adapter.ensureComments().get(pos).getId();
        int rxmqid = -1;
        if (rpos != -1) {
            rxmqid = adapter.ensureComments().get(pos).getReplaylist().get(rpos).getId();
        }
        // Restores the unsent text for the same post and reply pair, using the same key format
        // that postComment clears.
        String content = PreferenceStore.getInstance().getString3("ids" + xmqid + rxmqid, "");
        CommentDialog dialog = new CommentDialog(getContext(), content, rname);

        dialog.setCallback(new CommentDialog.CommentCallback() {
            @Override
            public void onSend(String comment) {
                postComment(pos, rpos, comment);
            }

            @Override
            public void onEmojiClick() {

            }

            @Override
            public void onChooseClick() {

            }
        });
        // A final copy of rxmqid is needed because rxmqid is reassigned above, and Java lambdas
        // and anonymous classes can only capture effectively final locals.
        int finalRxmqid = rxmqid;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog1) {
                // Whatever text is in the dialog when it closes is saved as the draft for this
                // pair, whether or not it was sent.
                PreferenceStore.getInstance().putString2("ids" + xmqid + finalRxmqid, dialog.getContent());
            }
        });
        dialog.show();
    }

    /**
     * Set by the XMQ_RELEASE event and cleared in onResume.
     */
    public boolean needRefresh = false;

    @Override
    public void onResume() {
        super.onResume();
        // When a new post was flagged, resuming stops any running refresh or load-more animation
        // and updates the shown refresh time. It does not reload the list.
        if (mListView != null && needRefresh) {
            needRefresh = false;
            mListView.stopRefresh();
            mListView.stopLoadMore();
            mListView.setRefreshTime();
        }
    }
}
