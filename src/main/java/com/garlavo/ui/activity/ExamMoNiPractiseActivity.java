/*
 * Runs a timed exam and also replays a finished one. In answering mode, loadData fetches the
 * questions and setupPager fills a NonSwipeableViewPager. onAnswered and the page listeners keep
 * the user from passing an unanswered question, and ExamCountDownTimer counts down and tracks
 * elapsed seconds. submitExam sends the chosen answers, then hands the result to
 * MyContentActivity. In review mode, the questions come from a serialized result in the intent
 * (showLookResult), or from a fetched paper that already has a nonzero score. The fields examInfo,
 * answeredCount, totalCount, lookMode and userTime are shared across these paths, so the order of
 * initData, initListener2 and the network callbacks matters.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.constant.Constant;
import com.garlavo.ui.adapter.ExamPagerAdapter;
import com.app.ui.dialog.CustomDialog;
import com.app.ui.dialog.ConfirmDialog;
import com.garlavo.ui.modle.ExamAnswerModle;
import com.garlavo.ui.modle.ExamBankPractiseModle;
import com.garlavo.ui.modle.ExamMoNiInfo;
import com.garlavo.ui.modle.receive.ExamMoNiEndReceive;
import com.garlavo.ui.modle.receive.ExamMoNiReceive;
import com.garlavo.ui.view.NonSwipeableViewPager;
import com.garlavo.ui.widget.RDZTitleBar;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.LogUtils;
import util.TextViewUtil;
import app.util.TimeUtils;
import util.ToastUtil;
import util.ViewUtil;

import androidx.core.content.ContextCompat;

import com.sd.lib.http.RequestManager;

import com.garlavo.ui.widget.ExamDetailWindow;

/**
 * description: 在线模拟考试
 */
public class ExamMoNiPractiseActivity extends BaseActivity {

    /**
     * Intent extra keys read in initData: the category id and title, the act flag that picks the
     * timer length and title style, and the review flag.
     */
    public static final String EXTRA_CATE_ID = "exam_mo_ni_cate_id";
    public static final String EXTRA_CATE_TITLE = "exam_mo_ni_cate_title";
    public static final String EXTRA_ACT = "exam_mo_ni_act";
    /**
     * Tag for the submit request. submitExam cancels it before sending again, and onDestroy
     * cancels it when the screen goes away.
     */
    public static String REQUEST_TAG = "exam_moni_practise_tag";
    /**
     * Key of the serialized ExamMoNiEndReceive that showLookResult reads in review mode.
     */
    public static String EXTRA_END_RECEIVE = "b_obj_ags";
    public static String EXTRA_LOOK_ANSWER = "exam_mo_ni_look_answer";
    /**
     * Error panel shown when loading fails or returns no questions. initListener2 makes a tap on
     * it call loadData again.
     */
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.tv_error)
    TextView tv_error;

    @BindView(R.id.img_card)
    ImageView img_card;
    @BindView(R.id.img_up)
    ImageView img_up;
    @BindView(R.id.img_down)
    ImageView img_down;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.view_pager)
    NonSwipeableViewPager viewPager;
    @BindView(R.id.title_bar)
    RDZTitleBar titleBar;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    
    /**
     * Submit button. onAnswered reveals it once every question has been answered, and submitExam
     * disables it while a request is in flight.
     */
    @BindView(R.id.ll_take_exam)
    LinearLayout ll_take_exam;
    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;

    @BindView(R.id.tv_index)
    TextView tv_index;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Falls back to 0 when the launching intent has no category id.
     */
    private int cateId;
    private String cateTitle;
    private ExamMoNiInfo examInfo;

    private String selectedIds;   //选择的id 1-2,3-4的形式

    private ExamCountDownTimer examTimer;
    /**
     * Number of distinct questions answered in this attempt. Only onAnswered raises it, the
     * timeout retry resets it to 0, and it never passes totalCount.
     */
    private int answeredCount = 0;
    /**
     * From the first question's getTotal() after loading, or from the result list size in review
     * mode. The navigation bounds and auto-submit checks compare against it.
     */
    private int totalCount;
    private boolean timeUp = false;

    private int userTime = 0;  //作答时间，单位秒
    /**
     * True while reviewing results. It is set from the intent, or by loadData when the server
     * reports a nonzero score, and it turns off the answer-order checks.
     */
    private boolean lookMode = false;
    private ExamPagerAdapter pagerAdapter;
    private ExamDetailWindow answerPopup;
    /**
     * Chosen by EXTRA_ACT. It is passed to both requests and selects the longer timer and the
     * plain title.
     */
    private boolean actMode = false;

    /**
     * Only set by showLookResult, from the intent extra.
     */
    private ExamMoNiEndReceive endReceive;
    
    /**
     * Called once per newly answered question. The early return caps the count, so with a total of
     * 50 the 50th call shows the submit button and any later call does nothing. The tv_index text
     * is updated as "已答: n/total".
     */
    public void onAnswered() {
        if (answeredCount >= totalCount) return;
        answeredCount++;
        if (answeredCount <= totalCount) {
            TextViewUtil.setText(tv_index, "已答: " + answeredCount + "/" + totalCount);
        }
        if (answeredCount == totalCount) {
            ViewUtil.INSTANCE.show(ll_take_exam);
        }
    }

    
    /**
     * Exposes the shared question set to collaborators that hold this activity.
     */
    public ExamMoNiInfo getCurrentExamInfo() {
        return examInfo;
    }

    
    /**
     * Fetches the question set for cateId and actMode. A modal loading dialog is shown in onStart
     * and removed in onFinish. Failures swap the pager for the error panel, while a server error
     * also toasts the message and closes the screen.
     */
    private void loadData() {


        ApiRequests.getExamQuestions(cateId,
                actMode,
                new JsonResponseCallback<ExamMoNiReceive>() {
                    @Override
                    public void onFailure(Exception e) {
                        super.onFailure(e);
                        ViewUtil.INSTANCE.show(rl_error);
                        ViewUtil.INSTANCE.hide(viewPager);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissMessageDialog();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog is made non-cancelable so the user cannot interact with a
                        // half-built screen while the request runs.
                        showMessageDialog("");
                        if (messageDialog != null) {
                            messageDialog.setCancelable(false);
                            messageDialog.setCanceledOnTouchOutside(false);
                        }
                    }

                    @Override
                    public void onServerError(int errorCode, String errorMsg) {
                        super.onServerError(errorCode, errorMsg);
                        ViewUtil.INSTANCE.show(rl_error);
                        ViewUtil.INSTANCE.hide(viewPager);
                        TextViewUtil.setText(tv_error, errorMsg);
                        ToastUtil.INSTANCE.show(errorMsg);
                        ExamMoNiPractiseActivity.this.finish();
                    }

                    @Override
                    public void onSuccess(ExamMoNiReceive response) {
                        super.onSuccess(response);
                        // Drops the response if the activity is already closing, because the views
                        // below would no longer be shown.
                        if (isFinishing()) return;
                        // An empty question list counts as "no content". In that case the error
                        // panel shows instead, and the timer and pager are never started.
                        if (response.getData() != null && !response.getData().getInfo().isEmpty()) {
                            ViewUtil.INSTANCE.hide(rl_error);
                            ViewUtil.INSTANCE.show(ll_btm);
                            ViewUtil.INSTANCE.show(ll_time);
                            ViewUtil.INSTANCE.setBackgroundRes(rl_parent, R.color.line_color);
                            ViewUtil.INSTANCE.show(viewPager);
                        } else {
                            ViewUtil.INSTANCE.show(rl_error);
                            ViewUtil.INSTANCE.hide(viewPager);
                            TextViewUtil.setText(tv_error, "暂无内容~！");
                            return;
                        }

                        examInfo = response.getData();
                        // The total is read from the first question rather than from the list
                        // size. The "n/total" labels and the last-question checks both use it.
                        totalCount = examInfo.getInfo().get(0).getTotal();

                        int score = response.getScore();

                        Log.i("TAG", "得分：" + score);
                        // A nonzero score means this paper has already been taken, so the screen
                        // switches to review. A score of 0 starts the countdown for a fresh
                        // attempt.
                        if (response.getScore() != 0) {
                            lookMode = true;
                            examInfo.setScore(response.getScore());
                            titleBar.setTitle("答题记录");


                            // Tallies getCorrect() == 1 as right and any other value as wrong. For
                            // example, flags 1, 0, 1 give right 2 and wrong 1, and this replaces
                            // the timer text.
                            int right = 0;
                            int error = 0;
                            for (int i = 0; i < response.getData().getInfo().size(); i++) {
                                if (response.getData().getInfo().get(i).getCorrect() == 1) {
                                    right++;
                                    LogUtils.d("TAG", "正确数:" + i + ";right:" + right);
                                } else {
                                    error++;
                                }
                            }
                            TextViewUtil.setText(tv_time, "       答对: " + right + "题,  答错:  " + error + "题");

                            // In review the label shows position plus one over the total. For
                            // example, page index 4 of 20 displays "5/20".
                            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {

                                    TextViewUtil.setText(tv_index, (position + 1) + "/" + examInfo.getInfo().get(0).getTotal());

                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });
                        } else {
                            // Relies on examTimer having been created in initData before this
                            // callback runs.
                            examTimer.start();
                        }

                        // Must run after lookMode is settled above, because setupPager installs
                        // the answer-order listener only when not reviewing.
                        setupPager();
                    }
                });

    }

    /**
     * Handles the answer-card, previous, next and submit buttons.
     */
    @OnClick({R.id.ll_detail, R.id.ll_down_next, R.id.ll_take_exam, R.id.ll_up_next})
    public void btnTitleClick(View v) {

        switch (v.getId()) {

            case R.id.ll_detail://答题详情
                // The popup is built once and reused. Later opens refresh its adapter so the
                // answered state stays current.
                if (answerPopup != null) {
                    answerPopup.upDataAdapter();
                    answerPopup.showPopupWindow(ll_time);
                } else {
                    answerPopup = new ExamDetailWindow(ExamMoNiPractiseActivity.this, examInfo.getInfo(),
                            lookMode);
                    answerPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            img_card.setImageResource(R.drawable.xiala);
                        }
                    });

                    answerPopup.setOnCardClickListener(new ExamDetailWindow.OnCardClickListener() {
                        @Override
                        public void onCardClick(int position) {
                            // In review any card can be opened. While answering, an unanswered
                            // card instead jumps to index answeredCount. For example, with
                            // questions 0 to 3 answered, tapping card 9 opens question 4.
                            if (lookMode) {
                                viewPager.setCurrentItem(position);
                            } else {
                                if (examInfo.getInfo().get(position).getClickIndex() != -1) {
                                    viewPager.setCurrentItem(position);
                                } else {
                                    viewPager.setCurrentItem(answeredCount);
                                }
                            }
                        }
                    });
                    answerPopup.showPopupWindow(ll_time);
                }
                // The arrow icon flips to the open state here, and the dismiss listener above
                // flips it back.
                img_card.setImageResource(R.drawable.shangla);
                break;

            case R.id.ll_up_next:// 上一题 点击事件
                if (examInfo == null) {
                    return;
                }
                int curIndex = viewPager.getCurrentItem();

                if (lookMode) {
                    if (curIndex >= 1) {
                        viewPager.setCurrentItem(curIndex - 1);
                    } else {
                        ToastUtil.INSTANCE.show("已经是第一题了~！");
                    }
                } else {
                    // Uses the question's getCurrent() value of 1, not the pager index, to detect
                    // the first question.
                    if (examInfo.getInfo().get(curIndex).getCurrent() != 1) {
                        viewPager.setCurrentItem(curIndex - 1);
                    } else {
                        ToastUtil.INSTANCE.show("已经是第一题了~！");
                    }
                }
                break;

            case R.id.ll_down_next:// 下一题 点击事件
                if (examInfo == null) {
                    return;
                }
                int curPos = viewPager.getCurrentItem();
                if (lookMode) {
                    // The last page index is totalCount minus 1. With 20 questions, index 19 shows
                    // the "last question" toast.
                    if (curPos != totalCount - 1) {
                        viewPager.setCurrentItem(curPos + 1);
                    } else {
                        ToastUtil.INSTANCE.show("已经是最后一题了~！");
                    }

                } else {

                    ExamBankPractiseModle bankInfo = examInfo.getInfo().get(curPos);
                    // A clickIndex of -1 marks an unanswered question, and moving forward is
                    // refused until it has an answer.
                    if (bankInfo.getClickIndex() == -1) {
                        ToastUtil.INSTANCE.show("请答完本题后进行下一题");
                        return;
                    }
                    // When getCurrent() equals getTotal(), this is the last question, so the
                    // submit prompt opens instead of moving on.
                    if (bankInfo.getCurrent() != bankInfo.getTotal()) {
                        viewPager.setCurrentItem(curPos + 1);
                    } else {
                        showSubmitDialog();
                    }
                }

                break;

            case R.id.ll_take_exam:// 交卷 点击事件
                showSubmitDialog();
                break;
        }
    }

    /**
     * Review of a finished attempt passed in the intent. The result list is wrapped in a new
     * ExamMoNiInfo so the pager and popup can use it like fetched data.
     */
    private void showLookResult() {

        titleBar.setTitle("答题记录");

        endReceive = (ExamMoNiEndReceive) getIntent().getSerializableExtra(EXTRA_END_RECEIVE);
        examInfo = new ExamMoNiInfo();
        examInfo.setInfo(endReceive.getData());


        // user_time is in seconds and the formatter takes milliseconds. For example, 95 becomes
        // 95000.
        String usedTime = TimeUtils.formatDurationHidingZeroHour(endReceive.getUser_time() * 1000, false);
        TextViewUtil.setText(tv_time, "用时  " + usedTime
                + "       答对: " + endReceive.getRight_total() + "题,  答错:  " + endReceive.getError_total() + "题");

        // Every question is treated as answered, so the label reads size/size, such as "20/20".
        TextViewUtil.setText(tv_index, endReceive.getData().size() + "/" + endReceive.getData().size());

        ViewUtil.INSTANCE.hide(rl_error);
        ViewUtil.INSTANCE.show(ll_btm);
        ViewUtil.INSTANCE.show(ll_time);
        ViewUtil.INSTANCE.setBackgroundRes(rl_parent, R.color.line_color);
        ViewUtil.INSTANCE.show(viewPager);

        // totalCount has to be set before paging, because the previous/next bounds use it.
        totalCount = endReceive.getData().size();
        setupPager();
    }

    private void submitExam() {
        // The button stays disabled until onFinish, so repeated taps cannot start parallel
        // submissions.
        ll_take_exam.setEnabled(false);
        showMessageDialog("");
        if (messageDialog != null) {
            messageDialog.setCancelable(false);
            messageDialog.setCanceledOnTouchOutside(false);
        }

        // Joins topicId-answerId pairs with commas and skips unanswered questions. For example,
        // question 12 answered with option index 1 (id 48), 13 skipped, and 14 answered with id 55
        // give "12-48,14-55".
        selectedIds = "";
        for (int i = 0; i < examInfo.getInfo().size(); i++) {
            if (examInfo.getInfo().get(i).getClickIndex() != -1) {
                int checkIndex = examInfo.getInfo().get(i).getClickIndex();
                int topicId = examInfo.getInfo().get(i).getId();
                int selectId = examInfo.getInfo().get(i).getAnswer().get(checkIndex).getId();
                if (TextUtils.isEmpty(selectedIds)) {
                    selectedIds = topicId + "-" + selectId;
                } else {
                    selectedIds = selectedIds + "," + topicId + "-" + selectId;
                }
            }
        }
        // Drops any earlier submission still pending under the same tag before a new one goes out.
        RequestManager.getInstance().cancelTag(REQUEST_TAG);
        LogUtils.d("TAG", "选择的ids:" + selectedIds);


        ApiRequests.submitPracticeTest(REQUEST_TAG,
                cateId,
                selectedIds,
                examInfo.getCurrentexam(),
                actMode,
                new JsonResponseCallback<ExamMoNiEndReceive>() {

                    @Override
                    public void onFailure(Exception e) {
                        super.onFailure(e);
                        if (!isFinishing()) {
                            ToastUtil.INSTANCE.show("请求失败,请重试~！");
                        }
                    }

                    // Runs after success or failure. It re-enables the submit button
                    // (null-checked) and removes the blocking dialog.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (ll_take_exam != null) {
                            ll_take_exam.setEnabled(true);
                        }
                        dismissMessageDialog();
                    }

                    @Override
                    public void onServerError(int errorCode, String errorMsg) {
                        super.onServerError(errorCode, errorMsg);
                        if (!isFinishing()) {
                            ToastUtil.INSTANCE.show(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(ExamMoNiEndReceive response) {
                        super.onSuccess(response);
                        if (isFinishing()) return;
                        // A response without data is treated as a failed request, and the user
                        // stays on the exam.
                        if (response.getData() == null) {
                            if (!isFinishing()) {
                                ToastUtil.INSTANCE.show("请求失败,请重试~！");
                            }
                            return;
                        }

                        // Copies each locally selected option onto the returned item at the same
                        // index. The response list must be no longer than examInfo's list.
                        for (int i = 0; i < response.getData().size(); i++) {
                            int clickIndex = examInfo.getInfo().get(i).getClickIndex();
                            int clickIndexId = examInfo.getInfo().get(i).getClickIndexId();
                            String clickIndexTitel = examInfo.getInfo().get(i).getClickIndexTitel();
                            response.getData().get(i).setClickIndex(clickIndex);
                            response.getData().get(i).setClickIndexId(clickIndexId);
                            response.getData().get(i).setClickIndexTitel(clickIndexTitel);
                        }


                        // Adds the answer string, elapsed seconds and answered count to the
                        // result, opens the end-of-exam screen with it, and closes this one.
                        examInfo.setShareurl(response.getShareurl());
                        examInfo.setInfo(response.getData());
                        response.setIds(selectedIds);
                        response.setUser_time(userTime);
                        response.setIndex_question(answeredCount);
                        Intent intent = new Intent(ExamMoNiPractiseActivity.this, MyContentActivity.class);
                        intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_EXAM_ANSWER_END);

                        Bundle bundle = new Bundle();
                        bundle.putSerializable(MyContentActivity.EXTRA_OBJECT, response);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        ExamMoNiPractiseActivity.this.finish();

                    }
                });

    }

    /**
     * Installs the adapter for the current examInfo. While answering, it also adds a listener that
     * unlocks swiping on answered pages and pushes the user back when the previous page is
     * unanswered. For example, arriving at page 5 with page 4 unanswered returns to page 4.
     */
    private void setupPager() {

        if (!lookMode) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (examInfo.getInfo().get(position).getClickIndex() != -1) {
                        viewPager.setSwipeable(true);

                    } else if (position > 0 && examInfo.getInfo().get(position - 1).getClickIndex() == -1) {
                        viewPager.setCurrentItem(position - 1);
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Resets the answered label to zero over the first question's total.
            TextViewUtil.setText(tv_index, "已答: 0/" + examInfo.getInfo().get(0).getTotal());

        }

        // A fresh adapter is created on every call, and it receives lookMode so the pages render
        // either for answering or for review.
        pagerAdapter = new ExamPagerAdapter(getSupportFragmentManager(), lookMode);

        pagerAdapter.setInfo(examInfo);
        viewPager.setAdapter(pagerAdapter);
        // Keeps five pages on each side alive, so answers on nearby pages are not rebuilt on
        // scroll.
        viewPager.setOffscreenPageLimit(5);

    }

    
    /**
     * Replaces the shared question set that the navigation and submission read.
     */
    public void setExamInfo(ExamMoNiInfo info) {
        this.examInfo = info;
    }

    
    /**
     * Public advance step: it unlocks swiping, then moves one page on, or opens the submit prompt
     * when the question at position is the last one.
     */
    public void goToNextQuestion(int position) {
        viewPager.setSwipeable(true);
        ExamBankPractiseModle bankInfo = examInfo.getInfo().get(position);
        if (bankInfo.getCurrent() != bankInfo.getTotal()) {
            viewPager.setCurrentItem(position + 1);
        } else {
            showSubmitDialog();
        }
    }


    /**
     * 退出考试
     */
    private void showExitDialog() {
        // Exit prompt. The cancel button labelled "退出" closes the screen, while onConfirm does
        // nothing and the user stays.
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setConfirmTextColor(getResources().getColor(R.color.text_gray3));


        if (lookMode) {
            dialog.setMessage("正在查看答题记录，确定退出？")
                    .setTitleText("操作提示!")
                    .setCancelText("退出")
                    .setConfirmText("继续查看");
        } else {
            dialog.setMessage("在线模拟考试中，确定退出？")
                    .setTitleText("操作提示!")
                    .setCancelText("退出")
                    .setConfirmText("继续答题");
        }


        dialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View button, CustomDialog dialog) {

            }

            @Override
            public void onCancel(View button, CustomDialog dialog) {
                ExamMoNiPractiseActivity.this.finish();
            }
        }).show();
    }

    /**
     * Stops the submit prompt from stacking when several paths reach showSubmitDialog, such as
     * goToNextQuestion and the next button on the last question.
     */
    private boolean dialogShown = false;

    private void showSubmitDialog() {

        if (dialogShown) return;
        dialogShown = true;
        
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setConfirmTextColor(getResources().getColor(R.color.text_gray3));

        String message;
        // With nothing answered, the prompt only tells the user so, and confirming submits
        // nothing.
        if (answeredCount == 0) {
            dialog.setCancelText("关闭").setConfirmText("确定");
            message = "您还没有答题哦~！";
        } else {
            dialog.setCancelText("取消").setConfirmText("查看");
            dialog.setTitleText("操作提示!");
            message = "题目答完，是否交卷查看分数？";
        }

        dialog.setMessage(message);

        dialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View button, CustomDialog dialog) {
                // The flag is cleared before acting so the prompt can open again later, even if
                // the submission fails.
                dialogShown = false;
                if (answeredCount != 0) {
                    dialog.dismiss();
                    submitExam();
                }


            }

            @Override
            public void onCancel(View button, CustomDialog dialog) {
                dialogShown = false;
            }
        }).show();
    }

    /**
     * 考试时间到
     */
    private void showTimeoutDialog() {
        // Closes the answer-card popup so it does not sit over the timeout prompt.
        if (answerPopup != null) answerPopup.dismiss();

        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.showTopAnimated();
        dialog.setConfirmTextColor(getResources().getColor(R.color.text_gray3));
        dialog.setMessage("答题时间到，试题没有做完，请继续加油！")
                .setCancelText("结束")
                .setTitleText("操作提示!")
                .setConfirmText("重新答题");

        dialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View button, CustomDialog dialog) {
                //重做题目
                for (ExamBankPractiseModle bankInfo : examInfo.getInfo()) {
                    bankInfo.setClickIndex(-1);
                }
                userTime = 0;
                answeredCount = 0;
                TextViewUtil.setText(tv_index, "已答: " + answeredCount + "/" + examInfo.getInfo().get(0).getTotal());
                //重置pagerAdapter
                viewPager = null;
                pagerAdapter = null;
                // The pager is looked up again from the layout, and setupPager builds a new
                // adapter for it.
                viewPager = findViewById(R.id.view_pager);
                setupPager();
                pagerAdapter.setInfo(examInfo);
                pagerAdapter.notifyDataSetChanged();
                viewPager.setSwipeable(true);
                // Cancel, then start, runs the timer again from its full original duration.
                examTimer.cancel();
                examTimer.start();
            }

            @Override
            public void onCancel(View button, CustomDialog dialog) {
                finish();
            }
        }).show();

    }

    /**
     * Once questions are loaded, back asks for confirmation instead of leaving at once.
     */
    @Override
    public void onBackPressed() {
        if (examInfo != null) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().cancelTag(REQUEST_TAG);
        if (examTimer != null) {
            examTimer.cancel();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getIntent() != null) {
            cateId = getIntent().getIntExtra(EXTRA_CATE_ID, 0);
            cateTitle = getIntent().getStringExtra(EXTRA_CATE_TITLE);
            lookMode = getIntent().getBooleanExtra(EXTRA_LOOK_ANSWER, false);
            actMode = getIntent().getBooleanExtra(EXTRA_ACT, false);

            if (lookMode) {
                showLookResult();
            }
        }

        if (!lookMode) {
            // 根据传递的 type显示 模拟考
            if (actMode) {
                titleBar.setTitle(cateTitle);
            } else {
                titleBar.setTitle("模拟考-" + cateTitle);
            }
        }

        if (actMode) {
            // The act timer runs 2500 × 60 × 60 = 9,000,000 ms and ticks once per second.
            examTimer = new ExamCountDownTimer(2500 * 60 * 60, 1000);
        } else {
            // EXAM_TIME * 1000 = 7,200,000 ms, a two-hour limit.
            examTimer = new ExamCountDownTimer(Constant.EXAM_TIME * 1000, 1000);
        }


        // Tints the previous and next arrows with the main theme color.
        img_up.setColorFilter(ContextCompat.getColor(this, R.color.main_color));
        img_down.setColorFilter(ContextCompat.getColor(this, R.color.main_color));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_exam_mo_ni_practise;
    }

    @Override
    public void initListener2() {
        super.initListener2();

        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
            }
        });
        titleBar.setOnBackPressListener(new RDZTitleBar.BackPressListener() {
            @Override
            public void onBackPress() {
                if (examInfo != null) {
                    showExitDialog();
                } else {
                    ExamMoNiPractiseActivity.this.finish();
                }
            }
        });


        if (!lookMode) {
            loadData();
        }
    }


    /**
     * Inner class so each tick can update the activity's elapsed seconds and time label, and the
     * finish can submit or prompt.
     */
    public class ExamCountDownTimer extends CountDownTimer {

        public ExamCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // The interval is 1000 ms, so each tick adds about one second to the field.
            userTime++;
            // l is the milliseconds left. The formatter hides a zero hour, so the label shows the
            // remaining time.
            String timeLeft = TimeUtils.formatDurationHidingZeroHour(l, false);
            TextViewUtil.setText(tv_time, "剩余时间: " + timeLeft);
        }

        @Override
        public void onFinish() {
            // On expiry, if every question is answered, the exam submits automatically with the
            // elapsed time set to Constant.EXAM_TIME. Otherwise the user chooses between retrying
            // and ending.
            timeUp = true;
            LogUtils.d("TAG", "时间到了~！");
            TextViewUtil.setText(tv_time, "剩余时间: 00:00:00");

            if (answeredCount == totalCount) {
                userTime = Constant.EXAM_TIME;
                submitExam();
            } else {
                showTimeoutDialog();
            }
        }
    }
}
