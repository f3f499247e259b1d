package com.lanvalor.wuche_shipper.tool;

public class StringUtils {

    // Drops trailing zeros after the point, then a bare point: "12.50" -> "12.5", "10.0" -> "10".
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return s;
    }
}
