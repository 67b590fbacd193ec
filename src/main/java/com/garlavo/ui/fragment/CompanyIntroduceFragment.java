/*
 * Fills a company profile screen from the inherited company object: a collapsible description,
 * contacts and phone numbers, address, up to three image thumbnails, registration details and an
 * optional website. initData calls super.initData and then reads company.getData() and
 * company.getCompanyimg(), so company must be set by then. It also splits the telephone field into
 * phones, which companyAction later uses to choose between a toast, a direct call dialog or a
 * number picker. All listed clicks go through companyAction: expand the description, dial, pick a
 * map app, open a company lookup page, preview images, or open the website. Thumbnails and "view
 * all" both reach openImagePreview, which hands the image URLs and a start index to
 * ImagePreviewActivity.
 */
package com.garlavo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.app.App;
import com.garlavo.ui.activity.CompanyWebActivity;
import com.garlavo.ui.activity.ImagePreviewActivity;
import com.garlavo.ui.activity.MyWebActivity;
import com.app.ui.dialog.ListDialog;
import com.app.ui.dialog.MenuDialog2;
import com.garlavo.ui.modle.CompanyImgsModle;
import com.garlavo.ui.view.CodeImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import api.ApiRequests;
import app.util.ImageLoader2;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;
import map.LocationStore;

/**
 * 公司介绍
 */

public class CompanyIntroduceFragment extends CompanyDetailFragment {

    @BindView(R.id.ll_imgs_parent)
    LinearLayout ll_imgs_parent;
    @BindView(R.id.ll_imgs2)
    LinearLayout ll_imgs2;
    @BindView(R.id.rl_mr)
    RelativeLayout rl_mr;
    @BindView(R.id.rl_manger)
    RelativeLayout rl_manger;
    @BindView(R.id.rl_location)
    RelativeLayout rl_location;
    @BindView(R.id.llMore)
    LinearLayout llMore;
    @BindView(R.id.img_size)
    TextView tvImgSize;
    @BindView(R.id.tv_mr_phone)
    TextView tv_mr_phone;
    @BindView(R.id.tv_mr)
    TextView tv_mr;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.tv_dec)
    TextView tv_dec;
    @BindView(R.id.tv_caompany_faren_name)
    TextView tv_caompany_faren_name;
    @BindView(R.id.tv_caompany_money)
    TextView tv_caompany_money;
    @BindView(R.id.tv_caompany_name)
    TextView tv_caompany_name;
    @BindView(R.id.tv_location)
    TextView tv_location;

    @BindView(R.id.tv_manger)
    TextView hr_name;
    @BindView(R.id.tv_manger_phone)
    TextView hr_tel;
    @BindView(R.id.tv_contact_title)
    TextView tv_contact_title;
    @BindView(R.id.codeImg)
    CodeImageView codeImg;
    @BindView(R.id.tv_title_website)
    TextView tv_title_website;
    @BindView(R.id.rl_website)
    RelativeLayout rl_website;
    @BindView(R.id.tv_website)
    TextView tv_website;
    /**
     * The number last passed to the call dialog from the HR row or from the single-number contact
     * path.
     */
    private String selectedPhone;
    /**
     * Filled in initData from the telephone field; its size decides what tapping the contact row
     * does.
     */
    private List<String> phones = new ArrayList<>();

    /**
     * One handler for every listed view, switched on the clicked view's id.
     */
    @OnClick({R.id.look_all_img, R.id.llMore, R.id.rl_manger, R.id.rl_mr, R.id.rl_location, R.id.rl_cha, R.id.tianyancha, R.id.rl_website})
    public void companyAction(View v) {
        switch (v.getId()) {
            case R.id.llMore:
                // Lifts the three-line cap set by the runnable posted in initData and hides the
                // "more" row.
                tv_dec.setMaxLines(Integer.MAX_VALUE);
                llMore.setVisibility(View.GONE);
                break;
            case R.id.rl_manger:
                // The HR number is read back from the text shown on screen, trimmed.
                selectedPhone = hr_tel.getText().toString().trim();
                showCallDialog(selectedPhone);
                break;
            case R.id.rl_mr:
                // With no numbers a toast is shown; with one, the text shown in tv_mr_phone is
                // dialled; with more, a bottom list lets the user pick one.
                if (phones.size() == 0) {
                    ToastUtil.INSTANCE.show("暂无联系方式!");
                    break;
                }
                if (phones.size() == 1) {
                    selectedPhone = tv_mr_phone.getText().toString().trim();
                    showCallDialog(selectedPhone);
                    break;
                }
                // Copied into an array so the dialog's click position indexes the same items that
                // were listed.
                final String items[] = phones.toArray(new String[phones.size()]);
                final ListDialog listDialog = new ListDialog(getActivity());
                listDialog.setCanceledOnTouchOutside(true);
                listDialog.setItemsArray(items);
                listDialog.setListener(new ListDialog.MenuListener() {
                    @Override
                    public void onItemClick(View view, int position, ListDialog magicMenuDialog) {
                        magicMenuDialog.dismiss();
                        showCallDialog(items[position]);
                    }

                    @Override
                    public void onCancel(View view, ListDialog magicMenuDialog) {

                    }
                });
                listDialog.showBottomAnimated();
                break;
            case R.id.rl_location:
                // The map chooser needs company for the address, so nothing opens while it is
                // null.
                if (company != null) {
                    showMapChooser();
                }

                break;
            case R.id.rl_cha:
            // Both views open CompanyWebActivity with the company's registered name.
            case R.id.tianyancha:
                Intent intent = new Intent(getContext(),
                        CompanyWebActivity.class);
                intent.putExtra("company_name",
                        company.getData().getCompanyname());
                getContext().startActivity(intent);
                break;
            case R.id.look_all_img:
                // "View all" opens the preview at the first image.
                openImagePreview(company.getCompanyimg(), 0);
                break;
            case R.id.rl_website:
                if (!TextUtils.isEmpty(tv_website.getText().toString())) {
                    if (tv_website.getText().toString().startsWith("www.") || tv_website.getText().toString().startsWith("http:") || tv_website.getText().toString().startsWith("https:"))//判断字符串是否时间什么开头的
                    {
                        Intent intent1 = new Intent(getContext(), MyWebActivity.class);
                        intent1.putExtra("web_url", tv_website.getText().toString());
                        getContext().startActivity(intent1);
                    } else {
                        ToastUtil.INSTANCE.show("链接地址无效!");
                    }
                } else {
                    ToastUtil.INSTANCE.show("链接地址不能为空!");
                }
                break;
            default:
        }
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

    }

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
        return R.layout.frag_company_introduce;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Limits the description to the screen width minus 32dp, e.g. if 32dp is 96px on a 1080px
        // screen, the width is 984px.
        ViewUtil.INSTANCE.setWidth(tv_dec, ((ViewUtil.INSTANCE.getScreenWidth() - ViewUtil.INSTANCE.dpToPx(getActivity(), 32.0F))));
        // Each paragraph gets a leading indent of two spaces plus eight &nbsp;. This must run
        // before the next replace.
        String detail = company.getData().getContents().replace("<p>", "<p>  &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
        // Turns a line break that closes a paragraph into a space, merging the two paragraphs. For
        // example "<p>a<br></p><p>b</p>" becomes "<p>  &nbsp;×8a   &nbsp;×8b</p>", so the second
        // paragraph's indent stays in the text.
        TextViewUtil.setHtml(tv_dec, detail.replace("<br></p><p>", " "));
        TextViewUtil.setText(tv_mr, company.getData().getContact());
        TextViewUtil.setText(tv_mr_phone, company.getData().getTelephone());
        TextViewUtil.setText(hr_name, company.getData().getHr_name());
        TextViewUtil.setText(hr_tel, company.getData().getHr_tel());
        TextViewUtil.setText(hr_tel, company.getData().getHr_tel());
        TextViewUtil.setText(tv_location, company.getData().getAddress());
        // The telephone field is split on ASCII commas, full-width commas, enumeration commas and
        // full-width semicolons, each first turned into a space. For example "123，456、789" becomes
        // "123 456 789" and then three entries.
        String phoneCl = company.getData().getTelephone();
        if (!TextUtils.isEmpty(phoneCl)) {
            // Cleared only when there is a telephone value; otherwise phones keeps its earlier
            // contents.
            phones.clear();
            if (phoneCl.contains(",")) {
                phoneCl = phoneCl.trim().replaceAll(",", " ");
            }
            if (phoneCl.contains("，")) {
                phoneCl = phoneCl.trim().replaceAll("，", " ");
            }
            if (phoneCl.contains("、")) {
                phoneCl = phoneCl.trim().replaceAll("、", " ");
            }
            if (phoneCl.contains("；")) {
                phoneCl = phoneCl.trim().replaceAll("；", " ");
            }
            if (phoneCl.contains(" ")) {
                String cl[] = phoneCl.trim().split(" ");
                // phones is replaced by a list backed by the split array.
                phones = Arrays.asList(cl);
            } else {
                phones.add(phoneCl);
            }
        }

        // Posted so the line count is read after the view has been laid out at the width set
        // above. More than three lines collapses the description and shows the "more" row.
        tv_dec.post(new Runnable() {
            @Override
            public void run() {
                if (tv_dec.getLineCount() > 3) {
                    tv_dec.setMaxLines(3);
                    llMore.setVisibility(View.VISIBLE);
                } else {
                    llMore.setVisibility(View.GONE);
                }
            }
        });
        // With no image list, no thumbnails are shown.
        int imgsize = company.getCompanyimg() == null ? 0 : company.getCompanyimg().size();
        TextViewUtil.setText(tvImgSize, "公司图集（" + imgsize + "）");
        // One image shows only the first thumbnail. Two show the second row with img3 hidden.
        // Three or more show the first three, and the rest are reachable through "view all". Zero
        // shows no thumbnails.
        if (imgsize == 1) {
            ViewUtil.INSTANCE.show(ll_imgs_parent);
            ImageLoader2.loadUrl(company.getCompanyimg().get(0).getCompany_img(), img1);
            img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openImagePreview(company.getCompanyimg(), 0);
                }
            });
        } else if (imgsize == 2) {
            ViewUtil.INSTANCE.show(ll_imgs_parent);
            ViewUtil.INSTANCE.show(ll_imgs2);
            ViewUtil.INSTANCE.hide(img3);
            ImageLoader2.loadUrl(company.getCompanyimg().get(0).getCompany_img(), img1);
            ImageLoader2.loadUrl(company.getCompanyimg().get(1).getCompany_img(), img2);
            img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openImagePreview(company.getCompanyimg(), 0);
                }
            });
            img2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openImagePreview(company.getCompanyimg(), 1);
                }
            });
        } else if (imgsize >= 3) {
            ViewUtil.INSTANCE.show(ll_imgs_parent);
            ViewUtil.INSTANCE.show(ll_imgs2);
            ImageLoader2.loadUrl(company.getCompanyimg().get(0).getCompany_img(), img1);
            ImageLoader2.loadUrl(company.getCompanyimg().get(1).getCompany_img(), img2);
            ImageLoader2.loadUrl(company.getCompanyimg().get(2).getCompany_img(), img3);
            img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openImagePreview(company.getCompanyimg(), 0);
                }
            });
            img2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openImagePreview(company.getCompanyimg(), 1);
                }
            });
            img3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openImagePreview(company.getCompanyimg(), 2);
                }
            });
        }
        // Fixed runs of spaces line the values up after the labels.
        TextViewUtil.setText(tv_caompany_name, "公司注册名        " + company.getData().getCompanyname());
        // Registered capital is shown with the unit 万元 appended.
        TextViewUtil.setText(tv_caompany_money, "注册资本            " + company.getData().getRegistered() + "万元");
        TextViewUtil.setText(tv_caompany_faren_name, "法人代表            " + company.getData().getCompany_faren());
        // The contact title, contact row and website are shown only when a token exists and
        // App.instance.isLogin() returns false.
        if (!TextUtils.isEmpty(ApiRequests.getToken()) && !App.instance.isLogin()) {
            ViewUtil.INSTANCE.show(tv_contact_title);
            ViewUtil.INSTANCE.show(rl_mr);
            // The website title and row appear only for a non-empty website.
            if (!TextUtils.isEmpty(company.getData().getWebsite())) {
                ViewUtil.INSTANCE.show(tv_title_website);
                ViewUtil.INSTANCE.show(rl_website);
                TextViewUtil.setText(tv_website, company.getData().getWebsite());
            }
        }
    }

    /**
     * Offers two map apps; position 0 opens Baidu Map and position 1 opens Gaode Map, each given
     * the company's address text. The dialog is then dismissed.
     */
    private void showMapChooser() {
        final String[] items = {"百度地图", "高德地图"};
        MenuDialog2 mapChooserDialog = new MenuDialog2(getActivity());
        mapChooserDialog.setItemsArray(items);
        mapChooserDialog.setCanceledOnTouchOutside(true);
        mapChooserDialog.setTitleText("请选择地图");
        mapChooserDialog.setListener(new MenuDialog2.MenuListener() {
            @Override
            public void onItemClick(View view, int position, MenuDialog2 mapDialog) {
                switch (position) {
                    case 0:
                        LocationStore.openBaiduMap(getActivity(), 0.0, 0.0, company.getData().getAddress());
                        break;
                    case 1:
                        LocationStore.openGaodeMap(getActivity(), 0.0, 0.0, company.getData().getAddress());
                        break;
                }
                mapDialog.dismiss();
            }

            @Override
            public void onCancel(View view, MenuDialog2 magicMenuDialog) {
            }
        });
        mapChooserDialog.showBottomAnimated();
    }


    /**
     * Builds the URL list in image order, so selectedIndex points at the same image in the
     * preview. The list and the index travel in a Bundle under the "data" extra.
     */
    private void openImagePreview(ArrayList<CompanyImgsModle> ary, int selectedIndex) {
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < ary.size(); i++) {
            urls.add(ary.get(i).getCompany_img());
        }
        Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("img_data", urls);
        bundle.putInt("img_data_index", selectedIndex);
        intent.putExtra("data", bundle);
        startActivity(intent);
    }
}
