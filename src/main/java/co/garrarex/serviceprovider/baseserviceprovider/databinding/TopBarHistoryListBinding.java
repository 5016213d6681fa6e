/*
 * Inflates or binds the top_bar_history_list layout and hands back typed references to its close
 * icon, title text and toolbar root. Both inflate overloads go through bind, which resolves each
 * child by id and throws a NullPointerException naming the first one it cannot find. The root view
 * and the toolbar field are the same object, and no field changes after construction.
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

public final class TopBarHistoryListBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final TextView titleTextView;

  /**
   * The toolbar is the root itself, not a child view, so it is always identical to rootView.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private TopBarHistoryListBinding(@NonNull MaterialToolbar rootView,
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
  public static TopBarHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflation never attaches, the root gets parent's layout params without being added
    // to it. The explicit addView then attaches it only when asked, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.top_bar_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarHistoryListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of the checks decides the reported id. If imageViewClose is absent, the search
      // stops here and titleTextView is never looked up.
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

      // Here the root must be a MaterialToolbar; any other type makes this cast throw
      // ClassCastException.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      return new TopBarHistoryListBinding((MaterialToolbar) rootView, imageViewClose, titleTextView,
          toolbar);
    }
    // getResourceName gives the full package:type/entry name of the id that was being checked when
    // the search stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
