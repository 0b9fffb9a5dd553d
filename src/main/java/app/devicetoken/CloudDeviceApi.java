package app.devicetoken;

import okhttp3.RequestBody;

import link.zhidou.appdata.bean.AccessTokenResp;
import link.zhidou.appdata.bean.CallJoinBean;
import link.zhidou.appdata.bean.CallRoomInfo;
import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.appdata.bean.LogCallResp;
import link.zhidou.appdata.bean.OfflineConfigResp;
import link.zhidou.appdata.bean.PaginationQueryLogsBean;
import link.zhidou.appdata.bean.PlaceAnOrderResp;
import link.zhidou.appdata.bean.RechargeRecordsResp;
import link.zhidou.appdata.bean.ShareBean;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Apart from the two log uploads, every call sends salt and sign with deviceId, or with appId for
 * the two login methods.
 */
public interface CloudDeviceApi {

    /**
     * 上传错误日志到云端
     */
    @Headers({"Content-type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("/cloud-device/interface/log/error")
    Observable<LogCallResp> reportErrorLog(
            @Header("Authorization") String authorization,
            @Header("appId") String appId,
            @Body RequestBody data
    );

    /**
     * 查询充值记录
     */
    @GET("/cloud-order/v1/orders")
    Single<RechargeRecordsResp> queryRechargeRecords(
            @Query("deviceId") String deviceId,//  string 设备id
            @Query("salt") String salt,//  string 随机数
            @Query("sign") String sign,// string  签名
            @Query("pageIndex") int pageIndex,//  integer 页码
            @Query("pageSize") int pageSize,//  integer 每页条数
            @Query("category") int category,// integer  分类
            @Query("status") String status//  string  状态
    );

    /**
     * 下单支付，返回订单信息
     */
    @POST("/cloud-order/v1/orders")
    @FormUrlEncoded
    Single<PlaceAnOrderResp> placeOrder(
            @Field("deviceId") String deviceId,//  string 设备id
            @Field("salt") String salt,//  string 随机数
            @Field("sign") String sign,// string  签名
            @Field("subscriptionId") String subscriptionId,//   string id
            @Field("payType") int payType,//  integer 支付方式
            @Field("description") String description// string  商品描述
    );

    /**
     * 谷歌支付成功之后确认订单
     */
    @POST("/cloud-order/v1/orders/google")
    @FormUrlEncoded
    Single<okhttp3.ResponseBody> placeGoogleOrder(
            @Field("deviceId") String deviceId,//  string 设备id
            @Field("salt") String salt,//  string 随机数
            @Field("sign") String sign,// string  签名
            @Field("orderNumber") String orderNumber,//  string 订单号
            @Field("purchaseToken") String purchaseToken,// string   token
            @Field("pkgName") String pkgName,// string   包名
            @Field("productId") String productId// string   商品id
    );

    /**
     * 查询可以购买的订阅列表
     */
    @GET("/cloud-resource-template/v1/subscriptions")
    Single<okhttp3.ResponseBody> querySubscriptions(
            @Query("deviceId") String deviceId,//  string 设备id
            @Query("salt") String salt,//  string 随机数
            @Query("sign") String sign,// string  签名
            @Query("category") int category,//  integer 分类
            @Query("playType") int playType
    );

    /**
     * 分页查询通话日志
     * @deviceId  	query 	true 	string 	设备id
     * @salt  	query 	true 	string 	随机数
     * @sign  	query 	true 	string 	签名
     * @pageIndex  	query 	true 	string 	页码
     * @pageSize  	query 	true 	string 	每页条数
     */
    @GET("/cloud-device/call/logs")
    Single<PaginationQueryLogsBean> queryCallLogs(
            @Query("deviceId") String deviceId,//  string 设备id
            @Query("salt") String salt,//  string 随机数
            @Query("sign") String sign,// string  签名
            @Query("pageIndex") String pageIndex,//  string 页码
            @Query("pageSize") String pageSize// string 每页条数
    );

    /**
     * 设备登录
     * @appId  	string 	应用id
     * @salt  	string 	随机数
     * @sign  	string 	签名
     */
    @FormUrlEncoded
    @POST("/cloud-device/device/login")
    Single<DeviceLoginResp> loginDevice(
            @Field("appId") String appId,//   string 应用id
            @Field("salt") String salt,//   string 随机数
            @Field("sign") String sign,//   string 签名
            @Field("deviceName") String deviceName,//   string 设备名称
            @Field("type") String type,//   string 设备类型
            @Field("phoneId") String phoneId//     string 手机id
    );

    /**
     * 设备登录
     */
    @FormUrlEncoded
    @POST("/cloud-device/device/login")
    retrofit2.Call<DeviceLoginResp> loginDeviceAsync(
            @Field("appId") String appId,//   string 应用id
            @Field("salt") String salt,//   string 随机数
            @Field("sign") String sign,//   string 签名
            @Field("deviceName") String deviceName,//   string 设备名称
            @Field("type") String type,//   string 设备类型
            @Field("phoneId") String phoneId//     string 手机id
    );

    /**
     * 根据房间号加入房间
     */
    @FormUrlEncoded
    @POST("/cloud-device/call/join")
    Single<CallJoinBean> joinCall(
            @Field("deviceId") String deviceId,//   string 设备id
            @Field("salt") String salt,//   string 随机数
            @Field("sign") String sign,//   string 签名
            @Field("roomNo") String roomNo//   string  房间号
    );

    /**
     *【接口】分享通话
     * @deviceId  	string 	设备id
     * @salt  	string 	随机数
     * @sign  	string 	签名
     * @isVideo  	bool 视频
     * @languageCode  	string 	原始语言
     * @targetLanguageCode  	string 	目标语言
     */
    @FormUrlEncoded
    @POST("/cloud-device/call/share")
    Single<ShareBean> shareCall(
            @Field("deviceId") String deviceId,//   string 设备id
            @Field("salt") String salt,//   string 随机数
            @Field("sign") String sign,//   string 签名
            @Field("isVideo") boolean isVideo,//   bool 视频
            @Field("languageCode") String languageCode,//   string 原始语言
            @Field("targetLanguageCode") String targetLanguageCode//    string 目标语言
    );

    /**
     *【接口】获取本设备的通话房间信息
     */
    @FormUrlEncoded
    @POST("/cloud-device/call/info")
    Single<CallRoomInfo> getCallInfo(
            @Field("deviceId") String deviceId,//   string 设备id
            @Field("salt") String salt,//   string 随机数
            @Field("sign") String sign//   string 签名

    );

    /**
     * 上传通话日志
     * @deviceId  	string 	设备id
     * @salt  	string 	随机数
     * @sign  	string 	签名
     * @deviceCallId  	string 	通话id
     */
    @FormUrlEncoded
    @POST("/cloud-device/call/logs")
    Single<okhttp3.ResponseBody> fetchCallLogs(
            @Field("deviceId") String deviceId,//   string 设备id
            @Field("salt") String salt,//   string 随机数
            @Field("sign") String sign,//   string 签名
            @Field("deviceCallId") String deviceCallId,//  string 通话id
            @Field("startTime") Long startTime,//  起始时间
            @Field("endTime") Long endTime,//  结束时间
            @Field("status") int status//  integer 状态
    );

    /**【接口】获取 rtt token
     * @deviceId 	string 	设备id
     * @salt 	  string 	随机数
     * @sign 	  string 	签名
     */
    @FormUrlEncoded
    @POST("/cloud-device/device/rtt_tokens")
    Single<AccessTokenResp> requestRttTokens(
            @Field("deviceId") String deviceId,//   string 设备id
            @Field("salt") String salt,//   string 随机数
            @Field("sign") String sign//   string  签名
    );

    /**【接口】获取 rtt token
     * @deviceId 	string 	设备id
     * @salt 	  string 	随机数
     * @sign 	  string 	签名
     */
    @FormUrlEncoded
    @POST("/cloud-device/device/rtt_tokens")
    retrofit2.Call<AccessTokenResp> requestRttTokensAsync(
            @Field("deviceId") String deviceId,//   string 设备id
            @Field("salt") String salt,//   string 随机数
            @Field("sign") String sign//   string  签名
    );

    /**【接口】获取 call token
     * @deviceId 	string 	设备id
     * @salt 	  string 	随机数
     * @sign 	  string 	签名
     */
    @FormUrlEncoded
    @POST("/cloud-device/device/call_tokens")
    Single<AccessTokenResp> requestCallTokens(
            @Field("deviceId") String deviceId,//   string 设备id
            @Field("salt") String salt,//   string 随机数
            @Field("sign") String sign//   string  签名
    );

    /**【接口】获取 call token
     * @deviceId 	string 	设备id
     * @salt 	  string 	随机数
     * @sign 	  string 	签名
     */
    @FormUrlEncoded
    @POST("/cloud-device/device/call_tokens")
    retrofit2.Call<AccessTokenResp> requestCallTokensAsync(
            @Field("deviceId") String deviceId,//   string 设备id
            @Field("salt") String salt,//   string 随机数
            @Field("sign") String sign//   string  签名
    );


    /**【接口】获取设备 token
     * @deviceId 	string 	设备id
     * @salt 	  string 	随机数
     * @sign 	  string 	签名
     */
    @FormUrlEncoded
    @POST("/cloud-device/device/tokens")
    Single<AccessTokenResp> requestAccessToken(
            @Field("deviceId") String deviceId,//   string 设备id
            @Field("salt") String salt,//   string 随机数
            @Field("sign") String sign//   string  签名
    );

    /**【接口】获取设备 token
     * @deviceId 	string 	设备id
     * @salt 	  string 	随机数
     * @sign 	  string 	签名
     */
    @FormUrlEncoded
    @POST("/cloud-device/device/tokens")
    retrofit2.Call<AccessTokenResp> requestAccessTokenAsync(
            @Field("deviceId") String deviceId,//   string 设备id
            @Field("salt") String salt,//   string 随机数
            @Field("sign") String sign//   string  签名
    );

    /**
     * 应用鉴权: {"authorized": bool}
     */
    @FormUrlEncoded
    @POST("/cloud-device/app/authorize")
    Single<okhttp3.ResponseBody> checkAuthorized(
            @Field("appId") String appId,//   string 应用id
            @Field("salt") String salt,//   string 随机数
            @Field("sign") String sign,//   string 签名
            @Field("pkgName") String pkgName//   string 包名
    );

    /**
     * 离线包配置
     */
    @GET("/cloud-resource-template/v1/offline/config")
    Single<OfflineConfigResp> fetchOfflineConfig(
            @Query("appId") String appId,//  string 应用id
            @Query("salt") String salt,//  string 随机数
            @Query("sign") String sign//  string  签名
    );

    /**
     * 上传成功日志到云端
     */
    @Headers({"Content-type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("/cloud-device/interface/log/success")
    Observable<LogCallResp> reportSuccessLog(
            @Header("Authorization") String authorization,
            @Header("appId") String appId,
            @Body RequestBody data
    );
}
