/*
 * Shows a recruiter activity report for a selectable period and switches between loading, empty
 * and content views around one tagged request. initListener wires the retry views and the period
 * picker, then makes the first loadReport call. Each successful load stores the report, and
 * bindReport fills in the counters, the rank texts and an optional image dialog. Picking a period
 * stores it in selectedTime, cancels the pending request by REQUEST_TAG and reloads. The same tag
 * is cancelled in onDestroy so that no callback touches views after the fragment is destroyed.
 */
package com.garlavo.ui.fragment.hr;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.app.ui.dialog.HrReportDialog;
import com.app.ui.dialog.ReportDataDialog;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.ReportModle;
import com.garlavo.ui.modle.receive.ReportReceive;
import com.garlavo.ui.widget.RDZTitleBar;

import api.ApiRequests;
import api.JsonResponseCallback;

import com.sd.lib.http.RequestManager;

import util.TextViewUtil;
import util.ViewUtil;

public class ReportFragment extends BaseFragment {

    /**
     * Tag attached to every report request, so pending requests can be cancelled together through
     * RequestManager.
     */
    public static final String REQUEST_TAG = "req_report_tag";
    @BindView(R.id.title_bar)
    RDZTitleBar title_bar;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.sl_content)
    ScrollView sl_content;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.tv_denglu_num)
    TextView tv_denglu_num;
    @BindView(R.id.tv_denglu_sub)
    TextView tv_denglu_sub;
    @BindView(R.id.tv_refresh_num)
    TextView tv_refresh_num;
    @BindView(R.id.tv_refresh_sub)
    TextView tv_refresh_sub;
    @BindView(R.id.tv_load_num)
    TextView tv_load_num;
    @BindView(R.id.tv_load_sub)
    TextView tv_load_sub;
    @BindView(R.id.tv_get_resume_num)
    TextView tv_get_resume_num;
    @BindView(R.id.tv_get_resume_sub)
    TextView tv_get_resume_sub;
    @BindView(R.id.tv_look_num)
    TextView tv_look_num;
    @BindView(R.id.tv_look_sub)
    TextView tv_look_sub;
    @BindView(R.id.tv_chat_num)
    TextView tv_chat_num;
    @BindView(R.id.tv_chat_sub)
    TextView tv_chat_sub;
    @BindView(R.id.tv_chakan_num)
    TextView tv_chakan_num;
    @BindView(R.id.tv_chakan_sub)
    TextView tv_chakan_sub;
    @BindView(R.id.view_empty)
    View emptyView;

    @BindView(R.id.view_loading)
    View view_loading;

    /**
     * Period picker, created on the first tap from the report's searchtime array and reused on
     * later taps.
     */
    public ReportDataDialog dialog;

    /**
     * Last report that loaded successfully. It is null until the first success, and the period
     * picker does nothing while it is null.
     */
    public ReportModle report;
    /**
     * Period sent with each request; it stays empty until the user picks one from the dialog.
     */
    public String selectedTime = "";

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        title_bar.setBackgroundColor(getResources().getColor(R.color.line_color));
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_hr_report;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public void initListener() {
        super.initListener();
        // The error layout and the empty view both act as retry buttons. Each hides itself, shows
        // the loading view and repeats the request with the current period.
        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtil.INSTANCE.show(view_loading);
                ViewUtil.INSTANCE.hide(rl_error);
                loadReport();
            }
        });
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtil.INSTANCE.show(view_loading);
                ViewUtil.INSTANCE.hide(emptyView);
                loadReport();
            }
        });
        ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a loaded report there is no list of periods to offer.
                if (report == null) return;
                if (dialog == null) {
                    dialog = new ReportDataDialog(getActivity(), report.getSearchtime());
                    dialog.setItemClickListener(new ReportDataDialog.ItemSelectListener() {
                        @Override
                        public void onItemSelected(int index) {
                            // The index is looked up in the current report's searchtime array.
                            selectedTime = report.getSearchtime()[index];
                            dialog.dismiss();
                            ViewUtil.INSTANCE.hide(rl_error);
                            ViewUtil.INSTANCE.hide(emptyView);
                            ViewUtil.INSTANCE.hide(sl_content);
                            ViewUtil.INSTANCE.show(view_loading);
                            // Cancelling first stops an older request from finishing after the new
                            // one and filling the view with the wrong period.
                            RequestManager.getInstance().cancelTag(REQUEST_TAG);
                            loadReport();
                        }
                    });
                    // The first time, the dialog opens from the bottom; later taps show the
                    // existing instance again.
                    dialog.showBottom(true);
                } else {
                    dialog.show();
                }
            }
        });
        // The first load starts here, once all listeners are in place.
        loadReport();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().cancelTag(REQUEST_TAG);
    }

    /**
     * 加载招聘报告
     */
    public final void loadReport() {
        ApiRequests.getMemberReport(REQUEST_TAG, selectedTime, new JsonResponseCallback<ReportReceive>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after either outcome, so the loading view does not stay on screen.
                ViewUtil.INSTANCE.hide(view_loading);
            }

            @Override
            public void onServerError(int statusCode, String responseData) {
                super.onServerError(statusCode, responseData);
                ViewUtil.INSTANCE.hide(sl_content);
                // Any server error shows the empty view, which then serves as the retry target.
                ViewUtil.INSTANCE.show(emptyView);
            }

            @Override
            public void onSuccess(ReportReceive responseData) {
                super.onSuccess(responseData);
                // The fragment may have been detached while the request was pending; if so, its
                // views are left alone.
                if (getActivity() == null) return;
                if (responseData == null || responseData.getData() == null) {
                    ViewUtil.INSTANCE.hide(sl_content);
                    ViewUtil.INSTANCE.show(emptyView);
                } else {
                    // bindReport runs before report is stored and may open the image dialog.
                    bindReport(responseData.getData());
                    report = responseData.getData();
                    ViewUtil.INSTANCE.hide(rl_error);
                    ViewUtil.INSTANCE.hide(emptyView);
                    ViewUtil.INSTANCE.show(sl_content);
                }
            }
        });
    }

    /**
     * 绑定数据
     */
    public final void bindReport(ReportModle modle) {
        TextViewUtil.setText(tv_denglu_num, modle.getCurrentData().getLogin() + "");
        // Each sub line gives the rank and the gap to the next place up. For example, rank 5 with
        // gap 3 gives 当前排名5名; 离4名差3次.
        TextViewUtil.setText(tv_denglu_sub, "当前排名" + modle.getCurrentData().getLogin_rank() + "名; 离" + (modle.getCurrentData().getLogin_rank() - 1) + "名差" + modle.getCurrentData().getLogin_gap() + "次");

        TextViewUtil.setText(tv_refresh_num, modle.getCurrentData().getRefresh() + "");
        TextViewUtil.setText(tv_refresh_sub, "当前排名" + modle.getCurrentData().getRefresh_rank() + "名; 离" + (modle.getCurrentData().getRefresh_rank() - 1) + "名差" + modle.getCurrentData().getRefresh_gap() + "次");

        TextViewUtil.setText(tv_load_num, modle.getCurrentData().getDownload() + "");
        TextViewUtil.setText(tv_load_sub, "当前排名" + modle.getCurrentData().getDownload_rank() + "名; 离" + (modle.getCurrentData().getDownload_rank() - 1) + "名差" + modle.getCurrentData().getDownload_gap() + "次");

        TextViewUtil.setText(tv_get_resume_num, modle.getCurrentData().getReceive() + "");
        TextViewUtil.setText(tv_get_resume_sub, "当前排名" + modle.getCurrentData().getReceive_rank() + "名; 离" + (modle.getCurrentData().getReceive_rank() - 1) + "名差" + modle.getCurrentData().getReceive_gap() + "次");

        TextViewUtil.setText(tv_look_num, modle.getCurrentData().getLookinfo() + "");
        TextViewUtil.setText(tv_look_sub, "当前排名" + modle.getCurrentData().getLookinfo_rank() + "名; 离" + (modle.getCurrentData().getLookinfo_rank() - 1) + "名差" + modle.getCurrentData().getLookinfo_gap() + "次");

        TextViewUtil.setText(tv_chat_num, modle.getCurrentData().getIstel() + "");
        TextViewUtil.setText(tv_chat_sub, "当前排名" + modle.getCurrentData().getIstel_rank() + "名; 离" + (modle.getCurrentData().getIstel_rank() - 1) + "名差" + modle.getCurrentData().getIstel_gap() + "次");

        // With no look_msg, the line is built from the look rank and gap without the 次 unit;
        // otherwise look_msg is shown as it is.
        if (TextUtils.isEmpty(modle.getCurrentData().getLook_msg())) {
            TextViewUtil.setText(tv_chakan_num, modle.getCurrentData().getLook());
            TextViewUtil.setText(tv_chakan_sub, "当月查看每份简历平均用时" + modle.getCurrentData().getLook_rank() + "名; 离" + (modle.getCurrentData().getLook_rank() - 1) + "名差" + modle.getCurrentData().getLook_gap());
        } else {
            TextViewUtil.setText(tv_chakan_num, modle.getCurrentData().getLook());
            TextViewUtil.setText(tv_chakan_sub, modle.getCurrentData().getLook_msg());
        }
        TextViewUtil.setText(tv_time, modle.getCurrentData().getAddtime());
        // The image dialog appears after every successful load whose report has a non-empty
        // currentimg.
        if (!TextUtils.isEmpty(modle.getCurrentimg())) {
            showDialog(modle.getCurrentimg());
        }
    }



    /**
     * 图文信息展示
     *
     * @param imgurl 图文信息
     */
    public final void showDialog(String imgurl) {
        // Returns early when detached, since the dialog needs the activity as its context.
        if (getActivity() == null) return;
        HrReportDialog dialog = new HrReportDialog(getActivity(), imgurl);
        // The image dialog can be closed with back or by tapping outside it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
