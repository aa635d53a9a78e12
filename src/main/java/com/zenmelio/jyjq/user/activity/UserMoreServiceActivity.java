/*
 * Runs a "more services" screen with a vertical list of category tabs and a service list.
 * Selecting a tab sends its index to presenter.loadServices, and the presenter's reply arrives in
 * showServices, which refills the shared services list and redraws the recycler. Alongside this,
 * LocationHelper looks up the current city, and a usable fix is written into tvCity. Tapping
 * btnLocate opens a city picker, and a pick from it also fills tvCity. initData must run before
 * any showServices call, because it creates both services and adapter.
 */
package com.zenmelio.jyjq.user.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.hjq.bar.TitleBar;
import com.zenmelio.jyjq.R;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.uilibrary.activity.UIBaseActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xuexiang.xui.widget.tabbar.VerticalTabLayout;
import com.xuexiang.xui.widget.tabbar.vertical.ITabView;
import com.xuexiang.xui.widget.tabbar.vertical.TabAdapter;
import com.xuexiang.xui.widget.tabbar.vertical.TabView;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import unnamed.AddressUtils;
import unnamed.ActionCallback;
import unnamed.LocationHelper;
import unnamed.UserMoreServiceAdapter;
import unnamed.UserMoreServiceBinding;
import unnamed.UserMoreServicePresenter;
import unnamed.UserMoreServiceView;

/**
 * 更多服务页面
 */
public class UserMoreServiceActivity extends UIBaseActivity<UserMoreServiceBinding, UserMoreServicePresenter> implements UserMoreServiceView, View.OnClickListener {

    @Override
    public boolean isStatusBarOverlay() {
        return true;
    }

    @Override
    public UserMoreServiceBinding createBinding2() {
        return UserMoreServiceBinding.inflate(getLayoutInflater());
    }

    @Override
    public UserMoreServicePresenter createPresenter() {
        return new UserMoreServicePresenter(this);
    }

    @Override
    public TitleBar provideTitleBar() {
        return setupTitleBar("更多服务");
    }

    /**
     * The adapter holds this same list instance, so showServices changes it in place instead of
     * replacing it; a reassignment would leave the adapter showing the old list.
     */
    public List services;
    public UserMoreServiceAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        setTheme(R.style.DefaultCityPickerTheme);
        setupTabs();
        // Each fix is passed to handleLocation, which drops fixes with an error or no city name,
        // so location keeps running until a usable result comes in.
        LocationHelper.getInstance().init(context).requestLocation(context, location -> {
            handleLocation(location);
        });
        // When AddressUtils fires its callback, location is started again through the same
        // LocationHelper singleton.
        AddressUtils.init(this, null, new ActionCallback() {
            @Override
            public void onAction(Object data) {
                LocationHelper.getInstance().startLocation(context);
            }
        });
        binding2.refreshLayout.setRefreshHeader(new MaterialHeader(context));
        binding2.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // Both handlers finish at once without loading anything, so pulling only plays the
        // animation; data comes only from loadServices.
        binding2.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                layout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                layout.finishLoadMore();
            }
        });
        // The list must exist before the adapter is built on it, and both must exist before
        // loadServices can deliver a result to showServices.
        services = new ArrayList<>();
        binding2.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new UserMoreServiceAdapter(services);
        binding2.recyclerView.setAdapter(adapter);
        binding2.btnLocate.setOnClickListener(this);
        // Index 0 is the first title in CategoryTabAdapter, so the first list shown belongs to the
        // first tab.
        presenter.loadServices(0);
    }

    private void handleLocation(AMapLocation location) {
        // Any non-zero error code or an empty city returns early and leaves location running.
        if (location.getErrorCode() != 0 || TextUtils.isEmpty(location.getCity())) {
            return;
        }
        // Location stops once a city is known, so later fixes do not overwrite tvCity.
        LocationHelper.getInstance().stopLocation(context);
        binding2.tvCity.setText(location.getCity());
        // Only report the located city when the picker asked for it
        if (cityPicker != null) {
            cityPicker.locateComplete(new LocatedCity(location.getCity(), location.getProvince(),location.getCityCode()), LocateState.SUCCESS);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding2.btnLocate) {
            showCityPicker();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocationHelper.getInstance().release(context);
    }


    public final void setupTabs() {
        // Tab positions match the indexes in CategoryTabAdapter.tabNames, and onTabSelected passes
        // them straight to loadServices.
        binding2.tabLayout.setTabAdapter(new CategoryTabAdapter());
        binding2.tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                presenter.loadServices(position);
            }

            @Override
            public void onTabReselected(TabView tab, int position) {

            }

            @Override
            public void onTabUnselected(TabView tab, int position) {

            }
        });
    }

    public final void showCityPicker() {
        // The picker opens with no located city. Pressing locate calls onLocate, which stores a
        // picker in cityPicker and starts location, so that handleLocation can then report the
        // city through locateComplete.
        CityPicker.from(this)
                .enableAnimation(false)
                .setLocatedCity(null)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int type, City model) {
                        binding2.tvCity.setText(model.getName());
                        // A manual pick also stops location, so a late fix cannot replace the
                        // chosen name in tvCity.
                        LocationHelper.getInstance().stopLocation(context);
                    }

                    @Override
                    public void onLocate() {
                        cityPicker = CityPicker.from(UserMoreServiceActivity.this);
                        LocationHelper.getInstance().startLocation(context);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
    }

    public CityPicker cityPicker;
    @Override
    public void showServices(BaseModel response) {
        // response.getData() is cast to Collection without a check. It must be a non-null
        // collection, otherwise the cast or addAll throws.
        services.clear();
        services.addAll((Collection) response.getData());
        adapter.notifyDataSetChanged();
    }

    /**
     * Supplies 20 fixed category names. getCount and getTitle both read tabNames, so the tab count
     * and titles follow that list.
     */
    public class CategoryTabAdapter implements TabAdapter {

        public List tabNames;

        public CategoryTabAdapter() {
            tabNames = new ArrayList<>();
            Collections.addAll(tabNames, "热门服务", "家庭清洁", "保姆月嫂", "放心搬家", "家庭应急", "装修建材", "二手回收", "房屋维修", "常用电器", "门窗家具", "水电五金", "厨卫灯具", "衣物洗护", "数码维修", "商务服务", "汽车服务", "教育培训", "婚庆摄影", "批发采购", "丽人美容");
        }

        @Override
        public ITabView.TabTitle getTitle(int position) {
            return new ITabView.TabTitle.Builder()
                    .setContent((String) tabNames.get(position))
                    .setTextSize(12)
                    .setTextColor(0xFFFF6D1A,0xFF221A33)
                    .build();
        }

        @Override
        public ITabView.TabIcon getIcon(Context context, int position) {
            return null;
        }

        @Override
        public ITabView.TabBadge getBadge(int position) {
            return null;
        }

        @Override
        public int getBackground(int position) {
            return -1;
        }

        @Override
        public int getCount() {
            return tabNames.size();
        }
    }
}
