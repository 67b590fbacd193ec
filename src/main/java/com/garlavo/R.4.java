package com.garlavo;

/**
 * Generated resource identifiers.
 */
public final class R {

    /**
     * View identifier constants.
     */
    public static final class ViewIds {
        private ViewIds() {
        }

        public static final int tv_praise_num = 2131298353;

        public static final int tv_price = 2131298354;

        public static final int tv_price1 = 2131298355;

        public static final int tv_price2 = 2131298356;

        public static final int tv_progress = 2131298357;

        public static final int tv_prompt = 2131298358;

        public static final int tv_pwd_login = 2131298359;

        public static final int tv_qq = 2131298360;

        public static final int tv_qq1 = 2131298361;

        public static final int tv_rank = 2131298362;

        public static final int tv_rank1 = 2131298363;

        public static final int tv_rank2 = 2131298364;

        public static final int tv_rank3 = 2131298365;

        public static final int tv_rank4 = 2131298366;

        public static final int tv_read_idcard = 2131298367;

        public static final int tv_rec = 2131298368;

        public static final int tv_rec_num = 2131298369;

        public static final int tv_recommend = 2131298372;

        public static final int tv_recommend_title = 2131298373;

        public static final int tv_record = 2131298374;

        public static final int tv_record2 = 2131298375;

        public static final int tv_record_top = 2131298376;

        public static final int tv_refresh = 2131298377;

        public static final int tv_refresh_num = 2131298378;

        public static final int tv_refresh_sub = 2131298379;

        public static final int tv_register = 2131298380;

        public static final int tv_register_hr = 2131298381;

        public static final int tv_register_user = 2131298382;

        public static final int tv_rel = 2131298384;

        public static final int tv_rel_top = 2131298385;

        public static final int tv_release = 2131298386;

        public static final int tv_relsea = 2131298387;

        public static final int tv_remark = 2131298388;

        public static final int tv_remmend = 2131298389;

        public static final int tv_reply = 2131298392;

        public static final int tv_reply_num = 2131298393;

        public static final int tv_rest = 2131298394;

        public static final int tv_resume = 2131298396;

        public static final int tv_resume_status = 2131298397;

        public static final int tv_right = 2131298399;

        public static final int tv_rpo_comment = 2131298401;

        public static final int tv_salary = 2131298402;

        public static final int tv_save = 2131298403;

        public static final int tv_scale = 2131298404;

        public static final int tv_school = 2131298405;

        public static final int tv_school_name = 2131298406;

        public static final int tv_score = 2131298407;

        public static final int tv_score1 = 2131298408;

        public static final int tv_score2 = 2131298409;

        public static final int tv_score3 = 2131298410;

        public static final int tv_score4 = 2131298411;

        public static final int tv_search = 2131298412;

        public static final int tv_search_hint = 2131298413;

        public static final int tv_see_address = 2131298414;

        public static final int tv_see_contacts = 2131298415;

        public static final int tv_see_time = 2131298416;

        public static final int tv_sel = 2131298417;

        public static final int tv_sel_all = 2131298418;

        public static final int tv_send_time = 2131298420;

        public static final int tv_sex = 2131298421;

        public static final int tv_share = 2131298422;

        public static final int tv_socres = 2131298425;

        public static final int tv_sort = 2131298426;

        public static final int tv_sort2 = 2131298427;

        public static final int tv_specialty = 2131298428;

        public static final int tv_start_time = 2131298429;

        public static final int tv_status = 2131298430;

        public static final int tv_status1 = 2131298431;

        public static final int tv_status2 = 2131298432;

        public static final int tv_status3 = 2131298433;

        public static final int tv_status4 = 2131298434;

        public static final int tv_status5 = 2131298435;

        public static final int tv_sub1 = 2131298436;

        public static final int tv_sub2 = 2131298437;

        public static final int tv_sub3 = 2131298438;

        public static final int tv_sub4 = 2131298439;

        public static final int tv_sub5 = 2131298440;

        public static final int tv_sub_error = 2131298441;

        public static final int tv_submit = 2131298442;

        public static final int tv_tab1 = 2131298443;

        public static final int tv_tab2 = 2131298444;

        public static final int tv_tab3 = 2131298445;

        public static final int tv_tab4 = 2131298446;

        public static final int tv_tag = 2131298447;

        public static final int tv_tag1 = 2131298448;

        public static final int tv_tag2 = 2131298449;

        public static final int tv_tag3 = 2131298450;

        public static final int tv_tag4 = 2131298451;

        public static final int tv_tag_title = 2131298452;

        public static final int tv_take_error = 2131298453;

        public static final int tv_take_good = 2131298454;

        public static final int tv_take_question = 2131298455;

        public static final int tv_take_total = 2131298456;

        public static final int tv_teach_exp = 2131298457;

        public static final int tv_teacher = 2131298458;

        public static final int tv_teacher_desc = 2131298459;

        public static final int tv_test = 2131298460;

        public static final int tv_tiku = 2131298462;

        public static final int tv_tilte = 2131298463;

        public static final int tv_tilte1 = 2131298464;

        public static final int tv_tilte2 = 2131298465;

        public static final int tv_time = 2131298466;

        public static final int tv_time1 = 2131298467;

        public static final int tv_time2 = 2131298468;

        public static final int tv_time_address = 2131298469;

        public static final int tv_time_end = 2131298470;

        public static final int tv_tip = 2131298471;

        public static final int tv_tip1 = 2131298472;

        public static final int tv_tip2 = 2131298473;

        public static final int tv_title = 2131298475;

        public static final int tv_title0 = 2131298476;

        public static final int tv_title1 = 2131298477;

        public static final int tv_title2 = 2131298478;

        public static final int tv_title20 = 2131298479;

        public static final int tv_title3 = 2131298480;

        public static final int tv_title4 = 2131298481;

        public static final int tv_title5 = 2131298482;

        public static final int tv_title6 = 2131298483;

        public static final int tv_title_location = 2131298484;

        public static final int tv_title_num = 2131298485;

        public static final int tv_title_sub = 2131298486;

        public static final int tv_title_website = 2131298487;

        public static final int tv_titlt = 2131298488;

        public static final int tv_to_resume = 2131298489;

        public static final int tv_toast = 2131298490;

        public static final int tv_top = 2131298491;

        public static final int tv_top_title = 2131298492;

        public static final int tv_total = 2131298493;

        public static final int tv_total_num = 2131298494;

        public static final int tv_total_score = 2131298495;

        public static final int tv_trade = 2131298496;

        public static final int tv_type = 2131298497;

        public static final int tv_up = 2131298500;

        public static final int tv_up_resume = 2131298501;

        public static final int tv_url = 2131298502;

        public static final int tv_version = 2131298504;

        public static final int tv_vip_hint = 2131298505;

        public static final int tv_vip_level = 2131298506;

        public static final int tv_vip_time = 2131298507;

        public static final int tv_vip_title = 2131298508;

        public static final int tv_wage = 2131298509;

        public static final int tv_way = 2131298510;

        public static final int tv_website = 2131298511;

        public static final int tv_weburl = 2131298512;

        public static final int tv_work = 2131298513;

        public static final int tv_work_exp = 2131298514;

        public static final int tv_work_status = 2131298515;

        public static final int tv_worke_time = 2131298516;

        public static final int tv_wx = 2131298517;

        public static final int tv_wx1 = 2131298518;

        public static final int tv_wxq = 2131298519;

        public static final int tv_xingzhi = 2131298520;

        public static final int tv_xinzi = 2131298521;

        public static final int tv_xueli = 2131298522;

        public static final int tv_xuli = 2131298523;

        public static final int tv_yaoqing = 2131298524;

        public static final int tv_year = 2131298525;

        public static final int tv_youshi = 2131298526;

        public static final int tv_ys = 2131298527;

        public static final int tv_yy_time = 2131298528;

        public static final int tv_zhuanye = 2131298529;

        public static final int tv_zuo = 2131298530;

        public static final int type_tablayout = 2131298533;

        public static final int type_viewpager = 2131298534;

        public static final int uc_viewpager = 2131298535;

        public static final int user_show = 2131298544;

        public static final int vertical = 2131298546;

        public static final int view = 2131298549;

        public static final int view1 = 2131298550;

        public static final int view2 = 2131298551;

        public static final int view33 = 2131298552;

        public static final int viewBtm = 2131298553;

        public static final int viewPager = 2131298554;

        public static final int viewResume = 2131298555;

        public static final int viewTop = 2131298556;

        public static final int view_bg = 2131298557;

        public static final int view_bottom = 2131298558;

        public static final int view_btm = 2131298559;

        public static final int view_content = 2131298560;

        public static final int view_email = 2131298561;

        public static final int view_empty = 2131298562;

        public static final int view_emtpy = 2131298563;

        public static final int view_head = 2131298564;

        public static final int view_hot_line = 2131298566;

        public static final int view_hr = 2131298567;

        public static final int view_line = 2131298568;

        public static final int view_line1 = 2131298569;

        public static final int view_line2 = 2131298570;

        public static final int view_line3 = 2131298571;

        public static final int view_line4 = 2131298572;

        public static final int view_list = 2131298573;

        public static final int view_live = 2131298574;

        public static final int view_loading = 2131298575;

        public static final int view_ok = 2131298577;

        public static final int view_pager = 2131298578;

        public static final int view_phone = 2131298579;

        public static final int view_red1 = 2131298580;

        public static final int view_rpo = 2131298581;

        public static final int view_score = 2131298582;

        public static final int view_share = 2131298583;

        public static final int view_tab = 2131298584;

        public static final int view_take = 2131298585;

        public static final int view_top = 2131298586;

        public static final int view_top_rec = 2131298587;

        public static final int view_user = 2131298592;

        public static final int viewpager = 2131298594;

        public static final int visible = 2131298595;

        public static final int vv = 2131298598;

        public static final int webView = 2131298599;

        public static final int webView2 = 2131298600;

        public static final int webViewWrapper = 2131298601;

        public static final int webX5ViewWrapper = 2131298602;

        public static final int work_list = 2131298606;

        public static final int x5webView = 2131298611;

        public static final int xinzhi = 2131298614;

        public static final int xlistview = 2131298615;

        public static final int xlistview_footer_arrow = 2131298616;

        public static final int xlistview_footer_content = 2131298617;

        public static final int xlistview_footer_hint_textview = 2131298618;

        public static final int xlistview_footer_progressbar = 2131298619;

        public static final int xlistview_header_arrow = 2131298620;

        public static final int xlistview_header_content = 2131298621;

        public static final int xlistview_header_hint_textview = 2131298622;

        public static final int xlistview_header_hint_update_time = 2131298623;

        public static final int xlistview_header_progressbar = 2131298624;

        public static final int xlistview_header_text = 2131298625;

        public static final int xlistview_header_time = 2131298626;

        public static final int xmq_release_content = 2131298627;

        public static final int xrv_android = 2131298628;

        public static final int xueli = 2131298629;
    }

    public static final class integer {
        public static final int ad_delayed_time = 2131361794;

        public static final int cpb_default_max_sweep_angle = 2131361800;

        public static final int cpb_default_min_sweep_angle = 2131361801;

        public static final int init_delayed_time = 2131361805;

        private integer() {
        }
    }
}
