package com.garlavo;

public final class R {

    public static final class layout {
        public static final int act_action_recod=0x7f0c001c;
        public static final int act_ad_img=0x7f0c001d;//首页广告
        public static final int act_all_reply=0x7f0c001e;//回复
        public static final int act_app_access=0x7f0c001f;
        public static final int act_ask_order_detail=0x7f0c0020;//问答详情
        public static final int act_ask_question=0x7f0c0021;
        public static final int act_change_phone_email=0x7f0c0022;//更换手机
        public static final int act_chooice_city=0x7f0c0023;//选择城市
        public static final int act_chooice_intent_job=0x7f0c0024;//选择意向岗位
        public static final int act_commend_score=0x7f0c0025;//评分
        public static final int act_comment_detail=0x7f0c0026;//评论详情
        public static final int act_company_detail=0x7f0c0027;//企业详情
        public static final int act_company_img_show=0x7f0c0028;//展示
        public static final int act_company_question=0x7f0c0029;//企业问答
        public static final int act_curriculum_detail=0x7f0c002a;//课程详情
        public static final int act_deliver_result=0x7f0c002b;//投递结果
        public static final int act_exam=0x7f0c002c;//考试
        public static final int act_exam_bank_practise=0x7f0c002d;//考试
        public static final int act_exam_error_bank_practise=0x7f0c002e;//考试
        public static final int act_exam_knowledge_practise=0x7f0c002f;//考试知识
        public static final int act_exam_mo_ni_practise=0x7f0c0030;//考试模拟
        public static final int act_exam_true_question_practise=0x7f0c0031;//考试真题
        public static final int act_forget_pwd=0x7f0c0032;//忘记密码
        public static final int act_guide=0x7f0c0033;//向导
        public static final int act_headhunter=0x7f0c0034;//猎头
        public static final int act_headhunter_host=0x7f0c0035;//猎头主页

        public static final int act_hr_content=0x7f0c0036;//HR内容
        public static final int act_hr_edit_job=0x7f0c0037;//HR编辑工作
        public static final int act_hr_main=0x7f0c0038;//HR 主页
        public static final int act_hr_resume_detail=0x7f0c0039;//HR简历
        public static final int act_hr_search=0x7f0c003a;//HR 搜索
        public static final int act_hr_search_detail=0x7f0c003b;//HR 搜索详情
        public static final int act_img_preview=0x7f0c003c;//预览
        public static final int act_img_send=0x7f0c003d;// 图片发送
        public static final int act_img_show=0x7f0c003e;// 显示
        public static final int act_information=0x7f0c003f;// 信息
        public static final int act_job_detail=0x7f0c0040;//职位详情
        public static final int act_job_hopping=0x7f0c0041;//跳槽

        public static final int act_job_inv_detail=0x7f0c0042;//工作详情
        public static final int act_kch_order_detail=0x7f0c0043;
        public static final int act_kch_video_play=0x7f0c0044;
        public static final int act_login_mobiel_new=0x7f0c0045;
        public static final int act_login_pwd_new=0x7f0c0046;
        public static final int act_main=0x7f0c0047;
        public static final int act_main_buttom=0x7f0c0048;
        public static final int act_money_bag=0x7f0c0049;//钱包
        public static final int act_mutong_school=0x7f0c004a;
        public static final int act_my_content=0x7f0c004b;
        public static final int act_my_location=0x7f0c004c;
        public static final int act_my_webview=0x7f0c004d;
        public static final int act_my_x5_webview=0x7f0c004e;
        public static final int act_news_web=0x7f0c004f;//新闻
        public static final int act_online_detail=0x7f0c0050;
        public static final int act_privacy=0x7f0c0051;
        public static final int act_recommend_company=0x7f0c0052;
        public static final int act_register_new=0x7f0c0053;
        public static final int act_reply=0x7f0c0054;
        public static final int act_score_detail=0x7f0c0055;
        public static final int act_search=0x7f0c0056;
        public static final int act_search_company=0x7f0c0057;
        public static final int act_search_detail=0x7f0c0058;
        public static final int act_search_intent_job=0x7f0c0059;
        public static final int act_teacher_desc=0x7f0c005a;
        public static final int act_up_resume_detail=0x7f0c005b;
        public static final int act_up_resume_list=0x7f0c005c;
        public static final int act_user_report=0x7f0c005d;
        public static final int act_w_zhaop=0x7f0c005e;//外招聘
        public static final int act_welcome=0x7f0c005f;
        public static final int act_welfare_tag=0x7f0c0060;
        public static final int act_xmq_record=0x7f0c0061;
        public static final int act_xmq_user_record=0x7f0c0062;
        public static final int act_xumu_live_list=0x7f0c0063;
        public static final int act_xumuq_detail=0x7f0c0064;

        public static final int activity_sle_map_addr2=0x7f0c0069;
        public static final int adapter_load_more=0x7f0c006a;//适配器
        public static final int botm_logo_view=0x7f0c0071;
        public static final int conversation=0x7f0c0073;//对话
        public static final int conversationlist=0x7f0c0074;

        public static final int dialog_add_note=0x7f0c0085;
        public static final int dialog_comment=0x7f0c0086;
        public static final int dialog_company_desc=0x7f0c0087;
        public static final int dialog_confirm=0x7f0c0088;
        public static final int dialog_confirm_init=0x7f0c0089;
        public static final int dialog_custom=0x7f0c008a;
        public static final int dialog_exam_out_line=0x7f0c008b;
        public static final int dialog_frag_ask_layout=0x7f0c008c;
        public static final int dialog_fragment_comment_layout=0x7f0c008d;
        public static final int dialog_hr_report=0x7f0c008e;
        public static final int dialog_imitate_exam=0x7f0c008f;
        public static final int dialog_imitate_exam2=0x7f0c0090;
        public static final int dialog_into_wx_exam=0x7f0c0091;
        public static final int dialog_job_desc=0x7f0c0092;
        public static final int dialog_menu=0x7f0c0093;
        public static final int dialog_progress=0x7f0c0094;
        public static final int dialog_rec_job = 0x7f0c0095;
        public static final int dialog_report = 0x7f0c0096;
        public static final int dialog_share = 0x7f0c0097;
        public static final int dialog_slide_action = 0x7f0c0098;
        public static final int dialog_up_live = 0x7f0c0099;
        public static final int dialog_white_bg=0x7f0c009a;

        public static final int frag_about_us=0x7f0c009b;
        public static final int frag_account_detail=0x7f0c009c;//账户详情
        public static final int frag_add_educa_exp=0x7f0c009d;
        public static final int frag_add_rec_work_exp=0x7f0c009e;
        public static final int frag_add_work_exp=0x7f0c009f;
        public static final int frag_bind_wx=0x7f0c00a0;
        public static final int frag_change_pwd=0x7f0c00a1;
        public static final int frag_change_user=0x7f0c00a2;
        public static final int frag_collection_job=0x7f0c00a3;
        public static final int frag_company_commend=0x7f0c00a4;
        public static final int frag_company_imgs=0x7f0c00a5;
        public static final int frag_company_info=0x7f0c00a6;//企业公司
        public static final int frag_company_introduce=0x7f0c00a7;//企业介绍
        public static final int frag_company_job=0x7f0c00a8;
        public static final int frag_contact_us=0x7f0c00a9;
        public static final int frag_deliver_job=0x7f0c00aa;
        public static final int frag_exam=0x7f0c00ab;
        public static final int frag_exam_answer_end=0x7f0c00ac;//考试答案
        public static final int frag_exam_bank=0x7f0c00ad;
        public static final int frag_exam_collect=0x7f0c00ae;
        public static final int frag_exam_collect_menu=0x7f0c00af;
        public static final int frag_exam_collect_ponit=0x7f0c00b0;
        public static final int frag_exam_error=0x7f0c00b1;
        public static final int frag_exam_knowledge=0x7f0c00b2;
        public static final int frag_exam_moni_practise=0x7f0c00b3;

        public static final int frag_exam_my_note=0x7f0c00b4;
        public static final int frag_exam_note_menu=0x7f0c00b5;
        public static final int frag_exam_note_ponit=0x7f0c00b6;
        public static final int frag_exam_outline=0x7f0c00b7;
        public static final int frag_exam_outline_sub=0x7f0c00b8;
        public static final int frag_exam_record=0x7f0c00b9;
        public static final int frag_exam_score=0x7f0c00ba;
        public static final int frag_exam_score2=0x7f0c00bb;
        public static final int frag_exam_score_rank=0x7f0c00bc;
        public static final int frag_exam_search=0x7f0c00bd;
        public static final int frag_feedback=0x7f0c00be;
        public static final int frag_hr_account=0x7f0c00bf;
        public static final int frag_hr_auth=0x7f0c00c0;
        public static final int frag_hr_auth_img=0x7f0c00c1;
        public static final int frag_hr_candidate=0x7f0c00c2;
        public static final int frag_hr_center=0x7f0c00c3;
        public static final int frag_hr_comment_msg=0x7f0c00c4;
        public static final int frag_hr_job=0x7f0c00c5;
        public static final int frag_hr_job_manage=0x7f0c00c6;
        public static final int frag_hr_job_wzp=0x7f0c00c7;
        public static final int frag_hr_main=0x7f0c00c8;
        public static final int frag_hr_me=0x7f0c00c9;
        public static final int frag_hr_report=0x7f0c00ca;
        public static final int frag_hunter_show=0x7f0c00cb;//猎头展示
        public static final int frag_information=0x7f0c00cc;
        public static final int frag_information_item=0x7f0c00cd;
        public static final int frag_injoin_train=0x7f0c00ce;
        public static final int frag_invite_job=0x7f0c00cf;//邀请职位
        public static final int frag_invite_rec_job=0x7f0c00d0;
        public static final int frag_job=0x7f0c00d1;
        public static final int frag_job_check_look = 0x7f0c00d2;
        public static final int frag_job_intent=0x7f0c00d3;
        public static final int frag_job_manage=0x7f0c00d4;
        public static final int frag_job_manage_tab1=0x7f0c00d5;

        public static final int frag_job_rec_intent=0x7f0c00d6;
        public static final int frag_list=0x7f0c00d7;
        public static final int frag_live_detail=0x7f0c00d8;
        public static final int frag_live_list=0x7f0c00d9;
        public static final int frag_live_show_list = 0x7f0c00da;
        public static final int frag_location_get=0x7f0c00db;
        public static final int frag_main=0x7f0c00dc;
        public static final int frag_money_detail=0x7f0c00dd;//账单详情
        public static final int frag_msg_get=0x7f0c00de;
        public static final int frag_my_xmq_record=0x7f0c00df;
        public static final int frag_online_comemnt_send=0x7f0c00e0;
        public static final int frag_online_detail=0x7f0c00e1;
        public static final int frag_other_sdk=0x7f0c00e2;
        public static final int frag_payment_record=0x7f0c00e3;
        public static final int frag_phone_msg_get=0x7f0c00e4;
        public static final int frag_preview_resume=0x7f0c00e5;
        public static final int frag_recruit=0x7f0c00e6;
        public static final int frag_release_xmq=0x7f0c00e7;
        public static final int frag_release_xmq_new=0x7f0c00e8;
        public static final int frag_request_interview=0x7f0c00e9;
        public static final int frag_request_rec_employ=0x7f0c00ea;
        public static final int frag_request_rec_interview=0x7f0c00eb;
        public static final int frag_resume=0x7f0c00ec;
        public static final int frag_resume_comment=0x7f0c00ed;
        public static final int frag_resume_get=0x7f0c00ee;
        public static final int frag_resume_look=0x7f0c00ef;
        public static final int frag_resume_out=0x7f0c00f0;
        public static final int frag_resume_rec=0x7f0c00f1;
        public static final int frag_resume_setting=0x7f0c00f2;
        public static final int frag_resume_store=0x7f0c00f3;
        public static final int frag_school_gruop_desc=0x7f0c00f4;
        public static final int frag_school_list=0x7f0c00f5;
        public static final int frag_school_recommend=0x7f0c00f6;
        public static final int frag_school_record=0x7f0c00f7;
        public static final int frag_shcool_gruop_detail=0x7f0c00f8;
        public static final int frag_show_bag_detial=0x7f0c00f9;
        public static final int frag_show_take_cash=0x7f0c00fa;
        public static final int frag_system_msg=0x7f0c00fb;
        public static final int frag_take_cash_record=0x7f0c00fc;
        public static final int frag_train_detail=0x7f0c00fd;
        public static final int frag_user=0x7f0c00fe;
        public static final int frag_user_info=0x7f0c00ff;
        public static final int frag_user_job_plan=0x7f0c0100;
        public static final int frag_user_report=0x7f0c0101;
        public static final int frag_user_setting=0x7f0c0102;//用户设置
        public static final int frag_xmq_jb=0x7f0c0103;
        public static final int frag_xmq_news=0x7f0c0104;
        public static final int frag_xumuq=0x7f0c0105;
        public static final int frag_xutang_record=0x7f0c0106;
        public static final int fraguser_looked=0x7f0c0107;

        public static final int item_ask_order=0x7f0c0110;
        public static final int item_ask_question=0x7f0c0111;
        public static final int item_auto_deliver=0x7f0c0112;
        public static final int item_chat_text_message=0x7f0c0114;//聊天消息
        public static final int item_city_drop_down_layout=0x7f0c0115;//城市下拉
        public static final int item_commend_score=0x7f0c0116;//评论积分
        public static final int item_company_img=0x7f0c0117;//公司图片
        public static final int item_company_job=0x7f0c0118;// 公司工作
        public static final int item_company_question2 = 0x7f0c0119;

        public static final int item_company_shield=0x7f0c011a;
        public static final int item_deal_detail = 0x7f0c011b;
        public static final int item_exam_answer = 0x7f0c011c;
        public static final int item_exam_bank=0x7f0c011d;
        public static final int item_exam_card = 0x7f0c011e;
        public static final int item_exam_collection_menu=0x7f0c011f;
        public static final int item_exam_error=0x7f0c0120;
        public static final int item_exam_knowledge=0x7f0c0121;
        public static final int item_exam_note_menu=0x7f0c0122;
        public static final int item_exam_outline=0x7f0c0123;
        public static final int item_exam_rank=0x7f0c0124;
        public static final int item_exam_record=0x7f0c0125;
        public static final int item_exam_search_history=0x7f0c0126;
        public static final int item_feedback_img=0x7f0c0127;
        public static final int item_gv_xmcomm_three=0x7f0c0128;
        public static final int item_gv_xmcomm_two=0x7f0c0129;
        public static final int item_headhunter=0x7f0c012a;
        public static final int item_hr_account=0x7f0c012b;
        public static final int item_hr_comment=0x7f0c012c;
        public static final int item_hr_job_rec=0x7f0c012d;
        public static final int item_hr_main_host=0x7f0c012e;
        public static final int item_hr_search_detail=0x7f0c012f;
        public static final int item_hr_tab_job1=0x7f0c0130;
        public static final int item_hr_tab_job2=0x7f0c0131;
        public static final int item_hr_tab_job3=0x7f0c0132;
        public static final int item_hr_tab_job4=0x7f0c0133;
        public static final int item_hunter_banner=0x7f0c0134;
        public static final int item_information=0x7f0c0135;

        public static final int item_iv_act_init_adv_list=0x7f0c0136;
        public static final int item_job_candidate=0x7f0c0137;
        public static final int item_job_mange_tab1=0x7f0c0138;
        public static final int item_job_tag=0x7f0c0139;//职位标签
        public static final int item_job_wzhp=0x7f0c013a;
        public static final int item_kch_list=0x7f0c013b;
        public static final int item_kch_order=0x7f0c013c;
        public static final int item_kch_teach_info=0x7f0c013d;
        public static final int item_main_live=0x7f0c013e;
        public static final int item_money_detail=0x7f0c013f;//账单细节条目
        public static final int item_nearby_city_layout=0x7f0c0140;
        public static final int item_nearby_company=0x7f0c0141;
        public static final int item_news_comment=0x7f0c0142;
        public static final int item_online_kch_comment=0x7f0c0143;
        public static final int item_online_kch_menu=0x7f0c0144;

        public static final int item_other_sdk=0x7f0c0145;
        public static final int item_out_line_sub_child=0x7f0c0146;
        public static final int item_out_line_sub_parent=0x7f0c0147;
        public static final int item_paymeny_record=0x7f0c0148;
        public static final int item_photoview=0x7f0c0149;
        public static final int item_preview_teach_exp=0x7f0c014a;
        public static final int item_preview_work_exp=0x7f0c014b;
        public static final int item_rec_job_stup=0x7f0c014c;
        public static final int item_reply=0x7f0c014d;
        public static final int item_report_date=0x7f0c014e;
        public static final int item_resume_has_inv=0x7f0c014f;
        public static final int item_resume_has_look = 0x7f0c0150;
        public static final int item_resume_interview=0x7f0c0151;
        public static final int item_resume_job_rec=0x7f0c0152;
        public static final int item_resume_look = 0x7f0c0153;
        public static final int item_resume_send=0x7f0c0154;
        public static final int item_resume_teach_exp=0x7f0c0155;
        public static final int item_resume_work_exp=0x7f0c0156;
        public static final int item_scan_company=0x7f0c0157;//扫描企业
        public static final int item_scan_history=0x7f0c0158;//扫描历史
        public static final int item_school_head=0x7f0c0159;
        public static final int item_school_live=0x7f0c015a;
        public static final int item_school_online_kch=0x7f0c015b;
        public static final int item_school_org=0x7f0c015c;
        public static final int item_school_teacher=0x7f0c015d;
        public static final int item_school_train=0x7f0c015e;
        public static final int item_score=0x7f0c015f;
        public static final int item_search_address2=0x7f0c0160;
        public static final int item_search_address3=0x7f0c0161;
        public static final int item_search_detail=0x7f0c0162;
        public static final int item_search_exam_history=0x7f0c0163;
        public static final int item_search_history=0x7f0c0164;
        public static final int item_sel_city_sub_cate=0x7f0c0165;
        public static final int item_sel_city_tag=0x7f0c0166;
        public static final int item_share_view=0x7f0c0167;
        public static final int item_simple_text=0x7f0c0168;
        public static final int item_tag_flowlayout=0x7f0c0169;
        public static final int item_tag_flowlayout_search=0x7f0c016a;
        public static final int item_teach_experience=0x7f0c016b;

        public static final int item_tel_us=0x7f0c016c;
        public static final int item_unread_msg=0x7f0c016d;
        public static final int item_user_location_record=0x7f0c016e;
        public static final int item_user_main_host=0x7f0c016f;
        public static final int item_user_main_new=0x7f0c0170;
        public static final int item_user_report=0x7f0c0171;
        public static final int item_video_img=0x7f0c0172;
        public static final int item_vip_show=0x7f0c0173;
        public static final int item_vip_top=0x7f0c0174;
        public static final int item_welfare_tag=0x7f0c0175;
        public static final int item_work_experience=0x7f0c0176;
        public static final int item_xmq_comt=0x7f0c0177;
        public static final int item_xmq_comt_ask=0x7f0c0178;
        public static final int item_xmq_detail=0x7f0c0179;
        public static final int item_xmq_injion=0x7f0c017a;
        public static final int item_xmq_news=0x7f0c017b;
        public static final int item_xmq_release=0x7f0c017c;
        public static final int item_xmu_jb_flowlayout=0x7f0c017d;

        public static final int kaws_refresh_header=0x7f0c0183;//刷新头部
        public static final int layout_change_phone=0x7f0c0185;//改变手机
        public static final int layout_code_image=0x7f0c0187;//编码图片
        public static final int layout_filter_job=0x7f0c018b;
        public static final int layout_head=0x7f0c018d;//头部
        public static final int layout_hr_job_interview=0x7f0c018e;
        public static final int layout_hr_me_head=0x7f0c018f;
        public static final int layout_hr_seach_host=0x7f0c0190;
        public static final int layout_job_competitive=0x7f0c0191;
        public static final int layout_job_sel_content=0x7f0c0192;
        public static final int layout_job_sel_oth=0x7f0c0193;
        public static final int layout_me_head=0x7f0c0195;//头像
        public static final int layout_news_bottom=0x7f0c0196;//新闻
        public static final int layout_online_head=0x7f0c0197;
        public static final int layout_rec_job_header=0x7f0c0198;
        public static final int layout_resume_head=0x7f0c0199;
        public static final int layout_resume_rec_head=0x7f0c019a;
        public static final int layout_resume_sel_content=0x7f0c019b;
        public static final int layout_resume_sel_oth=0x7f0c019c;
        public static final int layout_resume_user_info=0x7f0c019d;
        public static final int layout_resume_user_rpo=0x7f0c019e;
        public static final int layout_seach_host=0x7f0c019f;
        public static final int layout_selector_bottom=0x7f0c01a0;
        public static final int layout_take_cash=0x7f0c01a1;
        public static final int layout_take_result=0x7f0c01a2;
        public static final int layout_teacheer_head=0x7f0c01a3;
        public static final int layout_uc_content=0x7f0c01a4;
        public static final int layout_uc_head_bg=0x7f0c01a5;
        public static final int layout_uc_head_title=0x7f0c01a6;
        public static final int layout_user_base_information=0x7f0c01a7;//标准信息
        public static final int layout_user_base_information2 = 0x7f0c01a8;//标准信息2

        public static final int layout_user_evaluate_self = 0x7f0c01a9;
        public static final int layout_user_peixun_experience=0x7f0c01aa;
        public static final int layout_user_teach_experience=0x7f0c01ab;
        public static final int layout_user_work_experience=0x7f0c01ac;//用户工作经验
        public static final int layout_video_pase=0x7f0c01ad;
        public static final int layout_webview=0x7f0c01ae;
        public static final int layout_x5_webview=0x7f0c01af;
        public static final int layout_xmq_detail_head=0x7f0c01b0;
        public static final int layout_xumuq_head=0x7f0c01b1;

        public static final int lazy_empty=0x7f0c01b2;
        public static final int lazy_loading=0x7f0c01b3;//加载中
        public static final int lazy_message=0x7f0c01b4;//信息

        public static final int loop_layout=0x7f0c01b5;
        public static final int loop_layout_hr=0x7f0c01b6;
        public static final int loop_layout_new=0x7f0c01b7;
        public static final int loop_layout_new2=0x7f0c01b8;
        public static final int loop_live_layout=0x7f0c01b9;

        public static final int main_footer=0x7f0c01bd;//主页页脚

        public static final int nothing_layout=0x7f0c01e9;
        public static final int notification_view=0x7f0c01f0;//通知查看

        public static final int pop_home_top=0x7f0c01f5;
        public static final int popupwindow_add=0x7f0c01f6;
        public static final int popupwindow_exam_card = 0x7f0c01f7;
        public static final int popupwindow_train = 0x7f0c01f8;

        public static final int subconversationlist=0x7f0c0296;

        public static final int toast_custom=0x7f0c02a7;
        public static final int ui_dialog_loading=0x7f0c02a8;//对话加载
        public static final int view_adapter_empty=0x7f0c02a9;
        public static final int view_common_title_bar=0x7f0c02aa;
        public static final int view_contact_us_foot=0x7f0c02ab;
        public static final int view_empty_search_bar=0x7f0c02ac;
        public static final int view_exam_bottom=0x7f0c02ad;
        public static final int view_home_drag=0x7f0c02af;
        public static final int view_hr_account_header=0x7f0c02b0;
        public static final int view_hr_host_header=0x7f0c02b1;
        public static final int view_hr_host_top=0x7f0c02b2;
        public static final int view_invite_head=0x7f0c02b3;
        public static final int view_live_song_search_bar=0x7f0c02b4;//直播搜索
        public static final int view_load_more=0x7f0c02b5;//加载
        public static final int view_main_banner=0x7f0c02b6;//主页横幅
        public static final int view_main_banner2=0x7f0c02b7;
        public static final int view_main_live=0x7f0c02b8;//主页直播
        public static final int view_main_menu=0x7f0c02b9;
        public static final int view_main_menu2=0x7f0c02ba;
        public static final int view_main_top=0x7f0c02bb;
        public static final int view_main_top2=0x7f0c02bc;
        public static final int view_news_head=0x7f0c02bd;
        public static final int view_pick_data_head=0x7f0c02be;
        public static final int view_record=0x7f0c02bf;
        public static final int view_reply_head=0x7f0c02c0;
        public static final int view_selector_city=0x7f0c02c1;
        public static final int view_selector_two=0x7f0c02c2;
        public static final int view_share=0x7f0c02c3;
        public static final int view_user_host_header=0x7f0c02c4;
        public static final int view_user_new_header=0x7f0c02c5;
        public static final int view_user_new_header2 = 0x7f0c02c6;
        public static final int view_web_title=0x7f0c02c7;

        public static final int view_xmq_header=0x7f0c02c8;

        public static final int xlistview_footer=0x7f0c02c9;
        public static final int xlistview_header=0x7f0c02ca;
        public static final int yun_refresh_footer=0x7f0c02cb;

        private layout() {}
    }

    public static final class mipmap{
        public static final int bga_pp_ic_arrow_down=0x7f0d0000;

        public static final int bga_pp_ic_camera=0x7f0d0001;

        public static final int bga_pp_ic_cb_checked=0x7f0d0002;

        public static final int bga_pp_ic_cb_normal=0x7f0d0003;

        public static final int bga_pp_ic_delete=0x7f0d0004;

        public static final int bga_pp_ic_download=0x7f0d0005;

        public static final int bga_pp_ic_holder_dark=0x7f0d0006;

        public static final int bga_pp_ic_holder_light=0x7f0d0007;

        public static final int bga_pp_ic_plus=0x7f0d0008;


        public static final int delete=0x7f0d0009;//删除
        public static final int fanhui=0x7f0d000a;//返回
        public static final int home_banner_index_mask=0x7f0d000b;//首页横幅索引
        public static final int ic_app_share=0x7f0d000c;//应用共享
        public static final int ic_launcher=0x7f0d000d;//启动器
        public static final int ic_shouji_login=0x7f0d000e;//手机登陆
        public static final int icon_update=0x7f0d000f;//更新

        public static final int label_candidate_normal=0x7f0d0017;//标签候选人
        public static final int label_candidate_pressed=0x7f0d0018;
        public static final int label_chat_noraml=0x7f0d0019;//标签聊天
        public static final int label_chat_pressed=0x7f0d001a;
        public static final int label_hr_job_normal=0x7f0d001b;//标签 hr工作
        public static final int label_hr_job_pressed=0x7f0d001c;
        public static final int label_kaoshi_noraml=0x7f0d001d;//标签考试
        public static final int label_kaoshi_pressed=0x7f0d001e;
        public static final int label_mine_normal=0x7f0d001f;//标签我的
        public static final int label_mine_pressed=0x7f0d0020;
        public static final int label_practice_noraml=0x7f0d0021;
        public static final int label_practice_pressed=0x7f0d0022;
        public static final int label_tree_noraml=0x7f0d0023;
        public static final int label_tree_pressed=0x7f0d0024;
        public static final int lable_resume_normal=0x7f0d0025;
        public static final int lable_resume_pressd=0x7f0d0026;
        public static final int mima=0x7f0d0027;//密码
        public static final int shouji=0x7f0d0028;//手机
        public static final int yan=0x7f0d0029;
        public static final int yzm=0x7f0d002a;


        private mipmap(){}
    }
}
