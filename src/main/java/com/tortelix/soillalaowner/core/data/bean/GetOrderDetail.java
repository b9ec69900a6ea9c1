/*
 * Holds the parsed reply for one order's detail. GetOrderDetail extends BaseBean and adds a single
 * DataBean payload. The payload holds order-level values and four nested types: owner assignments,
 * disposal sites, machines and one summary order record. Every class is a mutable holder whose
 * getters and setters read or write one field directly, with no validation, copying or derived
 * values. The Gson @SerializedName import ties the shape to Gson, which fills fields by matching
 * JSON keys to names. Unassigned primitives keep Java's 0 or 0.0 and reference fields stay null,
 * so callers must check lists and nested objects before use.
 */
package com.tortelix.soillalaowner.core.data.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reading an order means calling getData() first. It returns null whenever nothing set the
 * payload, so check it before calling any DataBean getter.
 */
public class GetOrderDetail extends BaseBean {


    /**
     * The only state this class adds to BaseBean. Every other value in the reply hangs off this
     * one reference.
     */
    private DataBean data;

    /**
     * Returns the stored instance itself, so a caller's setter calls on the result change what
     * every other holder of this bean sees.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an enclosing GetOrderDetail, as reflection-based
     * filling by Gson needs. It mixes primitives with Object and String fields, and the declared
     * type decides what a reader gets back, so check a field's type before casting its value.
     */
    public static class DataBean {

        private String tenManagerName;
        private String tenManagerPhone;
        /**
         * Null when nothing assigned it. It is not replaced by an empty list, so iterate only
         * after a null check.
         */
        private List<JxcAssignOwnerVoListBean> jxcAssignOwnerVoList;
        /**
         * Both paging values are primitive ints, so an unassigned value reads as 0 and cannot be
         * told apart from a real 0.
         */
        private int pageNo;
        private int pageSize;
        /**
         * The only long identifier at this level. Values beyond Integer.MAX_VALUE (2147483647) fit
         * here, while projectId and userId are int and would not.
         */
        private long id;
        /**
         * A coded state held as an int. No meanings for the codes are defined in this file, and 0
         * is both a possible code and the default when unset.
         */
        private int orderState;
        private int projectId;
        private String projectName;
        private String siteName;
        private int cityCode;
        private String projectAddress;
        private String projectLeader;
        private String leaderPhone;
        /**
         * Primitive count, so an unset value reads as 0 rather than null.
         */
        private int acceptedCarCount;
        private int userId;
        private int earthType;
        private int capacity;
        private int estimateTransportTimes;
        private int estimateMachineCount;
        private int estimateRouteCount;
        /**
         * Declared Object, unlike the String actualTime in ProjectOrderListVoBean. With Gson's
         * defaults a JSON string arrives as String, a number as Double and an object as a map.
         * Reading it needs an instanceof check or String.valueOf, never a blind cast.
         */
        private Object actualTime;
        /**
         * Dates and clock times in this group are kept as raw text. Nothing here parses or checks
         * their format, so any comparison or arithmetic has to parse them first.
         */
        private String startDate;
        private String endDate;
        private String workStartClock;
        private String workEndClock;
        /**
         * Integer code shared by name with ProjectOrderListVoBean.accountMethod. Both are plain
         * ints, and nothing here keeps the two in step.
         */
        private int accountMethod;
        /**
         * Int code alongside the text stopWorkStart and stopWorkEnd fields. Nothing here ties the
         * code to whether those strings are null or filled.
         */
        private int stopWorkState;
        private int scoreFlag;
        private String stopWorkStart;
        private String stopWorkEnd;
        /**
         * Object-typed, so its runtime class depends on the JSON value received. A null here means
         * either absent or explicit JSON null.
         */
        private Object endExplain;
        private int continueCarFlag;
        private String createTime;
        /**
         * The Object-typed time and search fields can hold a String, a Double or a map at runtime,
         * depending on the JSON value. A cast to String only succeeds for the first.
         */
        private Object updateTime;
        private Object searchStartDate;
        private Object searchEndDate;
        /**
         * The three route counts are independent ints. Nothing in this class relates their sum to
         * estimateRouteCount or any other total.
         */
        private int noPayRouteCount;
        private int normalRouteCount;
        private int abnormalRouteCount;
        private int orderType;
        /**
         * The Object identifiers and state here have no fixed Java type. If Gson fills them from
         * JSON numbers they arrive as Double, so an id like 42 reads back as 42.0.
         */
        private Object originatorId;
        private Object appointState;
        private Object projectAppointOwnerId;
        /**
         * Int flag. An unset value and an explicit 0 look the same to callers.
         */
        private int haveOrder;
        /**
         * Null when unset. The getter hands back the stored list itself, so adding or removing
         * entries through it changes this bean.
         */
        private List<JxcMachineListBean> jxcMachineList;
        /**
         * A single nested summary object, not a list. It is null when unset, and it repeats
         * several names from this class with different Java types.
         */
        private ProjectOrderListVoBean projectOrderListVo;
        private String currentDate;
        /**
         * Object-typed, so a JSON number arrives as Double under Gson's defaults: 30 becomes 30.0.
         * Casting that to Integer throws ClassCastException, while ((Number) value).intValue()
         * yields 30.
         */
        private Object settlementDays;
        private String broadcastContent;
        /**
         * Binary double, so money sums can drift: 0.1 + 0.2 gives 0.30000000000000004. Round or
         * format before showing or comparing amounts.
         */
        private double totalMoney;
        private double projectScore;
        /**
         * Coordinates are text, so map or distance code must parse them first. Double.parseDouble
         * throws NullPointerException on null and NumberFormatException on empty or non-numeric
         * text.
         */
        private String projectLng; //项目经度
        private String projectLat; //项目纬度
        /**
         * May be null. Each entry carries its own siteLng and siteLat text, which need the same
         * parsing care as the project coordinates above.
         */
        private List<SiteListBean> siteList; //消纳场信息

        public String getTenManagerName() {
            return tenManagerName;
        }

        public void setTenManagerName(String tenManagerName) {
            this.tenManagerName = tenManagerName;
        }

        public String getTenManagerPhone() {
            return tenManagerPhone;
        }

        public void setTenManagerPhone(String tenManagerPhone) {
            this.tenManagerPhone = tenManagerPhone;
        }

        /**
         * Returns the live list, not a copy, so callers that sort or filter it in place reorder
         * the bean's own data.
         */
        public List<JxcAssignOwnerVoListBean> getJxcAssignOwnerVoList() {
            return jxcAssignOwnerVoList;
        }

        public void setJxcAssignOwnerVoList(List<JxcAssignOwnerVoListBean> jxcAssignOwnerVoList) {
            this.jxcAssignOwnerVoList = jxcAssignOwnerVoList;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Returns the long id unchanged. Storing it in an int truncates values above 2147483647.
         */
        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getOrderState() {
            return orderState;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public int getCityCode() {
            return cityCode;
        }

        public void setCityCode(int cityCode) {
            this.cityCode = cityCode;
        }

        public String getProjectAddress() {
            return projectAddress;
        }

        public void setProjectAddress(String projectAddress) {
            this.projectAddress = projectAddress;
        }

        public String getProjectLeader() {
            return projectLeader;
        }

        public void setProjectLeader(String projectLeader) {
            this.projectLeader = projectLeader;
        }

        public String getLeaderPhone() {
            return leaderPhone;
        }

        public void setLeaderPhone(String leaderPhone) {
            this.leaderPhone = leaderPhone;
        }

        public int getAcceptedCarCount() {
            return acceptedCarCount;
        }

        public void setAcceptedCarCount(int acceptedCarCount) {
            this.acceptedCarCount = acceptedCarCount;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getEarthType() {
            return earthType;
        }

        public void setEarthType(int earthType) {
            this.earthType = earthType;
        }

        public int getCapacity() {
            return capacity;
        }

        public void setCapacity(int capacity) {
            this.capacity = capacity;
        }

        public int getEstimateTransportTimes() {
            return estimateTransportTimes;
        }

        public void setEstimateTransportTimes(int estimateTransportTimes) {
            this.estimateTransportTimes = estimateTransportTimes;
        }

        public int getEstimateMachineCount() {
            return estimateMachineCount;
        }

        public void setEstimateMachineCount(int estimateMachineCount) {
            this.estimateMachineCount = estimateMachineCount;
        }

        public int getEstimateRouteCount() {
            return estimateRouteCount;
        }

        public void setEstimateRouteCount(int estimateRouteCount) {
            this.estimateRouteCount = estimateRouteCount;
        }

        /**
         * Returns whatever runtime type was stored, possibly null. Callers decide how to render
         * it.
         */
        public Object getActualTime() {
            return actualTime;
        }

        public void setActualTime(Object actualTime) {
            this.actualTime = actualTime;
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

        public String getWorkStartClock() {
            return workStartClock;
        }

        public void setWorkStartClock(String workStartClock) {
            this.workStartClock = workStartClock;
        }

        public String getWorkEndClock() {
            return workEndClock;
        }

        public void setWorkEndClock(String workEndClock) {
            this.workEndClock = workEndClock;
        }

        public int getAccountMethod() {
            return accountMethod;
        }

        public void setAccountMethod(int accountMethod) {
            this.accountMethod = accountMethod;
        }

        public int getStopWorkState() {
            return stopWorkState;
        }

        public void setStopWorkState(int stopWorkState) {
            this.stopWorkState = stopWorkState;
        }

        public int getScoreFlag() {
            return scoreFlag;
        }

        public void setScoreFlag(int scoreFlag) {
            this.scoreFlag = scoreFlag;
        }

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

        public Object getEndExplain() {
            return endExplain;
        }

        public void setEndExplain(Object endExplain) {
            this.endExplain = endExplain;
        }

        public int getContinueCarFlag() {
            return continueCarFlag;
        }

        public void setContinueCarFlag(int continueCarFlag) {
            this.continueCarFlag = continueCarFlag;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getSearchStartDate() {
            return searchStartDate;
        }

        public void setSearchStartDate(Object searchStartDate) {
            this.searchStartDate = searchStartDate;
        }

        public Object getSearchEndDate() {
            return searchEndDate;
        }

        public void setSearchEndDate(Object searchEndDate) {
            this.searchEndDate = searchEndDate;
        }

        public int getNoPayRouteCount() {
            return noPayRouteCount;
        }

        public void setNoPayRouteCount(int noPayRouteCount) {
            this.noPayRouteCount = noPayRouteCount;
        }

        public int getNormalRouteCount() {
            return normalRouteCount;
        }

        public void setNormalRouteCount(int normalRouteCount) {
            this.normalRouteCount = normalRouteCount;
        }

        public int getAbnormalRouteCount() {
            return abnormalRouteCount;
        }

        public void setAbnormalRouteCount(int abnormalRouteCount) {
            this.abnormalRouteCount = abnormalRouteCount;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public Object getOriginatorId() {
            return originatorId;
        }

        public void setOriginatorId(Object originatorId) {
            this.originatorId = originatorId;
        }

        public Object getAppointState() {
            return appointState;
        }

        public void setAppointState(Object appointState) {
            this.appointState = appointState;
        }

        public Object getProjectAppointOwnerId() {
            return projectAppointOwnerId;
        }

        public void setProjectAppointOwnerId(Object projectAppointOwnerId) {
            this.projectAppointOwnerId = projectAppointOwnerId;
        }

        public int getHaveOrder() {
            return haveOrder;
        }

        public void setHaveOrder(int haveOrder) {
            this.haveOrder = haveOrder;
        }

        public List<JxcMachineListBean> getJxcMachineList() {
            return jxcMachineList;
        }

        /**
         * Stores the caller's list reference, so later changes to that list show through
         * getJxcMachineList().
         */
        public void setJxcMachineList(List<JxcMachineListBean> jxcMachineList) {
            this.jxcMachineList = jxcMachineList;
        }

        /**
         * Returns null when the summary object was not set. Guard before reading its counts.
         */
        public ProjectOrderListVoBean getProjectOrderListVo() {
            return projectOrderListVo;
        }

        public void setProjectOrderListVo(ProjectOrderListVoBean projectOrderListVo) {
            this.projectOrderListVo = projectOrderListVo;
        }

        public String getCurrentDate() {
            return currentDate;
        }

        public void setCurrentDate(String currentDate) {
            this.currentDate = currentDate;
        }

        /**
         * Hands back the raw Object. See the field note for converting numeric values without
         * ClassCastException.
         */
        public Object getSettlementDays() {
            return settlementDays;
        }

        public void setSettlementDays(Object settlementDays) {
            this.settlementDays = settlementDays;
        }

        public String getBroadcastContent() {
            return broadcastContent;
        }

        public void setBroadcastContent(String broadcastContent) {
            this.broadcastContent = broadcastContent;
        }

        /**
         * Returns the stored double as is, with no rounding.
         */
        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public double getProjectScore() {
            return projectScore;
        }

        public void setProjectScore(double projectScore) {
            this.projectScore = projectScore;
        }

        /**
         * Returns the raw longitude text, possibly null or empty, without validation.
         */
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

        /**
         * May return null. An empty reply list and a missing one are distinct states here.
         */
        public List<SiteListBean> getSiteList() {
            return siteList;
        }

        public void setSiteList(List<SiteListBean> siteList) {
            this.siteList = siteList;
        }

        /**
         * One owner's assignment within the order. The machines appear twice: as a text form and
         * as a list of Integer ids. Nothing in this class keeps the two forms consistent, so pick
         * one and use it throughout.
         */
        public static class JxcAssignOwnerVoListBean {


            /**
             * Primitive, so an owner entry without this value reads as 0.
             */
            private int ownerId;
            /**
             * Object-typed, so a numeric JSON id would arrive as Double under Gson's defaults.
             */
            private Object tenantryOrderId;
            /**
             * Kept as one raw string. No separator or format is defined here, so splitting it is
             * up to the caller.
             */
            private String machineIdListStr;
            /**
             * Declared with Integer elements, so Gson converts each JSON number to Integer rather
             * than Double. A null element unboxes to NullPointerException when assigned to an int.
             */
            private List<Integer> machineIdList;

            public int getOwnerId() {
                return ownerId;
            }

            public void setOwnerId(int ownerId) {
                this.ownerId = ownerId;
            }

            public Object getTenantryOrderId() {
                return tenantryOrderId;
            }

            public void setTenantryOrderId(Object tenantryOrderId) {
                this.tenantryOrderId = tenantryOrderId;
            }

            public String getMachineIdListStr() {
                return machineIdListStr;
            }

            public void setMachineIdListStr(String machineIdListStr) {
                this.machineIdListStr = machineIdListStr;
            }

            /**
             * Returns the stored list, possibly null. Mutations through it affect this assignment.
             */
            public List<Integer> getMachineIdList() {
                return machineIdList;
            }

            public void setMachineIdList(List<Integer> machineIdList) {
                this.machineIdList = machineIdList;
            }
        }

        /**
         * One disposal site attached to the order. Most of its descriptive fields are
         * Object-typed, so their runtime class follows the JSON value, while prices and distances
         * are strings and the ticket counts are ints.
         */
        public static class SiteListBean {


            /**
             * Paging ints repeated per site entry. They read as 0 when unset.
             */
            private int pageNo;
            private int pageSize;
            /**
             * An int id, narrower than the long DataBean.id, so values above 2147483647 cannot be
             * held here.
             */
            private int id;
            private Object projectUserId;
            private Object projectId;
            private String siteName;
            /**
             * Object here although DataBean.capacity is int. A numeric value read from this field
             * would be a Double under Gson's defaults, not an Integer.
             */
            private Object capacity;
            private Object provinceCode;
            private Object cityCode;
            private Object earthType;
            private Object districtCode;
            private String siteAddress;
            private Object intoFlag;
            private Object delState;
            /**
             * Int flag, with 0 as both the default and a possible real value.
             */
            private int disabled;
            private Object openFlag;
            private Object closingNotice;
            private Object tenantryOrderId;
            /**
             * Numeric-looking values kept as text. Arithmetic needs parsing first, for example new
             * java.math.BigDecimal(estimatePrice), which throws NumberFormatException on empty or
             * non-numeric text.
             */
            private String estimateMiles;
            private String estimatePrice;
            private String fixedPrice;
            /**
             * An int code next to the estimatePrice and fixedPrice strings. This class does not
             * choose between those prices; any choice is made by callers.
             */
            private int pricingMode;
            private Object state;
            /**
             * Two separate int ticket counts with no relation enforced between them.
             */
            private int goodSoilTicket;
            private int badSoilTicket;
            /**
             * Same parsing rule as the project coordinates: text that must be converted before use
             * and may be null.
             */
            private String siteLng;//消纳场经度
            private String siteLat;//消纳场纬度
            /**
             * Object-typed position fields. A numeric JSON value arrives as Double and a string as
             * String, so read them through instanceof checks.
             */
            private Object currentLng;
            private Object currentLat;
            /**
             * Object-typed sorting values with no defined meaning in this file. They are stored
             * and returned unchanged.
             */
            private Object priceSorting;
            private Object positionSorting;
            /**
             * Declared Object despite its name. With Gson a JSON array here becomes a List of maps
             * rather than typed beans, so entries must be read as maps.
             */
            private Object jxcSiteCouponTypeList;
            /**
             * Object-typed. A numeric value would be a Double, so use ((Number)
             * distance).doubleValue() rather than a cast to Integer or Double by guesswork.
             */
            private Object distance;

            public int getPageNo() {
                return pageNo;
            }

            public void setPageNo(int pageNo) {
                this.pageNo = pageNo;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getProjectUserId() {
                return projectUserId;
            }

            public void setProjectUserId(Object projectUserId) {
                this.projectUserId = projectUserId;
            }

            public Object getProjectId() {
                return projectId;
            }

            public void setProjectId(Object projectId) {
                this.projectId = projectId;
            }

            public String getSiteName() {
                return siteName;
            }

            public void setSiteName(String siteName) {
                this.siteName = siteName;
            }

            public Object getCapacity() {
                return capacity;
            }

            public void setCapacity(Object capacity) {
                this.capacity = capacity;
            }

            public Object getProvinceCode() {
                return provinceCode;
            }

            public void setProvinceCode(Object provinceCode) {
                this.provinceCode = provinceCode;
            }

            public Object getCityCode() {
                return cityCode;
            }

            public void setCityCode(Object cityCode) {
                this.cityCode = cityCode;
            }

            public Object getEarthType() {
                return earthType;
            }

            public void setEarthType(Object earthType) {
                this.earthType = earthType;
            }

            public Object getDistrictCode() {
                return districtCode;
            }

            public void setDistrictCode(Object districtCode) {
                this.districtCode = districtCode;
            }

            public String getSiteAddress() {
                return siteAddress;
            }

            public void setSiteAddress(String siteAddress) {
                this.siteAddress = siteAddress;
            }

            public Object getIntoFlag() {
                return intoFlag;
            }

            public void setIntoFlag(Object intoFlag) {
                this.intoFlag = intoFlag;
            }

            public Object getDelState() {
                return delState;
            }

            public void setDelState(Object delState) {
                this.delState = delState;
            }

            public int getDisabled() {
                return disabled;
            }

            public void setDisabled(int disabled) {
                this.disabled = disabled;
            }

            public Object getOpenFlag() {
                return openFlag;
            }

            public void setOpenFlag(Object openFlag) {
                this.openFlag = openFlag;
            }

            public Object getClosingNotice() {
                return closingNotice;
            }

            public void setClosingNotice(Object closingNotice) {
                this.closingNotice = closingNotice;
            }

            public Object getTenantryOrderId() {
                return tenantryOrderId;
            }

            public void setTenantryOrderId(Object tenantryOrderId) {
                this.tenantryOrderId = tenantryOrderId;
            }

            public String getEstimateMiles() {
                return estimateMiles;
            }

            public void setEstimateMiles(String estimateMiles) {
                this.estimateMiles = estimateMiles;
            }

            public String getEstimatePrice() {
                return estimatePrice;
            }

            public void setEstimatePrice(String estimatePrice) {
                this.estimatePrice = estimatePrice;
            }

            /**
             * Returns the price text unchanged, possibly null. It is not formatted or rounded.
             */
            public String getFixedPrice() {
                return fixedPrice;
            }

            public void setFixedPrice(String fixedPrice) {
                this.fixedPrice = fixedPrice;
            }

            public int getPricingMode() {
                return pricingMode;
            }

            public void setPricingMode(int pricingMode) {
                this.pricingMode = pricingMode;
            }

            public Object getState() {
                return state;
            }

            public void setState(Object state) {
                this.state = state;
            }

            public int getGoodSoilTicket() {
                return goodSoilTicket;
            }

            public void setGoodSoilTicket(int goodSoilTicket) {
                this.goodSoilTicket = goodSoilTicket;
            }

            public int getBadSoilTicket() {
                return badSoilTicket;
            }

            public void setBadSoilTicket(int badSoilTicket) {
                this.badSoilTicket = badSoilTicket;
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

            public Object getCurrentLng() {
                return currentLng;
            }

            public void setCurrentLng(Object currentLng) {
                this.currentLng = currentLng;
            }

            public Object getCurrentLat() {
                return currentLat;
            }

            public void setCurrentLat(Object currentLat) {
                this.currentLat = currentLat;
            }

            public Object getPriceSorting() {
                return priceSorting;
            }

            public void setPriceSorting(Object priceSorting) {
                this.priceSorting = priceSorting;
            }

            public Object getPositionSorting() {
                return positionSorting;
            }

            public void setPositionSorting(Object positionSorting) {
                this.positionSorting = positionSorting;
            }

            public Object getJxcSiteCouponTypeList() {
                return jxcSiteCouponTypeList;
            }

            public void setJxcSiteCouponTypeList(Object jxcSiteCouponTypeList) {
                this.jxcSiteCouponTypeList = jxcSiteCouponTypeList;
            }

            public Object getDistance() {
                return distance;
            }

            public void setDistance(Object distance) {
                this.distance = distance;
            }
        }

        /**
         * One machine listed on the order: an int id, a text car number, and Object-typed status
         * and capacity whose runtime types follow the JSON values.
         */
        public static class JxcMachineListBean {


            /**
             * Primitive int, so comparing it with an Integer from machineIdList unboxes that
             * Integer. A null entry there throws NullPointerException.
             */
            private int machineId;
            /**
             * Object-typed status and capacity. A numeric value arrives as Double under Gson's
             * defaults, so 3 reads back as 3.0.
             */
            private Object machineStatus;
            private String machineCarNo;
            private Object machineCapacity;

            public int getMachineId() {
                return machineId;
            }

            public void setMachineId(int machineId) {
                this.machineId = machineId;
            }

            public Object getMachineStatus() {
                return machineStatus;
            }

            public void setMachineStatus(Object machineStatus) {
                this.machineStatus = machineStatus;
            }

            public String getMachineCarNo() {
                return machineCarNo;
            }

            public void setMachineCarNo(String machineCarNo) {
                this.machineCarNo = machineCarNo;
            }

            public Object getMachineCapacity() {
                return machineCapacity;
            }

            public void setMachineCapacity(Object machineCapacity) {
                this.machineCapacity = machineCapacity;
            }
        }

        /**
         * Summary record for the same order. Several names repeat DataBean fields with different
         * types: cityCode and projectId are Object here but int in DataBean, endDate is Object
         * here but String, updateTime is String here but Object. Read each through the type
         * declared in the class being used.
         */
        public static class ProjectOrderListVoBean {

            private int pageNo;
            private int pageSize;
            private Object tabFlag;
            /**
             * Long, like DataBean.id, so order numbers above the int range fit here too.
             */
            private long orderId;
            private Object projectId;
            private String projectName;
            /**
             * The estimate and completion counts are ints. A ratio such as 3 / 8 truncates to 0
             * unless one side is cast to double, which gives 0.375. A zero estimate makes int
             * division throw ArithmeticException.
             */
            private int estimateTransportTimes;
            private int completeTransportTimes;
            private int todayCompleteTransportTimes;
            private int accountMethod;
            private int estimateMachineCount;
            private int receivedMachineCount;
            /**
             * Declared as a primitive int, so it cannot hold null. An absent count reads as 0.
             */
            private int todayMachineCount; //	(Integer) 当日车辆数量
            /**
             * Object-typed. A numeric value arrives as Double, so convert through Number before
             * integer use.
             */
            private Object totalMachineCount;
            private int orderState;
            /**
             * Int flag paired with an Object amount. Nothing here requires the amount to be set
             * when the flag is.
             */
            private int payFlag;
            private Object payAmount;
            private int noPayRouteCount;
            private int stopWorkState;
            /**
             * Binds the JSON key actualTime to this field explicitly, so renaming the Java field
             * keeps the same key. Typed String here, unlike the Object field of the same name in
             * DataBean.
             */
            @SerializedName("actualTime")
            private String actualTime;
            private String startDate;
            /**
             * Object-typed, while DataBean.endDate is String, so the same reply can give different
             * Java types for the two.
             */
            private Object endDate;
            private int orderType;
            /**
             * Object-typed value returned as stored, with no interpretation in this class.
             */
            private Object search;
            private int capacity;
            private int earthType;
            private String siteName;
            private String createTime;
            private String updateTime;
            private int normalRouteCount;
            /**
             * Object here but int in DataBean. A numeric city code read here would be a Double
             * such as 110000.0.
             */
            private Object cityCode;
            /**
             * Double, so the same rounding care as DataBean.totalMoney applies before display or
             * comparison.
             */
            private double totalMoney;
            private int continueCarFlag;

            public int getPageNo() {
                return pageNo;
            }

            public void setPageNo(int pageNo) {
                this.pageNo = pageNo;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public Object getTabFlag() {
                return tabFlag;
            }

            public void setTabFlag(Object tabFlag) {
                this.tabFlag = tabFlag;
            }

            public long getOrderId() {
                return orderId;
            }

            public void setOrderId(long orderId) {
                this.orderId = orderId;
            }

            public Object getProjectId() {
                return projectId;
            }

            public void setProjectId(Object projectId) {
                this.projectId = projectId;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public int getEstimateTransportTimes() {
                return estimateTransportTimes;
            }

            public void setEstimateTransportTimes(int estimateTransportTimes) {
                this.estimateTransportTimes = estimateTransportTimes;
            }

            public int getCompleteTransportTimes() {
                return completeTransportTimes;
            }

            public void setCompleteTransportTimes(int completeTransportTimes) {
                this.completeTransportTimes = completeTransportTimes;
            }

            public int getTodayCompleteTransportTimes() {
                return todayCompleteTransportTimes;
            }

            public void setTodayCompleteTransportTimes(int todayCompleteTransportTimes) {
                this.todayCompleteTransportTimes = todayCompleteTransportTimes;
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

            public int getReceivedMachineCount() {
                return receivedMachineCount;
            }

            public void setReceivedMachineCount(int receivedMachineCount) {
                this.receivedMachineCount = receivedMachineCount;
            }

            public int getTodayMachineCount() {
                return todayMachineCount;
            }

            public void setTodayMachineCount(int todayMachineCount) {
                this.todayMachineCount = todayMachineCount;
            }

            public Object getTotalMachineCount() {
                return totalMachineCount;
            }

            public void setTotalMachineCount(Object totalMachineCount) {
                this.totalMachineCount = totalMachineCount;
            }

            public int getOrderState() {
                return orderState;
            }

            public void setOrderState(int orderState) {
                this.orderState = orderState;
            }

            public int getPayFlag() {
                return payFlag;
            }

            public void setPayFlag(int payFlag) {
                this.payFlag = payFlag;
            }

            public Object getPayAmount() {
                return payAmount;
            }

            public void setPayAmount(Object payAmount) {
                this.payAmount = payAmount;
            }

            public int getNoPayRouteCount() {
                return noPayRouteCount;
            }

            public void setNoPayRouteCount(int noPayRouteCount) {
                this.noPayRouteCount = noPayRouteCount;
            }

            public int getStopWorkState() {
                return stopWorkState;
            }

            public void setStopWorkState(int stopWorkState) {
                this.stopWorkState = stopWorkState;
            }

            /**
             * Returns the text value, or null when unset.
             */
            public String getActualTime() {
                return actualTime;
            }

            public void setActualTime(String actualTime) {
                this.actualTime = actualTime;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            /**
             * Returns the raw Object. A cast to String succeeds only when a string value was
             * stored.
             */
            public Object getEndDate() {
                return endDate;
            }

            public void setEndDate(Object endDate) {
                this.endDate = endDate;
            }

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public Object getSearch() {
                return search;
            }

            public void setSearch(Object search) {
                this.search = search;
            }

            public int getCapacity() {
                return capacity;
            }

            public void setCapacity(int capacity) {
                this.capacity = capacity;
            }

            public int getEarthType() {
                return earthType;
            }

            public void setEarthType(int earthType) {
                this.earthType = earthType;
            }

            public String getSiteName() {
                return siteName;
            }

            public void setSiteName(String siteName) {
                this.siteName = siteName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getNormalRouteCount() {
                return normalRouteCount;
            }

            public void setNormalRouteCount(int normalRouteCount) {
                this.normalRouteCount = normalRouteCount;
            }

            public Object getCityCode() {
                return cityCode;
            }

            public void setCityCode(Object cityCode) {
                this.cityCode = cityCode;
            }

            /**
             * Returns the raw double. Format it before showing it to users.
             */
            public double getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(double totalMoney) {
                this.totalMoney = totalMoney;
            }

            /**
             * Plain int flag, read back as 0 when unset.
             */
            public int getContinueCarFlag() {
                return continueCarFlag;
            }

            public void setContinueCarFlag(int continueCarFlag) {
                this.continueCarFlag = continueCarFlag;
            }
        }
    }
}
