/*
 * Sends web pages and images to WeChat chats or Moments and to QQ friends or Qzone through the two
 * platforms' SDKs. initTencent must run before any QQ share, because shareToQQ and
 * shareLocalImageToQQ go through the static tencent client it creates. showShareDialog is the
 * usual entry: each platform button checks that the client app is installed, then hands the same
 * title, description and link to shareToQQ or shareWebpageToWeChat, and closes the dialog either
 * way. The WeChat methods build a fresh IWXAPI for each share from the app id held by
 * App.instance.
 */
package app.util;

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
import com.app.ui.dialog.ShareDialog;
import com.garlavo.ui.view.MyShareView;

import java.util.ArrayList;
import java.util.List;
import util.ToastUtil;

/**
 * 分享工具类
 * 支持微信、QQ平台分享
 * 提供分享对话框和各种分享方法
 *
 */
public class ShareUtil {
    /**
     * Null until initTencent runs; the QQ share methods call it without a null check.
     */
    public static Tencent tencent;

    /**
     * 构建唯一键
     * 为分享请求生成唯一标识符
     *
     * @param type 分享类型
     * @return 唯一标识符
     */
    public static String buildUniqueKey(final String type) {
        // With type "webpage" the key is "webpage" followed by the current millisecond count; a
        // null type gives the count alone.
        if (type == null)
            return String.valueOf(System.currentTimeMillis());
        return type + System.currentTimeMillis();
    }


    public static void initTencent(Application cxt){
        String qqId = cxt.getResources().getString(R.string.qq_app_id);
        cxt.getResources().getString(R.string.qq_app_key);
        // The third argument is the FileProvider authority built from the app's package name,
        // which must match the provider authority the app declares for the QQ SDK to hand files to
        // the QQ client.
        tencent = Tencent.createInstance(qqId, cxt.getApplicationContext(), App.instance.getPackageName() + ".FileProvider");
    }

    /**
     * 检查QQ是否已安装
     * 验证设备上是否安装了QQ客户端
     *
     * @param context 上下文
     * @return 是否已安装QQ
     */
    public static boolean isQQInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        // Scans the full installed package list for the exact QQ package name; a null list is
        // treated as not installed.
        List<PackageInfo> info = pm.getInstalledPackages(0);
        if (info != null) {
            for (int i = 0; i < info.size(); i++) {
                String pn = info.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * 显示分享对话框
     * 创建并显示分享选项对话框，支持多平台分享
     *
     * @param title          分享标题
     * @param description    分享描述
     * @param shareImage     分享图片
     * @param shareImageUrl  分享图片URL
     * @param url            分享链接
     * @param activity       当前Activity
     * @param qqShareListener QQ分享监听器
     */
    public static void showShareDialog(final String title, final String description, final Bitmap shareImage, final String shareImageUrl,
                                       final String url, final Activity activity, final IUiListener qqShareListener) {

        final ShareDialog dialog = new ShareDialog(activity);
        // The listener gets one callback per button; every branch ends with dismiss, so the dialog
        // closes whether or not a share starts.
        dialog.setShareListener(new MyShareView.ShareClickListener() {
            @Override
            public void onWeChatFriendClick(View v) {
                if (WXAPIFactory.createWXAPI(activity, App.instance.getWxAppId()).isWXAppInstalled()) {
                    // Boolean.TRUE selects a WeChat chat and FALSE the Moments timeline; only the
                    // WeChat path uses the Bitmap, while QQ uses shareImageUrl.
                    shareWebpageToWeChat(title, description, shareImage, url, activity, Boolean.TRUE);
                } else {
                    ToastUtil.INSTANCE.show("您未安装微信客户端");
                }
                dialog.dismiss();
            }

            @Override
            public void onQqFriendClick(View v) {
                if (isQQInstalled(activity)) {
                    // TRUE sends to a QQ friend and FALSE, in onQzoneClick, to Qzone; both pass
                    // qqShareListener so the caller hears the result.
                    shareToQQ(title, description, shareImageUrl, url, activity, Boolean.TRUE, qqShareListener);
                } else {
                    ToastUtil.INSTANCE.show("您未安装QQ客户端");
                }
                dialog.dismiss();
            }

            @Override
            public void onOtherShareClick(View v) {
                // Other and cancel only close the dialog.
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onQzoneClick(View v) {
                if (isQQInstalled(activity)) {
                    shareToQQ(title, description, shareImageUrl, url, activity, Boolean.FALSE, qqShareListener);
                } else {
                    ToastUtil.INSTANCE.show("您未安装QQ客户端");
                }
                dialog.dismiss();
            }

            @Override
            public void onWeChatMomentsClick(View v) {
                if (WXAPIFactory.createWXAPI(activity, App.instance.getWxAppId()).isWXAppInstalled()) {
                    shareWebpageToWeChat(title, description, shareImage, url, activity, Boolean.FALSE);
                } else {
                    ToastUtil.INSTANCE.show("您未安装微信客户端");
                }
                dialog.dismiss();
            }
        });
        dialog.showBottom(true);
    }

    /**
     * 分享到QQ
     * 将内容分享到QQ好友或QQ空间
     *
     * @param title        分享标题
     * @param description  分享描述
     * @param qqShareImage QQ分享图片
     * @param url          分享链接
     * @param activity     当前Activity
     * @param isQQShare    是否分享到QQ好友
     * @param qqShareListener QQ分享监听器
     */
    public static void shareToQQ(String title, String description, String qqShareImage, String url,
                                  final Activity activity, final Boolean isQQShare, final IUiListener qqShareListener) {
        Bundle bundle = new Bundle();
        // isQQShare is unboxed here, so it must not be null.
        if (isQQShare) {
            // QQ标准分享形式
            bundle.putInt("req_type", 1);
            bundle.putString("title",
                    title);
            bundle.putString("summary",
                    description);
            bundle.putString("targetUrl", url);
            // The friend share takes the image as a single URL string under "imageUrl".
            bundle.putString("imageUrl", qqShareImage);
            bundle.putString("appName", App.instance.getString(R.string.app_name));
            tencent.shareToQQ(activity, bundle, qqShareListener);
        } else {

            ArrayList<String> iMageList = new ArrayList<String>();
            iMageList.add(qqShareImage);

            // QQ空间分享形式
            bundle.putInt("req_type", 1);
            bundle.putString("title", title);
            bundle.putString("summary", description);
            bundle.putString("targetUrl", url);
            // Qzone takes a list under the same key, so the single URL is wrapped in a one-element
            // list; both branches set the same req_type, title, summary, target URL and app name.
            bundle.putStringArrayList("imageUrl", iMageList);

            bundle.putString("appName", App.instance.getString(R.string.app_name));
            tencent.shareToQzone(activity, bundle, qqShareListener);

        }
    }

    /**
     * 分享网页到微信
     * 将网页内容分享到微信好友或朋友圈
     *
     * @param title        分享标题
     * @param description  分享描述
     * @param shareImage   分享图片
     * @param wbUrl        分享链接
     * @param activity     当前Activity
     * @param isWeChatSession 是否分享到微信好友
     */
    public static void shareWebpageToWeChat(final String title, final String description, final Bitmap shareImage, final String wbUrl,
                                             final Activity activity, final Boolean isWeChatSession) {
        // A new IWXAPI is created per share from App.instance's WeChat app id; the boolean result
        // of sendReq is not checked.
        final IWXAPI api = WXAPIFactory.createWXAPI(activity, App.instance.getWxAppId());
        // 初始化一个WXWebpageObject对象
        WXWebpageObject wx_object = new WXWebpageObject();
        wx_object.webpageUrl = wbUrl;

        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(wx_object);
        msg.title = title;
        msg.description = description;

        // Without a caller bitmap the app's share icon resource becomes the thumbnail, so the
        // message always carries thumbData.
        if (shareImage == null) {
            Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_app_share);
            msg.thumbData = BitmapUtils.toJpegBytes(bmp, true);
        } else {
            msg.thumbData = BitmapUtils.toJpegBytes(shareImage, true);
        }

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Tags the request with a time-based key, "webpage" plus the current milliseconds, which
        // WeChat echoes back in its response so a callback can be matched to this send.
        req.transaction = buildUniqueKey("webpage");
        req.message = msg;
        // Session posts into a chat the user picks; Timeline posts to Moments.
        if (isWeChatSession) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        // 调用api接口，发送数据到微信
        api.sendReq(req);
    }


    /**
     * Requires initTencent first; sends shareUrl under "imageLocalUrl" with a different req_type
     * than shareToQQ and with no title or target link.
     */
    public static void shareLocalImageToQQ(final Activity activity,final String shareUrl, IUiListener qqShareListener){
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 5);
        bundle.putString("imageLocalUrl", shareUrl);
        bundle.putString("appName",   App.instance.getString(R.string.app_name));

        tencent.shareToQQ(activity, bundle, qqShareListener);

    }


    /**
     * Wraps the bitmap itself in the message, with no title, thumbnail or transaction key;
     * isWeChatSession must be non-null and picks chat or Moments as in the webpage share.
     */
    public static void shareImageToWeChat(final Activity activity,final Bitmap b, final Boolean isWeChatSession){

        final IWXAPI api = WXAPIFactory.createWXAPI(activity, App.instance.getWxAppId());
        // 初始化一个WXImageObject对象
        WXImageObject wx_object = new WXImageObject(b);

        // 用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = wx_object;

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        if (isWeChatSession) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        // 调用api接口，发送数据到微信
        api.sendReq(req);
    }


}
