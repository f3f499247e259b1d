/*
 * Gson target for a paged freight-rate reply, where data.records holds the rows. Values are read
 * only through getters, since no setters exist. Every value, prices, weight bounds and times
 * included, is kept as the server's text, so callers parse what they need.
 */
package com.lanvalor.wuche_shipper.home.send_goods.freight_rate;

import java.util.List;

/**
 * A page of line prices: a route, its price, up to three weight tiers with their carrier prices,
 * and the period it holds for.
 */
public class FreightRateBean {

    /**
     * Null if the reply has no data key.
     */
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

    /**
     * Tiers are numbered 1 to 3, and each has a price and a start. Only tiers 1 and 2 also have an
     * end field, so tier 3 carries just its start.
     */
    public static class RecordsBean {
        private String code;
        private String loadAddress;
        private String unloadAddress;
        private String price;
        private String acceptPrice1;
        private String acceptWeightStart1;
        private String acceptWeightEnd1;
        private String acceptPrice2;
        private String acceptWeightStart2;
        private String acceptWeightEnd2;
        private String acceptPrice3;
        private String acceptWeightStart3;
        /**
         * beginTime and endTime are plain strings; no date parsing happens in this class.
         */
        private String beginTime;
        private String endTime;

        public String getCode() {
            return code;
        }

        public String getLoadAddress() {
            return loadAddress;
        }

        public String getUnloadAddress() {
            return unloadAddress;
        }

        public String getPrice() {
            return price;
        }

        public String getAcceptPrice1() {
            return acceptPrice1;
        }

        public String getAcceptWeightStart1() {
            return acceptWeightStart1;
        }

        public String getAcceptWeightEnd1() {
            return acceptWeightEnd1;
        }

        public String getAcceptPrice2() {
            return acceptPrice2;
        }

        public String getAcceptWeightStart2() {
            return acceptWeightStart2;
        }

        public String getAcceptWeightEnd2() {
            return acceptWeightEnd2;
        }

        public String getAcceptPrice3() {
            return acceptPrice3;
        }

        public String getAcceptWeightStart3() {
            return acceptWeightStart3;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
