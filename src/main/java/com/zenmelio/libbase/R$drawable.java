/*
 * Holds public static int values under drawable names; the private constructor prevents instances
 * of this holder.
 */
package com.zenmelio.libbase;

public final class R$drawable {
    private R$drawable() {
    }

    public static int ic_launcher_background = 2131230872;

    public static int ic_launcher_foreground = 2131230873;

    public static int progressbar_bg = 2131230968;

    public static int shape_bg_edit = 2131231044;
}
