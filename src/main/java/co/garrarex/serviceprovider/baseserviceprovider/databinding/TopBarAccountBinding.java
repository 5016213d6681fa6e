/*
 * Wraps the top_bar_account layout, whose root is a MaterialToolbar holding two TextViews,
 * accountSPName and accountStatus. The inflate methods only create the tree and call bind, which
 * looks up both TextViews in order and returns a holder only if each one exists.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class TopBarAccountBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final TextView accountSPName;

  @NonNull
  public final TextView accountStatus;

  @NonNull
  public final MaterialToolbar toolbar;

  private TopBarAccountBinding(@NonNull MaterialToolbar rootView, @NonNull TextView accountSPName,
      @NonNull TextView accountStatus, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.accountSPName = accountSPName;
    this.accountStatus = accountStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.top_bar_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // accountSPName is checked before accountStatus, so if both are missing the message names
    // accountSPName.
    missingId: {
      id = R.id.accountSPName;
      TextView accountSPName = rootView.findViewById(id);
      if (accountSPName == null) {
        break missingId;
      }

      id = R.id.accountStatus;
      TextView accountStatus = rootView.findViewById(id);
      if (accountStatus == null) {
        break missingId;
      }

      // The toolbar is the root itself rather than a child found by id, so it cannot be missing;
      // toolbar and getRoot return the same object.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      return new TopBarAccountBinding((MaterialToolbar) rootView, accountSPName, accountStatus,
          toolbar);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
