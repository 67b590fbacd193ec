/*
 * Lets the user report faults in one exam question by picking error categories from a list and
 * typing a description. initView reads the question id from the arguments and attaches the
 * adapter, initData fills the list with five fixed categories, and initListener wires row
 * toggling, the submit button and a banner image load. Each tap flips a category's sel flag and
 * adds or removes it from selectedErrors. On submit, the selected ids become a comma-separated
 * string, both inputs are checked, and the report is posted. A server reply of "OK" opens a dialog
 * whose confirm button closes the host activity.
 */
package com.garlavo.ui.fragment.exam;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.adapter.ExamErrorAdapter;
import com.app.ui.dialog.CustomDialog;
import com.app.ui.dialog.ConfirmDialog;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ExamBtmModle;
import com.garlavo.ui.modle.ExamErrorModle;
import com.garlavo.ui.modle.MyAdModle;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.ImageLoader2;
import app.util.LogUtils;
import util.ToastUtil;
import util.ViewUtil;

import com.garlavo.ui.business.AdClickHandler;

import java.util.ArrayList;

public class ExamErrorSubmitFragment extends BaseFragment{

    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.ed_error)
    EditText ed_error;
    @BindView(R.id.list_view)
    ListView list_view;
    @BindView(R.id.img_ad)
    ImageView img_ad;
    @BindView(R.id.img_ad2)
    ImageView img_ad2;

    /**
     * Rows follow the order of errorList, so the click listener uses the row position as a direct
     * index into it. selectedErrors keeps the order of the user's taps, and that order sets the
     * order of ids in the submitted string.
     */
    public ArrayList<ExamErrorModle> errorList = new ArrayList<>(); //纠错类型列表
    public ArrayList<ExamErrorModle> selectedErrors = new ArrayList<>();//已选中的类型列表
    public ExamErrorAdapter adapter;
    /**
     * Argument key for the question id; errorId keeps its default of 0 when there are no arguments
     * or the key is absent.
     */
    public static final String EXTRA_ERROR_ID = "extra_error_id";
    public int errorId;//纠错id
    public MyAdModle adModel;

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_exam_error;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle!=null) errorId = bundle.getInt(EXTRA_ERROR_ID,0);
        LogUtils.d("TAG", "纠错ID:"+errorId);
        adapter = new ExamErrorAdapter(getContext());
        list_view.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The numeric ids are what submitErrorFeedback sends to the server; the names are only the
        // labels shown in each row.
        ExamErrorModle error1 = new ExamErrorModle();
        error1.setId(1);
        error1.setName("含有错别字");
        error1.setSel(false);

        ExamErrorModle error2 = new ExamErrorModle();
        error2.setId(2);
        error2.setName("答案错误");
        error2.setSel(false);

        ExamErrorModle error3 = new ExamErrorModle();
        error3.setId(3);
        error3.setName("选项不正确");
        error3.setSel(false);

        ExamErrorModle error4 = new ExamErrorModle();
        error4.setId(4);
        error4.setName("选项不完整");
        error4.setSel(false);

        ExamErrorModle error5 = new ExamErrorModle();
        error5.setId(5);
        error5.setName("试题重复");
        error5.setSel(false);

        errorList.add(error1);
        errorList.add(error2);
        errorList.add(error3);
        errorList.add(error4);
        errorList.add(error5);

        // The same list instance later serves the click listener, which relies on adapter rows
        // matching errorList positions.
        adapter.setItems(errorList);

    }

    @Override
    public void initListener() {
        super.initListener();
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a row toggles it: its sel flag and its membership in selectedErrors
                // change together, so the highlighted rows and the submitted ids stay in
                // agreement.
                ExamErrorModle items = errorList.get(position);
                if(items.isSel()){
                    items.setSel(false);
                    selectedErrors.remove(items);
                }else{
                    items.setSel(true);
                    selectedErrors.add(items);
                }
                // Redraws the rows so the changed sel flag becomes visible.
                adapter.notifyDataSetChanged();
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitErrorFeedback();
            }
        });


        //读取广告
        ApiRequests.getBannerGm(new JsonResponseCallback<ExamBtmModle>() {
            @Override
            public void onSuccess(final ExamBtmModle result) {
                super.onSuccess(result);
                // Stops when the fragment is detached or the reply has no ad data; img_ad2 is then
                // left as the layout defines it.
                if(getContext()==null|| result==null||result.getData()==null)return;

                //广告位加载显示
                ViewUtil.INSTANCE.show(img_ad2);
                ImageLoader2.loadUrl(result.getData().getImgsrc(),img_ad2);
                // The click handler uses the final result captured from this reply, so a tap opens
                // the ad that was just loaded.
                img_ad2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdClickHandler.handleClick(getContext(),result.getData());
                    }
                });

            }
        });
    }

    /**
     * 提交纠错反馈
     */
    public final void submitErrorFeedback(){
        // Joins the ids in tap order: selecting 2 and then 5 gives "2,5". With nothing selected,
        // ids stays empty and the check below rejects the submission.
        String ids = "";
        for (int i = 0 ; i<selectedErrors.size(); i++){
            if(i==0){
                ids+=selectedErrors.get(i).getId();
            }else{
                ids+=","+selectedErrors.get(i).getId();
            }
        }

        // Hides the keyboard before either validation step, so it is gone even when a toast aborts
        // the submission; any exception here, such as from a detached activity, is swallowed.
        try {
            InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(ed_error.getWindowToken(), 0);
        }catch (Exception e){

        }
        if(TextUtils.isEmpty(ids)){
            ToastUtil.INSTANCE.show("请选择纠正类型~!");
            return ;
        }
        // The text is trimmed, so input of only spaces counts as empty.
        String inputContent = ed_error.getText().toString().trim();
        if(TextUtils.isEmpty(inputContent)){
            ToastUtil.INSTANCE.show("请输入纠正内容~!");
            return ;
        }
        LogUtils.d("TAG", "选择id："+ ids);
        // onStart and onFinish show and hide the loading indicator around the request; the other
        // callbacks handle only the outcome.
        ApiRequests.submitErrorQuestion(errorId, ids, inputContent,
                new JsonResponseCallback<BaseModle>() {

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
                    public void onServerError(int errorCode, String errorMessage) {
                        super.onServerError(errorCode, errorMessage);
                        // Skips the toast when the fragment is no longer attached to an activity.
                        if(getActivity()==null) return;
                        ToastUtil.INSTANCE.show(errorMessage);
                    }

                    @Override
                    public void onSuccess(BaseModle result) {
                        super.onSuccess(result);
                        if(getActivity()==null) return;
                        // Only the exact message "OK" counts as success; any other message is
                        // shown to the user as a toast.
                        if(result.getMsg().equals("OK")){
                            showSuccessDialog();
                        }else{
                            ToastUtil.INSTANCE.show(result.getMsg());
                        }

                    }
                });
    }

    /**
     * The dialog cannot be dismissed by the back key or by an outside tap, so confirming it is the
     * way out, and confirming finishes the host activity. onCancel does nothing.
     */
    public final void showSuccessDialog(){
        ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setMessageColor(getResources().getColor(R.color.text_gray3));
        dialog.setMessage("  非常感谢您的反馈\n我们会尽力完善题库！")
                .setTitleText("操作提示!")
                .setCancelText("")
                .setConfirmText("确认");
        dialog.setListener(new CustomDialog.CustomListener() {
                    @Override
                    public void onConfirm(View view, CustomDialog dialog) {
                        getActivity().finish();
                    }

                    @Override
                    public void onCancel(View view, CustomDialog dialog) {

                    }
                }).show();
    }
}
