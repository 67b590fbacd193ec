/*
 * Defines the full request addresses for a backend that serves job search, resumes, company
 * accounts, courses, live lessons, exam practice and a community board, all as public static final
 * strings with no methods and no mutable state. Nearly every address joins a path onto the HOST
 * base, the four resume parse, evaluation, attachment and delete addresses join onto HOST2
 * instead, and AD_URI is written out in full. Each value is a compile-time constant expression, so
 * javac folds every concatenation into one literal when compiling. Paths are grouped by server
 * section such as /personal, /corporate, /org, /commonexam, /exampapers, /knowledge and
 * /xumuquantest. Some paths end in a slash and others do not; the ones with a slash yield a
 * complete address only once a value is concatenated after it.
 */
package com.garlavo.http;

/**
 * Has no fields other than constants and no methods, so callers read the members straight off the
 * class. Because every member is a constant expression, the compiler copies the folded string into
 * each class that references it rather than reading it here at run time. After any value changes,
 * those referencing classes must be recompiled, or they keep sending requests to the old address.
 * Some pairs look alike but are separate: XMQ_LIST and XMQ_ASK_LIST hold the same
 * "/xumuquantest/list/" address, so editing one leaves the other unchanged. MODIFYPWD points at
 * /reg/modifypwd while MODIFY_PWD points at /members/modifypwd.
 */
public class HttpUrls {
    public  static final String HOST = "https://api.recruit.example/api/v1";
    public static final String HOST2 = "https://program.resume.example/app";

    //    登录
    public static final String LOGIN = HOST + "/login/user";
    //    测试
    public static final String TEST_URL = HOST + "/login/test";
    //    注册
    public static final String REGISTER = HOST + "/reg/user";
    //    发送验证码注册
    public static final String CODE2 = HOST + "/sendsms/signup";
    //    发送验证码验证
    public static final String CODE = HOST + "/sendsms/verify";

    //修改密码
    public static final String MODIFYPWD = HOST + "/reg/modifypwd";
    //修改密码验证码
    public static final String CODE_PWD = HOST + "/sendsms/modifypwd";

    //    普通用户登录/注册
    public static final String LOGIN_AND_REGISTER = HOST + "/login/signup";

    //    微信登录/注册
    public static final String WXCERT = HOST + "/members/wxcert";
    //    支付预下单
    public static final String PRE_ORDER = HOST + "/pay/pre_order";

    //谢木圈下单接口

    public static final String XMQ_ORDER = HOST + "/pay/xmq_order";

    //获取oss参数
    public static final String OSSPRES =HOST + "/xumuquantest/osspres";



    //    app版本检测
    public static final String APP_VERSION = HOST + "/index/androidverson";
    //    获取广告接口
    public static final String AD_URI = "https://api.recruit.example/index/advandroid";
    //    app配置信息
    public static final String INDEX_INFO = HOST + "/index/info";
    //    个人用户获取当前位置
    public static final String USER_ADDR = HOST + "/index/location";
    //    个人用户最近定位
    public static final String USER_LAST_LOCATION = HOST + "/index/listlocation";
    // 联系我们
    public static final String TEL_US = HOST + "/index/telus";
    // 获取所有城市
    public static final String CITY = HOST + "/category/getareas/id/";
    // 获取热门城市
    public static final String HOST_CITY = HOST + "/category/hotcity";
    // 获取招聘职位大类
    public static final String JOB_CATE = HOST + "/category/getjobscate/id/";
    //  职位分类关键字
    public static final String CATE_KEY = HOST + "/job/catekey";
    //搜索界面热搜
    public static final String SREACH_HOST = HOST + "/index/hot";
    //广告企业
    public static final String REC_COMPANY_AD = HOST + "/company/adcompany";
    //搜索职位
    public static final String SREACH_JOB = HOST + "/job/search";
    //企业搜索职位
    public static final String SREACH = HOST + "/job/searchtop";
    //搜索公司
    public static final String SREACH_COMPANY = HOST + "/company/search";
    //意见反馈
    public static final String USER_FEED_BACK = HOST + "/personal/feedback";
    //简历文档
    public static final String RESUMEDOC = HOST + "/resume/resumedoc";

    //    事件上报
    public static final String USER_REPORT = HOST + "/report/sub";
    /* 个人用户相关*/
    //    注销用户信息
    public static final String CANCEL_ACCOUNT = HOST + "/members/cancelaccount";
    //    修改密码
    public static final String MODIFY_PWD = HOST + "/members/modifypwd";
    //    解绑微信接口
    public static final String DEL_WXCERT = HOST + "/members/removewxcert";
    //    获取微信绑定信息
    public static final String GET_WXCERT = HOST + "/members/getwxcert";

    //    修改邮箱
    public static final String MODIFY_EMAIL = HOST + "/personal/modifymail";
    //    修改手机号
    public static final String MODIFY_PHONE = HOST + "/personal/modifymobile";
    //    获取用户信息
    public static final String USER_INFO = HOST + "/personal/infol";
    //    获取用户基本信息
    public static final String USER_INFO_BASE = HOST + "/personal/basic";
    //    提交用户基本信息
    public static final String USER_INFO_BASE_SUBMIT = HOST + "/personal/modifyinfo";
    //    获取云通信账号信息
    public static final String CLOUND_TOKEN = HOST + "/members/cloundtoken";
    //    我的钱包
    public static final String MY_WALLET = HOST + "/members/mywallet";
    //    谢木圈支付记录
    public static final String XMQ_ASK_PAY_LIST = HOST + "/members/xmqpaylist/";
    //    余额
    public static final String MY_WALLET_INFO = HOST + "/members/walletinfo/";
    //    可提现余额信息
    public static final String MY_CANDRAW_MONEY = HOST + "/members/candrawmoney";
    //    收益提现
    public static final String WITH_DRAWAL = HOST + "/members/withdrawal";
    //    提现列表
    public static final String LIST_WITH_DRAWAL = HOST + "/members/listwithdrawal";
    //    修改收件邮箱
    public static final String HR_MODIFY_EMAIL = HOST + "/members/modifyemail";
    //    上报接口
    public static final String HR_REPORT = HOST + "/members/memberreport";

    /* 个人用户消息中心*/
    //    互动模块最后读取消息、消息数量提示
    public static final String UNREAD_MSG = HOST + "/personal/pms/";

    /* 个人用户职位相关*/
    //  热门企业
    public static final String REC_COMPANY = HOST + "/company/hot/";
    //  附近企业
    public static final String REC_COMPANY_NEAR = HOST + "/index/near/";
    //  当前位置获取推荐企业
    public static final String REC_COMPANY_LOC = HOST + "/company/hotinfolist";
    //  计算某经纬度附近热门企业
    public static final String REC_COMPANY_NEARBY = HOST + "/company/distancehotinfolist";
    //   职位详情
    public static final String JOB_DETAIL = HOST + "/job/id/";

    //   查看企业信息
    public static final String COMPANY_DETAIL = HOST + "/company/info/id/";
    //  相关职位
    public static final String JOB_RELATED = HOST + "/job/related/";
    // 根据uid获取企业详情
    public static final String COMPANY_DETAIL_UID = HOST + "/company/uinfo/";

    //     猎头公司
    public static final String HEADHUNTER = HOST + "/company/hunter/";

    //     收藏简历
    public static final String FAV_RESUME = HOST + "/corporateresume/favresume/";
    //  撤销不合适标记
    public static final String CANCEL_FIT_RESUME = HOST + "/corporateresume/cancelfit/";
    // 取消收藏简历
    public static final String CANCEL_FAV = HOST + "/corporateresume/cancelfav/";
    // 标记简历不合适
    public static final String NOT_FIT_RESUME = HOST + "/corporateresume/fitresume/";
    //   企业评价
    public static final String COMPANY_EVALUATE = HOST + "/company/evaluate/";
    //谢木圈最新回复
    public static final String XMQ_NEWS = HOST + "/xumuquantest/newreplay/";
    //谢木圈点赞
    public static final String XMQ_LIKE = HOST + "/xumuquantest/like/";
    //谢木圈取消点赞
    public static final String XMQ_CANCEL_LIKE = HOST + "/xumuquantest/cancellike/";

    //     推荐详情
    public static final String INTERVIEW_REC_DETAIL = HOST + "/personal/getrecommendedinfo/";
    //     推荐列表
    public static final String INTERVIEW_REC_LIST = HOST + "/personal/recommended/";
    //    屏蔽公司
    public static final String COMPANY_SHIELD = HOST + "/company/shield";
    //    根据id查看谢木圈帖子详情
    public static final String XMQ_DEATAIL = HOST + "/xumuquantest/info/";
    //    谢木圈帖子列表
    public static final String XMQ_LIST = HOST + "/xumuquantest/list/";
    //    用户谢木圈列表
    public static final String XMQ_USER_LIST = HOST + "/xumuquantest/userlist/";
    //    删除谢木圈
    public static final String XMQ_DELETE = HOST + "/xumuquantest/delprofile/";
    //    发表谢木圈
    public static final String RELEASE_XMQ = HOST + "/xumuquan/subprofile";
    //    发表谢木圈
    public static final String RELEASE_XMQ_XSH = HOST + "/xumuquantest/subprofile";
    //    举报谢木圈
    public static final String XUMUQUAN_SUBREPORT = HOST + "/xumuquan/subReport";
    public static final String REC_JJ_JOB = HOST + "/job/jplist";
    //    取消屏蔽
    public static final String DEIETE_COMPANY_SHIELD = HOST + "/personal/shielddel/";
    //    猎头更换简历
    public static final String REC_RESUME_CHANGE = HOST + "/resume/advancedchange/";
    //    我的谢木圈
    public static final String XMQ_MY_LIST = HOST + "/xumuquantest/mylist/";
    //    我参与的谢木圈
    public static final String XMQ_MY_PART_LIST = HOST + "/xumuquantest/mypartlist/";
    //    点击分享接口
    public static final String XMQ_SHARE = HOST + "/xumuquantest/share/";
    //    采纳回复
    public static final String XMQ_ADOPT = HOST + "/xumuquantest/adopt/";
    //    个人用户浏览过的职位
    public static final String USER_JOB_LOOKED = HOST + "/history/job/";
    //    个人用户浏览过的公司
    public static final String USER_COM_LOOKED = HOST + "/history/company/";
    //    取消收藏职位
    public static final String COMPANY_CANCEL_FAV_JOB = HOST + "/job/cancelfav/";
    //    收藏职位
    public static final String COMPANY_FAV_JOB = HOST + "/job/favjob/";

    //    企业评分列表
    public static final String COMPANY_SCORE_LIST = HOST + "/company/scorelist/";
    //    企业评分提交
    public static final String COMPANY_SUBMIT_SCORE = HOST + "/company/score";
    //    企业点评
    public static final String COMPANY_COMMENT = HOST + "/company/comments";
    //    企业点评详情
    public static final String COMPANY_COMMENT_DETAIL = HOST + "/company/commentinfo/";
    //    企业点评列表
    public static final String COMPANY_COMMENT_LIST = HOST + "/company/commentlist/";
    //简历添加自我评价
    public static final String SEND_RESUME_COMMENT = HOST + "/personal/introduce";
    //简历获取自我评价
    public static final String GET_RESUME_COMMENT = HOST + "/personal/getintroduce";
    //提交跳槽信息
    public static final String JOB_HOPPING = HOST + "/hunter/subinfo";
    //    获取完整简历
    public static final String GET_RESUME = HOST + "/personal/getresumeinfo";
    //    获取简历信息的设置
    public static final String GET_RESUME_SET = HOST + "/personal/getresumeset";
    //    刷新简历
    public static final String REFRESH_RESUME = HOST + "/personal/refreshresume";
    //    推荐未录用
    public static final String INTERVIEW_REC_EMPLOY_NO = HOST + "/corporateresume/employfailed";
    //    推荐录用成功
    public static final String INTERVIEW_REC_EMPLOY = HOST + "/corporateresume/employsuccess";

    //    简历设置（是否屏蔽公司、附件简历）
    public static final String REUSME_SET = HOST + "/personal/reusmeset/";
    //    刷新职位
    public static final String REFRESH_JOB = HOST + "/corporatejob/refreshjob/";
    //    恢复职位
    public static final String RECOVER_JOB = HOST + "/corporatejob/recoverjob/";
    //    暂停职位
    public static final String PAUSE_JOB = HOST + "/corporatejob/pausejob/";
    //    删除职位
    public static final String DROP_JOB = HOST + "/corporatejob/dropjob/";
    //    文章评论列表
    public static final String ARTICLE_COMMENTS_LIST = HOST + "/personal/articlecommentslist/";

    //    查看每一个学习模块
    public static final String EXAM_INDEX = HOST + "/index/exam/";
    //    收藏的职位列表
    public static final String COLLECTION_JOB_LIS = HOST + "/personal/pfavjob/";
    //    首页文章点赞
    public static final String ARTICLE_INDEX_LIKE = HOST + "/article/articleindexlike/";
    //    文章点赞
    public static final String ARTICLE_LIKE = HOST + "/article/articlelike/";
    //    文章评论
    public static final String ARTICLE_COMMENT = HOST + "/article/comments/";
    //    文章分类信息
    public static final String CATE_INFO = HOST + "/article/cateinfo";
    //    文章分类列表
    public static final String CATE_LIST = HOST + "/article/catelist/";
    //    文章详情
    public static final String NEWS_INFO = HOST + "/article/infos/id/";
    //    我的评论列表
    public static final String UER_COMMENTS_LIST = HOST + "/personal/commentslist/";
    //    评语回复列表
    public static final String REPLAY_COMMENTS_LIST = HOST + "/article/getcommentlist/";
    //    回复评论
    public static final String REPLAY_COMMENTS = HOST + "/article/replaycomments/";
    //   评论详情
    public static final String GET_COMMENT_INFO = HOST + "/article/getcommentinfo/";
    //    提交猎头求职意向
    public static final String SEND_REC_INTENT_JOB = HOST + "/resumeadvanced/subjobintention";
    //    投递简历
    public static final String COMPANY_APPLY_JOB = HOST + "/job/apply";
    //    单个投递简历
    public static final String SINGLE_APPLY = HOST + "/job/singleapply";
    //    微招聘投递列表
    public static final String APPLY_WZP_LIST = HOST + "/corporateresume/applywzplist/";
    //    删除投递简历
    public static final String DELAPPLY_RESUME = HOST + "/corporateresume/delapplyresume";
    //    企业回复
    public static final String COMPANY_REPLAY = HOST + "/company/replay";
    //    企业回复
    public static final String COMPANY_REPLAY2 = HOST + "/corporate/replay/";
    //    RPO列表
    public static final String RPO_LIST = HOST + "/corporateresume/rpolist/";
    //    已购课程列表
    public static final String BUY_KCH_LIST = HOST + "/orginfo/buylist/";
    //    已读简历
    public static final String RESUME_READ = HOST + "/personal/resumeread/";
    //    统计未读
    public static final String RESUME_UNREAD = HOST + "/personal/resumeunread/";
    //    投递简历
    public static final String RESUME_SEND = HOST + "/personal/resumesend/";
    //    查看谁看过自己
    public static final String RESUME_LOOK = HOST + "/personal/resumelook/";
    //    接受面试
    public static final String ACCECPT_INTERVIEW = HOST + "/personal/accecptinterview/";
    //    拒绝面试
    public static final String REFUSE_INTERVIEW = HOST + "/personal/refuseinterview/";
    //    面试详情
    public static final String INTERVIEW_INFO = HOST + "/personal/interviewinfo/";
    //    企业面试详情
    public static final String INTERVIEW_INFO2 = HOST + "/corporate/interviewinfo/";
    //    面试列表
    public static final String INTERVIEW_LIST = HOST + "/personal/interviewlist/";
    //    企业面试列表
    public static final String COMPANY_INTERVIEW_LIST = HOST + "/corporateresume/interviewlist/";
    //    取消订单
    public static final String CANCEL_ORDER = HOST + "/members/cancelorder/";
    //    邮箱验证码
    public static final String EMAIL_CODE = HOST + "/members/mailcode";
    //    企业认证
    public static final String COMPANY_AUTH = HOST + "/corporate/cert";
    //    收藏简历列表
    public static final String COMPANY_COLLECT_LIST = HOST + "/corporateresume/collectlist/";
    //    职位标签
    public static final String GET_JOBTAG = HOST + "/category/cache/QS_jobtag";
    //      行业
    public static final String XUMU_ZY = HOST + "/category/cache/xumu_zy";
    //    电子简历下载列表
    public static final String COMPANY_DOWN_LIST = HOST + "/corporateresume/downlist/";
    //    删除电子简历下载列表
    public static final String COMPANY_DEL_LIST = HOST + "/corporateresume/deldownresume/";
    //    查看谁投递
    public static final String RESUME_RECEIVE = HOST + "/corporateresume/receive/";
    //    查看谁面试
    public static final String INTERVIEW_RESUME = HOST + "/corporateresume/interviewresume/";
    //    猎头面试人简历
    public static final String INTERVIEW_REC_RESUME = HOST + "/corporateresume/advancedinterviewresume/";
    //    猎头推荐简历
    public static final String RESUME_RECOMMEND = HOST + "/corporatejob/resumerecommend/";
    //    猎头简历详情
    public static final String REC_RESUME_UINFO = HOST + "/resume/advanced/";
    //    搜索人才
    public static final String RESUME_SEARCH = HOST + "/resume/search";
    //    搜索人才结果
    public static final String RESUME_LIST = HOST + "/resume/resumelist/";
    //    人才数据
    public static final String RESUME_UINFO = HOST + "/resume/uinfo/";
    //    人才简历详情
    public static final String RESUME_INFO = HOST + "/resume/info/";
    //    企业职位列表
    public static final String COMPANY_JOBS = HOST + "/company/companyjob/id/";
    //    企业资料
    public static final String GET_PROFILE = HOST + "/corporate/getprofile";
    //    上传解析简历
    public static final String UP_RESUME = HOST2 + "/resumeParse";
    //    简历评估
    public static final String USER_JOB_PLAN = HOST2 + "/evaluationResume";
    //    简历查看
    public static final String GET_UP_RESUME = HOST2 + "/getAttachment";
    //    简历删除
    public static final String DEL_UP_RESUME = HOST2 + "/deleteResumeAttch";
    //    猎头获取个人信息
    public static final String GET_REC_RESUME = HOST + "/resumeadvanced/info";
    //    猎头获取求职期望
    public static final String GET_REC_INTENT_JOB = HOST + "/resumeadvanced/getjobintention";
    //    企业信息
    public static final String GET_INFO = HOST + "/corporate/getinfo";
    //    企业首页
    public static final String COMPANY_INDEX = HOST + "/corporate/index";
    //    企业账号
    public static final String HR_ACCOUNT = HOST + "/corporate/account/";
    //    匹配职位大类
    public static final String COMPANY_TOP_CLASS = HOST + "/corporate/matchtopclass/";
    //    微招聘
    public static final String WEI_ZHAO_P = HOST + "/corporate/wzp";
    //    获取模板
    public static final String GET_TEMP = HOST + "/corporate/gettemp";
    //    保存模板
    public static final String SAVE_TEMP = HOST + "/corporate/savetemp";
    //    删除模板
    public static final String DELETE_TEMP = HOST + "/corporate/deletetemp";
    //    提交企业资料
    public static final String SUB_PROFILE = HOST + "/corporate/subprofile";
    //    企业获取图片
    public static final String GET_COMPANY_IMG = HOST + "/corporate/getcompanyimg";
    //   获取求职意向
    public static final String GET_INTENT_JOB = HOST + "/personal/getjobintention";
    //   提交求职意向
    public static final String SEND_INTENT_JOB = HOST + "/personal/jobintention";
    //   删除谢木圈回复
    public static final String DEL_REPLAY = HOST + "/xumuquantest/delreplay/";
    //   添加教育经历
    public static final String ADD_EUDCA_EXR = HOST + "/personal/addeducation";
    //   获取教育经历
    public static final String GET_EUDCA_EXR = HOST + "/personal/geteducationsingle/";
    //   修改教育经历
    public static final String UP_DATA_EUDCA_EXR = HOST + "/personal/updateeducation/";
    //   删除教育经历
    public static final String DELETE_EUDCA_EXR = HOST + "/personal/deleducation/";
    //   添加工作经验
    public static final String ADD_WORK_EXR = HOST + "/personal/addworkexperience";
    //   获取工作经验
    public static final String GET_WORK_EXR = HOST + "/personal/getsingleexperience/";
    //   修改工作经验
    public static final String UP_DATA_WORK_EXR = HOST + "/personal/updateworkexperience/";
    //   删除工作经验
    public static final String DELETE_WORK_EXR = HOST + "/personal/delworkexperience/";
    //   添加猎头工作经验
    public static final String ADD_REC_WORK_EXR = HOST + "/resumeadvanced/addworkexperience";
    //   获取猎头工作经验详情
    public static final String GET_REC_WORK_EXR = HOST + "/resumeadvanced/getsingleexperience/";
    //   修改猎头工作经验
    public static final String UP_DATA_REC_WORK_EXR = HOST + "/resumeadvanced/updateworkexperience/";
    //   删除猎头工作经验
    public static final String DELETE_REC_WORK_EXR = HOST + "/resumeadvanced/delworkexperience/";

    //    企业执照
    public static final String COMPANY_LICENSES = HOST + "/corporate/licenses";
    //    身份审核
    public static final String COMPANY_STANDARD = HOST + "/corporate/standard";

    //    下载简历
    public static final String DOWN_RESUME = HOST + "/corporateresume/downresume/";
    //    评论内容
    public static final String COMMENT_SCON = HOST + "/corporate/commentscon/";
    //    评论列表
    public static final String COMMENTS_LIST = HOST + "/corporate/commentslist/";
    //    企业文章评论列表
    public static final String ARTICLE_COMMENT_LIST = HOST + "/corporate/articlecommentlist/";
    //    课程支付列表
    public static final String PAY_KCH_LIST = HOST + "/orginfo/paylist/";
    //    职位推送列表
    public static final String PUSH_LIST = HOST + "/job/pushlist/";
    //    职位列表
    public static final String JOBP_LIST = HOST + "/corporatejob/jobplist/";
    //    全部职位
    public static final String JOB_ALL = HOST + "/corporatejob/joball";
    //    设置职位
    public static final String SET_JOB_JP = HOST + "/corporatejob/setjobjp";
    //    发布职位数据提交
    public static final String ADD_JOBS = HOST + "/corporate/addjobs";
    //    修改职位提交
    public static final String EDIT_JOB_SUB = HOST + "/corporate/editjobsub/";
    //    已发布职位列表
    public static final String JOB_RELEASE = HOST + "/corporatejob/joblist/";
    //    查看职位详情
    public static final String JOBS_INFO = HOST + "/corporatejob/jobsinfo/";
    //    简历推送列表
    public static final String PUSH_RESUME_LIST = HOST + "/resume/pushlist/";
    //    职位详情
    public static final String JOB_DETAILS = HOST + "/corporatejob/jobsdetails/";
    //    删除企业图片
    public static final String DEL_COMPANY_IMG = HOST + "/corporate/delcompanyimg/";
    //    上传企业图片
    public static final String UP_COMPANY_IMG = HOST + "/corporate/companyimg";
    //    企业支付列表
    public static final String PAY_LIST = HOST + "/corporate/paylist/";
    //   线上课程列表
    public static final String ORG_ONLINE_LIST = HOST + "/org/orgcourselist/";
    //   课程列表
    public static final String COURSE_LIST = HOST + "/org/courselist/";
    //   线上课程详情
    public static final String ONLINE_INFO = HOST + "/org/courseinfo/";
    //   线上课程收藏
    public static final String ONLINE_COLLECTION = HOST + "/org/coursefav/";
    //   取消收藏
    public static final String ONLINE_CANCEL_COLLECTION = HOST + "/org/cancelfav/";
    //   线上课程收藏列表
    public static final String COURSE_FAV_LIST = HOST + "/personal/coursefavlist/";
    //   科创会
    public static final String SCHOOL_INDEX = HOST + "/org/index";
    //   线下培训课程列表
    public static final String TRAIN_LIST = HOST + "/org/trainlist/";
    //   线下培训课程详情
    public static final String TRAIN_INFO = HOST + "/org/traininfo/";
    //   线下培训课程报名
    public static final String TRAINSIGN = HOST + "/org/trainsign";
    //   视频课程详情
    public static final String VIDEO_KCH_INFO = HOST + "/orginfo/coursewareshow/";
    //   课件详情
    public static final String COURSE_WARE = HOST + "/org/courseware/";
    //   培训课件
    public static final String COURSEWARE_INFO = HOST + "/org/trainware/";
    //   课件评价列表
    public static final String EVALUATE_LIST = HOST + "/org/evaluatelist/";
    //   课件评价
    public static final String COURSE_EVALUATE = HOST + "/org/courseevaluate";

    //   机构讲师列表
    public static final String ORG_LECTURER_LIST = HOST + "/org/orglecturerlist/";
    //   讲师信息
    public static final String LECTURER_INFO = HOST + "/org/lecturerinfo/";
    //   讲师培训列表
    public static final String LECTURER_TRAIN_LIST = HOST + "/org/lecturertrainlist/";
    //   机构列表
    public static final String ORG_LIST = HOST + "/org/orglist/";
    //   机构信息
    public static final String ORG_INFO = HOST + "/org/orginfo/";
    //   机构培训列表
    public static final String ORG_TRAIN_LIST = HOST + "/org/orgtrainlist/";
    //   机构所有课程
    public static final String ORGALL_COURSE = HOST + "/org/orgallcourse/";
    //   直播课程列表
    public static final String LIVE_LIST = HOST + "/org/livelist/";
    //   机构直播列表
    public static final String ORG_LIVE_LIST = HOST + "/org/orglivelist/";
    //   直播课程已结束列表
    public static final String LIVE_OVER_LIST = HOST + "/org/overlist/";
    //   直播课程详情
    public static final String LIVE_INFO = HOST + "/org/liveinfo/";
    //   讲师直播课程列表
    public static final String LECTURER_LIVE_LIST = HOST + "/org/lecturerlivelist/";
    //   观看直播
    public static final String WATCH_LIVE = HOST + "/org/watchlive/";
    //   观看记录提交
    public static final String WATCH_LIVE_RECORD = HOST + "/org/watchrecordsub/";
    //   购买信息
    public static final String ORDER_DETAIL = HOST + "/orginfo/payinfo/";
    //   支付
    public static final String COURSE_PAY = HOST + "/orginfo/coursepay/";
    //   我参加的培训
    public static final String MY_TRAIN_LIST = HOST + "/personal/jointraininglist/";
    //   我观看的直播
    public static final String MY_LIVE_LIST = HOST + "/personal/watchlivelist/";
    /*考试接口*/

    //首页
    public static final String EXAM_INDEX_BANNER = HOST + "/banner/alias";
    //首页底部广告
    public static final String EXAM_BTM_BG = HOST + "/banner/gm";
    //模拟考试
    public static final String EXAM_MONI_CATE = HOST + "/practicetest/cate";
    //考试大纲
    public static final String EXAM_OUT_LINE = HOST + "/examoutline/index";
    //真题二级列表
    public static final String GET_PASE_YEARS_QUESTION = HOST + "/exampapers/allpapers/";
    //题库
    public static final String EXAM_BANK_INDEX = HOST + "/commonexam/index";
    //模考记录
    public static final String EXAM_RECORD = HOST + "/practicetest/index";
    //题库搜索
    public static final String EXAM_SREACH = HOST + "/commonexam/search";

    //模拟考试试题
    public static final String EXAM_MO_NI_QUESTIONS = HOST + "/practicetest/gettestquestion/";
    //模拟考试提交
    public static final String EXAM_MO_NI_END = HOST + "/practicetest/subtest";
    //活动考试提交
    public static final String EXAM_MO_NI_ACT_END = HOST + "/practicetest/subactivetest";
    //考试大纲子类
    public static final String EXAM_OUT_LINE_SUB = HOST + "/examoutline/smallcate/";
    //活动考试试题
    public static final String EXAM_MO_NI_ACT_QUESTIONS = HOST + "/practicetest/getactivityquestion/";
    //试题
    public static final String EXAM_GET_QUESTION = HOST + "/commonexam/getquestion/";
    //试题上一题
    public static final String EXAM_GET_PRE_QUESTION = HOST + "/commonexam/prequestion/";
    //试题下一题
    public static final String EXAM_GET_NEXT_QUESTION = HOST + "/commonexam/nextquestion/";
    //提交答案
    public static final String EXAM_GET_ANSWER = HOST + "/commonexam/subquestion";
    //添加试题错题
    public static final String EXAM_TAKE_ERROR = HOST + "/commonexam/suberror";
    //题库子类
    public static final String EXAM_BANK_INDEX_SUB = HOST + "/commonexam/scategorylist/";
    //提交笔记
    public static final String EXAM_ADD_NOTE = HOST + "/commonexam/subnote";
    //删除笔记
    public static final String EXAM_DEL_NOTE = HOST + "/commonexam/deletequestionnote";
    //试题笔记
    public static final String EXAM_QUESTIONNOTE = HOST + "/commonexam/questionnote";

    //收藏真题
    public static final String EXAM_FAV_TRUE_QUESTION = HOST + "/exampapers/favquestion/";
    //取消收藏真题
    public static final String EXAM_CANCEL_FAV_TRUE_QUESTION = HOST + "/exampapers/cancelfavquestion/";
    //真题
    public static final String EXAM_GET_TRUE_QUESTION = HOST + "/exampapers/getpaperquestion";
    //真题上一题
    public static final String EXAM_GET_PRE_TRUE_QUESTION = HOST + "/exampapers/prepaperquestion/";
    //真题下一题
    public static final String EXAM_GET_NEXT_TRUE_QUESTION = HOST + "/exampapers/nextpaperquestion/";
    //真题提交答案
    public static final String EXAM_GET_TRUE_QUESTION_ANSWER = HOST + "/exampapers/subquestion";
    //添加真题错题
    public static final String TRUE_QUESTION_TAKE_ERROR = HOST + "/exampapers/suberror";
    //提交真题笔记
    public static final String TRUE_QUESTION_ADD_NOTE = HOST + "/exampapers/subnote";
    //    获取单道真题所有笔记
    public static final String EXAM_TRUE_QUESTIONNOTE_NOTE_LIST = HOST + "/exampapers/questionnote/";
    //    删除真题笔记
    public static final String EXAM_DEL_TRUE_QUESTIONNOTE_NOTE = HOST + "/exampapers/deletequestionnote";
    //    真题笔记列表上一题
    public static final String EXAM_GET_PRE_TRUE_QUESTION_NOTE = HOST + "/exampapers/prenotequestion";
    //    真题笔记列表下一题
    public static final String EXAM_GET_NEXT_TRUE_QUESTION_NOTE = HOST + "/exampapers/nextnotequestion";

    //    知识点
    public static final String EXAM_KNOWLEDGE = HOST + "/knowledge/index";
    //    知识点二级列表
    public static final String EXAM_KNOWLEDGE_SUB = HOST + "/knowledge/leveltwo/";
    //    获取知识点
    public static final String EXAM_GET_KNOWLEDGE = HOST + "/knowledge/getknowledge/";
    //    知识点上一条
    public static final String GET_PRE_KNOWLEDGE = HOST + "/knowledge/preknowledge/";
    //    知识点下一条
    public static final String GET_NEXT_KNOWLEDGE = HOST + "/knowledge/nextknowledge/";
    //    获取知识点笔记
    public static final String EXAM_KNOWLEDGENOTE = HOST + "/knowledge/knowledgenote";
    //    收藏试题上一题下一题
    public static final String GET_PRE_COLLECTION_DETAI = HOST + "/commonexam/prefavquestion";
    public static final String GET_NEXT_COLLECTION_DETAI = HOST + "/commonexam/nextfavquestion";
    //    错题上一题下一题
    public static final String GET_NEXT_ERROR_DETAI = HOST + "/commonexam/nexterrorquestion";

    public static final String GET_PRE_ERROR_DETAI = HOST + "/commonexam/preerrorquestion";
    //    删除错题
    public static final String GET_DEL_ERROR_ERROR = HOST + "/commonexam/delerrorquestion/";
    //知识点笔记上一条下一条
    public static final String GET_PRE_KNOELEDGE_NOTE_DETAI = HOST + "/knowledge/prenoteknowledge";
    public static final String GET_NEXT_KNOELEDGE_NOTE_DETAI = HOST + "/knowledge/nextnoteknowledge";
    //试题笔记上一题下一题
    public static final String GET_PRE_QUESTION_NOTE_DETAI = HOST + "/commonexam/prenotequestion";
    public static final String GET_NEXT_QUESTION_NOTE_DETAI = HOST + "/commonexam/nextnotequestion";
    //收藏知识点上一条下一条
    public static final String PRE_KNOELEDGE_COLLECTION_DETAI = HOST + "/knowledge/prefavknowledge";
    public static final String NEXT_KNOELEDGE_COLLECTION_DETAI = HOST + "/knowledge/nextfavknowledge";
    //    收藏真题上一题下一题
    public static final String GET_PRE_TRUE_QUESTION_COLLECTION_DETAI = HOST + "/exampapers/prefavquestion";
    public static final String GET_NEXT_TRUE_QUESTION_COLLECTION_DETAI = HOST + "/exampapers/nextfavquestion";
    //  知识点收藏
    public static final String EXAM_FAV_KNOWLEDGE = HOST + "/knowledge/favknowledge/";
    public static final String EXAM_COLLECT_KNOWLEDGE_MYFAV = HOST + "/knowledge/myfav";
    public static final String EXAM_CANCEL_FAV_KNOWLEDGE = HOST + "/knowledge/cancelknowledge/";
    public static final String KNOWLEDGE_TAKE_ERROR = HOST + "/knowledge/suberror";
    //  知识点笔记
    public static final String KNOWLEDGE_ADD_NOTE = HOST + "/knowledge/subnote";
    //  删除知识点笔记
    public static final String EXAM_DEL_KNOWLEDGE = HOST + "/knowledge/deleteknowledgenote";
    //  收藏试题
    public static final String EXAM_FAV_QUESTION = HOST + "/commonexam/favquestion/";
    public static final String EXAM_COLLECT_MYFAV = HOST + "/commonexam/myfav";
    public static final String EXAM_CANCEL_FAV_QUESTION = HOST + "/commonexam/cancelfavquestion/";
    public static final String GET_EXAM_COLLECTION_DETAI = HOST + "/knowledge/getfavknowledge/";
    //  收藏的真题
    public static final String EXAM_COLLECT_TRUE_QUESTION = HOST + "/exampapers/myfav";
    //根据收藏获取真题
    public static final String GET_TRUE_QUESTION_BY_COLLECTION_ID = HOST + "/exampapers/getfavquestion/";
    //搜索结果获取试题
    public static final String EXAM_GET_QUESTION_FORM_SEARCH = HOST + "/commonexam/getquestionbyqid/";
    //根据收藏获取试题
    public static final String EXAM_GET_QUESTION_BY_COLLECTION_ID = HOST + "/commonexam/getfavquestion/";
    //获取错题集
    public static final String GET_MY_ERROR_EXAM = HOST + "/commonexam/myerrorquestion";
    //根据笔记获取知识点
    public static final String GET_KNOWLEDGE_BY_NOTE_ID = HOST + "/knowledge/getKnowledgebynoteid/";
    //根据笔记获取试题
    public static final String EXAM_GET_QUESTION_BY_NOTE_ID = HOST + "/commonexam/getquestionbynoteid/";
    //根据笔记获取真题
    public static final String GET_TRUE_QUESTION_BY_NOTE_ID = HOST + "/exampapers/getquestionbynoteid/";

    //谢木圈提问列表
    public static final String XMQ_ASK_LIST = HOST + "/xumuquantest/list/";
    //谢木圈回复
    public static final String XMQ_REPLAY = HOST + "/xumuquantest/replay";
    //分数预测
    public static final String SCORE_FORECAST = HOST + "/commonexam/scoreforecast";
    //录入分数
    public static final String SCORE_ACT = HOST + "/commonexam/scoreactive";
    //活动排名
    public static final String SCORE_RANK = HOST + "/commonexam/activityrank/";

}
