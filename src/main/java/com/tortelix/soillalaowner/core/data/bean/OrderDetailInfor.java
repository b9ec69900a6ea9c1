/*
 * Carries the detail of one work order as a single DataBean held in data. That DataBean holds site
 * and project addresses with coordinates, schedule and stop-work times, pricing and estimate
 * figures, driver, owner and project contacts, and several state codes. Every member is a plain
 * field with pass-through accessors; nothing is computed, validated or cross-checked, and unset
 * values read as null, 0 or 0.0. The state fields mix Strings and ints, so code that compares them
 * with numeric codes must convert first.
 */
package com.tortelix.soillalaowner.core.data.bean;

public class OrderDetailInfor extends BaseBean {

    /**
     * data is null until setData runs. getData returns that same reference, so changes made to the
     * returned DataBean are seen by every holder of this object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Being static, a DataBean can be created on its own without an enclosing OrderDetailInfor.
     * Fields and accessors are interleaved, and Java lets getters such as getProjectOrderId appear
     * before the field they read.
     */
    public static class DataBean {
        /**
         * 取消未支付订单 （orderStatus 值为 0 时接口 参数 orderStatus 传值为 3 ） 我已付款, 待平台确认（orderStatus 值为 0  时接口 参数 orderStatus传值为 1 ）
         * 下单成功, 等待司机接单 0  checkOrder/confirmOrder
         * 待平台确认货主是否付尾款  0  checkOrder/confirmBillOrder (评价状态为1 显示评价按钮)
         * 已完成, 运输结束 9  计算反馈数
         * 已取消  3
         * 订单已完成, 待评价  4  评价状态为0 显示评价按钮, 为1 查看评价
         * 已签合同, 待支付  5  checkOrder/confirmBillOrder
         * 订单正在运输中 11  reportAbnormalOrder
         * 后台取消 12
         */
        private String createTime; //创建时间
        /**
         * projectId is an int, while projectOrderId and ownerOrderId are longs, so values above
         * Integer.MAX_VALUE fit only in the latter two.
         */
        private int projectId;//场地id
        private int noticeFlag;//获取通知

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public int getNoticeFlag() {
            return noticeFlag;
        }

        public void setNoticeFlag(int noticeFlag) {
            this.noticeFlag = noticeFlag;
        }

        private String siteName;//场地名称

        private String projectAddress;//需求地址
        private String siteAddress;//运输详情需求地址
        /**
         * workStartTime/workEndTime, startDate/endDate and createTime are all unparsed Strings,
         * and the bean keeps none of these ranges consistent.
         */
        private String workStartTime;//预计开始时间
        private String workEndTime; //预计结束时间
        /**
         * earthType and accountMethod are int codes stored as given, and a fresh bean holds 0 for
         * both.
         */
        private int earthType;//土质类型
        private int accountMethod;//计量方式

        /**
         * The money values payAmount and orderPrice are Strings, not numbers. Summing or comparing
         * them requires parsing, and a null or malformed value fails at that point rather than
         * here.
         */
        private String payAmount;//剩余支付金额
        /**
         * The coordinates are also Strings, so a map or distance calculation must parse each of
         * projectLat/projectLng and siteLat/siteLng, and a null value makes that parse fail.
         */
        private String projectLat;//场地纬度
        private String projectLng;//场地经度
        private String siteLat;//通知地址纬度
        private String siteLng; //通知地址经度
        private String cityCode;//场地城市编码

        /**
         * managerName/managerPhone, driverName/driverPhone and projectLeader/projectPhone are
         * three separate contact pairs, and setters on one pair never touch another.
         */
        private String managerName;//货主名称
        private String managerPhone;//货主电话


        private int estimateMachineCount;//预估机械数量
        private int estimateTransportTimes;//预估车次
        /**
         * estimateMiles and projectScore are doubles, the only floating-point fields here; the
         * other counts are ints.
         */
        private double estimateMiles;//预估公里数
        private String orderPrice;//预估金额
        /**
         * pricingMode is only stored. The bean does not derive orderPrice from it or from the
         * estimate counts, so the two can disagree if they are set separately.
         */
        private int pricingMode;//计费模式：1：按方、2：按车次、3：按小时

        private String driverPhone;//司机电话
        private String driverName;//司机名称

        private double projectScore;//工程状态评分
        /**
         * completeCount and abnormalCount are independent counts, and nothing here checks that
         * they fit within estimateTransportTimes.
         */
        private int completeCount;//已完成车次
        private int abnormalCount;//运输异常车次

        /**
         * userId and driverId default to 0 when never set, which reads the same as a real id of 0.
         */
        private int userId;//货主排斥选项 userId
        private int driverId;//司机排斥选项 driverId

        /**
         * Stop-work start and end are separate Strings. The bean does not check that one comes
         * before the other or that both are present.
         */
        private String stopWorkStart;//停工开始时间
        private String stopWorkEnd;//停工结束时间

        public String getStopWorkStart() {
            return stopWorkStart;
        }

        public void setStopWorkStart(String stopWorkStart) {
            this.stopWorkStart = stopWorkStart;
        }

        public String getStopWorkEnd() {
            return stopWorkEnd;
        }

        public void setStopWorkEnd(String stopWorkEnd) {
            this.stopWorkEnd = stopWorkEnd;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getManagerName() {
            return managerName;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        public String getManagerPhone() {
            return managerPhone;
        }

        public void setManagerPhone(String managerPhone) {
            this.managerPhone = managerPhone;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public long getProjectOrderId() {
            return projectOrderId;
        }

        public void setProjectOrderId(long projectOrderId) {
            this.projectOrderId = projectOrderId;
        }

        public String getProjectUserName() {
            return projectUserName;
        }

        public void setProjectUserName(String projectUserName) {
            this.projectUserName = projectUserName;
        }

        public String getProjectLng() {
            return projectLng;
        }

        public void setProjectLng(String projectLng) {
            this.projectLng = projectLng;
        }

        public String getProjectLat() {
            return projectLat;
        }

        public void setProjectLat(String projectLat) {
            this.projectLat = projectLat;
        }

        public String getSiteLng() {
            return siteLng;
        }

        public void setSiteLng(String siteLng) {
            this.siteLng = siteLng;
        }

        public String getSiteLat() {
            return siteLat;
        }

        public void setSiteLat(String siteLat) {
            this.siteLat = siteLat;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        /**
         * ownerOrderState and projectOrderState are Strings here, while
         * OrderInfor.DataBean.ListBean keeps both states as ints, so copying between the two beans
         * needs a conversion.
         */
        private long ownerOrderId;//货主工单id
        private String machineCarNo;//车辆编号
        private String projectName;//工程名称
        private String projectLeader;//工程负责人
        private String projectPhone;//工程负责人电话
        private String startDate;//工期开始时间
        private String endDate;//工期结束时间
        private String ownerOrderState;//货主工单状态  6：实际运输车次过多
        private String projectOrderState;//工程工单状态
        private String projectImgUrl;//图片地址
        /*排斥项目方*/
        private long projectOrderId;//项目方id
        private String projectUserName;
        /**
         * evaluationStatus is an int here and in the list bean as well, so this field alone can be
         * copied across directly.
         */
        private  int evaluationStatus;//货主服务评价：0-未评价，1-已评价
        /**
         * waitPayFlag is a String, so it must be compared against String values. Calling equals
         * with an Integer always returns false.
         */
        private String waitPayFlag;//等待支付标记：0：没有待支付的订单，1：当天是待支付订单
        /**
         * The setter stores any int without a range check, and no code here maps orderStatus to
         * the other state fields.
         */
        private int orderStatus;//是否需要取消订单0:否，1: 是

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getDriverId() {
            return driverId;
        }

        public void setDriverId(int driverId) {
            this.driverId = driverId;
        }

        public int getEvaluationStatus() {
            return evaluationStatus;
        }

        public void setEvaluationStatus(int evaluationStatus) {
            this.evaluationStatus = evaluationStatus;
        }

        public int getProjectUserId() {
            return projectUserId;
        }

        public void setProjectUserId(int projectUserId) {
            this.projectUserId = projectUserId;
        }

        /**
         * projectUserId is declared after its accessors rather than with the other ids, and it
         * defaults to 0.
         */
        private int projectUserId;

        public long getOwnerOrderId() {
            return ownerOrderId;
        }

        public void setOwnerOrderId(long ownerOrderId) {
            this.ownerOrderId = ownerOrderId;
        }

        public String getMachineCarNo() {
            return machineCarNo;
        }

        public void setMachineCarNo(String machineCarNo) {
            this.machineCarNo = machineCarNo;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProjectLeader() {
            return projectLeader;
        }

        public void setProjectLeader(String projectLeader) {
            this.projectLeader = projectLeader;
        }

        public String getProjectPhone() {
            return projectPhone;
        }

        public void setProjectPhone(String projectPhone) {
            this.projectPhone = projectPhone;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getOwnerOrderState() {
            return ownerOrderState;
        }

        public void setOwnerOrderState(String ownerOrderState) {
            this.ownerOrderState = ownerOrderState;
        }

        public String getProjectOrderState() {
            return projectOrderState;
        }

        public void setProjectOrderState(String projectOrderState) {
            this.projectOrderState = projectOrderState;
        }

        public String getProjectImgUrl() {
            return projectImgUrl;
        }

        public void setProjectImgUrl(String projectImgUrl) {
            this.projectImgUrl = projectImgUrl;
        }

        public String getWaitPayFlag() {
            return waitPayFlag;
        }

        public void setWaitPayFlag(String waitPayFlag) {
            this.waitPayFlag = waitPayFlag;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getProjectAddress() {
            return projectAddress;
        }

        public void setProjectAddress(String projectAddress) {
            this.projectAddress = projectAddress;
        }

        public String getSiteAddress() {
            return siteAddress;
        }

        public void setSiteAddress(String siteAddress) {
            this.siteAddress = siteAddress;
        }

        public String getWorkStartTime() {
            return workStartTime;
        }

        public void setWorkStartTime(String workStartTime) {
            this.workStartTime = workStartTime;
        }

        public String getWorkEndTime() {
            return workEndTime;
        }

        public void setWorkEndTime(String workEndTime) {
            this.workEndTime = workEndTime;
        }

        public int getEarthType() {
            return earthType;
        }

        public void setEarthType(int earthType) {
            this.earthType = earthType;
        }

        public int getAccountMethod() {
            return accountMethod;
        }

        public void setAccountMethod(int accountMethod) {
            this.accountMethod = accountMethod;
        }

        public int getEstimateMachineCount() {
            return estimateMachineCount;
        }

        public void setEstimateMachineCount(int estimateMachineCount) {
            this.estimateMachineCount = estimateMachineCount;
        }

        public int getEstimateTransportTimes() {
            return estimateTransportTimes;
        }

        public void setEstimateTransportTimes(int estimateTransportTimes) {
            this.estimateTransportTimes = estimateTransportTimes;
        }

        public double getEstimateMiles() {
            return estimateMiles;
        }

        public void setEstimateMiles(double estimateMiles) {
            this.estimateMiles = estimateMiles;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public int getPricingMode() {
            return pricingMode;
        }

        public void setPricingMode(int pricingMode) {
            this.pricingMode = pricingMode;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public double getProjectScore() {
            return projectScore;
        }

        public void setProjectScore(double projectScore) {
            this.projectScore = projectScore;
        }

        public int getCompleteCount() {
            return completeCount;
        }

        public void setCompleteCount(int completeCount) {
            this.completeCount = completeCount;
        }

        public int getAbnormalCount() {
            return abnormalCount;
        }

        public void setAbnormalCount(int abnormalCount) {
            this.abnormalCount = abnormalCount;
        }

        /**
         * Returns the raw String, possibly null, with no formatting or rounding applied.
         */
        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }
    }
}
