/*
 * Binds the activity_report layout to thirteen typed child views: a FrameLayout, three ImageViews,
 * two LinearLayouts, three Buttons and four TextViews. Both inflate overloads end in bind, which
 * checks the ids one at a time in a fixed order and throws as soon as one is absent, so it never
 * returns a partial binding.
 */
package com.example.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.atn.privacy.proxy.R;

/**
 * Holds direct references to the views of the activity_report layout. All fields are non-null,
 * because bind constructs an instance only after every lookup succeeds.
 */
public final class ActivityReportBinding implements ViewBinding {
  /**
   * The argument to bind, cast to LinearLayout, which getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView iconStatus;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  /**
   * Typed as LinearLayout, and bind's lookup casts to that type, so the layout must hold a
   * LinearLayout under listButton.
   */
  @NonNull
  public final LinearLayout listButton;

  @NonNull
  public final Button reconnect;

  @NonNull
  public final Button server;

  /**
   * server_info must resolve to a LinearLayout in this layout, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout serverInfo;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView time;

  @NonNull
  public final Button videoServer;

  /**
   * Private, so instances come only from bind.
   */
  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ImageView iconStatus, @NonNull ImageView imageView, @NonNull ImageView imageView3,
      @NonNull LinearLayout listButton, @NonNull Button reconnect, @NonNull Button server,
      @NonNull LinearLayout serverInfo, @NonNull TextView textStatus, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView time, @NonNull Button videoServer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.iconStatus = iconStatus;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.listButton = listButton;
    this.reconnect = reconnect;
    this.server = server;
    this.serverInfo = serverInfo;
    this.textStatus = textStatus;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.time = time;
    this.videoServer = videoServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's root, which bind expects. A
    // true attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    // With thirteen lookups in sequence, the message names the earliest missing one: if server and
    // time are both absent, it names server, because time is never tried.
    missingId: {
      id = R.id.adContainer;
      // The generic lookup casts to the declared local type, so an id bound to a view of another
      // class throws ClassCastException here.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iconStatus;
      ImageView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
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

      id = R.id.listButton;
      LinearLayout listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.reconnect;
      Button reconnect = ViewBindings.findChildViewById(rootView, id);
      if (reconnect == null) {
        break missingId;
      }

      id = R.id.server;
      Button server = ViewBindings.findChildViewById(rootView, id);
      if (server == null) {
        break missingId;
      }

      id = R.id.server_info;
      LinearLayout serverInfo = ViewBindings.findChildViewById(rootView, id);
      if (serverInfo == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.videoServer;
      // This is the last lookup, and a null here still reports videoServer.
      Button videoServer = ViewBindings.findChildViewById(rootView, id);
      if (videoServer == null) {
        break missingId;
      }

      // Reached only once all thirteen views are non-null. The argument order must match the
      // constructor's parameter order.
      return new ActivityReportBinding((LinearLayout) rootView, adContainer, iconStatus, imageView,
          imageView3, listButton, reconnect, server, serverInfo, textStatus, textView2, textView3,
          time, videoServer);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
