/*
 * Shows one order's details. initData reads the order id from the "id" extra, wires the row click
 * handlers and asks the presenter to load the order. onOrderDetailLoaded fills the views and
 * stores the bean in orderDetail, which most click branches read. Calls need the CALL_PHONE
 * permission: when it is missing, hasCallPermission requests it, and callButton remembers the
 * clicked view so onRequestPermissionsResult can replay that click after a grant. The appointment
 * picker reads its start time from orderTimeText and writes its result back there, so that text is
 * both the picker's input and its output.
 */
package com.zenmelio.jyjq.user.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.hjq.bar.TitleBar;
import com.zenmelio.jyjq.user.bean.UserOrderDetailBean;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.uilibrary.activity.UIBaseActivity;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import unnamed.ActivityUserOrderDetailBinding;
import unnamed.ImageLoader;
import unnamed.OrderDetailView;
import com.hjq.bar.OnTitleBarListener;
import unnamed.ToastHelper;
import unnamed.UserOrderDetailPresenter;

/**
 * Serves as the OrderDetailView that the presenter calls back with the loaded order, and as the
 * click listener for every row registered in initData.
 */
public class UserOrderDetailActivity extends UIBaseActivity<ActivityUserOrderDetailBinding, UserOrderDetailPresenter>
        implements View.OnClickListener, OrderDetailView {

    /** 当前订单详情 */
    public UserOrderDetailBean orderDetail;
    /** 订单ID */
    public String orderId;
    /** 订单状态字典 */
    public HashMap stateMap;
    /** 预约时间选择器 */
    public TimePickerView timePicker;
    /** 申请拨号权限的按钮, 授权后重做它的点击 */
    public View callButton;

    @Override
    public void initData() {
        super.initData();
        // The same id is passed on as the "id" extra to the state screen and the evaluate screen.
        // A missing extra leaves it null, and that null goes to loadOrderDetail as is.
        orderId = getIntent().getStringExtra("id");
        binding2.stateLayout.setOnClickListener(this);
        binding2.phoneLayout.setOnClickListener(this);
        binding2.moreLayout.setOnClickListener(this);
        binding2.peopleLayout.setOnClickListener(this);
        binding2.callServiceText.setOnClickListener(this);
        binding2.orderTimeLayout.setOnClickListener(this);
        binding2.serviceLayout.setOnClickListener(this);
        binding2.deleteLayout.setOnClickListener(this);
        binding2.copyLayout.setOnClickListener(this);

        // Codes "1" to "7" run through the order's lifecycle, from awaiting payment to completed.
        // The same codes decide row visibility and the action label in onOrderDetailLoaded.
        stateMap = new HashMap();
        stateMap.put("1", "待支付");
        stateMap.put("2", "待接单");
        stateMap.put("3", "待上门");
        stateMap.put("4", "待完工");
        stateMap.put("5", "待验收");
        stateMap.put("6", "待评价");
        stateMap.put("7", "已完成");

        // Until this load returns, orderDetail is null. The aunt, service and action rows ignore
        // clicks, and callServicePhone does nothing, while the state, time, delete and copy rows
        // still act.
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public boolean isStatusBarOverlay() {
        return true;
    }

    @Override
    public TitleBar provideTitleBar() {
        TitleBar titleBar = setupTitleBar("订单详情");
        // The right title is empty and its click handler below is empty, so the right side of the
        // bar has no action here.
        titleBar.setRightTitle("");
        titleBar.setRightTitleColor(0xFFFF6D1A);
        titleBar.setRightTitleSize(12f);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onTitleClick(TitleBar titleBar) {
                OnTitleBarListener.super.onTitleClick(titleBar);
            }

            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
            }
        });
        return titleBar;
    }

    @Override
    public ActivityUserOrderDetailBinding createBinding2() {
        return ActivityUserOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public UserOrderDetailPresenter createPresenter() {
        return new UserOrderDetailPresenter(this);
    }

    @Override
    public void onOrderDetailLoaded(BaseModel model) {
        // A null model or null data leaves the screen untouched and orderDetail stays null. Clicks
        // on the aunt, service, action and call rows read orderDetail, so they do nothing until a
        // load has succeeded.
        if (model != null && model.getData() != null) {
            orderDetail = (UserOrderDetailBean) model.getData();

            // A code missing from stateMap yields null, and setText(null) shows empty text.
            binding2.statusText.setText((CharSequence) stateMap.get(orderDetail.getState()));
            binding2.timeText.setText(orderDetail.getOperating_time());

            // 待支付与待接单隐藏服务联系人区域
            if ("1".equals(orderDetail.getState()) || "2".equals(orderDetail.getState())) {
                binding2.guestLayout.setVisibility(View.GONE);
                binding2.phoneLayout.setVisibility(View.GONE);
            } else {
                binding2.guestLayout.setVisibility(View.VISIBLE);
                binding2.phoneLayout.setVisibility(View.VISIBLE);
                binding2.peopleText.setText(orderDetail.getService().getService_name());

                String telText = "";
                // An 11-character value keeps characters 0-2 and 7-10, so the shown text is 3 + 4
                // asterisks + 4 = 11 characters. Any other length leaves telText empty, so
                // phoneText shows nothing, while callServicePhone still dials the full value.
                if (orderDetail.getService().getService_tel().length() == 11) {
                    // 电话号码打码只显示前3位和后4位，中间四位用星号代替
                    telText = orderDetail.getService().getService_tel().substring(0, 3) + "****"
                            + orderDetail.getService().getService_tel()
                                    .substring(orderDetail.getService().getService_tel().length() - 4);
                }
                SpannableString telString = new SpannableString(telText);
                SpannableString receivingTimeString = new SpannableString(orderDetail.getService().getReceivingtime());
                // One UnderlineSpan object is attached to both strings. Each Spannable keeps its
                // own 0-to-length range for it, and INCLUSIVE_INCLUSIVE extends the underline over
                // text inserted at either end.
                UnderlineSpan underlineSpan = new UnderlineSpan();
                telString.setSpan(underlineSpan, 0, telString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                receivingTimeString.setSpan(underlineSpan, 0, receivingTimeString.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                binding2.phoneText.setText(telString);
                // orderTimeText holds the text that showTimePicker parses as "yyyy-MM-dd
                // HH:mm:ss", and the value the picker writes back.
                binding2.orderTimeText.setText(receivingTimeString);
            }

            // Address and address name are joined directly, with no separator.
            binding2.addressText.setText(
                    orderDetail.getPassivityService().getAddress() + orderDetail.getPassivityService().getAddress_name());
            binding2.guestText.setText(orderDetail.getPassivityService().getName());
            binding2.guestPhoneText.setText(orderDetail.getPassivityService().getMobile());
            binding2.serviceShopText.setText(orderDetail.getServiceitems().getShop_name());
            ImageLoader.load(binding2.getRoot(), orderDetail.getServiceitems().getImage(), binding2.headImage);
            binding2.serviceTitleText.setText(orderDetail.getServiceitems().getTitle());
            binding2.serviceSubText.setText(orderDetail.getServiceitems().getCategory_name());
            binding2.servicePriceText.setText(orderDetail.getServiceitems().getPrice());
            binding2.servicePriceUnitText.setText("元/" + orderDetail.getServiceitems().getPriceunit());
            binding2.serviceMoneyText.setText(orderDetail.getServiceitems().getPrice() + "元");
            binding2.orderNumText.setText(orderDetail.getOrder_no());
            binding2.placeTimeText.setText(orderDetail.getCreatetime());

            // State "1" has no payment yet, so its payment-time row is hidden. Every other code,
            // including unknown ones, shows getPaymenttime.
            if ("1".equals(orderDetail.getState())) {
                binding2.payTimeLayout.setVisibility(View.GONE);
            } else {
                binding2.payTimeLayout.setVisibility(View.VISIBLE);
                binding2.payTimeText.setText(orderDetail.getPaymenttime());
            }

            // Any state outside "1" to "7" leaves moreText with its existing text.
            switch (orderDetail.getState()) {
                case "1":
                    // Each label names an action, but onClick acts only for state "6". Clicks in
                    // the other states change nothing.
                    binding2.moreText.setText("去付款");
                    break;
                case "2":
                case "3":
                    binding2.moreText.setText("取消订单");
                    break;
                case "4":
                case "5":
                    binding2.moreText.setText("去验收");
                    break;
                case "6":
                    binding2.moreText.setText("去评价");
                    break;
                case "7":
                    binding2.moreText.setText("再来一单");
                    break;
            }
            // These two rows read the order's top-level receivingtime and appointmenttime, while
            // orderTimeText above reads the service's receivingtime.
            binding2.receiveTimeText.setText(orderDetail.getReceivingtime());
            binding2.reservationTimeText.setText(orderDetail.getAppointmenttime());
        }
    }

    @Override
    public void onClick(View v) {
        // The state screen needs only orderId, so it opens even before the detail has loaded.
        if (v == binding2.stateLayout) {
            Intent intent = new Intent(context, UserOrderDetailStateActivity.class);
            intent.putExtra("id", orderId);
            startActivity(intent);
        } else if (v == binding2.peopleLayout && orderDetail != null) {
            Intent intent = new Intent(context, UserAuntDetailActivity.class);
            // The aunt screen receives the service user's id, not the order id.
            intent.putExtra("id", orderDetail.getService().getService_user_id());
            startActivity(intent);
        } else if (v == binding2.callServiceText) {
            // callButton is set before the permission check, so a later grant replays this branch
            // and dials service_tel.
            callButton = v;
            callServicePhone();
        } else if (v == binding2.orderTimeLayout) {
            // The picker does not need orderDetail. Its start time comes from orderTimeText alone.
            showTimePicker();
        } else if (v == binding2.serviceLayout && orderDetail != null) {
            Intent intent = new Intent(context, UserServiceDetailActivity.class);
            // 打开订单所购服务
            intent.putExtra("id", orderDetail.getServiceitems().getGoods_id());
            context.startActivity(intent);
        } else if (v == binding2.moreLayout && orderDetail != null) {

            // 仅待评价状态跳转评价界面
            switch (orderDetail.getState()) {
                case "1":
                    break;
                case "2":
                case "3":
                    break;
                case "4":
                case "5":
                    break;
                case "6":
                    // The evaluate screen gets the same order id this screen was loaded with.
                    Intent intent = new Intent(context, UserEvaluateActivity.class);
                    intent.putExtra("id", orderId);
                    context.startActivity(intent);
                    break;
                case "7":
                    break;
            }
        } else if (v == binding2.deleteLayout) {
            // Without the permission, hasCallPermission starts a request and this click is
            // dropped. A granted permission result then repeats this click.
            callButton = v;
            if (hasCallPermission()) {
                // The number is fixed in the URI and does not come from orderDetail.
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "00000000000")));
            }
        } else if (v == binding2.copyLayout) {
            // Copies whatever orderNumText shows: the order number once it has loaded, or the
            // layout's initial text before that. "Name" is only the clip's label, not pasted
            // content.
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Name", binding2.orderNumText.getText().toString());
            cm.setPrimaryClip(mClipData);
            ToastHelper.show("复制成功");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1001 matches the request code used in hasCallPermission. An empty permissions array,
        // which the platform sends when the request is interrupted, is neither grant nor refusal.
        if (requestCode == 1001 && permissions.length > 0) {
            // The grant repeats the click that asked for it, so the number it wanted is dialed.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onClick(callButton);
            } else {
                ToastHelper.show("请添加拨号权限后重试");
            }
        }
    }

    /**
     * Dials the raw service_tel (phoneText only shows the masked number); nothing before the
     * order has loaded.
     */
    public final void callServicePhone() {
        // The null check comes first, so no permission request starts before the order has loaded.
        // With the permission missing, the request starts and this call returns without dialing.
        if (orderDetail != null && hasCallPermission()) {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + orderDetail.getService().getService_tel())));
        }
    }

    /**
     * Returns true only when CALL_PHONE is already granted. Otherwise it starts a request with
     * code 1001 and returns false, so false means "asked", not "refused"; the answer arrives later
     * in onRequestPermissionsResult.
     */
    public final boolean hasCallPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CALL_PHONE }, 1001);
            return false;
        }
        return true;
    }

    public final void showTimePicker() {
        // Current time in the default zone, used as the start value when the text does not parse.
        final Calendar defaultDate = Calendar.getInstance();
        // The picker starts at the time shown in orderTimeText; empty or malformed text
        // (string2Date gives null) keeps the current time.
        Date shown = TimeUtils.string2Date(binding2.orderTimeText.getText().toString(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        if (shown != null) {
            defaultDate.setTime(shown);
        }

        // A new picker is built on each open, with all six fields from year to second selectable,
        // so a pick carries seconds like the text it replaces. Submit goes to onAppointmentPicked,
        // and scroll changes go to the empty onTimeChanged.
        timePicker = new TimePickerBuilder(this, (date, v) -> onAppointmentPicked(date, v))
                .setTimeSelectChangeListener(UserOrderDetailActivity::onTimeChanged)
                .setType(true, true, true, true, true, true)
                .setTitleText("选择预约时间")
                .setSubmitColor(0xFF04C9C2)
                .setCancelColor(0xFF04C9C2)
                .setDate(defaultDate)
                .build();
        timePicker.show();
    }

    /**
     * Receives each selection change while the picker scrolls and does nothing with it.
     */
    public static void onTimeChanged(Date date) {
    }

    private void onAppointmentPicked(Date date, View v) {
        // The pick is kept only when it lies in the future (span to now > 0 s).
        // Otherwise the text is left unchanged and a toast is shown.
        if (TimeUtils.getTimeSpanByNow(date, TimeConstants.SEC) > 0) {
            // date2String uses TimeUtils' default yyyy-MM-dd HH:mm:ss pattern, the same one
            // showTimePicker parses, so reopening the picker starts at this pick. Example: a time
            // 90 s ahead gives a span of 90 and is written; one 5 s in the past gives -5 and only
            // shows the toast.
            String text = TimeUtils.date2String(date);
            binding2.orderTimeText.setText(text);
        } else {
            ToastHelper.show("预约时间必须大于当前时间");
        }
    }

}
