/*
 * Holds integer ids of drawable resources that code passes to the platform, for example to
 * setImageResource or setBackgroundResource, to get images and shapes. The ints are handles only;
 * the images live in the app's resources and are looked up at runtime. Every value shares the
 * upper bits 0x7f08, the package and type bytes of an Android resource id, and the values rise
 * down the list in the order the names sort as text.
 */
package com.example.vpn;

public final class R$drawable {
  /**
   * Private and empty, so no instance can be made; the class only holds the static ids below.
   */
  private R$drawable() {
  }

  /**
   * Each field is a static final int with a constant initializer, so javac copies its value into
   * every class that reads it; a changed value here reaches those callers only after they are
   * recompiled.
   */
  public static final int bg_adtag = 0x7f08005f;

  public static final int bg_blue_radius = 0x7f080060;

  public static final int bg_home = 0x7f080061;

  public static final int bg_home_item = 0x7f080062;

  public static final int bg_new_home = 0x7f080063;

  public static final int bg_premium = 0x7f080064;

  public static final int bg_progress_game = 0x7f080065;

  public static final int bg_progress_speed = 0x7f080066;

  public static final int bg_server_item = 0x7f080067;

  public static final int bg_white_bottom_radius = 0x7f080068;

  public static final int bg_white_radius = 0x7f080069;

  /**
   * Shares its name with R$id.confirm but not its value (0x7f080087 here, 0x7f09009d there), so
   * the two constants point at different resource types and cannot stand in for each other.
   */
  public static final int confirm = 0x7f080087;

  public static final int ic_back = 0x7f080091;

  public static final int ic_bar_history = 0x7f080092;

  public static final int ic_bar_location = 0x7f080093;

  public static final int ic_bypass = 0x7f0800a6;

  public static final int ic_close = 0x7f0800a8;

  public static final int ic_connect_button = 0x7f0800a9;

  public static final int ic_connect_failed = 0x7f0800aa;

  public static final int ic_connect_success = 0x7f0800ab;

  public static final int ic_connected = 0x7f0800ac;

  public static final int ic_dialog_secure = 0x7f0800ae;

  public static final int ic_faster = 0x7f0800b0;

  public static final int ic_home_histroy = 0x7f0800b1;

  public static final int ic_home_location = 0x7f0800b2;

  public static final int ic_home_secure = 0x7f0800b3;

  public static final int ic_home_test = 0x7f0800b4;

  public static final int ic_launcher_background = 0x7f0800b6;

  public static final int ic_list = 0x7f0800b7;

  public static final int ic_map = 0x7f0800bb;

  public static final int ic_menu = 0x7f0800bc;

  public static final int ic_no_ads = 0x7f0800cf;

  public static final int ic_no_connect = 0x7f0800d0;

  public static final int ic_play = 0x7f0800d1;

  public static final int ic_premium_back = 0x7f0800d2;

  public static final int ic_premium_button = 0x7f0800d3;

  public static final int ic_premium_div = 0x7f0800d4;

  public static final int ic_premium_guide_banner = 0x7f0800d5;

  public static final int ic_premium_guide_cir = 0x7f0800d6;

  public static final int ic_premium_guide_cir2 = 0x7f0800d7;

  public static final int ic_premium_guide_div = 0x7f0800d8;

  public static final int ic_premium_light = 0x7f0800d9;

  public static final int ic_premium_select = 0x7f0800da;

  public static final int ic_premium_success_head = 0x7f0800db;

  public static final int ic_premium_unselect = 0x7f0800dc;

  public static final int ic_protect = 0x7f0800dd;

  public static final int ic_record = 0x7f0800e0;

  public static final int ic_right = 0x7f0800e1;

  public static final int ic_selected = 0x7f0800e3;

  public static final int ic_selected_round = 0x7f0800e4;

  public static final int ic_sign_3 = 0x7f0800e5;

  public static final int ic_star = 0x7f0800e7;

  public static final int ic_star_selected = 0x7f0800e8;

  public static final int ic_star_unselect = 0x7f0800e9;

  public static final int ic_streaming = 0x7f0800ee;

  public static final int ic_test_games = 0x7f0800ef;

  public static final int ic_test_spped = 0x7f0800f0;

  public static final int ic_test_testing = 0x7f0800f1;

  public static final int ic_time = 0x7f0800f2;

  public static final int ic_unselected_round = 0x7f0800f5;

  public static final int ic_update = 0x7f0800f6;

  public static final int ic_vip = 0x7f0800f7;

  public static final int ic_vip_2 = 0x7f0800f8;

  /**
   * Same name as R$id.logo, yet 0x7f0800f9 here differs from 0x7f090142 there; an image call needs
   * this one, and a view lookup needs the other.
   */
  public static final int logo = 0x7f0800f9;

  public static final int logo_tran = 0x7f0800fa;

  public static final int round_15_424f = 0x7f080134;

  public static final int round_40 = 0x7f080135;

  public static final int round_ball = 0x7f080136;

  public static final int selector_star = 0x7f080137;

  public static final int shape_button = 0x7f080138;

  public static final int shape_button_7cff = 0x7f080139;

  public static final int shape_button_ye = 0x7f08013a;

  public static final int shape_privacy_button = 0x7f08013b;

  public static final int shape_privacy_ripple = 0x7f08013c;

  public static final int shape_white = 0x7f08013d;

  public static final int shape_white_15 = 0x7f08013e;

  public static final int slice_about = 0x7f08013f;

  public static final int slice_edit = 0x7f080140;

  public static final int slice_privacy = 0x7f080141;

  public static final int slice_rating = 0x7f080142;

  public static final int slice_share = 0x7f080143;
}
