package com.lanvalor.wuche_shipper.image;

/**
 * The upload response: data is the stored image's address.
 */
public class UploadBean {

    private String data;

    public String getData() {
        return data;
    }
}
