/*
 * Holds the IDs of two menu resources, both with the 0x7f0e prefix.
 */
package com.zenmelio.jyjq;

public final class R$menu {
  private R$menu() {
  }

  public static int menu_main_service_nav = 0x7f0e0000;

  public static int menu_main_user_nav = 0x7f0e0001;
}
