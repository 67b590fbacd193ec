/*
 * Turns a page number from the launching intent into a single fragment load. initData stores that
 * number in the contentType field and then calls showFragment, which switches on the field. Most
 * branches load a fragment with no arguments. The rest read one or two extras, convert or rename
 * them, and pass them on in a fresh Bundle. The TYPE_ fields are the numbers callers put under
 * EXTRA_TYPE, and each case label is a literal that must stay equal to its field; a number with no
 * case, including -1 when the type extra is missing, leaves the container empty.
 */
package com.garlavo.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.garlavo.R;
import com.garlavo.ui.fragment.AboutUsFragment;
import com.garlavo.ui.fragment.AccountDetailFragment;
import com.garlavo.ui.fragment.AddEducaExpFragment;
import com.garlavo.ui.fragment.AddRecWorkExpFragment;
import com.garlavo.ui.fragment.AddWorkExpFragment;
import com.garlavo.ui.fragment.AskOrderFragment;
import com.garlavo.ui.fragment.BindWxFragment;
import com.garlavo.ui.fragment.ChangePwdFragment;
import com.garlavo.ui.fragment.ChangeUserFragment;
import com.garlavo.ui.fragment.CollectionJobFragment;
import com.garlavo.ui.fragment.ContactUsFragment;
import com.garlavo.ui.fragment.FeedbackFragment;
import com.garlavo.ui.fragment.HunterShowFragment;
import com.garlavo.ui.fragment.JobIntentFragment;
import com.garlavo.ui.fragment.JobIntentRecFragment;
import com.garlavo.ui.fragment.JobManageFragment;
import com.garlavo.ui.fragment.MsgManageFragment;
import com.garlavo.ui.fragment.OthserMsgGetListFragment;
import com.garlavo.ui.fragment.OthserPhoneMsgGetFragment;
import com.garlavo.ui.fragment.OthserSdkFragment;
import com.garlavo.ui.fragment.PreviewResumeFragment;
import com.garlavo.ui.fragment.ReleaseXmqFragment;
import com.garlavo.ui.fragment.ReleaseXmqNewFragment;
import com.garlavo.ui.fragment.ResumeCommetSelFragment;
import com.garlavo.ui.fragment.ResumeGetFragment;
import com.garlavo.ui.fragment.ResumeLookFragment;
import com.garlavo.ui.fragment.ResumeOutFragment;
import com.garlavo.ui.fragment.ResumeRecFramgnet;
import com.garlavo.ui.fragment.ResumeSettingFragment;
import com.garlavo.ui.fragment.ShowBagDetailFragment;
import com.garlavo.ui.fragment.SystemMsgFragment;
import com.garlavo.ui.fragment.TakeCashlFragment;
import com.garlavo.ui.fragment.TakeCashlRecordFragment;
import com.garlavo.ui.fragment.UserInfoFragment;
import com.garlavo.ui.fragment.UserJobPlanFragment;
import com.garlavo.ui.fragment.UserLocationGetFragment;
import com.garlavo.ui.fragment.UserLookRecordFragment;
import com.garlavo.ui.fragment.UserReportListFragment;
import com.garlavo.ui.fragment.UserSettingFragment;
import com.garlavo.ui.fragment.XmqNewsFragment;
import com.garlavo.ui.fragment.exam.ExamAnswerEndFragment;
import com.garlavo.ui.fragment.exam.ExamBankFragment;
import com.garlavo.ui.fragment.exam.ExamBankSubFragment;
import com.garlavo.ui.fragment.exam.ExamCollectFragment;
import com.garlavo.ui.fragment.exam.ExamErrorSubmitFragment;
import com.garlavo.ui.fragment.exam.ExamKnowledgeFragment;
import com.garlavo.ui.fragment.exam.ExamKnowledgeSubFragment;
import com.garlavo.ui.fragment.exam.ExamMoNiMenuFragment;
import com.garlavo.ui.fragment.exam.ExamMoNiMenuFragment2;
import com.garlavo.ui.fragment.exam.ExamNoteFragment;
import com.garlavo.ui.fragment.exam.ExamOutlineFragment;
import com.garlavo.ui.fragment.exam.ExamOutlineSubFragment;
import com.garlavo.ui.fragment.exam.ExamRecordFragment;
import com.garlavo.ui.fragment.exam.ExamScoreGuessFragment;
import com.garlavo.ui.fragment.exam.ExamScoreGuessFragment2;
import com.garlavo.ui.fragment.exam.ExamScoreRankFragment;
import com.garlavo.ui.fragment.exam.ExamSearchFragment;
import com.garlavo.ui.fragment.exam.KnowledgeErrorSubmitFragment;
import com.garlavo.ui.fragment.exam.PastYearsTrueQuestionFragment;
import com.garlavo.ui.fragment.exam.TrueQuestionErrorSubmitFragment;
import com.garlavo.ui.fragment.exam.XumuqJbFragment;
import com.garlavo.ui.fragment.hr.HrAuthFragment;
import com.garlavo.ui.fragment.school.InjoinTrainFragment;
import com.garlavo.ui.fragment.school.LecLiveListFragment;
import com.garlavo.ui.fragment.school.LecTrainListFragment;
import com.garlavo.ui.fragment.school.LiveDetailFragment;
import com.garlavo.ui.fragment.school.MyBuyKchListFragment;
import com.garlavo.ui.fragment.school.MyCollectionKchListFragment;
import com.garlavo.ui.fragment.school.MyKchOrderListFragment;
import com.garlavo.ui.fragment.school.MyLiveListFragment;
import com.garlavo.ui.fragment.school.MyTrainListFragment;
import com.garlavo.ui.fragment.school.OnlineCommentFragment;
import com.garlavo.ui.fragment.school.OrgLiveListFragment;
import com.garlavo.ui.fragment.school.OrgOnlineListFragment;
import com.garlavo.ui.fragment.school.OrgTrainListFragment;
import com.garlavo.ui.fragment.school.SchoolGruopFragment;
import com.garlavo.ui.fragment.school.XutangRecordFragment;
import com.garlavo.ui.modle.receive.ExamMoNiEndReceive;

/**
 * Host screen that shows exactly one page, chosen by the int under EXTRA_TYPE in the launching
 * intent. Every page is loaded into R.id.my_content. Page parameters come in under
 * EXTRA_TEXT, EXTRA_ID or EXTRA_OBJECT and are copied into a new Bundle, under the key that page's
 * fragment reads.
 */
public class MyContentActivity extends BaseActivity {

    /**
     * Page number read in initData; it stays -1 until then, and -1 matches no case, so nothing is
     * loaded. showFragment chooses the page from this field alone, not from the intent, so the
     * field has to be set before that call.
     */
    public int contentType = -1;
    // 猎人秀
    public static int TYPE_HUNTER_SHOW = 0;

    /**
     * The TYPE_ fields are public static but not final, so Java does not treat them as constant
     * expressions and they cannot be case labels. showFragment therefore switches on bare
     * literals, and changing a value here without changing the matching case label sends callers
     * to another page or to none.
     */
    public static int TYPE_CHANGE_USER = 1;
    public static int TYPE_CHANGE_PWD = 2;

    public static int TYPE_FEEDBACK = 3;
    /**
     * Callers put a boolean, not a String, under EXTRA_TEXT for this page; it reaches the fragment
     * as extra_collection_b.
     */
    public static int TYPE_COLLECTION_JOB = 4;

    public static int TYPE_ABOUT_US = 5;
    public static int TYPE_USER_INFO = 6;

    public static int TYPE_MSG_MANAGE = 7;
    public static int TYPE_RESUME_LOOK = 8;

    /**
     * Takes an int under EXTRA_TEXT, which is forwarded as a boxed Integer under extra_index; a
     * missing value becomes 0.
     */
    public static int TYPE_JOB_MANAGE = 9;
    public static int TYPE_JOB_INTENT = 10;

    /**
     * Takes a String under EXTRA_TEXT, which is forwarded as extra_text only when it is non-empty.
     */
    public static int TYPE_RESUME_COMMENT_SEL = 11;
    // 联系客服
    public static int TYPE_CONTACT_US = 12;

    // 添加工作经历
    public static int TYPE_ADD_WORK_EXP = 13;
    // 添加教育经历
    public static int TYPE_ADD_EDUCA_EXP = 14;

    // 简历设置
    public static int TYPE_RESUME_SETTING = 15;
    // 简历预览
    public static int TYPE_PREVIEW_RESUME = 16;

    // 个人设置
    public static int TYPE_USER_SETTING = 17;
    // HR认证
    public static int TYPE_HR_AUTH = 18;

    // 系统消息
    public static int TYPE_SYSTEM_MSG = 19;
    // 发布心模求
    public static int TYPE_RELEASE_XMQ = 20;


    // 心模求头条
    public static int TYPE_XMQ_NEWS = 21;
    /**
     * Takes no extras; anything besides EXTRA_TYPE is ignored.
     */
    public static int TYPE_XUTANG_RECORD = 22;

    // 直播间详情
    public static int TYPE_LIVE_DETAIL = 23;
    // 参训活动详情
    public static int TYPE_INJOIN_TRAIN = 24;

    // 我的群组
    public static int TYPE_SCHOOL_GROUP = 25;
    // 机构的直播列表
    public static int TYPE_ORG_LIVE_LIST = 26;

    // 机构的培训列表
    public static int TYPE_ORG_TRAIN_LIST = 27;
    // 讲师的直播列表
    public static int TYPE_LEC_LIVE_LIST = 28;

    // 讲师的培训列表
    public static int TYPE_LEC_TRAIN_LIST = 29;
    // 我收藏的直播，我上传的直播
    public static int TYPE_MY_LIVE_LIST = 30;

    // 我的培训
    public static int TYPE_MY_TRAIN_LIST = 31;
    // 培训评价
    public static int TYPE_ONLINE_COMMENT = 32;

    /**
     * Takes no extras.
     */
    public static int TYPE_MY_BUY_KCH_LIST = 33;
    // 我的收藏
    public static int TYPE_MY_COLLECTION_KCH_LIST = 34;

    // 我的订单列表
    public static int TYPE_MY_KCH_ORDER_LIST = 35;
    // 机构的在线课程列表
    public static int TYPE_ORG_ONLINE_LIST = 36;

    // 简历外发
    public static int TYPE_RESUME_OUT = 37;
    // 问客服下单
    public static int TYPE_ASK_ORDER = 38;

    // 绑定微信
    public static int TYPE_BIND_WX = 39;
    /**
     * This page reads its id from EXTRA_ID rather than EXTRA_TEXT, and -1 stands for a missing id.
     */
    public static int TYPE_SHOW_BAG_DETAIL = 40;
    // 提现
    public static int TYPE_TAKE_CASH = 41;

    // 提现记录
    public static int TYPE_TAKE_CASH_RECORD = 42;
    // 账户详情
    public static int TYPE_ACCOUNT_DETAIL = 43;

    /**
     * Loads a different fragment class from TYPE_RELEASE_XMQ (20) and also takes no extras.
     */
    public static int TYPE_RELEASE_XMQ_NEW = 44;
    // 考试搜索
    public static int TYPE_EXAM_SEARCH = 45;

    // 考试报错
    public static int TYPE_EXAM_ERROR_SUBMIT = 46;
    // 综合估分
    public static int TYPE_EXAM_SCORE_GUESS = 47;

    // 模拟答题结束
    public static int TYPE_EXAM_ANSWER_END = 48;

    //我的考试记录
    public static int TYPE_EXAM_RECORD = 49;
    //我的考试收藏
    public static int TYPE_EXAM_COLLECT = 50;

    // 真题题库列表
    public static int TYPE_EXAM_BANK = 51;
    //练习笔记列表
    public static int TYPE_EXAM_NOTE = 52;
    //练习大纲列表
    public static int TYPE_EXAM_OUTLINE = 53;
    //练习题库分类列表
    public static int TYPE_EXAM_BANK_SUB = 54;
    /**
     * Takes no extras, unlike TYPE_EXAM_KNOWLEDGE_SUB, which needs both EXTRA_ID and EXTRA_TEXT.
     */
    public static int TYPE_EXAM_KNOWLEDGE = 55;
    /**
     * Needs an int id under EXTRA_ID and a title String under EXTRA_TEXT.
     */
    public static int TYPE_EXAM_KNOWLEDGE_SUB = 56;
    /**
     * Takes an int under EXTRA_TEXT and shares the extra_error_id key with TYPE_EXAM_ERROR_SUBMIT,
     * though each loads its own fragment.
     */
    public static int TYPE_KNOWLEDGE_ERROR_SUBMIT = 57;
    //练习大纲分类
    public static int TYPE_EXAM_OUTLINE_SUB = 58;
    //真题列表
    public static int TYPE_PAST_YEARS_TRUE_QUESTION = 59;
    //真题报错
    public static int TYPE_TRUE_QUESTION_ERROR_SUBMIT = 60;
    //模拟测评
    public static int TYPE_EXAM_MONI_MENU = 61;
    /**
     * The pages for 62, 63 and 64 take no extras.
     */
    public static int TYPE_EXAM_MONI_MENU_2 = 62;
    public static int TYPE_EXAM_SCORE_GUESS_2 = 63;
    public static int TYPE_EXAM_SCORE_RANK = 64;

    //推荐简历
    public static int TYPE_RESUME_REC = 65;
    //推荐职位
    public static int TYPE_JOB_INTENT_REC = 66;
    //新增推荐工作经验
    public static int TYPE_ADD_REC_WORK_EXP = 67;
    //报告列表
    public static int TYPE_USER_REPORT_LIST = 68;
    // no page is shown for this type
    public static int TYPE_NO_FRAGMENT = 69;
    // intent key of the page type
    public static String EXTRA_TYPE = "ags";
    // String
    public static String EXTRA_TEXT = "text_ags";

    // bean
    public static String EXTRA_OBJECT = "b_obj_ags";

    // ints
    public static String EXTRA_ID = "ags_id";
    /**
     * The page numbers resume here at 70, after TYPE_NO_FRAGMENT (69); this page takes an int
     * under EXTRA_TEXT.
     */
    public static int TYPE_XUMUQ_JB = 70;
    /**
     * Page numbers 71 to 77 below take no extras.
     */
    public static int TYPE_OTHSER_SDK = 71;
    public static int TYPE_USER_LOOK_RECORD = 72;
    public static int TYPE_USER_JOB_PLAN = 73;
    public static int TYPE_OTHSER_MSG_GET_LIST = 74;
    public static int TYPE_RESUME_GET = 75;
    public static int TYPE_USER_LOCATION_GET = 76;
    public static int TYPE_OTHSER_PHONE_MSG_GET = 77;
    @Override
    public int getLayoutId() {
        return R.layout.act_my_content;
    }

    /**
     * Runs once the base class calls it; it turns the intent into the page number and loads the
     * page straight away.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Base initialization runs first, so the page is loaded only after the base class has
        // finished its own setup.
        super.initData(savedInstanceState);
        // Falls back to -1 when EXTRA_TYPE is absent, and -1 hits no case.
        contentType = getIntent().getIntExtra(EXTRA_TYPE, -1);
        // Must follow the assignment above, because showFragment reads contentType rather than the
        // intent.
        showFragment();
    }

    /**
     * Loads the page that contentType selects. Each branch fetches its own extras with the type
     * and default it expects. It copies them into a new Bundle under the key the target fragment
     * reads, then calls the four-argument loadFragment. Branches without parameters call the
     * three-argument form. The container id and the null second argument are the same in every
     * branch. Calling this again repeats the same branch, because it depends on nothing but the
     * field and the intent.
     */
    public final void showFragment() {

        // There is no default branch. Values below 0, above 77, or equal to 69 fall through and
        // load nothing.
        switch (contentType) {
            // 猎人秀
            case 0:
                // Like every branch without a Bundle, this one ignores any extras the caller
                // supplied.
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, HunterShowFragment.class);
                break;

            // 切换身份
            case 1:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ChangeUserFragment.class);
                break;

            // 修改密码
            case 2:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ChangePwdFragment.class);
                break;

            // 反馈意见
            case 3:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, FeedbackFragment.class);
                break;

            // 投递/收藏记录
            case 4:
                // EXTRA_TEXT holds a boolean here. If the caller stored another type under that
                // key, Bundle returns the false default. The value is always put, so the fragment
                // finds the key even when the extra was absent.
                boolean extraCollectionB = getIntent().getBooleanExtra(EXTRA_TEXT, false);
                Bundle bundle4 = new Bundle();
                bundle4.putBoolean("extra_collection_b", extraCollectionB);
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, CollectionJobFragment.class, bundle4);
                break;

            // 关于我们
            case 5:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, AboutUsFragment.class);
                break;

            // 基本信息
            case 6:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, UserInfoFragment.class);
                break;

            // 消息管理
            case 7:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, MsgManageFragment.class);
                break;

            // 简历查阅
            case 8:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ResumeLookFragment.class);
                break;

            // 求职管理
            case 9:
                // Missing gives 0. putSerializable boxes the int, so a caller's 2 arrives as
                // Integer 2 under extra_index.
                int indexId = getIntent().getIntExtra(EXTRA_TEXT, 0);
                Bundle bundle5 = new Bundle();
                bundle5.putSerializable("extra_index", indexId);
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, JobManageFragment.class, bundle5);
                break;

            // 求职意向
            case 10:

                getFragmentHelper().loadFragment(R.id.my_content,
                        null, JobIntentFragment.class);
                break;

            case 11:
                // Read as a String here, although other branches read the same key as a boolean,
                // int or double; the caller must match the type this branch expects.
                String textB = getIntent().getStringExtra(EXTRA_TEXT);
                Bundle bundleB = new Bundle();
                // TextUtils.isEmpty is true for null and for zero length, so a missing or blank
                // text leaves extra_text out of the Bundle rather than storing it.
                if (!TextUtils.isEmpty(textB)) {
                    bundleB.putSerializable("extra_text", textB);
                }
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ResumeCommetSelFragment.class, bundleB);
                break;

            // 联系客服
            case 12:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ContactUsFragment.class);
                break;

            // 添加工作经历
            case 13:
                // Same pattern as the branch above. Only non-empty text reaches the fragment, here
                // under job_exp_extra_text.
                String workExpText = getIntent().getStringExtra(EXTRA_TEXT);
                //发送添加个人经历的类型
                Bundle bundle13 = new Bundle();
                if (!TextUtils.isEmpty(workExpText)) {
                    bundle13.putSerializable("job_exp_extra_text", workExpText);
                }
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, AddWorkExpFragment.class, bundle13);
                break;

            // 添加教育经历
            case 14:
                String educaExp = getIntent().getStringExtra(EXTRA_TEXT);
                Bundle bundle14 = new Bundle();
                //发送添加个人经历的类型
                if (!TextUtils.isEmpty(educaExp)) {
                    // Absent or empty text means the key is never set, so the fragment receives an
                    // empty Bundle.
                    bundle14.putSerializable("extra_educa_text", educaExp);
                }
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, AddEducaExpFragment.class, bundle14);
                break;

            // 简历设置
            case 15:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ResumeSettingFragment.class);
                break;

            // 简历预览
            case 16:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, PreviewResumeFragment.class);
                break;

            // 个人设置
            case 17:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, UserSettingFragment.class);
                break;

            // HR认证
            case 18:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, HrAuthFragment.class);
                break;
            // 系统消息
            case 19:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, SystemMsgFragment.class);
                break;
            // 发布心模求
            case 20:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ReleaseXmqFragment.class);
                break;
            // 心模求头条
            case 21:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, XmqNewsFragment.class);
                break;
            case 22:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, XutangRecordFragment.class);
                break;

            // 直播间详情
            case 23:
                // The live id arrives as text and must be parsed before it can be put as an int.
                String stringC = getIntent().getStringExtra(EXTRA_TEXT);
                Bundle bundleC = new Bundle();
                if (!TextUtils.isEmpty(stringC)) {
                    // Integer.valueOf parses, then the result is unboxed for putInt, so "42"
                    // becomes int 42. Text that is not a decimal integer, or that exceeds int
                    // range, throws NumberFormatException out of showFragment before any fragment
                    // is loaded.
                    bundleC.putInt("extra_live_id", Integer.valueOf(stringC));
                }
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, LiveDetailFragment.class, bundleC);
                break;

            case 24:
                // Same text-to-int parse as the live detail branch, stored under
                // extra_kch_injoin_id; an empty value skips the key.
                String gbText = getIntent().getStringExtra(EXTRA_TEXT);
                Bundle gbBundle = new Bundle();
                if (!TextUtils.isEmpty(gbText)) {
                    gbBundle.putInt("extra_kch_injoin_id", Integer.valueOf(gbText));
                }
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, InjoinTrainFragment.class, gbBundle);
                break;

            case 25:
                String glText = getIntent().getStringExtra(EXTRA_TEXT);
                Bundle glBundle = new Bundle();
                if (!TextUtils.isEmpty(glText)) {
                    // Parsed to int as above; non-numeric text throws here.
                    glBundle.putInt("extra_gruop_id", Integer.valueOf(glText));
                }
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, SchoolGruopFragment.class, glBundle);
                break;

            // 机构的直播列表
            case 26:
                String orgLive = getIntent().getStringExtra(EXTRA_TEXT);
                Bundle orgLiveBl = new Bundle();
                if (!TextUtils.isEmpty(orgLive)) {
                    // Each list branch parses its id the same way but under its own key, so this
                    // org id and the org train id below are separate entries.
                    orgLiveBl.putInt("extra_org_id", Integer.valueOf(orgLive));
                }
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, OrgLiveListFragment.class, orgLiveBl);
                break;

            // 机构的培训列表
            case 27:
                String orgT = getIntent().getStringExtra(EXTRA_TEXT);
                Bundle orgTB = new Bundle();
                if (!TextUtils.isEmpty(orgT)) {
                    // Parsed the same way; the key differs from extra_org_id even though both come
                    // from EXTRA_TEXT.
                    orgTB.putInt("extra_org_train_id", Integer.valueOf(orgT));
                }
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, OrgTrainListFragment.class, orgTB);
                break;
            // 讲师的直播列表
            case 28:
                String lecTL = getIntent().getStringExtra(EXTRA_TEXT);
                Bundle lecTLBundle = new Bundle();
                if (!TextUtils.isEmpty(lecTL)) {
                    // Lecturer id parsed from text; an empty value leaves extra_lec_id unset, so
                    // the fragment finds no id.
                    lecTLBundle.putInt("extra_lec_id", Integer.valueOf(lecTL));
                }
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, LecLiveListFragment.class, lecTLBundle);
                break;

            // 讲师的培训列表
            case 29:
                String lecTT = getIntent().getStringExtra(EXTRA_TEXT);
                Bundle lecTTBundle = new Bundle();
                if (!TextUtils.isEmpty(lecTT)) {
                    // Same parse under extra_lec_train_id.
                    lecTTBundle.putInt("extra_lec_train_id", Integer.valueOf(lecTT));
                }
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, LecTrainListFragment.class, lecTTBundle);
                break;
            // 我收藏的直播，我上传的直播
            case 30:

                // Boolean flag under EXTRA_TEXT, false when absent. It is always written as
                // extra_lec_b, so the fragment never finds the key missing.
                boolean isMyCoo = getIntent().getBooleanExtra(EXTRA_TEXT, false);
                Bundle myCooBundle = new Bundle();
                myCooBundle.putBoolean("extra_lec_b", isMyCoo);
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, MyLiveListFragment.class, myCooBundle);
                break;

            // 我的培训
            case 31:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, MyTrainListFragment.class);
                break;
            // 培训评论
            case 32:
                // Read from EXTRA_ID with a default of -1. It is always put, so -1 in the fragment
                // means the caller sent no id.
                int trainId = getIntent().getIntExtra(EXTRA_ID, -1);
                Bundle trainBundle = new Bundle();
                trainBundle.putInt("extra_comment_id", trainId);
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, OnlineCommentFragment.class, trainBundle);
                break;

            case 33:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, MyBuyKchListFragment.class);
                break;
            // 我的收藏
            case 34:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, MyCollectionKchListFragment.class);
                break;

            // 我的订单列表
            case 35:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, MyKchOrderListFragment.class);
                break;
            // 机构的在线课程列表
            case 36:
                String orgOText = getIntent().getStringExtra(EXTRA_TEXT);
                Bundle orgOBl = new Bundle();
                if (!TextUtils.isEmpty(orgOText)) {
                    // Parsed as in the other list branches; this key is distinct from extra_org_id
                    // and extra_org_train_id.
                    orgOBl.putInt("extra_org_online_id", Integer.valueOf(orgOText));
                }
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, OrgOnlineListFragment.class, orgOBl);

                break;

            // 简历外发
            case 37:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ResumeOutFragment.class);
                break;

            // 问客服下单
            case 38:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, AskOrderFragment.class);
                break;

            // 绑定微信
            case 39:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, BindWxFragment.class);
                break;
            case 40:
                // Read from EXTRA_ID; missing gives -1, which is written to extra_bag_id
                // unchanged.
                int BagId = getIntent().getIntExtra(EXTRA_ID, -1);
                Bundle mBagBundle = new Bundle();
                mBagBundle.putInt("extra_bag_id", BagId);
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ShowBagDetailFragment.class, mBagBundle);

                break;
            // 提现
            case 41:
                // Must be put as a double. An amount stored as an int, for example 50, is read
                // back as the 0 default, because Bundle does not convert between number types.
                double moneyTotal = getIntent().getDoubleExtra(EXTRA_TEXT, 0);
                Bundle moneyBl = new Bundle();
                moneyBl.putDouble("extra_money_total", moneyTotal);
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, TakeCashlFragment.class, moneyBl);

                break;

            // 提现记录
            case 42:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, TakeCashlRecordFragment.class);
                break;

            // 账户详情
            case 43:
                // Int under EXTRA_TEXT, with a default of 0, boxed into extra_order_detail_id.
                int orderId = getIntent().getIntExtra(EXTRA_TEXT, 0);
                Bundle orderBundle = new Bundle();
                orderBundle.putSerializable("extra_order_detail_id", orderId);
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, AccountDetailFragment.class, orderBundle);
                break;
            case 44:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ReleaseXmqNewFragment.class);
                break;
            // 考试搜索
            case 45:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ExamSearchFragment.class);
                break;
            // 考试报错
            case 46:
                // Int under EXTRA_TEXT, defaulting to 0; the key extra_error_id is also used by
                // the knowledge error branch.
                int extraErrorId = getIntent().getIntExtra(EXTRA_TEXT, 0);
                Bundle errorBun = new Bundle();
                errorBun.putSerializable("extra_error_id", extraErrorId);
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ExamErrorSubmitFragment.class, errorBun);
                break;
            // 综合估分
            case 47:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ExamScoreGuessFragment.class);
                break;

            // 模拟答题结束
            case 48:
                // getSerializableExtra returns null when the extra is absent, and casting null
                // succeeds, so the fragment may receive null under extra_receice. A Serializable
                // of another class throws ClassCastException here.
                ExamMoNiEndReceive examMoNiReceice = (ExamMoNiEndReceive) getIntent().getSerializableExtra(EXTRA_OBJECT);
                Bundle examMoNiReceiceBun = new Bundle();
                examMoNiReceiceBun.putSerializable("extra_receice", examMoNiReceice);
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ExamAnswerEndFragment.class, examMoNiReceiceBun);
                break;

            // 答题记录
            case 49:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ExamRecordFragment.class);
                break;
            case 50:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ExamCollectFragment.class);
                break;

            // 真题题库
            case 51:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ExamBankFragment.class);
                break;

            // 练习笔记列表
            case 52:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ExamNoteFragment.class);
                break;

            // 练习大纲列表
            case 53:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ExamOutlineFragment.class);
                break;

            // 练习题库列表子
            case 54:
                // This branch needs two extras from two keys: the id from EXTRA_ID (default -1)
                // and the title from EXTRA_TEXT.
                int exBankId = getIntent().getIntExtra(EXTRA_ID, -1);
                String exBankTitle = getIntent().getStringExtra(EXTRA_TEXT);
                Bundle exBankBundle = new Bundle();
                exBankBundle.putSerializable("exam_bank_sub_id", exBankId);
                // Unlike the single-text branches, the title is put without an emptiness check, so
                // a missing title is stored as null.
                exBankBundle.putSerializable("exam_bank_sub_title", exBankTitle);
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ExamBankSubFragment.class, exBankBundle);
                break;

            case 55:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ExamKnowledgeFragment.class);
                break;

            // 练习知识点子列表
            case 56:
                // Same two-extra pattern as the bank sub page: id from EXTRA_ID defaulting to -1,
                // and title from EXTRA_TEXT.
                int exKnowledgesubId = getIntent().getIntExtra(EXTRA_ID, -1);
                String exKnowledgesubTitle = getIntent().getStringExtra(EXTRA_TEXT);
                Bundle exknowledgesubBundle = new Bundle();
                exknowledgesubBundle.putSerializable("exam_knowledge_sub_id", exKnowledgesubId);
                // Put even when null, as in the bank sub branch.
                exknowledgesubBundle.putSerializable("exam_knowledge_sub_title", exKnowledgesubTitle);
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ExamKnowledgeSubFragment.class, exknowledgesubBundle);
                break;

            // 知识点报错
            case 57:
                // Same key as the exam error branch, but loaded into a different fragment class.
                int extraKnowlErrorId = getIntent().getIntExtra(EXTRA_TEXT, 0);
                Bundle knowlErrorBun = new Bundle();
                knowlErrorBun.putSerializable("extra_error_id", extraKnowlErrorId);
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, KnowledgeErrorSubmitFragment.class, knowlErrorBun);
                break;
            // 大纲大纲列表子
            case 58:
                // Two extras again: id from EXTRA_ID defaulting to -1, and title from EXTRA_TEXT.
                int exOutlinelId = getIntent().getIntExtra(EXTRA_ID, -1);
                String exOutlineTitle = getIntent().getStringExtra(EXTRA_TEXT);
                Bundle exoutlineBundle = new Bundle();
                exoutlineBundle.putSerializable("exam_outlinesub_id", exOutlinelId);
                // The title is stored as given, null included.
                exoutlineBundle.putSerializable("exam_outlinesub_title", exOutlineTitle);
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ExamOutlineSubFragment.class, exoutlineBundle);
                break;

            // 真题列表
            case 59:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, PastYearsTrueQuestionFragment.class);
                break;

            // 真题报错
            case 60:
                // Int under EXTRA_TEXT, defaulting to 0, stored under its own key rather than
                // extra_error_id.
                int extraTrueErrorId = getIntent().getIntExtra(EXTRA_TEXT, 0);
                Bundle trueErrorBun = new Bundle();
                trueErrorBun.putSerializable("extra_true_question_error_id", extraTrueErrorId);
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, TrueQuestionErrorSubmitFragment.class, trueErrorBun);
                break;

            // 模拟测评列表
            case 61:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ExamMoNiMenuFragment.class);
                break;
            // 模拟测评列表
            case 62:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ExamMoNiMenuFragment2.class);
                break;
            case 63:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ExamScoreGuessFragment2.class);
                break;

            case 64:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ExamScoreRankFragment.class);
                break;


            // 推荐简历
            case 65:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ResumeRecFramgnet.class);
                break;
            // 推荐职位
            case 66:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, JobIntentRecFragment.class);
                break;

            // 新建推荐工作经历

            case 67:
                // Only non-empty text is forwarded, under rec_work_exr_text.
                String hZText = getIntent().getStringExtra(EXTRA_TEXT);
                Bundle recExpTextMBundle = new Bundle();
                if (!TextUtils.isEmpty(hZText)) {
                    recExpTextMBundle.putSerializable("rec_work_exr_text", hZText);
                }
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, AddRecWorkExpFragment.class, recExpTextMBundle);
                break;
            // 报告列表

            case 68:
                // The report id stays a String and is not parsed to int, unlike the id branches
                // earlier in this switch.
                String reportId = getIntent().getStringExtra(EXTRA_TEXT);
                Bundle reportMBundle = new Bundle();
                if (!TextUtils.isEmpty(reportId)) {
                    reportMBundle.putSerializable("report_list_id", reportId);
                }
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, UserReportListFragment.class, reportMBundle);
                break;
            case 70:
                // Int under EXTRA_TEXT, defaulting to 0, boxed into extra_jb_id.
                int xumjbId = getIntent().getIntExtra(EXTRA_TEXT, 0);
                Bundle xumjbIdBundle = new Bundle();
                xumjbIdBundle.putSerializable("extra_jb_id", xumjbId);
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, XumuqJbFragment.class, xumjbIdBundle);
                break;

            case 71:

                // Branches from here to the end read no extras.
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, OthserSdkFragment.class);
                break;

            //我的猎访记录

            case 72:

                getFragmentHelper().loadFragment(R.id.my_content,
                        null, UserLookRecordFragment.class);
                break;
            //猎人的求职计划

            case 73:

                getFragmentHelper().loadFragment(R.id.my_content,
                        null, UserJobPlanFragment.class);
                break;

            case 74:

                getFragmentHelper().loadFragment(R.id.my_content,
                        null, OthserMsgGetListFragment.class);
                break;

            case 75:

                getFragmentHelper().loadFragment(R.id.my_content,
                        null, ResumeGetFragment.class);
                break;
            //行动轨迹
            case 76:
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, UserLocationGetFragment.class);
                break;
            case 77:
                // Highest page number handled; TYPE_OTHSER_PHONE_MSG_GET is 77, and any larger
                // value loads nothing.
                getFragmentHelper().loadFragment(R.id.my_content,
                        null, OthserPhoneMsgGetFragment.class);
                break;
        }
    }
}
