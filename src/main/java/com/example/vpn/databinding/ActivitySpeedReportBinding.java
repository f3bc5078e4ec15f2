/*
 * Binds the speed report screen's layout. inflate creates the view tree and hands its root to
 * bind. bind looks up each required child by id and builds the binding only when all four are
 * found. Callers keep the binding, reach views through its public fields and use getRoot as the
 * content view.
 */
package com.example.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds direct references to the views of the activity_speed_report layout. All fields are non-null,
 * because bind constructs an instance only after every lookup succeeds.
 */
public final class ActivitySpeedReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsNativeContainer;

  @NonNull
  public final TextView currentSpeed;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ViewGroup listButtons;

  /**
   * Private, so every instance comes from bind, and every field has been checked non-null before
   * construction.
   */
  private ActivitySpeedReportBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adsNativeContainer, @NonNull TextView currentSpeed,
      @NonNull ImageView imageView, @NonNull ViewGroup listButtons) {
    this.rootView = rootView;
    this.adsNativeContainer = adsNativeContainer;
    this.currentSpeed = currentSpeed;
    this.imageView = imageView;
    this.listButtons = listButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for that
    // parent without adding the root yet. The add below happens only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_speed_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break, id still holds the view that was not
    // found. The lookups run in this order, so the first missing one is the one named.
    missingId: {
      id = R.id.ads_native_container;
      FrameLayout adsNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsNativeContainer == null) {
        break missingId;
      }

      id = R.id.currentSpeed;
      TextView currentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (currentSpeed == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.list_buttons;
      ViewGroup listButtons = ViewBindings.findChildViewById(rootView, id);
      if (listButtons == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new ActivitySpeedReportBinding((LinearLayout) rootView, adsNativeContainer,
          currentSpeed, imageView, listButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
