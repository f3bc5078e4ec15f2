/*
 * Binds the views of the activity_main layout to typed final fields, so callers reach each child
 * without repeated lookups. Both inflate methods inflate the layout and pass its root to bind.
 * bind looks up each required child by id in a fixed order, casts the root to DrawerLayout and
 * wraps the left drawer's view in a LayoutDrawBinding. Only after all of that does it call the
 * private constructor. The first missing id stops bind with a NullPointerException naming that id,
 * so a returned binding never has a null field.
 */
package com.example.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.atn.privacy.proxy.R;
import com.example.ui.InterceptScrollView;

/**
 * Instances come only from bind, because the constructor is private. The object getRoot returns is
 * the same one held in draw.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the passed root to DrawerLayout, so a root of
   * any other type throws ClassCastException instead of producing a binding.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout adsNativeContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Holds the same object as rootView. bind takes it from the root cast rather than from a child
   * lookup by id.
   */
  @NonNull
  public final DrawerLayout draw;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ConstraintLayout historyRoot;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  /**
   * A nested binding rather than a raw view. bind finds the view with id left_drawer and passes it
   * to LayoutDrawBinding.bind, so that layout's children are reached through this field.
   */
  @NonNull
  public final LayoutDrawBinding leftDrawer;

  @NonNull
  public final ImageView location;

  @NonNull
  public final ConstraintLayout locationRoot;

  @NonNull
  public final ImageView lottieClose;

  @NonNull
  public final LottieAnimationView lottieConnect;

  @NonNull
  public final LottieAnimationView lottieGuide;

  @NonNull
  public final ImageView right;

  @NonNull
  public final InterceptScrollView scrollview;

  @NonNull
  public final ConstraintLayout secureRoot;

  @NonNull
  public final ConstraintLayout serverInfo;

  @NonNull
  public final ImageView sign;

  @NonNull
  public final TextView statusConnected;

  @NonNull
  public final ConstraintLayout testSpeed;

  @NonNull
  public final TextView testSpeedDownload;

  @NonNull
  public final TextView testSpeedUpload;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Backed by the id text_view2, while textView2 is backed by the separate id textView2. The two
   * ids differ only in naming style, so a layout edit must keep them apart.
   */
  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final TextView videoServerText;

  /**
   * Typed as plain View, so bind accepts any view class under the id view_center.
   */
  @NonNull
  public final View viewCenter;

  @NonNull
  public final ImageView vip;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout adsNativeContainer, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull DrawerLayout draw,
      @NonNull ImageView history, @NonNull ConstraintLayout historyRoot,
      @NonNull ImageView imageView, @NonNull ImageView imageView3,
      @NonNull LayoutDrawBinding leftDrawer, @NonNull ImageView location,
      @NonNull ConstraintLayout locationRoot, @NonNull ImageView lottieClose,
      @NonNull LottieAnimationView lottieConnect, @NonNull LottieAnimationView lottieGuide,
      @NonNull ImageView right, @NonNull InterceptScrollView scrollview,
      @NonNull ConstraintLayout secureRoot, @NonNull ConstraintLayout serverInfo,
      @NonNull ImageView sign, @NonNull TextView statusConnected,
      @NonNull ConstraintLayout testSpeed, @NonNull TextView testSpeedDownload,
      @NonNull TextView testSpeedUpload, @NonNull TextView textView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView21, @NonNull TextView textView3,
      @NonNull ImageView videoIcon, @NonNull TextView videoServerText, @NonNull View viewCenter,
      @NonNull ImageView vip) {
    this.rootView = rootView;
    this.adsNativeContainer = adsNativeContainer;
    this.constraintLayout = constraintLayout;
    this.containerLayout = containerLayout;
    this.draw = draw;
    this.history = history;
    this.historyRoot = historyRoot;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.leftDrawer = leftDrawer;
    this.location = location;
    this.locationRoot = locationRoot;
    this.lottieClose = lottieClose;
    this.lottieConnect = lottieConnect;
    this.lottieGuide = lottieGuide;
    this.right = right;
    this.scrollview = scrollview;
    this.secureRoot = secureRoot;
    this.serverInfo = serverInfo;
    this.sign = sign;
    this.statusConnected = statusConnected;
    this.testSpeed = testSpeed;
    this.testSpeedDownload = testSpeedDownload;
    this.testSpeedUpload = testSpeedUpload;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView21 = textView21;
    this.textView3 = textView3;
    this.videoIcon = videoIcon;
    this.videoServerText = videoServerText;
    this.viewCenter = viewCenter;
    this.vip = vip;
  }

  /**
   * Returns the root stored by the constructor, the same object as draw.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent. Attaching is then done by hand, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null. The code after the block uses it to build the message.
    int id;
    // Each step stores its id first and breaks out on null, so the first missing view in this
    // order ends the search. For example, with both container_layout and vip missing, the message
    // names container_layout. Only a full pass reaches the return at the end of the block.
    missingId: {
      id = R.id.ads_native_container;
      FrameLayout adsNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsNativeContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.container_layout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // A root that is not a DrawerLayout throws ClassCastException here. That happens only if the
      // three lookups above succeeded, since a missing one breaks out first.
      DrawerLayout draw = (DrawerLayout) rootView;

      id = R.id.history;
      ImageView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.history_root;
      ConstraintLayout historyRoot = ViewBindings.findChildViewById(rootView, id);
      if (historyRoot == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // This raw view is kept only long enough to hand it to LayoutDrawBinding.bind just below.
      id = R.id.left_drawer;
      View leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }
      LayoutDrawBinding binding_leftDrawer = LayoutDrawBinding.bind(leftDrawer);

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_root;
      ConstraintLayout locationRoot = ViewBindings.findChildViewById(rootView, id);
      if (locationRoot == null) {
        break missingId;
      }

      id = R.id.lottie_close;
      ImageView lottieClose = ViewBindings.findChildViewById(rootView, id);
      if (lottieClose == null) {
        break missingId;
      }

      id = R.id.lottie_connect;
      LottieAnimationView lottieConnect = ViewBindings.findChildViewById(rootView, id);
      if (lottieConnect == null) {
        break missingId;
      }

      id = R.id.lottie_guide;
      LottieAnimationView lottieGuide = ViewBindings.findChildViewById(rootView, id);
      if (lottieGuide == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.scrollview;
      InterceptScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.secure_root;
      ConstraintLayout secureRoot = ViewBindings.findChildViewById(rootView, id);
      if (secureRoot == null) {
        break missingId;
      }

      id = R.id.server_info;
      ConstraintLayout serverInfo = ViewBindings.findChildViewById(rootView, id);
      if (serverInfo == null) {
        break missingId;
      }

      id = R.id.sign;
      ImageView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.status_connected;
      TextView statusConnected = ViewBindings.findChildViewById(rootView, id);
      if (statusConnected == null) {
        break missingId;
      }

      id = R.id.test_speed;
      ConstraintLayout testSpeed = ViewBindings.findChildViewById(rootView, id);
      if (testSpeed == null) {
        break missingId;
      }

      id = R.id.test_speed_download;
      TextView testSpeedDownload = ViewBindings.findChildViewById(rootView, id);
      if (testSpeedDownload == null) {
        break missingId;
      }

      id = R.id.test_speed_upload;
      TextView testSpeedUpload = ViewBindings.findChildViewById(rootView, id);
      if (testSpeedUpload == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.video_server_text;
      TextView videoServerText = ViewBindings.findChildViewById(rootView, id);
      if (videoServerText == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // Casts rootView again instead of reusing draw. Both casts yield the same object, so the
      // rootView and draw fields end up equal.
      return new ActivityMainBinding((DrawerLayout) rootView, adsNativeContainer, constraintLayout,
          containerLayout, draw, history, historyRoot, imageView, imageView3, binding_leftDrawer,
          location, locationRoot, lottieClose, lottieConnect, lottieGuide, right, scrollview,
          secureRoot, serverInfo, sign, statusConnected, testSpeed, testSpeedDownload,
          testSpeedUpload, textView, textView1, textView2, textView21, textView3, videoIcon,
          videoServerText, viewCenter, vip);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name string, so a missing vip gives a name ending in id/vip.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
