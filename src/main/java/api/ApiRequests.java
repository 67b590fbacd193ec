/*
 * Builds and starts HTTP calls to the app's recruiting, exam, course, article and topic endpoints,
 * with one static method per endpoint. Each method creates a GetRequest or PostRequest and usually
 * adds the stored login token as a "token" header through getToken. It then sets the endpoint
 * address, copies its arguments into the path or the request parameters, and passes the caller's
 * JsonResponseCallback to execute, so results reach the caller only through that callback. Some
 * methods first change the callback's error and network toast flags, and some read the stored
 * role, coordinates or city to pick a path or add fields. The class holds no fields; the state it
 * reads comes from PreferenceStore and, in one method, CityLocator.
 */
package api;

import android.text.TextUtils;

import com.sd.lib.http.impl.httprequest.GetRequest;
import com.sd.lib.http.impl.httprequest.PostRequest;
import com.garlavo.map.location.LatLng;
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

import java.io.File;
import java.util.ArrayList;

import com.sd.lib.http.IRequest;

import location.CityLocator;
import map.LocationStore;

import app.util.CoordTransform;
import app.util.Hasher;
import app.util.LogUtils;
import app.util.PreferenceStore;
import util.ViewUtil;

/**
 * 全项目接口统一管理
 * 约定一个接口独立一个静态方法
 */
public class ApiRequests {

    /**
     * 讲师培训
     */
    public static void getLecturerTrainList(int cid, int page, JsonResponseCallback<TrainReceive> callback) {
        // The path ends in the lecturer id and then the page, so cid 5 with page 2 gives a path
        // ending in /5/2. getToken is called here, as in every tokened method, so the header
        // always carries whatever token is stored at call time.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/lecturertrainlist/" + cid + "/" + page);
        request.execute(callback);
    }


    /**
     * Sends a GET with no arguments, only the token header. The callback is typed to BaseModle,
     * the generic result type most action endpoints in this class share.
     */
    public static void cancelAccount(JsonResponseCallback<BaseModle> callback) {
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/members/cancelaccount");
        request.execute(callback);
    }

    /**
     * 知识库首页
     */
    public static void getKnowledgeIndex(JsonResponseCallback<ExamOutLineReceive> callback) {
        // Fetches the top level of the knowledge tree with only the token. Its result type,
        // ExamOutLineReceive, is shared with getKnowledgeLevelTwo, getPracticeCategories and
        // getExamOutline, so one result type serves all four.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/index");
        request.execute(callback);
    }

    /**
     * Clears both toast flags on the callback before building the request. No token header is
     * attached, so this call sends the same request whether or not a user is logged in. The tag is
     * set on the request after the address.
     */
    public static void getHotCities(String tag, JsonResponseCallback<CityModle> callback) {
        callback.setShowErrorToast(false);
        callback.setShowNetworkToast(false);
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/category/hotcity");
        request.setTag(tag);
        request.execute(callback);
    }

    /**
     * The comment id is used twice: once as the last path segment and again as the "id" field,
     * next to "articleid" and "contents". The error-toast flag is switched on before the request
     * is built.
     */
    public static void replyArticleComment(
            String id,
            String articleId,
            String contents,
            JsonResponseCallback<ArticleModle> callback) {
        callback.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/article/replaycomments/" + id);
        request.getParams().put("id", id);
        request.getParams().put("articleid", articleId);
        request.getParams().put("contents", contents);
        request.execute(callback);
    }

    /**
     * 随笔点赞
     */
    public static void likeXmqPost(int id, JsonResponseCallback<BaseModle> callback) {
        // GET with the post id appended to the path. cancelXmqLike sends the same shape to the
        // reverse path, and shareXmq uses it for the share count.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/like/" + id);
        jsonRequest.execute(callback);
    }

    /**
     * 直播详情
     */
    public static void getLiveInfo(int cid, JsonResponseCallback<LiveDetailSeceive> callback) {
        // The path ends in the live id. The result is a LiveDetailSeceive, not the LiveReceive
        // list type that getLiveList, getWatchLiveList and the other live-list methods return.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/liveinfo/" + cid);
        request.execute(callback);
    }

    /**
     * 取消收藏简历
     */
    public static void cancelResumeFavorite(int cid, JsonResponseCallback<BaseModle> callback) {
        // Reverses favoriteResume. Both take an int resume id appended to the path and carry the
        // token, the shape shared by most corporateresume calls here.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/cancelfav/" + cid);
        jsonRequest.execute(callback);
    }

    /**
     * 知识库单独请求下二级知识点
     */

    public static void getKnowledgeLevelTwo(int cid, JsonResponseCallback<ExamOutLineReceive> callback) {
        // Requests only the second-level points under one knowledge id, which is appended to the
        // path. It returns the same ExamOutLineReceive type as getKnowledgeIndex, so the caller
        // can merge the sub-level into the tree it already holds.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/leveltwo/" + cid);
        request.execute(callback);
    }

    /**
     * 获取企业账户信息
     */
    public static void getCorporateAccount(int cid, JsonResponseCallback<HrAccountRecevie> callback) {
        // GET keyed by the account id in the path. The result is an HrAccountRecevie, which is
        // separate from the personal getAccountInfo and its AccountInfoReceive.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/corporate/account/" + cid);
        jsonRequest.execute(callback);
    }

    /**
     * 更改简历版本
     *
     * @param cid      id
     * @param callback 回调
     */
    public static void changeResumeAdvanced(int cid, JsonResponseCallback<BaseModle> callback) {
        // Both toast flags are set to true here, so they are on for this call whatever the
        // callback was built with. Only then is the resume id appended to the path.
        callback.setShowNetworkToast(true);
        callback.setShowErrorToast(true);
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/resume/advancedchange/" + cid);
        jsonRequest.execute(callback);
    }


    /**
     * 话题讨论列表
     *
     * @param cid      id
     * @param callback 回调
     */
    public static void getXmqList(int cid, JsonResponseCallback<XmqSeceive> callback) {
        // cid is appended as the final path segment. getXmqListAgain builds an identical request
        // to the same path with the same result type.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/list/" + cid);
        jsonRequest.execute(callback);
    }


    /**
     * 直播列表
     *
     * @param cid      id
     * @param callback 回调
     */
    public static void getLiveList(int cid, boolean isNeedFinished, JsonResponseCallback<LiveReceive> callback) {
        // isNeedFinished picks one of two list paths, and both end in cid. For example, true with
        // cid 3 asks the finished-list path ending in /3, and false asks the live-list path ending
        // in /3. Headers, result type and callback are the same for both.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        if (isNeedFinished) {
            request.setBaseUrl("https://api.recruit.example/api/v1/org/overlist/" + cid);
        } else {
            request.setBaseUrl("https://api.recruit.example/api/v1/org/livelist/" + cid);
        }
        request.execute(callback);
    }


    /**
     * 取消收藏职位
     */
    public static void cancelJobFavorite(String tag, String id, JsonResponseCallback<BaseModle> callback) {
        // The error-toast flag is turned on first. favoriteJob is the matching add call and takes
        // its arguments in the same order: tag, then the job id.
        callback.setShowErrorToast(true);
        IRequest request = new GetRequest();
        // id is the job appended to the path. The token is attached after the path.
        request.setBaseUrl("https://api.recruit.example/api/v1/job/cancelfav/" + id);
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.execute(callback);
    }

    /**
     * 模拟考试分类
     */
    public static void getPracticeCategories(JsonResponseCallback<ExamOutLineReceive> cb) {
        // Loads the practice test categories with only the token. getExamQuestions then takes an
        // id at the next level down.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/practicetest/cate");
        request.execute(cb);
    }

    /**
     * 文章评论列表
     *
     * @param cid      id
     * @param callback 回调
     */
    public static void getArticleCommentList(int cid, JsonResponseCallback<CompanyCommentModle> callback) {
        // Reads the stored user role, with a default of 0, from PreferenceStore on each call. Role
        // 2 selects the personal article-comment path and role 1 the corporate one, each with cid
        // appended.
        IRequest request = new GetRequest();
        int utype = PreferenceStore.getInstance().getInt2("user_role", 0);
        request.getHeaders().put("token", getToken());
        //个人
        if (utype == 2) {
            request.setBaseUrl("https://api.recruit.example/api/v1/personal/articlecommentslist/" + cid);
        }

        //企业
        if (utype == 1) {
            request.setBaseUrl("https://api.recruit.example/api/v1/corporate/articlecommentlist/" + cid);
        }

        request.execute(callback);
    }


    /**
     * 获取简历详情
     *
     * @param cid      简历id
     * @param jobid    岗位ID
     * @param userUid  用户uid
     * @param callback 回调
     */
    public static void getResumeDetail(int cid, int jobid, int userUid, boolean isUper, JsonResponseCallback<ResumeDetailRecevie> callback) {
        // Picks one of four paths, checked in order. isUper wins outright and uses cid. Otherwise
        // a userUid other than -1 wins and jobid is ignored. Otherwise a jobid other than -1 is
        // added after cid; failing that, cid is used alone. For example, isUper false, userUid -1,
        // cid 8 and jobid 3 give a path ending in /8/3.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        if (isUper) {
            //简历型
            jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/resume/advanced/" + cid);
        } else {
            if (userUid != -1) {
                //职位id没有关系
                jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/resume/uinfo/" + userUid);
            } else {
                //获取用户信息
                if (jobid != -1) {
                    jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/resume/info/" + cid + "/" + jobid);
                } else {
                    jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/resume/info/" + cid);
                }
            }
        }
        jsonRequest.execute(callback);
    }


    /**
     * 我发布的话题列表
     *
     * @param cid      id
     * @param callback 回调
     */
    public static void getMyXmqList(int cid, JsonResponseCallback<XmqReleaseReceive> callback) {
        // Lists the current user's own posts, with cid as the last path segment. getXmqUserList
        // does the same for another user's id and adds a page.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/mylist/" + cid);
        jsonRequest.execute(callback);
    }

    /**
     * 观看过的直播列表
     *
     * @param cid      id
     * @param callback 回调
     */
    public static void getWatchLiveList(int cid, JsonResponseCallback<LiveReceive> callback) {
        // The result type is LiveReceive, the same as getLiveList and getOrgLiveList, so the same
        // list handling applies to watched lives.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/watchlivelist/" + cid);
        request.execute(callback);
    }


    /**
     * 取消合适简历
     *
     * @param id       cid
     * @param callback 回调
     */
    public static void cancelResumeFit(int id, JsonResponseCallback<BaseModle> callback) {
        // Reverses fitResume: the same int id in the path, the same token header, and the reverse
        // path.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/cancelfit/" + id);
        jsonRequest.execute(callback);
    }

    /**
     * 试题提交
     *
     * @param callback 回调
     */
    public static void submitPracticeTest(
            String tag,
            int bsort,
            String answerList,
            int currentExam,
            boolean isSubject,
            JsonResponseCallback<ExamMoNiEndReceive> callback) {
        // isSubject selects the activity submit path instead of the plain test path; the three
        // body fields are the same for both. bsort and currentExam are put as ints. The
        // error-toast flag is set after the request object is created but before execute, so that
        // order is harmless.
        IRequest request = new PostRequest();
        callback.setShowErrorToast(true);
        request.getHeaders().put("token", getToken());
        if (isSubject) {
            request.setBaseUrl("https://api.recruit.example/api/v1/practicetest/subactivetest");
        } else {
            request.setBaseUrl("https://api.recruit.example/api/v1/practicetest/subtest");
        }
        request.setTag(tag);
        // answerList is sent as text.
        request.getParams().put("bsort", bsort);
        request.getParams().put("answerlist", answerList);
        request.getParams().put("currentexam", currentExam);
        request.execute(callback);
    }


    /**
     * 获取求职意向
     */
    public static void getJobIntention(String tag, JsonResponseCallback<IntentJobModle> callback) {

        // Reads the personal job intention that saveJobIntention writes. getIntentJobResume reads
        // the same data for the advanced resume.
        IRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/getjobintention");
        request.execute(callback);
    }


    /**
     * 简历库列表
     *
     * @param cid      id
     * @param callback 回调
     */
    public static void getResumeList(int cid, JsonResponseCallback<ResumeSearchRecevie> callback) {
        // cid is appended as the only path segment. The result type ResumeSearchRecevie is shared
        // with searchResumes and searchResumesAdvanced.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/resume/resumelist/" + cid);
        request.execute(callback);
    }

    /**
     * 我参与的话题列表
     *
     * @param cid      id
     * @param callback 回调
     */
    public static void getXmqPartList(int cid, JsonResponseCallback<XmqInJoinReceive> callback) {
        // Lists the posts the user has joined, with cid as the last path segment. The result type
        // XmqInJoinReceive is separate from the own-posts list returned by getMyXmqList.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/mypartlist/" + cid);
        jsonRequest.execute(callback);
    }


    /**
     * 个人端讲座培训列表
     *
     * @param cid      id
     * @param callback 回调
     */
    public static void getJoinTrainingList(int cid, JsonResponseCallback<TrainReceive> callback) {
        // Personal-side list of trainings the user has joined, cid appended. It returns the same
        // TrainReceive type as the organization and lecturer training lists.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/jointraininglist/" + cid);
        request.execute(callback);
    }


    /**
     * 获取文章分类列表
     *
     * @param cid      分类id
     * @param page     页码
     * @param callback 回调
     */
    public static void getArticleCategoryList(int cid, int page, JsonResponseCallback<ArticleModle> callback) {
        // Public list: no token header is attached and the error-toast flag is switched off. cid
        // and then page form the last two path segments, so category 4, page 1 ends in /4/1.
        callback.setShowErrorToast(false);
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/article/catelist/" + cid + "/" + page);
        request.execute(callback);
    }


    /**
     * 获取模拟试卷
     */
    public static void getExamQuestions(int id, boolean isActivity, JsonResponseCallback<ExamMoNiReceive> callback) {
        // isActivity switches between the activity question path and the test question path, and
        // both end in the same id. The result is an ExamMoNiReceive for either branch.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        if (isActivity) {
            request.setBaseUrl("https://api.recruit.example/api/v1/practicetest/getactivityquestion/" + id);
        } else {
            request.setBaseUrl("https://api.recruit.example/api/v1/practicetest/gettestquestion/" + id);
        }
        request.execute(callback);
    }


    /**
     * 邀请详情
     */
    public static void getInterviewInfo(String tag, int id, boolean isEmpolyer, JsonResponseCallback<JobInvDetModleReceive> callback) {
        // isEmpolyer picks the corporate interview-info path over the personal one, with the same
        // id appended. A single caller can therefore serve both roles by passing the role flag.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.setTag(tag);
        jsonRequest.getHeaders().put("token", getToken());
        if (isEmpolyer) {
            jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/corporate/interviewinfo/" + id);
        } else {
            jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/personal/interviewinfo/" + id);
        }

        jsonRequest.execute(callback);
    }


    /**
     * 查看个人简历
     */
    public static void getResumeLook(String tag, int id, JsonResponseCallback<ResumeLookModle> callback) {
        // The error-toast flag is switched off before the GET is built. The id is appended to the
        // path, and the tag is set on the request.
        callback.setShowErrorToast(false);
        IRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/resumelook/" + id);
        request.execute(callback);
    }

    /**
     * 看最新回复
     */
    public static void getXmqNewReplies(String tag, int id, JsonResponseCallback<XmqNewsReceive> callback) {
        // Fetches the newest replies under one post id, which is appended to the path. The result
        // type is XmqNewsReceive.
        IRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/newreplay/" + id);
        request.execute(callback);
    }


    /**
     * 随笔文件上传
     */
    public static void uploadOssPress(String title, String fileName, JsonResponseCallback<OSSPressReceive> cb) {
        // No file part is added here. Only the title and the file name go out as body fields, and
        // the reply arrives as an OSSPressReceive through cb with the error toast on.
        cb.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/osspres");
        request.getParams().put("title", title);
        request.getParams().put("filename", fileName);
        request.execute(cb);
    }


    /**
     * 获取文章分类
     */
    public static void getArticleCateInfo(JsonResponseCallback<InformationTabModle> callback) {
        // No token and no arguments. The article categories come back as an InformationTabModle,
        // and their ids can then go to getArticleCategoryList.
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/article/cateinfo");
        request.execute(callback);
    }


    /**
     * 收藏的下一题
     */
    public static void getNextFavQuestion(int qid, int favId, int bsort, JsonResponseCallback<ExamBankPractiseReceive> cb) {
        // Posts the current qid with favid and bsort to move forward within a favorites list.
        // getPreFavQuestion sends the same three fields to the previous-question path.
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/nextfavquestion");
        request.getParams().put("qid", qid);
        request.getParams().put("favid", favId);
        request.getParams().put("bsort", bsort);
        request.execute(cb);
    }

    /**
     * 邀请列表
     */
    public static void getInterviewList(String tag, int page, JsonResponseCallback<ResumeSendModleReceive> callback) {

        // page is the only path segment. The result type ResumeSendModleReceive is shared with
        // getResumeRead, sendResume and getUnreadResumes.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.setTag(tag);
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/personal/interviewlist/" + page);
        jsonRequest.execute(callback);
    }


    /**
     * 简历查看
     */
    public static void getResumeRead(String tag, int id, JsonResponseCallback<ResumeSendModleReceive> callback) {
        // The error toast is off, and the id is appended to the path. The result is the same
        // ResumeSendModleReceive as the other personal delivery calls.
        callback.setShowErrorToast(false);
        IRequest jsonRequest = new GetRequest();
        jsonRequest.setTag(tag);
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/personal/resumeread/" + id);
        jsonRequest.execute(callback);
    }


    /**
     * 回复
     */
    public static void replyXmq(int id, int replyId, String contents, JsonResponseCallback<XmqReplayReceive> callback) {
        // A replyId of -1 leaves "rid" out. So replyId 12 adds rid=12, while replyId -1 sends only
        // id and contents. Unlike replyXmqWithFile, contents is always put, even when empty.
        callback.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/replay");
        request.getHeaders().put("token", getToken());
        request.getParams().put("id", id);
        request.getParams().put("contents", contents);
        if (replyId != -1) {
            request.getParams().put("rid", replyId);
        }
        request.execute(callback);
    }

    /**
     * 收藏课程
     */
    public static void favoriteCourse(int cid, JsonResponseCallback<BaseModle> callback) {
        // Adds a course favorite by id in the path. cancelOrgFavorite and getCourseFavList are the
        // related org and list calls.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/coursefav/" + cid);
        request.execute(callback);
    }


    /**
     * 职位分类关键字搜索
     */
    public static void searchJobCategoryKey(String tag, String key, JsonResponseCallback<ScanModle> cb) {
        // Keyword search with no token header and the error toast switched off. The key goes out
        // as "key", while searchExam and searchCompany use "keyword".
        IRequest request = new PostRequest();
        cb.setShowErrorToast(false);
        request.setBaseUrl("https://api.recruit.example/api/v1/job/catekey");
        request.setTag(tag);
        request.getParams().put("key", key);
        request.execute(cb);
    }


    /**
     * 收藏的下一个知识点
     */
    public static void getNextFavKnowledge(int kid, int favId, JsonResponseCallback<ExamKnowledgeReceive> cb) {
        // Posts kid and favid to step forward among favorited knowledge points. preFavKnowledge
        // sends the same two fields to the previous path.
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/nextfavknowledge");
        request.getParams().put("kid", kid);
        request.getParams().put("favid", favId);
        request.execute(cb);
    }


    /**
     * 个人端获取职位推荐第一步
     */
    public static void getRecommendedInfo(String tag, int id,
                                          JsonResponseCallback<ResumeJobRecStepReceive> callback) {
        // Both toast flags are forced on. getPersonalRecommended takes the same tag and id but
        // uses a different path and returns ResumeJobRecModleReceive.
        callback.setShowErrorToast(true);
        callback.setShowNetworkToast(true);
        IRequest jsonRequest = new GetRequest();
        jsonRequest.setTag(tag);
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/personal/getrecommendedinfo/" + id);
        jsonRequest.execute(callback);
    }

    /**
     * GET keyed by an id in the path. It shares the HrResumeRecevie result type with
     * getCollectResumes, getDownList, getResumeRpoList and getInterviewListCorporate.
     */
    public static void receiveCorporateResume(int id, JsonResponseCallback<HrResumeRecevie> cb) {
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/receive/" + id);
        jsonRequest.execute(cb);
    }

    /**
     * 回复
     */
    public static void replyXmqWithFile(int id,
                                        int replyId,
                                        String contents,
                                        String backVideo,
                                        String path,
                                        JsonResponseCallback<XmqReplayReceive> callback) {
        // Multipart variant of replyXmq on the same path. Each optional piece is checked on its
        // own: empty or null contents, backVideo and path are left out entirely, and rid follows
        // the -1 rule. For example, contents "hi", an empty backVideo, a photo path and replyId -1
        // send id, contents and one "files" part.
        callback.setShowErrorToast(true);
        PostRequest multipartRequest = new PostRequest();
        multipartRequest.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/replay");
        multipartRequest.getHeaders().put("token", getToken());
        multipartRequest.getParams().put("id", id);
        if (!TextUtils.isEmpty(contents)) {
            multipartRequest.getParams().put("contents", contents);
        }

        if (!TextUtils.isEmpty(backVideo)) {
            multipartRequest.getParams().put("videosrc", backVideo);
        }

        if (replyId != -1) {
            multipartRequest.getParams().put("rid", replyId);
        }

        if (!TextUtils.isEmpty(path)) {
            //设置上传文件
            multipartRequest.addPart("files", new File(path));
        }
        multipartRequest.execute(callback);
    }

    /**
     * 课程详情
     *
     * @param cid      课程id
     * @param callback 回调
     */
    public static void getCourseInfo(int cid, JsonResponseCallback<OnlineDetailReceive> callback) {
        // Course detail by course id in the path. The same id can then go to getCoursePay,
        // favoriteCourse, evaluateCourse or getEvaluateList.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/courseinfo/" + cid);
        request.execute(callback);
    }

    /**
     * 获取城市 区
     */
    public static void getAreasByCity(String tag, String cid, JsonResponseCallback<CityModle> callback) {
        // Both toasts are off and no token is attached. The city id is a String and is appended as
        // is, so a caller passing an empty string gets a path that ends right after the id prefix.
        callback.setShowErrorToast(false);
        callback.setShowNetworkToast(false);
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/category/getareas/id/" + cid);
        request.setTag(tag);
        request.execute(callback);
    }

    /**
     * 错题下一题
     */
    public static void getNextErrorQuestion(int qid, int index, int errorId, JsonResponseCallback<ExamBankPractiseReceive> cb) {
        // Posts qid, index and errorid to step forward through the error list. getPreErrorQuestion
        // sends the same three fields to the previous-question path.
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/nexterrorquestion");
        request.getParams().put("qid", qid);
        request.getParams().put("index", index);
        request.getParams().put("errorid", errorId);
        request.execute(cb);
    }

    /**
     * 个人端获取职位推荐
     */
    public static void getPersonalRecommended(String tag, int id, JsonResponseCallback<ResumeJobRecModleReceive> callback) {
        // The tag is set and the id is appended. It carries the token like getRecommendedInfo, but
        // without forcing any toast flags.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.setTag(tag);
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/personal/recommended/" + id);
        jsonRequest.execute(callback);
    }

    /**
     * 获取简历推荐职位信息
     */
    public static void getResumeRecommendJobs(int cid, int page, JsonResponseCallback<HrJobRecModle> callback) {
        // cid and then page form the path tail, for example resume 10 page 2 ending in /10/2. The
        // result is an HrJobRecModle list.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/corporatejob/resumerecommend/" + cid + "/" + page);
        jsonRequest.execute(callback);
    }


    /**
     * 随笔分享数
     */
    public static void shareXmq(int id, JsonResponseCallback<BaseModle> callback) {
        // GET with the post id in the path. It sits in the same path group as likeXmqPost and
        // cancelXmqLike.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/share/" + id);
        jsonRequest.execute(callback);
    }

    /**
     * 机构课程
     *
     * @param cid      机构id
     * @param callback 回调
     */
    public static void getOrgCourseList(int cid, int page, JsonResponseCallback<OnLineKchReceive> callback) {
        // cid is the organization and page follows it in the path. The result type
        // OnLineKchReceive is shared with getOrgPayList, getBuyList, getCourseFavList and
        // getOrgCourses.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/orgcourselist/" + cid + "/" + page);
        request.execute(callback);
    }


    /**
     * 获取IM token
     *
     * @param callback 回调
     */
    public static void getImToken(JsonResponseCallback<ImTokenModle> callback) {
        // Token-only GET that returns an ImTokenModle. This is a separate value from the login
        // token that getToken reads.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/members/cloundtoken");
        request.execute(callback);
    }

    /**
     * 笔记的下一个知识点
     */
    public static void getNextNoteKnowledge(int kid, int noteId, JsonResponseCallback<ExamKnowledgeReceive> cb) {
        // Posts kid and noteid to move forward among knowledge points that have notes.
        // getPreNoteKnowledge is the backward step with the same fields.
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/nextnoteknowledge");
        request.getParams().put("kid", kid);
        request.getParams().put("noteid", noteId);
        request.execute(cb);
    }

    /**
     * 邀请面试
     *
     * @param callback 回调
     */
    public static void sendInterviewResume(int cid,
                                           int jobId,
                                           String time,
                                           String place,
                                           String jobTel,
                                           String mobile,
                                           String notes,
                                           JsonResponseCallback<InterViewModle> callback) {
        // The resume id goes in the path and the job id in the "jobid" field.
        // submitAdvancedInterview posts the same time, place, phone and notes fields but names the
        // job with "jobname" text instead of an id. Every value is put as given, with no emptiness
        // checks.
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/interviewresume/" + cid);
        request.getParams().put("jobid", jobId);
        request.getParams().put("viewtime", time);
        request.getParams().put("jobsarea", place);
        request.getParams().put("jobstel", jobTel);
        request.getParams().put("mobile", mobile);
        request.getParams().put("notes", notes);
        request.execute(callback);
    }

    /**
     * 在线简历 投递
     *
     * @param callback 回调
     */
    public static void sendResume(String tag,
                                  int cid,
                                  JsonResponseCallback<ResumeSendModleReceive> callback) {
        // Delivers the online resume with a GET: the job id is appended to the path and nothing
        // goes in a body. The tag is set before the token.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.setTag(tag);
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/personal/resumesend/" + cid);
        jsonRequest.execute(callback);
    }

    /**
     * 用户发布的话题列表
     *
     * @param id       id
     * @param page     page
     * @param callback 回调
     */
    public static void getXmqUserList(int id, int page, JsonResponseCallback<XmqReleaseReceive> callback) {
        // id and then page in the path, for example user 7 page 1 ending in /7/1. It returns the
        // same XmqReleaseReceive as getMyXmqList.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/userlist/" + id + "/" + page);
        jsonRequest.execute(callback);
    }

    /**
     * 机构列表
     *
     * @param page     页码
     * @param callback 回调
     */
    public static void getOrgList(int page, JsonResponseCallback<SchoolOrgReceive> callback) {
        // page is the only path segment. The organization list comes back as SchoolOrgReceive.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/orglist/" + page);
        request.execute(callback);
    }

    /**
     * 职位收藏列表
     */
    public static void getFavJobs(String tag, int page, boolean isPage, int index, JsonResponseCallback<UserMainModle> callback) {
        // isPage chooses the time-sliced path, which adds index + 1 after page. Page 1 with index
        // 0 yields /1/1, and index 2 yields /1/3. With isPage false only page is appended and
        // index is ignored.
        callback.setShowErrorToast(false);
        IRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        if (isPage) {
            //分时间查询
            request.setBaseUrl("https://api.recruit.example/api/v1/personal/pfavjob/" + page + "/" + (index + 1));
        } else {
            //全部查询
            request.setBaseUrl("https://api.recruit.example/api/v1/personal/pfavjob/" + page);
        }

        request.execute(callback);
    }

    /**
     * 获取下一题
     */
    public static void getNextQuestion(int cid, JsonResponseCallback<ExamBankPractiseReceive> cb) {
        // GET with the current id in the path. getPreQuestion is the backward step on the same id.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/nextquestion/" + cid);
        request.execute(cb);
    }

    /**
     * 添加修改求职意向
     *
     * @param tag               keyword
     * @param kind              期望职位
     * @param intention_jobs_id 期望职位id
     * @param district          期望地址
     * @param districtCn        期望地址CN
     * @param natureCn          性质CN
     * @param nature            性质
     * @param wageCn            期望薪资CN
     * @param wage              期望薪资
     * @param workStatusCn      工作状态
     * @param workStatus        工作状态id
     * @param callback          回调
     */
    public static void saveJobIntention(
            String tag,
            String kind,
            String intention_jobs_id,
            String district,
            String districtCn,
            String natureCn,
            String nature,
            String wageCn,
            String wage,
            String workStatusCn,
            String workStatus,
            JsonResponseCallback<BaseModle> callback) {
        // All ten fields are sent as given, even when empty, and kind goes out as
        // "intention_jobs". Callers must watch argument order: the signature takes natureCn before
        // nature, wageCn before wage and workStatusCn before workStatus, while districtCn comes
        // after district.
        callback.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/jobintention");
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.getParams().put("intention_jobs", kind);
        request.getParams().put("intention_jobs_id", intention_jobs_id);
        request.getParams().put("district", district);
        request.getParams().put("district_cn", districtCn);
        request.getParams().put("nature", nature);
        request.getParams().put("nature_cn", natureCn);
        request.getParams().put("wage", wage);
        request.getParams().put("wage_cn", wageCn);
        request.getParams().put("work_status", workStatus);
        request.getParams().put("work_status_cn", workStatusCn);
        request.execute(callback);
    }

    /**
     * 个人端获取未读投递
     *
     * @param callback 回调
     */
    public static void getUnreadResumes(String tag, int cid, JsonResponseCallback<ResumeSendModleReceive> callback) {
        // The error toast is off, and cid is appended to the path. The result type matches the
        // other delivery lists.
        callback.setShowErrorToast(false);
        IRequest jsonRequest = new GetRequest();
        jsonRequest.setTag(tag);
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/personal/resumeunread/" + cid);
        jsonRequest.execute(callback);
    }


    /**
     * @param callback 回调
     */
    public static void getXumuZyCache(JsonResponseCallback<XumuZyRecevie> callback) {
        // No token is attached and the error toast is switched on. The path ends in the fixed
        // cache key xumu_zy, and the same key names the job fields saved by saveJobTemp and
        // saveJobEdit.
        callback.setShowErrorToast(true);
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/category/cache/xumu_zy");
        request.execute(callback);
    }

    /**
     * 机构直播
     *
     * @param cid      机构id
     * @param page     页码
     * @param callback 回调
     */
    public static void getOrgLiveList(int cid, int page, JsonResponseCallback<LiveReceive> callback) {
        // The organization id and then the page form the path tail. The result is the shared
        // LiveReceive list type.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/orglivelist/" + cid + "/" + page);
        request.execute(callback);
    }

    /**
     * 评论列表
     */
    public static void getCommentsList(int id, JsonResponseCallback<CompanyCommentModle> callback) {
        // The stored role, default 0, picks the path: 2 takes the personal comment list and 1 the
        // corporate one, each with the id appended. The role-1 path matches the one
        // getCorporateCommentsList always uses.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        int utype = PreferenceStore.getInstance().getInt2("user_role", 0);
        //个人
        if (utype == 2) {
            request.setBaseUrl("https://api.recruit.example/api/v1/personal/commentslist/" + id);
        }

        //企业
        if (utype == 1) {
            request.setBaseUrl("https://api.recruit.example/api/v1/corporate/commentslist/" + id);
        }
        request.execute(callback);
    }

    /**
     * 笔记的下一题
     */
    public static void getNextNotQuestion(int qid, int noteId, JsonResponseCallback<ExamBankPractiseReceive> cb) {
        // Posts qid and noteid to step forward among noted questions. getPreNoteQuestion takes the
        // same fields.
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/nextnotequestion");
        request.getParams().put("qid", qid);
        request.getParams().put("noteid", noteId);
        request.execute(cb);
    }

    /**
     * 首页筛选条件 全部职位
     */
    public static void searchJobs(String tag,
                                  int page,
                                  int order,
                                  JsonResponseCallback<JobSearchModle> callback) {
        // Reads the stored longitude and latitude with a default of 0 and passes them to
        // CoordTransform.wgs84ToBd09 latitude first. The returned array is read with index 1 as
        // "long" and index 0 as "lat". No token is attached.
        IRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/job/jplist");
        double lo = PreferenceStore.getInstance().getDouble("sp_long", (double) 0);
        double la = PreferenceStore.getInstance().getDouble("sp_lat", (double) 0);

        //转换坐标系
        double[] p = CoordTransform.wgs84ToBd09(la, lo);

        // A stored longitude of exactly 0, which is also the default when nothing is stored, sends
        // no coordinates at all. The conversion above still runs, but its result is dropped.
        if (lo != 0) {
            request.getParams().put("long", p[1]);
            request.getParams().put("lat", p[0]);
        }
        request.getParams().put("page", page);
        request.getParams().put("order", order);
        request.setTag(tag);
        request.execute(callback);
    }

    /**
     * 获取个人简历信息
     */
    public static void getResumeInfo(
            String tag, JsonResponseCallback<ResumeReceive> callback) {
        // Turns the error toast off and reads the plain personal resume. getResumeAdvancedInfo
        // returns the same ResumeReceive type for the advanced one.
        callback.setShowErrorToast(false);
        IRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/getresumeinfo");
        request.execute(callback);
    }

    /**
     * 投诉
     */
    public static void submitReport(
            String tag, int cid, String contents, int type, ArrayList<String> files, JsonResponseCallback<BaseModle> cb) {
        // Each entry in files is wrapped in a File and added as its own "files[]" part, in list
        // order. An empty list sends only the three fields, and a null list throws on size()
        // before execute.
        PostRequest multipartRequest = new PostRequest();
        multipartRequest.setTag(tag);
        multipartRequest.setBaseUrl("https://api.recruit.example/api/v1/xumuquan/subReport");
        multipartRequest.getHeaders().put("token", getToken());
        multipartRequest.getParams().put("contents", contents);
        multipartRequest.getParams().put("id", cid);
        multipartRequest.getParams().put("type", type);
        for (int i = 0; i < files.size(); i++) {
            //设置上传文件
            multipartRequest.addPart("files[]", new File(files.get(i)));
        }
        multipartRequest.execute(cb);
    }


    /**
     * 机构培训
     *
     * @param cid      机构id
     * @param page     页码
     * @param callback 回调
     */
    public static void getOrgTrainList(int cid, int page, JsonResponseCallback<TrainReceive> callback) {
        // Organization id and then page in the path. TrainReceive is the same type as
        // getLecturerTrainList and getTrainList.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/orgtrainlist/" + cid + "/" + page);
        request.execute(callback);
    }

    /**
     * 公司评论详情
     */
    public static void getCompanyCommentInfo(String tag,
                                             boolean isUper,
                                             String cid,
                                             int id,
                                             JsonResponseCallback<CommentDetailModle> callback) {
        // isUper selects the corporate comment-content path over the public comment-info path, and
        // both end in cid and then id. The token is added after the tag, on either branch.
        IRequest request = new GetRequest();
        if (isUper) {
            request.setBaseUrl("https://api.recruit.example/api/v1/corporate/commentscon/" + cid + "/" + id);
        } else {
            request.setBaseUrl("https://api.recruit.example/api/v1/company/commentinfo/" + cid + "/" + id);
        }
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.execute(callback);
    }

    /**
     * The paper-side counterpart of getNextQuestion: same id-in-path shape, but in the exampapers
     * group.
     */
    public static void getPaperNextQuestion(int cid, JsonResponseCallback<ExamBankPractiseReceive> cb) {
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/nextpaperquestion/" + cid);
        request.execute(cb);
    }

    /**
     * 职位列表 (全部)
     */
    public static void getJobAllList(JsonResponseCallback<HrJobListRecevie> cb) {
        // Token-only GET for every job the corporate account holds. The paged per-id list is
        // getJobListByCorporate.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/corporatejob/joball");
        jsonRequest.execute(cb);
    }

    /**
     * id appended to the path. It returns HrResumeRecevie like the other corporate resume lists.
     */
    public static void getResumeRpoList(int id, JsonResponseCallback<HrResumeRecevie> cb) {
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/rpolist/" + id);
        jsonRequest.execute(cb);
    }

    /**
     * Multipart profile update with both toast flags forced on. The logo file is attached only
     * when getFiles() is non-empty.
     */
    public static void updateCompanyProfile(CompanyBaseInfoModle modle, JsonResponseCallback<BaseModle> cb) {
        cb.setShowErrorToast(true);
        cb.setShowNetworkToast(true);
        PostRequest multipartRequest = new PostRequest();
        multipartRequest.setBaseUrl("https://api.recruit.example/api/v1/corporate/subprofile");
        multipartRequest.getHeaders().put("token", getToken());
        if (!TextUtils.isEmpty(modle.getFiles())) {
            //设置上传文件
            multipartRequest.addPart("files", new File(modle.getFiles()));
        }
        multipartRequest.getParams().put("companyname", modle.getCompanyname());

        // nature, trade, scale and district are parsed with Integer.valueOf only when non-empty.
        // So "3" goes out as the int 3, while a non-numeric value throws NumberFormatException
        // before anything is sent.
        if (!TextUtils.isEmpty(modle.getNature())) {
            multipartRequest.getParams().put("nature", Integer.valueOf(modle.getNature()));
        }
        // The text labels nature_cn, trade_cn and scale_cn are sent even when their numeric
        // partner was empty and skipped.
        multipartRequest.getParams().put("nature_cn", modle.getNature_cn());

        if (!TextUtils.isEmpty(modle.getTrade())) {
            multipartRequest.getParams().put("trade", Integer.valueOf(modle.getTrade()));
        }
        multipartRequest.getParams().put("trade_cn", modle.getTrade_cn());

        if (!TextUtils.isEmpty(modle.getScale())) {
            multipartRequest.getParams().put("scale", Integer.valueOf(modle.getScale()));
        }

        multipartRequest.getParams().put("scale_cn", modle.getScale_cn());

        // registered is optional like the coded fields but stays text, with no integer parse.
        if (!TextUtils.isEmpty(modle.getRegistered())) {
            multipartRequest.getParams().put("registered", modle.getRegistered());
        }

        if (!TextUtils.isEmpty(modle.getDistrict())) {
            multipartRequest.getParams().put("district", Integer.valueOf(modle.getDistrict()));
        }

        multipartRequest.getParams().put("company_faren", modle.getCompany_faren());
        multipartRequest.getParams().put("contact", modle.getContact());
        multipartRequest.getParams().put("telephone", modle.getTelephone());
        multipartRequest.getParams().put("email", modle.getEmail());
        multipartRequest.getParams().put("hr_name", modle.getHr_name());
        multipartRequest.getParams().put("hr_tel", modle.getHr_tel());
        multipartRequest.getParams().put("website", modle.getWebsite());
        multipartRequest.getParams().put("map_x", modle.getMap_x());
        multipartRequest.getParams().put("map_y", modle.getMap_y());
        multipartRequest.getParams().put("address", modle.getAddress());
        multipartRequest.getParams().put("contents", modle.getContents());
        multipartRequest.execute(cb);
    }

    /**
     * 机构全部课程
     *
     * @param cid      机构id
     * @param callback 回调
     */
    public static void getOrgAllCourses(int cid, JsonResponseCallback<OrgallCourseReceive> callback) {
        // Every course of one organization, with its id in the path and no page.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/orgallcourse/" + cid);
        request.execute(callback);
    }

    /**
     * 获取文章评论回复
     */
    public static void getArticleCommentInfo(String id, String cid, JsonResponseCallback<ReplayReceive> cb) {
        // id and then cid form the path tail, both as strings. The replies come back as a
        // ReplayReceive.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/article/getcommentinfo/" + id + "/" + cid);
        request.execute(cb);
    }

    /**
     * 试卷收藏的下一题
     */
    public static void getPaperNextFavQuestion(int qid, int favId, int sort, JsonResponseCallback<ExamBankPractiseReceive> cb) {
        // Same shape as getNextFavQuestion, but the ordering value goes out as "ssort" instead of
        // "bsort".
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/nextfavquestion");
        request.getParams().put("qid", qid);
        request.getParams().put("favid", favId);
        request.getParams().put("ssort", sort);
        request.execute(cb);
    }

    /**
     * 获取职位类别
     */
    public static void getJobsCategory(String tag, String id, JsonResponseCallback<JobCateModle> callback) {
        // Both toasts are off and no token is attached. The string id is appended, so each level
        // of the category picker costs one call.
        callback.setShowErrorToast(false);
        callback.setShowNetworkToast(false);
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/category/getjobscate/id/" + id);
        request.setTag(tag);
        request.execute(callback);
    }

    /**
     * 保存职位草稿
     *
     * @param model    实体
     * @param callback 回调
     */
    public static void saveJobTemp(JobEditModle model, JsonResponseCallback<BaseModle> callback) {
        // Same field set as saveJobEdit, but always posted to the draft path. draf is always the
        // string "0".
        callback.setShowErrorToast(true);
        callback.setShowNetworkToast(true);
        IRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/savetemp");
        request.getHeaders().put("token", getToken());
        request.getParams().put("jobs_name", model.getJobs_name());
        request.getParams().put("sex", model.getSex());
        request.getParams().put("sex_cn", model.getSex_cn());
        request.getParams().put("category", model.getCategory());
        request.getParams().put("category_cn", model.getCategory_cn());
        request.getParams().put("wage", model.getWage());
        request.getParams().put("wage_cn", model.getWage_cn());
        request.getParams().put("nature", model.getNature());
        request.getParams().put("nature_cn", model.getNature_cn());
        request.getParams().put("district", model.getDistrict());
        request.getParams().put("district_cn", model.getDistrict_cn());
        request.getParams().put("amount", model.getAmount());
        request.getParams().put("education", model.getEducation());
        request.getParams().put("education_cn", model.getEducation_cn());
        request.getParams().put("experience", model.getExperience());
        request.getParams().put("experience_cn", model.getExperience_cn());
        request.getParams().put("contents", model.getContents());
        request.getParams().put("tag", model.getTag());
        request.getParams().put("city", model.getCity());
        request.getParams().put("city_cn", model.getCity_cn());
        request.getParams().put("xumu_zy", model.getXumu_zy());
        request.getParams().put("xumu_zy_cn", model.getXumu_zy_cn());
        request.getParams().put("draf", "0");

        // A zero minage or maxage is left out entirely, so minage 18 with maxage 0 sends only
        // minage.
        if (model.getMinage() != 0) {
            request.getParams().put("minage", model.getMinage());
        }
        if (model.getMaxage() != 0) {
            request.getParams().put("maxage", model.getMaxage());
        }
        request.execute(callback);
    }

    /**
     * 简历发送到邮箱
     *
     * @param email    邮箱
     * @param callback 回调
     */
    public static void sendResumeDoc(String email, JsonResponseCallback<BaseModle> callback) {
        // The error toast is on, and the email is the only field. The resume is chosen server-side
        // from the token.
        callback.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/resume/resumedoc");
        request.getParams().put("email", email);
        request.execute(callback);
    }

    /**
     * 账单
     *
     * @param cid      页码
     * @param callback 回调
     */
    public static void getOrgPayList(int cid, JsonResponseCallback<OnLineKchReceive> callback) {
        // Despite the name, the int is documented as a page and appended to the path. The result
        // shares OnLineKchReceive with the course lists.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/orginfo/paylist/" + cid);
        request.execute(callback);
    }

    /**
     * 回复公司评论
     *
     * @param tag      tag
     * @param cid      cid
     * @param contents 内容
     * @param callback 回调
     */
    public static void replyCompany(String tag, String cid, String contents, JsonResponseCallback<BaseModle> callback) {
        // The company id goes in the body as "cid", not in the path. The error toast is on.
        callback.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/company/replay");
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.getParams().put("cid", cid);
        request.getParams().put("contents", contents);
        request.execute(callback);
    }

    /**
     * 试卷笔记的下一题
     */
    public static void getPaperNextNotQuestion(int qid, int noteId, JsonResponseCallback<ExamBankPractiseReceive> cb) {
        // The error toast is on, and qid and noteid are posted to the paper-notes forward path.
        cb.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/nextnotequestion");
        request.getParams().put("qid", qid);
        request.getParams().put("noteid", noteId);
        request.execute(cb);
    }

    /**
     * 职位详情
     */
    public static void getJobDetails(int cid, int subLt, JsonResponseCallback<HrJobDetailRecevie> cb) {
        // Only the network toast is cleared. cid and then subLt form the path tail.
        cb.setShowNetworkToast(false);
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/corporatejob/jobsdetails/" + cid + "/" + subLt);
        jsonRequest.execute(cb);
    }

    /**
     * 热门职位搜索
     */
    public static void searchTopJobs(String tag, String key, JsonResponseCallback<ScanModle> cb) {
        // No token, error toast off, key posted as "key". It returns a ScanModle like the other
        // keyword searches.
        IRequest request = new PostRequest();
        cb.setShowErrorToast(false);
        request.setBaseUrl("https://api.recruit.example/api/v1/job/searchtop");
        request.setTag(tag);
        request.getParams().put("key", key);
        request.execute(cb);
    }

    /**
     * 成绩预测
     */
    public static void getScoreForecast(JsonResponseCallback<ScoreGuessReceive> callback) {
        // Token-only GET. getScoreActive uses the same result type, ScoreGuessReceive.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/scoreforecast");
        request.execute(callback);
    }


    /**
     * 获取随笔订单
     *
     * @param id      随笔id
     * @param callback 回调
     */
    public static void getXmqOrderInfo(String title, String price, int id, JsonResponseCallback<XmqOrderInfoReceive> callback) {
        // The error toast is on, and only the id goes into the body. The order data returns as
        // XmqOrderInfoReceive.
        callback.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/pay/xmq_order");
        request.getParams().put("id", id);
        request.execute(callback);
    }

    /**
     * 公司评价
     *
     * @param tag      tag
     * @param cid      cid
     * @param callback 返回
     */
    public static void getCompanyEvaluate(String tag, String cid, JsonResponseCallback<CompanyCommentReceive> callback) {
        // The error toast is on, and no token is attached. The company id string is the last path
        // segment.
        callback.setShowErrorToast(true);
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/company/evaluate/" + cid);
        request.setTag(tag);
        request.execute(callback);
    }

    /**
     * 考试大纲
     *
     * @param callback 回调
     */
    public static void getExamOutline(JsonResponseCallback<ExamOutLineReceive> callback) {
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/examoutline/index");
        request.execute(callback);
    }

    /**
     * 提交猎头信息
     *
     * @param callback 回调
     */
    public static void submitHunterInfo(String name, String phone, String jobName, String salary, String contents, JsonResponseCallback<UserMainModle> callback) {
        // No token and no toast changes. phone goes out as "mobile" and jobName as "intention",
        // both as given.
        IRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/hunter/subinfo");
        request.getParams().put("name", name);
        request.getParams().put("mobile", phone);
        request.getParams().put("intention", jobName);
        request.getParams().put("salary", salary);
        request.getParams().put("contents", contents);
        request.execute(callback);
    }


    /**
     * 题库关键字搜索
     */
    public static void searchExam(String tag, String key, JsonResponseCallback<ScanModle> cb) {
        // The error toast is off, the token is attached, and the term goes out as "keyword".
        IRequest request = new PostRequest();
        cb.setShowErrorToast(false);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/search");
        request.setTag(tag);
        request.getParams().put("keyword", key);
        request.execute(cb);
    }


    /**
     * Same shape and result type as getScoreForecast, with only the path differing.
     */
    public static void getScoreActive(JsonResponseCallback<ScoreGuessReceive> callback) {
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/scoreactive");
        request.execute(callback);
    }


    /**
     * 采纳
     *
     * @param cid      随笔id
     * @param callback 回调
     */
    public static void adoptXmq(int cid, JsonResponseCallback<BaseModle> callback) {
        // Marks a post as adopted by its id in the path, with the token and no body.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/adopt/" + cid);
        request.execute(callback);
    }


    /**
     * 公司职位列表
     *
     * @param tag      tag
     * @param cid      公司id
     * @param page     页
     * @param callback 返回
     */
    public static void getCompanyJob(String tag, String cid, int page, JsonResponseCallback<HunterListReceive> callback) {
        // The error toast is off, and no token is attached. cid and page go in the path.
        callback.setShowErrorToast(false);
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/company/companyjob/id/" + cid + "/" + page);
        request.setTag(tag);
        request.execute(callback);
    }

    /**
     * 获取考试二三级目录
     *
     * @param cid      分类id
     * @param callback 回调
     */
    public static void getExamSmallCate(int cid, JsonResponseCallback<ExamOutLineSubReceive> callback) {
        // The category id is appended. ExamOutLineSubReceive holds the lower levels under the
        // outline from getExamOutline.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/examoutline/smallcate/" + cid);
        request.execute(callback);
    }

    /**
     * 热门搜索
     *
     * @param tag      tag
     * @param callback 返回
     */
    public static void getHotSearch(String tag, JsonResponseCallback<SearchHostRecModle> callback) {
        // No token and no arguments besides the tag, so the same hot list comes back for any user.
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/index/hot");
        request.setTag(tag);
        request.execute(callback);
    }


    /**
     * 新版搜索
     *
     * @param tag      tag
     * @param key      key
     * @param page     页码
     * @param callback 返回
     */
    public static void searchJobsFull(String tag,
                                      String key,
                                      String scale,
                                      String salary,
                                      String area,
                                      int page,
                                      String cid,
                                      String exp,
                                      String edu,
                                      String nature,
                                      String settr,
                                      JsonResponseCallback<JobSearchModle> callback) {
        // The stored position is read before the request exists, but it is added last.
        double layLo = PreferenceStore.getInstance().getDouble("sp_long", (double) 0);
        double layLa = PreferenceStore.getInstance().getDouble("sp_lat", (double) 0);
        IRequest request = new PostRequest();
        callback.setShowErrorToast(false);
        request.setBaseUrl("https://api.recruit.example/api/v1/job/search");
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.getParams().put("key", key);
        request.getParams().put("scale", scale);
        request.getParams().put("salary", salary);

        // area is dropped when it is empty or equal to the literal 不限. Every other filter below is
        // put even when empty, except settr.
        if (!TextUtils.isEmpty(area) && !area.equals("不限")) {
            request.getParams().put("area_cn", area);
        }

        request.getParams().put("page", page);
        request.getParams().put("cid", cid);
        request.getParams().put("exp", exp);
        request.getParams().put("edu", edu);
        request.getParams().put("nature", nature);
        if (!TextUtils.isEmpty(settr)) {
            request.getParams().put("settr", settr);
        }

        // The conversion runs whatever the values are; a stored longitude of 0 keeps both
        // coordinates out of the body.
        double[] p = CoordTransform.wgs84ToBd09(layLa, layLo);

        if (layLo != 0) {
            request.getParams().put("long", p[1]);
            request.getParams().put("lat", p[0]);
        }
        request.execute(callback);
    }


    /**
     * 发表课程评价
     *
     * @param callback 回调
     */
    public static void evaluateCourse(int cid, int star, String contents, JsonResponseCallback<BaseModle> callback) {
        // Posts id, star and contents. getEvaluateList reads evaluations back by course id and
        // page.
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/courseevaluate");
        request.getParams().put("id", cid);
        request.getParams().put("star", star);
        request.getParams().put("contents", contents);
        request.execute(callback);
    }

    /**
     * 机构首页
     *
     * @param callback 回调
     */
    public static void getSchoolIndex(JsonResponseCallback<SchoolReceive> callback) {
        // Token-only GET. getLecturerInfo returns the same SchoolReceive type.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/index");
        request.execute(callback);
    }

    /**
     * 公司评分列表
     *
     * @param tag      tag
     * @param cid      cid
     * @param page     page
     * @param callback 返回
     */
    public static void getCompanyScoreList(String tag, String cid, int page, JsonResponseCallback<ScoreDetailModle> callback) {
        // No token. cid and then page form the path tail, and the result is a ScoreDetailModle.
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/company/scorelist/" + cid + "/" + page);
        request.setTag(tag);
        request.execute(callback);
    }

    /**
     * 收藏的上一题
     */
    public static void getPreFavQuestion(int qid, int favId, int bsort, JsonResponseCallback<ExamBankPractiseReceive> cb) {
        // Backward step for getNextFavQuestion, with the same qid, favid and bsort.
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/prefavquestion");

        request.getParams().put("qid", qid);
        request.getParams().put("favid", favId);
        request.getParams().put("bsort", bsort);
        request.execute(cb);
    }


    /**
     * 首页条件搜索
     */
    public static void getIndexInfo(String tag,
                                    int page,
                                    String area,
                                    boolean noLoc,
                                    JsonResponseCallback<UserMainModle> callback) {
        // The position block runs only when noLoc is false.
        IRequest request = new PostRequest();
        if (!noLoc) {
            double layLo = PreferenceStore.getInstance().getDouble("sp_long", (double) 0);
            double layLa = PreferenceStore.getInstance().getDouble("sp_lat", (double) 0);
            // The raw stored pair is logged before conversion, and the converted pair is logged
            // afterwards, so both appear in the log.
            LogUtils.log("请求接口前 获取的经纬度 lo：" + layLo + ";la:" + layLa);
            LatLng latLng = new LatLng(layLa, layLo);
            // The unconverted stored pair is saved as a LatLng built latitude first. This happens
            // even when both values are 0, before the non-zero check below.
            LocationStore.saveLatLng(latLng);
            double[] p = CoordTransform.wgs84ToBd09(layLa, layLo);

            LogUtils.log("请求接口前 转换后经纬度 d[1]：" + p[1] + ";d[0]:" + p[0]);
            if (layLo != 0) {
                request.getParams().put("long", p[1]);
                request.getParams().put("lat", p[0]);
            }
        }

        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/index/info");
        request.getParams().put("page", page);
        request.getParams().put("area", area);
        request.execute(callback);
    }

    /**
     * 简历搜索
     */
    public static void searchResumes(String key,
                                     String area,
                                     int page,
                                     JsonResponseCallback<ResumeSearchRecevie> cb) {
        // The error toast is off, and area and page are always sent. area is not filtered for 不限
        // here, unlike in searchResumesAdvanced.
        IRequest request = new PostRequest();
        cb.setShowErrorToast(false);
        request.setBaseUrl("https://api.recruit.example/api/v1/resume/search");
        // Here key is sent as the "key" search term, and nothing is passed to setTag. No token is
        // attached.
        request.getParams().put("key", key);
        request.getParams().put("area", area);
        request.getParams().put("page", page);
        request.execute(cb);
    }

    /**
     * 微信认证
     */
    public static void bindWxcert(String openId, String wxImg, JsonResponseCallback<BaseModle> callback) {
        // Posts openid and wximg with the token. getWxcert reads the binding, and removeWxcert
        // drops it.
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/members/wxcert");
        request.getParams().put("openid", openId);
        request.getParams().put("wximg", wxImg);
        request.execute(callback);
    }

    /**
     * 获取讲师信息
     *
     * @param cid      讲师id
     * @param callback 回调
     */
    public static void getLecturerInfo(int cid, JsonResponseCallback<SchoolReceive> callback) {
        // Returns the same SchoolReceive type as getSchoolIndex, keyed by the lecturer id in the
        // path.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/lecturerinfo/" + cid);
        request.execute(callback);
    }

    /**
     * 屏蔽公司
     *
     * @param tag tag
     * @param cid 公司id
     */
    public static void shieldCompany(String tag, String cid, JsonResponseCallback<BaseModle> callback) {
        // The error toast is on, and the company id goes out as "id" in the body.
        callback.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/company/shield");
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.getParams().put("id", cid);
        request.execute(callback);
    }

    /**
     * 收藏的上一个知识点
     */
    public static void preFavKnowledge(int kid, int favId, JsonResponseCallback<ExamKnowledgeReceive> cb) {
        // Backward step for getNextFavKnowledge, with the same kid and favid.
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/prefavknowledge");
        request.getParams().put("kid", kid);
        request.getParams().put("favid", favId);
        request.execute(cb);
    }


    /***
     * 职位置顶
     *
     * @param id 职位id
     * @param item 置顶项
     * @param callback 回调
     */
    public static void setJobTop(int id, int item, JsonResponseCallback<BaseModle> callback) {
        // Posts the job id and the chosen item as ints, with the token.
        IRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/corporatejob/setjobjp");
        request.getHeaders().put("token", getToken());
        request.getParams().put("id", id);
        request.getParams().put("item", item);
        request.execute(callback);
    }

    /**
     * 高级搜索
     *
     * @param tag    tag
     * @param key    key
     * @param intent 意向职位
     * @param area   地址
     * @param exp    经验
     * @param edu    学历
     * @param nature 性质
     * @param sex    性别
     * @param settr  同行
     * @param page   页数
     * @param cb     回调
     */
    public static void searchResumesAdvanced(String tag,
                                             String key,
                                             String intent,
                                             String area,
                                             String exp,
                                             String edu,
                                             String nature,
                                             String sex,
                                             String settr,
                                             int page,
                                             JsonResponseCallback<ResumeSearchRecevie> cb) {
        // The error toast is off. Each filter is optional and passed as a string: key goes out as
        // "key", and intent goes out as "cid".
        IRequest request = new PostRequest();
        cb.setShowErrorToast(false);
        request.setBaseUrl("https://api.recruit.example/api/v1/resume/search");
        request.setTag(tag);

        //关键字
        if (!TextUtils.isEmpty(key)) {
            request.getParams().put("key", key);
        }

        if (!TextUtils.isEmpty(intent)) {
            request.getParams().put("cid", intent);
        }

        // area must be non-null: it is compared with 不限 directly, and any other value, including
        // an empty one, goes out as area_cn.
        if (!area.equals("不限")) {
            request.getParams().put("area_cn", area);
        }

        // exp, edu, nature, sex and settr are parsed with Integer.valueOf when non-empty. So "2"
        // becomes 2, while a non-numeric string throws before execute.
        if (!TextUtils.isEmpty(exp)) {
            int exps = Integer.valueOf(exp);
            request.getParams().put("exp", exps);
        }

        if (!TextUtils.isEmpty(edu)) {
            int edus = Integer.valueOf(edu);
            request.getParams().put("edu", edus);
        }

        if (!TextUtils.isEmpty(nature)) {
            int nature1 = Integer.valueOf(nature);
            request.getParams().put("nature", nature1);
        }

        if (!TextUtils.isEmpty(sex)) {
            int sexs = Integer.valueOf(sex);
            request.getParams().put("sex", sexs);
        }

        if (!TextUtils.isEmpty(settr)) {
            int settrs = Integer.valueOf(settr);
            request.getParams().put("settr", settrs);
        }
        request.getParams().put("page", page);
        request.execute(cb);
    }


    /**
     * 测试登录
     */
    public static void testLogin(JsonResponseCallback<BaseModle> callback) {
        // A bare POST with no token, no fields and no toast changes.
        IRequest jsonRequest = new PostRequest();
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/login/test");
        jsonRequest.execute(callback);
    }

    /**
     * 机构讲师列表
     *
     * @param cid      机构cid
     * @param page     页码
     * @param callback 回调
     */
    public static void getOrgLecturerList(int cid, int page, JsonResponseCallback<TeacherReceive> callback) {
        // Organization id and then page in the path, returning a TeacherReceive list.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/orglecturerlist/" + cid + "/" + page);
        request.execute(callback);
    }

    /**
     * 提交评分
     */
    public static void submitCompanyScore(String tag, String cid, int welfare, int deve, int env, int scale, JsonResponseCallback<BaseModle> callback) {
        // The four scores go in as ints next to the company id string. The declared order is
        // welfare, deve, env, scale, while the body puts scale first; keys, not order, carry the
        // meaning.
        callback.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/company/score");
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.getParams().put("cid", cid);
        request.getParams().put("scale", scale);
        request.getParams().put("welfare", welfare);
        request.getParams().put("env", env);
        request.getParams().put("deve", deve);
        request.execute(callback);
    }

    /**
     * 错题上一题
     */
    public static void getPreErrorQuestion(int qid, int index, int errorId, JsonResponseCallback<ExamBankPractiseReceive> cb) {
        // Backward step for getNextErrorQuestion, with the same qid, index and errorid.
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/preerrorquestion");
        request.getParams().put("qid", qid);
        request.getParams().put("index", index);
        request.getParams().put("errorid", errorId);
        request.execute(cb);
    }

    /**
     * 相关职位
     *
     * @param tag      tag
     * @param cid      职位id
     * @param page     页码
     * @param callback 回调
     */
    public static void getRelatedJobs(String tag, String cid, int page, JsonResponseCallback<JobModle> callback) {
        // No token. The job id and then the page go in the path, and the result is a JobModle.
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/job/related/" + cid + "/" + page);
        request.setTag(tag);
        request.execute(callback);
    }

    /**
     * 错题上报
     *
     * @param qid      题目id
     * @param sort    类型
     * @param callback 回调
     */
    public static void submitErrorQuestion(int qid, String sort, String contents, JsonResponseCallback<BaseModle> callback) {
        // The error toast is on, and qid is posted as an int next to sort.
        IRequest request = new PostRequest();
        callback.setShowErrorToast(true);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/suberror");
        request.getParams().put("qid", qid);
        // "contents" is sent only when contents is not empty.
        request.getParams().put("sort", sort);

        if (!TextUtils.isEmpty(contents)) {
            request.getParams().put("contents", contents);
        }

        request.execute(callback);
    }

    /**
     * 简历解析
     */
    public static void parseResumeFile(String tag, String path, JsonResponseCallback<UpResumeResult> cb) {
        // Uses the separate resume host with the token. Exactly one part named "file" is added,
        // with no emptiness check, so path must be a non-null file path.
        cb.setShowErrorToast(true);
        PostRequest multipartRequest = new PostRequest();
        multipartRequest.setTag(tag);
        multipartRequest.setBaseUrl("https://program.resume.example/app/resumeParse");
        multipartRequest.getHeaders().put("token", getToken());
        //设置上传文件
        multipartRequest.addPart("file", new File(path));
        multipartRequest.execute(cb);
    }

    /**
     * Reads the stored token on every call, with an empty-string default. Nothing is cached, so a
     * token saved after login is used by the next request built here.
     */
    public static String getToken() {
        return PreferenceStore.getInstance().getString3("token_id", "");
    }


    /**
     * 广告企业
     *
     * @param p        类型
     * @param callback 回调
     */
    public static void getAdCompanies(String tag, int p, int page, JsonResponseCallback<NearRecevie> callback) {
        // The token is attached, and the stored pair is converted as in searchJobs.
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/company/adcompany");

        double lo = PreferenceStore.getInstance().getDouble("sp_long", (double) 0);
        double la = PreferenceStore.getInstance().getDouble("sp_lat", (double) 0);

        //转换坐标系
        double dd[] = CoordTransform.wgs84ToBd09(la, lo);

        if (lo != 0) {
            request.getParams().put("long", dd[1]);
            request.getParams().put("lat", dd[0]);
        }

        request.getParams().put("page", page);

        // p picks the alias: 0 through 3 each map to one fixed alias string. For example, p 2
        // sends the third one, and p 7 sends no alias, only page and any coordinates.
        if (p == 0) {
            request.getParams().put("alias", "APP_SL");
        }

        if (p == 1) {
            request.getParams().put("alias", "APP_YZ");
        }

        if (p == 2) {
            request.getParams().put("alias", "APP_SY");
        }

        if (p == 3) {
            request.getParams().put("alias", "APP_SS");
        }
        request.setTag(tag);
        request.execute(callback);
    }

    /**
     * 笔记上一个
     */
    public static void getPreNoteKnowledge(int kid, int noteId, JsonResponseCallback<ExamKnowledgeReceive> cb) {
        // Backward step for getNextNoteKnowledge, with the same kid and noteid.
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/prenoteknowledge");
        request.getParams().put("kid", kid);
        request.getParams().put("noteid", noteId);
        request.execute(cb);
    }


    /**
     * 我发布的职位列表
     */
    public static void getJobListByCorporate(int cid, JsonResponseCallback<HrJobReleaseRecevie> callback) {
        // The int is appended as the path tail. The result is the HrJobReleaseRecevie list of the
        // corporate user's own postings.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporatejob/joblist/" + cid);
        request.execute(callback);
    }

    /**
     * 知识点纠错上报
     */
    public static void submitKnowledgeError(int kid, String sort, String contents, JsonResponseCallback<BaseModle> callback) {
        // kid identifies the knowledge point, and sort is always sent. The error toast is on.
        IRequest request = new PostRequest();
        callback.setShowErrorToast(true);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/suberror");
        request.getParams().put("kid", kid);
        // As in submitErrorQuestion, contents is optional.
        request.getParams().put("sort", sort);

        if (!TextUtils.isEmpty(contents)) {
            request.getParams().put("contents", contents);
        }

        request.execute(callback);
    }

    /**
     * 讲座培训详情
     *
     * @param cid      培训id
     * @param callback 回调
     */
    public static void getTrainDetail(int cid, JsonResponseCallback<TrainDetailReceive> callback) {
        // Training detail by id. getTrainware pages the courseware of the same training.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/traininfo/" + cid);
        request.execute(callback);
    }

    /**
     * 收藏简历列表
     */
    public static void getCollectResumes(int id, JsonResponseCallback<HrResumeRecevie> cb) {
        // Corporate favorite-resume list, id appended, same result type as the other corporate
        // resume lists.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/collectlist/" + id);
        jsonRequest.execute(cb);
    }

    /**
     * 获取上一题
     */
    public static void getPreQuestion(int cid, JsonResponseCallback<ExamBankPractiseReceive> cb) {
        // Backward counterpart of getNextQuestion on the same id-in-path shape.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/prequestion/" + cid);
        request.execute(cb);
    }


    /**
     * 职位详情
     */

    public static void getJobDetail(String tag, String cid, JsonResponseCallback<JobDetailModle> cb) {
        // Public job detail with a string id. The token is added after the tag, and the result is
        // a JobDetailModle, not the corporate HrJobDetailRecevie from getJobDetails.
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/job/id/" + cid);
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.execute(cb);
    }

    /**
     * Posts the area string with the token. getLocationList pages through stored location records.
     */
    public static void setLocation(String area, JsonResponseCallback<BaseModle> callback) {
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.getParams().put("area", area);
        request.setBaseUrl("https://api.recruit.example/api/v1/index/location");
        request.execute(callback);
    }


    /**
     * 培训列表
     */
    public static void getTrainList(int cid, JsonResponseCallback<TrainReceive> callback) {
        // cid is appended alone, with no page segment, returning TrainReceive.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/trainlist/" + cid);
        request.execute(callback);
    }

    /**
     * 公司评论
     *
     * @param tag tag
     * @param cid 公司id
     */
    public static void commentCompany(String tag, String cid, String contents, JsonResponseCallback<BaseModle> callback) {
        // The error toast is on. cid and contents are body fields, and the path carries no id.
        callback.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/company/comments");
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.getParams().put("cid", cid);
        request.getParams().put("contents", contents);

        request.execute(callback);
    }

    /**
     * 笔记的上一题
     */
    public static void getPreNoteQuestion(int qid, int noteId, JsonResponseCallback<ExamBankPractiseReceive> cb) {
        // Backward counterpart of getNextNotQuestion, with the same qid and noteid.
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/prenotequestion");

        request.getParams().put("qid", qid);
        request.getParams().put("noteid", noteId);
        request.execute(cb);
    }


    /**
     * 改变职位状态
     */
    public static void setJobPause(int display, int cid, JsonResponseCallback<JobPauseRecevie> callback) {
        // The job id is in the path and display is in the body. pauseJob, dropJob and recoverJob
        // change a job's state by GET with only the id.
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporatejob/jobplist/" + cid);
        request.getParams().put("display", display);
        request.execute(callback);
    }

    /**
     * 个人介绍
     *
     * @param callback 回调
     */
    public static void setIntroduce(String tag, String contents, JsonResponseCallback<BaseModle> callback) {
        // The error toast is on, and the text goes out as "contents". getIntroduce reads it back.
        callback.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/introduce");
        request.getParams().put("contents", contents);
        request.execute(callback);
    }

    /**
     * 讲座报名
     */
    public static void signUpTrain(int cid, String userName, String mobile, String email, String address, JsonResponseCallback<BaseModle> callback) {
        // The error toast is on, and the five sign-up fields are posted as given, with the
        // training id as "id".
        callback.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/trainsign");
        request.getParams().put("id", cid);
        request.getParams().put("username", userName);
        request.getParams().put("mobile", mobile);
        request.getParams().put("email", email);
        request.getParams().put("address", address);
        request.execute(callback);
    }


    /**
     * 企业回复评论
     *
     * @param callback 回调
     */
    public static void replyCorporate(String tag, String cid, String contents, JsonResponseCallback<BaseModle> callback) {
        // cid appears twice: once at the end of the path and once as the "cid" body field.
        IRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/replay/" + cid);
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.getParams().put("cid", cid);
        request.getParams().put("contents", contents);
        request.execute(callback);
    }

    /**
     * 试卷上一题
     */
    public static void getPrePaperQuestion(int cid, JsonResponseCallback<ExamBankPractiseReceive> cb) {
        // Backward counterpart of getPaperNextQuestion.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/prepaperquestion/" + cid);
        request.execute(cb);
    }


    /**
     * 取消收藏知识点
     */
    public static void cancelKnowledge(int cid, JsonResponseCallback<BaseModle> callback) {
        // Reverses favoriteKnowledge, with the same int id in the path.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/cancelknowledge/" + cid);
        request.execute(callback);
    }

    /**
     * 试卷错题上报
     *
     * @param qid      题目id
     * @param sort    类型
     * @param callback 回调
     */
    public static void submitPaperError(int qid, String sort, String contents, JsonResponseCallback<BaseModle> callback) {
        // The paper-side counterpart of submitErrorQuestion, with the same qid and sort fields.
        IRequest request = new PostRequest();
        callback.setShowErrorToast(true);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/suberror");
        request.getParams().put("qid", qid);
        // Same as submitErrorQuestion for papers: "contents" only when non-empty.
        request.getParams().put("sort", sort);

        if (!TextUtils.isEmpty(contents)) {
            request.getParams().put("contents", contents);
        }

        request.execute(callback);
    }

    /**
     * Token-only GET on the resume host. Its result type, UserLookedComRecevie, is the one
     * getCompanyHistory also returns.
     */
    public static void getEvaluationResume(JsonResponseCallback<UserLookedComRecevie> cb) {
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://program.resume.example/app/evaluationResume");
        request.execute(cb);
    }

    /**
     * 公司评论列表
     *
     * @param cid      公司id
     * @param callback 回调
     */
    public static void getCompanyComments(String tag, String cid, int page, JsonResponseCallback<CompanyCommentModle> callback) {
        // The company id and then the page go in the path, with the token attached.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/company/commentlist/" + cid + "/" + page);
        request.setTag(tag);
        request.execute(callback);
    }

    /**
     * 试卷收藏的上一题
     */
    public static void getPreFavPaperQuestion(int qid, int favId, int sort, JsonResponseCallback<ExamBankPractiseReceive> cb) {
        // Backward counterpart of getPaperNextFavQuestion, which also uses "ssort".
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/prefavquestion");

        request.getParams().put("qid", qid);
        request.getParams().put("favid", favId);
        request.getParams().put("ssort", sort);
        request.execute(cb);
    }

    /**
     * 收藏知识点
     */
    public static void favoriteKnowledge(int cid, JsonResponseCallback<BaseModle> cb) {
        // Adds a knowledge favorite. getMyKnowledgeFav and getFavKnowledge read favorites back.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/favknowledge/" + cid);
        request.execute(cb);
    }

    /**
     * 简历设置
     */
    public static void setResumeSettings(String tag, String display, JsonResponseCallback<BaseModle> cb) {
        // The display value is appended to the path as a string. getResumeSettings reads the
        // settings back.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.setTag(tag);
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/personal/reusmeset/" + display);
        jsonRequest.execute(cb);
    }

    /**
     * 课程课件
     */
    public static void getCoursewareShow(int cid, JsonResponseCallback<KchVideoReceive> callback) {
        // Courseware show by course id. getCourseware pages the courseware list of the same
        // course.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/orginfo/coursewareshow/" + cid);
        request.execute(callback);
    }

    /**
     * 企业信息
     *
     * @param callback 回调
     */
    public static void getCompanyDetail(String tag,
                                        String id,
                                        String cid,
                                        JsonResponseCallback<CompanyDetailModle> callback) {
        // A cid that is non-empty and not "-1" selects the user-based path. Otherwise the id path
        // is used, so cid "-1" with id "42" asks for company 42 by id. A null cid also falls to
        // the id branch, because TextUtils.isEmpty treats it as empty.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        if (!TextUtils.isEmpty(cid) && !cid.equals("-1")) {
            //加载UID
            request.setBaseUrl("https://api.recruit.example/api/v1/company/uinfo/" + cid);
        } else {
            //加载id
            request.setBaseUrl("https://api.recruit.example/api/v1/company/info/id/" + id);
        }
        request.setTag(tag);
        request.execute(callback);
    }

    /**
     * 试卷笔记的上一题
     */
    public static void preNotePaperQuestion(int qid, int noteId, JsonResponseCallback<ExamBankPractiseReceive> cb) {
        // The error toast is on. It is the backward step for getPaperNextNotQuestion.
        cb.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/prenotequestion");

        request.getParams().put("qid", qid);
        request.getParams().put("noteid", noteId);
        request.execute(cb);
    }

    /**
     * 笔记列表
     *
     * @param cid
     * @param callback
     */
    public static void getKnowledgeNote(String tag, int cid, JsonResponseCallback<KnowledgenoteReceive> callback) {
        // The knowledge id is appended, and the tag is set after the address. getQuestionNote and
        // getQuestionNoteList are the question-side variants.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/knowledgenote/" + cid);
        request.setTag(tag);
        request.execute(callback);
    }


    /**
     * 单投简历
     *
     * @param tag      tag
     * @param id       id
     * @param callback 回调
     */
    public static void applyJobSingle(String tag, String id, JsonResponseCallback<InterViewModle> callback) {
        // The same body and header as applyJob, posted to the single-apply path. The result type
        // is InterViewModle.
        callback.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/job/singleapply");
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.getParams().put("id", id);
        request.execute(callback);
    }

    /**
     * 钱包信息
     *
     * @param cid
     * @param callback
     */
    public static void getWalletInfo(int cid, JsonResponseCallback<WalletInfoReceive> callback) {
        // The int is appended to the path. The result is a WalletInfoReceive, separate from the
        // paged getMyWallet.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/members/walletinfo/" + cid);
        request.execute(callback);
    }

    /**
     * 下载列表
     *
     * @param cid
     * @param cb
     */
    public static void getDownList(int cid, JsonResponseCallback<HrResumeRecevie> cb) {
        // Corporate downloaded-resume list. deleteDownResume removes one entry by id.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/downlist/" + cid);
        jsonRequest.execute(cb);
    }

    /**
     * 获取单个题目
     *
     * @param cid      章节id
     * @param callback 回调
     */
    public static void getExamQuestionById(int cid, int qid, JsonResponseCallback<ExamBankPractiseReceive> callback) {
        // A qid other than -1 fetches one question by qid, and -1 falls back to the question for
        // the chapter id cid. For example, qid -1 with cid 9 asks the chapter path ending in /9.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        if (qid != -1) {
            request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/getquestionbyqid/" + qid);
        } else {
            request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/getquestion/" + cid);
        }
        request.execute(callback);
    }

    /**
     * 换邮箱
     */
    public static void modifyEmail(String tag, String email, String code, JsonResponseCallback<BaseModle> callback) {
        // The error toast is on before the request is built.
        callback.setShowErrorToast(true);
        IRequest request = new PostRequest();
        //个人
        if (PreferenceStore.getInstance().getInt2("user_role", 0) == 2) {
            request.setBaseUrl("https://api.recruit.example/api/v1/personal/modifymail");
        } else {
            request.setBaseUrl("https://api.recruit.example/api/v1/personal/modifymail");
        }

        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.getParams().put("email", email);
        // code is optional: when non-empty it goes through Hasher.encode and out as "code".
        // Otherwise only email is sent.
        if (!TextUtils.isEmpty(code)) {
            String cd = Hasher.encode(code);
            request.getParams().put("code", cd);
        }
        request.execute(callback);
    }

    /**
     * 搜索公司
     *
     * @param tag      tag
     * @param key      key
     * @param callback 回调
     */
    public static void searchCompany(String tag, String key, JsonResponseCallback<ScanModle> callback) {
        // The error toast is off, and no token is attached. The term goes out as "keyword".
        callback.setShowErrorToast(false);
        IRequest request = new PostRequest();
        request.setTag(tag);
        request.setBaseUrl("https://api.recruit.example/api/v1/company/search");
        request.getParams().put("keyword", key);
        request.execute(callback);
    }

    /**
     * 获取提现列表
     *
     * @param page     页码
     * @param callback 回调
     */
    public static void getWithdrawalList(int page, String timeInfo, JsonResponseCallback<AccountDetailReceive> callback) {

        // page as an int and timeInfo as text are posted, and the result is an
        // AccountDetailReceive.
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/members/listwithdrawal");
        request.getParams().put("page", page);
        request.getParams().put("timeinfo", timeInfo);
        request.execute(callback);
    }

    /**
     * 观看直播接口
     *
     * @param cid cid
     */
    public static void watchLive(int cid, JsonResponseCallback<BaseModle> callback) {
        // Only the network toast is cleared. watchRecordSub is the related POST that sends the
        // live id as a body field.
        callback.setShowNetworkToast(false);
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/watchlive/" + cid);
        request.execute(callback);
    }

    /**
     * 按大类匹配简历
     *
     * @param callback 回调
     */
    public static void matchTopClass(int topclass, int cid, JsonResponseCallback<HrResumeRecevie> callback) {
        // The id is in the path and topclass is in the body as an int.
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/matchtopclass/" + cid);
        request.getParams().put("topclass", topclass);
        request.execute(callback);
    }

    /**
     * 获取收藏的题目
     *
     * @param cid 题目id
     * @param cb  返回结果
     */
    public static void getFavQuestion(int cid, JsonResponseCallback<ExamBankPractiseReceive> cb) {
        // Fetches one favorited question by the id in the path.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/getfavquestion/" + cid);
        request.execute(cb);
    }

    /**
     * 换手机号码
     */
    public static void modifyMobile(String tag, String phone, String code, JsonResponseCallback<BaseModle> callback) {
        // The error toast is on, and phone and code are the only body fields.
        callback.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/modifymobile");
        request.setTag(tag);
        // code passes through Hasher.encode on every call, with no emptiness check.
        String cd = Hasher.encode(code);
        request.getHeaders().put("token", getToken());
        request.getParams().put("code", cd);
        request.getParams().put("phone", phone);
        request.execute(callback);
    }

    /**
     * 获取服务列表
     */
    public static void getStandardList(JsonResponseCallback<StandaraRecevie> cb) {
        // The city comes from CityLocator when non-empty. Otherwise the cached select_city value
        // is read, with an empty default. Either way "area_cn" is always put.
        IRequest jsonRequest = new PostRequest();
        jsonRequest.getHeaders().put("token", getToken());
        if (!TextUtils.isEmpty(CityLocator.getInstance().getCity())) {
            jsonRequest.getParams().put("area_cn", CityLocator.getInstance().getCity());
        } else {
            //加载缓存的数据
            String cityName = PreferenceStore.getInstance().getString3("select_city", "");
            jsonRequest.getParams().put("area_cn", cityName);
        }
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/corporate/standard");
        jsonRequest.execute(cb);
    }

    /**
     * 获取账户信息
     *
     * @param cid      cid
     * @param callback 回调
     */

    public static void getAccountInfo(int cid, JsonResponseCallback<AccountInfoReceive> callback) {
        // The path is built from two string pieces plus cid, so cid 4 gives a path ending in
        // accountinfo/4.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/member/accountinfo" + "/" + cid);
        request.execute(callback);
    }

    /**
     * 观看直播记录
     *
     * @param lid 直播id
     */
    public static void watchRecordSub(String lid, JsonResponseCallback<BaseModle> callback) {
        // The network toast is cleared, as in watchLive.
        callback.setShowNetworkToast(false);
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/watchrecordsub/");
        // lid is sent as the "lid" field, not appended to the path.
        request.getParams().put("lid", lid);
        request.execute(callback);
    }

    /**
     * 企业端首页
     *
     * @param callback 回调
     */
    public static void getCorporateIndex(JsonResponseCallback<HrIndexReceive> callback) {
        // Token-only GET for the corporate home data, returned as HrIndexReceive.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/index");
        request.execute(callback);
    }

    /**
     * 根据笔记获取题目
     *
     * @param nid   对应笔记id
     * @param callb
     */
    public static void getQuestionByNoteId(int nid, JsonResponseCallback<ExamBankPractiseReceive> callb) {
        // The note id is appended, and one question comes back. getPaperQuestionByNoteId is the
        // paper-side variant.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/getquestionbynoteid/" + nid);
        request.execute(callb);
    }

    /**
     * 修改密码
     */
    public static void modifyPassword(String tag, String pwd, String npwd, String rnpwd, String code, JsonResponseCallback<BaseModle> callback) {
        // The error toast is on before the request is built.
        callback.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/members/modifypwd");
        request.setTag(tag);
        // The current, new and repeated passwords each pass through Hasher.encode, and the repeat
        // goes out under "rpwd". code is put as given, whereas login, signUp, register and
        // resetPassword pass their verification code through Hasher.encode.
        String pwd1 = Hasher.encode(pwd);
        request.getHeaders().put("token", getToken());
        request.getParams().put("pwd", pwd1);
        String npwd1 = Hasher.encode(npwd);
        request.getParams().put("npwd", npwd1);
        String rnpwd2 = Hasher.encode(rnpwd);
        request.getParams().put("rpwd", rnpwd2);
        request.getParams().put("code", code);
        request.execute(callback);
    }

    /**
     * 联系我们
     *
     * @param callback 回调
     */
    public static void getTelUs(JsonResponseCallback<TelUsReceive> callback) {
        // No token and no arguments. The result is a TelUsReceive.
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/index/telus");
        request.execute(callback);
    }

    /**
     * 题库首页
     */
    public static void getExamIndex(JsonResponseCallback<ExamBankReceive> callback) {
        // Token-only GET for the question bank index, returned as ExamBankReceive, which
        // getSubCategoryList also uses.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/index");
        request.execute(callback);
    }

    /**
     * 文章详情
     *
     * @param cid      文章id
     * @param callback 回调
     */
    public static void getArticleInfo(String tag, String cid, JsonResponseCallback<NewsModleReceiver> callback) {
        // The token and tag are both set, and the article id string is the last path segment.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/article/infos/id/" + cid);
        request.setTag(tag);
        request.execute(callback);
    }

    /**
     * 邀请列表
     *
     * @param cid      cid
     * @param callback 回调
     */
    public static void getInterviewListCorporate(int cid, JsonResponseCallback<HrResumeRecevie> callback) {
        // Corporate-side interview list. The personal list is getInterviewList, with a different
        // result type.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/interviewlist/" + cid);
        jsonRequest.execute(callback);
    }

    /**
     * 查询当前用户做题记录
     */
    public static void getPracticeRecord(String tag, int cid, JsonResponseCallback<ExamRecordReceive> cb) {
        // The category id is appended, and the tag is set after the address.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/practicetest/index/" + cid);
        request.setTag(tag);
        request.execute(cb);
    }

    /**
     * 我的错题列表
     */
    public static void getMyErrorQuestions(JsonResponseCallback<ExamBankPractiseReceive> cb) {
        // Token-only GET. deleteErrorQuestion removes entries from this list by id.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/myerrorquestion");
        request.execute(cb);
    }

    /**
     * 全部试卷
     *
     * @param cb 回调
     */
    public static void getAllPapers(JsonResponseCallback<ExamTureQuestionReceive> cb) {
        // Token-only GET with no page. The result is an ExamTureQuestionReceive.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/allpapers/");
        request.execute(cb);
    }


    /**
     * 获取二三级目录
     *
     * @param cid      分类id
     * @param callback 回调
     */
    public static void getSubCategoryList(int cid, JsonResponseCallback<ExamBankReceive> callback) {
        // The category id is appended, returning the same ExamBankReceive as getExamIndex.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/scategorylist/" + cid);
        request.execute(callback);
    }

    /**
     * 提现
     */
    public static void withdraw(double money, JsonResponseCallback<BaseModle> callback) {
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/members/withdrawal");
        // The cast drops the fraction toward zero, so 12.9 is sent as 12 and 0.5 as 0.
        request.getParams().put("money", (int) money);
        request.execute(callback);
    }

    /**
     * 营业执照
     *
     * @param file
     * @param callback
     */
    public static void uploadLicense(File file, JsonResponseCallback<BaseModle> callback) {
        // The caller supplies the File itself, and it is added unchecked under "files".
        PostRequest multipartRequest = new PostRequest();
        multipartRequest.setBaseUrl("https://api.recruit.example/api/v1/corporate/licenses");
        multipartRequest.getHeaders().put("token", getToken());
        //设置上传文件
        multipartRequest.addPart("files", file);
        multipartRequest.execute(callback);
    }


    /**
     * 试卷收藏的题目
     */
    public static void getPaperFavQuestion(int cid, JsonResponseCallback<ExamBankPractiseReceive> cb) {
        // One favorited paper question by id. getMyPaperFav lists the favorites.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/getfavquestion/" + cid);
        request.execute(cb);
    }

    /**
     * 个人端附近企业
     */
    public static void getNearbyIndex(String tag, int page, JsonResponseCallback<NearRecevie> cb) {
        // page is in the path, and no token is attached.
        IRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/index/near/" + page);
        double layLo = PreferenceStore.getInstance().getDouble("sp_long", (double) 0);
        double layLa = PreferenceStore.getInstance().getDouble("sp_lat", (double) 0);

        // Same position handling as searchJobs: convert, then send only when the stored longitude
        // is non-zero.
        double d[] = CoordTransform.wgs84ToBd09(layLa, layLo);
        if (layLo != 0) {
            request.getParams().put("long", d[1]);
            request.getParams().put("lat", d[0]);
        }
        request.setTag(tag);
        request.execute(cb);
    }

    /**
     * 试卷题目笔记
     *
     * @param cid      id
     * @param callback 回调
     */
    public static void getQuestionNote(String tag, int cid, JsonResponseCallback<KnowledgenoteReceive> callback) {
        // The paper question id is appended. getQuestionNoteList is the commonexam variant with
        // the same result type.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/questionnote/" + cid);
        request.setTag(tag);
        request.execute(callback);
    }

    /**
     * 取消订单
     */

    public static void cancelOrder(int orderId, JsonResponseCallback<BaseModle> callback) {
        // The error toast is on, and the order id is appended.
        callback.setShowErrorToast(true);
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/members/cancelorder/" + orderId);
        request.execute(callback);
    }

    /**
     * 获取微信认证
     */
    public static void getWxcert(JsonResponseCallback<WxcertReceive> callback) {
        // Token-only GET for the binding set up by bindWxcert.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/members/getwxcert");
        request.execute(callback);
    }

    /**
     * 删除下载的简历
     *
     * @param cid
     * @param cb
     */
    public static void deleteDownResume(int cid, JsonResponseCallback<BaseModle> cb) {
        // Removes one entry from getDownList by id in the path.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/deldownresume/" + cid);
        jsonRequest.execute(cb);
    }

    /**
     * 根据笔记获取试卷题目
     *
     * @param cid 笔记id
     * @param cb  返回结果
     */
    public static void getPaperQuestionByNoteId(int cid, JsonResponseCallback<ExamBankPractiseReceive> cb) {
        // The note id is appended, and the same ExamBankPractiseReceive type as the commonexam
        // note lookup comes back.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/getquestionbynoteid/" + cid);
        request.execute(cb);
    }


    /**
     * 下一个知识点
     */
    public static void getNextKnowledge(int cid, JsonResponseCallback<ExamKnowledgeReceive> cb) {
        // GET with the current knowledge id. getPreKnowledge is the backward step.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/nextknowledge/" + cid);
        request.execute(cb);
    }

    /**
     * 企业端评论列表
     *
     * @param cid
     * @param callback
     */
    public static void getCorporateCommentsList(int cid, JsonResponseCallback<CompanyCommentModle> callback) {
        // Always uses the corporate comment-list path that getCommentsList picks for role 1,
        // without reading the role.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/commentslist/" + cid);
        request.execute(callback);
    }

    /**
     * 课程支付
     *
     * @param cid      课程id
     * @param callback 回调
     */
    public static void getCoursePay(int cid, JsonResponseCallback<KchOrderReceive> callback) {
        // Course payment by course id. The result is a KchOrderReceive, and getOrderInfo fetches
        // order details by order id.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/orginfo/coursepay/" + cid);
        request.execute(callback);
    }


    /**
     * token为空返回true否则false
     */
    public static boolean isTokenEmpty() {
        // Same key and default as getToken. TextUtils.isEmpty is true for both null and the empty
        // string.
        String token = PreferenceStore.getInstance().getString3("token_id", "");
        return TextUtils.isEmpty(token);
    }

    /**
     * 删除企业图片
     */
    public static void deleteCompanyImg(int cid, JsonResponseCallback<BaseModle> callback) {
        // The error toast is on. It removes one image from the list that getCompanyImages returns.
        callback.setShowErrorToast(true);
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/delcompanyimg/" + cid);
        request.execute(callback);
    }

    /**
     * 收藏试卷题目
     *
     * @param cid 题目id
     * @param cb  返回结果
     */
    public static void favoritePaperQuestion(int cid, JsonResponseCallback<BaseModle> cb) {
        // Adds a paper question favorite. cancelPaperFavQuestion reverses it.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/favquestion/" + cid);
        request.execute(cb);
    }

    /**
     * 标记合适简历
     */
    public static void fitResume(int cid, JsonResponseCallback<BaseModle> cb) {
        // Marks a resume as fit. cancelResumeFit reverses it.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/fitresume/" + cid);
        jsonRequest.execute(cb);
    }


    /**
     * 获取未读消息列表
     */
    public static void getUnreadMessages(String tag, int page, JsonResponseCallback<UnreadMsgModle> callback) {
        // The error toast is off, and page is the path tail.
        callback.setShowErrorToast(false);
        IRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/pms/" + page);
        request.execute(callback);
    }

    /**
     * 删除服务器上简历附件
     */
    public static void deleteResumeAttachment(int cid, JsonResponseCallback<BaseModle> cb) {
        // Both toasts are on. It posts the attachment id to the resume host without a token
        // header.
        cb.setShowErrorToast(true);
        cb.setShowNetworkToast(true);
        IRequest jsonRequest = new PostRequest();
        jsonRequest.setBaseUrl("https://program.resume.example/app/deleteResumeAttch");
        jsonRequest.getParams().put("id", cid);
        jsonRequest.execute(cb);
    }


    /**
     * 登录
     */
    public static void login(String tag, int type, String phone, String verifyCode, String password, String way, JsonResponseCallback<LoginModle> callback) {
        // phone, way and type are always sent, and there is no token header.
        IRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/login/user");
        request.setTag(tag);
        request.getParams().put("phone", phone);

        // verifyCode and password are each optional. When non-empty they go through Hasher.encode
        // as "code" and "pwd", so a code login with an empty password sends code but no pwd.
        if (!TextUtils.isEmpty(verifyCode)) {
            String code = Hasher.encode(verifyCode);
            request.getParams().put("code", code);
        }

        if (!TextUtils.isEmpty(password)) {
            String pwd = Hasher.encode(password);
            request.getParams().put("pwd", pwd);
        }

        request.getParams().put("way", way);
        request.getParams().put("type", type);
        request.execute(callback);
    }


    /**
     * 删除错题
     */
    public static void deleteErrorQuestion(int cid, JsonResponseCallback<BaseModle> cb) {
        // Deletes one error-list entry by id in the path.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/delerrorquestion/" + cid);
        request.execute(cb);
    }

    /**
     * 获取试卷题目
     */
    public static void getPaperQuestions(int pid, int cateId, JsonResponseCallback<ExamBankPractiseReceive> cb) {
        // The error toast is on, and pid and cateid are posted as ints.
        IRequest request = new PostRequest();
        cb.setShowErrorToast(true);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/getpaperquestion");
        request.getParams().put("pid", pid);
        request.getParams().put("cateid", cateId);
        request.execute(cb);
    }

    /**
     * 职位暂停
     */
    public static void pauseJob(int cid, JsonResponseCallback<BaseModle> cb) {
        // A GET that pauses a job by id. setJobPause is the POST variant that also sends a display
        // value.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporatejob/pausejob/" + cid);
        request.execute(cb);
    }

    /**
     * 上传企业图片
     */
    public static void uploadCompanyImg(ArrayList<String> files, JsonResponseCallback<BaseModle> cb) {
        // Each path becomes its own "files[]" part in list order. An empty list posts no files,
        // and a null list throws on size().
        PostRequest multipartRequest = new PostRequest();
        multipartRequest.setBaseUrl("https://api.recruit.example/api/v1/corporate/companyimg");
        multipartRequest.getHeaders().put("token", getToken());
        //设置上传文件
        for (int i = 0; i < files.size(); i++) {
            multipartRequest.addPart("files[]", new File(files.get(i)));
        }
        multipartRequest.execute(cb);
    }

    /**
     * 删除投递记录
     *
     * @param ids 投递记录id
     */
    public static void deleteResumeApply(String ids, JsonResponseCallback<BaseModle> callback) {
        // Brackets become spaces, and trim then removes the outer spaces. So the text "[3, 5]"
        // becomes " 3, 5 " and is sent as "3, 5". A null ids throws here, before the error toast
        // is set.
        ids = ids.replace("[", " ");
        ids = ids.replace("]", " ");
        callback.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/delapplyresume");
        request.getHeaders().put("token", getToken());
        request.getParams().put("id", ids.trim());
        request.execute(callback);
    }

    /**
     * 验证码登录注册
     */
    public static void signUp(
            String tag, int type,
            String phone,
            String verf,
            JsonResponseCallback<LoginModle> callback) {

        // phone and type are always sent, and a non-empty verf goes through Hasher.encode as
        // "code". There is no token header.
        IRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/login/signup");
        request.setTag(tag);

        request.getParams().put("phone", phone);

        if (!TextUtils.isEmpty(verf)) {
            String code = Hasher.encode(verf);
            request.getParams().put("code", code);
        }
        request.getParams().put("type", type);
        request.execute(callback);
    }

    /**
     * 删除知识点笔记
     */
    public static void deleteKnowledgeNote(String id, JsonResponseCallback<BaseModle> callback) {
        // The error toast is on, and the note id string is posted as "id".
        callback.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/deleteknowledgenote");
        request.getParams().put("id", id);
        request.execute(callback);
    }

    /**
     * 收藏职位
     */
    public static void favoriteJob(String tag, String jobId, JsonResponseCallback<BaseModle> callback) {
        // The error toast is on before the request is built.
        callback.setShowErrorToast(true);
        IRequest request = new GetRequest();
        // jobId is the job appended to the path, while tag only goes to setTag.
        request.setBaseUrl("https://api.recruit.example/api/v1/job/favjob/" + jobId);
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.execute(callback);
    }

    /***
     * 获取充值记录
     *
     * @param cid 页码
     * @param callback 回调
     */
    public static void getPayRecords(int cid, JsonResponseCallback<PayRecordRecevie> callback) {
        // The int is appended as the page. The result is a PayRecordRecevie list.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/paylist/" + cid);
        request.execute(callback);
    }

    /**
     * 修改教育经历
     */
    public static void updateEducation(String tag, String id, String school, String startYear, String endYear, String speciality, String education, String educationCn, String zyContent, JsonResponseCallback<BaseModle> callback) {

        // The same seven fields as addEducation, but posted to the update path.
        IRequest request = new PostRequest();
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        // id is appended to the path.
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/updateeducation/" + id);
        request.getParams().put("school", school);
        request.getParams().put("startyear", startYear);
        request.getParams().put("endyear", endYear);
        request.getParams().put("speciality", speciality);
        request.getParams().put("education", education);
        request.getParams().put("education_cn", educationCn);
        request.getParams().put("zycontent", zyContent);
        request.execute(callback);
    }

    /**
     * 启动广告接口
     *
     * @param callback 回调
     */
    public static void getInitAd(String tag, JsonResponseCallback<InitAdReceive> callback) {

        // The screen width and height from ViewUtil.INSTANCE are sent next to the token, so the
        // call must run where ViewUtil can report the screen size.
        IRequest jsonRequest = new PostRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/index/advandroid");
        jsonRequest.setTag(tag);
        jsonRequest.getParams().put("width", ViewUtil.INSTANCE.getScreenWidth());
        jsonRequest.getParams().put("height", ViewUtil.INSTANCE.getScreenHeight());
        jsonRequest.execute(callback);
    }


    /**
     * 重置密码
     */
    public static void resetPassword(String tag, String phone, String verifyCode, String pwd, JsonResponseCallback<BaseModle> callback) {

        // pwd is put as given, while verifyCode is encoded below.
        IRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/reg/modifypwd");
        request.setTag(tag);

        request.getParams().put("phone", phone);
        // verifyCode passes through Hasher.encode and goes out as "code". No token is attached on
        // this path.
        String code = Hasher.encode(verifyCode);
        request.getParams().put("code", code);
        request.getParams().put("pwd", pwd);
        request.execute(callback);
    }

    /**
     * 删除笔记
     */
    public static void deleteQuestionNote(int cid, JsonResponseCallback<BaseModle> cb) {
        // The error toast is on, and the int id is posted as "id". deleteExamQuestionNote posts to
        // the same path with a string id.
        cb.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/deletequestionnote");
        request.getParams().put("id", cid);
        request.execute(cb);
    }


    /**
     * 收藏简历
     */
    public static void favoriteResume(int cid, JsonResponseCallback<BaseModle> cb) {
        // Adds a resume favorite. cancelResumeFavorite reverses it.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/favresume/" + cid);
        jsonRequest.execute(cb);
    }

    /**
     * 职位推送列表
     */

    public static void getPushListHunter(String tag, String id, int page, JsonResponseCallback<HunterListReceive> cb) {

        // No token and no toast changes. The push list comes back as HunterListReceive.
        IRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/job/pushlist/" + page);
        // id goes in the body as "id" and page in the path.
        request.getParams().put("id", id);
        request.setTag(tag);
        request.execute(cb);
    }


    /**
     * 修改工作经历
     */
    public static void updateWorkExperienceAdvanced(String tag,
                                                    int isbys,
                                                    String id,
                                                    String startYear,
                                                    String endYear,
                                                    String companyName,
                                                    String jobs,
                                                    String jobsArea,
                                                    String achievements,
                                                    String companyId,
                                                    String outReason,
                                                    int wage,
                                                    String wage_cn,
                                                    String superiors,
                                                    String subordinate,
                                                    JsonResponseCallback<BaseModle> callback) {

        // isbys and wage go in as ints, and the other twelve values as given.
        IRequest request = new PostRequest();
        request.setTag(tag);

        // id is appended to the path, not sent as a field.
        request.setBaseUrl("https://api.recruit.example/api/v1/resumeadvanced/updateworkexperience/" + id);
        request.getHeaders().put("token", getToken());
        request.getParams().put("startyear", startYear);
        request.getParams().put("endyear", endYear);
        request.getParams().put("companyname", companyName);
        request.getParams().put("jobs", jobs);
        request.getParams().put("isbys", isbys);
        request.getParams().put("jobs_area", jobsArea);
        request.getParams().put("achievements", achievements);
        request.getParams().put("companyid", companyId);
        request.getParams().put("out_reason", outReason);
        request.getParams().put("wage", wage);
        request.getParams().put("wage_cn", wage_cn);
        request.getParams().put("superiors", superiors);
        request.getParams().put("subordinate", subordinate);
        request.execute(callback);


    }

    /**
     * 已购课程列表
     *
     * @param cid      页码
     * @param callback 回调
     */
    public static void getBuyList(int cid, JsonResponseCallback<OnLineKchReceive> callback) {
        // The int is appended as the page, returning the shared OnLineKchReceive list type.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/orginfo/buylist/" + cid);
        request.execute(callback);
    }

    /**
     * 获取我的钱包
     */
    public static void getMyWallet(int page,
                                   int type,
                                   JsonResponseCallback<MoneyDetailReceive> callback) {

        IRequest request = new PostRequest();
        // The tag is built from the mode, so type 2 tags the request "category2". That gives each
        // wallet mode its own tag, and the caller passes no tag argument.
        request.setTag("category" + type);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/members/mywallet");
        request.getParams().put("page", page);
        request.getParams().put("mode", type);
        request.execute(callback);
    }


    /**
     * 删除笔记
     */
    public static void deleteExamQuestionNote(String cid, JsonResponseCallback<BaseModle> cb) {
        // Same path and field as deleteQuestionNote, but taking the id as a string.
        cb.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/deletequestionnote");
        request.getParams().put("id", cid);
        request.execute(cb);
    }

    /**
     * 提交题目
     */
    public static void submitAnswer(int qid,
                                    int aid, JsonResponseCallback<ExamPractiseAnswerReceive> cb) {
        // The error toast is on, and qid and aid are posted. submitPaperAnswer sends the same two
        // fields to the paper path.
        IRequest request = new PostRequest();
        cb.setShowErrorToast(true);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/subquestion");
        request.getParams().put("qid", qid);
        request.getParams().put("aid", aid);
        request.execute(cb);
    }

    /**
     * 简历推送列表
     */
    public static void getPushListResume(String tag, String id, int page, JsonResponseCallback<HrResumeRecevie> cb) {
        // No token is attached, and the result is HrResumeRecevie.
        IRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/resume/pushlist/" + page);
        // Same layout as getPushListHunter: page in the path, id as "id".
        request.getParams().put("id", id);
        request.setTag(tag);
        request.execute(cb);
    }

    /**
     * 修改工作经历
     */
    public static void updatePersonalWorkExperience(String tag,
                                                    int isbys,
                                                    String id,
                                                    String startYear,
                                                    String endYear,
                                                    String companyName,
                                                    String jobs,
                                                    String jobsArea,
                                                    String achievements,
                                                    String companyId,
                                                    JsonResponseCallback<BaseModle> callback) {

        // Carries the token and tag, with isbys as an int.
        IRequest request = new PostRequest();
        request.setTag(tag);

        // id is appended to the path. The fields match updateWorkExperienceAdvanced up to
        // "companyid", without the wage, reason and reporting fields.
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/updateworkexperience/" + id);
        request.getHeaders().put("token", getToken());
        request.getParams().put("startyear", startYear);
        request.getParams().put("endyear", endYear);
        request.getParams().put("companyname", companyName);
        request.getParams().put("jobs", jobs);
        request.getParams().put("isbys", isbys);
        request.getParams().put("jobs_area", jobsArea);
        request.getParams().put("achievements", achievements);
        request.getParams().put("companyid", companyId);
        request.execute(callback);


    }

    /**
     * 取消机构收藏
     *
     * @param cid      机构id
     * @param callback 回调
     */
    public static void cancelOrgFavorite(int cid, JsonResponseCallback<BaseModle> callback) {
        // Removes an organization favorite by id in the path.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/cancelfav/" + cid);
        request.execute(callback);
    }

    /***
     * 订单详情
     *
     * @param orderId 订单id
     * @param callback 回调
     */
    public static void getOrderInfo(int orderId, JsonResponseCallback<OrderReceive> callback) {
        // Order details by order id, returned as OrderReceive.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/orginfo/payinfo/" + orderId);
        request.execute(callback);
    }


    /**
     * 删除试卷笔记
     */
    public static void deletePaperQuestionNote(String cid, JsonResponseCallback<BaseModle> cb) {
        // The error toast is on, and the string id is posted as "id" to the exampapers note-delete
        // path.
        cb.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/deletequestionnote");
        request.getParams().put("id", cid);
        request.execute(cb);
    }

    /**
     * 企业图片
     */
    public static void getCompanyImages(JsonResponseCallback<CompanyImgModle> cb) {
        // Token-only GET that returns the images uploadCompanyImg adds and deleteCompanyImg
        // removes.
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/getcompanyimg");
        request.getHeaders().put("token", getToken());
        request.execute(cb);
    }

    /**
     * 题目笔记列表
     */
    public static void getQuestionNoteList(String tag, int cid, JsonResponseCallback<KnowledgenoteReceive> cb) {
        // The question id is appended, and the tag is set, returning KnowledgenoteReceive.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/questionnote/" + cid);
        request.setTag(tag);
        request.execute(cb);
    }

    /**
     * 获取已上传简历列表
     */
    public static void getAttachments(String tag, JsonResponseCallback<UpResumeListModle> callback) {
        // The error toast is off before the request is built.
        callback.setShowErrorToast(false);
        IRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        // Uses the separate resume host with the token. tag goes only to setTag, and nothing in the
        // path or body names an attachment.
        request.setBaseUrl("https://program.resume.example/app/getAttachment");
        request.execute(callback);
    }

    /**
     * 可提现金额
     *
     * @param callback 回调
     */
    public static void getDrawMoneyInfo(JsonResponseCallback<DrawMoneyModle> callback) {
        // Token-only GET for the amount that can be drawn. withdraw then posts an amount.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/members/candrawmoney");
        request.execute(callback);
    }

    /***
     * 充值 订单接口
     *
     * @param tag    tag
     * @param event  事件
     * @param money  金额
     * @param payId  支付方式
     * @param cb 回调
     */
    public static void preOrder(String tag, String event, int money, int payId, JsonResponseCallback<PayOrderReceive> cb) {
        IRequest request = new PostRequest();
        // 1000 * 66 = 66000, which is 66 seconds counted in milliseconds. The same figure goes to
        // both the connect and the read timeout, so change both together to keep them equal.
        request.setConnectTimeout(1000 * 66); // 固定时间 66秒
        request.setReadTimeout(1000 * 66);
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/pay/pre_order");
        // event goes as text, while money and payId go as ints.
        request.getParams().put("event", event);
        request.getParams().put("money", money);
        request.getParams().put("payid", payId);
        request.execute(cb);
    }


    /**
     * 删除屏蔽公司
     *
     * @param companyId 需要删除的id
     */
    public static void deletePersonalShield(String tag, String companyId, JsonResponseCallback<BaseModle> callback) {
        IRequest jsonRequest = new GetRequest();
        // tag goes to setTag only. companyId is appended to the path.
        jsonRequest.setTag(tag);
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/personal/shielddel/" + companyId);
        jsonRequest.execute(callback);
    }

    /**
     * 获取单个教育经历
     *
     * @param callback 回调
     */
    public static void getEducationSingle(String tag, String companyId, JsonResponseCallback<EudcationModleReceive> callback) {
        // The string passed as companyId is appended to the path, and the result is an
        // EudcationModleReceive.
        IRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/geteducationsingle/" + companyId);
        request.execute(callback);
    }

    /**
     * 热招企业
     */
    public static void getHotCompany(String tag, int cid, JsonResponseCallback<CompanyReceive> callback) {
        // No token. The int goes in the path, and the result is a CompanyReceive, the same type
        // getHotCompanyInfoList returns.
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/company/hot/" + cid);
        request.setTag(tag);
        request.execute(callback);
    }


    /**
     * 个人端反馈建议
     *
     * @param contents 内容
     * @param files    图片
     */
    public static void submitFeedback(String tag, String contents, ArrayList<String> files, JsonResponseCallback<BaseModle> cb) {
        // contents is always put, and each path becomes its own "files[]" part, so a null files
        // list throws on size().
        PostRequest multipartRequest = new PostRequest();
        multipartRequest.setTag(tag);
        multipartRequest.setBaseUrl("https://api.recruit.example/api/v1/personal/feedback");
        multipartRequest.getHeaders().put("token", getToken());
        multipartRequest.getParams().put("contents", contents);

        for (int i = 0; i < files.size(); i++) {
            //设置上传文件
            multipartRequest.addPart("files[]", new File(files.get(i)));
        }
        multipartRequest.execute(cb);
    }


    /**
     * 获取短信验证码
     */
    public static void sendVerifySms(String tag, String phone, String method, int type, JsonResponseCallback<BaseModle> callback) {
        // The error toast is on. method goes out as "methods", and type as an int.
        callback.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.setTag(tag);
        request.setBaseUrl("https://api.recruit.example/api/v1/sendsms/verify");
        // No token is attached.
        request.getParams().put("phone", phone);
        request.getParams().put("methods", method);
        request.getParams().put("type", type);
        request.execute(callback);
    }

    /**
     * 获取随笔订单列表
     */
    public static void getXmqPayList(int cid, JsonResponseCallback<XmqOrderReceive> callback) {
        // The int is appended to the path. The list comes back as XmqOrderReceive.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/members/xmqpaylist/" + cid);
        request.execute(callback);
    }

    /**
     * 删除教育经历
     */
    public static void deleteEducation(String tag, String companyId, JsonResponseCallback<BaseModle> callback) {
        // The string passed as companyId is appended to the delete path.
        IRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/deleducation/" + companyId);
        request.execute(callback);
    }


    /**
     * 获取企业信息 雇主端
     *
     * @param callback 回调
     */
    public static void getCorporateInfo(JsonResponseCallback<HrMeReceive> callback) {
        // Only the network toast is cleared, and the token is set after the address.
        callback.setShowNetworkToast(false);
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/getinfo");
        request.getHeaders().put("token", getToken());
        request.execute(callback);
    }


    /**
     * 热招企业列表
     *
     * @param type 0 热招，其他 附近
     * @param tag  tag
     * @param page 页码
     * @param cb   回调
     */
    public static void getHotCompanyInfoList(int type, String tag, int page, JsonResponseCallback<CompanyReceive> cb) {
        // A type of 0 selects the hot-list path, and any other value selects the distance path.
        // page and the converted coordinates go in the body for both.
        IRequest request = new PostRequest();

        if (type == 0) {
            //热招请求
            request.setBaseUrl("https://api.recruit.example/api/v1/company/hotinfolist");
        } else {
            //按距离请求
            request.setBaseUrl("https://api.recruit.example/api/v1/company/distancehotinfolist");
        }

        double lo = PreferenceStore.getInstance().getDouble("sp_long", (double) 0);
        double la = PreferenceStore.getInstance().getDouble("sp_lat", (double) 0);

        request.getParams().put("page", page);
        //转换坐标系
        double[] dd = CoordTransform.wgs84ToBd09(la, lo);
        // A stored longitude of 0 sends no coordinates, even on the distance path.
        if (lo != 0) {
            request.getParams().put("long", dd[1]);
            request.getParams().put("lat", dd[0]);
        }
        request.setTag(tag);
        request.execute(cb);
    }

    /**
     * 获取用户信息
     *
     * @param callback 回调
     */
    public static void getUserInfo(String tag, JsonResponseCallback<UserInfoReceive> callback) {
        // Both toasts are off, so this call runs with neither toast flag set.
        callback.setShowErrorToast(false);
        callback.setShowNetworkToast(false);
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/infol");
        request.getHeaders().put("token", getToken());
        request.setTag(tag);
        request.execute(callback);
    }

    /**
     * 获取注册短信验证码
     *
     * @param cb
     * @param tag  tag
     * @param phone 手机号
     */
    public static void sendSignupSms(String tag, String phone, JsonResponseCallback<BaseModle> cb) {
        // The error toast is on, and phone is the only field. There is no token header.
        cb.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.setTag(tag);
        request.setBaseUrl("https://api.recruit.example/api/v1/sendsms/signup");
        request.getParams().put("phone", phone);
        request.execute(cb);
    }

    /**
     * 注册
     */
    public static void register(
            String tag, int type,
            String phone,
            String verifyCode,
            String pwd,
            JsonResponseCallback<RegisterModle> cb) {

        // phone and type are sent as given, as is pwd, which is not passed through Hasher.encode.
        IRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/reg/user");
        request.setTag(tag);
        // verifyCode passes through Hasher.encode and goes out as "code".
        String code = Hasher.encode(verifyCode);
        request.getParams().put("phone", phone);
        request.getParams().put("code", code);
        request.getParams().put("pwd", pwd);
        request.getParams().put("type", type);
        request.execute(cb);
    }

    /**
     * 删除职位草稿
     *
     * @param callback 回调
     */
    public static void deleteTempJobs(JsonResponseCallback<BaseModle> callback) {
        // Only the network toast is cleared. The call shares the draft path group with saveJobTemp
        // and with getJobEdit when its id is -1.
        callback.setShowNetworkToast(false);
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/deletetemp");
        request.execute(callback);
    }

    /**
     * 获取职位福利标签
     *
     * @param callback 回调
     */
    public static void getWelfareTags(JsonResponseCallback<WelfareReceive> callback) {
        // The error toast is on, and no token is attached. The path ends in the fixed cache key
        // QS_jobtag.
        callback.setShowErrorToast(true);
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/category/cache/QS_jobtag");
        request.execute(callback);
    }

    /**
     * 高级简历求职意向
     *
     * @param callback 回调
     */
    public static void getIntentJobResume(String tag, JsonResponseCallback<IntentJobModle> callback) {
        // Advanced-resume counterpart of getJobIntention, with the same IntentJobModle result.
        IRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/resumeadvanced/getjobintention");
        request.execute(callback);
    }

    /**
     * 获取基础数据
     *
     * @param callback 回调
     */
    public static void getBasicInfo(String tag, JsonResponseCallback<UserInfoBaseReceive> callback) {
        // Only the network toast is set, here switched on.
        callback.setShowNetworkToast(true);
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/basic");
        request.getHeaders().put("token", getToken());
        request.setTag(tag);
        request.execute(callback);
    }

    /**
     * Posts with the token but no phone field, unlike sendVerifySms and sendSignupSms, which send
     * the phone.
     */
    public static void sendModifyPwdSms(String tag, JsonResponseCallback<BaseModle> cb) {
        cb.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.setTag(tag);
        request.setBaseUrl("https://api.recruit.example/api/v1/sendsms/modifypwd");
        request.getHeaders().put("token", getToken());
        request.execute(cb);
    }

    /**
     * 取消微信绑定
     *
     * @param callback 回调
     */
    public static void removeWxcert(JsonResponseCallback<BaseModle> callback) {
        // Token-only GET that drops the binding made by bindWxcert.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/members/removewxcert");
        request.execute(callback);
    }

    /**
     * 删除工作经历
     */
    public static void deleteWorkExperience(String tag, String companyId, JsonResponseCallback<BaseModle> callback) {
        // The string passed as companyId is appended to the advanced-resume delete path.
        IRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/resumeadvanced/delworkexperience/" + companyId);
        request.execute(callback);
    }

    /**
     * 单个知识库信息
     */
    public static void getKnowledgeById(int cid, JsonResponseCallback<ExamKnowledgeReceive> cb) {
        // One knowledge point by the id in the path, returned as ExamKnowledgeReceive.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/getknowledge/" + cid);
        request.execute(cb);
    }


    /**
     * 提交面试邀请
     *
     * @param callback 回调
     */
    public static void submitAdvancedInterview(int cid,
                                               String jobName,
                                               String time,
                                               String place,
                                               String jobTel,
                                               String mobile,
                                               String notes,
                                               JsonResponseCallback<InterViewModle> callback) {

        // No toast changes, and all six text fields are put as given.
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/advancedinterviewresume/" + cid);
        // cid is appended to the path.
        request.getParams().put("jobname", jobName);
        request.getParams().put("viewtime", time);
        request.getParams().put("jobsarea", place);
        request.getParams().put("jobstel", jobTel);
        request.getParams().put("mobile", mobile);
        request.getParams().put("notes", notes);
        request.execute(callback);
    }

    /**
     * 修改个人信息
     *
     * @param info     信息
     * @param callback 回调
     */
    public static void updatePersonalInfo(String tag,
                                          UserInfoBaseModle info,
                                          JsonResponseCallback<BaseModle> callback) {
        // Both toasts are on. The avatar file is attached only when getFiles() is non-empty.
        callback.setShowErrorToast(true);
        callback.setShowNetworkToast(true);
        PostRequest multipartRequest = new PostRequest();
        multipartRequest.setBaseUrl("https://api.recruit.example/api/v1/personal/modifyinfo");
        multipartRequest.setTag(tag);
        if (!TextUtils.isEmpty(info.getFiles())) {
            //设置上传文件
            multipartRequest.addPart("files", new File(info.getFiles()));
        }
        multipartRequest.getHeaders().put("token", getToken());
        multipartRequest.getParams().put("fullname", info.getFullname());
        multipartRequest.getParams().put("experience", info.getExperience());
        multipartRequest.getParams().put("experience_cn", info.getExperience_cn());
        multipartRequest.getParams().put("sex", info.getSex());
        multipartRequest.getParams().put("sex_cn", info.getSex_cn());
        multipartRequest.getParams().put("birthday", info.getBirthday());
        multipartRequest.getParams().put("residence", info.getResidence());
        multipartRequest.getParams().put("residence_cn", info.getResidence_cn());
        multipartRequest.getParams().put("hukou", info.getHukou());
        multipartRequest.getParams().put("hukou_cn", info.getHukou_cn());
        multipartRequest.getParams().put("school_cn", info.getSchool_cn());
        multipartRequest.getParams().put("education", info.getEducation());
        multipartRequest.getParams().put("education_cn", info.getEducation_cn());
        multipartRequest.getParams().put("mobile", info.getMobile());
        // email and qq are sent only when non-empty. Every other profile field is sent as given.
        if (!TextUtils.isEmpty(info.getEmail())) {
            multipartRequest.getParams().put("email", info.getEmail());
        }
        if (!TextUtils.isEmpty(info.getQq())) {
            multipartRequest.getParams().put("qq", info.getQq());
        }

        // The progress listener only writes the current byte count and the percentage to the log.
        // Nothing from it reaches the callback.
        multipartRequest.setUploadProgressCallback(new com.sd.lib.http.callback.IUploadProgressCallback() {
            @Override
            public void onProgressUpload(com.sd.lib.http.utils.TransmitParam progress) {
                LogUtils.d("TAG", "进度1：" + progress.getCurrent());
                LogUtils.d("TAG", "进度2：" + progress.getProgress() + "%");
            }
        });

        multipartRequest.execute(callback);
    }


    /**
     * 收藏课程列表
     *
     * @param cid      页码
     * @param callback 回调
     */
    public static void getCourseFavList(int cid, JsonResponseCallback<OnLineKchReceive> callback) {
        // The int is appended as the page, and the result is the shared OnLineKchReceive list
        // type.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/coursefavlist/" + cid);
        request.execute(callback);
    }

    /**
     * 接受面试
     *
     * @param id      邀请id
     * @param callback 回调
     */
    public static void acceptInterview(String id, JsonResponseCallback<BaseModle> callback) {
        // The error toast is on, and the invitation id string is appended. refuseInterview has the
        // same shape.
        callback.setShowErrorToast(true);
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/accecptinterview/" + id);
        request.getHeaders().put("token", getToken());
        request.execute(callback);
    }


    /**
     * 删除工作经历
     */
    public static void deletePersonalWorkExp(String tag, String companyId, JsonResponseCallback<BaseModle> callback) {
        // The string passed as companyId is appended to the personal delete path.
        IRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/delworkexperience/" + companyId);
        request.execute(callback);
    }

    /**
     * 收藏的知识点
     */
    public static void getFavKnowledge(int cid, JsonResponseCallback<ExamKnowledgeReceive> cb) {
        // One favorited knowledge point by the id in the path.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/getfavknowledge/" + cid);
        request.execute(cb);
    }


    /**
     * 提交高级简历求职意向
     */
    public static void submitResumeIntention(String tag, String intentionJobs, String intentionJobsId, String district, String districtCn, String natureCn, String nature, String wageCn, String wage, String workStatusCn, String workStatus, String workTime, JsonResponseCallback<BaseModle> callback) {
        // The error toast is on, and every field is sent as given.
        callback.setShowErrorToast(true);
        IRequest request = new PostRequest();

        request.setBaseUrl("https://api.recruit.example/api/v1/resumeadvanced/subjobintention");
        request.setTag(tag);
        request.getHeaders().put("token", getToken());

        // Each pair takes its "_cn" text first. workTime is "work_time", which saveJobIntention does
        // not send.
        request.getParams().put("intention_jobs", intentionJobs);
        request.getParams().put("intention_jobs_id", intentionJobsId);
        request.getParams().put("district", district);
        request.getParams().put("district_cn", districtCn);
        request.getParams().put("nature", nature);
        request.getParams().put("nature_cn", natureCn);
        request.getParams().put("wage", wage);
        request.getParams().put("wage_cn", wageCn);
        request.getParams().put("work_status", workStatus);
        request.getParams().put("work_status_cn", workStatusCn);
        request.getParams().put("work_time", workTime);
        request.execute(callback);
    }


    /**
     * 获取用户定位历史
     *
     * @param mode
     * @param p
     * @param callback
     */
    public static void getLocationList(String mode, int p, JsonResponseCallback<UserLocationRecordModle> callback) {

        // The token is attached, and the page is read from p.
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.getParams().put("mode", mode);
        request.getParams().put("page", p);
        request.setBaseUrl("https://api.recruit.example/api/v1/index/listlocation");
        request.execute(callback);
    }

    /**
     * 课程列表
     *
     * @param cid      页码
     * @param callback 回调
     */
    public static void getOrgCourses(int cid, JsonResponseCallback<OnLineKchReceive> callback) {
        // The int is appended as the page, with no organization id.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/courselist/" + cid);
        request.execute(callback);
    }

    /**
     * 添加教育经历
     */
    public static void addEducation(String tag, String school, String startYear,
                                    String endYear, String speciality, String education, String educationCn, String zyContent, JsonResponseCallback<BaseModle> callback) {

        // The tag and token are set before the address.
        IRequest request = new PostRequest();
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/addeducation");
        // addEducation has no path id, unlike updateEducation.
        request.getParams().put("school", school);
        request.getParams().put("startyear", startYear);
        request.getParams().put("endyear", endYear);
        request.getParams().put("speciality", speciality);
        request.getParams().put("education", education);
        request.getParams().put("education_cn", educationCn);
        request.getParams().put("zycontent", zyContent);
        request.execute(callback);
    }

    /**
     * 下载简历
     *
     * @param cid      简历id
     * @param callback 回调
     */
    public static void downloadResume(int cid, JsonResponseCallback<DownResumeReceive> callback) {
        // Downloads one resume by id, returning DownResumeReceive. It then appears in getDownList.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/downresume/" + cid);
        jsonRequest.execute(callback);
    }

    /**
     * 根据笔记获取知识点
     */
    public static void getKnowledgeByNoteId(int cid, JsonResponseCallback<ExamKnowledgeReceive> cb) {
        // The note id is appended, and one knowledge point comes back.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/getKnowledgebynoteid/" + cid);
        request.execute(cb);
    }

    /**
     * 获取高级简历信息
     */
    public static void getResumeAdvancedInfo(String tag, JsonResponseCallback<ResumeReceive> callback) {
        // The error toast is off, returning the same ResumeReceive as getResumeInfo.
        callback.setShowErrorToast(false);
        IRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/resumeadvanced/info");
        request.execute(callback);
    }

    /**
     * 职位浏览记录
     *
     * @param filterId      类型
     * @param page     页
     * @param callback 回调
     */
    public static void getJobHistory(String filterId, int page, JsonResponseCallback<UserLookedJobModle> callback) {
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        // filterId comes before page in the path. For example, filterId "1" with page 2 gives
        // ".../history/job/1/2".
        request.setBaseUrl("https://api.recruit.example/api/v1/history/job/" + filterId + "/" + page);
        request.execute(callback);
    }

    /**
     * 课程课件
     *
     * @param cid      课程id
     * @param page     页码
     * @param callback 回调
     */
    public static void getCourseware(int cid, int page, JsonResponseCallback<KchReceive> callback) {
        // The course id and then the page go in the path, and the result is a KchReceive, like
        // getTrainware.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/courseware/" + cid + "/" + page);
        request.execute(callback);
    }

    /**
     * 提交笔记
     */
    public static void submitNote(String tag, int type, int cid, String contents, JsonResponseCallback<BaseModle> callback) {
        // type picks the path and the id field: 0 and 2 send cid as "qid" and 1 sends it as "kid".
        // For example, type 1 with cid 5 posts kid=5 and the contents to the knowledge path.
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setTag(tag);

        if (type == 0) {
            request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/subnote");
            request.getParams().put("qid", cid);
        }

        if (type == 1) {
            request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/subnote");
            request.getParams().put("kid", cid);
        }

        if (type == 2) {
            request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/subnote");
            request.getParams().put("qid", cid);
        }

        // contents is put for every type, after the branches.
        request.getParams().put("contents", contents);
        request.execute(callback);
    }


    /**
     * 职位下架
     */
    public static void dropJob(int cid, JsonResponseCallback<BaseModle> cb) {
        // Takes a job off by id. recoverJob puts it back through the same id-in-path shape.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporatejob/dropjob/" + cid);
        request.execute(cb);
    }

    /**
     * 上一个知识点
     */
    public static void getPreKnowledge(int cid, JsonResponseCallback<ExamKnowledgeReceive> cb) {
        // Backward counterpart of getNextKnowledge.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/preknowledge/" + cid);
        request.execute(cb);
    }

    /**
     * 入职成功
     *
     * @param cid      简历id
     * @param callback 回调
     */
    public static void employSuccess(int cid, String time, JsonResponseCallback<InterViewModle> callback) {
        // The resume id goes out as "resumeid" and the time as "employTime".
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/employsuccess");
        request.getParams().put("resumeid", cid);
        request.getParams().put("employTime", time);
        request.execute(callback);
    }

    /**
     * 公司浏览记录
     *
     * @param filterId      类型
     * @param page     页
     * @param callback 回调
     */
    public static void getCompanyHistory(String filterId, int page, JsonResponseCallback<UserLookedComRecevie> callback) {
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        // Same layout as getJobHistory: filterId, then page.
        request.setBaseUrl("https://api.recruit.example/api/v1/history/company/" + filterId + "/" + page);
        request.execute(callback);
    }

    /***
     * 删除回复
     *
     * @param callback 回调
     */
    public static void deleteXmqReply(String cid, JsonResponseCallback<BaseModle> callback) {
        // The error toast is on, and the reply id string is appended.
        callback.setShowErrorToast(true);
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/delreplay/" + cid);
        request.execute(callback);
    }

    /**
     * 发布或编辑职位
     *
     * @param callback 回调
     */
    public static void saveJobEdit(int id, JobEditModle model, JsonResponseCallback<BaseModle> callback) {
        // Both toasts are on. An id of -1 selects the add path, and any other id selects the edit
        // path with the id appended.
        callback.setShowErrorToast(true);
        callback.setShowNetworkToast(true);
        IRequest request = new PostRequest();
        if (id != -1) {
            request.setBaseUrl("https://api.recruit.example/api/v1/corporate/editjobsub/" + id);
        } else {
            //新增职位
            request.setBaseUrl("https://api.recruit.example/api/v1/corporate/addjobs");
        }

        request.getHeaders().put("token", getToken());
        request.getParams().put("jobs_name", model.getJobs_name());
        request.getParams().put("sex", model.getSex());
        request.getParams().put("sex_cn", model.getSex_cn());
        request.getParams().put("category", model.getCategory());
        request.getParams().put("category_cn", model.getCategory_cn());
        request.getParams().put("wage", model.getWage());
        request.getParams().put("wage_cn", model.getWage_cn());
        request.getParams().put("nature", model.getNature());
        request.getParams().put("nature_cn", model.getNature_cn());
        request.getParams().put("district", model.getDistrict());
        request.getParams().put("district_cn", model.getDistrict_cn());
        request.getParams().put("amount", model.getAmount());
        request.getParams().put("education", model.getEducation());
        request.getParams().put("education_cn", model.getEducation_cn());
        request.getParams().put("experience", model.getExperience());
        request.getParams().put("experience_cn", model.getExperience_cn());
        request.getParams().put("contents", model.getContents());
        request.getParams().put("tag", model.getTag());
        request.getParams().put("city", model.getCity());
        request.getParams().put("city_cn", model.getCity_cn());
        request.getParams().put("xumu_zy", model.getXumu_zy());
        request.getParams().put("xumu_zy_cn", model.getXumu_zy_cn());
        // draf is always "0", and the age limits below follow the same zero rule as saveJobTemp.
        request.getParams().put("draf", "0");
        if (model.getMinage() != 0) {
            request.getParams().put("minage", model.getMinage());
        }
        if (model.getMaxage() != 0) {
            request.getParams().put("maxage", model.getMaxage());
        }
        request.execute(callback);
    }

    /**
     * 广告图接口
     */
    public static void getBannerGm(JsonResponseCallback<ExamBtmModle> callback) {
        // Token-only GET, returned as ExamBtmModle.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/banner/gm");
        request.execute(callback);
    }

    /**
     * 获取企业详情
     *
     * @param callback 回调
     */
    public static void getCompanyProfile(JsonResponseCallback<CompanyInfoReceive> callback) {
        // Token-only GET for the corporate profile, returned as CompanyInfoReceive.
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/getprofile");
        request.getHeaders().put("token", getToken());
        request.execute(callback);
    }

    /**
     * 入职失败
     *
     * @param cid      简历id
     * @param callback 回调
     */
    public static void employFailed(int cid, String time, JsonResponseCallback<InterViewModle> callback) {

        // The resume id goes out as "resumeid", and the time argument is sent under "contents".
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/employfailed");
        request.getParams().put("resumeid", cid);
        request.getParams().put("contents", time);
        request.execute(callback);
    }


    /**
     * 提交举报
     *
     * @param callback 回调
     */
    public static void submitResumeReport(String tag,
                                          int cid,
                                          String type,
                                          String contents,
                                          ArrayList<String> files,
                                          JsonResponseCallback<BaseModle> callback) {

        // The tag and token are set, then three fields are added before the file parts.
        PostRequest multipartRequest = new PostRequest();
        multipartRequest.setTag(tag);
        multipartRequest.setBaseUrl("https://api.recruit.example/api/v1/report/sub");
        multipartRequest.getHeaders().put("token", getToken());
        multipartRequest.getParams().put("btxuid", cid);
        multipartRequest.getParams().put("type", type);
        multipartRequest.getParams().put("contents", contents);
        // One "files[]" entry per path. cid goes out as "btxuid".
        for (int i = 0; i < files.size(); i++) {
            //设置上传文件
            multipartRequest.addPart("files[]", new File(files.get(i)));
        }
        multipartRequest.execute(callback);
    }


    /**
     * 获取邮箱验证码
     */
    public static void sendMailCode(String tag, String email, JsonResponseCallback<BaseModle> callback) {
        // The error toast is on, and the token is attached. modifyEmail then uses the code sent
        // here.
        callback.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.setTag(tag);
        request.setBaseUrl("https://api.recruit.example/api/v1/members/mailcode");
        request.getHeaders().put("token", getToken());
        request.getParams().put("email", email);
        request.execute(callback);
    }

    /**
     * 添加工作经历
     */
    public static void addWorkExperienceAdvanced(String tag,
                                                 String startYear,
                                                 String endYear,
                                                 String companyName,
                                                 String jobs,
                                                 String jobsArea,
                                                 String achievements,
                                                 String companyId,
                                                 String outReason,
                                                 int wage,
                                                 String wage_cn,
                                                 String superiors,
                                                 String subordinate,
                                                 JsonResponseCallback<BaseModle> callback) {
        // Same fields as updateWorkExperienceAdvanced except isbys, and there is no path id.
        IRequest request = new PostRequest();
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/resumeadvanced/addworkexperience");
        request.getParams().put("startyear", startYear);
        request.getParams().put("endyear", endYear);
        request.getParams().put("companyname", companyName);
        request.getParams().put("jobs", jobs);
        request.getParams().put("jobs_area", jobsArea);
        request.getParams().put("achievements", achievements);
        request.getParams().put("companyid", companyId);
        request.getParams().put("out_reason", outReason);
        request.getParams().put("wage", wage);
        request.getParams().put("wage_cn", wage_cn);
        request.getParams().put("superiors", superiors);
        request.getParams().put("subordinate", subordinate);
        request.execute(callback);
    }

    /**
     * 取消收藏题目
     */
    public static void cancelFavQuestion(int qid, JsonResponseCallback<BaseModle> callback) {
        // Reverses favoriteQuestion by the same qid in the path.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/cancelfavquestion/" + qid);
        request.execute(callback);
    }

    /**
     * 获取单个工作经历
     */
    public static void getSingleExperienceResume(String tag, String companyId, JsonResponseCallback<WorkModleReceive> callback) {
        // The string passed as companyId is appended to the advanced-resume path.
        IRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/resumeadvanced/getsingleexperience/" + companyId);
        request.execute(callback);
    }


    /***
     * 恢复职位上架
     */
    public static void recoverJob(int id, JsonResponseCallback<BaseModle> cb) {
        // Puts a job back up by id, reversing dropJob.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporatejob/recoverjob/" + id);
        request.execute(cb);
    }

    /**
     * 获取最新版
     *
     * @param callback 回调
     */
    public static void getAndroidVersion(JsonResponseCallback<VersionReceive> callback) {
        // No token and no arguments. The result is a VersionReceive.
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/index/androidverson");
        request.execute(callback);
    }


    /**
     * 课程评价列表
     *
     * @param cid      课程id
     * @param page     页码
     * @param callback 回调
     */
    public static void getEvaluateList(int cid, int page, JsonResponseCallback<KchCommentReceive> callback) {

        // The course id and then the page go in the path, returning KchCommentReceive.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/evaluatelist//" + cid + "/" + page);
        request.execute(callback);
    }

    /**
     * 添加工作经历
     */
    public static void addWorkExperience(String tag, String startYear, String endYear,
                                         String companyName, String jobs, String jobsArea, String achievements, String companyId, JsonResponseCallback<BaseModle> callback) {

        // Same seven fields as updatePersonalWorkExperience, but without isbys or a path id.
        IRequest request = new PostRequest();
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/addworkexperience");
        request.getParams().put("startyear", startYear);
        request.getParams().put("endyear", endYear);
        request.getParams().put("companyname", companyName);
        request.getParams().put("jobs", jobs);
        request.getParams().put("jobs_area", jobsArea);
        request.getParams().put("achievements", achievements);
        request.getParams().put("companyid", companyId);
        request.execute(callback);
    }

    /**
     * 取消收藏试题
     */
    public static void cancelPaperFavQuestion(int cid, JsonResponseCallback<BaseModle> callback) {
        // Reverses favoritePaperQuestion by the same id.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/cancelfavquestion/" + cid);
        request.execute(callback);
    }

    /**
     * 获取简历设置
     */
    public static void getResumeSettings(String tag, JsonResponseCallback<ShieldModleReceive> callback) {
        // Reads the settings that setResumeSettings changes, returning ShieldModleReceive.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.setTag(tag);
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/personal/getresumeset");
        jsonRequest.execute(callback);
    }


    /**
     * 刷新职位
     */
    public static void refreshJob(int cid, JsonResponseCallback<BaseModle> cb) {
        // Refreshes one job by id in the path, with the token.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporatejob/refreshjob/" + cid);
        request.execute(cb);
    }

    /**
     * 微招聘接口
     *
     * @param callback 回调
     */
    public static void getWzpInfo(JsonResponseCallback<WzhPingReceive> callback) {
        // Token-only GET, returned as WzhPingReceive.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/wzp");
        request.execute(callback);
    }

    /**
     * 获取微招聘申请列表
     */
    public static void getWzpApplyList(int cid, JsonResponseCallback<WzhpRecevie> cb) {
        // The int is appended. The list comes back as WzhpRecevie.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/corporateresume/applywzplist/" + cid);
        jsonRequest.execute(cb);
    }

    /**
     * 机构信息
     *
     * @param callback 回调
     */
    public static void getOrgInfo(int page, JsonResponseCallback<GruopReceive> callback) {
        // page is appended, and the result is a GruopReceive.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/orginfo/" + page);
        request.execute(callback);
    }

    /**
     * 投递职位
     *
     * @param tag      tag
     * @param callback 回调
     */
    public static void applyJob(String tag, String id, JsonResponseCallback<InterViewModle> callback) {
        // The error toast is on before the request is built.
        callback.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/job/apply");
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        // id is sent as the "id" field, and tag only goes to setTag.
        request.getParams().put("id", id);
        request.execute(callback);
    }

    /**
     * 题目收藏集合
     *
     * @param callback 回调
     */
    public static void getMyFavQuestions(JsonResponseCallback<ExamCollectMenuReceive> callback) {
        // Token-only GET that returns the favorite collections for questions. getMyKnowledgeFav
        // and getMyPaperFav return the same type.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/myfav");
        request.execute(callback);
    }


    /**
     * 获取个人介绍
     */
    public static void getIntroduce(String tag, JsonResponseCallback<ResumeCommentModle> cb) {
        // Reads back what setIntroduce writes, as a ResumeCommentModle.
        IRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/getintroduce");
        request.execute(cb);
    }

    /**
     * 刷新简历
     */
    public static void refreshResume(String tag, JsonResponseCallback<BaseModle> cb) {
        // Both toasts are off, so this refresh runs with neither flag set.
        cb.setShowNetworkToast(false);
        cb.setShowErrorToast(false);
        IRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/refreshresume");
        request.execute(cb);
    }

    /**
     * 会员报告
     *
     * @param month 月份，可为空
     */
    public static void getMemberReport(String tag, String month, JsonResponseCallback<ReportReceive> callback) {
        // month is optional: empty or null sends no month field, and a non-empty value goes out as
        // given.
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/members/memberreport");
        request.setTag(tag);
        if (!TextUtils.isEmpty(month)) {
            request.getParams().put("month", month);
        }
        request.execute(callback);
    }

    /**
     * 评论文章
     *
     * @param id       文章id
     * @param contents 内容
     */
    public static void commentArticle(String id, String contents, JsonResponseCallback<ArticleModle> callback) {
        // The error toast is on. The article id goes both at the end of the path and in "id".
        callback.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/article/comments/" + id);
        request.getParams().put("id", id);
        request.getParams().put("contents", contents);
        request.execute(callback);
    }

    /**
     * 知识库收藏集合
     *
     * @param callback 回调
     */
    public static void getMyKnowledgeFav(JsonResponseCallback<ExamCollectMenuReceive> callback) {
        // Same shape as getMyFavQuestions, with the knowledge path.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/knowledge/myfav");
        request.execute(callback);
    }

    /**
     * 获取职位信息
     */

    public static void getJobEdit(int id, JsonResponseCallback<JobEditRecevie> cb) {
        // An id of -1 reads the draft path, and any other id reads that job's info. The token is
        // set after the address for both.
        IRequest request = new GetRequest();
        if (id != -1) {
            request.setBaseUrl("https://api.recruit.example/api/v1/corporatejob/jobsinfo/" + id);
        } else {
            //获取草稿
            request.setBaseUrl("https://api.recruit.example/api/v1/corporate/gettemp");
        }

        request.getHeaders().put("token", getToken());
        request.execute(cb);
    }

    /**
     * 拒绝面试
     *
     * @param id      邀请id
     * @param callback 回调
     */
    public static void refuseInterview(String id, JsonResponseCallback<BaseModle> callback) {
        // The error toast is on. It is the reverse decision to acceptInterview, with the same
        // shape.
        callback.setShowErrorToast(true);
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/refuseinterview/" + id);
        request.getHeaders().put("token", getToken());
        request.execute(callback);
    }


    /**
     * Builds the same request as getXmqList: same path, token and result type.
     */
    public static void getXmqListAgain(int cid, JsonResponseCallback<XmqSeceive> callback) {
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/list/" + cid);
        jsonRequest.execute(callback);
    }

    /**
     * 讲座课件
     *
     * @param cid      培训id
     * @param page     页码
     * @param callback 回调
     */
    public static void getTrainware(int cid, int page, JsonResponseCallback<KchReceive> callback) {
        // The training id and then the page go in the path, returning KchReceive.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/trainware/" + cid + "/" + page);
        request.execute(callback);
    }

    /**
     * 文章点赞
     *
     * @param cid      文章id
     * @param callback 回调
     */
    public static void likeArticleIndex(String cid, JsonResponseCallback<ArticleModle> callback) {
        // Likes an article from the index by its id string in the path.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/article/articleindexlike/" + cid);
        request.execute(callback);
    }


    /**
     * 试题收藏集合
     *
     * @param callback 回调
     */
    public static void getMyPaperFav(JsonResponseCallback<ExamCollectMenuReceive> callback) {
        // Same shape as getMyFavQuestions, with the exampapers path.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/myfav");
        request.execute(callback);
    }

    /**
     * 提交答案
     */
    public static void submitPaperAnswer(int qid,
                                         int aid, JsonResponseCallback<ExamPractiseAnswerReceive> cb) {
        // The paper-side counterpart of submitAnswer, with the same qid and aid.
        IRequest request = new PostRequest();
        cb.setShowErrorToast(true);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/exampapers/subquestion");
        request.getParams().put("qid", qid);
        request.getParams().put("aid", aid);
        request.execute(cb);
    }


    /**
     * 上传主页图片
     */
    public static void submitProfileXmq(String tag, String contents, ArrayList<String> files, JsonResponseCallback<BaseModle> cb) {
        PostRequest multipartRequest = new PostRequest();
        multipartRequest.setTag(tag);
        multipartRequest.setBaseUrl("https://api.recruit.example/api/v1/xumuquan/subprofile");
        multipartRequest.getHeaders().put("token", getToken());
        multipartRequest.getParams().put("contents", contents);
        // One "files[]" entry per path.
        for (int i = 0; i < files.size(); i++) {
            //设置上传文件
            multipartRequest.addPart("files[]", new File(files.get(i)));
        }
        multipartRequest.execute(cb);
    }

    /**
     * 取消点赞
     *
     * @param id
     * @param cb
     */
    public static void cancelXmqLike(int id, JsonResponseCallback<BaseModle> cb) {
        // Reverses likeXmqPost by the same id.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/cancellike/" + id);
        jsonRequest.execute(cb);
    }


    /***
     * 活动排名接口
     * @param type  cid
     */
    public static void getUserRank(int type, JsonResponseCallback<UserRankReceive> callback) {
        // The int is appended. The ranking comes back as UserRankReceive.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/activityrank/" + type);
        request.execute(callback);
    }


    /**
     * 评论点赞
     *
     * @param id       id
     * @param articleId      文章id
     * @param callback 回调
     */
    public static void likeArticle(String id, String articleId, JsonResponseCallback<ArticleModle> callback) {
        callback.setShowErrorToast(true);
        IRequest request = new PostRequest();
        request.getHeaders().put("token", getToken());
        // id goes in the path and again as "id", and articleId goes as "articleid".
        request.setBaseUrl("https://api.recruit.example/api/v1/article/articlelike/" + id);
        request.getParams().put("id", id);
        request.getParams().put("articleid", articleId);
        request.execute(callback);
    }

    /**
     * 收藏题目
     */
    public static void favoriteQuestion(int qid, JsonResponseCallback<BaseModle> cb) {
        // Adds a question favorite. cancelFavQuestion reverses it.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/commonexam/favquestion/" + qid);
        request.execute(cb);
    }

    /**
     * 获取单个工作经历
     */
    public static void getWorkExperienceSingle(String tag, String workExperienceId, JsonResponseCallback<WorkModleReceive> callback) {
        // The work experience id string is appended to the personal path.
        IRequest request = new GetRequest();
        request.setTag(tag);
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/personal/getsingleexperience/" + workExperienceId);
        request.execute(callback);
    }


    /**
     * 发布随笔
     */
    public static void submitXmqRelease(String tag,
                                        boolean isReward,
                                        String contents,
                                        int reward,
                                        int avgNum,
                                        String overTime,
                                        String videoSrc,
                                        ArrayList<String> files,
                                        JsonResponseCallback<ReleaseXmqXshReceive> callback) {
        // The tag, token and contents are always set.
        PostRequest multipartRequest = new PostRequest();
        multipartRequest.setTag(tag);
        multipartRequest.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/subprofile");
        multipartRequest.getHeaders().put("token", getToken());
        multipartRequest.getParams().put("contents", contents);

        //悬赏类型
        if (isReward && reward != 0) {
            multipartRequest.getParams().put("reward", reward);
            multipartRequest.getParams().put("avgnum", avgNum);
        }

        multipartRequest.getParams().put("over_time", overTime);
        multipartRequest.getParams().put("videosrc", videoSrc);

        // Every path in files is attached under the same "files[]" name, in list order. An
        // empty list attaches nothing, and a null list throws before the request is sent.
        for (int i = 0; i < files.size(); i++) {
            //设置上传文件
            multipartRequest.addPart("files[]", new File(files.get(i)));
        }
        multipartRequest.execute(callback);
    }

    /**
     * 删除随笔
     */
    public static void deleteXmqProfile(int cid, JsonResponseCallback<BaseModle> callback) {
        // The error toast is on, and the post id is appended.
        callback.setShowErrorToast(true);
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/delprofile/" + cid);
        jsonRequest.execute(callback);
    }

    /**
     * 讲师直播
     *
     * @param cid      讲师id
     * @param callback 回调
     */
    public static void getLecturerLiveList(int cid, int page, JsonResponseCallback<LiveReceive> callback) {
        // The lecturer id and then the page go in the path, returning LiveReceive.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/org/lecturerlivelist/" + cid + "/" + page);
        request.execute(callback);
    }


    /**
     * 获取企业认证
     */
    public static void getCorporateCert(JsonResponseCallback<AuthReceive> callback) {
        // Only the network toast is cleared, and the token is attached.
        callback.setShowNetworkToast(false);
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/corporate/cert");
        request.execute(callback);
    }

    /**
     * 首页考试
     *
     * @param callback 回调
     */
    public static void getExamIndexList(JsonResponseCallback<ExamIndexReceive> callback) {
        // Token-only GET, returned as ExamIndexReceive.
        IRequest request = new GetRequest();
        request.getHeaders().put("token", getToken());
        request.setBaseUrl("https://api.recruit.example/api/v1/index/exam/");
        request.execute(callback);
    }

    /**
     * No token. page is the only path segment, and the result is a HunterListReceive.
     */
    public static void searchHunter(String tag, int page, JsonResponseCallback<HunterListReceive> cb) {
        IRequest request = new GetRequest();
        request.setBaseUrl("https://api.recruit.example/api/v1/company/hunter/" + page);
        request.setTag(tag);
        request.execute(cb);
    }

    public static void getArticleAllReplies(String newsId, int page, JsonResponseCallback<AllReplyReceive> callback) {
        IRequest request = new GetRequest();
        // newsId and page go in the path in that order. No token is attached.
        request.setBaseUrl("https://api.recruit.example/api/v1/article/getcommentlist/" + newsId + "/" + page);
        request.execute(callback);
    }

    /**
     * 话题圈详情
     */
    public static void getXmqDetail(int cid, int sub, JsonResponseCallback<XmqDetailSeceive> cb) {
        // cid and then sub go in the path, so post 4 with sub 1 ends in /4/1.
        IRequest jsonRequest = new GetRequest();
        jsonRequest.getHeaders().put("token", getToken());
        jsonRequest.setBaseUrl("https://api.recruit.example/api/v1/xumuquantest/info/" + cid + "/" + sub);
        jsonRequest.execute(cb);
    }
}
