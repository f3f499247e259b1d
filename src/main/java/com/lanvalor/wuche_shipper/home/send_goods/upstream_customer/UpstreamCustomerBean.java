package com.lanvalor.wuche_shipper.home.send_goods.upstream_customer;

import java.io.Serializable;
import java.util.List;

/**
 * A page of upstream customers with their unit price, charging type (0 by quantity, 1 by quantity
 * and distance, 2 fixed fee) and the fee for the order. A record travels back as "data".
 */
public class UpstreamCustomerBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }
    }

    public static class RecordsBean implements Serializable {

        private String userCode;
        private String upstreamCustomerName;
        private double price;
        private int chargingType;
        private double allFee;

        public String getUserCode() {
            return userCode;
        }

        public String getUpstreamCustomerName() {
            return upstreamCustomerName;
        }

        public double getPrice() {
            return price;
        }

        public int getChargingType() {
            return chargingType;
        }

        public double getAllFee() {
            return allFee;
        }
    }
}
