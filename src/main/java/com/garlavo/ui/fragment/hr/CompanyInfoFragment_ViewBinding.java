/*
 * Wires up the company-profile form. It looks up the scroll view, the text inputs and labels, the
 * header image, fifteen image slots and the error views, and routes taps on nine views to
 * target.setInfo, which receives the tapped View. Those nine views are the submit button, the
 * address picker and seven rows. Each clickable view is also kept in a field of this class so that
 * unbind() can detach its listener. The constructor runs once per inflated view, and unbind() may
 * follow only once.
 */
package com.garlavo.ui.fragment.hr;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.CircleImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CompanyInfoFragment_ViewBinding implements Unbinder {
  public CompanyInfoFragment target;
  /**
   * These nine fields exist so unbind() can remove the click listeners. Each holds a view whose
   * taps call setInfo.
   */
  public View viewTvSubmit;
  public View viewTvSelAddr;
  public View viewRlNature;
  public View viewRlTrade;
  public View viewRlScale;
  public View viewRlDistrict;
  public View viewRlCompanyDesc;
  public View viewRlImg;
  public View viewRlHrHel;

  @UiThread
  public CompanyInfoFragment_ViewBinding(final CompanyInfoFragment target, View source) {
    this.target = target;

    // Reused for each view that also gets a click listener, because those are found untyped first
    // and cast afterwards.
    View view;
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.ed_website = Utils.findRequiredViewAsType(source, R.id.ed_website, "field 'ed_website'", EditText.class);
    target.ed_faren = Utils.findRequiredViewAsType(source, R.id.ed_faren, "field 'ed_faren'", EditText.class);
    target.ed_registered = Utils.findRequiredViewAsType(source, R.id.ed_registered, "field 'ed_registered'", EditText.class);
    target.ed_contact = Utils.findRequiredViewAsType(source, R.id.ed_contact, "field 'ed_contact'", EditText.class);
    target.ed_telephone = Utils.findRequiredViewAsType(source, R.id.ed_telephone, "field 'ed_telephone'", EditText.class);
    target.ed_email = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'ed_email'", EditText.class);
    target.ed_hr_name = Utils.findRequiredViewAsType(source, R.id.ed_hr_name, "field 'ed_hr_name'", EditText.class);
    target.tv_hr_tel = Utils.findRequiredViewAsType(source, R.id.tv_hr_tel, "field 'tv_hr_tel'", TextView.class);
    target.tv_nature = Utils.findRequiredViewAsType(source, R.id.tv_nature, "field 'tv_nature'", TextView.class);
    target.tv_trade = Utils.findRequiredViewAsType(source, R.id.tv_trade, "field 'tv_trade'", TextView.class);
    target.tv_scale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tv_scale'", TextView.class);
    target.tv_company_desc = Utils.findRequiredViewAsType(source, R.id.tv_company_desc, "field 'tv_company_desc'", TextView.class);
    target.tv_district = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tv_district'", TextView.class);
    // Cast to EditText, so the view at tv_address must be an EditText or binding throws.
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", EditText.class);
    // Found untyped so the same View can be cast into tv_submit and also receive the listener. The
    // description names both uses for the missing-view error message.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'setInfo'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it. That
    // enabled flag is shared by every such listener, so a fast double tap, even across two of
    // these views, reaches setInfo only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInfo(p0);
      }
    });
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
    // img1 to img15 are fifteen separate required slots, so removing any one of them from the
    // layout makes binding throw.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    target.img6 = Utils.findRequiredViewAsType(source, R.id.img6, "field 'img6'", ImageView.class);
    target.img7 = Utils.findRequiredViewAsType(source, R.id.img7, "field 'img7'", ImageView.class);
    target.img8 = Utils.findRequiredViewAsType(source, R.id.img8, "field 'img8'", ImageView.class);
    target.img9 = Utils.findRequiredViewAsType(source, R.id.img9, "field 'img9'", ImageView.class);
    target.img10 = Utils.findRequiredViewAsType(source, R.id.img10, "field 'img10'", ImageView.class);
    target.img11 = Utils.findRequiredViewAsType(source, R.id.img11, "field 'img11'", ImageView.class);
    target.img12 = Utils.findRequiredViewAsType(source, R.id.img12, "field 'img12'", ImageView.class);
    target.img13 = Utils.findRequiredViewAsType(source, R.id.img13, "field 'img13'", ImageView.class);
    target.img14 = Utils.findRequiredViewAsType(source, R.id.img14, "field 'img14'", ImageView.class);
    target.img15 = Utils.findRequiredViewAsType(source, R.id.img15, "field 'img15'", ImageView.class);
    // The address picker also routes to setInfo, so setInfo receives taps from this id as well as
    // from the submit button and the rows.
    view = Utils.findRequiredView(source, R.id.tvSelAddr, "field 'tvSelAddr' and method 'setInfo'");
    target.tvSelAddr = Utils.castView(view, R.id.tvSelAddr, "field 'tvSelAddr'", TextView.class);
    viewTvSelAddr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInfo(p0);
      }
    });
    target.tvMsgTips = Utils.findRequiredViewAsType(source, R.id.tvMsgTips, "field 'tvMsgTips'", TextView.class);
    target.tvLogoTag = Utils.findRequiredViewAsType(source, R.id.tvLogoTag, "field 'tvLogoTag'", TextView.class);
    target.tvLogoTag2 = Utils.findRequiredViewAsType(source, R.id.tvLogoTag2, "field 'tvLogoTag2'", TextView.class);
    // These rows are bound only for clicks. The target has no field for them, just the listener
    // plus a reference saved here for unbind().
    view = Utils.findRequiredView(source, R.id.rl_nature, "method 'setInfo'");
    viewRlNature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trade, "method 'setInfo'");
    viewRlTrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scale, "method 'setInfo'");
    viewRlScale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_district, "method 'setInfo'");
    viewRlDistrict = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_desc, "method 'setInfo'");
    viewRlCompanyDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_img, "method 'setInfo'");
    viewRlImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInfo(p0);
      }
    });
    // The last click binding. All nine listeners call the same handler and share the same
    // debounce.
    view = Utils.findRequiredView(source, R.id.rl_hr_hel, "method 'setInfo'");
    viewRlHrHel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInfo(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInfoFragment target = this.target;
    // A second unbind() throws, because the first call nulls target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment no longer references its views, and any later use of
    // these fields sees null.
    target.sv = null;
    target.ed_name = null;
    target.ed_website = null;
    target.ed_faren = null;
    target.ed_registered = null;
    target.ed_contact = null;
    target.ed_telephone = null;
    target.ed_email = null;
    target.ed_hr_name = null;
    target.tv_hr_tel = null;
    target.tv_nature = null;
    target.tv_trade = null;
    target.tv_scale = null;
    target.tv_company_desc = null;
    target.tv_district = null;
    target.tv_address = null;
    target.tv_submit = null;
    target.ll_error = null;
    target.rl_error = null;
    target.iv_header = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.img6 = null;
    target.img7 = null;
    target.img8 = null;
    target.img9 = null;
    target.img10 = null;
    target.img11 = null;
    target.img12 = null;
    target.img13 = null;
    target.img14 = null;
    target.img15 = null;
    target.tvSelAddr = null;
    target.tvMsgTips = null;
    target.tvLogoTag = null;
    target.tvLogoTag2 = null;

    // Listeners are removed through the saved views, because the target fields are already null
    // and the rows never had one. Each saved field is then nulled too.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvSelAddr.setOnClickListener(null);
    viewTvSelAddr = null;
    viewRlNature.setOnClickListener(null);
    viewRlNature = null;
    viewRlTrade.setOnClickListener(null);
    viewRlTrade = null;
    viewRlScale.setOnClickListener(null);
    viewRlScale = null;
    viewRlDistrict.setOnClickListener(null);
    viewRlDistrict = null;
    viewRlCompanyDesc.setOnClickListener(null);
    viewRlCompanyDesc = null;
    viewRlImg.setOnClickListener(null);
    viewRlImg = null;
    viewRlHrHel.setOnClickListener(null);
    viewRlHrHel = null;
  }
}
