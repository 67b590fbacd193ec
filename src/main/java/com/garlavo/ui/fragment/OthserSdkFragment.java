/*
 * Shows a vertical list of third-party SDK disclosures, each with a title, provider, purpose,
 * collected data and a policy link. Tapping a row's link opens that link in an in-app web page.
 * initView builds nine entries in a fixed order, appends them to modelList and hands that list to
 * the adapter. The adapter's convert then binds each row's text and sets up its link click. rcv is
 * used straight away in initView, so view binding must already have happened when initView runs.
 */
package com.garlavo.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.activity.MyWebActivity;
import com.garlavo.ui.modle.OtherSdkModle;

import java.util.ArrayList;
import java.util.List;

import app.util.LogUtils;

/**
 * Static disclosure page: the content is hard-coded, with no network or storage access.
 */
public class OthserSdkFragment extends BaseFragment {

    @BindView(R.id.rcv)
    RecyclerView rcv;

    /**
     * Created in initView, so it is null before initView runs.
     */
    public OtherSdkAdapter adapter;

    /**
     * Created empty with the fragment; initView appends to it rather than replacing it, so each
     * call adds nine more entries.
     */
    public List<OtherSdkModle> modelList = new ArrayList<>();

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the view with id rcv, or the bound field stays unusable.
        return R.layout.frag_other_sdk;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        //0.常规设置
        rcv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The fragment's context is passed in because the adapter stores it as its own context
        // field.
        adapter = new OtherSdkAdapter(getContext());
        rcv.setAdapter(adapter);


        // Each entry fills the same five fields: title, provider, purpose, collected data and the
        // link that a tap on its row opens.
        OtherSdkModle model = new OtherSdkModle();
        model.setTitle("高德地图SDK第三方地图服务商");
        model.setCompany("北京高德图强科技有限公司");
        model.setAction("定位搜索查找附近岗位,地图导航");
        model.setMsg("设备标识信息（IMEI、IDFA、IDFV、Android ID、MEID、MAC地址、OAID、IMSI、硬件序列号）、当前应用信息（应用名、应用版本号）、设备参数及系统信息（系统属性、设备型号、操作系统）等，基于不同的设备和系统（安卓/iOS）及系统版本");
        model.setUrl("https://lbs.amap.com/pages/privacy/");

        OtherSdkModle model1 = new OtherSdkModle();
        model1.setTitle("友盟分享SDK");
        model1.setCompany("友盟同欣（北京）科技有限公司");
        model1.setAction("微信分享，QQ分享");
        model1.setMsg("设备信息（IMEI/MAC/Android ID/IDFA/OAID/OpenUDID/GUID/SIM卡IMSI/ICCID）、位置信息、网络信息、应用列表信息，根据统计维度的不同采集如下信息：SDK/API/JS代码版本、浏览器、互联网服务提供商、平台、时间戳、应用标识符、应用程序版本、应用分发渠道、独立设备标识符、设备型号、传感器参数、终端制造厂商、终端设备操作系统版本、会话启动/停止时间、语言所在地、时区和网络状态（WiFi）、硬盘、CPU和电池使用情况。");
        model1.setUrl("https://www.umeng.com/page/policy");

        //极光推送
        OtherSdkModle model2 = new OtherSdkModle();
        model2.setTitle("极光SDK推送服务");
        model2.setCompany("深圳市和讯华谷信息技术有限公司");
        model2.setAction("消息推送");
        model2.setMsg("设备信息(IMEI、MAC、IMSI、IDFA、Android ID、GAID、 MAC、OAID、VAID、AAID、MEID、UAID、硬件序列号信息、ICCID、SIM信息、Boot ID、IP 地址、WiFi 信息、基站信息、DNS地址、DHCP地址、SSID、BSSID、SIM卡状态)、网络信息、 位置信息，应用信息 （仅用于极光推送和极光认证）。以及您根据移动应用的类型和您对开发者服务的具体要求，补充提供的您的终端用户的其他个人信息，包括电话号码（仅用于极光短信和极光认证）、 用户聊天信息 （仅用于极光IM）、 APP应用页面信息 （仅用于极光联盟）、 APP应用页面及APP功能事件相关信息 （仅用于极光统计）、 用户分享信息内容 （仅用于极光分享）");
        model2.setUrl("https://www.jiguang.cn/license/privacy");

        //融云
        OtherSdkModle model3 = new OtherSdkModle();
        model3.setTitle("融云即时聊天SDK");
        model3.setCompany("北京云中融信网络科技有限公司");
        model3.setAction("在线聊天");
        model3.setMsg("设备信息(IMEI、IMSI、 MAC地址、AndroidID、BSSID、SSID、OAID)、网络信息、 位置信息，应用信息");
        model3.setUrl("https://www.rongcloud.cn/privacy");

        OtherSdkModle model4 = new OtherSdkModle();
        model4.setTitle("腾讯Bugly SDK");
        model4.setCompany("腾讯科技（深圳）有限公司");
        model4.setAction("用于优化产品性能，包括统计数据崩溃信息， 需要获取您的设备信息。");
        model4.setMsg("QQ授权信息手机运营商、手机广告标志符（IDFA）、网络信息、手机品牌、型号、网络连接、IP、Mac地址。");
        model4.setUrl("https://privacy.qq.com/document/preview/fc748b3d96224fdb825ea79e132c1a56");

        OtherSdkModle model5 = new OtherSdkModle();
        model5.setTitle("腾讯浏览服务X5网页引擎SDK（Android）");
        model5.setCompany("腾讯科技（深圳）有限公司");
        model5.setAction("为用户提供更好的Webview内核，提供更好的网页浏览服务");
        model5.setMsg("设备信息（设备型号、操作系统、CPU类型）、应用信息（宿主应用包名，版本号）、Wi-Fi状态和参数（不包含wifi mac）、IP地址、AndroidID、精确位置信息、附近的Wi-Fi、CellID、OAID、BSSID、SSID实现SDK产品功能所需的权限：网络权限、存储权限、剪切板、地理位置、传感器权限、摄像头权限、麦克风权限");
        model5.setUrl("https://rule.tencent.com/rule/1c4e2b4b-d0f6-4a75-a5c6-1cfce00a390d");

        OtherSdkModle model6 = new OtherSdkModle();
        model6.setTitle("微信分享/授权/支付 SDK");
        model6.setCompany("腾讯科技（深圳）有限公司");
        model6.setAction("帮助用户分享内容至授权第三方应用；在平台上发布悬赏问答时，为您完成相关支付行为。");
        model6.setMsg("Android_id、微信支付授权信息、Mac地址。");
        model6.setUrl("https://weixin.qq.com/cgi-bin/readtemplate?lang=zh_CN&t=weixin_agreement&s=privacy");

        //QQ互联
        OtherSdkModle model7 = new OtherSdkModle();
        model7.setTitle("腾讯QQ互联 SDK");
        model7.setCompany("腾讯科技（深圳）有限公司");
        model7.setAction("帮助用户分享内容至QQ应用");
        model7.setMsg("设备标识信息、剪切板信息、内存卡权限、特定应用（QQ、TIM）的安装情况。");
        model7.setUrl("https://wiki.connect.qq.com/qq%e4%ba%92%e8%81%94sdk%e9%9a%90%e7%a7%81%e4%bf%9d%e6%8a%a4%e5%a3%b0%e6%98%8e#one");

        //阿里云oss
        OtherSdkModle model8 = new OtherSdkModle();
        model8.setTitle("阿里云文件上传(oss-android-sdk) SDK，阿里云播放器SDK");
        model8.setCompany("阿里云计算有限公司");
        model8.setAction("帮助用户发布语音和图片信息时文件上传功能，观看试题视频文件。");
        model8.setMsg("网络信息、设备信息（IMEI/MAC/Android ID/IDFA/OAID/OpenUDID/GUID/SIM卡IMSI/ICCID）、WIFI状态、运营商信息、SDK/API/JS代码版本、应用程序版本、终端制造厂商、终端设备操作系统版本、CPU/GPU信息、网络设备类型、网络状态（检查状态、切换WiFi和蜂窝状态、后台使用等）、屏幕常亮、全局音频设置");
        model8.setUrl("https://terms.aliyun.com/legal-agreement/terms/suit_bu1_ali_cloud/suit_bu1_ali_cloud202112151438_20307.html?spm=a2c4g.11186623.0.0.10da1a2eaYLw8C");


        // The order of these adds is the order on screen, so the first entry built shows first and
        // the ninth shows last.
        modelList.add(model);
        modelList.add(model1);
        modelList.add(model2);
        modelList.add(model3);
        modelList.add(model4);
        modelList.add(model5);
        modelList.add(model6);
        modelList.add(model7);
        modelList.add(model8);

        // Logs the entry count, which is 9 after the first call to initView.
        LogUtils.d("TAG","数组大小："+modelList.size());
        // Without this call the list stays blank, because the adapter starts with no data.
        adapter.setNewData(modelList);

    }

    @Override
    public void initListener() {
        // No fragment-level listeners are added; the link clicks are wired per row in convert.
        super.initListener();
    }

    /**
     * 第三方sdk使用说明
     */
    public class OtherSdkAdapter extends BaseQuickAdapter<OtherSdkModle, BaseViewHolder> {

        /**
         * Every row uses the single item layout item_other_sdk, so the adapter has only one view
         * type.
         */
        public OtherSdkAdapter(Context mContext) {
            super(R.layout.item_other_sdk);
            this.mContext = mContext;
        }

        @Override
        public void convert(BaseViewHolder helper, final OtherSdkModle model) {

            // Each setText returns the helper, which lets the four fields be set in one chain.
            helper.setText(R.id.tv_title, model.getTitle())//标题
                    .setText(R.id.tv_company, model.getCompany())//公司
                    .setText(R.id.tv_tag1, model.getAction())//tag
                    .setText(R.id.tv_tag2, model.getMsg());//msg

            // Only a listener is attached here; the link's visible text is not set in this method.
            TextView url = (TextView) helper.getView(R.id.tv_url);
            // A new listener is set on every bind and replaces the old one. Because the listener
            // captures this row's final model, a recycled view never opens the URL of the item it
            // showed before.
            url.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The inner class is not static, so it can reach the enclosing fragment's
                    // getActivity and startActivity.
                    Intent i_seach = new Intent(getActivity(), MyWebActivity.class);
                    // The URL and title flag travel as extras under these exact keys, so the web
                    // screen has to read the same key strings.
                    i_seach.putExtra("web_url", model.getUrl());
                    i_seach.putExtra("is_show_title", true);
                    startActivity(i_seach);
                }
            });

        }
    }
}
