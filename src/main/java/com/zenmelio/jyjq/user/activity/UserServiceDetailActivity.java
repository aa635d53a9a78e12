/*
 * Service booking screen driven by presenter callbacks in sequence. initView stores the goods and
 * service ids in params and calls load. showServiceDetail fills the header, selects the first set
 * meal and only then requests order info, and showData supplies the address list. Set-meal rows
 * and address rows are rebuilt from scratch on every choice and highlighted by object identity.
 * Address edits and additions come back through addressLauncher and go out as addAddress.
 * publishOrder sends the chosen set meal, address and time, and onOrderPublished opens the order
 * detail and closes this screen.
 */
package com.zenmelio.jyjq.user.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.hjq.bar.TitleBar;
import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.user.bean.AddressAdd;
import com.zenmelio.jyjq.user.bean.ServiceOrderInfoBean;
import com.zenmelio.jyjq.user.bean.UserServiceDetailBean;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.uilibrary.activity.UIBaseActivity;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ServiceDetailView;
import unnamed.ShowDataView;
import unnamed.UserServiceDetailBinding;
import unnamed.UserServiceDetailPresenter;
import unnamed.UserServiceDetailSetmealBinding;

/**
 * 服务详情: title, price, set meals; booking with address, time and publishOrder.
 */
public class UserServiceDetailActivity extends UIBaseActivity<UserServiceDetailBinding, UserServiceDetailPresenter> implements View.OnClickListener, ServiceDetailView, ShowDataView {
    /**
     * 选中的套餐/地址的底色
     */
    public static final int CHOSEN = 0xFFFFE8D6;
    /**
     * Set by showServiceDetail. chooseSetmeal iterates its set-meal list, so it must be non-null
     * before any set-meal row is built.
     */
    public UserServiceDetailBean detail;
    /**
     * The highlighted set meal. It is compared by reference against the items of detail, so it
     * must be one of those objects.
     */
    public UserServiceDetailBean.SetmealBean setmeal;
    /**
     * Replaced as a whole by showData. Row positions index into it, and saveAddress reads an id
     * from it by position.
     */
    public List<ServiceOrderInfoBean.AddressBean> addresses = new ArrayList<>();
    /**
     * Null until the user taps an address row. showData resets it, and the next button refuses to
     * book while it is null.
     */
    public ServiceOrderInfoBean.AddressBean address;
    /**
     * Booking time formatted as yyyy-MM-dd HH:mm. It is null until a time is picked, which also
     * blocks booking.
     */
    public String time;
    /**
     * goods_id + service_id, sent with getOrderGoodsList
     */
    public HashMap<String, String> params = new HashMap<>();
    /**
     * Shared by the add button and by every row's edit link; both kinds of result land in
     * saveAddress.
     */
    public ActivityResultLauncher<Intent> addressLauncher;

    @Override
    public TitleBar provideTitleBar() {
        return setupTitleBar("服务详情");
    }

    @Override
    public UserServiceDetailBinding createBinding2() {
        return UserServiceDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public UserServiceDetailPresenter createPresenter() {
        return new UserServiceDetailPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Both ids come from the launching intent; a missing extra is stored as null.
        params.put("goods_id", getIntent().getStringExtra("id"));
        params.put("service_id", getIntent().getStringExtra("service_id"));
        binding2.addressAdd.setOnClickListener(this);
        binding2.timeText.setOnClickListener(this);
        binding2.nextButton.setOnClickListener(this);
        // AddressAddActivity returns 99, not RESULT_OK
        addressLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 99) {
                saveAddress(result.getData());
            }
        });
        presenter.load(params.get("goods_id"), params.get("service_id"));
    }

    @Override
    public void showServiceDetail(BaseModel baseModel) {
        detail = (UserServiceDetailBean) baseModel.getData();
        binding2.title.setText(detail.getTitle());
        // For example, a priceunit of 小时 shows as 元/小时.
        binding2.priceUnit.setText("元/" + detail.getPriceunit());
        // Expects at least one set meal. The first one is preselected, so setmeal is set before
        // the address list is requested.
        chooseSetmeal(detail.getSetmeal().get(0));
        presenter.loadOrderInfo(params);
    }

    /**
     * Clears the set-meal box and inflates one row per set meal, attached directly to setmealBox.
     * The row that is the same object as bean gets CHOSEN and the others get 0, which is
     * transparent. Each row's click calls back into this method, so one tap rebuilds the whole
     * list.
     */
    public void chooseSetmeal(UserServiceDetailBean.SetmealBean bean) {
        setmeal = bean;
        // The header price follows the chosen set meal, not the price field of detail.
        binding2.price.setText(bean.getPrice());
        binding2.setmealBox.removeAllViews();
        for (UserServiceDetailBean.SetmealBean item : detail.getSetmeal()) {
            UserServiceDetailSetmealBinding row = UserServiceDetailSetmealBinding.inflate(getLayoutInflater(), binding2.setmealBox, true);
            row.titleText.setText(item.getTitle());
            row.priceText.setText("￥" + item.getPrice());
            row.deleteText.setText("￥" + item.getMarket_price());
            // The market price is shown struck through beside the price. OR-ing the flag keeps the
            // view's existing paint flags.
            row.deleteText.setPaintFlags(row.deleteText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            row.getRoot().setBackgroundColor(item == setmeal ? CHOSEN : 0);
            row.getRoot().setOnClickListener(v -> chooseSetmeal(item));
        }
    }

    /**
     * getOrderGoodsList: the user's addresses; the choice is cleared on every reload.
     */
    @Override
    public void showData(BaseModel baseModel) {
        addresses = ((ServiceOrderInfoBean) baseModel.getData()).getAddresslist();
        chooseAddress(null);
    }

    /**
     * Uses the same rebuild-and-highlight scheme as chooseSetmeal, but rows are inflated
     * unattached and added by hand. Passing null leaves every row unhighlighted. Because the match
     * is by reference, an object from an older list never matches once showData swaps in a new
     * list.
     */
    public void chooseAddress(ServiceOrderInfoBean.AddressBean bean) {
        address = bean;
        binding2.addressBox.removeAllViews();
        for (int i = 0; i < addresses.size(); i++) {
            ServiceOrderInfoBean.AddressBean item = addresses.get(i);
            // Copied into an effectively final local so the edit lambda can capture this row's
            // index.
            int position = i;
            View row = getLayoutInflater().inflate(R.layout.adapter_service_select_address, binding2.addressBox, false);
            ((TextView) row.findViewById(R.id.item_service_order_address1)).setText(item.getName() + "  " + item.getMobile());
            ((TextView) row.findViewById(R.id.item_service_order_address2)).setText(region(item) + " " + item.getAddress());
            row.setBackgroundColor(item == address ? CHOSEN : 0);
            row.setOnClickListener(v -> chooseAddress(item));
            row.findViewById(R.id.layout_address_change).setOnClickListener(v -> editAddress(item, position));
            // Delete goes straight to the presenter with no confirmation, passing the item's id
            // together with params.
            row.findViewById(R.id.layout_address_delete).setOnClickListener(v -> presenter.delAddress(item.getId(), params));
            binding2.addressBox.addView(row);
        }
    }

    /**
     * Joins the parts with "-": province A, city B and district C give "A-B-C". saveAddress splits
     * the dq extra back on the same separator.
     */
    private static String region(ServiceOrderInfoBean.AddressBean item) {
        return item.getProvince() + "-" + item.getCity() + "-" + item.getDistrict();
    }

    /**
     * Prefills AddressAddActivity with the row's fields and its list position. The position comes
     * back in the result so saveAddress can recover the id.
     */
    private void editAddress(ServiceOrderInfoBean.AddressBean item, int position) {
        Intent intent = new Intent(context, AddressAddActivity.class);
        intent.putExtra("type", "change");
        intent.putExtra("position", position);
        intent.putExtra("dq", region(item));
        intent.putExtra("detail", item.getAddress());
        intent.putExtra("name", item.getName());
        intent.putExtra("phone", item.getMobile());
        addressLauncher.launch(intent);
    }

    /**
     * Result 99 of AddressAddActivity -> addAddress; "change" keeps the edited address's id.
     */
    private void saveAddress(Intent data) {
        // Builds a fresh AddressAdd from the result extras. Only the "change" path sets an id, so
        // an add result goes out with id null.
        AddressAdd addressAdd = new AddressAdd();
        if ("change".equals(data.getStringExtra("type"))) {
            addressAdd.setId(addresses.get(data.getIntExtra("position", 0)).getId());
        }
        // The limit of 3 keeps any extra dashes in the district: "A-B-C-D" gives province A, city
        // B and district "C-D". "A" alone gives an empty city and district. Every result must
        // carry a dq extra.
        String[] dq = data.getStringExtra("dq").split("-", 3);
        addressAdd.setProvince(dq[0]);
        addressAdd.setCity(dq.length > 1 ? dq[1] : "");
        addressAdd.setDistrict(dq.length > 2 ? dq[2] : "");
        addressAdd.setAddress(data.getStringExtra("detail"));
        addressAdd.setName(data.getStringExtra("name"));
        addressAdd.setMobile(data.getStringExtra("phone"));
        // editAddress sends no coordinates, so lat and lng are whatever AddressAddActivity
        // returns, or null when absent.
        addressAdd.setLat(data.getStringExtra("lat"));
        addressAdd.setLng(data.getStringExtra("lng"));
        presenter.addAddress(addressAdd, params);
    }

    @Override
    public void onClick(View v) {
        if (v == binding2.addressAdd) {
            // Add mode carries no position, so saveAddress leaves the id unset.
            addressLauncher.launch(new Intent(context, AddressAddActivity.class).putExtra("type", "add"));
        } else if (v == binding2.timeText) {
            // Year through minute are enabled and seconds are hidden, which matches the format
            // pattern below.
            new TimePickerBuilder(this, (date, view) -> {
                // A new formatter is made for each pick. The resulting string both labels timeText
                // and is sent as appointmenttime.
                time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                binding2.timeText.setText(time);
            }).setType(true, true, true, true, true, false).setTitleText("选择预约时间").build().show();
        } else if (v == binding2.nextButton) {
            // Address is checked before time, so when neither is chosen only the address toast
            // shows.
            if (address == null) {
                showToast("请选择服务地址");
            } else if (time == null) {
                showToast("请选择预约时间");
            } else {
                // The order map is built fresh. The service_id from the intent is sent under the
                // key service_user_id.
                HashMap<String, String> map = new HashMap<>();
                map.put("goods_id", params.get("goods_id"));
                map.put("setmeal_id", setmeal.getId());
                map.put("service_user_id", params.get("service_id"));
                map.put("address_id", address.getId());
                map.put("appointmenttime", time);
                presenter.publishOrder(map);
            }
        }
    }

    /**
     * 下单成功 -> 订单详情
     */
    @Override
    public void onOrderPublished(BaseModel baseModel) {
        // The order id is read from data as a String. finish removes the booking screen, so Back
        // from the order detail skips it.
        startActivity(new Intent(context, UserOrderDetailActivity.class).putExtra("id", (String) baseModel.getData()));
        finish();
    }
}
