/*
 * Shows one post's detail screen: a header view with the post itself, a paged reply list with a
 * load-more footer, and a bottom bar for text, image and voice replies. Each page of replies comes
 * from one detail request; the first success also fills the header, and every success replaces the
 * cached post model that counters and reply targets read later. Text replies go through a comment
 * dialog that keeps a draft for each reply target. Image replies go through a picker, a preview
 * screen, compression and a file reply. Voice replies go through a credential request, a resumable
 * VOD upload and a file reply, with mReplyid and itemPosition carrying the target between steps.
 * Changes are announced to other screens as EventBus messages that carry xmqId and the list
 * position received from the launching intent.
 */
package com.garlavo.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageLoader;
import com.jaiky.imagespickers.ImageSelector;
import com.garlavo.R;
import com.garlavo.constant.Constant;
import com.garlavo.ui.adapter.XmqComtDetailAdapter;
import com.app.ui.dialog.CommentDialog;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.app.ui.dialog.ListDialog;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.OSSPressModle;
import com.garlavo.ui.modle.XmqModle;
import com.garlavo.ui.modle.XumuqReplayModle;
import com.garlavo.ui.modle.receive.OSSPressReceive;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.vod.upload.ResumableVODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.garlavo.ui.modle.receive.XmqDetailSeceive;
import com.garlavo.ui.modle.receive.XmqReplayReceive;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.view.MyRecordView;
import com.garlavo.ui.view.XmqDetailHeadView;
import com.garlavo.ui.widget.RDZTitleBar;
import com.garlavo.ui.widget.pullrefresh.XListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import api.ApiRequests;
import api.JsonResponseCallback;

import event.EventMessage;
import com.garlavo.ui.event.EventCode;
import event.EventPayload;

import app.util.ClipboardUtil;
import app.util.ImageLoader2;
import app.util.LogUtils;
import app.util.PreferenceStore;
import util.ToastUtil;
import util.ViewUtil;
import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnMultiCompressListener;
import org.greenrobot.eventbus.EventBus;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

/**
 * Hooks getLayoutId, initData and initListener2 into BaseActivity, which also supplies titleBar,
 * shareBitmap, loadingDialog and the loading and message dialog helpers used below; the annotated
 * views are bound by ButterKnife.
 */
public class XmqCommentDeailActivity extends BaseActivity {
    /**
     * Pull-to-refresh list: headView is its header row, loadMoreView its footer row, and the reply
     * rows come from adapter.
     */
    @BindView(R.id.xlistview)
    XListView mListView;

    /**
     * Tapping the bottom bar opens a text reply to the post itself, after a login check.
     */
    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;

    /**
     * Voice recording panel, shown by showVoiceRecord and hidden by a tap on view_bg or after a
     * voice reply succeeds.
     */
    @BindView(R.id.ll_record)
    LinearLayout ll_record;

    /**
     * Opens MyContentActivity with type TYPE_XUMUQ_JB and the post id, after a login check.
     */
    @BindView(R.id.tv_jubao)
    TextView tv_jubao;


    /**
     * Header row that shows the post, its counters, the empty or error text, and its own voice
     * player.
     */
    public XmqDetailHeadView headView;
    /**
     * Footer row that switches between loading, failed-with-retry and no-more states.
     */
    public MyLoadMoreView loadMoreView;
    /**
     * Owns the reply list; getReplies() is changed in place here, so each change is followed by
     * notifyDataSetChanged.
     */
    public XmqComtDetailAdapter adapter;

    /**
     * Next page to request; it is reset to 0 for refresh and after file replies, and it is raised
     * only after a successful load, so a failed page is asked for again on retry.
     */
    public int page = 0; //评论分页
    public static final int PAGE_FIRST = 0; //第一页页码
    /**
     * Intent extra keys read in initData; a missing id or index defaults to -1.
     */
    public static final String EXTRA_DETAIL_ID = "xmq_detail_id";

    public static final String EXTRA_DETAIL_INDEX = "xmq_detail_index";
    public static final String EXTRA_DETAIL_IS_PUSH = "xmq_detail_ispush";

    public int xmqId = -1; //详情ID
    public int position = -1; //点击的位置
    /**
     * Post model from the latest successful detail load, null until the first one arrives; the tap
     * paths that open pickers, the recorder or the reply input check it first.
     */
    public XmqModle xmqModel;
    /**
     * Set by finishAndNotify so that onDestroy skips its summary event.
     */
    public boolean detailSent = false;
    /**
     * Makes headView.setData run only on the first successful load; later pages refresh only the
     * top counters and the image.
     */
    public boolean headDataLoaded = false;
    /**
     * True when opened from a push: the title bar back button then goes through onBackPressed, and
     * onDestroy posts no summary event.
     */
    public boolean isPush = false;

    @BindView(R.id.recordView)
    MyRecordView recordView;

    /**
     * Avatar of the requesting user from the detail response, stamped onto replies built locally.
     */
    public String userImage;
    /**
     * Passed to the picker through imageConfig and matched in onActivityResult.
     */
    public static final int IMAGE_PICK_REQUEST_CODE = 125;

    /**
     * Shared by the camera and audio requests; onRequestPermissionsResult only logs denials, so
     * after granting the user has to tap the button again.
     */
    public static final int PERMISSION_REQUEST_CODE = 1011; //录音和存储权限的申请结果返回码
    /**
     * Picker selection limit; onActivityResult drops the first path when more come back.
     */
    public int maxImageCount = 1;
    /**
     * Handed to the picker as its path list and refilled with the picker's result.
     */
    public ArrayList<String> selectedImages = new ArrayList<>();
    /**
     * Request code for the ImageComtSendActivity preview that follows the picker.
     */
    public int imageSendRequestCode = 1125;


    /**
     * Checked before the voice recorder is shown.
     */
    public String[] audioPermissions = {android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Checked before the image picker is opened.
     */
    public String[] cameraPermissions = {android.Manifest.permission.READ_EXTERNAL_STORAGE,};
    /**
     * Scratch list, cleared at the start of each check and filled with permissions not yet
     * granted; when it is not empty, the rationale dialog is shown instead of the picker or
     * recorder.
     */
    public List<String> deniedPermissions = new ArrayList<>();

    /**
     * Rebuilt on each openImagePicker call.
     */
    public ImageConfig imageConfig;


    @Override
    public int getLayoutId() {
        return R.layout.act_xumuq_detail;
    }


    /**
     * Reads the intent extras first, because initListener2 and every posted event depend on xmqId,
     * position and isPush.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            // position is the row index in the screen that launched this one; it is echoed in
            // every event so that screen can find its row.
            position = intent.getIntExtra(EXTRA_DETAIL_INDEX, -1);
            xmqId = intent.getIntExtra(EXTRA_DETAIL_ID, -1);
            isPush = intent.getBooleanExtra(EXTRA_DETAIL_IS_PUSH, false);
        }

        titleBar = findViewById(R.id.title_bar);

        headView = new XmqDetailHeadView(this);
        adapter = new XmqComtDetailAdapter(this);


        loadMoreView = new MyLoadMoreView(this);
        // The header and footer rows shift list positions; the click handlers below therefore
        // index replies by row id and skip negative ids.
        mListView.addFooterView(loadMoreView);

        mListView.addHeaderView(headView);
        mListView.setAdapter(adapter);


    }

    /**
     * Wires all callbacks and starts the first load only at the end, once every listener above is
     * in place.
     */
    @Override
    public void initListener2() {
        super.initListener2();

        // When opened from a push, the title bar back button is routed through onBackPressed
        // instead of the title bar's own handling.
        if (isPush) {
            titleBar.setOnBackPressListener(new RDZTitleBar.BackPressListener() {
                @Override
                public void onBackPress() {
                    XmqCommentDeailActivity.this.onBackPressed();
                }
            });
        }

        // Reply rows report adopt taps and the start of their own voice playback through this
        // listener.
        adapter.setActionListener(new XmqComtDetailAdapter.ReplyActionListener() {
            @Override
            public void adopt(int position, int replyId) {
                // The loading dialog spans the request: it is shown in onStart and dismissed in
                // onFinish.
                ApiRequests.adoptXmq(replyId, new JsonResponseCallback<BaseModle>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoading();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("");
                    }

                    @Override
                    public void onServerError(int errorCode, String errorString) {
                        super.onServerError(errorCode, errorString);
                        if (!isFinishing()) {
                            ToastUtil.INSTANCE.show(errorString);
                        }
                    }

                    @Override
                    public void onSuccess(BaseModle data) {
                        super.onSuccess(data);
                        // Only the UI update is skipped while finishing. Event XMQ_ADOPT below is
                        // posted either way.
                        if (!isFinishing()) {

                            // Stops once goodtotal has reached getAvgnum, so no extra adopt is
                            // counted; this return also skips the XMQ_ADOPT event posted below.
                            if (xmqModel.getGoodtotal() >= xmqModel.getAvgnum()) {
                                return;
                            }

                            int adotptCount = xmqModel.getGoodtotal() + 1;
                            xmqModel.setGoodtotal(adotptCount);
                            // position here is the adapter index given by the callback, not the
                            // launching position field.
                            adapter.getReplies().get(position).setGood(1);
                            // Reaching the limit clears adopt on every reply; with avgnum 3 and
                            // goodtotal 2, this adopt makes goodtotal 3, marks the row good, and
                            // sets adopt 0 on all rows.
                            if (xmqModel.getGoodtotal() >= xmqModel.getAvgnum()) {
                                for (XumuqReplayModle modle : adapter.getReplies()) {
                                    modle.setAdopt(0);
                                }
                            }
                            adapter.notifyDataSetChanged();

                            headView.updateGoodCount(adotptCount);
                        }

                        // The payload carries the post id and the launching position, so the list
                        // screen can update its row.
                        EventPayload modle = new EventPayload();
                        modle.setId(xmqId);
                        modle.setPosition(XmqCommentDeailActivity.this.position);
                        EventMessage<EventPayload> eventMessage = new EventMessage<EventPayload>(EventCode.XMQ_ADOPT, modle);
                        EventBus.getDefault().post(eventMessage);
                    }
                });
            }

            @Override
            public void onPlayStart() {
                // Stops the header's voice so that only one clip plays at a time.
                headView.stopVoiceIfPlaying();
            }
        });

        ll_btm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty token is treated as logged out.
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    return;
                }
                // Taps that come before the first load are ignored, because xmqModel is still
                // null.
                if (xmqModel != null) {
                    showReplyInput(xmqModel.getId(), -1);
                }
            }
        });

        headView.setOnUserClickListener(new XmqDetailHeadView.OnUserClickListener() {
            @Override
            public void onCommentClick() {
                // A position of -1 means the reply goes to the post itself, not to a reply row.
                showReplyInput(xmqModel.getId(), -1);
            }

            @Override
            public void onShareClick() {
                // The first image of the post becomes the share image; when there is none, the
                // empty string makes shareDetail use its default.
                String shareTitle = "[来自示例畜牧圈]：" + xmqModel.getContents();
                String description = "很多公司的内幕消息，畜牧行业上班族都在看哦!";
                String shareUrl = xmqModel.getSharelink();
                String shareImgUrl = "";
                if (xmqModel.getImglist() != null && xmqModel.getImglist().size() != 0) {
                    shareImgUrl = xmqModel.getImglist().get(0);
                }
                shareDetail(shareTitle, description, shareImgUrl, shareUrl);

            }

            @Override
            public void onOpenPlay() {
                adapter.stopIfPlaying(); //停止列表语音播放
            }

            @Override
            public void onDeleteSuccess() {
                // The header reports that the post was deleted, so the screen closes and announces
                // XMQ_DELETE.
                finishAndNotify();
            }
        });

        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                // Retry asks again for the same page, because page is not raised after a failure.
                loadCommentList();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header and footer rows report id -1, so only reply rows get through; the row id
                // is then used as the index into getReplies().
                if (id >= 0) {
                    // Turns the long id into an int by way of its string form.
                    int posPos = Integer.valueOf(id + "");
                    // A row by someone else opens a reply to that row; an own row, marked with the
                    // username set in addLocalReplyItem, offers delete only when adopt has not
                    // marked it good and its id is positive.
                    if (!adapter.getReplies().get(posPos).getUsername().equals("我")) {
                        showReplyInput(xmqModel.getId(), posPos);
                    } else {
                        if (adapter.getReplies().get(posPos).getGood() != 1 && adapter.getReplies().get(posPos).getId() > 0) {
                            showDeleteDialog(posPos);
                        }
                    }
                }
            }
        });

        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press copies the reply text; returning true consumes the gesture, so no
                // item click follows.
                if (id >= 0) {
                    int posPos = Integer.valueOf(id + "");
                    String text = adapter.getReplies().get(posPos).getContents();
                    if (!TextUtils.isEmpty(text)) {
                        ClipboardUtil.copy(XmqCommentDeailActivity.this, text);
                        ToastUtil.INSTANCE.show("复制成功!");
                    }
                }
                return true;
            }
        });

        mListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onLoadMore() {
                // Load more requests the current page, which the last success has already raised.
                loadCommentList();
            }

            @Override
            public void onRefresh() {
                // Resetting page makes the next response replace the list instead of appending to
                // it.
                page = 0;
                loadCommentList();
            }
        });

        recordView.setOnRecordListener(new MyRecordView.RecordListener() {
            @Override
            public void onRecordFinished(String filePath, int duration) {
                // The recorder reports the file path and duration; a missing file or a duration
                // under 1 stops here with a toast.
                File recordFile = new File(filePath);
                if (!recordFile.exists()) {
                    ToastUtil.INSTANCE.show("录音文件不存在!");
                    return;
                }
                if (duration < 1) {
                    ToastUtil.INSTANCE.show("录音时间太短!");
                    return;
                }
                // The credential request gets a fixed title and the bare file name; the full path
                // is kept for the upload itself.
                uploadVoice(filePath, "release_xmq", recordFile.getName());
            }
        });

        // Starts the list's first refresh.
        mListView.startRefresh();
    }

    /**
     * Fills in a default link and a default image when either is empty, takes the header's bitmap
     * into the inherited shareBitmap, then hands everything to checkPermissionAndShare.
     */
    public final void shareDetail(String shareTitle, String description, String shareImgUrl, String shareUrl) {

        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = "http://www.jobsite.example/";
        }
        if (TextUtils.isEmpty(shareImgUrl)) {
            shareImgUrl = "https://api.jobsite.example/default/kefudefault.png";
        }

        shareBitmap = headView.getShowBitmap();

        checkPermissionAndShare(this, shareTitle, description, shareImgUrl, shareUrl);
    }

    /**
     * Closes the screen and posts XMQ_DELETE with the post id and the launching position; it is
     * reached from a header delete and from the server's no-replies answer.
     */
    public final void finishAndNotify() {
        // detailSent has to be set before finish() so that onDestroy does not post event
        // XMQ_REFRASH_DATA on top of the XMQ_DELETE sent here.
        detailSent = true;
        EventPayload actionModle = new EventPayload();
        actionModle.setId(xmqId);
        actionModle.setPosition(position);
        EventMessage<EventPayload> eventMessage = new EventMessage<EventPayload>(EventCode.XMQ_DELETE, actionModle);
        EventBus.getDefault().post(eventMessage);
        finish();
    }

    /**
     * A position of -1 targets the post; any other value is a reply index, whose username and id
     * become the target and the draft key.
     */
    public final void showReplyInput(int xmqId, int position) {
        // This position parameter shadows the launching position field.
        String replyToUserName = "";
        int rid = -1;
        if (position != -1) {
            replyToUserName = adapter.getReplies().get(position).getUsername();
        }
        if (position != -1) {
            rid = adapter.getReplies().get(position).getId();
        }

        // Draft key for this target; for post 12, a post reply gives "ids12-1" and a reply to
        // reply 34 gives "ids1234".
        final String key = "ids" + xmqId + rid;

        // The saved draft prefills the dialog and is cleared by sendReply on success.
        String temp = PreferenceStore.getInstance().getString3(key, ""); //未发送的草稿内容
        // rid is assigned twice, so an effectively final copy is needed for the callbacks below.
        final int finalRid = rid;
        final CommentDialog dialog = new CommentDialog(this, temp, replyToUserName);

        dialog.setCallback(new CommentDialog.CommentCallback() {
            @Override
            public void onSend(String content) {
                // Only the index is passed on; sendReply reads the reply id again from the list.
                sendReply(xmqId, position, content);
            }

            @Override
            public void onChooseClick() {
                // Runtime checks run only on API 23 and up; a result other than 0 means the
                // permission is not granted.
                deniedPermissions.clear();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    for (int i = 0; i < cameraPermissions.length; i++) {
                        if (ContextCompat.checkSelfPermission(XmqCommentDeailActivity.this, cameraPermissions[i]) != 0) {
                            deniedPermissions.add(cameraPermissions[i]);
                        }
                    }
                    if (!deniedPermissions.isEmpty()) {
                        ConfirmDialog dialog1 = new ConfirmDialog(XmqCommentDeailActivity.this);
                        dialog1.setCanceledOnTouchOutside(false);
                        dialog1.setCancelable(false);
                        dialog1.setMessageGravity(Gravity.CENTER);
                        dialog1.setCancelTextColor(getResources().getColor(R.color.text_gray6));
                        dialog1.setConfirmTextColor(getResources().getColor(R.color.text_gray6));
                        dialog1.setMessageColor(getResources().getColor(R.color.black));
                        dialog1.setMessage(getResources().getString(R.string.permisson_content_camer)).setTitleText(getResources().getString(R.string.permisson_title_camer))
                                .setCancelText("拒绝").setConfirmText("同意");
                        dialog1.setListener(new CustomDialog.CustomListener() {
                            @Override
                            public void onConfirm(View v, CustomDialog dialog) {
                                // The request result is only logged, so the picker does not open
                                // by itself after the user grants.
                                ActivityCompat.requestPermissions(XmqCommentDeailActivity.this, cameraPermissions, PERMISSION_REQUEST_CODE);
                            }

                            @Override
                            public void onCancel(View v, CustomDialog dialog) {
                                ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_camer));
                            }
                        }).show();
                    } else {
                        // The target passed in here is stored in mReplyid and itemPosition, so the
                        // image reply reaches the same post or reply.
                        if (XmqCommentDeailActivity.this.xmqModel != null) {
                            openImagePicker(xmqId, finalRid, position);
                        }
                    }
                } else {
                    if (XmqCommentDeailActivity.this.xmqModel != null) {
                        openImagePicker(xmqId, finalRid, position);
                    }
                }
            }

            @Override
            public void onEmojiClick() {
                // This callback leads to the voice recorder after the same check on the audio and
                // storage permissions.
                deniedPermissions.clear();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    for (int i = 0; i < audioPermissions.length; i++) {
                        if (ContextCompat.checkSelfPermission(XmqCommentDeailActivity.this, audioPermissions[i]) != 0) {
                            deniedPermissions.add(audioPermissions[i]);
                        }
                    }
                    if (!deniedPermissions.isEmpty()) {
                        ConfirmDialog dialog1 = new ConfirmDialog(XmqCommentDeailActivity.this);
                        dialog1.setCanceledOnTouchOutside(false);
                        dialog1.setCancelable(false);
                        dialog1.setMessageGravity(Gravity.CENTER);
                        dialog1.setCancelTextColor(getResources().getColor(R.color.text_gray6));
                        dialog1.setConfirmTextColor(getResources().getColor(R.color.text_gray6));
                        dialog1.setMessageColor(getResources().getColor(R.color.black));
                        dialog1.setMessage(getResources().getString(R.string.permisson_content_audio)).setTitleText(getResources().getString(R.string.permisson_title_audio))
                                .setCancelText("拒绝").setConfirmText("同意");
                        dialog1.setListener(new CustomDialog.CustomListener() {
                            @Override
                            public void onConfirm(View v, CustomDialog dialog) {
                                ActivityCompat.requestPermissions(XmqCommentDeailActivity.this, audioPermissions, PERMISSION_REQUEST_CODE);
                            }

                            @Override
                            public void onCancel(View v, CustomDialog dialog) {
                                ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_audio));
                            }
                        }).show();
                    } else {
                        if (XmqCommentDeailActivity.this.xmqModel != null) {
                            // The target passed in here is stored, so the voice reply reaches the
                            // same post or reply.
                            showVoiceRecord(xmqId, finalRid, position);
                        }
                    }
                } else {
                    if (XmqCommentDeailActivity.this.xmqModel != null) {
                        showVoiceRecord(xmqId, finalRid, position);
                    }
                }
            }
        });
        // Closing the dialog without sending saves its text as the draft for this target.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (dialog != null && dialog.isSent()) {
                    return;
                }
                // A sent dialog returns above; otherwise the text is written even when it is
                // empty, which clears the old draft.
                PreferenceStore.getInstance().putString2(key, dialog.getContent());
            }
        });
        dialog.show();
        dialog.recycleIcons();
    }

    /**
     * Stores the reply target for sendImageReply, clears the previous selection, and builds a
     * single-select picker config; any exception from building or opening the picker is printed
     * and swallowed.
     */
    public final void openImagePicker(int xmqId, int rid, int position) {
        this.mReplyid = rid;
        this.itemPosition = position;
        selectedImages.clear();
        LogUtils.d("TAG", "显示选择图片：" + xmqId + "; rid：" + rid + ";item位置：" + position);
        try {
            imageConfig = new ImageConfig.Builder(new ImageLoader() {
                @Override
                public void displayImage(Context context, String path, ImageView imageView) {
                    ImageLoader2.loadUrl(path, imageView);
                }
            }).steepToolBarColor(getResources().getColor(R.color.main_color)).titleBgColor(getResources().getColor(R.color.main_color))
                    .titleSubmitTextColor(getResources().getColor(R.color.white)).titleTextColor(getResources().getColor(R.color.white)).pathList(selectedImages).filePath("/jobsite_temp").requestCode(IMAGE_PICK_REQUEST_CODE).mutiSelectMaxSize(maxImageCount).build();
            //设置标题栏颜色、状态栏颜色和标题文字颜色
            ImageSelector.open(this, imageConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only shows the recording panel and stores the reply target; recording and upload start from
     * recordView's listener.
     */
    public final void showVoiceRecord(int xmqId, int rid, int position) {
        ViewUtil.INSTANCE.show(ll_record);
        this.mReplyid = rid;
        this.itemPosition = position;
        LogUtils.d("TAG", "显示录音视图：" + xmqId + "; rid：" + rid + ";item位置：" + position);

    }

    /**
     * Target for file replies: -1 targets the post, a positive value targets that reply, and -2 is
     * restored after each successful file reply.
     */
    public int mReplyid = -2;
    /**
     * List index of the replied-to row, used to fill tousername on file replies; -1 means no row.
     */
    public int itemPosition = -1;

    /**
     * Set from the credential response when the VOD upload succeeds, then sent by sendVideoReply.
     */
    public String videoId = "";
    /**
     * A new client is created for each voice upload.
     */
    public VODUploadClient uploader;

    /**
     * Works out the reply id from the index again, posts the text, and on success inserts the
     * reply locally without reloading the list.
     */
    public final void sendReply(int xmqId, final int position, String content) {

        final int replyId = position != -1 ? adapter.getReplies().get(position).getId() : -1;
        ApiRequests.replyXmq(xmqId, replyId, content, new JsonResponseCallback<XmqReplayReceive>() {
            @Override
            public void onSuccess(XmqReplayReceive data) {
                super.onSuccess(data);
                // A null response leaves the draft in place and shows no toast.
                if (data != null) {
                    if (headView != null) {
                        headView.hideError();
                    }
                    addLocalReplyItem(position, content, data.getData());
                    // 新回复已插入列表首位，草稿键沿用发送前的回复ID
                    String key = "ids" + xmqId + replyId;
                    PreferenceStore.getInstance().putString2(key, "");
                    ToastUtil.INSTANCE.show("评论成功");
                }
            }
        });
    }
    /**
     * Handles the report link, the voice button, the image button and the recording backdrop.
     */
    @OnClick({R.id.img_yy, R.id.view_bg, R.id.img_replay, R.id.tv_jubao})
    public void xmqDetailClick(View view) {
        switch (view.getId()) {
            case R.id.tv_jubao:
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    return;
                }
                // The post id is passed under EXTRA_TEXT.
                Intent intent = new Intent(XmqCommentDeailActivity.this, MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_XUMUQ_JB);
                intent.putExtra(MyContentActivity.EXTRA_TEXT, xmqId);
                startActivity(intent);
                break;
            case R.id.img_yy:
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    return;
                }
                // Same permission flow as the dialog's voice path, but the target is always the
                // post (-1, -1).
                deniedPermissions.clear();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    for (int i = 0; i < audioPermissions.length; i++) {
                        if (ContextCompat.checkSelfPermission(XmqCommentDeailActivity.this, audioPermissions[i]) != 0) {
                            deniedPermissions.add(audioPermissions[i]);
                        }
                    }
                    if (!deniedPermissions.isEmpty()) {
                        ConfirmDialog dialog1 = new ConfirmDialog(XmqCommentDeailActivity.this);
                        dialog1.setCanceledOnTouchOutside(false);
                        dialog1.setCancelable(false);
                        dialog1.setMessageGravity(Gravity.CENTER);
                        dialog1.setCancelTextColor(getResources().getColor(R.color.text_gray6));
                        dialog1.setConfirmTextColor(getResources().getColor(R.color.text_gray6));
                        dialog1.setMessageColor(getResources().getColor(R.color.black));
                        dialog1.setMessage(getResources().getString(R.string.permisson_content_audio)).setTitleText(getResources().getString(R.string.permisson_title_audio))
                                .setCancelText("拒绝").setConfirmText("同意");
                        dialog1.setListener(new CustomDialog.CustomListener() {
                            @Override
                            public void onConfirm(View v, CustomDialog dialog) {
                                ActivityCompat.requestPermissions(XmqCommentDeailActivity.this, audioPermissions, PERMISSION_REQUEST_CODE);
                            }

                            @Override
                            public void onCancel(View v, CustomDialog dialog) {
                                ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_audio));
                            }
                        }).show();
                    } else {
                        if (XmqCommentDeailActivity.this.xmqModel != null) {
                            showVoiceRecord(xmqModel.getId(), -1, -1);
                        }
                    }
                } else {
                    if (XmqCommentDeailActivity.this.xmqModel != null) {
                        showVoiceRecord(xmqModel.getId(), -1, -1);
                    }
                }
                break;
            case R.id.img_replay:
                if (TextUtils.isEmpty(ApiRequests.getToken())) {
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    return;
                }
                // Same permission flow as the dialog's image path, but the target is always the
                // post (-1, -1).
                deniedPermissions.clear();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    for (int i = 0; i < cameraPermissions.length; i++) {
                        if (ContextCompat.checkSelfPermission(XmqCommentDeailActivity.this, cameraPermissions[i]) != 0) {
                            deniedPermissions.add(cameraPermissions[i]);
                        }
                    }
                    if (!deniedPermissions.isEmpty()) {
                        ConfirmDialog dialog1 = new ConfirmDialog(XmqCommentDeailActivity.this);
                        dialog1.setCanceledOnTouchOutside(false);
                        dialog1.setCancelable(false);
                        dialog1.setMessageGravity(Gravity.CENTER);
                        dialog1.setCancelTextColor(getResources().getColor(R.color.text_gray6));
                        dialog1.setConfirmTextColor(getResources().getColor(R.color.text_gray6));
                        dialog1.setMessageColor(getResources().getColor(R.color.black));
                        dialog1.setMessage(getResources().getString(R.string.permisson_content_camer)).setTitleText(getResources().getString(R.string.permisson_title_camer))
                                .setCancelText("拒绝").setConfirmText("同意");
                        dialog1.setListener(new CustomDialog.CustomListener() {
                            @Override
                            public void onConfirm(View v, CustomDialog dialog) {
                                ActivityCompat.requestPermissions(XmqCommentDeailActivity.this, cameraPermissions, PERMISSION_REQUEST_CODE);
                            }

                            @Override
                            public void onCancel(View v, CustomDialog dialog) {
                                ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_camer));
                            }
                        }).show();
                    } else {
                        if (XmqCommentDeailActivity.this.xmqModel != null) {
                            openImagePicker(xmqModel.getId(), -1, -1);
                        }
                    }
                } else {
                    if (XmqCommentDeailActivity.this.xmqModel != null) {
                        openImagePicker(xmqModel.getId(), -1, -1);
                    }
                }
                break;
            case R.id.view_bg:
                // Tapping the backdrop resets the recorder and hides the panel without sending
                // anything.
                recordView.resetState();
                ViewUtil.INSTANCE.hide(ll_record);
                break;
        }
    }

    /**
     * Completes the server's reply model with local fields, puts it first in the list, raises the
     * reply count and posts XMQ_ADD_COMMENT.
     */
    public final void addLocalReplyItem(int position, String content, XumuqReplayModle addModel) {
        addModel.setXmq_id(xmqId);
        // pos is the launching position field, while the position parameter is the replied-to
        // index.
        addModel.setPos(this.position);

        addModel.setUserimg(userImage);
        addModel.setAddtime("刚刚");
        addModel.setContents(content);
        addModel.setUsername("我");
        // The target's username is read before the insert at index 0, which moves every existing
        // row down by one.
        if (position != -1) {
            addModel.setTousername(adapter.getReplies().get(position).getUsername());
        }
        adapter.getReplies().add(0, addModel);

        // Raises the count locally, for example 7 to 8; the next detail load replaces it with the
        // server total.
        int replyCount = xmqModel.getMessagetotal() + 1;
        xmqModel.setMessagetotal(replyCount);
        headView.setCommentData(xmqModel.getMessagetotal());

        adapter.notifyDataSetChanged();

        EventMessage<XumuqReplayModle> eventMessage = new EventMessage<XumuqReplayModle>(EventCode.XMQ_ADD_COMMENT, addModel);
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * Bottom sheet with a single delete item; choosing it deletes the reply at the given index,
     * and the sheet closes either way.
     */
    public final void showDeleteDialog(final int position) {
        String[] mItems = new String[]{"删除"};
        final ListDialog dialog = new ListDialog(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setItemsArray(mItems);
        dialog.setListener(new ListDialog.MenuListener() {
            @Override
            public void onItemClick(View v, int which, ListDialog dialog) {
                if (which == 0) {
                    deleteReply(position);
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
     * Reads the reply id before the request; on success it removes the row at the index captured
     * when the sheet opened.
     */
    public void deleteReply(final int position) {
        final int commentId = adapter.getReplies().get(position).getId();
        ApiRequests.deleteXmqReply(commentId + "", new JsonResponseCallback<BaseModle>() {
            @Override
            public void onSuccess(BaseModle data) {
                super.onSuccess(data);
                // The size check keeps remove() off an empty list.
                if (adapter != null && adapter.getReplies().size() > 0) {
                    adapter.getReplies().remove(position);
                    // Lowers the count, for example 8 to 7, and updates the header to match.
                    int commentCount = XmqCommentDeailActivity.this.xmqModel.getMessagetotal() - 1;
                    xmqModel.setMessagetotal(commentCount);
                    headView.setCommentData(xmqModel.getMessagetotal());
                    adapter.notifyDataSetChanged();
                    ToastUtil.INSTANCE.show("删除成功!");
                    //回馈信息
                    XumuqReplayModle replayModle = new XumuqReplayModle();
                    replayModle.setPos(XmqCommentDeailActivity.this.position);
                    replayModle.setId(commentId);
                    EventMessage<XumuqReplayModle> eventMessage = new EventMessage<XumuqReplayModle>(EventCode.XMQ_DEL_COMMENT, replayModle);
                    EventBus.getDefault().post(eventMessage);
                    // Once the last reply is gone, the footer is hidden and the header shows the
                    // empty text.
                    if (adapter.getReplies().size() == 0) {
                        //全部删除后
                        ViewUtil.INSTANCE.hide(loadMoreView);
                        if (headView != null) {
                            headView.showError("暂时木有评论哦~!");
                        }
                    }
                }
            }
        });
    }

    /**
     * Image replies take two round trips: the picker returns paths to the preview screen, and the
     * preview returns the chosen path for compression.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE_PICK_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                // select_result is the picker's result key.
                ArrayList<String> result = data.getStringArrayListExtra("select_result");
                if (result.size() == 0) {
                    ToastUtil.INSTANCE.show("获取图片失败!");
                    return;
                }
                // Keeps the list within the limit by dropping the first path; with a limit of 1,
                // [a, b] becomes [b].
                if (result.size() > maxImageCount) {
                    result.remove(0);
                }
                selectedImages.clear();
                selectedImages.addAll(result);
                LogUtils.d("TAG", "选择了图片：" + selectedImages.get(0));
                //跳到浏览选择图片
                Intent intent = new Intent(XmqCommentDeailActivity.this, ImageComtSendActivity.class);
                intent.putExtra("img_path_extra", selectedImages.get(0));
                startActivityForResult(intent, imageSendRequestCode);
            }
        }
        // The preview result is accepted whatever its resultCode; only a non-empty chosen path
        // goes on to compression.
        if (requestCode == imageSendRequestCode && data != null) {
            String chooiceUri = data.getStringExtra("chooice_image_ok");
            if (!TextUtils.isEmpty(chooiceUri)) {
                compressAndSendImages(chooiceUri);
            }
        }
    }

    /**
     * Compresses the single chosen file with Luban at gear 3 while a message dialog is shown, then
     * sends the first compressed path as an image reply.
     */
    public final void compressAndSendImages(String path) {
        List<File> file = new ArrayList<>();
        file.add(new File(path));
        Luban.compress(this, file).putGear(3).launch(new OnMultiCompressListener() {
            @Override
            public void onError(Throwable e) {
                dismissMessageDialog();
                ToastUtil.INSTANCE.show("压缩失败或图片显示失败,请重试!");
            }

            @Override
            public void onStart() {
                showMessageDialog("图片正在压缩...");
            }

            @Override
            public void onSuccess(List<File> compressFiles) {
                ArrayList<String> images = new ArrayList<>();
                for (File f : compressFiles) {
                    images.add(f.getAbsolutePath());
                }
                // sendImageReply shows its own loading dialog, so the compression dialog is closed
                // right after the request starts.
                sendImageReply(images.get(0));
                dismissMessageDialog();
            }
        });
    }

    /**
     * Denials are only logged; nothing here opens the picker or the recorder once permissions are
     * granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_REQUEST_CODE) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    LogUtils.d("TAG", permissions[i] + " 权限被用户禁止！");
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Posts the summary of the latest server counters and like state, then releases the header
     * player, the list playback and the recorder before the base teardown.
     */
    @Override
    public void onDestroy() {

        // The summary event XMQ_REFRASH_DATA is posted only when the screen was not closed through
        // finishAndNotify, the detail has loaded at least once, and the screen was not opened from
        // a push.
        if (!detailSent && xmqModel != null) {
            if (!isPush) {
                EventPayload actionModle = new EventPayload();
                actionModle.setId(xmqId);
                actionModle.setPosition(position);
                actionModle.setLikeTotal(xmqModel.getLiketotal());
                actionModle.setMessageTotal(xmqModel.getMessagetotal());
                actionModle.setShareTotal(xmqModel.getSharetotal());
                actionModle.setLike(xmqModel.getIslike());
                EventMessage<EventPayload> eventMessage = new EventMessage<EventPayload>(EventCode.XMQ_REFRASH_DATA, actionModle);
                EventBus.getDefault().post(eventMessage);
            }
        }

        headView.releasePlayer();
        if (adapter != null) {
            adapter.stopPlayback();
        }

        recordView.release();

        super.onDestroy();
    }

    /**
     * Stops every voice player when the screen leaves the foreground.
     */
    @Override
    public void onStop() {
        super.onStop();
        headView.stopVoiceIfPlaying();
        if (adapter != null) {
            adapter.stopIfPlaying();
        }
        recordView.pausePlayback();
    }

    /**
     * One request returns the post and a page of replies; the callbacks update the header, the
     * list, the footer and page.
     */
    public final void loadCommentList() {

        ApiRequests.getXmqDetail(xmqId, page, new JsonResponseCallback<XmqDetailSeceive>() {

            // Marks the footer failed with retry; on the first page the header also shows the
            // refresh hint.
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                XmqCommentDeailActivity.this.loadMoreView.showLoadFailed("");
                if (headView != null && page == PAGE_FIRST) {
                    if (adapter.getReplies().size() == 0) {
                        adapter.getReplies().clear();
                        adapter.notifyDataSetChanged();
                    }
                    headView.showError("请求失败，下拉刷新重试！");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops both indicators, whichever one started this load.
                mListView.stopRefresh();
                mListView.stopLoadMore();
            }

            // The first page uses the pull header's progress, so the footer is hidden; later pages
            // show the footer in its loading state.
            @Override
            public void onStart() {
                super.onStart();
                if (page == PAGE_FIRST) {
                    ViewUtil.INSTANCE.hide(loadMoreView);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
            }

            @Override
            public void onServerError(int errorCode, String errorString) {
                super.onServerError(errorCode, errorString);
                // A 400 on a later page is taken as the end of the data: load more is turned off
                // and the footer shows no more.
                if (errorCode == 400 && page != PAGE_FIRST) {
                    //第二页出现无数据的时候
                    mListView.setPullLoadEnable(false);
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showNoMore("");
                }
                // A 400 whose text contains the no-comments phrase closes the screen through
                // finishAndNotify, which posts XMQ_DELETE.
                if (errorCode == 400 && errorString.contains("暂无评论")) {
                    //无评论则直接退出
                    finishAndNotify();
                }
            }

            @Override
            public void onSuccess(final XmqDetailSeceive data) {
                super.onSuccess(data);
                // A null body changes nothing, and page is not raised.
                if (data == null) {
                    return;
                }
                if (headView != null) {
                    if (!headDataLoaded) {
                        headDataLoaded = true;
                        headView.setData(data.getData());
                    }
                    // The header image and the counters are refreshed on every page.
                    if (data.getData().getImglist() != null && data.getData().getImglist().size() > 0) {
                        headView.setShowImg(data.getData().getImglist().get(0));
                    }

                    headView.setTopData(data.getData().getAddtime(), data.getData().getOver_time(), data.getData().getLiketotal(), data.getData().getMessagetotal(), data.getData().getSharetotal(), data.getData().getGuanming());
                }

                // Each response replaces xmqModel, so counters raised locally give way to the
                // server totals.
                userImage = data.getData().getRequestuserimg();
                xmqModel = data.getData();
                List<XumuqReplayModle> newReplies = data.getData().getReplaylist();
                // A page with fewer than 5 replies counts as the last one; for example, 4 replies
                // turn load more off and show no more.
                if (newReplies != null && newReplies.size() >= 5) { //不少于5条时开启加载更多
                    mListView.setPullLoadEnable(true);
                    ViewUtil.INSTANCE.hide(loadMoreView);
                } else {
                    mListView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                }

                // A missing list is treated as empty, so the page logic below needs no null
                // checks.
                if (newReplies == null) {
                    newReplies = new ArrayList<>();
                }
                // The first page replaces the list, so any row playback is stopped first.
                if (page == PAGE_FIRST) {
                    //添加列表数据
                    if (newReplies.size() == 0) {
                        ViewUtil.INSTANCE.hide(loadMoreView); //评论数为0时候
                        if (headView != null) {
                            headView.showError("暂时木有评论哦~!");
                        }
                    } else {
                        if (headView != null) {
                            headView.hideError();
                        }
                    }
                    adapter.stopIfPlaying();
                    adapter.setReplies(newReplies);
                } else {
                    //加载更多评论时候
                    if (headView != null) {
                        headView.hideError();
                    }
                    adapter.addReplies(newReplies);
                }

                // The Constant.LOADMORE_TOTAL cap is checked after adding, so the last page may
                // take the list past it.
                if (adapter.getReplies().size() >= Constant.LOADMORE_TOTAL) {
                    //最大评论1000条数据
                    XmqCommentDeailActivity.this.loadMoreView.showNoMore("");
                    mListView.setPullLoadEnable(false);
                }
                //显示列表ListView
                ViewUtil.INSTANCE.show(mListView);
                // page is raised only here, after a successful page.
                page++;
            }
        });
    }

    /**
     * 上传语音
     *
     * @param filePath
     * @param title
     * @param name     是文件名不是路径
     */
    public void uploadVoice(final String filePath, String title, String name) {
        // First step of a voice reply: it asks for upload credentials and, if the screen is not
        // finishing, hands them to startVideoUpload with the full local path.
        ApiRequests.uploadOssPress(title, name, new JsonResponseCallback<OSSPressReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                dismissLoading();
                if (!XmqCommentDeailActivity.this.isFinishing()) {
                    showVoiceUploadFailed();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                // Makes an existing loading dialog non-cancelable before showing it, so it cannot
                // be dismissed mid-request.
                if (loadingDialog != null) {
                    loadingDialog.setCancelable(false);
                }
                showLoading("");
            }

            @Override
            public void onStatusError() {
                super.onStatusError();
                dismissLoading();
                if (!XmqCommentDeailActivity.this.isFinishing()) {
                    showVoiceUploadFailed();
                }
            }

            @Override
            public void onSuccess(OSSPressReceive data) {
                super.onSuccess(data);
                if (!XmqCommentDeailActivity.this.isFinishing()) {
                    startVideoUpload(filePath, data.getData());
                }
            }
        });
    }

    /**
     * Shows the voice upload failure toast unless the screen is finishing.
     */
    public void showVoiceUploadFailed() {
        if (isFinishing()) return;
        ToastUtil.INSTANCE.show("语音上传失败,请重试!");
    }

    /**
     * Builds a new VOD client, registers the callbacks, queues the recorded file with fixed
     * metadata, and starts the upload; credentials are supplied only once the upload has started.
     */
    public void startVideoUpload(final String filePath, final OSSPressModle data) {
        uploader = new VODUploadClientImpl(this);
        ResumableVODUploadCallback listener = new ResumableVODUploadCallback() {
            @Override
            public void onUploadFailed(UploadFileInfo task, String errorCode, String errorMessage) {
                LogUtils.d("TAG", "上传失败！" + errorCode + ";message:" + errorMessage);
                dismissLoading();
                showVoiceUploadFailed();
            }

            @Override
            public void onUploadProgress(UploadFileInfo task, long uploadedSize, long totalSize) {
                // Logs the whole percentage in long arithmetic; 512 of 2048 bytes logs 25.
                LogUtils.d("TAG", "上传中：" + uploadedSize * 100 / totalSize);
            }

            @Override
            public void onUploadRetryResume() {
                OSSLog.logError("onUploadRetryResume ------------- ");
            }

            @Override
            public void onUploadRetry(String errorCode, String errorMessage) {
                OSSLog.logError("onUploadRetry ------------- ");
            }

            @Override
            public void onUploadStarted(final UploadFileInfo task) {
                super.onUploadStarted(task);
                LogUtils.d("TAG", "开始上传！");
                if (loadingDialog != null) {
                    loadingDialog.setCancelable(false);
                }
                showLoading("");
                // Supplies the auth and address from the credential response to the task that is
                // starting.
                uploader.setUploadAuthAndAddress(task, data.getFullUploadAuth(), data.getFullUploadAddress());
            }

            @Override
            public void onUploadSucceed(final UploadFileInfo task) {
                dismissLoading();
                // The video id comes from the credential response, not from the upload result.
                videoId = data.getVideoId();
                LogUtils.d("TAG", "上传成功!");
                LogUtils.d("TAG", "VideoId：" + data.getVideoId());
                LogUtils.d("TAG", "CoverUrl：" + task.getVodInfo().getCoverUrl());
                LogUtils.d("TAG", "Bucket：" + task.getBucket());
                LogUtils.d("TAG", "Endpoint：" + task.getEndpoint());
                LogUtils.d("TAG", "FilePath：" + task.getFilePath());

                // The local path is passed on so the event model can carry it as videosrc.
                sendVideoReply(filePath);

            }

            @Override
            public void onUploadTokenExpired() {
                super.onUploadTokenExpired();
                dismissLoading();
                showVoiceUploadFailed();
                LogUtils.d("TAG", "凭证过期,重新上传!");
            }

            @Override
            public void onUploadFinished(UploadFileInfo task, final VodUploadResult result) {
                super.onUploadFinished(task, result);
                LogUtils.d("TAG", "上传完成：" + result.getVideoid());
                LogUtils.d("TAG", "上传完成：" + result.getImageUrl());
                dismissLoading();
            }
        };
        // 设置监听器
        uploader.init(listener);

        // Fixed title, description and category for every voice upload.
        VodInfo options = new VodInfo();
        options.setTitle("标题");
        options.setDesc("描述.");
        options.setCateId(19);
        uploader.addFile(filePath, options);
        uploader.start();
    }

    /**
     * Sends the uploaded video id as a reply to mReplyid; on success it raises the count, clears
     * the target, reloads the first page, resets the recorder and posts XMQ_ADD_COMMENT.
     */
    public void sendVideoReply(String videoSrc) {
        LogUtils.d("TAG", "oss上传成功！！");
        // Skips sending when the screen is closing.
        if (isFinishing()) return;
        //这里发送回复
        ApiRequests.replyXmqWithFile(xmqModel.getId(), mReplyid, "", videoId, "", new JsonResponseCallback<XmqReplayReceive>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                if (loadingDialog != null) {
                    loadingDialog.setCancelable(false);
                }
                showLoading("");
            }

            @Override
            public void onSuccess(final XmqReplayReceive data) {
                super.onSuccess(data);
                if (data != null && !XmqCommentDeailActivity.this.isFinishing()) {
                    int replyCount = xmqModel.getMessagetotal() + 1;
                    xmqModel.setMessagetotal(replyCount);
                    headView.setCommentData(xmqModel.getMessagetotal());
                    mReplyid = -2;
                    // The list is reloaded from page 0 instead of inserting a local row.
                    page = 0;
                    loadCommentList();
                    if (recordView != null) {
                        recordView.resetState();
                    }
                    ViewUtil.INSTANCE.hide(ll_record);
                    ToastUtil.INSTANCE.show("评论成功");
                }

                XumuqReplayModle addModel = data.getData();
                addModel.setXmq_id(xmqId);
                addModel.setPos(XmqCommentDeailActivity.this.position);
                addModel.setUserimg(userImage);
                addModel.setAddtime("刚刚");
                if (!TextUtils.isEmpty(videoSrc)) {
                    addModel.setVideosrc(videoSrc);
                }
                addModel.setUsername("我");
                // itemPosition still holds the index stored when the recorder was opened; it is
                // not reset here.
                if (itemPosition != -1) {
                    addModel.setTousername(adapter.getReplies().get(itemPosition).getUsername());
                }

                // Event XMQ_ADD_COMMENT is also posted by addLocalReplyItem and sendImageReply, so
                // listeners see one event type for every kind of new reply.
                EventMessage<XumuqReplayModle> eventMessage = new EventMessage<XumuqReplayModle>(EventCode.XMQ_ADD_COMMENT, addModel);
                EventBus.getDefault().post(eventMessage);
            }
        });

    }

    /**
     * Sends the compressed image path as a reply to mReplyid; on success it raises the count,
     * clears the target, reloads the first page and posts XMQ_ADD_COMMENT.
     */
    public void sendImageReply(String imageSrc) {

        //这里发送回复
        ApiRequests.replyXmqWithFile(xmqModel.getId(), mReplyid, "", "", imageSrc, new JsonResponseCallback<XmqReplayReceive>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                if (loadingDialog != null) {
                    loadingDialog.setCancelable(false);
                }
                showLoading("图片上传中...");
            }

            @Override
            public void onSuccess(final XmqReplayReceive data) {
                super.onSuccess(data);
                if (data != null && !XmqCommentDeailActivity.this.isFinishing()) {
                    int replyCount = xmqModel.getMessagetotal() + 1;
                    xmqModel.setMessagetotal(replyCount);
                    headView.setCommentData(xmqModel.getMessagetotal());
                    ToastUtil.INSTANCE.show("评论成功");
                    mReplyid = -2;
                    page = 0;
                    // The list is reloaded from page 0 instead of inserting a local row.
                    loadCommentList();
                }

                XumuqReplayModle addModel = data.getData();
                addModel.setXmq_id(xmqId);
                addModel.setPos(XmqCommentDeailActivity.this.position);
                addModel.setUserimg(userImage);
                addModel.setAddtime("刚刚");
                if (!TextUtils.isEmpty(imageSrc)) {
                    addModel.setImgsrc(imageSrc);
                }
                addModel.setUsername("我");
                // itemPosition still holds the index stored when the picker was opened.
                if (itemPosition != -1) {
                    addModel.setTousername(adapter.getReplies().get(itemPosition).getUsername());
                }

                EventMessage<XumuqReplayModle> eventMessage = new EventMessage<XumuqReplayModle>(EventCode.XMQ_ADD_COMMENT, addModel);
                EventBus.getDefault().post(eventMessage);
            }
        });

    }

}
