/*
 * Builds and sends the app's backend HTTP calls, one static method per endpoint, all in
 * CommonInterface. Each method creates a GetRequest or PostRequest and sets a fixed base URL,
 * often with ids or page numbers appended as path segments. Where the endpoint needs a user, it
 * adds the login token read from PreferenceStore as a "token" header. It then fills form fields or
 * multipart file parts and passes the typed MyModelRequestCallback to execute. The only shared
 * state is what PreferenceStore, CityLocator and ViewUtil hold at call time: the token, the saved
 * "sp_long"/"sp_lat" coordinates, the user role and the selected city. Location-aware methods
 * convert the saved coordinates with CoordTransform.wgs84ToBd09 and send them only when the saved
 * longitude is non-zero.
 */
package com.garlavo.http;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.sd.lib.http.IPostRequest;
import com.sd.lib.http.IRequest;
import com.sd.lib.http.callback.IUploadProgressCallback;
import com.sd.lib.http.impl.httprequest.GetRequest;
import com.sd.lib.http.impl.httprequest.PostRequest;
import com.sd.lib.http.utils.TransmitParam;
import location.CityLocator;
import map.LocationStore;
import com.garlavo.ui.modle.ArticleModle;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.CityModle;
import com.garlavo.ui.modle.CommentDetailModle;
import com.garlavo.ui.modle.CompanyBaseInfoModle;
import com.garlavo.ui.modle.CompanyCommentModle;
import com.garlavo.ui.modle.CompanyDetailModle;
import com.garlavo.ui.modle.CompanyImgModle;
import com.garlavo.ui.modle.DrawMoneyModle;
import com.garlavo.ui.modle.ExamBtmModle;
import com.garlavo.ui.modle.HrJobRecModle;
import com.garlavo.ui.modle.ImTokenModle;
import com.garlavo.ui.modle.InformationTabModle;
import com.garlavo.ui.modle.IntentJobModle;
import com.garlavo.ui.modle.InterViewModle;
import com.garlavo.ui.modle.JobCateModle;
import com.garlavo.ui.modle.JobDetailModle;
import com.garlavo.ui.modle.JobEditModle;
import com.garlavo.ui.modle.JobModle;
import com.garlavo.ui.modle.JobSearchModle;
import com.garlavo.ui.modle.LoginModle;
import com.garlavo.ui.modle.RegisterModle;
import com.garlavo.ui.modle.ResumeCommentModle;
import com.garlavo.ui.modle.ResumeJobRecStepReceive;
import com.garlavo.ui.modle.ResumeLookModle;
import com.garlavo.ui.modle.ScanModle;
import com.garlavo.ui.modle.ScoreDetailModle;
import com.garlavo.ui.modle.SearchHostRecModle;
import com.garlavo.ui.modle.UnreadMsgModle;
import com.garlavo.ui.modle.UpResumeListModle;
import com.garlavo.ui.modle.UpResumeResult;
import com.garlavo.ui.modle.UserInfoBaseModle;
import com.garlavo.ui.modle.UserLocationRecordModle;
import com.garlavo.ui.modle.UserLookedJobModle;
import com.garlavo.ui.modle.UserMainModle;
import com.garlavo.ui.modle.receive.AccountDetailReceive;
import com.garlavo.ui.modle.receive.AccountInfoReceive;
import com.garlavo.ui.modle.receive.AllReplyReceive;
import com.garlavo.ui.modle.receive.AuthReceive;
import com.garlavo.ui.modle.receive.CompanyCommentReceive;
import com.garlavo.ui.modle.receive.CompanyInfoReceive;
import com.garlavo.ui.modle.receive.CompanyReceive;
import com.garlavo.ui.modle.receive.DownResumeReceive;
import com.garlavo.ui.modle.receive.EudcationModleReceive;
import com.garlavo.ui.modle.receive.ExamBankPractiseReceive;
import com.garlavo.ui.modle.receive.ExamBankReceive;
import com.garlavo.ui.modle.receive.ExamCollectMenuReceive;
import com.garlavo.ui.modle.receive.ExamIndexReceive;
import com.garlavo.ui.modle.receive.ExamKnowledgeReceive;
import com.garlavo.ui.modle.receive.ExamMoNiEndReceive;
import com.garlavo.ui.modle.receive.ExamMoNiReceive;
import com.garlavo.ui.modle.receive.ExamOutLineReceive;
import com.garlavo.ui.modle.receive.ExamOutLineSubReceive;
import com.garlavo.ui.modle.receive.ExamPractiseAnswerReceive;
import com.garlavo.ui.modle.receive.ExamRecordReceive;
import com.garlavo.ui.modle.receive.ExamTureQuestionReceive;
import com.garlavo.ui.modle.receive.GruopReceive;
import com.garlavo.ui.modle.receive.HrAccountRecevie;
import com.garlavo.ui.modle.receive.HrIndexReceive;
import com.garlavo.ui.modle.receive.HrJobDetailRecevie;
import com.garlavo.ui.modle.receive.HrJobListRecevie;
import com.garlavo.ui.modle.receive.HrJobReleaseRecevie;
import com.garlavo.ui.modle.receive.HrMeReceive;
import com.garlavo.ui.modle.receive.HrResumeRecevie;
import com.garlavo.ui.modle.receive.HunterListReceive;
import com.garlavo.ui.modle.receive.InitAdReceive;
import com.garlavo.ui.modle.receive.JobEditRecevie;
import com.garlavo.ui.modle.receive.JobInvDetModleReceive;
import com.garlavo.ui.modle.receive.JobPauseRecevie;
import com.garlavo.ui.modle.receive.KchCommentReceive;
import com.garlavo.ui.modle.receive.KchOrderReceive;
import com.garlavo.ui.modle.receive.KchReceive;
import com.garlavo.ui.modle.receive.KchVideoReceive;
import com.garlavo.ui.modle.receive.KnowledgenoteReceive;
import com.garlavo.ui.modle.receive.LiveDetailSeceive;
import com.garlavo.ui.modle.receive.LiveReceive;
import com.garlavo.ui.modle.receive.MoneyDetailReceive;
import com.garlavo.ui.modle.receive.NearRecevie;
import com.garlavo.ui.modle.receive.NewsModleReceiver;
import com.garlavo.ui.modle.receive.OSSPressReceive;
import com.garlavo.ui.modle.receive.OnLineKchReceive;
import com.garlavo.ui.modle.receive.OnlineDetailReceive;
import com.garlavo.ui.modle.receive.OrderReceive;
import com.garlavo.ui.modle.receive.OrgallCourseReceive;
import com.garlavo.ui.modle.receive.PayOrderReceive;
import com.garlavo.ui.modle.receive.PayRecordRecevie;
import com.garlavo.ui.modle.receive.ReleaseXmqXshReceive;
import com.garlavo.ui.modle.receive.ReplayReceive;
import com.garlavo.ui.modle.receive.ReportReceive;
import com.garlavo.ui.modle.receive.ResumeDetailRecevie;
import com.garlavo.ui.modle.receive.ResumeJobRecModleReceive;
import com.garlavo.ui.modle.receive.ResumeReceive;
import com.garlavo.ui.modle.receive.ResumeSearchRecevie;
import com.garlavo.ui.modle.receive.ResumeSendModleReceive;
import com.garlavo.ui.modle.receive.SchoolOrgReceive;
import com.garlavo.ui.modle.receive.SchoolReceive;
import com.garlavo.ui.modle.receive.ScoreGuessReceive;
import com.garlavo.ui.modle.receive.ShieldModleReceive;
import com.garlavo.ui.modle.receive.StandaraRecevie;
import com.garlavo.ui.modle.receive.TeacherReceive;
import com.garlavo.ui.modle.receive.TelUsReceive;
import com.garlavo.ui.modle.receive.TrainDetailReceive;
import com.garlavo.ui.modle.receive.TrainReceive;
import com.garlavo.ui.modle.receive.UserInfoBaseReceive;
import com.garlavo.ui.modle.receive.UserInfoReceive;
import com.garlavo.ui.modle.receive.UserLookedComRecevie;
import com.garlavo.ui.modle.receive.UserRankReceive;
import com.garlavo.ui.modle.receive.VersionReceive;
import com.garlavo.ui.modle.receive.WalletInfoReceive;
import com.garlavo.ui.modle.receive.WelfareReceive;
import com.garlavo.ui.modle.receive.WorkModleReceive;
import com.garlavo.ui.modle.receive.WxcertReceive;
import com.garlavo.ui.modle.receive.WzhPingReceive;
import com.garlavo.ui.modle.receive.WzhpRecevie;
import com.garlavo.ui.modle.receive.XmqDetailSeceive;
import com.garlavo.ui.modle.receive.XmqInJoinReceive;
import com.garlavo.ui.modle.receive.XmqNewsReceive;
import com.garlavo.ui.modle.receive.XmqOrderInfoReceive;
import com.garlavo.ui.modle.receive.XmqOrderReceive;
import com.garlavo.ui.modle.receive.XmqReleaseReceive;
import com.garlavo.ui.modle.receive.XmqReplayReceive;
import com.garlavo.ui.modle.receive.XmqSeceive;
import com.garlavo.ui.modle.receive.XumuZyRecevie;
import app.util.Hasher;
import app.util.CoordTransform;
import app.util.PreferenceStore;
import app.util.LogUtils;
import util.ViewUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * Has no fields, only static methods, so the methods can be called in any order and from anywhere.
 * Each call builds a fresh request object, and nothing from one call carries into the next except
 * what PreferenceStore holds.
 */
public class CommonInterface {

    /**
     * 获取当前用户的token
     *
     * @return
     */
    public static String getToken() {
        // Reads the value saved under "token_id", passing "" as the fallback. Every method that
        // sends a "token" header calls this at request time, so a token saved or cleared later is
        // picked up by the next request.
        String token = PreferenceStore.getInstance().getString3("token_id", "");
        return token;
    }

    /**
     * 判断token是否已经为空
     *
     * @return true-空，false-不空
     */
    public static boolean isEmptyToken() {
        // TextUtils.isEmpty counts both null and "" as empty, so this returns true whether the
        // token was never saved or was saved blank. It reads PreferenceStore directly with the
        // same key and fallback as getToken rather than calling it.
        if (TextUtils.isEmpty(PreferenceStore.getInstance().getString3("token_id", ""))) {
            return true;
        }
        return false;
    }

    /**
     * 获取广告数据
     *
     * @param tag
     * @param listener
     */
    public static void getAdInfor(String tag, MyModelRequestCallback<InitAdReceive> listener) {
        // POST to the ad endpoint carrying the current token; with no saved token the header
        // carries whatever getToken returns, so this can run before login.
        PostRequest request = new PostRequest();
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/index/advandroid");
        request.setTag(tag);

        // Both dimensions are read from ViewUtil at call time, so the request reflects the
        // screen size at that moment.
        request.getParams().put("width", ViewUtil.INSTANCE.getScreenWidth());
        request.getParams().put("height", ViewUtil.INSTANCE.getScreenHeight());

        request.execute(listener);
    }

    /**
     * 获取web数据
     *
     * @param tag
     * @param listener
     */
    public static void getWebInfor(String tag, String id, MyModelRequestCallback<NewsModleReceiver> listener) {
        // GET whose article id is concatenated straight onto the path, so the id must already be a
        // valid path segment; for example, id "15" makes the URL end in ".../id/15".
        GetRequest request = new GetRequest();
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/article/infos/id/" + id);
        request.setTag(tag);
        request.execute(listener);

    }

    /**
     * 修改邮箱获取验证码
     *
     * @param tag
     * @param email
     * @param listener
     */
    public static void getEmailCode(String tag, String email, MyModelRequestCallback<BaseModle> listener) {
        // The flag is set on the caller's callback object, so it keeps this value if the same
        // callback is later passed to a method that doesn't set it.
        listener.setShowErrorStatus(true);

        // Unlike getCode and getCode2, this request carries the token header as well as the new
        // email address.
        PostRequest fastMap = new PostRequest();
        fastMap.setTag(tag);
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/members/mailcode");
        fastMap.getHeaders().put("token", CommonInterface.getToken());
        fastMap.getParams().put("email", email);
        fastMap.execute(listener);
    }

    /**
     * 获取手机验证码，已存在的就登录，不存在的就注册登录
     *
     * @param tag
     * @param phone
     * @param methods SMS/YUYIN
     * @param type    用户类型（2职员，1：企业）
     * @param listener
     */
    public static void getCode(String tag, String phone, String methods, int type, MyModelRequestCallback<BaseModle> listener) {
        // No token header is attached, so this can be sent before login.
        listener.setShowErrorStatus(true);

        PostRequest fastMap = new PostRequest();
        fastMap.setTag(tag);
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/sendsms/verify");
        fastMap.getParams().put("phone", phone);
        fastMap.getParams().put("methods", methods);
        // type is kept as an int field; phone and methods are sent as given, with no emptiness
        // checks.
        fastMap.getParams().put("type", type);

        fastMap.execute(listener);
    }

    /**
     * 获取手机验证码，已存在的就登录，不存在的就注册登录
     *
     * @param tag
     * @param phone
     * @param listener
     */
    public static void getCode2(String tag, String phone, MyModelRequestCallback<BaseModle> listener) {
        // Same shape as getCode but sent to the signup endpoint, with only the phone number: no
        // method, no user type and no token.
        listener.setShowErrorStatus(true);
        PostRequest fastMap = new PostRequest();
        fastMap.setTag(tag);
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/sendsms/signup");
        fastMap.getParams().put("phone", phone);
        fastMap.execute(listener);
    }

    /**
     * 手机获取验证码--验证当前手机
     *
     * @param tag
     * @param listener
     */
    public static void getCodePwd(String tag, MyModelRequestCallback<BaseModle> listener) {
        // Sends no phone number or other field, only the token header. The token is the only value
        // that identifies whose phone gets the code.
        listener.setShowErrorStatus(true);
        PostRequest fastMap = new PostRequest();
        fastMap.setTag(tag);
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/sendsms/modifypwd");
        fastMap.getHeaders().put("token", CommonInterface.getToken());
        fastMap.execute(listener);
    }


    /**
     * 手机号码注册接口
     *
     * @param tag
     * @param moblie
     * @param code
     * @param pwd
     * @param listener
     */
    public static void register(String tag, int type, String moblie, String code, String pwd, MyModelRequestCallback<RegisterModle> listener) {
        // No token header is sent. The verification code passes through Hasher.encode before it is
        // added, and phone, pwd and type are added as given.
        PostRequest fastMap = new PostRequest();
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/reg/user");
        fastMap.setTag(tag);

        String s = Hasher.encode(code);
        fastMap.getParams().put("phone", moblie);
        fastMap.getParams().put("code", s);
        fastMap.getParams().put("pwd", pwd);
        fastMap.getParams().put("type", type);

        fastMap.execute(listener);
    }

    /**
     * 用户登录接口
     *
     * @param tag
     * @param moblie
     * @param code
     * @param listener
     */
    public static void login(String tag, int type, String moblie, String code, String pwd, String way, MyModelRequestCallback<LoginModle> listener) {
        // One method serves both code login and password login, chosen by which of code and pwd
        // the caller fills in.
        PostRequest fastMap = new PostRequest();
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/login/user");
        fastMap.setTag(tag);

        fastMap.getParams().put("phone", moblie);
        // code and pwd are each added, after Hasher.encode, only when non-empty. For example, code
        // "" with pwd "abc" sends phone, the encoded pwd, way and type, and no code field at all.
        if (!TextUtils.isEmpty(code)) {
            String s = Hasher.encode(code);
            fastMap.getParams().put("code", s);
        }

        if (!TextUtils.isEmpty(pwd)) {
            String s = Hasher.encode(pwd);
            fastMap.getParams().put("pwd", s);
        }

        // way and type are always sent, even when both code and pwd were empty and neither
        // credential field was added.
        fastMap.getParams().put("way", way);
        fastMap.getParams().put("type", type);

        fastMap.execute(listener);
    }

    /**
     * 如果存在，就注册，不存在就登录
     *
     * @param tag
     * @param moblie
     * @param code
     * @param listener
     */
    public static void loginAndRegister(String tag, int type, String moblie, String code, MyModelRequestCallback<LoginModle> listener) {
        // Login-or-register in one call: phone and type are always sent, and the code is encoded
        // and added only when non-empty.
        PostRequest fastMap = new PostRequest();
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/login/signup");
        fastMap.setTag(tag);

        fastMap.getParams().put("phone", moblie);
        if (!TextUtils.isEmpty(code)) {
            String s = Hasher.encode(code);
            fastMap.getParams().put("code", s);
        }

        fastMap.getParams().put("type", type);
        fastMap.execute(listener);
    }

    /**
     * 重置密码接口
     *
     * @param tag
     * @param moblie
     * @param code
     * @param listener
     */
    public static void modifypwd(String tag, String moblie, String code, String pwd, MyModelRequestCallback<BaseModle> listener) {
        // Sent without a token header, since the user is identified by phone and code here.
        PostRequest fastMap = new PostRequest();
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/reg/modifypwd");
        fastMap.setTag(tag);

        fastMap.getParams().put("phone", moblie);
        // Unlike login, the code is encoded with no emptiness check, so callers must supply a real
        // code. The new pwd is added as given.
        String s = Hasher.encode(code);
        fastMap.getParams().put("code", s);
        fastMap.getParams().put("pwd", pwd);
        fastMap.execute(listener);
    }

    /**
     * 获取职位信息接口
     *
     * @param tag
     * @param pager
     * @param area_cn
     * @param isSelCity true-选中城市，false-定位
     * @param listener
     */
    public static void requestJobInfo(String tag, int pager, String area_cn, boolean isSelCity, MyModelRequestCallback<UserMainModle> listener) {
        PostRequest fastMap = new PostRequest();
        // Coordinates are looked up only when the user has not picked a city; with a picked city,
        // the request relies on area alone.
        if (!isSelCity) {
            // Both values fall back to 0 when no location was saved.
            double lo = PreferenceStore.getInstance().getDouble("sp_long", 0);
            double la = PreferenceStore.getInstance().getDouble("sp_lat", 0);
            LogUtils.log("请求接口前 获取的经纬度 lo：" + lo + ";la:" + la);

            LatLng query_ll = new LatLng(la, lo);
            LocationStore.gaode_to_baidu(query_ll);

            // wgs84ToBd09 takes (latitude, longitude); its result is read with index 0 as latitude
            // and index 1 as longitude.
            double[] d = CoordTransform.wgs84ToBd09(la, lo);
            LogUtils.log("请求接口前 转换后经纬度 d[1]：" + d[1] + ";d[0]:" + d[0]);
            // A saved longitude of exactly 0 means no location, so neither long nor lat is sent.
            // The conversion above still runs in that case, but its result is not used.
            if (lo != 0) {
                fastMap.getParams().put("long", d[1]);
                fastMap.getParams().put("lat", d[0]);
            }
        }
        fastMap.setTag(tag);
        fastMap.getHeaders().put("token", CommonInterface.getToken());
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/index/info");
        // page and area are always sent; area is put as given, even when null or empty.
        fastMap.getParams().put("page", pager);
        fastMap.getParams().put("area", area_cn);
        fastMap.execute(listener);
    }

    /**
     * 热门猎头接口
     *
     * @param tag
     * @param pager
     * @param listener
     */
    public static void requestHeadhunter(String tag, int pager, MyModelRequestCallback<HunterListReceive> listener) {
        // GET with no token; the page number is the last path segment, so pager 3 ends the URL in
        // ".../hunter/3".
        GetRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/company/hunter/" + pager);
        request.setTag(tag);
        request.execute(listener);
    }


    /**
     * 推荐职位
     *
     * @param tag
     * @param pager
     * @param did     简历id
     * @param listener
     */
    public static void requestPushJobList(String tag, String did, int pager, MyModelRequestCallback<HunterListReceive> listener) {
        // POST with the page in the path and the resume id in the "id" body field; no token
        // header.
        PostRequest fastMap = new PostRequest();
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/job/pushlist/" + pager);
        fastMap.getParams().put("id", did);
        fastMap.setTag(tag);
        fastMap.execute(listener);
    }

    /**
     * 猎头提交信息
     *
     * @param name
     */
    public static void requestJobHopping(String name, String mobile, String intention, String salary, String contents, MyModelRequestCallback<UserMainModle> listener) {
        // No tag and no token header are set; all five text fields are sent as given.
        PostRequest fastMap = new PostRequest();
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/hunter/subinfo");

        fastMap.getParams().put("name", name);
        fastMap.getParams().put("mobile", mobile);
        fastMap.getParams().put("intention", intention);
        fastMap.getParams().put("salary", salary);
        fastMap.getParams().put("contents", contents);

        fastMap.execute(listener);
    }

    /**
     * 请求热门企业
     *
     * @param tag
     * @param pager
     * @param listener
     */
    public static void requestRecCompany(String tag, int pager, MyModelRequestCallback<CompanyReceive> listener) {
        // GET with the page as the last path segment and no token header.
        GetRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/company/hot/" + pager);
        request.setTag(tag);
        request.execute(listener);

    }

    /**
     * 请求本地热门企业(type-0,新好评接口，1附近的热门好评)
     *
     * @param tag
     * @param pager
     * @param listener
     */
    public static void requestRecCompanyLoc(int type, String tag, int pager, MyModelRequestCallback<CompanyReceive> listener) {
        // type 0 selects the plain list endpoint and any other value selects the distance-based
        // one; both send the same page and coordinate fields.
        PostRequest fastMap = new PostRequest();
        if (type == 0) {
            fastMap.setBaseUrl("https://api.recruit.example/api/v1/company/hotinfolist");
        } else {
            fastMap.setBaseUrl("https://api.recruit.example/api/v1/company/distancehotinfolist");
        }
        double lo = PreferenceStore.getInstance().getDouble("sp_long", 0);
        double la = PreferenceStore.getInstance().getDouble("sp_lat", 0);
        fastMap.getParams().put("page", pager);

        double[] d = CoordTransform.wgs84ToBd09(la, lo);
        // Same rule as requestJobInfo: long and lat go out only when the saved longitude is
        // non-zero, with index 1 as long and index 0 as lat.
        if (lo != 0) {
            fastMap.getParams().put("long", d[1]);
            fastMap.getParams().put("lat", d[0]);
        }

        fastMap.setTag(tag);
        fastMap.execute(listener);
    }


    /**
     * 请求附近单位
     *
     * @param tag
     * @param pager
     * @param listener
     */
    public static void requestNearCompany(String tag, int pager, MyModelRequestCallback<NearRecevie> listener) {
        // The page is part of the path, not a field. With no saved location, the request carries
        // no body fields at all.
        PostRequest fastMap = new PostRequest();
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/index/near/" + pager);
        double lo = PreferenceStore.getInstance().getDouble("sp_long", 0);
        double la = PreferenceStore.getInstance().getDouble("sp_lat", 0);

        double[] d = CoordTransform.wgs84ToBd09(la, lo);
        if (lo != 0) {
            fastMap.getParams().put("long", d[1]);
            fastMap.getParams().put("lat", d[0]);
        }
        fastMap.setTag(tag);
        fastMap.execute(listener);
    }


    /**
     * 请求近期职位
     *
     * @param tag
     * @param pager
     * @param listener
     */
    public static void requestJinJiJob(String tag, int pager, int type, MyModelRequestCallback<JobSearchModle> listener) {
        // type is sent as "order" and pager as "page", next to the optional coordinate fields.
        PostRequest fastMap = new PostRequest();
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/job/jplist");
        double lo = PreferenceStore.getInstance().getDouble("sp_long", 0);
        double la = PreferenceStore.getInstance().getDouble("sp_lat", 0);

        double[] d = CoordTransform.wgs84ToBd09(la, lo);
        if (lo != 0) {
            fastMap.getParams().put("long", d[1]);
            fastMap.getParams().put("lat", d[0]);
        }
        fastMap.getParams().put("page", pager);
        fastMap.getParams().put("order", type);
        fastMap.setTag(tag);
        fastMap.execute(listener);
    }

    /**
     * 广告公司
     *
     * @param tag
     * @param type     （0-首页广告，1引荐广告，2首页精品公司，3-首页顶部公司）
     * @param pager
     * @param listener
     */
    public static void requestCompanyAd(String tag, int type, int pager, MyModelRequestCallback<NearRecevie> listener) {
        // The token header is added first; the coordinates follow the same non-zero-longitude rule
        // as the other location-aware methods.
        PostRequest fastMap = new PostRequest();
        fastMap.getHeaders().put("token", CommonInterface.getToken());

        fastMap.setBaseUrl("https://api.recruit.example/api/v1/company/adcompany");
        double lo = PreferenceStore.getInstance().getDouble("sp_long", 0);
        double la = PreferenceStore.getInstance().getDouble("sp_lat", 0);

        double[] d = CoordTransform.wgs84ToBd09(la, lo);
        if (lo != 0) {
            fastMap.getParams().put("long", d[1]);
            fastMap.getParams().put("lat", d[0]);
        }
        fastMap.getParams().put("page", pager);

        // Each known type maps to one fixed alias: 0 to "APP_SL", 1 to "APP_YZ", 2 to "APP_SY" and
        // 3 to "APP_SS". The four checks are independent ifs, so any other type sends no alias
        // field.
        if (type == 0) {
            fastMap.getParams().put("alias", "APP_SL");
        }

        if (type == 1) {
            fastMap.getParams().put("alias", "APP_YZ");
        }

        if (type == 2) {
            fastMap.getParams().put("alias", "APP_SY");
        }

        if (type == 3) {
            fastMap.getParams().put("alias", "APP_SS");
        }

        fastMap.setTag(tag);
        fastMap.execute(listener);
    }

    /**
     * 获取公司详情数据
     *
     * @param tag
     * @param company_id
     * @param listener
     */
    public static void requestCompanyDetail(String tag, String company_id, String uid, MyModelRequestCallback<CompanyDetailModle> listener) {
        GetRequest request = new GetRequest();
        request.getHeaders().put("token", CommonInterface.getToken());
        // An empty uid or the literal "-1" means there is no user id, so the lookup uses
        // company_id. Otherwise it goes by uid and company_id is ignored. Example: uid "-1" with
        // company_id "8" selects the ".../info/id/8" path.
        if (TextUtils.isEmpty(uid) || uid.equals("-1")) {
            request.setBaseUrl("https://api.recruit.example/api/v1/company/info/id/" + company_id);
        } else {
            request.setBaseUrl("https://api.recruit.example/api/v1/company/uinfo/" + uid);
        }
        request.setTag(tag);
        request.execute(listener);
    }


    /**
     * 获取公司详情在招职位
     *
     * @param tag
     * @param compant_id
     * @param pager
     * @param listener
     */
    public static void requestCompantJobs(String tag, String compant_id, int pager, MyModelRequestCallback<HunterListReceive> listener) {
        // The error-status flag is turned off here; company id and page form the last two path
        // segments.
        listener.setShowErrorStatus(false);
        GetRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/company/companyjob/id/" + compant_id + "/" + pager);
        request.setTag(tag);
        request.execute(listener);
    }


    /**
     * 获取公司评分数据集合
     *
     * @param tag
     * @param compant_id
     * @param listener
     */
    public static void requestCompantEvaluate(String tag, String compant_id, MyModelRequestCallback<CompanyCommentReceive> listener) {
        // The error-status flag is turned on; this GET takes only the company id in the path and
        // sends no token.
        listener.setShowErrorStatus(true);
        GetRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/company/evaluate/" + compant_id);
        request.setTag(tag);
        request.execute(listener);
    }


    /**
     * 获取公司评论列表数据
     *
     * @param tag
     * @param compant_id
     * @param pager
     * @param listener
     */
    public static void requestCompanyCommentList(String tag, String compant_id, int pager, MyModelRequestCallback<CompanyCommentModle> listener) {
        // GET with the token header; the company id and page form the last two path segments.
        GetRequest request = new GetRequest();
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/company/commentlist/" + compant_id + "/" + pager);
        request.setTag(tag);
        request.execute(listener);
    }


    /**
     * 问题详情列表
     * isHr 是否是企业端
     *
     * @param tag
     * @param pager
     * @param listener
     */
    public static void requestCommentDetail(String tag, boolean isHr, String id, int pager, MyModelRequestCallback<CommentDetailModle> listener) {
        GetRequest request = new GetRequest();
        // isHr selects the corporate path and false selects the company path; both append the same
        // id and page segments.
        if (isHr) {
            request.setBaseUrl("https://api.recruit.example/api/v1/corporate/commentscon/" + id + "/" + pager);
        } else {
            request.setBaseUrl("https://api.recruit.example/api/v1/company/commentinfo/" + id + "/" + pager);
        }
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.execute(listener);
    }

    /**
     * 企业点评
     *
     * @param tag
     * @param comment_id
     * @param contents
     * @param listener
     */
    public static void requestCompanyComment(String tag, String comment_id, String contents, MyModelRequestCallback<BaseModle> listener) {
        // The comment_id argument travels as field "cid", next to the contents text.
        listener.setShowErrorStatus(true);
        PostRequest fastMap = new PostRequest();
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/company/comments");
        fastMap.setTag(tag);
        fastMap.getHeaders().put("token", CommonInterface.getToken());

        fastMap.getParams().put("cid", comment_id);
        fastMap.getParams().put("contents", contents);

        fastMap.execute(listener);

    }


    /**
     * 点评回复接口
     *
     * @param tag
     * @param comment_id
     * @param contents
     * @param listener
     */
    public static void requestCommentReplay(String tag, String comment_id, String contents, MyModelRequestCallback<BaseModle> listener) {
        // Same fields and token as requestCompanyComment but posted to the replay endpoint.
        listener.setShowErrorStatus(true);
        PostRequest fastMap = new PostRequest();
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/company/replay");
        fastMap.setTag(tag);
        fastMap.getHeaders().put("token", CommonInterface.getToken());

        fastMap.getParams().put("cid", comment_id);
        fastMap.getParams().put("contents", contents);

        fastMap.execute(listener);
    }

    /**
     * 获取企业评分数据列表
     *
     * @param tag
     * @param compant_id
     * @param pager
     * @param listener
     */
    public static void requestCompantScoreList(String tag, String compant_id, int pager, MyModelRequestCallback<ScoreDetailModle> listener) {
        // GET with no token header; company id and page form the path tail.
        GetRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/company/scorelist/" + compant_id + "/" + pager);
        request.setTag(tag);
        request.execute(listener);
    }


    /**
     * 提交企业评分
     *
     * @param tag
     * @param company_id
     * @param listener
     */
    public static void requestCompantSubmitScore(String tag, String company_id, int welfare, int deve, int env, int scale, MyModelRequestCallback<BaseModle> listener) {
        // Sends the four scores as separate int fields. Their order here (scale, welfare, env,
        // deve) differs from the argument order (welfare, deve, env, scale), so callers must match
        // values by parameter name.
        listener.setShowErrorStatus(true);
        PostRequest fastMap = new PostRequest();
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/company/score");
        fastMap.setTag(tag);
        fastMap.getHeaders().put("token", CommonInterface.getToken());

        fastMap.getParams().put("cid", company_id);
        fastMap.getParams().put("scale", scale);
        fastMap.getParams().put("welfare", welfare);
        fastMap.getParams().put("env", env);
        fastMap.getParams().put("deve", deve);

        fastMap.execute(listener);


    }

    /**
     * 黑名单
     *
     * @param tag
     * @param company_id
     * @param listener
     */
    public static void requestCompantShield(String tag, String company_id, MyModelRequestCallback<BaseModle> listener) {
        // The company id is sent as field "id", with the token header identifying who blocks it.
        listener.setShowErrorStatus(true);
        PostRequest fastMap = new PostRequest();
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/company/shield");
        fastMap.setTag(tag);
        fastMap.getHeaders().put("token", CommonInterface.getToken());
        fastMap.getParams().put("id", company_id);
        fastMap.execute(listener);

    }

    /**
     * 获取职位详情接口
     * @param tag
     * @param job_id
     * @param listener
     */
    public static void requestJobdetail(String tag, String job_id, MyModelRequestCallback<JobDetailModle> listener) {
        // GET with the job id as the last path segment; the token header is attached after the
        // tag.
        GetRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/job/id/" + job_id);
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.execute(listener);
    }

    /**
     * 职位收藏
     *
     * @param tag
     * @param job_id
     * @param listener
     */
    public static void requestFavJob(String tag, String job_id, MyModelRequestCallback<BaseModle> listener) {
        // Favoriting is a GET with the job id in the path, so it sends no body; the token decides
        // whose favorite it becomes.
        listener.setShowErrorStatus(true);
        GetRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/job/favjob/" + job_id);
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.execute(listener);
    }

    /**
     * 取消收藏
     *
     * @param tag
     * @param job_id
     * @param listener
     */
    public static void requestCancelFavJob(String tag, String job_id, MyModelRequestCallback<BaseModle> listener) {
        // Mirrors requestFavJob against the cancel endpoint, with the same job id path segment and
        // token header.
        listener.setShowErrorStatus(true);
        GetRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/job/cancelfav/" + job_id);
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.execute(listener);
    }

    /**
     * 获取相关职位
     * @param tag
     * @param job_id
     * @param listener
     */
    public static void requestJobRelated(String tag, String job_id, int pager, MyModelRequestCallback<JobModle> listener) {
        // GET with no token; job id and page number form the last two path segments.
        GetRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/job/related/" + job_id + "/" + pager);
        request.setTag(tag);
        request.execute(listener);
    }

    /**
     * 获取城市数据
     *
     * @param city_id
     * @param listener
     */
    public static void requestCity(String tag, String city_id, MyModelRequestCallback<CityModle> listener) {
        // Both the error-status and network-type flags are turned off on the callback before this
        // GET runs.
        listener.setShowErrorStatus(false);
        listener.setShowNetworkType(false);
        GetRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/category/getareas/id/" + city_id);
        request.setTag(tag);
        request.execute(listener);
    }

    /**
     * 请求热门城市
     *
     * @param tag
     * @param listener
     */
    public static void requestHostCity(String tag, MyModelRequestCallback<CityModle> listener) {
        // Same flag settings as requestCity; the GET has no path parameter and no token.
        listener.setShowErrorStatus(false);
        listener.setShowNetworkType(false);
        GetRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/category/hotcity");
        request.setTag(tag);
        request.execute(listener);
    }

    /**
     * 获取职业类别
     *
     * @param cate_id
     * @param listener
     */
    public static void requestJobCate(String tag, String cate_id, MyModelRequestCallback<JobCateModle> listener) {
        // Same flag settings as requestCity; the category id is appended to the path.
        listener.setShowErrorStatus(false);
        listener.setShowNetworkType(false);
        GetRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/category/getjobscate/id/" + cate_id);
        request.setTag(tag);
        request.execute(listener);
    }

    /**
     * 通过名称查询热门职位列表
     *
     * @param tag
     * @param key
     * @param listener
     */
    public static void requestSearchByKey(String tag, String key, MyModelRequestCallback<ScanModle> listener) {
        // Sends the key as given, without a token header; the error-status flag is turned off.
        PostRequest fastMap = new PostRequest();
        listener.setShowErrorStatus(false);
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/job/searchtop");
        fastMap.setTag(tag);
        fastMap.getParams().put("key", key);
        fastMap.execute(listener);
    }

    /**
     * 获取热门搜索关键字
     */
    public static void requestJobHostRec(String tag, MyModelRequestCallback<SearchHostRecModle> listener) {

        // Bare GET with a tag and no token, body or flags.
        GetRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/index/hot");
        request.setTag(tag);
        request.execute(listener);
    }

    /**
     * 单一投递简历接口
     *
     * @param tag
     * @param job_is
     * @param listener
     */
    public static void requestSingleApply(String tag, String job_is, MyModelRequestCallback<InterViewModle> listener) {
        // Posts the job id as field "id" with the token header and the error-status flag turned
        // on.
        listener.setShowErrorStatus(true);
        PostRequest fastMap = new PostRequest();
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/job/singleapply");
        fastMap.setTag(tag);
        fastMap.getHeaders().put("token", CommonInterface.getToken());
        fastMap.getParams().put("id", job_is);
        fastMap.execute(listener);
    }

    /**
     * 投递简历接口
     *
     * @param tag
     * @param job_is
     * @param listener
     */
    public static void requestApplyJob(String tag, String job_is, MyModelRequestCallback<InterViewModle> listener) {
        // Same body and flag as requestSingleApply, sent to the apply endpoint; both return
        // InterViewModle.
        listener.setShowErrorStatus(true);
        PostRequest fastMap = new PostRequest();
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/job/apply");
        fastMap.setTag(tag);
        fastMap.getHeaders().put("token", CommonInterface.getToken());
        fastMap.getParams().put("id", job_is);
        fastMap.execute(listener);
    }

    /**
     * 请求搜索职位
     */
    public static void requestSearchJob(String tag, String key, String scale, String pay, String
            area, int pager, String cid, String exp, String edu, String nature, String salaryTime, MyModelRequestCallback<JobSearchModle> listener) {
        // The saved location is read first but used only at the end, under the usual
        // non-zero-longitude rule.
        double lo = PreferenceStore.getInstance().getDouble("sp_long", 0);
        double la = PreferenceStore.getInstance().getDouble("sp_lat", 0);

        PostRequest postInfo = new PostRequest();
        listener.setShowErrorStatus(false);
        postInfo.setBaseUrl("https://api.recruit.example/api/v1/job/search");
        postInfo.setTag(tag);
        postInfo.getHeaders().put("token", CommonInterface.getToken());

        // key, scale and pay (sent as "salary") are added as given, even when null or empty.
        postInfo.getParams().put("key", key);
        postInfo.getParams().put("scale", scale);
        postInfo.getParams().put("salary", pay);
        // The area is dropped when it is empty or equals "不限", so that choice sends no area_cn
        // field at all.
        if (!TextUtils.isEmpty(area) && !area.equals("不限")) {
            postInfo.getParams().put("area_cn", area);
        }
        postInfo.getParams().put("page", pager);

        // cid, exp, edu and nature are sent as given, with no emptiness checks, unlike area and
        // salaryTime.
        postInfo.getParams().put("cid", cid);
        postInfo.getParams().put("exp", exp);
        postInfo.getParams().put("edu", edu);
        postInfo.getParams().put("nature", nature);

        // salaryTime goes out as "settr", and only when non-empty.
        if (!TextUtils.isEmpty(salaryTime)) {
            postInfo.getParams().put("settr", salaryTime);
        }

        double[] d = CoordTransform.wgs84ToBd09(la, lo);
        if (lo != 0) {
            postInfo.getParams().put("long", d[1]);
            postInfo.getParams().put("lat", d[0]);
        }
        postInfo.execute(listener);
    }

    /**
     * 修改密码
     *
     * @param tag
     * @param pwd
     * @param npwd1
     * @param listener
     */
    public static void requestModifyPwd(String tag, String pwd, String npwd1, String npwd2, String code, MyModelRequestCallback<BaseModle> listener) {
        // Sends three passwords with the token header.
        listener.setShowErrorStatus(true);
        PostRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/members/modifypwd");
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());

        // Each of the three passwords passes through Hasher.encode, under the field names pwd,
        // npwd and rpwd; the code is added as given.
        String s = Hasher.encode(pwd);
        request.getParams().put("pwd", s);

        String s1 = Hasher.encode(npwd1);
        request.getParams().put("npwd", s1);

        String s2 = Hasher.encode(npwd2);
        request.getParams().put("rpwd", s2);

        request.getParams().put("code", code);
        request.execute(listener);
    }

    /**
     * 更改手机号码
     *
     * @param tag
     * @param phone
     * @param code
     * @param listener
     */
    public static void requestModifyPhone(String tag, String phone, String code, MyModelRequestCallback<BaseModle> listener) {
        listener.setShowErrorStatus(true);
        PostRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/modifymobile");
        request.setTag(tag);

        // The code is encoded with no emptiness check before it is added; the new phone number is
        // sent as given.
        String s = Hasher.encode(code);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.getParams().put("code", s);
        request.getParams().put("phone", phone);
        request.execute(listener);
    }

    /**
     * 更改用户邮箱接口
     *
     * @param tag
     * @param email
     * @param code
     * @param listener
     */
    public static void requestModifyEmail(String tag, String email, String code, MyModelRequestCallback<BaseModle> listener) {
        listener.setShowErrorStatus(true);
        PostRequest request = new PostRequest();
        // The URL is chosen from the stored user_role, which falls back to 0 when unset.
        if (PreferenceStore.getInstance().getInt2("user_role", 0) == 2) {
            request.setBaseUrl("https://api.recruit.example/api/v1/personal/modifymail");
        } else {
            request.setBaseUrl("https://api.recruit.example/api/v1/personal/modifymail");
        }
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.getParams().put("email", email);
        // The code is optional: when empty, only email is sent, and otherwise the encoded code is
        // added too.
        if (!TextUtils.isEmpty(code)) {
            String s = Hasher.encode(code);
            request.getParams().put("code", s);
        }
        request.execute(listener);
    }

    /**
     * 获取用户特殊信息接口
     */
    public static void requestUserInfo(String tag, MyModelRequestCallback<UserInfoReceive> listener) {
        // Both the error-status and network-type flags are turned off before this token-carrying
        // GET.
        listener.setShowErrorStatus(false);
        listener.setShowNetworkType(false);
        GetRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/infol");
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setTag(tag);
        request.execute(listener);
    }

    /**
     * 获取用户基本信息接口
     */
    public static void requestUserInfoBase(String tag, MyModelRequestCallback<UserInfoBaseReceive> listener) {
        // Only the network-type flag is set here; the error-status flag keeps whatever the
        // callback already holds.
        listener.setShowNetworkType(true);
        GetRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/basic");
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setTag(tag);
        request.execute(listener);
    }

    /**
     * 修改用户基本信息接口
     * @param tag
     * @param listener
     */
    public static void requestUserInfoBaseSubmit(String tag, UserInfoBaseModle userInfoBaseModle, MyModelRequestCallback<BaseModle> listener) {
        listener.setShowErrorStatus(true);
        listener.setShowNetworkType(true);
        IPostRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/modifyinfo");
        request.setTag(tag);

        // The file is attached as multipart part "files" only when its path is non-empty. new File
        // just wraps the path, so no existence check happens here.
        if (!TextUtils.isEmpty(userInfoBaseModle.getFiles())) {
            request.addPart("files", new File(userInfoBaseModle.getFiles()));
        }

        request.getHeaders().put("token", CommonInterface.getToken());
        // Each coded field is sent next to its *_cn companion, all as given, including null
        // values.
        request.getParams().put("fullname", userInfoBaseModle.getFullname());
        request.getParams().put("experience", userInfoBaseModle.getExperience());
        request.getParams().put("experience_cn", userInfoBaseModle.getExperience_cn());
        request.getParams().put("sex", userInfoBaseModle.getSex());
        request.getParams().put("sex_cn", userInfoBaseModle.getSex_cn());
        request.getParams().put("birthday", userInfoBaseModle.getBirthday());
        request.getParams().put("residence", userInfoBaseModle.getResidence());
        request.getParams().put("residence_cn", userInfoBaseModle.getResidence_cn());
        request.getParams().put("hukou", userInfoBaseModle.getHukou());
        request.getParams().put("hukou_cn", userInfoBaseModle.getHukou_cn());
        request.getParams().put("school_cn", userInfoBaseModle.getSchool_cn());
        request.getParams().put("education", userInfoBaseModle.getEducation());
        request.getParams().put("education_cn", userInfoBaseModle.getEducation_cn());
        request.getParams().put("mobile", userInfoBaseModle.getMobile());

        // email and qq are the only optional text fields; they are added only when non-empty.
        if (!TextUtils.isEmpty(userInfoBaseModle.getEmail())) {
            request.getParams().put("email", userInfoBaseModle.getEmail());
        }

        if (!TextUtils.isEmpty(userInfoBaseModle.getQq())) {
            request.getParams().put("qq", userInfoBaseModle.getQq());
        }

        // Upload progress is only logged, as the current value and the percentage; it does not
        // affect the request or the callback.
        request.setUploadProgressCallback(new IUploadProgressCallback() {
            @Override
            public void onProgressUpload(TransmitParam param) {
                LogUtils.i("TAG", "进度1：" + param.getCurrent());
                LogUtils.i("TAG", "进度2：" + param.getProgress() + "%");
            }
        });

        request.execute(listener);
    }


    /**
     * 用户意见反馈
     */
    public static void requestUserFeedBack(String tag, String msg, ArrayList<String> files, MyModelRequestCallback<BaseModle> listener) {
        // Multipart POST of the feedback text and images under the token header.
        IPostRequest request = new PostRequest();
        request.setTag(tag);
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/feedback");
        request.getHeaders().put("token", CommonInterface.getToken());
        request.getParams().put("contents", msg);

        // Each path becomes one "files[]" part, in list order. An empty list sends only the text,
        // and files must not be null, since size() is called on it.
        for (int i = 0; i < files.size(); i++) {
            request.addPart("files[]", new File(files.get(i)));
        }

        request.execute(listener);
    }

    /**
     * 发布喜木圈信息接口
     */
    public static void requestReleaseXmq(String tag, String msg, ArrayList<String> files, MyModelRequestCallback<BaseModle> listener) {
        // Same multipart layout as requestUserFeedBack: the text goes as "contents" and each path
        // is one "files[]" part.
        IPostRequest request = new PostRequest();
        request.setTag(tag);
        request.setBaseUrl("https://api.recruit.example/api/v1/xumuquan/subprofile");
        request.getHeaders().put("token", CommonInterface.getToken());
        request.getParams().put("contents", msg);
        for (int i = 0; i < files.size(); i++) {
            request.addPart("files[]", new File(files.get(i)));
        }
        request.execute(listener);
    }

    /**
     * 新版发布喜木圈
     *
     * @param tag
     * @param msg
     * @param files
     * @param listener
     */
    public static void requestReleaseXmqNew(String tag, boolean isPay, String msg, int reward, int avgnum, String over_time, String videosrc, ArrayList<String> files, MyModelRequestCallback<ReleaseXmqXshReceive> listener) {
        // Posts a new entry with optional reward settings and attached images.
        IPostRequest request = new PostRequest();
        request.setTag(tag);
        request.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/subprofile");
        request.getHeaders().put("token", CommonInterface.getToken());
        request.getParams().put("contents", msg);

        // Reward fields go out only for a paid post with a non-zero reward; for example, isPay
        // true with reward 0 sends neither reward nor avgnum.
        if (isPay && reward != 0) {
            request.getParams().put("reward", reward);
            request.getParams().put("avgnum", avgnum);
        }

        // over_time and videosrc are always sent, even when null or empty.
        request.getParams().put("over_time", over_time);
        request.getParams().put("videosrc", videosrc);

        for (int i = 0; i < files.size(); i++) {
            request.addPart("files[]", new File(files.get(i)));
        }
        request.execute(listener);
    }

    /**
     * 获取用户收藏列表接口
     */
    public static void requestCollectionJobList(String tag, int pager, boolean showBtn, int id, MyModelRequestCallback<UserMainModle> listener) {
        listener.setShowErrorStatus(false);
        GetRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        // With showBtn, id plus one is added as an extra path segment: pager 2 and id 0 give
        // ".../pfavjob/2/1". Without it, only the page is used.
        if (showBtn) {
            request.setBaseUrl("https://api.recruit.example/api/v1/personal/pfavjob/" + pager + "/" + (id + 1));
        } else {
            request.setBaseUrl("https://api.recruit.example/api/v1/personal/pfavjob/" + pager);
        }

        request.execute(listener);
    }

    /**
     * Bare GET with no tag, no token and no flags set on the callback.
     */
    public static void requestTelUs(MyModelRequestCallback<TelUsReceive> listener) {
        GetRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/index/telus");
        request.execute(listener);
    }

    /**
     * 获取未读消息
     *
     * @param tag
     * @param pager
     * @param listener
     */
    public static void requestUnreadMsg(String tag, int pager, MyModelRequestCallback<UnreadMsgModle> listener) {
        // The error-status flag is turned off; the page is the last path segment of this
        // token-carrying GET.
        listener.setShowErrorStatus(false);
        GetRequest fastMap = new GetRequest();
        fastMap.setTag(tag);
        fastMap.getHeaders().put("token", CommonInterface.getToken());
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/personal/pms/" + pager);

        fastMap.execute(listener);
    }


    /**
     * 获取最近浏览我简历的人
     *
     * @param tag
     * @param pager
     * @param listener
     */
    public static void requestResumeLook(String tag, int pager, MyModelRequestCallback<ResumeLookModle> listener) {
        // Same layout as requestUnreadMsg: the error-status flag is turned off, the token header
        // is sent and the page goes in the path.
        listener.setShowErrorStatus(false);
        GetRequest fastMap = new GetRequest();
        fastMap.setTag(tag);
        fastMap.getHeaders().put("token", CommonInterface.getToken());
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/personal/resumelook/" + pager);

        fastMap.execute(listener);
    }

    /**
     * 简历待完善数据接口
     *
     * @param tag
     * @param listener
     */
    public static void requestReusmeInfo(String tag, MyModelRequestCallback<ResumeReceive> listener) {
        // Token-carrying GET with no path parameter; the error-status flag is turned off.
        listener.setShowErrorStatus(false);
        GetRequest fastMap = new GetRequest();
        fastMap.setTag(tag);
        fastMap.getHeaders().put("token", CommonInterface.getToken());
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/personal/getresumeinfo");
        fastMap.execute(listener);
    }

    /**
     * 推荐达人简历待完成数据接口
     *
     * @param tag
     * @param listener
     */
    public static void requestRecReusmeInfo(String tag, MyModelRequestCallback<ResumeReceive> listener) {
        // Same layout as requestReusmeInfo but against the resumeadvanced endpoint.
        listener.setShowErrorStatus(false);
        GetRequest fastMap = new GetRequest();
        fastMap.setTag(tag);
        fastMap.getHeaders().put("token", CommonInterface.getToken());
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/resumeadvanced/info");
        fastMap.execute(listener);

    }

    /**
     * 获取求职意向
     *
     * @param tag
     */
    public static void requestIntentJob(String tag, MyModelRequestCallback<IntentJobModle> listener) {
        // Token-carrying GET; no flags are changed, so the callback keeps its current settings.
        GetRequest fastMap = new GetRequest();
        fastMap.setTag(tag);
        fastMap.getHeaders().put("token", CommonInterface.getToken());
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/personal/getjobintention");

        fastMap.execute(listener);
    }

    /**
     * 获获取求职意向(推荐达人)
     *
     * @param tag
     */
    public static void requestRecIntentJob(String tag, MyModelRequestCallback<IntentJobModle> listener) {
        // Same as requestIntentJob but against the resumeadvanced endpoint.
        GetRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/resumeadvanced/getjobintention");
        request.execute(listener);
    }

    /**
     * 递交求职意向接口
     *
     * @param tag
     * @param listener
     */
    public static void requestItentJob(String tag, String intention_jobs, String intention_jobs_id, String district, String district_cn
            , String nature, String nature_cn, String wage, String wage_cn, String work_status, String work_status_cn, MyModelRequestCallback<BaseModle> listener) {
        // All ten intention values go out as form fields under the token header, with no emptiness
        // checks.
        listener.setShowErrorStatus(true);
        IPostRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/jobintention");
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.getParams().put("intention_jobs", intention_jobs);
        request.getParams().put("intention_jobs_id", intention_jobs_id);
        request.getParams().put("district", district);
        request.getParams().put("district_cn", district_cn);
        request.getParams().put("nature", nature_cn);
        request.getParams().put("nature_cn", nature);
        request.getParams().put("wage", wage_cn);
        request.getParams().put("wage_cn", wage);
        request.getParams().put("work_status", work_status_cn);
        request.getParams().put("work_status_cn", work_status);
        request.execute(listener);
    }

    /**
     * 递交求职意向接口(推荐达人)
     *
     * @param tag
     * @param listener
     */
    public static void requestRecItentJob(String tag, String intention_jobs, String intention_jobs_id, String district, String district_cn
            , String nature, String nature_cn, String wage, String wage_cn, String work_status, String work_status_cn, String work_time, MyModelRequestCallback<BaseModle> listener) {
        // Sends the same fields as requestItentJob plus work_time, to the resumeadvanced endpoint.
        listener.setShowErrorStatus(true);
        IPostRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/resumeadvanced/subjobintention");
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.getParams().put("intention_jobs", intention_jobs);
        request.getParams().put("intention_jobs_id", intention_jobs_id);
        request.getParams().put("district", district);
        request.getParams().put("district_cn", district_cn);
        request.getParams().put("nature", nature_cn);
        request.getParams().put("nature_cn", nature);
        request.getParams().put("wage", wage_cn);
        request.getParams().put("wage_cn", wage);
        request.getParams().put("work_status", work_status_cn);
        request.getParams().put("work_status_cn", work_status);
        request.getParams().put("work_time", work_time);
        request.execute(listener);
    }

    /**
     * 获取自我介绍相关数据
     *
     * @param tag
     * @param listener
     */
    public static void requestGetResumeComment(String tag, MyModelRequestCallback<ResumeCommentModle> listener) {

        // Token-carrying GET with no parameters and no flag changes.
        GetRequest fastMap = new GetRequest();
        fastMap.setTag(tag);
        fastMap.getHeaders().put("token", CommonInterface.getToken());
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/personal/getintroduce");

        fastMap.execute(listener);
    }

    /**
     * 提交自我介绍
     *
     * @param tag
     * @param listener
     */
    public static void requestSendResumeComment(String tag, String contents, MyModelRequestCallback<BaseModle> listener) {
        // Posts the text as "contents" with the token header and the error-status flag turned on.
        listener.setShowErrorStatus(true);
        IPostRequest fastMap = new PostRequest();
        fastMap.setTag(tag);
        fastMap.getHeaders().put("token", CommonInterface.getToken());
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/personal/introduce");
        fastMap.getParams().put("contents", contents);

        fastMap.execute(listener);
    }

    /**
     * 刷新简历接口
     *
     * @param tag
     * @param listener
     */
    public static void requestRefreshResume(String tag, MyModelRequestCallback<BaseModle> listener) {
        // Both flags are turned off, so this GET can run with no flag-driven UI; it carries only
        // the token.
        listener.setShowNetworkType(false);
        listener.setShowErrorStatus(false);
        GetRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/refreshresume");
        request.execute(listener);

    }


    /**
     * 搜索企业
     *
     * @param tag
     * @param keyword
     * @param listener
     */
    public static void requestSreachCompany(String tag, String keyword, MyModelRequestCallback<ScanModle> listener) {
        // Posts the keyword without a token header; the error-status flag is turned off.
        listener.setShowErrorStatus(false);
        IPostRequest request = new PostRequest();
        request.setTag(tag);
        request.setBaseUrl("https://api.recruit.example/api/v1/company/search");

        request.getParams().put("keyword", keyword);
        request.execute(listener);
    }

    /**
     * 提交工作经历
     *
     * @param tag
     * @param startyear
     * @param endyear
     * @param companyname
     * @param jobs
     * @param jobs_area
     * @param achievements
     * @param companyid
     * @param listener
     */
    public static void requestAddWorkExp(String tag, String startyear, String endyear, String companyname
            , String jobs, String jobs_area, String achievements, String companyid, MyModelRequestCallback<BaseModle> listener) {
        // Posts the seven work-history fields as given under the token header; no field is
        // checked.
        IPostRequest request = new PostRequest();
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/addworkexperience");
        request.getParams().put("startyear", startyear);
        request.getParams().put("endyear", endyear);
        request.getParams().put("companyname", companyname);
        request.getParams().put("jobs", jobs);
        request.getParams().put("jobs_area", jobs_area);
        request.getParams().put("achievements", achievements);
        request.getParams().put("companyid", companyid);
        request.execute(listener);

    }

    /**
     * 提交工作经历(推荐达人)
     *
     * @param tag
     * @param startyear
     * @param endyear
     * @param companyname
     * @param jobs
     * @param jobs_area
     * @param achievements
     * @param companyid
     * @param listener
     */
    public static void requestAddRecWorkExp(String tag, String startyear, String endyear, String companyname
            , String jobs, String jobs_area, String achievements, String companyid, String out_reason, int wage, String wage_cn, String superiors, String subordinate, MyModelRequestCallback<BaseModle> listener) {
        // Sends the same fields as requestAddWorkExp plus five extra fields, to the resumeadvanced
        // endpoint; wage is sent as an int.
        IPostRequest request = new PostRequest();
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/resumeadvanced/addworkexperience");
        request.getParams().put("startyear", startyear);
        request.getParams().put("endyear", endyear);
        request.getParams().put("companyname", companyname);
        request.getParams().put("jobs", jobs);
        request.getParams().put("jobs_area", jobs_area);
        request.getParams().put("achievements", achievements);
        request.getParams().put("companyid", companyid);
        request.getParams().put("out_reason", out_reason);
        request.getParams().put("wage", wage);
        request.getParams().put("wage_cn", wage_cn);
        request.getParams().put("superiors", superiors);
        request.getParams().put("subordinate", subordinate);
        request.execute(listener);

    }

    /**
     * 获取工作经历
     *
     * @param tag
     * @param work_id
     * @param listener
     */
    public static void requestGetWorkExp(String tag, String work_id, MyModelRequestCallback<WorkModleReceive> listener) {
        // GET with the record id as the last path segment, under the token header.
        IRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/getsingleexperience/" + work_id);
        request.execute(listener);
    }

    /**
     * 获取工作经历(达人)
     *
     * @param tag
     * @param work_id
     * @param listener
     */
    public static void requestGetRecWorkExp(String tag, String work_id, MyModelRequestCallback<WorkModleReceive> listener) {
        // Same as requestGetWorkExp but against the resumeadvanced endpoint.
        IRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/resumeadvanced/getsingleexperience/" + work_id);
        request.execute(listener);
    }

    /**
     * 删除工作经历
     *
     * @param tag
     * @param listener
     */
    public static void requestDeleteWorkExp(String tag, String work_id, MyModelRequestCallback<BaseModle> listener) {
        // Deletion is a GET with the record id in the path; no body is sent.
        IRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/delworkexperience/" + work_id);
        request.execute(listener);
    }

    /**
     * 删除工作经历(达人)
     *
     * @param tag
     * @param listener
     */
    public static void requestDeleteRecWorkExp(String tag, String work_id, MyModelRequestCallback<BaseModle> listener) {
        // Same as requestDeleteWorkExp but against the resumeadvanced endpoint.
        IRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/resumeadvanced/delworkexperience/" + work_id);
        request.execute(listener);
    }

    /**
     * 更新工作经历
     *
     * @param tag
     * @param work_id     工作经历id
     * @param startyear
     * @param endyear
     * @param companyname
     * @param jobs
     * @param jobs_area
     * @param achievements
     * @param companyid
     * @param listener
     */
    public static void requestUpDataWorkExp(String tag, int isbys, String work_id, String startyear, String endyear, String companyname
            , String jobs, String jobs_area, String achievements, String companyid, MyModelRequestCallback<BaseModle> listener) {
        // work_id picks the record through the path, while isbys goes as an int field with the
        // other values.
        IPostRequest request = new PostRequest();
        request.setTag(tag);
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/updateworkexperience/" + work_id);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.getParams().put("startyear", startyear);
        request.getParams().put("endyear", endyear);
        request.getParams().put("companyname", companyname);
        request.getParams().put("jobs", jobs);
        request.getParams().put("isbys", isbys);
        request.getParams().put("jobs_area", jobs_area);
        request.getParams().put("achievements", achievements);
        request.getParams().put("companyid", companyid);
        request.execute(listener);

    }

    /**
     * 更新工作经历（达人）
     *
     * @param tag
     * @param work_id
     * @param startyear
     * @param endyear
     * @param companyname
     * @param jobs
     * @param jobs_area
     * @param achievements
     * @param companyid
     * @param listener
     */
    public static void requestUpDataRecWorkExp(String tag, int isbys, String work_id, String startyear, String endyear, String companyname
            , String jobs, String jobs_area, String achievements, String companyid, String out_reason, int wage, String wage_cn, String superiors, String subordinate, MyModelRequestCallback<BaseModle> listener) {
        // Same layout as requestUpDataWorkExp plus the five extra fields, sent to the
        // resumeadvanced endpoint.
        IPostRequest request = new PostRequest();
        request.setTag(tag);
        request.setBaseUrl("https://api.recruit.example/api/v1/resumeadvanced/updateworkexperience/" + work_id);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.getParams().put("startyear", startyear);
        request.getParams().put("endyear", endyear);
        request.getParams().put("companyname", companyname);
        request.getParams().put("jobs", jobs);
        request.getParams().put("isbys", isbys);
        request.getParams().put("jobs_area", jobs_area);
        request.getParams().put("achievements", achievements);
        request.getParams().put("companyid", companyid);
        request.getParams().put("out_reason", out_reason);
        request.getParams().put("wage", wage);
        request.getParams().put("wage_cn", wage_cn);
        request.getParams().put("superiors", superiors);
        request.getParams().put("subordinate", subordinate);
        request.execute(listener);

    }

    /**
     * 获取教育
     *
     * @param tag
     * @param eudca_id
     * @param listener
     */
    public static void requestGetEudcaExp(String tag, String eudca_id, MyModelRequestCallback<EudcationModleReceive> listener) {
        // GET with the education record id as the last path segment, under the token header.
        IRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/geteducationsingle/" + eudca_id);
        request.execute(listener);

    }

    /**
     * 提交教育经历
     *
     * @param tag
     * @param school
     * @param startyear
     * @param endyear
     * @param speciality
     * @param education
     * @param education_cn
     * @param zycontent
     * @param listener
     */
    public static void requestAddEudcaExp(String tag, String school, String startyear, String endyear, String speciality, String education, String education_cn, String zycontent, MyModelRequestCallback<BaseModle> listener) {
        // Posts the seven education fields as given under the token header.
        IPostRequest request = new PostRequest();
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/addeducation");
        request.getParams().put("school", school);
        request.getParams().put("startyear", startyear);
        request.getParams().put("endyear", endyear);
        request.getParams().put("speciality", speciality);
        request.getParams().put("education", education);
        request.getParams().put("education_cn", education_cn);
        request.getParams().put("zycontent", zycontent);
        request.execute(listener);
    }

    /**
     * 更新教育经历
     *
     * @param tag
     * @param eudca_id
     * @param school
     * @param startyear
     * @param endyear
     * @param speciality
     * @param education
     * @param education_cn
     * @param zycontent
     * @param listener
     */
    public static void requestUpDataEudcaExp(String tag, String eudca_id, String school, String startyear, String endyear, String speciality, String education, String education_cn, String zycontent, MyModelRequestCallback<BaseModle> listener) {
        // eudca_id picks the record through the path; the body carries the same seven fields as
        // requestAddEudcaExp.
        IPostRequest request = new PostRequest();
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/updateeducation/" + eudca_id);
        request.getParams().put("school", school);
        request.getParams().put("startyear", startyear);
        request.getParams().put("endyear", endyear);
        request.getParams().put("speciality", speciality);
        request.getParams().put("education", education);
        request.getParams().put("education_cn", education_cn);
        request.getParams().put("zycontent", zycontent);
        request.execute(listener);
    }

    /**
     * 删除单独教育经历
     *
     * @param tag
     * @param eudca_id
     * @param listener
     */
    public static void requestDeleteEudcaExp(String tag, String eudca_id, MyModelRequestCallback<BaseModle> listener) {
        // Deletion is a GET with the record id in the path, under the token header.
        IRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/deleducation/" + eudca_id);
        request.execute(listener);
    }

    /**
     * 屏蔽公司列表
     *
     * @param tag
     * @param listener
     */
    public static void requestGetResume(String tag, MyModelRequestCallback<ShieldModleReceive> listener) {
        // Token-carrying GET with no parameters; it returns ShieldModleReceive.
        GetRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/getresumeset");
        request.execute(listener);
    }

    /**
     * 设置简历隐藏公司
     *
     * @param tag
     * @param teg_id
     * @param listener
     */
    public static void requestSetResume(String tag, String teg_id, MyModelRequestCallback<BaseModle> listener) {
        // GET whose teg_id is appended to the path; no body is sent.
        GetRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/reusmeset/" + teg_id);
        request.execute(listener);
    }

    /**
     * 删除屏蔽公司
     *
     * @param tag
     * @param teg_id
     * @param listener
     */
    public static void requestDeleteCompanyShield(String tag, String teg_id, MyModelRequestCallback<BaseModle> listener) {
        // Same layout as requestSetResume, against the delete endpoint.
        GetRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/shielddel/" + teg_id);
        request.execute(listener);
    }

    /**
     * 已投递简历
     *
     * @param tag
     * @param pager
     * @param listener
     */
    public static void requestResumeRend(String tag, int pager, MyModelRequestCallback<ResumeSendModleReceive> listener) {
        // Token-carrying GET with the page in the path; no flags are changed.
        GetRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/resumesend/" + pager);
        request.execute(listener);
    }

    /**
     * 未读简历
     *
     * @param tag
     * @param pager
     * @param listener
     */
    public static void requestResumeUnRead(String tag, int pager, MyModelRequestCallback<ResumeSendModleReceive> listener) {
        // The error-status flag is turned off; the page is the last path segment.
        listener.setShowErrorStatus(false);
        GetRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/resumeunread/" + pager);
        request.execute(listener);
    }

    /**
     * 已读简历
     *
     * @param tag
     * @param pager
     * @param listener
     */
    public static void requestResumeRead(String tag, int pager, MyModelRequestCallback<ResumeSendModleReceive> listener) {
        // Same as requestResumeUnRead, against the read-list endpoint.
        listener.setShowErrorStatus(false);
        GetRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/resumeread/" + pager);
        request.execute(listener);
    }

    /**
     * 请求面试列表
     *
     * @param tag
     * @param listener
     */
    public static void requestInterviewList(String tag, int pager, MyModelRequestCallback<ResumeSendModleReceive> listener) {
        // Token-carrying GET with the page in the path; no flags are changed.
        GetRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/interviewlist/" + pager);
        request.execute(listener);
    }

    /**
     * 面试详情
     * isHr 是否是企业端
     *
     * @param tag
     * @param id
     * @param listener
     */
    public static void requestInterviewDetail(String tag, int id, boolean isHr, MyModelRequestCallback<JobInvDetModleReceive> listener) {
        GetRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        // isHr selects the corporate path and false selects the personal one; both append the same
        // int id.
        if (isHr) {
            request.setBaseUrl("https://api.recruit.example/api/v1/corporate/interviewinfo/" + id);
        } else {
            request.setBaseUrl("https://api.recruit.example/api/v1/personal/interviewinfo/" + id);
        }
        request.execute(listener);
    }

    /**
     * 喜木推荐列表
     *
     * @param tag
     * @param pager
     * @param listener
     */
    public static void requestInterviewRecList(String tag, int pager, MyModelRequestCallback<ResumeJobRecModleReceive> listener) {
        // Token-carrying GET with the page as the last path segment.
        GetRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/recommended/" + pager);
        request.execute(listener);
    }

    /**
     * 喜木推荐列表详情
     *
     * @param tag
     * @param job_id
     * @param listener
     */
    public static void requestInterviewRecDetail(String tag, int job_id, MyModelRequestCallback<ResumeJobRecStepReceive> listener) {
        // Both flags are turned on before the GET; the int job id is appended to the path.
        listener.setShowErrorStatus(true);
        listener.setShowNetworkType(true);
        GetRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/getrecommendedinfo/" + job_id);
        request.execute(listener);
    }

    /**
     * 接受邀请
     *
     * @param id 面试id
     */
    public static void requestAccecptInterview(String id, MyModelRequestCallback<BaseModle> listener) {
        // No tag is set; the interview id goes in the path of this token-carrying GET.
        listener.setShowErrorStatus(true);
        GetRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/accecptinterview/" + id);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.execute(listener);

    }


    /**
     * 拒绝邀请
     *
     * @param id 面试id
     */
    public static void requestRefuseInterview(String id, MyModelRequestCallback<BaseModle> listener) {
        // Mirrors requestAccecptInterview against the refuse endpoint.
        listener.setShowErrorStatus(true);
        GetRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/refuseinterview/" + id);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.execute(listener);
    }

    /**
     * 请求资讯分类tab
     *
     * @param listener
     */
    public static void requestCateInfo(MyModelRequestCallback<InformationTabModle> listener) {
        // Bare GET with no tag and no token.
        GetRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/article/cateinfo");
        request.execute(listener);
    }

    /**
     * 请求资讯各分类内容
     *
     * @param id
     * @param pager
     * @param listener
     */
    public static void requestCateInfo(int id, int pager, MyModelRequestCallback<ArticleModle> listener) {

        // An overload of requestCateInfo: it turns off the error-status flag, appends category id
        // and page to the path, and sends no token.
        listener.setShowErrorStatus(false);
        GetRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/article/catelist/" + id + "/" + pager);
        request.execute(listener);
    }

    /**
     * 资讯点赞
     *
     * @param id
     * @param listener
     */
    public static void requestArticleIndexLike(String id, MyModelRequestCallback<ArticleModle> listener) {

        // Liking is a token-carrying GET with the article id in the path.
        GetRequest request = new GetRequest();
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/article/articleindexlike/" + id);
        request.execute(listener);
    }

    /**
     * 资讯评论
     *
     * @param id
     * @param contents
     * @param listener
     */
    public static void requestArticleComments(String id, String contents, MyModelRequestCallback<ArticleModle> listener) {
        // The article id travels both as the last path segment and as field "id", next to the
        // comment text.
        listener.setShowErrorStatus(true);
        IPostRequest request = new PostRequest();
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/article/comments/" + id);
        request.getParams().put("id", id);
        request.getParams().put("contents", contents);

        request.execute(listener);

    }

    /**
     * 回复
     *
     * @param id        评论id
     * @param articleid
     * @param listener
     */
    public static void requestCommentList(String id, String articleid, MyModelRequestCallback<ReplayReceive> listener) {
        // Comment id and article id form the last two path segments, in that order.
        GetRequest request = new GetRequest();
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/article/getcommentinfo/" + id + "/" + articleid);
        request.execute(listener);

    }

    /**
     * 评论点赞
     *
     * @param id
     * @param articleid 评论id
     * @param listener
     */
    public static void requestArticleLike(String id, String articleid, MyModelRequestCallback<ArticleModle> listener) {
        // id is both in the path and in field "id", with articleid as a second field.
        listener.setShowErrorStatus(true);
        IPostRequest request = new PostRequest();
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/article/articlelike/" + id);
        request.getParams().put("id", id);
        request.getParams().put("articleid", articleid);

        request.execute(listener);
    }

    /**
     * 评论评论接口
     *
     * @param id
     * @param articleid
     * @param contents
     * @param listener
     */
    public static void requestReplayComments(String id, String articleid, String contents, MyModelRequestCallback<ArticleModle> listener) {
        // Same id placement as requestArticleLike, plus the reply text as "contents".
        listener.setShowErrorStatus(true);
        IPostRequest request = new PostRequest();
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/article/replaycomments/" + id);
        request.getParams().put("id", id);
        request.getParams().put("articleid", articleid);
        request.getParams().put("contents", contents);

        request.execute(listener);

    }

    /**
     * 请求回复列表
     *
     * @param id 评论id
     */
    public static void requestReplayCommentList(String id, int pger, MyModelRequestCallback<AllReplyReceive> listener) {
        // GET with no token; the comment id and page form the path tail.
        GetRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/article/getcommentlist/" + id + "/" + pger);
        request.execute(listener);

    }

    /**
     * 请求企业信息接口
     *
     * @param listener
     */
    public static void requestGetInfo(MyModelRequestCallback<HrMeReceive> listener) {
        // Only the network-type flag is set, turned off; the GET carries the token.
        listener.setShowNetworkType(false);
        GetRequest request = new GetRequest();

        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/getinfo");
        request.getHeaders().put("token", CommonInterface.getToken());
        request.execute(listener);
    }

    /**
     * 请求公司数据
     *
     * @param listener
     */
    public static void requestGetProfile(MyModelRequestCallback<CompanyInfoReceive> listener) {
        // Token-carrying GET with no parameters and no flag changes.
        GetRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/getprofile");
        request.getHeaders().put("token", CommonInterface.getToken());
        request.execute(listener);

    }

    /***
     * 企业信息设置
     *
     * @param listener
     */
    public static void requesthRInfoBaseSubmit(CompanyBaseInfoModle modle, MyModelRequestCallback<BaseModle> listener) {
        // Both flags are turned on before the multipart post of the company profile.
        listener.setShowErrorStatus(true);
        listener.setShowNetworkType(true);
        IPostRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/subprofile");

        request.getHeaders().put("token", CommonInterface.getToken());
        // The image is attached as part "files" only when its path is non-empty.
        if (!TextUtils.isEmpty(modle.getFiles())) {
            request.addPart("files", new File(modle.getFiles()));
        }
        request.getParams().put("companyname", modle.getCompanyname());


        // nature, trade, scale and district go through Integer.valueOf when non-empty, so a
        // non-numeric value throws NumberFormatException before execute runs. An empty value
        // leaves its field out, while the matching _cn text is still sent.
        if (!TextUtils.isEmpty(modle.getNature())) {
            request.getParams().put("nature", Integer.valueOf(modle.getNature()));
        }

        request.getParams().put("nature_cn", modle.getNature_cn());

        if (!TextUtils.isEmpty(modle.getTrade())) {
            request.getParams().put("trade", Integer.valueOf(modle.getTrade()));
        }

        request.getParams().put("trade_cn", modle.getTrade_cn());

        if (!(TextUtils.isEmpty(modle.getScale()))) {
            request.getParams().put("scale", Integer.valueOf(modle.getScale()));
        }

        request.getParams().put("scale_cn", modle.getScale_cn());

        // registered is the one optional field sent as a string, without conversion.
        if (!(TextUtils.isEmpty(modle.getRegistered()))) {
            request.getParams().put("registered", modle.getRegistered());
        }


        if (!TextUtils.isEmpty(modle.getDistrict())) {
            request.getParams().put("district", Integer.valueOf(modle.getDistrict()));
        }

        // The contact, map and description fields are sent as given, including null or empty
        // values.
        request.getParams().put("company_faren", modle.getCompany_faren());
        request.getParams().put("contact", modle.getContact());
        request.getParams().put("telephone", modle.getTelephone());
        request.getParams().put("email", modle.getEmail());
        request.getParams().put("hr_name", modle.getHr_name());
        request.getParams().put("hr_tel", modle.getHr_tel());
        request.getParams().put("website", modle.getWebsite());
        request.getParams().put("map_x", modle.getMap_x());
        request.getParams().put("map_y", modle.getMap_y());
        request.getParams().put("address", modle.getAddress());
        request.getParams().put("contents", modle.getContents());


        request.execute(listener);
    }

    /**
     * 获取暂存草稿数据
     *
     * @param listener
     */
    public static void requestGetTemp(int job_id, MyModelRequestCallback<JobEditRecevie> listener) {
        IRequest request = new GetRequest();
        // A job_id of -1 means no existing job, so the draft endpoint is used; any other value
        // loads that job's info by id.
        if (job_id != -1) {
            request.setBaseUrl("https://api.recruit.example/api/v1/corporatejob/jobsinfo/" + job_id);

        } else {
            request.setBaseUrl("https://api.recruit.example/api/v1/corporate/gettemp");

        }
        request.getHeaders().put("token", CommonInterface.getToken());
        request.execute(listener);
    }

    /**
     * 营业执照
     *
     * @param listener
     */
    public static void requestGetCompanyImgs(MyModelRequestCallback<CompanyImgModle> listener) {
        // Token-carrying GET with no parameters.
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/getcompanyimg");
        request.getHeaders().put("token", CommonInterface.getToken());
        request.execute(listener);

    }


    /**
     * 获取职位标签
     *
     * @param listener
     */
    public static void requestGetJobTag(MyModelRequestCallback<WelfareReceive> listener) {
        // The error-status flag is turned on; this GET sends no token.
        listener.setShowErrorStatus(true);
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/category/cache/QS_jobtag");
        request.execute(listener);
    }

    /**
     * 上传营业执照
     *
     * @param files
     * @param listener
     */
    public static void requestUpCompanyImgs(ArrayList<String> files, MyModelRequestCallback<BaseModle> listener) {
        // No tag is set; each path becomes one "files[]" part, and an empty list posts no files.
        IPostRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/companyimg");

        request.getHeaders().put("token", CommonInterface.getToken());
        for (int i = 0; i < files.size(); i++) {
            request.addPart("files[]", new File(files.get(i)));
        }

        request.execute(listener);

    }


    /**
     * 获取喜木专业标签
     *
     * @param listener
     */
    public static void requestXumuZy(MyModelRequestCallback<XumuZyRecevie> listener) {
        // Same pattern as requestGetJobTag: the error-status flag is turned on, there is no token
        // and the path holds a fixed key.
        listener.setShowErrorStatus(true);
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/category/cache/xumu_zy");
        request.execute(listener);

    }

    /**
     * 发布职位
     *
     * @param modle
     * @param listener
     */
    public static void requestAddJobs(int job_id, JobEditModle modle, MyModelRequestCallback<BaseModle> listener) {
        listener.setShowErrorStatus(true);
        listener.setShowNetworkType(true);
        IPostRequest request = new PostRequest();
        // A job_id of -1 creates a new job; any other value edits that job through the path.
        if (job_id != -1) {
            request.setBaseUrl("https://api.recruit.example/api/v1/corporate/editjobsub/" + job_id);
        } else {
            request.setBaseUrl("https://api.recruit.example/api/v1/corporate/addjobs");
        }
        request.getHeaders().put("token", CommonInterface.getToken());
        // Each coded field is paired with its _cn companion, and all are sent as given.
        request.getParams().put("jobs_name", modle.getJobs_name());
        request.getParams().put("sex", modle.getSex());
        request.getParams().put("sex_cn", modle.getSex_cn());
        request.getParams().put("category", modle.getCategory());
        request.getParams().put("category_cn", modle.getCategory_cn());
        request.getParams().put("wage", modle.getWage());
        request.getParams().put("wage_cn", modle.getWage_cn());
        request.getParams().put("nature", modle.getNature());
        request.getParams().put("nature_cn", modle.getNature_cn());
        request.getParams().put("district", modle.getDistrict());
        request.getParams().put("district_cn", modle.getDistrict_cn());
        request.getParams().put("amount", modle.getAmount());
        request.getParams().put("education", modle.getEducation());
        request.getParams().put("education_cn", modle.getEducation_cn());
        request.getParams().put("experience", modle.getExperience());
        request.getParams().put("experience_cn", modle.getExperience_cn());
        request.getParams().put("contents", modle.getContents());
        request.getParams().put("tag", modle.getTag());
        request.getParams().put("city", modle.getCity());
        request.getParams().put("city_cn", modle.getCity_cn());
        request.getParams().put("xumu_zy", modle.getXumu_zy());
        request.getParams().put("xumu_zy_cn", modle.getXumu_zy_cn());
        // draf is always sent as the string "0" from this method.
        request.getParams().put("draf", "0");

        // An age of 0 counts as unset, so minage and maxage are sent only when non-zero.
        if (modle.getMinage() != 0) {
            request.getParams().put("minage", modle.getMinage());
        }
        if (modle.getMaxage() != 0) {
            request.getParams().put("maxage", modle.getMaxage());
        }
        request.execute(listener);

    }

    /**
     * 保存暂存修改内容
     *
     * @param modle
     * @param listener
     */
    public static void requestSaveTemp(JobEditModle modle, MyModelRequestCallback<BaseModle> listener) {
        // Builds the same field set as requestAddJobs, including draf "0" and the zero-means-unset
        // age rule, but always posts to the save-draft endpoint with no job id.
        listener.setShowErrorStatus(true);
        listener.setShowNetworkType(true);
        IPostRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/savetemp");
        request.getHeaders().put("token", CommonInterface.getToken());
        request.getParams().put("jobs_name", modle.getJobs_name());
        request.getParams().put("sex", modle.getSex());
        request.getParams().put("sex_cn", modle.getSex_cn());
        request.getParams().put("category", modle.getCategory());
        request.getParams().put("category_cn", modle.getCategory_cn());
        request.getParams().put("wage", modle.getWage());
        request.getParams().put("wage_cn", modle.getWage_cn());
        request.getParams().put("nature", modle.getNature());
        request.getParams().put("nature_cn", modle.getNature_cn());
        request.getParams().put("district", modle.getDistrict());
        request.getParams().put("district_cn", modle.getDistrict_cn());
        request.getParams().put("amount", modle.getAmount());
        request.getParams().put("education", modle.getEducation());
        request.getParams().put("education_cn", modle.getEducation_cn());
        request.getParams().put("experience", modle.getExperience());
        request.getParams().put("experience_cn", modle.getExperience_cn());
        request.getParams().put("contents", modle.getContents());
        request.getParams().put("tag", modle.getTag());
        request.getParams().put("city", modle.getCity());
        request.getParams().put("city_cn", modle.getCity_cn());
        request.getParams().put("xumu_zy", modle.getXumu_zy());
        request.getParams().put("xumu_zy_cn", modle.getXumu_zy_cn());
        request.getParams().put("draf", "0");

        if (modle.getMinage() != 0) {
            request.getParams().put("minage", modle.getMinage());
        }
        if (modle.getMaxage() != 0) {
            request.getParams().put("maxage", modle.getMaxage());
        }
        request.execute(listener);
    }

    /**
     * 删除草稿
     *
     * @param listener
     */
    public static void requestDeleteModle(MyModelRequestCallback<BaseModle> listener) {
        // The network-type flag is turned off; this token-carrying GET has no parameters.
        listener.setShowNetworkType(false);

        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/deletetemp");
        request.execute(listener);
    }

    /**
     * 删除营业执照
     *
     * @param img_id
     * @param listener
     */
    public static void requestDelCompanyImg(int img_id, MyModelRequestCallback<BaseModle> listener) {
        // The error-status flag is turned on; the int image id goes in the path.
        listener.setShowErrorStatus(true);
        IRequest request = new GetRequest();
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/delcompanyimg/" + img_id);
        request.execute(listener);

    }

    /**
     * 概览（验证资料）
     *
     * @param listener
     */
    public static void requestAuth(MyModelRequestCallback<AuthReceive> listener) {
        // The network-type flag is turned off before this token-carrying GET.
        listener.setShowNetworkType(false);

        IRequest request = new GetRequest();
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/cert");
        request.execute(listener);
    }

    /**
     * 上传证件照
     *
     * @param file
     * @param listener
     */
    public static void requestCompanyLicenses(File file, MyModelRequestCallback<BaseModle> listener) {
        // The file is attached as "files" with no emptiness or null check, unlike the optional
        // single-file uploads elsewhere in this class.
        IPostRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/licenses");

        request.getHeaders().put("token", CommonInterface.getToken());
        request.addPart("files", file);

        request.execute(listener);
    }

    /**
     * 请求hr首页接口
     *
     * @param listener
     */
    public static void requestCompanyIndex(MyModelRequestCallback<HrIndexReceive> listener) {
        // Token-carrying GET with no parameters; this overload returns HrIndexReceive.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/index");
        request.execute(listener);
    }

    /**
     * 根据分类，请求匹配简历
     *
     * @param id
     * @param pager
     * @param listener
     */
    public static void requestCompanyIndex(int id, int pager, MyModelRequestCallback<HrResumeRecevie> listener) {
        // An overload of requestCompanyIndex: it posts the category id as "topclass" with the page
        // in the path and returns HrResumeRecevie.
        IPostRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/matchtopclass/" + pager);
        request.getParams().put("topclass", id);

        request.execute(listener);

    }

    /**
     * 充值列表
     *
     * @param pager
     * @param listener
     */
    public static void requestPayList(int pager, MyModelRequestCallback<PayRecordRecevie> listener) {
        // Token-carrying GET with the page as the last path segment.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/paylist/" + pager);
        request.execute(listener);

    }

    /**
     * 收费标准
     *
     * @param listener
     */
    public static void requestStandardList(MyModelRequestCallback<StandaraRecevie> listener) {
        // POST with the token header; its only field is area_cn.
        PostRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());

        // The area comes from CityLocator's current city when it has one. Otherwise the saved
        // "select_city" is used, which is "" if never saved. area_cn is sent in either case.
        if (!TextUtils.isEmpty(CityLocator.getInstance().getCity())) {
            request.getParams().put("area_cn", CityLocator.getInstance().getCity());
        } else {
            String select_city = PreferenceStore.getInstance().getString3("select_city", "");
            request.getParams().put("area_cn", select_city);
        }

        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/standard");
        request.execute(listener);
    }

    /**
     * 请求招聘中职位
     *
     * @param pager
     * @param listener
     */
    public static void requestJobReleaseList(int pager, MyModelRequestCallback<HrJobReleaseRecevie> listener) {
        // Token-carrying GET with the page in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporatejob/joblist/" + pager);
        request.execute(listener);
    }

    /**
     * 刷新职位
     *
     * @param job_id
     * @param listener
     */
    public static void requestRefreshJob(int job_id, MyModelRequestCallback<BaseModle> listener) {
        // GET with the int job id in the path, under the token header.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporatejob/refreshjob/" + job_id);
        request.execute(listener);
    }

    /**
     * 暂停职位
     * @param job_id
     * @param listener
     */
    public static void requestPauseJob(int job_id, MyModelRequestCallback<BaseModle> listener) {
        // Same layout as requestRefreshJob, against the pause endpoint.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporatejob/pausejob/" + job_id);
        request.execute(listener);
    }

    /**
     * 恢复职位
     * @param job_id
     * @param listener
     */
    public static void requestRecoverJob(int job_id, MyModelRequestCallback<BaseModle> listener) {
        // Same layout as requestRefreshJob, against the recover endpoint.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporatejob/recoverjob/" + job_id);
        request.execute(listener);
    }

    /**
     * 删除职位
     * @param job_id
     * @param listener
     */
    public static void requestDropJob(int job_id, MyModelRequestCallback<BaseModle> listener) {
        // Same layout as requestRefreshJob, against the drop endpoint.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporatejob/dropjob/" + job_id);
        request.execute(listener);
    }

    /**
     * 暂停或恢复职位
     * @param display (0-暂停职位,1-恢复职位,2-删除职位)
     * @param pager
     * @param listener
     */
    public static void requestJobpList(int display, int pager, MyModelRequestCallback<JobPauseRecevie> listener) {
        // One list endpoint serves all states: display goes as a field, unchecked, and the page
        // goes in the path.
        IPostRequest request = new PostRequest();
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporatejob/jobplist/" + pager);
        request.getParams().put("display", display);
        request.execute(listener);
    }

    /**
     * 收到简历
     *
     * @param pager
     * @param listener
     */
    public static void requestResumeRecevie(int pager, MyModelRequestCallback<HrResumeRecevie> listener) {
        // Token-carrying GET with the page as the last path segment.
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/receive/" + pager);
        request.execute(listener);
    }

    /**
     * 已邀请简历
     *
     * @param pager
     * @param listener
     */
    public static void requestCompanyInterviewList(int pager, MyModelRequestCallback<HrResumeRecevie> listener) {
        // Same layout as requestResumeRecevie, against the interview list.
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/interviewlist/" + pager);
        request.execute(listener);
    }

    /**
     * 已下载简历列表
     *
     * @param pager
     * @param listener
     */
    public static void requestCompanyDownList(int pager, MyModelRequestCallback<HrResumeRecevie> listener) {
        // Same layout as requestResumeRecevie, against the download list.
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/downlist/" + pager);
        request.execute(listener);
    }

    /**
     * 删除下载列表
     *
     * @param id
     * @param listener
     */
    public static void requestDelCompanyDownList(int id, MyModelRequestCallback<BaseModle> listener) {
        // GET with the int record id in the path, under the token header.
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/deldownresume/" + id);
        request.execute(listener);
    }

    /**
     * 收藏简历列表
     *
     * @param pager
     * @param listener
     */
    public static void requestCompanyCollectList(int pager, MyModelRequestCallback<HrResumeRecevie> listener) {
        // Token-carrying GET with the page in the path.
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/collectlist/" + pager);
        request.execute(listener);
    }

    /**
     * 意向人才列表
     *
     * @param pager
     * @param listener
     */
    public static void requestRpo(int pager, MyModelRequestCallback<HrResumeRecevie> listener) {
        // Token-carrying GET with the page in the path.
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/rpolist/" + pager);
        request.execute(listener);
    }

    /**
     * 人才邀请列表
     *
     * @param pager
     * @param listener
     */
    public static void requestWzp(int pager, MyModelRequestCallback<WzhpRecevie> listener) {
        // Token-carrying GET with the page in the path; it returns WzhpRecevie.
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/applywzplist/" + pager);
        request.execute(listener);
    }

    /**
     * 获取简历详情
     *
     * @param resume_id (简历id)
     * @param did       (职位id)
     */
    public static void requestResumeInfo(int resume_id, int did, int uid, boolean isRpo, MyModelRequestCallback<ResumeDetailRecevie> listener) {
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        // isRpo wins first and uses only resume_id. Otherwise a uid other than -1 uses uid alone,
        // then a did other than -1 adds it after resume_id, and the last case uses resume_id
        // alone. Example: isRpo false, uid -1, did 7 and resume_id 42 give ".../info/42/7".
        if (isRpo) {
            request.setBaseUrl("https://api.recruit.example/api/v1/resume/advanced/" + resume_id);
        } else {
            if (uid != -1) {
                request.setBaseUrl("https://api.recruit.example/api/v1/resume/uinfo/" + uid);
            } else if (did != -1) {
                request.setBaseUrl("https://api.recruit.example/api/v1/resume/info/" + resume_id + "/" + did);
            } else {
                request.setBaseUrl("https://api.recruit.example/api/v1/resume/info/" + resume_id);
            }
        }

        request.execute(listener);
    }


    /**
     * 更换推荐达人接口
     *
     * @param listener
     */
    public static void requestResumeChange(int id, MyModelRequestCallback<BaseModle> listener) {
        // Both flags are turned on before this token-carrying GET with the id in the path.
        listener.setShowNetworkType(true);
        listener.setShowErrorStatus(true);
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/resume/advancedchange/" + id);
        request.execute(listener);

    }

    /**
     * 下载简历
     *
     * @param resume_id
     * @param listener
     */
    public static void requestDownResume(int resume_id, MyModelRequestCallback<DownResumeReceive> listener) {
        // GET with the resume id in the path, under the token header.
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/downresume/" + resume_id);
        request.execute(listener);
    }

    /**
     * 获取所有职位
     *
     * @param listener
     */
    public static void requestJobAll(MyModelRequestCallback<HrJobListRecevie> listener) {
        // Token-carrying GET with no parameters.
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporatejob/joball");
        request.execute(listener);
    }

    /**
     * 邀请面试
     *
     * @param resume_id
     * @param id
     * @param viewtime
     * @param jobsarea
     * @param jobstel
     * @param mobile
     * @param notes
     * @param listener
     */
    public static void requestInterviewResume(int resume_id, int id, String viewtime, String jobsarea, String jobstel, String mobile, String notes, MyModelRequestCallback<InterViewModle> listener) {
        IPostRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        // The resume id goes in the path, while the job id is sent as field "jobid".
        request.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/interviewresume/" + resume_id);

        request.getParams().put("jobid", id);
        request.getParams().put("viewtime", viewtime);
        request.getParams().put("jobsarea", jobsarea);
        request.getParams().put("jobstel", jobstel);
        request.getParams().put("mobile", mobile);
        request.getParams().put("notes", notes);

        request.execute(listener);
    }

    /**
     * 更改达人邀请
     *
     * @param resume_id
     * @param jobName
     * @param viewtime
     * @param jobsarea
     * @param jobstel
     * @param mobile
     * @param notes
     * @param listener
     */
    public static void requestRecInterviewResume(int resume_id, String jobName, String viewtime, String jobsarea, String jobstel, String mobile, String notes, MyModelRequestCallback<InterViewModle> listener) {
        IPostRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        // A free-text job name goes as "jobname" instead of a job id; the resume id is in the
        // path.
        request.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/advancedinterviewresume/" + resume_id);

        request.getParams().put("jobname", jobName);
        request.getParams().put("viewtime", viewtime);
        request.getParams().put("jobsarea", jobsarea);
        request.getParams().put("jobstel", jobstel);
        request.getParams().put("mobile", mobile);
        request.getParams().put("notes", notes);

        request.execute(listener);
    }

    /**
     * 推荐达人反馈接口
     *
     * @param resume_id
     * @param employTime
     * @param listener
     */
    public static void requestRecRpoEmploy(int resume_id, String employTime, MyModelRequestCallback<InterViewModle> listener) {
        IPostRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/employsuccess");

        // The resume id is a body field here, not a path segment; employTime is sent as given.
        request.getParams().put("resumeid", resume_id);
        request.getParams().put("employTime", employTime);

        request.execute(listener);
    }

    /**
     * 推荐达人反馈（没有达人合适）
     *
     * @param resume_id
     * @param contents
     * @param listener
     */
    public static void requestRecRpoEmployNo(int resume_id, String contents, MyModelRequestCallback<InterViewModle> listener) {
        IPostRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/employfailed");

        // Same layout as requestRecRpoEmploy, with the text as "contents".
        request.getParams().put("resumeid", resume_id);
        request.getParams().put("contents", contents);

        request.execute(listener);
    }

    /**
     * hr搜索简历
     *
     * @param key      关键字
     * @param area_cn  地区
     * @param pager
     * @param listener
     */
    public static void requestSearchResume(String key, String area_cn, int pager, MyModelRequestCallback<ResumeSearchRecevie> listener) {

        // No token header is sent; key, area and page always go out as given.
        IPostRequest request = new PostRequest();
        listener.setShowErrorStatus(false);
        request.setBaseUrl("https://api.recruit.example/api/v1/resume/search");

        request.getParams().put("key", key);
        request.getParams().put("area", area_cn);
        request.getParams().put("page", pager);
        request.execute(listener);
    }

    /**
     * hr搜索简历（新）
     *
     * @param key      关键字
     * @param area_cn  地区
     * @param pager
     * @param listener
     */
    public static void requestSearchResumeStore(String tag, String key, String cid, String area_cn, String exp, String edu, String nature, String sex, String resume_start, int pager, MyModelRequestCallback<ResumeSearchRecevie> listener) {

        IPostRequest request = new PostRequest();
        listener.setShowErrorStatus(false);
        request.setBaseUrl("https://api.recruit.example/api/v1/resume/search");
        // Every filter is optional; only page is always sent.
        request.setTag(tag);

        if (!TextUtils.isEmpty(key)) {
            request.getParams().put("key", key);
        }

        if (!TextUtils.isEmpty(cid)) {
            request.getParams().put("cid", cid);
        }

        // area_cn must be non-null, because equals is called on it; the value "不限" leaves area_cn
        // out.
        if (!area_cn.equals("不限")) {
            request.getParams().put("area_cn", area_cn);
        }

        // exp, edu, nature, sex and resume_start go through Integer.valueOf when non-empty, so a
        // non-numeric value throws NumberFormatException before execute.
        if (!TextUtils.isEmpty(exp)) {
            int s = Integer.valueOf(exp);
            request.getParams().put("exp", s);
        }

        if (!TextUtils.isEmpty(edu)) {
            int s = Integer.valueOf(edu);
            request.getParams().put("edu", s);
        }

        if (!TextUtils.isEmpty(nature)) {
            int s = Integer.valueOf(nature);
            request.getParams().put("nature", s);
        }

        if (!TextUtils.isEmpty(sex)) {
            int s = Integer.valueOf(sex);
            request.getParams().put("sex", s);
        }

        // resume_start is sent under the key "settr".
        if (!TextUtils.isEmpty(resume_start)) {
            int s = Integer.valueOf(resume_start);
            request.getParams().put("settr", s);
        }
        request.getParams().put("page", pager);
        request.execute(listener);
    }

    /**
     * 获取人才详情
     *
     * @param id       （简历id）
     * @param pager
     * @param listener
     */
    public static void requestJobDetails(int id, int pager, MyModelRequestCallback<HrJobDetailRecevie> listener) {
        // The network-type flag is turned off; the id and page form the path tail.
        listener.setShowNetworkType(false);
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporatejob/jobsdetails/" + id + "/" + pager);
        request.execute(listener);
    }

    /**
     * 获取推荐人才
     *
     * @param id
     * @param pager
     * @param listener
     */
    public static void requestResumeRecommend(int id, int pager, MyModelRequestCallback<HrJobRecModle> listener) {
        // Token-carrying GET with the id and page as the last two path segments.
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporatejob/resumerecommend/" + id + "/" + pager);
        request.execute(listener);
    }

    /**
     * 获取账号列表
     *
     * @param pager
     * @param listener
     */
    public static void requestHrAccount(int pager, MyModelRequestCallback<HrAccountRecevie> listener) {
        // Token-carrying GET with the page in the path.
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/account/" + pager);
        request.execute(listener);
    }

    /**
     * 暂不合适
     *
     * @param resume_id
     * @param listener
     */
    public static void requestNotFitResume(int resume_id, MyModelRequestCallback<BaseModle> listener) {
        // GET with the resume id in the path, under the token header.
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/fitresume/" + resume_id);
        request.execute(listener);
    }

    /**
     * 取消暂不合适
     *
     * @param resume_id
     * @param listener
     */
    public static void requestCancelFitResume(int resume_id, MyModelRequestCallback<BaseModle> listener) {
        // Same layout as requestNotFitResume, against the cancel endpoint.
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/cancelfit/" + resume_id);
        request.execute(listener);
    }

    /**
     * 收藏简历接口
     *
     * @param resume_id
     * @param listener
     */
    public static void requestFavResume(int resume_id, MyModelRequestCallback<BaseModle> listener) {
        // GET with the resume id in the path, under the token header.
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/favresume/" + resume_id);
        request.execute(listener);
    }

    /**
     * 取消收藏简历
     *
     * @param resume_id
     * @param listener
     */
    public static void requestCancelFav(int resume_id, MyModelRequestCallback<BaseModle> listener) {
        // Same layout as requestFavResume, against the cancel endpoint.
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/cancelfav/" + resume_id);
        request.execute(listener);
    }

    /**
     * hr获取未读信息接口
     *
     * @param pager
     * @param listener
     */
    public static void requestUnreadMsg(int pager, MyModelRequestCallback<CompanyCommentModle> listener) {
        // An overload of requestUnreadMsg without a tag, returning CompanyCommentModle from the
        // corporate comments list.
        IRequest httprequest = new GetRequest();
        httprequest.getHeaders().put("token", CommonInterface.getToken());
        httprequest.setBaseUrl("https://api.recruit.example/api/v1/corporate/commentslist/" + pager);
        httprequest.execute(listener);
    }

    /**
     * hr点评回复接口
     *
     * @param tag
     * @param comment_id
     * @param contents
     * @param listener
     */
    public static void requestCompanyComment2(String tag, String comment_id, String contents, MyModelRequestCallback<BaseModle> listener) {
        IPostRequest fastMap = new PostRequest();
        // comment_id is used twice: as the last path segment and as field "cid".
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/corporate/replay/" + comment_id);
        fastMap.setTag(tag);
        fastMap.getHeaders().put("token", CommonInterface.getToken());

        fastMap.getParams().put("cid", comment_id);
        fastMap.getParams().put("contents", contents);

        fastMap.execute(listener);

    }

    /**
     * 获取未读消息接口
     *
     * @param listener
     */
    public static void requestWzhaop(MyModelRequestCallback<WzhPingReceive> listener) {

        // Token-carrying GET with no parameters.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/wzp");
        request.execute(listener);
    }

    /**
     * 获取企业端人才列表
     *
     * @param pager
     * @param listener
     */
    public static void requestResumeList(int pager, MyModelRequestCallback<ResumeSearchRecevie> listener) {
        // Token-carrying GET with the page as the last path segment.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/resume/resumelist/" + pager);

        request.execute(listener);
    }

    /**
     * 获取版本信息
     */
    public static void requestVersionInfo(MyModelRequestCallback<VersionReceive> listener) {
        // Bare GET with no token, tag or flags.
        IRequest httpRequest = new GetRequest();

        httpRequest.setBaseUrl("https://api.recruit.example/api/v1/index/androidverson");
        httpRequest.execute(listener);
    }

    /**
     * 推荐人才
     *
     * @param tag
     * @param jobid
     * @param page
     * @param listener
     */
    public static void requestPushResumeList(String tag, String jobid, int page, MyModelRequestCallback<HrResumeRecevie> listener) {
        // No token header; the job id goes as "id" and the page goes in the path.
        IPostRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/resume/pushlist/" + page);
        request.getParams().put("id", jobid);
        request.setTag(tag);

        request.execute(listener);
    }

    /**
     * 职位加精
     */
    public static void requestJobJp(int job_id, int ban_time, MyModelRequestCallback<BaseModle> listener) {
        IPostRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/corporatejob/setjobjp");

        request.getHeaders().put("token", CommonInterface.getToken());
        // ban_time is sent under the key "item", next to the job id as "id".
        request.getParams().put("id", job_id);
        request.getParams().put("item", ban_time);
        request.execute(listener);
    }

    /**
     * 获取评论信息
     *
     * @param page
     * @param listener
     */
    public static void requestComapntComtMsg(int page, MyModelRequestCallback<CompanyCommentModle> listener) {
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        // user_role falls back to 0 when unset; stored role 2 selects the personal list and role 1
        // the corporate list.
        int role = PreferenceStore.getInstance().getInt2("user_role", 0);

        if (role == 2) {
            request.setBaseUrl("https://api.recruit.example/api/v1/personal/commentslist/" + page);
        }

        if (role == 1) {
            request.setBaseUrl("https://api.recruit.example/api/v1/corporate/commentslist/" + page);
        }

        request.execute(listener);

    }


    /**
     * 获取评论信息（资讯）
     *
     * @param page
     * @param listener
     */
    public static void requestInfomationMsg(int page, MyModelRequestCallback<CompanyCommentModle> listener) {

        IRequest fastMap = new GetRequest();

        // The same role lookup as requestComapntComtMsg picks between the personal and corporate
        // article-comment lists.
        int role = PreferenceStore.getInstance().getInt2("user_role", 0);

        fastMap.getHeaders().put("token", CommonInterface.getToken());

        if (role == 2) {
            fastMap.setBaseUrl("https://api.recruit.example/api/v1/personal/articlecommentslist/" + page);
        }

        if (role == 1) {
            fastMap.setBaseUrl("https://api.recruit.example/api/v1/corporate/articlecommentlist/" + page);
        }

        fastMap.execute(listener);
    }


    /**
     * 全部职位
     *
     * @param id
     * @param listener
     */
    public static void deleteAllResume(String id, MyModelRequestCallback<BaseModle> listener) {
        // Square brackets are turned into spaces, and the result is trimmed when sent, so a list
        // string like "[3, 5]" becomes " 3, 5 " and then goes out as "3, 5".
        String s1 = id.replace("[", " ");
        String s2 = s1.replace("]", " ");

        listener.setShowErrorStatus(true);
        IPostRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/delapplyresume");

        request.getHeaders().put("token", CommonInterface.getToken());
        request.getParams().put("id", s2.trim());
        request.execute(listener);

    }

    /**
     * 获取IM数据
     *
     * @param listener
     */
    public static void requestCloundToken(MyModelRequestCallback<ImTokenModle> listener) {
        // Token-carrying GET with no parameters; it returns ImTokenModle.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/members/cloundtoken");
        request.execute(listener);
    }

    /**
     * 喜木圈列表
     */
    public static void requestXmqList(int pager, MyModelRequestCallback<XmqSeceive> listener) {
        // Token-carrying GET with the page as the last path segment.
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/list/" + pager);
        request.execute(listener);
    }

    /**
     * 喜木圈求助列表
     *
     * @param pager
     * @param listener
     */
    public static void requestXmqAskList(int pager, MyModelRequestCallback<XmqSeceive> listener) {
        // Token-carrying GET with the page as the last path segment.
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/list/" + pager);
        request.execute(listener);
    }

    /**
     * 喜木圈详情
     *
     * @param id
     * @param listener
     */
    public static void requestXmqDetail(int id, int pager, MyModelRequestCallback<XmqDetailSeceive> listener) {
        // The id and page form the last two path segments.
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/info/" + id + "/" + pager);
        request.execute(listener);
    }

    /**
     * 获取我的的发布
     *
     * @param pager
     * @param listener
     */
    public static void requestXmqMyList(int pager, MyModelRequestCallback<XmqReleaseReceive> listener) {
        // Token-carrying GET with the page in the path.
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/mylist/" + pager);
        request.execute(listener);
    }

    /**
     * 获取我的的参与
     *
     * @param pager
     * @param listener
     */
    public static void requestXmqMyPartList(int pager, MyModelRequestCallback<XmqInJoinReceive> listener) {

        // Token-carrying GET with the page in the path.
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/mypartlist/" + pager);
        request.execute(listener);
    }

    /**
     * 获取某个人的发布
     *
     * @param id
     * @param pager
     * @param listener
     */
    public static void requestXmqUserList(int id, int pager, MyModelRequestCallback<XmqReleaseReceive> listener) {

        // The user id and page form the last two path segments.
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/userlist/" + id + "/" + pager);
        request.execute(listener);
    }

    /**
     * 删除发布
     *
     * @param id
     * @param listener
     */
    public static void requestXmqDelete(int id, MyModelRequestCallback<BaseModle> listener) {
        // The error-status flag is turned on; the id goes in the path.
        listener.setShowErrorStatus(true);
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/delprofile/" + id);
        request.execute(listener);
    }

    /**
     * 点赞
     *
     * @param id
     * @param listener
     */
    public static void requestXmqLike(int id, MyModelRequestCallback<BaseModle> listener) {
        // Liking is a GET with the id in the path, under the token header.
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/like/" + id);
        request.execute(listener);
    }

    /**
     * 取消点赞
     *
     * @param id
     * @param listener
     */
    public static void requestXmqCancelLike(int id, MyModelRequestCallback<BaseModle> listener) {
        // Same layout as requestXmqLike, against the cancel endpoint.
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/cancellike/" + id);
        request.execute(listener);
    }

    /**
     * 分享接口
     *
     * @param id
     * @param listener
     */
    public static void requestXmqShare(int id, MyModelRequestCallback<BaseModle> listener) {
        // GET with the id in the path, under the token header.
        GetRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/share/" + id);
        request.execute(listener);
    }

    /**
     * 喜木圈回复评论
     *
     * @param id
     * @param contents
     * @param listener
     */
    public static void requestXmqReplay(int id, int rid, String contents, MyModelRequestCallback<XmqReplayReceive> listener) {
        // Typed as IRequest but built as a PostRequest, so the fields go in the body.
        listener.setShowErrorStatus(true);

        IRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/replay");
        request.getHeaders().put("token", CommonInterface.getToken());
        request.getParams().put("id", id);
        request.getParams().put("contents", contents);
        // An rid of -1 means a top-level reply, so no rid field is sent.
        if (rid != -1) {
            request.getParams().put("rid", rid);
        }
        request.execute(listener);
    }

    /**
     * 喜木圈回复评论(新)
     *
     * @param id
     * @param contents
     * @param listener
     */
    public static void requestXmqReplay2(int id, int rid, String contents, String videosrc_id, String files, MyModelRequestCallback<XmqReplayReceive> listener) {
        // Every part besides id is optional: contents, videosrc and the file only when non-empty,
        // and rid only when not -1. Example: rid -1, contents "hi" and empty others send id and
        // contents only.
        listener.setShowErrorStatus(true);

        IPostRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/replay");
        request.getHeaders().put("token", CommonInterface.getToken());
        request.getParams().put("id", id);
        if (!TextUtils.isEmpty(contents)) {
            request.getParams().put("contents", contents);
        }

        if (!TextUtils.isEmpty(videosrc_id)) {
            request.getParams().put("videosrc", videosrc_id);
        }

        if (rid != -1) {
            request.getParams().put("rid", rid);
        }

        if (!TextUtils.isEmpty(files)) {
            // A single file path is attached as part "files", not "files[]".
            request.addPart("files", new File(files));
        }

        request.execute(listener);
    }

    /**
     * 喜木圈消息列表
     *
     * @param pager
     * @param listener
     */
    public static void requestXmqNewsList(String tag, int pager, MyModelRequestCallback<XmqNewsReceive> listener) {
        // Token-carrying GET with a tag and the page in the path.
        IRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/newreplay/" + pager);

        request.execute(listener);
    }

    /**
     * 删除消息
     *
     * @param id
     * @param listener
     */
    public static void getDelReplay(String id, MyModelRequestCallback<BaseModle> listener) {
        // The error-status flag is turned on; the message id goes in the path.
        listener.setShowErrorStatus(true);
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/delreplay/" + id);
        request.execute(listener);
    }

    /**
     * 课程订单
     *
     * @param kch_id
     * @param listener
     */
    public static void coursePay(int kch_id, MyModelRequestCallback<KchOrderReceive> listener) {
        // GET with the course id in the path, under the token header.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/orginfo/coursepay/" + kch_id);
        request.execute(listener);
    }

    /**
     * 订单详情
     *
     * @param listener
     */
    public static void orderDetail(int order_id, MyModelRequestCallback<OrderReceive> listener) {
        // GET with the order id in the path, under the token header.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/orginfo/payinfo/" + order_id);
        request.execute(listener);
    }

    /**
     * 支付课程订单
     *
     * @param event   （支付方式ali/wx）
     * @param money   支付金额
     * @param payid   课程id ,1:喜木圈;2:订单;3:学习卡;4:课程
     * @param listener
     */
    public static void payKchOrder(String tag, String event, int money, int payid, MyModelRequestCallback<PayOrderReceive> listener) {
        IPostRequest request = new PostRequest();
        // The only method here that sets timeouts: both connect and read are 66000, while every
        // other request keeps the library defaults.
        request.setConnectTimeout(66000);
        request.setReadTimeout(66000);

        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/pay/pre_order");

        // event, money and payid are sent as given, with money as an int.
        request.getParams().put("event", event);
        request.getParams().put("money", money);
        request.getParams().put("payid", payid);

        request.execute(listener);
    }

    /**
     * 推荐机构
     *
     * @param listener
     */
    public static void getSchoolRecommend(MyModelRequestCallback<SchoolReceive> listener) {
        // Token-carrying GET with no parameters.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/index");
        request.execute(listener);
    }

    /**
     * 直播列表
     *
     * @param pager
     * @param is_0ver
     * @param listener
     */
    public static void getLiveList(int pager, boolean is_0ver, MyModelRequestCallback<LiveReceive> listener) {
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        // is_0ver picks the list of finished lives; false picks the current live list. Both append
        // the page.
        if (is_0ver) {
            request.setBaseUrl("https://api.recruit.example/api/v1/org/overlist/" + pager);
        } else {
            request.setBaseUrl("https://api.recruit.example/api/v1/org/livelist/" + pager);
        }
        request.execute(listener);
    }

    /**
     * 线下列表
     *
     * @param pager
     * @param listener
     */
    public static void getTrainList(int pager, MyModelRequestCallback<TrainReceive> listener) {
        // Token-carrying GET with the page in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/trainlist/" + pager);
        request.execute(listener);
    }

    /**
     * 课程列表
     */
    public static void getCourseList(int pager, MyModelRequestCallback<OnLineKchReceive> listener) {
        // Token-carrying GET with the page in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/courselist/" + pager);
        request.execute(listener);
    }

    /**
     * 已购课程
     *
     * @param pager
     * @param listener
     */
    public static void getBuyKchList(int pager, MyModelRequestCallback<OnLineKchReceive> listener) {
        // Token-carrying GET with the page in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/orginfo/buylist/" + pager);
        request.execute(listener);
    }

    /**
     * 我的课程
     *
     * @param pager
     * @param listener
     */
    public static void getCourseFavList(int pager, MyModelRequestCallback<OnLineKchReceive> listener) {
        // Token-carrying GET with the page in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/coursefavlist/" + pager);
        request.execute(listener);
    }

    /**
     * 获取课程详情
     *
     * @param id
     * @param listener
     */
    public static void getOnlineDetail(int id, MyModelRequestCallback<OnlineDetailReceive> listener) {
        // GET with the course id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/courseinfo/" + id);
        request.execute(listener);
    }

    /**
     * 课程目录
     * @param id
     * @param listener
     */
    public static void getVideoKchDetail(int id, MyModelRequestCallback<KchVideoReceive> listener) {
        // GET with the course id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/orginfo/coursewareshow/" + id);
        request.execute(listener);
    }

    /**
     * 已学习课程数据
     *
     * @param pager
     * @param listener
     */
    public static void getPayList(int pager, MyModelRequestCallback<OnLineKchReceive> listener) {

        // Token-carrying GET with the page in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/orginfo/paylist/" + pager);
        request.execute(listener);
    }

    /**
     * 课程目录
     *
     * @param kch_id
     * @param page
     * @param listener
     */
    public static void getCourseWare(int kch_id, int page, MyModelRequestCallback<KchReceive> listener) {
        // The course id and page form the last two path segments.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/courseware/" + kch_id + "/" + page);
        request.execute(listener);
    }

    /**
     * 获取课程评价详情
     *
     * @param kch_id
     * @param pager
     * @param listener
     */
    public static void getEvaluateList(int kch_id, int pager, MyModelRequestCallback<KchCommentReceive> listener) {
        // The course id and page form the path tail.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/evaluatelist//" + kch_id + "/" + pager);
        request.execute(listener);

    }

    /**
     * 课程收藏
     * @param id
     * @param listener
     */
    public static void getOnlineCollection(int id, MyModelRequestCallback<BaseModle> listener) {
        // Favoriting is a GET with the course id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/coursefav/" + id);
        request.execute(listener);
    }

    /**
     * 取消收藏
     * @param id
     * @param listener
     */
    public static void getCancelCollection(int id, MyModelRequestCallback<BaseModle> listener) {
        // Same layout as getOnlineCollection, against the cancel endpoint.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/cancelfav/" + id);
        request.execute(listener);
    }

    /**
     * 机构列表
     *
     * @param pager
     * @param listener
     */
    public static void getOrgList(int pager, MyModelRequestCallback<SchoolOrgReceive> listener) {
        // Token-carrying GET with the page in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/orglist/" + pager);
        request.execute(listener);
    }

    /**
     * 直播详情
     *
     * @param live_id
     * @param listener
     */
    public static void getLiveDetail(int live_id, MyModelRequestCallback<LiveDetailSeceive> listener) {
        // GET with the live id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/liveinfo/" + live_id);
        request.execute(listener);
    }

    /**
     * 线下详情
     * @param id
     *
     * @param listener
     */
    public static void getTrainDetail(int id, MyModelRequestCallback<TrainDetailReceive> listener) {
        // GET with the training id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/traininfo/" + id);
        request.execute(listener);
    }

    /**
     * 线下面授班内容
     *
     * @param kch_id
     * @param page
     * @param listener
     */
    public static void getKchList(int kch_id, int page, MyModelRequestCallback<KchReceive> listener) {
        // The training id and page form the last two path segments.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/trainware/" + kch_id + "/" + page);
        request.execute(listener);
    }

    /**
     * 提交评价
     *
     * @param id
     * @param star     （星级）
     * @param contents （内容）
     * @param listener
     */
    public static void sendOnlineComment(int id, int star, String contents, MyModelRequestCallback<BaseModle> listener) {
        // Posts the course id, star count and text as fields under the token header.
        IPostRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/courseevaluate");

        request.getParams().put("id", id);//(课程id)
        request.getParams().put("star", star);
        request.getParams().put("contents", contents);
        request.execute(listener);
    }

    /**
     * 线下签到
     *
     * @param kch_id
     * @param username
     * @param mobile
     * @param email
     * @param address
     * @param listener
     */
    public static void getTrainsign(int kch_id, String username, String mobile, String email, String address, MyModelRequestCallback<BaseModle> listener) {
        // The error-status flag is turned on; the four sign-up fields go out as given with the
        // training id as "id".
        listener.setShowErrorStatus(true);
        IPostRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/trainsign");
        request.getParams().put("id", kch_id);
        request.getParams().put("username", username);
        request.getParams().put("mobile", mobile);
        request.getParams().put("email", email);
        request.getParams().put("address", address);
        request.execute(listener);
    }

    /**
     * 机构简介
     *
     * @param id
     * @param listener
     */
    public static void getGruopDesc(int id, MyModelRequestCallback<GruopReceive> listener) {
        // GET with the organization id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/orginfo/" + id);
        request.execute(listener);
    }

    /**
     * 机构所有的面授课和线上课程
     *
     * @param id
     * @param listener
     */
    public static void getOrgallCourse(int id, MyModelRequestCallback<OrgallCourseReceive> listener) {
        // GET with the organization id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/orgallcourse/" + id);
        request.execute(listener);

    }

    /**
     * 机构讲师列表
     * @param id
     * @param page
     * @param listener
     */
    public static void getTeaherList(int id, int page, MyModelRequestCallback<TeacherReceive> listener) {
        // The organization id and page form the path tail.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/orglecturerlist/" + id + "/" + page);
        request.execute(listener);

    }
    /**
     * 讲师详情
     *
     * @param id
     * @param listener
     */
    public static void getTeaherDetail(int id, MyModelRequestCallback<SchoolReceive> listener) {
        // GET with the lecturer id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/lecturerinfo/" + id);
        request.execute(listener);
    }

    /**
     * 观看次数统计
     *
     * @param id
     * @param listener
     */
    public static void getWatchLive(int id, MyModelRequestCallback<BaseModle> listener) {
        // The network-type flag is turned off; the live id goes in the path.
        listener.setShowNetworkType(false);
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/watchlive/" + id);
        request.execute(listener);
    }

    /**
     * 观看直播记录
     *
     * @param ids
     * @param listener
     */
    public static void getWatchLiveReocrd(String ids, MyModelRequestCallback<BaseModle> listener) {
        // The network-type flag is turned off; the ids string is sent as one field, "lid".
        listener.setShowNetworkType(false);
        IPostRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/watchrecordsub/");
        request.getParams().put("lid", ids);
        request.execute(listener);
    }

    /**
     * 机构所有直播课列表
     *
     * @param id
     * @param page
     * @param listener
     */
    public static void getOrgLiveList(int id, int page, MyModelRequestCallback<LiveReceive> listener) {
        // The organization id and page form the path tail.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/orglivelist/" + id + "/" + page);
        request.execute(listener);
    }

    /**
     * 机构所有线上课列表
     *
     * @param id
     * @param page
     * @param listener
     */
    public static void getOrOnlineList(int id, int page, MyModelRequestCallback<OnLineKchReceive> listener) {
        // The organization id and page form the path tail.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/orgcourselist/" + id + "/" + page);
        request.execute(listener);
    }

    /**
     * 机构所有面授列表
     *
     * @param id
     * @param page
     * @param listener
     */
    public static void getOrgTrainList(int id, int page, MyModelRequestCallback<TrainReceive> listener) {
        // The organization id and page form the path tail.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/orgtrainlist/" + id + "/" + page);
        request.execute(listener);

    }

    /**
     * 讲师所有直播列表
     * @param id
     * @param page
     * @param listener
     */
    public static void getLecturerLiveList(int id, int page, MyModelRequestCallback<LiveReceive> listener) {
        // The lecturer id and page form the path tail.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/lecturerlivelist/" + id + "/" + page);
        request.execute(listener);
    }

    /**
     * 讲师所有面授课列表
     * @param id
     * @param page
     * @param listener
     */
    public static void getLecturerTrainList(int id, int page, MyModelRequestCallback<TrainReceive> listener) {
        // The lecturer id and page form the path tail.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/lecturertrainlist/" + id + "/" + page);
        request.execute(listener);
    }

    /**
     * 我的直播
     *
     * @param pager
     * @param listener
     */
    public static void getMyLiveList(int pager, MyModelRequestCallback<LiveReceive> listener) {
        // Token-carrying GET with the page in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/watchlivelist/" + pager);
        request.execute(listener);

    }

    /**
     * 我的线下课
     * @param pager
     * @param listener
     */
    public static void getMyTrainList(int pager, MyModelRequestCallback<TrainReceive> listener) {
        // Token-carrying GET with the page in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/jointraininglist/" + pager);
        request.execute(listener);
    }

    /**
     * 打印个人简历
     *
     * @param email    （高校邮箱）
     * @param listener
     */
    public static void resumedoc(String email, MyModelRequestCallback<BaseModle> listener) {
        // The error-status flag is turned on; the email is sent as the only field.
        listener.setShowErrorStatus(true);
        IPostRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/resume/resumedoc");
        request.getParams().put("email", email);
        request.execute(listener);
    }

    /**
     * Posts the key without a token header, with the error-status flag turned off.
     */
    public static void requestCateKey(String tag, String key, MyModelRequestCallback<ScanModle> listener) {
        IPostRequest postInfo = new PostRequest();
        listener.setShowErrorStatus(false);
        postInfo.setBaseUrl("https://api.recruit.example/api/v1/job/catekey");
        postInfo.setTag(tag);
        postInfo.getParams().put("key", key);
        postInfo.execute(listener);
    }

    /**
     * 认证微信
     */
    public static void sendWxcert(String openId, String nike_name, MyModelRequestCallback<BaseModle> listener) {
        // openId goes as "openid" and nike_name as "wximg".
        IPostRequest fastMap = new PostRequest();

        fastMap.getHeaders().put("token", CommonInterface.getToken());
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/members/wxcert");
        fastMap.getParams().put("openid", openId);
        fastMap.getParams().put("wximg", nike_name);
        fastMap.execute(listener);
    }

    /**
     * 解绑接口
     */
    public static void removewxcert(MyModelRequestCallback<BaseModle> listener) {
        // Token-carrying GET with no parameters.
        IRequest fastMap = new GetRequest();

        fastMap.getHeaders().put("token", CommonInterface.getToken());
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/members/removewxcert");
        fastMap.execute(listener);
    }

    /**
     * 获取微信信息接口
     */
    public static void getwxcert(MyModelRequestCallback<WxcertReceive> listener) {
        // Token-carrying GET with no parameters.
        IRequest fastMap = new GetRequest();

        fastMap.getHeaders().put("token", CommonInterface.getToken());
        fastMap.setBaseUrl("https://api.recruit.example/api/v1/members/getwxcert");
        fastMap.execute(listener);
    }

    /**
     * The tag is built from key_type, e.g. key_type 2 gives "category2", so each mode gets its own
     * tag.
     */
    public static void moneyDetailList(int pager, int key_type, MyModelRequestCallback<MoneyDetailReceive> listener) {
        IPostRequest request = new PostRequest();
        request.setTag("category" + key_type);

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/members/mywallet");
        request.getParams().put("page", pager);
        request.getParams().put("mode", key_type);
        request.execute(listener);
    }

    /**
     * 喜木圈浏览付费记录
     *
     * @param pager
     * @param listener
     */
    public static void payXmqOrder(int pager, MyModelRequestCallback<XmqOrderReceive> listener) {
        // Token-carrying GET with the page in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/members/xmqpaylist/" + pager);
        request.execute(listener);
    }

    /**
     * 提现明细
     *
     * @param pager
     * @param listener
     */
    public static void accountdetail(int pager, String time, MyModelRequestCallback<AccountDetailReceive> listener) {
        // The page and the time filter go as "page" and "timeinfo", both as given.
        IPostRequest request = new PostRequest();
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/members/listwithdrawal");
        request.getParams().put("page", pager);
        request.getParams().put("timeinfo", time);
        request.execute(listener);
    }

    /**
     * 提现详情
     *
     * @param order_id
     * @param listener
     */
    public static void accountinfo(int order_id, MyModelRequestCallback<AccountInfoReceive> listener) {
        // GET with the order id in the path.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/member/accountinfo/" + order_id);
        request.execute(listener);
    }

    /**
     * 获取阿里云sdk数据
     */
    public static void getOSSInfo(String file_title, String file_name, MyModelRequestCallback<OSSPressReceive> listener) {
        // The error-status flag is turned on; the file title and name go as "title" and
        // "filename".
        listener.setShowErrorStatus(true);

        IPostRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/osspres");
        request.getParams().put("title", file_title);
        request.getParams().put("filename", file_name);
        request.execute(listener);
    }


    /**
     * 下单接口（用户浏览喜木圈付费接口）
     */
    public static void getPayXmqOrder(String event, String money, int payid, MyModelRequestCallback<XmqOrderInfoReceive> listener) {
        // The error-status flag is turned on; payid is sent as field "id" with the token header.
        listener.setShowErrorStatus(true);
        IPostRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/pay/xmq_order");
        request.getParams().put("id", payid);
        request.execute(listener);
    }

    /**
     * 可提现余额
     *
     * @param listener
     */
    public static void getCandrawMoney(MyModelRequestCallback<DrawMoneyModle> listener) {
        // Token-carrying GET with no parameters.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/members/candrawmoney");
        request.execute(listener);
    }

    /**
     * 提现
     *
     * @param money    提现金额
     * @param listener
     */
    public static void getWithDrawal(double money, MyModelRequestCallback<BaseModle> listener) {
        IPostRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/members/withdrawal");
        // The cast to int drops the fraction, so 12.9 is sent as 12; a value beyond the int range
        // is clamped.
        int int_money = (int) money;
        request.getParams().put("money", int_money);
        request.execute(listener);
    }

    /**
     * 钱包详情
     *
     * @param order_id
     * @param listener
     */
    public static void getWalletInfo(int order_id, MyModelRequestCallback<WalletInfoReceive> listener) {
        // GET with the order id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/members/walletinfo/" + order_id);
        request.execute(listener);
    }

    /**
     * 订单取消
     *
     * @param order_id
     * @param listener
     */
    public static void cancelOrder(int order_id, MyModelRequestCallback<BaseModle> listener) {
        // The error-status flag is turned on; the order id goes in the path.
        listener.setShowErrorStatus(true);
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/members/cancelorder/" + order_id);
        request.execute(listener);
    }

    /**
     * 采纳回复
     *
     * @param rep_id
     * @param listener
     */
    public static void getRepAdopt(int rep_id, MyModelRequestCallback<BaseModle> listener) {
        // GET with the reply id in the path, under the token header.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/adopt/" + rep_id);
        request.execute(listener);
    }

    /**
     * 喜木圈意见反馈
     *
     * @param tag
     * @param msg
     * @param files
     * @param listener
     */
    public static void requestUserReport(String tag, int id, String type, String msg, ArrayList<String> files, MyModelRequestCallback<BaseModle> listener) {
        // The target id is sent as "btxuid" and the type as a string, and each path becomes one
        // "files[]" part.
        IPostRequest request = new PostRequest();
        request.setTag(tag);
        request.setBaseUrl("https://api.recruit.example/api/v1/report/sub");
        request.getHeaders().put("token", CommonInterface.getToken());

        request.getParams().put("btxuid", id);
        request.getParams().put("type", type);
        request.getParams().put("contents", msg);

        for (int i = 0; i < files.size(); i++) {
            request.addPart("files[]", new File(files.get(i)));
        }

        request.execute(listener);
    }


    /**
     * 喜木圈举报
     *
     * @param tag
     * @param id       发布人id
     * @param msg      举报内容
     * @param type     举报类型 1+用户 2+职位 3+企业
     * @param files
     * @param listener
     */
    public static void requestXumuqJb(String tag, int id, String msg, int type, ArrayList<String> files, MyModelRequestCallback<BaseModle> listener) {
        // Same multipart shape as requestUserReport, but id and type go as int fields "id" and
        // "type".
        IPostRequest request = new PostRequest();
        request.setTag(tag);
        request.setBaseUrl("https://api.recruit.example/api/v1/xumuquan/subReport");
        request.getHeaders().put("token", CommonInterface.getToken());

        request.getParams().put("contents", msg);
        request.getParams().put("id", id);
        request.getParams().put("type", type);

        for (int i = 0; i < files.size(); i++) {
            request.addPart("files[]", new File(files.get(i)));
        }

        request.execute(listener);
    }

    /**
     * 反馈信息
     *
     * @param tag
     * @param listener
     */
    public static void getHrReport(String tag, String month, MyModelRequestCallback<ReportReceive> listener) {
        IPostRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/members/memberreport");
        request.setTag(tag);
        // month is optional: when empty, the post carries only the token header.
        if (!TextUtils.isEmpty(month)) {
            request.getParams().put("month", month);
        }
        request.execute(listener);
    }

    /**
     * 高考预测分
     *
     * @param listener
     */
    public static void scoreforecast(MyModelRequestCallback<ScoreGuessReceive> listener) {
        // Token-carrying GET with no parameters.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/scoreforecast");
        request.execute(listener);
    }

    /**
     * 查看激活码预测分
     * @param listener
     */
    public static void scoreforecast2(MyModelRequestCallback<ScoreGuessReceive> listener) {
        // Same layout as scoreforecast, against a different fixed path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/scoreactive");
        request.execute(listener);
    }

    /**
     * 搜索热门模拟考试
     *
     * @param tag
     * @param key
     * @param listener
     */
    public static void requestSearchExamByKey(String tag, String key, MyModelRequestCallback<ScanModle> listener) {
        // Typed as IRequest but built as a PostRequest; the key goes as "keyword" and the
        // error-status flag is turned off.
        IRequest postInfo = new PostRequest();
        listener.setShowErrorStatus(false);
        postInfo.getHeaders().put("token", CommonInterface.getToken());
        postInfo.setBaseUrl("https://api.recruit.example/api/v1/commonexam/search");
        postInfo.setTag(tag);
        postInfo.getParams().put("keyword", key);
        postInfo.execute(listener);
    }

    /**
     * 题库首页
     */
    public static void bankIndex(MyModelRequestCallback<ExamBankReceive> listener) {
        // Token-carrying GET with no parameters.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/index");
        request.execute(listener);
    }

    /**
     * 题库子页
     *
     * @param id       分类id
     * @param listener
     */
    public static void bankSubIndex(int id, MyModelRequestCallback<ExamBankReceive> listener) {
        // GET with the category id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/scategorylist/" + id);
        request.execute(listener);
    }

    /**
     * 知识大纲一级分类
     */
    public static void requestExamOutLine(MyModelRequestCallback<ExamOutLineReceive> listener) {
        // Token-carrying GET with no parameters.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/examoutline/index");
        request.execute(listener);
    }

    /**
     * 知识大纲二级分类
     */
    public static void requestExamOutLineSub(int id, MyModelRequestCallback<ExamOutLineSubReceive> listener) {
        // GET with the first-level id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/examoutline/smallcate/" + id);
        request.execute(listener);
    }

    /**
     * 收藏夹-真题
     *
     * @param listener
     */
    public static void requestExamCollectTrueQuestion(MyModelRequestCallback<ExamCollectMenuReceive> listener) {
        // Token-carrying GET with no parameters.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/myfav");
        request.execute(listener);
    }

    /**
     * 收藏夹-模块
     *
     * @param listener
     */
    public static void requestExamCollectMenu(MyModelRequestCallback<ExamCollectMenuReceive> listener) {
        // Token-carrying GET with no parameters.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/myfav");
        request.execute(listener);
    }

    /**
     * 收藏夹-知识点
     *
     * @param listener
     */
    public static void requestExamCollectPonit(MyModelRequestCallback<ExamCollectMenuReceive> listener) {
        // Token-carrying GET with no parameters.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/myfav");
        request.execute(listener);
    }

    /**
     * 试题笔记(模拟考试)
     *
     * @param tag
     * @param pager
     */
    public static void requestQuestionnote(String tag, int pager, MyModelRequestCallback<KnowledgenoteReceive> listener) {
        // Token-carrying GET with a tag and the page in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/questionnote/" + pager);
        request.setTag(tag);
        request.execute(listener);
    }

    /**
     * 知识点笔记
     *
     * @param tag
     * @param pager
     */
    public static void requestKnowledgenote(String tag, int pager, MyModelRequestCallback<KnowledgenoteReceive> listener) {
        // Same layout as requestQuestionnote, against the knowledge endpoint.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/knowledgenote/" + pager);
        request.setTag(tag);
        request.execute(listener);
    }


    /**
     * 练习记录
     *
     * @param tag
     * @param pager
     * @param listener
     */
    public static void requestExamRecord(String tag, int pager, MyModelRequestCallback<ExamRecordReceive> listener) {
        // Token-carrying GET with a tag and the page in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/practicetest/index/" + pager);
        request.setTag(tag);
        request.execute(listener);
    }

    /**
     * 知识大纲练习题目数据
     *
     * @param cate_id
     * @param sreach_id
     * @param listener
     */
    public static void requestExamQuestion(int cate_id, int sreach_id, MyModelRequestCallback<ExamBankPractiseReceive> listener) {
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        // A sreach_id other than -1 loads that exact question and ignores cate_id; -1 loads the
        // category's questions by cate_id.
        if (sreach_id != -1) {
            request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/getquestionbyqid/" + sreach_id);
        } else {
            request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/getquestion/" + cate_id);
        }
        request.execute(listener);
    }

    /**
     * 获取试题答案
     *
     * @param qid      题目id
     * @param answer   作答情况
     * @param listener
     */
    public static void requestGetAnswer(int qid, int answer, MyModelRequestCallback<ExamPractiseAnswerReceive> listener) {
        // The question id and answer go as int fields "qid" and "aid"; the error-status flag is
        // turned on.
        IPostRequest request = new PostRequest();
        listener.setShowErrorStatus(true);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/subquestion");

        request.getParams().put("qid", qid);
        request.getParams().put("aid", answer);

        request.execute(listener);
    }

    /**
     * 请求上一试题
     *
     * @param qid
     * @param listener
     */
    public static void requestExamPreQuestion(int qid, MyModelRequestCallback<ExamBankPractiseReceive> listener) {
        // GET with the current question id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/prequestion/" + qid);
        request.execute(listener);
    }

    /**
     * 请求下一试题
     *
     * @param listener
     */
    public static void requestExamNextQuestion(int qid, MyModelRequestCallback<ExamBankPractiseReceive> listener) {
        // GET with the current question id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/nextquestion/" + qid);
        request.execute(listener);
    }

    /**
     * 请求收藏试题
     *
     * @param id
     * @param listener
     */
    public static void requestExamCollection(int id, MyModelRequestCallback<BaseModle> listener) {
        // GET with the question id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/favquestion/" + id);
        request.execute(listener);
    }

    /**
     * 取消收藏试题
     *
     * @param id
     * @param listener
     */
    public static void requestExamCancelCollection(int id, MyModelRequestCallback<BaseModle> listener) {
        // Same layout as requestExamCollection, against the cancel endpoint.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/cancelfavquestion/" + id);
        request.execute(listener);
    }

    /**
     * 发送试题异常
     *
     * @param qid
     * @param sort     （错误类型）
     * @param contents （其他错误类型描述）
     * @param listener
     */
    public static void requestSendExamError(int qid, String sort, String contents, MyModelRequestCallback<BaseModle> listener) {
        // contents is added only when non-empty; qid and sort are always sent.
        IRequest request = new PostRequest();
        listener.setShowErrorStatus(true);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/suberror");

        request.getParams().put("qid", qid);
        request.getParams().put("sort", sort);

        if (!TextUtils.isEmpty(contents)) {
            request.getParams().put("contents", contents);
        }
        request.execute(listener);
    }

    /**
     * 提交笔记
     *
     * @param qid
     * @param contents （笔记内容）
     * @param listener
     */
    public static void requestAddExamNote(String tag, int add_type, int qid, String contents, MyModelRequestCallback<BaseModle> listener) {
        IRequest request = new PostRequest();
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setTag(tag);

        // add_type 0 and 2 send the id as "qid" and 1 sends it as "kid". The three checks are
        // independent ifs; contents is added for any add_type.
        if (add_type == 0) {
            request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/subnote");
            request.getParams().put("qid", qid);
        }

        if (add_type == 1) {
            request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/subnote");
            request.getParams().put("kid", qid);
        }

        if (add_type == 2) {
            request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/subnote");
            request.getParams().put("qid", qid);
        }
        request.getParams().put("contents", contents);
        request.execute(listener);
    }

    /**
     * 删除笔记(模拟考试)
     *
     * @param ids      笔记id
     * @param listener
     */
    public static void requestDelExamNote(int ids, MyModelRequestCallback<BaseModle> listener) {
        // The int overload of requestDelExamNote; it posts a single id under the token header.
        listener.setShowErrorStatus(true);
        IRequest request = new PostRequest();
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/deletequestionnote");

        request.getParams().put("id", ids);
        request.execute(listener);
    }

    /**
     * 请求知识点
     *
     * @param listener
     */
    public static void requestExamKnowledge(MyModelRequestCallback<ExamOutLineReceive> listener) {
        // Token-carrying GET with no parameters.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/index");
        request.execute(listener);
    }

    /**
     * 请求知识点二级分类
     *
     * @param listener
     */
    public static void requestExamKnowledgeSub(int id, MyModelRequestCallback<ExamOutLineReceive> listener) {
        // GET with the first-level id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/leveltwo/" + id);
        request.execute(listener);
    }

    /**
     * 请求知识点（知识大纲）
     *
     * @param id
     * @param listener
     */
    public static void requestGetKnowledge(int id, MyModelRequestCallback<ExamKnowledgeReceive> listener) {
        // GET with the knowledge id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/getknowledge/" + id);
        request.execute(listener);
    }

    /**
     * 请求上一知识点（知识大纲）
     *
     * @param id
     * @param listener
     */
    public static void requestGetPreKnowledge(int id, MyModelRequestCallback<ExamKnowledgeReceive> listener) {
        // GET with the current knowledge id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/preknowledge/" + id);
        request.execute(listener);
    }

    /**
     * 请求下一知识点（知识大纲）
     *
     * @param id
     * @param listener
     */
    public static void requestNextKnowledge(int id, MyModelRequestCallback<ExamKnowledgeReceive> listener) {
        // GET with the current knowledge id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/nextknowledge/" + id);
        request.execute(listener);
    }

    /**
     * 请求收藏知识点
     *
     * @param id
     * @param listener
     */
    public static void requestKnowledgeCollection(int id, MyModelRequestCallback<BaseModle> listener) {
        // GET with the knowledge id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/favknowledge/" + id);
        request.execute(listener);
    }

    /**
     * 请求取消收藏知识点
     *
     * @param id
     * @param listener
     */
    public static void requestKnowledgeCancelCollection(int id, MyModelRequestCallback<BaseModle> listener) {
        // Same layout as requestKnowledgeCollection, against the cancel endpoint.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/cancelknowledge/" + id);
        request.execute(listener);
    }

    /**
     * 发送知识点异常
     *
     * @param qid
     * @param sort
     * @param contents
     * @param listener
     */
    public static void requestSendKnowledgeError(int qid, String sort, String contents, MyModelRequestCallback<BaseModle> listener) {
        // The id is sent as "kid"; contents is added only when non-empty.
        IRequest request = new PostRequest();
        listener.setShowErrorStatus(true);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/suberror");

        request.getParams().put("kid", qid);
        request.getParams().put("sort", sort);

        if (!TextUtils.isEmpty(contents)) {
            request.getParams().put("contents", contents);
        }
        request.execute(listener);
    }

    /**
     * 删除笔记（模拟考试）
     *
     * @param ids
     * @param listener
     */
    public static void requestDelExamNote(String ids, MyModelRequestCallback<BaseModle> listener) {
        // The String overload posts the ids text as "id" to the same endpoint as the int overload.
        listener.setShowErrorStatus(true);
        IRequest request = new PostRequest();
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/deletequestionnote");

        request.getParams().put("id", ids);
        request.execute(listener);
    }

    /**
     * 删除笔记（知识大纲）
     *
     * @param ids
     * @param listener
     */
    public static void requestDelExamKnNote(String ids, MyModelRequestCallback<BaseModle> listener) {
        // Posts the ids text as "id", with the error-status flag turned on.
        listener.setShowErrorStatus(true);
        IRequest request = new PostRequest();
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/deleteknowledgenote");

        request.getParams().put("id", ids);
        request.execute(listener);
    }

    /**
     * 获取笔记题目（模拟考试）
     *
     * @param nid
     * @param listener
     */
    public static void requestExamQuestionByNoteId(int nid, MyModelRequestCallback<ExamBankPractiseReceive> listener) {
        // GET with the note id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/getquestionbynoteid/" + nid);
        request.execute(listener);
    }

    /**
     * 上一篇笔记（模拟考试）
     *
     * @param qid
     * @param noteid
     * @param listener
     */
    public static void requestExamPreQuestionNote(int qid, int noteid, MyModelRequestCallback<ExamBankPractiseReceive> listener) {
        // qid and noteid are both sent as body fields.
        IRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/prenotequestion");

        request.getParams().put("qid", qid);
        request.getParams().put("noteid", noteid);

        request.execute(listener);
    }

    /**
     * 下一篇笔记（模拟考试）
     *
     * @param qid
     * @param noteid
     * @param listener
     */
    public static void requestExamNextQuestionNote(int qid, int noteid, MyModelRequestCallback<ExamBankPractiseReceive> listener) {
        // qid and noteid are both sent as body fields.
        IRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/nextnotequestion");

        request.getParams().put("qid", qid);
        request.getParams().put("noteid", noteid);

        request.execute(listener);
    }

    /**
     * 获取笔记知识点
     *
     * @param nid
     * @param listener
     */
    public static void requestGetKnowledgeByNoteId(int nid, MyModelRequestCallback<ExamKnowledgeReceive> listener) {
        // GET with the note id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/getKnowledgebynoteid/" + nid);
        request.execute(listener);
    }

    /**
     * 上一篇笔记（知识大纲）
     *
     * @param qid
     * @param noteid
     * @param listener
     */
    public static void requestExamPreKnowNote(int qid, int noteid, MyModelRequestCallback<ExamKnowledgeReceive> listener) {
        // The current knowledge id goes as "kid" with the note id.
        IRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/prenoteknowledge");

        request.getParams().put("kid", qid);
        request.getParams().put("noteid", noteid);

        request.execute(listener);
    }

    /**
     * 下一篇笔记（知识大纲）
     *
     * @param qid
     * @param noteid
     * @param listener
     */
    public static void requestExamNextKnowNote(int qid, int noteid, MyModelRequestCallback<ExamKnowledgeReceive> listener) {
        // The current knowledge id goes as "kid" with the note id.
        IRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/nextnoteknowledge");

        request.getParams().put("kid", qid);
        request.getParams().put("noteid", noteid);

        request.execute(listener);
    }

    /**
     * 获取题目（收藏夹）
     *
     * @param fid
     * @param listener
     */
    public static void requestExamQuestionByCollectionId(int fid, MyModelRequestCallback<ExamBankPractiseReceive> listener) {
        // GET with the favorite id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/getfavquestion/" + fid);
        request.execute(listener);
    }

    /**
     * 上一题（收藏）
     *
     * @param qid
     * @param fid
     * @param sort
     * @param listener
     */
    public static void requestExamPreCollection(int qid, int fid, int sort, MyModelRequestCallback<ExamBankPractiseReceive> listener) {
        // fid goes as "favid" and sort as "bsort".
        IRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/prefavquestion");

        request.getParams().put("qid", qid);
        request.getParams().put("favid", fid);
        request.getParams().put("bsort", sort);
        request.execute(listener);
    }

    /**
     * 下一题（收藏）
     *
     * @param qid
     * @param fid
     * @param sort
     * @param listener
     */
    public static void requestExamNextCollection(int qid, int fid, int sort, MyModelRequestCallback<ExamBankPractiseReceive> listener) {
        // fid goes as "favid" and sort as "bsort".
        IRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/nextfavquestion");

        request.getParams().put("qid", qid);
        request.getParams().put("favid", fid);
        request.getParams().put("bsort", sort);
        request.execute(listener);
    }

    /**
     * 获取知识点（收藏）
     *
     * @param fid
     * @param listener
     */
    public static void requestGetKnowledgeByCollectionId(int fid, MyModelRequestCallback<ExamKnowledgeReceive> listener) {
        // GET with the favorite id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/getfavknowledge/" + fid);
        request.execute(listener);
    }

    /**
     * 上一题（知识点收藏）
     *
     * @param kid
     * @param fid
     * @param listener
     */
    public static void requestExamPreCollectionNote(int kid, int fid, MyModelRequestCallback<ExamKnowledgeReceive> listener) {
        // kid and fid go as "kid" and "favid".
        IRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/prefavknowledge");

        request.getParams().put("kid", kid);
        request.getParams().put("favid", fid);
        request.execute(listener);
    }

    /**
     * 下一题（知识点收藏）
     *
     * @param kid
     * @param fid
     * @param listener
     */
    public static void requestExamNextCollectionNote(int kid, int fid, MyModelRequestCallback<ExamKnowledgeReceive> listener) {
        // kid and fid go as "kid" and "favid".
        IRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/nextfavknowledge");

        request.getParams().put("kid", kid);
        request.getParams().put("favid", fid);
        request.execute(listener);
    }

    /**
     * 获取我的错题
     *
     * @param listener
     */
    public static void requestMyErrorQuestion(MyModelRequestCallback<ExamBankPractiseReceive> listener) {
        // Token-carrying GET with no parameters.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/myerrorquestion");
        request.execute(listener);
    }

    /**
     * 获取上一个错题
     *
     * @param id       题目id
     * @param index    从1开始的index
     * @param errorid
     * @param listener
     */
    public static void requestExamPreErrorQuestion(int id, int index, int errorid, MyModelRequestCallback<ExamBankPractiseReceive> listener) {
        // The question id goes as "qid", next to index and errorid.
        IRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/preerrorquestion");

        request.getParams().put("qid", id);
        request.getParams().put("index", index);
        request.getParams().put("errorid", errorid);

        request.execute(listener);
    }

    /**
     * 删除我的错题
     *
     * @param id
     * @param listener
     */
    public static void requestDelExamError(int id, MyModelRequestCallback<BaseModle> listener) {
        // GET with the question id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/delerrorquestion/" + id);
        request.execute(listener);
    }

    /**
     * 获取下一个错题
     *
     * @param id
     * @param index
     * @param listener
     */
    public static void requestExamNextErrorQuestion(int id, int index, int errorid, MyModelRequestCallback<ExamBankPractiseReceive> listener) {
        // The question id goes as "qid", next to index and errorid.
        IRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/nexterrorquestion");

        request.getParams().put("qid", id);
        request.getParams().put("index", index);
        request.getParams().put("errorid", errorid);
        request.execute(listener);
    }

    /**
     * 获取真题分类
     *
     * @param listener
     */
    public static void requestTrueQuestion(MyModelRequestCallback<ExamTureQuestionReceive> listener) {
        // Token-carrying GET with no parameters.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/allpapers/");
        request.execute(listener);
    }

    /**
     * 获取真题题目
     *
     * @param pid
     * @param cateid
     * @param listener
     */
    public static void requestExamtrueQuestion(int pid, int cateid, MyModelRequestCallback<ExamBankPractiseReceive> listener) {
        // The error-status flag is turned on; pid and cateid are posted as int fields.
        IPostRequest request = new PostRequest();
        listener.setShowErrorStatus(true);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/getpaperquestion");

        request.getParams().put("pid", pid);
        request.getParams().put("cateid", cateid);

        request.execute(listener);
    }

    /**
     * 获取上一题（真题）
     *
     * @param qid
     * @param listener
     */
    public static void requestExamPreTrueQuestion(int qid, MyModelRequestCallback<ExamBankPractiseReceive> listener) {
        // GET with the current question id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/prepaperquestion/" + qid);
        request.execute(listener);
    }

    /**
     * 获取下一题（真题）
     *
     * @param qid
     * @param listener
     */
    public static void requestExamNextTrueQuestion(int qid, MyModelRequestCallback<ExamBankPractiseReceive> listener) {
        // GET with the current question id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/nextpaperquestion/" + qid);
        request.execute(listener);
    }

    /**
     * 获取真题答案
     *
     * @param qid
     * @param answer
     * @param listener
     */
    public static void requestGetTrueQuestionAnswer(int qid, int answer, MyModelRequestCallback<ExamPractiseAnswerReceive> listener) {
        // The question id and answer go as "qid" and "aid"; the error-status flag is turned on.
        IRequest request = new PostRequest();
        listener.setShowErrorStatus(true);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/subquestion");

        request.getParams().put("qid", qid);
        request.getParams().put("aid", answer);

        request.execute(listener);
    }

    /**
     * 收藏题目（真题）
     *
     * @param id
     * @param listener
     */
    public static void requestExamTrueQuestionCollection(int id, MyModelRequestCallback<BaseModle> listener) {
        // GET with the question id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/favquestion/" + id);
        request.execute(listener);
    }

    /**
     * 取消收藏（真题题目）
     *
     * @param id
     * @param listener
     */
    public static void requestExamCancelTrueQuestionCollection(int id, MyModelRequestCallback<BaseModle> listener) {
        // Same layout as requestExamTrueQuestionCollection, against the cancel endpoint.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/cancelfavquestion/" + id);
        request.execute(listener);
    }

    /**
     * 获取笔记列表（真题）
     *
     * @param tag
     * @param listener
     */
    public static void requestTrueQuestionNote(String tag, int pager, MyModelRequestCallback<KnowledgenoteReceive> listener) {
        // Token-carrying GET with a tag and the page in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/questionnote/" + pager);
        request.setTag(tag);
        request.execute(listener);
    }

    /**
     * 删除笔记（真题）
     *
     * @param ids
     * @param listener
     */
    public static void requestDelTrueQuestionNote(String ids, MyModelRequestCallback<BaseModle> listener) {

        // The error-status flag is turned on; the ids text goes as "id".
        listener.setShowErrorStatus(true);
        IRequest request = new PostRequest();
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/deletequestionnote");

        request.getParams().put("id", ids);
        request.execute(listener);
    }

    /**
     * 获取笔记题目（真题）
     *
     * @param nid
     * @param listener
     */
    public static void requestExamTrueQuestionByNoteId(int nid, MyModelRequestCallback<ExamBankPractiseReceive> listener) {
        // GET with the note id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/getquestionbynoteid/" + nid);
        request.execute(listener);
    }

    /**
     * 获取上一个笔记题目（真题）
     *
     * @param qid
     * @param noteid
     * @param listener
     */
    public static void requestExamPreTrueQuestionNote(int qid, int noteid, MyModelRequestCallback<ExamBankPractiseReceive> listener) {
        // The error-status flag is turned on; qid and noteid are posted.
        listener.setShowErrorStatus(true);
        IRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/prenotequestion");

        request.getParams().put("qid", qid);
        request.getParams().put("noteid", noteid);

        request.execute(listener);
    }

    /**
     * 获取下一个笔记题目（真题）
     *
     * @param qid
     * @param noteid
     * @param listener
     */
    public static void requestExamNextTrueQuestionNote(int qid, int noteid, MyModelRequestCallback<ExamBankPractiseReceive> listener) {
        // The error-status flag is turned on; qid and noteid are posted.
        listener.setShowErrorStatus(true);
        IRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/nextnotequestion");

        request.getParams().put("qid", qid);
        request.getParams().put("noteid", noteid);
        request.execute(listener);
    }

    /**
     * 获取题目（收藏夹-真题题目）
     *
     * @param fid
     * @param listener
     */
    public static void requestExamTrueQuestionByCollectionId(int fid, MyModelRequestCallback<ExamBankPractiseReceive> listener) {
        // GET with the favorite id in the path.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/getfavquestion/" + fid);
        request.execute(listener);
    }

    /**
     * 上一题（收藏夹-真题题目）
     *
     * @param qid
     * @param fid
     * @param ssort
     * @param listener
     */
    public static void requestExamPreTrueQuestionCollection(int qid, int fid, int ssort, MyModelRequestCallback<ExamBankPractiseReceive> listener) {
        // The sort value goes as "ssort" here, while requestExamPreCollection uses "bsort".
        IRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/prefavquestion");

        request.getParams().put("qid", qid);
        request.getParams().put("favid", fid);
        request.getParams().put("ssort", ssort);
        request.execute(listener);
    }

    /**
     * 下一题（收藏夹-真题题目）
     *
     * @param qid
     * @param fid
     * @param ssort
     * @param listener
     */
    public static void requestExamNextTrueQuestionCollection(int qid, int fid, int ssort, MyModelRequestCallback<ExamBankPractiseReceive> listener) {
        // fid goes as "favid" and the sort value as "ssort".
        IRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/nextfavquestion");

        request.getParams().put("qid", qid);
        request.getParams().put("favid", fid);
        request.getParams().put("ssort", ssort);
        request.execute(listener);
    }

    /**
     * 发送真题异常
     *
     * @param qid
     * @param sort
     * @param contents
     * @param listener
     */
    public static void requestSendTrueQuestionError(int qid, String sort, String contents, MyModelRequestCallback<BaseModle> listener) {
        // contents is added only when non-empty; qid and sort are always sent.
        IRequest request = new PostRequest();
        listener.setShowErrorStatus(true);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/suberror");

        request.getParams().put("qid", qid);
        request.getParams().put("sort", sort);

        if (!TextUtils.isEmpty(contents)) {
            request.getParams().put("contents", contents);
        }
        request.execute(listener);
    }

    /**
     * 获取模拟考试分类
     *
     * @param listener
     */
    public static void requestExamMoNiCate(MyModelRequestCallback<ExamOutLineReceive> listener) {
        // Token-carrying GET with no parameters.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/practicetest/cate");
        request.execute(listener);
    }

    /**
     * 获取模拟考试数据
     *
     * @param cate_id  分类id
     * @param type     类型（ture-激活考试，false-普通自定义考试）
     * @param listener
     */
    public static void requestExamMoNiQuestions(int cate_id, boolean type, MyModelRequestCallback<ExamMoNiReceive> listener) {
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        // true selects the activity question set and false the regular test set; both append
        // cate_id.
        if (type) {
            request.setBaseUrl("https://api.recruit.example/api/v1/practicetest/getactivityquestion/" + cate_id);
        } else {
            request.setBaseUrl("https://api.recruit.example/api/v1/practicetest/gettestquestion/" + cate_id);
        }
        request.execute(listener);
    }

    /**
     * 结束模拟考试
     *
     * @param cate_id  分类id
     * @param answer   作答情况
     * @param current  答题总时长
     * @param type     类型（ture-激活考试，false-普通自定义考试）
     * @param listener
     */
    public static void requestExamMoNiEnd(String tag, int cate_id, String answer, int current, boolean type, MyModelRequestCallback<ExamMoNiEndReceive> listener) {
        IRequest request = new PostRequest();
        listener.setShowErrorStatus(true);
        request.getHeaders().put("token", CommonInterface.getToken());
        // type picks the activity or regular submit endpoint, the same choice as
        // requestExamMoNiQuestions.
        if (type) {
            request.setBaseUrl("https://api.recruit.example/api/v1/practicetest/subactivetest");
        } else {
            request.setBaseUrl("https://api.recruit.example/api/v1/practicetest/subtest");
        }

        request.setTag(tag);
        // cate_id is sent as "bsort", the answers as "answerlist" and the elapsed total as
        // "currentexam".
        request.getParams().put("bsort", cate_id);
        request.getParams().put("answerlist", answer);
        request.getParams().put("currentexam", current);

        request.execute(listener);
    }

    /**
     * 考试首页
     *
     * @param listener
     */
    public static void requestExamIndex(MyModelRequestCallback<ExamIndexReceive> listener) {
        // Token-carrying GET with no parameters.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/index/exam/");

        request.execute(listener);
    }

    /**
     * 获取高考模拟测试排行榜
     * @param key_type
     * @param listener
     */
    public static void getLScoreRank(int key_type, MyModelRequestCallback<UserRankReceive> listener) {
        // GET with key_type as the last path segment.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/activityrank/" + key_type);

        request.execute(listener);
    }

    /**
     * 考试相关底部（藏语考编...）
     *
     * @param listener
     */
    public static void requestExamBottom(MyModelRequestCallback<ExamBtmModle> listener) {

        // Token-carrying GET with no parameters.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/banner/gm");

        request.execute(listener);

    }

    /**
     * 注销账户
     *
     * @param listener
     */
    public static void requestCancelAccount(MyModelRequestCallback<BaseModle> listener) {
        // Token-carrying GET with no parameters.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/members/cancelaccount");

        request.execute(listener);
    }


    /**
     * 用户最近浏览的职位数据记录
     */
    public static void requestUserLooked(String id, int pager, MyModelRequestCallback<UserLookedJobModle> listener) {
        // The id and page form the last two path segments.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/history/job/" + id + "/" + pager);

        request.execute(listener);
    }

    /**
     * 用户最近浏览的企业数据记录
     */
    public static void requestUserLookedCompany(String id, int pager, MyModelRequestCallback<UserLookedComRecevie> listener) {
        // Same layout as requestUserLooked, against the company history endpoint.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/history/company/" + id + "/" + pager);

        request.execute(listener);
    }

    /**
     * 上传简历模块的上传
     *
     * @param tag
     * @param file
     * @param listener
     */
    public static void upResumeFile(String tag, String file, MyModelRequestCallback<UpResumeResult> listener) {
        // Posts to a different host from most methods here, with no token header; the file path is
        // attached as part "file" without a check.
        listener.setShowErrorStatus(true);
        IPostRequest request = new PostRequest();
        request.setTag(tag);
        request.setBaseUrl("https://program.recruit-tools.example/app/resumeParse");
        request.addPart("file", new File(file));
        request.execute(listener);
    }

    /**
     * 获取上传的简历
     *
     * @param tag
     * @param listener
     */
    public static void requestUpResumeList(String tag, MyModelRequestCallback<UpResumeListModle> listener) {
        // The error-status flag is turned off; this GET to the second host carries the token
        // header.
        listener.setShowErrorStatus(false);
        IRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://program.recruit-tools.example/app/getAttachment");

        request.execute(listener);
    }

    /**
     * 删除上传简历
     *
     * @param id
     * @param listener
     */
    public static void delUpResume(int id, MyModelRequestCallback<BaseModle> listener) {
        // Both flags are turned on; the id is posted to the second host without a token header.
        listener.setShowErrorStatus(true);
        listener.setShowNetworkType(true);
        PostRequest request = new PostRequest();
        request.setBaseUrl("https://program.recruit-tools.example/app/deleteResumeAttch");
        request.getParams().put("id", id);
        request.execute(listener);
    }

    /**
     * 测试url
     *
     * @param listener
     */
    public static void testUrl(MyModelRequestCallback<BaseModle> listener) {
        // Bare POST with no fields, no token and no tag.
        PostRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/login/test");
        request.execute(listener);
    }


    /**
     * 用户查询当前职业规划
     *
     * @param listener
     */
    public static void getUserJobPlan(MyModelRequestCallback<UserLookedComRecevie> listener) {
        // Token-carrying GET to the second host with no parameters.
        IRequest request = new GetRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.setBaseUrl("https://program.recruit-tools.example/app/evaluationResume");

        request.execute(listener);
    }

    /**
     * 提交位置到服务器
     *
     * @param jsonStr
     * @param listener
     */
    public static void requestSendLocation(String jsonStr, MyModelRequestCallback<BaseModle> listener) {
        // Typed as IRequest but built as a PostRequest; the jsonStr text is sent as the single
        // field "area".
        IRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.getParams().put("area", jsonStr);

        request.setBaseUrl("https://api.recruit.example/api/v1/index/location");
        request.execute(listener);
    }

    /**
     * 用户位置记录接口
     *
     * @param str
     * @param listener
     */
    public static void requestUserLocation(String str, int pager, MyModelRequestCallback<UserLocationRecordModle> listener) {
        // str goes as "mode" and pager as "page", under the token header.
        IRequest request = new PostRequest();

        request.getHeaders().put("token", CommonInterface.getToken());
        request.getParams().put("mode", str);
        request.getParams().put("page", pager);

        request.setBaseUrl("https://api.recruit.example/api/v1/index/listlocation");
        request.execute(listener);
    }

}
