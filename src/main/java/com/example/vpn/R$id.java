/*
 * Holds integer ids that tag views in inflated layouts so code can find them with findViewById.
 * Each value only identifies a view: findViewById returns null when no view in the searched tree
 * carries that id, so using the wrong constant fails at runtime, not at compile time. Every value
 * shares the upper bits 0x7f09, the package and type bytes of an Android resource id, and the
 * values rise down the list in the order the names sort as text.
 */
package com.example.vpn;

public final class R$id {
  /**
   * Private and empty, so no instance can be made; the class only holds the static ids below.
   */
  private R$id() {
  }

  /**
   * Because each field is a static final int with a constant initializer, it can be a case label
   * in a switch over a view's getId(), and javac copies the value into callers, which must be
   * recompiled when it changes.
   */
  public static final int adContainer = 0x7f09004a;

  public static final int adflag = 0x7f09004c;

  public static final int ads_native_container = 0x7f09004f;

  public static final int agress = 0x7f090050;

  public static final int animation_view = 0x7f090059;

  public static final int back = 0x7f090065;

  public static final int banner = 0x7f090066;

  public static final int barrier = 0x7f090067;

  public static final int bg = 0x7f09006c;

  public static final int body_text_view = 0x7f09006e;

  public static final int cancel = 0x7f09007d;

  public static final int checkbox = 0x7f090089;

  public static final int close = 0x7f090097;

  public static final int con = 0x7f09009c;

  public static final int confirm = 0x7f09009d;

  public static final int constraintLayout = 0x7f0900a0;

  public static final int container = 0x7f0900a1;

  public static final int container1 = 0x7f0900a2;

  public static final int container2 = 0x7f0900a3;

  public static final int container_layout = 0x7f0900a4;

  public static final int content = 0x7f0900a5;

  public static final int content_text = 0x7f0900a7;

  public static final int continerlayout = 0x7f0900a9;

  public static final int country = 0x7f0900ae;

  public static final int cta_button = 0x7f0900af;

  public static final int currentSpeed = 0x7f0900b0;

  public static final int div = 0x7f0900cb;

  public static final int draw = 0x7f0900d4;

  public static final int dur = 0x7f0900d8;

  public static final int end = 0x7f0900e1;

  public static final int hint = 0x7f090105;

  public static final int history = 0x7f090106;

  public static final int history_root = 0x7f090107;

  /**
   * The ic_ ids share names with R$drawable entries but not values, for example ic_bypass is
   * 0x7f09010c here and 0x7f0800a6 as a drawable; the view id and the image id are separate and
   * not interchangeable.
   */
  public static final int ic_bypass = 0x7f09010c;

  public static final int ic_faster = 0x7f09010d;

  public static final int ic_no_ads = 0x7f09010e;

  public static final int ic_streaming = 0x7f09010f;

  public static final int iconStatus = 0x7f090111;

  public static final int icon_image_view = 0x7f090114;

  public static final int imageView = 0x7f09011a;

  public static final int imageView3 = 0x7f09011b;

  public static final int imageView6 = 0x7f09011c;

  public static final int imageView8 = 0x7f09011d;

  public static final int left_drawer = 0x7f09012e;

  public static final int listButton = 0x7f090134;

  public static final int list_buttons = 0x7f090136;

  public static final int location = 0x7f090140;

  public static final int location_root = 0x7f090141;

  public static final int logo = 0x7f090142;

  public static final int logo_name = 0x7f090143;

  public static final int lottie_close = 0x7f090144;

  public static final int lottie_connect = 0x7f090145;

  public static final int lottie_guide = 0x7f090146;

  public static final int map = 0x7f090149;

  public static final int media_view_container = 0x7f090171;

  public static final int motion_layout = 0x7f09017d;

  public static final int play = 0x7f0901bd;

  public static final int privacy = 0x7f0901c3;

  public static final int privacy_container = 0x7f0901c4;

  public static final int profile_image = 0x7f0901c5;

  public static final int progress = 0x7f0901c6;

  public static final int progress1 = 0x7f0901c7;

  public static final int protect = 0x7f0901cc;

  public static final int rateContainer = 0x7f0901ce;

  public static final int reconnect = 0x7f0901d0;

  public static final int recycleview = 0x7f0901d3;

  public static final int right = 0x7f0901d9;

  public static final int rootContainer = 0x7f0901dd;

  public static final int scrollview = 0x7f0901ec;

  public static final int secure_root = 0x7f0901f7;

  public static final int server = 0x7f0901fd;

  public static final int server_info = 0x7f0901fe;

  public static final int sign = 0x7f090206;

  /**
   * star1 to star5 hold five consecutive values, 0x7f09021e through 0x7f090222, yet each is a
   * separate constant, so a lookup of all five stars names each one.
   */
  public static final int star1 = 0x7f09021e;

  public static final int star2 = 0x7f09021f;

  public static final int star3 = 0x7f090220;

  public static final int star4 = 0x7f090221;

  public static final int star5 = 0x7f090222;

  public static final int start = 0x7f090223;

  public static final int status_connected = 0x7f090229;

  /**
   * The three sub groups each follow one pattern of five ids: a root id plus _back, _hint, _price
   * and _title.
   */
  public static final int sub1 = 0x7f09022c;

  public static final int sub1_back = 0x7f09022d;

  public static final int sub1_hint = 0x7f09022e;

  public static final int sub1_price = 0x7f09022f;

  public static final int sub1_title = 0x7f090230;

  public static final int sub2 = 0x7f090231;

  public static final int sub2_back = 0x7f090232;

  public static final int sub2_hint = 0x7f090233;

  public static final int sub2_price = 0x7f090234;

  public static final int sub2_title = 0x7f090235;

  public static final int sub3 = 0x7f090236;

  public static final int sub3_back = 0x7f090237;

  public static final int sub3_hint = 0x7f090238;

  public static final int sub3_price = 0x7f090239;

  public static final int sub3_title = 0x7f09023a;

  public static final int sure = 0x7f09023e;

  public static final int test_speed = 0x7f090252;

  public static final int test_speed_download = 0x7f090253;

  public static final int test_speed_upload = 0x7f090254;

  public static final int textStatus = 0x7f09025b;

  public static final int textView = 0x7f09025d;

  /**
   * Names sort as text, not as numbers: textView10 (0x7f09025f) comes right after textView1
   * (0x7f09025e) and before textView2 (0x7f090269), so the digit in a name says nothing about
   * where its value falls.
   */
  public static final int textView1 = 0x7f09025e;

  public static final int textView10 = 0x7f09025f;

  public static final int textView11 = 0x7f090260;

  public static final int textView12 = 0x7f090261;

  public static final int textView13 = 0x7f090262;

  public static final int textView14 = 0x7f090263;

  public static final int textView15 = 0x7f090264;

  public static final int textView16 = 0x7f090265;

  public static final int textView17 = 0x7f090266;

  public static final int textView18 = 0x7f090267;

  public static final int textView19 = 0x7f090268;

  public static final int textView2 = 0x7f090269;

  public static final int textView20 = 0x7f09026a;

  public static final int textView3 = 0x7f09026b;

  public static final int textView4 = 0x7f09026c;

  public static final int textView5 = 0x7f09026d;

  public static final int textView6 = 0x7f09026e;

  public static final int textView7 = 0x7f09026f;

  public static final int textView8 = 0x7f090270;

  public static final int textView9 = 0x7f090271;

  /**
   * text_view, textView and textview are three distinct ids with different values; findViewById
   * with the wrong spelling returns null or a different view rather than failing to compile.
   */
  public static final int text_view = 0x7f090276;

  public static final int text_view1 = 0x7f090277;

  public static final int text_view2 = 0x7f090278;

  public static final int textview = 0x7f09027f;

  public static final int time = 0x7f090280;

  public static final int title = 0x7f090281;

  public static final int titleContainer = 0x7f090282;

  public static final int title_text_view = 0x7f090285;

  public static final int tran = 0x7f09028a;

  public static final int tvDelays = 0x7f090293;

  public static final int tvDownload = 0x7f090294;

  public static final int tvUpload = 0x7f090296;

  public static final int videoServer = 0x7f0902a4;

  public static final int video_icon = 0x7f0902a5;

  public static final int video_server_text = 0x7f0902a6;

  public static final int view_center = 0x7f0902a7;

  public static final int vip = 0x7f0902ae;
}
