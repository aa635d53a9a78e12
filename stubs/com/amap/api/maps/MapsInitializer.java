package com.amap.api.maps;

import android.content.Context;

/** Stand-in for the AMap SDK (not served): privacy switches, nothing to initialise here. */
public class MapsInitializer {
    /**
     * Ignored here; the real SDK needs both calls before its services work.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
