/*
 * Shows a pull-to-refresh list of services, loaded by a presenter from one shared `searchParams`
 * map. `initData` builds the list, the three filter spinners and the starting parameters, then
 * requests the first load. Later changes write into that same map and reload: a sort pick, a
 * provider pick, a keyword returned from the search screen, or a pull-down refresh. The presenter
 * answers through `showServiceList`, which replaces the whole list, or through `onErrorState`,
 * which only stops the refresh animation. Tapping an item opens the detail screen with that item's
 * id.
 */
package com.zenmelio.jyjq.user.activity;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.bar.TitleBar;
import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.user.bean.ServiceListBean;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.uilibrary.activity.UIBaseActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.ServiceListAdapter;
import unnamed.ServiceListBinding;
import unnamed.ServiceListPresenter;
import unnamed.ServiceListView;
import com.hjq.bar.OnTitleBarListener;

// 服务列表页面
public class UserServiceListActivity extends UIBaseActivity<ServiceListBinding, ServiceListPresenter>
        implements ServiceListView, View.OnClickListener {

    public ServiceListAdapter serviceAdapter;
    public List<ServiceListBean> serviceList;
    public ActivityResultLauncher<Intent> searchLauncher;
    public String title;
    /**
     * Every load sends the whole map, so earlier choices persist. For example, after picking "订单量"
     * and "自营", a pull-down refresh sends sort_mode "3" and provider "1" together.
     */
    public HashMap<String, String> searchParams = new HashMap<>();

    @Override
    public ServiceListBinding createBinding2() {
        return ServiceListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        super.initData();

        // 下拉刷新
        binding2.refreshServiceList.setRefreshHeader(new MaterialHeader(context));
        binding2.refreshServiceList.setRefreshFooter(new ClassicsFooter(context));
        // Refresh re-sends the current `searchParams` unchanged, so it repeats the last query
        // rather than resetting filters.
        binding2.refreshServiceList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadServices(searchParams);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No further page is requested; finishing at once just stops the footer's loading
                // state.
                refreshLayout.finishLoadMore();
            }
        });

        serviceList = new ArrayList<>();
        binding2.rlServiceList.setLayoutManager(new LinearLayoutManager(context));
        binding2.rlServiceList.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL,
                DensityUtils.dp2px(context, 8), 0));
        // `showServiceList` clears and refills this same `serviceList` object in place before
        // notifying the adapter, rather than assigning a new list.
        serviceAdapter = new ServiceListAdapter(serviceList);
        binding2.rlServiceList.setAdapter(serviceAdapter);

        binding2.layoutFilterSort.setOnClickListener(this);
        binding2.layoutFilterService.setOnClickListener(this);
        binding2.layoutFilterScreen.setOnClickListener(this);

        // 服务列表项点击
        serviceAdapter.setOnItemClickListener(((item, position) ->
                openServiceDetail(item, position)));

        // 综合排序spinner
        binding2.spinnerFilterSort
                .setItems("综合排序", "好评率", "订单量", "价格高到低", "价格低到高");
        // Spinner positions 0 to 4 are turned into sort_mode values by `onSortModeSelected`.
        binding2.spinnerFilterSort.setOnItemSelectedListener((view, position, id, item) -> onSortModeSelected(view, position, id, item));
        binding2.spinnerFilterSort.setOnNothingSelectedListener(view -> onSortNothingSelected(view));
        // 初始化选择第一项
        binding2.spinnerFilterSort.setSelectedIndex(0);

        // 服务商spinner
        binding2.spinnerFilterService.setItems("不限服务商", "自营", "第三方");
        binding2.spinnerFilterService.setOnItemSelectedListener((view, position, id, item) -> onProviderSelected(view, position, id, item));
        binding2.spinnerFilterService.setOnNothingSelectedListener(view -> onProviderNothingSelected(view));
        // 初始化选择第一项
        binding2.spinnerFilterService.setSelectedIndex(0);

        // 筛选spinner
        binding2.spinnerFilterScreen.setItems("筛选项");
        binding2.spinnerFilterScreen.setOnItemSelectedListener((view, position, id, item) -> onFilterItemSelected(view, position, id, item));
        binding2.spinnerFilterScreen.setOnNothingSelectedListener(view -> onFilterNothingSelected(view));
        // 初始化选择第一项
        binding2.spinnerFilterScreen.setSelectedIndex(0);

        // 请求网络数据
        // 首页搜索带来的关键字在全部分类中查找
        String keyword = getIntent().getStringExtra("keyword");
        // Without a keyword, the query is category "1" with an empty keyword. With keyword "x",
        // cate_id is sent empty and keyword "x", so the search is not limited to one category.
        searchParams.put("cate_id", keyword == null ? "1" : "");
        searchParams.put("keyword", keyword == null ? "" : keyword);
        // "1" matches the first sort item, position 0, under the position + 1 rule in
        // `onSortModeSelected`.
        searchParams.put("sort_mode", "1");

        presenter.loadServices(searchParams);


        searchLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent intent = result.getData();
                // A cancelled search returns no data intent, so the old keyword and list stay.
                if (result.getResultCode() == RESULT_OK && intent != null) {
                    String search = intent.getStringExtra("search");
                    // Only the keyword is replaced; cate_id, sort_mode and provider keep their
                    // current values for the reload.
                    searchParams.put("keyword", search);
                    presenter.loadServices(searchParams);
                }
            }
        });

    }

    @Override
    public boolean isStatusBarOverlay() {
        return true;
    }

    // 打开服务详情页面
    private void openServiceDetail(ServiceListBean service, int position) {
        // Only the item's id is passed to the detail screen; the list position is not used.
        Intent intent = new Intent(context, UserServiceDetailActivity.class);
        intent.putExtra("id", service.getId());
        startActivity(intent);
    }

    // 综合排序选择
    private void onSortModeSelected(MaterialSpinner view, int position, long id, Object item) {
        // The position is shifted by one. For example, "价格高到低" at position 3 sends sort_mode "4".
        searchParams.put("sort_mode", (position + 1) + "");
        presenter.loadServices(searchParams);
    }

    // 综合排序未选择
    public static void onSortNothingSelected(MaterialSpinner view) {
    }

    // 服务商选择
    private void onProviderSelected(MaterialSpinner view, int position, long id, Object item) {
        // "不限服务商" (position 0) sends an empty provider, "自营" sends "1" and "第三方" sends "2".
        if (position == 0) {
            searchParams.put("provider", "");
        } else {
            searchParams.put("provider", "" + position);
        }
        presenter.loadServices(searchParams);
    }

    // 服务商spinnner未选择
    public static void onProviderNothingSelected(MaterialSpinner view) {
    }

    // 筛选项选择
    public static void onFilterItemSelected(MaterialSpinner view, int position, long id, Object item) {
    }

    // 筛选项未选择
    public static void onFilterNothingSelected(MaterialSpinner view) {
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showServiceList(BaseModel model) {
        // Loads started by spinners or search do not start the refresh animation, so it is
        // finished only when a pull-down is in progress.
        if (binding2.refreshServiceList.isRefreshing()) {
            binding2.refreshServiceList.finishRefresh();
        }
        // The list is cleared first, so a null model or null data leaves an empty list rather than
        // stale rows.
        serviceList.clear();
        if (model != null && model.getData() != null) {
            // The data is cast unchecked, so it must be a collection of `ServiceListBean`;
            // anything else fails at runtime.
            serviceList.addAll((Collection<? extends ServiceListBean>) model.getData());
        }
        serviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorState(BaseModel model, int mType) {
        // Base error handling runs first; the current list contents are kept on error.
        super.onErrorState(model, mType);
        // 出错时也停止刷新动画
        binding2.refreshServiceList.finishRefresh();
    }

    @Override
    public ServiceListPresenter createPresenter() {
        return new ServiceListPresenter(this);
    }

    @Override
    public TitleBar provideTitleBar() {
        // The screen title comes from the launching intent's "title" extra and is kept in `title`.
        title = getIntent().getStringExtra("title");
        TitleBar titleBar = setupTitleBar(title);
        titleBar.setRightIcon(R.mipmap.icon_user_main_search);
        titleBar.setRightIconSize(DensityUtils.dp2px(context, 24), DensityUtils.dp2px(context, 24));
        titleBar.setRightIconPadding(DensityUtils.dp2px(context, 16));
        titleBar.setRightIconGravity(3);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }

            // Search goes through `searchLauncher`, so the keyword that comes back is handled by
            // the result callback registered in `initData`, which triggers the reload.
            @Override
            public void onRightClick(TitleBar titleBar) {
                // 搜索
                searchLauncher.launch(new Intent(context, UserSearchServiceActivity.class));
            }
        });
        return titleBar;
    }
}
