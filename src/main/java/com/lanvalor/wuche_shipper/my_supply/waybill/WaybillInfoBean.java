/*
 * Models the JSON answer for one waybill: DataBean groups the supply order, the carrier-side
 * detail, two photo URL lists and the trace. OrderBean adds nothing to DetailsBean.DataBean, so
 * the order object is read with the supply detail's field names and can be handed to code written
 * for that type. There are getters only, and any key missing from the response leaves its field
 * null. Of these types only OrderTraceListBean is Serializable, so the trace list can be put in an
 * Intent but the waybill as a whole cannot.
 */
package com.lanvalor.wuche_shipper.my_supply.waybill;

import com.lanvalor.wuche_shipper.my_supply.DetailsBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * One waybill: the supply order it belongs to (order), the carrier's part (orderDetail), the
 * loading and unloading photo URLs and the trace entries. Trace entries travel in an Intent.
 */
public class WaybillInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private OrderBean order;
        private OrderDetailBean orderDetail;
        /**
         * Declared as ArrayList rather than List because ArrayList is Serializable and is the type
         * Bundle.putStringArrayList takes; null, not empty, when the response has no photos.
         */
        private ArrayList<String> fillImageInfoList;
        private ArrayList<String> signImageInfoList;
        /**
         * An ArrayList of Serializable entries, so the whole list can go through putExtra as one
         * Serializable extra.
         */
        private ArrayList<OrderTraceListBean> orderTraceList;

        public OrderBean getOrder() {
            return order;
        }

        public OrderDetailBean getOrderDetail() {
            return orderDetail;
        }

        public ArrayList<String> getFillImageInfoList() {
            return fillImageInfoList;
        }

        public ArrayList<String> getSignImageInfoList() {
            return signImageInfoList;
        }

        public ArrayList<OrderTraceListBean> getOrderTraceList() {
            return orderTraceList;
        }
    }

    /** The order of the waybill: the same JSON as an order's details. */
    public static class OrderBean extends DetailsBean.DataBean {
    }

    /**
     * status holds the stage code that the waybill list filters by, 1 to 5 per its tabs, so adding
     * a stage touches both places.
     */
    public static class OrderDetailBean {

        private String orderCode;
        private String status;
        /**
         * Confirmation flags are strings compared by value, not booleans.
         */
        private String isLoadingConfirm;
        private String isUnloadingConfirm;
        private String driverName;
        private String driverPhone;
        private String driverHeadImg;
        private String driverAverage;
        private String driverHistoryCount;
        private String vehicleLicense;
        /**
         * Stage times are kept as the server's text and are not parsed here.
         */
        private String gmtCreated;
        private String fillTime;
        private String signTime;
        private String settleTime;
        /**
         * Prices and fees here are strings while the quantities and actual freight and cash below
         * are BigDecimal, so the two groups need different handling before they are added or shown
         * together.
         */
        private String coalPrice;
        private String coalUnitName;
        private String realPrice;
        private String taxPrice;
        private String taxFee;
        private String shipperDeliveryFee;
        private String isInsure;
        private String insuranceFee;
        private String abnormalFee;
        private String extraFee;
        /**
         * Compare these with compareTo, not equals: equals also compares scale and treats 2.0 and
         * 2.00 as different.
         */
        private BigDecimal loadQuantity;
        private BigDecimal unloadQuantity;
        private BigDecimal settlementWeight;
        private BigDecimal payTaxAmount;
        private BigDecimal shipmentDeliveryFeePractical;
        private BigDecimal shipmentActualFreight;
        private BigDecimal shipmentActualCash;

        public String getOrderCode() {
            return orderCode;
        }

        public String getStatus() {
            return status;
        }

        public String getIsLoadingConfirm() {
            return isLoadingConfirm;
        }

        public String getIsUnloadingConfirm() {
            return isUnloadingConfirm;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public String getDriverHeadImg() {
            return driverHeadImg;
        }

        public String getDriverAverage() {
            return driverAverage;
        }

        public String getDriverHistoryCount() {
            return driverHistoryCount;
        }

        public String getVehicleLicense() {
            return vehicleLicense;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public String getFillTime() {
            return fillTime;
        }

        public String getSignTime() {
            return signTime;
        }

        public String getSettleTime() {
            return settleTime;
        }

        public String getCoalPrice() {
            return coalPrice;
        }

        public String getCoalUnitName() {
            return coalUnitName;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public String getTaxPrice() {
            return taxPrice;
        }

        public String getTaxFee() {
            return taxFee;
        }

        public String getShipperDeliveryFee() {
            return shipperDeliveryFee;
        }

        public String getIsInsure() {
            return isInsure;
        }

        public String getInsuranceFee() {
            return insuranceFee;
        }

        public String getAbnormalFee() {
            return abnormalFee;
        }

        public String getExtraFee() {
            return extraFee;
        }

        public BigDecimal getLoadQuantity() {
            return loadQuantity;
        }

        public BigDecimal getUnloadQuantity() {
            return unloadQuantity;
        }

        public BigDecimal getSettlementWeight() {
            return settlementWeight;
        }

        public BigDecimal getPayTaxAmount() {
            return payTaxAmount;
        }

        public BigDecimal getShipmentDeliveryFeePractical() {
            return shipmentDeliveryFeePractical;
        }

        public BigDecimal getShipmentActualFreight() {
            return shipmentActualFreight;
        }

        public BigDecimal getShipmentActualCash() {
            return shipmentActualCash;
        }
    }

    /**
     * Serializable with only String fields, which is what lets the trace list be passed as one
     * Intent extra; a non-Serializable field added here would break that.
     */
    public static class OrderTraceListBean implements Serializable {

        private String time;
        private String content;

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }
    }
}
