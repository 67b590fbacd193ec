/*
 * Withdrawal screen. initView reads the withdrawable amount from the arguments into availableMoney
 * and displays it. All clickable views go through takeCashClick. The withdraw button requires the
 * agreement toggle, which is the selected state of img_sel, before submitWithdraw checks the
 * entered amount against availableMoney and a minimum of 10. On success, submitWithdraw finishes
 * the activity and posts TAKE_CASH_OK on the default EventBus. loadAvailableMoney can refresh
 * availableMoney from the server and updates the same label.
 */
package com.garlavo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.ui.activity.MyWebActivity;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.DrawMoneyModle;
import com.garlavo.ui.widget.RDZTitleBar;

import api.ApiRequests;
import api.JsonResponseCallback;
import app.util.LogUtils;
import app.util.ParseUtils;
import app.util.SoftKeyboardObserver;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;
import config.AppConstants;
import org.greenrobot.eventbus.EventBus;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;

/**
 * 提现
 */
public class TakeCashlFragment extends BaseFragment {

    /**
     * Argument key read with getDouble, so callers must store the amount as a double.
     */
    public static final String EXTRA_MONEY_TOTAL = "extra_money_total";

    @BindView(R.id.title_bar)
    RDZTitleBar title_bar;

    @BindView(R.id.tv_can_take_total)
    TextView tv_can_take_total;

    @BindView(R.id.et_money)
    EditText et_money;

    @BindView(R.id.view_take)
    View view_take;

    @BindView(R.id.img_sel)
    ImageView img_sel;


    @BindView(R.id.view_ok)
    View view_ok;

    @BindView(R.id.tv_money_total)
    TextView tv_money_total;

    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_date)
    TextView tv_date;

    /**
     * Upper bound for submitWithdraw. It stays 0.0 without arguments, in which case every entered
     * amount is rejected as too large (e.g. 20 > 0.0).
     */
    public double availableMoney = 0.0;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle bun = getArguments();
        if (bun != null) {
            availableMoney = bun.getDouble(EXTRA_MONEY_TOTAL);
            // The double is concatenated directly, so 50 is shown as "50.0".
            TextViewUtil.setText(tv_can_take_total, "可提现金额：¥ " + availableMoney);

        }

        LogUtils.d("TAG", "可提现金额：¥ " + availableMoney);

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
        return R.layout.frag_show_take_cash;
    }

    @OnClick({R.id.tv_gz, R.id.btn_take, R.id.btn_ok, R.id.tv_take_total, R.id.img_sel})
    public void takeCashClick(View v) {
        switch (v.getId()) {
            case R.id.tv_gz:
                Intent intent = new Intent(getContext(), MyWebActivity.class);
                intent.putExtra("web_url", AppConstants.takeCashRuleUrl);
                getContext().startActivity(intent);
                break;


            case R.id.btn_take:
                // The selected state of img_sel is the only record of agreement, and it is flipped
                // in the img_sel case below.
                if (!img_sel.isSelected()) {
                    ToastUtil.INSTANCE.show("请阅读并同意提现规则!");
                    return;
                }
                submitWithdraw();
                break;

            case R.id.btn_ok:
                getActivity().finish();
                break;

            case R.id.tv_take_total:
                // Fills the input with the full amount, e.g. 50.5 becomes "50.5". When
                // availableMoney is 0.0, the field is left as it is.
                if (availableMoney != 0.0) {
                    TextViewUtil.setText(et_money, String.valueOf(availableMoney));
                }
                break;

            case R.id.img_sel:
                if (img_sel.isSelected()) {
                    img_sel.setSelected(false);
                } else {
                    img_sel.setSelected(true);
                }
                break;
        }
    }

    public final void loadAvailableMoney() {
        ApiRequests.getDrawMoneyInfo(new JsonResponseCallback<DrawMoneyModle>() {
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
            public void onSuccess(DrawMoneyModle data) {
                super.onSuccess(data);
                if (getContext() == null) {
                    return;
                }

                // Overwrites the bound used by submitWithdraw, so later checks use the server
                // value instead of the argument.
                availableMoney = data.getData().getMoney();
                TextViewUtil.setText(tv_can_take_total, "可提现金额： ¥ " + String.valueOf(data.getData().getMoney()));
            }
        });
    }

    /**
     * The checks run in order: empty text, more than availableMoney, then less than 10. With 50
     * available, "60" fails the second check, "5" fails the third, and "10" passes because the
     * comparison is strict.
     */
    public final void submitWithdraw() {
        SoftKeyboardObserver.hideKeyboard(getActivity());
        String txt = et_money.getText().toString().trim();
        if (TextUtils.isEmpty(txt)) {
            ToastUtil.INSTANCE.show("提现金额不能为空!");
            return;
        }
        double money = ParseUtils.parseDouble(txt);
        if (money > availableMoney) {
            ToastUtil.INSTANCE.show("超出了可提现金额范围!");
            return;
        }

        if (money < 10) {
            ToastUtil.INSTANCE.show("提现金额需要大于10元!");
            return;
        }

        ApiRequests.withdraw(money, new JsonResponseCallback<BaseModle>() {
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
            public void onServerError(int statusCode, String errorMessage) {
                super.onServerError(statusCode, errorMessage);
                if (getContext() != null) {
                    ToastUtil.INSTANCE.show(errorMessage);
                }
            }

            @Override
            public void onSuccess(BaseModle dataReceive) {
                super.onSuccess(dataReceive);
                // Finishing needs an attached fragment, but the event is posted either way so
                // subscribers learn of the withdrawal even after detachment.
                if (getContext() != null) {
                    ToastUtil.INSTANCE.show("操作成功！");
                    getActivity().finish();
                }
                EventMessage msg = new EventMessage(EventCode.TAKE_CASH_OK, null);
                EventBus.getDefault().post(msg);
            }
        });
    }

    /**
     * Swaps the input panel for the confirmation panel and recolours the title bar.
     */
    public final void updateViewVisibility() {
        ViewUtil.INSTANCE.hide(view_take);
        ViewUtil.INSTANCE.show(view_ok);
        title_bar.setBackgroundColor(getResources().getColor(R.color.line_color));
    }

}
