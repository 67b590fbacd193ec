/*
 * Wires a CompanyIntroduceFragment to its inflated layout: the constructor looks up each required
 * view under the given root, stores most of them in the fragment's fields, and attaches a
 * debouncing click listener to eight views that all forward to the fragment's companyAction
 * method. The clickable views are also kept in this object's own fields so that unbind can detach
 * their listeners later. This includes three of them (look_all_img, rl_cha, tianyancha) that have
 * no fragment field. unbind may run only once after construction; it nulls the fragment's view
 * fields, removes every listener set here and drops its own references.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.view.CodeImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

@SuppressWarnings("Convert2Lambda")
public class CompanyIntroduceFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. It is set by the constructor and cleared by unbind, which reads null
     * here as a sign that unbind already ran.
     */
    private CompanyIntroduceFragment target;

    /**
     * References to the views that received click listeners, kept only so unbind can remove those
     * listeners; the fragment's fields alone would not reach look_all_img, rl_cha or tianyancha.
     */
    private View rlMrView;
    private View rlMangerView;
    private View rlWebsiteView;
    private View rlLocationView;
    private View llMoreView;
    private View lookAllImgView;
    private View rlChaView;
    private View tianyanchaView;

    /**
     * Must run on the UI thread with source as the fragment's inflated root. Butter Knife's Utils
     * throws IllegalStateException, quoting the description string, when an id is missing or the
     * view has the wrong type. So a layout change that drops or retypes any of these ids fails
     * here, at binding time.
     */
    @UiThread
    public CompanyIntroduceFragment_ViewBinding(final CompanyIntroduceFragment target, View source) {
        this.target = target;

        target.tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tv_dec'", TextView.class);
        target.tv_contact_title = Utils.findRequiredViewAsType(source, R.id.tv_contact_title, "field 'tv_contact_title'", TextView.class);
        target.tv_mr = Utils.findRequiredViewAsType(source, R.id.tv_mr, "field 'tv_mr'", TextView.class);
        target.tv_mr_phone = Utils.findRequiredViewAsType(source, R.id.tv_mr_phone, "field 'tv_mr_phone'", TextView.class);
        // The fragment fields hr_name and hr_tel are bound to the tv_manger and tv_manger_phone
        // ids, so renaming either the fields or the ids needs the other side kept in step.
        target.hr_name = Utils.findRequiredViewAsType(source, R.id.tv_manger, "field 'hr_name'", TextView.class);
        target.hr_tel = Utils.findRequiredViewAsType(source, R.id.tv_manger_phone, "field 'hr_tel'", TextView.class);

        // _source is reused for each clickable view: it is looked up once, cast into the fragment
        // field where one exists, saved for unbind, and then given its listener.
        View _source;
        _source = Utils.findRequiredView(source, R.id.rl_mr, "field 'rl_mr' and method 'companyAction'");
        target.rl_mr = Utils.castView(_source, R.id.rl_mr, "field 'rl_mr'", RelativeLayout.class);
        rlMrView = _source;
        // DebouncingOnClickListener ignores further clicks until its re-enable step has run on the
        // main thread, so a double tap does not call companyAction twice. Every clickable view
        // shares this one handler, and companyAction has to tell them apart by the view it is
        // passed.
        _source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.companyAction(source);
            }
        });

        _source = Utils.findRequiredView(source, R.id.rl_manger, "field 'rl_manger' and method 'companyAction'");
        target.rl_manger = Utils.castView(_source, R.id.rl_manger, "field 'rl_manger'", RelativeLayout.class);
        rlMangerView = _source;
        _source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.companyAction(source);
            }
        });
        target.tv_title_website = Utils.findRequiredViewAsType(source, R.id.tv_title_website, "field 'tv_title_website'", TextView.class);
        target.tv_website = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tv_website'", TextView.class);

        _source = Utils.findRequiredView(source, R.id.rl_website, "field 'rl_website' and method 'companyAction'");
        target.rl_website = Utils.castView(_source, R.id.rl_website, "field 'rl_website'", RelativeLayout.class);
        rlWebsiteView = _source;
        _source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.companyAction(source);
            }
        });
        target.ll_imgs_parent = Utils.findRequiredViewAsType(source, R.id.ll_imgs_parent, "field 'll_imgs_parent'", LinearLayout.class);
        target.ll_imgs2 = Utils.findRequiredViewAsType(source, R.id.ll_imgs2, "field 'll_imgs2'", LinearLayout.class);
        target.tvImgSize = Utils.findRequiredViewAsType(source, R.id.img_size, "field 'tvImgSize'", TextView.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
        target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);

        _source = Utils.findRequiredView(source, R.id.rl_location, "field 'rl_location' and method 'companyAction'");
        target.rl_location = Utils.castView(_source, R.id.rl_location, "field 'rl_location'", RelativeLayout.class);
        rlLocationView = _source;
        _source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.companyAction(source);
            }
        });

        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
        target.tv_caompany_name = Utils.findRequiredViewAsType(source, R.id.tv_caompany_name, "field 'tv_caompany_name'", TextView.class);
        target.tv_caompany_money = Utils.findRequiredViewAsType(source, R.id.tv_caompany_money, "field 'tv_caompany_money'", TextView.class);
        target.tv_caompany_faren_name = Utils.findRequiredViewAsType(source, R.id.tv_caompany_faren_name, "field 'tv_caompany_faren_name'", TextView.class);

        _source = Utils.findRequiredView(source, R.id.llMore, "field 'llMore' and method 'companyAction'");
        target.llMore = Utils.castView(_source, R.id.llMore, "field 'llMore'", LinearLayout.class);
        llMoreView = _source;
        _source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.companyAction(source);
            }
        });
        target.codeImg = Utils.findRequiredViewAsType(source, R.id.codeImg, "field 'codeImg'", CodeImageView.class);

        // These three views are click targets only. The fragment holds no field for them, so the
        // description names just the method and there is no castView step.
        _source = Utils.findRequiredView(source, R.id.look_all_img, "method 'companyAction'");
        lookAllImgView = _source;
        _source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.companyAction(source);
            }
        });

        _source = Utils.findRequiredView(source, R.id.rl_cha, "method 'companyAction'");
        rlChaView = _source;
        _source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.companyAction(source);
            }
        });

        _source = Utils.findRequiredView(source, R.id.tianyancha, "method 'companyAction'");
        tianyanchaView = _source;
        _source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.companyAction(source);
            }
        });
    }

    /**
     * target is nulled before anything else, so a second call throws IllegalStateException instead
     * of touching fields that are already cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        CompanyIntroduceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_dec = null;
        target.tv_contact_title = null;
        target.tv_mr = null;
        target.tv_mr_phone = null;
        target.hr_name = null;
        target.hr_tel = null;
        target.rl_mr = null;
        target.rl_manger = null;
        target.tv_title_website = null;
        target.tv_website = null;
        target.rl_website = null;
        target.ll_imgs_parent = null;
        target.ll_imgs2 = null;
        target.tvImgSize = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
        target.rl_location = null;
        target.tv_location = null;
        target.tv_caompany_name = null;
        target.tv_caompany_money = null;
        target.tv_caompany_faren_name = null;
        target.llMore = null;
        target.codeImg = null;

        // Listeners are removed before the references are dropped because each anonymous listener
        // captures target, and a listener left on a view would keep the fragment reachable through
        // that view.
        rlMrView.setOnClickListener(null);
        rlMrView = null;
        rlMangerView.setOnClickListener(null);
        rlMangerView = null;
        rlWebsiteView.setOnClickListener(null);
        rlWebsiteView = null;
        rlLocationView.setOnClickListener(null);
        rlLocationView = null;
        llMoreView.setOnClickListener(null);
        llMoreView = null;
        lookAllImgView.setOnClickListener(null);
        lookAllImgView = null;
        rlChaView.setOnClickListener(null);
        rlChaView = null;
        tianyanchaView.setOnClickListener(null);
        tianyanchaView = null;
    }
}
