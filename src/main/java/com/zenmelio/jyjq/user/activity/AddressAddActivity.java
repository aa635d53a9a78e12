/*
 * Edits or creates one postal address and hands it back to the caller as Intent extras instead of
 * storing it. The caller's "type" extra picks the mode: "change" prefills the fields and keeps the
 * item's "position", and any other value starts blank. The region comes from a three-column
 * province/city/area picker fed by parallel lists from loadProvinces. The detail line and
 * coordinates can be filled from MapSearchActivity through addressLauncher. Saving requires all
 * four text fields to be non-empty, then returns result code 99 and finishes.
 */
package com.zenmelio.jyjq.user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.bar.TitleBar;
import com.zenmelio.jyjq.user.bean.ProvinceInfo;
import com.zenmelio.libbase.network.BasePresenter;
import com.zenmelio.uilibrary.activity.UIBaseActivity;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.AddressAddBinding;
import unnamed.AddressUtils;

public class AddressAddActivity extends UIBaseActivity<AddressAddBinding, BasePresenter> implements View.OnClickListener {

    /**
     * Registered in initData; its result overwrites the detail text and both coordinate fields.
     */
    public ActivityResultLauncher<Intent> addressLauncher;
    /**
     * Mode read from the launching Intent in initView; initData also dereferences it, so the
     * "type" extra must be present.
     */
    public String type;
    /**
     * Index of the edited item in the caller's list, sent back unchanged; stays 0 when adding.
     */
    public int position = 0;
    /**
     * Coordinates are kept as strings and returned as they are; they stay "0" unless a map pick
     * supplies them.
     */
    public String latitude = "0";
    public String longitude = "0";
    public List<ProvinceInfo> provinces = new ArrayList<>();
    /**
     * cityNames.get(p) holds the city names of provinces.get(p), and areaNames.get(p).get(c) holds
     * the areas of that city, matching the picker's three linked columns.
     */
    public List<List<String>> cityNames = new ArrayList<>();
    public List<List<List<String>>> areaNames = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        binding2.saveButton.setOnClickListener(this);
        binding2.pickCityButton.setOnClickListener(this);
        binding2.mapButton.setOnClickListener(this);
        // Only edit mode copies in the caller's values; an empty or missing extra leaves that
        // field as laid out.
        if (type.equals("change")) {
            position = getIntent().getIntExtra("position", 0);
            String dq = getIntent().getStringExtra("dq");
            String detail = getIntent().getStringExtra("detail");
            String name = getIntent().getStringExtra("name");
            String phone = getIntent().getStringExtra("phone");
            if (!StringUtils.isEmpty(dq)) {
                binding2.region.setText(dq);
            }
            if (!StringUtils.isEmpty(detail)) {
                binding2.detail.setText(detail);
            }
            if (!StringUtils.isEmpty(name)) {
                binding2.name.setText(name);
            }
            if (!StringUtils.isEmpty(phone)) {
                binding2.phone.setText(phone);
            }
        }
        // The callback ignores the result code and acts whenever the returned Intent is non-null;
        // MapSearchActivity supplies "name", "lat" and "lng" as strings.
        addressLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                if (data != null) {
                    String txt = data.getStringExtra("name");
                    latitude = data.getStringExtra("lat");
                    longitude = data.getStringExtra("lng");
                    binding2.detail.setText(txt);
                }
            }
        });
        // Fills the picker lists; showCityPicker reads them, so the picker depends on this having
        // run.
        loadProvinces(AddressUtils.getProvinces());
    }

    @Override
    public void initView() {
        super.initView();
        type = getIntent().getStringExtra("type");
        // provideTitleBar sets "新增地址"; edit mode replaces the title here.
        if (type.equals("change")) {
            binding.titleBar.setTitle("编辑地址");
        } else {
            binding.titleBar.setTitle("新增地址");
        }

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public AddressAddBinding createBinding2() {
        return AddressAddBinding.inflate(getLayoutInflater());

    }

    @Override
    public TitleBar provideTitleBar() {
        return setupTitleBar("新增地址");
    }

    @Override
    public void onClick(View view) {
        // Checks run in the order region, detail, name, phone; the first empty one shows a tip and
        // stops, so each tap shows at most one message.
        if (view == binding2.saveButton) {
            String dq = binding2.region.getText().toString();
            String detail = binding2.detail.getText().toString();
            String name = binding2.name.getText().toString();
            String phone = binding2.phone.getText().toString();
            if (StringUtils.isEmpty(dq)) {
                DialogLoader.getInstance().showTipDialog(this, "提示信息", "请输入地区信息", "确认");
                return;
            }
            if (StringUtils.isEmpty(detail)) {
                DialogLoader.getInstance().showTipDialog(this, "提示信息", "请输入详细地址", "确认");
                return;
            }
            if (StringUtils.isEmpty(name)) {
                DialogLoader.getInstance().showTipDialog(this, "提示信息", "请输入姓名", "确认");
                return;
            }
            if (StringUtils.isEmpty(phone)) {
                DialogLoader.getInstance().showTipDialog(this, "提示信息", "请输入电话", "确认");
                return;
            }
            // type and position are echoed so the caller can tell an update of the item at
            // position from an add.
            Intent intent = new Intent();
            intent.putExtra("type", type);
            intent.putExtra("position", position);
            intent.putExtra("dq", dq);
            intent.putExtra("detail", detail);
            intent.putExtra("name", name);
            intent.putExtra("phone", phone);
            intent.putExtra("lat", latitude);
            intent.putExtra("lng", longitude);
            // The caller receives these extras under result code 99, not RESULT_OK.
            setResult(99, intent);
            finish();
        } else if (view == binding2.pickCityButton) {
            showCityPicker();
        } else if (view == binding2.mapButton) {
            // The map screen launches from the callback given to AddressUtils.pickLocation, and
            // its pick returns through addressLauncher.
            AddressUtils.pickLocation(this, null, new ActionCallback() {
                @Override
                public void onAction(Object action) {
                    Intent intent = new Intent();
                    intent.setClass(AddressAddActivity.this, MapSearchActivity.class);
                    addressLauncher.launch(intent);
                }
            });
        }
    }

    /**
     * Flattens the province tree into the picker's parallel lists, adding one entry per province
     * and per city in source order. A city with a null or empty area list gets a single empty
     * string, so the third column always has an item; such a city later yields a region like
     * "Province-City-".
     */
    public final void loadProvinces(List<ProvinceInfo> list) {
        provinces = list;
        for (ProvinceInfo province : provinces) {
            List<String> cityList = new ArrayList<>();
            List<List<String>> areaList = new ArrayList<>();
            List<ProvinceInfo.City> cities = province.getCityList();
            for (ProvinceInfo.City city : cities) {
                cityList.add(city.getName());
                List<String> areaForCity = new ArrayList<>();
                if (city.getArea() == null || city.getArea().size() == 0) {
                    areaForCity.add("");
                } else {
                    areaForCity.addAll(city.getArea());
                }
                areaList.add(areaForCity);
            }
            cityNames.add(cityList);
            areaNames.add(areaList);
        }

    }

    /**
     * Reads the name at each chosen index from the lists the picker shows and joins the names with
     * hyphens; for example, indexes (0, 1, 2) give the first province, its second city and that
     * city's third area.
     */
    private boolean applyPickedAddress(View v, int options1, int options2, int options3) {
        String province = provinces.get(options1).getPickerViewText();
        String city = cityNames.get(options1).get(options2);
        String area = areaNames.get(options1).get(options2).get(options3);
        String selectedAddress = province + "-" + city + "-" + area;
        if (!StringUtils.isEmpty(selectedAddress)) {
            binding2.region.setText(selectedAddress);
        }
        return false;
    }

    /**
     * The initial selection comes from findDefaultIndexes, and the three column lists are attached
     * after build but before show.
     */
    public final void showCityPicker() {
        int[] defaultIndexes = findDefaultIndexes();
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (v, options1, options2, options3) -> applyPickedAddress(v, options1, options2, options3))
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(false)
                .setSelectOptions(defaultIndexes[0], defaultIndexes[1], defaultIndexes[2])
                .build();
        pickerView.setPicker(provinces, cityNames, areaNames);
        pickerView.show();
    }

    /**
     * Looks for the named province, then that city inside it, then the area, recording each index
     * found. Each loop stops at its first match, and any level not found keeps 0; for example, a
     * province match at index 14 with no matching city gives {14, 0, 0}. Area indexes follow the
     * city's own list, in the order loadProvinces copied into areaNames.
     */
    public final int[] findDefaultIndexes() {
        int[] indexes = new int[]{0, 0, 0};
        for (int i = 0; i < provinces.size(); i++) {
            ProvinceInfo province = provinces.get(i);
            if ("山东省".equals(province.getName())) {
                indexes[0] = i;
                List<ProvinceInfo.City> cities = province.getCityList();
                for (int j = 0; j < cities.size(); j++) {
                    ProvinceInfo.City city = cities.get(j);
                    if ("济南市".equals(city.getName())) {
                        indexes[1] = j;
                        List<String> areaList = city.getArea();
                        for (int k = 0; k < areaList.size(); k++) {
                            if ("历城区".equals(areaList.get(k))) {
                                indexes[2] = k;
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
        return indexes;
    }
}
