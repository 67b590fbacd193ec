package com.garlavo.wallet;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garlavo.BackendRule;
import com.garlavo.R;
import com.garlavo.ui.activity.MoneyBagActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.fragment.MoneyDetailFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import app.util.PreferenceStore;
import backend.Codec;
import backend.Store;

import static org.junit.Assert.assertEquals;

/** The wallet: balance and ledger, a ledger entry, withdrawing (with its checks), withdrawals, an order. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void login() {
        PreferenceStore.getInstance().putString2("token_id", Codec.encode(System.currentTimeMillis() + "||1||2"));
        PreferenceStore.getInstance().putInt2("user_role", 2);
    }

    private static void click(View view) {
        // Idling first lets earlier posted work, such as list setup or a reply's handling, finish
        // before the click is delivered.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    private static MyContentActivity start(Intent intent) {
        // The intent's EXTRA_TYPE decides which page MyContentActivity shows.
        return Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
    }

    @Test
    public void ledgerAndEntry() {
        MoneyBagActivity bag = Robolectric.buildActivity(MoneyBagActivity.class).setup().get();
        // The seeded balance, shown with two decimals.
        BackendRule.waitFor(() -> "128.50".equals(((TextView) bag.findViewById(R.id.tv_money)).getText().toString()));
        ViewPager pager = bag.findViewById(R.id.uc_viewpager);
        // Takes the fragment at the pager's current position, which assumes the fragment manager
        // lists the pages in pager order.
        MoneyDetailFragment income = (MoneyDetailFragment) bag.getSupportFragmentManager().getFragments().get(pager.getCurrentItem());
        BackendRule.waitFor(() -> income.adapter.getData().size() == 2);
        // Calls the listener directly with a null view, as a tap on the first entry would, so the
        // listener must not rely on the view.
        income.adapter.getOnItemClickListener().onItemClick(income.adapter, null, 0);
        MyContentActivity entry = start(Shadows.shadowOf(bag).getNextStartedActivity());
        TextView order = entry.findViewById(R.id.tv_order_id);
        BackendRule.waitFor(() -> "订单编号：XS202405280002".equals(order.getText().toString()));

        Intent account = new Intent(RuntimeEnvironment.getApplication(), MyContentActivity.class)
                .putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_ACCOUNT_DETAIL).putExtra(MyContentActivity.EXTRA_TEXT, 1);
        // getLatestDialog must return this page's loading dialog; if no dialog had been shown it
        // would be null, and the wait would fail.
        start(account);
        // The order detail is fetched (its loading shown, then dismissed); the page shows only its title.
        BackendRule.waitFor(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withdrawChecksThenRecords() {
        MoneyBagActivity bag = Robolectric.buildActivity(MoneyBagActivity.class).setup().get();
        TextView balance = bag.findViewById(R.id.tv_money);
        BackendRule.waitFor(() -> "128.50".equals(balance.getText().toString()));
        click(bag.findViewById(R.id.btn_out_cahe));
        MyContentActivity take = start(Shadows.shadowOf(bag).getNextStartedActivity());
        // contains matches 128.5 inside the label's surrounding text, with or without a trailing
        // zero.
        BackendRule.waitFor(() -> ((TextView) take.findViewById(R.id.tv_can_take_total)).getText().toString().contains("128.5"));
        EditText money = take.findViewById(R.id.et_money);
        // Clicked before any amount is tried, so every check below runs with it selected.
        click(take.findViewById(R.id.img_sel));
        // 200 is above the 128.50 balance, so the range check rejects it.
        money.setText("200");
        click(take.findViewById(R.id.btn_take));
        assertEquals("超出了可提现金额范围!", ShadowToast.getTextOfLatestToast());
        // A lone point gets the same minimum-amount message as 5 below.
        money.setText(".");
        click(take.findViewById(R.id.btn_take));
        assertEquals("提现金额需要大于10元!", ShadowToast.getTextOfLatestToast());
        money.setText("5");
        click(take.findViewById(R.id.btn_take));
        assertEquals("提现金额需要大于10元!", ShadowToast.getTextOfLatestToast());
        // 100 passes both checks: 128.50 - 100 leaves 28.5 in user 1's wallets record, which the
        // bag then shows as 28.50.
        money.setText("100");
        click(take.findViewById(R.id.btn_take));
        // The withdraw page finishes once the server has accepted the request.
        BackendRule.waitFor(take::isFinishing);
        assertEquals("28.5", Store.text(server.backend.getStore().first("wallets", "uid", "1"), "balance"));
        BackendRule.waitFor(() -> "28.50".equals(balance.getText().toString()));

        click(bag.findViewById(R.id.tv_record2));
        MyContentActivity records = start(Shadows.shadowOf(bag).getNextStartedActivity());
        RecyclerView list = records.findViewById(R.id.recyclerview);
        BackendRule.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1);
        // The 100 withdrawn, formatted to two decimals, in the first matching row of the list.
        assertEquals("收入：¥ 100.00", ((TextView) records.findViewById(R.id.tv_money_in)).getText().toString());
    }
}
