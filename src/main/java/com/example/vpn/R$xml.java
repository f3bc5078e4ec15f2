/*
 * Integer ids of XML resources; the files themselves are read at runtime, for example through
 * getXml, and are not stored here.
 */
package com.example.vpn;

public final class R$xml {
  private R$xml() {
  }

  public static final int activity_start_scene = 0x7f130000;

  public static final int backup_rules = 0x7f130002;

  public static final int data_extraction_rules = 0x7f130003;

  public static final int remote_config_defaults = 0x7f130005;

  public static final int test_widget = 0x7f13000b;
}
