/*
 * Holds default-settings data in an envelope made of a message string, an integer status and a
 * nested DataBean with the settings. Both classes are plain mutable holders with no logic. Each
 * getter returns its field as stored, and each setter overwrites it without checks. A field that
 * is never set reads as null, or 0 for status. Both implement Serializable, so the envelope and
 * its data can go through Java serialization together.
 */
package com.lanvalor.wuche_shipper.home.send_goods.default_setting;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Java serialization needs every non-transient field value to be serializable as well, which is
 * why DataBean implements Serializable too.
 */
public class DefaultSettingBean implements Serializable {

    private String msg;
    private DataBean data;
    /**
     * Defaults to 0 when never set; nothing in this class interprets the value.
     */
    private int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns null when data was never set, so callers must check it before reading any setting.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Nearly every value is a String, including amounts, prices and yes/no flags. Callers must
     * parse them and handle null or non-numeric text themselves.
     */
    public static class DataBean implements Serializable {

        /**
         * Many settings come as a code paired with a display name, such as coalType with
         * coalTypeName, coalUnit with coalUnitName and pushTarget with pushTargetName. Setting one
         * half never updates the other, so code that changes a code must also set its name.
         */
        private String code;
        private String shipmentPartyCode;
        private String branchCode;
        private String shipmentName;
        private String shipmentPhone;
        private String coalType;
        private String coalTypeName;
        private String coalName;
        private String coalUnit;
        private String coalUnitName;
        /**
         * weight is the only numeric field. It is a BigDecimal so decimal quantities are held
         * exactly; a double could round them.
         */
        private BigDecimal weight;
        private String maxPrice;
        private String price;
        private String isInsure;
        private String insuranceFee;
        private String insuranceFeeName;
        private String insuranceAmount;
        private String insuranceNumber;
        private String pushVehicleUse;
        private String isTrunk;
        private String isTrunkName;
        private String createdByName;
        private String createdByPhone;
        private String coalBigType;
        private String coalBigTypeName;
        private String limitWastageTypeName;
        private String limitWastageAmount;
        private String limitWastageType;
        /**
         * isQuote, like isInsure, isTrunk and isTeam, holds its flag as a string, and this class
         * does not define which value means true.
         */
        private String isQuote;
        private String pushTarget;
        private String pushTargetName;
        private String insuranceCode;
        private String isTeam;

        /**
         * Four more numbered coal type code and name pairs, Two through Five, sit beside coalType.
         * Each pair is independent of the others and any of them may be null.
         */
        private String coalTypeTwo;
        private String coalTypeNameTwo;

        private String coalTypeThree;
        private String coalTypeNameThree;

        private String coalTypeFour;
        private String coalTypeNameFour;

        private String coalTypeFive;
        private String coalTypeNameFive;

        /**
         * billingType and billingTypeName have getters but no setters here. Only code that writes
         * the fields directly can fill them; no setter call can.
         */
        private String billingType;
        private String billingTypeName;

        /**
         * A list of string lists. No inner length is fixed in this class. For the bean to
         * serialize, the runtime objects of both the outer list and each inner list must be
         * serializable.
         */
        private List<List<String>> coalTypeList;

        public String getBillingType() {
            return billingType;
        }

        public String getBillingTypeName() {
            return billingTypeName;
        }

        public String getCoalTypeTwo() {
            return coalTypeTwo;
        }

        public void setCoalTypeTwo(String coalTypeTwo) {
            this.coalTypeTwo = coalTypeTwo;
        }

        public String getCoalTypeNameTwo() {
            return coalTypeNameTwo;
        }

        public void setCoalTypeNameTwo(String coalTypeNameTwo) {
            this.coalTypeNameTwo = coalTypeNameTwo;
        }

        public String getCoalTypeThree() {
            return coalTypeThree;
        }

        public void setCoalTypeThree(String coalTypeThree) {
            this.coalTypeThree = coalTypeThree;
        }

        public String getCoalTypeNameThree() {
            return coalTypeNameThree;
        }

        public void setCoalTypeNameThree(String coalTypeNameThree) {
            this.coalTypeNameThree = coalTypeNameThree;
        }

        public String getCoalTypeFour() {
            return coalTypeFour;
        }

        public void setCoalTypeFour(String coalTypeFour) {
            this.coalTypeFour = coalTypeFour;
        }

        public String getCoalTypeNameFour() {
            return coalTypeNameFour;
        }

        public void setCoalTypeNameFour(String coalTypeNameFour) {
            this.coalTypeNameFour = coalTypeNameFour;
        }

        public String getCoalTypeFive() {
            return coalTypeFive;
        }

        public void setCoalTypeFive(String coalTypeFive) {
            this.coalTypeFive = coalTypeFive;
        }

        public String getCoalTypeNameFive() {
            return coalTypeNameFive;
        }

        public void setCoalTypeNameFive(String coalTypeNameFive) {
            this.coalTypeNameFive = coalTypeNameFive;
        }

        public String getInsuranceCode() {
            return insuranceCode;
        }

        public void setInsuranceCode(String insuranceCode) {
            this.insuranceCode = insuranceCode;
        }

        public String getIsTeam() {
            return isTeam;
        }

        public void setIsTeam(String isTeam) {
            this.isTeam = isTeam;
        }

        public String getPushTarget() {
            return pushTarget;
        }

        public void setPushTarget(String pushTarget) {
            this.pushTarget = pushTarget;
        }

        public String getPushTargetName() {
            return pushTargetName;
        }

        public void setPushTargetName(String pushTargetName) {
            this.pushTargetName = pushTargetName;
        }

        public String getInsuranceFeeName() {
            return insuranceFeeName;
        }

        public void setInsuranceFeeName(String insuranceFeeName) {
            this.insuranceFeeName = insuranceFeeName;
        }

        public String getBranchCode() {
            return branchCode;
        }

        public void setBranchCode(String branchCode) {
            this.branchCode = branchCode;
        }

        public String getCoalBigType() {
            return coalBigType;
        }

        public void setCoalBigType(String coalBigType) {
            this.coalBigType = coalBigType;
        }

        public String getCoalBigTypeName() {
            return coalBigTypeName;
        }

        public void setCoalBigTypeName(String coalBigTypeName) {
            this.coalBigTypeName = coalBigTypeName;
        }

        public String getCoalName() {
            return coalName;
        }

        public void setCoalName(String coalName) {
            this.coalName = coalName;
        }

        /**
         * coalPrice is used by its accessors before its declaration below, which Java allows for
         * fields. It is separate from price and maxPrice.
         */
        public String getCoalPrice() {
            return coalPrice;
        }

        public void setCoalPrice(String coalPrice) {
            this.coalPrice = coalPrice;
        }

        private String coalPrice;


        /**
         * Returns the stored list itself, not a copy, so a caller's changes to it also show up in
         * this bean.
         */
        public List<List<String>> getCoalTypeList() {
            return coalTypeList;
        }

        /**
         * Keeps the given reference as is. Later changes to that list by the caller are visible
         * here, and a null argument is stored as null.
         */
        public void setCoalTypeList(List<List<String>> coalTypeList) {
            this.coalTypeList = coalTypeList;
        }

        public String getCoalType() {
            return coalType;
        }

        public void setCoalType(String coalType) {
            this.coalType = coalType;
        }

        public String getCoalTypeName() {
            return coalTypeName;
        }

        public void setCoalTypeName(String coalTypeName) {
            this.coalTypeName = coalTypeName;
        }

        public String getCoalUnit() {
            return coalUnit;
        }

        public void setCoalUnit(String coalUnit) {
            this.coalUnit = coalUnit;
        }

        public String getCoalUnitName() {
            return coalUnitName;
        }

        public void setCoalUnitName(String coalUnitName) {
            this.coalUnitName = coalUnitName;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCreatedByName() {
            return createdByName;
        }

        public void setCreatedByName(String createdByName) {
            this.createdByName = createdByName;
        }

        public String getCreatedByPhone() {
            return createdByPhone;
        }

        public void setCreatedByPhone(String createdByPhone) {
            this.createdByPhone = createdByPhone;
        }

        public String getInsuranceAmount() {
            return insuranceAmount;
        }

        public void setInsuranceAmount(String insuranceAmount) {
            this.insuranceAmount = insuranceAmount;
        }

        public String getInsuranceFee() {
            return insuranceFee;
        }

        public void setInsuranceFee(String insuranceFee) {
            this.insuranceFee = insuranceFee;
        }

        public String getInsuranceNumber() {
            return insuranceNumber;
        }

        public void setInsuranceNumber(String insuranceNumber) {
            this.insuranceNumber = insuranceNumber;
        }

        public String getIsInsure() {
            return isInsure;
        }

        public void setIsInsure(String isInsure) {
            this.isInsure = isInsure;
        }

        public String getIsQuote() {
            return isQuote;
        }

        public void setIsQuote(String isQuote) {
            this.isQuote = isQuote;
        }

        public String getIsTrunk() {
            return isTrunk;
        }

        public void setIsTrunk(String isTrunk) {
            this.isTrunk = isTrunk;
        }

        public String getIsTrunkName() {
            return isTrunkName;
        }

        public void setIsTrunkName(String isTrunkName) {
            this.isTrunkName = isTrunkName;
        }

        /**
         * The wastage amount is text. It is read together with limitWastageType, and setting one
         * does not change the other.
         */
        public String getLimitWastageAmount() {
            return limitWastageAmount;
        }

        public void setLimitWastageAmount(String limitWastageAmount) {
            this.limitWastageAmount = limitWastageAmount;
        }

        public String getLimitWastageType() {
            return limitWastageType;
        }

        public void setLimitWastageType(String limitWastageType) {
            this.limitWastageType = limitWastageType;
        }

        public String getLimitWastageTypeName() {
            return limitWastageTypeName;
        }

        public void setLimitWastageTypeName(String limitWastageTypeName) {
            this.limitWastageTypeName = limitWastageTypeName;
        }

        /**
         * maxPrice and price are plain strings with no format check. Comparing them as numbers
         * requires parsing and handling of null first.
         */
        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPushVehicleUse() {
            return pushVehicleUse;
        }

        public void setPushVehicleUse(String pushVehicleUse) {
            this.pushVehicleUse = pushVehicleUse;
        }

        public String getShipmentName() {
            return shipmentName;
        }

        public void setShipmentName(String shipmentName) {
            this.shipmentName = shipmentName;
        }

        public String getShipmentPartyCode() {
            return shipmentPartyCode;
        }

        public void setShipmentPartyCode(String shipmentPartyCode) {
            this.shipmentPartyCode = shipmentPartyCode;
        }

        public String getShipmentPhone() {
            return shipmentPhone;
        }

        public void setShipmentPhone(String shipmentPhone) {
            this.shipmentPhone = shipmentPhone;
        }

        /**
         * Returns null when weight was never set, so arithmetic on it must check for null first.
         */
        public BigDecimal getWeight() {
            return weight;
        }

        /**
         * Stores the given reference. BigDecimal is immutable, so another holder of the same
         * object cannot change the stored value.
         */
        public void setWeight(BigDecimal weight) {
            this.weight = weight;
        }
    }
}
