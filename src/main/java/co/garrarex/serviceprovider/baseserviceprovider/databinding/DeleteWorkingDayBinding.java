/*
 * Binds the delete_working_day layout to one object: a CardView that holds the cancel text, a
 * confirm MaterialButton, the dayName and deleteMsg texts, and a plain View with ID view. inflate
 * creates the tree and bind resolves the children by ID; any missing child aborts with a
 * NullPointerException naming it. logoutCardView is not a child but the root passed to bind, so it
 * and getRoot() return the same object.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.button.MaterialButton;

public final class DeleteWorkingDayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final TextView deleteMsg;

  @NonNull
  public final CardView logoutCardView;

  /**
   * Typed only as View, so callers that need a specific subclass must cast it themselves.
   */
  @NonNull
  public final View view;

  private DeleteWorkingDayBinding(@NonNull CardView rootView, @NonNull TextView cancel,
      @NonNull MaterialButton confirm, @NonNull TextView dayName, @NonNull TextView deleteMsg,
      @NonNull CardView logoutCardView, @NonNull View view) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dayName = dayName;
    this.deleteMsg = deleteMsg;
    this.logoutCardView = logoutCardView;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteWorkingDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteWorkingDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false keeps the root's layout parameters and leaves attaching
    // to the addView below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.delete_working_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteWorkingDayBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dayName;
      TextView dayName = rootView.findViewById(id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.deleteMsg;
      TextView deleteMsg = rootView.findViewById(id);
      if (deleteMsg == null) {
        break missingId;
      }

      // Taken straight from the root between two lookups; id still holds R.id.deleteMsg here but
      // is overwritten next, so this step is never the one reported as missing.
      CardView logoutCardView = (CardView) rootView;

      // Checked last, so a layout lacking both dayName and view reports only dayName.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new DeleteWorkingDayBinding((CardView) rootView, cancel, confirm, dayName, deleteMsg,
          logoutCardView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
