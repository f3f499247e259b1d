package com.lanvalor.wuche_shipper.common;

/**
 * The backend's addresses and the account's flags.
 * The base address is the system property "backend.url" (default this machine's loopback). The
 * fields are plain static (not final, so javac does not inline them) and built by init(), which
 * runs when this class is loaded; backend.BackendServer.start() sets the property to the server
 * it started and calls init() again, so the start and the tests call it before the first screen.
 */
public class UrlContent {

    public static String BASE_URL;
    public static String USER_INFO_URL, BALANCE_URL, TRANSFER_INTO_URL, TRANSFER_OUT_URL;
    public static String COMPLAINT_RECORD_URL, INSURED_LIST_URL;
    public static String SUPPLY_LIST_URL, WAYBILL_LIST_URL, OTHER_FEE_URL, MAP_URL;
    public static String GOODS_LIST_URL, LINE_PRICE_URL, DICT_URL, DEFAULT_SET_ORDER_URL, PLACE_ORDER_URL;
    public static String GET_DISTANCE_URL, GET_DISTANCE_URL1, UPLOAD_IMAGE_URL, OCR_URL, OCR_TEMPLATE_URL;
    public static String COMMON_ROUTE_URL, DRIVER_LIST_URL, TEAM_LIST_URL, UPSTREAM_CUSTOMER_URL;
    public static String AGREEMENT_URL;

    // The account's flags: no login sets them here.
    public static String IS_TAX = "1"; //"1" taxed account: the industry is required
    public static String PARTY_TYPE = "SHIPPER"; //"SHIPMENT" hides the upstream part of the form
    public static String CHOOSE_MAP = "0"; //"0" distance by address text, else by coordinates (metres)
    public static String PAYMENT_TYPE = "mybank";

    static {
        init();
    }

    public static void init() {
        String base = System.getProperty("backend.url", "http://127.0.0.1:8080/");
        BASE_URL = base.endsWith("/") ? base : base + "/";
        USER_INFO_URL = BASE_URL + "user/info";
        BALANCE_URL = BASE_URL + "account/balance";
        TRANSFER_INTO_URL = BASE_URL + "ensure/into";
        TRANSFER_OUT_URL = BASE_URL + "ensure/out";
        COMPLAINT_RECORD_URL = BASE_URL + "complaint/list";
        INSURED_LIST_URL = BASE_URL + "insured/list";
        SUPPLY_LIST_URL = BASE_URL + "supply";
        WAYBILL_LIST_URL = BASE_URL + "waybill";
        OTHER_FEE_URL = BASE_URL + "waybill-fee";
        MAP_URL = BASE_URL + "map/";
        GOODS_LIST_URL = BASE_URL + "goods/list";
        LINE_PRICE_URL = BASE_URL + "line-price/list";
        DICT_URL = BASE_URL + "dict";
        DEFAULT_SET_ORDER_URL = BASE_URL + "order-default";
        PLACE_ORDER_URL = BASE_URL + "order";
        GET_DISTANCE_URL = BASE_URL + "distance/address";
        GET_DISTANCE_URL1 = BASE_URL + "distance/grid";
        UPLOAD_IMAGE_URL = BASE_URL + "upload";
        OCR_URL = BASE_URL + "ocr";
        OCR_TEMPLATE_URL = BASE_URL + "img/ocr_template.png";
        COMMON_ROUTE_URL = BASE_URL + "route/list";
        DRIVER_LIST_URL = BASE_URL + "driver/list";
        TEAM_LIST_URL = BASE_URL + "team/list";
        UPSTREAM_CUSTOMER_URL = BASE_URL + "upstream/list";
        AGREEMENT_URL = BASE_URL + "agreement/";
    }
}
