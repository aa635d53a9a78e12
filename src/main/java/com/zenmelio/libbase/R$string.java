/*
 * Holds public static int values under string names; getString(app_loading) supplies the default
 * loading text.
 */
package com.zenmelio.libbase;

public final class R$string {
    private R$string() {
    }

    public static int app_loading = 2131886108;

    public static int app_name = 2131886109;
}
