/*
 * Models the JSON answer for the supply-order list: SupplyBean wraps DataBean, whose records list
 * holds one RecordsBean per order. The types have getters but no setters or constructors, so the
 * code shown never sets a field; a reflection-based JSON reader writes the private fields, and any
 * key missing from the response leaves its field null. Only RecordsBean is Serializable, so a
 * single record can be put into an Intent but the page cannot. SupplyListActivity renders records
 * as rows and hands one record to the release form.
 */
package com.lanvalor.wuche_shipper.my_supply;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A page of supply orders. A record is a whole order (route, goods, prices, carrier target,
 * upstream customer); it travels in an Intent as "bean" and fills the release form.
 */
public class SupplyBean {

    /**
     * Null when the response carries no data object, so getData().getRecords() then throws instead
     * of returning an empty page.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Returned as the same list object, not a copy; it is null rather than empty when the
         * response leaves the key out.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }
    }

    /**
     * Every field is a String or a BigDecimal, both Serializable, which is what lets
     * putExtra("bean", item) serialize the record; a new field of a non-Serializable type would
     * make that extra fail at runtime. No serialVersionUID is declared, so the default one is
     * derived from the class shape and changes whenever fields change.
     */
    public static class RecordsBean implements Serializable {

        /**
         * Lookup key of the order: SupplyListActivity passes it as "code" to WaybillListActivity,
         * which appends it to the supply detail URL and also sends it as supplyCode to filter
         * waybills.
         */
        private String code;
        /**
         * Many fields come in pairs of a code and a matching *Name label (billingType, coalType,
         * coalUnit, isTrunk, limitWastageType, insuranceFee, transportType, pushTarget); the list
         * rows print only coalTypeName and coalUnitName, never the codes.
         */
        private String billingType;
        private String billingTypeName;
        private String cargoNameRemark;
        private String coalBigType;
        private String coalBigTypeName;
        private String coalName;
        private String coalNumber;
        /**
         * Prices and fees are kept as the text the server sent; arithmetic or comparison needs
         * parsing first, for example into BigDecimal, and an empty or null value has to be handled
         * before that.
         */
        private String coalPrice;
        /**
         * Together with coalTypeTwo to coalTypeFive and their names this gives five type slots;
         * only coalTypeName is printed in the list row.
         */
        private String coalType;
        private String coalTypeFive;
        private String coalTypeFour;
        private String coalTypeName;
        private String coalTypeNameFive;
        private String coalTypeNameFour;
        private String coalTypeNameThree;
        private String coalTypeNameTwo;
        private String coalTypeThree;
        private String coalTypeTwo;
        private String coalUnit;
        private String coalUnitName;
        private String consigneeAddress;
        private String consigneeDetailAddress;
        /**
         * Coordinates are strings, so they must be parsed before any distance or map use, and a
         * missing point stays null.
         */
        private String consigneeLatitude;
        private String consigneeLongitude;
        private String consigneeName;
        private String consigneePhone;
        private String consigneeSubdivisionCode;
        private String distance;
        private String inFee;
        private String industryCode;
        private String industryList;
        private String industryName;
        private String insuranceAmount;
        private String insuranceCode;
        private String insuranceFee;
        private String insuranceFeeName;
        /**
         * Yes/no flags are strings, not booleans, so test them by comparing with the value the
         * server sends; being objects, a missing flag stays null instead of defaulting to false.
         */
        private String isInsure;
        private String isQuote;
        private String isTeam;
        private String isTrunk;
        private String isTrunkName;
        /**
         * Deadlines stay in the server's text format; nothing in this class parses them.
         */
        private String lastLoadingTime;
        private String lastUnloadingTime;
        private String limitWastageAmount;
        private String limitWastageType;
        private String limitWastageTypeName;
        private String lineCode;
        /**
         * The number shown to users as 货源单号; it differs from code, which is the key used for
         * lookups.
         */
        private String mainOrderNumber;
        private String maxPrice;
        private String orderType;
        private String planNo;
        private String price;
        /**
         * Carrier target as code and label; pushTargetChange and pushVehicleUse travel with the
         * record but are not read on the list screen.
         */
        private String pushTarget;
        private String pushTargetChange;
        private String pushTargetName;
        private String pushVehicleUse;
        private String shipName;
        private String shipperAddress;
        private String shipperDetailAddress;
        private String shipperLatitude;
        private String shipperLongitude;
        private String shipperName;
        private String shipperPhone;
        private String shipperSubdivisionCode;
        private String transportType;
        private String transportTypeName;
        private String upstreamCode;
        private String upstreamName;
        /**
         * The only numeric field; BigDecimal keeps the scale as sent, so 32.000 stays 32.000 until
         * the list row applies stripTrailingZeros().toPlainString() and prints "32", and 30.50
         * prints as "30.5".
         */
        private BigDecimal weight;

        public String getCode() {
            return code;
        }

        public String getBillingType() {
            return billingType;
        }

        public String getBillingTypeName() {
            return billingTypeName;
        }

        public String getCargoNameRemark() {
            return cargoNameRemark;
        }

        public String getCoalBigType() {
            return coalBigType;
        }

        public String getCoalBigTypeName() {
            return coalBigTypeName;
        }

        public String getCoalName() {
            return coalName;
        }

        public String getCoalNumber() {
            return coalNumber;
        }

        public String getCoalPrice() {
            return coalPrice;
        }

        public String getCoalType() {
            return coalType;
        }

        public String getCoalTypeFive() {
            return coalTypeFive;
        }

        public String getCoalTypeFour() {
            return coalTypeFour;
        }

        public String getCoalTypeName() {
            return coalTypeName;
        }

        public String getCoalTypeNameFive() {
            return coalTypeNameFive;
        }

        public String getCoalTypeNameFour() {
            return coalTypeNameFour;
        }

        public String getCoalTypeNameThree() {
            return coalTypeNameThree;
        }

        public String getCoalTypeNameTwo() {
            return coalTypeNameTwo;
        }

        public String getCoalTypeThree() {
            return coalTypeThree;
        }

        public String getCoalTypeTwo() {
            return coalTypeTwo;
        }

        public String getCoalUnit() {
            return coalUnit;
        }

        public String getCoalUnitName() {
            return coalUnitName;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public String getConsigneeDetailAddress() {
            return consigneeDetailAddress;
        }

        public String getConsigneeLatitude() {
            return consigneeLatitude;
        }

        public String getConsigneeLongitude() {
            return consigneeLongitude;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public String getConsigneeSubdivisionCode() {
            return consigneeSubdivisionCode;
        }

        public String getDistance() {
            return distance;
        }

        public String getInFee() {
            return inFee;
        }

        public String getIndustryCode() {
            return industryCode;
        }

        public String getIndustryList() {
            return industryList;
        }

        public String getIndustryName() {
            return industryName;
        }

        public String getInsuranceAmount() {
            return insuranceAmount;
        }

        public String getInsuranceCode() {
            return insuranceCode;
        }

        public String getInsuranceFee() {
            return insuranceFee;
        }

        public String getInsuranceFeeName() {
            return insuranceFeeName;
        }

        public String getIsInsure() {
            return isInsure;
        }

        public String getIsQuote() {
            return isQuote;
        }

        public String getIsTeam() {
            return isTeam;
        }

        public String getIsTrunk() {
            return isTrunk;
        }

        public String getIsTrunkName() {
            return isTrunkName;
        }

        public String getLastLoadingTime() {
            return lastLoadingTime;
        }

        public String getLastUnloadingTime() {
            return lastUnloadingTime;
        }

        public String getLimitWastageAmount() {
            return limitWastageAmount;
        }

        public String getLimitWastageType() {
            return limitWastageType;
        }

        public String getLimitWastageTypeName() {
            return limitWastageTypeName;
        }

        public String getLineCode() {
            return lineCode;
        }

        public String getMainOrderNumber() {
            return mainOrderNumber;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPlanNo() {
            return planNo;
        }

        public String getPrice() {
            return price;
        }

        public String getPushTarget() {
            return pushTarget;
        }

        public String getPushTargetChange() {
            return pushTargetChange;
        }

        public String getPushTargetName() {
            return pushTargetName;
        }

        public String getPushVehicleUse() {
            return pushVehicleUse;
        }

        public String getShipName() {
            return shipName;
        }

        public String getShipperAddress() {
            return shipperAddress;
        }

        public String getShipperDetailAddress() {
            return shipperDetailAddress;
        }

        public String getShipperLatitude() {
            return shipperLatitude;
        }

        public String getShipperLongitude() {
            return shipperLongitude;
        }

        public String getShipperName() {
            return shipperName;
        }

        public String getShipperPhone() {
            return shipperPhone;
        }

        public String getShipperSubdivisionCode() {
            return shipperSubdivisionCode;
        }

        public String getTransportType() {
            return transportType;
        }

        public String getTransportTypeName() {
            return transportTypeName;
        }

        public String getUpstreamCode() {
            return upstreamCode;
        }

        public String getUpstreamName() {
            return upstreamName;
        }

        /**
         * The list row calls stripTrailingZeros on this value directly, so each record it shows is
         * expected to carry a weight.
         */
        public BigDecimal getWeight() {
            return weight;
        }
    }
}
