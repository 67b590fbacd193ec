/*
 * Shows a user's predicted exam score and lets them share it as an image. Setting up the view
 * starts requestScoreGuess, whose callback shows a loading indicator, stores the returned model in
 * scoreGuess and writes the avatar, totals, accuracy and four per-category rows into views that
 * the matching _ViewBinding class injects. The share button reads that same scoreGuess field, so
 * sharing has effect only after a successful response. It captures the rl_parent layout as a
 * bitmap and hands it, a summary text and the model's share URL to the hosting BaseActivity.
 */
package com.garlavo.ui.fragment.exam;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.BaseActivity;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.ScoreGuessModle;
import com.garlavo.ui.modle.receive.ScoreGuessReceive;
import com.garlavo.ui.widget.CircleImageView;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.BitmapUtils;
import app.util.ImageLoader2;
import util.TextViewUtil;
import util.ToastUtil;

/**
 * The host must be a BaseActivity, because the share click casts getActivity() to it.
 */
public class ExamScoreGuessFragment extends BaseFragment {

    public ExamScoreGuessFragment() {
        // Required empty public constructor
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
        return R.layout.frag_exam_score;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Each initView call issues a fresh request, so recreating the view fetches the forecast
        // again.
        requestScoreGuess();
    }

    @Override
    public void initListener() {
        super.initListener();
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // scoreGuess stays null until onSuccess assigns it, so a tap before the response
                // arrives does nothing.
                if(scoreGuess != null){
                    // The capture shows whatever rl_parent displays at tap time, including the
                    // filled-in score views.
                    Bitmap bitmap = BitmapUtils.captureView(rl_parent);
                    String url = scoreGuess.getShareurl();
                    // With 120 answers, accuracy 85 and total 90, the text reads 我的预测：答题:120；,
                    // 准确率:85%； and 预测:90分 on three lines, since each of the first two parts ends
                    // in a newline.
                    String content = "我的预测：答题:"+scoreGuess.getCountAnswer()+"；\n"+"准确率:"+
                            scoreGuess.getAccuracy()+"%；\n"+"预测:"+scoreGuess.getTotalscore()+"分";
                    ((BaseActivity)getActivity()).shareBitmap = BitmapUtils.captureView(rl_parent);
                    ((BaseActivity)getActivity()).shareWithBitmap(getActivity(),"海量试题，快来预测你的考分!",content,bitmap,url);

                }
            }
        });
    }

    /**
     * Each view field is assigned by ExamScoreGuessFragment_ViewBinding and set back to null by
     * its unbind, so the field names must match that class.
     */
    @BindView(R.id.btn_share)
    Button btn_share;

    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;

    @BindView(R.id.tv_total_score)
    TextView tv_total_score;

    @BindView(R.id.tv_count_answer)
    TextView tv_count_answer;

    @BindView(R.id.tv_accuracy)
    TextView tv_accuracy;

    @BindView(R.id.tv_rank1)
    TextView tv_rank1;

    @BindView(R.id.tv_rank2)
    TextView tv_rank2;

    @BindView(R.id.tv_rank3)
    TextView tv_rank3;

    @BindView(R.id.tv_rank4)
    TextView tv_rank4;

    @BindView(R.id.tv_cate1)
    TextView tv_cate1;

    @BindView(R.id.tv_cate2)
    TextView tv_cate2;

    @BindView(R.id.tv_cate3)
    TextView tv_cate3;

    @BindView(R.id.tv_cate4)
    TextView tv_cate4;

    @BindView(R.id.tv_score1)
    TextView tv_score1;

    @BindView(R.id.tv_score2)
    TextView tv_score2;

    @BindView(R.id.tv_score3)
    TextView tv_score3;

    @BindView(R.id.tv_score4)
    TextView tv_score4;

    @BindView(R.id.civ_header)
    CircleImageView civ_header;

    /**
     * Holds the data from the last successful response; it is null before the first response and
     * is replaced on each later success.
     */
    public ScoreGuessModle scoreGuess;

    public final void requestScoreGuess() {
        // Loading is shown in onStart and dismissed in onFinish rather than in each result
        // callback, so the success and error paths share one dismiss.
        ApiRequests.getScoreForecast(new JsonResponseCallback<ScoreGuessReceive>() {
            @Override
            public void onSuccess(ScoreGuessReceive response) {
                super.onSuccess(response);
                if(response!=null){
                    scoreGuess = response.getData();

                    // The avatar is loaded only when user info came back; otherwise civ_header
                    // keeps whatever it showed before.
                    if(scoreGuess.getUserinfo() != null){
                        ImageLoader2.loadAvatar(scoreGuess.getUserinfo().getAvatars(),civ_header);
                    }
                    TextViewUtil.setText(tv_total_score,scoreGuess.getTotalscore());
                    TextViewUtil.setText(tv_count_answer,scoreGuess.getCountAnswer());
                    // An accuracy of 85 shows as 85%.
                    TextViewUtil.setText(tv_accuracy,scoreGuess.getAccuracy()+"%");

                    // Indexes 0 to 3 are read directly, so the views are filled only when the list
                    // holds at least four entries. Entry i fills the i-th rank, category and score
                    // views. Example: rank 3 becomes "第3名" and score 80 becomes "预测得分80分".
                    if(scoreGuess.getUserscore() != null && scoreGuess.getUserscore().size() >= 4){
                        TextViewUtil.setText(tv_rank1,"第"+scoreGuess.getUserscore().get(0).getRank()+"名");
                        TextViewUtil.setText(tv_rank2,"第"+scoreGuess.getUserscore().get(1).getRank()+"名");
                        TextViewUtil.setText(tv_rank3,"第"+scoreGuess.getUserscore().get(2).getRank()+"名");
                        TextViewUtil.setText(tv_rank4,"第"+scoreGuess.getUserscore().get(3).getRank()+"名");

                        TextViewUtil.setText(tv_cate1,scoreGuess.getUserscore().get(0).getCate());
                        TextViewUtil.setText(tv_cate2,scoreGuess.getUserscore().get(1).getCate());
                        TextViewUtil.setText(tv_cate3,scoreGuess.getUserscore().get(2).getCate());
                        TextViewUtil.setText(tv_cate4,scoreGuess.getUserscore().get(3).getCate());

                        TextViewUtil.setText(tv_score1,"预测得分"+scoreGuess.getUserscore().get(0).getScore()+"分");
                        TextViewUtil.setText(tv_score2,"预测得分"+scoreGuess.getUserscore().get(1).getScore()+"分");
                        TextViewUtil.setText(tv_score3,"预测得分"+scoreGuess.getUserscore().get(2).getScore()+"分");
                        TextViewUtil.setText(tv_score4,"预测得分"+scoreGuess.getUserscore().get(3).getScore()+"分");
                    }
                }


            }

            @Override
            public void onServerError(int code, String ex) {
                super.onServerError(code, ex);

                // The server's own message text is shown as the toast.
                ToastUtil.INSTANCE.show(ex);
            }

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
            public void onFailure(Exception e) {
                super.onFailure(e);
                // Failures reported through an exception get a fixed message asking the user to
                // retry later, rather than the exception's text.
                ToastUtil.INSTANCE.show("请求失败~！稍后重试");
            }
        });
    }
}
