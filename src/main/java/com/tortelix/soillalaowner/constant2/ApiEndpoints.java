/*
 * Holds the request paths the app sends to its backend, as public static final strings grouped by
 * feature: login, sub-accounts, machines, drivers, orders, clock records, market listings, chat,
 * wallet and payment. Nearly all are host-relative paths, and the class joins none of them to a
 * base URL, so whatever uses them must supply the host. Five fields are instead built here as full
 * addresses by appending a static page path to SERVICE_BASE_URL. Two of those end in '?' and one
 * ends in 'thirdId=', so a caller appends the query text directly. Apart from the base addresses,
 * one field is an absolute address on another host, and several names hold the same path text, so
 * editing one leaves its twin unchanged.
 */
package com.tortelix.soillalaowner.constant2;

/**
 *  API端点常量定义
 */
public class ApiEndpoints {
  // 服务器域名定义
  private static final String SERVICE_BASE_URL_TEST = "https://test.api.service.example/";//测试
  /**
   * Base for the five static page URLs, which are built by plain concatenation; because it ends in
   * '/', appending 'user/staticHtml/rules?' gives one slash between host and path. It is a
   * constant expression, so the derived fields are constants too, and Java copies such values into
   * each class that reads them, which means those classes must be rebuilt after a change.
   */
  public static final String SERVICE_BASE_URL = "https://api.service.example/";//正式
  /**
   * Holds the same text as SERVICE_BASE_URL, but it is private and the derived URLs read
   * SERVICE_BASE_URL, so changing this field alone moves none of the addresses in this class.
   */
  private static final String SERVICE_BASE_URL_RELEASE = "https://api.service.example/";//正式

  /**
   * Sits under user/login, whereas setPwd, login and logout use user/jxcUser, so the SMS step and
   * the password steps reach different services.
   */
  public static final String getSms = "user/login/getsms";//获取短信验证码
  /**
   * resetPwd, verifyOldPassword, userSetPayPwd and logout also live under user/jxcUser, and each
   * is typed out in full rather than built from a shared prefix, so moving that service means
   * editing every one of these strings.
   */
  public static final String setPwd = "/user/jxcUser/setPwd";//设置密码
  public static final String login = "/user/jxcUser/login";//密码登录
  /**
   * Shares the user/login prefix with getSms, switchRole and restPwd; these are separate literals,
   * not derived from a common field.
   */
  public static final String getCode = "user/login/getCode";
  /**
   * chooseRoleByUserId further down is a separate endpoint under user/jxcUser, not an alias of
   * this path.
   */
  public static final String switchRole = "/user/login/switchRole";//切换角色
  /**
   * indexShow, ownerNewIndex and childIndexShow are three different home data endpoints under
   * user_center/owner, and ownerIndex is a fourth under order/ownerIndex, so each screen must use
   * the constant whose path matches the data it reads.
   */
  public static final String indexShow = "/user_center/owner/indexShow";//首页信息

  //子账号列表
  public static final String getOwnerChildList = "/user_center/owner/getChildList";
  //子账号绑定机械列表
  public static final String ownerGetChildAccountListForBind = "/machine/ownerGetChildAccountListForBind";
  //增加子账号
  public static final String addOwnerChild = "/user_center/owner/addChild";
  //发送短信给子账号
  public static final String sendMsgForOwnerAddChildAccount = "/user_center/owner/sendMsgForOwnerAddChildAccount";
  //删除子账号
  public static final String deleteOwnerChild = "/user_center/owner/deleteChild";
  //重置子账号密码
  public static final String updateOwnerPassword = "/user_center/owner/updatePassword";

  //地区树形结构(按id下级)
  public static final String getAreaTreeByRootId = "/common/jxcArea/getAreaTreeByRootId";

  //项目单删除
  public static final String deleteLongJobById = "/order/jxcLongJob/deleteById";

  //机械编辑
  public static final String editMachine = "/order/jxcMachine/edit";
  //机械删除
  public static final String deleteMachineById = "/order/jxcMachine/deleteById";
  //获取机械绑定的司机
  public static final String getDriverListByMachineId = "/order/jxcMachineRefDriver/getDriverListByMachineId";
  //编辑用户机械绑定关系
  public static final String editMachineRefDriver = "/order/jxcMachineRefDriver/edit";

  //机械状态统计
  public static final String selectMachineList = "/order/jxcMachine/selectMachineList";

  //开通城市列表
  public static final String getOpenedCityList = "/common/jxcArea/getOpenedCityList";
  //城市保证金章程
  public static final String chargeRulesUrl = ApiEndpoints.SERVICE_BASE_URL + "user/staticHtml/chargeRules?";

  //自动派单长期单
  public static final String findAutomaticDispatch = "/order/jxcOwnerOrder/findAutomaticDispatch";
  //拒单
  public static final String rejectOrder = "/order/jxcProjectOrder/rejectOrder";
  //接受系统派单
  public static final String acceptSystemDispatch = "/order/jxcProjectOrder/acceptSystemDispatch";
  //修改已读记录
  public static final String updateReadRecordStatus = "/common/jxcPushRecord/updateReadRecordStatus";
  //订单轨迹
  public static final String findOrderFetailsMap = "/order/jxcOwnerOrder/findOrderFetailsMap";
  //司机接单条例
  public static final String driverHandleUrl = ApiEndpoints.SERVICE_BASE_URL + "user/staticHtml/driverHandle";
  //请班出勤
  public static final String takeTeamUrl = ApiEndpoints.SERVICE_BASE_URL + "user/staticHtml/takeTeam";

  //发单提示
  public static final String getProjectCommuteNoticeList = "/order/jxcProjectCommuteNotice/front/findByPage";


  //登记完信息后绑定账号
  public static final String editUserConfirm = "/user/jxcUserConfirm/edit";
  //增加师傅信息
  public static final String insertUserConfirm = "/user/jxcUserConfirm/insert";
  //车主待处理事项列表
  public static final String getOwnerHandelItemsList = "/order/jxcWaitHandleItems/getOwnerHandelItemsList";
  //签到记录
  public static final String clockInRecord = "/order/jxcClockInOutRecord/clockIn";
  //签退记录
  public static final String clockOutRecord = "/order/jxcClockInOutRecord/clockOut";
  //根据司机id获取签到记录
  public static final String getClockListByDriver = "/order/jxcClockInOutRecord/getClockListByDriver";
  //获取机械司机关联详情
  public static final String getMachineRefDriverById = "/order/jxcMachineRefDriver/getMachineRefDriverById";
  //解除绑定
  public static final String updateDriverAndOwner = "/order/jxcMachineRefDriver/updateDriverAndOwner";
  //司机换班
  public static final String driverChangeWork = "/order/jxcClockInOutRecord/driverChangeWork";
  //类型编码
  public static final String queryMarketMachineType = "/market/jxcMarketMachineType/query";
  //机械类型编号
  public static final String queryParentMachineType = "/market/jxcMarketMachineType/queryParentMachineType";

  //查看货源机械类型
  public static final String queryMachineType = "/market/jxcMarketMachineType/queryMachineType";
  //编辑货源
  public static final String editMarketRelease = "/market/jxcMarketRelease/edit";
  //同城货类型
  public static final String queryMarketResourceType = "/market/jxcMarketResourceType/query";
  //获取货源详情
  public static final String queryMarketReleaseById = "/market/jxcMarketRelease/queryById";
  //获取货源 列表
  public static final String queryMarketTrade = "/market/jxcMarketRelease/queryMarketTrade";
  //搜索货源
  public static final String marketReleaseFindByPage = "/market/jxcMarketRelease/front/findByPage";
  //个人店铺列表
  public static final String queryOwnShopsInfo = "/market/jxcMarketShops/queryOwnShopsInfo";
  //店铺详情
  public static final String queryShopById = "/market/jxcMarketShops/queryById";
  //创建店铺
  public static final String insertMarketShops = "/market/jxcMarketShops/insert";
  //店铺列表
  public static final String searchShopsList = "/market/jxcMarketShops/searchShopsList";
  //品牌
  public static final String queryMarketBrand = "/market/jxcMarketBrand/query";
  //编辑店铺
  public static final String editMarketShops = "/market/jxcMarketShops/edit";
  //收藏
  public static final String queryCollectionInfo = "/market/jxcMarketCollectionRecord/queryCollectionInfo";
  //搜索页标签
  public static final String queryMarketSearchTab = "/market/jxcMarketRelease/queryMarketSearchTab";
  //机械详情
  public static final String queryMachineById = "/order/jxcMachine/queryById";
  //资讯搜索热词
  public static final String queryInforFireList = "/infor/jxcInforInformation/queryInforFireList";
  //咨询列表
  public static final String inforFindByPage = "/infor/jxcInforInformation/front/findByPage";
  //资讯详情
  public static final String queryInforById = "/infor/jxcInforInformation/queryById";
  //资讯操作
  public static final String inforOperation = "/infor/jxcInforInformation/operation";
  //编辑用户收藏记录
  public static final String editUserCollectionRecord = "/market/jxcMarketCollectionRecord/editUserCollectionRecord";
  //添加点击记录
  public static final String insertMarketPointRecord = "/market/jxcMarketPointRecord/insert";
    //取消收藏
    public static final String editMarketCollectionRecord = "/market/jxcMarketCollectionRecord/edit";

    /**
     * Part of the order/driver group with delDriver, addDriver, getHistoryDriverList,
     * getAllDriverList and the two route list names; each of these is a full literal.
     */
    public static final String getDriverById = "/order/driver/getDriverById";//获取司机详情

    public static final String siteAdminScan = "/order/jxcProjectUser/siteAdminScan";//工地管理员扫码

    /**
     * Same path text as getMachineSelectByUserIdAlt; the two fields are separate literals, so
     * editing one leaves the other pointing at the old endpoint.
     */
    public static final String getMachineSelectByUserId = "/order/jxcMachine/getMachineSelectByUserId";//获取登录人持有的机械

    public static final String checkDriverRunOrWorkIn = "/order/driver/checkDriverRunOrWorkIn";//判断是否显示驾驶室开关机

    public static final String driverAttendancePay = "/order/driver/driverAttendancePay";//司机出勤工钱列表

    public static final String driverAttendancePayDetail = "/order/driver/driverAttendancePayDetail";//出勤工钱的详情数据


    public static final String setUpDriverWorkIn = "/order/jxcClockInOutRecord/setUpDriverWorkIn";//设置司机开关机状态

    public static final String getShortDriverList = "/order/jxcShortJob/getShortDriverList";//获取申请该短期单的司机信息

    public static final String checkOwnerCertification = "/order/ownerIndex/checkOwnerCertification";//查看车主是否认证

    public static final String getCancelReason = "/order/jxcOwnerOrder/getCancelReason";//获取车主取消订单原因


    /**
     * Belongs with addDriverChild, addNewChild and unbindDriverChild under user_center/owner;
     * those are distinct endpoints from addOwnerChild and deleteOwnerChild near the top, which use
     * the same prefix.
     */
    public static final String getChildListByDriverOrPhone = "/user_center/owner/getChildListByDriverOrPhone";//按司机或手机号查询子账号

    /**
     * Uses the order_center prefix rather than order/jxcOwnerOrder, where most owner order paths
     * here sit; both prefixes are in use, so each path must be matched to its own constant.
     */
    public static final String getOwnerOrderByMachineId = "/order_center/owner/getOwnerOrderByMachineId";//根据机械获取车主订单

    /**
     * Sits under employment_center, while the resume insert, edit, query and list paths below use
     * order/jxcDriverResume.
     */
    public static final String checkDriverResumeByDriverId = "/employment_center/jxcDriverResume/checkDriverResumeByDriverId";//检查司机简历

    public static final String addDriverChild = "/user_center/owner/addDriverChild";//添加司机子账号

    public static final String addNewChild = "/user_center/owner/addNewChild";//新建子账号

    public static final String unbindDriverChild = "/user_center/owner/unbindDriverChild";//解绑司机子账号

    public static final String ownerNewIndex = "/user_center/owner/ownerNewIndex";//车主首页数据


    public static final String getDriverClockPair = "/order/driver/getDriverClockPair";//司机成对出勤记录
    /**
     * Short job paths are split across three prefixes: order/jxcShortJob,
     * order/jxcShortJobRefDriver and order/jxcDriverResume.
     */
    public static final String insertShortJob = "/order/jxcShortJob/insert";//发布短期单
    public static final String insertDriverResume = "/order/jxcDriverResume/insert";//发布求短期简历
    public static final String editDriverResume = "/order/jxcDriverResume/edit";//发布求短期简历编辑
    public static final String queryDriverResumeById = "/order/jxcDriverResume/queryById";//查看自己发布求短期简历
    public static final String refreshDriverResume = "/order/jxcDriverResume/refreshDriverResume";//刷新简历
    public static final String getShortJobList = "/order/jxcShortJob/getShortJobList";//获取短期单列表
    public static final String closeShortJob = "/order/jxcShortJob/closeShortJob";//关闭短期单
    public static final String getDriverResumeById = "/order/jxcDriverResume/getDriverResumeById";//获取短期单简历详情
    public static final String insertShortJobRefDriver = "/order/jxcShortJobRefDriver/insert";//关联短期单和司机
    public static final String getDriverResumeList = "/order/jxcDriverResume/getDriverResumeList";//短期单简历列表
    public static final String deleteShortJobById = "/order/jxcShortJob/deleteById";//删除短期单（不再展示）
    /**
     * order/jxcLongJob also holds deleteLongJobById near the top and queryLongJobById further
     * down; together with insert and edit here they cover create, read, edit and delete of the
     * project record.
     */
    public static final String getLongJobList = "/order/jxcLongJob/getLongJobList";//查询所有项目
    public static final String getProjectTypeList = "/order/jxcLongJob/getProjectTypeList";//获取工程类型
    public static final String insertLongJob = "/order/jxcLongJob/insert";//发布新的项目
    public static final String editLongJob = "/order/jxcLongJob/edit";//编辑项目

    /**
     * Shares common/realTimeLocation with addLongitudeAndLatitude and
     * getMachineCardNoHeadByCityNo.
     */
    public static final String getLongitudeAndLatitude = "/common/realTimeLocation/getLongitudeAndLatitude";//获取司机经纬度

    /**
     * Same path text as getDriverMachineRouteList; either name sends the same request, but each is
     * its own literal.
     */
    public static final String getDriverMachineRoutes = "/order/driver/getMachineRouteList";//获取路线列表

    public static final String delDriver = "/order/driver/delDriver";//删除司机

    public static final String getHistoryDriverList = "/order/driver/getHistoryDriverList";//获取历史司机列表

    public static final String getMachineRefDriverList = "/order/jxcMachineRefDriver/getMachineRefDriverList";//获取机械相关联司机列表

    public static final String machineModeSwitching = "/order/jxcMachine/machineModeSwitching";//机械模式切换

    public static final String insertMachineRefDriver = "/order/jxcMachineRefDriver/insert";//机械关联司机

    public static final String changeMachine = "/order/jxcMachineRefDriver/changeMachine";//司机换机械

    /**
     * Recruitment posting and removal use this field and deleteProjectAppointOwnerById, both on
     * order/jxcOwnerOrder, the same resource as the reads getProjectAppointOwnerList and
     * getProjectAppointOwnerInfo.
     */
    public static final String addAppointOwnerOrder = "/order/jxcOwnerOrder/addAppointOwnerOrder";//添加招聘

    public static final String getWithdrawalHistory = "/finance/jxcApplyWithdrawal/getWithdrawalHistory";//查看历史提现信息

    /**
     * Contact endpoints from here to getFriendInfo share one chat prefix, and the group endpoints
     * use its Group variant; queryUserInfo has no description but sits in the contact set.
     */
    public static final String addFriend = "/common/rongCloud/addFriend";//添加通讯录好友

    public static final String queryUserInfo = "/common/rongCloud/queryUserInfo";

    public static final String addressBook = "/common/rongCloud/addressBook";//通讯录

    public static final String getAgreeList = "/common/rongCloud/getAgreeList";//查询聊天好友请求列表

    public static final String agree = "/common/rongCloud/agree";//好友请求同意

    /**
     * The field name is deleteFriend, but the path ends only in delete, so a search by path text
     * finds it under that segment.
     */
    public static final String deleteFriend = "/common/rongCloud/delete";//删除好友

    public static final String getAllFriendList = "/common/rongCloud/getAllFriendList";//联系人列表

    /**
     * Group creation, invitation, leaving and dismissal, plus the two rename paths
     * setGroupNickname and updateGroup, are each a separate endpoint on the same group prefix.
     */
    public static final String addGroup = "/common/rongCloudGroup/addGroup";//建群

    public static final String getGroupList = "/common/rongCloudGroup/getGroupList";//查询群聊列表

    public static final String getUserByGroupId = "/common/rongCloudGroup/getUserByGroupId";//查询群成员

    public static final String getGroupById = "/common/rongCloudGroup/getById";//查询群详情

    public static final String setGroupNickname = "/common/rongCloudGroup/setGroupNickname";//更改群昵称

    public static final String updateGroup = "/common/rongCloudGroup/updateGroup";//更改群名

    public static final String dismissGroup = "/common/rongCloudGroup/dismissGroup";//解散群

    public static final String quitGroup = "/common/rongCloudGroup/quitGroup";//离开群聊

    public static final String inviteGroup = "/common/rongCloudGroup/inviteGroup";//邀请群成员

    public static final String getFriendInfo = "/common/rongCloud/getFriendInfo";//聊天个人信息

    public static final String deleteProjectAppointOwnerById = "/order/jxcOwnerOrder/deleteProjectAppointOwnerById";//取消招聘

    public static final String getMessageCountUnprocessed = "/common/rongCloud/getMessageCountUnprocessed";//消息数

    /**
     * internalTransfer, sendVerifyCode and sendMsgCode are three separate finance endpoints, and
     * sendMsg further down is a fourth send path under finance/unionBusiness, not an alias.
     */
    public static final String internalTransfer = "/finance/unionBusiness/internalTransfer";//内部转账

    public static final String sendVerifyCode = "/finance/unionBusiness/sendVerifyCode";//发送验证码

    public static final String sendMsgCode = "/finance/unionBusiness/sendMsgCode";//发送短信给用户;


    public static final String cancelApplyOrder = "/order/jxcOwnerOrder/cancelApplyOrder";//取消申请

    public static final String cancelConfirm = "/order/jxcOwnerOrder/cancelConfirm";//取消确认

    /**
     * Second name for the path in getMachineSelectByUserId, with a different description; the
     * request sent is identical whichever field is used.
     */
    public static final String getMachineSelectByUserIdAlt = "/order/jxcMachine/getMachineSelectByUserId";//获取发表货源所有机械类型

    public static final String queryMarketResourceTypeList = "/market/jxcMarketResourceType/queryMarketResourceTypeList";//同城货资源分类及相关资源列表

    public static final String bannerFindByPage = "/market/jxcMarketBanner/front/findByPage";//banner列表

    public static final String checkOwnerOrderByDriverId = "/order/jxcOwnerOrder/checkOwnerOrderByDriverId";//防止车主重复下单

    /**
     * Upload counterpart of getLongitudeAndLatitude under the same prefix.
     */
    public static final String addLongitudeAndLatitude = "/common/realTimeLocation/addLongitudeAndLatitude";//上传设备经纬度

    public static final String getMemberWalletAccount = "/finance/unionBusiness/getMemberWalletAccount";

    public static final String getMachineCardNoHeadByCityNo = "/common/realTimeLocation/getMachineCardNoHeadByCityNo";

    public static final String getProjectAppointOwnerList = "/order/jxcOwnerOrder/getProjectAppointOwnerList";

    public static final String getProjectAppointOwnerInfo = "/order/jxcOwnerOrder/getProjectAppointOwnerInfo";

    /**
     * One of three wallet creation paths, together with addMemberAndWallet and confirmAddWallet,
     * all under finance/unionBusiness; nothing in this class fixes an order of calls among them.
     */
    public static final String addWallet = "/finance/unionBusiness/addWallet";//添加钱包

    public static final String getJxcBankList = "/user/jxcBank/getJxcBankList";//获取银行列表

    /**
     * Four user/jxcUserAsk paths in a row; inviteOwnerUrl, a full page address built from
     * SERVICE_BASE_URL with a thirdId query value, is a separate way in.
     */
    public static final String getInvitationInfo = "/user/jxcUserAsk/getInvitationInfo";//获取邀请人简要信息

    public static final String addInputUserAskRef = "/user/jxcUserAsk/addInputUserAskRef";//建立用户注册绑定邀请码关联关系

    public static final String getRewardRecordVoList = "/user/jxcUserAsk/getRewardRecordVoList";//获取奖励记录列表

    public static final String getRewardRecordDetail = "/user/jxcUserAsk/getRewardRecordDetail";//获取奖励记录详情


    public static final String getMemberInfo = "/finance/unionBusiness/getMemberInfo";//获取金融用户信息


    /**
     * findMachineRemindStatusList in the machine group further down shares this
     * system/jxcMachineRemindRecord prefix, but it is a separate endpoint from
     * findExistRemindStatusList.
     */
    public static final String findNotExistRemindList = "/system/jxcMachineRemindRecord/findNotExistRemindList";//查找没有提醒的机械

    public static final String insertRemindBatch = "/system/jxcMachineRemindRecord/insertBatch";//车主批量添加提醒

    public static final String editRemindRecord = "/system/jxcMachineRemindRecord/editRecord";//编辑机械提醒记录

    public static final String deleteRemindBatch = "/system/jxcMachineRemindRecord/deleteBatch";//车主批量删除提醒

    public static final String findExistRemindStatusList = "/system/jxcMachineRemindRecord/findExistRemindStatusList";//查看机械提醒记录


    public static final String queryWithdrawalDetail = "/finance/jxcApplyWithdrawal/queryWithdrawalDetail";//查看提现详情

    /**
     * The pay password steps are spread over verifyOldPassword, userSetPayPwd, userSetPayPwdVerify
     * and payPwdExist under user/jxcUser, plus comparisonPayPassword under finance/unionBusiness;
     * these are distinct endpoints with no shared base field.
     */
    public static final String verifyOldPassword = "/user/jxcUser/verifyOldPassword";//验证旧密码是否正确

    public static final String userSetPayPwd = "/user/jxcUser/userSetPayPwd";//用户设置(修改)支付密码

    public static final String userSetPayPwdVerify = "/user/jxcUser/userSetPayPwdVerify";//用户设置支付密码校验
    /**
     * Bank card paths use user/jxcBankCard for edit, list, insert and getBankCardInformation,
     * while bankCardValidateCode uses user_center/bankCard and updateMemberBankAccount uses a
     * finance prefix.
     */
    public static final String editBankCard = "/user/jxcBankCard/edit";//修改银行卡
    public static final String payPwdExist = "/user/jxcUser/payPwdExist";//查看用户支付密码是否存在
    public static final String ownerStatistics = "/user_center/owner/ownerStatistics";//车主相关统计
    /**
     * confirmClock, siteOut and plantIn share clock_center/machine_route, while clockIn and
     * clockOut further down sit one level up under clock_center.
     */
    public static final String confirmClock = "/clock_center/machine_route/confirmClock";//单签
    public static final String getShortJobDetail = "/order/jxcShortJobRefDriver/getShortJobDetail";//短期单详情
    public static final String addWithdrawal = "/finance/jxcApplyWithdrawal/addWithdrawal";//提现申请
    public static final String queryBankCardList = "/user/jxcBankCard/queryBankCardList";//银行卡列表
    public static final String insertBankCard = "/user/jxcBankCard/insert";//新增银行卡
    /**
     * These two end in the snake_case segment validate_code, unlike the camelCase final segments
     * that most paths here use.
     */
    public static final String walletPwdValidateCode = "/user_center/wallet/pwd/validate_code";//设置钱包密码验证码
    public static final String bankCardValidateCode = "/user_center/bankCard/validate_code";//设置银行卡验证码
    public static final String getSiteCouponByMachineId = "/order/ownerIndex/getSiteCouponByMachineId";//根据机械获取工地优惠券
    public static final String getClockRecord = "/employment_center/driver/getClockRecord";//获取打卡记录
    public static final String findCapacityByPage = "/system/jxcCapacity/front/findByPage";//载量表列表
    public static final String queryCapacityByMachineCardNo = "/system/jxcCapacity/queryByMachineCardNo";//查询载量表
    public static final String viewRouteSign = "/order/jxcMachineRoute/viewRouteSign";//查看路线签单
    public static final String getAbnormalRouteDetail = "/order/jxcProjectOrder/getAbnormalRouteDetail";//查看行程异常
    /**
     * queryById and simpleQueryById are two endpoints on the same project order resource, and
     * their paths differ only in the last segment.
     */
    public static final String queryProjectOrderById = "/order/jxcProjectOrder/queryById";//项目订单详情
    public static final String simpleQueryProjectOrderById = "/order/jxcProjectOrder/simpleQueryById";//项目订单简要详情
    public static final String editUser = "/user/jxcUser/edit";//编辑用户
    public static final String insertOwnerOrder = "/order/jxcOwnerOrder/insert";//下单
    public static final String insertMachine = "/order/jxcMachine/insert";//新增机械
    /**
     * Same path text as getDriverMachineRoutes; the two literals must be edited together to keep
     * them equal.
     */
    public static final String getDriverMachineRouteList = "/order/driver/getMachineRouteList";//路线列表
    public static final String addMemberByBg = "/user/jxcUserConfirm/addMemberByBg";
    public static final String addOwnerOrDriverConfirm = "/user/jxcUserConfirm/addOwnerOrDriverConfirm";//添加车主或司机认证
    /**
     * 注册登录
     *
     * 司机申请成为车主
     */
    public static final String driverApplyOwner = "/user/jxcUser/driverApplyOwner";

    //查看状态
    public static final String isBindMechan = "/user/owner/isBindMechan";

    //云存储
    public static final String uploadOss = "/common/oss/upload";
    /**
     * Unlike uploadOss, it has neither the common segment nor a leading slash, so the two upload
     * paths differ in more than their last segment.
     */
    public static final String uploadOssBatch = "oss/uploadBatch";
    /**
     * editMsg and queryMsgListByUserId start at /jxcMsg with no service segment before it, unlike
     * most paths around them.
     */
    public static final String editMsg = "/jxcMsg/edit";
    //司机短期单管家
    public static final String getShortJobManager = "/order/jxcShortJobRefDriver/getShortJobManager";
    //注册用户
    public static final String managerRegister = "/user/jxcUser/managerRegister";
    //意见反馈
    public static final String insertPlatformFeedback = "/system/jxcPlatformFeedback/insert";
    //个人消息列表
    public static final String queryMsgListByUserId = "/jxcMsg/queryMsgListByUserId";
    //批量更新推送记录状态
    public static final String updateBatchPushRecordStatus = "/common/jxcPushRecord/updateBatchPushRecordStatus";
    //检查机械开工状态
    public static final String checkMachineWorkIn = "/order/ownerIndex/checkMachineWorkIn";
    //未读消息数量
    public static final String queryUnReadPushRecordType = "/common/jxcPushRecord/queryUnReadPushRecordType";
    //车主信息消息列表
    public static final String pushRecordFindByPage = "/common/jxcPushRecord/front/findByPage";
    //司机管家签单的详情提交
    public static final String singCalendar = "/order/jxcShortJobRefDriver/singCalendar";
    //日历司机的签单
    public static final String signCalendar = "/user_center/owner/signCalendar";
    //司机配置修改字段
    public static final String queryDriverInfo = "/user/jxcUser/queryDriverInfo";
    /**
     * Same path text as queryUserOwnerInfo further down; either field sends the same request.
     */
    public static final String queryOwnerInfo = "/user/jxcUser/queryOwnerInfo";
    //查看钱包余额
    public static final String queryOwnerWallet = "/finance/jxcTradeOwner/queryOwnerWallet";
    /**
     * addMemberAndWallet, sendMsg, confirmAddWallet and comparisonPayPassword share
     * finance/unionBusiness; as with addWallet, nothing here fixes the order in which they are
     * called.
     */
    public static final String addMemberAndWallet = "/finance/unionBusiness/addMemberAndWallet";
    public static final String sendMsg = "/finance/unionBusiness/sendMsg";
    public static final String confirmAddWallet = "/finance/unionBusiness/confirmAddWallet";
    public static final String comparisonPayPassword = "/finance/unionBusiness/comparisonPayPassword";
    public static final String updateMemberBankAccount = "/finance/unionBusiness/updateMemberBankAccount";//银行卡认证
    //驾驶证识别
    public static final String drivingLicenseOcrUrl = "http://apis.juhe.cn/drivingLicenseOcr/index";
    //车主首页经纬度传值
    public static final String getOwnerIndexLongitudeAndLatitude = "/order/ownerIndex/getOwnerIndexLongitudeAndLatitude";
    //新增货源
    public static final String insertMarketRelease = "/market/jxcMarketRelease/insert";

    /**
     * getShortDriverDetail and getShortJobById both read from order/jxcShortJob, while
     * getShortJobDetail earlier reads from order/jxcShortJobRefDriver, so these are three
     * different endpoints.
     */
    public static final String getShortDriverDetail = "/order/jxcShortJob/getShortDriverDetail";//短期单司机详情
    public static final String addDriver = "/order/driver/addDriver";//添加司机
    /**
     * Distinct from selectMachineList and getMachineSelectByUserId, which use the same
     * order/jxcMachine prefix.
     */
    public static final String getMachineList = "/order/jxcMachine/getMachineList";
    public static final String getShortJobById = "/order/jxcShortJob/getById";//短期单详情
    public static final String queryLongJobById = "/order/jxcLongJob/queryById";//项目单详情
    /**
     * Uses the short /machine prefix, shared with ownerGetChildAccountListForBind, deleteMachine,
     * updateMachine, getNowMode and changeMode. editMachine, deleteMachineById, insertMachine and
     * machineModeSwitching sit under order/jxcMachine instead, so the two delete paths and the two
     * mode switch paths are distinct endpoints.
     */
    public static final String toggleMachineStatus = "/machine/toggleStatus";//机械锁定，解锁

    //规则说明
    public static final String rulesUrl = ApiEndpoints.SERVICE_BASE_URL + "user/staticHtml/rules?";
    //邀请车主
    public static final String inviteOwnerUrl = ApiEndpoints.SERVICE_BASE_URL + "user/staticHtml/inviteOwner?thirdId=";

    //注册登录
    public static final String sendMsgForOwnerRegister = "/register_center/login/sendMsgForOwnerRegister";
    /**
     * A send path under common/jxcShortMsgTemplate, separate from the register_center send paths
     * around it.
     */
    public static final String aliSendShortMsg = "/common/jxcShortMsgTemplate/aliSendShortMsg";
    /**
     * register and managerRegister are two separate paths under user/jxcUser.
     */
    public static final String register = "/user/jxcUser/register";
    /**
     * doLoginForOwner under register_center and login under user/jxcUser are different endpoints,
     * so the constant chosen decides which login endpoint the request reaches.
     */
    public static final String doLoginForOwner = "/register_center/login/doLoginForOwner";
    /**
     * There are two forgotten-password message paths, this one under register_center and
     * sendForgetMessage under user/register; they are not aliases.
     */
    public static final String sendMsgForOwnerForget = "/register_center/login/sendMsgForOwnerForget";
    public static final String sendForgetMessage = "/user/register/sendForgetMessage";
    /**
     * Password reset likewise has this path, resetPwd and the restPwd pair below, each on its own
     * prefix.
     */
    public static final String forgetResetPasswordForOwner = "/register_center/login/forgetResetPasswordForOwner";
    public static final String resetPwd = "/user/jxcUser/resetPwd";
    public static final String queryUserOwnerInfo = "/user/jxcUser/queryOwnerInfo";
    public static final String chooseRoleByUserId = "/user/jxcUser/chooseRoleByUserId";
    /**
     * restPwd and resetLoginPwd hold the same text, so either sends one request; editing one does
     * not update the other.
     */
    public static final String restPwd = "/user/login/restPwd";
    public static final String resetLoginPwd = "/user/login/restPwd";
    public static final String logout = "/user/jxcUser/logout";

    //认证
    public static final String ownerConfirm = "/user_center/owner/ownerConfirm";
    /**
     * Confirmation paths come in owner and driver pairs under user_center/owner and
     * user_center/driver. queryUserConfirmById reads from user/jxcUserConfirm, the prefix of
     * editUserConfirm and insertUserConfirm above.
     */
    public static final String updateOwnerConfirmInfo = "/user_center/owner/updateConfirmInfo";
    public static final String updateDriverConfirmInfo = "/user_center/driver/updateConfirmInfo";
    public static final String driverConfirm = "/user_center/driver/driverConfirm";
    public static final String sendMsgForOwnerConfirm = "/user_center/owner/sendMsgForOwnerConfirm";
    public static final String sendMsgForDriverConfirm = "/user_center/driver/sendMsgForDriverConfirm";
    public static final String queryUserConfirmById = "/user/jxcUserConfirm/queryById";
    public static final String uploadDriverInfo = "/user_center/driver/uploadInfo";
    public static final String updateDriverCertificate = "/user_center/driver/updateCertificate";

    //机械
    public static final String deleteMachine = "/machine/deleteMachine";
    public static final String updateMachine = "/machine/updateMachine";
    public static final String getNowMode = "/machine/getNowMode";
    public static final String changeMode = "/machine/changeMode";
    public static final String findMachineRemindStatusList = "/system/jxcMachineRemindRecord/findMachineRemindStatusList";

    //司机
    public static final String getOwnerDriverList = "/user_center/owner/getDriverList";
    /**
     * getOwnerDriverList reads under user_center/owner, but getAllDriverList reads under
     * order/driver, so the two lists come from different endpoints.
     */
    public static final String getAllDriverList = "/order/driver/getAllDriverList";
    public static final String getOwnerDriverInfo = "/user_center/owner/getDriverInfo";
    public static final String fireDriver = "/user_center/owner/fireDriver";
    public static final String ownerViewDriverRouteRecordList = "/user_center/owner/ownerViewDriverRouteRecordList";
    /**
     * driverCancelOrder is on order/jxcShortJobRefDriver and queryDriverTeamCost is on
     * order/jxcShortJob, although both are listed in the driver group here.
     */
    public static final String driverCancelOrder = "/order/jxcShortJobRefDriver/driverCancelOrder";
    public static final String queryDriverTeamCost = "/order/jxcShortJob/queryDriverTeamCost";

    //打卡
    public static final String getClockRecordList = "/user_center/owner/getClockRecordList";
    /**
     * Works on order/jxcClockPair, a different resource from the clock_center entries below and
     * from getDriverClockPair under order/driver.
     */
    public static final String updateClockApplyStateById = "/order/jxcClockPair/updateClockApplyStateById";
    public static final String latestClockList = "/clock_center/latestClockList";
    /**
     * clockIn and clockOut are not clockInRecord and clockOutRecord, which post to
     * order/jxcClockInOutRecord.
     */
    public static final String clockIn = "/clock_center/clockIn";
    public static final String clockOut = "/clock_center/clockOut";
    public static final String siteOut = "/clock_center/machine_route/siteOut";
    public static final String plantIn = "/clock_center/machine_route/plantIn";

    //支付
    public static final String toPay = "/user_center/owner/toPay";
    /**
     * toPay sits under user_center/owner. The four channel pay paths from here each end in /pay
     * under their own finance sub-prefix, and payWay is under system_service.
     */
    public static final String aliPay = "/finance/aliPay/pay";
    public static final String balancePay = "/finance/balance/pay";
    public static final String unionPay = "/finance/unionPay/pay";
    public static final String wxPay = "/finance/wxPay/pay";
    public static final String payWay = "/system_service/selectPayWay/payWay";
    public static final String queryTenantryWallet = "/finance/jxcTradeTenantry/queryTenantryWallet";
    public static final String queryWalletRecordList = "/finance/unionBusiness/queryWalletRecordList";
    public static final String queryDriverTradeRecord = "/finance/jxcTradeOwner/queryDriverTradeRecord";
    /**
     * Starts directly with unionBusiness, without the finance segment that the other unionBusiness
     * paths in this class carry.
     */
    public static final String queryPayAccount = "/unionBusiness/queryPayAccount";
    public static final String getBankCardInformation = "/user/jxcBankCard/getBankCardInformation";

    //订单
    public static final String cancelOwnerOrder = "/order/jxcOwnerOrder/cancelOrder";
    public static final String editOwnerOrder = "/order/jxcOwnerOrder/edit";
    public static final String applyOutOrder = "/order/jxcOwnerOrder/applyOutOrder";
    public static final String getProjectOrderList = "/order/jxcOwnerOrder/getProjectOrderList";
    public static final String getOwnerOrderList = "/order/jxcOwnerOrder/getOwnerOrderList";
    public static final String getOwnerOrderDetail = "/order/jxcOwnerOrder/getOwnerOrderDetail";
    public static final String ownerAbnormalList = "/order/jxcOwnerOrder/ownerAbnormalList";
    public static final String ownerViewAbnormalProgress = "/order/jxcOwnerOrder/ownerViewAbnormalProgress";
    /**
     * Not the same as ownerStatistics under user_center/owner; both paths end in ownerStatistics,
     * but the field names differ so that both can exist in one class.
     */
    public static final String ownerOrderStatistics = "/order/jxcOwnerOrder/ownerStatistics";
    public static final String endOwnerOrderById = "/order/jxcOwnerOrder/endOwnerOrderById";
    /**
     * Separate from indexShow and ownerNewIndex, which sit under user_center/owner.
     */
    public static final String ownerIndex = "/order/ownerIndex/index";

    //子账号订单
    public static final String childAvailableOrderList = "/order_center/child/availableOrderList";
    /**
     * Written without the leading slash that its sibling child order paths have.
     */
    public static final String childViewReceivedOrderList = "order_center/child/viewReceivedOrderList";
    public static final String childReceiveOrder = "/order_center/child/receiveOrder";
    public static final String childViewAvailableOrderDetail = "/order_center/child/viewAvailableOrderDetail";
    public static final String childIndexShow = "/user_center/owner/childIndexShow";
    public static final String childViewReceivedOrderDetail = "/order_center/child/viewReceivedOrderDetail";

    //评分
    public static final String insertScore = "/order/jxcScore/insert";
    /**
     * Scores given to owners post under employment_center/driver, while forDriverScore posts under
     * order_center/owner, and insertScore uses order/jxcScore.
     */
    public static final String forOwnerScore = "/employment_center/driver/forOwnerScore";
    public static final String forDriverScore = "/order_center/owner/forDriverScore";
    public static final String queryScoreFireWord = "/order/jxcScore/queryScoreFireWord";
    public static final String creditScoreFindByPage = "/user/jxcCreditScoreScored/front/findByPage";
    public static final String queryTotalScoreByUserId = "/user/jxcCreditScoreScored/queryTotalScoreByUserId";

    //规则
    public static final String getRule = "/user_center/owner/getRule";
    /**
     * Same path text as getRule; either field sends the same request.
     */
    public static final String getOwnerRule = "/user_center/owner/getRule";

    //版本更新
    public static final String checkAndroidNeedUpdate = "/system_service/appVersion/checkAndroidNeedUpdate";

    //货源
    public static final String marketReleaseFrontFindByPage = "/market/jxcMarketRelease/front/findByPage";

}
