/*
 * Runs a form for reporting errors in one question: the user picks one or more of five fixed error
 * categories from a list, types a description, and submits both with the question ID taken from
 * the fragment arguments. initView reads the ID and attaches the adapter. initData fills that
 * adapter, so it relies on initView having run first. initListener wires the category toggles and
 * the submit button, and requests an optional banner image. submitErrorReport validates the input
 * and sends the request. A reply of "OK" opens a dialog whose confirm button finishes the hosting
 * activity.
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
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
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

public class TrueQuestionErrorSubmitFragment extends BaseFragment {

    //题目ID，限真题
    public static final String EXTRA_ERROR_ID = "extra_true_question_error_id";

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
    public int errorId;

    public ExamErrorAdapter adapter;
    public MyAdModle adModel;

    /**
     * Holds the five categories in display order; the click handler indexes it by list position,
     * which matches because the adapter receives this same list.
     */
    public ArrayList<ExamErrorModle> allErrors = new ArrayList<>();

    /**
     * Keeps the categories in the order they were clicked, and is kept in step with each item's
     * selected flag; that order decides the order of IDs in the submitted string.
     */
    public ArrayList<ExamErrorModle> selectedErrors = new ArrayList<>();

    /**
     * The dialog ignores the back key and touches outside it, and its cancel text is blank, so the
     * user leaves through confirm, which finishes the activity.
     */
    public final void showThanksDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setCancelable(false);
        confirmDialog.setMessageGravity(Gravity.CENTER);
        confirmDialog.setMessageColor(getResources().getColor(R.color.text_gray3));
        confirmDialog
                .setMessage("  非常感谢您的反馈\n我们会尽力完善题库！")
                .setTitleText("操作提示!")
                .setCancelText("")
                .setConfirmText("确认");
        confirmDialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View v, CustomDialog dialog) {
                getActivity().finish();
            }

            @Override
            public void onCancel(View v, CustomDialog dialog) {

            }
        }).show();
    }


    /**
     * Joins the selected IDs with commas in click order, so selecting 3 and then 1 gives "3,1".
     * Checks the category first, then the text; each failed check shows a toast and returns before
     * any request is sent.
     */
    public final void submitErrorReport() {
        String selids = "";
        for (int i = 0; i < selectedErrors.size(); i++) {
            if (i == 0) {
                selids = selids + selectedErrors.get(i).getId();
            } else {
                selids = selids + "," + selectedErrors.get(i).getId();
            }
        }

        // Any exception while hiding the keyboard is swallowed, so it cannot stop the checks and
        // submission that follow.
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            //强制隐藏键盘
            imm.hideSoftInputFromWindow(ed_error.getWindowToken(), 0);
        } catch (Exception e) {
        }

        // An empty joined string means no category is selected.
        if (TextUtils.isEmpty(selids)) {
            ToastUtil.INSTANCE.show("请选择纠正类型~!");
            return;
        }

        // Trimmed, so text made only of whitespace counts as empty.
        String content = ed_error.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.INSTANCE.show("请输入纠正内容~!");
            return;
        }
        LogUtils.d("TAG", "选择id：" + selids);
        // The loading indicator is shown when the request starts and dismissed when it finishes,
        // whichever way it ends.
        ApiRequests.submitPaperError(errorId, selids, content, new JsonResponseCallback<BaseModle>() {

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onServerError(int errcode, String errmsg) {
                super.onServerError(errcode, errmsg);
                // The response can arrive after the fragment has left its activity, so the toast
                // is skipped in that case.
                if (getActivity() != null) {
                    ToastUtil.INSTANCE.show(errmsg);
                }
            }

            @Override
            public void onSuccess(BaseModle modle) {
                super.onSuccess(modle);
                if (getActivity() == null)
                    return;
                // Only an exact "OK" message counts as success; any other message is shown as a
                // toast, and the form and selections stay as they were.
                if (modle.getMsg().equals("OK")) {
                    showThanksDialog();
                } else {
                    ToastUtil.INSTANCE.show(modle.getMsg());
                }
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            errorId = args.getInt(EXTRA_ERROR_ID, 0);
        }
        LogUtils.d("TAG", "纠错ID:" + errorId);
        // Created here, but filled with items in initData.
        adapter = new ExamErrorAdapter(getContext());
        list_view.setAdapter(adapter);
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
        return R.layout.frag_exam_error;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The IDs 1 to 5 are the values sent to the server; every category starts unselected.
        ExamErrorModle modle1 = new ExamErrorModle();
        modle1.setId(1);
        modle1.setName("含有错别字");
        modle1.setSel(false);

        ExamErrorModle modle2 = new ExamErrorModle();
        modle2.setId(2);
        modle2.setName("答案错误");
        modle2.setSel(false);

        ExamErrorModle modle3 = new ExamErrorModle();
        modle3.setId(3);
        modle3.setName("选项不正确");
        modle3.setSel(false);

        ExamErrorModle modle4 = new ExamErrorModle();
        modle4.setId(4);
        modle4.setName("选项不完整");
        modle4.setSel(false);

        ExamErrorModle modle5 = new ExamErrorModle();
        modle5.setId(5);
        modle5.setName("试题重复");
        modle5.setSel(false);

        allErrors.add(modle1);
        allErrors.add(modle2);
        allErrors.add(modle3);
        allErrors.add(modle4);
        allErrors.add(modle5);
        // The adapter gets the same objects the click handler changes, so notifyDataSetChanged is
        // enough to redraw their selection state.
        adapter.setItems(allErrors);

    }

    @Override
    public void initListener() {
        super.initListener();
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Flips the item's flag and adds the same object to selectedErrors or removes it,
                // so the flag and the list stay consistent.
                ExamErrorModle modle = allErrors.get(position);
                if (modle.isSel()) {
                    modle.setSel(false);
                    selectedErrors.remove(modle);
                } else {
                    modle.setSel(true);
                    selectedErrors.add(modle);
                }
                adapter.notifyDataSetChanged();
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitErrorReport();
            }
        });

        // img_ad2 is shown and made clickable only when the response carries data; the click
        // passes that data to AdClickHandler. The context check skips all of this if the fragment
        // is detached when the reply arrives.
        ApiRequests.getBannerGm(new JsonResponseCallback<ExamBtmModle>() {
            @Override
            public void onSuccess(ExamBtmModle modle) {
                super.onSuccess(modle);
                if (getContext() == null) {
                    return;
                }
                if (modle != null && modle.getData() != null) {
                    ViewUtil.INSTANCE.show(img_ad2);
                    ImageLoader2.loadUrl(modle.getData().getImgsrc(), img_ad2);
                    img_ad2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AdClickHandler.handleClick(getContext(), modle.getData());
                        }
                    });
                }
            }
        });
    }
}
