/*
 * Lets the user rate an order and attach photos or a video before submitting. initView reads the
 * order id from the "id" extra, requests the order, sets up the media strip, and links each of the
 * four rating bars to its own label. Picked files are uploaded one at a time through the
 * presenter, tagged 1 for images and 2 for video. Each upload result arrives in onMediaUploaded,
 * which adds a preview entry and stores the returned URL. Submitting is possible only after
 * onOrderLoaded has stored an order that has both a shop and a servicer. The submit builds a
 * string map that the presenter sends, and onEvaluateSubmitted closes the screen when the reply
 * code is 1.
 */
package com.zenmelio.jyjq.user.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zenmelio.jyjq.R;
import com.zenmelio.jyjq.user.bean.OrderEvaluateBean;
import com.zenmelio.jyjq.user.bean.ServiceFileBean;
import com.zenmelio.jyjq.user.bean.ServiceImageBean;
import com.zenmelio.libbase.network.BaseModel;
import com.zenmelio.uilibrary.activity.UIBaseActivity;
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ImageLoader;
import unnamed.UserEvaluateBinding;
import unnamed.ToastHelper;
import unnamed.UserEvaluatePresenter;
import unnamed.UserEvaluateView;
import unnamed.EvaluateMediaAdapter;
import unnamed.PictureImageEngine;
import unnamed.DensityUtils;

/**
 * 用户评价
 */
public class UserEvaluateActivity extends UIBaseActivity<UserEvaluateBinding, UserEvaluatePresenter> implements View.OnClickListener, UserEvaluateView {
    public String orderId;
    /**
     * Preview entries shown by mediaAdapter, holding both images and videos. Videos are inserted
     * at the front and images appended at the end.
     */
    public ArrayList imageList;
    /**
     * Remote URLs of uploaded images, in the order the uploads completed. They are joined with
     * commas on submit.
     */
    public ArrayList imagePaths;
    /**
     * Remote URLs of uploaded videos, joined the same way and sent under the "vedio" key.
     */
    public ArrayList videoPaths;
    public EvaluateMediaAdapter mediaAdapter;
    /**
     * Null until onOrderLoaded succeeds. Submit checks it, together with its shop and service,
     * before sending anything.
     */
    public OrderEvaluateBean orderDetail;

    @Override
    public TitleBar provideTitleBar() {
        return setupTitleBar("用户评价");
    }

    @Override
    public boolean isStatusBarOverlay() {
        return true;
    }

    @Override
    public UserEvaluateBinding createBinding2() {
        return UserEvaluateBinding.inflate(getLayoutInflater());
    }

    @Override
    public UserEvaluatePresenter createPresenter() {
        return new UserEvaluatePresenter(this);
    }

    @Override
    public void initView() {
        super.initView();

        orderId = getIntent().getStringExtra("id");
        // The request is sent before the media lists are created below. This order works because
        // onOrderLoaded touches only orderDetail and the header views.
        presenter.loadOrder(orderId);

        binding2.btnSubmit.setOnClickListener(this);
        binding2.btnAddImage.setOnClickListener(this);
        binding2.btnAddVideo.setOnClickListener(this);

        imageList = new ArrayList<>();
        imagePaths = new ArrayList<>();
        videoPaths = new ArrayList<>();
        mediaAdapter = new EvaluateMediaAdapter(imageList);
        binding2.rvMedia.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding2.rvMedia.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL, DensityUtils.dp2px(context, 5f), 0));
        binding2.rvMedia.setAdapter(mediaAdapter);

        // Each bar rewrites only its own label. The four bars use the same mapping and differ only
        // in which TextView they update.
        binding2.rbShop.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                showRatingLabel(binding2.tvShopLabel, rating);
            }
        });
        binding2.rbProfessional.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                showRatingLabel(binding2.tvProfessionalLabel, rating);
            }
        });
        binding2.rbService.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                showRatingLabel(binding2.tvServiceLabel, rating);
            }
        });
        binding2.rbSpeed.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                showRatingLabel(binding2.tvSpeedLabel, rating);
            }
        });

    }

    /**
     * Maps a 0..5 rating to a label in steps of one star, with each upper bound inclusive, e.g.
     * 2.5 shows "一般"; zero shows "非常不满意" and anything above 4 "非常满意".
     */
    public final void showRatingLabel(TextView label, float rating) {
        if (rating <= 1) {
            label.setText("非常不满意");
        } else if (rating > 1 && rating <= 2) {
            label.setText("不满意");
        } else if (rating > 2 && rating <= 3) {
            label.setText("一般");
        } else if (rating > 3 && rating <= 4) {
            label.setText("满意");
        } else {
            label.setText("非常满意");
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding2.btnAddImage) {
            // Allows up to 5 images per pick, and repeated picks keep appending. Each selected
            // file becomes a separate upload with type 1.
            PictureSelector.create(context)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(PictureImageEngine.getInstance())
                    .isPreviewImage(true)
                    .setMaxSelectNum(5)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList result) {
                            // An empty result uploads nothing. Cancelling shows a "取消选择" toast
                            // instead.
                            if (result.size() > 0) {
                                for (Object item : result) {
                                    presenter.uploadFile((LocalMedia) item, 1);
                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                            ToastUtils.showShort("取消选择");
                        }
                    });
        } else if (v == binding2.btnAddVideo) {
            // Allows one video per pick, uploaded with type 2. As with images, another pick adds
            // another video.
            PictureSelector.create(context)
                    .openGallery(SelectMimeType.ofVideo())
                    .setImageEngine(PictureImageEngine.getInstance())
                    .setMaxSelectNum(1)
                    .isPreviewVideo(true)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList result) {
                            if (result.size() > 0) {
                                for (Object item : result) {
                                    presenter.uploadFile((LocalMedia) item, 2);
                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                            ToastUtils.showShort("取消选择");
                        }
                    });
        } else if (v == binding2.btnSubmit) {
            // The order id is always put into the map first. Every other field is added only when
            // the order is loaded with both a shop and a service.
            HashMap params = new HashMap();
            params.put("order_id", orderId);
            if (orderDetail != null && orderDetail.getService() != null && orderDetail.getShop() != null) {
                String content = binding2.etContent.getText().toString();
                // The text is not trimmed, so only truly empty input is rejected and the method
                // returns before anything is sent.
                if (TextUtils.isEmpty(content)) {
                    ToastHelper.show("评价内容不能为空");
                    return;
                }
                params.put("content", content);
                params.put("servicer_id", orderDetail.getService().getService_user_id());
                params.put("shop_id", orderDetail.getShop().getShop_id());
                float shopScore = binding2.rbShop.getRating();
                // Ratings are sent as float strings, so 3.5 becomes "3.5" and 4 becomes "4.0".
                params.put("shop_score", shopScore + "");
                float professionalScore = binding2.rbProfessional.getRating();
                params.put("score_professionallevel", professionalScore + "");
                float serviceScore = binding2.rbService.getRating();
                params.put("score_service", serviceScore + "");
                float speedScore = binding2.rbSpeed.getRating();
                params.put("score_speed", speedScore + "");
                // Joins the URLs with a trailing comma and then drops the last character. For
                // example, ["a", "b"] becomes "a,b," and then "a,b". No URLs leaves the empty
                // string.
                String img = "";
                if (!imagePaths.isEmpty()) {
                    for (int i = 0; i < imagePaths.size(); i++) {
                        img += (String) imagePaths.get(i) + ",";
                    }
                }
                if (!img.isEmpty()) {
                    img = img.substring(0, img.length() - 1);
                }
                String video = "";
                if (!videoPaths.isEmpty()) {
                    for (int i = 0; i < videoPaths.size(); i++) {
                        video += (String) videoPaths.get(i) + ",";
                    }
                }
                if (!video.isEmpty()) {
                    video = video.substring(0, video.length() - 1);
                }
                // Both keys are always present and hold an empty string when nothing was uploaded.
                params.put("imgList", img);
                params.put("vedio", video);
                presenter.submitEvaluate(params);
            } else {
                // Reached when the order has not loaded yet or lacks a shop or a service.
                ToastHelper.show("请先完成订单后再评价");
            }
        }
    }

    @Override
    public void onMediaUploaded(ServiceFileBean bean, int type, LocalMedia localMedia) {
        ServiceImageBean item = new ServiceImageBean();
        item.setLocalMedia(localMedia);
        item.setCanDelete(true);
        String url = bean.getUrl();
        if (type == 1) {
            imageList.add(item);
            imagePaths.add(url);
        } else {
            imageList.add(0, item);
            videoPaths.add(url);
        }
        mediaAdapter.notifyDataSetChanged();
    }

    @Override
    public void onOrderLoaded(BaseModel bean) {
        // A missing shop or service leaves those header views at their defaults, and submit stays
        // blocked until both are present.
        if (bean != null && bean.getData() != null) {
            orderDetail = (OrderEvaluateBean) bean.getData();
            if (orderDetail.getShop() != null) {
                ImageLoader.load(binding2.getRoot(), orderDetail.getShop().getAvatar(), R.mipmap.icon_evaluate_logo, binding2.ivShopAvatar);
                binding2.tvShopName.setText(orderDetail.getShop().getShopname());
            }
            if (orderDetail.getService() != null) {
                ImageLoader.load(binding2.getRoot(), orderDetail.getService().getAvatar(), R.mipmap.icon_evaluate_logo, binding2.ivServicerAvatar);
                binding2.tvServicerName.setText(orderDetail.getService().getUsername());
            }
        }
    }

    @Override
    public void onEvaluateSubmitted(BaseModel bean) {
        // The server message is shown for every reply, but only code 1 closes the screen. Any
        // other code keeps the form open so the user can resend.
        ToastHelper.show(bean.getMsg());
        if (bean.getCode() == 1) {
            finish();
        }
    }
}
