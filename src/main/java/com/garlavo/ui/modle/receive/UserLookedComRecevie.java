/*
 * Adds to BaseModle a list of UserLookedComModel entries, each pairing an addtime string with a
 * NearModle company record.
 */
package com.garlavo.ui.modle.receive;

import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.NearModle;

import java.util.List;

public class UserLookedComRecevie extends BaseModle {
    private List<UserLookedComModel> data;

    public List<UserLookedComModel> getData() {
        return data;
    }

    public void setData(List<UserLookedComModel> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing UserLookedComRecevie; code
     * elsewhere must create it through such an instance.
     */
    public class UserLookedComModel{
        private String addtime;
        private NearModle companyinfo;

        public String getAddtime() {
            return addtime;
        }

        public NearModle getCompanyinfo() {
            return companyinfo;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setCompanyinfo(NearModle companyinfo) {
            this.companyinfo = companyinfo;
        }
    }
}
