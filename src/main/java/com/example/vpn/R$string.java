/*
 * Integer ids of string resources; the text, including the configuration values these names refer
 * to, is not stored in this class and is fetched at runtime through getString. Every value shares
 * the 0x7f10 prefix.
 */
package com.example.vpn;

public final class R$string {
  private R$string() {
  }

  public static final int app_name = 0x7f100040;

  public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f10008d;

  public static final int default_web_client_id = 0x7f1000d0;

  public static final int facebook_app_id = 0x7f100100;

  public static final int facebook_client_token = 0x7f100101;

  public static final int gcm_defaultSenderId = 0x7f10012c;

  public static final int google_api_key = 0x7f100131;

  public static final int google_app_id = 0x7f100132;

  public static final int google_crash_reporting_api_key = 0x7f100133;

  public static final int google_storage_bucket = 0x7f100134;

  public static final int privacy = 0x7f10021e;

  public static final int project_id = 0x7f100223;
}
