package com.xu.xbase.tools;

import android.util.Log;

/** Stand-in for xbase's L: a log line. */
public class L {
    public static void e(String msg) {
        Log.e("L", msg);
    }
}
