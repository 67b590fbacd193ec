/*
 * Binds a UserInfoFragment's layout. Forty views are looked up under the source view and assigned
 * to the fragment's fields. Eleven clickable views get debouncing listeners that all call the
 * fragment's setInfo with the tapped view. Two of these, tv_submit and btn_submit, are both stored
 * on the fragment and given a listener; the other nine are held only here. unbind nulls the forty
 * fragment fields, detaches all eleven listeners and may be called only once.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.CircleImageView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind's null check on it rejects a second call.
   */
  public UserInfoFragment target;

  /**
   * viewTvSubmit and viewBtnSubmit refer to the same objects as the fragment's tv_submit and
   * btn_submit. They are kept separately so unbind can still detach the listeners after it has
   * nulled the fragment's fields.
   */
  public View viewTvSubmit;

  public View viewBtnSubmit;

  public View viewRlImg;

  public View viewRlSex;

  public View viewRlBirthday;

  public View viewRlWorkeTime;

  public View viewRlXueli;

  public View viewRlCity;

  public View viewRlAddress;

  public View viewRlPhone;

  public View viewRlEmail;

  /**
   * Runs on the main thread. Any lookup below throws if its id is absent under source or holds the
   * wrong class, so the constructor completes only when the layout has every listed id.
   */
  @UiThread
  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    View view;
    // sv is checked against android.widget.ScrollView, so the view at that id must be one or a
    // subclass of it.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.ed_qq = Utils.findRequiredViewAsType(source, R.id.ed_qq, "field 'ed_qq'", EditText.class);
    target.ed_schooll = Utils.findRequiredViewAsType(source, R.id.ed_schooll, "field 'ed_schooll'", EditText.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_worke_time = Utils.findRequiredViewAsType(source, R.id.tv_worke_time, "field 'tv_worke_time'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_hukou = Utils.findRequiredViewAsType(source, R.id.tv_hukou, "field 'tv_hukou'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_phone_status = Utils.findRequiredViewAsType(source, R.id.tv_phone_status, "field 'tv_phone_status'", TextView.class);
    target.tv_email_status = Utils.findRequiredViewAsType(source, R.id.tv_email_status, "field 'tv_email_status'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    // A view that is both a field and a click target is found once and then class-checked by
    // castView. The description names both uses, so a failure message points at either.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'setInfo'");
    // If this cast fails, the listener below is never installed, because the exception leaves the
    // constructor before those lines run.
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tv_submit, btn_submit and the nine rows all call the same setInfo, so setInfo must
        // branch on p0 to know which one was tapped.
        target.setInfo(p0);
      }
    });
    target.tv_xueli = Utils.findRequiredViewAsType(source, R.id.tv_xueli, "field 'tv_xueli'", TextView.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    // Same pattern as tv_submit: one lookup serves both the Button field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'setInfo'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInfo(p0);
      }
    });
    // viewBtm and viewTop are bound as plain Views, with no class check.
    target.viewBtm = Utils.findRequiredView(source, R.id.viewBtm, "field 'viewBtm'");
    target.rlUp = Utils.findRequiredViewAsType(source, R.id.rlUp, "field 'rlUp'", RelativeLayout.class);
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.tvTopEdit = Utils.findRequiredViewAsType(source, R.id.tvTopEdit, "field 'tvTopEdit'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.imgName = Utils.findRequiredViewAsType(source, R.id.imgName, "field 'imgName'", ImageView.class);
    target.imgSex = Utils.findRequiredViewAsType(source, R.id.imgSex, "field 'imgSex'", ImageView.class);
    target.imgBirthday = Utils.findRequiredViewAsType(source, R.id.imgBirthday, "field 'imgBirthday'", ImageView.class);
    target.imgWork = Utils.findRequiredViewAsType(source, R.id.imgWork, "field 'imgWork'", ImageView.class);
    target.imgCity = Utils.findRequiredViewAsType(source, R.id.imgCity, "field 'imgCity'", ImageView.class);
    target.imgHukou = Utils.findRequiredViewAsType(source, R.id.imgHukou, "field 'imgHukou'", ImageView.class);
    target.imgShool = Utils.findRequiredViewAsType(source, R.id.imgShool, "field 'imgShool'", ImageView.class);
    target.imgXueli = Utils.findRequiredViewAsType(source, R.id.imgXueli, "field 'imgXueli'", ImageView.class);
    target.imgQQ = Utils.findRequiredViewAsType(source, R.id.imgQQ, "field 'imgQQ'", ImageView.class);
    target.imgPhone = Utils.findRequiredViewAsType(source, R.id.imgPhone, "field 'imgPhone'", ImageView.class);
    target.imgEmail = Utils.findRequiredViewAsType(source, R.id.imgEmail, "field 'imgEmail'", ImageView.class);
    target.llBtm = Utils.findRequiredViewAsType(source, R.id.llBtm, "field 'llBtm'", LinearLayout.class);
    target.ll_sel = Utils.findRequiredViewAsType(source, R.id.ll_sel, "field 'll_sel'", LinearLayout.class);
    target.tvMsgTips = Utils.findRequiredViewAsType(source, R.id.tvMsgTips, "field 'tvMsgTips'", TextView.class);
    // From here on the rows are click targets only and are never assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.rl_img, "method 'setInfo'");
    viewRlImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'setInfo'");
    viewRlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'setInfo'");
    viewRlBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_worke_time, "method 'setInfo'");
    viewRlWorkeTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xueli, "method 'setInfo'");
    viewRlXueli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_city, "method 'setInfo'");
    viewRlCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'setInfo'");
    viewRlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'setInfo'");
    viewRlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_email, "method 'setInfo'");
    viewRlEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Adding a row means adding a field, a block like this one and a matching detach in
        // unbind. Otherwise the listener and its captured fragment outlive unbinding.
        target.setInfo(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call it. It throws if the bindings were already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All forty fragment fields are cleared here, including tv_submit and btn_submit, which also
    // appear below as listener holders.
    target.sv = null;
    target.rl_error = null;
    target.ll_error = null;
    target.iv_header = null;
    target.ed_name = null;
    target.ed_qq = null;
    target.ed_schooll = null;
    target.tv_sex = null;
    target.tv_birthday = null;
    target.tv_worke_time = null;
    target.tv_city = null;
    target.tv_hukou = null;
    target.tv_phone = null;
    target.tv_phone_status = null;
    target.tv_email_status = null;
    target.tv_email = null;
    target.tv_submit = null;
    target.tv_xueli = null;
    target.tvTopTitle = null;
    target.rlTop = null;
    target.btn_submit = null;
    target.viewBtm = null;
    target.rlUp = null;
    target.viewTop = null;
    target.tvTopEdit = null;
    target.tvTips = null;
    target.imgName = null;
    target.imgSex = null;
    target.imgBirthday = null;
    target.imgWork = null;
    target.imgCity = null;
    target.imgHukou = null;
    target.imgShool = null;
    target.imgXueli = null;
    target.imgQQ = null;
    target.imgPhone = null;
    target.imgEmail = null;
    target.llBtm = null;
    target.ll_sel = null;
    target.tvMsgTips = null;

    // Listeners are removed after the fragment's fields are nulled. This works because the views
    // are reached through this object's own fields, not through the fragment's.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewRlImg.setOnClickListener(null);
    viewRlImg = null;
    viewRlSex.setOnClickListener(null);
    viewRlSex = null;
    viewRlBirthday.setOnClickListener(null);
    viewRlBirthday = null;
    viewRlWorkeTime.setOnClickListener(null);
    viewRlWorkeTime = null;
    viewRlXueli.setOnClickListener(null);
    viewRlXueli = null;
    viewRlCity.setOnClickListener(null);
    viewRlCity = null;
    viewRlAddress.setOnClickListener(null);
    viewRlAddress = null;
    viewRlPhone.setOnClickListener(null);
    viewRlPhone = null;
    viewRlEmail.setOnClickListener(null);
    viewRlEmail = null;
  }
}
