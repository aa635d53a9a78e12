/*
 * Maps color resource names to integer IDs; APIs that take a color resource look up the actual
 * color value at run time.
 */
package com.zenmelio.jyjq;

public final class R$color {
  private R$color() {
  }

  /**
   * 0x7f060028 splits into package 0x7f, type 0x06 and entry 0x0028, which is 40.
   */
  public static int black = 0x7f060028;

  public static int purple_200 = 0x7f0602b3;

  public static int purple_500 = 0x7f0602b4;

  public static int purple_700 = 0x7f0602b5;

  public static int selector_tag_color = 0x7f0602be;

  public static int service_login_button_selector = 0x7f0602bf;

  public static int teal_200 = 0x7f0602d4;

  public static int teal_700 = 0x7f0602d5;

  public static int transparent = 0x7f0602de;

  public static int user_main_tab_title_selector = 0x7f0602df;

  public static int white = 0x7f0602e0;
}
