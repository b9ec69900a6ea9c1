/*
 * Declares the Retrofit HTTP client for the owner app, where each abstract method stands for one
 * request and Retrofit builds the implementation from the annotations. The verb, path and
 * parameter annotations decide what is sent; the Java method name does not. Most methods pass the
 * session token in a "token" request header. Input is then sent as a JSON body from a map, as
 * url-encoded form fields, as query parameters on a GET, or as multipart parts. Each call returns
 * an RxJava Observable of a response bean, and the request is made only when that Observable is
 * subscribed. The interface holds no state, so callers pass the token on every call, and several
 * methods reach the same path with different parameter shapes or result beans.
 */
package com.tortelix.soillalaowner.api;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import io.reactivex.Observable;

import com.tortelix.soillalaowner.core.data.bean.AddShopInfoBean;
import com.tortelix.soillalaowner.core.data.bean.AddSubAccountBean;
import com.tortelix.soillalaowner.core.data.bean.AddSubNewAccountBean;
import com.tortelix.soillalaowner.core.data.bean.AlipayBean;
import com.tortelix.soillalaowner.core.data.bean.AllMsgInfor;
import com.tortelix.soillalaowner.core.data.bean.AppUpdateInfor;
import com.tortelix.soillalaowner.core.data.bean.AvailableSubBean;
import com.tortelix.soillalaowner.core.data.bean.BankCardInformationBean;
import com.tortelix.soillalaowner.core.data.bean.BankCardListBean;
import com.tortelix.soillalaowner.core.data.bean.BannerData;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.BaseBeanDataString;
import com.tortelix.soillalaowner.core.data.bean.BrandTypeBean;
import com.tortelix.soillalaowner.core.data.bean.CancelReasonListBean;
import com.tortelix.soillalaowner.core.data.bean.CapacityBean;
import com.tortelix.soillalaowner.core.data.bean.CarLocationBean;
import com.tortelix.soillalaowner.core.data.bean.CarNumHeadBean;
import com.tortelix.soillalaowner.core.data.bean.CarNumberBean;
import com.tortelix.soillalaowner.core.data.bean.CashingRecordsBean;
import com.tortelix.soillalaowner.core.data.bean.CheckDriverResumeStatue;
import com.tortelix.soillalaowner.core.data.bean.CheckDriverWorkStatusBean;
import com.tortelix.soillalaowner.core.data.bean.CheckHasPayPswBean;
import com.tortelix.soillalaowner.core.data.bean.ChildBindCarInfor;
import com.tortelix.soillalaowner.core.data.bean.ChildGetNowModeBean;
import com.tortelix.soillalaowner.core.data.bean.ClockIn;
import com.tortelix.soillalaowner.core.data.bean.ClockInBean;
import com.tortelix.soillalaowner.core.data.bean.ClockListBean;
import com.tortelix.soillalaowner.core.data.bean.CreditPointData;
import com.tortelix.soillalaowner.core.data.bean.CurrentOrdersBean;
import com.tortelix.soillalaowner.core.data.bean.DataShowInfo;
import com.tortelix.soillalaowner.core.data.bean.DddDriverBean;
import com.tortelix.soillalaowner.core.data.bean.DeleteDriverBean;
import com.tortelix.soillalaowner.core.data.bean.DeleteMachineBean;
import com.tortelix.soillalaowner.core.data.bean.DirectionalOrderData;
import com.tortelix.soillalaowner.core.data.bean.DriverAccountBean;
import com.tortelix.soillalaowner.core.data.bean.DriverAttendancePayBean;
import com.tortelix.soillalaowner.core.data.bean.DriverAttendancePayDetailBean;
import com.tortelix.soillalaowner.core.data.bean.DriverClockPairBean;
import com.tortelix.soillalaowner.core.data.bean.DriverClockRecordInfor;
import com.tortelix.soillalaowner.core.data.bean.DriverDetailBean;
import com.tortelix.soillalaowner.core.data.bean.DriverRecordBean;
import com.tortelix.soillalaowner.core.data.bean.DriverResumeInfo;
import com.tortelix.soillalaowner.core.data.bean.DriverResumeList;
import com.tortelix.soillalaowner.core.data.bean.ElectronTicket;
import com.tortelix.soillalaowner.core.data.bean.ExceptionProgressInfor;
import com.tortelix.soillalaowner.core.data.bean.ExchangeDetailInfor;
import com.tortelix.soillalaowner.core.data.bean.ExistRemindStatusListBean;
import com.tortelix.soillalaowner.core.data.bean.FileResponseBean;
import com.tortelix.soillalaowner.core.data.bean.FindByPageBean;
import com.tortelix.soillalaowner.core.data.bean.FindMsgBean;
import com.tortelix.soillalaowner.core.data.bean.FindOrderBean;
import com.tortelix.soillalaowner.core.data.bean.GetCheckCodeBean;
import com.tortelix.soillalaowner.core.data.bean.GetIdentificationBean;
import com.tortelix.soillalaowner.core.data.bean.GetLongJobListBean;
import com.tortelix.soillalaowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.soillalaowner.core.data.bean.GetOrderDetail;
import com.tortelix.soillalaowner.core.data.bean.GetOrderInfor;
import com.tortelix.soillalaowner.core.data.bean.GetTakeWorkBean;
import com.tortelix.soillalaowner.core.data.bean.HistoryBindCarBean;
import com.tortelix.soillalaowner.core.data.bean.HistoryDriverBean;
import com.tortelix.soillalaowner.core.data.bean.HomeCarBean;
import com.tortelix.soillalaowner.core.data.bean.HomeCarMapListBean;
import com.tortelix.soillalaowner.core.data.bean.HomeChildBean;
import com.tortelix.soillalaowner.core.data.bean.HomeHotInformationBean;
import com.tortelix.soillalaowner.core.data.bean.HomeOwnerBean;
import com.tortelix.soillalaowner.core.data.bean.HomeWaitTodoBean;
import com.tortelix.soillalaowner.core.data.bean.IdentifyBean;
import com.tortelix.soillalaowner.core.data.bean.InformationInfoBean;
import com.tortelix.soillalaowner.core.data.bean.InformationInfoResultBean;
import com.tortelix.soillalaowner.core.data.bean.InviteCodeInformation;
import com.tortelix.soillalaowner.core.data.bean.InviteDetailBean;
import com.tortelix.soillalaowner.core.data.bean.InviteListBean;
import com.tortelix.soillalaowner.core.data.bean.IssueExceptionInfor;
import com.tortelix.soillalaowner.core.data.bean.LongJobInfoBean;
import com.tortelix.soillalaowner.core.data.bean.MachineRouteBean;
import com.tortelix.soillalaowner.core.data.bean.MarketMechanicalsDetail;
import com.tortelix.soillalaowner.core.data.bean.MechanDoneList;
import com.tortelix.soillalaowner.core.data.bean.MechanListBean;
import com.tortelix.soillalaowner.core.data.bean.MechanicalBean;
import com.tortelix.soillalaowner.core.data.bean.MechanicalStatusBean;
import com.tortelix.soillalaowner.core.data.bean.MechanicalTradingDetailBean;
import com.tortelix.soillalaowner.core.data.bean.MechineRoutesInfor;
import com.tortelix.soillalaowner.core.data.bean.MemberAndWalletBean;
import com.tortelix.soillalaowner.core.data.bean.MemberInfoBean;
import com.tortelix.soillalaowner.core.data.bean.MemberWalletAccountBean;
import com.tortelix.soillalaowner.core.data.bean.MessageInfor;
import com.tortelix.soillalaowner.core.data.bean.MyChanffeurListBean;
import com.tortelix.soillalaowner.core.data.bean.MyCollectionBean;
import com.tortelix.soillalaowner.core.data.bean.MyStoreBean;
import com.tortelix.soillalaowner.core.data.bean.MyWalletBean;
import com.tortelix.soillalaowner.core.data.bean.NotExistRemindListBean;
import com.tortelix.soillalaowner.core.data.bean.OrderDetailInfor;
import com.tortelix.soillalaowner.core.data.bean.OrderInfor;
import com.tortelix.soillalaowner.core.data.bean.OrderTakingDriverBean;
import com.tortelix.soillalaowner.core.data.bean.OwnerPayDriverInfor;
import com.tortelix.soillalaowner.core.data.bean.OwnerShortJobListBean;
import com.tortelix.soillalaowner.core.data.bean.OwnerStatisticsBean;
import com.tortelix.soillalaowner.core.data.bean.PayPasswordBean;
import com.tortelix.soillalaowner.core.data.bean.PayWayInfor;
import com.tortelix.soillalaowner.core.data.bean.PersonInfor;
import com.tortelix.soillalaowner.core.data.bean.PositionInfor;
import com.tortelix.soillalaowner.core.data.bean.ProjectType;
import com.tortelix.soillalaowner.core.data.bean.PublishMechanicalBean;
import com.tortelix.soillalaowner.core.data.bean.QueryMachineTypeBean;
import com.tortelix.soillalaowner.core.data.bean.QueryParentMachineTypeBean;
import com.tortelix.soillalaowner.core.data.bean.QueryScoreFireWordBean;
import com.tortelix.soillalaowner.core.data.bean.QueryTypeMechanicalBean;
import com.tortelix.soillalaowner.core.data.bean.QueryTypeSourceBean;
import com.tortelix.soillalaowner.core.data.bean.RefuseRuleInfor;
import com.tortelix.soillalaowner.core.data.bean.RegisterBean;
import com.tortelix.soillalaowner.core.data.bean.RequestResultBean;
import com.tortelix.soillalaowner.core.data.bean.ResumeInfo;
import com.tortelix.soillalaowner.core.data.bean.RouteInfo;
import com.tortelix.soillalaowner.core.data.bean.RouteStatueInfor;
import com.tortelix.soillalaowner.core.data.bean.ScanSiteAdminBean;
import com.tortelix.soillalaowner.core.data.bean.SearchMechanicalBean;
import com.tortelix.soillalaowner.core.data.bean.SearchShopsListBean;
import com.tortelix.soillalaowner.core.data.bean.SearchSourceBean;
import com.tortelix.soillalaowner.core.data.bean.SearchTabBean;
import com.tortelix.soillalaowner.core.data.bean.SelectMachineListBean;
import com.tortelix.soillalaowner.core.data.bean.SetDriverForWorkBean;
import com.tortelix.soillalaowner.core.data.bean.ShopInfoDetailBean;
import com.tortelix.soillalaowner.core.data.bean.ShortDriverOrderDetail;
import com.tortelix.soillalaowner.core.data.bean.ShortJobFee;
import com.tortelix.soillalaowner.core.data.bean.ShortJobInfor;
import com.tortelix.soillalaowner.core.data.bean.SignCalendarInfor;
import com.tortelix.soillalaowner.core.data.bean.SubAccountInfo;
import com.tortelix.soillalaowner.core.data.bean.SupportBanksBean;
import com.tortelix.soillalaowner.core.data.bean.TempDriverListInfo;
import com.tortelix.soillalaowner.core.data.bean.TempDriverOrderDetail;
import com.tortelix.soillalaowner.core.data.bean.TotalCreditPoint;
import com.tortelix.soillalaowner.core.data.bean.TrainNumItemBean;
import com.tortelix.soillalaowner.core.data.bean.UnionPayBean;
import com.tortelix.soillalaowner.core.data.bean.UpdateShopeInfoBean;
import com.tortelix.soillalaowner.core.data.bean.UploadHeadImgBean;
import com.tortelix.soillalaowner.core.data.bean.UploadPicListBean;
import com.tortelix.soillalaowner.core.data.bean.VehicleAlertStatusBean;
import com.tortelix.soillalaowner.core.data.bean.VehicleAlertStatusListBean;
import com.tortelix.soillalaowner.core.data.bean.WalletInfor;
import com.tortelix.soillalaowner.core.data.bean.WholeCityBean;
import com.tortelix.soillalaowner.core.data.bean.WithdrawDepositBean;
import com.tortelix.soillalaowner.core.data.bean.WithdrawalDetailBean;
import com.tortelix.soillalaowner.core.data.bean.WorkDetailBean;
import com.tortelix.soillalaowner.im.bean.AgreeListBean;
import com.tortelix.soillalaowner.im.bean.FriendInfoBean;
import com.tortelix.soillalaowner.im.bean.GetMessageBean;
import com.tortelix.soillalaowner.im.bean.GroupBean;
import com.tortelix.soillalaowner.im.bean.GroupListBean;
import com.tortelix.soillalaowner.im.bean.PhoneBean;
import com.tortelix.soillalaowner.im.bean.QueryUserInfoBean;
import com.tortelix.soillalaowner.im.bean.UserBean;
import com.tortelix.soillalaowner.push.jpush.data.bean.MsgListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface OwnerApi {

    /**
     * 获取最新的司机当前的工作状态
     *
     * @return BaseBean
     */
    @POST("/order/jxcOwnerOrder/checkOwnerOrderByDriverId")
    Observable<BaseBean> checkOwnerOrderByDriverId(@Header("token") String token);

    /**
     * 增加评分的扣分或加分点
     *
     * @param data HashMap
     * @return ExchangeDetailInfor
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcScore/insert")
    Observable<ExchangeDetailInfor> insertScore(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 检查当前用户是否为车主
     *
     * @return IdentifyBean
     */
    @POST("/order/ownerIndex/checkOwnerCertification")
    Observable<IdentifyBean> checkOwnerCertification(@Header("token") String token);

    /**
     * 运单、押金、充值支付宝支付接口
     *
     * @param data HashMap
     * @return AlipayBean
     */
    @Headers("Content-Type: application/json")
    @POST("/finance/aliPay/pay")
    Observable<AlipayBean> payByAlipay(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 查询取消订单的原因
     *
     * @return CancelReasonListBean
     */
    @POST("/order/jxcOwnerOrder/getCancelReason")
    Observable<CancelReasonListBean> getCancelReason(@Header("token") String token);

    /**
     * 运单、充值银联支付接口
     *
     * @param data HashMap
     * @return UnionPayBean
     */
    @Headers("Content-Type: application/json")
    @POST("/finance/unionPay/pay")
    Observable<UnionPayBean> payByUnionPay(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 检查司机简历的状态
     *
     * @return CheckDriverResumeStatue
     */
    @POST("/employment_center/jxcDriverResume/checkDriverResumeByDriverId")
    Observable<CheckDriverResumeStatue> checkDriverResume(@Header("token") String token);

    /**
     * 运单、余额支付接口
     *
     * @param data HashMap
     * @return RequestResultBean
     */
    @Headers("Content-Type: application/json")
    @POST("/finance/balance/pay")
    Observable<RequestResultBean> payByBalance(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 查询个人信息
     *
     * @return PersonInfor
     */
    @POST("/user/jxcUser/queryDriverInfo")
    Observable<PersonInfor> queryDriverInfo(@Header("token") String token);

    /**
     * 运单、充值微信支付接口
     *
     * @param data HashMap
     * @return AlipayBean
     */
    @Headers("Content-Type: application/json")
    @POST("/finance/wxPay/pay")
    Observable<AlipayBean> payByWechat(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 查询个人信息
     *
     * @return PersonInfor
     */
    @POST("/user/jxcUser/queryOwnerInfo")
    Observable<PersonInfor> queryOwnerInfo(@Header("token") String token);

    /**
     * 编辑订单
     *
     * @param data HashMap
     * @return RequestResultBean
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcOwnerOrder/edit")
    Observable<RequestResultBean> editOwnerOrder(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 获取车主首页列表
     *
     * @return HomeCarBean
     */
    @POST("/order/ownerIndex/index")
    Observable<HomeCarBean> getOwnerIndex(@Header("token") String token);

    /**
     * 保存司机信息
     *
     * @param data HashMap
     * @return RequestResultBean
     */
    @Headers("Content-Type: application/json")
    @POST("/user_center/driver/uploadInfo")
    Observable<RequestResultBean> uploadDriverInfo(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 根据用户查询可选车辆
     *
     * @return SelectMachineListBean
     */
    @POST("/order/jxcMachine/getMachineSelectByUserId")
    Observable<SelectMachineListBean> getMachineSelectByUserId(@Header("token") String token);

    /**
     * 获取待接单页面
     *
     * @param data HashMap
     * @return GetTakeWorkBean
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcShortJobRefDriver/getShortJobManager")
    Observable<GetTakeWorkBean> getShortJobManager(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 市场我的物资类型查询
     *
     * @return QueryTypeMechanicalBean
     */
    @POST("/market/jxcMarketMachineType/query")
    Observable<QueryTypeMechanicalBean> queryMarketMachineType(@Header("token") String token);

    /**
     * 保存反馈建议
     *
     * @param data HashMap
     * @return RequestResultBean
     */
    @Headers("Content-Type: application/json")
    @POST("/system/jxcPlatformFeedback/insert")
    Observable<RequestResultBean> insertPlatformFeedback(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 市场一级物资类型查询
     *
     * @return QueryParentMachineTypeBean
     */
    @POST("/market/jxcMarketMachineType/queryParentMachineType")
    Observable<QueryParentMachineTypeBean> queryParentMachineType(@Header("token") String token);

    /**
     * 查询分拣转运的路线
     *
     * @param data HashMap
     * @return MechineRoutesInfor
     */
    @Headers("Content-Type: application/json")
    @POST("/order/driver/getMachineRouteList")
    Observable<MechineRoutesInfor> getMachineRouteList(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 市场品牌查询
     *
     * @return BrandTypeBean
     */
    @POST("/market/jxcMarketBrand/query")
    Observable<BrandTypeBean> queryMarketBrand(@Header("token") String token);

    /**
     * 添加银行卡
     *
     * @param data HashMap
     * @return RequestResultBean
     */
    @Headers("Content-Type: application/json")
    @POST("/user/jxcBankCard/insert")
    Observable<RequestResultBean> insertBankCard(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 市场资源类型查询
     *
     * @return QueryTypeSourceBean
     */
    @POST("/market/jxcMarketResourceType/query")
    Observable<QueryTypeSourceBean> queryMarketResourceType(@Header("token") String token);

    /**
     * 查询银行卡信息
     *
     * @param data HashMap
     * @return BankCardListBean
     */
    @Headers("Content-Type: application/json")
    @POST("/user/jxcBankCard/queryBankCardList")
    Observable<BankCardListBean> queryBankCardList(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 获取当前车牌号的状态
     *
     * @return ChildBindCarInfor
     */
    @POST("/order/jxcMachineRefDriver/getMachineRefDriverById")
    Observable<ChildBindCarInfor> getMachineRefDriverById(@Header("token") String token);

    /**
     * 提现
     *
     * @param data HashMap
     * @return WithdrawDepositBean
     */
    @Headers("Content-Type: application/json")
    @POST("/finance/jxcApplyWithdrawal/addWithdrawal")
    Observable<WithdrawDepositBean> addWithdrawal(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 市场物资一级类型查询
     *
     * @return QueryParentMachineTypeBean
     */
    @POST("/market/jxcMarketResourceType/queryMarketResourceTypeList")
    Observable<QueryParentMachineTypeBean> queryMarketResourceTypeList(@Header("token") String token);

    /**
     * 发送提现验证码
     *
     * @param data HashMap
     * @return GetCheckCodeBean
     */
    @Headers("Content-Type: application/json")
    @POST("/user_center/wallet/pwd/validate_code")
    Observable<GetCheckCodeBean> validateWalletPwdCode(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 获取好友申请同意列表
     *
     * @return AgreeListBean
     */
    @POST("/common/rongCloud/getAgreeList")
    Observable<AgreeListBean> getAgreeList(@Header("token") String token);

    /**
     * 验证支付密码
     *
     * @return BaseBean
     */
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUser/userSetPayPwdVerify")
    Observable<BaseBean> verifyPayPassword(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 查询群组
     *
     * @return GroupListBean
     */
    @POST("/common/rongCloudGroup/getGroupList")
    Observable<GroupListBean> getGroupList(@Header("token") String token);

    /**
     * 设置支付密码
     *
     * @return BaseBean
     */
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUser/userSetPayPwd")
    Observable<BaseBean> setPayPassword(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 获取未处理消息的数量
     *
     * @return GetMessageBean
     */
    @POST("/common/rongCloud/getMessageCountUnprocessed")
    Observable<GetMessageBean> getUnprocessedMessageCount(@Header("token") String token);

    /**
     * 编辑银行卡信息
     *
     * @param data HashMap
     * @return RequestResultBean
     */
    @Headers("Content-Type: application/json")
    @POST("/user/jxcBankCard/edit")
    Observable<RequestResultBean> editBankCard(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 查询银联钱包余额
     *
     * @return MemberWalletAccountBean
     */
    @POST("/finance/unionBusiness/getMemberWalletAccount")
    Observable<MemberWalletAccountBean> getMemberWalletAccount(@Header("token") String token);

    /**
     * 退出登录
     *
     * @param data HashMap
     * @return RequestResultBean
     */
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUser/logout")
    Observable<RequestResultBean> logout(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 添加银联商务钱包
     *
     * @return MemberAndWalletBean
     */
    @POST("/finance/unionBusiness/addWallet")
    Observable<MemberAndWalletBean> addWallet(@Header("token") String token);

    /**
     * 消息列表
     *
     * @param data HashMap
     * @return MsgListBean
     */
    @Headers("Content-Type: application/json")
    @POST("/jxcMsg/queryMsgListByUserId")
    Observable<MsgListBean> queryMsgList(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 获取银联支持的银行列表
     *
     * @return SupportBanksBean
     */
    @POST("/user/jxcBank/getJxcBankList")
    Observable<SupportBanksBean> getBankList(@Header("token") String token);

    /**
     * 批量修改通知消息状态
     *
     * @param data HashMap
     * @return RequestResultBean
     */
    @Headers("Content-Type: application/json")
    @POST("/common/jxcPushRecord/updateBatchPushRecordStatus")
    Observable<RequestResultBean> updateBatchPushRecordStatus(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 获取邀请码信息
     *
     * @return InviteCodeInformation
     */
    @POST("/user/jxcUserAsk/getInvitationInfo")
    Observable<InviteCodeInformation> getInvitationInfo(@Header("token") String token);

    /**
     * 取消进场申请
     *
     * @param data HashMap
     * @return RequestResultBean
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcShortJobRefDriver/driverCancelOrder")
    Observable<RequestResultBean> driverCancelOrder(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 查询会员信息
     *
     * @return MemberInfoBean
     */
    @POST("/finance/unionBusiness/getMemberInfo")
    Observable<MemberInfoBean> getMemberInfo(@Header("token") String token);

    /**
     * 设置密码
     *
     * @param data HashMap
     * @return RegisterBean
     */
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUser/setPwd")
    Observable<RegisterBean> setPassword(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 修改阅读记录状态为已读
     *
     * @return RequestResultBean
     */
    @POST("/common/jxcPushRecord/updateReadRecordStatus")
    Observable<RequestResultBean> updateReadRecordStatus(@Header("token") String token);

    /**
     * 工单统计
     *
     * @return OwnerStatisticsBean
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcOwnerOrder/ownerStatistics")
    Observable<OwnerStatisticsBean> getOwnerStatistics(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 发送短信
     *
     * @return BaseBean
     */
    @POST("/finance/unionBusiness/sendMsgCode")
    Observable<BaseBean> sendMsgCode(@Header("token") String token);

    /**
     * 查询全部提醒(已添加了和未添加的)
     *
     * @param data HashMap
     * @return VehicleAlertStatusListBean
     */
    @Headers("Content-Type: application/json")
    @POST("/system/jxcMachineRemindRecord/findMachineRemindStatusList")
    Observable<VehicleAlertStatusListBean> findMachineRemindStatusList(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 查询支付账户
     *
     * @return MemberWalletAccountBean
     */
    @POST("/unionBusiness/queryPayAccount")
    Observable<MemberWalletAccountBean> queryPayAccount(@Header("token") String token);

    /**
     * 查询已添加的提醒
     *
     * @param data HashMap
     * @return ExistRemindStatusListBean
     */
    @Headers("Content-Type: application/json")
    @POST("/system/jxcMachineRemindRecord/findExistRemindStatusList")
    Observable<ExistRemindStatusListBean> findExistRemindStatusList(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 编辑提醒记录
     *
     * @param data HashMap
     * @return BaseBean
     */
    @Headers("Content-Type: application/json")
    @POST("/system/jxcMachineRemindRecord/editRecord")
    Observable<BaseBean> editRemindRecord(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 市场首页筛选tab接口
     *
     * @return SearchTabBean
     */
    @POST("/market/jxcMarketRelease/queryMarketSearchTab")
    Observable<SearchTabBean> queryMarketSearchTab();

    /**
     * 查询子账户列表
     *
     * @return SubAccountInfo
     */
    @POST("/user_center/owner/getChildList")
    Observable<SubAccountInfo> getChildList(@Header("token") String token);

    /**
     * 获取物资详情
     *
     * @param id id
     * @return MechanicalBean
     */
    @FormUrlEncoded
    @POST("/order/jxcMachine/queryById")
    Observable<MechanicalBean> queryMachineById(@Header("token") String token,
                                  @Field("id") int id);

    /**
     * 返回单独物资列表
     *
     * @return MechanListBean
     */
    @FormUrlEncoded
    @POST("/order/jxcMachine/getMachineList")
    Observable<MechanListBean> getMachineList(@Header("token") String token,
                                @Field("lastPageLastId") int lastPageLastId,
                                @Field("pageSize") int pageSize);

    /**
     * 获取全部司机列表
     *
     * @return VehicleAlertStatusBean
     */
    @FormUrlEncoded
    @POST("/order/driver/getAllDriverList")
    Observable<VehicleAlertStatusBean> getAllDriverList(@Header("token") String token,
                                          @Field("pageNo") int pageNo,
                                          @Field("pageSize") int pageSize,
                                          @Field("flag") int flag);

    /**
     * 获取司机列表
     *
     * @return TempDriverListInfo
     */
    @FormUrlEncoded
    @POST("/user_center/owner/getDriverList")
    Observable<TempDriverListInfo> getOwnerDriverList(@Header("token") String token,
                                        @Field("page") int page,
                                        @Field("pageSize") int pageSize,
                                        @Field("flag") String flag);

    /**
     * 子账户查看已接单列表
     *
     * @return OrderInfor
     */
    @FormUrlEncoded
    @POST("order_center/child/viewReceivedOrderList")
    Observable<OrderInfor> getReceivedOrderList(@Header("token") String token,
                                  @Field("orderType") int orderType,
                                  @Field("lastPageLastId") String lastPageLastId);

    /**
     * 车主获取运单列表
     *
     * @return OrderInfor
     */
    @FormUrlEncoded
    @POST("/order/jxcOwnerOrder/getOwnerOrderList")
    Observable<OrderInfor> getOwnerOrderList(@Header("token") String token,
                               @Field("orderType") int orderType,
                               @Field("lastPageLastId") String lastPageLastId,
                               @Field("machineId") int machineId);


    /**
     * 查询司机工资明细
     *
     * @return DriverAttendancePayDetailBean
     */
    @FormUrlEncoded
    @POST("/order/driver/driverAttendancePayDetail")
    Observable<DriverAttendancePayDetailBean> getDriverAttendancePayDetail(@Header("token") String token,
                                                             @Field("driverId") int driverId,
                                                             @Field("clockId") String clockId,
                                                             @Field("lastPageLastId") String lastPageLastId);

    /**
     * 车主数据统计
     *
     * @return DataShowInfo
     */
    @FormUrlEncoded
    @POST("/user_center/owner/ownerStatistics")
    Observable<DataShowInfo> getOwnerStatisticsByDate(@Header("token") String token,
                                        @Field("dateType") int dateType,
                                        @Field("dateTime") String dateTime,
                                        @Field("monthTime") String monthTime,
                                        @Field("dayStartTime") String dayStartTime,
                                        @Field("dayEndTime") String dayEndTime);


    /**
     * 刷新司机简历
     *
     * @return RequestResultBean
     */
    @FormUrlEncoded
    @POST("/order/jxcDriverResume/refreshDriverResume")
    Observable<RequestResultBean> refreshDriverResume(@Header("token") String token,
                                        @Field("resumeId") long resumeId);

    /**
     * 车主取消订单
     *
     * @return RequestResultBean
     */
    @FormUrlEncoded
    @POST("/order/jxcOwnerOrder/cancelOrder")
    Observable<RequestResultBean> cancelOwnerOrder(@Header("token") String token,
                                     @Field("ownerOrderId") long ownerOrderId,
                                     @Field("cancelId") int cancelId);

    /**
     * 根据车辆获取订单信息
     *
     * @return CurrentOrdersBean
     */
    @GET("/order_center/owner/getOwnerOrderByMachineId")
    Observable<CurrentOrdersBean> getOrderByMachineId(@Header("token") String token,
                                        @Query("machineId") long machineId,
                                        @Query("lastPageLastId") long lastPageLastId,
                                        @Query("pageSize") int pageSize);

    /**
     * 获取司机出勤信息
     *
     * @return RouteStatueInfor
     */
    @FormUrlEncoded
    @POST("/order/jxcMachineRoute/viewRouteSign")
    Observable<RouteStatueInfor> getRouteSign(@Header("token") String token,
                                @Field("ownerOrderId") long ownerOrderId,
                                @Field("yearMonth") String yearMonth);


    /**
     * 查询列次
     *
     * @return TrainNumItemBean
     */
    @FormUrlEncoded
    @POST("/user_center/owner/ownerViewDriverRouteRecordList")
    Observable<TrainNumItemBean> getDriverRouteRecordList(@Header("token") String token,
                                            @Field("driverId") long driverId,
                                            @Field("jobId") String jobId,
                                            @Field("startTime") String startTime,
                                            @Field("endTime") String endTime,
                                            @Field("lastPageLastId") String lastPageLastId);

    /**
     * 消息编辑
     *
     * @return RequestResultBean
     */
    @FormUrlEncoded
    @POST("/jxcMsg/edit")
    Observable<RequestResultBean> editMessage(@Header("token") String token,
                                @Field("deleted") Integer deleted,
                                @Field("msgId") Long msgId);


    /**
     * 获取可用子账户
     *
     * @return AvailableSubBean
     */
    @FormUrlEncoded
    @POST("/machine/ownerGetChildAccountListForBind")
    Observable<AvailableSubBean> getChildAccountListForBind(@Header("token") String token,
                                              @Field("machineId") String machineId);

    /**
     * 获取异常申报信息
     *
     * @return IssueExceptionInfor
     */
    @FormUrlEncoded
    @POST("/order/jxcOwnerOrder/ownerAbnormalList")
    Observable<IssueExceptionInfor> getAbnormalOrderList(@Header("token") String token,
                                           @Field("lastPageLastId") String lastPageLastId,
                                           @Field("flag") int flag);

    /**
     * 车主删除或者解雇司机
     *
     * @return DeleteDriverBean
     */
    @FormUrlEncoded
    @POST("/order/driver/delDriver")
    Observable<DeleteDriverBean> deleteDriver(@Header("token") String token,
                                @Field("driverId") String driverId,
                                @Field("typeId") int typeId,
                                @Field("shortJobId") String shortJobId);


    /**
     * 车主切换车辆状态
     *
     * @return MechanicalStatusBean
     */
    @FormUrlEncoded
    @POST("/machine/toggleStatus")
    Observable<MechanicalStatusBean> toggleMachineStatus(@Header("token") String token,
                                           @Field("machineId") String machineId,
                                           @Field("status") String status);

    /**
     * 车主获取司机签到信息
     *
     * @return DriverClockRecordInfor
     */
    @FormUrlEncoded
    @POST("/employment_center/driver/getClockRecord")
    Observable<DriverClockRecordInfor> getDriverClockRecord(@Header("token") String token,
                               @Field("shortJobId") String shortJobId,
                               @Field("dateStr") String dateStr,
                               @Field("areaId") int areaId);

    /**
     * 子账户获取短工司机信息
     *
     * @return TempDriverOrderDetail
     */
    @FormUrlEncoded
    @POST("/user_center/owner/getDriverInfo")
    Observable<TempDriverOrderDetail> getOwnerDriverInfo(@Header("token") String token,
                                          @Field("driverId") String driverId,
                                          @Field("jobId") String jobId,
                                          @Field("flag") String flag);

    /**
     * 评分
     *
     * @return ExchangeDetailInfor
     */
    @FormUrlEncoded
    @POST("/employment_center/driver/forOwnerScore")
    Observable<ExchangeDetailInfor> scoreDriverForOwner(@Header("token") String token,
                               @Field("jobId") String jobId,
                               @Field("newScore") String newScore,
                               @Field("content") String content,
                               @Field("fireWords") String fireWords);


    /**
     * 修改个人信息及登录密码
     *
     * @param data HashMap
     * @return UploadHeadImgBean
     */
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUser/edit")
    Observable<UploadHeadImgBean> editUser(@Header("token") String token, @Body HashMap<String, Object> data);

    /***
     * 文件上传返回
     * @param multipartBodys
     */
    @Multipart
    @POST("/common/oss/upload")
    Observable<FileResponseBean> uploadFile(@Header("token") String token, @Part List<MultipartBody.Part> multipartBodys);

    /***
     * 添加物资
     * @param data Map
     * @return MechanDoneList
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcMachine/insert")
    Observable<MechanDoneList> insertMachine(@Header("token") String token, @Body Map<String, Object> data);

    /**
     * 发送手机短信
     *
     * @param data HashMap
     * @return GetCheckCodeBean
     */
    @Headers("Content-Type: application/json")
    @POST("/common/jxcShortMsgTemplate/aliSendShortMsg")
    Observable<GetCheckCodeBean> sendShortMessage(@Body HashMap<String, Object> data);


    /**
     * 场地管理扫描调用车辆信息
     *
     * @param data HashMap
     * @return ScanSiteAdminBean
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcProjectUser/siteAdminScan")
    Observable<ScanSiteAdminBean> scanSiteAdmin(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 设置司机状态为上班或下班
     *
     * @param data HashMap
     * @return SetDriverForWorkBean
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcClockInOutRecord/setUpDriverWorkIn")
    Observable<SetDriverForWorkBean> setUpDriverWorkIn(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 市场二级物资类型查询
     *
     * @param data HashMap
     * @return QueryMachineTypeBean
     */
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketMachineType/queryMachineType")
    Observable<QueryMachineTypeBean> queryMachineType(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 查询市场我的店铺信息
     *
     * @param data HashMap
     * @return MyStoreBean
     */
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketShops/queryOwnShopsInfo")
    Observable<MyStoreBean> queryOwnShopsInfo(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 市场店铺修改获得详情
     *
     * @param data HashMap
     * @return ShopInfoDetailBean
     */
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketShops/queryById")
    Observable<ShopInfoDetailBean> queryShopById(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 保存店铺信息
     *
     * @param data HashMap
     * @return AddShopInfoBean
     */
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketShops/insert")
    Observable<AddShopInfoBean> insertShop(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 修改保存店铺信息
     *
     * @param data HashMap
     * @return UpdateShopeInfoBean
     */
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketShops/edit")
    Observable<UpdateShopeInfoBean> editShop(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 首页查询全量物资
     *
     * @param data HashMap
     * @return SearchSourceBean
     */
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketRelease/queryMarketTrade")
    Observable<SearchSourceBean> queryMarketTrade(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 首页全量店铺查询接口
     *
     * @param data HashMap
     * @return SearchShopsListBean
     */
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketShops/searchShopsList")
    Observable<SearchShopsListBean> searchShopsList(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 市场,收藏记录表查询
     *
     * @param data HashMap
     * @return MyCollectionBean
     */
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketCollectionRecord/queryCollectionInfo")
    Observable<MyCollectionBean> queryCollectionInfo(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 市场物资列表
     *
     * @param data HashMap
     * @return SearchSourceBean
     */
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketRelease/front/findByPage")
    Observable<SearchSourceBean> findMarketReleaseByPage(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 获取市场物资详情
     *
     * @param data HashMap
     * @return MarketMechanicalsDetail
     */
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketRelease/queryById")
    Observable<MarketMechanicalsDetail> queryMarketReleaseById(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 删除物资/失效操作
     *
     * @param data HashMap
     * @return BaseBean
     */
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketRelease/edit")
    Observable<BaseBean> editMarketRelease(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 首页刷新定位
     *
     * @param data HashMap
     * @return BaseBean
     */
    @Headers("Content-Type: application/json")
    @POST("/common/realTimeLocation/addLongitudeAndLatitude")
    Observable<BaseBean> addLongitudeAndLatitude(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 更换车辆
     *
     * @param data HashMap
     * @return BaseBean
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcMachineRefDriver/changeMachine")
    Observable<BaseBean> changeMachine(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 新增定向订单
     *
     * @param data HashMap
     * @return BaseBean
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcOwnerOrder/addAppointOwnerOrder")
    Observable<BaseBean> addAppointOwnerOrder(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 删除定向车主
     *
     * @param data HashMap
     * @return BaseBean
     */
    @POST("/order/jxcOwnerOrder/deleteProjectAppointOwnerById")
    Observable<BaseBean> deleteProjectAppointOwnerById(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 添加好友
     *
     * @param data HashMap
     * @return RequestResultBean
     */
    @Headers("Content-Type: application/json")
    @POST("/common/rongCloud/addFriend")
    Observable<RequestResultBean> addFriend(@Header("token") String token, @Body HashMap<String, Object> data);


    /**
     * 根据id查询好友信息
     *
     * @param data HashMap
     * @return QueryUserInfoBean
     */
    @Headers("Content-Type: application/json")
    @POST("/common/rongCloud/queryUserInfo")
    Observable<QueryUserInfoBean> queryUserInfo(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 获取手机的联系人列表
     *
     * @param data HashMap
     * @return PhoneBean
     */
    @Headers("Content-Type: application/json")
    @POST("/common/rongCloud/addressBook")
    Observable<PhoneBean> getAddressBook(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * app同意加好友
     *
     * @param data HashMap
     * @return RequestResultBean
     */
    @Headers("Content-Type: application/json")
    @POST("/common/rongCloud/agree")
    Observable<RequestResultBean> agreeFriend(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * app删除好友关系
     *
     * @param data HashMap
     * @return RequestResultBean
     */
    @Headers("Content-Type: application/json")
    @POST("/common/rongCloud/delete")
    Observable<RequestResultBean> deleteFriend(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 查询好友列表
     *
     * @param data HashMap
     * @return AgreeListBean
     */
    @Headers("Content-Type: application/json")
    @POST("/common/rongCloud/getAllFriendList")
    Observable<AgreeListBean> getAllFriendList(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * app创建群组
     *
     * @param data HashMap
     * @return GroupBean
     */
    @Headers("Content-Type: application/json")
    @POST("/common/rongCloudGroup/addGroup")
    Observable<GroupBean> addGroup(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * app根据群id群信息
     *
     * @param data HashMap
     * @return GroupBean
     */
    @Headers("Content-Type: application/json")
    @POST("/common/rongCloudGroup/getById")
    Observable<GroupBean> getGroupById(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * app查询群组内的成员
     *
     * @param data HashMap
     * @return UserBean
     */
    @Headers("Content-Type: application/json")
    @POST("/common/rongCloudGroup/getUserByGroupId")
    Observable<UserBean> getUserByGroupId(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 批量删除提醒
     *
     * @param data HashMap
     * @return BaseBean
     */
    @Headers("Content-Type: application/json")
    @POST("/system/jxcMachineRemindRecord/deleteBatch")
    Observable<BaseBean> deleteRemindBatch(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 查询未添加的提醒
     *
     * @param data HashMap
     * @return NotExistRemindListBean
     */
    @Headers("Content-Type: application/json")
    @POST("/system/jxcMachineRemindRecord/findNotExistRemindList")
    Observable<NotExistRemindListBean> findNotExistRemindList(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 批量添加提醒
     *
     * @param data HashMap
     * @return BaseBean
     */
    @Headers("Content-Type: application/json")
    @POST("/system/jxcMachineRemindRecord/insertBatch")
    Observable<BaseBean> insertRemindBatch(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 获取司机列表(定向选司机)
     *
     * @param data HashMap
     * @return OrderTakingDriverBean
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcShortJob/getShortDriverList")
    Observable<OrderTakingDriverBean> getShortDriverList(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 新增认证信息
     *
     * @param data HashMap
     * @return BaseBean
     */
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUserConfirm/insert")
    Observable<BaseBean> insertUserConfirm(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 编辑认证信息
     *
     * @param data HashMap
     * @return BaseBean
     */
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUserConfirm/edit")
    Observable<BaseBean> editUserConfirm(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 获取司机打卡配对信息
     *
     * @param data HashMap
     * @return DriverClockPairBean
     */
    @Headers("Content-Type: application/json")
    @POST("/order/driver/getDriverClockPair")
    Observable<DriverClockPairBean> getDriverClockPair(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 司机打卡上班
     *
     * @param data HashMap
     * @return ClockIn
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcClockInOutRecord/clockIn")
    Observable<ClockIn> clockIn(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 司机打卡下班
     *
     * @param data HashMap
     * @return BaseBean
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcClockInOutRecord/clockOut")
    Observable<BaseBean> clockOut(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 获取打卡信息
     *
     * @param data HashMap
     * @return DriverRecordBean
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcClockInOutRecord/getClockListByDriver")
    Observable<DriverRecordBean> getClockListByDriver(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 司机签到换班
     *
     * @param data HashMap
     * @return BaseBean
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcClockInOutRecord/driverChangeWork")
    Observable<BaseBean> driverChangeWork(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 新增司机
     *
     * @param data HashMap
     * @return DddDriverBean
     */
    @Headers("Content-Type: application/json")
    @POST("/order/driver/addDriver")
    Observable<DddDriverBean> addDriver(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 获取卡车分拣或者转运路线
     *
     * @param data HashMap
     * @return MachineRouteBean
     */
    @Headers("Content-Type: application/json")
    @POST("/order/driver/getMachineRouteList")
    Observable<MachineRouteBean> getMachineRoutes(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 司机获取历史绑定车辆
     *
     * @param data HashMap
     * @return HistoryBindCarBean
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcMachineRefDriver/getMachineRefDriverList")
    Observable<HistoryBindCarBean> getMachineRefDriverList(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 切换车辆模式
     *
     * @param data HashMap
     * @return BaseBean
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcMachine/machineModeSwitching")
    Observable<BaseBean> switchMachineMode(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 司机绑定车辆
     *
     * @param data HashMap
     * @return BaseBean
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcMachineRefDriver/insert")
    Observable<BaseBean> bindMachineDriver(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 司机解绑车辆
     *
     * @param data HashMap
     * @return DeleteDriverBean
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcMachineRefDriver/edit")
    Observable<DeleteDriverBean> editMachineRefDriver(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 编辑车辆
     *
     * @param data HashMap
     * @return BaseBean
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcMachine/edit")
    Observable<BaseBean> editMachine(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 发布物资到物资市场
     *
     * @param data HashMap
     * @return PublishMechanicalBean
     */
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketRelease/insert")
    Observable<PublishMechanicalBean> insertMarketRelease(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 我的钱包：查询车主的钱包金额相关
     *
     * @param data HashMap
     * @return MyWalletBean
     */
    @Headers("Content-Type: application/json")
    @POST("/finance/jxcTradeOwner/queryOwnerWallet")
    Observable<MyWalletBean> queryOwnerWallet(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 管理员注册
     *
     * @param data HashMap
     * @return BaseBean
     */
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUser/managerRegister")
    Observable<BaseBean> managerRegister(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 查询物资市场列表
     *
     * @param data HashMap
     * @return SearchMechanicalBean
     */
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketRelease/front/findByPage")
    Observable<SearchMechanicalBean> searchMarketRelease(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 获取资讯详情
     *
     * @param data HashMap
     * @return InformationInfoResultBean
     */
    @Headers("Content-Type: application/json")
    @POST("/infor/jxcInforInformation/queryById")
    Observable<InformationInfoResultBean> queryInformationById(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 查询热门资讯列表
     *
     * @return HomeHotInformationBean
     */
    @POST("/infor/jxcInforInformation/queryInforFireList")
    Observable<HomeHotInformationBean> queryInforFireList();

    /**
     * 资讯点赞收藏编辑
     *
     * @param data HashMap
     * @return BaseBean
     */
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketCollectionRecord/editUserCollectionRecord")
    Observable<BaseBean> editUserCollectionRecord(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 新增积分记录
     *
     * @param data HashMap
     * @return BaseBean
     */
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketPointRecord/insert")
    Observable<BaseBean> insertMarketPointRecord(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 信息点赞、收藏
     *
     * @param data HashMap
     * @return BaseBean
     */
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketCollectionRecord/edit")
    Observable<BaseBean> editCollectionRecord(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * 查看可用子账户列表
     *
     * @return AvailableSubBean
     */
    @POST("/machine/ownerGetChildAccountListForBind")
    Observable<AvailableSubBean> getAvailableChildAccounts(@Header("token") String token);

    /**
     * 根据手机号获取验证码
     */
    @FormUrlEncoded
    @POST("/user/register/sendForgetMessage")
    Observable<GetCheckCodeBean> sendForgetPasswordMessage(@Field("phone") String phone, @Field("clientType") int clientType);

    /**
     * 司机短工中心详情
     *
     * @return ShortDriverOrderDetail
     */
    @FormUrlEncoded
    @POST("/order/jxcShortJob/getShortDriverDetail")
    Observable<ShortDriverOrderDetail> getShortDriverDetail(@Header("token") String token, @Field("driverId") int driverId,
                                               @Field("shortJobId") int shortJobId);

    /**
     * 司机工资列表
     *
     * @return DriverAttendancePayBean
     */
    @FormUrlEncoded
    @POST("/order/driver/driverAttendancePay")
    Observable<DriverAttendancePayBean> getDriverAttendancePay(@Header("token") String token, @Field("driverId") int driverId,
                                                  @Field("shortJobId") int shortJobId, @Field("lastPageLastId") String lastPageLastId);

    /**
     * Posts to the same path as getOwnerStatisticsByDate but sends only dateType and dateTime. The
     * monthTime and day-range fields are absent from the form, not empty; for example, dateType 1
     * with dateTime "x" gives the body dateType=1&dateTime=x. A null dateTime is left out, and the
     * primitive dateType is always sent.
     */
    @FormUrlEncoded
    @POST("/user_center/owner/ownerStatistics")
    Observable<DataShowInfo> getOwnerStatisticsByDateTime(@Header("token") String token, @Field("dateType") int dateType,
                                                   @Field("dateTime") String dateTime);

    /**
     * Looks up a resume by a numeric id sent as a form field. The long is written in decimal, so
     * 42L becomes id=42. getDriverResumeById sends no id at all and relies on the token header
     * alone.
     */
    @FormUrlEncoded
    @POST("/order/jxcDriverResume/queryById")
    Observable<ResumeInfo> queryDriverResumeById(@Header("token") String token, @Field("id") long id);

    /**
     * GET with both values in the query string, so orderId 5 and orderIdType 2 give
     * ?orderId=5&orderIdType=2. Both are primitives and always present. getOwnerIndexLocation
     * returns the same CarLocationBean but posts a cityCode form field instead.
     */
    @GET("/common/realTimeLocation/getLongitudeAndLatitude")
    Observable<CarLocationBean> getLongitudeAndLatitude(@Header("token") String token, @Query("orderId") long orderId,
                                                 @Query("orderIdType") int orderIdType);

    /**
     * Removes the sub-account named by childId. Here the id is a String, while unbindDriverChild
     * sends the same key as a long, so callers convert to match each method. If childId is null
     * the form carries no fields.
     */
    @FormUrlEncoded
    @POST("/user_center/owner/deleteChild")
    Observable<BaseBean> deleteChild(@Header("token") String token, @Field("childId") String childId);

    /**
     * Posts childId and newPassword as the only two form fields, with no current-password value.
     * verifyOldPassword is a separate JSON call on another path. A null in either parameter drops
     * that field from the body.
     */
    @FormUrlEncoded
    @POST("/user_center/owner/updatePassword")
    Observable<BaseBean> updateChildPassword(@Header("token") String token, @Field("childId") String childId,
                                      @Field("newPassword") String newPassword);

    /**
     * Creates a sub-account from phone, code and password in one form post and returns
     * AddSubNewAccountBean. addChild posts only the phone to a sibling path and returns
     * AddSubAccountBean. Because all three parameters are Strings, a null one is omitted rather
     * than sent empty.
     */
    @FormUrlEncoded
    @POST("/user_center/owner/addNewChild")
    Observable<AddSubNewAccountBean> addNewChild(@Header("token") String token, @Field("phone") String phone,
                                          @Field("code") String code, @Field("password") String password);

    /**
     * Scores a driver under /order_center using driverId, newScore, jobId and fireWords.
     * scoreDriverForOwner posts to /employment_center and sends content instead of driverId,
     * though both return ExchangeDetailInfor. newScore is a String, so the caller decides the
     * number format, e.g. "4.5".
     */
    @FormUrlEncoded
    @POST("/order_center/owner/forDriverScore")
    Observable<ExchangeDetailInfor> scoreForDriver(@Header("token") String token, @Field("driverId") String driverId,
                                            @Field("newScore") String newScore, @Field("jobId") String jobId,
                                            @Field("fireWords") String fireWords);

    /**
     * Sends the caller's map as the JSON object and returns GetLongJobListBean. queryLongJobList
     * is declared the same way on the same path, so either one produces an identical request.
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcLongJob/getLongJobList")
    Observable<GetLongJobListBean> getLongJobList(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Multipart batch upload whose path has no leading slash, so it resolves under the base URL's
     * path. A base path of /api/ yields /api/oss/uploadBatch, while uploadFile's
     * /common/oss/upload ignores the base path. Parts go out in list order, and at least one part
     * is needed for a meaningful body.
     */
    @Multipart
    @POST("oss/uploadBatch")
    Observable<UploadPicListBean> uploadBatch(@Header("token") String token, @Part List<MultipartBody.Part> multipartBodys);

    /**
     * Unlike most JSON calls here, the body is typed Map<String, String>, so every value must
     * already be text. A number put in as "3" is serialized as the JSON string "3", not the number
     * 3.
     */
    @Headers("Content-Type: application/json")
    @POST("/machine/updateMachine")
    Observable<BaseBean> updateMachine(@Header("token") String token, @Body Map<String, String> data);

    @FormUrlEncoded
    @POST("/register_center/login/doLoginForOwner")
    Observable<RegisterBean> loginForOwner(@FieldMap HashMap<String, Object> data);

    /**
     * Sets a group nickname by forwarding the caller's map as JSON. The method adds nothing but
     * the token header, so every key the request needs must be put in the map.
     */
    @Headers("Content-Type: application/json")
    @POST("/common/rongCloudGroup/setGroupNickname")
    Observable<RequestResultBean> setGroupNickname(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Posts the map as JSON to the group update path and returns the generic RequestResultBean.
     * The neighbouring quitGroup, inviteGroup and setGroupNickname return the same type.
     */
    @Headers("Content-Type: application/json")
    @POST("/common/rongCloudGroup/updateGroup")
    Observable<RequestResultBean> updateGroup(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Leaves a group using a JSON body plus the token header. The group is identified only by what
     * the caller puts in the map, since there is no other parameter.
     */
    @Headers("Content-Type: application/json")
    @POST("/common/rongCloudGroup/quitGroup")
    Observable<RequestResultBean> quitGroup(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Sends a group invitation through a JSON body and returns RequestResultBean. addGroup and
     * getGroupById on the same prefix return GroupBean instead.
     */
    @Headers("Content-Type: application/json")
    @POST("/common/rongCloudGroup/inviteGroup")
    Observable<RequestResultBean> inviteGroup(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Fetches friend details and returns FriendInfoBean. queryUserInfo takes a similar map-driven
     * request on the /common/rongCloud prefix but returns QueryUserInfoBean, so the two results
     * are separate models.
     */
    @Headers("Content-Type: application/json")
    @POST("/common/rongCloud/getFriendInfo")
    Observable<FriendInfoBean> getFriendInfo(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * One of the unionBusiness wallet calls: the whole payload is the caller's map serialized as
     * JSON, and the outcome arrives as a plain BaseBean with no typed data.
     */
    @Headers("Content-Type: application/json")
    @POST("/finance/unionBusiness/internalTransfer")
    Observable<BaseBean> internalTransfer(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Asks for a verification code through a JSON body. Its GetCheckCodeBean result is shared with
     * sendUnionMsg, validateWalletPwdCode and the form-based code requests.
     */
    @Headers("Content-Type: application/json")
    @POST("/finance/unionBusiness/sendVerifyCode")
    Observable<GetCheckCodeBean> sendVerifyCode(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Looks up card details from a JSON map and returns BankCardInformationBean. This is not the
     * list bean that queryBankCardList returns.
     */
    @Headers("Content-Type: application/json")
    @POST("/user/jxcBankCard/getBankCardInformation")
    Observable<BankCardInformationBean> getBankCardInformation(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Creates member and wallet together from one JSON body. addWallet posts to a sibling path
     * with no body and returns the same MemberAndWalletBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/finance/unionBusiness/addMemberAndWallet")
    Observable<MemberAndWalletBean> addMemberAndWallet(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Uses the same unionBusiness prefix as sendMsgCode. This one carries a JSON body and is
     * parsed as GetCheckCodeBean, where sendMsgCode has no body and returns BaseBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/finance/unionBusiness/sendMsg")
    Observable<GetCheckCodeBean> sendUnionMsg(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Submits confirmation data as JSON under /user/jxcUserConfirm. insertUserConfirm,
     * editUserConfirm and addMemberByBg share that prefix and also return BaseBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUserConfirm/addOwnerOrDriverConfirm")
    Observable<BaseBean> addOwnerOrDriverConfirm(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Sends the map as JSON to the unionBusiness comparison path and returns PayPasswordBean.
     * verifyPayPassword posts to a /user path and returns BaseBean, so the two checks come back as
     * different models.
     */
    @Headers("Content-Type: application/json")
    @POST("/finance/unionBusiness/comparisonPayPassword")
    Observable<PayPasswordBean> comparisonPayPassword(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Updates the member bank account through a JSON body and returns BaseBean. There are no typed
     * parameters; the account data is whatever the map holds.
     */
    @Headers("Content-Type: application/json")
    @POST("/finance/unionBusiness/updateMemberBankAccount")
    Observable<BaseBean> updateMemberBankAccount(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * JSON-body request that returns DirectionalOrderData. findAutomaticDispatch returns the same
     * bean type from another path, so both results share one model.
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcOwnerOrder/getProjectAppointOwnerList")
    Observable<DirectionalOrderData> getProjectAppointOwnerList(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Serializes the map to JSON and returns InviteListBean. getRewardRecordDetail returns the
     * per-record InviteDetailBean from a sibling path.
     */
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUserAsk/getRewardRecordVoList")
    Observable<InviteListBean> getRewardRecordList(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Any key that selects a record must go in the JSON map, since the method has no other
     * parameter. The reply is parsed as InviteDetailBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUserAsk/getRewardRecordDetail")
    Observable<InviteDetailBean> getRewardRecordDetail(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * The body is a HashMap<String, String>, so only string values can be sent; the result is
     * BaseBean. resetLoginPassword and updateLoginPassword instead post old and new values as form
     * fields to /user/login/restPwd.
     */
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUser/verifyOldPassword")
    Observable<BaseBean> verifyOldPassword(@Header("token") String token, @Body HashMap<String, String> data);

    /**
     * Uses the front/findByPage path pattern seen on several calls here. The method has no page
     * parameters, so any paging keys must be put in the JSON map.
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcProjectCommuteNotice/front/findByPage")
    Observable<FindByPageBean> findCommuteNoticeByPage(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Returns DirectionalOrderData like getProjectAppointOwnerList, but posts to the
     * findAutomaticDispatch path.
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcOwnerOrder/findAutomaticDispatch")
    Observable<DirectionalOrderData> findAutomaticDispatch(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * The path segment is findOrderFetailsMap, which differs from the method name. The annotation
     * string, not the name, selects the endpoint, so changing the string would change the request.
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcOwnerOrder/findOrderFetailsMap")
    Observable<FindOrderBean> findOrderDetailsMap(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Posts the map as JSON under /order/jxcProjectOrder and returns BaseBean.
     * acceptSystemDispatch uses the same prefix and the same result type.
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcProjectOrder/rejectOrder")
    Observable<BaseBean> rejectOrder(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Posts to acceptSystemDispatch under the project-order prefix. All identifying data comes
     * from the caller's JSON map.
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcProjectOrder/acceptSystemDispatch")
    Observable<BaseBean> acceptSystemDispatch(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Sends a JSON body to addMemberByBg under /user/jxcUserConfirm and returns BaseBean, like the
     * other calls on that prefix.
     */
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUserConfirm/addMemberByBg")
    Observable<BaseBean> addMemberByBg(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Same request as queryOwnerInfo: same path, token header and PersonInfor result, so the two
     * are interchangeable. getOwnerResumeInfo and getOwnerPositionInfo also reach this path but
     * put the token in the form body.
     */
    @POST("/user/jxcUser/queryOwnerInfo")
    Observable<PersonInfor> getOwnerInfo(@Header("token") String token);

    /**
     * GET with the id in the query string, so id 7 gives /order/jxcLongJob/queryById?id=7.
     * queryCurrentLongJob reaches the same path with no id parameter.
     */
    @GET("/order/jxcLongJob/queryById")
    Observable<LongJobInfoBean> queryLongJobById(@Header("token") String token, @Query("id") int id);

    /**
     * Paging by page number: pageNo and pageSize are primitive ints and always sent, so 1 and 20
     * give pageNo=1&pageSize=20.
     */
    @FormUrlEncoded
    @POST("/order/driver/getHistoryDriverList")
    Observable<HistoryDriverBean> getHistoryDriverList(@Header("token") String token, @Field("pageNo") int pageNo,
                                                @Field("pageSize") int pageSize);

    /**
     * Deletes a long job by id sent as a long form field. deleteShortJobById sends the same key as
     * a String.
     */
    @FormUrlEncoded
    @POST("/order/jxcLongJob/deleteById")
    Observable<RequestResultBean> deleteLongJobById(@Header("token") String token, @Field("id") long id);

    /**
     * Both fields are primitives and always present, e.g. 8L and flag 1 give
     * ownerOrderId=8&flag=1. cancelOwnerOrder and applyOutOrder use the same ownerOrderId key on
     * other paths, and applyOutOrder passes it as a String.
     */
    @FormUrlEncoded
    @POST("/order/jxcOwnerOrder/endOwnerOrderById")
    Observable<RequestResultBean> endOwnerOrderById(@Header("token") String token, @Field("ownerOrderId") long ownerOrderId,
                                             @Field("flag") int flag);

    /**
     * Posts only the phone and returns AddSubAccountBean. addNewChild also sends a code and
     * password and returns AddSubNewAccountBean.
     */
    @FormUrlEncoded
    @POST("/user_center/owner/addChild")
    Observable<AddSubAccountBean> addChild(@Header("token") String token, @Field("phone") String phone);

    /**
     * Sends no token header. phone, password and code go as form fields, and a null one is left
     * out of the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/register_center/login/forgetResetPasswordForOwner")
    Observable<RegisterBean> forgetResetPassword(@Field("phone") String phone, @Field("password") String password,
                                          @Field("code") String code);

    /**
     * Four String fields: driverId, childId, date and jobId. A null one, such as a missing
     * childId, is omitted, so the server sees it as absent, not blank. The result shares
     * DriverClockRecordInfor with getDriverClockRecord, which filters by shortJobId, dateStr and
     * areaId.
     */
    @FormUrlEncoded
    @POST("/user_center/owner/getClockRecordList")
    Observable<DriverClockRecordInfor> getClockRecordList(@Header("token") String token, @Field("driverId") String driverId,
                                                   @Field("childId") String childId, @Field("date") String date,
                                                   @Field("jobId") String jobId);

    /**
     * Sends the role choice as JSON and returns RegisterBean. login, register, loginForOwner and
     * switchRole use the same type.
     */
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUser/chooseRoleByUserId")
    Observable<RegisterBean> chooseRoleByUserId(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Takes Map rather than HashMap, so any Map implementation works, and it is serialized as
     * JSON. queryCapacityByMachineCardNo returns the same CapacityBean from a GET.
     */
    @Headers("Content-Type: application/json")
    @POST("/system/jxcCapacity/front/findByPage")
    Observable<CapacityBean> findCapacityByPage(@Header("token") String token, @Body Map<String, Object> data);

    /**
     * Registers with no token header. The map must hold every value the call needs, because the
     * request has nothing else.
     */
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUser/register")
    Observable<RegisterBean> register(@Body HashMap<String, Object> data);

    /**
     * Reaches the owner-info path but sends the token as a form field named token, with no header.
     * The reply is parsed as DriverResumeInfo, not PersonInfor.
     */
    @FormUrlEncoded
    @POST("/user/jxcUser/queryOwnerInfo")
    Observable<DriverResumeInfo> getOwnerResumeInfo(@Field("token") String token);

    /**
     * Sends an int id as a form field and returns ShortJobInfor. getShortJobDetail keys on a
     * String shortJobId and returns WorkDetailBean.
     */
    @FormUrlEncoded
    @POST("/order/jxcShortJob/getById")
    Observable<ShortJobInfor> getShortJobById(@Header("token") String token, @Field("id") int id);

    /**
     * Handle-items list paged by pageNo and pageSize. Both are ints and always sent; the result is
     * HomeWaitTodoBean.
     */
    @FormUrlEncoded
    @POST("/order/jxcWaitHandleItems/getOwnerHandelItemsList")
    Observable<HomeWaitTodoBean> getOwnerHandleItemsList(@Header("token") String token, @Field("pageNo") int pageNo,
                                                  @Field("pageSize") int pageSize);

    /**
     * GET by a long id, so 12L becomes ?id=12. simpleQueryProjectOrderById uses a sibling path and
     * returns the same GetOrderDetail type.
     */
    @GET("/order/jxcProjectOrder/queryById")
    Observable<GetOrderDetail> queryProjectOrderById(@Header("token") String token, @Query("id") long id);

    /**
     * Posts only the phone and returns GetCheckCodeBean. A null phone leaves the form with no
     * fields.
     */
    @FormUrlEncoded
    @POST("/user_center/owner/sendMsgForOwnerAddChildAccount")
    Observable<GetCheckCodeBean> sendMsgForAddChildAccount(@Header("token") String token, @Field("phone") String phone);

    /**
     * Sends clockId and description, both Strings. A null description is dropped from the body,
     * while clockId is still sent if present.
     */
    @FormUrlEncoded
    @POST("/order/jxcClockPair/updateClockApplyStateById")
    Observable<RequestResultBean> updateClockApplyState(@Header("token") String token, @Field("clockId") String clockId,
                                                 @Field("description") String description);

    /**
     * Four String fields: flag, driverId, jobId and reason. Any null value is dropped from the
     * body. deleteDriver posts to another path and carries an int typeId.
     */
    @FormUrlEncoded
    @POST("/user_center/owner/fireDriver")
    Observable<RequestResultBean> fireDriver(@Header("token") String token, @Field("flag") String flag,
                                      @Field("driverId") String driverId, @Field("jobId") String jobId,
                                      @Field("reason") String reason);

    /**
     * Posts owner confirmation as JSON and returns RequestResultBean. ownerConfirmWithCode posts
     * to this same path but parses the reply as GetCheckCodeBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/user_center/owner/ownerConfirm")
    Observable<RequestResultBean> ownerConfirm(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Declared with Map rather than HashMap. queryShortJobList targets the same path with a
     * HashMap, and both return OwnerShortJobListBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcShortJob/getShortJobList")
    Observable<OwnerShortJobListBean> getShortJobList(@Header("token") String token, @Body Map<String, Object> data);

    /**
     * Sends no token header; the JSON map carries every reset input. forgetResetPassword posts
     * phone, password and code as form fields to a register_center path instead.
     */
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUser/resetPwd")
    Observable<RegisterBean> resetPassword(@Body HashMap<String, Object> data);

    /**
     * Another call on the owner-info path. Like getOwnerResumeInfo, it sends the token as a form
     * field with no header, and it reads the reply as PositionInfor.
     */
    @FormUrlEncoded
    @POST("/user/jxcUser/queryOwnerInfo")
    Observable<PositionInfor> getOwnerPositionInfo(@Field("token") String token);

    /**
     * Sends a primitive int shortJobId as the only form field, so it is always present.
     */
    @FormUrlEncoded
    @POST("/order/jxcShortJob/closeShortJob")
    Observable<RequestResultBean> closeShortJob(@Header("token") String token, @Field("shortJobId") int shortJobId);

    /**
     * Two int form fields, typeId and id, both always sent, e.g. 1 and 30 give typeId=1&id=30.
     * deleteMachine posts a String machineId to /machine/deleteMachine instead.
     */
    @FormUrlEncoded
    @POST("/order/jxcMachine/deleteById")
    Observable<DeleteMachineBean> deleteMachineById(@Header("token") String token, @Field("typeId") int typeId,
                                             @Field("id") int id);

    /**
     * Same id query shape as queryProjectOrderById but on the simpleQueryById path, e.g. 12L gives
     * ?id=12.
     */
    @GET("/order/jxcProjectOrder/simpleQueryById")
    Observable<GetOrderDetail> simpleQueryProjectOrderById(@Header("token") String token, @Query("id") long id);

    /**
     * Sends machineId as a String form field and returns BaseBean. If machineId is null the form
     * is sent with no fields.
     */
    @FormUrlEncoded
    @POST("/machine/deleteMachine")
    Observable<BaseBean> deleteMachine(@Header("token") String token, @Field("machineId") String machineId);

    /**
     * Here ownerOrderId is a String, though the same key is a long in endOwnerOrderById and
     * cancelOwnerOrder. leaveReason is sent as free text in a form field.
     */
    @FormUrlEncoded
    @POST("/order/jxcOwnerOrder/applyOutOrder")
    Observable<RequestResultBean> applyOutOrder(@Header("token") String token, @Field("ownerOrderId") String ownerOrderId,
                                         @Field("leaveReason") String leaveReason);

    /**
     * 供货申请 (ApplyApi): an order's supply count; the detail form adds the time and time quantum
     * of a requirement.
     */
    @FormUrlEncoded
    @POST("/order/supplyApply/submitApply")
    Observable<RequestResultBean> submitApply(@Header("token") String token, @Field("orderId") String orderId,
                                              @Field("supplyCount") String supplyCount);

    /**
     * Keyed by requireId rather than orderId. All four values go as Strings, so the caller formats
     * counts and times, and any null one is dropped from the form.
     */
    @FormUrlEncoded
    @POST("/order/supplyApply/submitApplyDetail")
    Observable<RequestResultBean> submitApplyDetail(@Header("token") String token, @Field("requireId") String requireId,
                                                    @Field("supplyCount") String supplyCount, @Field("supplyTime") String supplyTime,
                                                    @Field("supplyTimeQuantum") String supplyTimeQuantum);

    /**
     * JSON-body form of the supply apply requests. The map takes the place of the fixed fields of
     * submitApply and submitApplyDetail, so the caller chooses the key names.
     */
    @Headers("Content-Type: application/json")
    @POST("/order/supplyApply/submitApplyWithParams")
    Observable<RequestResultBean> submitApplyWithParams(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Takes the same orderId and supplyCount fields as submitApply but posts to submitApplyAlt, so
     * the path is the only difference between the two requests.
     */
    @FormUrlEncoded
    @POST("/order/supplyApply/submitApplyAlt")
    Observable<RequestResultBean> submitApplyAlt(@Header("token") String token, @Field("orderId") String orderId,
                                                 @Field("supplyCount") String supplyCount);

    /**
     * Every amount is a String, so the caller controls number format, e.g. "120.00". The four
     * fields clockInId, driverTeamPrice, driverOutPrice and overtimeRoute are sent as given, and a
     * null one is left out. The reply is OwnerPayDriverInfor.
     */
    @FormUrlEncoded
    @POST("/user_center/owner/toPay")
    Observable<OwnerPayDriverInfor> payDriver(@Header("token") String token, @Field("clockInId") String clockInId,
                                       @Field("driverTeamPrice") String driverTeamPrice,
                                       @Field("driverOutPrice") String driverOutPrice,
                                       @Field("overtimeRoute") String overtimeRoute);

    /**
     * Posts driver confirmation as JSON to the /user_center/driver path and returns
     * RequestResultBean, the same type as ownerConfirm.
     */
    @Headers("Content-Type: application/json")
    @POST("/user_center/driver/driverConfirm")
    Observable<RequestResultBean> driverConfirm(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Same endpoint as getOwnerOrderList, but the caller picks the fields. Each map entry becomes
     * one form field, so with no machineId key no machineId is sent. Null keys or values make
     * Retrofit throw IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("/order/jxcOwnerOrder/getOwnerOrderList")
    Observable<OrderInfor> getOwnerOrderListByFields(@Header("token") String token, @FieldMap Map<String, String> fields);

    /**
     * JSON login with no token header. It returns RegisterBean, as does loginForOwner, which posts
     * form fields to a register_center path.
     */
    @Headers("Content-Type: application/json")
    @POST("/user/jxcUser/login")
    Observable<RegisterBean> login(@Body HashMap<String, Object> data);

    /**
     * Sends no body or parameters, only the token header, and returns ProjectType.
     */
    @POST("/order/jxcLongJob/getProjectTypeList")
    Observable<ProjectType> getProjectTypeList(@Header("token") String token);

    /**
     * GET by int id, so 3 becomes ?id=3, and the result is GetIdentificationBean.
     */
    @GET("/user/jxcUserConfirm/queryById")
    Observable<GetIdentificationBean> queryUserConfirmById(@Header("token") String token, @Query("id") int id);

    /**
     * Withdrawal history paged by pageNo and pageSize. Both are primitive and always sent; the
     * result is CashingRecordsBean.
     */
    @FormUrlEncoded
    @POST("/finance/jxcApplyWithdrawal/getWithdrawalHistory")
    Observable<CashingRecordsBean> getWithdrawalHistory(@Header("token") String token, @Field("pageNo") int pageNo,
                                                 @Field("pageSize") int pageSize);

    /**
     * Sends a long ownerOrderId as a form field. viewReceivedOrderDetail returns the same
     * OrderDetailInfor but is keyed by a String orderId.
     */
    @FormUrlEncoded
    @POST("/order/jxcOwnerOrder/getOwnerOrderDetail")
    Observable<OrderDetailInfor> getOwnerOrderDetail(@Header("token") String token, @Field("ownerOrderId") long ownerOrderId);

    /**
     * Posts only the phone and returns GetCheckCodeBean, like the other code requests.
     */
    @FormUrlEncoded
    @POST("/user_center/owner/sendMsgForOwnerConfirm")
    Observable<GetCheckCodeBean> sendMsgForOwnerConfirm(@Header("token") String token, @Field("phone") String phone);

    /**
     * Posts oldPassWord and newPassWord to /user/login/restPwd. updateLoginPassword is declared
     * the same way, so both send identical requests.
     */
    @FormUrlEncoded
    @POST("/user/login/restPwd")
    Observable<RequestResultBean> resetLoginPassword(@Header("token") String token, @Field("oldPassWord") String oldPassWord,
                                              @Field("newPassWord") String newPassWord);

    /**
     * Four String fields; a null childId or jobId is omitted. getJobSignCalendar returns the same
     * SignCalendarInfor but sends only jobId and yearMonth.
     */
    @FormUrlEncoded
    @POST("/user_center/owner/signCalendar")
    Observable<SignCalendarInfor> getSignCalendar(@Header("token") String token, @Field("driverId") String driverId,
                                           @Field("childId") String childId, @Field("yearMonth") String yearMonth,
                                           @Field("jobId") String jobId);

    /**
     * Owner-side update as a JSON body. updateDriverConfirmInfo posts the same shape to the driver
     * path.
     */
    @Headers("Content-Type: application/json")
    @POST("/user_center/owner/updateConfirmInfo")
    Observable<RequestResultBean> updateOwnerConfirmInfo(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Inserts a long job from a Map and reads the reply as PositionInfor, the type editLongJob
     * also returns.
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcLongJob/insert")
    Observable<PositionInfor> insertLongJob(@Header("token") String token, @Body Map<String, Object> data);

    /**
     * Paged information list with no token header; all query keys go in the JSON map.
     */
    @Headers("Content-Type: application/json")
    @POST("/infor/jxcInforInformation/front/findByPage")
    Observable<InformationInfoBean> findInformationByPage(@Body HashMap<String, Object> data);

    /**
     * Sends only the id form field and no token header, and parses the reply as MessageInfor.
     */
    @FormUrlEncoded
    @POST("")
    Observable<MessageInfor> getMessageInfo(@Field("id") String id);

    /**
     * Sends the mode as a primitive int form field. switchMachineMode sends its data as JSON to
     * /order/jxcMachine instead.
     */
    @FormUrlEncoded
    @POST("/machine/changeMode")
    Observable<RequestResultBean> changeMode(@Header("token") String token, @Field("mode") int mode);

    /**
     * Route detail by a long routeId form field. viewAbnormalProgress takes the same routeId as a
     * GET query.
     */
    @FormUrlEncoded
    @POST("/order/jxcProjectOrder/getAbnormalRouteDetail")
    Observable<RouteInfo> getAbnormalRouteDetail(@Header("token") String token, @Field("routeId") long routeId);

    /**
     * Phone-only form post on the driver confirm path, returning GetCheckCodeBean.
     */
    @FormUrlEncoded
    @POST("/user_center/driver/sendMsgForDriverConfirm")
    Observable<GetCheckCodeBean> sendMsgForDriverConfirm(@Header("token") String token, @Field("phone") String phone);

    /**
     * Same path, fields and result as resetLoginPassword, so either declaration sends the same
     * request.
     */
    @FormUrlEncoded
    @POST("/user/login/restPwd")
    Observable<RequestResultBean> updateLoginPassword(@Header("token") String token, @Field("oldPassWord") String oldPassWord,
                                               @Field("newPassWord") String newPassWord);

    /**
     * JSON update on the driver path, with the same shape as updateOwnerConfirmInfo.
     */
    @Headers("Content-Type: application/json")
    @POST("/user_center/driver/updateConfirmInfo")
    Observable<RequestResultBean> updateDriverConfirmInfo(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Accepts any Map as the JSON body. updateBatchPushRecords returns the same AllMsgInfor from
     * another push-record path.
     */
    @Headers("Content-Type: application/json")
    @POST("/common/jxcPushRecord/queryUnReadPushRecordType")
    Observable<AllMsgInfor> queryUnReadPushRecordType(@Header("token") String token, @Body Map<String, Object> data);

    /**
     * Sends no token header; every detail of the operation is in the JSON map.
     */
    @Headers("Content-Type: application/json")
    @POST("/infor/jxcInforInformation/operation")
    Observable<BaseBean> operateInformation(@Body HashMap<String, Object> data);

    /**
     * Phone-only form post with no token header. sendMsgForOwnerForget is the same shape on the
     * forget path.
     */
    @FormUrlEncoded
    @POST("/register_center/login/sendMsgForOwnerRegister")
    Observable<GetCheckCodeBean> sendMsgForOwnerRegister(@Field("phone") String phone);

    /**
     * GET with userId in the query string, so 15 gives ?userId=15. findCreditScoreByPage lists
     * scored records through a JSON body.
     */
    @GET("/user/jxcCreditScoreScored/queryTotalScoreByUserId")
    Observable<TotalCreditPoint> queryTotalScoreByUserId(@Header("token") String token, @Query("userId") int userId);

    /**
     * GET by a long routeId in the query string. getAbnormalRouteDetail posts the same key as a
     * form field.
     */
    @GET("/order/jxcOwnerOrder/ownerViewAbnormalProgress")
    Observable<ExceptionProgressInfor> viewAbnormalProgress(@Header("token") String token, @Query("routeId") long routeId);

    /**
     * Sends id as a String form field. deleteLongJobById uses a long for the same key.
     */
    @FormUrlEncoded
    @POST("/order/jxcShortJob/deleteById")
    Observable<RequestResultBean> deleteShortJobById(@Header("token") String token, @Field("id") String id);

    /**
     * Sends jobId and yearMonth only. The path segment is singCalendar, and only the annotation
     * string decides it.
     */
    @FormUrlEncoded
    @POST("/order/jxcShortJobRefDriver/singCalendar")
    Observable<SignCalendarInfor> getJobSignCalendar(@Header("token") String token, @Field("jobId") String jobId,
                                              @Field("yearMonth") String yearMonth);

    /**
     * Edits a long job through a JSON body and reads PositionInfor, the same as insertLongJob.
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcLongJob/edit")
    Observable<PositionInfor> editLongJob(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Push records paged through a Map JSON body, returning FindMsgBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/common/jxcPushRecord/front/findByPage")
    Observable<FindMsgBean> findPushRecordByPage(@Header("token") String token, @Body Map<String, Object> data);

    /**
     * Banner page request with no token header. Paging keys, if any, go in the JSON map.
     */
    @Headers("Content-Type: application/json")
    @POST("/market/jxcMarketBanner/front/findByPage")
    Observable<BannerData> findBannerByPage(@Body HashMap<String, Object> data);

    /**
     * Phone-only form post with no token header on the forget path. sendMsgForOwnerRegister is the
     * same shape on the register path.
     */
    @FormUrlEncoded
    @POST("/register_center/login/sendMsgForOwnerForget")
    Observable<GetCheckCodeBean> sendMsgForOwnerForget(@Field("phone") String phone);

    /**
     * Sends client as a primitive int form field, always present, and returns PayWayInfor.
     */
    @FormUrlEncoded
    @POST("/system_service/selectPayWay/payWay")
    Observable<PayWayInfor> getPayWay(@Header("token") String token, @Field("client") int client);

    /**
     * childId is a long here, so 9L is sent as childId=9. deleteChild sends the same key as a
     * String.
     */
    @FormUrlEncoded
    @POST("/user_center/owner/unbindDriverChild")
    Observable<BaseBean> unbindDriverChild(@Header("token") String token, @Field("childId") long childId);

    /**
     * GET with cityId as a String query value. A null cityId drops the parameter from the URL
     * entirely.
     */
    @GET("/order/jxcShortJob/queryDriverTeamCost")
    Observable<ShortJobFee> queryDriverTeamCost(@Header("token") String token, @Query("cityId") String cityId);

    /**
     * Sends phone and code as form fields and returns BaseBean. A null code is omitted, not sent
     * as an empty string.
     */
    @FormUrlEncoded
    @POST("/user_center/owner/addDriverChild")
    Observable<BaseBean> addDriverChild(@Header("token") String token, @Field("phone") String phone,
                                 @Field("code") String code);

    /**
     * HashMap version of getShortJobList on the same path with the same result type.
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcShortJob/getShortJobList")
    Observable<OwnerShortJobListBean> queryShortJobList(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Same path as updateBatchPushRecordStatus, but takes any Map and parses the reply as
     * AllMsgInfor, not RequestResultBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/common/jxcPushRecord/updateBatchPushRecordStatus")
    Observable<AllMsgInfor> updateBatchPushRecords(@Header("token") String token, @Body Map<String, Object> data);

    /**
     * Shares the path of queryLongJobById with no id query, so the request carries only the token
     * header.
     */
    @GET("/order/jxcLongJob/queryById")
    Observable<LongJobInfoBean> queryCurrentLongJob(@Header("token") String token);

    /**
     * The path has no leading slash, so it resolves under the base URL's path, unlike the absolute
     * paths elsewhere. phone and clientType go in the query string, e.g. clientType 1 adds
     * clientType=1.
     */
    @GET("user/login/getsms")
    Observable<GetCheckCodeBean> getSms(@Query("phone") String phone, @Query("clientType") int clientType);

    /**
     * childId is a primitive long, so it is always in the form; the result is HomeCarMapListBean.
     */
    @FormUrlEncoded
    @POST("/user_center/owner/ownerNewIndex")
    Observable<HomeCarMapListBean> getOwnerNewIndex(@Header("token") String token, @Field("childId") long childId);

    /**
     * Sends orderId as a String form field and returns GetOrderInfor.
     */
    @FormUrlEncoded
    @POST("/order_center/child/receiveOrder")
    Observable<GetOrderInfor> receiveOrder(@Header("token") String token, @Field("orderId") String orderId);

    /**
     * cancelType and startDate are Strings, and a null one is omitted from the form.
     */
    @FormUrlEncoded
    @POST("/order/jxcOwnerOrder/cancelConfirm")
    Observable<BaseBean> cancelConfirm(@Header("token") String token, @Field("cancelType") String cancelType,
                                @Field("startDate") String startDate);

    /**
     * Inserts a driver resume from a JSON map. editDriverResume posts the same shape to the edit
     * path.
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcDriverResume/insert")
    Observable<RequestResultBean> insertDriverResume(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Map-typed JSON body for inserting a short job, returning RequestResultBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcShortJob/insert")
    Observable<RequestResultBean> insertShortJob(@Header("token") String token, @Body Map<String, Object> data);

    /**
     * GET with no query parameters, only the token header.
     */
    @GET("/common/jxcArea/getOpenedCityList")
    Observable<GetOpenedCityListBean> getOpenedCityList(@Header("token") String token);

    /**
     * flag is a primitive int and always sent; the result is DriverAccountBean.
     */
    @FormUrlEncoded
    @POST("/user_center/owner/getChildListByDriverOrPhone")
    Observable<DriverAccountBean> getChildListByDriverOrPhone(@Header("token") String token, @Field("flag") int flag);

    /**
     * Sends orderId as a String form field. The GetOrderDetail result is also returned by
     * queryProjectOrderById.
     */
    @FormUrlEncoded
    @POST("/order_center/child/viewAvailableOrderDetail")
    Observable<GetOrderDetail> viewAvailableOrderDetail(@Header("token") String token, @Field("orderId") String orderId);

    /**
     * JSON edit on the driver-resume prefix, with the same body shape as insertDriverResume.
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcDriverResume/edit")
    Observable<RequestResultBean> editDriverResume(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Map-typed JSON body on the driver certificate path.
     */
    @Headers("Content-Type: application/json")
    @POST("/user_center/driver/updateCertificate")
    Observable<RequestResultBean> updateCertificate(@Header("token") String token, @Body Map<String, Object> data);

    /**
     * Sends no id, only the token header. queryDriverResumeById takes an explicit long id.
     */
    @POST("/order/jxcDriverResume/getDriverResumeById")
    Observable<ResumeInfo> getDriverResumeById(@Header("token") String token);

    /**
     * Sends machineId as an int form field and returns MyChanffeurListBean.
     */
    @FormUrlEncoded
    @POST("/order/jxcMachineRefDriver/getDriverListByMachineId")
    Observable<MyChanffeurListBean> getDriverListByMachineId(@Header("token") String token, @Field("machineId") int machineId);

    /**
     * Sends driverThirdId as a String form field under /clock_center.
     */
    @FormUrlEncoded
    @POST("/clock_center/latestClockList")
    Observable<ClockListBean> getLatestClockList(@Header("token") String token, @Field("driverThirdId") String driverThirdId);

    /**
     * JSON insert on the jxcShortJobRefDriver prefix.
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcShortJobRefDriver/insert")
    Observable<RequestResultBean> insertShortJobRefDriver(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Map JSON body on a front/findByPage path, returning CreditPointData.
     */
    @Headers("Content-Type: application/json")
    @POST("/user/jxcCreditScoreScored/front/findByPage")
    Observable<CreditPointData> findCreditScoreByPage(@Header("token") String token, @Body Map<String, Object> data);

    /**
     * 获取省市树形结构
     *
     * @return WholeCityBean
     */
    @GET("/common/jxcArea/getAreaTreeByRootId")
    Observable<WholeCityBean> getAreaTree(@Query("id") String id);

    /**
     * 查询车辆是否在工作中
     *
     * @return CheckDriverWorkStatusBean
     */
    @FormUrlEncoded
    @POST("/order/ownerIndex/checkMachineWorkIn")
    Observable<CheckDriverWorkStatusBean> checkMachineWorkIn(@Header("token") String token,
                                               @Field("machineId") int machineId);

    /**
     * orderId is a String here. getOwnerOrderDetail returns the same OrderDetailInfor but uses a
     * long ownerOrderId.
     */
    @FormUrlEncoded
    @POST("/order_center/child/viewReceivedOrderDetail")
    Observable<OrderDetailInfor> viewReceivedOrderDetail(@Header("token") String token, @Field("orderId") String orderId);

    /**
     * JSON body returning DriverResumeList; any filters go in the map.
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcDriverResume/getDriverResumeList")
    Observable<DriverResumeList> getDriverResumeList(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Sends no parameters besides the token and returns CarNumberBean, like
     * getMachineNumberSelectByUserId.
     */
    @POST("/order/jxcMachine/selectMachineList")
    Observable<CarNumberBean> selectMachineList(@Header("token") String token);

    /**
     * Sends machineId as an int form field and returns ElectronTicket.
     */
    @FormUrlEncoded
    @POST("/order/ownerIndex/getSiteCouponByMachineId")
    Observable<ElectronTicket> getSiteCouponByMachineId(@Header("token") String token, @Field("machineId") int machineId);

    /**
     * Sends shortJobId as a String form field and returns WorkDetailBean.
     */
    @FormUrlEncoded
    @POST("/order/jxcShortJobRefDriver/getShortJobDetail")
    Observable<WorkDetailBean> getShortJobDetail(@Header("token") String token, @Field("shortJobId") String shortJobId);

    /**
     * Same as getLongJobList: same path, JSON body and result type.
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcLongJob/getLongJobList")
    Observable<GetLongJobListBean> queryLongJobList(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Same path as getMachineSelectByUserId, but the reply is parsed as CarNumberBean, not
     * SelectMachineListBean.
     */
    @POST("/order/jxcMachine/getMachineSelectByUserId")
    Observable<CarNumberBean> getMachineNumberSelectByUserId(@Header("token") String token);

    /**
     * Sends id as an int form field and returns DriverDetailBean.
     */
    @FormUrlEncoded
    @POST("/order/driver/getDriverById")
    Observable<DriverDetailBean> getDriverById(@Header("token") String token, @Field("id") int id);

    /**
     * Sends projectId as a String under /clock_center/machine_route.
     */
    @FormUrlEncoded
    @POST("/clock_center/machine_route/confirmClock")
    Observable<RequestResultBean> confirmClock(@Header("token") String token, @Field("projectId") String projectId);

    /**
     * JSON list returning GetOrderInfor, the type getAvailableOrderList also returns.
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcOwnerOrder/getProjectOrderList")
    Observable<GetOrderInfor> getProjectOrderList(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Same as getRefuseRule: same path, header and RefuseRuleInfor result.
     */
    @POST("/user_center/owner/getRule")
    Observable<RefuseRuleInfor> getRule(@Header("token") String token);

    /**
     * Sends driverId as an int form field. The result type BaseBeanDataString is distinct from
     * BaseBean.
     */
    @FormUrlEncoded
    @POST("/order/driver/checkDriverRunOrWorkIn")
    Observable<BaseBeanDataString> checkDriverRunOrWorkIn(@Header("token") String token, @Field("driverId") int driverId);

    /**
     * Phone-only form post under /user_center/bankCard, returning GetCheckCodeBean.
     */
    @FormUrlEncoded
    @POST("/user_center/bankCard/validate_code")
    Observable<GetCheckCodeBean> sendBankCardValidateCode(@Header("token") String token, @Field("phone") String phone);

    /**
     * JSON list on the /order_center/child path, returning GetOrderInfor.
     */
    @Headers("Content-Type: application/json")
    @POST("/order_center/child/availableOrderList")
    Observable<GetOrderInfor> getAvailableOrderList(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * A second declaration of the same request as getRule.
     */
    @POST("/user_center/owner/getRule")
    Observable<RefuseRuleInfor> getRefuseRule(@Header("token") String token);

    /**
     * GET by int id. queryMarketReleaseById posts to the same path with a JSON body and reads
     * MarketMechanicalsDetail instead.
     */
    @GET("/market/jxcMarketRelease/queryById")
    Observable<MechanicalTradingDetailBean> queryMarketReleaseDetailById(@Header("token") String token, @Query("id") int id);

    /**
     * Sends ownerOrderId as a String form field and returns BaseBean.
     */
    @FormUrlEncoded
    @POST("/order/jxcOwnerOrder/cancelApplyOrder")
    Observable<BaseBean> cancelApplyOrder(@Header("token") String token, @Field("ownerOrderId") String ownerOrderId);

    /**
     * JSON insert of an owner order, returning GetOrderInfor.
     */
    @Headers("Content-Type: application/json")
    @POST("/order/jxcOwnerOrder/insert")
    Observable<GetOrderInfor> insertOwnerOrder(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Token-only request returning ChildGetNowModeBean.
     */
    @POST("/machine/getNowMode")
    Observable<ChildGetNowModeBean> getNowMode(@Header("token") String token);

    /**
     * Sends ownerUserId as an int form field. It returns DeleteDriverBean, which
     * editMachineRefDriver also returns.
     */
    @FormUrlEncoded
    @POST("/order/jxcMachineRefDriver/updateDriverAndOwner")
    Observable<DeleteDriverBean> updateDriverAndOwner(@Header("token") String token, @Field("ownerUserId") int ownerUserId);

    /**
     * Sends authCode as a String form field on the confirmAddWallet path.
     */
    @FormUrlEncoded
    @POST("/finance/unionBusiness/confirmAddWallet")
    Observable<BaseBean> confirmAddWallet(@Header("token") String token, @Field("authCode") String authCode);

    /**
     * Same path as ownerConfirm; only the result type, GetCheckCodeBean, differs.
     */
    @Headers("Content-Type: application/json")
    @POST("/user_center/owner/ownerConfirm")
    Observable<GetCheckCodeBean> ownerConfirmWithCode(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Token-only request returning HomeChildBean. ownerIndexShow returns HomeOwnerBean.
     */
    @POST("/user_center/owner/childIndexShow")
    Observable<HomeChildBean> childIndexShow(@Header("token") String token);

    /**
     * Sends cityCode as an int form field. The result shares CarLocationBean with
     * getLongitudeAndLatitude.
     */
    @FormUrlEncoded
    @POST("/order/ownerIndex/getOwnerIndexLongitudeAndLatitude")
    Observable<CarLocationBean> getOwnerIndexLocation(@Header("token") String token, @Field("cityCode") int cityCode);

    /**
     * GET with machineCardNo in the query string; a null value leaves the parameter out.
     */
    @GET("/system/jxcCapacity/queryByMachineCardNo")
    Observable<CapacityBean> queryCapacityByMachineCardNo(@Header("token") String token,
                                                   @Query("machineCardNo") String machineCardNo);

    /**
     * JSON clock-in under /clock_center, returning ClockInBean. clockIn under /order returns
     * ClockIn.
     */
    @Headers("Content-Type: application/json")
    @POST("/clock_center/clockIn")
    Observable<ClockInBean> clockCenterIn(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Token-only request returning HomeOwnerBean.
     */
    @POST("/user_center/owner/indexShow")
    Observable<HomeOwnerBean> ownerIndexShow(@Header("token") String token);

    /**
     * Sends cityNo as a primitive int form field, always present.
     */
    @FormUrlEncoded
    @POST("/common/realTimeLocation/getMachineCardNoHeadByCityNo")
    Observable<CarNumHeadBean> getMachineCardNoHead(@Header("token") String token, @Field("cityNo") int cityNo);

    /**
     * Sends invitationCode as a String form field and returns BaseBean.
     */
    @FormUrlEncoded
    @POST("/user/jxcUserAsk/addInputUserAskRef")
    Observable<BaseBean> addInputUserAskRef(@Header("token") String token, @Field("invitationCode") String invitationCode);

    /**
     * Uses the same ClockInBean type as clockCenterIn, on the clockOut path.
     */
    @Headers("Content-Type: application/json")
    @POST("/clock_center/clockOut")
    Observable<ClockInBean> clockCenterOut(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Token-only request returning CheckHasPayPswBean.
     */
    @POST("/user/jxcUser/payPwdExist")
    Observable<CheckHasPayPswBean> checkPayPasswordExist(@Header("token") String token);

    /**
     * Sends projectAppointOwnerId as an int form field and returns GetOrderDetail.
     */
    @FormUrlEncoded
    @POST("/order/jxcOwnerOrder/getProjectAppointOwnerInfo")
    Observable<GetOrderDetail> getProjectAppointOwnerInfo(@Header("token") String token,
                                                   @Field("projectAppointOwnerId") int projectAppointOwnerId);

    /**
     * Sends orderNumber as a String form field and returns WithdrawalDetailBean.
     */
    @FormUrlEncoded
    @POST("/finance/jxcApplyWithdrawal/queryWithdrawalDetail")
    Observable<WithdrawalDetailBean> queryWithdrawalDetail(@Header("token") String token, @Field("orderNumber") String orderNumber);

    /**
     * JSON body on machine_route/plantIn.
     */
    @Headers("Content-Type: application/json")
    @POST("/clock_center/machine_route/plantIn")
    Observable<RequestResultBean> plantIn(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Token-only request returning RegisterBean.
     */
    @POST("/user/jxcUser/driverApplyOwner")
    Observable<RegisterBean> driverApplyOwner(@Header("token") String token);

    /**
     * Same path as updateReadRecordStatus, but adds a pid int form field, always sent.
     */
    @FormUrlEncoded
    @POST("/common/jxcPushRecord/updateReadRecordStatus")
    Observable<RequestResultBean> updateReadRecordStatusById(@Header("token") String token, @Field("pid") int pid);

    /**
     * JSON body on machine_route/siteOut.
     */
    @Headers("Content-Type: application/json")
    @POST("/clock_center/machine_route/siteOut")
    Observable<RequestResultBean> siteOut(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Relative path with no leading slash and no token header; phone goes in the query string.
     */
    @GET("user/login/getCode")
    Observable<GetCheckCodeBean> getCode(@Query("phone") String phone);

    /**
     * JSON body returning AppUpdateInfor.
     */
    @Headers("Content-Type: application/json")
    @POST("/system_service/appVersion/checkAndroidNeedUpdate")
    Observable<AppUpdateInfor> checkAndroidNeedUpdate(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * GET with only the token header.
     */
    @GET("/order/jxcScore/queryScoreFireWord")
    Observable<QueryScoreFireWordBean> queryScoreFireWord(@Header("token") String token);

    /**
     * Has a body but no static Content-Type annotation, so the media type comes from the converter
     * that serializes the map.
     */
    @POST("/finance/jxcTradeTenantry/queryTenantryWallet")
    Observable<WalletInfor> queryTenantryWallet(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Token-only request returning RegisterBean.
     */
    @POST("/user/login/switchRole")
    Observable<RegisterBean> switchRole(@Header("token") String token);

    /**
     * JSON body returning ExchangeDetailInfor, shared with queryDriverTradeRecord and insertScore.
     */
    @Headers("Content-Type: application/json")
    @POST("/finance/unionBusiness/queryWalletRecordList")
    Observable<ExchangeDetailInfor> queryWalletRecordList(@Header("token") String token, @Body HashMap<String, Object> data);

    /**
     * Token-only request returning BaseBean.
     */
    @POST("/user/owner/isBindMechan")
    Observable<BaseBean> isBindMechan(@Header("token") String token);

    /**
     * JSON body on the jxcTradeOwner path, returning ExchangeDetailInfor.
     */
    @Headers("Content-Type: application/json")
    @POST("/finance/jxcTradeOwner/queryDriverTradeRecord")
    Observable<ExchangeDetailInfor> queryDriverTradeRecord(@Header("token") String token, @Body HashMap<String, Object> data);
}
