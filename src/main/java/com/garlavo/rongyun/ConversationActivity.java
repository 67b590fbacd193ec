/*
 * Shows a single chat screen. onCreate binds views, reads the target id, title and conversation
 * type from the launching intent, and may reconnect the IM client when the screen was opened from
 * a push link. It then wires the button handlers and asks the server for the peer's name and
 * picture. The stored "user_role" preference drives both the lookup and the detail screen: role 1
 * loads a resume, other roles load a company, and role 2 opens the company page. targetId and
 * title, set by readIntentExtras, are shared by every later step, so that method must run before
 * refreshUserInfo and the click handlers. A blocklist of titles suppresses the company lookup and
 * the detail menu.
 */
package com.garlavo.rongyun;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.app.App;
import com.garlavo.rongyun.fragment.ConversationFragmentEx;
import com.garlavo.ui.activity.CompanyDetailActivity;
import com.garlavo.ui.activity.HrRusemDeatialActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.app.ui.dialog.MenuDialog2;
import com.garlavo.ui.modle.CompanyDetailModle;
import com.garlavo.ui.modle.receive.ResumeDetailRecevie;

import androidx.annotation.RequiresApi;

import api.ApiRequests;
import api.JsonResponseCallback;

import statusbar.StatusBarUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.util.LogUtils;
import app.util.PreferenceStore;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

public class ConversationActivity extends FragmentActivity{
    /**
     * Peer id from the intent's "targetId" extra; role 1 paths parse it with Integer.valueOf, so
     * it must then be a decimal int or a NumberFormatException is thrown.
     */
    public String targetId;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rlPer)
    RelativeLayout rlPer;


    @BindView(R.id.tvCancel)
    TextView tvCancel;

    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.img_back)
    ImageView img_back;
    public String  title;

    @BindView(R.id.img_detail)
    ImageView img_detail;

    public boolean isFromPush = false;
    public List<String>  conversationList;
    /**
     * Display names filled in onCreate; a conversation whose title, or a user whose stored name,
     * is in this list gets no detail button, and a blocked title also gets no company lookup.
     */
    public List<String>  blockedTitles = new ArrayList<>();     //黑名单
    public int count = 0;

    public io.rong.imlib.model.Conversation.ConversationType conversationType;


    /**
     * Static accessors let the anonymous listeners below reach the instance's target id and detail
     * navigation.
     */
    public static String getTargetId(ConversationActivity conversationActivity) {
        return conversationActivity.targetId;
    }

    public static void openDetailFor(ConversationActivity conversationActivity) {
        conversationActivity.startDetailActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The blocklist is filled before readIntentExtras, which checks titles against it.
        setContentView(R.layout.conversation);
        blockedTitles.add("招聘顾问1");
        blockedTitles.add("招聘顾问2");
        blockedTitles.add("招聘顾问3");
        blockedTitles.add("招聘顾问4");
        blockedTitles.add("招聘顾问5");
        blockedTitles.add("招聘顾问6");

        // 状态栏颜色
        StatusBarUtils.setColor(this,getResources().getColor(R.color.gray_f5));

        // Binding must come before readIntentExtras and bindClickListeners, which touch tv_title,
        // img_detail and the buttons.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        readIntentExtras(intent);
        handlePushIntent(intent);

        bindClickListeners();
        updateTipsVisibility();
        refreshUserInfo();

        // Registered through PermissionCheckUtil's static setter, so each new instance of this
        // screen sets it again; it explains the missing permissions in a dialog and passes the
        // user's choice back through the callback.
        PermissionCheckUtil.setRequestPermissionListListener(new PermissionCheckUtil.IRequestPermissionListListener() {
            @Override
            public void onRequestPermissionList(Context context, List<String> noGrantedPermissions, final PermissionCheckUtil.IPermissionEventCallback callback) {
                LogUtils.log("申请权限列表：" + noGrantedPermissions);
                String message = "需要开启相机和存储权限，才能正常使用拍照功能";
                // More than two missing permissions picks the media text; otherwise only the first
                // entry is checked, e.g. [CAMERA, WRITE_EXTERNAL_STORAGE] gives the camera text
                // and [RECORD_AUDIO] the microphone text; null or empty keeps the default
                // camera-and-storage text.
                if (noGrantedPermissions != null && noGrantedPermissions.size() > 0) {
                    if (noGrantedPermissions.size() > 2) {
                        message = "需要开启(照片 视频 部分访问)权限，才能正常使用图片功能发送媒体消息！";
                    } else {
                        if (noGrantedPermissions.get(0).equals(Manifest.permission.CAMERA)) {
                            message = "需要开启(相机)权限，才能正常使用拍照功能发送图片消息！";
                        }
                        if (noGrantedPermissions.get(0).equals(Manifest.permission.RECORD_AUDIO)) {
                            message = "需要开启(麦克风)权限，才能正常使用语音输入功能发送语音消息！";
                        }
                    }
                }
                new AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                        .setMessage(message)
                        .setPositiveButton("去申请", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                callback.confirmed();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        callback.cancelled();
                    }
                }).show();
            }
        });

    }

    /**
     * Fetches the peer profile for the current role, then updates the title and refreshes RongIM's
     * cached UserInfo for targetId so the chat shows the new name and avatar.
     */
    public void refreshUserInfo()
    {
        int loginType=PreferenceStore.getInstance().getInt2("user_role",0);

        if (loginType ==1)
        {
            ApiRequests.getResumeDetail(-1, -1, Integer.valueOf(targetId), false, new JsonResponseCallback<ResumeDetailRecevie>() {
                @Override
                public void onSuccess(ResumeDetailRecevie detailRecevie) {
                    super.onSuccess(detailRecevie);
                    // isFinishing keeps the callback from writing to views after the screen has
                    // begun closing while the request was in flight.
                    if (detailRecevie != null && !isFinishing()) {
                            //设置标题
                            TextViewUtil.setText(tv_title,detailRecevie.getData().getFullname());

                            //刷新具体信息
                            RongIM.getInstance().refreshUserInfoCache(new UserInfo(getTargetId(ConversationActivity.this), detailRecevie.getData().getFullname(), Uri.parse(detailRecevie.getData().getPhoto_img())));

                    }


                }
            });
        }
        else
        {
            // Any role other than 1, including 0 when logged out, takes the company path, but only
            // for a non-empty title outside the blocklist.
            if (!TextUtils.isEmpty(title)&&!blockedTitles.contains(title))   //这里限制了黑名单的人 通过名字判断
            {

                ApiRequests.getCompanyDetail("WERWRW", "", targetId, new JsonResponseCallback<CompanyDetailModle>() {
                    @Override
                    public void onSuccess(CompanyDetailModle obj) {
                        super.onSuccess(obj);
                        if (obj != null && !isFinishing()) {
                            TextViewUtil.setText(tv_title,obj.getData().getCompanyname());
                            RongIM.getInstance().refreshUserInfoCache(new UserInfo(getTargetId(ConversationActivity.this), obj.getData().getCompanyname(), Uri.parse(obj.getData().getLogo())));
                        }
                    }
                });
            }
        }
    }



    /**
     * Returns early when there is no API token or no data URI; only a "rong" URI with an
     * isFromPush query parameter marks the screen as push-opened.
     */
    public final void handlePushIntent(Intent intent) {

        if (TextUtils.isEmpty(ApiRequests.getToken())){
            return;
        }

        String imToken = PreferenceStore.getInstance().getString3("my_im_token","");

        if (intent == null || intent.getData() == null)
        {
            return;
        }
        if (intent.getData().getScheme().equals("rong") && intent.getData().getQueryParameter("isFromPush") != null) {
            isFromPush = true;
            LogUtils.d("TAG","isFromPush");
            // The value "true" always reconnects with the stored token; any other value reconnects
            // only when RongIM.getInstance() returns null.
            if (intent.getData().getQueryParameter("isFromPush").equals("true")) {
                connectRongIm(imToken);
            } else if (RongIM.getInstance()==null) {
                connectRongIm(imToken);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Gives the fragment in R.id.container the first chance to handle back; the activity
        // finishes only when consumeBackPress returns false.
        ConversationFragmentEx fragment = (ConversationFragmentEx) getSupportFragmentManager().findFragmentById(R.id.container);
        if (!fragment.consumeBackPress()) {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 1522) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else {
            if (grantResults == null) {
                return;
            }
            for (int i = 0; i < grantResults.length; i++) {
                int grantResult = grantResults[i];
            }
        }
    }

    public final void connectRongIm(final String imToken) {
        // Connects only when running in the main process, where the current process name equals
        // the package name.
        if (getApplicationInfo().packageName.equals(App.getCurrentProcessName(getApplicationContext())))
        {
            RongIM.connect(imToken, new RongIMClient.ConnectCallback() {
                @Override
                public void onSuccess(String userId) {
                }
                @Override
                public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                }
                @Override
                public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

                }
            });
        }
    }

    public final void bindClickListeners()
    {
        tvCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }

        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {


            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onClick(View v)
            {
                // Persisting 1 under show_im_tips is the flag updateTipsVisibility reads on later
                // visits.
                PreferenceStore.getInstance().putInt2("show_im_tips", 1);
                rlPer.setVisibility(View.GONE);
            }
        });

        img_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Role 0 means not logged in here, so the menu is refused with a toast.
                int role=PreferenceStore.getInstance().getInt2("user_role",0);
                if (role == 0)
                {
                    ToastUtil.INSTANCE.show("请登录后在操作~!");
                    return;
                }

                final String[] items = {"查看详情", "举报", };
                final MenuDialog2 dialog = new MenuDialog2(ConversationActivity.this);
                dialog.setItemsArray(items);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText("操作提示");
                dialog.setListener(new MenuDialog2.MenuListener() {
                    @Override
                    public void onCancel(View sourceView, MenuDialog2 dialog) {

                    }

                    @Override
                    public void onItemClick(View sourceView, int position, MenuDialog2 dialog) {

                        // Position 0 opens the role-specific detail screen; position 1 opens
                        // MyContentActivity's report list with the target id as its text. The
                        // dialog is dismissed after any item.
                        switch (position) {
                            case 0: {
                                openDetailFor(ConversationActivity.this);
                            }
                            break;
                            case 1:
                            {
                                Intent intent1 = new Intent(ConversationActivity.this, MyContentActivity.class);
                                intent1.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_USER_REPORT_LIST);
                                intent1.putExtra(MyContentActivity.EXTRA_TEXT, ConversationActivity.getTargetId(ConversationActivity.this));
                                ConversationActivity.this.startActivity(intent1);
                            }
                            break;

                            default:
                                break;
                        }
                        dialog.dismiss();
                    }
                });
                dialog.showBottomAnimated();
            }
        });
    }

    /**
     * Reads extras through getIntent(); img_detail is shown only for a "private" conversation and
     * then hidden again if the title is blocked or the logged-in name is empty or blocked; a
     * missing type leaves img_detail as the layout set it.
     */
    public final void readIntentExtras(Intent intent)
    {
        targetId = getIntent().getStringExtra("targetId");
        title = getIntent().getStringExtra("title");
        String conversationTypeName = getIntent().getStringExtra("ConversationType");

        TextViewUtil.setText(tv_title,title);

        if (conversationTypeName == null)
        {
            return;
        }

        if (conversationTypeName.equals("private"))
        {
            ViewUtil.INSTANCE.show(img_detail);
        }
        else
        {
            ViewUtil.INSTANCE.hide(img_detail);
        }


        if (!TextUtils.isEmpty(title) && blockedTitles.contains(title)) //当前黑名单  不允许操作弹框
        {
            ViewUtil.INSTANCE.hide(img_detail);
        }

        // Only the else arm acts: it hides the button when the stored login name is empty or on
        // the blocklist.
        String currentUserName = PreferenceStore.getInstance().getString3("sp_user_name", "");
        if (!TextUtils.isEmpty(currentUserName)&&!blockedTitles.contains(currentUserName)) //当前登录黑名单  不允许操作弹框
        {
        }
        else
        {
            ViewUtil.INSTANCE.hide(img_detail);
        }
    }

    public final void updateTipsVisibility()
    {
        if (PreferenceStore.getInstance().getInt2("show_im_tips", 0) == 0)
        {
            rlPer.setVisibility(View.VISIBLE);
        }
        else
        {
            rlPer.setVisibility(View.GONE);
        }

        rlPer.setVisibility(View.GONE);
    }

    /**
     * Role 1 opens the resume page with targetId parsed to int; role 2 opens the company page with
     * the raw string; any other role starts nothing.
     */
    public final void startDetailActivity()
    {
        int userRole = PreferenceStore.getInstance().getInt2("user_role", 0);

        if (userRole ==1)
        {
           int jid= Integer.valueOf(targetId);
            Intent intent=new Intent(this, HrRusemDeatialActivity.class);
            intent.putExtra("extra_resume_uid", jid);
            startActivity(intent);
        }

        if (userRole ==2)
        {
            Intent intent=new Intent(this, CompanyDetailActivity.class);
            intent.putExtra("company_uid_extra", targetId);
            startActivity(intent);
        }
    }
}
