package com.garlavo;

public final class R {
    public static final class ViewIds {
        public static final int activity_main_layout = 2131296343;
        public static final int all_check = 2131296359;
        public static final int all_check_layout = 2131296360;
        public static final int all_num = 2131296361;
        public static final int appbar_layout = 2131296367;
        public static final int arrow_view = 2131296369;
        public static final int ask_mian_layout = 2131296371;
        public static final int auto = 2131296373;
        public static final int back_btn = 2131296380;
        public static final int back_btn2 = 2131296381;
        public static final int baoming = 2131296384;
        public static final int baseVideoView = 2131296386;
        public static final int bottom_bar = 2131296395;
        public static final int bottom_line = 2131296396;
        public static final int bottom_trans_layout = 2131296398;
        public static final int btDel = 2131296403;
        public static final int btmInc = 2131296407;
        public static final int btm_view = 2131296408;
        public static final int btn = 2131296409;
        public static final int btn1 = 2131296410;
        public static final int btn2 = 2131296411;
        public static final int btn3 = 2131296412;
        public static final int btn_back = 2131296417;
        public static final int btn_bind = 2131296418;
        public static final int btn_buy = 2131296419;
        public static final int btn_cancel = 2131296420;
        public static final int btn_comment = 2131296421;
        public static final int btn_complete = 2131296423;
        public static final int btn_contact = 2131296424;
        public static final int btn_deliver = 2131296428;
        public static final int btn_im = 2131296430;
        public static final int btn_login = 2131296431;
        public static final int btn_look = 2131296432;
        public static final int btn_ok = 2131296433;
        public static final int btn_out_cahe = 2131296435;
        public static final int btn_pay = 2131296437;
        public static final int btn_register = 2131296438;
        public static final int btn_release = 2131296439;
        public static final int btn_save = 2131296440;
        public static final int btn_score = 2131296441;
        public static final int btn_send = 2131296442;
        public static final int btn_share = 2131296443;
        public static final int btn_submit = 2131296447;
        public static final int btn_submit2 = 2131296448;
        public static final int btn_submit_email = 2131296449;
        public static final int btn_submit_phone = 2131296450;
        public static final int btn_take = 2131296451;
        public static final int btn_to_job = 2131296452;
        public static final int btn_to_jump = 2131296453;
        public static final int btn_to_live = 2131296454;
        public static final int btn_up = 2131296456;
        public static final int buttom_line = 2131296457;
        public static final int cardView = 2131296462;
        public static final int card_view = 2131296463;
        public static final int cardview = 2131296464;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_exception = 2131231012;

        public static final int ic_eye_show_content_off = 2131231013;

        public static final int ic_eye_show_content_on = 2131231014;

        public static final int ic_feedback = 2131231015;

        public static final int ic_fujian = 2131231016;

        public static final int ic_fujin_location = 2131231017;

        public static final int ic_gs = 2131231018;

        public static final int ic_guanyu = 2131231019;

        public static final int ic_has_invited = 2131231020;

        public static final int ic_have_checked = 2131231021;

        public static final int ic_head_girl = 2131231022;

        public static final int ic_head_man = 2131231023;

        public static final int ic_home_del = 2131231024;

        public static final int ic_hr_delete = 2131231025;

        public static final int ic_hr_edit = 2131231026;

        public static final int ic_hr_me_top_bg = 2131231027;

        public static final int ic_hr_selc_down = 2131231028;

        public static final int ic_hr_selc_up = 2131231029;

        public static final int ic_hr_share = 2131231030;

        public static final int ic_hunter_button_bg = 2131231031;

        public static final int ic_hunter_shang = 2131231032;

        public static final int ic_hunter_xia = 2131231033;

        public static final int ic_into_wx = 2131231034;

        public static final int ic_into_wx_exam_bg = 2131231035;

        public static final int ic_item_exam_search = 2131231036;

        public static final int ic_job_plan = 2131231037;

        public static final int ic_job_tab_shuaxin = 2131231038;

        public static final int ic_launcher_background = 2131231040;

        public static final int ic_level1 = 2131231041;

        public static final int ic_level10 = 2131231042;

        public static final int ic_level11 = 2131231043;

        public static final int ic_level12 = 2131231044;

        public static final int ic_level2 = 2131231045;

        public static final int ic_level3 = 2131231046;

        public static final int ic_level4 = 2131231047;

        public static final int ic_level5 = 2131231048;

        public static final int ic_level6 = 2131231049;

        public static final int ic_level7 = 2131231050;

        public static final int ic_level8 = 2131231051;

        public static final int ic_level9 = 2131231052;

        public static final int ic_lianxiwomen = 2131231053;

        public static final int ic_like = 2131231054;

        public static final int ic_live_share = 2131231055;

        public static final int ic_location = 2131231056;

        public static final int ic_location_red = 2131231057;

        public static final int ic_login_change = 2131231058;

        public static final int ic_main_item_bg = 2131231062;

        public static final int ic_main_live11 = 2131231063;

        public static final int ic_main_menu_bg = 2131231064;

        public static final int ic_main_mutong = 2131231065;

        public static final int ic_main_rec = 2131231066;

        public static final int ic_main_recommend_bg = 2131231067;

        public static final int ic_main_title = 2131231068;

        public static final int ic_map_back = 2131231069;

        public static final int ic_menu_setting = 2131231070;

        public static final int ic_mian_hunter = 2131231071;

        public static final int ic_mian_job_rec = 2131231072;

        public static final int ic_mian_left = 2131231073;

        public static final int ic_mian_nearby = 2131231074;

        public static final int ic_mian_rec_company = 2131231075;

        public static final int ic_mianshi_contact = 2131231076;

        public static final int ic_mianshi_location = 2131231077;

        public static final int ic_mianshi_other = 2131231078;

        public static final int ic_mianshi_time = 2131231079;

        public static final int ic_more = 2131231080;

        public static final int ic_more_job = 2131231081;

        public static final int ic_mt_zhibo = 2131231082;

        public static final int ic_my_location = 2131231087;

        public static final int ic_new = 2131231088;

        public static final int ic_niming_nom = 2131231089;

        public static final int ic_no_look = 2131231090;

        public static final int ic_no_resume = 2131231091;

        public static final int ic_password = 2131231093;

        public static final int ic_pause = 2131231094;

        public static final int ic_phone = 2131231095;

        public static final int ic_photo = 2131231096;

        public static final int ic_photo_loading = 2131231097;

        public static final int ic_point_normal_dark = 2131231098;

        public static final int ic_point_selected_main_color = 2131231099;

        public static final int ic_progress_circle_white = 2131231100;

        public static final int ic_rec_arrow = 2131231101;

        public static final int ic_rec_banner = 2131231102;

        public static final int ic_record = 2131231103;

        public static final int ic_record_play = 2131231104;

        public static final int ic_record_stop = 2131231105;

        public static final int ic_record_yy = 2131231106;

        public static final int ic_reset = 2131231107;

        public static final int ic_resume_big_bg = 2131231108;

        public static final int ic_resume_shuaxin = 2131231109;

        public static final int ic_resume_top_bg = 2131231110;

        public static final int ic_return_right = 2131231111;

        public static final int ic_right_more = 2131231112;

        public static final int ic_rlzyxkz = 2131231113;

        public static final int ic_rmb = 2131231114;

        public static final int ic_rpo_top = 2131231115;

        public static final int ic_score_bg = 2131231116;

        public static final int ic_score_big_nom = 2131231117;

        public static final int ic_score_big_sel = 2131231118;

        public static final int ic_score_look = 2131231119;

        public static final int ic_score_nom = 2131231120;

        public static final int ic_score_sel = 2131231121;

        public static final int ic_search_down = 2131231122;

        public static final int ic_search_right = 2131231123;

        public static final int ic_send = 2131231124;

        public static final int ic_set_up = 2131231125;

        public static final int ic_setting = 2131231126;

        public static final int ic_shouji_login = 2131231127;

        public static final int ic_siliao = 2131231128;

        public static final int ic_song = 2131231129;

        public static final int ic_sreach = 2131231130;

        public static final int ic_star_left = 2131231131;

        public static final int ic_star_right = 2131231132;

        public static final int ic_start_nom = 2131231133;

        public static final int ic_start_sel = 2131231134;

        public static final int ic_submit = 2131231135;

        public static final int ic_tel_us = 2131231136;

        public static final int ic_top_back = 2131231137;

        public static final int ic_tousu = 2131231138;

        public static final int ic_unlike = 2131231139;

        public static final int ic_video_empty = 2131231140;

        public static final int ic_voice_receive = 2131231144;

        public static final int ic_voice_receive_play1 = 2131231145;

        public static final int ic_voice_receive_play2 = 2131231146;

        public static final int ic_voice_receive_play3 = 2131231147;

        public static final int ic_w_pyq = 2131231150;

        public static final int ic_w_qq = 2131231151;

        public static final int ic_w_qzone = 2131231152;

        public static final int ic_w_sinaweibo = 2131231153;

        public static final int ic_w_wx = 2131231154;

        public static final int ic_w_xiazai = 2131231155;

        public static final int ic_weibiaoti = 2131231156;

        public static final int ic_weixin_gzhhao = 2131231157;

        public static final int ic_wzhaop = 2131231158;

        public static final int ic_wzhp_phone = 2131231159;

        public static final int ic_x = 2131231160;

        public static final int ic_xmq_share = 2131231161;

        public static final int ic_xumq_comment = 2131231162;

        public static final int ic_yangzi = 2131231163;

        public static final int ic_yimiao = 2131231164;

        public static final int ic_yuan_bg = 2131231165;

        public static final int ic_yy = 2131231166;

        public static final int ic_yyzz = 2131231167;

        public static final int ic_zhibo = 2131231168;

        public static final int ic_zhibo_dialog = 2131231169;

        public static final int icon_account = 2131231170;

        public static final int icon_auth = 2131231171;

        public static final int icon_back = 2131231172;

        public static final int icon_base_information = 2131231173;

        public static final int icon_bianji_bg = 2131231174;

        public static final int icon_contas_user = 2131231176;

        public static final int icon_filterdown = 2131231178;

        public static final int icon_filterup = 2131231179;

        public static final int icon_home_letters = 2131231181;

        public static final int icon_hr_msg = 2131231182;

        public static final int icon_play1 = 2131231183;

        public static final int icon_play2 = 2131231184;

        public static final int icon_rec_job = 2131231186;

        public static final int icon_record = 2131231187;

        public static final int icon_select_point = 2131231188;

        public static final int icon_slat_down = 2131231189;

        public static final int icon_slat_down2 = 2131231190;

        public static final int icon_slat_up = 2131231191;

        public static final int icon_vip_tag = 2131231193;

        public static final int icon_youxiang = 2131231194;

        public static final int icon_zhujia = 2131231195;

        public static final int iconfontdianhua = 2131231196;

        public static final int iconsheji = 2131231197;

        public static final int img_delete = 2131231200;

        public static final int img_loading = 2131231201;

        public static final int img_loading_error = 2131231202;

        public static final int img_user_guide1 = 2131231203;

        public static final int img_user_guide2 = 2131231204;

        public static final int img_user_guide3 = 2131231205;

        public static final int item_selector_bg = 2131231206;

        public static final int jiangbei = 2131231207;

        public static final int jianli_icon = 2131231208;

        public static final int jiaoliu_icon = 2131231209;

        public static final int jiechubangding = 2131231210;

        public static final int jinjizhaopin_icon = 2131231211;

        public static final int jinpai = 2131231212;

        public static final int jipin = 2131231213;

        public static final int job_bg_selector = 2131231214;

        public static final int julilujing = 2131231224;

        public static final int kaiguan1 = 2131231225;

        public static final int kaiguan2 = 2131231226;

        public static final int kaoshi = 2131231227;

        public static final int kaoti_bg = 2131231228;

        public static final int kaoti_icon = 2131231229;

        public static final int kaotitanchuang = 2131231230;

        public static final int kec = 2131231231;

        public static final int label_discovery = 2131231232;

        public static final int label_hr_discovery = 2131231233;

        public static final int label_hr_three = 2131231234;

        public static final int label_kaoshi = 2131231235;

        public static final int label_mine = 2131231236;

        public static final int label_practice = 2131231237;

        public static final int label_resume = 2131231238;

        public static final int label_tree = 2131231239;

        public static final int layer_gray_stroke_corner_item_single = 2131231240;

        public static final int layer_white_stroke_corner_item_single = 2131231241;

        public static final int layer_white_stroke_share_title_corner = 2131231242;

        public static final int lijizhifu = 2131231243;

        public static final int liulan = 2131231244;

        public static final int live1 = 2131231245;

        public static final int live2 = 2131231246;

        public static final int live3 = 2131231247;

        public static final int live_song_search_edittext_shape = 2131231248;

        public static final int loading1 = 2131231249;

        public static final int loading2 = 2131231250;

        public static final int loading3 = 2131231251;

        public static final int loading4 = 2131231252;

        public static final int location_marker = 2131231254;

        public static final int login_bg_n = 2131231255;

        public static final int login_bg_s = 2131231256;

        public static final int login_round_btn_selector = 2131231257;

        public static final int logo_qq = 2131231258;

        public static final int mailbox = 2131231267;

        public static final int main_tab_1 = 2131231268;

        public static final int main_tab_2 = 2131231269;

        public static final int main_tab_3 = 2131231270;

        public static final int map_zoom_in_state = 2131231271;

        public static final int map_zoom_out_state = 2131231272;

        public static final int mima = 2131231283;

        public static final int money = 2131231284;

        public static final int monikaoshi = 2131231285;

        public static final int mutongxuetang = 2131231296;

        public static final int my_video_seek_thumb = 2131231297;

        public static final int my_video_seek_thumb_normal = 2131231298;

        public static final int my_video_seek_thumb_pressed = 2131231299;

        public static final int notepng = 2131231301;

        public static final int nsdk_icon_select_shadow = 2131231314;

        public static final int nsdk_ipo_main_icon_zoomin = 2131231315;

        public static final int nsdk_ipo_main_icon_zoomin_dis = 2131231316;

        public static final int nsdk_ipo_main_icon_zoomout = 2131231317;

        public static final int nsdk_ipo_main_icon_zoomout_dis = 2131231318;

        public static final int online_search_edittext_shape = 2131231320;

        public static final int pengyouquan = 2131231322;

        public static final int plugin_location = 2131231324;

        public static final int plugin_location_pressed = 2131231325;

        public static final int plugin_location_selector = 2131231326;

        public static final int plus_exam = 2131231327;

        public static final int point1 = 2131231328;

        public static final int position_icon = 2131231329;

        public static final int profile_selector = 2131231334;

        public static final int profile_selector2 = 2131231335;

        public static final int progressbar = 2131231336;

        public static final int progressbar_orange_selector = 2131231337;

        public static final int qhyuyin = 2131231338;

        public static final int qiehuan_icon = 2131231339;

        public static final int qq = 2131231372;

        public static final int quxiao = 2131231373;

        public static final int rc_white_bg_shape = 2131231697;

        public static final int recommend = 2131231698;

        public static final int report_fill = 2131231711;

        public static final int resume_progressbar = 2131231712;

        public static final int resume_scale_progressbar = 2131231713;

        public static final int resume_top_gradient = 2131231714;

        public static final int resume_top_gradient2 = 2131231715;

        public static final int right = 2131231716;

        public static final int rotate_live_progress_red = 2131231717;

        public static final int rotate_live_progress_white = 2131231718;

        public static final int rotate_progress_white = 2131231719;

        public static final int rotate_voice_progress_white = 2131231720;

        public static final int rotate_xlistview_progress_head = 2131231721;

        public static final int saixuan = 2131231722;

        public static final int search_exam = 2131231724;

        public static final int selector_collection_img_state = 2131231727;

        public static final int selector_edt_delete = 2131231728;

        public static final int selector_exam_card = 2131231729;

        public static final int selector_filter_hr_img_state = 2131231730;

        public static final int selector_filter_img_state = 2131231731;

        public static final int selector_fitler_text_color_state = 2131231732;

        public static final int selector_jb_state = 2131231733;

        public static final int selector_login_state = 2131231734;

        public static final int selector_look_state = 2131231735;

        public static final int selector_point = 2131231738;

        public static final int selector_praise_img_state = 2131231739;

        public static final int selector_praise_text_color_state = 2131231740;

        public static final int selector_release_job_state = 2131231741;

        public static final int selector_vip_top_state = 2131231743;

        public static final int selector_wafare_tag_state = 2131231744;

        public static final int selector_white_gray_stroke_corner_item_single = 2131231745;

        public static final int selector_xieyi_state2 = 2131231746;

        public static final int send_bg = 2131231747;

        public static final int shangchuan = 2131231748;

        public static final int shangla = 2131231749;

        public static final int shangyiti = 2131231750;

        public static final int shape_company_score_color = 2131231751;

        public static final int shape_corner_gray_bg_storke_white = 2131231754;

        public static final int shape_corner_gray_bg_storke_white0 = 2131231755;

        public static final int shape_dash_line1 = 2131231756;

        public static final int shape_dash_line2 = 2131231757;

        public static final int shape_exam_btn = 2131231758;

        public static final int shape_exam_wx = 2131231759;

        public static final int shape_f5_bg = 2131231760;

        public static final int shape_f9_bg_f9 = 2131231761;

        public static final int shape_garey_bg_25dp = 2131231762;

        public static final int shape_garey_color_5 = 2131231763;

        public static final int shape_gressn_bg_25dp = 2131231764;

        public static final int shape_heard_bg = 2131231765;

        public static final int shape_img_code_10dp = 2131231766;

        public static final int shape_init_bg = 2131231767;

        public static final int shape_jb_tag_s = 2131231768;

        public static final int shape_jifen_bg = 2131231769;

        public static final int shape_job_rec_bg_10dp = 2131231770;

        public static final int shape_main_color_3 = 2131231771;

        public static final int shape_main_color_4 = 2131231772;

        public static final int shape_main_color_bg = 2131231773;

        public static final int shape_main_paress_color = 2131231774;

        public static final int shape_main_proess_color_4 = 2131231775;

        public static final int shape_search = 2131231780;

        public static final int shape_tag_flow = 2131231781;

        public static final int shape_top_white_bg = 2131231782;

        public static final int shape_vip_top_n = 2131231784;

        public static final int shape_vip_top_s = 2131231785;

        public static final int shape_vip_top_s2 = 2131231786;

        public static final int shape_vip_top_s3 = 2131231787;

        public static final int shape_wafare_selecter_n = 2131231788;

        public static final int shape_white_all10 = 2131231789;

        public static final int shape_white_all5 = 2131231790;

        public static final int shape_white_bg = 2131231791;

        public static final int shape_white_bg_10dp = 2131231792;

        public static final int shape_white_bg_15dp = 2131231793;

        public static final int shape_white_bg_25dp = 2131231794;

        public static final int shape_white_bg_4dp = 2131231795;

        public static final int shape_white_bg_6dp = 2131231796;

        public static final int shape_white_bg_f9 = 2131231797;

        public static final int shape_white_bg_f9_r4 = 2131231798;

        public static final int shijian = 2131231799;

        public static final int shoucang = 2131231800;

        public static final int shoudao = 2131231801;

        public static final int shouji = 2131231802;

        public static final int shoushuo = 2131231803;

        public static final int shouyikaoshi_bg = 2131231804;

        public static final int shuaxin = 2131231805;

        public static final int siliao = 2131231806;

        public static final int stage = 2131231807;

        public static final int successfulhints = 2131231809;

        public static final int switch_bg_normal = 2131231810;

        public static final int switch_bg_selected = 2131231811;

        public static final int switch_selector_green = 2131231812;

        public static final int switch_white_circle_normal = 2131231813;

        public static final int switch_white_circle_selected = 2131231814;

        public static final int switch_white_circle_selector = 2131231815;

        public static final int tiaofu = 2131231818;

        public static final int tijiao = 2131231819;

        public static final int tiku = 2131231820;

        public static final int tiku_bg = 2131231821;

        public static final int tiku_icon = 2131231822;

        public static final int title_menu_message = 2131231823;

        public static final int tixian = 2131231824;

        public static final int tongguo = 2131231825;

        public static final int tongpai = 2131231826;

        public static final int touxiang = 2131231829;

        public static final int tuijian = 2131231830;

        public static final int tupianimgyulan = 2131231831;

        public static final int tupianyulan = 2131231832;

        public static final int uncheck_bg = 2131231966;

        public static final int unsend_bg = 2131231967;

        public static final int wdecuoti = 2131231968;

        public static final int wdeshouchang = 2131231969;

        public static final int weixin = 2131231970;

        public static final int weixin_bind = 2131231971;

        public static final int weixuanzhong = 2131231972;

        public static final int weizhi = 2131231973;

        public static final int wenda = 2131231974;

        public static final int wendang = 2131231975;

        public static final int wx = 2131231976;

        public static final int wxbg = 2131231977;

        public static final int xiala = 2131231978;

        public static final int xianxia = 2131231979;

        public static final int xiaosanjiao = 2131231980;

        public static final int xiaoxi = 2131231981;

        public static final int xiayiti = 2131231982;

        public static final int xiazai = 2131231983;

        public static final int xiugaibiji = 2131231984;

        public static final int xlistview_arrow = 2131231985;

        public static final int xlistview_arrow01 = 2131231986;

        public static final int xuanshang = 2131231987;

        public static final int xuanshang1 = 2131231988;

        public static final int xuetang = 2131231989;

        public static final int xumuzhibo_bg = 2131231990;

        public static final int xuq_popwindow_bg = 2131231991;

        public static final int xx = 2131231992;

        public static final int yangzhi = 2131231993;

        public static final int yangzi = 2131231994;

        public static final int yanjing_copy = 2131231995;

        public static final int yanjing_copy1 = 2131231996;

        public static final int yingbo = 2131231997;

        public static final int yinpai = 2131231998;

        public static final int yishoucangyingyuan = 2131231999;

        public static final int yituijian = 2131232000;

        public static final int ym = 2131232001;

        public static final int yuce = 2131232002;

        public static final int yuce_icon = 2131232003;

        public static final int yzm = 2131232004;

        public static final int zengjia = 2131232005;

        public static final int zengqiangjianli = 2131232006;

        public static final int zhaoxiangji = 2131232007;

        public static final int zhengque = 2131232008;

        public static final int zhengque_no = 2131232009;

        public static final int zhengque_white = 2131232010;

        public static final int zhenti_bg = 2131232011;

        public static final int zhibo = 2131232012;

        public static final int zhibo_red = 2131232013;

        public static final int zhimingqiye_icon = 2131232014;

        public static final int zhisdian = 2131232015;

        public static final int zhishi_bg = 2131232016;

        public static final int zhishi_icon = 2131232017;

        public static final int zhiyeshouye_bg = 2131232018;

        public static final int zhuanhuan = 2131232019;

        public static final int zixun = 2131232020;

        public static final int zpzw = 2131232021;

        public static final int zuoji = 2131232022;
    }
}
