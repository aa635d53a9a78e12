/*
 * Holds a single public static int under the provider_paths name; the class cannot be
 * instantiated.
 */
package com.zenmelio.libbase;

public final class R$xml {
    private R$xml() {
    }

    public static int provider_paths = 2132082690;
}
