/*
 * Gson target for one supply order's detail reply. getData returns the order, and DataBean exposes
 * each field through a getter with no setters, so values only arrive through parsing. BigDecimal
 * keeps the decimal digits exactly as sent. Every other value, numbers and flags included, is a
 * String, so callers must parse or compare text themselves. Any key missing from the reply leaves
 * its field null.
 */
package com.lanvalor.wuche_shipper.my_supply;

import java.math.BigDecimal;

/**
 * One supply order with its route, goods, prices, fees, QR codes and carrier price tiers.
 * Weights and the wastage amount are BigDecimal; the rest is text.
 */
public class DetailsBean {

    /**
     * Null when the reply carries no data object, in which case getData returns null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * BigDecimal keeps the scale the server sends, so 12.50 stays 12.50 until it is formatted.
         * stripTrailingZeros followed by toPlainString then shows it as 12.5.
         */
        private BigDecimal weight;
        private BigDecimal limitWastageAmount;
        private BigDecimal lastWeight;
        private String mainOrderNumber;
        private String industryName;
        private String shipperName;
        private String shipperPhone;
        private String shipperAddress;
        private String shipperDetailAddress;
        private String consigneeName;
        private String consigneePhone;
        private String consigneeAddress;
        private String consigneeDetailAddress;
        /**
         * Goods type names come in six fields: coalBigTypeName, then coalTypeName through
         * coalTypeNameFive. Nothing in this class joins them.
         */
        private String coalBigTypeName;
        private String coalTypeName;
        private String coalTypeNameTwo;
        private String coalTypeNameThree;
        private String coalTypeNameFour;
        private String coalTypeNameFive;
        private String coalUnitName;
        private String coalName;
        /**
         * Prices and fees are text. A reply that sends them as JSON numbers still lands here as
         * strings, because Gson's String adapter accepts number tokens.
         */
        private String coalPrice;
        private String price;
        private String isTrunkName;
        /**
         * The loading and unloading times are strings, and no date parsing happens here.
         */
        private String lastLoadingTime;
        private String lastUnloadingTime;
        private String limitWastageTypeName;
        private String coalNumber;
        private String notReceivedCount;
        private String distance;
        private String goodsTotal;
        /**
         * isInsure, isQuote and isOftenOrder are strings rather than booleans, so callers have to
         * compare text.
         */
        private String isInsure;
        private String insuranceFee;
        private String taxPrice;
        private String isQuote;
        private String maxPrice;
        private String maxTaxPrice;
        private String allFee;
        private String taxFee;
        private String taxPayFee;
        /**
         * pushTargetName and pushVehicleUse are stored as sent, and nothing here interprets them.
         */
        private String pushTargetName;
        private String pushVehicleUse;
        private String billingTypeName;
        private String upstreamName;
        private String inFee;
        private String isOftenOrder;
        private String transportTypeName;
        /**
         * qrCodeOnOff is text as well, and loadingQr and unloadingQr hold their values exactly as
         * parsed.
         */
        private String qrCodeOnOff;
        private String loadingQr;
        private String unloadingQr;
        private String cargoNameRemark;
        private String shipName;
        private String planNo;
        /**
         * Carrier price tiers: three prices and three starts, but only tiers 1 and 2 have an end.
         * acceptBeginTime and acceptEndTime are kept as plain text.
         */
        private String acceptPrice1;
        private String acceptPrice2;
        private String acceptPrice3;
        private String acceptWeightStart1;
        private String acceptWeightStart2;
        private String acceptWeightStart3;
        private String acceptWeightEnd1;
        private String acceptWeightEnd2;
        private String acceptBeginTime;
        private String acceptEndTime;

        /**
         * Returns null when the reply has no weight key.
         */
        public BigDecimal getWeight() {
            return weight;
        }

        public BigDecimal getLimitWastageAmount() {
            return limitWastageAmount;
        }

        /**
         * Handled like weight, and also null when the key is absent.
         */
        public BigDecimal getLastWeight() {
            return lastWeight;
        }

        public String getMainOrderNumber() {
            return mainOrderNumber;
        }

        public String getIndustryName() {
            return industryName;
        }

        public String getShipperName() {
            return shipperName;
        }

        public String getShipperPhone() {
            return shipperPhone;
        }

        public String getShipperAddress() {
            return shipperAddress;
        }

        public String getShipperDetailAddress() {
            return shipperDetailAddress;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public String getConsigneeDetailAddress() {
            return consigneeDetailAddress;
        }

        public String getCoalBigTypeName() {
            return coalBigTypeName;
        }

        public String getCoalTypeName() {
            return coalTypeName;
        }

        public String getCoalTypeNameTwo() {
            return coalTypeNameTwo;
        }

        public String getCoalTypeNameThree() {
            return coalTypeNameThree;
        }

        public String getCoalTypeNameFour() {
            return coalTypeNameFour;
        }

        public String getCoalTypeNameFive() {
            return coalTypeNameFive;
        }

        public String getCoalUnitName() {
            return coalUnitName;
        }

        public String getCoalName() {
            return coalName;
        }

        public String getCoalPrice() {
            return coalPrice;
        }

        public String getPrice() {
            return price;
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

        public String getLimitWastageTypeName() {
            return limitWastageTypeName;
        }

        public String getCoalNumber() {
            return coalNumber;
        }

        /**
         * Because the count is a String, arithmetic needs parsing first. Integer.parseInt throws
         * NumberFormatException on a null or non-numeric value.
         */
        public String getNotReceivedCount() {
            return notReceivedCount;
        }

        /**
         * Stays text; a value such as "35.6" is not converted to a number here.
         */
        public String getDistance() {
            return distance;
        }

        public String getGoodsTotal() {
            return goodsTotal;
        }

        public String getIsInsure() {
            return isInsure;
        }

        public String getInsuranceFee() {
            return insuranceFee;
        }

        public String getTaxPrice() {
            return taxPrice;
        }

        public String getIsQuote() {
            return isQuote;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public String getMaxTaxPrice() {
            return maxTaxPrice;
        }

        public String getAllFee() {
            return allFee;
        }

        public String getTaxFee() {
            return taxFee;
        }

        public String getTaxPayFee() {
            return taxPayFee;
        }

        public String getPushTargetName() {
            return pushTargetName;
        }

        public String getPushVehicleUse() {
            return pushVehicleUse;
        }

        public String getBillingTypeName() {
            return billingTypeName;
        }

        public String getUpstreamName() {
            return upstreamName;
        }

        public String getInFee() {
            return inFee;
        }

        public String getIsOftenOrder() {
            return isOftenOrder;
        }

        public String getTransportTypeName() {
            return transportTypeName;
        }

        /**
         * Returned exactly as parsed; no mapping of on or off values happens in this class.
         */
        public String getQrCodeOnOff() {
            return qrCodeOnOff;
        }

        public String getLoadingQr() {
            return loadingQr;
        }

        public String getUnloadingQr() {
            return unloadingQr;
        }

        public String getCargoNameRemark() {
            return cargoNameRemark;
        }

        public String getShipName() {
            return shipName;
        }

        public String getPlanNo() {
            return planNo;
        }

        public String getAcceptPrice1() {
            return acceptPrice1;
        }

        public String getAcceptPrice2() {
            return acceptPrice2;
        }

        public String getAcceptPrice3() {
            return acceptPrice3;
        }

        public String getAcceptWeightStart1() {
            return acceptWeightStart1;
        }

        public String getAcceptWeightStart2() {
            return acceptWeightStart2;
        }

        /**
         * Has no matching end getter, because the bean has no acceptWeightEnd3 field.
         */
        public String getAcceptWeightStart3() {
            return acceptWeightStart3;
        }

        public String getAcceptWeightEnd1() {
            return acceptWeightEnd1;
        }

        /**
         * The last end bound in the bean, and it belongs to tier 2.
         */
        public String getAcceptWeightEnd2() {
            return acceptWeightEnd2;
        }

        public String getAcceptBeginTime() {
            return acceptBeginTime;
        }

        /**
         * Like every String getter here, returns the raw text, or null if the key was absent.
         */
        public String getAcceptEndTime() {
            return acceptEndTime;
        }
    }
}
