/*
 * Binds the activity_server layout to typed fields: a FrameLayout, three ImageViews, a
 * RecyclerView, a ConstraintLayout and a TextView. The inflate overloads hand the inflated root to
 * bind, which looks the seven children up in a fixed order and throws on the first one missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.atn.privacy.proxy.R;

/**
 * Holds direct references to the views of the activity_server layout. All fields are non-null,
 * because bind constructs an instance only after every lookup succeeds.
 */
public final class ActivityServerBinding implements ViewBinding {
  /**
   * bind's argument, cast to LinearLayout and returned unchanged by getRoot.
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
  public final RecyclerView recycleview;

  @NonNull
  public final ImageView right;

  /**
   * Typed as ConstraintLayout, so server_info in this layout must be one, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout serverInfo;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private ActivityServerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adsNativeContainer, @NonNull ImageView imageView,
      @NonNull ImageView imageView3, @NonNull RecyclerView recycleview, @NonNull ImageView right,
      @NonNull ConstraintLayout serverInfo, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.adsNativeContainer = adsNativeContainer;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.recycleview = recycleview;
    this.right = right;
    this.serverInfo = serverInfo;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the result is the layout root rather than parent. A true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerBinding bind(@NonNull View rootView) {
    int id;
    // The order here sets which id a failure names: with recycleview and right both missing, the
    // message names recycleview.
    missingId: {
      id = R.id.ads_native_container;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // throws.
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

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.server_info;
      ConstraintLayout serverInfo = ViewBindings.findChildViewById(rootView, id);
      if (serverInfo == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only once all seven lookups returned views.
      return new ActivityServerBinding((LinearLayout) rootView, adsNativeContainer, imageView,
          imageView3, recycleview, right, serverInfo, textView2);
    }
    // Uses the id left from the failed lookup to name it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
