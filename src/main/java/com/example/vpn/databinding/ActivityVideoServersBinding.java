/*
 * Binds the video servers screen: an ad container, an image and the server list's RecyclerView
 * under a LinearLayout root. inflate creates the tree, and bind resolves the three children by id
 * in order. The binding is constructed only after every child is found, so its public fields can
 * be used without null checks.
 */
package com.example.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.atn.privacy.proxy.R;

/**
 * Holds direct references to the views of the activity_video_servers layout. All fields are non-null,
 * because bind constructs an instance only after every lookup succeeds.
 */
public final class ActivityVideoServersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsNativeContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recycleview;

  private ActivityVideoServersBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adsNativeContainer, @NonNull ImageView imageView,
      @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.adsNativeContainer = adsNativeContainer;
    this.imageView = imageView;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoServersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root, for
    // example through setContentView with getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoServersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_servers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoServersBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to it. For a layout lacking recycleview,
    // the two earlier lookups succeed and the message names recycleview.
    missingId: {
      id = R.id.ads_native_container;
      FrameLayout adsNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsNativeContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      // The root itself is not looked up: it is the view passed in, cast to the layout's root
      // type.
      return new ActivityVideoServersBinding((LinearLayout) rootView, adsNativeContainer, imageView,
          recycleview);
    }
    // Reached only through a break, so a layout with all three ids never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
