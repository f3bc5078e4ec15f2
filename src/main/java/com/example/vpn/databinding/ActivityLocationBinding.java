/*
 * Binds the activity_location layout to typed fields: a FrameLayout, two ImageViews and two
 * TextViews. The inflate overloads feed bind, which tries five ids in a fixed order and stops at
 * the first missing one.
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
 * Holds direct references to the views of the activity_location layout. All fields are non-null,
 * because bind constructs an instance only after every lookup succeeds.
 */
public final class ActivityLocationBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsNativeContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private ActivityLocationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adsNativeContainer, @NonNull ImageView imageView,
      @NonNull ImageView imageView3, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.adsNativeContainer = adsNativeContainer;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root. With attachToParent true, the
    // root is added to parent by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored just before its lookup, so the error reports the first gap in order: with
    // imageView3 and textView2 both absent, only imageView3 is named.
    missingId: {
      id = R.id.ads_native_container;
      // A view of another class under this id makes the generic lookup's implicit cast throw
      // ClassCastException.
      FrameLayout adsNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsNativeContainer == null) {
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

      // Constructed only after all five views were found.
      return new ActivityLocationBinding((LinearLayout) rootView, adsNativeContainer, imageView,
          imageView3, textView2, textView3);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
