/*
 * Shows an order's progress as a list of seven fixed steps, from placing the order to evaluation.
 * initData takes the order id from the "id" extra, binds an OrderStateAdapter to the stateNodes
 * list and asks the presenter to load. showOrderStates rebuilds the seven nodes from the loaded
 * data and swaps them into that same list. Most steps count as finished when their timestamp is
 * non-empty, and most unfinished steps switch to a pending label.
 */
package com.zenmelio.jyjq.user.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.bar.TitleBar;
import com.zenmelio.jyjq.user.bean.OrderStateBean;
import com.zenmelio.jyjq.user.bean.OrderStateNodeBean;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.uilibrary.activity.UIBaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUserOrderDetailStateBinding;
import unnamed.OrderStateAdapter;
import unnamed.OrderStateView;
import unnamed.UserOrderDetailStatePresenter;

public class UserOrderDetailStateActivity
        extends UIBaseActivity<ActivityUserOrderDetailStateBinding, UserOrderDetailStatePresenter>
        implements OrderStateView, View.OnClickListener {

    /** 进度节点数据 */
    public List stateNodes = new ArrayList();
    /** 节点进度适配器 */
    public OrderStateAdapter stateAdapter;
    /** 订单ID */
    public String orderId;

    @Override
    public void initData() {
        super.initData();
        orderId = getIntent().getStringExtra("id");
        binding2.stateRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding2.stateRecycler.setNestedScrollingEnabled(false);
        // The adapter holds this stateNodes instance and the order id. showOrderStates refills the
        // list in place, so reassigning the field would leave the adapter showing the old list.
        stateAdapter = new OrderStateAdapter(stateNodes, orderId);
        binding2.stateRecycler.setAdapter(stateAdapter);

        // orderId is read first because both the adapter and this load use it.
        presenter.loadStates(orderId);
    }

    @Override
    public boolean isStatusBarOverlay() {
        return true;
    }

    @Override
    public TitleBar provideTitleBar() {
        return setupTitleBar("订单跟踪");
    }

    @Override
    public ActivityUserOrderDetailStateBinding createBinding2() {
        return ActivityUserOrderDetailStateBinding.inflate(getLayoutInflater());
    }

    @Override
    public UserOrderDetailStatePresenter createPresenter() {
        return new UserOrderDetailStatePresenter(this);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showOrderStates(BaseModel model) {
        // Nodes are built in a fresh list, so a null model or null data still yields seven steps
        // with only their default labels set.
        List nodes = new ArrayList();

        // Entry i is the default label for step i. The loop and every later get(0) to get(6)
        // depend on exactly seven entries.
        String[] stateTextArray = new String[] { "下单", "订单已付款", "服务者接单", "上门服务", "服务结束", "雇主已验收", "已评价" };

        for (int i = 0; i < 7; i++) {
            OrderStateNodeBean stateNode = new OrderStateNodeBean();
            stateNode.setState(stateTextArray[i]);
            nodes.add(stateNode);
        }

        if (model != null && model.getData() != null) {
            OrderStateBean orderState = (OrderStateBean) model.getData();
            ((OrderStateNodeBean) nodes.get(0)).setTime(orderState.getCreatetime());
            ((OrderStateNodeBean) nodes.get(0)).setFinish(!TextUtils.isEmpty(orderState.getCreatetime()));
            ((OrderStateNodeBean) nodes.get(1)).setFinish(!TextUtils.isEmpty(orderState.getPaymenttime()));
            ((OrderStateNodeBean) nodes.get(1)).setTime(orderState.getPaymenttime());

            if (TextUtils.isEmpty(orderState.getPaymenttime())) {
                ((OrderStateNodeBean) nodes.get(1)).setState("待付款");
            }

            ((OrderStateNodeBean) nodes.get(2)).setFinish(!TextUtils.isEmpty(orderState.getReceivingtime()));
            ((OrderStateNodeBean) nodes.get(2)).setTime(orderState.getReceivingtime());

            if (TextUtils.isEmpty(orderState.getReceivingtime())) {
                ((OrderStateNodeBean) nodes.get(2)).setState("待接单");
            }

            ((OrderStateNodeBean) nodes.get(3)).setFinish(!TextUtils.isEmpty(orderState.getCalltime()));
            ((OrderStateNodeBean) nodes.get(3)).setTime(orderState.getCalltime());

            // A non-empty call_content becomes the single picture of step 3. An empty one gives an
            // empty list rather than none.
            List pictureList = new ArrayList();

            if (!TextUtils.isEmpty(orderState.getCall_content())) {
                pictureList.add(orderState.getCall_content());
            }

            ((OrderStateNodeBean) nodes.get(3)).setPicture(pictureList);

            if (TextUtils.isEmpty(orderState.getCalltime())) {
                ((OrderStateNodeBean) nodes.get(3)).setState("待上门");
            }

            ((OrderStateNodeBean) nodes.get(4)).setFinish(!TextUtils.isEmpty(orderState.getEnd_servicetime()));
            ((OrderStateNodeBean) nodes.get(4)).setTime(orderState.getEnd_servicetime());

            // A new list is made so step 4 does not share step 3's picture list.
            pictureList = new ArrayList();

            if (!TextUtils.isEmpty(orderState.getEnd_content())) {
                pictureList.add(orderState.getEnd_content());
            }

            ((OrderStateNodeBean) nodes.get(4)).setPicture(pictureList);

            if (TextUtils.isEmpty(orderState.getEnd_servicetime())) {
                ((OrderStateNodeBean) nodes.get(4)).setState("待完工");
            }

            ((OrderStateNodeBean) nodes.get(5)).setFinish(!TextUtils.isEmpty(orderState.getAcceptance_checktime()));
            ((OrderStateNodeBean) nodes.get(5)).setTime(orderState.getAcceptance_checktime());

            if (TextUtils.isEmpty(orderState.getAcceptance_checktime())) {
                ((OrderStateNodeBean) nodes.get(5)).setState("待验收");
            }

            ((OrderStateNodeBean) nodes.get(6)).setFinish(!TextUtils.isEmpty(orderState.getId()));
            ((OrderStateNodeBean) nodes.get(6)).setShowButton(!TextUtils.isEmpty(orderState.getAcceptance_checktime()));

            if (TextUtils.isEmpty(orderState.getId())) {
                ((OrderStateNodeBean) nodes.get(6)).setState("待评价");
            }
        }

        // Clearing and refilling the shared list, then calling notifyDataSetChanged, redraws every
        // row at once.
        stateNodes.clear();
        stateNodes.addAll(nodes);
        stateAdapter.notifyDataSetChanged();
    }
}
