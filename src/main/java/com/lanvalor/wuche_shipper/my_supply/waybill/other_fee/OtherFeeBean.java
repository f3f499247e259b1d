package com.lanvalor.wuche_shipper.my_supply.waybill.other_fee;

import java.util.List;

/**
 * The other fees of one waybill: data is a list of {name, amount}.
 */
public class OtherFeeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String amount;

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }
    }
}
