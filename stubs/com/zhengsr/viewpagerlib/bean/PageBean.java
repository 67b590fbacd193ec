// Stand-in for zhengsr viewpagerlib (com.zhengsr.viewpagerlib.bean.PageBean): the items a
// BannerViewPager shows and the indicator that follows it.
package com.zhengsr.viewpagerlib.bean;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PageBean {

    public View indicator;
    public List<Object> datas;

    public static class Builder<T> {
        private View indicator;
        private final List<Object> datas = new ArrayList<>();

        public Builder<T> setIndicator(View indicator) {
            this.indicator = indicator;
            return this;
        }

        public Builder<T> setDataObjects(List<? extends T> datas) {
            this.datas.clear();
            if (datas != null) {
                this.datas.addAll(datas);
            }
            return this;
        }

        public PageBean builder() {
            PageBean bean = new PageBean();
            bean.indicator = indicator;
            bean.datas = datas;
            return bean;
        }
    }
}
