// Stand-in for zhengsr viewpagerlib (com.zhengsr.viewpagerlib.callback.PageHelperListener): binds
// one banner page's view to its item.
package com.zhengsr.viewpagerlib.callback;

import android.view.View;

public interface PageHelperListener<T> {
    void getItemView(View view, T data);
}
