/*
 * Binds the views of the activity_premium layout to typed fields. The ConstraintLayout root holds
 * a back image, a confirm Button, four icon images, a title, and three parallel groups of
 * container, back image, hint, price and title. inflate builds the layout and hands its root to
 * bind. bind looks up all 22 children in a fixed order and only then calls the private
 * constructor. A missing id stops bind with a NullPointerException naming that id, so a returned
 * binding never has a null field.
 */
package com.example.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.atn.privacy.proxy.R;

/**
 * The sub1, sub2 and sub3 groups expose the same five fields each, so code that treats the three
 * options alike must update all three sets.
 */
public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to ConstraintLayout only when building the
   * binding, so a root of another type throws ClassCastException only after every child has been
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ImageView icBypass;

  @NonNull
  public final ImageView icFaster;

  @NonNull
  public final ImageView icNoAds;

  @NonNull
  public final ImageView icStreaming;

  @NonNull
  public final ConstraintLayout sub1;

  @NonNull
  public final ImageView sub1Back;

  @NonNull
  public final TextView sub1Hint;

  @NonNull
  public final TextView sub1Price;

  @NonNull
  public final TextView sub1Title;

  @NonNull
  public final ConstraintLayout sub2;

  @NonNull
  public final ImageView sub2Back;

  @NonNull
  public final TextView sub2Hint;

  @NonNull
  public final TextView sub2Price;

  @NonNull
  public final TextView sub2Title;

  @NonNull
  public final ConstraintLayout sub3;

  @NonNull
  public final ImageView sub3Back;

  @NonNull
  public final TextView sub3Hint;

  @NonNull
  public final TextView sub3Price;

  @NonNull
  public final TextView sub3Title;

  @NonNull
  public final TextView title;

  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button confirm, @NonNull ImageView icBypass, @NonNull ImageView icFaster,
      @NonNull ImageView icNoAds, @NonNull ImageView icStreaming, @NonNull ConstraintLayout sub1,
      @NonNull ImageView sub1Back, @NonNull TextView sub1Hint, @NonNull TextView sub1Price,
      @NonNull TextView sub1Title, @NonNull ConstraintLayout sub2, @NonNull ImageView sub2Back,
      @NonNull TextView sub2Hint, @NonNull TextView sub2Price, @NonNull TextView sub2Title,
      @NonNull ConstraintLayout sub3, @NonNull ImageView sub3Back, @NonNull TextView sub3Hint,
      @NonNull TextView sub3Price, @NonNull TextView sub3Title, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.confirm = confirm;
    this.icBypass = icBypass;
    this.icFaster = icFaster;
    this.icNoAds = icNoAds;
    this.icStreaming = icStreaming;
    this.sub1 = sub1;
    this.sub1Back = sub1Back;
    this.sub1Hint = sub1Hint;
    this.sub1Price = sub1Price;
    this.sub1Title = sub1Title;
    this.sub2 = sub2;
    this.sub2Back = sub2Back;
    this.sub2Hint = sub2Hint;
    this.sub2Price = sub2Price;
    this.sub2Title = sub2Title;
    this.sub3 = sub3;
    this.sub3Back = sub3Back;
    this.sub3Hint = sub3Hint;
    this.sub3Price = sub3Price;
    this.sub3Title = sub3Title;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied to the root.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root rather than parent. When
    // attaching is requested, addView does it next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    // The block is left either by the return at its end or by the first break. Lookups run from
    // back to title, so with both confirm and title missing, the message names confirm.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.ic_bypass;
      ImageView icBypass = ViewBindings.findChildViewById(rootView, id);
      if (icBypass == null) {
        break missingId;
      }

      id = R.id.ic_faster;
      ImageView icFaster = ViewBindings.findChildViewById(rootView, id);
      if (icFaster == null) {
        break missingId;
      }

      id = R.id.ic_no_ads;
      ImageView icNoAds = ViewBindings.findChildViewById(rootView, id);
      if (icNoAds == null) {
        break missingId;
      }

      id = R.id.ic_streaming;
      ImageView icStreaming = ViewBindings.findChildViewById(rootView, id);
      if (icStreaming == null) {
        break missingId;
      }

      id = R.id.sub1;
      ConstraintLayout sub1 = ViewBindings.findChildViewById(rootView, id);
      if (sub1 == null) {
        break missingId;
      }

      id = R.id.sub1_back;
      ImageView sub1Back = ViewBindings.findChildViewById(rootView, id);
      if (sub1Back == null) {
        break missingId;
      }

      id = R.id.sub1_hint;
      TextView sub1Hint = ViewBindings.findChildViewById(rootView, id);
      if (sub1Hint == null) {
        break missingId;
      }

      id = R.id.sub1_price;
      TextView sub1Price = ViewBindings.findChildViewById(rootView, id);
      if (sub1Price == null) {
        break missingId;
      }

      id = R.id.sub1_title;
      TextView sub1Title = ViewBindings.findChildViewById(rootView, id);
      if (sub1Title == null) {
        break missingId;
      }

      id = R.id.sub2;
      ConstraintLayout sub2 = ViewBindings.findChildViewById(rootView, id);
      if (sub2 == null) {
        break missingId;
      }

      id = R.id.sub2_back;
      ImageView sub2Back = ViewBindings.findChildViewById(rootView, id);
      if (sub2Back == null) {
        break missingId;
      }

      id = R.id.sub2_hint;
      TextView sub2Hint = ViewBindings.findChildViewById(rootView, id);
      if (sub2Hint == null) {
        break missingId;
      }

      id = R.id.sub2_price;
      TextView sub2Price = ViewBindings.findChildViewById(rootView, id);
      if (sub2Price == null) {
        break missingId;
      }

      id = R.id.sub2_title;
      TextView sub2Title = ViewBindings.findChildViewById(rootView, id);
      if (sub2Title == null) {
        break missingId;
      }

      id = R.id.sub3;
      ConstraintLayout sub3 = ViewBindings.findChildViewById(rootView, id);
      if (sub3 == null) {
        break missingId;
      }

      id = R.id.sub3_back;
      ImageView sub3Back = ViewBindings.findChildViewById(rootView, id);
      if (sub3Back == null) {
        break missingId;
      }

      id = R.id.sub3_hint;
      TextView sub3Hint = ViewBindings.findChildViewById(rootView, id);
      if (sub3Hint == null) {
        break missingId;
      }

      id = R.id.sub3_price;
      TextView sub3Price = ViewBindings.findChildViewById(rootView, id);
      if (sub3Price == null) {
        break missingId;
      }

      id = R.id.sub3_title;
      TextView sub3Title = ViewBindings.findChildViewById(rootView, id);
      if (sub3Title == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityPremiumBinding((ConstraintLayout) rootView, back, confirm, icBypass,
          icFaster, icNoAds, icStreaming, sub1, sub1Back, sub1Hint, sub1Price, sub1Title, sub2,
          sub2Back, sub2Hint, sub2Price, sub2Title, sub3, sub3Back, sub3Hint, sub3Price, sub3Title,
          title);
    }
    // getResourceName maps the int id to its package:type/name string, so a missing sub2_price
    // gives a name ending in id/sub2_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no partly bound object reaches callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
