/*
 * Holds public static int values under mipmap names such as the launcher and loading images.
 */
package com.zenmelio.libbase;

public final class R$mipmap {
    private R$mipmap() {
    }

    public static int ic_launcher = 2131689486;

    public static int ic_launcher_round = 2131689487;

    public static int icon_back_black = 2131689542;

    public static int loading_img = 2131689599;
}
