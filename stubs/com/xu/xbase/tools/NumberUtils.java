package com.xu.xbase.tools;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Stand-in for xbase's NumberUtils: a number as text with two decimals. */
public class NumberUtils {
    // e.g. 12.345 -> "12.35", 3 -> "3.00"
    public static String getDecimal(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
