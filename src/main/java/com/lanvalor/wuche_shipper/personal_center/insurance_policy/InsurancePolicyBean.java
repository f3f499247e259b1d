/*
 * Holds a parsed page of insurance policies: data wraps the records list, and each record's fields
 * are strings kept as they came in, with no conversion or checks.
 */
package com.lanvalor.wuche_shipper.personal_center.insurance_policy;

import java.util.List;

/**
 * A page of insurance policies; openInsurePDF is the link to the policy document.
 */
public class InsurancePolicyBean {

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

    public static class RecordsBean {

        private String policyNo;
        private String mainOrderNumber;
        private String orderDetailNumber;
        private String shipmentInfo;
        private String driverInfo;
        private String gmtCreated;
        /**
         * This is the only record field that InsurancePolicyAdapter's rows do not show.
         */
        private String openInsurePDF;

        public String getPolicyNo() {
            return policyNo;
        }

        public String getMainOrderNumber() {
            return mainOrderNumber;
        }

        public String getOrderDetailNumber() {
            return orderDetailNumber;
        }

        public String getShipmentInfo() {
            return shipmentInfo;
        }

        public String getDriverInfo() {
            return driverInfo;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public String getOpenInsurePDF() {
            return openInsurePDF;
        }
    }
}
