/*
 * One dimension resource id; the size itself is read at runtime.
 */
package com.example.vpn;

public final class R$dimen {
  private R$dimen() {
  }

  public static final int button_corner_radius = 0x7f070057;
}
