/*
 * Maps each drawable resource name to the integer ID Android assigns at build time; views and
 * Resources calls take these IDs and load the drawable from them. All values share the 0x7f08
 * prefix: package byte 0x7f, type byte 0x08, and the entry index in the low 16 bits.
 */
package com.zenmelio.jyjq;

public final class R$drawable {
  /**
   * The private constructor means the class cannot be instantiated and only holds static fields.
   */
  private R$drawable() {
  }

  public static int bg_rect_round_tag_btn = 0x7f080077;

  public static int bg_rect_round_tag_unselect_btn = 0x7f080078;

  public static int bg_user_main_tab_indicator = 0x7f080079;

  public static int bnv_service_item_selector_manage = 0x7f08007a;

  public static int bnv_service_item_selector_mine = 0x7f08007b;

  public static int bnv_service_item_selector_order = 0x7f08007c;

  public static int bnv_service_item_selector_study = 0x7f08007d;

  public static int bnv_user_item_selector_group = 0x7f08007e;

  public static int bnv_user_item_selector_main = 0x7f08007f;

  public static int bnv_user_item_selector_mine = 0x7f080080;

  public static int bnv_user_item_selector_order = 0x7f080081;

  public static int bnv_user_item_selector_steward = 0x7f080082;

  public static int collect_checkbox_selector = 0x7f08008b;

  public static int evaluate_ratingbar_bg = 0x7f080095;

  /**
   * ic_launcher_background and ic_launcher_foreground are drawables, while ic_launcher sits in
   * R$mipmap; the type byte keeps such IDs apart, 0x7f080098 against 0x7f0f000e.
   */
  public static int ic_launcher_background = 0x7f080098;

  public static int ic_launcher_foreground = 0x7f080099;

  public static int ratingbar_bg = 0x7f080137;

  public static int service_indent_indicator_bg_normal = 0x7f08013e;

  public static int service_indent_indicator_bg_select = 0x7f08013f;

  public static int service_login_checkbox_selector = 0x7f080140;

  public static int shape_10dp_corners = 0x7f080141;

  public static int shape_10dp_white_corners = 0x7f080142;

  public static int shape_bg_btn = 0x7f080143;

  public static int shape_dashed_line = 0x7f080145;

  public static int user_login_checkbox_selector = 0x7f080157;

  public static int user_main_tab_indicator_selector = 0x7f080158;
}
