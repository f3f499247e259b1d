/*
 * Holds a parsed page of complaint records: data wraps the records list, and each record keeps its
 * number, type name, description, status name and creation time as strings.
 */
package com.lanvalor.wuche_shipper.personal_center.complaint_record;

import java.io.Serializable;
import java.util.List;

/**
 * A page of complaint records. A record travels to the details screen as "bean".
 */
public class ComplaintRecordBean {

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
     * Serializable so that a record can ride in an Intent extra. Every field is a String, so the
     * whole record serializes with no extra work; with no serialVersionUID declared, Java computes
     * one from the class.
     */
    public static class RecordsBean implements Serializable {

        private String orderDetailNumber;
        private String abnormalTypeName;
        private String abnormalDesc;
        private String statusName;
        private String gmtCreated;

        public String getOrderDetailNumber() {
            return orderDetailNumber;
        }

        public String getAbnormalTypeName() {
            return abnormalTypeName;
        }

        public String getAbnormalDesc() {
            return abnormalDesc;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }
    }
}
