/*
 * Lets the user pick a steward's body, colour and hair from three lists and save the choice. The
 * presenter loads the body and colour lists. onPersonListLoaded and onColorListLoaded mark the
 * indices saved in SPStaticUtils, and the hair list is filled from the chosen body's nested list.
 * Each item click moves the single selected flag in its list and records the index in selections;
 * a hair click also swaps the preview image. The title bar's save action writes the recorded
 * indices to the same three keys and finishes.
 */
package com.zenmelio.jyjq.user.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.hjq.bar.TitleBar;
import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.user.bean.UserStewardPersonBean;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.uilibrary.activity.UIBaseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.ColorAdapter;
import unnamed.DensityUtils;
import unnamed.HairAdapter;
import unnamed.PersonAdapter;
import unnamed.SpaceItemDecoration;
import unnamed.StewardPersonBinding;
import unnamed.StewardPersonPresenter;
import unnamed.StewardPersonView;
import com.hjq.bar.OnTitleBarListener;

public class UserStewardCreatePersonActivity extends UIBaseActivity<StewardPersonBinding, StewardPersonPresenter> implements View.OnClickListener, StewardPersonView {
    /**
     * Raw map of the indices picked in this session, under the keys position, color and hair. The
     * values are boxed Integers, which the casts on save unbox. A key that is absent means the
     * user never touched that list.
     */
    public HashMap selections = new HashMap();
    public List<UserStewardPersonBean> personList = new ArrayList<>();
    public List<UserStewardPersonBean> colorList = new ArrayList<>();
    /**
     * Cleared and refilled in place from the selected body's nested list, so its contents change
     * with every body pick.
     */
    public List<UserStewardPersonBean> hairList = new ArrayList<>();
    public PersonAdapter personAdapter;
    public ColorAdapter colorAdapter;
    public HairAdapter hairAdapter;

    @Override
    public void initData() {
        super.initData();
        binding.getRoot().setBackgroundResource(R.mipmap.bg_top_theme);
        binding2.rvPerson.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        personAdapter = new PersonAdapter(personList);
        binding2.rvPerson.setAdapter(personAdapter);
        personAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<UserStewardPersonBean>() {
            @Override
            public void onItemClick(UserStewardPersonBean item, int position) {
                // Clearing every flag before setting one keeps exactly one body marked.
                for (int i = 0; i < personList.size(); i++) {
                    personList.get(i).setSelected(false);
                }
                personList.get(position).setSelected(true);
                selections.put("position", position);
                personAdapter.notifyDataSetChanged();
                hairList.clear();
                hairList.addAll(item.getStewardPersonList());
                // Picking a body resets the hair list to that body's variants and marks the first
                // one (also in selections and the preview). An empty variant list throws here.
                for (int i = 0; i < hairList.size(); i++) {
                    hairList.get(i).setSelected(false);
                }
                hairList.get(0).setSelected(true);
                selections.put("hair", 0);
                // The preview goes back to the first hair image whichever body was picked.
                binding2.ivPerson.setImageResource(R.mipmap.user_steward_edit_people1);
                hairAdapter.notifyDataSetChanged();
            }
        });
        binding2.rvColor.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter(colorList);
        binding2.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<UserStewardPersonBean>() {
            @Override
            public void onItemClick(UserStewardPersonBean item, int position) {
                for (int i = 0; i < colorList.size(); i++) {
                    colorList.get(i).setSelected(false);
                }
                // A colour pick only changes the highlight and the recorded index; the preview
                // image is not changed.
                colorList.get(position).setSelected(true);
                selections.put("color", position);
                colorAdapter.notifyDataSetChanged();
            }
        });
        // Three columns, so hair positions 0 to 2 fill the first row.
        binding2.rvHair.setLayoutManager(new GridLayoutManager(context, 3));
        binding2.rvHair.addItemDecoration(new SpaceItemDecoration(3, DensityUtils.dp2px(context, 8), DensityUtils.dp2px(context, 0)));
        hairAdapter = new HairAdapter(hairList);
        binding2.rvHair.setAdapter(hairAdapter);
        hairAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<UserStewardPersonBean>() {
            @Override
            public void onItemClick(UserStewardPersonBean item, int position) {
                for (int i = 0; i < hairList.size(); i++) {
                    hairList.get(i).setSelected(false);
                }
                hairList.get(position).setSelected(true);
                selections.put("hair", position);
                // Positions 0, 1 and 2 map to people1, people3 and people2 in that order. A higher
                // position is still recorded but leaves the preview as it is.
                if (position == 0) {
                    binding2.ivPerson.setImageResource(R.mipmap.user_steward_edit_people1);
                } else if (position == 1) {
                    binding2.ivPerson.setImageResource(R.mipmap.user_steward_edit_people3);
                } else if (position == 2) {
                    binding2.ivPerson.setImageResource(R.mipmap.user_steward_edit_people2);
                }
                hairAdapter.notifyDataSetChanged();
            }
        });

        // Requested last, after all three adapters exist, because the load callbacks notify them.
        presenter.requestPersonList();
        presenter.requestColorList();
    }

    @Override
    public TitleBar provideTitleBar() {
        // The right title works as the save button. onRightClick writes the choices and then
        // closes the screen, while the left click behaves like back and saves nothing.
        TitleBar titleBar = setupTitleBar("");
        titleBar.setRightTitle("保存");
        titleBar.setRightTitleColor(Color.BLACK);
        titleBar.setRightTitleStyle(1);
        titleBar.setRightTitleSize(16);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onRightClick(TitleBar titleBar) {
                // 未选择的项保留已保存的值
                if (selections.get("position") != null) {
                    // The cast unboxes the stored Integer. These keys match the ones read in the
                    // load callbacks.
                    SPStaticUtils.put("sp_steward_position", (int) selections.get("position"));
                }
                if (selections.get("color") != null) {
                    SPStaticUtils.put("sp_steward_color", (int) selections.get("color"));
                }
                if (selections.get("hair") != null) {
                    SPStaticUtils.put("sp_steward_hair", (int) selections.get("hair"));
                }
                finish();
            }

            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }
        });
        return titleBar;
    }

    @Override
    public StewardPersonBinding createBinding2() {
        return StewardPersonBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public StewardPersonPresenter createPresenter() {
        return new StewardPersonPresenter(this);
    }

    @Override
    public @ColorRes
    int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public boolean isStatusBarOverlay() {
        return true;
    }

    @Override
    public void onColorListLoaded(BaseModel model) {
        colorList.clear();
        colorList.addAll((Collection<? extends UserStewardPersonBean>) model.getData());
        // The saved colour index (default 0) is marked on the freshly filled list. A saved index
        // past the end, e.g. 5 for a 3-item list, throws IndexOutOfBoundsException, and so does an
        // empty list.
        colorList.get(SPStaticUtils.getInt("sp_steward_color", 0)).setSelected(true);
        colorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPersonListLoaded(BaseModel model) {
        personList.clear();
        personList.addAll((Collection<? extends UserStewardPersonBean>) model.getData());
        // The saved body index (default 0) is marked the same way, and an out-of-range index or an
        // empty list throws here too.
        personList.get(SPStaticUtils.getInt("sp_steward_position", 0)).setSelected(true);
        personAdapter.notifyDataSetChanged();
        hairList.clear();
        // Hair options come from the saved body. The saved hair index is then applied to that list.
        hairList.addAll(((UserStewardPersonBean) (((List) model.getData()).get(SPStaticUtils.getInt("sp_steward_position", 0)))).getStewardPersonList());
        int position = SPStaticUtils.getInt("sp_steward_hair", 0);
        // The saved hair index is applied to the hair list of whichever body loads, so it must lie
        // within that list or this throws.
        hairList.get(position).setSelected(true);
        hairAdapter.notifyDataSetChanged();
        // Same position-to-image mapping as the hair click handler, so the two must be changed
        // together.
        if (position == 0) {
            binding2.ivPerson.setImageResource(R.mipmap.user_steward_edit_people1);
        } else if (position == 1) {
            binding2.ivPerson.setImageResource(R.mipmap.user_steward_edit_people3);
        } else if (position == 2) {
            binding2.ivPerson.setImageResource(R.mipmap.user_steward_edit_people2);
        }
    }
}
