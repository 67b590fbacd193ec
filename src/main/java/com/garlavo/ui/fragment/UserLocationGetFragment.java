/*
 * Shows a paged, sortable list of the user's location records and opens a map-app chooser for a
 * tapped record's area. initView wires the adapter, the load-more footer and the pull-to-refresh
 * callbacks, then triggers the first load with startRefresh. requestRecords fetches the page at
 * pageIndex with the current sortType and either replaces or appends records. On success pageIndex
 * advances, and a refresh resets it to INITIAL_PAGE. A new sort from the dropdown changes sortType
 * and reloads through the same refresh path.
 */
package com.garlavo.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.adapter.UserLocationRecordAdapter;
import com.app.ui.dialog.MenuDialog2;
import com.app.ui.dialog.MoreMenuPopup;
import com.garlavo.ui.modle.UserLocationRecordModle;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import java.util.List;

import com.sd.lib.http.RequestManager;

import app.util.LogUtils;
import util.TextViewUtil;
import util.ViewUtil;
import map.LocationStore;
import api.ApiRequests;
import api.JsonResponseCallback;

public class UserLocationGetFragment extends BaseFragment {
    /**
     * Tag whose pending requests are cancelled in onDestroy.
     */
    public final static String REQUEST_TAG = "requestJob22";
    @BindView(R.id.tv_sel)
    TextView tv_sel;
    @BindView(R.id.xlistview)
    XListView listView;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.ll_sel)
    LinearLayout ll_sel;
    public MoreMenuPopup sortPopup;//排序
    public final static int INITIAL_PAGE = 0;
    /**
     * The page sent with the next request; it advances only after a successful non-empty load, so
     * a retry fetches the same page again.
     */
    public int pageIndex = INITIAL_PAGE;
    /**
     * Sort code sent as a string; set only by applySort.
     */
    public String sortType = "1";
    /**
     * Menu position of the current sort; starting at 0 means picking the first entry again reloads
     * nothing.
     */
    public int selectedSort = 0; //选择的排序
    public UserLocationRecordAdapter adapter;
    public MyLoadMoreView loadMoreView;

    @Override
    public void initListener() {
        super.initListener();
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
        return R.layout.frag_location_get;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        adapter = new UserLocationRecordAdapter(getContext());
        loadMoreView = new MyLoadMoreView(getContext());
        // The footer is added before setAdapter, an order older ListView versions require for
        // footers.
        listView.addFooterView(loadMoreView);
        listView.setAdapter(adapter);
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                // Retries the page that failed, because pageIndex was not advanced.
                requestRecords();
            }
        });
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from the first page, so onSuccess will replace the records
                // rather than append.
                pageIndex = INITIAL_PAGE;
                requestRecords();
            }

            @Override
            public void onLoadMore() {
                requestRecords();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row id, not the position, is used as the record index, and only ids of 0 or
                // more are looked up.
                if (id >= 0) {
                    // Converts the long id to an int through its decimal string.
                    int position2 = Integer.valueOf(id + "");
                    String address = adapter.getRecords().get(position2).getArea();

                    LogUtils.log("点击了~！" + position2 + ",addr:" + address);

                    openMap(address);
                }
            }
        });
        ll_sel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh popup with a fresh listener is built on every tap.
                sortPopup = new MoreMenuPopup(getActivity());
                sortPopup.setListener(new MoreMenuPopup.OnMenuItemListener() {
                    @Override
                    public void onItemSelected(int position, String title) {
                        LogUtils.d("TAG", "点击了~！" + position + ",title:" + title);
                        if (selectedSort != position) {
                            selectedSort = position;
                            TextViewUtil.setText(tv_sel, title);
                            // Menu positions are shifted by one, so position 0 becomes sort 1
                            // before applySort maps it further.
                            applySort(selectedSort + 1);
                        }
                    }
                });
                sortPopup.showAsDropDown(ll_sel, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0);
            }
        });
        listView.startRefresh();
    }

    /**
     * Does nothing when detached; otherwise shows a two-item bottom menu.
     */
    public final void openMap(String address) {
        if (getActivity() != null) {
            String[] itemsArray = new String[]{"百度地图", "高德地图"};
            MenuDialog2 menuDialog2 = new MenuDialog2(getActivity());
            menuDialog2.setItemsArray(itemsArray);
            menuDialog2.setCanceledOnTouchOutside(true);
            menuDialog2.setTitleText("请选择地图");
            menuDialog2.setListener(new MenuDialog2.MenuListener() {
                @Override
                public void onItemClick(View view, int position, MenuDialog2 dialog) {
                    switch (position) {
                        case 0://百度地图
                            // Both choices pass zero coordinates, so the map app is given only the
                            // address text; the dialog is dismissed after either choice.
                            LocationStore.openBaiduMap(getActivity(), 0, 0, address);
                            break;
                        case 1://高德地图
                            LocationStore.openGaodeMap(getActivity(), 0, 0, address);
                            break;
                    }
                    dialog.dismiss();
                }

                @Override
                public void onCancel(View view, MenuDialog2 dialog) {

                }
            });
            menuDialog2.showBottomAnimated();
        }

    }

    /**
     * 请求位置信息
     */
    public final void requestRecords() {
        ApiRequests.getLocationList(sortType, pageIndex, new JsonResponseCallback<UserLocationRecordModle>() {

            @Override
            public void onFailure(Exception error) {
                super.onFailure(error);
                if (getActivity() == null) {
                    return;
                }
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onFinish() {
                // Runs after any outcome, so both the refresh and the load-more indicators always
                // stop.
                super.onFinish();
                if (getActivity() == null) {
                    return;
                }
                listView.stopRefresh();
                listView.stopLoadMore();
            }

            @Override
            public void onStart() {
                super.onStart();
                // On the first page the footer is hidden; on later pages it shows a loading state.
                if (pageIndex == INITIAL_PAGE) {
                    ViewUtil.INSTANCE.hide(loadMoreView);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
            }

            @Override
            public void onServerError(int errorCode, String message) {
                super.onServerError(errorCode, message);
                if (getActivity() == null) {
                    return;
                }
                // A server error on a later page is treated as the end of the list. On the first
                // page it replaces the list with the empty panel showing the server's message.
                if (pageIndex != INITIAL_PAGE) {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                } else {
                    //显示数据为空
                    ViewUtil.INSTANCE.show(rl_data);
                    ViewUtil.INSTANCE.hide(listView);
                    TextViewUtil.setText(tv_data, message);
                }
            }

            @Override
            public void onSuccess(UserLocationRecordModle modle) {
                super.onSuccess(modle);
                if (getActivity() == null) {
                    return;
                }
                int total = modle.getTotal();
                // A total of 0 shows the empty panel and leaves pageIndex unchanged.
                if (total == 0) {
                    //显示数据为空
                    ViewUtil.INSTANCE.show(rl_data);
                    ViewUtil.INSTANCE.hide(listView);
                } else {
                    ViewUtil.INSTANCE.hide(rl_data);
                    //显示数据
                    ViewUtil.INSTANCE.show(listView);
                    List<UserLocationRecordModle.LocationRecordModle> data = modle.getData();
                    // A page of 10 or more records allows another load. Example: a page of 7 turns
                    // load-more off and shows the no-more footer.
                    if (data != null && data.size() >= 10) {
                        listView.setPullLoadEnable(true);
                    } else {
                        listView.setPullLoadEnable(false);
                        loadMoreView.showNoMore("");
                    }
                    // The first page replaces the adapter contents, and later pages append.
                    if (pageIndex == INITIAL_PAGE) {
                        adapter.setRecords(data);
                    } else {
                        adapter.appendRecords(data);
                    }
                    // Loading stops once 1000 records are held, whatever the server has left.
                    if (adapter.getRecords().size() >= 1000) {
                        loadMoreView.showNoMore("");
                        listView.setPullLoadEnable(false);
                    }
                    pageIndex++;
                }
            }
        });
    }


    /**
     * 选择排序
     */
    public void applySort(int sort) {
        // Maps menu-based sorts to server codes: 1 stays 1, 2 stays 2, and 3 becomes 4. Example:
        // the third menu entry, position 2, arrives as 3 and is sent as "4".
        int sortType = sort;
        if (sort == 3) {
            sortType = 4;
        }
        this.sortType = sortType + "";
        // Reloads through startRefresh, the same call initView uses for the first load.
        listView.startRefresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests registered under REQUEST_TAG when the fragment is destroyed.
        RequestManager.getInstance().cancelTag(REQUEST_TAG);
    }

}
