/*
 * Holds one machine listing record as plain mutable state: location, machine type and brand,
 * contact details, rental and sale prices, shelf status and paging values. Each getter returns its
 * field unchanged and each setter overwrites it, with no checks, defaults or derived values, so
 * callers always see exactly what was last stored. Implementing Serializable lets an instance be
 * written whole to a serialization stream. Every field is a String or an int, so nothing else in
 * the object graph has to be serializable.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and older serialized copies then fail to deserialize
 * with InvalidClassException.
 */
public class NewMechanicalBean implements Serializable {

    /**
     * sourceId and the other fields without an access modifier are package-private, so classes in
     * this bean package can read and write them directly, bypassing the accessors below.
     */
    int sourceId;
    private String title;
    private String requestDetails;
    /**
     * All time values in this class are plain Strings. No format is parsed or checked here, so any
     * comparison or sorting must parse them first.
     */
    private String createTime;
    private int districtId;
    private String sourceName;
    private String machineTypeName;
    private String areaName;
    private String productTime;
    /**
     * Accessor names follow the field names exactly as they stand, as in parkeAddress and
     * getParkeAddress; renaming one without the other breaks that pairing.
     */
    private String parkeAddress;
    /**
     * salePictures and sourcePictures are single Strings, not lists. The class neither splits nor
     * joins them, so any multi-picture encoding is left to the code that fills and reads them.
     */
    private String salePictures;
    private String estimateProjectTime;
    private String projectStartTime;
    private String projectEndTime;
    /**
     * projectAddress, sourceAddress, parkeAddress and areaName are four distinct address-like
     * Strings, and each accessor touches only its own field.
     */
    String projectAddress;
    private int shopKeeperId;
    String sourceAddress;
    private int brandTypeId;
    String sourcePictures;
    String personName;
    String personPhone;
    String updateTime;
    /**
     * A freshly constructed bean holds 0 here, which is none of the listed codes. Code that
     * branches on sourceType must therefore handle 0 for a record whose value was never set.
     */
    private int sourceType; //1普通挖机 2高端挖机
    private int machineTypeId;
    String brandTypeName;
    int realeseType;
    int id;
    private int userId; // the publisher
    int productNumber;
    /**
     * pageNo and pageSize sit beside the listing data on the same object. This class never reads
     * them, so they take effect only in code that reads them back from the bean.
     */
    int pageNo;
    int pageSize;
    /**
     * cityId and districtId are ints whose default 0 looks the same as an id of 0, so an unset
     * location cannot be told apart from one explicitly set to 0.
     */
    int cityId;
    int saleNumber; //  'saleNumber'
    private int shopsId;
    /**
     * The bean does not tie rentType to the lease price fields. Changing it leaves leaseHourPrice,
     * leaseMonthPrice and leaseTeamPrice as they were, so a reader must pick the matching price
     * itself.
     */
    int rentType;  //租赁类型 0-小时出租、1-月出租，2包团价
    private int newUpperLower;
    private int viewNumber;
    /**
     * upperLowerStatus and newUpperLower are independent ints, and neither setter updates the
     * other.
     */
    private int upperLowerStatus; //  '上下架状态： 1=已上架，2=未上架，9=撤销'
    private int displayFlag;
    private int userCollectionStatus;//'用户收藏状态 0:未收藏 1:已收藏',
    /**
     * Prices are ints, so fractional amounts cannot be stored, and the unit is whatever the
     * filling code uses.
     */
    private int leaseMonthPrice;// '月租单价(区分小时、月)',
    private int sourceSalePrice;//'挖机销售价格',
    /**
     * The bean does not link newDegreeType to newDegreeLevel, so a level set earlier stays in
     * place after the type changes.
     */
    private int newDegreeType;//'新旧程度：1：全新2：99新3：95新9：其他(显示newDegreeLevel)',
    private int leaseTeamPrice;//'包团价(区分小时、包团)',
    private int leaseHourPrice;//'小时租金(区分小时、月)',
    /**
     * There are two buy-price ranges, sourceBuyDownPrice/sourceBuyTopPrice and
     * buyPriceDown/buyPriceTop, each with its own accessors. Nothing copies one pair into the
     * other or checks that the lower bound is below the upper one.
     */
    private int sourceBuyTopPrice;//买入小区间N）
    /**
     * buyType is only stored; no method here reads it to decide which price fields apply.
     */
    private int buyType;//'报价方式 0:面议 1: 区间报价',
    private int newDegreeLevel;//'新旧程度等级(新旧程度为其他是填写)',
    /**
     * salePrice and sourceSalePrice are separate fields with separate accessors, and setting one
     * leaves the other unchanged.
     */
    int salePrice; //  'salePrice'
    private int sourceBuyDownPrice;//'买入小区间M',
    int buyPriceTop; //  '买入价（区间上限）',
    int buyPriceDown; //  '买入价（区间下限）'

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRequestDetails() {
        return requestDetails;
    }

    public void setRequestDetails(String requestDetails) {
        this.requestDetails = requestDetails;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getMachineTypeName() {
        return machineTypeName;
    }

    public void setMachineTypeName(String machineTypeName) {
        this.machineTypeName = machineTypeName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getProductTime() {
        return productTime;
    }

    public void setProductTime(String productTime) {
        this.productTime = productTime;
    }

    public String getParkeAddress() {
        return parkeAddress;
    }

    public void setParkeAddress(String parkeAddress) {
        this.parkeAddress = parkeAddress;
    }

    public String getSalePictures() {
        return salePictures;
    }

    public void setSalePictures(String salePictures) {
        this.salePictures = salePictures;
    }

    public String getEstimateProjectTime() {
        return estimateProjectTime;
    }

    public void setEstimateProjectTime(String estimateProjectTime) {
        this.estimateProjectTime = estimateProjectTime;
    }

    public String getProjectStartTime() {
        return projectStartTime;
    }

    public void setProjectStartTime(String projectStartTime) {
        this.projectStartTime = projectStartTime;
    }

    public String getProjectEndTime() {
        return projectEndTime;
    }

    public void setProjectEndTime(String projectEndTime) {
        this.projectEndTime = projectEndTime;
    }

    public String getProjectAddress() {
        return projectAddress;
    }

    public void setProjectAddress(String projectAddress) {
        this.projectAddress = projectAddress;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    public String getSourcePictures() {
        return sourcePictures;
    }

    public void setSourcePictures(String sourcePictures) {
        this.sourcePictures = sourcePictures;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonPhone() {
        return personPhone;
    }

    public void setPersonPhone(String personPhone) {
        this.personPhone = personPhone;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getBrandTypeName() {
        return brandTypeName;
    }

    public void setBrandTypeName(String brandTypeName) {
        this.brandTypeName = brandTypeName;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns 0 unless userId was filled by deserialization or reflection, because no method in
     * this class assigns it and it has no setter.
     */
    public int getUserId() {
        return userId;
    }

    public int getRealeseType() {
        return realeseType;
    }

    public void setRealeseType(int realeseType) {
        this.realeseType = realeseType;
    }

    public int getMachineTypeId() {
        return machineTypeId;
    }

    public void setMachineTypeId(int machineTypeId) {
        this.machineTypeId = machineTypeId;
    }

    public int getBrandTypeId() {
        return brandTypeId;
    }

    public void setBrandTypeId(int brandTypeId) {
        this.brandTypeId = brandTypeId;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public int getBuyPriceDown() {
        return buyPriceDown;
    }

    public void setBuyPriceDown(int buyPriceDown) {
        this.buyPriceDown = buyPriceDown;
    }

    public int getBuyPriceTop() {
        return buyPriceTop;
    }

    public void setBuyPriceTop(int buyPriceTop) {
        this.buyPriceTop = buyPriceTop;
    }

    public int getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(int productNumber) {
        this.productNumber = productNumber;
    }

    public int getNewDegreeType() {
        return newDegreeType;
    }

    public void setNewDegreeType(int newDegreeType) {
        this.newDegreeType = newDegreeType;
    }

    public int getNewDegreeLevel() {
        return newDegreeLevel;
    }

    public void setNewDegreeLevel(int newDegreeLevel) {
        this.newDegreeLevel = newDegreeLevel;
    }

    public int getUpperLowerStatus() {
        return upperLowerStatus;
    }

    public void setUpperLowerStatus(int upperLowerStatus) {
        this.upperLowerStatus = upperLowerStatus;
    }

    public int getNewUpperLower() {
        return newUpperLower;
    }

    public void setNewUpperLower(int newUpperLower) {
        this.newUpperLower = newUpperLower;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getRentType() {
        return rentType;
    }

    public void setRentType(int rentType) {
        this.rentType = rentType;
    }

    public int getSaleNumber() {
        return saleNumber;
    }

    public void setSaleNumber(int saleNumber) {
        this.saleNumber = saleNumber;
    }

    public int getLeaseHourPrice() {
        return leaseHourPrice;
    }

    public void setLeaseHourPrice(int leaseHourPrice) {
        this.leaseHourPrice = leaseHourPrice;
    }

    public int getLeaseMonthPrice() {
        return leaseMonthPrice;
    }

    public void setLeaseMonthPrice(int leaseMonthPrice) {
        this.leaseMonthPrice = leaseMonthPrice;
    }

    public int getLeaseTeamPrice() {
        return leaseTeamPrice;
    }

    public void setLeaseTeamPrice(int leaseTeamPrice) {
        this.leaseTeamPrice = leaseTeamPrice;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getSourceSalePrice() {
        return sourceSalePrice;
    }

    public void setSourceSalePrice(int sourceSalePrice) {
        this.sourceSalePrice = sourceSalePrice;
    }

    public int getSourceBuyDownPrice() {
        return sourceBuyDownPrice;
    }

    public void setSourceBuyDownPrice(int sourceBuyDownPrice) {
        this.sourceBuyDownPrice = sourceBuyDownPrice;
    }

    public int getSourceBuyTopPrice() {
        return sourceBuyTopPrice;
    }

    public void setSourceBuyTopPrice(int sourceBuyTopPrice) {
        this.sourceBuyTopPrice = sourceBuyTopPrice;
    }

    public int getViewNumber() {
        return viewNumber;
    }

    public void setViewNumber(int viewNumber) {
        this.viewNumber = viewNumber;
    }

    public int getShopsId() {
        return shopsId;
    }

    public void setShopsId(int shopsId) {
        this.shopsId = shopsId;
    }

    public int getShopKeeperId() {
        return shopKeeperId;
    }

    public void setShopKeeperId(int shopKeeperId) {
        this.shopKeeperId = shopKeeperId;
    }

    public int getDisplayFlag() {
        return displayFlag;
    }

    public void setDisplayFlag(int displayFlag) {
        this.displayFlag = displayFlag;
    }

    public int getUserCollectionStatus() {
        return userCollectionStatus;
    }

    public void setUserCollectionStatus(int userCollectionStatus) {
        this.userCollectionStatus = userCollectionStatus;
    }
}
