/*
 * Holds the integer resource ID of the app's one array resource.
 */
package com.zenmelio.jyjq;

public final class R$array {
  private R$array() {
  }

  public static int sort_mode_entry = 0x7f030001;
}
