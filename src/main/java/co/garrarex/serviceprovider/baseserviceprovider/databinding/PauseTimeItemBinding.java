/*
 * Binds a pause-time row: a ConstraintLayout root holding a stop-time label and an icon for
 * deleting that time. inflate creates the layout and passes its root to bind. bind looks up the
 * icon and then the label by id, and the first missing one ends binding with a
 * NullPointerException naming that id.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class PauseTimeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteStopTime;

  /**
   * Typed as AppCompatTextView, so a view with this id of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView stopTime;

  /**
   * Private, so bind is the only path to an instance, once both children are found.
   */
  private PauseTimeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteStopTime, @NonNull AppCompatTextView stopTime) {
    this.rootView = rootView;
    this.deleteStopTime = deleteStopTime;
    this.stopTime = stopTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PauseTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent used for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PauseTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false so the returned view is the row root, not the parent.
    View root = inflater.inflate(R.layout.pause_time_item, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PauseTimeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup; if deleteStopTime is missing, the message names it even if
    // stopTime is missing too.
    missingId: {
      id = R.id.deleteStopTime;
      ImageView deleteStopTime = rootView.findViewById(id);
      if (deleteStopTime == null) {
        break missingId;
      }

      id = R.id.stopTime;
      AppCompatTextView stopTime = rootView.findViewById(id);
      if (stopTime == null) {
        break missingId;
      }

      // Casts the root only after both lookups succeed; a wrong root type throws
      // ClassCastException.
      return new PauseTimeItemBinding((ConstraintLayout) rootView, deleteStopTime, stopTime);
    }
    // getResourceName supplies the readable id name used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
