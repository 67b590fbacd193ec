// Part of the backend stand-in: the wallet (members/mywallet, walletinfo, candrawmoney, withdrawal,
// listwithdrawal; member/accountinfo).
//   wallets       {uid, balance}
//   wallet_logs   {id, uid, mode (2 income, 1 expense), act (amount text), events, addtime, avatars, current, orderid}
//   withdrawals   {id, uid, act, events, add_time (yyyy-MM-dd HH:mm), money}
//   wallet_accounts order details {id, uid, account_sort, account_way, opt, order_no, paytime, portrait, theme, username}
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import backend.Backend.Fail;
import backend.Backend.Reply;

class WalletRoutes implements Backend.Routes {

    /** The least amount that can be withdrawn, as the app says ("提现金额需要大于10元"). */
    static final int MIN_WITHDRAWAL = 10;

    @Override
    public void register(Backend backend) {
        // The balance with one page (pages from 0) of the log of that mode (MoneyDetailReceive).
        backend.route("members/mywallet", call -> {
            JsonObject user = call.user();
            List<JsonObject> logs = new ArrayList<>();
            for (JsonObject log : call.mine("wallet_logs", "uid")) {
                if (String.valueOf(call.paramInt("mode", 0)).equals(Store.text(log, "mode"))) {
                    logs.add(log);
                }
            }
            return Reply.data(Call.page(logs, call.paramInt("page", 0), 10)).with("wallet", money(balance(call, user)));
        });
        backend.route("members/walletinfo", call -> Reply.data(call.own("wallet_logs", "uid", call.arg(0))));
        backend.route("member/accountinfo", call -> Reply.data(call.own("wallet_accounts", "uid", call.arg(0))));
        backend.route("members/candrawmoney", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("money", balance(call, call.user()));
            return Reply.data(data);
        });
        backend.route("members/withdrawal", call -> {
            JsonObject user = call.user();
            int money = call.paramInt("money", 0);
            double balance = balance(call, user);
            if (money < MIN_WITHDRAWAL) {
                throw new Fail("提现金额需要大于" + MIN_WITHDRAWAL + "元");
            }
            if (money > balance) {
                throw new Fail("超出了可提现金额范围");
            }
            wallet(call, user).addProperty("balance", balance - money);
            String now = Store.now();
            JsonObject withdrawal = new JsonObject();
            withdrawal.addProperty("uid", Store.text(user, "id"));
            withdrawal.addProperty("money", money);
            withdrawal.addProperty("act", "-" + money(money));
            withdrawal.addProperty("events", "提现");
            withdrawal.addProperty("add_time", now);
            call.backend.getStore().insert("withdrawals", withdrawal);
            JsonObject log = withdrawal.deepCopy();
            log.remove("id");
            log.remove("add_time");
            log.addProperty("mode", 1);
            log.addProperty("addtime", now);
            log.addProperty("current", "处理中");
            call.backend.getStore().insert("wallet_logs", log);
            return Reply.ok();
        });
        // One page (pages from 0) of the withdrawals of a month ("yyyy-MM"), with the month's total.
        backend.route("members/listwithdrawal", call -> {
            String month = call.param("timeinfo");
            List<JsonObject> list = new ArrayList<>();
            int total = 0;
            for (JsonObject item : call.mine("withdrawals", "uid")) {
                if (month != null && String.valueOf(Store.text(item, "add_time")).startsWith(month)) {
                    list.add(item);
                    total += Integer.parseInt(Store.text(item, "money"));
                }
            }
            if (list.isEmpty()) {
                throw new Fail("暂无数据");
            }
            return Reply.data(Call.page(list, call.paramInt("page", 0), 10)).with("count", money(total));
        });
    }

    static JsonObject wallet(Call call, JsonObject user) {
        JsonObject wallet = call.backend.getStore().first("wallets", "uid", Store.text(user, "id"));
        if (wallet == null) {
            wallet = new JsonObject();
            wallet.addProperty("uid", Store.text(user, "id"));
            wallet.addProperty("balance", 0);
            call.backend.getStore().insert("wallets", wallet);
        }
        return wallet;
    }

    static double balance(Call call, JsonObject user) {
        return Double.parseDouble(Store.text(wallet(call, user), "balance"));
    }

    static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
