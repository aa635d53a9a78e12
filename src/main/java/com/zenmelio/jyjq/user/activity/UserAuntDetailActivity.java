/*
 * Shows a caregiver's profile, passed in the launching intent, above a horizontal list of that
 * caregiver's service types, with the selected type's items listed vertically below. initView
 * reads the "data" and "id" extras, fills the header, wires the listeners and toolbar, builds both
 * lists, and only then asks the presenter to load services for serviceId. The presenter answers
 * through onServiceItemLoaded, which fills serviceTypes. Tapping a type moves the selection and
 * refills serviceItems from that type's nested items. Tapping an item opens
 * UserServiceDetailActivity. Both lists are changed in place with clear and addAll, never
 * reassigned, and each change is followed by notifyDataSetChanged.
 */
package com.zenmelio.jyjq.user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.TitleBar;
import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.user.bean.OrderMapAuntInfoBean;
import com.zenmelio.jyjq.user.bean.UserAuntServiceItemBean;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.uilibrary.activity.UIBaseActivity;
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheetItemView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.UserAuntDetailBinding;
import unnamed.UserAuntDetailPresenter;
import unnamed.ServiceItemAdapter;
import unnamed.ServiceTypeAdapter;
import unnamed.UserAuntDetailView;
import unnamed.DensityUtils;

/**
 * 用户阿姨详情
 */
public class UserAuntDetailActivity extends UIBaseActivity<UserAuntDetailBinding, UserAuntDetailPresenter> implements View.OnClickListener, UserAuntDetailView {
    /**
     * Service types shown in the horizontal list. They are replaced only by a non-empty load
     * result, and after any selection exactly one entry is flagged as selected.
     */
    public List<UserAuntServiceItemBean> serviceTypes = new ArrayList();
    public ServiceTypeAdapter serviceTypeAdapter;
    /**
     * Items of the currently selected type, copied from that type's getItem() list each time the
     * selection changes.
     */
    public List serviceItems = new ArrayList();
    public ServiceItemAdapter serviceItemAdapter;
    /**
     * The "id" extra. It is the key passed to the presenter's load and is forwarded as
     * "service_id" when an item is opened.
     */
    public String serviceId;
    /**
     * Null when the "data" extra is missing, in which case the header views keep their layout
     * defaults.
     */
    public OrderMapAuntInfoBean auntInfo;

    @Override
    public boolean isStatusBarOverlay() {
        return true;
    }

    @Override
    public TitleBar provideTitleBar() {
        return null;
    }

    @Override
    public UserAuntDetailBinding createBinding2() {
        return UserAuntDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public UserAuntDetailPresenter createPresenter() {
        return new UserAuntDetailPresenter(this);
    }


    @Override
    public void initView() {
        super.initView();
        auntInfo = (OrderMapAuntInfoBean) getIntent().getSerializableExtra("data");
        serviceId = getIntent().getStringExtra("id");
        if (auntInfo != null) {
            ImageLoader.load(binding2.getRoot(), auntInfo.getAvatar(), R.mipmap.user_aunt_detail_top, binding2.ivAvatar);
            binding2.tvNickname.setText(auntInfo.getNickname());
            binding2.tvDistance.setText(auntInfo.getDistance());
            binding2.tvProfile.setText(auntInfo.getProfile());
            // A gender value of 0 shows "女". Any other value, such as 1 or 2, shows "男".
            binding2.tvGender.setText(auntInfo.getGender() == 0 ? "女" : "男");
        }
        binding2.ivBack.setOnClickListener(this);
        // The collect checkbox only shows a tip dialog matching its new state. Checking it shows
        // "收藏成功！" and unchecking it shows "已取消收藏".
        binding2.cbCollect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    DialogLoader.getInstance().showTipDialog(
                            context,
                            "提示",
                            "收藏成功！",
                            "确认"
                    );
                } else {
                    DialogLoader.getInstance().showTipDialog(
                            context,
                            "提示",
                            "已取消收藏",
                            "确认"
                    );
                }

            }
        });
        binding2.ivShare.setOnClickListener(this);
        // Any existing action bar is hidden first, and then the layout's own toolbar is installed
        // as the support action bar.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        setSupportActionBar(binding2.toolbar);

        // The title is emptied and made transparent in both expanded and collapsed states, so no
        // title text ever shows. The scrim turns the toolbar white once it collapses.
        binding2.collapsingToolbar.setTitle("");
        binding2.collapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT);
        binding2.collapsingToolbar.setCollapsedTitleTextColor(Color.TRANSPARENT);
        binding2.collapsingToolbar.setContentScrimColor(getResources().getColor(R.color.white));

        binding2.rvServiceType.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        serviceTypeAdapter = new ServiceTypeAdapter(serviceTypes);
        // Puts a 10dp gap between the horizontal type entries. The item list below uses 16dp.
        binding2.rvServiceType.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL, DensityUtils.dp2px(context, 10f), 0));
        binding2.rvServiceType.setAdapter(serviceTypeAdapter);
        serviceTypeAdapter.setOnItemClickListener((item, position) -> selectServiceType(item, position));

        binding2.rvServiceItem.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is turned off so the item list moves with the surrounding scrolling
        // layout instead of scrolling on its own.
        binding2.rvServiceItem.setNestedScrollingEnabled(false);
        serviceItemAdapter = new ServiceItemAdapter(serviceItems);
        binding2.rvServiceItem.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, DensityUtils.dp2px(context, 16), 0));
        binding2.rvServiceItem.setAdapter(serviceItemAdapter);
        serviceItemAdapter.setOnItemClickListener((item, position) -> openServiceDetail(item, position));

        // Runs last because the load result notifies both adapters, which must already exist.
        // serviceId is null if the "id" extra was absent.
        presenter.loadServiceItem(serviceId);
    }

    /**
     * Clears every flag and then sets the tapped position, so exactly one type is selected. The
     * position is used, not the bean argument. For example, tapping position 2 of three types
     * leaves 0 and 1 unselected and 2 selected, and the item list then holds type 2's items only.
     */
    private void selectServiceType(UserAuntServiceItemBean bean, int position) {
        for (UserAuntServiceItemBean item : serviceTypes) {
            item.setSelected(false);
        }
        serviceTypes.get(position).setSelected(true);
        serviceTypeAdapter.notifyDataSetChanged();
        serviceItems.clear();
        serviceItems.addAll(serviceTypes.get(position).getItem());
        serviceItemAdapter.notifyDataSetChanged();
    }

    private void openServiceDetail(UserAuntServiceItemBean.ItemBean bean, int position) {
        Intent intent = new Intent(context, UserServiceDetailActivity.class);
        intent.putExtra("id", bean.getId());
        intent.putExtra("service_id", serviceId);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Matches the clicked view by identity against the two views that registered this
        // listener.
        if (v == binding2.ivBack) {
            finish();
        } else if (v == binding2.ivShare) {
            showShareSheet();
        }
    }

    /**
     * 分享列表
     */
    public final void showShareSheet() {
        // Builds a three-entry grid sheet tagged 0, 1 and 2. Any tap dismisses the sheet and shows
        // the same toast.
        new BottomSheet.BottomGridSheetBuilder(this)
                .addItem(R.mipmap.user_login_wechat, "分享到微信", 0, 0)
                .addItem(R.mipmap.user_login_sina, "分享到微博", 1, 0)
                .addItem(R.mipmap.user_login_qq, "分享到QQ", 2, 0)
                .setOnSheetItemClickListener(new BottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(BottomSheet dialog, BottomSheetItemView itemView) {
                        dialog.dismiss();
                        int tag = (int) itemView.getTag();
                        ToastUtils.showLong("分享成功");
                    }
                }).build().show();
    }

    @Override
    public void onServiceItemLoaded(BaseModel bean) {
        // getData() is cast to a raw Collection, so the result is expected to be a list of
        // UserAuntServiceItemBean. A null model or null data leaves both lists unchanged.
        if (bean != null && bean.getData() != null && !((Collection) bean.getData()).isEmpty()) {
            serviceTypes.clear();
            serviceTypes.addAll((Collection) bean.getData());
            // Only a non-empty result is applied. The first type is selected by default and its
            // items shown.
            serviceTypes.get(0).setSelected(true);
            serviceTypeAdapter.notifyDataSetChanged();
            serviceItems.clear();
            serviceItems.addAll(serviceTypes.get(0).getItem());
            serviceItemAdapter.notifyDataSetChanged();
        }
    }
}
