/*
 * Wraps the WeChat and QQ SDKs to share web links and images. `init` must run first: it builds the
 * shared QQ client, and every QQ path reads that client. `share` shows a bottom `ShareDialog`
 * whose button callbacks check that the matching client app is installed, then call
 * `shareBitmapWebWx` or `shareBitmapQQ`. The image helpers `shareWxImg` and `shareQQImg` are
 * called directly and skip that install check. WeChat calls create a new `IWXAPI` each time
 * instead of keeping one.
 */
package com.garlavo.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.garlavo.R;
import com.garlavo.app.App;
import com.garlavo.ui.dialog.ShareDialog;
import com.garlavo.ui.view.MyShareView;

import java.util.ArrayList;
import java.util.List;
import util.ToastUtil;
import app.util.BitmapUtils;

public class RDZShareUtils {
    /**
     * Stays null until `init` runs, and `shareBitmapQQ` and `shareQQImg` dereference it without a
     * check, so `init` has to be called before any QQ share.
     */
    public static Tencent tencent;

    public static void init(Application application) {
        String appid = application.getResources().getString(R.string.qq_app_id);
        application.getResources().getString(R.string.qq_app_key);
        // The third argument is the FileProvider authority, formed from the app package name plus
        // ".FileProvider", so it must match the provider authority the app declares.
        tencent = Tencent.createInstance(appid, application.getApplicationContext(), App.instance.getPackageName() + ".FileProvider");
    }

    /**
     * @param activity   Activity 对象
     * @param iUiListener 分享回调
     */
    public static void share(String title, String content, final Bitmap bitmapIcon, String iconUrl, String clickUrl, final Activity activity, IUiListener iUiListener) {
        final ShareDialog shareDialog = new ShareDialog(activity);
        // Every callback ends by dismissing the dialog, whether or not the client was installed
        // and the share was sent.
        shareDialog.setClickListener(new MyShareView.ClickListener() {
            @Override
            public void onClickWx(View view2) {
                // This `IWXAPI` is used only for the install check; `shareBitmapWebWx` creates its
                // own instance.
                IWXAPI api = WXAPIFactory.createWXAPI(activity, App.instance.getWxAppId());
                boolean appInstalled = api.isWXAppInstalled();
                if (appInstalled) {
                    // Passing true selects the chat scene; the circle callback below passes false
                    // for the timeline.
                    shareBitmapWebWx(title, content, bitmapIcon, clickUrl, activity, true);
                } else {
                    // The toast says the WeChat client is not installed.
                    ToastUtil.INSTANCE.show("您未安装微信客户端");
                }
                shareDialog.dismiss();
            }

            @Override
            public void onClickWxCircle(View view) {
                IWXAPI api = WXAPIFactory.createWXAPI(activity, App.instance.getWxAppId());
                boolean appInstalled = api.isWXAppInstalled();
                if (appInstalled) {
                    shareBitmapWebWx(title, content, bitmapIcon, clickUrl, activity, false);
                } else {
                    ToastUtil.INSTANCE.show("您未安装微信客户端");
                }
                shareDialog.dismiss();
            }

            @Override
            public void onClickQQ(View view) {
                boolean installed = isQQInstalled(activity);
                if (installed) {
                    // QQ shares take the remote `iconUrl`, while the WeChat paths take the
                    // `Bitmap`, so callers should supply both.
                    shareBitmapQQ(title, content, iconUrl, clickUrl, activity, true, iUiListener);
                } else {
                    ToastUtil.INSTANCE.show("您未安装QQ客户端");
                }
                shareDialog.dismiss();
            }

            @Override
            public void onClickQzone(View view) {
                boolean installed = isQQInstalled(activity);
                if (installed) {
                    shareBitmapQQ(title, content, iconUrl, clickUrl, activity, false, iUiListener);
                } else {
                    ToastUtil.INSTANCE.show("您未安装QQ客户端");
                }
                shareDialog.dismiss();
            }

            @Override
            public void onClickSina(View view) {
                // Only closes the dialog; nothing is shared here.
                shareDialog.dismiss();
            }

            @Override
            public void onClickDismiss() {
                shareDialog.dismiss();
            }
        });
        shareDialog.showBottom(true);

    }

    /**
     * 分享链接给QQ好友或QQ空间
     */
    public static void shareBitmapQQ(String title, String content, String imgUrl, String mTargetUrl, Activity activity, Boolean isFriend, IUiListener listener) {
        final Bundle params = new Bundle();
        // Both branches send the same title, summary, target URL and app name, and differ only in
        // how the image URL is packed and which SDK call is made.
        if (isFriend) {
            params.putInt("req_type", 1);
            params.putString("title", title);
            params.putString("summary", content);
            params.putString("targetUrl", mTargetUrl);
            params.putString("imageUrl", imgUrl);
            params.putString("appName", App.instance.getString(R.string.app_name));
            tencent.shareToQQ(activity, params, listener);
        } else {
            ArrayList<String> arrayList = new ArrayList<>();
            // Qzone takes the image as a string list, so the single URL is wrapped. A null
            // `imgUrl` still yields a list holding one null element.
            arrayList.add(imgUrl);
            params.putInt("req_type", 1);
            params.putString("title", title);
            params.putString("summary", content);
            params.putString("targetUrl", mTargetUrl);
            params.putStringArrayList("imageUrl", arrayList);
            params.putString("appName", App.instance.getString(R.string.app_name));
            tencent.shareToQzone(activity, params, listener);
        }
    }

    /**
     * 分享链接给微信好友或朋友圈.
     */
    public static void shareBitmapWebWx(String title, String content, Bitmap bitmap, String mTargetUrl, Activity activity, Boolean isFriend) {
        //初始化WXWebpageObject和WXMediaMessage对象
        IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, App.instance.getWxAppId());
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = mTargetUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        // 没有传入图片时使用默认的分享图标
        if (bitmap == null) {
            // Without this fallback `toJpegBytes` would receive null. The bundled share icon fills
            // in for any caller that passes no bitmap.
            bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_app_share);
        }
        // The thumbnail bytes come from `BitmapUtils.toJpegBytes`, and the SDK sends them
        // alongside the link.
        msg.thumbData = BitmapUtils.toJpegBytes(bitmap, true);
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Yields "webpage" followed by the current millisecond count, giving each request its own
        // transaction tag.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        if (isFriend) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        //调用api接口，发送数据到微信
        wxapi.sendReq(req);
    }

    /**
     * 分享图片给微信好友或朋友圈
     */
    public static void shareWxImg(Activity activity, Bitmap bmp, Boolean isFriend) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, App.instance.getWxAppId());
        // Unlike the webpage share, this request sets no transaction and no thumbnail, and `bmp`
        // goes to the image object unchecked.
        WXImageObject mediaObject = new WXImageObject(bmp);
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = mediaObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = mediaMessage;
        if (isFriend) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        wxApi.sendReq(req);
    }

    /**
     * 分享图片给qq
     */
    public static void shareQQImg(Activity activity, String imgUrl, IUiListener listener) {
        final Bundle params = new Bundle();
        params.putInt("req_type", 5);
        // The image is given as a local path under "imageLocalUrl" rather than a URL. The
        // request-type value is passed to the SDK as is.
        params.putString("imageLocalUrl", imgUrl);
        params.putString("appName", App.instance.getString(R.string.app_name));
        tencent.shareToQQ(activity, params, listener);
    }


    static String buildTransaction(final String type) {
        // For example, `buildTransaction(null)` returns only the millisecond count as a string,
        // and `buildTransaction("webpage")` prefixes it with "webpage".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    public static boolean isQQInstalled(Context context) {
        PackageManager manager = context.getPackageManager();
        // Flag 0 asks for basic package info only. The scan then compares each package name
        // exactly, so only that one package counts as QQ installed.
        List<PackageInfo> installedPackages = manager.getInstalledPackages(0);
        if (installedPackages == null) {
            // A null list is treated as not installed.
            return false;
        }
        for (int i = 0; i < installedPackages.size(); i++) {
            if (installedPackages.get(i).packageName.equals("com.tencent.mobileqq")) {
                return true;
            }
        }
        return false;
    }
}
