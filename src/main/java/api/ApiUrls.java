/*
 * Holds the HTTP endpoint addresses used by the program as public static final String constants,
 * grouped by feature through their path segments. Three constants are built on PROGRAM_APP_BASE by
 * plain concatenation, and all constants from LOGIN_TEST onward except INDEX_ADVANDROID are built
 * the same way on API_BASE. Nothing here opens a connection or parses a string. Callers read a
 * constant and, when it ends with a slash, append an identifier or further segment before sending.
 * No field is reassigned, so the values are fixed once the class loads and can be read from any
 * thread without locking.
 */
package api;

/**
 * Declares only static String fields initialised from literals and other constants, so every field
 * is a compile-time constant and javac copies its text into each class that reads it. After
 * editing a value here, recompile every caller too: a caller compiled against the old text keeps
 * the old address even when ApiUrls itself has been rebuilt.
 */
public class ApiUrls {

    /**
     * Written out in full instead of being built from PROGRAM_APP_BASE, although its text begins
     * with the same prefix. Changing PROGRAM_APP_BASE therefore leaves this address unchanged, and
     * the reverse also holds.
     */
    public static final String PROGRAM_RESUME_PARSE = "https://program.jobtools.example/app/resumeParse";

    /**
     * Has no trailing slash, so each constant built from it starts its suffix with one:
     * PROGRAM_APP_BASE plus "/getAttachment" gives the base, one slash and the segment. Java
     * rejects a simple-name reference to a static field declared further down, so this line must
     * stay above the constants that use it.
     */
    public static final String PROGRAM_APP_BASE = "https://program.jobtools.example/app";
    public static final String PROGRAM_GET_ATTACHMENT = PROGRAM_APP_BASE + "/getAttachment";
    //评估简历
    public static final String PROGRAM_EVALUATION_RESUME = PROGRAM_APP_BASE + "/evaluationResume";
    //删除上传的简历附件
    public static final String PROGRAM_DELETE_RESUME_ATTACH = PROGRAM_APP_BASE + "/deleteResumeAttch";

    /**
     * Root for every later constant except INDEX_ADVANDROID. Like PROGRAM_APP_BASE it has no
     * trailing slash, and each suffix supplies its own leading one. Adding a slash here would
     * double it in every derived address, turning API_BASE plus "/login/user" into a path
     * containing "v1//login". Because the values are inlined, a host change here reaches only
     * callers that are recompiled.
     */
    public static final String API_BASE = "https://api.jobsite.example/api/v1";

    public static final String LOGIN_TEST = API_BASE + "/login/test";

    //注册
    public static final String REG_USER = API_BASE + "/reg/user";

    //修改密码
    public static final String REG_MODIFY_PWD = API_BASE + "/reg/modifypwd";

    //登录
    public static final String LOGIN_USER = API_BASE + "/login/user";

    /**
     * Shares the /login parent with LOGIN_USER but is a separate route from REG_USER under /reg.
     * Its last segment also appears in SENDSMS_SIGNUP, where the first segment differs, so each
     * string must be edited on its own.
     */
    public static final String LOGIN_SIGNUP = API_BASE + "/login/signup";

    // Not under API_BASE: served from the site root
    public static final String INDEX_ADVANDROID = "https://api.jobsite.example/index/advandroid";

    /**
     * Built on API_BASE, unlike INDEX_ADVANDROID just above. The two /index addresses therefore
     * sit under different roots: this one inside the versioned prefix, the other directly under
     * the host.
     */
    public static final String INDEX_ANDROID_VERSION = API_BASE + "/index/androidverson";

    public static final String INDEX_LOCATION = API_BASE + "/index/location";

    public static final String INDEX_LIST_LOCATION = API_BASE + "/index/listlocation";

    /**
     * The last segment keeps its upper-case letters and underscore. URL paths are case-sensitive,
     * so lower-casing this text while tidying would name a different path.
     */
    public static final String CATEGORY_CACHE_QS_JOB_TAG = API_BASE + "/category/cache/QS_jobtag";

    public static final String CATEGORY_CACHE_XUMU_ZY = API_BASE + "/category/cache/xumu_zy";

    /**
     * Ends in "/id/", so the caller appends the id value itself: CATEGORY_AREAS_BY_ID + 7 yields
     * API_BASE followed by "/category/getareas/id/7". Concatenation accepts any value and nothing
     * here checks it. An empty id leaves the address ending in "/id/", and a null object becomes
     * the text "null".
     */
    public static final String CATEGORY_AREAS_BY_ID = API_BASE + "/category/getareas/id/";

    public static final String CATEGORY_JOBS_CATE_BY_ID = API_BASE + "/category/getjobscate/id/";

    /**
     * Complete address with no id slot, unlike the two "/id/" category constants just above.
     */
    public static final String CATEGORY_HOT_CITY = API_BASE + "/category/hotcity";

    public static final String INDEX_INFO = API_BASE + "/index/info";

    /**
     * Unlike INDEX_INFO and INDEX_LOCATION, this ends with a slash, leaving room for one more
     * segment. Used bare, the request goes to the path with its trailing slash.
     */
    public static final String INDEX_NEAR = API_BASE + "/index/near/";

    //查询企业信息
    public static final String COMPANY_INFO_BY_ID = API_BASE + "/company/info/id/";
    //查询职位信息
    public static final String COMPANY_JOB_BY_ID = API_BASE + "/company/companyjob/id/";

    public static final String COMPANY_HUNTER = API_BASE + "/company/hunter/";

    /**
     * Has no trailing slash, while PERSONAL_SHIELD_DEL further down does; the two are separate
     * routes under /company and /personal.
     */
    public static final String COMPANY_SHIELD = API_BASE + "/company/shield";

    /**
     * The three wxcert constants all live under /members and none ends with a slash, so any
     * identifier they need travels outside the path.
     */
    public static final String MEMBERS_GET_WX_CERT = API_BASE + "/members/getwxcert";

    public static final String MEMBERS_REMOVE_WX_CERT = API_BASE + "/members/removewxcert";

    public static final String MEMBERS_WX_CERT = API_BASE + "/members/wxcert";

    /**
     * The three SENDSMS constants differ only in their last segment. The modifypwd segment also
     * appears under /reg and /members, and each of those is a separate constant with its own path.
     */
    public static final String SENDSMS_VERIFY = API_BASE + "/sendsms/verify";

    public static final String SENDSMS_SIGNUP = API_BASE + "/sendsms/signup";

    public static final String SENDSMS_MODIFY_PWD = API_BASE + "/sendsms/modifypwd";

    public static final String INDEX_HOT = API_BASE + "/index/hot";

    public static final String INDEX_TELUS = API_BASE + "/index/telus";

    public static final String PERSONAL_BASIC = API_BASE + "/personal/basic";

    public static final String PERSONAL_INFO = API_BASE + "/personal/infol";

    public static final String MEMBERS_MAIL_CODE = API_BASE + "/members/mailcode";

    public static final String PERSONAL_MODIFY_MAIL = API_BASE + "/personal/modifymail";

    public static final String MEMBERS_CLOUD_TOKEN = API_BASE + "/members/cloundtoken";

    /**
     * JOB_PUSH_LIST, JOB_FAV and JOB_CANCEL_FAV all end with a slash; for example JOB_FAV + 15
     * gives API_BASE followed by "/job/favjob/15".
     */
    public static final String JOB_PUSH_LIST = API_BASE + "/job/pushlist/";

    public static final String JOB_FAV = API_BASE + "/job/favjob/";

    public static final String JOB_CANCEL_FAV = API_BASE + "/job/cancelfav/";

    /**
     * No trailing slash: JOB_SEARCH_TOP + 15 would produce the segment "searchtop15", a different
     * path. A value appended here needs its own slash first.
     */
    public static final String JOB_SEARCH_TOP = API_BASE + "/job/searchtop";
    //职位搜索
    public static final String JOB_SEARCH = API_BASE + "/job/search";

    //个人简历设置
    public static final String PERSONAL_GET_RESUME_SET = API_BASE + "/personal/getresumeset";
    //刷新简历
    public static final String PERSONAL_REFRESH_RESUME = API_BASE + "/personal/refreshresume";
    //修改简历设置
    public static final String PERSONAL_RESUME_SET_RE = API_BASE + "/personal/reusmeset/";

    //简历的基本信息
    public static final String PERSONAL_GET_RESUME_INFO = API_BASE + "/personal/getresumeinfo";

    //简历的求职意向
    public static final String PERSONAL_GET_JOB_INTENTION = API_BASE + "/personal/getjobintention";
    //保存简历的求职意向
    public static final String PERSONAL_JOB_INTENTION = API_BASE + "/personal/jobintention";

    //更新简历自我评价
    public static final String PERSONAL_INTRODUCE = API_BASE + "/personal/introduce";

    /**
     * Differs from PERSONAL_INTRODUCE only by the "get" in its last segment; both are complete
     * addresses with no id slot.
     */
    public static final String PERSONAL_GET_INTRODUCE = API_BASE + "/personal/getintroduce";

    public static final String HUNTER_SUB_INFO = API_BASE + "/hunter/subinfo";

    public static final String PERSONAL_FEEDBACK = API_BASE + "/personal/feedback";

    /**
     * A separate path from REG_MODIFY_PWD under /reg, although the final segment is the same.
     * Choose by the full path, not by the shared word.
     */
    public static final String MEMBERS_MODIFY_PWD = API_BASE + "/members/modifypwd";

    public static final String PERSONAL_MODIFY_MOBILE = API_BASE + "/personal/modifymobile";

    //更改邮箱
    public static final String MEMBERS_MODIFY_EMAIL = API_BASE + "/members/modifyemail";

    public static final String PERSONAL_MODIFY_INFO = API_BASE + "/personal/modifyinfo";

    public static final String MEMBERS_CANCEL_ACCOUNT = API_BASE + "/members/cancelaccount";

    /**
     * The add path ends bare, while the update, delete and single-get education paths below each
     * end with a slash for a further segment. Appending an id to this one would merge it into
     * "addeducation".
     */
    public static final String PERSONAL_ADD_EDUCATION = API_BASE + "/personal/addeducation";
    public static final String PERSONAL_UPDATE_EDUCATION = API_BASE + "/personal/updateeducation/";

    public static final String PERSONAL_DEL_EDUCATION = API_BASE + "/personal/deleducation/";

    public static final String PERSONAL_GET_EDUCATION_SINGLE = API_BASE + "/personal/geteducationsingle/";


    /**
     * Follows the same layout as the education group: add ends bare, and update, single-get and
     * delete end with a slash. The RESUME_ADVANCED work-experience constants near the end of the
     * class repeat this layout under /resumeadvanced.
     */
    public static final String PERSONAL_ADD_WORK_EXPERIENCE = API_BASE + "/personal/addworkexperience";

    public static final String PERSONAL_UPDATE_WORK_EXPERIENCE = API_BASE + "/personal/updateworkexperience/";

    public static final String PERSONAL_GET_SINGLE_EXPERIENCE = API_BASE + "/personal/getsingleexperience/";

    public static final String PERSONAL_DEL_WORK_EXPERIENCE = API_BASE + "/personal/delworkexperience/";

    public static final String PERSONAL_SHIELD_DEL = API_BASE + "/personal/shielddel/";

    /**
     * Not the same route as JOB_FAV. This one is "/personal/pfavjob/", the other "/job/favjob/",
     * and both take an appended segment.
     */
    public static final String PERSONAL_FAV_JOB = API_BASE + "/personal/pfavjob/";

    public static final String PERSONAL_RESUME_LOOK = API_BASE + "/personal/resumelook/";

    public static final String PERSONAL_INTERVIEW_LIST = API_BASE + "/personal/interviewlist/";

    public static final String PERSONAL_INTERVIEW_INFO = API_BASE + "/personal/interviewinfo/";

    public static final String PERSONAL_GET_RECOMMENDED_INFO = API_BASE + "/personal/getrecommendedinfo/";

    /**
     * The accept and refuse constants form a slash-ended pair under /personal. Each expects the
     * same kind of appended segment as PERSONAL_INTERVIEW_INFO above.
     */
    public static final String PERSONAL_ACCEPT_INTERVIEW = API_BASE + "/personal/accecptinterview/";

    public static final String PERSONAL_REFUSE_INTERVIEW = API_BASE + "/personal/refuseinterview/";

    public static final String PERSONAL_COURSE_FAV_LIST = API_BASE + "/personal/coursefavlist/";

    public static final String PERSONAL_WATCH_LIVE_LIST = API_BASE + "/personal/watchlivelist/";

    public static final String PERSONAL_JOIN_TRAINING_LIST = API_BASE + "/personal/jointraininglist/";

    public static final String COMPANY_EVALUATE = API_BASE + "/company/evaluate/";

    /**
     * COMPANY_COMMENTS ends bare, while COMPANY_COMMENT_LIST and COMPANY_COMMENT_INFO end with a
     * slash. The singular and plural spellings belong to different paths.
     */
    public static final String COMPANY_COMMENTS = API_BASE + "/company/comments";

    public static final String COMPANY_COMMENT_LIST = API_BASE + "/company/commentlist/";

    public static final String COMPANY_COMMENT_INFO = API_BASE + "/company/commentinfo/";

    public static final String COMPANY_SCORE = API_BASE + "/company/score";

    public static final String COMPANY_SCORE_LIST = API_BASE + "/company/scorelist/";

    public static final String COMPANY_REPLAY = API_BASE + "/company/replay";

    /**
     * JOB_APPLY and JOB_SINGLE_APPLY are complete addresses with no id slot.
     */
    public static final String JOB_APPLY = API_BASE + "/job/apply";

    public static final String JOB_SINGLE_APPLY = API_BASE + "/job/singleapply";

    public static final String PERSONAL_PMS = API_BASE + "/personal/pms/";

    /**
     * PERSONAL_RESUME_READ and PERSONAL_RESUME_UNREAD differ only by the "un" prefix in their last
     * segment, and both take an appended segment.
     */
    public static final String PERSONAL_RESUME_READ = API_BASE + "/personal/resumeread/";

    public static final String PERSONAL_RESUME_UNREAD = API_BASE + "/personal/resumeunread/";

    /**
     * Ends in "/job/id/", so the appended value becomes the final segment, as with
     * CATEGORY_AREAS_BY_ID: JOB_ID + 3 ends in "/job/id/3".
     */
    public static final String JOB_ID = API_BASE + "/job/id/";

    public static final String PERSONAL_RECOMMENDED = API_BASE + "/personal/recommended/";

    public static final String JOB_RELATED = API_BASE + "/job/related/";

    public static final String PERSONAL_COMMENTS_LIST = API_BASE + "/personal/commentslist/";

    /**
     * Lives under /resume, while JOB_PUSH_LIST lives under /job; the same last segment does not
     * make them the same route.
     */
    public static final String RESUME_PUSH_LIST = API_BASE + "/resume/pushlist/";
    //投递简历
    public static final String PERSONAL_RESUME_SEND = API_BASE + "/personal/resumesend/";

    public static final String RESUME_SEARCH = API_BASE + "/resume/search";

    /**
     * Sits under the two segments "/resume/advanced/", while the RESUME_ADVANCED_INFO family near
     * the end uses the single segment "/resumeadvanced". A shared name prefix here does not mean a
     * shared path prefix.
     */
    public static final String RESUME_ADVANCED = API_BASE + "/resume/advanced/";

    public static final String RESUME_ADVANCED_CHANGE = API_BASE + "/resume/advancedchange/";

    /**
     * A complete address with no trailing slash, unlike its /resume neighbours above and below.
     */
    public static final String RESUME_DOC = API_BASE + "/resume/resumedoc";

    /**
     * RESUME_USER_INFO uses the "uinfo" segment and RESUME_INFO uses "info"; both end with a
     * slash.
     */
    public static final String RESUME_USER_INFO = API_BASE + "/resume/uinfo/";

    public static final String RESUME_RESUME_LIST = API_BASE + "/resume/resumelist/";

    public static final String RESUME_INFO = API_BASE + "/resume/info/";

    public static final String HISTORY_JOB = API_BASE + "/history/job/";

    public static final String HISTORY_COMPANY = API_BASE + "/history/company/";

    /**
     * Ends in "/id/" like the category lookups, so the appended value is the article id segment
     * itself.
     */
    public static final String ARTICLE_INFOS_BY_ID = API_BASE + "/article/infos/id/";

    public static final String ARTICLE_CATE_INFO = API_BASE + "/article/cateinfo";

    public static final String ARTICLE_CATE_LIST = API_BASE + "/article/catelist/";

    public static final String ARTICLE_INDEX_LIKE = API_BASE + "/article/articleindexlike/";

    public static final String ARTICLE_COMMENTS = API_BASE + "/article/comments/";

    public static final String ARTICLE_GET_COMMENT_INFO = API_BASE + "/article/getcommentinfo/";

    public static final String ARTICLE_LIKE = API_BASE + "/article/articlelike/";

    public static final String ARTICLE_REPLAY_COMMENTS = API_BASE + "/article/replaycomments/";

    public static final String ARTICLE_GET_COMMENT_LIST = API_BASE + "/article/getcommentlist/";

    /**
     * The only /org constant without a trailing slash; every other address under /org in this
     * class takes an appended segment.
     */
    public static final String ORG_INDEX = API_BASE + "/org/index";

    public static final String ORG_ORG_LIST = API_BASE + "/org/orglist/";

    public static final String ORG_TRAIN_LIST = API_BASE + "/org/trainlist/";

    public static final String ORG_COURSE_LIST = API_BASE + "/org/courselist/";

    public static final String ORG_LIVE_LIST = API_BASE + "/org/livelist/";

    public static final String ORG_OVER_LIST = API_BASE + "/org/overlist/";

    /**
     * Lives at "/org/orginfo/". The ORG_INFO_ constants further down instead use "/orginfo" as
     * their first segment, so the shared name prefix does not carry over to the path.
     */
    public static final String ORG_INFO = API_BASE + "/org/orginfo/";

    public static final String ORG_COURSEWARE = API_BASE + "/org/courseware/";

    public static final String ORG_WATCH_LIVE = API_BASE + "/org/watchlive/";

    public static final String ORG_EVALUATE_LIST = API_BASE + "/org/evaluatelist/";

    public static final String ORG_LECTURER_LIST = API_BASE + "/org/orglecturerlist/";

    public static final String ORG_LECTURER_LIVE_LIST = API_BASE + "/org/lecturerlivelist/";

    public static final String ORG_LECTURER_TRAIN_LIST = API_BASE + "/org/lecturertrainlist/";
    //课程详情
    public static final String ORG_COURSE_INFO = API_BASE + "/org/courseinfo/";

    public static final String ORG_COURSE_FAV = API_BASE + "/org/coursefav/";

    public static final String ORG_CANCEL_FAV = API_BASE + "/org/cancelfav/";

    public static final String ORG_COURSE_EVALUATE = API_BASE + "/org/courseevaluate";

    public static final String ORG_LIVE_INFO = API_BASE + "/org/liveinfo/";

    /**
     * Its first segment is "/orginfo", not "/org", matching ORG_INFO_PAY_LIST and its neighbours
     * rather than the /org constants around it.
     */
    public static final String ORG_INFO_COURSEWARE_SHOW = API_BASE + "/orginfo/coursewareshow/";

    public static final String ORG_WATCH_RECORD_SUB = API_BASE + "/org/watchrecordsub/";

    public static final String ORG_LECTURER_INFO = API_BASE + "/org/lecturerinfo/";
    public static final String ORG_TRAIN_INFO = API_BASE + "/org/traininfo/";

    /**
     * A complete address with no id slot, while ORG_TRAIN_INFO just above takes one.
     */
    public static final String ORG_TRAIN_SIGN = API_BASE + "/org/trainsign";

    public static final String ORG_ORG_COURSE_LIST = API_BASE + "/org/orgcourselist/";

    public static final String ORG_ALL_COURSE = API_BASE + "/org/orgallcourse/";

    public static final String ORG_ORG_LIVE_LIST = API_BASE + "/org/orglivelist/";

    public static final String ORG_ORG_TRAIN_LIST = API_BASE + "/org/orgtrainlist/";

    public static final String ORG_TRAIN_WARE = API_BASE + "/org/trainware/";

    /**
     * The four ORG_INFO pay and buy constants share the "/orginfo" first segment, and each ends
     * with a slash.
     */
    public static final String ORG_INFO_PAY_LIST = API_BASE + "/orginfo/paylist/";

    public static final String ORG_INFO_PAY_INFO = API_BASE + "/orginfo/payinfo/";

    public static final String ORG_INFO_COURSE_PAY = API_BASE + "/orginfo/coursepay/";

    public static final String ORG_INFO_BUY_LIST = API_BASE + "/orginfo/buylist/";

    /**
     * In the exam groups that follow, previous and next lookups come in two shapes.
     * COMMON_EXAM_PRE_QUESTION and COMMON_EXAM_NEXT_QUESTION end with a slash and take a segment,
     * while the favourite, error and note variants end bare and take none.
     */
    public static final String COMMON_EXAM_INDEX = API_BASE + "/commonexam/index";
    //考试大纲首页
    public static final String EXAM_OUTLINE_INDEX = API_BASE + "/examoutline/index";
    //考试大纲小分类列表
    public static final String EXAM_OUTLINE_SMALL_CATE = API_BASE + "/examoutline/smallcate/";
    //智能练习首页
    public static final String PRACTICE_TEST_INDEX = API_BASE + "/practicetest/index";
    //智能练习分类
    public static final String PRACTICE_TEST_CATE = API_BASE + "/practicetest/cate";
    //获取模拟试卷试题
    public static final String PRACTICE_TEST_GET_TEST_QUESTION = API_BASE + "/practicetest/gettestquestion/";
    //提交模拟试卷试题答案
    public static final String PRACTICE_TEST_SUB_TEST = API_BASE + "/practicetest/subtest";
    //获取活动试题
    public static final String PRACTICE_TEST_GET_ACTIVITY_QUESTION = API_BASE + "/practicetest/getactivityquestion/";
    //提交模拟试卷活动试题答案
    public static final String PRACTICE_TEST_SUB_ACTIVE_TEST = API_BASE + "/practicetest/subactivetest";
    //获取考试大纲题库多试题
    public static final String EXAM_PAPERS_ALL_PAPERS = API_BASE + "/exampapers/allpapers/";
    //获取试卷上一题
    public static final String EXAM_PAPERS_PREPAPER_QUESTION = API_BASE + "/exampapers/prepaperquestion/";
    //获取试卷下一题
    public static final String EXAM_PAPERS_NEXT_PAPER_QUESTION = API_BASE + "/exampapers/nextpaperquestion/";
    //考试大纲题库提交试题答案
    public static final String EXAM_PAPERS_SUB_QUESTION = API_BASE + "/exampapers/subquestion";
    //加入错题解析
    public static final String EXAM_PAPERS_SUB_ERROR = API_BASE + "/exampapers/suberror";
    //添加学习笔记
    public static final String EXAM_PAPERS_SUB_NOTE = API_BASE + "/exampapers/subnote";
    //获取试卷试题
    public static final String EXAM_PAPERS_GET_PAPER_QUESTION = API_BASE + "/exampapers/getpaperquestion";
    //收藏试题
    public static final String EXAM_PAPERS_FAV_QUESTION = API_BASE + "/exampapers/favquestion/";
    //取消收藏
    public static final String EXAM_PAPERS_CANCEL_FAV_QUESTION = API_BASE + "/exampapers/cancelfavquestion/";
    //我的收藏
    public static final String EXAM_PAPERS_MY_FAV = API_BASE + "/exampapers/myfav";
    //获取收藏试题
    public static final String EXAM_PAPERS_GET_FAV_QUESTION = API_BASE + "/exampapers/getfavquestion/";
    //收藏列表中上一题
    public static final String EXAM_PAPERS_PRE_FAV_QUESTION = API_BASE + "/exampapers/prefavquestion";
    //收藏列表中下一题
    public static final String EXAM_PAPERS_NEXT_FAV_QUESTION = API_BASE + "/exampapers/nextfavquestion";
    //笔记本中上一题
    public static final String EXAM_PAPERS_PRE_NOTE_QUESTION = API_BASE + "/exampapers/prenotequestion";
    //笔记本中下一题
    public static final String EXAM_PAPERS_NEXT_NOTE_QUESTION = API_BASE + "/exampapers/nextnotequestion";
    //获取笔记本试题
    public static final String EXAM_PAPERS_GET_FAV_NOTE_QUESTION = API_BASE + "/exampapers/getquestionbynoteid/";
    //笔记本试题收藏
    public static final String EXAM_PAPERS_FAV_QUESTION_NOTE = API_BASE + "/exampapers/questionnote/";
    //笔记本试题删除
    public static final String EXAM_PAPERS_DELETE_QUESTION_NOTE = API_BASE + "/exampapers/deletequestionnote";
    //公考成绩预测
    public static final String COMMON_EXAM_SCORE_FORECAST = API_BASE + "/commonexam/scoreforecast";
    //公考试题搜索
    public static final String COMMON_EXAM_SEARCH = API_BASE + "/commonexam/search";
    //公考分类
    public static final String COMMON_EXAM_CATEGORY_LIST = API_BASE + "/commonexam/scategorylist/";
    //公考试题提交试题答案
    public static final String COMMON_EXAM_SUB_QUESTION = API_BASE + "/commonexam/subquestion";
    //公考试题收藏
    public static final String COMMON_EXAM_FAV_QUESTION = API_BASE + "/commonexam/favquestion/";
    //公考试题收藏列表
    public static final String COMMON_EXAM_MY_FAV = API_BASE + "/commonexam/myfav";
    //获取公考收藏试题
    public static final String COMMON_EXAM_GET_FAV_QUESTION = API_BASE + "/commonexam/getfavquestion/";
    //公考试题上一题收藏
    public static final String COMMON_EXAM_PRE_FAV_QUESTION = API_BASE + "/commonexam/prefavquestion";
    //公考试题下一题收藏
    public static final String COMMON_EXAM_NEXT_FAV_QUESTION = API_BASE + "/commonexam/nextfavquestion";
    //公考试题错题试题上一题
    public static final String COMMON_EXAM_PRE_ERROR_QUESTION = API_BASE + "/commonexam/preerrorquestion";
    //公考试题错题试题下一题
    public static final String COMMON_EXAM_NEXT_ERROR_QUESTION = API_BASE + "/commonexam/nexterrorquestion";
    //公考试题取消收藏
    public static final String COMMON_EXAM_CANCEL_FAV_QUESTION = API_BASE + "/commonexam/cancelfavquestion/";
    //公考试题错题库删除
    public static final String COMMON_EXAM_DEL_ERROR_QUESTION = API_BASE + "/commonexam/delerrorquestion/";
    //公考试题错题库
    public static final String COMMON_EXAM_MY_ERROR_QUESTION = API_BASE + "/commonexam/myerrorquestion";
    //公考试题活动提交答案
    public static final String COMMON_EXAM_SCORE_ACTIVE = API_BASE + "/commonexam/scoreactive";
    //公考试题活动排名
    public static final String COMMON_EXAM_ACTIVITY_RANK = API_BASE + "/commonexam/activityrank/";
    //公考试题根据试题id获取试题
    public static final String COMMON_EXAM_GET_QUESTION = API_BASE + "/commonexam/getquestion/";
    //公考试题提交错题解析
    public static final String COMMON_EXAM_SUB_ERROR = API_BASE + "/commonexam/suberror";
    //公考试题添加笔记
    public static final String COMMON_EXAM_SUB_NOTE = API_BASE + "/commonexam/subnote";
    //公考试题上一题，不是收藏
    public static final String COMMON_EXAM_PRE_QUESTION = API_BASE + "/commonexam/prequestion/";
    //公考试题笔记本中上一题
    public static final String COMMON_EXAM_PRE_NOTE_QUESTION = API_BASE + "/commonexam/prenotequestion";
    //公考试题笔记本中下一题
    public static final String COMMON_EXAM_NEXT_NOTE_QUESTION = API_BASE + "/commonexam/nextnotequestion";
    //公考试题笔记中试题收藏
    public static final String COMMON_EXAM_QUESTION_NOTE = API_BASE + "/commonexam/questionnote";
    //公考试题删除笔记
    public static final String COMMON_EXAM_DELETE_QUESTION_NOTE = API_BASE + "/commonexam/deletequestionnote";
    //获取笔记中试题
    public static final String COMMON_EXAM_QUESTION_BY_NOTE_ID = API_BASE + "/commonexam/getquestionbynoteid/";
    //试题下一题
    public static final String COMMON_EXAM_NEXT_QUESTION = API_BASE + "/commonexam/nextquestion/";
    //试题根据qid获取试题
    public static final String COMMON_EXAM_QUESTION_BY_QID = API_BASE + "/commonexam/getquestionbyqid/";

    //知识库首页
    public static final String KNOWLEDGE_INDEX = API_BASE + "/knowledge/index";

    /**
     * Ends bare, while KNOWLEDGE_LEVEL_TWO and KNOWLEDGE_GET_KNOWLEDGE just below end with a
     * slash. KNOWLEDGE_GET_BY_NOTE_ID keeps an upper-case letter in its path, which must stay as
     * written.
     */
    public static final String KNOWLEDGE_NOTE = API_BASE + "/knowledge/knowledgenote";
    //获取第二级目录列表
    public static final String KNOWLEDGE_LEVEL_TWO = API_BASE + "/knowledge/leveltwo/";
    //获取知识信息
    public static final String KNOWLEDGE_GET_KNOWLEDGE = API_BASE + "/knowledge/getknowledge/";
    //取笔记对应的知识信息
    public static final String KNOWLEDGE_GET_BY_NOTE_ID = API_BASE + "/knowledge/getKnowledgebynoteid/";
    //根据学习笔记获取上一条笔记
    public static final String KNOWLEDGE_PRE_NOTE = API_BASE + "/knowledge/prenoteknowledge";
    //根据学习笔记获取下一条笔记
    public static final String KNOWLEDGE_NEXT_NOTE = API_BASE + "/knowledge/nextnoteknowledge";
    //我收藏的
    public static final String KNOWLEDGE_MY_FAV = API_BASE + "/knowledge/myfav";
    //获取收藏文章的上一篇
    public static final String KNOWLEDGE_PRE_FAV_KNOWLEDGE = API_BASE + "/knowledge/prefavknowledge";
    //获取收藏文章的下一篇
    public static final String KNOWLEDGE_NEXT_FAV_KNOWLEDGE = API_BASE + "/knowledge/nextfavknowledge";
    //获取收藏文章信息
    public static final String KNOWLEDGE_GET_FAV_KNOWLEDGE = API_BASE + "/knowledge/getfavknowledge/";
    //收藏文章
    public static final String KNOWLEDGE_FAV_KNOWLEDGE = API_BASE + "/knowledge/favknowledge/";
    //取消收藏
    public static final String KNOWLEDGE_CANCEL_KNOWLEDGE = API_BASE + "/knowledge/cancelknowledge/";
    //获取知识库文章的上一篇
    public static final String KNOWLEDGE_PRE_KNOWLEDGE = API_BASE + "/knowledge/preknowledge/";
    //获取知识库文章的下一篇
    public static final String KNOWLEDGE_NEXT_KNOWLEDGE = API_BASE + "/knowledge/nextknowledge/";
    //提交错题解析
    public static final String KNOWLEDGE_SUB_ERROR = API_BASE + "/knowledge/suberror";
    //添加学习笔记
    public static final String KNOWLEDGE_SUB_NOTE = API_BASE + "/knowledge/subnote";

    /**
     * A complete address with no id slot, like KNOWLEDGE_SUB_NOTE above it.
     */
    public static final String KNOWLEDGE_DELETE_NOTE = API_BASE + "/knowledge/deleteknowledgenote";

    public static final String JOB_JP_LIST = API_BASE + "/job/jplist";

    /**
     * Uses the single segment "/corporatejob", not "/corporate/job"; the CORPORATE_JOB constants
     * below follow the same spelling.
     */
    public static final String CORPORATE_JOB_SET_JOB_JP = API_BASE + "/corporatejob/setjobjp";

    /**
     * Despite its CORPORATE_JOB name prefix, this path starts with "/corporate", not
     * "/corporatejob", and it ends with a slash.
     */
    public static final String CORPORATE_JOB_EDIT_JOBS_SUB = API_BASE + "/corporate/editjobsub/";

    public static final String CORPORATE_JOB_ALL = API_BASE + "/corporatejob/joball";
    //查看面试详情
    public static final String CORPORATE_INTERVIEW_INFO = API_BASE + "/corporate/interviewinfo/";
    //接收简历
    public static final String CORPORATE_RESUME_RECEIVE = API_BASE + "/corporateresume/receive/";
    //企业中心简历收藏接口
    public static final String CORPORATE_RESUME_FAV = API_BASE + "/corporateresume/favresume/";
    //企业中心简历取消收藏接口
    public static final String CORPORATE_RESUME_CANCEL_FAV = API_BASE + "/corporateresume/cancelfav/";
    //企业中心面试待定简历接口
    public static final String CORPORATE_RESUME_FIT = API_BASE + "/corporateresume/fitresume/";
    //企业中心取消面试待定简历接口
    public static final String CORPORATE_RESUME_CANCEL_FIT = API_BASE + "/corporateresume/cancelfit/";
    //企业中心录用候选人
    public static final String CORPORATE_RESUME_EMPLOY_SUCCESS = API_BASE + "/corporateresume/employsuccess";
    //企业中心不予录用候选人
    public static final String CORPORATE_RESUME_EMPLOY_FAILED = API_BASE + "/corporateresume/employfailed";
    //删除申请人
    public static final String CORPORATE_RESUME_DEL_APPLY_RESUME = API_BASE + "/corporateresume/delapplyresume";
    //删除已下载简历
    public static final String CORPORATE_RESUME_DEL_DOWN_RESUME = API_BASE + "/corporateresume/deldownresume/";
    //下载简历
    public static final String CORPORATE_RESUME_DOWN_RESUME = API_BASE + "/corporateresume/downresume/";
    //已下载简历列表
    public static final String CORPORATE_RESUME_DOWN_LIST = API_BASE + "/corporateresume/downlist/";
    //收藏简历列表
    public static final String CORPORATE_RESUME_COLLECT_LIST = API_BASE + "/corporateresume/collectlist/";

    /**
     * CORPORATE_RESUME_RPO_LIST and CORPORATE_RESUME_APPLY_WZP_LIST both sit under
     * /corporateresume and take an appended segment.
     */
    public static final String CORPORATE_RESUME_RPO_LIST = API_BASE + "/corporateresume/rpolist/";

    public static final String CORPORATE_RESUME_APPLY_WZP_LIST = API_BASE + "/corporateresume/applywzplist/";
    //智能匹配简历
    public static final String CORPORATE_JOB_RESUME_RECOMMEND = API_BASE + "/corporatejob/resumerecommend/";
    //简历意向岗位推荐接口
    public static final String CORPORATE_MATCH_TOP_CLASS = API_BASE + "/corporate/matchtopclass/";
    //面试列表
    public static final String CORPORATE_RESUME_INTERVIEW_LIST = API_BASE + "/corporateresume/interviewlist/";
    //面试简历
    public static final String CORPORATE_RESUME_INTERVIEW_RESUME = API_BASE + "/corporateresume/interviewresume/";
    //高级面试简历
    public static final String CORPORATE_RESUME_ADVANCED_INTERVIEW_RESUME = API_BASE + "/corporateresume/advancedinterviewresume/";
    //企业评论开启关闭接口
    public static final String CORPORATE_COMMENTS_CON = API_BASE + "/corporate/commentscon/";
    //回复留言
    public static final String CORPORATE_REPLAY = API_BASE + "/corporate/replay/";
    //查询职位信息
    public static final String CORPORATE_JOB_INFO = API_BASE + "/corporatejob/jobsinfo/";
    //招聘中职位
    public static final String CORPORATE_JOB_JOB_LIST = API_BASE + "/corporatejob/joblist/";

    /**
     * Differs from CORPORATE_JOB_JOB_LIST only by the "p" in its last segment, and both end with a
     * slash.
     */
    public static final String CORPORATE_JOB_JOB_PLIST = API_BASE + "/corporatejob/jobplist/";
    //暂停职位
    public static final String CORPORATE_JOB_PAUSE_JOB = API_BASE + "/corporatejob/pausejob/";
    //恢复职位
    public static final String CORPORATE_JOB_RECOVER_JOB = API_BASE + "/corporatejob/recoverjob/";
    //删除职位
    public static final String CORPORATE_JOB_DROP_JOB = API_BASE + "/corporatejob/dropjob/";
    //刷新职位
    public static final String CORPORATE_JOB_REFRESH_JOB = API_BASE + "/corporatejob/refreshjob/";
    //查询职位详细投递简历
    public static final String CORPORATE_JOB_DETAILS = API_BASE + "/corporatejob/jobsdetails/";
    //删除企业图片
    public static final String CORPORATE_DEL_COMPANY_IMG = API_BASE + "/corporate/delcompanyimg/";
    //企业图片
    public static final String CORPORATE_COMPANY_IMG = API_BASE + "/corporate/companyimg";

    /**
     * A complete address under /corporate with no id slot, like CORPORATE_LICENSES below it.
     */
    public static final String CORPORATE_CERT = API_BASE + "/corporate/cert";
    //企业营业执照
    public static final String CORPORATE_LICENSES = API_BASE + "/corporate/licenses";

    /**
     * CORPORATE_GET_INFO and CORPORATE_GET_PROFILE are separate paths under /corporate; neither
     * takes an appended segment.
     */
    public static final String CORPORATE_GET_INFO = API_BASE + "/corporate/getinfo";
    //获取企业信息
    public static final String CORPORATE_GET_PROFILE = API_BASE + "/corporate/getprofile";
    //保存修改企业信息
    public static final String CORPORATE_SUB_PROFILE = API_BASE + "/corporate/subprofile";
    //获取企业图片
    public static final String CORPORATE_GET_COMPANY_IMG = API_BASE + "/corporate/getcompanyimg";
    //获取所有的标准信息
    public static final String CORPORATE_STANDARD = API_BASE + "/corporate/standard";
    //添加职位信息
    public static final String CORPORATE_ADD_JOBS = API_BASE + "/corporate/addjobs";

    /**
     * Complete address under /corporate with no trailing slash.
     */
    public static final String CORPORATE_INDEX = API_BASE + "/corporate/index";
    //保存临时企业信息
    public static final String CORPORATE_SAVE_TEMP = API_BASE + "/corporate/savetemp";
    //删除临时企业信息
    public static final String CORPORATE_DELETE_TEMP = API_BASE + "/corporate/deletetemp";
    //查找临时企业信息
    public static final String CORPORATE_GET_TEMP = API_BASE + "/corporate/gettemp";
    //查看评论
    public static final String CORPORATE_COMMENTS_LIST = API_BASE + "/corporate/commentslist/";

    /**
     * Ends bare, while CORPORATE_PAY_LIST and CORPORATE_ACCOUNT below each end with a slash.
     */
    public static final String CORPORATE_WZP = API_BASE + "/corporate/wzp";

    public static final String CORPORATE_PAY_LIST = API_BASE + "/corporate/paylist/";

    public static final String CORPORATE_ACCOUNT = API_BASE + "/corporate/account/";

    /**
     * The last segment reads "articlecommentlist". The personal counterpart on the next line reads
     * "articlecommentslist", with an s, so each path must be copied exactly.
     */
    public static final String CORPORATE_ARTICLE_COMMENT_LIST = API_BASE + "/corporate/articlecommentlist/";

    public static final String PERSONAL_ARTICLE_COMMENTS_LIST = API_BASE + "/personal/articlecommentslist/";
    //取消订单
    public static final String MEMBERS_CANCEL_ORDER = API_BASE + "/members/cancelorder/";

    /**
     * A complete address under /members. REPORT_SUB and XUMUQUAN_SUB_REPORT further down are
     * separate routes.
     */
    public static final String MEMBERS_MEMBER_REPORT = API_BASE + "/members/memberreport";
    //取企业信息
    public static final String COMPANY_UINFO = API_BASE + "/company/uinfo/";
    //提现
    public static final String MEMBERS_WITHDRAWAL = API_BASE + "/members/withdrawal";
    //提现记录
    public static final String MEMBERS_LIST_WITHDRAWAL = API_BASE + "/members/listwithdrawal";
    //账号钱包
    public static final String MEMBERS_MY_WALLET = API_BASE + "/members/mywallet";

    /**
     * Sits with the other wallet constants under /members; none of them ends with a slash.
     */
    public static final String MEMBERS_CAN_DRAW_MONEY = API_BASE + "/members/candrawmoney";

    //查询置顶企业
    public static final String COMPANY_AD_COMPANY = API_BASE + "/company/adcompany";

    /**
     * One of several search addresses, alongside JOB_SEARCH, RESUME_SEARCH and COMMON_EXAM_SEARCH.
     * Each has a different first segment and none takes an appended id.
     */
    public static final String COMPANY_SEARCH = API_BASE + "/company/search";
    //查询置顶企业详情
    public static final String COMPANY_HOT_INFO_LIST = API_BASE + "/company/hotinfolist";

    //查询置顶企业详情
    public static final String COMPANY_DISTANCE_HOT_INFO_LIST = API_BASE + "/company/distancehotinfolist";

    /**
     * Ends with a slash, while PAY_XMQ_ORDER further down is a complete address under /pay.
     */
    public static final String MEMBERS_XMQ_PAY_LIST = API_BASE + "/members/xmqpaylist/";

    public static final String MEMBERS_WALLET_INFO = API_BASE + "/members/walletinfo/";

    /**
     * The last segment contains an underscore, as does PAY_XMQ_ORDER. It must be kept as written,
     * since paths are compared character for character.
     */
    public static final String PAY_PRE_ORDER = API_BASE + "/pay/pre_order";

    public static final String PAY_XMQ_ORDER = API_BASE + "/pay/xmq_order";

    /**
     * BANNER_GM and BANNER_ALIAS share the /banner parent and neither takes an appended segment.
     */
    public static final String BANNER_GM = API_BASE + "/banner/gm";

    /**
     * Ends with a slash, unlike INDEX_HOT under /index and COMPANY_HOT_INFO_LIST under /company,
     * which are complete addresses.
     */
    public static final String COMPANY_HOT = API_BASE + "/company/hot/";

    public static final String BANNER_ALIAS = API_BASE + "/banner/alias";

    public static final String REPORT_SUB = API_BASE + "/report/sub";

    public static final String JOB_CATE_KEY = API_BASE + "/job/catekey";

    /**
     * The RESUME_ADVANCED family from here down uses the single segment "/resumeadvanced". Only
     * the single-get, update and delete work-experience constants end with a slash.
     */
    public static final String RESUME_ADVANCED_INFO = API_BASE + "/resumeadvanced/info";

    public static final String RESUME_ADVANCED_GET_JOB_INTENTION = API_BASE + "/resumeadvanced/getjobintention";

    public static final String RESUME_ADVANCED_SUB_JOB_INTENTION = API_BASE + "/resumeadvanced/subjobintention";

    public static final String RESUME_ADVANCED_ADD_WORK_EXPERIENCE = API_BASE + "/resumeadvanced/addworkexperience";

    public static final String RESUME_ADVANCED_GET_SINGLE_EXPERIENCE = API_BASE + "/resumeadvanced/getsingleexperience/";

    public static final String RESUME_ADVANCED_UPDATE_WORK_EXPERIENCE = API_BASE + "/resumeadvanced/updateworkexperience/";

    public static final String RESUME_ADVANCED_DEL_WORK_EXPERIENCE = API_BASE + "/resumeadvanced/delworkexperience/";

    /**
     * Uses the first segment "/xumuquan" and an upper-case letter in "subReport". The
     * XUMUQUAN_TEST constants below sit under the different segment "/xumuquantest".
     */
    public static final String XUMUQUAN_SUB_REPORT = API_BASE + "/xumuquan/subReport";

    public static final String XUMUQUAN_SUB_PROFILE = API_BASE + "/xumuquan/subprofile";

    /**
     * Shares its last segment with XUMUQUAN_SUB_PROFILE but not its first, so the two reach
     * different paths.
     */
    public static final String XUMUQUAN_TEST_SUB_PROFILE = API_BASE + "/xumuquantest/subprofile";

    public static final String XUMUQUAN_TEST_LIST = API_BASE + "/xumuquantest/list/";

    public static final String XUMUQUAN_TEST_LIST_ALT = API_BASE + "/xumuquantest/list/";

    public static final String XUMUQUAN_TEST_DEL_PROFILE = API_BASE + "/xumuquantest/delprofile/";

    public static final String XUMUQUAN_TEST_LIKE = API_BASE + "/xumuquantest/like/";

    /**
     * A complete address with no id slot, unlike most of its /xumuquantest neighbours.
     */
    public static final String XUMUQUAN_TEST_OSS_PRES = API_BASE + "/xumuquantest/osspres";

    public static final String XUMUQUAN_TEST_CANCEL_LIKE = API_BASE + "/xumuquantest/cancellike/";

    public static final String XUMUQUAN_TEST_MY_LIST = API_BASE + "/xumuquantest/mylist/";

    public static final String XUMUQUAN_TEST_MY_PART_LIST = API_BASE + "/xumuquantest/mypartlist/";

    public static final String XUMUQUAN_TEST_USER_LIST = API_BASE + "/xumuquantest/userlist/";

    /**
     * Ends bare, while XUMUQUAN_TEST_NEW_REPLAY and XUMUQUAN_TEST_DEL_REPLAY below take an
     * appended segment.
     */
    public static final String XUMUQUAN_TEST_REPLAY = API_BASE + "/xumuquantest/replay";

    public static final String XUMUQUAN_TEST_INFO = API_BASE + "/xumuquantest/info/";

    public static final String XUMUQUAN_TEST_SHARE = API_BASE + "/xumuquantest/share/";

    public static final String XUMUQUAN_TEST_NEW_REPLAY = API_BASE + "/xumuquantest/newreplay/";

    public static final String XUMUQUAN_TEST_DEL_REPLAY = API_BASE + "/xumuquantest/delreplay/";

    /**
     * Ends with a slash; XUMUQUAN_TEST_ADOPT + 8 gives API_BASE followed by
     * "/xumuquantest/adopt/8".
     */
    public static final String XUMUQUAN_TEST_ADOPT = API_BASE + "/xumuquantest/adopt/";

    /**
     * Takes an appended segment, unlike INDEX_INFO and INDEX_HOT, which share its /index parent.
     */
    public static final String INDEX_EXAM = API_BASE + "/index/exam/";


}
