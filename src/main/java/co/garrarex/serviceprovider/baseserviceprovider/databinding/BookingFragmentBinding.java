/*
 * Wraps the booking layout, whose root is a CoordinatorLayout, and holds typed references to its
 * toolbar, title text, search icon and a text view named dummy. inflate builds the tree and hands
 * it to bind, which finds the four views by id and passes them to the private constructor; a
 * missing id ends in a NullPointerException naming it.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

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
    // A null parent leaves the result detached, with its root layout attributes not yet resolved
    // into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and attaches afterwards, so bind always gets
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.booking_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    // Order here decides which id is reported: with both titleTextView and toolbar absent, the
    // message names titleTextView because it is checked first.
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

      // The cast to CoordinatorLayout runs only after all four lookups pass; a layout with a
      // different root type throws ClassCastException here.
      return new BookingFragmentBinding((CoordinatorLayout) rootView, dummy, searchImageView,
          titleTextView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
