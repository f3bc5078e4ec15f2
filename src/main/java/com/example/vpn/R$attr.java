/*
 * Integer ids for six custom view attributes; R$styleable.WaveView lists these same six values, in
 * this order, to read them from XML.
 */
package com.example.vpn;

public final class R$attr {
  private R$attr() {
  }

  public static final int center_color = 0x7f0400a1;

  public static final int center_radius = 0x7f0400a2;

  public static final int max_radius = 0x7f0402f5;

  public static final int wave_duration = 0x7f0404db;

  public static final int wave_interval_time = 0x7f0404dc;

  public static final int wave_width = 0x7f0404dd;
}
