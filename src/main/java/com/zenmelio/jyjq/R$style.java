/*
 * Maps style and theme names to resource IDs with the 0x7f13 prefix. Code or layouts pass these
 * IDs to apply a theme or a dialog style.
 */
package com.zenmelio.jyjq;

public final class R$style {
  private R$style() {
  }

  public static int AlertDialogStyle = 0x7f130005;

  public static int CustomBottomSheetDialogTheme = 0x7f130134;

  public static int CustomBottomSheetStyle = 0x7f130135;

  public static int CustomCityPickerTheme = 0x7f130136;

  public static int CustomSpinnerStyle = 0x7f130137;

  public static int DefaultCityPickerTheme = 0x7f130138;

  /**
   * The two RatingBar_ styles have adjacent IDs, 0x7f130184 and 0x7f130185, and are selected
   * separately by field.
   */
  public static int RatingBar_CustomDrawable = 0x7f130184;

  public static int RatingBar_evaluate_shop = 0x7f130185;

  public static int Theme_jiayoujiqing = 0x7f1302c8;

  /**
   * The four bnv_ text styles come in normal and selected pairs for the service and user bottom
   * bars, with IDs 0x7f1304bb to 0x7f1304be.
   */
  public static int bnv_service_bottom_normal_text = 0x7f1304bb;

  public static int bnv_service_bottom_selected_text = 0x7f1304bc;

  public static int bnv_user_bottom_normal_text = 0x7f1304bd;

  public static int bnv_user_bottom_selected_text = 0x7f1304be;
}
