/*
 * Builds a screen for posting a text entry with up to nine compressed images and an optional
 * uploaded voice clip, which can also become a paid reward question. Text and image paths are
 * restored from preferences in initView and initData and written back in onDestroy, so an
 * unfinished draft survives leaving the screen. Submitting validates the form and sends it through
 * ApiRequests; a plain post then finishes the activity at once. A reward post instead fetches an
 * order and launches WeChat Pay, whose outcome comes back later as a PayEvent on the EventBus. The
 * release button stays disabled from submit until one of these paths ends in success or failure.
 */
package com.garlavo.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaiky.imagespickers.ImageConfig;
import com.jaiky.imagespickers.ImageLoader;
import com.jaiky.imagespickers.ImageSelector;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garlavo.R;
import com.garlavo.app.App;
import com.garlavo.ui.adapter.ReleaseAskAdapter;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.app.ui.dialog.MenuDialog2;
import com.garlavo.ui.modle.SaveImgModle;
import com.garlavo.ui.modle.XmqOrderInfo;
import com.garlavo.ui.modle.receive.ReleaseXmqXshReceive;
import com.garlavo.ui.modle.receive.XmqOrderInfoReceive;
import com.garlavo.ui.view.MyRecordView;
import com.garlavo.ui.widget.MyGridView;
import com.garlavo.utils.mediaplayer.FMediaPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import event.EmptyEventData;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;
import event.PayEvent;

import com.sd.lib.http.RequestManager;

import api.ApiRequests;
import api.JsonResponseCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import app.util.FileSizeUtil;
import app.util.ImageLoader2;
import app.util.LogUtils;
import app.util.MaxLengthWatcher;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;
import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnMultiCompressListener;
import androidx.core.content.ContextCompat;

/**
 * 描述：发布畜牧圈动态/悬赏问答界面
 *
 */
public class ReleaseXmqNewFragment extends VideoUploadFragment {
    /**
     * Request codes that route results back to where they started: the image picker result in
     * onActivityResult, and the audio and storage permission prompts in
     * onRequestPermissionsResult. Each must stay distinct from the others.
     */
    public final static int imagePickRequestCode = 0x006F;
    public final static int audioPermissionRequestCode = 0x465;
    public final static int cameraPermissionRequestCode = 0x4C9;
    /**
     * 图片选择器
     */
    public ImageConfig imageConfig;
    /**
     * Grid adapter built in initView over displayImages; its delete callback removes the same
     * position from both path lists.
     */
    public ReleaseAskAdapter adapter;
    /**
     * imagePaths and displayImages are filled together and kept in the same order, so a position
     * removed from one must be removed from the other. imagePaths is the list saved as the image
     * draft in onDestroy.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();//图片路径
    public ArrayList<String> displayImages = new ArrayList<>();
    /**
     * Used both to block opening the picker once the grid is full and to trim an oversized picker
     * result.
     */
    public int maxImageCount = 9;//图片最大可选数量
    /**
     * Set true in submitRelease only when the reward section is visible and its fields pass the
     * checks. Every failure and cancel path sets it back to false, and onSuccess of the release
     * request reads it to choose between finishing the screen and starting payment.
     */
    public boolean reward;//是否是悬赏
    /**
     * Empty until a date is chosen in showDatePicker; it then holds year, month and day joined by
     * dashes with no zero padding. submitRelease refuses a reward post while it is empty.
     */
    public String rewardTime = "";//悬赏时间
    /**
     * Set from the value passed to onUploadSuccess; the delete-recording action removes the file
     * at this path if one exists.
     */
    public String recordPath = "";
    /**
     * Clip length in seconds, read from recordView when an upload succeeds and shown with a
     * trailing quote mark in tv_yy_time.
     */
    public int recordDuration;
    /**
     * Attached to the release request so that onDestroy can cancel it through RequestManager.
     */
    public static final String requestTag = "req_release_xmq_new";

    /**
     * The index chosen in this array plus one becomes rewardCount, so the fifth entry gives five.
     */
    public String[] peopleOptions = {"1 人", "2 人", "3 人", "4 人", "5 人"};
    /**
     * Plays the uploaded clip. init is called in initView and release in onDestroy, and the
     * completion and error listeners both restore the still play icon.
     */
    public final FMediaPlayer mediaPlayer = new FMediaPlayer();
    /**
     * Set only after a successful release, so that onDestroy stores an empty comment instead of
     * saving the current text as a draft.
     */
    public boolean draftCleared = false;
    /**
     * Registered with the app id in initView and used later by launchWeChatPay to send the payment
     * request.
     */
    public IWXAPI wxApi;
    /**
     * Number of people to reward, from 1 to 5 and starting at 1; choosing a new count recomputes
     * totalPrice from the typed price.
     */
    public int rewardCount = 1;
    /**
     * Per-person price times rewardCount, shown with the 元 suffix; for example, a price of 15 with
     * 3 people gives 45.
     */
    public int totalPrice = 0;
    /**
     * Checked before recording; every permission not yet granted is collected and requested
     * together under audioPermissionRequestCode.
     */
    public String[] audioPermissions = {"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};
    @BindView(R.id.grid_img)
    MyGridView grid_img;
    @BindView(R.id.tv_release)
    TextView tv_release;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.edit_msg)
    EditText edit_msg;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.tv_adpot)
    TextView tv_adpot;
    @BindView(R.id.img_adpot)
    ImageView img_adpot;
    @BindView(R.id.ll_adpot)
    LinearLayout ll_adpot;
    @BindView(R.id.tv_nums)
    TextView tv_nums;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.ll_record)
    LinearLayout ll_record;
    @BindView(R.id.img_yy)
    ImageView img_yy;
    @BindView(R.id.recordView)
    MyRecordView recordView;
    @BindView(R.id.img_del_record)
    ImageView img_del_record;
    @BindView(R.id.rl_paly)
    RelativeLayout rl_paly;
    @BindView(R.id.tv_yy_time)
    TextView tv_yy_time;
    @BindView(R.id.img_paly)
    ImageView img_paly;

    /**
     * Length cap for the description watcher, matching the /500 counter text written in initView
     * and in the watcher.
     */
    public static final int maxDescriptionLength = 500;

    @Override
    public boolean isTranslucent() {
        return false;
    }

    /**
     * Runs the base handling first, then shows the retry message only while the fragment is
     * attached, because getContext returns null after it detaches.
     */
    @Override
    public void onUploadFailed() {
        super.onUploadFailed();
        if (getContext() == null) {
            return;
        }
        ToastUtil.INSTANCE.show("语音上传失败,请重试!");
    }

    /**
     * Called once the recorded clip is uploaded. It stores the returned id as recordPath along
     * with the clip length, points the player at it, and then switches the panel from recording to
     * playback.
     */
    @Override
    public void onUploadSuccess(String videoId) {
        super.onUploadSuccess(videoId);
        if (getContext() == null) {
            return;
        }
        recordPath = videoId;
        recordDuration = recordView.getYYtime();
        LogUtils.d("TAG", "等待上传录音文件地址：" + recordPath + ";录音时间：" + recordDuration);
        mediaPlayer.setDataSource(videoId);

        // The view changes go through runOnUiThread so they run on the main thread, whichever
        // thread delivers this callback.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                recordView.reset();
                TextViewUtil.setText(tv_yy_time, recordDuration + "\"");
                img_paly.clearAnimation();
                img_paly.setBackground(ResourceUtils.getDrawable(R.drawable.ic_voice_receive));
                // Shows the playback row and its delete button and hides the recording panel, so
                // recording and playback are never both visible.
                ViewUtil.INSTANCE.show(rl_paly).show(img_del_record).hide(ll_record);
            }
        });
    }

    @Override
    public void onPermissionGranted() {

    }

    /**
     * Builds a picker configuration from the screen colours, the current imagePaths, a save folder
     * and the maxImageCount limit, then opens the picker. The result returns to onActivityResult
     * under imagePickRequestCode. If an exception occurs while building or opening, it is printed
     * and the picker simply does not open.
     */
    public final void openImagePicker() {
        try {
            imageConfig = new ImageConfig.Builder(
                    new ImageLoader() {
                        @Override
                        public void displayImage(Context context, String path, ImageView iv) {
                            ImageLoader2.loadUrl(path, iv);
                        }
                    })
                    // 状态栏颜色
                    .steepToolBarColor(getResources().getColor(R.color.main_color))
                    // 标题的背景颜色
                    .titleBgColor(getResources().getColor(R.color.main_color))
                    // 提交按钮字体的颜色
                    .titleSubmitTextColor(getResources().getColor(R.color.white))
                    // 标题颜色
                    .titleTextColor(getResources().getColor(R.color.white))
                    .pathList(imagePaths)
                    .filePath("/garlavo_xmq")
                    .requestCode(imagePickRequestCode)
                    .mutiSelectMaxSize(maxImageCount)
                    .build();

            ImageSelector.open(this, imageConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * One click handler for every tappable control, dispatched by view id.
     */
    @OnClick({R.id.tv_release, R.id.ll_show_adpot, R.id.rl_num, R.id.img_picture, R.id.rl_time, R.id.img_yy, R.id.view_bg, R.id.img_del_record, R.id.rl_paly})
    public void feedbackAction(View view) {
        switch (view.getId()) {
            case R.id.tv_release:
                //发布
                submitRelease();

                break;
            case R.id.img_picture:
                // The cap is checked before any permission work: with 9 images already shown,
                // another tap only shows the limit toast.
                if (displayImages.size() >= maxImageCount) {
                    Toast.makeText(getContext(), "最多只能选择" + maxImageCount + "张图片!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Cleared first so that permissions collected on an earlier tap are not requested
                // again.
                permissionsToRequest.clear();
                // Runtime permission checks apply from Android 6.0 on; on older versions the
                // picker opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int f = getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (f != PackageManager.PERMISSION_GRANTED) {
                        permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    if (permissionsToRequest.size() == 0) {
                        openImagePicker();
                    } else {
                        // Explains the request before the system prompt appears. On confirm, the
                        // missing permissions are requested under cameraPermissionRequestCode, and
                        // onRequestPermissionsResult opens the picker only if all of them were
                        // granted.
                        ConfirmDialog dialogs = new ConfirmDialog(getActivity());
                        dialogs.setCanceledOnTouchOutside(false);
                        dialogs.setCancelable(false);
                        dialogs.setMessageGravity(Gravity.CENTER);
                        dialogs.setCancelTextColor(getResources().getColor(R.color.text_gray6));
                        dialogs.setConfirmTextColor(getResources().getColor(R.color.text_gray6));
                        dialogs.setMessageColor(getResources().getColor(R.color.black));
                        dialogs.setMessage(getResources().getString(R.string.permisson_content_camer))
                                .setTitleText(getResources().getString(R.string.permisson_title_camer))
                                .setCancelText("拒绝")
                                .setConfirmText("同意");
                        dialogs.setListener(new CustomDialog.CustomListener() {

                            @Override
                            public void onConfirm(View view, CustomDialog dialog) {
                                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), cameraPermissionRequestCode);
                            }

                            @Override
                            public void onCancel(View view, CustomDialog dialog) {
                                ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_camer));
                            }
                        }).show();
                    }
                } else {
                    openImagePicker();
                }
                break;
            case R.id.rl_num:
                //人数
                showPeopleNumDialog();
                break;
            case R.id.rl_time:
                //时间
                showDatePicker();
                break;
            case R.id.img_yy:
                //录音
                checkAudioPermissionAndRecord();
                break;
            // A tap outside the record panel resets the recorder and hides the panel.
            case R.id.view_bg:
                //空白处
                recordView.resetState();
                ViewUtil.INSTANCE.hide(ll_record);
                break;
            // Stops playback, resets the icon and clears videoId, which is the voice value
            // submitRelease sends, then deletes the local file if it exists.
            case R.id.img_del_record:
                //删除录音文件;
                ViewUtil.INSTANCE.hide(img_del_record).hide(rl_paly);
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                img_paly.clearAnimation();
                img_paly.setBackground(ResourceUtils.getDrawable(R.drawable.ic_voice_receive));
                videoId = "";
                File deleRecord = new File(recordPath);
                if (deleRecord.exists()) {
                    deleRecord.delete();
                }
                break;
            // The label text itself records whether the reward section is open. submitRelease
            // decides reward mode from the section's visibility, not from this label.
            case R.id.ll_show_adpot:
                if (tv_adpot.getText().toString().equals("添加赏金")) {
                    TextViewUtil.setText(tv_adpot, "取消悬赏");
                    ViewUtil.INSTANCE.show(ll_adpot).setImageResource(img_adpot, R.drawable.quxiao);
                } else {
                    TextViewUtil.setText(tv_adpot, "添加赏金");
                    ViewUtil.INSTANCE.hide(ll_adpot).setImageResource(img_adpot, R.drawable.zengjia);
                }
                break;
            // Toggles playback. Starting swaps in the animated background and starts it before
            // playing; the state listener restores the still icon when playback completes.
            case R.id.rl_paly:
                //播放录音
                if (mediaPlayer.isPlaying()) {
                    //正在播放时
                    mediaPlayer.stop();
                    img_paly.clearAnimation();
                    img_paly.setBackground(ResourceUtils.getDrawable(R.drawable.ic_voice_receive));
                } else {
                    img_paly.setBackground(ResourceUtils.getDrawable(R.drawable.rotate_voice_progress_white));
                    AnimationDrawable animationDrawable = (AnimationDrawable) img_paly.getBackground();
                    animationDrawable.start();
                    mediaPlayer.start();
                }
                break;
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Receives the payment outcome after launchWeChatPay: code 0 means success, -1 failure and -2
     * cancel, and any other code is ignored. It runs on the main thread, so views can be touched
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        if (event == null) {
            return;
        }

        if (event.getCode() == 0) {
            //支付成功
            LogUtils.i("TAG", "收到通知:支付成功!");
            // Posts the same XMQ_RELEASE event as a plain post does, so listeners refresh in
            // either case.
            EventMessage<EmptyEventData> msg = new EventMessage<>(EventCode.XMQ_RELEASE, new EmptyEventData());
            EventBus.getDefault().post(msg);
            Activity activity = getActivity();
            if (activity != null) {
                ToastUtil.INSTANCE.show("支付成功!");
                activity.finish();
            }
        } else if (event.getCode() == -1) {
            //支付失败
            if (tv_release != null) {

                ToastUtil.INSTANCE.show("支付失败");
                LogUtils.i("TAG", "收到通知:支付失败!,失败信息：" + event.getMessage());
                LogUtils.i("TAG", event.getMessage());
                tv_release.setEnabled(true);
                tv_release.setClickable(true);
                reward = false;
                dismissLoading();
            }
        } else if (event.getCode() == -2) {
            //取消支付
            LogUtils.i("TAG", "收到通知:您取消了支付!");

            if (tv_release != null) {
                tv_release.setEnabled(true);
                tv_release.setClickable(true);
                reward = false;
                ToastUtil.INSTANCE.show("您取消了支付");
                dismissLoading();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_release_xmq_new;
    }

    /**
     * Registers the WeChat API object, attaches the grid adapter, restores the saved text draft
     * with its character count, and prepares the player. The adapter must exist before initData
     * adds restored images and before initListener sets its delete callback.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(getActivity(), App.instance.getWxAppId(), true);//注册给微信发送数据的对象
        wxApi.registerApp(App.instance.getWxAppId());//注册APP到微信里面
        adapter = new ReleaseAskAdapter(displayImages, getActivity());
        grid_img.setAdapter(adapter);
        if (getContext() != null) {
            // This is the same draft key that onDestroy writes and clearDraft empties.
            String comment = PreferenceStore.getInstance().getString3("sp_commnent_xmq_save", "");
            TextViewUtil.setText(tv_nums, comment.length() + "/500");
            TextViewUtil.setText(edit_msg, comment);
        }
        mediaPlayer.init();
    }

    /**
     * Restores the image paths saved by onDestroy in the form {data:[...]}, falling back to an
     * empty list. Only paths whose files still exist are added, and they go into both lists, so
     * deleted files drop out silently. A parse error is printed and leaves the grid empty.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        try {
            String save = PreferenceStore.getInstance().getString3("sp_img_xmq_save", "{data:[]}");
            LogUtils.d("TAG", "获取保存json：" + save);
            SaveImgModle saveImgModle = new Gson().fromJson(save, SaveImgModle.class);
            if (saveImgModle != null) {
                if (saveImgModle.getData().size() > 0) {
                    String path;
                    for (int i = 0; i < saveImgModle.getData().size(); i++) {
                        path = saveImgModle.getData().get(i);
                        if (new File(path).exists()) {
                            displayImages.add(path);
                            imagePaths.add(path);
                            LogUtils.d("TAG", "获取保存路口：" + path);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the price and description watchers, image deletion, recording completion and the
     * player callbacks. It depends on the adapter created in initView.
     */
    @Override
    public void initListener() {
        super.initListener();

        // Watches the price field, with 8 given as the watcher's limit. Text starting with 0 is
        // wiped and the total reset to 0; otherwise the total is recomputed, so typing 20 with 2
        // people shows 40 元.
        MaxLengthWatcher maxLengthWatcher = new MaxLengthWatcher(et_price, 8, getContext(), new MaxLengthWatcher.OnEditedListener() {
            @Override
            public void onTextEdited(Editable s) {
                String s1 = s.toString();
                s.toString().length();
                if (s1.startsWith("0")) {
                    //不能以0开头输入
                    s.clear();
                    totalPrice = 0;
                    TextViewUtil.setText(tv_total, totalPrice + " 元");
                } else {
                    String priceStr = et_price.getText().toString().trim();
                    // An empty field leaves totalPrice at its last value.
                    if (!TextUtils.isEmpty(priceStr)) {
                        int price = Integer.valueOf(priceStr);
                        totalPrice = price * rewardCount;
                        TextViewUtil.setText(tv_total, totalPrice + " 元");
                    }
                }
            }
        });
        et_price.addTextChangedListener(maxLengthWatcher);

        MaxLengthWatcher maxLengthWatcher2 = new MaxLengthWatcher(edit_msg, maxDescriptionLength, getContext(), new MaxLengthWatcher.OnEditedListener() {
            @Override
            public void onTextEdited(Editable s) {
                TextViewUtil.setText(tv_nums, s.length() + "/500");
            }
        });
        edit_msg.addTextChangedListener(maxLengthWatcher2);
        // Deletes the file behind a removed image only when its path contains Luban, which marks a
        // compressed copy, so originals are kept. It then removes the same position from both path
        // lists.
        adapter.setListener(new ReleaseAskAdapter.OnDeleteListener() {
            @Override
            public void onItemDelete(int position) {
                //先删除本地数据;
                if (adapter.getItems().size() > 0) {
                    String currentDelPath = adapter.getItems().get(position);
                    File file = new File(currentDelPath);
                    if (file.exists()) {
                        if (currentDelPath.contains("Luban")) {
                            //只有是压缩图片之后才从本地删除;
                            Log.i("TAG", "删除文件：" + currentDelPath);
                            file.delete();
                        }
                    }
                }

                displayImages.remove(position);
                imagePaths.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        grid_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtils.d("TAG", "点击了：" + position);
            }
        });

        // After recording, rejects a missing file or a clip shorter than one second. Otherwise it
        // requests upload authorisation through fetchUploadAuth, which leads on to onUploadSuccess
        // or onUploadFailed.
        recordView.setOnRecordListener(new MyRecordView.RecordListener() {
            @Override
            public void onRecordFinished(String savedPath, int seconds) {
                File file = new File(savedPath);
                if (!file.exists()) {
                    ToastUtil.INSTANCE.show("录音文件不存在!");
                    return;
                }
                if (seconds < 1) {
                    ToastUtil.INSTANCE.show("录音时间太短!");
                    return;
                }
                if (App.instance.isDebug()) {
                    LogUtils.d("TAG", "录音文件大小!" + FileSizeUtil.formatSize(FileSizeUtil.getFileSize(file)));
                }
                fetchUploadAuth(savedPath, "release_xmq", file.getName());
            }
        });
        // On a playback error the icon is reset only while an activity is attached, but the error
        // is always logged.
        mediaPlayer.setOnErrorListener(new FMediaPlayer.OnErrorListener() {
            @Override
            public void onError(Exception e) {
                if (getActivity() != null) {
                    ToastUtil.INSTANCE.show("播放失败!");
                    img_paly.clearAnimation();
                    img_paly.setBackground(ResourceUtils.getDrawable(R.drawable.ic_voice_receive));
                }
                LogUtils.d("TAG", "音频播放异常:" + e);

            }
        });
        mediaPlayer.setOnStateChangeListener(new FMediaPlayer.OnStateChangeListener() {
            @Override
            public void onStateChanged(FMediaPlayer player, FMediaPlayer.State oldState, FMediaPlayer.State newState) {
                if (newState == FMediaPlayer.State.Completed) {
                    img_paly.clearAnimation();
                    img_paly.setBackground(ResourceUtils.getDrawable(R.drawable.ic_voice_receive));
                    LogUtils.d("TAG", "音频播放完成!");
                }
            }
        });
    }

    /**
     * Takes the picked paths and rejects an empty result. When more than maxImageCount come back,
     * only the first entry is dropped, so ten paths become nine. The remaining paths go to
     * compression.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == imagePickRequestCode && resultCode == getActivity().RESULT_OK && data != null) {
            ArrayList<String> list = data.getStringArrayListExtra("select_result");
            if (list.size() == 0) {
                Toast.makeText(getContext(), "获取图片失败!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (list.size() > maxImageCount) {
                list.remove(0);
            }
            compressImages(list);
        }
    }

    /**
     * Compresses every chosen file with Luban at gear 3. A progress dialog is shown from the start
     * until either outcome.
     */
    public final void compressImages(ArrayList<String> paths) {
        ArrayList<File> fileList = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            fileList.add(new File(paths.get(i)));
        }
        Luban.compress(getContext(), fileList)
                .putGear(3)
                .launch(new OnMultiCompressListener() {
                    @Override
                    public void onStart() {
                        showProgress("正在压缩...");
                    }

                    @Override
                    public void onSuccess(List<File> images) {
                        ArrayList<String> newPaths = new ArrayList<>();
                        for (File file : images) {
                            newPaths.add(file.getAbsolutePath());
                        }
                        // Replaces the lists rather than appending, so the compressed set becomes
                        // the whole selection. On error both lists are emptied, leaving no images
                        // selected.
                        imagePaths.clear();
                        imagePaths.addAll(newPaths);
                        displayImages.clear();
                        displayImages.addAll(newPaths);
                        adapter.notifyDataSetChanged();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        imagePaths.clear();
                        displayImages.clear();
                        adapter.notifyDataSetChanged();
                        dismissProgressDialog();
                        ToastUtil.INSTANCE.show("压缩失败或图片显示失败,请重试!");
                    }
                });
    }

    /**
     * Releases the recorder and player and cancels the pending release request by tag, then saves
     * the draft. The comment is saved empty after a successful release and as the trimmed text
     * otherwise.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (recordView != null) {
            recordView.release();
        }
        mediaPlayer.release();
        RequestManager.getInstance().cancelTag(requestTag);
        if (draftCleared) {
            PreferenceStore.getInstance().putString2("sp_commnent_xmq_save", "");
        } else {
            if (edit_msg != null) {
                String comment_save = edit_msg.getText().toString().trim();
                PreferenceStore.getInstance().putString2("sp_commnent_xmq_save", comment_save);
            }
        }
        JSONArray jsonArray = new JSONArray(imagePaths);
        String savePaths = jsonArray.toString();
        // Written as {data:[...]} to match what initData parses through SaveImgModle. After a
        // successful release imagePaths is empty, so the saved list is empty too.
        PreferenceStore.getInstance().putString2("sp_img_xmq_save", "{data:" + savePaths + "}");
    }

    /**
     * Stops any playback and resets its icon when the screen leaves view, and pauses the record
     * view's own playback.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            img_paly.clearAnimation();
            img_paly.setBackground(ResourceUtils.getDrawable(R.drawable.ic_voice_receive));
        }
        if (recordView != null) {
            recordView.pausePlayback();
        }
    }

    /**
     * Validates the form, drops images whose files no longer exist, disables the release button
     * and sends the post. The callback then either finishes the screen or continues into payment.
     */
    public final void submitRelease() {
        String content = edit_msg.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.INSTANCE.show("内容不能为空!");
            return;
        }
        // Content needs at least 5 characters after trimming, so "abcd" is rejected.
        if (content.length() < 5) {
            ToastUtil.INSTANCE.show("请输入5-200字的内容！");
            return;
        }

        String price = et_price.getText().toString().trim();
        // Reward mode depends on whether the reward section is visible. When it is, an empty
        // price, a price starting with 0 such as "05", or a missing date each stop the submit.
        int adpotVisible = ll_adpot.getVisibility();
        if (adpotVisible == View.VISIBLE) {
            if (TextUtils.isEmpty(price)) {
                ToastUtil.INSTANCE.show("请输入悬赏金额!");
                return;
            }
            if (!TextUtils.isEmpty(price) && price.startsWith("0")) {
                ToastUtil.INSTANCE.show("悬赏金额要大于0!");
                return;
            }
            if (!TextUtils.isEmpty(price) && TextUtils.isEmpty(rewardTime)) {
                ToastUtil.INSTANCE.show("请设置悬赏时间!");
                return;
            }
            reward = true;
        }

        // Builds the upload list from the adapter's current items, skipping files removed from
        // storage since they were selected. The filtered list is pushed back into the adapter only
        // if something was dropped.
        boolean isNeedClearList = false;
        ArrayList<String> newList = new ArrayList<>();//过滤掉被手动删除之后的文件;
        String path;
        for (int i = 0; i < adapter.getItems().size(); i++) {
            path = adapter.getItems().get(i);
            if (new File(path).exists()) {
                newList.add(adapter.getItems().get(i));
                LogUtils.d("TAG", "上传路径：" + adapter.getItems().get(i));
            } else {
                isNeedClearList = true;
            }
        }
        if (isNeedClearList) {
            adapter.replaceItems(newList);
            adapter.notifyDataSetChanged();
        }
        LogUtils.d("TAG", "是否是悬赏:" + reward);
        LogUtils.d("TAG", "悬赏个数:" + rewardCount);
        LogUtils.d("TAG", "悬赏总金额:" + totalPrice);
        // Disabled before sending so repeated taps cannot post twice; each failure path turns it
        // back on.
        tv_release.setEnabled(false);
        tv_release.setClickable(false);
        ApiRequests.submitXmqRelease(
                requestTag,
                reward,
                content,
                totalPrice,
                rewardCount,
                rewardTime,
                videoId,
                newList,
                new JsonResponseCallback<ReleaseXmqXshReceive>() {
                    @Override
                    public void onFailure(Exception e) {
                        super.onFailure(e);
                        //网络异常|服务器数据异常
                        if (tv_release != null) {
                            ToastUtil.INSTANCE.show("发布失败!");
                            tv_release.setEnabled(true);
                            tv_release.setClickable(true);
                            reward = false;
                            dismissLoading();
                        }

                    }

                    // Re-enables the button only when no price was typed. With a price, the button
                    // stays disabled and the payment flow or its failure handlers restore it.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (TextUtils.isEmpty(price)) {
                            tv_release.setEnabled(true);
                            tv_release.setClickable(true);
                            reward = false;
                            dismissLoading();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("");
                    }

                    @Override
                    public void onServerError(int code, String des) {
                        super.onServerError(code, des);
                        // Any error status shows the server message and re-enables the button here,
                        // since onFinish leaves it disabled when a price was typed.
                        if (tv_release != null) {
                            ToastUtil.INSTANCE.show(des);
                            tv_release.setEnabled(true);
                            tv_release.setClickable(true);
                            reward = false;
                            dismissLoading();
                        }
                    }

                    // Ignores the result if the screen or its views are gone.
                    @Override
                    public void onSuccess(ReleaseXmqXshReceive data) {
                        super.onSuccess(data);

                        if (getActivity() == null) {
                            return;
                        }
                        if (ll_adpot == null) {
                            return;
                        }
                        draftCleared = true;
                        // Marks the draft as cleared, deletes the compressed copies and empties
                        // imagePaths, so that onDestroy saves neither text nor images.
                        clearDraft();
                        imagePaths.clear();
                        // A plain post announces XMQ_RELEASE and closes the screen right away.
                        if (!reward) {
                            //普通动态;
                            EventMessage<EmptyEventData> msg = new EventMessage<>(EventCode.XMQ_RELEASE, new EmptyEventData());
                            EventBus.getDefault().post(msg);
                            Activity activity = getActivity();
                            if (activity != null) {
                                ToastUtil.INSTANCE.show("发布成功!");
                                activity.finish();
                            }
                            return;
                        }
                        //悬赏问答，发起支付
                        IWXAPI iwxapi = WXAPIFactory.createWXAPI(getContext(), App.instance.getWxAppId());
                        // Payment needs the WeChat client installed; without it the button is
                        // re-enabled and reward mode dropped.
                        boolean isAppInstall = iwxapi.isWXAppInstalled();

                        //检查微信是否已经安装
                        if (isAppInstall) {
                            // Requests a payment order for the created post's id. On success the
                            // order fields go to launchWeChatPay, and the final result arrives
                            // later through onPayEvent.
                            ApiRequests.getXmqOrderInfo("畜牧圈-悬赏问答支付", price, data.getData().getId(),
                                    new JsonResponseCallback<XmqOrderInfoReceive>() {
                                        @Override
                                        public void onFailure(Exception e) {
                                            super.onFailure(e);
                                            if (tv_release != null) {
                                                ToastUtil.INSTANCE.show("请求生成订单失败!");
                                                tv_release.setEnabled(true);
                                                tv_release.setClickable(true);
                                                reward = false;
                                                dismissLoading();
                                            }
                                        }

                                        @Override
                                        public void onServerError(int code, String des) {
                                            super.onServerError(code, des);
                                            if (tv_release != null) {
                                                tv_release.setEnabled(true);
                                                tv_release.setClickable(true);
                                                reward = false;
                                                ToastUtil.INSTANCE.show(des);
                                                dismissLoading();
                                            }
                                        }

                                        @Override
                                        public void onSuccess(XmqOrderInfoReceive data) {
                                            super.onSuccess(data);
                                            if (wxApi != null) {
                                                launchWeChatPay(data.getData());
                                            }
                                        }
                                    }
                            );
                        } else {
                            tv_release.setEnabled(true);
                            tv_release.setClickable(true);
                            reward = false;
                            dismissLoading();
                            ToastUtil.INSTANCE.show("支付失败,您未安装微信客户端!");
                        }
                    }
                });

    }

    /**
     * Empties the saved comment and deletes the compressed copies among the adapter's items,
     * meaning paths containing Luban; originals are left alone. The image list preference is not
     * touched here, because onDestroy writes it from imagePaths.
     */
    public final void clearDraft() {
        //清除保存数据
        PreferenceStore.getInstance().putString2("sp_commnent_xmq_save", "");

        //清除本地压缩图片;
        if (adapter != null) {
            if (adapter.getItems().size() > 0) {
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    String currentDelPath = adapter.getItems().get(i);
                    File file = new File(currentDelPath);
                    if (file.exists()) {
                        if (currentDelPath.contains("Luban")) {
                            //只有是压缩图片之后才从本地删除;
                            file.delete();
                        }
                    }
                }
            }
        }

    }

    /**
     * Copies the server order fields into a PayReq and sends it through the wxApi registered in
     * initView. The outcome returns later as a PayEvent handled by onPayEvent.
     */
    public void launchWeChatPay(XmqOrderInfo payReq) {

        PayReq request = new PayReq();
        request.appId = payReq.getAppid();//微信平台appid
        request.partnerId = payReq.getPartnerid();//微信支付商户号
        request.prepayId = payReq.getPrepayid();//预支付码
        request.nonceStr = payReq.getNoncestr();//随机串
        request.timeStamp = payReq.getTimestamp();//时间戳
        request.packageValue = payReq.getPackage_str();//扩展字段
        request.sign = payReq.getPaySign();//签名
        request.extData = "app data";
        LogUtils.i("TAG", "=============================================" + payReq.getAppid());
        ToastUtil.INSTANCE.show("正在调起支付");
        wxApi.sendReq(request);
    }

    /**
     * For both request codes, every result must be granted, and a single denial shows the matching
     * refusal message. An empty grantResults array finds no denial and so counts as granted. Any
     * other request code goes to the base class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case audioPermissionRequestCode:
                boolean isGranted = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        isGranted = false;
                    }
                }
                if (isGranted) {
                    startVoiceRecord();
                } else {
                    ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_audio));
                }
                break;
            case cameraPermissionRequestCode:
                boolean isCameraGranted = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        isCameraGranted = false;
                    }
                }
                if (isCameraGranted) {
                    openImagePicker();
                } else {
                    ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_camer));
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Collects the audio and storage permissions not yet granted. If any are missing, a dialog
     * explains them before the system request, whose result reaches onRequestPermissionsResult
     * under audioPermissionRequestCode. With all of them granted, or below Android 6.0, recording
     * starts at once.
     */
    public final void checkAudioPermissionAndRecord() {
        pendingPermissions.clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < audioPermissions.length; i++) {
                // 需要申请该权限
                if (ContextCompat.checkSelfPermission(getContext(), audioPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    pendingPermissions.add(audioPermissions[i]);
                }
            }
            if (!pendingPermissions.isEmpty()) {
                ConfirmDialog dialogs = new ConfirmDialog(getActivity());
                dialogs.setCanceledOnTouchOutside(false);
                dialogs.setCancelable(false);
                dialogs.setMessageGravity(Gravity.CENTER);
                dialogs.setCancelTextColor(getResources().getColor(R.color.text_gray6));
                dialogs.setConfirmTextColor(getResources().getColor(R.color.text_gray6));
                dialogs.setMessageColor(getResources().getColor(R.color.black));
                dialogs.setMessage(getResources().getString(R.string.permisson_content_audio))
                        .setTitleText(getResources().getString(R.string.permisson_title_audio))
                        .setCancelText("拒绝")
                        .setConfirmText("同意");
                dialogs.setListener(new CustomDialog.CustomListener() {

                    @Override
                    public void onConfirm(View view, CustomDialog dialog) {
                        requestPermissions(pendingPermissions.toArray(new String[pendingPermissions.size()]), audioPermissionRequestCode);
                    }

                    @Override
                    public void onCancel(View view, CustomDialog dialog) {
                        ToastUtil.INSTANCE.showLong(getResources().getString(R.string.permisson_no_audio));
                    }
                }).show();
            } else {
                //所有权限已经允许
                startVoiceRecord();
            }
        } else {
            //低版本直接录音
            startVoiceRecord();
        }
    }

    /**
     * Opens the record panel: it disables the record button, stops any playback and resets its
     * icon, then shows ll_record. The recording itself and its result are handled by recordView's
     * listener.
     */
    public final void startVoiceRecord() {
        List<View> disableViews = new ArrayList<>();
        disableViews.add(img_yy);

        ViewUtil.INSTANCE.disable(disableViews);
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            img_paly.clearAnimation();
            img_paly.setBackground(ResourceUtils.getDrawable(R.drawable.ic_voice_receive));
        }
        ViewUtil.INSTANCE.show(ll_record);
    }

    /**
     * Opens a date dialog whose selectable range is set below. The dialog's month index is
     * zero-based, so adding one gives the calendar month; index 4 is stored as 5.
     */
    public void showDatePicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                getContext(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        i1 += 1;
                        rewardTime = i + "-" + i1 + "-" + i2;
                        TextViewUtil.setText(tv_time, rewardTime);
                        ViewUtil.INSTANCE.setTextColorRes(tv_time, R.color.text_gray3);
                    }
                },
                1990,
                0,
                1);
        // 7 * 24 * 60 * 60 * 1000 is 604800000 ms, which is seven days and still fits in int
        // arithmetic; the minimum is one day, 86400000 ms, ahead.
        DatePicker datePicker = datePickerDialog.getDatePicker();
        //可选范围：明天起至七天后
        datePicker.setMaxDate(new Date().getTime() + 7 * 24 * 60 * 60 * 1000);
        datePicker.setMinDate(System.currentTimeMillis() + 24 * 60 * 60 * 1000);
        datePickerDialog.show();
    }

    /**
     * Shows a bottom menu of 1 to 5 people. Choosing position 2 sets rewardCount to 3 and, if a
     * price is typed, recomputes totalPrice, so a price of 10 becomes 30 元.
     */
    public final void showPeopleNumDialog() {
        MenuDialog2 queueDialog = new MenuDialog2(getActivity());
        queueDialog.setItemsArray(peopleOptions);
        queueDialog.setTitleText("选择悬赏人数");
        queueDialog.setListener(new MenuDialog2.MenuListener() {

            @Override
            public void onItemClick(View view, int position, MenuDialog2 dialog) {
                rewardCount = position + 1;
                TextViewUtil.setText(tv_num, rewardCount + " 人");
                tv_num.setTextColor(getResources().getColor(R.color.text_gray3));

                String priceStr = et_price.getText().toString().trim();
                if (!TextUtils.isEmpty(priceStr)) {
                    int price = Integer.valueOf(priceStr);
                    totalPrice = price * rewardCount;
                    TextViewUtil.setText(tv_total, totalPrice + " 元");
                }
                dialog.dismiss();
            }

            @Override
            public void onCancel(View view, MenuDialog2 dialog) {
            }
        });
        queueDialog.showBottomAnimated();
    }

}
