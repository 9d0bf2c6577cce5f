/*
 * Holds 71 int constants named after styles, themes and widget looks, with values running from
 * 0x7f090000 to 0x7f090046 in declaration order, one step apart and with no gaps. The class has no
 * methods and no state, so callers only ever read these numbers. Each field is static final with a
 * constant initializer, so the Java compiler copies the value into every class that reads it, and
 * a changed number reaches those classes only when they are rebuilt too.
 */
package com.belvebex.zbmy.main;

/**
 * The class is final, so it cannot be subclassed, but it keeps the implicit public constructor; an
 * instance has no instance fields.
 */
public final class StyleIds {
  /**
   * The first three entries sit outside the ordering used below: from ActivityAnimation onward the
   * names sort in plain character order, uppercase names before lowercase ones.
   */
  public static final int AppBaseTheme = 0x7f090000;
  public static final int NotificationText = 0x7f090001;
  public static final int NotificationTitle = 0x7f090002;
  public static final int ActivityAnimation = 0x7f090003;
  public static final int ActivityTheme = 0x7f090004;
  public static final int AnimBottom = 0x7f090005;
  public static final int AppTheme = 0x7f090006;
  public static final int CustomDialog = 0x7f090007;
  public static final int CustomProgressDialog = 0x7f090008;
  public static final int LoadingAnimation = 0x7f090009;
  public static final int MediaController_SeekBar = 0x7f09000a;
  public static final int MediaController_SeekBar_new = 0x7f09000b;
  public static final int MediaController_SeekBar_new2 = 0x7f09000c;
  public static final int MediaController_Text = 0x7f09000d;
  public static final int MyDialog = 0x7f09000e;
  public static final int NoTitle = 0x7f09000f;
  public static final int PopupAnimation = 0x7f090010;
  public static final int add_address_text_style = 0x7f090011;
  public static final int base_small_progressbar_style = 0x7f090012;
  public static final int big_black_textView_style = 0x7f090013;
  public static final int blue_btn = 0x7f090014;
  public static final int btn1_style = 0x7f090015;
  public static final int button_cancle = 0x7f090016;
  public static final int button_ok = 0x7f090017;
  public static final int button_white_ok = 0x7f090018;
  public static final int cat_con_list_item_margin = 0x7f090019;
  public static final int col_search_tab_radiobtn = 0x7f09001a;
  public static final int comment_floor_content_style = 0x7f09001b;
  public static final int comment_floor_date_style = 0x7f09001c;
  public static final int comment_floor_username_style = 0x7f09001d;
  public static final int commodity_button_style = 0x7f09001e;
  public static final int commodity_title_style = 0x7f09001f;
  public static final int dialog_button_style = 0x7f090020;
  public static final int dialog_content_style = 0x7f090021;
  public static final int dialog_title_style = 0x7f090022;
  /**
   * The compiler does not check these values for uniqueness, so two constants given the same
   * number would build without complaint and code comparing ids could not tell them apart.
   */
  public static final int fillh_auto_size = 0x7f090023;
  public static final int fillw_auto_size = 0x7f090024;
  public static final int grzx_extra_ll = 0x7f090025;
  public static final int grzx_extra_ll_img = 0x7f090026;
  public static final int grzx_extra_ll_tv = 0x7f090027;
  public static final int grzx_full_width_line = 0x7f090028;
  public static final int grzx_fun_style = 0x7f090029;
  public static final int grzx_image_style = 0x7f09002a;
  public static final int h_l_tv_style = 0x7f09002b;
  public static final int h_m_tv_style = 0x7f09002c;
  public static final int hor_line = 0x7f09002d;
  public static final int item_textView_content_style = 0x7f09002e;
  public static final int item_textView_title_style = 0x7f09002f;
  public static final int line_style = 0x7f090030;
  public static final int lr_container = 0x7f090031;
  public static final int lr_uc_edit_et = 0x7f090032;
  public static final int lr_uc_name_tv = 0x7f090033;
  public static final int midle_black_textView_style = 0x7f090034;
  public static final int midle_gray_textView_style = 0x7f090035;
  public static final int phb_header_tv_style = 0x7f090036;
  public static final int search_tab_parent = 0x7f090037;
  public static final int search_tab_radiobtn = 0x7f090038;
  public static final int small_black_textView_style = 0x7f090039;
  public static final int small_gray_textView_style = 0x7f09003a;
  public static final int small_gray_textView_style1 = 0x7f09003b;
  public static final int sumbit_button_style = 0x7f09003c;
  public static final int uc_rl = 0x7f09003d;
  public static final int uc_rl_icon = 0x7f09003e;
  public static final int uc_rl_more = 0x7f09003f;
  public static final int uc_rl_name = 0x7f090040;
  public static final int user_center_con = 0x7f090041;
  public static final int user_center_line = 0x7f090042;
  public static final int user_center_ltv = 0x7f090043;
  public static final int user_center_rjt = 0x7f090044;
  public static final int ver_line = 0x7f090045;
  /**
   * The last value, 0x7f090046, is 70 steps above the first, which matches the 71 constants
   * declared.
   */
  public static final int wrapwh_auto_size = 0x7f090046;
}
