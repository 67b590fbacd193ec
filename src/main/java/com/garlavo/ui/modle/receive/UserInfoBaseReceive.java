/*
 * Extends BaseModle with a data object nesting one more level, so the user record is read as
 * getData().getUser(), either step possibly null.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.UserInfoBaseModle;

/**
 * 登录成功后返回的用户信息
 */
public class UserInfoBaseReceive extends BaseModle {
    private UserInfoBaseReceive.UserBase data;

    public UserInfoBaseReceive.UserBase getData() {
        return data;
    }

    public void setData(UserInfoBaseReceive.UserBase data) {
        this.data = data;
    }

    /**
     * Static nested wrapper, so it can be created without an enclosing UserInfoBaseReceive
     * instance.
     */
    public static class UserBase {
        UserInfoBaseModle user;

        public UserInfoBaseModle getUser() {
            return user;
        }

        public void setUser(UserInfoBaseModle user) {
            this.user = user;
        }
    }
}
