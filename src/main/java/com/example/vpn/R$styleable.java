/*
 * Maps WaveView attributes to positions: obtainStyledAttributes(attrs, WaveView) returns values in
 * array order, so index 0, WaveView_center_color, reads R$attr.center_color (0x7f0400a1).
 */
package com.example.vpn;

public final class R$styleable {
  private R$styleable() {
  }

  public static final int[] WaveView = { 0x7f0400a1, 0x7f0400a2, 0x7f0402f5, 0x7f0404db, 0x7f0404dc, 0x7f0404dd };

  public static final int WaveView_center_color = 0;

  public static final int WaveView_center_radius = 1;

  public static final int WaveView_max_radius = 2;

  public static final int WaveView_wave_duration = 3;

  public static final int WaveView_wave_interval_time = 4;

  public static final int WaveView_wave_width = 5;
}
