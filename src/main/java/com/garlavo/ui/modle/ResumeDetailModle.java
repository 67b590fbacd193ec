/*
 * Carries one resume's full detail as plain mutable fields, each with a getter and setter and no
 * validation or derived values. Scalar profile fields sit beside two nested lists: education, made
 * of TeachModle entries, and work, made of WorkModle entries. Both lists are stored and returned
 * by reference. Several yes/no flags are ints whose meaning the field notes spell out, so callers
 * compare them to numbers, not booleans. Unset ints read as 0, and unset Strings and lists read as
 * null.
 */
package com.garlavo.ui.modle;

import java.util.List;

/**
 * 理想简历数据信息详情
 *
 */
public class ResumeDetailModle {
	/**
	 * id is an int while uid below is a String, so the two identifiers cannot be compared or
	 * swapped without a conversion.
	 */
	private int id;// "简历id,
	private String uid;// "uid,
	/**
	 * age is stored as given; nothing here derives it from a birth date or bounds it.
	 */
	private int age;//"年龄,
	private String fullname;//"姓名,
	private String sex_cn;//"性别中文
	private String mobile;//" 电话
	private String email;//"邮箱,
	private String nature_cn;//"简历性质 1全职 2兼职,
	private String display;//"公开度隐私
	private int  click;//"点击率,
	private int collect;//"收藏率,
	private String  photo_img;//"头像地址,
	/**
	 * The setter accepts any int; only the two values noted are given a meaning.
	 */
	private int  recommend;//"标签（TA们也收藏了该简历）0没标签，1有标签,
	private 	String   specialty;//"求职宣言,
	/**
	 * Kept as given, with no range check applied.
	 */
	private int  complete_percent;//"简历完整度,
	private 	String refreshtime;//"更新时间,
	private 	String telephone;//"座机电话,
	private int  isIM;//"该值为 1 代表可以简历屏蔽的，0代表不在屏蔽简历,
	private 	String wage_cn;//"期望薪资,
	private int  fit;//"适合度,
	/**
	 * Because any value above 0 marks a recommended resume, an unset field, which defaults to 0,
	 * reads as not recommended.
	 */
	private 	int recommendTotal;//"推荐度,大于0代表为推荐简历,
	private  	int interView;//"面试数,
	private int employ;//"雇佣值,
	private 	String  title;//"微信分享标题 ,
	private 	String  residence_cn;
	private 	String  hukou_cn;
	private 	String remark;
	private 	String  share_link;
	private 	String  experience_cn;
	private 	String  district_cn;
	
	/**
	 * These four _cn fields are flat text. School and profession are kept apart from the education
	 * list below, and nothing here keeps the two in step.
	 */
	private 	String  education_cn;//"grad 学历
	private 	String  school_cn;//"school学校
	private 	String  profession_cn;//"sp_name 专业
	private 	String  work_status_cn;//"求职状态,
	
	private  	String othertc;
	
	/**
	 * education and work stay null until set. A list passed to a setter is kept as the same
	 * object, so later changes to that list show through the getter.
	 */
	private List<TeachModle> education;
	private List<WorkModle>   work;
	/**
	 * intention_jobs is a single String, not a list like education and work.
	 */
	private String intention_jobs;
	
	
	/**
	 * display_name is an int switch while display above is a String. Since 0 means hidden, an
	 * instance whose field was never set counts as hidden.
	 */
	private int  display_name;//" 是否隐藏真实姓名0隐藏，1显示
	
	
	/**
	 * Accessors follow no field order. Each one simply returns or assigns its backing field and
	 * never copies, trims or checks its argument.
	 */
	public int getAge() {
		return age;
	}
	public int getClick() {
		return click;
	}
	public int getCollect() {
		return collect;
	}
	public int getComplete_percent() {
		return complete_percent;
	}
	public int getDisplay_name() {
		return display_name;
	}
	public String getDisplay() {
		return display;
	}
	public List<TeachModle> getEducation() {
		return education;
	}
	public List<WorkModle> getWork() {
		return work;
	}
	
	public String getEducation_cn() {
		return education_cn;
	}
	public String getEmail() {
		return email;
	}
	public int getFit() {
		return fit;
	}
	public String getFullname() {
		return fullname;
	}
	public int getId() {
		return id;
	}
	public String getDistrict_cn() {
		return district_cn;
	}
	
	public String getIntention_jobs() {
		return intention_jobs;
	}
	public int getInterView() {
		return interView;
	}
	public int getIsIM() {
		return isIM;
	}
	public String getMobile() {
		return mobile;
	}
	
	public String getNature_cn() {
		return nature_cn;
	}
	public String getPhoto_img() {
		return photo_img;
	}
	public int getRecommend() {
		return recommend;
	}
	public String getRefreshtime() {
		return refreshtime;
	}
	public String getSex_cn() {
		return sex_cn;
	}
	public String getShare_link() {
		return share_link;
	}
	
	public String getSpecialty() {
		return specialty;
	}
	public String getTelephone() {
		return telephone;
	}
	public String getTitle() {
		return title;
	}
	public String getUid() {
		return uid;
	}
	public String getWage_cn() {
		return wage_cn;
	}
	public int getEmploy() {
		return employ;
	}
	public int getRecommendTotal() {
		return recommendTotal;
	}
	public String getWork_status_cn() {
		return work_status_cn;
	}
	public String getResidence_cn() {
		return residence_cn;
	}
	public String getHukou_cn() {
		return hukou_cn;
	}
	
	public String getRemark() {
		return remark;
	}
	public String getExperience_cn() {
		return experience_cn;
	}
	
	public String getSchool_cn() {
		return school_cn;
	}
	
	
	public String getProfession_cn() {
		return profession_cn;
	}
	public String getOthertc() {
		return othertc;
	}
	public void setAge(int age) {
		this.age = age;
	}
	public void setClick(int click) {
		this.click = click;
	}
	public void setCollect(int collect) {
		this.collect = collect;
	}
	public void setComplete_percent(int complete_percent) {
		this.complete_percent = complete_percent;
	}
	public void setDisplay_name(int display_name) {
		this.display_name = display_name;
	}
	public void setDisplay(String display) {
		this.display = display;
	}
	public void setEducation(List<TeachModle> education) {
		this.education = education;
	}
	public void setWork(List<WorkModle> work) {
		this.work = work;
	}
	
	public void setEducation_cn(String education_cn) {
		this.education_cn = education_cn;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setFit(int fit) {
		this.fit = fit;
	}
	public void setFullname(String fullname) {
		this.fullname = fullname;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setDistrict_cn(String district_cn) {
		this.district_cn = district_cn;
	}
	
	public void setIntention_jobs(String intention_jobs) {
		this.intention_jobs = intention_jobs;
	}
	public void setInterView(int interView) {
		this.interView = interView;
	}
	public void setIsIM(int isIM) {
		this.isIM = isIM;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	
	public void setNature_cn(String nature_cn) {
		this.nature_cn = nature_cn;
	}
	public void setPhoto_img(String photo_img) {
		this.photo_img = photo_img;
	}
	public void setRecommend(int recommend) {
		this.recommend = recommend;
	}
	
	public void setRefreshtime(String refreshtime) {
		this.refreshtime = refreshtime;
	}
	public void setSex_cn(String sex_cn) {
		this.sex_cn = sex_cn;
	}
	public void setShare_link(String share_link) {
		this.share_link = share_link;
	}
	public void setSpecialty(String specialty) {
		this.specialty = specialty;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public void setWage_cn(String wage_cn) {
		this.wage_cn = wage_cn;
	}
	
	
	public void setEmploy(int employ) {
		this.employ = employ;
	}
	public void setRecommendTotal(int recommendTotal) {
		this.recommendTotal = recommendTotal;
	}
	public void setWork_status_cn(String work_status_cn) {
		this.work_status_cn = work_status_cn;
	}
	public void setResidence_cn(String residence_cn) {
		this.residence_cn = residence_cn;
	}
	public void setHukou_cn(String hukou_cn) {
		this.hukou_cn = hukou_cn;
	}
	
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setExperience_cn(String experience_cn) {
		this.experience_cn = experience_cn;
	}
	
	public void setSchool_cn(String school_cn) {
		this.school_cn = school_cn;
	}
	
	public void setProfession_cn(String profession_cn) {
		this.profession_cn = profession_cn;
	}
	public void setOthertc(String othertc) {
		this.othertc = othertc;
	}
	
}
