package com.xu.xbase.bases;

import android.support.v7.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for xbase's BasesActivity: the base Activity holding the shared request maps. */
public class BasesActivity extends AppCompatActivity {
    // Shared by every screen: cleared and refilled before each request.
    public static Map<String, Object> mParams = new HashMap<>();
    public static Map<String, String> mHeaders = new HashMap<>();
}
