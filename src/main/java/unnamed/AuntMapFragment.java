/*
 * Shows a map centred on the device's location, adds avatar markers for service workers sent by
 * the presenter, and offers a list mode and a demand form. initView gets the map, sets up marker
 * clicks and registers for location results. Each fix in onLocationUpdated redraws the location
 * marker and fills the address labels. It also asks the presenter for nearby positions and starts
 * a POI search whose titles feed the address menu. The presenter callbacks onServiceMapPosition,
 * onServiceMapPop and onServiceMapList add markers, open a worker dialog and fill the list. The
 * fragment forwards its own lifecycle calls to the MapView, and the city picker reads three
 * parallel lists built in setProvinces.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.BarHide;
import com.blankj.utilcode.util.ToastUtils;
import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.user.activity.UserAuntDetailActivity;
import com.zenmelio.jyjq.user.bean.OrderMapAuntInfoBean;
import com.zenmelio.jyjq.user.bean.OrderMapAuntPositionBean;
import com.zenmelio.jyjq.user.bean.ProvinceInfo;
import com.zenmelio.libbase.network.BaseModel;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuntMapFragment extends BaseMvpFragment<FragmentBinding, AuntDistancePresenter> implements View.OnClickListener, AuntMapView, PoiSearch.OnPoiSearchListener {

    /**
     * Rebuilt on each fix that has an address; its results arrive in onPoiSearched.
     */
    public PoiSearch poiSearch;

    /**
     * Taken from the MapView in initView, and replaced only when the view returns a different map
     * object.
     */
    public AMap aMap;

    /**
     * Marker for the device's own position. Clicks on it are ignored, and onServiceMapPop measures
     * distance from it.
     */
    public Marker locationMarker;
    /**
     * Set true once a fix has placed the location marker, and cleared at the start of every
     * update.
     */
    public boolean hasLocated;
    /**
     * Animates the location marker. onPause stops and discards it, so after a pause onResume finds
     * it null and the next fix creates a new one.
     */
    public MarkerAnimator markerAnimator;
    /**
     * Last clicked worker marker. Its object holds the worker id used for the popup request and
     * the detail screen.
     */
    public Marker selectedMarker;

    /**
     * Backing list of the adapter. onServiceMapList refills it in place so the adapter keeps the
     * same list.
     */
    public List<Object> auntList = new ArrayList<>();
    public OrderMapAuntAdapter adapter;
    /**
     * True while the camera still has to be centred on a fix for the current map. The next good
     * fix moves the camera and clears the flag.
     */
    public boolean cameraPending = true;
    public PoiSearch.Query poiQuery;
    /**
     * Options of whichever menu dialog is about to open; each menu click refills it before
     * showMenuDialog.
     */
    public List<String> menuItems = new ArrayList<>();

    /**
     * Empty array passed to toArray only to fix the element type; toArray allocates a new array
     * when the list has entries.
     */
    public String[] menuItemArray = new String[0];

    /**
     * False when a fix has neither district nor POI name. The labels, the position load and the
     * POI search are then skipped, and location is retried one second later.
     */
    public Boolean hasAddress = true;

    /**
     * Parallel lists for the three-level picker: cityNames.get(p) holds the cities of
     * provinces.get(p), and areaNames.get(p).get(c) holds the districts of that city.
     */
    public List<ProvinceInfo> provinces = new ArrayList<>();
    public List<List<String>> cityNames = new ArrayList<>();
    public List<List<List<String>>> areaNames = new ArrayList<>();

    /**
     * Titles from the latest successful POI search, offered by the address menu.
     */
    public List<String> poiNames = new ArrayList<>();


    /**
     * Registered in initView and handed to the permission check; its result callback does nothing.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    public void loadData() {
        // Builds the picker lists from the province data AddressUtils returns.
        setProvinces(AddressUtils.getProvinces());
    }

    @Override
    public FragmentBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public AuntDistancePresenter createPresenter() {
        return new AuntDistancePresenter(this, context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The MapView needs its lifecycle calls forwarded, starting here before the map is used in
        // initView (the base calls it once the view is created).
        binding.mapView.onCreate(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases this fragment's entry in the shared location helper, then destroys the MapView.
        LocationHelper.getInstance().release(currentFragment);
        binding.mapView.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
        // The animator is discarded rather than only stopped, so the next fix has to build a new
        // one.
        if (markerAnimator != null) {
            markerAnimator.stop();
            markerAnimator.setMarker(null);
            markerAnimator = null;
        }

        // Location updates stop while paused; onResume restarts them only once a position has been
        // cached.
        LocationHelper.getInstance().stopLocation(currentFragment);
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int code) {
        // 回调poi搜索的某一条poiitem给调用者
        LogUtils.d("POI PoiItem=" + item.getAdName());
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        // Clearing first means a failed search leaves the list empty, so a click on an address
        // label does nothing.
        poiNames.clear();
        // 1000 is AMap's success code; a failed search gives no result to read.
        if (code != 1000) {
            return;
        }
        ArrayList<PoiItem> poiItems = result.getPois();
        for (int i = 0; i < poiItems.size(); i++) {
            PoiItem item = poiItems.get(i);
            poiNames.add(item.getTitle());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
        if (markerAnimator != null) {
            markerAnimator.start();
        }
        // Both cached coordinates must be non-zero, so a cached zero counts as having no position
        // and location is not restarted.
        if (LocationCache.latitude != 0 && LocationCache.longitude != 0) {
            LocationHelper.getInstance().startLocation(currentFragment);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onServiceMapPop(BaseModel baseModel) {
        if (baseModel != null && baseModel.getData() != null) {
            // 计算两点之间的距离
            float distance = AMapUtils.calculateLineDistance(locationMarker.getPosition(), selectedMarker.getPosition());
            // AMapUtils returns metres, which are divided by 1000 and formatted with two decimals,
            // so a distance of 1234 gives "1.23km".
            String distanceKm = new DecimalFormat("0.00").format(distance / 1000);
            ((OrderMapAuntInfoBean) baseModel.getData()).setDistance(distanceKm + "km");
            // The dialog's detail button opens the worker detail screen with this popup data.
            new AuntInfoDialog(context).setData(((OrderMapAuntInfoBean) baseModel.getData())).setCancelable(true, null).setOnDetailClickListener(v -> {
                openAuntDetail(baseModel, v);
            }).show();
        }
    }

    private void openAuntDetail(BaseModel baseModel, View view) {
        Intent intent = new Intent(context, UserAuntDetailActivity.class);
        // The data is cast to Serializable, so the popup bean type must implement it or the cast
        // throws.
        intent.putExtra("data", (Serializable) baseModel.getData());
        // The id is the worker id that onServiceMapPosition stored on the marker.
        intent.putExtra("id", (String) selectedMarker.getObject());
        startActivity(intent);
    }

    @Override
    public void onServiceMapPosition(BaseModel baseModel) {
        if (baseModel != null && baseModel.getData() != null) {
            // Each worker with both coordinates gets a marker only after Glide has loaded its
            // avatar as a 30dp square bitmap. Workers missing either coordinate are skipped.
            for (OrderMapAuntPositionBean aunt : (List<OrderMapAuntPositionBean>) baseModel.getData()) {
                if (aunt.getLat() != null && aunt.getLon() != null) {
                    LatLng latLng = new LatLng(aunt.getLat(), aunt.getLon());
                    String avatarUrl = ImageLoader.getFullUrl(aunt.getAvatar());
                    RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(context).asBitmap().load(avatarUrl).override(DensityUtils.dp2px(context, 30), DensityUtils.dp2px(context, 30));
                    //图标点位服务人员头像
                    request.into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            //添加图标点位
                            aMap.addMarker(new MarkerOptions().
                                    position(latLng).
                                    icon(BitmapDescriptorFactory.fromBitmap(bitmap))).
                                    setObject(aunt.getId());
                        }
                    });
                }
            }
        }
    }

    /**
     * Handles each result from LocationHelper. A fix counts as good only when it is non-null and
     * its error code is 0.
     */
    private void onLocationUpdated(AMapLocation location) {
        // Clears all overlays, including aunt markers and the location marker, on every update;
        // the location marker is then added again.
        aMap.clear();
        locationMarker = null;
        hasLocated = false;
        if (location != null && location.getErrorCode() == 0) {
            // Updates stop after a good fix, and the coordinates are cached for list mode and
            // onResume.
            LocationHelper.getInstance().stopLocation(currentFragment);
            LocationCache.latitude = location.getLatitude();
            LocationCache.longitude = location.getLongitude();
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // The clear above removed the marker, so every fix adds it again.
            if (!hasLocated) {
                //定位成功，添加定位锚点
                hasLocated = true;
                addLocationMarker(latLng);
                if (markerAnimator != null) {
                    markerAnimator.setMarker(locationMarker);
                } else {
                    // The animator may have been discarded in onPause, so a new one is created and
                    // started here.
                    markerAnimator = new MarkerAnimator(context);
                    markerAnimator.start();
                    markerAnimator.setMarker(locationMarker);
                }
            } else {
                locationMarker.setPosition(latLng);
            }
            if (cameraPending) {
                cameraPending = false;
                // moveCamera jumps to the fix without animating and keeps the current zoom.
                aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
            // If both district and POI name are empty, DelayedLocationTask requests location again
            // after 1000 ms.
            if (StringUtils.isEmpty(location.getDistrict()) && StringUtils.isEmpty(location.getPoiName())) {
                hasAddress = false;
                new Handler().postDelayed(new DelayedLocationTask(this), 1000);
            } else {
                hasAddress = true;
            }
            if (hasAddress) {
                // Both labels show the district and POI name joined by a space.
                binding.addressText.setText(location.getDistrict() + " " + location.getPoiName());
                binding.demandAddressText.setText(location.getDistrict() + " " + location.getPoiName());
                // The presenter takes longitude first, then latitude.
                presenter.loadPosition(location.getLongitude(), location.getLatitude());
                // Searches the fix's city with an empty keyword and the fixed type string, ten
                // results on page 1, bounded to a radius of 1000 around the fix.
                poiQuery = new PoiSearch.Query("", "\u98ce\u666f\u540d\u80dc|\u5730\u540d\u5730\u5740\u4fe1\u606f", location.getCityCode());
                poiQuery.setPageSize(10);
                poiQuery.setPageNum(1);
                try {
                    poiSearch = new PoiSearch(context, poiQuery);
                    PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(new LatLonPoint(location.getLatitude(), location.getLongitude()), 1000);
                    poiSearch.setBound(searchBound);
                    poiSearch.setOnPoiSearchListener(this);
                    poiSearch.searchPOIAsyn();
                } catch (AMapException e) {
                    // A failure to create the search is rethrown unchecked, which ends this
                    // callback.
                    throw new RuntimeException(e);
                }
            }
        } else {
            binding.addressText.setText("\u83b7\u53d6\u4f4d\u7f6e\u5931\u8d25");
            binding.demandAddressText.setText("\u83b7\u53d6\u4f4d\u7f6e\u5931\u8d25");
            // Also reached when location is null, which has no error code to show.
            ToastUtils.showLong("\u5b9a\u4f4d\u5931\u8d25" + (location == null ? "" : "," + location.getErrorCode() + ": " + location.getErrorInfo()));
        }
    }

    /**
     * List-mode version of openAuntDetail, in which the bean itself supplies both extras.
     */
    private void openAuntDetailBean(OrderMapAuntInfoBean bean, int position) {
        Intent intent = new Intent(context, UserAuntDetailActivity.class);
        intent.putExtra("data", (Serializable) bean);
        intent.putExtra("id", bean.getId());
        startActivity(intent);
    }


    /**
     * For each province, builds one list of city names and one list of per-city district lists, so
     * that indices line up across the three picker columns. A city with a null or empty district
     * list gets a single empty string, so picking it yields text such as "P-C-".
     */
    public final void setProvinces(List<ProvinceInfo> provinces) {
        this.provinces = provinces;

        // 初始化省份数据
        for (ProvinceInfo provinceInfo : provinces) {
            List<String> cityNamesOfProvince = new ArrayList<>();
            List<List<String>> areaNamesOfProvince = new ArrayList<>();

            for (ProvinceInfo.City city : provinceInfo.getCityList()) {
                // 添加城市名称
                cityNamesOfProvince.add(city.getName());

                // 添加区县名称
                List<String> area = new ArrayList<>();
                if (city.getArea() == null || city.getArea().size() == 0) {
                    area.add("");
                } else {
                    area.addAll(city.getArea());
                }

                areaNamesOfProvince.add(area);
            }

            cityNames.add(cityNamesOfProvince);
            areaNames.add(areaNamesOfProvince);
        }
    }

    /**
     * Uses ImmersionBar to make the status bar transparent with dark icons. It then sets the given
     * placeholder view's height to the status bar height, so content below starts under the bar.
     */
    public void initStatusBar(View view) {
        com.gyf.immersionbar.ImmersionBar.with(context)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(com.zenmelio.libbase.R.color.white)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .keyboardMode(50)
                .init();
        // 设置占位视图高度为状态栏高度
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(context);
        view.setLayoutParams(params);
    }

    private boolean onCityPicked(View v, int option1, int option2, int option3) {
        // Indices address the parallel lists; options 2, 0, 1 read provinces[2], cityNames[2][0]
        // and areaNames[2][0][1]. The text always contains the two hyphens, so it is non-empty and
        // the label is set on every pick.
        String tx = provinces.get(option1).getPickerViewText() + "-" + cityNames.get(option1).get(option2) + "-" + areaNames.get(option1).get(option2).get(option3);

        if (!StringUtils.isEmpty(tx)) {
            binding.cityText.setText(tx);
        }
        return false;
    }

    public final void showCityPicker() {
        // Preselects the picker at the default indices; the columns come from setProvinces.
        int[] options = findDefaultCityIndices();

        OptionsPickerView pickerView = new OptionsPickerBuilder(getContext(), (pvView, option1, option2, option3) -> onCityPicked(pvView, option1, option2, option3))
                .setTitleText("\u57ce\u5e02\u9009\u62e9")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(false)
                .setSelectOptions(options[0], options[1], options[2])
                .build();

        pickerView.setPicker(provinces, cityNames, areaNames);
        pickerView.show();
    }

    /**
     * Finds the indices of a fixed province, city and district name. A level that is not found
     * stays 0, and a match at an outer level returns at once even when the inner name is missing.
     * For example, a province at 5 with the city at 2 but no matching district gives {5, 2, 0}.
     */
    public final int[] findDefaultCityIndices() {
        int[] indices = new int[3];

        for (int option1 = 0; option1 < provinces.size(); option1++) {
            ProvinceInfo provinceInfo = provinces.get(option1);
            if ("\u5c71\u4e1c\u7701".equals(provinceInfo.getName())) {
                indices[0] = option1;
                List<ProvinceInfo.City> cityList = provinceInfo.getCityList();
                for (int option2 = 0; option2 < cityList.size(); option2++) {
                    ProvinceInfo.City city = cityList.get(option2);
                    if ("\u6d4e\u5357\u5e02".equals(city.getName())) {
                        indices[1] = option2;
                        List<String> areaList = city.getArea();
                        for (int option3 = 0; option3 < areaList.size(); option3++) {
                            String district = areaList.get(option3);
                            if ("\u5386\u57ce\u533a".equals(district)) {
                                indices[2] = option3;
                                return indices;
                            }
                        }
                        return indices;
                    }
                }
                return indices;
            }
        }

        return indices;
    }

    @Override
    public void onServiceMapList(BaseModel baseModel) {
        // Refills the shared list rather than replacing it, because the adapter was built on this
        // list object.
        auntList.clear();
        auntList.addAll((Collection<? extends Object>) baseModel.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on which bound view was clicked.
        if (v == binding.listModeButton) {
            binding.mapLayout.setVisibility(View.GONE);
            binding.listLayout.setVisibility(View.VISIBLE);
            // Each switch to list mode reloads the list from the cached coordinates, with
            // shop_mode set to "1".
            HashMap<String, String> requestParams = new HashMap<>();
            requestParams.put("shop_mode", "1");
            presenter.loadList(requestParams, LocationCache.latitude, LocationCache.longitude);
        } else if (v == binding.mapModeButton) {
            binding.mapLayout.setVisibility(View.VISIBLE);
            binding.listLayout.setVisibility(View.GONE);
        } else if (v == binding.publishButton) {
            binding.demandEntryLayout.setVisibility(View.GONE);
            binding.demandFormLayout.setVisibility(View.VISIBLE);
        } else if (v == binding.submitButton) {
            binding.demandStatusText.setText("\u60a8\u5df2\u63d0\u4ea4\u9700\u6c42\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85");
            // The publish button is greyed and made unclickable, so the form cannot be opened
            // again.
            binding.publishButton.setSolidColor(Color.parseColor("#dd393a3e"));
            binding.publishButton.setClickable(false);
            binding.demandEntryLayout.setVisibility(View.VISIBLE);
            binding.demandFormLayout.setVisibility(View.GONE);
        } else if (binding.serviceTypeLayout == v) {
            // Each menu refills menuItems with its own fixed options before the shared dialog
            // shows them.
            menuItems.clear();
            menuItems.add("\u4fdd\u59c6\u6708\u5ac2");
            menuItems.add("\u65e5\u5e38\u6e05\u6d01");
            menuItems.add("\u642c\u5bb6\u8d27\u8fd0");
            menuItems.add("\u5bb6\u7535\u6e05\u6d17");
            showMenuDialog(binding.serviceTypeText);
        } else if (binding.nannyTypeLayout == v) {
            menuItems.clear();
            menuItems.add("\u4f4f\u5bb6\u4fdd\u59c6");
            menuItems.add("\u767d\u73ed\u4fdd\u59c6");
            menuItems.add("\u949f\u70b9\u5de5");
            menuItems.add("\u6708\u5ac2");
            showMenuDialog(binding.nannyTypeText);
        } else if (binding.arrivalTimeLayout == v) {
            menuItems.clear();
            menuItems.add("\u8d8a\u5feb\u8d8a\u597d");
            menuItems.add("2\u5c0f\u65f6\u5185\u5230\u5c97");
            menuItems.add("\u4eca\u65e5\u5230\u5c97");
            menuItems.add("\u4e00\u5468\u5185\u5230\u5c97");
            menuItems.add("\u534a\u6708\u5185\u5230\u5c97");
            showMenuDialog(binding.arrivalTimeText);
        } else if (binding.cityText == v) {
            showCityPicker();
        } else if (binding.addressText == v || v == binding.demandAddressText) {
            if (poiNames.isEmpty()) {
                return;
            }
            com.xuexiang.xui.widget.dialog.DialogLoader.getInstance().showContextMenuDialog(context,"\u8bf7\u9009\u62e9", poiNames.toArray(menuItemArray), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The choice is written to both address labels so the map view and the form
                    // show the same address.
                    binding.addressText.setText(poiNames.get(which));
                    binding.demandAddressText.setText(poiNames.get(which));
                }
            });
        }
    }

    public void initView() {
        LogUtils.d("\u76f4\u7ea6\u9875\u9762\u521d\u59cb\u5316");
        initStatusBar(binding.statusBarSpace);
        // Both status bar placeholders get the status bar height.
        initStatusBar(binding.secondStatusBarSpace);

        // The map is fetched again when the view is rebuilt, and centred on the next fix.
        if (aMap != binding.mapView.getMap()) {
            cameraPending = true;
            aMap = binding.mapView.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);
        }
        // Clicks on worker markers store the marker and ask the presenter for popup data using the
        // id kept on it.
        AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                //忽略点击自己的定位锚点
                if (marker == locationMarker) {
                    return false;
                }
                selectedMarker = marker;
                // 在这里处理标记点的点击事件
                presenter.loadServicePopup((String) marker.getObject());
                return false;
            }
        };
        aMap.setOnMarkerClickListener(markerClickListener);
        // onLocationUpdated reuses this animator for the location marker while it exists.
        markerAnimator = new MarkerAnimator(context);
        markerAnimator.start();
        // Registers onLocationUpdated as the callback for this fragment's location results.
        LocationHelper.getInstance().init(context, currentFragment, false).requestLocation(currentFragment, this::onLocationUpdated);
        binding.listModeButton.setOnClickListener(this);
        binding.mapModeButton.setOnClickListener(this);
        binding.addressText.setOnClickListener(this);
        binding.demandAddressText.setOnClickListener(this);
        binding.publishButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.serviceTypeLayout.setOnClickListener(this);
        binding.nannyTypeLayout.setOnClickListener(this);
        binding.arrivalTimeLayout.setOnClickListener(this);
        binding.cityText.setOnClickListener(this);
        binding.auntRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.auntRecyclerView.setNestedScrollingEnabled(false);
        // The adapter reads auntList directly, and onServiceMapList refills that list.
        adapter = new OrderMapAuntAdapter((List) auntList);
        binding.auntRecyclerView.setAdapter(adapter);
        // A list item opens the detail screen with its own bean.
        adapter.setOnItemClickListener((item, position) -> openAuntDetailBean((OrderMapAuntInfoBean) item, position));
        binding.remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Displays the current length followed by the fixed limit 50.
                binding.remarkCountText.setText(s.toString().length() + "/50");
            }

        });

        // AndroidX rejects this registration once the fragment has started, so initView has to run
        // before that point.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {

            @Override
            public void onActivityResult(ActivityResult result) {
            }
        });
        // The permission check comes last, after the launcher it uses has been registered.
        requestLocationPermission();
    }


    /**
     * 添加定位锚点
     *
     * @param latLng 定位坐标
     */
    public final void addLocationMarker(LatLng latLng) {
        // Guards against a second marker; onLocationUpdated resets it after clearing the map.
        if (locationMarker != null) {
            return;
        }
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_order_map_location));
        MarkerOptions options = new MarkerOptions();
        options.icon(descriptor);
        // An anchor of 0.5, 0.1 places the coordinate at the icon's horizontal centre, one tenth
        // of the way down from its top.
        options.anchor(0.5f, 0.1f);
        options.position(latLng);
        locationMarker = aMap.addMarker(options);
    }

    public final void requestLocationPermission() {
        AddressUtils.checkLocationPermission(context, activityResultLauncher, new ActionCallback() {
            @Override
            public void onAction(Object tag) {
                // Location starts only when AddressUtils reports tag 0; any other tag leaves it
                // off.
                if ((int) tag == 0) {
                    LocationHelper.getInstance().startLocation(currentFragment);
                }
            }
        });
    }

    public final void showMenuDialog(TextView tv) {
        // The chosen entry is read from menuItems at click time, so the list must not change while
        // the dialog is open.
        com.xuexiang.xui.widget.dialog.DialogLoader.getInstance().showContextMenuDialog(context,"\u8bf7\u9009\u62e9", menuItems.toArray(menuItemArray), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (tv != null) {
                    tv.setText(menuItems.get(which));
                }
            }
        });
    }
}
