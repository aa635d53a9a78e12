/*
 * Maps each mipmap image name to the integer ID used to load it, for example through
 * setImageResource or setBackgroundResource. Every value carries the 0x7f0f prefix: package byte
 * 0x7f and type byte 0x0f, with the entry index in the low 16 bits. The fields are listed in
 * ascending ID order, which matches the alphabetical order of the names. The class keeps no state
 * beyond these static fields and has no methods.
 */
package com.zenmelio.jyjq;

public final class R$mipmap {
  /**
   * The private constructor means the class cannot be instantiated; callers only read its static
   * fields.
   */
  private R$mipmap() {
  }

  /**
   * This is the first entry: 0x7f0f0000 has package 0x7f, type 0x0f and entry index 0.
   */
  public static int arrow_down_black = 0x7f0f0000;

  public static int arrow_right_white = 0x7f0f0001;

  public static int bg_new_people_ticket = 0x7f0f0002;

  public static int bg_new_people_top = 0x7f0f0003;

  public static int bg_new_people_top_bar = 0x7f0f0004;

  public static int bg_new_people_welfare1 = 0x7f0f0005;

  public static int bg_new_people_welfare2 = 0x7f0f0006;

  /**
   * RoleSelectActivity passes R.mipmap.bg_top_theme to setBackgroundResource in initData, so the
   * image fills the background of the whole root view. This field's ID is 0x7f0f0007, which is
   * entry 7.
   */
  public static int bg_top_theme = 0x7f0f0007;

  public static int bg_user_aunt_list_top = 0x7f0f0008;

  public static int bg_user_main_top = 0x7f0f0009;

  public static int bg_user_steward_yqzs = 0x7f0f000a;

  public static int ic_arrow_right_theme = 0x7f0f000d;

  /**
   * ic_launcher and ic_launcher_round hold adjacent IDs, 0x7f0f000e and 0x7f0f000f. They are
   * separate resources, and each must be used through its own field.
   */
  public static int ic_launcher = 0x7f0f000e;

  public static int ic_launcher_round = 0x7f0f000f;

  public static int ic_mine_cjwt = 0x7f0f0010;

  public static int ic_mine_fwtc = 0x7f0f0011;

  public static int ic_mine_head = 0x7f0f0012;

  public static int ic_mine_kfzx = 0x7f0f0013;

  public static int ic_mine_list_item = 0x7f0f0014;

  public static int ic_mine_order_all = 0x7f0f0015;

  public static int ic_mine_order_dfk = 0x7f0f0016;

  public static int ic_mine_order_dsm = 0x7f0f0017;

  public static int ic_mine_order_dyy = 0x7f0f0018;

  public static int ic_mine_sales_service = 0x7f0f0019;

  public static int ic_mine_setting = 0x7f0f001a;

  public static int ic_mine_tjdz = 0x7f0f001b;

  public static int ic_mine_wdpj = 0x7f0f001c;

  public static int ic_mine_wdsc = 0x7f0f001d;

  public static int ic_mine_yjfk = 0x7f0f001e;

  public static int ic_mine_yqyl = 0x7f0f001f;

  public static int ic_service_cancle = 0x7f0f0020;

  public static int ic_service_home_top = 0x7f0f0021;

  public static int ic_service_home_top_bac = 0x7f0f0022;

  public static int ic_service_indent_adder = 0x7f0f0023;

  public static int ic_service_indent_jjsq = 0x7f0f0024;

  public static int ic_service_indent_lxpt = 0x7f0f0025;

  public static int ic_service_indent_more = 0x7f0f0026;

  public static int ic_service_indent_qbdd = 0x7f0f0027;

  public static int ic_service_indent_sbyc = 0x7f0f0028;

  public static int ic_service_indent_smpq = 0x7f0f0029;

  public static int ic_service_indent_tksh = 0x7f0f002a;

  public static int ic_service_indent_ycjl = 0x7f0f002b;

  public static int ic_service_indent_zpdd = 0x7f0f002c;

  public static int ic_service_main_gqpx = 0x7f0f002d;

  public static int ic_service_main_pzzb = 0x7f0f002e;

  public static int ic_service_main_smrz = 0x7f0f002f;

  /**
   * The _normal and _selected images come in pairs with adjacent IDs, for example 0x7f0f0030 and
   * 0x7f0f0031. Code must pick each one by its own field rather than by adding one to the other,
   * because IDs are reassigned when resources change.
   */
  public static int ic_service_manage_normal = 0x7f0f0030;

  public static int ic_service_manage_selected = 0x7f0f0031;

  public static int ic_service_mine_normal = 0x7f0f0032;

  public static int ic_service_mine_selected = 0x7f0f0033;

  public static int ic_service_order_normal = 0x7f0f0034;

  public static int ic_service_order_selected = 0x7f0f0035;

  public static int ic_service_rec_down = 0x7f0f0036;

  public static int ic_service_study_normal = 0x7f0f0037;

  public static int ic_service_study_selected = 0x7f0f0038;

  public static int ic_user_group_normal = 0x7f0f0039;

  public static int ic_user_group_selected = 0x7f0f003a;

  public static int ic_user_main_normal = 0x7f0f003b;

  public static int ic_user_main_selected = 0x7f0f003c;

  public static int ic_user_mine_normal = 0x7f0f003d;

  public static int ic_user_mine_selected = 0x7f0f003e;

  public static int ic_user_order_normal = 0x7f0f003f;

  public static int ic_user_order_selected = 0x7f0f0040;

  public static int ic_user_steward_normal = 0x7f0f0041;

  public static int ic_user_steward_selected = 0x7f0f0042;

  public static int icon_arrow_down_grey = 0x7f0f0043;

  public static int icon_arrow_down_theme = 0x7f0f0044;

  public static int icon_arrow_right_little = 0x7f0f0045;

  public static int icon_evaluate_logo = 0x7f0f0047;

  public static int icon_evaluate_photo = 0x7f0f0048;

  public static int icon_evaluate_star = 0x7f0f0049;

  /**
   * The three evaluate star images sit at 0x7f0f0049, 0x7f0f004a and 0x7f0f004b. Use the names as
   * they are spelled here; a corrected spelling would not compile against this class.
   */
  public static int icon_evaluate_star_defult = 0x7f0f004a;

  public static int icon_evaluate_star_half = 0x7f0f004b;

  public static int icon_evaluate_video = 0x7f0f004c;

  public static int icon_location_white = 0x7f0f004d;

  public static int icon_login_id = 0x7f0f004e;

  public static int icon_login_password = 0x7f0f004f;

  public static int icon_order_map_location = 0x7f0f0050;

  public static int icon_order_map_marker = 0x7f0f0051;

  public static int icon_service_list_jqzx = 0x7f0f0052;

  public static int icon_steward_chart_change = 0x7f0f0053;

  public static int icon_steward_chart_menu = 0x7f0f0054;

  public static int icon_steward_chart_more = 0x7f0f0055;

  public static int icon_steward_chart_voice = 0x7f0f0056;

  public static int icon_steward_dialog_bad_normal = 0x7f0f0057;

  public static int icon_steward_dialog_bad_selected = 0x7f0f0058;

  public static int icon_steward_dialog_good_normal = 0x7f0f0059;

  public static int icon_steward_dialog_good_selected = 0x7f0f005a;

  public static int icon_steward_dialog_logo = 0x7f0f005b;

  public static int icon_steward_dialog_more = 0x7f0f005c;

  public static int icon_steward_dialog_stop = 0x7f0f005d;

  public static int icon_steward_dialog_talk = 0x7f0f005e;

  public static int icon_steward_dialog_voice = 0x7f0f005f;

  public static int icon_user_aunt_list_demand_location = 0x7f0f0060;

  public static int icon_user_main_bjfw = 0x7f0f0061;

  public static int icon_user_main_bmys = 0x7f0f0062;

  public static int icon_user_main_buy = 0x7f0f0063;

  public static int icon_user_main_cwtg = 0x7f0f0064;

  public static int icon_user_main_gdfw = 0x7f0f0065;

  public static int icon_user_main_jyfd = 0x7f0f0066;

  public static int icon_user_main_lrhl = 0x7f0f0067;

  public static int icon_user_main_market = 0x7f0f0068;

  public static int icon_user_main_position = 0x7f0f0069;

  public static int icon_user_main_search = 0x7f0f006a;

  public static int icon_user_main_wxfw = 0x7f0f006b;

  public static int icon_user_main_zdg = 0x7f0f006c;

  public static int icon_user_order_dialog_close = 0x7f0f006d;

  public static int icon_user_steward_aigj = 0x7f0f006e;

  public static int icon_user_steward_change = 0x7f0f006f;

  public static int icon_user_steward_chart_head = 0x7f0f0070;

  public static int icon_user_steward_create = 0x7f0f0071;

  public static int icon_user_steward_edit = 0x7f0f0072;

  public static int icon_user_steward_jkgl = 0x7f0f0073;

  public static int icon_user_steward_photo = 0x7f0f0074;

  public static int icon_user_steward_picture = 0x7f0f0075;

  public static int icon_user_steward_qbgn = 0x7f0f0076;

  public static int icon_user_steward_qgjl = 0x7f0f0077;

  public static int icon_user_steward_xljk = 0x7f0f0078;

  public static int icon_user_steward_xswz = 0x7f0f0079;

  public static int icon_user_steward_yqzs = 0x7f0f007a;

  public static int icon_user_steward_yzfw = 0x7f0f007b;

  public static int iv_user_main_explore = 0x7f0f007c;

  public static int iv_user_main_sales_head = 0x7f0f007d;

  public static int login_qq = 0x7f0f0080;

  public static int login_wb = 0x7f0f0081;

  public static int login_wx = 0x7f0f0082;

  /**
   * map_change and map_change_white are separate resources with IDs 0x7f0f0083 and 0x7f0f0084; the
   * longer name sorts after its prefix.
   */
  public static int map_change = 0x7f0f0083;

  public static int map_change_white = 0x7f0f0084;

  public static int new_people_list = 0x7f0f0085;

  public static int rec_left = 0x7f0f0086;

  public static int rec_right = 0x7f0f0087;

  public static int service_detail_collect_checked = 0x7f0f0088;

  public static int service_evaluate_take_photo = 0x7f0f0089;

  public static int service_indent_evaluate_defult = 0x7f0f008a;

  public static int service_indent_evaluate_ing = 0x7f0f008b;

  public static int service_indent_evaluate_star = 0x7f0f008c;

  public static int service_indent_evaluate_star_unselect = 0x7f0f008d;

  public static int service_login_check = 0x7f0f008e;

  public static int service_login_checked = 0x7f0f008f;

  public static int service_user_head_man = 0x7f0f0090;

  public static int user_aunt_detail_smrz = 0x7f0f0091;

  public static int user_aunt_detail_top = 0x7f0f0092;

  public static int user_aunt_detail_txyz = 0x7f0f0093;

  public static int user_aunt_detail_yyzz = 0x7f0f0094;

  /**
   * user_aunt_list_head1 to user_aunt_list_head3 take 0x7f0f0095 through 0x7f0f0097. To choose one
   * by number, index an array of the three fields.
   */
  public static int user_aunt_list_head1 = 0x7f0f0095;

  public static int user_aunt_list_head2 = 0x7f0f0096;

  public static int user_aunt_list_head3 = 0x7f0f0097;

  public static int user_aunt_list_medal = 0x7f0f0098;

  public static int user_login_check = 0x7f0f0099;

  public static int user_login_checked = 0x7f0f009a;

  public static int user_login_qq = 0x7f0f009b;

  public static int user_login_sina = 0x7f0f009c;

  public static int user_login_wechat = 0x7f0f009d;

  public static int user_logo = 0x7f0f009e;

  public static int user_main_avtivity = 0x7f0f009f;

  public static int user_main_banner = 0x7f0f00a0;

  /**
   * user_main_more_service1 to user_main_more_service5 run from 0x7f0f00a1 to 0x7f0f00a5, and
   * user_main_more_service_top follows at 0x7f0f00a6, because '_' sorts after the digits.
   */
  public static int user_main_more_service1 = 0x7f0f00a1;

  public static int user_main_more_service2 = 0x7f0f00a2;

  public static int user_main_more_service3 = 0x7f0f00a3;

  public static int user_main_more_service4 = 0x7f0f00a4;

  public static int user_main_more_service5 = 0x7f0f00a5;

  public static int user_main_more_service_top = 0x7f0f00a6;

  public static int user_map_marker_dialog_close = 0x7f0f00a7;

  public static int user_map_marker_dialog_location = 0x7f0f00a8;

  public static int user_map_marker_dialog_msg = 0x7f0f00a9;

  public static int user_map_marker_dialog_smrz = 0x7f0f00aa;

  public static int user_map_marker_dialog_top = 0x7f0f00ab;

  public static int user_map_marker_dialog_txyz = 0x7f0f00ac;

  public static int user_map_marker_dialog_yyzz = 0x7f0f00ad;

  public static int user_more_service_new_bg = 0x7f0f00ae;

  public static int user_service_detail_ad = 0x7f0f00af;

  /**
   * after1 to after4 occupy 0x7f0f00b0 through 0x7f0f00b3. before1 to before4 start only at
   * 0x7f0f00b6, with answer and back between them by ID, so the two series cannot be paired by a
   * fixed offset that code relies on.
   */
  public static int user_service_detail_after1 = 0x7f0f00b0;

  public static int user_service_detail_after2 = 0x7f0f00b1;

  public static int user_service_detail_after3 = 0x7f0f00b2;

  public static int user_service_detail_after4 = 0x7f0f00b3;

  public static int user_service_detail_answer = 0x7f0f00b4;

  public static int user_service_detail_back = 0x7f0f00b5;

  public static int user_service_detail_before1 = 0x7f0f00b6;

  public static int user_service_detail_before2 = 0x7f0f00b7;

  public static int user_service_detail_before3 = 0x7f0f00b8;

  public static int user_service_detail_before4 = 0x7f0f00b9;

  public static int user_service_detail_collect = 0x7f0f00ba;

  public static int user_service_detail_comment = 0x7f0f00bb;

  public static int user_service_detail_comment_defult = 0x7f0f00bc;

  public static int user_service_detail_comment_half = 0x7f0f00bd;

  public static int user_service_detail_customer = 0x7f0f00be;

  public static int user_service_detail_forward = 0x7f0f00bf;

  public static int user_service_detail_fwnr1 = 0x7f0f00c0;

  public static int user_service_detail_fwnr2 = 0x7f0f00c1;

  public static int user_service_detail_head1 = 0x7f0f00c2;

  public static int user_service_detail_head2 = 0x7f0f00c3;

  public static int user_service_detail_label = 0x7f0f00c4;

  public static int user_service_detail_question = 0x7f0f00c5;

  public static int user_service_detail_top = 0x7f0f00c6;

  public static int user_steward_bg_people = 0x7f0f00c7;

  public static int user_steward_create = 0x7f0f00c8;

  public static int user_steward_edit_people1 = 0x7f0f00c9;

  public static int user_steward_edit_people2 = 0x7f0f00ca;

  public static int user_steward_edit_people3 = 0x7f0f00cb;

  /**
   * user_steward_head1 to user_steward_head9 hold consecutive IDs 0x7f0f00cc through 0x7f0f00d4.
   * Nothing in the code guarantees they stay consecutive, so select them through the fields, not
   * by ID arithmetic.
   */
  public static int user_steward_head1 = 0x7f0f00cc;

  public static int user_steward_head2 = 0x7f0f00cd;

  public static int user_steward_head3 = 0x7f0f00ce;

  public static int user_steward_head4 = 0x7f0f00cf;

  public static int user_steward_head5 = 0x7f0f00d0;

  public static int user_steward_head6 = 0x7f0f00d1;

  public static int user_steward_head7 = 0x7f0f00d2;

  public static int user_steward_head8 = 0x7f0f00d3;

  public static int user_steward_head9 = 0x7f0f00d4;

  public static int user_steward_man1 = 0x7f0f00d5;

  public static int user_steward_man2 = 0x7f0f00d6;

  public static int user_steward_people = 0x7f0f00d7;

  public static int user_steward_people2 = 0x7f0f00d8;

  public static int user_steward_woman1 = 0x7f0f00d9;

  /**
   * This is the highest mipmap ID here, 0x7f0f00da, which is entry 218. Every entry index in this
   * class fits within the low byte of the 16-bit entry field.
   */
  public static int video_aplay = 0x7f0f00da;
}
