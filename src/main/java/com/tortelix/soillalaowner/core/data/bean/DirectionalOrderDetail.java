/*
 * Models the detail response for one directional order as nested Gson beans. DataShowInfo-style
 * wrapping puts everything under a DataBean with order, project, schedule and state fields. Three
 * lists hang off that DataBean: sites as SiteListBean, owner assignments as
 * JxcAssignOwnerVoListBean and machines as JxcMachineListBean. An assignment holds machine ids,
 * and a JxcMachineListBean holds the same kind of id in machineId, so callers join the two lists
 * on that value. Many fields are declared Object, so their runtime type depends on the JSON
 * received, and every list and String can be null.
 */
package com.tortelix.soillalaowner.core.data.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DirectionalOrderDetail extends BaseBean {

    /**
     * Null until set or deserialized, so callers check it before reading any order field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat holder for one order's fields plus its three lists. It has no logic; every getter
     * returns the stored value or reference as is.
     */
    public static class DataBean {

        /**
         * Paging values are carried as plain ints. They have no link to the sizes of the lists
         * below, and a key missing from the JSON leaves 0.
         */
        private int pageNo;
        private int pageSize;
        /**
         * The order id is the only long in this bean, while projectId and userId are int. Keep it
         * as long when passing it on, because narrowing to int would change ids above
         * Integer.MAX_VALUE.
         */
        private long id;
        /**
         * Numeric state code. No mapping to meanings exists here, so any switch on it belongs to
         * callers.
         */
        private int orderState;
        private int projectId;
        private String projectName;
        private String siteName;
        /**
         * Declared as Object, so Gson stores whatever JSON type arrives: null stays null, a number
         * becomes a Double, a string a String and a JSON object a map. Callers must check the type
         * before casting, and the same holds for every Object field in these beans.
         */
        private Object cityCode;
        private String projectAddress;
        private String projectLeader;
        private String leaderPhone;
        /**
         * A count held as Object, so a JSON 3 arrives as the Double 3.0 and a cast to Integer
         * fails. Use ((Number) value).intValue() after a null and type check.
         */
        private Object acceptedCarCount;
        private int userId;
        /**
         * Held as int here, while SiteListBean keeps its own earthType as Object, so the two
         * cannot be compared directly without converting the site value.
         */
        private int earthType;
        /**
         * Held as int, unlike machineCapacity and the site capacity, which are Object, so
         * comparisons across these beans need a numeric conversion first.
         */
        private int capacity;
        private int estimateTransportTimes;
        private int estimateMachineCount;
        private Object actualTime;
        /**
         * Dates are kept as the server's strings and are never parsed here, so ordering or range
         * checks need an explicit parse against the format the server sends.
         */
        private String startDate;
        private String endDate;
        /**
         * Daily work window as two strings, kept apart from startDate and endDate. No check here
         * makes the start come before the end.
         */
        private String workStartClock;
        private String workEndClock;
        /**
         * Numeric code with no mapping in this bean; a key absent from the JSON leaves 0, which
         * callers cannot tell apart from a sent 0.
         */
        private int accountMethod;
        private int stopWorkState;
        private int scoreFlag;
        /**
         * Stop-work bounds are Object while stopWorkState is int, so the state can be read safely
         * even when these bounds are null.
         */
        private Object stopWorkStart;
        private Object stopWorkEnd;
        private Object endExplain;
        private int continueCarFlag;
        /**
         * The creation time is a String, while updateTime beside it is Object, so updateTime may
         * hold a non-string value or null.
         */
        private String createTime;
        private Object updateTime;
        private Object searchStartDate;
        private Object searchEndDate;
        /**
         * The three route counts are Object, so values read from them follow the Number conversion
         * rule given for cityCode before they can be added together.
         */
        private Object noPayRouteCount;
        private Object normalRouteCount;
        private Object abnormalRouteCount;
        private int orderType;
        private Object originatorId;
        private Object appointState;
        private Object projectAppointOwnerId;
        /**
         * Plain int flag; with no key in the JSON it reads 0.
         */
        private int haveOrder;
        private Object projectOrderListVo;
        /**
         * Date string taken from the response rather than from the device clock, so using it keeps
         * comparisons with startDate and endDate on the server's calendar.
         */
        private String currentDate;
        private Object settlementDays;
        /**
         * Coordinates arrive as strings; Double.parseDouble turns them into numbers but throws
         * NumberFormatException on null-free empty or non-numeric text, so guard the parse.
         */
        private String projectLng;
        private String projectLat;
        /**
         * Gson leaves a list null when its key is missing and builds an empty list for an empty
         * JSON array, so callers check for null as well as for size zero.
         */
        private List<SiteListBean> siteList;
        /**
         * Each entry ties an owner id to machine ids, which point into jxcMachineList by
         * machineId.
         */
        private List<JxcAssignOwnerVoListBean> jxcAssignOwnerVoList;
        /**
         * Machines that the ids in jxcAssignOwnerVoList refer to; nothing here removes duplicates
         * or checks that every assigned id has an entry.
         */
        private List<JxcMachineListBean> jxcMachineList;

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
         * Returns the long id unchanged; assigning it to an int needs a cast that can change large
         * values.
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

        public Object getCityCode() {
            return cityCode;
        }

        public void setCityCode(Object cityCode) {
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

        public Object getAcceptedCarCount() {
            return acceptedCarCount;
        }

        public void setAcceptedCarCount(Object acceptedCarCount) {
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

        public Object getStopWorkStart() {
            return stopWorkStart;
        }

        public void setStopWorkStart(Object stopWorkStart) {
            this.stopWorkStart = stopWorkStart;
        }

        public Object getStopWorkEnd() {
            return stopWorkEnd;
        }

        public void setStopWorkEnd(Object stopWorkEnd) {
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

        public Object getNoPayRouteCount() {
            return noPayRouteCount;
        }

        public void setNoPayRouteCount(Object noPayRouteCount) {
            this.noPayRouteCount = noPayRouteCount;
        }

        public Object getNormalRouteCount() {
            return normalRouteCount;
        }

        public void setNormalRouteCount(Object normalRouteCount) {
            this.normalRouteCount = normalRouteCount;
        }

        public Object getAbnormalRouteCount() {
            return abnormalRouteCount;
        }

        public void setAbnormalRouteCount(Object abnormalRouteCount) {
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

        public Object getProjectOrderListVo() {
            return projectOrderListVo;
        }

        public void setProjectOrderListVo(Object projectOrderListVo) {
            this.projectOrderListVo = projectOrderListVo;
        }

        public String getCurrentDate() {
            return currentDate;
        }

        public void setCurrentDate(String currentDate) {
            this.currentDate = currentDate;
        }

        public Object getSettlementDays() {
            return settlementDays;
        }

        public void setSettlementDays(Object settlementDays) {
            this.settlementDays = settlementDays;
        }

        public String getProjectLng() {
            return projectLng;
        }

        /**
         * Stores the string as given with no numeric check, so an invalid coordinate only fails
         * later, when it is parsed.
         */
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
         * Returns the stored list itself rather than a copy, so adding or removing entries through
         * it changes this bean.
         */
        public List<SiteListBean> getSiteList() {
            return siteList;
        }

        public void setSiteList(List<SiteListBean> siteList) {
            this.siteList = siteList;
        }

        public List<JxcAssignOwnerVoListBean> getJxcAssignOwnerVoList() {
            return jxcAssignOwnerVoList;
        }

        public void setJxcAssignOwnerVoList(List<JxcAssignOwnerVoListBean> jxcAssignOwnerVoList) {
            this.jxcAssignOwnerVoList = jxcAssignOwnerVoList;
        }

        public List<JxcMachineListBean> getJxcMachineList() {
            return jxcMachineList;
        }

        public void setJxcMachineList(List<JxcMachineListBean> jxcMachineList) {
            this.jxcMachineList = jxcMachineList;
        }

        /**
         * One site attached to the order, with location, pricing and ticket fields. Most of its
         * fields are Object, so their types depend on the JSON received.
         */
        public static class SiteListBean {

            private int pageNo;
            private int pageSize;
            /**
             * Site id as int, while the order id in DataBean is long.
             */
            private int id;
            private Object projectUserId;
            private Object projectId;
            private String siteName;
            private Object capacity;
            private Object provinceCode;
            private Object cityCode;
            /**
             * Pins the JSON key to districtCode, so renaming this Java field does not change the
             * key Gson reads.
             */
            @SerializedName("districtCode")
            private Object districtCode;
            private String siteAddress;
            private Object intoFlag;
            private Object delState;
            private Object disabled;
            private Object openFlag;
            private Object closingNotice;
            private Object tenantryOrderId;
            /**
             * Distance and prices are strings, so arithmetic on them needs parsing first, e.g. new
             * BigDecimal(estimatePrice), which throws on null or non-numeric text.
             */
            private String estimateMiles;
            private String estimatePrice;
            private String fixedPrice;
            /**
             * Numeric mode code; no code here links its value to whether estimatePrice or
             * fixedPrice is filled.
             */
            private int pricingMode;
            private Object state;
            /**
             * Two int ticket counts; a key missing from the JSON leaves 0.
             */
            private int goodSoilTicket;
            private int badSoilTicket;
            /**
             * Site coordinates are strings, while currentLng and currentLat are Object, so the two
             * pairs need different handling before they can be compared.
             */
            private String siteLng;
            private String siteLat;
            private Object currentLng;
            private Object currentLat;
            private Object priceSorting;
            private Object positionSorting;
            private Object jxcSiteCouponTypeList;
            /**
             * Held as Object, so a numeric distance arrives as a Double and a textual one as a
             * String; check which before formatting.
             */
            private Object distance;
            private Object earthType;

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

            /**
             * Returns whatever type Gson stored under the pinned districtCode key.
             */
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

            public Object getDisabled() {
                return disabled;
            }

            public void setDisabled(Object disabled) {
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
         * One owner assignment that carries its machine ids in two forms: a string and a list of
         * Integer.
         */
        public static class JxcAssignOwnerVoListBean {

            private int ownerId;
            private Object tenantryOrderId;
            /**
             * The string and the list below are separate fields with no code keeping them in step,
             * so setting one leaves the other as it was.
             */
            private String machineIdListStr;
            /**
             * Gson reads the Integer type argument, so each element must be a whole number in int
             * range, or deserialization fails; a JSON null element becomes a null entry.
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

            public List<Integer> getMachineIdList() {
                return machineIdList;
            }

            /**
             * Stores the reference as given; machineIdListStr is not updated to match.
             */
            public void setMachineIdList(List<Integer> machineIdList) {
                this.machineIdList = machineIdList;
            }
        }

        /**
         * One machine on the order; its machineId is the value the assignment lists refer to.
         */
        public static class JxcMachineListBean {

            /**
             * Int id compared against the entries of machineIdList; use equals or intValue on the
             * Integer entries, because == on boxed values is not reliable outside the small cached
             * range.
             */
            private int machineId;
            /**
             * Status kept as Object, so callers convert it the same way as the other Object fields
             * before switching on it.
             */
            private Object machineStatus;
            /**
             * Plate-like text kept as a String; it can be null when the key is missing.
             */
            private String machineCarNo;
            /**
             * Capacity is Object here while DataBean.capacity is int, so a numeric JSON value
             * arrives as a Double and needs ((Number) value).intValue() before comparison.
             */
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
    }
}
