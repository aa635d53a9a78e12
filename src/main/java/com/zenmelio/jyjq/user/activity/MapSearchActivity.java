/*
 * Lets the user pick a nearby point of interest and returns its title and coordinates to the
 * caller. The search point lives in latitude and longitude. The location fix, the map's
 * my-location listener and each finished camera move update it and search with an empty keyword,
 * while typing searches with the typed text. Each result reaches onPoiSearched, which replaces the
 * list and its adapter. Tapping an item sets RESULT_OK with "name", "lat" and "lng" strings and
 * finishes. The activity forwards its lifecycle calls to the MapView.
 */
package com.zenmelio.jyjq.user.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.bar.TitleBar;
import com.zenmelio.libbase.network.BasePresenter;
import com.zenmelio.uilibrary.activity.UIBaseActivity;
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.DensityUtils;
import unnamed.LocationHelper;
import unnamed.MapSearchBinding;
import unnamed.PoiListAdapter;

public class MapSearchActivity extends UIBaseActivity<MapSearchBinding, BasePresenter> implements View.OnClickListener, PoiSearchV2.OnPoiSearchListener {

    public double latitude = 0; // 当前纬度
    public double longitude = 0; // 当前经度
    /**
     * Replaced on every search, with this activity as the listener each time.
     */
    public PoiSearchV2 poiSearch;
    public List<PoiItemV2> pois = new ArrayList<>();
    public PoiListAdapter poiAdapter;
    /**
     * Set only by a successful fix in onLocationReceived, so searches before that run with a null
     * city code.
     */
    public String cityCode;
    public AMap aMap;

    /**
     * Queries with the given keyword, no type filter and the current cityCode, asking for page 0
     * with at most 20 results; the results arrive later in onPoiSearched.
     */
    public final void searchKeyword(String address) throws AMapException {
        // 设置搜索参数
        PoiSearchV2.Query query = new PoiSearchV2.Query(address, "", cityCode);
        query.setPageSize(20);
        query.setPageNum(0);
        // 创建搜索对象
        poiSearch = new PoiSearchV2(context, query);
        poiSearch.setOnPoiSearchListener(this);
        // The bound is set before the async search starts: within 10000 m of the current point.
        poiSearch.setBound(new PoiSearchV2.SearchBound(new LatLonPoint(latitude, longitude), 10000));
        poiSearch.searchPOIAsyn();
    }

    @Override
    public MapSearchBinding createBinding2() {
        return MapSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public TitleBar provideTitleBar() {
        return setupTitleBar("地址选择");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The AMap MapView needs the activity lifecycle and saved state forwarded to it, which
        // each override here does after calling super.
        binding2.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding2.mapView.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        binding2.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding2.mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        binding2.mapView.onSaveInstanceState(bundle);
    }

    @Override
    public void initData() {
        super.initData();
        // The null check installs the listeners and starts locating only once, even if initData
        // runs again.
        if (aMap == null) {
            aMap = binding2.mapView.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {

                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    try {
                        // The map centre after a finished pan or zoom becomes the new search
                        // point.
                        latitude = cameraPosition.target.latitude;
                        longitude = cameraPosition.target.longitude;
                        searchKeyword("");
                    } catch (AMapException e) {
                        // A failed search aborts with an unchecked exception, unlike the text
                        // watcher, which shows the error.
                        throw new RuntimeException(e);
                    }
                }
            });
            aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
                @Override
                public void onMyLocationChange(Location location) {
                    try {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        searchKeyword("");
                    } catch (AMapException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
            startLocating();
        }
        binding2.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Spaces list rows by 8 dp, converted to pixels.
        binding2.recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, DensityUtils.dp2px(context, 8), 0));
    }

    @Override
    public void initView() {
        super.initView();
        binding2.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Each edit searches with the whole current text, so clearing the box searches
                    // around the current point with an empty keyword; failures show as a toast
                    // instead of propagating.
                    searchKeyword(editable.toString());
                } catch (Exception ex) {
                    showToast("搜索失败," + ex.getMessage());
                }

            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onPoiSearched(PoiResultV2 poiResultV2, int rCode) {
        // rCode is not checked; a non-null result replaces the whole list, while a null one leaves
        // the old list in place.
        if (poiResultV2 != null) {
            pois = poiResultV2.getPois();
            poiAdapter = new PoiListAdapter((ArrayList<PoiItemV2>) pois);
            binding2.recyclerView.setAdapter(poiAdapter);
            poiAdapter.notifyDataSetChanged();
            poiAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PoiItemV2>() {
                @Override
                public void onItemClick(PoiItemV2 data, int position) {
                    Intent intent = new Intent();
                    intent.putExtra("name", data.getTitle());
                    // Coordinates become strings by concatenation, for example 36.65 becomes
                    // "36.65", the form AddressAddActivity stores.
                    intent.putExtra("lat", data.getLatLonPoint().getLatitude() + "");
                    intent.putExtra("lng", data.getLatLonPoint().getLongitude() + "");
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    @Override
    public void onPoiItemSearched(PoiItemV2 poiItemV2, int rCode) {

    }

    public final void startLocating() {
        // The fix is delivered to onLocationReceived.
        LocationHelper.getInstance()
                .init(context, context, true)
                // 位置：指的是当前定位的位置信息
                .requestLocation(context, location -> onLocationReceived(location))
                .startLocation(context);
    }

    /**
     * 定位回调
     */
    private void onLocationReceived(AMapLocation location) {
        if (location != null) {
            // Error code 0 is the success case; any other code is only logged and leaves the point
            // and city code unchanged.
            if (location.getErrorCode() == 0) {
                // 定位成功
                latitude = location.getLatitude(); // 获取纬度
                longitude = location.getLongitude(); // 获取经度
                cityCode = location.getCityCode();
                // Centres the map on the fix at zoom 15, then lists the points around it.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15));// 设置地图中心点以及缩放级别
                try {
                    searchKeyword("");
                } catch (AMapException e) {
                    throw new RuntimeException(e);
                }
                LogUtils.v("当前位置3 Latitude=" + latitude + ",Longitude=" + longitude);
            } else {
                LogUtils.v("定位失败3," + location.getErrorCode() + ": " + location.getErrorInfo());
            }
        }
    }

}
