/*
 * Holds IDs for three string resources, resolved to text through getString or similar calls.
 */
package com.zenmelio.jyjq;

public final class R$string {
  private R$string() {
  }

  public static int app_name = 0x7f12001d;

  public static int pricacy = 0x7f12009c;

  public static int pricacy_tip = 0x7f12009d;
}
