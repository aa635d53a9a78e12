/*
 * Steward home screen: a first card opens the chart screen and three question cards open the same
 * bottom sheet. The title text is painted with a gradient once it has been laid out.
 * `showMoreSheet` measures a hidden "more" area, collapses it to zero height, and then grows it
 * and fades it in as the sheet is dragged. The same slide offset is passed to `animateCardSlide`,
 * which shrinks and shifts a talk image. `animateCardSlide` reads the screen width from `display`,
 * so `initData` must have set that field first.
 */
package com.zenmelio.jyjq.user.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.bar.TitleBar;
import com.zenmelio.jyjq.R;
import com.zenmelio.libbase.network.BasePresenter;
import com.zenmelio.uilibrary.activity.UIBaseActivity;
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.QuestionAdapter;
import unnamed.SheetMoreBinding;
import unnamed.UserStewardBinding;

public class UserStewardActivity extends UIBaseActivity<UserStewardBinding, BasePresenter> implements View.OnClickListener {
    /**
     * Set in `initData` and read by `animateCardSlide` to get the screen width.
     */
    public Display display;

    @Override
    public void initData() {
        super.initData();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();

        binding.getRoot().setBackgroundResource(R.mipmap.bg_top_theme);
        binding2.layoutStewardAigj.setOnClickListener(this);
        binding2.layoutStewardQuestion1.setOnClickListener(this);
        binding2.layoutStewardQuestion2.setOnClickListener(this);
        binding2.layoutStewardQuestion3.setOnClickListener(this);

        // Gradient spans the view's width and height, so it is built once the view is laid out.
        binding2.tvTitleYqzs.post(() -> {
            // The gradient runs diagonally from the top-left (0,0) to the bottom-right corner.
            // CLAMP repeats the end colours beyond that range.
            LinearGradient shader = new LinearGradient(0, 0,
                    binding2.tvTitleYqzs.getWidth(), binding2.tvTitleYqzs.getHeight(),
                    0xFFFF1A7A, 0xFFFF6D1A, Shader.TileMode.CLAMP);
            binding2.tvTitleYqzs.getPaint().setShader(shader);
            binding2.tvTitleYqzs.invalidate();
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created for this screen; the sheet's questions are built locally in
        // `showMoreSheet`.
        return null;
    }

    @Override
    public boolean isStatusBarOverlay() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }


    @Override
    public TitleBar provideTitleBar() {
        return null;
    }

    @Override
    public UserStewardBinding createBinding2() {
        return UserStewardBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity. All three question cards open the same sheet whichever
        // one is tapped, and any other view does nothing.
        if (view == binding2.layoutStewardAigj) {
            startActivity(new Intent(activity, UserStewardChartActivity.class));
        } else if (view == binding2.layoutStewardQuestion1) {
            showMoreSheet();
        } else if (view == binding2.layoutStewardQuestion2) {
            showMoreSheet();
        } else if (view == binding2.layoutStewardQuestion3) {
            showMoreSheet();
        }
    }

    // 动画效果
    public final void animateCardSlide(View popupView, float slideOffset) {
        System.out.println(popupView.getTop());

        // Per the bottom sheet contract, offsets below 0 occur between the hidden and collapsed
        // states. These are ignored, leaving the image at its last transform.
        if (slideOffset < 0) {
            return;
        }
        // 缩小宽高
        PropertyValuesHolder propertyValuesHolder_scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1 - slideOffset * 0.3f);
        PropertyValuesHolder propertyValuesHolder_scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1 - slideOffset * 0.3f);
        ObjectAnimator objectAnimator_scale = ObjectAnimator.ofPropertyValuesHolder(popupView, propertyValuesHolder_scaleX, propertyValuesHolder_scaleY);

        // 平移
        float totalOffsetX = display.getWidth() - popupView.getRight() * 0.90f;
        PropertyValuesHolder propertyValuesHolder_translateX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, totalOffsetX * slideOffset);
        PropertyValuesHolder propertyValuesHolder_translateY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f);
        ObjectAnimator objectAnimator_translate = ObjectAnimator.ofPropertyValuesHolder(popupView, propertyValuesHolder_translateX, propertyValuesHolder_translateY);

        // 播放动画
        AnimatorSet animatorSet = new AnimatorSet();
        // 同时执行
        animatorSet.playTogether(objectAnimator_translate, objectAnimator_scale);
        // A zero duration applies the values on each slide event immediately, so the image tracks
        // the drag instead of lagging behind it.
        animatorSet.setDuration(0);
        animatorSet.start();
    }

    // 显示更多弹窗
    public final void showMoreSheet() {
        // A fresh dialog and binding are built on every call, so no sliding state carries over
        // from a previous sheet.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.context, R.style.CustomBottomSheetDialogTheme);
        SheetMoreBinding moreBinding = SheetMoreBinding.inflate(getLayoutInflater());
        moreBinding.rlvStewardDialog.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        List<String> questions = new ArrayList<>();
        questions.add("搜索更多");
        questions.add("吃菠菜要注意什么？");
        questions.add("什么时候吃？");
        questions.add("吃有营养？");
        questions.add("怎么吃？");
        QuestionAdapter questionAdapter = new QuestionAdapter(questions);
        moreBinding.rlvStewardDialog.setAdapter(questionAdapter);
        moreBinding.rlvStewardDialog.addItemDecoration(new DividerItemDecoration(this.context, LinearLayoutManager.HORIZONTAL, DensityUtils.dp2px(this.context, 10), 0));


        // 点击后关闭整个弹窗
        moreBinding.ivDialogClose.setOnClickListener(view -> {
            bottomSheetDialog.cancel();
        });
        // `measure(0, 0)` passes UNSPECIFIED specs, giving the area's natural height. The area is
        // then collapsed to zero so it appears only while the sheet is dragged.
        moreBinding.layoutUserStewardMore.measure(0, 0);
        int moreViewHeight = moreBinding.layoutUserStewardMore.getMeasuredHeight();
        // This same params object is captured and reused by the slide callback on every event.
        ViewGroup.LayoutParams params = moreBinding.layoutUserStewardMore.getLayoutParams();
        params.height = 0;
        moreBinding.layoutUserStewardMore.setLayoutParams(params);
        bottomSheetDialog.getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // 调整更多视图的大小和透明度
                if (slideOffset >= 0) {
                    // Height and alpha grow with the offset. For example, a measured height of 300
                    // px at offset 0.4 gives 120 px at alpha 0.4, and offset 1 shows the full
                    // area.
                    int moreViewAddHeight = (int) (moreViewHeight * slideOffset);
                    params.height = moreViewAddHeight;
                    moreBinding.layoutUserStewardMore.setLayoutParams(params);
                    moreBinding.layoutUserStewardMore.setAlpha(slideOffset);
                }
                // This call runs for every offset, including negative ones, which
                // `animateCardSlide` drops.
                animateCardSlide(moreBinding.ivStewardDialogTalk, slideOffset);
            }
        });
        bottomSheetDialog.setContentView(moreBinding.getRoot());

        // Back, an outside touch and the close icon all cancel the sheet.
        bottomSheetDialog.setCancelable(true);
        // 点击弹窗外部可关闭
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
    }
}
