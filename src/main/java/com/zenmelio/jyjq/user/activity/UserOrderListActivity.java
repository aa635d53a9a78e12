/*
 * Lists the user's orders under six status tabs, with pull-to-refresh. queryParams is the one
 * shared query: initData seeds it with an empty keyword and the "status" extra, and a tab
 * selection overwrites its order_status. First load, refresh, tab change, resume and receipt
 * confirmation all send it to the presenter. showOrders replaces the contents of the orders list
 * that the adapter holds. A row's confirm action goes to the presenter, and onReceiptConfirmed
 * reloads the list and offers to open the evaluation screen.
 */
package com.zenmelio.jyjq.user.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.user.bean.OrderListBean;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.uilibrary.activity.UIBaseActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration;
import com.xuexiang.xui.widget.dialog.DialogLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.ActivityUserOrderListBinding;
import unnamed.DensityUtils;
import unnamed.OrderListAdapter;
import unnamed.OrderListPresenter;
import unnamed.OrderListView;

public class UserOrderListActivity extends UIBaseActivity<ActivityUserOrderListBinding, OrderListPresenter>
        implements OrderListView, View.OnClickListener {

    /** 订单列表适配器 */
    public OrderListAdapter orderAdapter;
    /** 数据源 */
    public List orders;
    /** 查询参数 */
    public HashMap queryParams = new HashMap();

    @Override
    public void initData() {
        super.initData();

        String state = getIntent().getStringExtra("status");

        initTabs();

        binding2.refreshLayout.setRefreshHeader(new MaterialHeader(context));
        binding2.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        binding2.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadOrders(queryParams);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // There is no paging: load-more ends at once, and the list changes only through
                // full reloads.
                refreshLayout.finishLoadMore();
            }
        });

        // The adapter keeps this list instance, and showOrders clears and refills it rather than
        // replacing it.
        orders = new ArrayList();
        binding2.orderList.setLayoutManager(new LinearLayoutManager(context));
        binding2.orderList.addItemDecoration(new DividerItemDecoration(context,
                LinearLayoutManager.VERTICAL, DensityUtils.dp2px(context, 8.0F), 0));
        orderAdapter = new OrderListAdapter(orders, new ActionCallback() {
            @Override
            public void onAction(Object item) {
                // The row's action item is sent to confirmReceipt as its toString().
                // onReceiptConfirmed later receives an id back for the dialog.
                presenter.confirmReceipt(item.toString());
            }
        });
        binding2.orderList.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener((item, position) -> openOrderDetail(item, position));

        queryParams.put("keyword", "");
        // Tab tags use "" for all orders. A missing extra puts null here until a tab is selected.
        queryParams.put("order_status", state);

        presenter.loadOrders(queryParams);
    }

    @Override
    public boolean isStatusBarOverlay() {
        return true;
    }

    @Override
    public TitleBar provideTitleBar() {
        return setupTitleBar("订单列表");
    }

    @Override
    public void onResume() {
        super.onResume();

        // queryParams becomes non-empty in initData, so from then on every resume reloads, for
        // example when returning from the detail or evaluate screen.
        if (!queryParams.isEmpty()) {
            // 有查询参数，刷新列表保持更新
            presenter.loadOrders(queryParams);
        }
    }

    @Override
    public ActivityUserOrderListBinding createBinding2() {
        return ActivityUserOrderListBinding.inflate(getLayoutInflater());
    }

    @Override
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter(this);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showOrders(BaseModel model) {
        // finishRefresh runs only while a pull is active, so loads from tabs, resume or
        // confirmation leave the header alone.
        if (binding2.refreshLayout.isRefreshing()) {
            binding2.refreshLayout.finishRefresh();
        }
        // The list is cleared before the null check, so a null model or null data empties it
        // instead of keeping old rows.
        orders.clear();
        if (model != null && model.getData() != null) {
            orders.addAll((Collection) model.getData());
        }
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorState(BaseModel model, int mType) {
        super.onErrorState(model, mType);
        // 出错时也停止刷新动画
        binding2.refreshLayout.finishRefresh();
    }

    @Override
    public void onReceiptConfirmed(String id) {
        // The list reloads with the current query before the dialog opens. The dialog's "立即评价"
        // button opens evaluation with the id the presenter passed back, and no listener is
        // attached to the "考虑考虑" button here.
        presenter.loadOrders(queryParams);

        DialogLoader.getInstance().showConfirmDialog(context,
                "验收成功，是否跳转评价页面？",
                "立即评价",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(context, UserEvaluateActivity.class);
                        intent.putExtra("id", id);
                        context.startActivity(intent);
                    }
                },
                "考虑考虑");
    }

    public final void initTabs() {
        // titles and tabs are parallel lists: tab i shows titles[i] and carries tabs[i] as its
        // tag, the order_status value it loads. "" means all orders, and codes "1" and "7" have no
        // tab.
        List titles = new ArrayList();
        titles.add("全部");
        titles.add("待接单");
        titles.add("待上门");
        titles.add("待完工");
        titles.add("待验收");
        titles.add("待评价");

        List tabs = new ArrayList();
        tabs.add("");
        tabs.add("2");
        tabs.add("3");
        tabs.add("4");
        tabs.add("5");
        tabs.add("6");

        binding2.tabLayout.removeAllTabs();
        binding2.tabLayout.setSelectedTabIndicator(0);

        // Example of the selection below: status "4" is at index 3 in tabs, so "待完工" is added
        // selected. A missing or unknown status gives indexOf -1, which Math.max raises to 0,
        // "全部".
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab_item = binding2.tabLayout.newTab();
            View tabView = LayoutInflater.from(context).inflate(R.layout.tab_user_main_view, null);
            ((TextView) tabView.findViewById(R.id.tv_user_main_title)).setText((CharSequence) titles.get(i));
            tab_item.setText((CharSequence) titles.get(i));
            tab_item.setTag(tabs.get(i));
            tab_item.setCustomView(tabView);
            // 选中 status 对应的 tab（无则“全部”）
            binding2.tabLayout.addTab(tab_item, i == Math.max(0, tabs.indexOf(getIntent().getStringExtra("status"))));
        }

        // The listener is added after the tabs, so the initial selection made inside addTab fires
        // no load; initData's own loadOrders covers it.
        binding2.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a change of tab reloads; reselecting the current tab does nothing. The tag
                // replaces order_status and keeps the keyword.
                queryParams.put("order_status", (String) tab.getTag());
                presenter.loadOrders(queryParams);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void openOrderDetail(OrderListBean item, int pos) {
        // The row's getId becomes the "id" extra that UserOrderDetailActivity reads in initData.
        Intent intent = new Intent(context, UserOrderDetailActivity.class);
        intent.putExtra("id", item.getId());
        startActivity(intent);
    }
}
