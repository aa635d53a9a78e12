/*
 * Holds public static int values under animation names; the private constructor prevents
 * instances.
 */
package com.zenmelio.libbase;

public final class R$anim {
    private R$anim() {
    }

    public static int push_scale_in = 2130772065;

    public static int push_scale_out = 2130772066;
}
