/*
 * Collects shared constants: key strings, display texts, web addresses, time spans and type codes,
 * plus several non-final static fields. The final fields never change. userName, userAvatar, the
 * URL fields and the IM sender values are public mutable statics with no synchronization, so any
 * code may overwrite them and readers see the latest assignment.
 */
package config;

public class AppConstants {
    /**
     * userId and imToken are final keys, unlike userName and userAvatar below.
     */
    public final static String userId = "user_id";
    public final static String imToken = "my_im_token";
    /** The user's name and avatar as the last home feed gave them. */
    public static String userName;
    /**
     * Like userName, it starts null until assigned.
     */
    public static String userAvatar;

    public static final class ImageDirs {
        /**
         * Both directory fields hold the same path, so images and their cache share one folder.
         */
        public static final String imageDirectory = "/demoapp/Images/";
        public static final String imageCacheDirectory = "/demoapp/Images/";
    }

    public static final String splashUrl = "splash_url";
    public static final String splashPath = "splash_path";
    public static final String splashOldPath = "splash_old_path";
    public static final String homeTabs = "sp_home_tabs";
    public static final String homeWxService = "sp_home_wx_servce";

    public static final class FlagKeys {
        public static final String firstOpenApp = "is_first_open_app";
        public static final String openAppShown = "is_open_app_show";
        public static final String canAppInit = "is_can_app_init";
        public static final String showUpTips = "show_up_tips";
        public static final String showImTips = "show_im_tips";
        public static final String getImList = "get_im_list";
        /**
         * These two are web addresses, not keys, even though they sit in FlagKeys.
         */
        public static final String companySiteUrl = "http://www.demoapp.example/";
        public static final String kefuDefaultAvatar = "https://api.demoapp.example/default/kefudefault.png";
    }


   /**
    * No unit is stated here, unlike the millisecond fields below.
    */
   public static final long shortDelay = 10L;

    /**
     * 7200 seconds is two hours.
     */
    public static final int tokenTimeoutSeconds = 7200;
    public static final long secondMillis = 1000L;
    /**
     * 60000 equals 60 times secondMillis.
     */
    public static final long minuteMillis = 60000L;
    /**
     * Same value as secondMillis, one second.
     */
    public static final long pollIntervalMillis = 1000L;

    public static final int PAGE_SIZE = 95;

    /**
     * These capitalised keys are final strings like the camel-case keys above; only the naming
     * style differs.
     */
    public final static String USER_IMG = "user_img";
    public final static String SP_USER_NAME = "sp_user_name";
    public final static String SP_TEMP_PHONE = "sp_temp_phone";
    public final static String SP_USER_PHONE_MD5 = "sp_user_phone_md5";
    public final static String SELECT_CITY = "select_city";

    public final static String NEAR_REQUEST_CITY1 = "near_request_city1";
    public final static String NEAR_REQUEST_CITY2 = "near_request_city2";
    public final static String NEAR_REQUEST_CITY3 = "near_request_city3";
    public final static String HR_JOB_NAME_REC = "hr_job_name_rec";

    public final static String TOKEN_ID = "token_id";
    public final static String USER_ROLE = "user_role";
    /**
     * Unlike the keys around it, this holds a string of digits rather than a snake_case name.
     */
    public final static String FIXED_DEVICE_CODE = "1010101010";
    public final static String DEVICE_ID = "device_id";

    /**
     * Consecutive codes 1 through 7, each equal to the number in its name.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;

    public final static String LOCATION_PERMISSION = "location_permission";
    public final static String REJECT_LOCATION_PERMISSION = "rejectLocationPermission";

    public static final String loginUser = "login_user";
    public static final String loginHr = "login_hr";
    public static final String loginPhone = "login_phone";
    /**
     * A literal city name, not a key, unlike the strings around it.
     */
    public static final String defaultCity = "北京市";
    public final static String SP_LONG = "sp_long";
    public final static String SP_LAT = "sp_lat";
    public static final String SP_SHOW_HOME_BTM = "sp_show_home_btm";
    public static final String SP_IMG_XMQ_SAVE = "sp_img_xmq_save";
    public static final String SP_COMMNENT_XMQ_SAVE = "sp_commnent_xmq_save";
    public static final String SP_LIVE_RECORD = "sp_live_record";

    /**
     * These URLs are not final, so code can repoint them at runtime.
     */
    public static String secretUrl = "https://api.demoapp.example/android/upload/secret.html";
    public static String agreementUrl = "https://api.demoapp.example/android/upload/agreement.html";
    public static String scoreRuleUrl = "https://api.demoapp.example/android/upload/score_rule.html";
    public static String takeCashRuleUrl = "https://api.demoapp.example/android/upload/take_cash_rule.html";
    public static String defaultPersonAvatarUrl = "https://api.demoapp.example/default/persondefault.png";
    public static String defaultCompanyLogoUrl = "https://api.demoapp.example/default/qydefault.jpg"; // 公司默认头像

    /**
     * User-facing prompt texts rather than keys.
     */
    public static final String TIP_REAL_EXAM = "海量真题，快来在线执兽考试!";
    public static final String TIP_REAL_EXAM_SCORE = "海量真题，看谁能拿高分!";
    public static final String TIP_KNOWLEDGE = "海量知识点，快来在线学习!";
    public static final String TIP_PREDICT = "海量试题，快来预测你的考分!";
    public static final String TIP_ONLINE_EXAM = "海量题库，快来在线执兽考试!";
    public final static String IS_FIRST_SHOW_AUTH = "is_first_show_auth";
    public static final String firstNotificationFlag = "is_first_show_notifacation";

    /**
     * Not final. The two IM sender values start as empty strings and can be reassigned.
     */
    public static String webBaseUrl = "http://www.demoapp.example/mobile/app";
    /**
     * Concatenating these before any assignment adds nothing, rather than the text null.
     */
    public static String imUserName = "";
    public static String imUserAvatar = "";
}
