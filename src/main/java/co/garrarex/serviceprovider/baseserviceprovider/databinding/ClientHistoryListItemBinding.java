/*
 * Holds the four text views of one client_history_list_item row: appointment status, booking
 * price, customer name and customer type. inflate creates the row and passes it to bind, which
 * looks each view up by id and fails with a NullPointerException naming the first missing one.
 * Each row built this way gets its own binding, so its fields point only at views inside that row.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class ClientHistoryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointmentStatus;

  @NonNull
  public final TextView bookingPrice;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerType;

  private ClientHistoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentStatus, @NonNull TextView bookingPrice,
      @NonNull TextView customerName, @NonNull TextView customerType) {
    // Fields are set once here and are final, so a binding always refers to the views found at
    // bind time.
    this.rootView = rootView;
    this.appointmentStatus = appointmentStatus;
    this.bookingPrice = bookingPrice;
    this.customerName = customerName;
    this.customerType = customerType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so the row root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.client_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientHistoryListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id still set, skipping the rest; for example a missing
    // customer_name stops before customer_type is searched.
    missingId: {
      id = R.id.appointment_status;
      TextView appointmentStatus = (TextView) rootView.findViewById(id);
      if (appointmentStatus == null) {
        break missingId;
      }

      id = R.id.booking_price;
      TextView bookingPrice = (TextView) rootView.findViewById(id);
      if (bookingPrice == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = (TextView) rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customer_type;
      TextView customerType = (TextView) rootView.findViewById(id);
      if (customerType == null) {
        break missingId;
      }

      // The cast requires the row's top-level view to be a ConstraintLayout.
      return new ClientHistoryListItemBinding((ConstraintLayout) rootView, appointmentStatus,
          bookingPrice, customerName, customerType);
    }
    // Turns the stored id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
