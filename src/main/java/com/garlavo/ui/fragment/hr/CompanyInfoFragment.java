/*
 * Lets an HR user view, edit and submit a company profile. On view setup it loads the profile from
 * the server and fills the form through bindCompanyInfo. It keeps the values in baseInfo, which
 * the pickers, the city and phone screens and the logo flow update as the user works. Submission
 * checks the fields in a fixed order, looks up the address on a background thread to refresh the
 * map coordinates, then posts baseInfo and closes the host activity on success. A static
 * isReadOnly flag, read at view setup and by the click handlers, turns the screen into a display
 * only; onDestroy resets it and deletes the stored logo file if one exists.
 */
package com.garlavo.ui.fragment.hr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.app.App;
import com.garlavo.ui.activity.ChangePhoneEmailActivity;
import com.garlavo.ui.activity.ChooiceCityActivity;
import com.app.ui.dialog.CompanyDescDialog;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.app.ui.dialog.MenuDialog2;
import com.garlavo.ui.fragment.ImagePickerFragment;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.CategoryModle;
import com.garlavo.ui.modle.CompanyBaseInfoModle;
import com.garlavo.ui.modle.receive.CompanyInfoReceive;
import com.garlavo.ui.widget.CircleImageView;

import api.ApiRequests;
import api.JsonResponseCallback;

import java.io.File;
import java.util.List;

import me.shaohui.advancedluban.OnCompressListener;
import me.shaohui.advancedluban.Luban;

import app.util.BitmapUtils;
import app.util.CoordTransform;
import app.util.FileSizeUtil;
import app.util.FormUtils;
import app.util.ImageLoader2;
import app.util.PermissionUtils;
import app.util.PreferenceStore;
import app.util.StringUtil;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

/**
 * Takes the permission checks and image callbacks it overrides below from ImagePickerFragment.
 */
public class CompanyInfoFragment extends ImagePickerFragment {
    @BindView(R.id.sv) ScrollView sv;
    @BindView(R.id.ed_name) EditText ed_name;
    @BindView(R.id.ed_website) EditText ed_website;
    @BindView(R.id.ed_faren) EditText ed_faren;
    @BindView(R.id.ed_registered) EditText ed_registered;
    @BindView(R.id.ed_contact) EditText ed_contact;
    @BindView(R.id.ed_telephone) EditText ed_telephone;
    @BindView(R.id.ed_email) EditText ed_email;
    @BindView(R.id.ed_hr_name) EditText ed_hr_name;
    @BindView(R.id.tv_hr_tel) TextView tv_hr_tel;
    @BindView(R.id.tv_nature) TextView tv_nature;
    @BindView(R.id.tv_trade) TextView tv_trade;
    @BindView(R.id.tv_scale) TextView tv_scale;
    @BindView(R.id.tv_company_desc) TextView tv_company_desc;
    @BindView(R.id.tv_district) TextView tv_district;
    @BindView(R.id.tv_address) EditText tv_address;
    @BindView(R.id.tv_submit) TextView tv_submit;
    @BindView(R.id.ll_error)LinearLayout ll_error;
    @BindView(R.id.rl_error)RelativeLayout rl_error;
    /**
     * Built once in initListener and reused. Its save callback writes the edited text back into
     * tv_company_desc, which submit reads later.
     */
    public CompanyDescDialog companyDescDialog;
    /**
     * Request code passed to requestPermissions when the user confirms the location consent
     * dialog.
     */
    public static final int REQUEST_LOCATION_PERMISSION = 0xC0;

    /**
     * Used both as the activity request code and as an extra, so the phone screen gets the same
     * value that onActivityResult matches on.
     */
    public int REQUEST_CHANGE_PHONE=22;

    /**
     * Static, so a bitmap left here outlives this fragment instance; onCaptureCancelled prefers it
     * over the URI extra.
     */
    public static Bitmap capturedBitmap;
    /**
     * Coordinates sent on submit, seeded from the loaded profile and overwritten by the address
     * lookup: mapX gets the longitude result and mapY the latitude.
     */
    public double mapX;
    public double mapY;
    /**
     * Static and public, so it must be set before initView runs. initView applies it once, the
     * click handlers check it again on each tap, and onDestroy sets it back to false.
     */
    public static boolean isReadOnly=false;//是否可编辑

    /**
     * Request code that onActivityResult matches to read the chosen city.
     */
    public int REQUEST_CHOOSE_CITY=19322;

    //图标赋值
    @BindView(R.id.iv_header) CircleImageView iv_header;

    @BindView(R.id.img1) ImageView img1;
    @BindView(R.id.img2) ImageView img2;
    @BindView(R.id.img3) ImageView img3;
    @BindView(R.id.img4) ImageView img4;
    @BindView(R.id.img5) ImageView img5;
    @BindView(R.id.img6) ImageView img6;
    @BindView(R.id.img7) ImageView img7;
    @BindView(R.id.img8) ImageView img8;
    @BindView(R.id.img9) ImageView img9;
    @BindView(R.id.img10) ImageView img10;
    @BindView(R.id.img11) ImageView img11;
    @BindView(R.id.img12) ImageView img12;
    @BindView(R.id.img13) ImageView img13;
    @BindView(R.id.img14) ImageView img14;
    @BindView(R.id.img15) ImageView img15;
    @BindView(R.id.tvSelAddr) TextView tvSelAddr;//地址拾取
    @BindView(R.id.tvMsgTips)TextView tvMsgTips;//信息修改提示
    @BindView(R.id.tvLogoTag)TextView tvLogoTag;
    @BindView(R.id.tvLogoTag2)TextView tvLogoTag2;


    //创建Modle类,进行数据传递************
    public CompanyBaseInfoModle baseInfo=new CompanyBaseInfoModle();

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_company_info;
    }


    @Override
    public void initListener() {
        super.initListener();
        // The error layout works as a retry button: tapping it runs the whole profile load again.
        ll_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCompanyInfo();
            }
        });

        companyDescDialog = new CompanyDescDialog(getActivity());
        // onSave only changes the visible text and its colour; the isAutoAI flag is not read here.
        companyDescDialog.setCallback(new CompanyDescDialog.CompanyDescCallback() {
            @Override
            public void onSave(String content, boolean isAutoAI) {
                TextViewUtil.setText(tv_company_desc,content);
                ViewUtil.INSTANCE.setTextColorRes(tv_company_desc,R.color.text_gray3);

            }

        });
    }

    //点击Action*****************************************************************************************************
    @OnClick({


            R.id.rl_nature,
            R.id.rl_trade,
            R.id.rl_scale,
            R.id.rl_district,
            R.id.tvSelAddr,
            R.id.tv_submit,
            R.id.rl_company_desc,
            R.id.rl_img,
            R.id.rl_hr_hel

    })
    public void setInfo(View view){

        // Routes taps from the annotated views. Every branch except submit first checks
        // isReadOnly, so in read-only mode taps do nothing even on views that stay visible.
        switch (view.getId()) {

            case R.id.rl_company_desc:
                if(!isReadOnly){

                    // Fills the dialog with the current label, which may be the 请输入 placeholder
                    // set by bindCompanyInfo.
                    companyDescDialog.setInitialText(tv_company_desc.getText().toString().trim());
                    companyDescDialog.showBottomAnimated();
                }
                break;

           case R.id.rl_nature:
               // The last argument chooses which pair of baseInfo fields the picker writes: 0
               // nature, 1 trade, 2 scale.
               if(!isReadOnly)
                showCategoryPicker(FormUtils.getOrgTypes(), tv_nature,0);
                break;
           case R.id.rl_trade:
               if(!isReadOnly)
                showCategoryPicker(FormUtils.getIndustries(), tv_trade,1);
                break;
           case R.id.rl_scale:
               if(!isReadOnly)
               showCategoryPicker(FormUtils.getScales(), tv_scale,2);
                break;
            case R.id.rl_district:
                if(!isReadOnly){
                    Intent intent=new Intent(getContext(),ChooiceCityActivity.class);
                    // Opens the city screen with show_extra set to false; the chosen name and id
                    // come back in onActivityResult.
                    intent.putExtra("show_extra",false);
                    startActivityForResult(intent,REQUEST_CHOOSE_CITY);
                }

                break;
            case R.id.rl_hr_hel:
                if(!isReadOnly){
                    Intent intent=new Intent(getContext(), ChangePhoneEmailActivity.class);
                    // Opens the phone screen in phone mode. On return only the text of tv_hr_tel
                    // changes, and submit reads the phone from that view.
                    intent.putExtra(ChangePhoneEmailActivity.EXTRA_TYPE,ChangePhoneEmailActivity.TYPE_PHONE);
                    intent.putExtra("change_phone_email_code_extra",REQUEST_CHANGE_PHONE);
                    startActivityForResult(intent,REQUEST_CHANGE_PHONE);
                }

                break;
            //打开相册,先进行权限申请
            case R.id.rl_img:
                if(!isReadOnly){
                    // Passes true to the base storage check; the menu for choosing the photo
                    // source is in onPermissionGranted.
                    checkStoragePermission(true);
                }

                break;


            //地址拾取
           case R.id.tvSelAddr:
                if(isReadOnly)return;
                // Only denied permissions are collected. When the list is empty no dialog is shown
                // and this branch does nothing more.
                List<String> permissions = PermissionUtils.getDeniedPermissions(getActivity());
                if(permissions.size() != 0){
                    ConfirmDialog dialog=new ConfirmDialog(getActivity());
                     // Neither a tap outside nor back closes the dialog, so the user must press
                     // one of its two buttons.
                     dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.setMessageGravity(Gravity.CENTER);

                    dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
                    dialog.setConfirmTextColor(getResources().getColor(R.color.text_gray6));
                    dialog.setMessageColor(getResources().getColor(R.color.black));
                    dialog.setMessage(getResources().getString(R.string.permisson_content_location)).setTitleText(getResources().getString(R.string.permisson_title_location)).setCancelText("拒绝").setConfirmText("同意");
                    dialog.setListener(new CustomDialog.CustomListener() {
                        @Override
                        public void onConfirm(View view, CustomDialog dialog) {
                            //同意:申请定位权限
                            if (Build.VERSION.SDK_INT >= 23) {
                                // Runtime permission requests exist only from API 23, so on older
                                // devices confirming does nothing here. The request covers exactly
                                // the denied list.
                                requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_LOCATION_PERMISSION);
                            }
                        }

                        @Override
                        public void onCancel(View view, CustomDialog dialog) {
                            // Refusing only shows a toast; no permission is requested.
                            ToastUtil.INSTANCE.show(getString(R.string.permisson_no_location));
                        }
                    }).show();
                }

                break;

            //提交
            case R.id.tv_submit:
                // Submit is not gated by isReadOnly here; in read-only mode initView hides the
                // button instead.
                submitCompanyInfo();
                break;
        }


    }

    /**
     * Takes the image from the static capturedBitmap if it is set, otherwise from a URI extra on
     * the host activity's intent. It shows the image in the avatar and stores it in baseInfo as a
     * Base64 PNG string. Both failure paths end in a long toast and leave baseInfo unchanged.
     */
    @Override
    public void onCaptureCancelled() {

        Intent intent=getActivity().getIntent();
        if(capturedBitmap!=null){
            iv_header.setImageBitmap(capturedBitmap);

            // 然后,获取各种信息
            int sampleSize = intent.getIntExtra("SAMPLE_SIZE", 1);

            int originalImageWidth  = capturedBitmap.getWidth();
            int originalImageHeight = capturedBitmap.getHeight();


            int allocationByteCountSize  = capturedBitmap.getByteCount();
            int allocationByteCountSizeKB = allocationByteCountSize / 1024;
            int allocationByteCountSizeMB = allocationByteCountSizeKB / 1024;

            int scaledWidth  = capturedBitmap.getWidth();
            int scaledHeight = capturedBitmap.getHeight();
            Log.i("TAG","通过Bitmap获取成功!");


            // Here files holds Base64 text, while compressAndShowImage stores a file path in the
            // same field.
            String base64=BitmapUtils.toBase64Png(capturedBitmap);
            baseInfo.setFiles(base64);

        }else{
            Uri uri = intent.getParcelableExtra("URI");
            if (uri!=null){
                Log.i("TAG","通过Uri获取成功!");
                try {
                    // Decoding through the content resolver can throw. Any exception goes to the
                    // toast below, so the avatar keeps its previous image and capturedBitmap stays
                    // null.
                    capturedBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
                    iv_header.setImageBitmap(capturedBitmap);
                    String base64=BitmapUtils.toBase64Png(capturedBitmap);
                    baseInfo.setFiles(base64);

                } catch (Exception e) {
                    e.printStackTrace();

                    Toast.makeText(getContext(), "通过Uri获取图片失败!", Toast.LENGTH_LONG).show();
                }

            }else{

                Toast.makeText(getContext(), "获取图片失败!", Toast.LENGTH_LONG).show();
            }

        }

    }

    /**
     * Offers two sources. Position 0 goes to the camera check and position 1 to the gallery check,
     * each with its own request code, and the menu closes after either tap.
     */
    @Override
    public void onPermissionGranted() {
        //打开选择图片
        final String[] items={"拍照","从相册中选择"};
        MenuDialog2 dialog =new MenuDialog2(getActivity());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setItemsArray(items);
        dialog.setTitleText("图片选择");
        dialog.setListener(new MenuDialog2.MenuListener() {
            @Override
            public void onItemClick(View view,int position, MenuDialog2 dialog) {

                switch (position) {
                    case 0: //拍照
                        checkCameraPermission(93);//拍照
                        break;

                    case 1://选择相册
                        checkGalleryPermission(92);
                        break;
                }

                dialog.dismiss();

            }

            @Override
            public void onCancel(View view, MenuDialog2 dialog) {

            }
        });
        dialog.showBottomAnimated();

    }

    @Override
    public void onBitmapReady(Bitmap bitmap, File croppedFile) {


        // The cropped file goes straight to compression; the bitmap argument is not used.
        compressAndShowImage(croppedFile);
    }
    /**
     * Compresses the cropped image with Luban at gear 3. On success it decodes the output file
     * into the avatar and stores its path in baseInfo; the listener reports start and failure
     * through toasts.
     */
    public final void compressAndShowImage(File croppedFile) {

        // The guard measures getAvatarCropFile() and stops only when its formatted size contains
        // GB; any other formatted result goes on to compression.
        String originalSize = FileSizeUtil.formatSize(getAvatarCropFile().length());

        if (originalSize.contains("GB")) {

            ToastUtil.INSTANCE.show("图片不能超过2M");
            return;
        }

        //开始压缩图片
        Luban.compress(getActivity(), croppedFile)
                .putGear(3)
                .launch(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        ToastUtil.INSTANCE.show("正在压缩图片...");
                    }

                    @Override
                    public void onSuccess(File file) {

                        String compressedSize = FileSizeUtil.formatSize(file.length());

                        Bitmap bt = BitmapFactory.decodeFile(file.getPath());
                        iv_header.setImageBitmap(bt);
                        // onDestroy later uses this stored path to delete the compressed file.
                        baseInfo.setFiles(file.getPath());

                        // 显示压缩效果
                        if (App.instance.isDebug()) {
                            // The before and after sizes are shown only when
                            // App.instance.isDebug() returns true.
                            ToastUtil.INSTANCE.show("压缩前:" + originalSize + " 压缩后:" + compressedSize + " ") ;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.INSTANCE.show("图片压缩失败,请重新选择!");
                    }
                });
    }



    /**
     * Handles two returns. A chosen city updates the district label and both district fields of
     * baseInfo; a changed phone updates only the tv_hr_tel label. A null data intent skips both.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //拿到数据后,进行显示
        if(requestCode==REQUEST_CHOOSE_CITY&&data!=null){
            String city=data.getStringExtra("chooice_city");
            String city_id=data.getStringExtra("chooice_city_id");
            // An empty city name leaves the previous district as it was, even if an id came back.
            if(!TextUtils.isEmpty(city)){
                TextViewUtil.setText(tv_district,city);
                ViewUtil.INSTANCE.setTextColorRes(tv_district,R.color.text_gray3);
                baseInfo.setDistrict_cn(city);
                baseInfo.setDistrict(city_id);
            }

        }
        if(requestCode==REQUEST_CHANGE_PHONE&&data!=null){
            String phone=data.getStringExtra("change_data");
            // Not copied into baseInfo here; submit reads the HR phone from this label.
            TextViewUtil.setText(tv_hr_tel,phone);

        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // The stored login phone is only a starting value. bindCompanyInfo may later replace it
        // with the server's hr_tel or a placeholder.
        String phone= PreferenceStore.getInstance().getString3("login_phone","");
        if(!TextUtils.isEmpty(phone)){
            TextViewUtil.setText(tv_hr_tel,phone);
            ViewUtil.INSTANCE.setTextColorRes(tv_hr_tel,R.color.text_gray3);

        }

        if(isReadOnly){
            // Clearing the key listener blocks typing but keeps the text on screen; the same is
            // done for each text field below.
            ed_name.setKeyListener(null);
            tv_address.setKeyListener(null);
            ed_website.setKeyListener(null);
            ed_faren.setKeyListener(null);
            ed_registered.setKeyListener(null);
            ed_contact.setKeyListener(null);
            ed_telephone.setKeyListener(null);
            ed_email.setKeyListener(null);
            ed_hr_name.setKeyListener(null);
            ViewUtil.INSTANCE.hide(tv_submit);
            ViewUtil.INSTANCE.hide(tvLogoTag);
            ViewUtil.INSTANCE.hide(tvLogoTag2);
            // The img views are made invisible, except img6, which goes through hide instead.
            ViewUtil.INSTANCE.setInvisible(img1);
            ViewUtil.INSTANCE.setInvisible(img2);
            ViewUtil.INSTANCE.setInvisible(img3);
            ViewUtil.INSTANCE.setInvisible(img4);
            ViewUtil.INSTANCE.setInvisible(img5);
            ViewUtil.INSTANCE.hide(img6);
            ViewUtil.INSTANCE.setInvisible(img7);
            ViewUtil.INSTANCE.setInvisible(img8);
            ViewUtil.INSTANCE.setInvisible(img9);
            ViewUtil.INSTANCE.setInvisible(img10);
            ViewUtil.INSTANCE.setInvisible(img11);
            ViewUtil.INSTANCE.setInvisible(img12);
            ViewUtil.INSTANCE.setInvisible(img13);
            ViewUtil.INSTANCE.setInvisible(img14);
            ViewUtil.INSTANCE.setInvisible(img15);
            ViewUtil.INSTANCE.setInvisible(tvSelAddr);
            // The tip about changing the information is shown only in read-only mode.
            ViewUtil.INSTANCE.show(tvMsgTips);

        }
        // The load starts after the read-only state is applied, so bindCompanyInfo chooses the
        // read-only placeholders.
        loadCompanyInfo();

    }


    //加载公司信息*************************************************************************
    public final void loadCompanyInfo() {
        // Fetches the profile. onStart hides the error layout and shows loading, and onFinish
        // dismisses it. sv and tv_submit are shown only by the success or server-error callbacks.
        ApiRequests.getCompanyProfile(new JsonResponseCallback<CompanyInfoReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                //显示失败视图
                ViewUtil.INSTANCE.hide(sv);
                // A network failure hides the form and shows the retry layout wired up in
                // initListener.
                ViewUtil.INSTANCE.show(rl_error);


            }

            @Override
            public void onFinish() {
                super.onFinish();
               dismissLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                //隐藏失败视图,加载请求数据,显示
                ViewUtil.INSTANCE.hide(rl_error);
                showLoading("");


            }

            @Override
            public void onServerError(int errCode, String errMsg) {
                super.onServerError(errCode, errMsg);
                // On a server error the form is still shown, but nothing is bound to it.
                if(!isReadOnly)
                    ViewUtil.INSTANCE.show(tv_submit);
                ViewUtil.INSTANCE.show(sv);


            }

            @Override
            public void onSuccess(CompanyInfoReceive companyInfoReceive) {
                super.onSuccess(companyInfoReceive);
                // A null body leaves the form as it was. The submit button is shown only when
                // editing is allowed.
                if(companyInfoReceive!=null){
                    if(!isReadOnly)
                    ViewUtil.INSTANCE.show(tv_submit);
                    ViewUtil.INSTANCE.show(sv);
                    //加上数据
                    CompanyBaseInfoModle modle=companyInfoReceive.getData();
                    bindCompanyInfo(modle);
                }

            }
        });

    }

    //分类选择*****************************************************************************************************
    public final void showCategoryPicker(List<CategoryModle>categories, final TextView view, final int id) {

        // Shows a single-choice picker over the given list. The view's tag remembers the last
        // picked index, so the picker reopens there; with no tag it starts at index 1. Example:
        // picking index 3 from the trade list sets the tag to 3, shows categories.get(3)'s name
        // and writes that name and id to trade_cn and trade.
        cn.qqtheme.framework.picker.SinglePicker<CategoryModle> picker = new cn.qqtheme.framework.picker.SinglePicker<CategoryModle>(getActivity(), categories);
        if(view.getTag()!=null){
            picker.setSelectedIndex((Integer) view.getTag());

        }else{
            picker.setSelectedIndex(1);
        }

        picker.setOnItemPickListener(new cn.qqtheme.framework.picker.SinglePicker.OnItemPickListener<CategoryModle>() {
            @Override
            public void onItemPicked(int i, CategoryModle d) {
                view.setTag(i);
                TextViewUtil.setText(view, categories.get(i).getName());
                ViewUtil.INSTANCE.setTextColorRes(view,R.color.text_gray3);
                // The caller's id chooses the field pair; any other id only updates the label.
                switch (id){
                    case 0:
                        baseInfo.setNature_cn(categories.get(i).getName());
                        baseInfo.setNature(categories.get(i).getId());
                        break;
                    case 1:
                        baseInfo.setTrade_cn(categories.get(i).getName());
                        baseInfo.setTrade(categories.get(i).getId());
                        break;
                    case 2:
                        baseInfo.setScale_cn(categories.get(i).getName());
                        baseInfo.setScale(categories.get(i).getId());
                        break;
                }

            }
        });
        picker.show();
    }
    //绑定公司信息********************************************************************************************************
    public final void bindCompanyInfo(CompanyBaseInfoModle info) {
        // Coordinates arrive as strings. Empty ones leave mapX and mapY at their previous values,
        // which are 0.0 on the first load.
        if(!TextUtils.isEmpty(info.getMap_x())){
            mapX=Double.valueOf(info.getMap_x());
        }
        if(!TextUtils.isEmpty(info.getMap_y())){
            mapY=Double.valueOf(info.getMap_y());
        }

       ImageLoader2.loadCompanyAvatar(info.getLogo(),iv_header);

        //赋值编辑框****************************
        setEditTextOrHint(ed_name,info.getCompanyname());
        setTextOrHint(tv_nature,info.getNature_cn());
        setTextOrHint(tv_trade,info.getTrade_cn());
        setTextOrHint(tv_scale,info.getScale_cn());
        // These copy the ids onto the current baseInfo. The last line of this method then replaces
        // baseInfo with info itself, so later edits go into the object the server returned.
        baseInfo.setNature(info.getNature());
        baseInfo.setTrade(info.getTrade());
        baseInfo.setScale(info.getScale());

        setTextOrHint(tv_district,info.getDistrict_cn());
        baseInfo.setDistrict(info.getDistrict());

        setEditTextOrHint(tv_address,info.getAddress());



        setEditTextOrHint(ed_website,info.getWebsite());
        setEditTextOrHint(ed_faren,info.getCompany_faren());
        setEditTextOrHint(ed_registered,info.getRegistered());
        setEditTextOrHint(ed_contact,info.getContact());
        setEditTextOrHint(ed_telephone,info.getTelephone());
        setEditTextOrHint(ed_email,info.getEmail());
        setEditTextOrHint(ed_hr_name,info.getHr_name());
        setTextOrHint(tv_hr_tel,info.getHr_tel());
        // The description falls back to 请输入, which submit treats as empty.
        TextViewUtil.setTextOrDefault(tv_company_desc,info.getContents(),"请输入");
        ViewUtil.INSTANCE.setTextColorRes(tv_company_desc,R.color.text_gray3);


        // From here on baseInfo is the loaded object, so fields the form never edits keep their
        // server values on submit.
        baseInfo=info;



    }
    /*公共方法*/
    public final void setEditTextOrHint(EditText et,String msg){

        // An empty value leaves the text alone and sets a hint instead: 暂无 in read-only mode, 请输入
        // otherwise. A hint is not text, so submit sees these fields as empty.
        if(TextUtils.isEmpty(msg)){
          if(isReadOnly)
              et.setHint("暂无");
          else
              et.setHint("请输入");

        }else {
            TextViewUtil.setText(et, msg);
        }

    }
    /**
     * Unlike the EditText version, this writes the fallback as real text, 暂无 or 请选择. That is why
     * submit compares the labels against 请选择.
     */
    public final void setTextOrHint(TextView tv,String msg){
        if(isReadOnly)
            TextViewUtil.setTextOrDefault(tv,msg,"暂无");
        else
            TextViewUtil.setTextOrDefault(tv,msg,"请选择");
        ViewUtil.INSTANCE.setTextColorRes(tv,R.color.text_gray3);

    }

    //表单提交方法********************************************************************************************************
    public final void submitCompanyInfo() {

        // Reads every field, then checks them in a fixed order and stops at the first failure with
        // its own toast, so the user sees one problem at a time. The website and HR phone are not
        // checked.
        String name=ed_name.getText().toString().trim();//公司名字
        String nature=tv_nature.getText().toString();//公司性质
        String trade=tv_trade.getText().toString();//公司行业
        String scale=tv_scale.getText().toString();//公司规模
        String address=tv_address.getText().toString().trim();//公司地址


        String website=ed_website.getText().toString().trim();//公司网站
        String faren=ed_faren.getText().toString().trim();//公司法人
        String registerd=ed_registered.getText().toString().trim();//注册资金
        String contact=ed_contact.getText().toString().trim();//联系人
        String telephone=ed_telephone.getText().toString().trim();//联系电话

        String email=ed_email.getText().toString().trim();//联系人邮箱
        String hr_name=ed_hr_name.getText().toString().trim();//负责人名字
        String hr_phone=tv_hr_tel.getText().toString().trim();//负责人联系电话
        //地址
        String address_show=tv_district.getText().toString().trim();//地址
        String company_desc=tv_company_desc.getText().toString().trim();//公司简介

        //各种填写提示
        if (TextUtils.isEmpty(name)){
            ToastUtil.INSTANCE.show("请输入:公司名称");
            return;
        }
        // A label holds 请选择 when nothing has been picked, so that string counts as empty.
        if (nature.equals("请选择")||TextUtils.isEmpty(nature)){
            ToastUtil.INSTANCE.show("请选择:企业性质!");
            return;
        }
        if (trade.equals("请选择")||TextUtils.isEmpty(trade)){
            ToastUtil.INSTANCE.show("请选择:所属行业!");
            return;
        }
        if (scale.equals("请选择")||TextUtils.isEmpty(scale)){
            ToastUtil.INSTANCE.show("请选择企业规模!");
            return;
        }
        if (address_show.equals("请选择")||TextUtils.isEmpty(address_show)){
            ToastUtil.INSTANCE.show("请选择:所在地区!");
            return;
        }

        // The address is an EditText whose empty state is a hint, so the 请选择 comparison matters
        // only if that text was typed.
        if (address.equals("请选择")||TextUtils.isEmpty(address)){
            ToastUtil.INSTANCE.show("请选择:公司地址!");
            return;
        }


        if (TextUtils.isEmpty(faren)){
            ToastUtil.INSTANCE.show("请输入:企业法人");
            return;
        }
        if (TextUtils.isEmpty(registerd)){
            ToastUtil.INSTANCE.show("请输入:注册资金");
            return;
        }
        if (TextUtils.isEmpty(contact)){
            ToastUtil.INSTANCE.show("请输入:联系人");
            return;
        }
        if (TextUtils.isEmpty(telephone)){
            ToastUtil.INSTANCE.show("请输入:联系电话");
            return;
        }
        if (TextUtils.isEmpty(email)){
            ToastUtil.INSTANCE.show("请输入:电子邮箱");
            return;
        }
        // The format is checked only after the empty check, so an empty email gets the input
        // prompt rather than the format error.
        if(!StringUtil.isEmail(email)){
            ToastUtil.INSTANCE.show("邮箱格式不正确!");
            return;
        }
        if (TextUtils.isEmpty(hr_name)){
            ToastUtil.INSTANCE.show("请输入:人事经理");
            return;
        }

        if (company_desc.equals("请输入")||TextUtils.isEmpty(company_desc)){
            ToastUtil.INSTANCE.show("请输入:公司简介");
            return;
        }
        // Length counts the chars of the trimmed text: 29 is rejected, 30 and 1000 pass, and 1001
        // is rejected.
        if(company_desc.length()<30||company_desc.length()>1000){
            ToastUtil.INSTANCE.show("请输入30-1000字的公司简介");
            return;
        }

        //设置数据*********************************************************************
        baseInfo.setCompanyname(name);
        // baseInfo is written only after every check passes, so a failed submit leaves it
        // untouched.
        baseInfo.setRegistered(registerd);
        baseInfo.setCompany_faren(faren);
        baseInfo.setContact(contact);
        baseInfo.setTelephone(telephone);
        baseInfo.setEmail(email);
        baseInfo.setHr_name(hr_name);
        baseInfo.setHr_tel(hr_phone);

        baseInfo.setWebsite(website);
        baseInfo.setAddress(address);
        baseInfo.setContents(company_desc);//公司简介
        //地图XY轴*********************
        baseInfo.setMap_x(String.valueOf(mapX));
        baseInfo.setMap_y(String.valueOf(mapY));

        // The button is disabled and loading is shown before the thread starts. The upload's
        // onFinish undoes both, and so does the catch below.
        tv_submit.setClickable(false);
        showLoading("");
        // Geocoder lookups block, so the address is resolved on a plain thread before control
        // returns to the UI thread for the upload.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Geocoder geocoder = new Geocoder(getContext());
                    // Up to five matches are requested, but only the first is used.
                    List<Address> locations = geocoder.getFromLocationName(address, 5);
                    if (locations.size() > 0) {
                        Address location = locations.get(0);
                        if (location != null) {
                            //转换拾取地点的坐标*******************
                            double lat = location.getLatitude();
                            double lng = location.getLongitude();
                            // The result is read as latitude then longitude: result[0] goes to
                            // mapY and result[1] to mapX.
                            double[] result = CoordTransform.wgs84ToGcj02(lat, lng);
                            mapY = result[0];
                            mapX = result[1];
                            // Overwrites the fallback set before the thread started.
                            baseInfo.setMap_x(String.valueOf(mapX));
                            baseInfo.setMap_y(String.valueOf(mapY));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The catch re-enables the button on the UI thread if the fragment is still
                    // attached. Control then continues to the upload below with the fallback
                    // coordinates.
                    Activity host = getActivity();
                    if (host != null) host.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_submit.setClickable(true);// 确保按钮可以恢复点击
                            dismissLoading();// 隐藏加载对话框
                        }
                    });
                }

                Activity host = getActivity();
                // If the fragment has been detached by now, nothing is uploaded.
                if (host == null) return;
                host.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Sends baseInfo, which holds the edited fields and any logo data stored
                        // earlier.
                        ApiRequests.updateCompanyProfile(baseInfo, new JsonResponseCallback<BaseModle>() {
                            @Override
                            public void onFinish() {
                                super.onFinish();
                                tv_submit.setClickable(true);
                                dismissLoading();

                            }

                            @Override
                            public void onServerError(int errCode, String errMsg) {
                                super.onServerError(errCode, errMsg);
                                // Only this exact 400 message is replaced by a clearer toast;
                                // other server errors are left to the base callback.
                                if(errCode==400&&errMsg.equals("电子邮箱不能为空")){
                                    ToastUtil.INSTANCE.show("电子邮箱为空或者格式错误");
                                }

                            }

                            @Override
                            public void onSuccess(BaseModle baseModle) {
                                super.onSuccess(baseModle);
                                // On success the host activity is finished, if still attached,
                                // which returns to the previous screen.
                                ToastUtil.INSTANCE.show("提交成功!审核中...");
                                //返回上一个页面
                                Activity activity=getActivity();
                                if(activity!=null)
                                    activity.finish();
                            }
                        });

                    }
                });

            }
        }).start();

    }

    //生命周期************************************
    @Override
    public void onDestroy() {
        // Resets the shared static flag so the next instance starts editable. It then deletes the
        // file named by baseInfo's files, but only when that names an existing file.
        super.onDestroy();
        isReadOnly=false;
        if(baseInfo!=null&&!TextUtils.isEmpty(baseInfo.getFiles())){//删除缓存文件
            File file=new File(baseInfo.getFiles());
            if (file.exists()) {
                file.delete();

            }
        }
    }

}
