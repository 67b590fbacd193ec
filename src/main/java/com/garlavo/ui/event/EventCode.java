/*
 * Gathers the integer codes that receivers compare to tell which action an event reports. They
 * fall into separate numeric blocks. LOGIN_SUCCESS stands alone at 18688. One consecutive run
 * covers 19299 through 19328. Two pairs follow at 19338–19339 and 19350–19351, and a small block
 * sits between 2130 and 2136. A new code should take a value outside all of these, and checking
 * each block by hand is the only guard, because nothing here enforces it.
 */
package com.garlavo.ui.event;

/**
 * Codes carried by event.EventMessage and matched by receivers, so every value must stay unique across
 * this class.
 */
public class EventCode {

    /**
     * This is the only code in the 18xxx range, well below the consecutive run that starts at
     * 19299.
     */
    public static final int LOGIN_SUCCESS = 18688;
    /**
     * 刷新简历
     */
    public static final int SHOW_RESUME = 19299;
    /**
     * 重置职位
     */
    public static final int RESET_JOB = 19300;
    /**
     * 暂停职位
     */
    public static final int PAUSE_JOB = 19301;
    /**
     * 删除职位
     */
    public static final int DELETE_JOB = 19302;
    /**
     * 修改职位
     */
    public static final int REVISE_JOB = 19303;
    /**
     * 邀评职位
     */
    public static final int INTERVIEW_JOB = 19304;
    /**
     * 收藏入才库
     */
    public static final int GET_RESUME = 19305;
    /**
     * 收藏简历成功
     */
    public static final int COLLECTION_RESUME = 19306;
    public static final int JOB_VERIFY = 19307;
    /**
     * 修改招聘职位
     */
    public static final int JOB_EDIT_VERIFY = 19308;
    /**
     * 新简历提醒
     */
    public static final int NEW_RESUME_EVENT = 19309;
    /**
     * 邀面简历列表
     */
    public static final int INTERVIEW_RESUME_LIST = 19310;
    public static final int INTERVIEW_TEB_EVENT = 19311;
    /**
     * 刷新职位
     */
    public static final int JOB_LOAD = 19312;
    /**
     * hr认证
     */
    public static final int HR_AUTH = 19313;
    /**
     * 取消删除简历
     */
    public static final int CANCEL_DELETE_RESUME = 19314;

    /**
     * 发布
     */
    public static final int XMQ_RELEASE = 19315;
    /**
     * 删除
     */
    public static final int XMQ_DELETE = 19316;
    public static final int XMQ_REFRASH_DATA = 19317;


    public static final int XMQ_NEWS = 19318;//有新消息

    public static final int XMQ_ADD_COMMENT = 19319;//添加评论
    public static final int XMQ_DEL_COMMENT = 19320;//删除评论

    public static final int INJOIN_KCH_OK = 19321;//加入课程成功
    public static final int COMMENT_KCH_OK = 19322;//评论课程成功
    public static final int PAY_KCH_OK = 19323;//支付成功


    public static final int COLL_KCH_CANCEL = 19324;//取消收藏课程
    public static final int XMQ_ADOPT = 19325;


    public static final int TAKE_CASH_OK = 19326;//提现申请成功

    public static final int INTERVIEW_EMPLOY = 19327;//同意入职
    public static final int INTERVIEW_EMPLOY_NO = 19328;//拒绝入职


    /**
     * The sequence jumps from 19328 to 19338 here, so 19329 through 19337 hold no code in this
     * class.
     */
    public static final int GET_NEW_USERINFO = 19338;

    /**
     * 切换课程tab
     */
    public static final int TAB_KAOSHI = 19339;

    /**
     * This pair starts a new block at 19350, so 19340 through 19349 hold no code in this class.
     */
    public static final int HR_SDK_INIT = 19350;//SDK初始化
    public static final int IM_CONNECT_OK = 19351;//IMSDK连接成功


    /**
     * These four use a separate low range and are not in ascending order: SHOW_JOB is 2130,
     * SHOW_XMQ is 2131, SHOW_ME is 2132 and SET_RESUME_OK is 2136.
     */
    public static final int SHOW_XMQ = 2131;
    public static final int SHOW_JOB = 2130;
    public static final int SHOW_ME = 2132;
    public static final int SET_RESUME_OK = 2136;//完善简历成功

}
