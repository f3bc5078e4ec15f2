/*
 * Binds the activity_speed layout to an ImageView and three TextViews, tvDelays, tvDownload and
 * tvUpload. Both inflate overloads end in bind, which looks the four children up in order and
 * throws on the first one missing.
 */
package com.example.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.atn.privacy.proxy.R;

/**
 * Holds direct references to the views of the activity_speed layout. All fields are non-null,
 * because bind constructs an instance only after every lookup succeeds.
 */
public final class ActivitySpeedBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, and getRoot returns that view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvDelays;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvUpload;

  private ActivitySpeedBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvDelays, @NonNull TextView tvDownload, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvDelays = tvDelays;
    this.tvDownload = tvDownload;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives this layout's root. Attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it on the missing view: with
    // tvDownload absent, the message names tvDownload and tvUpload is never looked up.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvDelays;
      // A non-TextView under this id makes the generic lookup's cast throw ClassCastException.
      TextView tvDelays = ViewBindings.findChildViewById(rootView, id);
      if (tvDelays == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Only reached with all four views found.
      return new ActivitySpeedBinding((LinearLayout) rootView, imageView, tvDelays, tvDownload,
          tvUpload);
    }
    // getResourceName gives the id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
