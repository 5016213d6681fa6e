/*
 * Holds typed references to the views of the add-booking-service layout, so callers reach them
 * without repeated lookups. Both inflate overloads expand
 * R.layout.fragment_add_new_booking_service and pass the resulting root to bind. bind looks up all
 * seven required children by id and builds the binding only if every one is found; otherwise it
 * throws with the missing id's resource name. getRoot returns the inflated root, which must be a
 * ConstraintLayout.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class FragmentAddNewBookingServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView listOfServices;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final CardView topBar;

  @NonNull
  public final TextView txtEmptyServicesMessage;

  private FragmentAddNewBookingServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ConstraintLayout constraintLayout,
      @NonNull RecyclerView listOfServices, @NonNull TextView textView20,
      @NonNull TextView textView23, @NonNull CardView topBar,
      @NonNull TextView txtEmptyServicesMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.constraintLayout = constraintLayout;
    this.listOfServices = listOfServices;
    this.textView20 = textView20;
    this.textView23 = textView23;
    this.topBar = topBar;
    this.txtEmptyServicesMessage = txtEmptyServicesMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewBookingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to create the root's layout params from, so the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewBookingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because an attaching inflate returns the parent, not the
    // layout root, and bind needs the layout root; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_add_new_booking_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewBookingServiceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup first stores its id, so a break leaves the failing id in place. For example, if
    // topBar is absent, the block exits right after id = R.id.topBar, skipping the last lookup and
    // the constructor.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.listOfServices;
      RecyclerView listOfServices = rootView.findViewById(id);
      if (listOfServices == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.topBar;
      CardView topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtEmptyServicesMessage;
      TextView txtEmptyServicesMessage = rootView.findViewById(id);
      if (txtEmptyServicesMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentAddNewBookingServiceBinding((ConstraintLayout) rootView, btnClose,
          constraintLayout, listOfServices, textView20, textView23, topBar,
          txtEmptyServicesMessage);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view that is missing rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
