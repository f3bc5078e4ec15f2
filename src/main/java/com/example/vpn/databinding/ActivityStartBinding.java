/*
 * Binds the start screen's layout, a FrameLayout root holding a MotionLayout and a privacy
 * container. inflate builds the tree and passes its root to bind, which finds both children by id
 * before constructing the binding. A missing child ends in an exception naming its resource.
 */
package com.example.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.atn.privacy.proxy.R;

/**
 * Holds direct references to the views of the activity_start layout. All fields are non-null,
 * because bind constructs an instance only after every lookup succeeds.
 */
public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final FrameLayout privacyContainer;

  private ActivityStartBinding(@NonNull FrameLayout rootView, @NonNull MotionLayout motionLayout,
      @NonNull FrameLayout privacyContainer) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
    this.privacyContainer = privacyContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is a separate step, so the root is
    // bound the same way whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    // A break skips construction and leaves id naming the lookup that came back null. For example,
    // if only motion_layout exists, the message names privacy_container.
    missingId: {
      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.privacy_container;
      FrameLayout privacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyContainer == null) {
        break missingId;
      }

      return new ActivityStartBinding((FrameLayout) rootView, motionLayout, privacyContainer);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
