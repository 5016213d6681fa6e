/*
 * Binds the pause_time_item layout, exposing its delete image and stop-time text as fields.
 * inflate creates the layout and calls bind. bind finds deleteStopTime, then stopTime, and throws
 * a NullPointerException naming the first one absent.
 */
package co.garrarex.serviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.R;

public final class PauseTimeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteStopTime;

  @NonNull
  public final AppCompatTextView stopTime;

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
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static PauseTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pause_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PauseTimeItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id set to that view's ID. For example,
    // if deleteStopTime is found but stopTime is not, the message names stopTime's resource.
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

      // Reached only when both views exist; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new PauseTimeItemBinding((ConstraintLayout) rootView, deleteStopTime, stopTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
