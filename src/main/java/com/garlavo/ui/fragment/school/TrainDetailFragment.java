/*
 * Displays one training course that is passed in as a serialized TrainDetailModle. It shows the
 * course's title, description, price and address, the organizing body's name, description and
 * logo, and its lecturers in a list. initView loads train from the arguments and attaches the
 * lecturer adapter. initData and initListener both read train, so they depend on initView having
 * run first. Tapping a lecturer opens TeacherDescActivity for that lecturer, and tapping the group
 * row opens MyContentActivity for the course's company.
 */
package com.garlavo.ui.fragment.school;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.activity.TeacherDescActivity;
import com.garlavo.ui.adapter.TeacherInfoAdapter;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.LecturerModle;
import com.garlavo.ui.modle.TrainDetailModle;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.ui.widget.MyListView;

import util.TextViewUtil;
import app.util.ImageLoader2;

public class TrainDetailFragment extends BaseFragment {
    /**
     * Arguments key under which the course model must be stored as a Serializable.
     */
    public static final String EXTRA_TRAIN = "extra_train";
    public TrainDetailModle train;
    @BindView(R.id.rl_gruop)
    RelativeLayout rl_gruop;
    @BindView(R.id.live_title)
    TextView live_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_org_name)
    TextView tv_org_name;
    @BindView(R.id.tv_org_desc)
    TextView tv_org_desc;
    @BindView(R.id.org_header)
    CircleImageView org_header;
    @BindView(R.id.my_listview)
    MyListView my_listview;
    public TeacherInfoAdapter lecturerAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // train stays null when there are no arguments, and initData then throws on its first
            // access to train.
            train = (TrainDetailModle) bundle.getSerializable(EXTRA_TRAIN);
        }
        lecturerAdapter = new TeacherInfoAdapter(getContext());
        my_listview.setAdapter(lecturerAdapter);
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
        return R.layout.frag_train_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        TextViewUtil.setText(live_title, train.getCourse_name());
        TextViewUtil.setTextOrGone(tv_desc, train.getCourse_contents());
        // The price is wrapped with a currency sign in front and a unit after it; for example, a
        // price of 99 is shown as ¥99元.
        TextViewUtil.setText(tv_price, "¥" + train.getCourse_price() + "元");
        TextViewUtil.setText(tv_address, "面授地点：" + train.getTrain_address());

        TextViewUtil.setText(tv_org_name, train.getOrginfo().getOrg_name());
        TextViewUtil.setTextOrGone(tv_org_desc, train.getOrginfo().getOrg_contents());
        ImageLoader2.loadCompanyAvatar(train.getOrginfo().getLogo(), org_header);

        // The lecturer list is optional; without it the adapter keeps its empty state.
        if (train.getLecturer() != null && lecturerAdapter != null) {
            lecturerAdapter.setTeachers(train.getLecturer());
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        my_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes train's lecturer list directly, which matches the rows because
                // the adapter was filled from that same list in initData.
                LecturerModle lecturerModle = train.getLecturer().get(position);
                int lecturer_id = lecturerModle.getId();

                Intent intent = new Intent(getContext(), TeacherDescActivity.class);
                intent.putExtra("extra_teacher_id", lecturer_id);
                getContext().startActivity(intent);
            }
        });

        rl_gruop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(train != null){
                    Intent intent = new Intent(getContext(), MyContentActivity.class);
                    intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_SCHOOL_GROUP);
                    // The company id is sent as a string under MyContentActivity's EXTRA_TEXT,
                    // with TYPE_SCHOOL_GROUP selecting what that screen shows.
                    intent.putExtra(MyContentActivity.EXTRA_TEXT, String.valueOf(train.getCompany_id()));
                    getContext().startActivity(intent);
                }
            }
        });
    }

    /**
     * Returns the bitmap currently shown as the organization logo. The cast requires the image
     * view to hold a BitmapDrawable; any other drawable type throws ClassCastException.
     */
    public Bitmap getHeaderBitmap() {
        return ((BitmapDrawable) org_header.getDrawable()).getBitmap();
    }
}
