/*
 * One theme style id; the resource name's dot becomes an underscore.
 */
package com.example.vpn;

public final class R$style {
  private R$style() {
  }

  public static final int Theme_Vpn = 0x7f110291;
}
