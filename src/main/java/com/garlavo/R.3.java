package com.garlavo;

public final class R {

    public static final class id_2 {
        public static final int org_header = 0x7f090462;

        public static final int pb_view = 0x7f090470;
        public static final int pdfView = 0x7f090471;
        public static final int peixun_list = 0x7f090473;
        public static final int play_progress = 0x7f090482;
        public static final int price = 0x7f090491;
        public static final int proBar = 0x7f090492;

        public static final int progress = 0x7f090493;

        public static final int progress1 = 0x7f090494;

        public static final int progress2 = 0x7f090495;

        public static final int progress3 = 0x7f090496;

        public static final int progress4 = 0x7f090497;

        public static final int progressBar = 0x7f090498;

        public static final int progressBar_status = 0x7f090499;

        public static final int progressbar = 0x7f09049c;
        public static final int pv = 0x7f09049e;
        public static final int rcv = 0x7f09056e;
        public static final int re_collection = 0x7f09056f;
        public static final int re_list = 0x7f090570;
        public static final int re_release = 0x7f090571;
        public static final int re_share = 0x7f090572;
        public static final int rec = 0x7f090573;
        public static final int rec_title = 0x7f090574;
        public static final int rec_two = 0x7f090575;
        public static final int recordView = 0x7f090576;
        public static final int record_progress = 0x7f090577;
        public static final int recycler = 0x7f09057a;
        public static final int recycler_ver = 0x7f09057b;
        public static final int recyclerview = 0x7f09057c;

        public static final int resume_name = 0x7f090581;
        public static final int resume_title = 0x7f090582;

        public static final int right = 0x7f090587;
        public static final int right_view = 0x7f09058d;
        public static final int rlContent = 0x7f09058e;
        public static final int rlCurrent = 0x7f09058f;
        public static final int rlFile = 0x7f090590;
        public static final int rlPer = 0x7f090591;
        public static final int rlTime = 0x7f090593;
        public static final int rlTitle = 0x7f090594;
        public static final int rlTop = 0x7f090595;
        public static final int rlUp = 0x7f090596;

        public static final int rl_action = 0x7f090597;

        public static final int rl_ad = 0x7f090598;

        public static final int rl_address = 0x7f090599;
        public static final int rl_all = 0x7f09059a;
        public static final int rl_answer = 0x7f09059b;

        public static final int rl_bar = 0x7f09059c;

        public static final int rl_bg = 0x7f09059d;

        public static final int rl_birthday = 0x7f09059e;

        public static final int rl_cha = 0x7f09059f;

        public static final int rl_change_email = 0x7f0905a0;

        public static final int rl_change_phone = 0x7f0905a1;
        public static final int rl_city = 0x7f0905a2;

        public static final int rl_comment = 0x7f0905a3;

        public static final int rl_comment_title = 0x7f0905a4;

        public static final int rl_company = 0x7f0905a5;

        public static final int rl_company_desc = 0x7f0905a6;

        public static final int rl_company_name = 0x7f0905a7;

        public static final int rl_content = 0x7f0905a8;

        public static final int rl_cover = 0x7f0905a9;

        public static final int rl_current_location = 0x7f0905aa;

        public static final int rl_data = 0x7f0905ab;
        public static final int rl_delete = 0x7f0905ac;
        public static final int rl_desc = 0x7f0905ad;
        public static final int rl_detail = 0x7f0905ae;
        public static final int rl_district = 0x7f0905af;

        public static final int rl_edit = 0x7f0905b0;
        public static final int rl_email = 0x7f0905b1;

        public static final int rl_empty = 0x7f0905b2;

        public static final int rl_end_time = 0x7f0905b3;

        public static final int rl_error = 0x7f0905b4;

        public static final int rl_exam = 0x7f0905b5;

        public static final int rl_fujin = 0x7f0905b6;

        public static final int rl_gruop = 0x7f0905b7;

        public static final int rl_head = 0x7f0905b8;

        public static final int rl_hide_resume = 0x7f0905b9;

        public static final int rl_hr = 0x7f0905ba;

        public static final int rl_hr_auth = 0x7f0905bb;

        public static final int rl_hr_hel = 0x7f0905bc;

        public static final int rl_hukou = 0x7f0905bd;

        public static final int rl_img = 0x7f0905be;

        public static final int rl_imgs = 0x7f0905bf;

        public static final int rl_interview = 0x7f0905c0;

        public static final int rl_jj = 0x7f0905c1;

        public static final int rl_job = 0x7f0905c2;

        public static final int rl_job_cate = 0x7f0905c3;

        public static final int rl_job_desc = 0x7f0905c4;

        public static final int rl_job_name = 0x7f0905c5;

        public static final int rl_job_year = 0x7f0905c6;

        public static final int rl_kch = 0x7f0905c7;

        public static final int rl_left = 0x7f0905c8;

        public static final int rl_like = 0x7f0905c9;

        public static final int rl_line = 0x7f0905ca;

        public static final int rl_live = 0x7f0905cb;

        public static final int rl_loaction = 0x7f0905cc;
        public static final int rl_location = 0x7f0905cd;

        public static final int rl_manger = 0x7f0905ce;

        public static final int rl_maxage = 0x7f0905cf;

        public static final int rl_minage = 0x7f0905d0;

        public static final int rl_mr = 0x7f0905d1;

        public static final int rl_nature = 0x7f0905d2;

        public static final int rl_no_comemnt = 0x7f0905d3;

        public static final int rl_no_job_intent = 0x7f0905d4;

        public static final int rl_no_teach_epx = 0x7f0905d5;

        public static final int rl_no_type = 0x7f0905d6;

        public static final int rl_no_work_epx = 0x7f0905d7;

        public static final int rl_nodata = 0x7f0905d8;

        public static final int rl_note = 0x7f0905d9;

        public static final int rl_num = 0x7f0905da;

        public static final int rl_online_job = 0x7f0905db;

        public static final int rl_org = 0x7f0905dc;

        public static final int rl_paly = 0x7f0905dd;

        public static final int rl_paly_record = 0x7f0905de;

        public static final int rl_parent = 0x7f0905df;

        public static final int rl_pase = 0x7f0905e0;

        public static final int rl_pase_title = 0x7f0905e1;

        public static final int rl_phone = 0x7f0905e2;

        public static final int rl_praise = 0x7f0905e5;

        public static final int rl_record = 0x7f0905e7;

        public static final int rl_remmend = 0x7f0905e8;

        public static final int rl_reply = 0x7f0905e9;

        public static final int rl_resume = 0x7f0905ea;

        public static final int rl_rule = 0x7f0905eb;
        public static final int rl_salary = 0x7f0905ec;

        public static final int rl_scale = 0x7f0905ed;
        public static final int rl_search = 0x7f0905ee;

        public static final int rl_sel = 0x7f0905ef;

        public static final int rl_set = 0x7f0905f0;

        public static final int rl_setting = 0x7f0905f1;

        public static final int rl_sex = 0x7f0905f2;
        public static final int rl_share = 0x7f0905f3;

        public static final int rl_start_time = 0x7f0905f4;

        public static final int rl_sub = 0x7f0905f5;

        public static final int rl_tabs = 0x7f0905f6;

        public static final int rl_tag = 0x7f0905f7;

        public static final int rl_take_phone = 0x7f0905f8;

        public static final int rl_teacher = 0x7f0905f9;

        public static final int rl_time = 0x7f0905fa;

        public static final int rl_tip = 0x7f0905fb;
        public static final int rl_title = 0x7f0905fc;

        public static final int rl_top = 0x7f0905fd;

        public static final int rl_top1 = 0x7f0905fe;

        public static final int rl_top2 = 0x7f0905ff;

        public static final int rl_top_banner = 0x7f090600;

        public static final int rl_top_job = 0x7f090601;

        public static final int rl_trade = 0x7f090602;

        public static final int rl_up = 0x7f090603;

        public static final int rl_up_live = 0x7f090604;

        public static final int rl_user = 0x7f090605;

        public static final int rl_video = 0x7f090606;

        public static final int rl_video_ali = 0x7f090607;

        public static final int rl_wage = 0x7f090608;

        public static final int rl_walfare = 0x7f090609;

        public static final int rl_website = 0x7f09060a;

        public static final int rl_why = 0x7f09060b;

        public static final int rl_work_status = 0x7f09060c;

        public static final int rl_worke_time = 0x7f09060d;

        public static final int rl_wx = 0x7f09060e;

        public static final int rl_xingzhi = 0x7f09060f;

        public static final int rl_xueli = 0x7f090610;

        public static final int rl_zhuanye = 0x7f090611;

        public static final int rl_zoom = 0x7f090612;
        public static final int root = 0x7f090613;

        public static final int rv = 0x7f090619;
        public static final int rvTop = 0x7f09061a;

        public static final int rv_hr = 0x7f09061d;

        public static final int rv_job_name = 0x7f09061e;

        public static final int rv_live = 0x7f09061f;

        public static final int rv_user = 0x7f090621;

        public static final int sb_is_next = 0x7f090625;

        public static final int scan_list_view = 0x7f090628;

        public static final int school_time = 0x7f090629;

        public static final int scjob = 0x7f09062a;

        public static final int scr = 0x7f09062b;

        public static final int scroll = 0x7f09062d;

        public static final int scroll_view = 0x7f090631;

        public static final int scv = 0x7f090633;

        public static final int seal_num = 0x7f090634;

        public static final int searchRcv = 0x7f090635;

        public static final int search_et_input = 0x7f09063b;

        public static final int search_host = 0x7f09063d;

        public static final int search_iv_delete = 0x7f09063e;

        public static final int sel_view = 0x7f090644;

        public static final int selector_city_view = 0x7f090649;

        public static final int selector_oth_view = 0x7f09064a;

        public static final int selector_time_view = 0x7f09064b;

        public static final int selector_type_view = 0x7f09064c;

        public static final int send_news_no_three = 0x7f09064d;

        public static final int send_news_yes_three = 0x7f09064e;

        public static final int shcool_name = 0x7f090651;

        public static final int sl_content = 0x7f090671;

        public static final int slideview = 0x7f090673;

        public static final int start = 0x7f090687;

        public static final int start1 = 0x7f090688;

        public static final int start2 = 0x7f090689;

        public static final int start3 = 0x7f09068a;

        public static final int start4 = 0x7f09068b;

        public static final int statusbarutil_fake_status_bar_view = 0x7f090691;

        public static final int statusbarutil_translucent_view = 0x7f090692;

        public static final int step_view = 0x7f090693;

        public static final int sub_rv = 0x7f090697;

        public static final int sub_title = 0x7f090698;

        public static final int sv = 0x7f09069d;

        public static final int sv_song = 0x7f09069e;

        public static final int swipeLayout = 0x7f09069f;

        public static final int swipe_refresh = 0x7f0906a0;

        public static final int switch1 = 0x7f0906a1;

        public static final int switch2 = 0x7f0906a2;

        public static final int switch20 = 0x7f0906a3;

        public static final int switch3 = 0x7f0906a4;

        public static final int switch4 = 0x7f0906a5;

        public static final int switch5 = 0x7f0906a6;

        public static final int switch6 = 0x7f0906a7;

        public static final int tag = 0x7f0906aa;

        public static final int tag1 = 0x7f0906ab;

        public static final int tc_coomment = 0x7f0906ba;

        public static final int tc_coomment_num = 0x7f0906bb;

        public static final int teach_list = 0x7f0906bc;

        public static final int teacher_header = 0x7f0906bd;

        public static final int teacher_name = 0x7f0906be;

        public static final int temp_view = 0x7f0906bf;

        public static final int text = 0x7f0906c4;

        public static final int text_hint = 0x7f0906ce;

        public static final int text_live_status = 0x7f0906d2;

        public static final int text_time = 0x7f0906d4;

        public static final int text_view = 0x7f0906d6;

        public static final int textview = 0x7f0906dd;
        public static final int tianyancha = 0x7f0906de;

        public static final int time = 0x7f0906df;

        public static final int title = 0x7f0906e2;

        public static final int title1 = 0x7f0906e3;

        public static final int title2 = 0x7f0906e4;

        public static final int title3 = 0x7f0906e5;

        public static final int title4 = 0x7f0906e6;

        public static final int title_bar = 0x7f0906e8;

        public static final int title_layout = 0x7f0906ea;

        public static final int title_uc_title = 0x7f0906ee;

        public static final int toolbar = 0x7f0906f5;

        public static final int top_line = 0x7f0906f8;

        public static final int top_v = 0x7f0906f9;

        public static final int top_view = 0x7f0906fa;

        public static final int tran_img = 0x7f0906fc;

        public static final int tv1 = 0x7f090706;

        public static final int tv2 = 0x7f090707;

        public static final int tv3 = 0x7f090708;

        public static final int tv4 = 0x7f090709;

        public static final int tv5 = 0x7f09070a;
        public static final int tvCancel = 0x7f09070c;
        public static final int tvExit = 0x7f09070e;
        public static final int tvFileName = 0x7f09070f;
        public static final int tvFileTime = 0x7f090710;
        public static final int tvJobPlan = 0x7f090711;
        public static final int tvLinkWeb = 0x7f090712;
        public static final int tvLogoTag = 0x7f090713;
        public static final int tvLogoTag2 = 0x7f090714;
        public static final int tvMain = 0x7f090715;
        public static final int tvMsg = 0x7f090716;
        public static final int tvMsg1 = 0x7f090717;
        public static final int tvMsgTips = 0x7f090718;
        public static final int tvName = 0x7f090719;
        public static final int tvOk = 0x7f09071a;
        public static final int tvSelAddr = 0x7f09071c;
        public static final int tvTime = 0x7f09071d;
        public static final int tvTips = 0x7f09071e;
        public static final int tvTips1 = 0x7f09071f;
        public static final int tvTips2 = 0x7f090720;
        public static final int tvTips3 = 0x7f090721;
        public static final int tvTips4 = 0x7f090722;
        public static final int tvTitle = 0x7f090723;
        public static final int tvTop = 0x7f090724;
        public static final int tvTopEdit = 0x7f090725;
        public static final int tvTopTitle = 0x7f090726;
        public static final int tv_1 = 0x7f090727;
        public static final int tv_2 = 0x7f090728;

        public static final int tv_accuracy = 0x7f09072a;

        public static final int tv_ad_tips = 0x7f09072b;

        public static final int tv_add = 0x7f09072c;

        public static final int tv_add_comment = 0x7f09072d;

        public static final int tv_add_job_intent = 0x7f09072e;

        public static final int tv_add_note = 0x7f09072f;

        public static final int tv_add_peixun_experience = 0x7f090730;

        public static final int tv_add_teach_exp = 0x7f090731;

        public static final int tv_add_teach_experience = 0x7f090732;

        public static final int tv_add_work_exp = 0x7f090733;

        public static final int tv_add_work_experience = 0x7f090734;

        public static final int tv_address = 0x7f090735;

        public static final int tv_addtime = 0x7f090736;
        public static final int tv_adpot = 0x7f090737;

        public static final int tv_all = 0x7f090739;
        public static final int tv_alreadycount1 = 0x7f09073a;

        public static final int tv_answer = 0x7f09073b;

        public static final int tv_answer_right = 0x7f09073c;

        public static final int tv_area1 = 0x7f09073f;

        public static final int tv_ask = 0x7f090740;
        public static final int tv_back = 0x7f090741;

        public static final int tv_batch = 0x7f090742;

        public static final int tv_birthday = 0x7f090743;

        public static final int tv_bottom_money = 0x7f090744;

        public static final int tv_btm = 0x7f090745;

        public static final int tv_buy = 0x7f090746;

        public static final int tv_can_take_total = 0x7f090747;
        public static final int tv_cancel = 0x7f090748;

        public static final int tv_canlce = 0x7f090749;

        public static final int tv_caompany_faren_name = 0x7f09074a;

        public static final int tv_caompany_money = 0x7f09074b;

        public static final int tv_caompany_name = 0x7f09074c;

        public static final int tv_caompany_time = 0x7f09074d;

        public static final int tv_cate1 = 0x7f09074f;

        public static final int tv_cate2 = 0x7f090750;

        public static final int tv_cate3 = 0x7f090751;

        public static final int tv_cate4 = 0x7f090752;
        public static final int tv_chakan = 0x7f090753;
        public static final int tv_chakan_num = 0x7f090754;
        public static final int tv_chakan_sub = 0x7f090755;
        public static final int tv_change = 0x7f090756;
        public static final int tv_chat = 0x7f090757;
        public static final int tv_chat_num = 0x7f090758;
        public static final int tv_chat_sub = 0x7f090759;
        public static final int tv_check_num = 0x7f09075a;

        public static final int tv_city = 0x7f09075b;

        public static final int tv_clear = 0x7f09075c;

        public static final int tv_clear_cache = 0x7f09075d;

        public static final int tv_closr_rec = 0x7f09075e;

        public static final int tv_collection_num = 0x7f09075f;

        public static final int tv_coment = 0x7f090760;

        public static final int tv_commend = 0x7f090761;

        public static final int tv_comment = 0x7f090762;

        public static final int tv_comment_num = 0x7f090763;

        public static final int tv_comment_sel = 0x7f090764;

        public static final int tv_comment_total = 0x7f090765;

        public static final int tv_company = 0x7f090766;

        public static final int tv_company_desc = 0x7f090767;

        public static final int tv_company_name = 0x7f090768;
        public static final int tv_contact_title = 0x7f09076b;

        public static final int tv_content = 0x7f09076c;

        public static final int tv_count_answer = 0x7f09076d;
        public static final int tv_current = 0x7f09076e;

        public static final int tv_current_version = 0x7f09076f;

        public static final int tv_dagang = 0x7f090770;

        public static final int tv_data = 0x7f090771;

        public static final int tv_date = 0x7f090772;

        public static final int tv_day = 0x7f090773;
        public static final int tv_dec = 0x7f090774;
        public static final int tv_delete = 0x7f090775;

        public static final int tv_denglu = 0x7f090776;
        public static final int tv_denglu_num = 0x7f090777;
        public static final int tv_denglu_sub = 0x7f090778;

        public static final int tv_des = 0x7f090779;

        public static final int tv_desc = 0x7f09077a;

        public static final int tv_detail = 0x7f09077b;

        public static final int tv_dialog__lay = 0x7f09077c;
        public static final int tv_dialog_title = 0x7f09077d;
        public static final int tv_distance = 0x7f09077f;

        public static final int tv_district = 0x7f090780;
        public static final int tv_edit = 0x7f090783;

        public static final int tv_email = 0x7f090785;

        public static final int tv_email_status = 0x7f090786;
        public static final int tv_end_time = 0x7f09078a;
        public static final int tv_erro = 0x7f09078b;
        public static final int tv_error = 0x7f09078c;

        public static final int tv_error1 = 0x7f09078d;

        public static final int tv_eudcation = 0x7f09078f;

        public static final int tv_exam = 0x7f090790;

        public static final int tv_exam_msg = 0x7f090791;

        public static final int tv_exam_score = 0x7f090792;
        public static final int tv_exit = 0x7f090793;

        public static final int tv_exp = 0x7f090794;

        public static final int tv_favtotal1 = 0x7f090795;

        public static final int tv_forget_mima = 0x7f090797;

        public static final int tv_fuli = 0x7f090798;
        public static final int tv_fuzhi = 0x7f090799;

        public static final int tv_fw = 0x7f09079a;

        public static final int tv_genxin = 0x7f09079d;

        public static final int tv_get_code = 0x7f09079e;
        public static final int tv_get_email_code = 0x7f09079f;

        public static final int tv_get_resume = 0x7f0907a0;

        public static final int tv_get_resume_num = 0x7f0907a1;

        public static final int tv_get_resume_sub = 0x7f0907a2;
        public static final int tv_good = 0x7f0907a3;
        public static final int tv_gz = 0x7f0907a7;
        public static final int tv_has_idcard = 0x7f0907a8;
        public static final int tv_hint = 0x7f0907aa;

        public static final int tv_hint1 = 0x7f0907ab;

        public static final int tv_hint2 = 0x7f0907ac;

        public static final int tv_hint3 = 0x7f0907ad;

        public static final int tv_hit = 0x7f0907ae;
        public static final int tv_hr_name = 0x7f0907af;

        public static final int tv_hr_tel = 0x7f0907b0;

        public static final int tv_hukou = 0x7f0907b1;

        public static final int tv_id = 0x7f0907b2;

        public static final int tv_index = 0x7f0907b3;

        public static final int tv_intent_address = 0x7f0907b4;
        public static final int tv_intent_job = 0x7f0907b5;
        public static final int tv_intent_scale = 0x7f0907b6;
        public static final int tv_into_exam_true = 0x7f0907b7;
        public static final int tv_into_moni = 0x7f0907b8;
        public static final int tv_inv_time = 0x7f0907b9;
        public static final int tv_inv_tips = 0x7f0907ba;

        public static final int tv_inviter_num = 0x7f0907bb;

        public static final int tv_jifen = 0x7f0907bd;

        public static final int tv_job = 0x7f0907be;

        public static final int tv_job_address = 0x7f0907bf;

        public static final int tv_job_cate = 0x7f0907c0;

        public static final int tv_job_count = 0x7f0907c1;

        public static final int tv_job_dec = 0x7f0907c2;

        public static final int tv_job_desc = 0x7f0907c3;

        public static final int tv_job_location = 0x7f0907c4;

        public static final int tv_job_name = 0x7f0907c5;

        public static final int tv_job_nature = 0x7f0907c6;

        public static final int tv_job_num = 0x7f0907c7;

        public static final int tv_job_plan = 0x7f0907c8;
        public static final int tv_job_prise = 0x7f0907c9;

        public static final int tv_job_salary = 0x7f0907ca;
        public static final int tv_job_scale = 0x7f0907cb;

        public static final int tv_job_status = 0x7f0907cc;

        public static final int tv_job_tag = 0x7f0907cd;

        public static final int tv_job_time = 0x7f0907ce;

        public static final int tv_job_title = 0x7f0907cf;

        public static final int tv_job_type = 0x7f0907d0;

        public static final int tv_jp = 0x7f0907d1;

        public static final int tv_jubao = 0x7f0907d2;

        public static final int tv_kch = 0x7f0907d3;
        public static final int tv_key = 0x7f0907d4;

        public static final int tv_length = 0x7f0907d5;

        public static final int tv_level = 0x7f0907d6;

        public static final int tv_like = 0x7f0907d7;

        public static final int tv_live = 0x7f0907d8;

        public static final int tv_live_name = 0x7f0907d9;

        public static final int tv_live_time = 0x7f0907da;

        public static final int tv_live_title = 0x7f0907db;
        public static final int tv_loaction = 0x7f0907dc;

        public static final int tv_load = 0x7f0907dd;

        public static final int tv_load_num = 0x7f0907de;
        public static final int tv_load_sub = 0x7f0907df;
        public static final int tv_loc = 0x7f0907e0;

        public static final int tv_location = 0x7f0907e1;

        public static final int tv_login = 0x7f0907e2;

        public static final int tv_logo = 0x7f0907e3;

        public static final int tv_look = 0x7f0907e5;

        public static final int tv_look_num = 0x7f0907e6;

        public static final int tv_look_status = 0x7f0907e7;

        public static final int tv_look_sub = 0x7f0907e8;

        public static final int tv_look_time = 0x7f0907e9;

        public static final int tv_low_num = 0x7f0907ea;
        public static final int tv_lq = 0x7f0907eb;

        public static final int tv_ly = 0x7f0907ec;

        public static final int tv_ly_tips = 0x7f0907ed;

        public static final int tv_m = 0x7f0907ee;

        public static final int tv_manger = 0x7f0907ef;
        public static final int tv_manger_phone = 0x7f0907f0;

        public static final int tv_maxage = 0x7f0907f1;
        public static final int tv_minage = 0x7f0907f2;

        public static final int tv_monery = 0x7f0907f3;

        public static final int tv_money = 0x7f0907f4;

        public static final int tv_money_in = 0x7f0907f5;

        public static final int tv_money_total = 0x7f0907f6;
        public static final int tv_month = 0x7f0907f7;

        public static final int tv_more = 0x7f0907f8;
        public static final int tv_mr = 0x7f0907f9;

        public static final int tv_mr_phone = 0x7f0907fa;

        public static final int tv_ms = 0x7f0907fb;
        public static final int tv_msg = 0x7f0907fc;

        public static final int tv_msg_num = 0x7f0907fd;
        public static final int tv_my_answer = 0x7f0907fe;
        public static final int tv_my_num = 0x7f0907ff;

        public static final int tv_name = 0x7f090800;

        public static final int tv_nature = 0x7f090801;

        public static final int tv_nearby = 0x7f090802;

        public static final int tv_new_msg = 0x7f090803;

        public static final int tv_next = 0x7f090804;
        public static final int tv_nick = 0x7f090805;

        public static final int tv_no = 0x7f090808;

        public static final int tv_no_cate = 0x7f090809;
        public static final int tv_no_city = 0x7f09080a;
        public static final int tv_no_dara = 0x7f09080b;
        public static final int tv_no_data = 0x7f09080c;
        public static final int tv_no_result = 0x7f09080d;
        public static final int tv_no_type = 0x7f09080e;
        public static final int tv_nodata = 0x7f09080f;
        public static final int tv_nokch = 0x7f090810;

        public static final int tv_note = 0x7f090811;

        public static final int tv_note_title = 0x7f090812;
        public static final int tv_nothing = 0x7f090813;

        public static final int tv_now = 0x7f090815;

        public static final int tv_now_year = 0x7f090816;
        public static final int tv_num = 0x7f090817;

        public static final int tv_nums = 0x7f090818;
        public static final int tv_ok = 0x7f090819;

        public static final int tv_old = 0x7f09081a;
        public static final int tv_open_resume = 0x7f09081b;

        public static final int tv_order_id = 0x7f09081c;

        public static final int tv_order_status = 0x7f09081d;

        public static final int tv_org = 0x7f09081e;

        public static final int tv_org_desc = 0x7f09081f;

        public static final int tv_org_name = 0x7f090820;

        public static final int tv_others = 0x7f090821;
        public static final int tv_pase = 0x7f090822;

        public static final int tv_pase2 = 0x7f090823;

        public static final int tv_pase_title = 0x7f090824;

        public static final int tv_pay = 0x7f090825;

        public static final int tv_phone = 0x7f090826;

        public static final int tv_phone1 = 0x7f090827;

        public static final int tv_phone_login = 0x7f090828;

        public static final int tv_phone_num = 0x7f090829;

        public static final int tv_phone_status = 0x7f09082a;

        public static final int tv_pj_num = 0x7f09082b;

        public static final int tv_play = 0x7f09082c;

        public static final int tv_play_stuts = 0x7f09082d;

        public static final int tv_ponit = 0x7f09082f;

        public static final int tv_praise = 0x7f090830;
    }
}
