/*
 * Runs a paged feed screen: it loads posts into a list that has a header of shortcut tiles and a
 * footer load-more view, and lets the user reply to a post or to one of its replies with text, a
 * picked image or a recorded voice clip. Pages come from ApiRequests.getXmqList through
 * loadComments into commentAdapter, and new replies are inserted into the loaded rows instead of
 * reloading. The image and voice paths are asynchronous, so openImagePicker and openVoiceRecorder
 * first store the target in shared fields (position, contentId, replyId, replyPosition) that later
 * callbacks read. Bus events from other screens patch single rows, and initView must run before
 * initListener because the listeners use the views and adapter it creates.
 */
package com.garlavo.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageLoader;
import com.jaiky.imagespickers.ImageSelector;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garlavo.R;
import com.garlavo.app.App;
import com.garlavo.ui.activity.BaseActivity;
import com.garlavo.ui.activity.ExamMainActivity;
import com.garlavo.ui.activity.ImageComtSendActivity;
import com.garlavo.ui.activity.InformationActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.activity.XmqRecordActivity;
import com.garlavo.ui.activity.XumuLiveListActivity;
import com.garlavo.ui.adapter.XmqAskComtAdapter;
import com.app.ui.dialog.CommentDialog;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.modle.XmqModle;
import com.garlavo.ui.modle.XumuqReplayModle;
import com.garlavo.ui.modle.receive.XmqReplayReceive;
import com.garlavo.ui.modle.receive.XmqSeceive;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.view.MyRecordView;
import com.garlavo.ui.widget.RDZTitleBar;
import com.garlavo.ui.widget.pullrefresh.XListView;

import api.ApiRequests;
import api.JsonResponseCallback;
import androidx.core.content.ContextCompat;
import me.shaohui.advancedluban.OnMultiCompressListener;
import me.shaohui.advancedluban.Luban;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;
import event.EventPayload;
import com.garlavo.ui.business.LoginNavigator;
import com.garlavo.ui.widget.MorePopWindow;
import androidx.core.app.ActivityCompat;
import app.util.FileSizeUtil;
import app.util.ImageLoader2;
import app.util.LogUtils;
import app.util.PackageUtils;
import app.util.PreferenceStore;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends VideoUploadFragment, which supplies fetchUploadAuth, videoId, pendingPermissions,
 * loadingDialog and the loading and progress helpers used here; this class only reacts to upload
 * outcomes through onUploadSuccess and onUploadFailed.
 */
public class XumuQAskFragmnet extends VideoUploadFragment {

    /**
     * Scroll distance in pixels over which the title bar fades from transparent to opaque; the 300
     * default is replaced in initView by a third of the header height.
     */
    public int scrollThreshold = 300;
    @BindView(R.id.xlistview)
    XListView mListView;

    /**
     * Set by the XMQ_RELEASE bus event and consumed once in onResume, so a post made on another
     * screen shows up when the user comes back.
     */
    public boolean shouldRefresh = false;

    /**
     * Header inflated in initView and added to the list, so its tiles, tip bar, error bar and
     * loading view scroll with the feed, while the bound views below stay fixed above the list.
     */
    public View headerView;
    public RDZTitleBar titleBar;
    /**
     * 工具栏更多按钮
     */
    @BindView(R.id.img_more)
    ImageView img_more;

    @BindView(R.id.view_top)
    View view_top;
    @BindView(R.id.view_bg)
    View view_bg;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;

    @BindView(R.id.tv_record_top)
    TextView tv_record_top;
    @BindView(R.id.tv_rel_top)
    TextView tv_rel_top;
    /**
     * Header copies of the record and release buttons; the fixed top bar has its own pair
     * (tv_record_top, tv_rel_top) wired to the same actions.
     */
    public TextView tvRecord;
    public TextView tvRel;

    @BindView(R.id.ll_record)
    LinearLayout ll_record;
    public ImageView imgHeadMore;

    public LinearLayout top1Layout;
    public LinearLayout top2Layout;
    public LinearLayout top3Layout;
    public LinearLayout top4Layout;
    public TextView tvTitle4;

    public RelativeLayout tipLayout;
    public RelativeLayout errorLayout;
    public TextView tvNewMsg;
    public TextView tvError;


    /**
     * Upper bound handed to the image picker and rechecked in onActivityResult; with 1, each image
     * reply carries one picture.
     */
    public int maxSelectCount=1;

    /**
     * Both stay null when the messaging app is not found in initView; the top3 tile reads
     * wxInstalled first so it never calls into a null wxApi.
     */
    public IWXAPI wxApi;
    public WXLaunchMiniProgram.Req miniProgramReq;
    public boolean wxInstalled = true;

    /**
     * Passed to the picker as its preselected list and refilled with the picker result; only its
     * first entry is previewed and uploaded.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public View loadingView;

    /**
     * Request code for the preview screen started after picking, kept apart from
     * IMAGE_PICK_REQUEST_CODE so onActivityResult can tell the two steps apart.
     */
    public int IMAGE_COMMENT_REQUEST_CODE = 0x73;


    @BindView(R.id.recordView)
    MyRecordView recordView;



    /**
     * 圈子评论适配器
     */
    public XmqAskComtAdapter commentAdapter;

    /**
     * Footer of the list that shows loading, failure (with a retry tap) or the no-more state for
     * paged loads.
     */
    public MyLoadMoreView loadMoreView;

    public int position = -2;//正在评论的圈子位置
    /**
     * 正在评论的内容ID
     */
    public int contentId = -2;
    /**
     * Id of the reply being answered, or -1 when replying to the post itself; -2 means no image or
     * voice reply has been started yet.
     */
    public int replyId = -2;

    public int replyPosition=-1;//正在回复圈子中的位置

    /**
     * Page index of the first request; page is reset to it for refresh and retry and advanced only
     * after a successful load.
     */
    public static final int DEFAULT_PAGE = 0;
    public int page = DEFAULT_PAGE;




    /**
     * Recording needs the microphone plus storage access for the clip file; the image picker path
     * asks for read access only.
     */
    public String[] audioPermissions = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    public String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };


    /**
     * Returns true so the base fragment can register this instance for the events handled in
     * onBusEvent.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    /**
     * Wires every header, top bar, list and recorder control and then starts the first page load;
     * it relies on initView having created commentAdapter, loadMoreView and the header views.
     */
    @Override
    public void initListener() {
        super.initListener();
        // 点击顶部区域回到顶部初始状态
        rl_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps the list back to its first row, which also drives the title bar alpha back
                // toward 0 through the scroll listener below.
                mListView.setSelection(0);
            }
        });
        // 直播
        top1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), XumuLiveListActivity.class);
                startActivity(intent);
            }
        });
        top2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), InformationActivity.class);
                startActivity(intent);
            }
        });
        // 微信小程序
        top3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // wxInstalled was set in initView; when false, miniProgramReq and wxApi are null,
                // so only the toast is shown.
                if (wxInstalled) {
                    wxApi.sendReq(miniProgramReq);
                } else {
                    ToastUtil.INSTANCE.show("请安装微信客户端!");
                }
            }
        });
        // 兽医考试
        top4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ExamMainActivity.class);
                startActivity(intent);
            }
        });
        tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty token means nobody is logged in; the user is sent to login and the
                // screen is not opened. The same guard repeats for the other three record and
                // release buttons.
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    LoginNavigator.toLogin(getActivity());
                    return;
                }
                Intent intent = new Intent(getContext(), XmqRecordActivity.class);
                getContext().startActivity(intent);
            }
        });
        tv_record_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    LoginNavigator.toLogin(getActivity());
                    return;
                }
                Intent intent = new Intent(getContext(), XmqRecordActivity.class);
                getContext().startActivity(intent);
            }
        });
        tvRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    LoginNavigator.toLogin(getActivity());
                    return;
                }
                Intent intent = new Intent(getContext(), MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_RELEASE_XMQ_NEW);
                getContext().startActivity(intent);
            }
        });
        tv_rel_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    LoginNavigator.toLogin(getActivity());
                    return;
                }
                Intent intent = new Intent(getContext(), MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_RELEASE_XMQ_NEW);
                getContext().startActivity(intent);
            }
        });
        // 更多
        img_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    MorePopWindow popMenu = new MorePopWindow(getActivity());
                    popMenu.showPopupWindow(img_more);
                }
            }
        });
        // Header copy of the more button; the popup is anchored to the fixed top bar button
        // img_more, not to this header view.
        imgHeadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    MorePopWindow popMenu = new MorePopWindow(getActivity());
                    popMenu.showPopupWindow(img_more);
                }
            }
        });
        // Unlike the record and release buttons, this guard only shows a toast and does not
        // navigate to login.
        tipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    return;
                }
                // Hides the unread tip before opening the news list; updateNoticeBar shows it
                // again on a later load if the server still reports unread notices.
                ViewUtil.INSTANCE.hide(tipLayout);
                openMyContent(MyContentActivity.TYPE_XMQ_NEWS);
            }
        });

        // Row callbacks from the adapter; position is the row index in commentAdapter's list, and
        // replyPos is the index in that row's reply list or -1 for the post itself.
        commentAdapter.setActionListener(new XmqAskComtAdapter.ActionListener() {
            @Override
            public void onCommentClick(int position) {
                showReplyDialog(position, -1);
            }

            @Override
            public void onShareClick(int position) {
                // Share title is a fixed prefix plus the post text; the share link and first image
                // are read from the same row.
                String title = "[来自样例畜牧圈]：" + commentAdapter.ensureList().get(position).getContents();
                String shareLink = commentAdapter.ensureList().get(position).getSharelink();
                String imgUrl = "";
                // Falls back to an empty image url when the post has no images, and shareToWx then
                // substitutes its default image.
                if (commentAdapter.ensureList().get(position).getImglist() != null
                        && commentAdapter.ensureList().get(position).getImglist().size() != 0) {
                    imgUrl = commentAdapter.ensureList().get(position).getImglist().get(0);
                }
                shareToWx(position, title, "很多公司的内幕消息，畜牧行业上班族都在看哦!", imgUrl, shareLink);
            }

            @Override
            public void onReplyClick(int position, int postion1) {
                showReplyDialog(position, postion1);
            }
        });

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Converts the scroll offset of the header into a title bar alpha between 0 and 1.
                float alpha = 0;
                int scrollH = 0;
                // Only while the header (row 0) is the first visible child can its top offset be
                // measured; once it scrolls out, the offset is treated as the full threshold.
                if (firstVisibleItem == 0) {
                    View firstChild = mListView.getChildAt(0);
                    if (firstChild != null) {
                        scrollH = 0 - firstChild.getTop();
                        // Offsets of 0 or 1 pixel count as unscrolled, so a tiny bounce does not
                        // leave the bar slightly visible.
                        if (scrollH <= 1) {
                            scrollH = 0;
                        }
                    }
                } else {
                    scrollH = scrollThreshold;
                }
                // Example: threshold 300 and header top at -150 give scrollH 150 and alpha 0.5;
                // any first visible row past the header gives 300/300 = 1.
                alpha = scrollH * 1.0f / (scrollThreshold * 1.0f);
                // Values outside 0 to 1 are not applied, so the bar keeps whatever alpha it last
                // received.
                if (alpha >= 0.0f && alpha <= 1.0f) {
                    titleBar.setAlpha(alpha);
                }
            }
        });
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the error bar always restarts at the first page, which replaces the
                // whole list on success.
                TextViewUtil.setText(tvError, "正在加载中...");
                page = DEFAULT_PAGE;
                loadComments();
            }
        });

        // Retry from the footer keeps the current page, since page only advances after a
        // successful load.
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                loadComments();
            }
        });

        mListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onLoadMore() {
                LogUtils.d("TAG", "来了加载更多~！！！111111");
                loadComments();
            }

            @Override
            public void onRefresh() {
                // Pull to refresh resets the page so onSuccess replaces the list instead of
                // appending.
                page = DEFAULT_PAGE;
                loadComments();
            }
        });

        recordView.setOnRecordListener(new MyRecordView.RecordListener() {
            @Override
            public void onRecordFinished(String fileName, int length) {
                // Called when recording ends with the clip path and length; missing files and
                // clips shorter than 1 are dropped with a toast.
                File file=new File(fileName);
                if (!file.exists()) {
                    ToastUtil.INSTANCE.show("录音文件不存在!");
                    return;
                }

                if (length < 1) {
                    ToastUtil.INSTANCE.show("录音时间太短!");
                    return;
                }

                // File size is only logged in debug builds.
                if(App.instance.isDebug()){
                    LogUtils.d("TAG","录音文件大小!"+ FileSizeUtil.formatSize(FileSizeUtil.getFileSize(file)));
                }

                // Hands the clip to the inherited upload step; the reply itself is posted in
                // onUploadSuccess using contentId and replyId stored by openVoiceRecorder.
                fetchUploadAuth(fileName, "release_xmq", file.getName());
            }
        });


        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the dimmed background cancels recording: the recorder is reset and the
                // recording panel hidden.
                recordView.resetState();
                ViewUtil.INSTANCE.hide(ll_record);
            }
        });

        // First load happens once the listeners are in place, so the pull and retry handlers are
        // ready when results arrive.
        loadComments();

    }

    /**
     * Inserts a reply from the server into the post at its pos, newest first, keeping at most five
     * locally shown replies while the total still counts every reply.
     */
    public final void appendReply(XumuqReplayModle xumuqComtModle1){
        List<XumuqReplayModle> replayList=commentAdapter.ensureList().get(xumuqComtModle1.getPos()).getReplaylist();
        replayList.add(0,xumuqComtModle1);
        // Example: with five replies shown, adding one makes six and the oldest (last) is dropped,
        // leaving five.
        if(replayList.size()>5){
            replayList.remove(replayList.size()-1);
        }
        // The post's message total goes up by one per call, even when the trimmed list length
        // stays the same.
        int totalComt=commentAdapter.ensureList().get(xumuqComtModle1.getPos()).getMessagetotal()+1;
        commentAdapter.ensureList().get(xumuqComtModle1.getPos()).setMessagetotal(totalComt);
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Same insertion as appendReply for a text reply, but the row comes from the caller's index
     * and the content and sender name are filled in here from the sent text.
     */
    public final void addLocalReply(int position,int replayPos,String commentData,XumuqReplayModle xumuqReplayModle){

        xumuqReplayModle.setContents(commentData);
        xumuqReplayModle.setUsername("我");
        // When replying to a reply, the target's username is copied before the new entry is
        // inserted at index 0, since the insert shifts replayPos by one.
        if(replayPos!=-1){
            xumuqReplayModle.setTousername(commentAdapter.ensureList().get(position).getReplaylist().get(replayPos).getUsername());
        }
        List<XumuqReplayModle> replayModles= commentAdapter.ensureList().get(position).getReplaylist();
        replayModles.add(0,xumuqReplayModle);
        if(replayModles.size()>5){
            replayModles.remove(replayModles.size()-1);
        }
        int totalComt= commentAdapter.ensureList().get(position).getMessagetotal()+1;
        commentAdapter.ensureList().get(position).setMessagetotal(totalComt);
        commentAdapter.notifyDataSetChanged();
    }


    /**
     * Layout that holds the list, the fixed top bar and the recording panel bound by ButterKnife.
     */
    @Override
    public int getLayoutId() {
        return R.layout.frag_xumuq;
    }




    /**
     * Builds the header and adapter; fields bound with BindView are used here, so the base
     * initView must have bound them first.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar = contentView.findViewById(R.id.title_bar);
        titleBar.setTitleStyleBold();
        // Inflated without a parent, so the header is attached only through addHeaderView below.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_xmq_header, null);
        loadingView = headerView.findViewById(R.id.view_loading);
        top1Layout = headerView.findViewById(R.id.ll_top1);
        top2Layout = headerView.findViewById(R.id.ll_top2);
        top3Layout = headerView.findViewById(R.id.ll_top3);
        top4Layout = headerView.findViewById(R.id.ll_top4);
        tvTitle4 = headerView.findViewById(R.id.title4);
        tipLayout = headerView.findViewById(R.id.rl_tip);
        tvNewMsg = headerView.findViewById(R.id.tv_new_msg);
        errorLayout = headerView.findViewById(R.id.rl_error);
        tvError = headerView.findViewById(R.id.tv_error);


        imgHeadMore = headerView.findViewById(R.id.img_head_more);
        tvRecord = headerView.findViewById(R.id.tv_record);
        tvRel = headerView.findViewById(R.id.tv_rel);

        // Example: a measured header height of 900 gives a fade distance of 300 pixels.
        scrollThreshold = ViewUtil.INSTANCE.getViewHeight(headerView) / 3;
        int screenWidth = ViewUtil.INSTANCE.getScreenWidth();
        int screenHight = ViewUtil.INSTANCE.getScreenHeight();
        LogUtils.d("TAG","屏幕宽："+screenWidth+";屏幕高："+screenHight);
        // Wide screens (1100 pixels or more) get the longer label on the fourth tile.
        if(screenWidth>=1100){
            TextViewUtil.setText(tvTitle4, "执业兽医考试");
        }

        //全屏模式下的顶部栏
        if (translucent) {
            // In translucent mode the top spacer takes the status bar height so the bar content is
            // not drawn under the status bar.
            int statusBarHeight = ViewUtil.INSTANCE.getStatusBarHeight(getContext());
            ViewUtil.INSTANCE.setHeight(view_top, statusBarHeight);
        }
        // When the package check fails the tile only shows a toast; otherwise the SDK client and a
        // release-type mini program request are built once and reused on every tap.
        if (!PackageUtils.hasPermission(getContext(), "com.tencent.mm")) {
            wxInstalled = false;
        } else {
            String appId = getResources().getString(R.string.wx_app_id);
            wxApi = WXAPIFactory.createWXAPI(getContext(), appId);

            miniProgramReq = new WXLaunchMiniProgram.Req();
            miniProgramReq.userName = getResources().getString(R.string.wx_min_name);
            miniProgramReq.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        }


        // The adapter must exist before initListener runs, since that method registers its action
        // listener.
        commentAdapter = new XmqAskComtAdapter(getActivity());
        loadMoreView = new MyLoadMoreView(getContext());

        // Header and footer are added before setAdapter, which older ListView versions require.
        mListView.addFooterView(loadMoreView);
        mListView.addHeaderView(headerView);

        mListView.setAdapter(commentAdapter);


    }




    /**
     * Handles feed events from other screens on the main thread; several codes can be checked in
     * one call, but each event carries one code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBusEvent(EventMessage busEvent) {
        // Events that arrive before initView created the adapter are ignored.
        if(commentAdapter==null)return;
        // 刷新圈子列表
        if (busEvent.getCode() == EventCode.XMQ_NEWS) {
            // Reloads from the first page at once, unlike XMQ_RELEASE, which only defers a refresh
            // to onResume.
            page = DEFAULT_PAGE;
            loadComments();
        }

        // 下次回到页面时刷新
        if (busEvent.getCode() == EventCode.XMQ_RELEASE) {
            // Deferred refresh: onResume consumes the flag.
            shouldRefresh = true;
        }


        // 点赞成功的事件
        if (busEvent.getCode() == EventCode.XMQ_ADOPT) {
            // The payload's position and id are matched against the loaded row so a stale index
            // cannot change a different post.
            EventPayload payload = (EventPayload) busEvent.getData();
            if (payload != null) {
                int poistion = payload.getPosition();
                int id = payload.getId();
                int oldId = commentAdapter.ensureList().get(poistion).getId();
                if (oldId == id) {
                    int goodtotal = commentAdapter.ensureList().get(poistion).getGoodtotal();
                    goodtotal += 1;
                    // Example: goodtotal 4 and avgnum 5 become 5, which is stored and marks
                    // goodend 2; from 5 the count would become 6 and is ignored.
                    if (goodtotal <=commentAdapter.ensureList().get(poistion).getAvgnum()) {
                        commentAdapter.ensureList().get(poistion).setGoodtotal(goodtotal);
                        int avgnum=commentAdapter.ensureList().get(poistion).getAvgnum();
                        if(goodtotal==avgnum){
                            commentAdapter.ensureList().get(poistion).setGoodend(2);
                        }
                        commentAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

        //回复评论成功
        if (busEvent.getCode() == EventCode.XMQ_ADD_COMMENT) {

            // The reply model carries its own pos, which appendReply uses to find the post.
            XumuqReplayModle xumuqReplayModle = (XumuqReplayModle) busEvent.getData();
            appendReply(xumuqReplayModle);

        }

        //删除评论成功
        if (busEvent.getCode() == EventCode.XMQ_DEL_COMMENT) {

            // Removes the reply whose id matches from the post at pos; the post's message total is
            // left unchanged.
            XumuqReplayModle xumuqReplayModle = (XumuqReplayModle) busEvent.getData();
            if(xumuqReplayModle!=null&&commentAdapter!=null){
                for (int i = 0; i < commentAdapter.ensureList().get(xumuqReplayModle.getPos()).getReplaylist().size(); i++) {
                    if(commentAdapter.ensureList().get(xumuqReplayModle.getPos()).getReplaylist().get(i).getId()==xumuqReplayModle.getId()){
                        commentAdapter.ensureList().get(xumuqReplayModle.getPos()).getReplaylist().remove(i);
                        commentAdapter.notifyDataSetChanged();
                    }
                }

            }

        }


        //删除圈子成功
        if (busEvent.getCode() == EventCode.XMQ_DELETE) {

            EventPayload payload = (EventPayload) busEvent.getData();
            if (payload != null) {
                int poistion = payload.getPosition();
                int id = payload.getId();
                // The bounds and id checks keep a stale event from removing the wrong post after
                // the list changed.
                if (poistion < commentAdapter.ensureList().size() && commentAdapter.ensureList().get(poistion).getId() == id) {
                    commentAdapter.ensureList().remove(poistion);
                    commentAdapter.notifyDataSetChanged();
                }
            }

        }


        //同步圈子的评论数、点赞数、分享数
        if (busEvent.getCode() == EventCode.XMQ_REFRASH_DATA) {

            // Copies the counters and like state from the payload into the row when the ids match.
            EventPayload payload = (EventPayload) busEvent.getData();
            if (payload != null) {
                int poistion = payload.getPosition();
                int id = payload.getId();
                int oldId = commentAdapter.ensureList().get(poistion).getId();
                if (oldId == id) {
                    commentAdapter.ensureList().get(poistion).setMessagetotal(payload.getMessageTotal());
                    commentAdapter.ensureList().get(poistion).setLiketotal(payload.getLikeTotal());
                    commentAdapter.ensureList().get(poistion).setSharetotal(payload.getShareTotal());
                    commentAdapter.ensureList().get(poistion).setIslike(payload.isLike());

                    commentAdapter.notifyDataSetChanged();
                }
            }

        }

    }


    /**
     * Empty here: after a permission grant nothing reopens automatically, and the picker or
     * recorder opens on the user's next tap once the check passes.
     */
    @Override
    public void onPermissionGranted() {

    }

    /**
     * Runs the parent's handling first and skips the toast when the fragment is detached.
     */
    @Override
    public void onUploadFailed() {
        super.onUploadFailed();
        if (getContext() == null) return;
        ToastUtil.INSTANCE.show("语音上传失败,请重试!");
    }

    /**
     * Second half of a voice reply: once the clip upload reports success, the reply is posted to
     * the target stored by openVoiceRecorder.
     */
    @Override
    public void onUploadSuccess(String fileId) {
        super.onUploadSuccess(fileId);
        if (getContext() == null) return;
        LogUtils.d("TAG", "oss上传成功！！");

        // Posts the reply with the empty text and image arguments and with videoId from the parent
        // class.
        ApiRequests.replyXmqWithFile(contentId, replyId, "", videoId, "", new JsonResponseCallback<XmqReplayReceive>() {

            @Override
            public void onStart() {
                super.onStart();
                // The loading dialog is made non-cancelable so the user cannot dismiss it while
                // the reply request is running.
                if (loadingDialog != null) {
                    loadingDialog.setCancelable(false);
                }
                showLoading("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onSuccess(XmqReplayReceive data) {
                super.onSuccess(data);
                if (data != null && XumuQAskFragmnet.this.getContext() != null) {
                    if(recordView!=null){
                        recordView.resetState();
                    }

                    ViewUtil.INSTANCE.hide(ll_record);
                    ToastUtil.INSTANCE.show("评论成功");
                    XumuqReplayModle xumuqReplayModle= data.getData();
                    // Uses the shared position set when recording was started, since the row index
                    // is not part of the server reply.
                    xumuqReplayModle.setPos(position);
                    xumuqReplayModle.setAddtime("刚刚");
                    if (!TextUtils.isEmpty(fileId)) {
                        xumuqReplayModle.setVideosrc(fileId);
                    }
                    xumuqReplayModle.setUsername("我");
                    // replyPosition -1 means the reply is to the post itself, so no target
                    // username is set.
                    if(replyPosition!=-1){
                        xumuqReplayModle.setTousername( commentAdapter.ensureList().get(position).getReplaylist().get(replyPosition).getUsername());
                    }
                    // Adds the reply to the row and bumps its total without reloading the feed.
                    appendReply(xumuqReplayModle);
                }
            }
        });


    }





    /**
     * 加载圈子列表
     */
    public final void loadComments() {
        // Requests the current page; on success page 0 replaces the list and later pages append,
        // and page only advances then.
        ApiRequests.getXmqList(page, new JsonResponseCallback<XmqSeceive>() {
            @Override
            public void onStart() {
                super.onStart();
                // Both branches show the loading footer; later pages also make it visible, since a
                // previous success may have hidden it.
                if (page == DEFAULT_PAGE) {
                    loadMoreView.showLoading("");
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
            }

            @Override
            public void onFailure(Exception ex) {
                super.onFailure(ex);
                // A failed later page leaves the list as it was and shows the footer's failure
                // state, whose retry reloads the same page.
                loadMoreView.showLoadFailed("");

                // A failed first page clears the list and shows the header error bar, whose tap
                // resets the page and retries.
                if (page == DEFAULT_PAGE) {
                    commentAdapter.ensureList().clear();
                    commentAdapter.notifyDataSetChanged();
                    TextViewUtil.setText(tvError, "请求失败，点击重试！");
                    ViewUtil.INSTANCE.show(errorLayout);
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so the first-load spinner and the pull states are
                // always cleared.
                ViewUtil.INSTANCE.hide(loadingView);
                mListView.stopRefresh();
                mListView.stopLoadMore();
            }

            @Override
            public void onServerError(int errorCode, String errorMessage) {
                super.onServerError(errorCode, errorMessage);
                // Status 400 on a later page is taken as the end of the feed: load-more is
                // disabled and the footer shows no more.
                if (errorCode == 400) {
                    try {
                        if (page != DEFAULT_PAGE) {
                            mListView.setPullLoadEnable(false);
                            ViewUtil.INSTANCE.show(loadMoreView);
                            loadMoreView.showNoMore("");
                        }
                    } catch (Exception e) {

                    }

                }
            }

            @Override
            public void onSuccess(XmqSeceive data) {
                super.onSuccess(data);

                // Skips updating the views when the fragment is no longer attached.
                if (getActivity() == null) return;

                List<XmqModle> infoList = data.getData().getInfo();

                // A full page of 10 or more items keeps pull-up loading on; a shorter or empty
                // page ends paging.
                if (infoList != null && infoList.size() >= 10) {
                    mListView.setPullLoadEnable(true);
                    ViewUtil.INSTANCE.hide(loadMoreView);

                } else {
                    mListView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                }

                // Playback of the old rows is stopped before a first page replaces them.
                if (page == DEFAULT_PAGE) {
                    commentAdapter.stopPlaying();
                    commentAdapter.setList(infoList);
                } else {
                    commentAdapter.appendList(infoList);
                }

                // Loading stops once 1000 posts are held, whatever the server returns.
                if (commentAdapter.ensureList().size() >= 1000) {
                    loadMoreView.showNoMore("");
                    mListView.setPullLoadEnable(false);
                }

                updateNoticeBar(data);
                ViewUtil.INSTANCE.hide(errorLayout);
                ViewUtil.INSTANCE.show(mListView);
                // Advances only after success, so a failed page is requested again by retry or the
                // next pull.
                page++;

            }
        });
    }


    /**
     * 提示栏要更新
     */
    public final void updateNoticeBar(XmqSeceive data) {
        // Shows the tip bar with the unread count from the response, or hides it when the count is
        // 0.
        int total = data.getData().getTotalnotice();
        if (total != 0) {
            ViewUtil.INSTANCE.show(tipLayout);
            String noticeMsg = total + "条新消息";
            TextViewUtil.setText(tvNewMsg, noticeMsg);
        } else {
            ViewUtil.INSTANCE.hide(tipLayout);
        }
    }


    /**
     * 显示评论对话框
     *
     * @param position
     */
    public final void showReplyDialog(final int position, final int replyPos) {
        // Opens the reply box for post position, or for reply replyPos in that post (-1 for the
        // post itself); the username shown is the reply author when replying to a reply.
        String upUsername="";
        if(replyPos!=-1){
            upUsername=commentAdapter.ensureList().get(position).getReplaylist().get(replyPos).getUsername();
        }
        int UpId=commentAdapter.ensureList().get(position).getId();
        int UpRid=-1;
        if(replyPos!=-1){
            UpRid=commentAdapter.ensureList().get(position).getReplaylist().get(replyPos).getId();
        }
        final int up_id=UpId;
        final int up_rid=UpRid;
        // Drafts are stored per target under "ids" plus the post id plus the reply id, for example
        // post 42 with no reply gives "ids42-1".
        String commentData = PreferenceStore.getInstance().getString3("ids" + up_id+up_rid, "");
        final CommentDialog commentDialog = new CommentDialog(getContext(),commentData,upUsername);
        // Text sends go to sendReply directly; the image and voice buttons first check permissions
        // and then record the target in the shared fields.
        commentDialog.setCallback(new CommentDialog.CommentCallback() {
            @Override
            public void onSend(String comment) {
                sendReply(position, replyPos, comment);
            }

            @Override
            public void onChooseClick() {
                // pendingPermissions is shared with the parent and refilled on each tap with only
                // the permissions not yet granted.
                pendingPermissions.clear();
                // Runtime permission checks apply from API 23; on older versions the permissions
                // are granted at install time.
                if (android.os.Build.VERSION.SDK_INT >= 23) {
                    //未获取到权限
                    for (int i = 0; i < storagePermissions.length; i++) {
                        if (ContextCompat.checkSelfPermission(getContext(), storagePermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                            pendingPermissions.add(storagePermissions[i]);
                        }
                    }
                    if (!pendingPermissions.isEmpty()) {
                        final ConfirmDialog storageDialog = new ConfirmDialog(getActivity());
                        storageDialog.setCanceledOnTouchOutside(false);
                        storageDialog.setCancelable(false);
                        storageDialog.setMessageGravity(Gravity.CENTER);
                        storageDialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
                        storageDialog.setConfirmTextColor(getResources().getColor(R.color.text_gray6));
                        storageDialog.setMessageColor(getResources().getColor(R.color.black));
                        storageDialog.setMessage(getResources().getString(R.string.permisson_content_camer))
                                .setTitleText(getResources().getString(R.string.permisson_title_camer))
                                .setCancelText("拒绝")
                                .setConfirmText("同意");

                        storageDialog.setListener(new CustomDialog.CustomListener() {
                            @Override
                            public void onConfirm(View view, CustomDialog dialog) {
                                // Requests the storage permissions only after the user agrees in
                                // the explanation dialog.
                                ActivityCompat.requestPermissions(getActivity(), storagePermissions, PERMISSION_REQUEST_CODE);
                            }

                            @Override
                            public void onCancel(View view, CustomDialog dialog) {
                                // Refusing only shows a long toast; the picker is not opened.
                                ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_camer));
                            }
                        }).show();
                    } else {
                        //有权限的情况
                        openImagePicker(position,up_id,up_rid,replyPos);
                    }
                } else {
                    //小于sdk23的直接返回为有权限
                    openImagePicker(position,up_id,up_rid,replyPos);
                }

            }

            @Override
            public void onEmojiClick() {
                // The emoji button opens the voice recorder after the microphone and storage
                // checks.
                pendingPermissions.clear();
                if (android.os.Build.VERSION.SDK_INT >= 23) {
                    for (int i = 0; i < audioPermissions.length; i++) {
                        if (ContextCompat.checkSelfPermission(getContext(), audioPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                            pendingPermissions.add(audioPermissions[i]);
                        }
                    }
                    if (!pendingPermissions.isEmpty()) {
                        final ConfirmDialog storageDialog = new ConfirmDialog(getActivity());
                        storageDialog.setCanceledOnTouchOutside(false);
                        storageDialog.setCancelable(false);
                        storageDialog.setMessageGravity(Gravity.CENTER);
                        storageDialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
                        storageDialog.setConfirmTextColor(getResources().getColor(R.color.text_gray6));
                        storageDialog.setMessageColor(getResources().getColor(R.color.black));
                        storageDialog.setMessage(getResources().getString(R.string.permisson_content_audio))
                                .setTitleText(getResources().getString(R.string.permisson_title_audio))
                                .setCancelText("拒绝")
                                .setConfirmText("同意");

                        storageDialog.setListener(new CustomDialog.CustomListener() {
                            @Override
                            public void onConfirm(View view, CustomDialog dialog) {
                                // Requests all three audio permissions even if only some are
                                // missing.
                                ActivityCompat.requestPermissions(getActivity(), audioPermissions, PERMISSION_REQUEST_CODE);
                            }

                            @Override
                            public void onCancel(View view, CustomDialog dialog) {
                                ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_audio));
                            }
                        }).show();
                    } else {
                        //有权限的情况
                        openVoiceRecorder(position,up_id,up_rid,replyPos);
                    }
                } else {
                    //小于sdk23的直接返回为有权限
                    openVoiceRecorder(position,up_id,up_rid,replyPos);
                }
            }
        });

        commentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Saves whatever is in the box on every dismiss, so an unsent reply comes back the
                // next time the same target is opened.
                PreferenceStore.getInstance().putString2("ids" + up_id+up_rid, commentDialog.getContent());
            }
        });
        commentDialog.show();
        // Called after show, with the dialog already displayed.
        commentDialog.recycleIcons();

    }


    /**
     * Picker settings rebuilt on each open so the preselected list and colors are current.
     */
    public ImageConfig imageConfig;
    /**
     * Request codes 1025 and 1125 separate permission results from picker results.
     */
    public static final int PERMISSION_REQUEST_CODE = 1025;
    public static final int IMAGE_PICK_REQUEST_CODE = 1125;

    /**
     * 打开图片选择器
     */
    public final void openImagePicker(int position,int upitemid,int uprid,int replyPos) {
        // Stores the reply target before the picker starts, because uploadImageReply runs much
        // later and reads these fields instead of parameters.
        this.position = position;
        this.contentId=upitemid;
        this.replyId=uprid;
        this.replyPosition=replyPos;
        // Clearing the preselected list makes the picker start with nothing chosen.
        selectedPaths.clear();
        LogUtils.d("TAG","显示选择图片 主内容："+upitemid+"; up_rid："+uprid+";item位置："+replyPos);
        try {
            // The picker loads thumbnails through ImageLoader2.
            imageConfig = new ImageConfig.Builder(new ImageLoader() {
                @Override
                public void displayImage(Context context, String path, ImageView imageView) {
                    ImageLoader2.loadUrl(path, imageView);
                }
            })
                    .steepToolBarColor(getResources().getColor(R.color.main_color))
                    .titleBgColor(getResources().getColor(R.color.main_color))
                    .titleSubmitTextColor(getResources().getColor(R.color.white))
                    .titleTextColor(getResources().getColor(R.color.white))
                    .pathList(selectedPaths)
                    .filePath("/garlavo_temp")//图片存放路径
                    .requestCode(IMAGE_PICK_REQUEST_CODE)
                    .mutiSelectMaxSize(maxSelectCount)
                    .build();

            // Launching the picker can throw; failures are printed and the screen stays as it was.
            ImageSelector.open(XumuQAskFragmnet.this, imageConfig);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Stores the reply target for onUploadSuccess and then shows the recording panel.
     */
    public final void openVoiceRecorder(int position,int upitemid,int uprid,int replyPos) {
        this.position = position;
        this.contentId=upitemid;
        this.replyId=uprid;
        this.replyPosition=replyPos;

        // The panel stays open until a reply succeeds or the background is tapped.
        ViewUtil.INSTANCE.show(ll_record);

    }




    /**
     * 圈子评论添加图片
     *
     * @param imgUrl
     */
    public void uploadImageReply(String imgUrl) {
        // Posts an image reply to the target stored by openImagePicker, with empty text and video
        // arguments.
        ApiRequests.replyXmqWithFile(contentId, replyId, "","",imgUrl, new JsonResponseCallback<XmqReplayReceive>() {
            @Override
            public void onStart() {
                super.onStart();
                if (loadingDialog != null) {
                    loadingDialog.setCancelable(false);
                }
                showLoading("图片上传中...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onSuccess(XmqReplayReceive data) {
                super.onSuccess(data);
                // Skips the list update when the request returned no data or the fragment is
                // detached.
                if (data != null && XumuQAskFragmnet.this.getContext() != null) {
                    ToastUtil.INSTANCE.show("评论成功");
                    XumuqReplayModle xumuqReplayModle= data.getData();
                    // The row index again comes from the shared position field.
                    xumuqReplayModle.setPos(position);
                    xumuqReplayModle.setAddtime("刚刚");
                    if (!TextUtils.isEmpty(imgUrl)) {
                        xumuqReplayModle.setImgsrc(imgUrl);
                    }
                    xumuqReplayModle.setUsername("我");
                    if(replyPosition!=-1){
                        xumuqReplayModle.setTousername(commentAdapter.ensureList().get(position).getReplaylist().get(replyPosition).getUsername());
                    }
                    appendReply(xumuqReplayModle);
                }
            }
        });
    }


    /**
     * 发送评论
     *
     * @param comment
     */
    public final void sendReply(final int position, final int replyPos,String comment) {


        // 主内容id
        int itemid = commentAdapter.ensureList().get(position).getId();
        // 评论中的id
        int upReplyId=-1;
        // Looks up the id of the reply being answered; -1 means a reply to the post itself.
        if(replyPos!=-1){
            upReplyId = commentAdapter.ensureList().get(position).getReplaylist().get(replyPos).getId();
        }
        // Text replies do not touch the shared fields, so an image or voice reply that is still
        // running keeps its own target.
        ApiRequests.replyXmq(itemid, upReplyId, comment, new JsonResponseCallback<XmqReplayReceive>() {
            @Override
            public void onSuccess(XmqReplayReceive data) {
                super.onSuccess(data);
                if (data != null) {
                    // The draft key is rebuilt the same way as in showReplyDialog so the saved
                    // draft for this target is cleared.
                    int key1=itemid;
                    int key2= -1;
                    if(replyPos!=-1){
                        key2 = commentAdapter.ensureList().get(position).getReplaylist().get(replyPos).getId();
                    }
                    // The draft is cleared only on success, so a failed send keeps the typed text.
                    PreferenceStore.getInstance().putString2("ids" + key1+key2, "");
                    // Inserts the reply locally with the server's model, without reloading.
                    addLocalReply(position,replyPos,comment,data.getData());
                    ToastUtil.INSTANCE.show("评论成功");
                }
            }
        });
    }


    /**
     * 分享
     *
     * @param postion
     * @param title
     * @param content
     * @param imgurl
     */
    public final void shareToWx(int postion, final String title, final String content, final String imgurl, String link) {
        // Falls back to a fixed link and default image when the post has none.
        String shareLinkURLStr = "http://www.sample-portal.example/";
        if (!TextUtils.isEmpty(link)) {
            shareLinkURLStr = link;
        }
        String shareImgUrl = "https://api.sample-portal.example/default/kefudefault.png";
        if (!TextUtils.isEmpty(imgurl)) {
            shareImgUrl = imgurl;
        }
        // Needs a BaseActivity host; the share flow and its permission checks live there.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        // Clears any bitmap left from an earlier share so the image url given here is used.
        baseActivity.shareBitmap=null;
        baseActivity.checkPermissionAndShare(getActivity(),title,content,shareImgUrl,shareLinkURLStr);

    }


    /**
     * Two steps run through this method: the picker result opens a preview screen, and the preview
     * result starts compression and upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE_PICK_REQUEST_CODE) {
            /**选择图片*/
            if (resultCode != getActivity().RESULT_OK || data == null) {
                // Cancelled picks and results without data end the flow quietly.
                return;
            }
            // An empty selection ends the flow with a toast.
            ArrayList<String> selectResult = data.getStringArrayListExtra("select_result");
            if (selectResult.size() == 0) {
                ToastUtil.INSTANCE.show("获取图片失败!");
                return;
            }
            // If more than maxSelectCount images come back, the first one is removed; with a limit
            // of 1 and two results, the second is kept.
            if (selectResult.size() > maxSelectCount) {
                selectResult.remove(0);
            }
            selectedPaths.clear();
            selectedPaths.addAll(selectResult);
            LogUtils.d("TAG", "选择了图片：" + selectedPaths.get(0));

            //选择图片进行预览
            Intent previewIntent = new Intent(getContext(), ImageComtSendActivity.class);
            // Only the first selected path is passed to the preview.
            previewIntent.putExtra("img_path_extra", selectedPaths.get(0));
            startActivityForResult(previewIntent, IMAGE_COMMENT_REQUEST_CODE);
        }
        // The preview returns the path to send; an empty path means nothing is uploaded.
        if (requestCode == IMAGE_COMMENT_REQUEST_CODE) {
           /**图片回复预览*/
            if (data != null) {
                // The path is read from the extra the preview screen returns.
                String compressPath = data.getStringExtra("chooice_image_ok");

                if (!TextUtils.isEmpty(compressPath)) {
                    compressAndUploadImage(compressPath);
                }

            }
        }

    }


    /**
     * 压缩文件并上传图片
     *
     * @param compressPath
     */
    public final void compressAndUploadImage(final String compressPath) {
        // Compresses one image with Luban and uploads the first result as an image reply.
        List<File> files = new ArrayList<>();
        File file = new File(compressPath);
        files.add(file);
        // putGear(3) sets the library's compression level.
        Luban.compress(getContext(), files)
                .putGear(3)
                .launch(new OnMultiCompressListener() {
                    @Override
                    public void onStart() {
                        showProgress("图片正在压缩...");
                    }

                    @Override
                    public void onSuccess(List<File> fileList) {
                        List<String> paths = new ArrayList<String>();
                        for (File f : fileList) {
                            paths.add(f.getAbsolutePath());
                        }
                        // One file goes in, so the first output is the compressed image.
                        String upimagePath = paths.get(0);
                        uploadImageReply(upimagePath);
                        // The progress dialog only covers compression; uploadImageReply shows its
                        // own loading dialog for the request.
                        dismissProgressDialog();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure nothing is uploaded and the user can pick again.
                        dismissProgressDialog();
                        ToastUtil.INSTANCE.show("压缩失败或图片显示失败,请重试!");
                    }
                });

    }


    /**
     * Releases the adapter's player and the recorder when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(commentAdapter!=null){
            commentAdapter.releasePlayer();
        }
        if(recordView!=null){
            recordView.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Consumes the flag once, clears any running refresh or load-more, then starts a pull
        // refresh of the list.
        if (mListView != null && shouldRefresh) {
            shouldRefresh = false;
            mListView.stopRefresh();
            mListView.stopLoadMore();
            mListView.startRefresh();
        }
    }


    /**
     * Stops playback when the screen leaves view so voice clips do not keep playing in the
     * background.
     */
    @Override
    public void onStop() {
        super.onStop();
        if(commentAdapter!=null){
            commentAdapter.stopPlaying();
        }
        if(recordView!=null){
            recordView.pausePlayback();
        }
    }




}
