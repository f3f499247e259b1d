package com.lanvalor.wuche_shipper.personal_center.account;

/**
 * The balance response: the bank and the platform balance, as text.
 */
public class BalanceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String mybankBalance;
        private String platformBalance;

        public String getMybankBalance() {
            return mybankBalance;
        }

        public String getPlatformBalance() {
            return platformBalance;
        }
    }
}
