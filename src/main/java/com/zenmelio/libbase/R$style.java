/*
 * Holds public static int values under style names for themes and dialog styling; instances are
 * not allowed.
 */
package com.zenmelio.libbase;

public final class R$style {
    private R$style() {
    }

    public static int BaseDialogStyle = 2131951896;

    public static int Theme_Lib = 2131952255;

    public static int Theme_MyApplication = 2131952327;
    public static int BaseDialogAnim = 2131952328;
}
