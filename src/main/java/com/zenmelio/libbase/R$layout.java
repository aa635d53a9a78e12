/*
 * Holds public static int values under layout names, including activity, dialog, fragment and web
 * view layouts. The fields are not final, so other code reads their current values at run time
 * rather than inlined constants.
 */
package com.zenmelio.libbase;

public final class R$layout {
    private R$layout() {
    }

    public static int activity_feed_back = 2131492910;

    public static int activity_min_setting = 2131492912;

    public static int activity_register = 2131492914;

    public static int activity_ui_base = 2131492919;

    public static int activity_ui_base_bottom_tab_fragment = 2131492920;

    public static int dialog_loading = 2131492992;

    public static int dialog_uptade = 2131492995;

    public static int fragment_ui_base = 2131492998;

    public static int fragment_ui_base_list = 2131492999;

    public static int lib_activity_webview = 2131493014;

    public static int lib_fragment_webview = 2131493015;
}
