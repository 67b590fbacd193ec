/*
 * Switches the account between job-seeker and enterprise login. The user_role preference blocks a
 * switch to the role already held: 1 stops the enterprise switch and 2 stops the job-seeker
 * switch, each with a toast. Otherwise it clears the chat token, push alias and login token,
 * closes the activities held in ActivityStack and opens LoginMobNewActivity with the chosen login
 * type.
 */
package com.garlavo.ui.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.garlavo.R;
import com.garlavo.app.App;
import com.garlavo.ui.activity.LoginMobNewActivity;

import app.util.ActivityStack;
import app.util.PreferenceStore;
import util.ToastUtil;

public class ChangeUserFragment extends BaseFragment {


    /**
     * Return the layout resource id
     *
     * @return layout resource id
     */
    @Override
    public int getLayoutId() {
        return R.layout.frag_change_user;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }


    @OnClick({R.id.rl_user, R.id.rl_hr})
    public void click(View v) {
        // Both rows share one handler, which chooses the target role by the clicked view's id.
        switch (v.getId()) {
            case R.id.rl_user:
                handleUserSwitch();
                break;
            case R.id.rl_hr:
                handleHrSwitch();
                break;
        }
    }

    public final void handleHrSwitch() {
        int userRole = PreferenceStore.getInstance().getInt2(
                "user_role", 0);

        if (userRole == 1) {
            ToastUtil.INSTANCE.show("您已经是企业会员");
            return;
        }
        // The alias is also deleted inside goToHrLogin, so this path calls deleteAlias twice with
        // sequence 1.
        JPushInterface.deleteAlias(App.instance, 1);
        goToHrLogin();
    }

    /**
     * 转到求职者登录
     */
    public final void goToUserLogin() {

        // 清空聊天id
        PreferenceStore.getInstance().putString2("my_im_token", "");
        //推送
        JPushInterface.deleteAlias(App.instance, 1);

        // Clearing token_id drops the local login, so the user must sign in again under the new
        // role.
        PreferenceStore.getInstance().putString2("token_id", "");
        Intent hrLoginActivity = new Intent(getContext(),
                LoginMobNewActivity.class);
        hrLoginActivity.putExtra("login_type_extra",
                "login_user");
        // The activities tracked by ActivityStack are finished before the login screen is started,
        // so the old session's screens are gone when login opens.
        ActivityStack.getInstance().finishAll();
        startActivity(hrLoginActivity);
    }

    public final void handleUserSwitch() {
        int userRole = PreferenceStore.getInstance().getInt2(
                "user_role", 0);
        if (userRole == 2) {
            ToastUtil.INSTANCE.show("您已经是求职者会员");
            return;
        }
        // As on the enterprise path, goToUserLogin deletes the alias again.
        JPushInterface.deleteAlias(App.instance, 1);
        goToUserLogin();
    }

    /**
     * Mirror of goToUserLogin. The only difference is that the login type extra is "login_hr".
     */
    public final void goToHrLogin() {
        // 清空聊天id
        PreferenceStore.getInstance().putString2("my_im_token", "");
        //推送
        JPushInterface.deleteAlias(App.instance, 1);

        PreferenceStore.getInstance().putString2("token_id", "");
        Intent hrLoginActivity = new Intent(getContext(),
                LoginMobNewActivity.class);
        hrLoginActivity.putExtra("login_type_extra",
                "login_hr");
        ActivityStack.getInstance().finishAll();
        startActivity(hrLoginActivity);
    }
}
