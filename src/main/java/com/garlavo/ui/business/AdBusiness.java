/*
 * Keeps a splash ad in step with the server. updateSplash cancels earlier requests by tag, checks
 * the stored switch and storage permission, and fetches the ad settings from ApiRequests. When
 * open is 0 it deletes the cached file and clears its address; otherwise it stores the settings
 * and downloads the ad file. Download state lives in PreferenceStore under splash_path,
 * splash_old_path and splash_url, and the static hasPermissions flag records whether the latest
 * run passed the permission check. getInitAdModle reads back what saveInitAdModle wrote, and
 * InitBusiness uses it with hasPermissions to decide whether to show the cached ad.
 */
package com.garlavo.ui.business;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.sd.lib.http.RequestManager;
import com.sd.lib.http.callback.FileRequestCallback;
import com.sd.lib.http.impl.httprequest.GetRequest;
import com.sd.lib.http.utils.TransmitParam;
import api.ApiRequests;
import api.JsonResponseCallback;
import com.garlavo.ui.modle.InitAdModle;
import com.garlavo.ui.modle.receive.InitAdReceive;
import app.util.PreferenceStore;
import app.util.LogUtils;
import app.util.PermissionUtils;
import app.util.FileSizeUtil;

import java.io.File;
import java.util.Random;

/**
 * 广告
 */
public class AdBusiness {
    /**
     * Request tags, used to cancel in-flight requests of each kind before a new run starts.
     */
    public static final String loadFile = "loadFile";
    public static final String loadInfo = "loadInfo";

    /**
     * Sample media addresses, picked only when test is true. nextInt(21) yields 0 to 20, which
     * covers exactly these 21 entries.
     */
    public static String[] AdUrl = {"http://1400100725.vod2.myqcloud.com/8b7d5993vodgzp1400100725/80a3caac5285890787211309561/86Dc0IGoPkEA.mp4",
            "http://c.hiphotos.baidu.com/image/w%3D2048/sign=e38251906e81800a6ee58e0e850d32fa/d788d43f8794a4c24fc44f340cf41bd5ac6e39cd.jpg",
            "http://1400100725.vod2.myqcloud.com/8b7d5993vodgzp1400100725/af36614c5285890787208303840/IHoiqgWT9cMA.mp4",
            "http://vfx.mtime.cn/Video/2019/02/04/mp4/190204084208765161.mp4",
            "http://1400100725.vod2.myqcloud.com/8b7d5993vodgzp1400100725/ad2bae2d5285890787208247123/vBnoHY6E2JMA.mp4",

            "http://1400100725.vod2.myqcloud.com/8b7d5993vodgzp1400100725/af36614c5285890787208303840/IHoiqgWT9cMA.mp4",
            "http://img.zcool.cn/community/010b11576a022c0000018c1b20ded6.gif",
            "http://h.hiphotos.baidu.com/image/w%3D2048/sign=798f0968d309b3deebbfe368f8876d81/c9fcc3cec3fdfc03bd844db8d63f8794a4c22635.jpg",
            "http://vfx.mtime.cn/Video/2019/02/04/mp4/190204084208765161.mp4",
            "http://img.zcool.cn/community/010b11576a022c0000018c1b20ded6.gif",
            "http://1400100725.vod2.myqcloud.com/8b7d5993vodgzp1400100725/70a68e145285890787207961722/Bo3dBjr62p8A.mp4",

            "https://pp.myapp.com/ma_pic2/0/shot_10868231_1_1563429040/550",
            "http://img.zcool.cn/community/010b11576a022c0000018c1b20ded6.gif",
            "http://vfx.mtime.cn/Video/2019/02/04/mp4/190204084208765161.mp4",
            "https://pp.myapp.com/ma_pic2/0/shot_52575843_1_1561429386/550",
            "http://1400100725.vod2.myqcloud.com/8b7d5993vodgzp1400100725/80a3caac5285890787211309561/86Dc0IGoPkEA.mp4",

            "http://img.zcool.cn/community/01f61d59229111b5b3086ed4a83d12.gif",
            "http://1400100725.vod2.myqcloud.com/8b7d5993vodgzp1400100725/af36614c5285890787208303840/IHoiqgWT9cMA.mp4",
            "http://e.hiphotos.baidu.com/image/w%3D2048/sign=5cb79a10be315c6043956cefb989ca13/c83d70cf3bc79f3d4495d235b8a1cd11728b29ba.jpg",
            "http://img.zcool.cn/community/010b11576a022c0000018c1b20ded6.gif",
            "http://1400100725.vod2.myqcloud.com/8b7d5993vodgzp1400100725/ad2bae2d5285890787208247123/vBnoHY6E2JMA.mp4"


    };

    public static boolean test = false;
    /**
     * Set to false at the start of every updateSplash and to true only after the switch and
     * permission checks pass, so it reflects the latest run. InitBusiness requires it before
     * showing the cached ad.
     */
    public static boolean hasPermissions = false;


    /**
     * 获取广告
     */
    public static void updateSplash(Context context) {
        //清除广告下载任务
        RequestManager.getInstance().cancelTag(loadInfo);
        // Cancelling both tags first means a repeated call drops the earlier info request and any
        // unfinished download before starting over.
        RequestManager.getInstance().cancelTag(loadFile);
        //重置没有权限
        hasPermissions = false;
        //判断是否开启广告
        boolean openadImg = PreferenceStore.getInstance().getBoolean("sp_home_tabs", true);
        // This is the same sp_home_tabs key InitBusiness reads. Its default of true means ads run
        // until it is stored as false.
        if (!openadImg) {
            return;
        }
        //判断是否有权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android 11 and later, all-files access is required. On 6 to 10, the code goes on
            // only when PermissionUtils.getSDImgPermissions returns an empty result. Below 6, no
            // check is made.
            if (!Environment.isExternalStorageManager()) {
                return;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断是否有权限
            if (!PermissionUtils.getSDImgPermissions(context).isEmpty()) {
                return;
            }
        }
        hasPermissions = true;
        LogUtils.log("是否有存储权限：" + hasPermissions);
        //获取初始广告信息
        ApiRequests.getInitAd(loadInfo, new JsonResponseCallback<InitAdReceive>() {
            @Override
            public void onSuccess(InitAdReceive modle) {
                super.onSuccess(modle);
                //测试地址
                test = false;
                if (test) {
                    modle.getData().setOpen(1);
                }
                // Any open value other than 0 takes the else branch. With 0, the cached file is
                // deleted and both splash_path and splash_url are cleared, so a later run with ads
                // on downloads again even for the same address.
                if (modle != null && modle.getData().getOpen() == 0) {
                    //获取配置保存的图片本地地址
                    String path = PreferenceStore.getInstance().getString3("splash_path", "");
                    if (!TextUtils.isEmpty(path)) {
                        //删除旧文件
                        deleOldFile(path);
                        //修改配置文件
                        PreferenceStore.getInstance().putString2("splash_path", "");
                    }
                    PreferenceStore.getInstance().putString2("splash_url", "");
                    return;
                } else {
                    if (test) {
                        Random random = new Random();
                        int randomNumber = random.nextInt(21);
                        String img = AdUrl[randomNumber];
                        modle.getData().setImgsrc(img);
                        modle.getData().setOpen(1);
                    }
                    //保存从服务器获取到的广告信息
                    saveInitAdModle(modle.getData());
                    //开始下载图片
                    String imgsrc = modle.getData().getImgsrc();
                    // The settings are saved before this check, so an empty imgsrc still
                    // overwrites the stored values. If splash_url already equals imgsrc, the
                    // existing file is reused and no request is made.
                    if (modle != null && !TextUtils.isEmpty(imgsrc)) {
                        //获取配置保存的广告图片网络地址
                        String oldurl = PreferenceStore.getInstance().getString3("splash_url", "");
                        //对比后如果一致则不下载，否则重新下载
                        if (!TextUtils.isEmpty(oldurl) && oldurl.equals(imgsrc)) {
                            return;
                        }
                        //context为空时提早退出，防止崩溃
                        if (context == null) {
                            return;
                        }
                        //获取图片缓存路径
                        final String cachPath = FileSizeUtil.getDownloadPath(context, imgsrc);

                        LogUtils.i("TAG", "请求初始化广告本地地址：" + cachPath);

                        //下载路径
                        File downloadfile = new File(cachPath);
                        //开始下载
                        new GetRequest().setBaseUrl(imgsrc)
                                .setTag(loadFile)
                                .execute((new FileRequestCallback(downloadfile) {
                                    // The previous file is deleted only when its path differs from
                                    // the new cachPath, so a download that lands on the same path
                                    // is not removed. The three path and address keys are written
                                    // only here, after the file has arrived.
                                    @Override
                                    public void onSuccess() {
                                        //下载成功-保存路径-修改配置-删除旧缓存文件
                                        File ofile = new File(cachPath);
                                        LogUtils.i("TAG", "下载广告文件成功：" + cachPath + "  大小：" + FileSizeUtil.formatSize(ofile.length()));
                                        //获取保存的本地图片文件
                                        String oldpath = PreferenceStore.getInstance().getString3("splash_old_path", "");
                                        if (!TextUtils.isEmpty(oldpath) && !oldpath.equals(cachPath)) {
                                            //保存的本地文件不为空，并且和本次地址不一样时删除
                                            deleOldFile(oldpath);
                                        }
                                        //保存下载成功的广告图片路径
                                        PreferenceStore.getInstance().putString2("splash_path", cachPath);
                                        //保存图片本地地址
                                        PreferenceStore.getInstance().putString2("splash_old_path", cachPath);
                                        //保存网络地址
                                        PreferenceStore.getInstance().putString2("splash_url", imgsrc);
                                    }

                                    // Nothing in PreferenceStore changes on failure. splash_url
                                    // therefore still differs from imgsrc, and the next run
                                    // retries the download.
                                    @Override
                                    public void onError(Exception e) {
                                        super.onError(e);
                                        LogUtils.i("TAG", "下载广告文件失败");
                                    }

                                    // Download progress is not reported.
                                    @Override
                                    protected void onProgressDownload(TransmitParam param) {
                                    }
                                }));
                    } else {
                        // Reached when ads are enabled but no image address is sent. The stored
                        // file and address are left as they were.
                        LogUtils.e("TAG", "广告图片为空~!!!");
                    }
                }
            }
        });

    }

    /**
     * 删除老的图片
     */
    public static void deleOldFile(String oldpath) {
        // Does nothing when no file exists at the path.
        File oldFile = new File(oldpath);
        if (oldFile.exists()) {
            LogUtils.i("TAG", "删除旧的广告文件：" + oldpath);
            //删除老的缓存文件
            oldFile.delete();
        }
    }

    /**
     * 保存从服务器获取到的数据
     */
    public static void saveInitAdModle(InitAdModle modle) {
        // A null model writes nothing and leaves the previous values in place. These keys are the
        // ones getInitAdModle reads back.
        if (modle != null) {
            PreferenceStore.getInstance().putInt2("open", modle.getOpen());
            PreferenceStore.getInstance().putInt2("cate", modle.getCate());
            PreferenceStore.getInstance().putInt2("cateid", modle.getCateid());
            PreferenceStore.getInstance().putString2("imgsrc", modle.getImgsrc());
            PreferenceStore.getInstance().putString2("link", modle.getLink());
        }
    }

    /**
     * 获取保存的数据
     */
    public static InitAdModle getInitAdModle() {
        // Builds a fresh model from stored values. With nothing stored it returns open 0, cate 0,
        // cateid 0 and empty strings, and InitBusiness treats that as ads off because it needs
        // open == 1.
        InitAdModle modle = new InitAdModle();
        int open = PreferenceStore.getInstance().getInt2("open", 0);
        int cate = PreferenceStore.getInstance().getInt2("cate", 0);
        int cateid = PreferenceStore.getInstance().getInt2("cateid", 0);
        String imgsrc = PreferenceStore.getInstance().getString3("imgsrc", "");
        String link = PreferenceStore.getInstance().getString3("link", "");
        //再赋值给实体
        modle.setOpen(open);
        modle.setCate(cate);
        modle.setCateid(cateid);
        modle.setImgsrc(imgsrc);
        modle.setLink(link);
        return modle;
    }


}
