/*
 * Shows and edits a user's basic résumé profile: name, sex, birthday, residence, hukou, school,
 * education, experience, QQ, phone, email and avatar. The static flags readOnly and importMode
 * must be set before the fragment is created. initView reads them to choose one of three paths:
 * lock the fields and show "-", fill the form from the Bundle argument, or fetch the profile
 * through loadUserInfo. Pickers and result handlers write both the visible views and the shared
 * userInfo model. submitInfo copies view text back into userInfo, validates it, sends it with
 * updatePersonalInfo, posts SET_RESUME_OK on EventBus and finishes the host activity. onDestroy
 * cancels tagged requests, deletes the compressed avatar and resets both static flags.
 */
package com.garlavo.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;

import com.garlavo.R;
import com.garlavo.app.App;
import com.garlavo.ui.activity.ChangePhoneEmailActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.activity.UpResumeListActivity;
import com.app.ui.dialog.MenuDialog2;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.CityModle;
import com.garlavo.ui.modle.EducationModle;
import com.garlavo.ui.modle.UserInfoBaseModle;
import com.garlavo.ui.modle.receive.UserInfoBaseReceive;
import com.garlavo.ui.widget.CircleImageView;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.FileSizeUtil;
import app.util.FormUtils;
import app.util.ImageLoader2;
import app.util.LogUtils;
import app.util.PreferenceStore;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import event.EmptyEventData;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.sd.lib.http.RequestManager;

import me.shaohui.advancedluban.OnCompressListener;
import me.shaohui.advancedluban.Luban;
import org.greenrobot.eventbus.EventBus;

/**
 * @des 个人信息
 */

public class UserInfoFragment extends ImagePickerFragment {
    /**
     * Each ApiRequests call carries one of these tags so that onDestroy can cancel any pending
     * request of that kind through RequestManager.cancelTag.
     */
    public static final String REQUEST_TAG_INFO = "req_info_base";
    public static final String REQUEST_TAG_SUBMIT = "req_info_base_submit";
    public static final String REQUEST_TAG_CITY = "req_cicty_big_id";
    /**
     * Static, so it is shared by all instances and must be set before creation; onDestroy resets
     * it to false. When true, initView blanks the fields with "-" and removes key listeners, and
     * setInfo ignores taps on every edit row, though the submit ids are still handled.
     */
    public static boolean readOnly;//是否为预览模式
    /**
     * Static like readOnly and checked first in initView, so when both are true the read-only
     * layout lockdown is skipped, while setInfo still honours readOnly for taps.
     */
    public static boolean importMode;//是否为简历导入模式
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.viewBtm)
    View viewBtm;
    @BindView(R.id.llBtm)
    LinearLayout llBtm;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.tvTopEdit)
    TextView tvTopEdit;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.ed_qq)
    EditText ed_qq;
    @BindView(R.id.ed_schooll)
    EditText ed_schooll;
    @BindView(R.id.tvTopTitle)
    TextView tvTopTitle;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_phone_status)
    TextView tv_phone_status;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_email_status)
    TextView tv_email_status;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_hukou)
    TextView tv_hukou;
    @BindView(R.id.tv_xueli)
    TextView tv_xueli;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.ll_sel)
    LinearLayout ll_sel;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.tv_worke_time)
    TextView tv_worke_time;
    @BindView(R.id.rlUp)
    RelativeLayout rlUp;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.iv_header)
    CircleImageView iv_header;
    @BindView(R.id.tvMsgTips)
    TextView tvMsgTips;
    @BindView(R.id.imgHukou)
    ImageView imgHukou;
    @BindView(R.id.imgXueli)
    ImageView imgXueli;
    @BindView(R.id.imgEmail)
    ImageView imgEmail;
    @BindView(R.id.imgPhone)
    ImageView imgPhone;
    @BindView(R.id.imgSex)
    ImageView imgSex;
    @BindView(R.id.imgCity)
    ImageView imgCity;
    @BindView(R.id.imgBirthday)
    ImageView imgBirthday;
    @BindView(R.id.imgQQ)
    ImageView imgQQ;
    @BindView(R.id.imgWork)
    ImageView imgWork;
    @BindView(R.id.imgName)
    ImageView imgName;
    @BindView(R.id.imgShool)
    ImageView imgShool;
    /**
     * Filled on the first residence or hukou tap by loadCities; setInfo reuses it while it is
     * non-empty instead of fetching again.
     */
    public List<CityModle.City> cities = new ArrayList<>();
    /**
     * Model sent on submit. Pickers write codes into it at once, while most display text stays in
     * the views until submitInfo copies it over. In import mode it is replaced by the argument
     * object.
     */
    public UserInfoBaseModle userInfo = new UserInfoBaseModle();//用户对象
    /**
     * Tells showCityPicker where a pick goes: true writes residence and tv_city, false writes
     * hukou and tv_hukou. setInfo sets it before showing the picker or calling loadCities.
     */
    public boolean isResidencePicker = true;//是否为选择居住地
    /**
     * Shared by the residence and hukou pickers, so the last pick in either becomes the starting
     * selection of the next; the first picker opens at index 1.
     */
    public int cityIndex = 1;//当前城市
    /**
     * Request codes for ChangePhoneEmailActivity, sent both to startActivityForResult and as an
     * extra; onActivityResult tells phone from email by them.
     */
    public int requestCodePhone = 11, requestCodeEmail = 12;
    /**
     * Parallel to experienceValues: label i is stored with value i, so picking "3-5年" (index 1)
     * stores experience "2835". Both arrays must keep the same length and order.
     */
    public String[] experienceLabels = {"1-2年", "3-5年", "6-9年", "10年以上", "应届毕业生(0-1年)"};
    public String[] experienceValues = {"2834", "2835", "2836", "2837", "2838"};
    /**
     * Starting selection of the education picker. fillViews never sets it, so it stays 0 until the
     * user picks.
     */
    public int educationIndex;//学历标志
    /**
     * Education code that submitInfo writes into userInfo; set by fillViews from loaded data and
     * by the education picker.
     */
    public String educationCode;//学历值
    public DatePickerDialog datePickerDialog;//时间选择器
    //图片最大为2M
    public long maxImageSize = 2 * 1024 * 1024;
    /**
     * Set when UpResumeListActivity is opened so that onResume reloads the profile on return;
     * cleared after a successful load with data.
     */
    public boolean refreshOnResume = false;

    public UserInfoFragment() {
    }

    /**
     * The model goes into the Bundle under "baseData" only when it is non-null. initView reads it
     * back only in import mode; with no argument, userInfo stays a blank model.
     */
    public static UserInfoFragment newInstance(UserInfoBaseModle userInfoBaseModle) {
        UserInfoFragment fragment = new UserInfoFragment();
        Bundle bundle = new Bundle();
        if (userInfoBaseModle != null) {
            bundle.putSerializable("baseData", userInfoBaseModle);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onBitmapReady(final Bitmap headerBitmap, final File file) {
        // The size is taken before compression because the callback's own file parameter shadows
        // this one and refers to the compressed output.
        final String beforeSize = FileSizeUtil.formatSize(file.length());

        // Luban compresses asynchronously and calls onStart, then onSuccess or onError. Only
        // onSuccess stores a path in userInfo, so submission uses the compressed file, not the
        // picked original.
        Luban.compress(getActivity(), file)//初始化
                .putGear(3)//设置压缩力度
                .launch(new OnCompressListener() {
                    @Override
                    public void onSuccess(File file) {//压缩成功：返回压缩后的图片地址
                        String afterSize = FileSizeUtil.formatSize(file.length());
                        // The bitmap handed in by the picker is shown when present; otherwise the
                        // avatar is loaded from the compressed file's path.
                        if (headerBitmap != null) {
                            iv_header.setImageBitmap(headerBitmap);
                        } else {
                            ImageLoader2.loadAvatar(file.getAbsolutePath(), iv_header);
                        }
                        // This path is what submitInfo size-checks against maxImageSize and what
                        // onDestroy deletes.
                        userInfo.setFiles(file.getPath());

                        // The before and after size toast appears only when App reports a debug
                        // build.
                        if(App.instance.isDebug())
                        ToastUtil.INSTANCE.show("压缩前:"+ beforeSize+" 压缩后:"+afterSize+" ");
                    }

                    @Override
                    public void onError(Throwable e) {//压缩失败：返回异常e
                        e.printStackTrace();
                        LogUtils.d("TAG", "图片压缩失败" + e.getMessage());
                        // On failure userInfo.files is left as it was, so any earlier successful
                        // selection stays in place for submission.
                        ToastUtil.INSTANCE.show("图片压缩失败,请重新选择!");
                    }

                    @Override
                    public void onStart() {//开始压缩：显示对话框等操作
                        ToastUtil.INSTANCE.show("正在压缩图片...");
                    }
                });
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_user_info;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The phone saved at login is shown first. fillViews or the read-only branch may overwrite
        // it later; with none saved, both phone labels show the unbound text.
        PreferenceStore instance = PreferenceStore.getInstance();
        String phone = instance.getString3("login_phone", "");
        if (TextUtils.isEmpty(phone)) {
            TextViewUtil.setText(tv_phone, "未绑定");
            TextViewUtil.setText(tv_phone_status, "电话号码（未绑定）");
        } else {
            TextViewUtil.setText(tv_phone, phone);
        }

        // Import mode reveals the form at once with no network call, since the data comes from the
        // fragment arguments.
        if (importMode) {//简历导入
            UserInfoBaseModle param = (UserInfoBaseModle) getArguments().getSerializable("baseData");
            ViewUtil.INSTANCE.hide(rlUp);
            ViewUtil.INSTANCE.show(sv);
            tvTopTitle.setText("导入个人信息");
            btn_submit.setText("确认导入");
            // Without an argument the views keep their layout defaults and userInfo remains the
            // blank model built at field initialisation.
            if (param != null) {
                userInfo = param;
                fillViews(param);
            }
        } else {
            // Lockdown: setKeyListener(null) stops keyboard input on the three EditTexts, and each
            // field gets "-". fillViews later replaces "-" only for fields the server returns
            // non-empty.
            if (readOnly) {//预览模式。则不可编辑
                ViewUtil.INSTANCE.hide(rlUp);
                ViewUtil.INSTANCE.hide(viewTop);
                ViewUtil.INSTANCE.hide(tvTips);
                ViewUtil.INSTANCE.hide(tvTopEdit);
                TextViewUtil.setText(ed_name, "-");
                ed_name.setKeyListener(null);
                ViewUtil.INSTANCE.hide(imgName);
                TextViewUtil.setText(tv_sex, "-");
                ViewUtil.INSTANCE.hide(imgSex);
                TextViewUtil.setText(tv_birthday, "-");
                ViewUtil.INSTANCE.hide(imgBirthday);
                TextViewUtil.setText(tv_city, "-");
                ViewUtil.INSTANCE.hide(imgCity);
                TextViewUtil.setText(tv_worke_time, "-");
                ViewUtil.INSTANCE.hide(imgWork);
                TextViewUtil.setText(tv_hukou, "-");
                ViewUtil.INSTANCE.hide(imgHukou);
                TextViewUtil.setText(ed_schooll, "-");
                ed_schooll.setKeyListener(null);
                ViewUtil.INSTANCE.hide(imgShool);
                TextViewUtil.setText(tv_xueli, "-");
                ViewUtil.INSTANCE.hide(imgXueli);
                TextViewUtil.setText(ed_qq, "-");
                ed_qq.setKeyListener(null);
                ViewUtil.INSTANCE.hide(imgQQ);
                TextViewUtil.setText(tv_phone, "-");
                ViewUtil.INSTANCE.hide(imgPhone);
                TextViewUtil.setText(tv_email, "-");
                ViewUtil.INSTANCE.hide(imgEmail);
                tvTopTitle.setText("个人信息");
                ViewUtil.INSTANCE.hide(llBtm);
                ViewUtil.INSTANCE.show(tvMsgTips);
            }
            // Both normal and read-only modes fetch the profile; the scroll view is revealed by
            // the fetch callbacks.
            loadUserInfo();
        }
        ViewUtil.INSTANCE.show(btn_submit);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Opening the upload list marks the profile for reload, so onResume refetches it when the
        // user comes back.
        rlUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshOnResume = true;
                openActivity(UpResumeListActivity.class);
            }
        });
        // Retry from the error pane; loadUserInfo's onStart hides the pane again before loading.
        ll_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadUserInfo();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null intent are checked, not resultCode. The phone
        // status label is left as it is, while an email result also marks the email as bound.
        if (requestCode == requestCodePhone && data != null) {
            String newPhone = data.getStringExtra("change_data");
            TextViewUtil.setText(tv_phone, newPhone);
        } else if (requestCode == requestCodeEmail && data != null) {
            String newEmail = data.getStringExtra("change_data");
            TextViewUtil.setText(tv_email_status, "电子邮箱（已绑定）");
            TextViewUtil.setText(tv_email, newEmail);
        }
    }

    /**
     * 显示日期选择器
     */
    public final void showBirthdayPicker() {
        // The dialog opens on today's date; each call builds a new dialog and stores it in
        // datePickerDialog.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // No OnDateSetListener is given; the chosen date is read from the DatePicker inside the
        // positive button handler instead.
        datePickerDialog = new DatePickerDialog(getContext(), AlertDialog.THEME_HOLO_LIGHT, null, year, monthOfYear, dayOfMonth);
        datePickerDialog.setTitle("请选择出生年月日");
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                DatePicker datePicker = ((DatePickerDialog) dialogInterface).getDatePicker();
                int year = datePicker.getYear();
                // DatePicker months are 0-based, hence +1. No zero padding is applied, so 5 March
                // 1990 becomes "1990-3-5", which submitInfo later copies into userInfo.birthday.
                int month = datePicker.getMonth() + 1;
                int dayOfMonth = datePicker.getDayOfMonth();
                tv_birthday.setText(year + "-" + month + "-" + dayOfMonth);
            }
        });
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        datePickerDialog.show();
    }


    /**
     * 加载城市数据
     */
    public final void loadCities() {
        // On success the list is stored and the picker opens at once, so the pick lands in
        // whichever field isResidencePicker named when the row was tapped. The loading indicator
        // spans the request.
        ApiRequests.getAreasByCity(REQUEST_TAG_CITY, "0", new JsonResponseCallback<CityModle>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onSuccess(CityModle data) {
                // addAll appends to the list; setInfo only calls loadCities while cities is empty.
                cities.addAll(data.getData());
                showCityPicker();
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                ToastUtil.INSTANCE.show("访问失败,请稍后重试!");
            }

            @Override
            public void onStatusError() {
                super.onStatusError();
                ToastUtil.INSTANCE.show("访问失败,请稍后重试!");
            }
        });
    }

    /**
     * 加载用户数据
     */
    public final void loadUserInfo() {
        // onStart hides the error pane and shows loading. Success fills the form, a server error
        // reveals the form unfilled, and a network failure hides the form and shows rl_error,
        // whose click retries.
        ApiRequests.getBasicInfo(REQUEST_TAG_INFO, new JsonResponseCallback<UserInfoBaseReceive>() {

            @Override
            public void onStart() {
                super.onStart();
                ViewUtil.INSTANCE.hide(rl_error);
                showLoading("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onSuccess(UserInfoBaseReceive data) {
                super.onSuccess(data);
                // refreshOnResume is cleared only here, so a reload that fails is tried again on
                // the next onResume while the flag is still set.
                if (data != null) {
                    refreshOnResume = false;
                    ViewUtil.INSTANCE.hide(tv_submit);
                    ViewUtil.INSTANCE.show(sv);
                    fillViews(data.getData().getUser());
                }
            }

            @Override
            public void onServerError(int status, String errorMessage) {
                super.onServerError(status, errorMessage);
                ViewUtil.INSTANCE.hide(tv_submit);
                ViewUtil.INSTANCE.show(sv);
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                ViewUtil.INSTANCE.hide(sv);
                ViewUtil.INSTANCE.show(rl_error);
            }
        });
    }

    /**
     * 填充视图
     */
    public final void fillViews(final UserInfoBaseModle user) {
        // A null activity means the fragment is no longer attached, which can happen when a
        // network callback arrives late; nothing is filled then.
        if (user == null || getActivity() == null)
            return;
        // Display text is set only when non-empty, so placeholders survive. Code fields are copied
        // into userInfo whatever their value, so a reload replaces earlier picker choices. Name,
        // school, birthday, QQ, phone and email live only in the views until submitInfo reads
        // them.
        if (!TextUtils.isEmpty(user.getFullname())) {
            TextViewUtil.setText(ed_name, user.getFullname());
        }
        if (!TextUtils.isEmpty(user.getSex_cn())) {
            TextViewUtil.setText(tv_sex, user.getSex_cn());
        }
        userInfo.setSex_cn(user.getSex_cn());
        userInfo.setSex(user.getSex());
        if (!TextUtils.isEmpty(user.getSchool_cn())) {
            TextViewUtil.setText(ed_schooll, user.getSchool_cn());
        }
        if (!TextUtils.isEmpty(user.getEducation_cn())) {
            TextViewUtil.setText(tv_xueli, user.getEducation_cn());
        }
        educationCode = user.getEducation();
        userInfo.setEducation(user.getEducation());
        userInfo.setEducation_cn(user.getEducation_cn());
        if (!TextUtils.isEmpty(user.getBirthday())) {
            TextViewUtil.setText(tv_birthday, user.getBirthday());
        }
        if (!TextUtils.isEmpty(user.getExperience_cn())) {
            TextViewUtil.setText(tv_worke_time, user.getExperience_cn());
        }
        userInfo.setExperience(user.getExperience());
        if (!TextUtils.isEmpty(user.getResidence_cn())) {
            TextViewUtil.setText(tv_city, user.getResidence_cn());
        }
        userInfo.setResidence(user.getResidence());
        if (!TextUtils.isEmpty(user.getHukou_cn())) {
            TextViewUtil.setText(tv_hukou, user.getHukou_cn());
        }
        userInfo.setHukou(user.getHukou());
        if (!TextUtils.isEmpty(user.getQq())) {
            TextViewUtil.setText(ed_qq, user.getQq());
        }
        if (!TextUtils.isEmpty(user.getMobile())) {
            TextViewUtil.setText(tv_phone, user.getMobile());
        }
        if (!TextUtils.isEmpty(user.getEmail())) {
            TextViewUtil.setText(tv_email, user.getEmail());
            TextViewUtil.setText(tv_email_status, "电子邮箱（已绑定）");
        }

        // Loads the server avatar on every fill, so a reload replaces a locally picked image in
        // the view, though userInfo.files keeps the compressed path.
        ImageLoader2.loadAvatar(user.getAvatars(), iv_header);
    }

    /**
     * 显示学历选择器
     */
    public final void showEducationPicker() {
        // The picked entry is read by index from FormUtils.getEducations(), the same source the
        // picker was built from, so both calls must list the items in the same order.
        SinglePicker<EducationModle> picker = new SinglePicker<EducationModle>(getActivity(), FormUtils.getEducations());
        picker.setSelectedIndex(educationIndex);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<EducationModle>() {
            @Override
            public void onItemPicked(int index, EducationModle education) {
                educationIndex = index;
                TextViewUtil.setText(tv_xueli, FormUtils.getEducations().get(index).getEducation_cn());
                userInfo.setEducation_cn(FormUtils.getEducations().get(index).getEducation_cn());
                userInfo.setEducation(FormUtils.getEducations().get(index).getEducation());
                educationCode = FormUtils.getEducations().get(index).getEducation();
            }
        });
        picker.show();
    }

    /**
     * 显示城市选择器
     */
    public void showCityPicker() {
        // Also reached from loadCities' asynchronous success, which may arrive after the fragment
        // has detached.
        if (getActivity() == null) {
            return;
        }
        SinglePicker<CityModle.City> picker = new SinglePicker<CityModle.City>(getActivity(), cities);
        picker.setSelectedIndex(cityIndex);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<CityModle.City>() {
            @Override
            public void onItemPicked(int index, CityModle.City city) {
                cityIndex = index;
                // Both targets store the city id as the code and its name as the display text;
                // submitInfo later overwrites the *_cn names from the views, which hold the same
                // name.
                if (isResidencePicker) {
                    TextViewUtil.setText(tv_city, cities.get(index).getName());
                    userInfo.setResidence(cities.get(index).getId());
                    userInfo.setResidence_cn(cities.get(index).getName());
                } else {
                    TextViewUtil.setText(tv_hukou, cities.get(index).getName());
                    userInfo.setHukou(cities.get(index).getId());
                    userInfo.setHukou_cn(cities.get(index).getName());
                }
            }
        });
        picker.show();
    }

    /**
     * 显示工作经验选择器
     */
    public final void showExperiencePicker() {
        MenuDialog2 menuDialog2 = new MenuDialog2(getActivity());
        menuDialog2.setItemsArray(experienceLabels);
        menuDialog2.setTitleText("选择工作经验");
        menuDialog2.setListener(new MenuDialog2.MenuListener() {
            @Override
            public void onItemClick(View view, int index, MenuDialog2 menuDialog) {
                // Stores the label and the code together; submitInfo later re-reads experience_cn
                // from tv_worke_time, which holds the same label.
                userInfo.setExperience_cn(experienceLabels[index]);
                userInfo.setExperience(experienceValues[index]);
                tv_worke_time.setText(experienceLabels[index]);
                menuDialog.dismiss();
            }

            @Override
            public void onCancel(View rootView, MenuDialog2 menuDialog) {

            }
        });
        menuDialog2.showBottomAnimated();

    }

    public final void showSexPicker() {
        String[] sexArr = new String[]{"男", "女"};
        MenuDialog2 menuDialog2 = new MenuDialog2(getActivity());
        menuDialog2.setItemsArray(sexArr);
        menuDialog2.setTitleText("性别选择");
        menuDialog2.setListener(new MenuDialog2.MenuListener() {
            @Override
            public void onItemClick(View view, int i, MenuDialog2 menuDialog) {
                // Index 0 maps to code "1" with "男" and index 1 to code "2" with "女"; any other
                // index changes nothing, but the dialog is still dismissed.
                switch (i) {
                    case 0:
                        userInfo.setSex("1");
                        userInfo.setSex_cn("男");
                        TextViewUtil.setText(tv_sex, "男");
                        break;
                    case 1:
                        userInfo.setSex("2");
                        userInfo.setSex_cn("女");
                        TextViewUtil.setText(tv_sex, "女");
                        break;
                }
                menuDialog.dismiss();
            }

            @Override
            public void onCancel(View rootView, MenuDialog2 menuDialog) {

            }
        });
        menuDialog2.showBottomAnimated();
    }

    /**
     * 提交信息
     */
    public final void submitInfo() {
        // Copies view text into userInfo, checks the avatar size, then validates name, birthday,
        // experience, school, education and phone in that order, stopping at the first failure
        // with a toast. The layout placeholders "请填写" and "请选择" count as empty.
        userInfo.setFullname(ed_name.getText().toString().trim());
        userInfo.setBirthday(tv_birthday.getText().toString().trim());
        userInfo.setExperience_cn(tv_worke_time.getText().toString().trim());
        userInfo.setResidence_cn(tv_city.getText().toString().trim());
        userInfo.setHukou_cn(tv_hukou.getText().toString().trim());
        userInfo.setEducation_cn(tv_xueli.getText().toString().trim());
        // Education is sent as the code kept in educationCode; residence, hukou, sex and
        // experience codes are already in userInfo from fillViews or the pickers.
        userInfo.setEducation(educationCode);
        userInfo.setQq(ed_qq.getText().toString().trim());
        userInfo.setMobile(tv_phone.getText().toString().trim());
        userInfo.setEmail(tv_email.getText().toString().trim());
        userInfo.setSchool_cn(ed_schooll.getText().toString().trim());
        // Example: a compressed file of 2,500,000 bytes exceeds 2,097,152 and stops submission
        // before the field checks; an empty files path skips this check.
        if (!TextUtils.isEmpty(userInfo.getFiles())) {//如果不为空
            File file = new File(userInfo.getFiles());
            if (file.length() > maxImageSize) {
                ToastUtil.INSTANCE.show("图片不能超过2M!请重新选择");
                return;
            }
        }
        if (userInfo.getFullname().equals("请填写") || TextUtils.isEmpty(userInfo.getFullname())) {
            ToastUtil.INSTANCE.show("姓名不能为空!");
            return;
        }
        if (userInfo.getBirthday().equals("请选择") || TextUtils.isEmpty(userInfo.getBirthday())) {
            ToastUtil.INSTANCE.show("出生年月日不能为空!");
            return;
        }
        // A birthday of exactly "0" gets its own message, separate from the empty check.
        if (userInfo.getBirthday().equals("0")) {
            ToastUtil.INSTANCE.show("出生年月日不能为0!");
            return;
        }
        if (userInfo.getExperience_cn().equals("请选择") || TextUtils.isEmpty(userInfo.getExperience_cn())) {
            ToastUtil.INSTANCE.show("工作经验不能为空!");
            return;
        }
        if (userInfo.getSchool_cn().equals("请填写") || TextUtils.isEmpty(userInfo.getSchool_cn())) {
            ToastUtil.INSTANCE.show("毕业学校不能为空!");
            return;
        }
        if (userInfo.getEducation_cn().equals("请选择") || TextUtils.isEmpty(userInfo.getEducation_cn())) {
            ToastUtil.INSTANCE.show("学历不能为空!");
            return;
        }
        // QQ and email are optional: their placeholder is cleared to an empty string instead of
        // blocking submission.
        if (userInfo.getQq().equals("请填写")) {
            userInfo.setQq("");
        }
        if (userInfo.getMobile().equals("请填写") || TextUtils.isEmpty(userInfo.getMobile())) {
            ToastUtil.INSTANCE.show("手机号不能为空!");
            return;
        }
        if (userInfo.getEmail().equals("请填写")) {
            userInfo.setEmail("");
        }
        // Both submit controls are disabled to block a second submission while the request runs;
        // onFinish re-enables them.
        btn_submit.setEnabled(false);
        tv_submit.setEnabled(false);
        LogUtils.d("TAG", "图片上传路径：" + userInfo.getFiles());
        ApiRequests.updatePersonalInfo(REQUEST_TAG_SUBMIT, userInfo, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The response may arrive after the fragment has detached, so views are touched
                // only while an activity is attached.
                if (getActivity() != null) {
                    btn_submit.setEnabled(true);
                    tv_submit.setEnabled(true);
                    dismissLoading();
                }
            }

            @Override
            public void onSuccess(BaseModle data) {
                super.onSuccess(data);
                if (getActivity() != null) {
                    Activity activity = getActivity();
                    btn_submit.setText("已导入");
                    // The host type chooses the message and the exit: MyContentActivity just
                    // finishes, and any other host receives RESULT_OK with "type" 0 and then
                    // finishes.
                    boolean isMyContent = activity instanceof MyContentActivity;
                    if (isMyContent) {
                        ToastUtil.INSTANCE.show("保存成功!");
                    } else {
                        ToastUtil.INSTANCE.show("导入成功!");
                    }
                    // Posted on the default EventBus for other subscribers; this fragment itself
                    // opts out of EventBus through useEventBus.
                    EventMessage<EmptyEventData> eventMessage = new EventMessage<>(EventCode.SET_RESUME_OK, new EmptyEventData());
                    EventBus.getDefault().post(eventMessage);
                    if (isMyContent) {
                        activity.finish();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("type", 0);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onStatusError() {
                super.onStatusError();
                // Lets the user retry after a status error; the same happens in onFailure below.
                if (getActivity() != null) {
                    btn_submit.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                if (getActivity() != null) {
                    btn_submit.setEnabled(true);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the compressed avatar that onBitmapReady stored. In import mode userInfo is the
        // argument object, so a path set there is deleted as well.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getFiles())) {
            File file = new File(userInfo.getFiles());
            if (file.exists()) {
                file.delete();
            }
        }
        // Resets the static flags so that a later instance starts in normal edit mode unless a
        // caller sets them again.
        readOnly = false;
        importMode = false;
        // Cancels all three request kinds so that their callbacks no longer run against this
        // destroyed fragment.
        RequestManager.getInstance().cancelTag(REQUEST_TAG_INFO);
        RequestManager.getInstance().cancelTag(REQUEST_TAG_SUBMIT);
        RequestManager.getInstance().cancelTag(REQUEST_TAG_CITY);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after a return from UpResumeListActivity, which is the only place that sets
        // the flag.
        if (refreshOnResume) {
            loadUserInfo();
        }
    }

    /**
     * ButterKnife routes these ids here. Every edit row is guarded by readOnly; the two submit ids
     * are not.
     */
    @OnClick({R.id.rl_phone, R.id.rl_city, R.id.rl_worke_time, R.id.rl_xueli, R.id.rl_img, R.id.rl_sex, R.id.rl_birthday, R.id.tv_submit, R.id.rl_address, R.id.rl_email, R.id.btn_submit})
    public void setInfo(View v) {
        switch (v.getId()) {
            case R.id.rl_phone://修改电话
                if (!readOnly) {
                    Intent intent = new Intent(getContext(), ChangePhoneEmailActivity.class);
                    intent.putExtra(ChangePhoneEmailActivity.EXTRA_TYPE, ChangePhoneEmailActivity.TYPE_PHONE);
                    intent.putExtra("change_phone_email_code_extra", requestCodePhone);
                    startActivityForResult(intent, requestCodePhone);
                }
                break;
            case R.id.rl_email://修改电子邮箱
                if (!readOnly) {
                    Intent intent = new Intent(getContext(), ChangePhoneEmailActivity.class);
                    intent.putExtra(ChangePhoneEmailActivity.EXTRA_TYPE, ChangePhoneEmailActivity.TYPE_EMAIL);
                    intent.putExtra("change_phone_email_code_extra", requestCodeEmail);
                    startActivityForResult(intent, requestCodeEmail);
                }
                break;
            case R.id.rl_xueli:
                if (!readOnly) {
                    showEducationPicker();
                }
                break;
            case R.id.rl_sex:
                if (!readOnly) {
                    showSexPicker();
                }
                break;
            case R.id.rl_birthday://生日
                if (!readOnly) {
                    showBirthdayPicker();
                }
                break;
            case R.id.rl_img://更换头像
                if (!readOnly) {
                    // An avatar change starts with the storage permission check inherited from the
                    // base fragment.
                    checkStoragePermission(true);
                }
                break;
            case R.id.rl_city://居住地址
                if (!readOnly) {
                    isResidencePicker = true;
                    // Cities are fetched once: an empty list triggers loadCities, which opens the
                    // picker after the response, while a filled list opens the picker right away.
                    if (cities.size() == 0) {
                        loadCities();
                    } else {
                        showCityPicker();
                    }
                }
                break;
            case R.id.rl_address://户口地址
                if (!readOnly) {
                    isResidencePicker = false;
                    if (cities.size() == 0) {
                        loadCities();
                    } else {
                        showCityPicker();
                    }
                }
                break;
            case R.id.rl_worke_time://工作经验
                if (!readOnly) {
                    showExperiencePicker();
                }
                break;
            case R.id.tv_submit:
            case R.id.btn_submit://保存
                submitInfo();
                break;
        }
    }

    @Override
    public void onPermissionGranted() {
        // Index 0 takes a photo and index 1 picks from the gallery, each passing its own request
        // code to the inherited permission check.
        String[] selects = {"拍照", "从相册中选择"};
        final MenuDialog2 schoolSelectMenu = new MenuDialog2(getActivity());
        schoolSelectMenu.setItemsArray(selects);
        schoolSelectMenu.setTitleText("图片选择");
        schoolSelectMenu.setListener(new MenuDialog2.MenuListener() {
            @Override
            public void onItemClick(View view, int i, MenuDialog2 menuDialog) {
                switch (i) {
                    case 0:
                        checkCameraPermission(93);
                        break;
                    case 1:
                        checkGalleryPermission(92);
                        break;
                }
                menuDialog.dismiss();
            }

            @Override
            public void onCancel(View rootView, MenuDialog2 menuDialog) {

            }
        });
        schoolSelectMenu.showBottomAnimated();
    }
}
