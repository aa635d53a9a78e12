package com.zenmelio.jyjq;

import com.zenmelio.jyjq.user.bean.AddressAdd;
import com.zenmelio.jyjq.user.bean.OrderEvaluateBean;
import com.zenmelio.jyjq.user.bean.OrderListBean;
import com.zenmelio.jyjq.user.bean.OrderMapAuntInfoBean;
import com.zenmelio.jyjq.user.bean.OrderMapAuntPositionBean;
import com.zenmelio.jyjq.user.bean.OrderStateBean;
import com.zenmelio.jyjq.user.bean.ServiceFileBean;
import com.zenmelio.jyjq.user.bean.ServiceListBean;
import com.zenmelio.jyjq.user.bean.ServiceOrderInfoBean;
import com.zenmelio.jyjq.user.bean.UserAuntServiceItemBean;
import com.zenmelio.jyjq.user.bean.UserLoginInfoBean;
import com.zenmelio.jyjq.user.bean.UserOrderDetailBean;
import com.zenmelio.jyjq.user.bean.UserServiceDetailBean;
import com.zenmelio.libbase.network.BaseModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * @Description 网络请求
 */
public interface ApiServer {

    /**
     * 用户注册
     */
    @POST("/api/user/register")
    Observable<BaseModel<String>> register(@Body Map<String, String> map);

    /**
     * 用户登录
     */
    @POST("/api/user/login")
    Observable<BaseModel<UserLoginInfoBean>> userLogin(@Body Map<String, String> map);

    /**
     * 发布服务订单
     */
    @POST("/api/jyjq/user_client/publishOrder")
    Observable<BaseModel<String>> publishOrder(@Body Map<String, String> map);

    /**
     * 发布系列服务订单
     */
    @POST("/api/jyjq/user_client/publishDirectOrder")
    Observable<BaseModel<String>> publishDirectOrder(@Body Map<String, String> map);

    /**
     * 异步上传文件
     */
    @Multipart
    @POST("/api/common/upload")
    Observable<BaseModel<ServiceFileBean>> uploadFile(@Part MultipartBody.Part file);

    /**
     * AI
     */
    @POST("/api/aichat/sendMsg")
    Observable<BaseModel<String>> sendAIMsg(@Body Map<String, String> map);


    /**
     * 服务订单获取服务列表
     */
    @POST("/api/jyjq/user_client/getOrderList")
    Observable<BaseModel<List<OrderListBean>>> getUserOrderList(@Body Map<String, String> map);

    /**
     * 服务订单获取服务详情
     */
    @POST("/api/jyjq/user_client/getOrderDetails")
    Observable<BaseModel<UserOrderDetailBean>> getUserOrderDetails(@Body Map<String, String> map);

    /**
     * 服务订单获取护工详情
     */
    @POST("/api/jyjq/user_client/getOrderGoodsList")
    Observable<BaseModel<ServiceOrderInfoBean>> getUserOrderInfo(@Body Map<String, String> map);

    /**
     * 通过定位获取服务地址列表
     */
    @POST("/api/jyjq/user_client/getServiceList")
    Observable<BaseModel<List<ServiceListBean>>> getUserServiceList(@Body Map<String, String> map);

    /**
     * 通过服务地址获取服务人员
     */
    @POST("/api/jyjq/user_client/getServiceMayList")
    Observable<BaseModel<List<OrderMapAuntInfoBean>>> getUserServiceMapList(@Body Map<String, String> map);

    /**
     * 通过服务地址获取服务人员点位
     */
    @POST("/api/jyjq/user_client/getServicePosition")
    Observable<BaseModel<List<OrderMapAuntPositionBean>>> getUserServiceMapPosition(@Body Map<String, Double> map);


    /**
     * 通过点位获取服务人员详情
     */
    @POST("/api/jyjq/user_client/getServicePopUp")
    Observable<BaseModel<OrderMapAuntInfoBean>> getUserServiceMapPop(@Body Map<String, String> map);

    /**
     * 通过服务人员获取服务项目
     */
    @POST("/api/jyjq/user_client/getServiceMayItem")
    Observable<BaseModel<List<UserAuntServiceItemBean>>> getUserServiceItem(@Body Map<String, String> map);

    /**
     * 通过服务项目动态渲染界面
     */
    @POST("/api/jyjq/user_client/getServiceData")
    Observable<BaseModel<UserServiceDetailBean>> getUserServiceDetail(@Body Map<String, String> map);

    /**
     * 添加地址
     */
    @POST("/api/wanlshop/address/address")
    Observable<BaseModel<Object>> addAddress(@Body AddressAdd addressAdd);

    /**
     * 删除地址
     */
    @POST("/api/wanlshop/address/deladdress")
    Observable<BaseModel<Object>> deladdress(@Body Map<String, String> map);

    /**
     * 获取订单状态详情
     */
    @POST("/api/jyjq/user_client/orderTrack")
    Observable<BaseModel<OrderStateBean>> getUserOrderDetailStetus(@Body Map<String, String> map);

    /**
     * 获取订单评价信息
     */
    @POST("/api/jyjq/user_client/getOrderEvaluateMessage")
    Observable<BaseModel<OrderEvaluateBean>> getUserOrderEvaluateMessage(@Body Map<String, String> map);

    /**
     * 用户评价
     */
    @POST("/api/jyjq/user_client/orderEvaluate")
    Observable<BaseModel<Object>> getUserSubmitOrderEvaluate(@Body Map<String, String> map);

    /**
     * 接受预约
     */
    @POST("/api/jyjq/user_client/acceptanceOrder")
    Observable<BaseModel<Object>> acceptanceOrder(@Body Map<String, String> map);

    /**
     * 更新订单状态
     */
    @POST("/api/jyjq/user_client/renewalOrderStatus")
    Observable<BaseModel<Object>> renewalOrderStatus(@Body Map<String, String> map);

}
