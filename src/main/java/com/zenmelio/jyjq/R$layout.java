/*
 * Maps each layout resource name to the integer ID used to inflate it, for example with
 * LayoutInflater or setContentView. Every value has the 0x7f0c prefix. The fields run in ascending
 * ID order, which matches the alphabetical order of their names, so they fall into blocks by
 * prefix: activity_, adapter_, dialog_, fragment_, item_, popup_, tab_ and view_.
 */
package com.zenmelio.jyjq;

public final class R$layout {
  /**
   * The private constructor means the class cannot be instantiated; it exists only as a namespace
   * for the static fields.
   */
  private R$layout() {
  }

  /**
   * Each field is public static but not final, so it is no compile-time constant: its value is
   * read at run time, and it cannot serve as a switch case label.
   */
  public static int activity_address_add = 0x7f0c002d;

  public static int activity_map = 0x7f0c002f;

  public static int activity_new_people = 0x7f0c0031;

  /**
   * 0x7f0c0033 decodes as package 0x7f, type 0x0c and entry 0x33, which is 51.
   */
  public static int activity_role_select = 0x7f0c0033;

  public static int activity_search_city = 0x7f0c0034;

  public static int activity_service_search = 0x7f0c0035;

  public static int activity_splash = 0x7f0c0036;

  public static int activity_user_aunt_detail = 0x7f0c0039;

  public static int activity_user_evaluate = 0x7f0c003a;

  public static int activity_user_login = 0x7f0c003b;

  public static int activity_user_more_service = 0x7f0c003c;

  public static int activity_user_order = 0x7f0c003d;

  public static int activity_user_order_detail = 0x7f0c003e;

  public static int activity_user_order_detail_state = 0x7f0c003f;

  public static int activity_user_order_list = 0x7f0c0040;

  public static int activity_user_service_detail = 0x7f0c0041;

  public static int activity_user_service_list = 0x7f0c0042;

  public static int activity_user_steward = 0x7f0c0043;

  public static int activity_user_steward_change = 0x7f0c0044;

  public static int activity_user_steward_chart = 0x7f0c0045;

  public static int activity_user_steward_create = 0x7f0c0046;

  public static int activity_user_steward_create_image = 0x7f0c0047;

  public static int activity_user_steward_create_person = 0x7f0c0048;

  /**
   * The adapter_ block starts here at 0x7f0c0049 and ends at adapter_user_steward_position,
   * 0x7f0c0065.
   */
  public static int adapter_chat_message_receive = 0x7f0c0049;

  public static int adapter_chat_message_send = 0x7f0c004a;

  public static int adapter_dialog_detail_bottom_sheet = 0x7f0c004b;

  public static int adapter_item_tag = 0x7f0c004c;

  public static int adapter_map_list = 0x7f0c004d;

  public static int adapter_new_people_list = 0x7f0c004e;

  public static int adapter_service_indent_grid = 0x7f0c004f;

  public static int adapter_service_select = 0x7f0c0050;

  public static int adapter_service_select_address = 0x7f0c0051;

  public static int adapter_steward_dialog = 0x7f0c0052;

  public static int adapter_user_aunt_list = 0x7f0c0053;

  public static int adapter_user_aunt_service_list = 0x7f0c0054;

  public static int adapter_user_main_explore = 0x7f0c0055;

  public static int adapter_user_main_sales = 0x7f0c0056;

  public static int adapter_user_mine = 0x7f0c0057;

  public static int adapter_user_more_service = 0x7f0c0058;

  public static int adapter_user_order = 0x7f0c0059;

  public static int adapter_user_order_state = 0x7f0c005a;

  public static int adapter_user_order_state_img = 0x7f0c005b;

  public static int adapter_user_service_detail_comment = 0x7f0c005c;

  public static int adapter_user_service_detail_notice = 0x7f0c005d;

  public static int adapter_user_service_detail_question = 0x7f0c005e;

  public static int adapter_user_service_detail_setmeal = 0x7f0c005f;

  public static int adapter_user_service_detail_standard = 0x7f0c0060;

  public static int adapter_user_service_list = 0x7f0c0061;

  public static int adapter_user_steward_change = 0x7f0c0062;

  public static int adapter_user_steward_color = 0x7f0c0063;

  public static int adapter_user_steward_img = 0x7f0c0064;

  public static int adapter_user_steward_position = 0x7f0c0065;

  /**
   * Resource IDs are assigned at build time and can change when resources are added or removed, so
   * code should refer to these fields and never copy the hex literals.
   */
  public static int dialog_bottom_sheet_order_address = 0x7f0c007d;

  public static int dialog_bottom_sheet_order_time = 0x7f0c007e;

  public static int dialog_detail_bottom_sheet = 0x7f0c007f;

  public static int dialog_map_marker = 0x7f0c0081;

  public static int dialog_steward_bottom_sheet = 0x7f0c0082;

  public static int fragment_service_indent = 0x7f0c0084;

  public static int fragment_service_main = 0x7f0c0085;

  public static int fragment_user_main = 0x7f0c0088;

  public static int fragment_user_mine = 0x7f0c0089;

  public static int fragment_user_order = 0x7f0c008a;

  public static int fragment_user_steward = 0x7f0c008b;

  public static int item_bottom_date_select = 0x7f0c008e;

  public static int item_service_drop = 0x7f0c008f;

  public static int item_service_evaluate_img = 0x7f0c0090;

  public static int item_service_indent = 0x7f0c0091;

  public static int item_service_map_info = 0x7f0c0092;

  public static int item_service_order = 0x7f0c0093;

  public static int item_user_mine = 0x7f0c0094;

  public static int item_user_more_service = 0x7f0c0095;

  public static int popup_privacy = 0x7f0c00de;

  public static int popup_privacy_info = 0x7f0c00df;

  public static int tab_date_select_view = 0x7f0c0102;

  public static int tab_user_aunt_project = 0x7f0c0103;

  public static int tab_user_main_view = 0x7f0c0104;

  public static int tab_user_order_time_view = 0x7f0c0105;

  /**
   * This is the last and highest layout ID here, 0x7f0c0107, which is entry 263.
   */
  public static int view_user_order_info_label = 0x7f0c0107;
}
