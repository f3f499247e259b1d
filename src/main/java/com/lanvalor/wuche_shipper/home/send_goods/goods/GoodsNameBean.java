package com.lanvalor.wuche_shipper.home.send_goods.goods;

import java.util.List;
import java.util.Set;

/**
 * One level of goods categories. The DataBean is one row of the picker; select keeps the picked
 * tag positions of that row (set by the adapter, not part of the JSON).
 */
public class GoodsNameBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RecordsBean> records;
        private int total;
        private Set<Integer> select;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }

        public Set<Integer> getSelect() {
            return select;
        }

        public void setSelect(Set<Integer> select) {
            this.select = select;
        }
    }

    public static class RecordsBean {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
