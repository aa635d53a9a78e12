/*
 * Holds public static int values, one per name, for views such as the account and password fields,
 * the web view, the refresh layout and the loading image. The fields are not final, so they are
 * not compile-time constants: they cannot serve as switch case labels, and other code reads their
 * current values at run time. The private constructor prevents instances, so only the static
 * fields are used.
 */
package com.zenmelio.libbase;

public final class R$id {
    private R$id() {
    }

    public static int bar_title = 2131296390;

    public static int bt_quit = 2131296419;

    public static int bt_sure = 2131296420;

    public static int container = 2131296481;

    public static int content_web = 2131296486;

    public static int et_account = 2131296570;

    public static int et_password = 2131296583;

    public static int fragment_web = 2131296614;

    public static int ga_downloading = 2131296618;

    public static int header_web = 2131296645;

    public static int layout_bottom = 2131296785;

    public static int layout_refresh = 2131296837;

    public static int layout_rlv = 2131296838;

    public static int layout_top = 2131296862;

    public static int ll_fankui = 2131296902;

    public static int ll_zc = 2131296927;

    public static int mFrameLayout = 2131296940;

    public static int nav_view = 2131297027;

    public static int pb_dialog = 2131297081;

    public static int progressBar_web = 2131297094;

    public static int refresh_web = 2131297133;

    public static int tv_text = 2131297534;

    public static int tv_textview = 2131297536;

    public static int view_pager = 2131297572;

    public static int view_top = 2131297573;

    public static int webView_web = 2131297585;
    public static int iv_loading = 2131297590;
}
