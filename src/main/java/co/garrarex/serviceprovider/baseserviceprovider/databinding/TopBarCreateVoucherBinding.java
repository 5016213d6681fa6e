/*
 * Builds a binding for the top_bar_create_voucher layout, either by inflating it or by binding a
 * view already inflated from it, and exposes the close icon, title and toolbar root. Each inflate
 * call ends in bind, which checks every required child by id and throws with the first missing
 * id's resource name. The instance is immutable, so callers read its final fields directly.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class TopBarCreateVoucherBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final TextView titleTextView;

  /**
   * This refers to the same view as rootView; bind uses a single cast of the root for both.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private TopBarCreateVoucherBinding(@NonNull MaterialToolbar rootView,
      @NonNull AppCompatImageView imageViewClose, @NonNull TextView titleTextView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarCreateVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot supply layout params for the root, so the caller must
    // place the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarCreateVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the root take its layout params. Adding
    // the view is left to addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.top_bar_create_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarCreateVoucherBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. The id checked last is what the
      // error message reports.
      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root view is cast rather than looked up, so a layout whose root is not a
      // MaterialToolbar throws ClassCastException here.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      return new TopBarCreateVoucherBinding((MaterialToolbar) rootView, imageViewClose,
          titleTextView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
