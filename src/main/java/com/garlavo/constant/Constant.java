/*
 * Holds app-wide constants: share titles, preference keys, flags, links to hosted pages, paging
 * and timing values, and file paths. Most members are static final, but the image links, the page
 * links and the two user fields are plain statics, so any code can reassign them at run time and
 * every reader then sees the new value. The callback in the http package uses SP_IM_TOKEN and
 * SP_TOKEN_ID as keys into PreferenceStore when it clears login data.
 */
package com.garlavo.constant;

public class Constant {

	public static final String EXAM_SHARE_TITLE = "海量题库，快来在线执兽考试!";

	/**
	 * Share titles, one for each kind of shared content: real questions, guessed scores, knowledge
	 * points and the end of an exam.
	 */
	public static final String EXAM_TRUE_QUESTION_SHARE_TITLE = "海量真题，快来在线执兽考试!";
	public static final String EXAM_GUESSE_SHARE_TITLE = "海量试题，快来预测你的考分!";
	public static final String EXAM_PONIT_SHARE_TITLE = "海量知识点，快来在线学习!";
	public static final String EXAM_END_TITLE = "海量真题，看谁能拿高分!";

	/**
	 * A progress cap of 95, kept below a full 100.
	 */
	public static final int PROGRESS_MAX = 95;
	/**
	 * 60 * 60 * 2 gives 7200, which is two hours when read as seconds.
	 */
	public static final int EXAM_TIME = 60 * 60 * 2;

	public static final String SP_USER_ID = "user_id";
	public static final String SP_USER_NAME = "sp_user_name";
	public static final String SP_USER_PHONE_MD5 = "sp_user_phone_md5";
	public static final String SP_USER_IMG = "user_img";
	public static final String SP_USER_ROLE = "user_role";
	public static final String SP_HOME_TABS = "sp_home_tabs";
	public static final String SP_LIVE_RECORD = "sp_live_record";
	public static final String SP_TOKEN_ID = "token_id";
	public static final String SP_DEVICE_ID = "device_id";
	/**
	 * A fixed device id value beside the SP_DEVICE_ID key; being a constant, it is the same on
	 * every install.
	 */
	public static final String SP_DEFAULT_DEVICE_ID = "1010101010";
	public static final String SP_SELECT_CITY = "select_city";
	public final static String SP_SHOW_HOME_BTM = "sp_show_home_btm";
	public final static String SP_IM_TOKEN = "my_im_token";
	/**
	 * Not final, so these default avatar links can be replaced at run time.
	 */
	public static String IM_HR_IMG = "https://api.jobsite.example/default/qydefault.jpg";
	public static String IM_USER_IMG = "https://api.jobsite.example/default/persondefault.png";

	/**
	 * Mutable holders for the current user's data, both starting as empty strings.
	 */
	public static String app_user_head = ""; // 用户头像
	public static String app_user_name = "";

	public static final String SP_TEMP_PHONE = "sp_temp_phone";

	public static final String LOIN_USER = "login_user";
	public static final String LOIN_HR = "login_hr";
	public static final String LOGIN_PHONE = "login_phone";

	/**
	 * Distinct int codes from 2 to 7; AT further down takes 1, so none of these codes matches it.
	 */
	public static final int TOPIC = 2;
	public static final int URL = 3;
	public static final int PHONE = 4;
	public static final int PHONE2 = 5;
	public static final int PHONE3 = 6;
	public static final int PHONE4 = 7;

	// 分享
	public static final class CommonSharePTag {

		public static final String SHARE_DEFUT_CLICK_URL = "http://www.jobsite.example/";
		public static final String SHARE_DEFUT_IMAGE_URL = "https://api.jobsite.example/default/kefudefault.png";

		public static final String SHOW_IM_TIPS = "show_im_tips";// 进入im页面是否没显示过简历引导提示
		public static final String SHOW_UP_TIPS = "show_up_tips";// 点赞按钮显示教程
		/**
		 * Names of preference flags, not the flag values themselves.
		 */
		public static final String IS_FIRST_OPEN_APP = "is_first_open_app";
		public static final String IS_OPEN_APP_SHOW = "is_open_app_show";
		public static final String IS_CAN_APP_INIT = "is_can_app_init";// 是否允许初始化
	}

	/**
	 * Keys that track the location permission state and two first-show flags.
	 */
	public static final String LOCATION_PERMISSION = "location_permission";
	public static final String REJECT_LOC_PERMISSION = "rejectLocationPermission";
	public static final String IS_FIRST_SHOW_NOTIFACATION = "is_first_show_notifacation";
	public static final String IS_FIRST_SHOW_AUTH = "is_first_show_auth";

	/**
	 * Links to hosted HTML pages; they are not final, so they can be reassigned.
	 */
	public static String APP_XIEYI = "https://api.jobsite.example/android/upload/agreement.html";

	public static String APP_TAKE_CASH_RULE = "https://api.jobsite.example/android/upload/take_cash_rule.html";

	public static String APP_SCORE_RULE = "https://api.jobsite.example/android/upload/score_rule.html";

	public static String APP_YISI = "https://api.jobsite.example/android/upload/secret.html";

	public static String LOAD_APP = "http://www.jobsite.example/mobile/app";

	public final static String DEFAULT_CITY = "北京市";

	// 每次拿十条数据给前台显示
	public static final long PAGE_SIZE = 10;
	// 最多加载1000条数据
	public static final long LOADMORE_TOTAL = 1000;

	/**
	 * One second when read as milliseconds.
	 */
	public static final long TOAST_TIME = 1000;

	/**
	 * 60000, which is one minute if counted in milliseconds.
	 */
	public static final long CODE_TIME = 60000;
	public static final int AT = 1;

	public static final String SP_SPLASH_PATH = "splash_path"; // 小程序启动页信息
	public static final String SP_SPLASH_OLD_PATH = "splash_old_path"; // 上次显示的小程序路径
	public static final String SP_SPLASH_URL = "splash_url"; // 小程序地址
	public static final String SP_COMMNENT_XMQ_SAVE = "sp_commnent_xmq_save"; // 保存未发送的评论
	/**
	 * Three separate keys, one for each stored city slot.
	 */
	public static final String SP_NEAR_REQUEST_CITY1 = "near_request_city1";
	public static final String SP_NEAR_REQUEST_CITY2 = "near_request_city2";
	public static final String SP_NEAR_REQUEST_CITY3 = "near_request_city3";

	public static final String SP_LAT = "sp_lat";// 纬度
	public static final String SP_LONG = "sp_long";// 经度

	public static final String SP_HR_JOB_NAME_REC = "hr_job_name_rec";
	public static final String SP_IMG_XMQ_SAVE = "sp_img_xmq_save";
	public static final String SP_HOME_WX_SERVCE = "sp_home_wx_servce"; // 微信客服

	public static final class FilePath {
		/**
		 * Both paths name the same folder, so picked photos and the image cache share one
		 * directory.
		 */
		public static final String PHOTO_PICKER_PATH = "/garlavo/Images/";
		// 系统地缓存地址
		public static final String IMAGE_LOADER_CACHE_PATH = "/garlavo/Images/";
	}
}
