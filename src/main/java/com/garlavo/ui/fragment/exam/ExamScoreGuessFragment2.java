/*
 * Shows the user's score summary and four per-category scores fetched from getScoreActive, and its
 * button opens the rank page instead of sharing. Setting up the view starts requestScoreGuess. Its
 * callback toggles a loading indicator, stores the model in scoreGuess, and writes the avatar,
 * totals, accuracy, category names and scores into views injected by
 * ExamScoreGuessFragment2_ViewBinding. Unlike the forecast screen it has no separate score-row
 * views, and a server error closes the hosting activity.
 */
package com.garlavo.ui.fragment.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.ScoreGuessModle;
import com.garlavo.ui.modle.receive.ScoreGuessReceive;
import com.garlavo.ui.widget.CircleImageView;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.ImageLoader2;
import util.TextViewUtil;
import util.ToastUtil;

/**
 * Uses the same model and view ids as ExamScoreGuessFragment but a different layout and request.
 */
public class ExamScoreGuessFragment2 extends BaseFragment {

    public ExamScoreGuessFragment2() {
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
        return R.layout.frag_exam_score2;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The request starts during view setup, so the screen fills in as soon as data arrives.
        requestScoreGuess();
    }

    @Override
    public void initListener() {
        super.initListener();
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button works before any data has loaded, since it only opens
                // MyContentActivity with the exam score rank type and reads no model data.
                Intent intent = new Intent(getContext(),MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_EXAM_SCORE_RANK);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * The view fields are assigned and cleared by ExamScoreGuessFragment2_ViewBinding, which binds
     * 14 views, so field names must match it.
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

    @BindView(R.id.civ_header)
    CircleImageView civ_header;

    /**
     * Null until the first successful response, then replaced by each later one.
     */
    public ScoreGuessModle scoreGuess;

    public final void requestScoreGuess() {
        // Uses getScoreActive, not the forecast endpoint, but parses the same ScoreGuessReceive
        // shape.
        ApiRequests.getScoreActive(new JsonResponseCallback<ScoreGuessReceive>() {
            @Override
            public void onSuccess(ScoreGuessReceive response) {
                super.onSuccess(response);
                if(response!=null){
                    scoreGuess = response.getData();

                    // The avatar loads only when user info is present.
                    if(scoreGuess.getUserinfo() != null){
                        ImageLoader2.loadAvatar(scoreGuess.getUserinfo().getAvatars(),civ_header);
                    }
                    TextViewUtil.setText(tv_total_score,scoreGuess.getTotalscore());
                    TextViewUtil.setText(tv_count_answer,scoreGuess.getCountAnswer());
                    // Accuracy 85 is displayed as 85%.
                    TextViewUtil.setText(tv_accuracy,scoreGuess.getAccuracy()+"%");

                    // The tv_rank views on this screen show each category's score, not a rank: 80
                    // becomes "80 分". They are filled only when the list holds at least four entries.
                    if(scoreGuess.getUserscore() != null && scoreGuess.getUserscore().size() >= 4){
                        TextViewUtil.setText(tv_rank1,scoreGuess.getUserscore().get(0).getScore()+" 分");
                        TextViewUtil.setText(tv_rank2,scoreGuess.getUserscore().get(1).getScore()+" 分");
                        TextViewUtil.setText(tv_rank3,scoreGuess.getUserscore().get(2).getScore()+" 分");
                        TextViewUtil.setText(tv_rank4,scoreGuess.getUserscore().get(3).getScore()+" 分");

                        // Category names come from the same entries as the scores above, so row i
                        // pairs the name and score of entry i.
                        TextViewUtil.setText(tv_cate1,scoreGuess.getUserscore().get(0).getCate());
                        TextViewUtil.setText(tv_cate2,scoreGuess.getUserscore().get(1).getCate());
                        TextViewUtil.setText(tv_cate3,scoreGuess.getUserscore().get(2).getCate());
                        TextViewUtil.setText(tv_cate4,scoreGuess.getUserscore().get(3).getCate());


                    }
                }


            }

            @Override
            public void onServerError(int code, String ex) {
                super.onServerError(code, ex);
                // A server error closes the hosting activity before the toast, so the user leaves
                // this screen, if the fragment is still attached when this callback runs.
                if(getActivity() != null){
                    getActivity().finish();
                }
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

            // A failure with an exception only shows a fixed retry message; the activity stays
            // open, unlike in the server-error case.
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                ToastUtil.INSTANCE.show("请求失败~！稍后重试");
            }
        });
    }
}
