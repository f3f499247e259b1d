package com.lanvalor.wuche_shipper.home;

/**
 * The distance response: the route length (km, or metres outside map mode "0").
 */
public class DistanceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private double distance;

        public double getDistance() {
            return distance;
        }
    }
}
