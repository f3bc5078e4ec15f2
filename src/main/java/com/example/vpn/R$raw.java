/*
 * One raw resource id, read as a byte stream through openRawResource.
 */
package com.example.vpn;

public final class R$raw {
  private R$raw() {
  }

  public static final int auth = 0x7f0f0000;
}
