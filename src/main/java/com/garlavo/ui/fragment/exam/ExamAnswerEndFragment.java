/*
 * Shows the result screen after a mock exam. initView reads an ExamMoNiEndReceive from the
 * fragment arguments and fills in the score, message, time used and right and wrong counts.
 * initListener wires the detail button and the share icon. The counters computed in initView are
 * written back onto the receive object and reused in the share text. When no receive arrives, both
 * buttons, the score block and the time view are hidden.
 */
package com.garlavo.ui.fragment.exam;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.BaseActivity;
import com.garlavo.ui.activity.ExamMoNiPractiseActivity;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.receive.ExamMoNiEndReceive;

import app.util.BitmapUtils;
import app.util.LogUtils;
import util.TextViewUtil;
import app.util.TimeUtils;
import util.ViewUtil;

public class ExamAnswerEndFragment extends BaseFragment {

    @BindView(R.id.img_share) ImageView img_share;
    @BindView(R.id.rl_parent) RelativeLayout rl_parent;
    @BindView(R.id.ll_score) LinearLayout ll_score;
    @BindView(R.id.btn_look) Button btn_look;

    @BindView(R.id.tv_exam_score) TextView tv_exam_score;
    @BindView(R.id.tv_exam_msg) TextView tv_exam_msg;
    @BindView(R.id.tv_time) TextView tv_time;
    @BindView(R.id.tv_right) TextView tv_right;
    @BindView(R.id.tv_error) TextView tv_error;


    public static final String EXTRA_RECEIVE="extra_receice";

    /**
     * Stays null when the arguments hold nothing under EXTRA_RECEIVE. The null branch in initView
     * then hides btn_look and img_share, the two controls whose listeners read this object.
     */
    public ExamMoNiEndReceive receive;


    /**
     * These are incremented in initView and never reset here, so a second initView call on the
     * same instance would add to the earlier totals.
     */
    public int rightCount, errorCount;

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_exam_answer_end;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);


        Bundle bundle = getArguments();
        if (bundle != null) {
            receive = (ExamMoNiEndReceive) bundle.getSerializable(EXTRA_RECEIVE);
        }

        if (receive==null){
            ViewUtil.INSTANCE.hide(btn_look);                                //查看详情
            ViewUtil.INSTANCE.hide(img_share);                               //分享
            ViewUtil.INSTANCE.hide(ll_score);
            ViewUtil.INSTANCE.hide(tv_time);
        }else {
            // 设置成绩
            TextViewUtil.setText(tv_exam_score, String.valueOf(receive.getScore()));
            // Scores below 60 get the first message, and 60 or more get the second: a score of 59
            // takes the first branch, a score of 60 the second.
            if (receive.getScore() < 60) {
                TextViewUtil.setText(tv_exam_msg, "加油哦！还需要继续努力");
            } else {
                TextViewUtil.setText(tv_exam_msg, "太棒了，请保持你的优秀");
            }
            // 设置用时
            String showTime = TimeUtils.formatDurationHidingZeroHour(receive.getUser_time() * 1000, false);
            // showTime was built from getUser_time() scaled by 1000 before formatting; a user time
            // of 125 is passed to the formatter as 125000.
            TextViewUtil.setText(tv_time, "用时  " + showTime);

            // 统计答对、答错数
            for (int i = 0; i < receive.getData().size(); i++) {
                // Only a correct flag of exactly 1 counts as right, and any other value counts as
                // wrong. So right plus error equals the size of the data list, and an empty list
                // gives 0 and 0.
                if (receive.getData().get(i).getCorrect() == 1) {
                    rightCount++;
                    LogUtils.d("TAG", "正确数:" + i + ";right:" + rightCount);
                } else {
                    errorCount++;
                }
            }

            // Storing the totals on the receive object means they travel with it when the detail
            // button passes it to the practice activity.
            receive.setRight_total(rightCount);
            receive.setError_total(errorCount);

            TextViewUtil.setText(tv_right, "答对" + "   " + rightCount);
            TextViewUtil.setText(tv_error, "答错" + "   " + errorCount);

            // The share icon is shown only when a share URL is non-empty. Otherwise its visibility
            // stays as the layout set it.
            if (!TextUtils.isEmpty(receive.getShareurl())) {
                ViewUtil.INSTANCE.show(img_share);
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        btn_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the practice activity in answer-review mode with this same receive object.
                // It then finishes the host activity, so going back does not return to this result
                // screen.
                Intent intent = new Intent(getContext(), ExamMoNiPractiseActivity.class);
                intent.putExtra(ExamMoNiPractiseActivity.EXTRA_LOOK_ANSWER, true);

                Bundle bundle = new Bundle();
                bundle.putSerializable(ExamMoNiPractiseActivity.EXTRA_END_RECEIVE, receive);
                intent.putExtras(bundle);
                startActivity(intent);
                getActivity().finish();
            }
        });

        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share text repeats the score and counts and takes whatever tv_time currently
                // shows, including its prefix.
                String shareStr = "我的得分: " + receive.getScore() + "分；\n"
                        + "答对: " + rightCount + "；\n"
                        + "答错: " + errorCount + "；\n"
                        + tv_time.getText();
                // The bitmap is a snapshot of rl_parent as it looks at click time. The host
                // activity is then cast to BaseActivity, so sharing works only when this fragment
                // is hosted by one.
                Bitmap bitmap = BitmapUtils.captureView(rl_parent);

                // 分享
                ((BaseActivity) getActivity()).shareWithBitmap(getActivity(), "海量真题，看谁能拿高分!", shareStr, bitmap, receive.getShareurl());
            }
        });

    }

    @Override
    public boolean useEventBus() {
        return false;
    }


}
