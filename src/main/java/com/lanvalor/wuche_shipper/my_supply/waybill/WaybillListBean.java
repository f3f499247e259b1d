/*
 * Holds a parsed waybill list answer: data wraps a records list, and each record carries one
 * waybill's two codes, its status name, the shipper and consignee addresses, the driver name and
 * the vehicle licence as plain strings. Every field is read only through its getter, and nothing
 * here checks or converts a value.
 */
package com.lanvalor.wuche_shipper.my_supply.waybill;

import java.util.List;

/**
 * A page of waybills, as the waybill list shows them.
 */
public class WaybillListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * getRecords hands back this list itself, not a copy, so every caller shares it.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }
    }

    public static class RecordsBean {

        private String code;
        private String orderCode;
        private String statusName;
        private String shipperAddress;
        private String consigneeAddress;
        private String driverName;
        private String vehicleLicense;

        public String getCode() {
            return code;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getShipperAddress() {
            return shipperAddress;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getVehicleLicense() {
            return vehicleLicense;
        }
    }
}
