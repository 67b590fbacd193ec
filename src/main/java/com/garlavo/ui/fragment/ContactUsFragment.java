/*
 * Shows a list of consultants fetched once, when the view is created, with a loading indicator
 * shown while the request runs. On success it builds the adapter, adds a footer view and handles
 * each row's actions through a listener. A contact tap copies the tapped text to the clipboard and
 * briefly shows a confirmation view. A chat tap opens a private RongIM conversation if a login
 * token exists, and otherwise shows a toast asking the user to log in.
 */
package com.garlavo.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.adapter.TelUsAdapter;
import com.garlavo.ui.modle.receive.TelUsReceive;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import api.ApiRequests;
import api.JsonResponseCallback;
import app.util.ClipboardUtil;
import util.ToastUtil;
import util.ViewUtil;

public class ContactUsFragment extends BaseFragment {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_fuzhi)
    TextView tv_fuzhi;

    private TelUsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.frag_contact_us;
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
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ApiRequests.getTelUs(new JsonResponseCallback<TelUsReceive>() {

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
            public void onSuccess(TelUsReceive responseInfo) {
                super.onSuccess(responseInfo);
                // Returns early if the fragment has lost its Context by the time the response
                // arrives, since inflating the footer and building the adapter both need one.
                if (responseInfo == null || getContext() == null) return;

                View footView = LayoutInflater.from(getContext()).inflate(R.layout.view_contact_us_foot, null);
                adapter = new TelUsAdapter(getContext());
                // The footer is added before setAdapter, because older Android versions only let
                // ListView accept footer views added before the adapter is set.
                listview.addFooterView(footView);
                listview.setAdapter(adapter);
                adapter.setItems(responseInfo.getData().getConsultants());

                adapter.setListener(new TelUsAdapter.OnContactListener() {
                    @Override
                    public void onContactClick(String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            copyText(msg);
                        }
                    }
                    @Override
                    public void onChatClick(int position) {
                        if (!TextUtils.isEmpty(ApiRequests.getToken())) {
                            // userId and titile come from the tapped row. When userId is
                            // non-empty, RongIM's user cache is refreshed with that name and a
                            // default avatar so the chat can show them for that id.
                            String userId = adapter.getItems().get(position).getUid();
                            String titile = adapter.getItems().get(position).getConsultant();
                            if (!TextUtils.isEmpty(userId)) {
                                RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, titile, Uri.parse("https://api.recruit.example/default/kefudefault.png")));
                            }
                            RongIM.getInstance().startPrivateChat(getContext(), userId, titile);
                        } else {
                            ToastUtil.INSTANCE.show("请登录后在操作!");
                        }
                    }
                });
            }
        });
    }

    /**
     * Each call posts its own hide on a new Handler after 3000 ms. With taps at 0 s and 2 s, the
     * first hide fires at 3 s, so the confirmation can vanish only 1 second after the latest tap.
     */
    private void copyText(String msg) {
        ClipboardUtil.copy(getActivity(), msg);
        ViewUtil.INSTANCE.show(tv_fuzhi);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtil.INSTANCE.hide(tv_fuzhi);
            }
        }, 3000L);
    }
}
