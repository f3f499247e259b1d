package com.lanvalor.wuche_shipper.home.common_sit;

import java.io.Serializable;

/**
 * A saved common route: consignor and consignee with their county codes and coordinates. It
 * travels back to the release form as "bean".
 */
public class CommonRouteBean implements Serializable {

    private String consignorName;
    private String consignorPhone;
    private String consignorAddress;
    private String consignorDetailAddress;
    private String consignorCountyCode;
    private String shipperLongitude;
    private String shipperLatitude;
    private String consigneeName;
    private String consigneePhone;
    private String consigneeAddress;
    private String consigneeDetailAddress;
    private String consigneeCountyCode;
    private String consigneeLongitude;
    private String consigneeLatitude;

    public String getConsignorName() {
        return consignorName;
    }

    public String getConsignorPhone() {
        return consignorPhone;
    }

    public String getConsignorAddress() {
        return consignorAddress;
    }

    public String getConsignorDetailAddress() {
        return consignorDetailAddress;
    }

    public String getConsignorCountyCode() {
        return consignorCountyCode;
    }

    public String getShipperLongitude() {
        return shipperLongitude;
    }

    public String getShipperLatitude() {
        return shipperLatitude;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public String getConsigneeDetailAddress() {
        return consigneeDetailAddress;
    }

    public String getConsigneeCountyCode() {
        return consigneeCountyCode;
    }

    public String getConsigneeLongitude() {
        return consigneeLongitude;
    }

    public String getConsigneeLatitude() {
        return consigneeLatitude;
    }
}
