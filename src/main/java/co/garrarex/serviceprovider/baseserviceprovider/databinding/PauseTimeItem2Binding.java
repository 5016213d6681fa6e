/*
 * Binds the second pause-time row layout: a ConstraintLayout root with a stop-time label and a
 * delete icon. Its fields and ids match the other pause-time binding, but it inflates a different
 * layout resource. bind finds the delete icon and then the label, failing on the first missing one
 * with a NullPointerException naming it.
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

public final class PauseTimeItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteStopTime;

  /**
   * AppCompatTextView rather than plain TextView, so the layout's view with this id must be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatTextView stopTime;

  /**
   * Private, so instances come only from bind after both children are located.
   */
  private PauseTimeItem2Binding(@NonNull ConstraintLayout rootView,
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
  public static PauseTimeItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PauseTimeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the row root, which bind then casts.
    View root = inflater.inflate(R.layout.pause_time_item_2, parent, false);
    // A non-null parent is needed whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PauseTimeItem2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the current lookup, so a break reports the first child that is absent.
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

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new PauseTimeItem2Binding((ConstraintLayout) rootView, deleteStopTime, stopTime);
    }
    // Turns the numeric id into its "package:type/name" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
