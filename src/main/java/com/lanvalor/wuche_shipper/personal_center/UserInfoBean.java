/*
 * Holds a parsed user-info answer whose data carries the balance, ensureFee and ensureFeeAmount as
 * unconverted strings.
 */
package com.lanvalor.wuche_shipper.personal_center;

/**
 * The user-info response: balance and deposit figures, all as text.
 */
public class UserInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String balance;
        private String ensureFee;
        private String ensureFeeAmount;

        public String getBalance() {
            return balance;
        }

        public String getEnsureFee() {
            return ensureFee;
        }

        public String getEnsureFeeAmount() {
            return ensureFeeAmount;
        }
    }
}
