package app.devicetoken;

import bj.i0_2;

import link.zhidou.appdata.bean.AccessTokenResp;
import link.zhidou.appdata.bean.CallJoinBean;
import link.zhidou.appdata.bean.CallRoomInfo;
import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.appdata.bean.LogCallResp;
import link.zhidou.appdata.bean.PaginationQueryLogsBean;
import link.zhidou.appdata.bean.PlaceAnOrderResp;
import link.zhidou.appdata.bean.RechargeRecordsResp;
import link.zhidou.appdata.bean.ShareBean;

import xd.b0_2;
import xd.k0_2;

import zk.a_2;
import zk.c_2;
import zk.e_2;
import zk.f_2;
import zk.i_2;
import zk.k_2;
import zk.o_2;
import zk.t_2;

/**
 * Apart from the two log uploads, every call sends salt and sign with deviceId, or with appId for
 * the two login methods.
 */
public interface CloudDeviceApi {

    /**
     * 上传错误日志到云端
     */
    @k_2({"Content-type:application/json;charset=utf-8", "Accept:application/json"})
    @o_2("/cloud-device/interface/log/error")
    b0_2<LogCallResp> reportErrorLog(
            @i_2("Authorization") String authorization,
            @i_2("appId") String appId,
            @a_2 i0_2 data
    );

    /**
     * 查询充值记录
     */
    @f_2("/cloud-order/v1/orders")
    k0_2<RechargeRecordsResp> queryRechargeRecords(
            @t_2("deviceId") String deviceId,//  string 设备id
            @t_2("salt") String salt,//  string 随机数
            @t_2("sign") String sign,// string  签名
            @t_2("pageIndex") int pageIndex,//  integer 页码
            @t_2("pageSize") int pageSize,//  integer 每页条数
            @t_2("category") int category,// integer  分类
            @t_2("status") String status//  string  状态
    );

    /**
     * 下单支付，返回订单信息
     */
    @o_2("/cloud-order/v1/orders")
    @e_2
    k0_2<PlaceAnOrderResp> placeOrder(
            @c_2("deviceId") String deviceId,//  string 设备id
            @c_2("salt") String salt,//  string 随机数
            @c_2("sign") String sign,// string  签名
            @c_2("subscriptionId") String subscriptionId,//   string id
            @c_2("payType") int payType,//  integer 支付方式
            @c_2("description") String description// string  商品描述
    );

    /**
     * 谷歌支付成功之后确认订单
     */
    @o_2("/cloud-order/v1/orders/google")
    @e_2
    k0_2<bj.k0_2> placeGoogleOrder(
            @c_2("deviceId") String deviceId,//  string 设备id
            @c_2("salt") String salt,//  string 随机数
            @c_2("sign") String sign,// string  签名
            @c_2("orderNumber") String orderNumber,//  string 订单号
            @c_2("purchaseToken") String purchaseToken,// string   token
            @c_2("pkgName") String pkgName,// string   包名
            @c_2("productId") String productId// string   商品id
    );

    /**
     * 查询可以购买的订阅列表
     */
    @f_2("/cloud-resource-template/v1/subscriptions")
    k0_2<bj.k0_2> querySubscriptions(
            @t_2("deviceId") String deviceId,//  string 设备id
            @t_2("salt") String salt,//  string 随机数
            @t_2("sign") String sign,// string  签名
            @t_2("category") int category,//  integer 分类
            @t_2("playType") int playType
    );

    /**
     * 分页查询通话日志
     * @deviceId  	query 	true 	string 	设备id
     * @salt  	query 	true 	string 	随机数
     * @sign  	query 	true 	string 	签名
     * @pageIndex  	query 	true 	string 	页码
     * @pageSize  	query 	true 	string 	每页条数
     */
    @f_2("/cloud-device/call/logs")
    k0_2<PaginationQueryLogsBean> queryCallLogs(
            @t_2("deviceId") String deviceId,//  string 设备id
            @t_2("salt") String salt,//  string 随机数
            @t_2("sign") String sign,// string  签名
            @t_2("pageIndex") String pageIndex,//  string 页码
            @t_2("pageSize") String pageSize// string 每页条数
    );

    /**
     * 设备登录
     * @appId  	string 	应用id
     * @salt  	string 	随机数
     * @sign  	string 	签名
     */
    @e_2
    @o_2("/cloud-device/device/login")
    k0_2<DeviceLoginResp> loginDevice(
            @c_2("appId") String appId,//   string 应用id
            @c_2("salt") String salt,//   string 随机数
            @c_2("sign") String sign,//   string 签名
            @c_2("deviceName") String deviceName,//   string 设备名称
            @c_2("type") String type,//   string 设备类型
            @c_2("phoneId") String phoneId//     string 手机id
    );

    /**
     * 设备登录
     */
    @e_2
    @o_2("/cloud-device/device/login")
    wk.b_2<DeviceLoginResp> loginDeviceAsync(
            @c_2("appId") String appId,//   string 应用id
            @c_2("salt") String salt,//   string 随机数
            @c_2("sign") String sign,//   string 签名
            @c_2("deviceName") String deviceName,//   string 设备名称
            @c_2("type") String type,//   string 设备类型
            @c_2("phoneId") String phoneId//     string 手机id
    );

    /**
     * 根据房间号加入房间
     */
    @e_2
    @o_2("/cloud-device/call/join")
    k0_2<CallJoinBean> joinCall(
            @c_2("deviceId") String deviceId,//   string 设备id
            @c_2("salt") String salt,//   string 随机数
            @c_2("sign") String sign,//   string 签名
            @c_2("roomNo") String roomNo//   string  房间号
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
    @e_2
    @o_2("/cloud-device/call/share")
    k0_2<ShareBean> shareCall(
            @c_2("deviceId") String deviceId,//   string 设备id
            @c_2("salt") String salt,//   string 随机数
            @c_2("sign") String sign,//   string 签名
            @c_2("isVideo") boolean isVideo,//   bool 视频
            @c_2("languageCode") String languageCode,//   string 原始语言
            @c_2("targetLanguageCode") String targetLanguageCode//    string 目标语言
    );

    /**
     *【接口】获取本设备的通话房间信息
     */
    @e_2
    @o_2("/cloud-device/call/info")
    k0_2<CallRoomInfo> getCallInfo(
            @c_2("deviceId") String deviceId,//   string 设备id
            @c_2("salt") String salt,//   string 随机数
            @c_2("sign") String sign//   string 签名

    );

    /**
     * 上传通话日志
     * @deviceId  	string 	设备id
     * @salt  	string 	随机数
     * @sign  	string 	签名
     * @deviceCallId  	string 	通话id
     */
    @e_2
    @o_2("/cloud-device/call/logs")
    k0_2<bj.k0_2> fetchCallLogs(
            @c_2("deviceId") String deviceId,//   string 设备id
            @c_2("salt") String salt,//   string 随机数
            @c_2("sign") String sign,//   string 签名
            @c_2("deviceCallId") String deviceCallId,//  string 通话id
            @c_2("startTime") Long startTime,//  起始时间
            @c_2("endTime") Long endTime,//  结束时间
            @c_2("status") int status//  integer 状态
    );

    /**【接口】获取 rtt token
     * @deviceId 	string 	设备id
     * @salt 	  string 	随机数
     * @sign 	  string 	签名
     */
    @e_2
    @o_2("/cloud-device/device/rtt_tokens")
    k0_2<AccessTokenResp> requestRttTokens(
            @c_2("deviceId") String deviceId,//   string 设备id
            @c_2("salt") String salt,//   string 随机数
            @c_2("sign") String sign//   string  签名
    );

    /**【接口】获取 rtt token
     * @deviceId 	string 	设备id
     * @salt 	  string 	随机数
     * @sign 	  string 	签名
     */
    @e_2
    @o_2("/cloud-device/device/rtt_tokens")
    wk.b_2<AccessTokenResp> requestRttTokensAsync(
            @c_2("deviceId") String deviceId,//   string 设备id
            @c_2("salt") String salt,//   string 随机数
            @c_2("sign") String sign//   string  签名
    );

    /**【接口】获取 call token
     * @deviceId 	string 	设备id
     * @salt 	  string 	随机数
     * @sign 	  string 	签名
     */
    @e_2
    @o_2("/cloud-device/device/call_tokens")
    k0_2<AccessTokenResp> requestCallTokens(
            @c_2("deviceId") String deviceId,//   string 设备id
            @c_2("salt") String salt,//   string 随机数
            @c_2("sign") String sign//   string  签名
    );

    /**【接口】获取 call token
     * @deviceId 	string 	设备id
     * @salt 	  string 	随机数
     * @sign 	  string 	签名
     */
    @e_2
    @o_2("/cloud-device/device/call_tokens")
    wk.b_2<AccessTokenResp> requestCallTokensAsync(
            @c_2("deviceId") String deviceId,//   string 设备id
            @c_2("salt") String salt,//   string 随机数
            @c_2("sign") String sign//   string  签名
    );


    /**【接口】获取设备 token
     * @deviceId 	string 	设备id
     * @salt 	  string 	随机数
     * @sign 	  string 	签名
     */
    @e_2
    @o_2("/cloud-device/device/tokens")
    k0_2<AccessTokenResp> requestAccessToken(
            @c_2("deviceId") String deviceId,//   string 设备id
            @c_2("salt") String salt,//   string 随机数
            @c_2("sign") String sign//   string  签名
    );

    /**【接口】获取设备 token
     * @deviceId 	string 	设备id
     * @salt 	  string 	随机数
     * @sign 	  string 	签名
     */
    @e_2
    @o_2("/cloud-device/device/tokens")
    wk.b_2<AccessTokenResp> requestAccessTokenAsync(
            @c_2("deviceId") String deviceId,//   string 设备id
            @c_2("salt") String salt,//   string 随机数
            @c_2("sign") String sign//   string  签名
    );

    /**
     * 上传成功日志到云端
     */
    @k_2({"Content-type:application/json;charset=utf-8", "Accept:application/json"})
    @o_2("/cloud-device/interface/log/success")
    b0_2<LogCallResp> reportSuccessLog(
            @i_2("Authorization") String authorization,
            @i_2("appId") String appId,
            @a_2 i0_2 data
    );
}
