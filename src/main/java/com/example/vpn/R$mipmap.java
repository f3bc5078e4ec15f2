/*
 * Two mipmap ids; the platform resolves them per screen density.
 */
package com.example.vpn;

public final class R$mipmap {
  private R$mipmap() {
  }

  public static final int ic_launcher = 0x7f0d0001;

  public static final int ic_launcher_round = 0x7f0d0002;
}
