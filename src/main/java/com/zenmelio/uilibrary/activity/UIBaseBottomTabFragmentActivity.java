package com.zenmelio.uilibrary.activity;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.navigation.NavigationBarView;
import com.hjq.bar.TitleBar;
import com.zenmelio.libbase.network.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.TabActivityBinding;

/**
 * Bottom-tab screen. Menu item order must match the fragment list order, because the tab index is
 * the ViewPager position.
 */
public abstract class UIBaseBottomTabFragmentActivity<P extends BasePresenter> extends UIBaseActivity<TabActivityBinding, P> {

    private List<Fragment> fragments = new ArrayList<>();

    private HashMap<MenuItem, Integer> tabIndexMap = new HashMap<>();

    @Override
    public TitleBar provideTitleBar() {
        return  null;
    }

    @Override
    public void initData() {
        // The navigation must be set up before the adapter, because tabIndexMap is filled there.
        setupBottomNavigation();

        fragments.clear();
        // The list is replaced by the subclass result; the clear() only affects the old list.
        fragments = createTabFragments();

        binding2.viewPager.setAdapter(new UIBaseBottomTabFragmentActivity.FragmentAdapter(getSupportFragmentManager(), getLifecycle()));
        //禁止滑动
        binding2.viewPager.setUserInputEnabled(false);
        // 预加载页面数量为 -1，即使用默认值
        binding2.viewPager.setOffscreenPageLimit(-1);
    }

    // 创建 fragment 列表
    public abstract List<Fragment> createTabFragments();

    /**
     * 传入 menu XML 文件资源 ID
     */
    public abstract int getMenuRes();

    // 选中元素的文本外观
    public abstract int getActiveTextAppearance();

    // 未选中元素的文本外观
    public abstract int getInactiveTextAppearance();

    public void setupBottomNavigation() {
        // 采用 menu 资源文件的方式配置元素
        binding2.bottomNavigation.inflateMenu(getMenuRes());

        // 设置选中元素时文本的外观样式
        binding2.bottomNavigation.setItemTextAppearanceActive(getActiveTextAppearance());
        // 设置未选中元素时文本的外观样式
        binding2.bottomNavigation.setItemTextAppearanceInactive(getInactiveTextAppearance());

        // Each menu item is mapped to its position. A fragment list shorter than the menu would
        // fail when the extra tab is selected.
        for (int i = 0; i < binding2.bottomNavigation.getMenu().size(); i++) {
            tabIndexMap.put(binding2.bottomNavigation.getMenu().getItem(i), i);
        }

        // 设置 ItemIcon 不使用着色
        binding2.bottomNavigation.setItemIconTintList(null);
        // 设置元素点击事件监听器
        binding2.bottomNavigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // 通过 MenuItem 找到对应的 fragment 索引，并进行切换
                binding2.viewPager.setCurrentItem(tabIndexMap.get(item), false); // 切换到对应的 fragment
                return true; // 返回 true 表示事件已被处理
            }
        });
    }

    /**
     * ViewPage 适配器
     */
    public class FragmentAdapter extends FragmentStateAdapter {

        public FragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @Override
        public Fragment createFragment(int position) {
            // A new instance each time: the adapter may drop a page's fragment once the page is left,
            // and asks for a fresh one when the page returns.
            return createTabFragments().get(position);  // 返回 fragment 实例
        }

        @Override
        public int getItemCount() {
            return fragments.size();  // 动态设置页面数量
        }
    }

    @Override
    public TabActivityBinding createBinding2() {
        return TabActivityBinding.inflate(getLayoutInflater());
    }


}
