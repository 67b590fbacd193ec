/*
 * Shows one question of a mock-exam practice session and records the answer the user picks. The
 * question is read by index from the host activity's current exam info, and its title and answer
 * options are rendered. loadData runs only when two things are in place: the fragment is attached
 * to ExamMoNiPractiseActivity, which onAttach captures, and it has the "pos" argument from
 * newInstance. Tapping an option does several things in order. It notifies the host the first time
 * that question is answered, stores the chosen row, highlights it, and asks the host to move on. A
 * banner ad is fetched on its own and shown once the response arrives.
 */
package com.garlavo.ui.fragment.exam;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.ExamMoNiPractiseActivity;
import com.garlavo.ui.adapter.ExamAnswerAdapter;
import com.garlavo.ui.fragment.BaseEventFragment;
import com.garlavo.ui.modle.ExamBankPractiseModle;
import com.garlavo.ui.modle.ExamBtmModle;
import com.garlavo.ui.widget.MyListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import com.garlavo.ui.business.AdClickHandler;

import event.EventMessage;

import app.util.ImageLoader2;
import util.TextViewUtil;
import util.ViewUtil;

/**
 * 练习答题界面
 **/
public class ExamMoNiPractiseFragment extends BaseEventFragment {
    @BindView(R.id.tv_title)
    TextView   tv_title;
    @BindView(R.id.tv_error)
    TextView   tv_error;
    @BindView(R.id.view_line)
    View       view_line;
    @BindView(R.id.rl_error)
    RelativeLayout  rl_error;
    @BindView(R.id.listView)
    MyListView listView;
    @BindView(R.id.ll_answer_parent)
    LinearLayout  ll_answer_parent;
    @BindView(R.id.img_ad)
    ImageView img_ad;
    @BindView(R.id.img_ad2)
    ImageView img_ad2;
    @BindView(R.id.sv)
    ScrollView sv;
    private ExamAnswerAdapter answerAdapter;

    /**
     * The question on display; it stays null until loadData finds both the arguments and the
     * host's info list.
     */
    private ExamBankPractiseModle practiseBank;
    /**
     * Index of this question in the host's info list, taken from the "pos" argument.
     */
    private int                   position;
    /**
     * Set only by onAttach, and only when the host is ExamMoNiPractiseActivity; otherwise it stays
     * null and loadData returns early.
     */
    public ExamMoNiPractiseActivity practiseActivity;

    /**
     * Only "pos" is read back in loadData; the count shown in the title comes from the question
     * object itself.
     */
    public static ExamMoNiPractiseFragment newInstance(int pos,int tatolCount) {
        ExamMoNiPractiseFragment frag = new ExamMoNiPractiseFragment();
        Bundle b=new Bundle();
        b.putInt("pos",pos);
        b.putInt("total",tatolCount);
        frag.setArguments(b);
        return frag;
    }

    /**
     * The click listener below uses these static accessors to reach this instance's fields.
     */
    public static ExamBankPractiseModle getPractiseBank(ExamMoNiPractiseFragment fragment) {
        return fragment.practiseBank;
    }

    public static int getPosition(ExamMoNiPractiseFragment fragment) {
        return fragment.position;
    }

    public static ExamAnswerAdapter getAnswerAdapter(ExamMoNiPractiseFragment fragment) {
        return fragment.answerAdapter;
    }

    @Override
    public boolean needEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_exam_moni_practise;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void loadData() {
        if(getArguments()==null)
            return;
        // Both the host and its info list must exist, because the question is looked up in that
        // list.
        if(practiseActivity==null|| practiseActivity.getCurrentExamInfo().getInfo()==null)
            return;
        position=getArguments().getInt("pos");
        ViewUtil.INSTANCE.hide(rl_error);
        ViewUtil.INSTANCE.show(view_line);
        ViewUtil.INSTANCE.show(sv);
        ViewUtil.INSTANCE.setBackgroundRes(view_line,R.color.line_color);
        practiseBank = practiseActivity.getCurrentExamInfo().getInfo().get(position);
        // For example, current 3, total 50 and title "Q" show as "3/50  Q".
        TextViewUtil.setText(tv_title,practiseBank.getCurrent()+"/"+practiseBank.getTotal()+"  "+practiseBank.getTitle());
        answerAdapter = new ExamAnswerAdapter(getActivity());
        listView.setAdapter(answerAdapter);
        // -1 marks an unanswered question; an earlier choice is highlighted again when the page is
        // rebuilt.
        if(practiseBank.getClickIndex()!=-1) {
            answerAdapter.setSelectedIndex(practiseBank.getClickIndex());
        }
        answerAdapter.setItems(practiseBank.getAnswer());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // onAnswered fires only on a question's first answer; changing the choice later
                // does not call it again.
                if (getPractiseBank(ExamMoNiPractiseFragment.this).getClickIndex()==-1) {
                    practiseActivity.onAnswered();
                }
                // Here position is the tapped row, which hides the field; getPosition supplies the
                // question index.
                getPractiseBank(ExamMoNiPractiseFragment.this).setClickIndex(position);
                getPractiseBank(ExamMoNiPractiseFragment.this).setClickIndexId(getPractiseBank(ExamMoNiPractiseFragment.this).getAnswer().get(position).getId());
                getPractiseBank(ExamMoNiPractiseFragment.this).setClickIndexTitel(getPractiseBank(ExamMoNiPractiseFragment.this).getAnswer().get(position).getAtitle());
                // The click index is also written onto the element at this question's index in the
                // host's list.
                ExamBankPractiseModle bank = practiseActivity.getCurrentExamInfo().getInfo().get(getPosition(ExamMoNiPractiseFragment.this));
                bank.setClickIndex(position);
                getAnswerAdapter(ExamMoNiPractiseFragment.this).setSelectedIndex(position);
                getAnswerAdapter(ExamMoNiPractiseFragment.this).notifyDataSetChanged();
                // Hands the question index to the host so it can advance past this page.
                practiseActivity.goToNextQuestion(getPosition(ExamMoNiPractiseFragment.this));
            }
        });
        ApiRequests.getBannerGm(new JsonResponseCallback<ExamBtmModle>() {
            @Override
            public void onSuccess(ExamBtmModle bean) {
                super.onSuccess(bean);
                // The response can arrive after the fragment has detached, when getContext is
                // null; in that case, or with no ad data, the ad stays hidden.
                if (ExamMoNiPractiseFragment.this.getContext()==null||bean==null||bean.getData()==null)
                    return;
                ViewUtil.INSTANCE.show( img_ad2);
                ImageLoader2.loadUrl(bean.getData().getImgsrc(), img_ad2);
                img_ad2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdClickHandler.handleClick(ExamMoNiPractiseFragment.this.getContext(), bean.getData());
                    }
                });
            }
        });
    }


    @Override
    public void handleEvent(EventMessage message) {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves practiseActivity null, so loadData shows nothing.
        if (context instanceof ExamMoNiPractiseActivity)
            practiseActivity=(ExamMoNiPractiseActivity)context;
    }
}
