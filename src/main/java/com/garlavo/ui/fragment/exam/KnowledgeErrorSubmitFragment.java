/*
 * Lets the user report problems with one knowledge-base item. It reads the item id from the
 * fragment arguments and shows five fixed error categories that the user toggles on and off. It
 * then posts the chosen category ids and a typed description to the server. allErrors backs the
 * list, and selectedErrors holds the toggled entries in click order; the item-click listener and
 * submitErrors both work on these two lists. A separate banner request, started in initListener,
 * fills img_ad2 when it returns. An "OK" reply opens a dialog that the user can only leave through
 * its confirm button, which finishes the host activity.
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

import com.garlavo.ui.business.AdClickHandler;

import java.util.ArrayList;

import app.util.ImageLoader2;
import app.util.LogUtils;
import util.ToastUtil;
import util.ViewUtil;

/**
 * 知识库纠错
 */

public class KnowledgeErrorSubmitFragment extends BaseFragment {
    /**
     * Argument key read in initView; when the arguments or the key are absent, errorId stays 0.
     */
    public static final String EXTRA_ERROR_ID = "extra_error_id";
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
     * Positions in the list view map one to one onto these entries, so onItemClick indexes this
     * list directly with the clicked position.
     */
    public ArrayList<ExamErrorModle> allErrors = new ArrayList<>();
    /**
     * Holds each toggled category at most once, in the order tapped; submitErrors joins their ids
     * in this same order.
     */
    public ArrayList<ExamErrorModle> selectedErrors = new ArrayList<>();
    public ExamErrorAdapter adapter;
    public MyAdModle adModle;

    /**
     * Id of the reported item, sent with every submission; 0 when no argument was supplied.
     */
    public int errorId;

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
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle extra = getArguments();
        if (extra != null) {
            errorId = extra.getInt(EXTRA_ERROR_ID, 0);
        }
        LogUtils.d("TAG", "纠错ID:" + errorId);

        // initData passes its categories to this adapter through setItems, so the adapter must be
        // created here first.
        adapter = new ExamErrorAdapter(getContext());
        list_view.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Five categories with ids 1 to 5, all starting unselected; the ids, not the names, are
        // what reach the server.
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

        // The item-click listener flips isSel on these same objects and then calls
        // notifyDataSetChanged, so the rows redraw from the updated flags.
        adapter.setItems(allErrors);
    }

    @Override
    public void initListener() {
        super.initListener();
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap flips the entry's flag and mirrors it in selectedErrors: selecting appends
                // and deselecting removes that object. For example, tapping id 2, then id 1, then
                // id 2 again leaves selectedErrors as [1].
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
            public void onClick(View view) {
                submitErrors();
            }
        });

        // Runs independently of submission. The image is shown and made clickable only when the
        // fragment still has a context and the response carries data; otherwise img_ad2 keeps
        // whatever visibility the layout gives it.
        ApiRequests.getBannerGm(new JsonResponseCallback<ExamBtmModle>() {
            @Override
            public void onSuccess(final ExamBtmModle result) {
                super.onSuccess(result);
                if (getContext() != null) {
                    if (result != null) {
                        if (result.getData() != null) {
                            ViewUtil.INSTANCE.show(img_ad2);
                            ImageLoader2.loadUrl(result.getData().getImgsrc(), img_ad2);
                            img_ad2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Hands the banner's data object to AdClickHandler, together
                                    // with the current context.
                                    AdClickHandler.handleClick(getContext(), result.getData());
                                }
                            });

                        }
                    }
                }
            }
        });

    }

    private void submitErrors() {
        // Builds a comma list with no leading separator. With ids 2 then 5 selected the result is
        // "2,5"; with nothing selected it stays empty, which triggers the first check below.
        String selectedType = "";
        for (int i = 0; i < selectedErrors.size(); i++) {
            if (i == 0) {
                selectedType = selectedType + selectedErrors.get(i).getId();
            } else {
                selectedType = selectedType + "," + selectedErrors.get(i).getId();
            }
        }

        // Hides the soft keyboard of the text field before validating. Any exception here, such as
        // one from a null activity, is swallowed so that the checks still run.
        try {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ed_error.getWindowToken(), 0);
        } catch (Exception e) {

        }

        // The category check comes before the text check, so when both are missing only the
        // category toast appears.
        if (TextUtils.isEmpty(selectedType)) {
            ToastUtil.INSTANCE.show("请选择纠正类型~!");
            return;
        }

        // Trimmed, so input made only of whitespace counts as empty.
        String errorType = ed_error.getText().toString().trim();
        if (TextUtils.isEmpty(errorType)) {
            ToastUtil.INSTANCE.show("请输入纠正内容~!");
            return;
        }

        LogUtils.d("TAG", "选择id：" + selectedType);

        // onStart and onFinish wrap the request in a loading indicator. The result callbacks touch
        // the UI only while getActivity() is non-null.
        ApiRequests.submitKnowledgeError(errorId, selectedType, errorType, new JsonResponseCallback<BaseModle>() {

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
            public void onServerError(int error, String msg) {
                super.onServerError(error, msg);
                if (getActivity() != null) {
                    ToastUtil.INSTANCE.show(msg);
                }
            }

            @Override
            public void onSuccess(BaseModle baseModle) {
                super.onSuccess(baseModle);
                if (getActivity() != null) {
                    // Only a message equal to "OK" counts as success; any other message is shown
                    // to the user as a toast instead.
                    if (baseModle.getMsg().equals("OK")) {
                        showSuccessDialog();

                    } else {
                        ToastUtil.INSTANCE.show(baseModle.getMsg());

                    }
                }
            }
        });

    }

    /**
     * The dialog can be closed neither by the back key nor by a tap outside it. onCancel does
     * nothing, so confirm is the way out, and it finishes the activity.
     */
    private void showSuccessDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setCancelable(false);
        confirmDialog.setMessageGravity(Gravity.CENTER);
        confirmDialog.setMessageColor(getResources().getColor(R.color.text_gray3));
        confirmDialog.setMessage("  非常感谢您的反馈\n我们会尽力完善题库！")
                .setTitleText("操作提示!")
                .setCancelText("")
                .setConfirmText("确认");
        confirmDialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onCancel(View v, CustomDialog dialog) {

            }

            @Override
            public void onConfirm(View v, CustomDialog dialog) {
                // Closes the hosting activity, and with it this fragment.
                getActivity().finish();
            }
        }).show();
    }
}
