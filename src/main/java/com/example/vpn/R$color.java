/*
 * Integer ids of color resources; callers pass them to the platform to get the actual color, which
 * is not stored here, and every value shares the 0x7f06 prefix.
 */
package com.example.vpn;

public final class R$color {
  private R$color() {
  }

  public static final int black = 0x7f060023;

  public static final int color_897EFF = 0x7f060035;

  public static final int purple_200 = 0x7f060261;

  public static final int purple_500 = 0x7f060262;

  public static final int purple_700 = 0x7f060263;

  public static final int teal_200 = 0x7f060274;

  public static final int teal_700 = 0x7f060275;

  public static final int white = 0x7f06027b;
}
