/*
 * Builds the mine tab from UserTabThreeBinding without any network request. It sends clicks from
 * eight views to one handler and fills a two-column grid with recommended goods made from the
 * fixed GOODS table. The settings icon, the feedback text and the steward text each open their own
 * activity. Every other registered view is an order entry and opens UserOrderListActivity with a
 * status extra chosen by which view was tapped. initView reads the binding and context fields
 * inherited from BaseMvpFragment, so it depends on both being set before it runs.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.user.activity.UserOrderListActivity;
import com.zenmelio.jyjq.user.activity.UserStewardCreateActivity;
import com.zenmelio.jyjq.user.bean.UserMineBean;
import com.zenmelio.libbase.network.BasePresenter;
import com.zenmelio.uilibrary.activity.FeedBackActivity;
import com.zenmelio.uilibrary.activity.MinSettingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的: 设置、订单入口、意见反馈、AI管家、推荐商品 (本地数据)
 */
public class UserTabFragmentThree extends BaseMvpFragment<UserTabThreeBinding, BasePresenter> implements View.OnClickListener {
    /** 标题, 价格, 角标 */
    public static final String[][] GOODS = {{"日常保洁 2小时", "100", "热卖"}, {"家电清洗", "128", ""},
            {"深度保洁", "298", "新品"}, {"管道疏通", "80", ""}};

    @Override
    public UserTabThreeBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToParent false, so this call never adds the root view to container
        // itself.
        return UserTabThreeBinding.inflate(inflater, container, false);
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null: no code in this fragment calls a presenter.
        return null;
    }

    @Override
    public void initView() {
        // The fragment is the one listener for all eight views, and onClick tells them apart by
        // comparing the clicked View with the binding fields.
        binding.ivSetting.setOnClickListener(this);
        binding.orderAll.setOnClickListener(this);
        binding.orderObligation.setOnClickListener(this);
        binding.orderReservation.setOnClickListener(this);
        binding.orderDoor.setOnClickListener(this);
        binding.orderService.setOnClickListener(this);
        binding.tvFeedback.setOnClickListener(this);
        binding.tvSteward.setOnClickListener(this);
        // The bean only carries the list here: it is filled locally and read straight back with
        // getRecommendGoods for the adapter.
        UserMineBean mine = new UserMineBean();
        List<UserMineBean.RecommendGood> goods = new ArrayList<>();
        // One RecommendGood per GOODS row, in table order, with index 0 as title, 1 as price and 2
        // as mark; the mark is the empty string for the second and fourth rows.
        for (String[] row : GOODS) {
            UserMineBean.RecommendGood good = new UserMineBean.RecommendGood();
            // Every item gets the same image, given as the string form of an android.resource URI
            // built from the package name and the mipmap's integer id.
            good.setImgUrl("android.resource://com.zenmelio.jyjq/" + R.mipmap.ic_mine_list_item);
            good.setTitle(row[0]);
            good.setPrice(row[1]);
            good.setMark(row[2]);
            goods.add(good);
        }
        mine.setRecommendGoods(goods);
        // Two columns, so the four GOODS rows show as a 2 by 2 grid.
        binding.mineList.setLayoutManager(new GridLayoutManager(context, 2));
        // The list sits inside the ScrollView root of UserTabThreeBinding; with nested scrolling
        // off, the outer ScrollView carries the scroll rather than the RecyclerView.
        binding.mineList.setNestedScrollingEnabled(false);
        binding.mineList.setAdapter(new UserMineAdapter(mine.getRecommendGoods()));
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivSetting) {
            // On this path the service extra is always false.
            startActivity(new Intent(context, MinSettingActivity.class).putExtra("service", false));
        } else if (v == binding.tvFeedback) {
            startActivity(new Intent(context, FeedBackActivity.class));
        } else if (v == binding.tvSteward) {
            startActivity(new Intent(context, UserStewardCreateActivity.class));
        } else {
            // 订单入口 -> 订单列表 (status: "" 全部, 1 待付款, 2 待接单, 3 待上门, 6 待评价/售后)
            String status = v == binding.orderObligation ? "1" : v == binding.orderReservation ? "2"
                    : v == binding.orderDoor ? "3" : v == binding.orderService ? "6" : "";
            // orderAll matches none of the four tests and falls through to the empty status; for
            // example, tapping orderDoor sends "3".
            startActivity(new Intent(context, UserOrderListActivity.class).putExtra("status", status));
        }
    }
}
