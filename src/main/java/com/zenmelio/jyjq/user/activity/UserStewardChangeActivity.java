/*
 * Lets the user pick a steward figure from a horizontal list and saves the chosen position under
 * "sp_steward_person". The result of `loadPersons` arrives in `showPersons`, which refills the
 * list and re-marks the stored position. A tap moves the selected flag to one item and updates the
 * preview image. Confirm stores `selectedIndex` and closes the screen; cancel closes without
 * saving.
 */
package com.zenmelio.jyjq.user.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.hjq.bar.TitleBar;
import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.user.bean.UserStewardPersonBean;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.uilibrary.activity.UIBaseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.StewardPersonAdapter;
import unnamed.StewardPersonPresenter;
import unnamed.StewardPersonView;
import unnamed.UserStewardChangeBinding;

public class UserStewardChangeActivity extends UIBaseActivity<UserStewardChangeBinding, StewardPersonPresenter> implements View.OnClickListener, StewardPersonView {
    public StewardPersonAdapter personAdapter;
    public List<UserStewardPersonBean> personList = new ArrayList<>();
    /**
     * Position in `personList`, not an id. It is saved as-is on confirm, so it only points at the
     * same figure if the next load returns the same order.
     */
    public int selectedIndex;

    @Override
    public UserStewardChangeBinding createBinding2() {
        return UserStewardChangeBinding.inflate(getLayoutInflater());
    }

    @Override
    public StewardPersonPresenter createPresenter() {
        return new StewardPersonPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        binding.getRoot().setBackgroundResource(R.mipmap.bg_top_theme);
        binding2.rlvStewardChangePerson.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        personAdapter = new StewardPersonAdapter(personList);
        binding2.rlvStewardChangePerson.setAdapter(personAdapter);
        personAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<UserStewardPersonBean>() {
            @Override
            public void onItemClick(UserStewardPersonBean data, int position) {
                // All flags are cleared first so exactly one item ends up selected after the tap.
                for (int i = 0; i < personList.size(); i++) {
                    personList.get(i).setSelected(false);
                }
                personList.get(position).setSelected(true);
                selectedIndex = position;
                // `getImgUrl` is used directly as an image resource id here.
                binding2.ivStewardChange.setImageResource(data.getImgUrl());
                personAdapter.notifyDataSetChanged();
            }
        });
        binding2.layoutStewardChangeCancle.setOnClickListener(this);
        binding2.layoutStewardChangeSure.setOnClickListener(this);

        presenter.loadPersons();
    }

    @Override
    public TitleBar provideTitleBar() {
        return setupTitleBar("更换形象");
    }

    @Override
    public void onClick(View view) {
        if (view == binding2.layoutStewardChangeCancle) {
            finish();
        } else if (view == binding2.layoutStewardChangeSure) {
            SPStaticUtils.put("sp_steward_person", selectedIndex);
            finish();
        }
    }

    @Override
    public void showPersons(BaseModel model) {
        personList.clear();
        // The data is cast unchecked, and the model and its data must be non-null here; unlike the
        // service list, nothing is checked.
        personList.addAll((Collection<? extends UserStewardPersonBean>) model.getData());
        // A stored index at or beyond the new list size (or an empty list) marks no item.
        selectedIndex = SPStaticUtils.getInt("sp_steward_person", 0);
        // For example, a stored 2 with three items selects the third. A stored 3 with three items
        // selects nothing, but `selectedIndex` stays 3 and is saved again if the user confirms
        // without tapping.
        if (selectedIndex < personList.size()) {
            personList.get(selectedIndex).setSelected(true);
            binding2.ivStewardChange.setImageResource(personList.get(selectedIndex).getImgUrl());
        }
        personAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isStatusBarOverlay() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    /**
     * Load errors are ignored, so the list keeps whatever it last showed.
     */
    @Override
    public void showError(BaseModel model) {
    }
}
