/*
 * Binds the booking_fragment layout, whose root is a CoordinatorLayout, to four typed fields: a
 * TextView, an image view, a title text view and a toolbar. inflate builds the layout and calls
 * bind, which either finds all four ids and constructs the binding or throws a
 * NullPointerException naming the first missing one.
 */
package co.garrarex.serviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class BookingFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView dummy;

  @NonNull
  public final AppCompatImageView searchImageView;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private BookingFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView dummy,
      @NonNull AppCompatImageView searchImageView, @NonNull MaterialTextView titleTextView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.dummy = dummy;
    this.searchImageView = searchImageView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root. Attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.booking_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Checks run in this order and the first null jumps to the throw below.
    missingId: {
      id = R.id.dummy;
      TextView dummy = rootView.findViewById(id);
      if (dummy == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      AppCompatImageView searchImageView = rootView.findViewById(id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout, unlike the ConstraintLayout roots of
      // the other bindings here.
      return new BookingFragmentBinding((CoordinatorLayout) rootView, dummy, searchImageView,
          titleTextView, toolbar);
    }
    // getResourceName turns the failing int id into its "package:type/entry" name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
