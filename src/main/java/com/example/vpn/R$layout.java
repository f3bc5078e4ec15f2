/*
 * Integer ids of layout resources, each passed to setContentView or LayoutInflater.inflate to
 * build a view tree; the layout XML itself is not stored here. Every value shares the 0x7f0c
 * prefix and the values rise in the order the names sort.
 */
package com.example.vpn;

public final class R$layout {
  private R$layout() {
  }

  /**
   * Each inflation builds a new tree from the layout, and the R$id constants are then looked up
   * inside that tree, so an id only resolves when the inflated layout contains it.
   */
  public static final int activity_about = 0x7f0c001c;

  public static final int activity_history = 0x7f0c001d;

  public static final int activity_loading = 0x7f0c001e;

  public static final int activity_location = 0x7f0c001f;

  public static final int activity_main = 0x7f0c0020;

  public static final int activity_premium = 0x7f0c0021;

  public static final int activity_report = 0x7f0c0022;

  public static final int activity_server = 0x7f0c0023;

  public static final int activity_speed = 0x7f0c0024;

  public static final int activity_speed_report = 0x7f0c0025;

  public static final int activity_start = 0x7f0c0026;

  public static final int activity_video_servers = 0x7f0c0027;

  public static final int activity_web = 0x7f0c0028;

  public static final int admob_native = 0x7f0c002a;

  public static final int admob_native_small = 0x7f0c002b;

  public static final int dialog_auto_connecting = 0x7f0c0041;

  public static final int dialog_country = 0x7f0c0042;

  public static final int dialog_premium_guide = 0x7f0c0043;

  public static final int dialog_premium_success = 0x7f0c0044;

  public static final int dialog_rate = 0x7f0c0045;

  public static final int dialog_update = 0x7f0c0046;

  public static final int dialog_vidoe_servers = 0x7f0c0047;

  public static final int item_draw = 0x7f0c004b;

  public static final int item_history = 0x7f0c004c;

  public static final int item_server = 0x7f0c004d;

  public static final int item_title = 0x7f0c004e;

  public static final int item_video_servers = 0x7f0c004f;

  public static final int layout_draw = 0x7f0c0051;

  public static final int layout_test_widget = 0x7f0c0052;

  public static final int layout_widgets = 0x7f0c0053;

  public static final int overlay_view = 0x7f0c0094;

  public static final int view_privacy = 0x7f0c00bb;
}
