/*
 * Binds the activity_history layout to typed fields for a FrameLayout, a TextView, an ImageView
 * and a RecyclerView. Both inflate overloads end in bind, which looks the four children up in a
 * fixed order and throws on the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.atn.privacy.proxy.R;

/**
 * Holds direct references to the views of the activity_history layout. All fields are non-null,
 * because bind constructs an instance only after every lookup succeeds.
 */
public final class ActivityHistoryBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, and getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsNativeContainer;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recycleview;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adsNativeContainer, @NonNull TextView contentText,
      @NonNull ImageView imageView, @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.adsNativeContainer = adsNativeContainer;
    this.contentText = contentText;
    this.imageView = imageView;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's root rather than parent. An
    // attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id an error names: if both content_text and recycleview are
    // missing, only content_text is reported, since the block breaks at the first null.
    missingId: {
      id = R.id.ads_native_container;
      // findChildViewById is generic, so a view of another class under this id throws
      // ClassCastException on assignment.
      FrameLayout adsNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsNativeContainer == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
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

      // Reached only when all four lookups returned views.
      return new ActivityHistoryBinding((LinearLayout) rootView, adsNativeContainer, contentText,
          imageView, recycleview);
    }
    // getResourceName turns the saved int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
