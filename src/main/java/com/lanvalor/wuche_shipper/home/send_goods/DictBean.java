package com.lanvalor.wuche_shipper.home.send_goods;

import java.util.List;

/**
 * The dictionary response: one DataBean per requested type, in the order of the "types"
 * parameter, each with its entries (code, name, and the entry's own type).
 */
public class DictBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private List<DictListBean> dictList;

        public List<DictListBean> getDictList() {
            return dictList;
        }
    }

    public static class DictListBean {

        private String code;
        private String name;
        private String type;
        // Only region entries carry coordinates.
        private String longitude;
        private String latitude;

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}
