/*
 * Shows a "new user exclusive" screen. presenter.loadData(1) fetches a list, and showNewPeople
 * copies it into the adapter's backing list. That reply also starts a CountdownHelper whose ticks
 * call updateCountdown, which redraws seven digit views from remainingSeconds. The three claim
 * buttons only show a confirmation dialog. The countdown exists only after the first reply, which
 * is why onDestroy checks it for null.
 */
package com.zenmelio.jyjq.user.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.bar.TitleBar;
import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.user.bean.NewPeopleListBean;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.uilibrary.activity.UIBaseActivity;
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration;
import com.xuexiang.xui.widget.dialog.DialogLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.CountdownHelper;
import unnamed.DensityUtils;
import unnamed.UserNewPeopleAdapter;
import unnamed.UserNewPeopleBinding;
import unnamed.UserNewPeoplePresenter;
import unnamed.UserNewPeopleView;

/**
 * 新人专属
 */
public class UserNewPeopleActivity extends UIBaseActivity<UserNewPeopleBinding, UserNewPeoplePresenter> implements View.OnClickListener,UserNewPeopleView {

    /**
     * 2 * 24 * 60 * 60 = 172800 seconds, which is two days. remainingSeconds starts from this
     * value.
     */
    public final long totalSeconds = 2 * 24 * 60 * 60;
    public long remainingSeconds = totalSeconds;
    public CountdownHelper countdown;
    public UserNewPeopleAdapter adapter;
    public List items = new ArrayList<>();

    @Override
    public boolean isStatusBarOverlay() {
        return true;
    }

    @Override
    public int getBackgroundRes() {
        // Besides returning the background image, this paints the title bar white each time the
        // base class asks for the background.
        binding.titleBar.setBackgroundColor(Color.WHITE);
        return R.mipmap.bg_new_people_top_bar;
    }

    @Override
    public UserNewPeopleBinding createBinding2() {
        return UserNewPeopleBinding.inflate(getLayoutInflater());
    }

    @Override
    public UserNewPeoplePresenter createPresenter() {
        return new UserNewPeoplePresenter(this);
    }

    @Override
    public TitleBar provideTitleBar() {
        return setupTitleBar("新人专属");
    }

    @Override
    public void initData() {
        super.initData();
        binding2.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding2.recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, DensityUtils.dp2px(context, 8f), 0));
        adapter = new UserNewPeopleAdapter(items);
        binding2.recyclerView.setAdapter(adapter);
        // Clicks are forwarded to onItemSelected, whose body is empty, so tapping a row has no
        // effect.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                onItemSelected((NewPeopleListBean) item, position);
            }

            public void onItemSelected(NewPeopleListBean item, int position) {
            }
        });
        presenter.loadData(1);
        binding2.btnClaim1.setOnClickListener(this);
        binding2.btnClaim2.setOnClickListener(this);
        binding2.btnClaim3.setOnClickListener(this);
    }


    private void updateCountdown() {
        // The value is decremented before it is shown, so the first tick displays 172799. When the
        // value reaches 0, the timer is cancelled, but this tick still renders.
        remainingSeconds -= 1;
        if (remainingSeconds <= 0) {
            countdown.cancel();
        }
        String formattedTime = countdown.format(remainingSeconds);
        // Reads the first seven characters of format's result, one per digit view. A shorter
        // string throws StringIndexOutOfBoundsException.
        binding2.digit1.setText(String.valueOf(formattedTime.charAt(0)));
        binding2.digit2.setText(String.valueOf(formattedTime.charAt(1)));
        binding2.digit3.setText(String.valueOf(formattedTime.charAt(2)));
        binding2.digit4.setText(String.valueOf(formattedTime.charAt(3)));
        binding2.digit5.setText(String.valueOf(formattedTime.charAt(4)));
        binding2.digit6.setText(String.valueOf(formattedTime.charAt(5)));
        binding2.digit7.setText(String.valueOf(formattedTime.charAt(6)));
    }

    @Override
    public void showNewPeople(BaseModel response) {
        items.clear();
        items.addAll((Collection) response.getData());
        adapter.notifyDataSetChanged();
        // Every tick the helper delivers runs updateCountdown, which changes both remainingSeconds
        // and the digit views.
        countdown = new CountdownHelper(0, 1000, () -> updateCountdown());
        countdown.start();
    }

    @Override
    public void onClick(View view) {
        // The clicked view is compared by identity with the three bound buttons, so any other view
        // is ignored.
        if (view ==binding2.btnClaim1 || view ==binding2.btnClaim2 || view ==binding2.btnClaim3) {
            DialogLoader.getInstance().showConfirmDialog(this, "领取成功，下单时自动使用", "确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The confirm button only dismisses the dialog, and nothing else is sent or
                    // recorded.
                    dialog.dismiss();
                }
            }, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // countdown is null if no response has arrived yet, so without this check onDestroy would
        // throw.
        if (countdown != null) {
            countdown.cancel();
        }
    }
}
