/*
 * Screen for the resume privacy setting and the list of companies the user has shielded. initData
 * loads both from the server into tv_status, the display fields and the adapter. Picking an option
 * in the privacy menu updates the screen and then sends the chosen value. Removing a company goes
 * through a confirm dialog, then a delete request, then removal from the adapter on success.
 * Adding a company launches a search screen and appends its result locally, and every request
 * carries a tag that onDestroy cancels.
 */
package com.garlavo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.ui.activity.SearchCompanyActivity;
import com.garlavo.ui.adapter.ShieldCompanyAdapter;
import com.app.ui.dialog.CustomDialog;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.MenuDialog2;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ShieldCompanyModle;
import com.garlavo.ui.modle.receive.ShieldModleReceive;

import api.ApiRequests;
import api.JsonResponseCallback;
import com.sd.lib.http.RequestManager;
import util.TextViewUtil;
import util.ToastUtil;

public class ResumeSettingFragment extends BaseFragment {

    /**
     * Request tags; the calls below and onDestroy pass literals with these same values, so a
     * changed tag has to be updated in each place for cancellation to keep working.
     */
    public static final String SET_RESUME_TAG="req_set_resume",
                               GET_RESUME_TAG="req_get_resume",
                               DELETE_SHIELD_TAG=  "req_delete_company_shiled";
    /**
     * Created in initView; its company list is changed in place by delete success and by
     * onActivityResult, and replaced on load.
     */
    public ShieldCompanyAdapter adapter;

    @BindView(R.id.list_view) ListView list_view;
    @BindView(R.id.tv_status) TextView tv_status;
    @BindView(R.id.rl_set)    RelativeLayout rl_set;
    public String displayName;
    public String display;
    /**
     * Parallel arrays, where the option shown at index i is sent as the value at index i; picking
     * the second menu entry, for example, sets display to "2".
     */
    public String [] privacyOptions;
    public String [] privacyValues;
    /**
     * Passed to startActivityForResult and compared in onActivityResult, so a result carrying any
     * other code is ignored.
     */
    public int requestCode=1938;

    public ResumeSettingFragment() {
        privacyOptions = new String[]{"公开","完全保密"};
        privacyValues  = new String[]{"1","2"};
    }
    /**
     * position must still point at company_id when the reply arrives; the list is edited only
     * after the server confirms, and the loading dialog spans the whole request.
     */
    private void  deleteCompanyShield(final String company_id,final int position){
        ApiRequests.deletePersonalShield("req_delete_company_shiled", company_id, new JsonResponseCallback<BaseModle>() {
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
            public void onSuccess(BaseModle modle) {
                super.onSuccess(modle);
                // If the list has shrunk since the dialog opened, the index may be out of range;
                // that exception is caught and the adapter is still refreshed.
                try {
                    adapter.getCompanies().remove(position);
                }catch (Exception e){
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();
                ToastUtil.INSTANCE.show("删除成功!");
            }
        });
    }
    /**
     * Only the response object is null-checked, so a response without data throws inside
     * onSuccess; until this succeeds, display stays null and a save would send null.
     */
    private void loadResumeSetting(){
        ApiRequests.getResumeSettings("req_get_resume", new JsonResponseCallback<ShieldModleReceive>(){
            @Override
            public void onSuccess(ShieldModleReceive modle) {
                super.onSuccess(modle);
                if(modle!=null){
                    TextViewUtil.setText(tv_status,modle.getData().getDisplayname());
                    displayName=modle.getData().getDisplayname();
                    display=modle.getData().getDisplay();
                    adapter.setCompanies(modle.getData().getShield());
                }
            }
        });
    }
    /**
     * rl_set is disabled until onFinish so that the menu cannot start a second save while one is
     * running; the value sent is whatever display holds at call time.
     */
    private void saveResumeSetting(){
       rl_set.setClickable(false);
       showLoading("");
       ApiRequests.setResumeSettings("req_set_resume", display, new JsonResponseCallback<BaseModle>() {
           @Override
           public void onSuccess(BaseModle modle) {
               super.onSuccess(modle);
               ToastUtil.INSTANCE.show("设置成功!");
           }

           @Override
           public void onFinish() {
               super.onFinish();
               dismissLoading();
               rl_set.setClickable(true);
           }
       });
    }
    /**
     * Confirm triggers the delete request with the same id and position; cancel only closes the
     * dialog.
     */
    private void showUnshieldDialog(final String company_id, final int position){
       ConfirmDialog dialog=new ConfirmDialog(getActivity());
       dialog.setMessageGravity(Gravity.CENTER);
       dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
       dialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
       dialog.setMessageColor(getResources().getColor(R.color.main_color));
       dialog.setMessage("确定要取消屏蔽该企业?").setTitleText("操作提示!").setCancelText("取消").setConfirmText("确定");
       dialog.setListener(new CustomDialog.CustomListener() {
           @Override
           public void onConfirm(View button, CustomDialog dialog) {
              deleteCompanyShield(company_id,position);
           }

           @Override
           public void onCancel(View button, CustomDialog dialog) {

           }
       }).show();
    }
    /**
     * Fields and label are updated before saving, so the screen shows the new choice even when the
     * save request fails.
     */
    private void showPrivacyDialog(){
        MenuDialog2 dialog=new MenuDialog2(getActivity());
        dialog.setItemsArray(privacyOptions);
        dialog.setTitleText("选择设置");
        dialog.setListener(new MenuDialog2.MenuListener() {
            @Override
            public void onItemClick(View convertView, int position, MenuDialog2 dialog) {
                displayName=privacyOptions[position];
                display=privacyValues[position];
                tv_status.setText(privacyOptions[position]);
                dialog.dismiss();
                saveResumeSetting();
            }

            @Override
            public void onCancel(View convertView, MenuDialog2 dialog) {

            }
        });
        dialog.showBottomAnimated();
    }
    @Override public boolean useEventBus(){
         return false;
    }
    @Override public boolean isTranslucent(){
         return false;
    }
    @Override public int getLayoutId() {
        return R.layout.frag_resume_setting;
    }
    /**
     * initListener and every request callback dereference adapter, so it has to exist before they
     * run.
     */
    @Override public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        adapter=new ShieldCompanyAdapter(getContext());
        list_view.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        loadResumeSetting();
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setListener(new ShieldCompanyAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
               // Reads the id from the adapter's current list at tap time and passes the same
               // position on for removal after confirmation.
               showUnshieldDialog(adapter.getCompanies().get(position).getCompany_id(),position);
            }
        });
    }
    // Adds the company picked in SearchCompanyActivity to the shielded list
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned Intent with this request code adds an entry;
        // no server call is made for the addition here.
        if(requestCode==this.requestCode&&data!=null){
            String name=data.getStringExtra("company_result");
            String id=data.getStringExtra("company_id_result");
            ShieldCompanyModle modle=new ShieldCompanyModle();
            modle.setCompany_name(name);
            modle.setCompany_id(id);
            adapter.getCompanies().add(modle);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Cancels the three tagged requests so that their callbacks do not touch views or dialogs
     * after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().cancelTag("req_set_resume");
        RequestManager.getInstance().cancelTag("req_get_resume");
        RequestManager.getInstance().cancelTag("req_delete_company_shiled");
    }

    /**
     * Single handler for both clickable views, chosen by id: rl_set opens the privacy menu and
     * tv_add opens company search.
     */
    @OnClick({R.id.rl_set,R.id.tv_add})
       public void settingAction(View view){
         switch(view.getId()){
             case  R.id.rl_set :
                  showPrivacyDialog();
                  break;
             case R.id.tv_add:
                  Intent intent=new Intent(getContext(), SearchCompanyActivity.class);
                  // The result comes back to onActivityResult under the same requestCode, which is
                  // 1938.
                  startActivityForResult(intent,requestCode);
             break;
         }
       }
}
