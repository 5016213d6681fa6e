/*
 * Wraps the reservations list item, a CardView root holding two buttons, seven text views and two
 * plain Views, each exposed as a final field. inflate builds the card and passes it to bind; bind
 * looks up all eleven children in a fixed order and returns a holder only when none is missing,
 * otherwise it throws naming the first absent id. Once callers have an instance they can read any
 * field without null checks.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class ReservationsListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonBookingDetails;

  @NonNull
  public final Button buttonCallClient;

  @NonNull
  public final TextView clientNameTV;

  @NonNull
  public final TextView reservationDateTV;

  @NonNull
  public final TextView reservationStatusTV;

  @NonNull
  public final TextView reservationTimeTV;

  @NonNull
  public final TextView serviceNameTV;

  @NonNull
  public final TextView serviceTypeAppointmentTV;

  @NonNull
  public final TextView serviceTypeQueueTV;

  /**
   * view and view2 are typed as plain View, so any widget carrying those ids satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private ReservationsListItemBinding(@NonNull CardView rootView,
      @NonNull Button buttonBookingDetails, @NonNull Button buttonCallClient,
      @NonNull TextView clientNameTV, @NonNull TextView reservationDateTV,
      @NonNull TextView reservationStatusTV, @NonNull TextView reservationTimeTV,
      @NonNull TextView serviceNameTV, @NonNull TextView serviceTypeAppointmentTV,
      @NonNull TextView serviceTypeQueueTV, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.buttonBookingDetails = buttonBookingDetails;
    this.buttonCallClient = buttonCallClient;
    this.clientNameTV = clientNameTV;
    this.reservationDateTV = reservationDateTV;
    this.reservationStatusTV = reservationStatusTV;
    this.reservationTimeTV = reservationTimeTV;
    this.serviceNameTV = serviceNameTV;
    this.serviceTypeAppointmentTV = serviceTypeAppointmentTV;
    this.serviceTypeQueueTV = serviceTypeQueueTV;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The root is typed CardView because bind cast it before construction.
    return rootView;
  }

  @NonNull
  public static ReservationsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: with a null parent the card gets no parent layout params, and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned for bind; with attachToParent true,
    // parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.reservations_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationsListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.buttonBookingDetails;
      // The result is assigned as a Button, so a view with this id of an unrelated class fails
      // with ClassCastException at assignment rather than with the missing-view error.
      Button buttonBookingDetails = rootView.findViewById(id);
      if (buttonBookingDetails == null) {
        break missingId;
      }

      id = R.id.buttonCallClient;
      Button buttonCallClient = rootView.findViewById(id);
      if (buttonCallClient == null) {
        break missingId;
      }

      id = R.id.clientNameTV;
      TextView clientNameTV = rootView.findViewById(id);
      if (clientNameTV == null) {
        break missingId;
      }

      id = R.id.reservationDateTV;
      TextView reservationDateTV = rootView.findViewById(id);
      if (reservationDateTV == null) {
        break missingId;
      }

      id = R.id.reservationStatusTV;
      TextView reservationStatusTV = rootView.findViewById(id);
      if (reservationStatusTV == null) {
        break missingId;
      }

      id = R.id.reservationTimeTV;
      TextView reservationTimeTV = rootView.findViewById(id);
      if (reservationTimeTV == null) {
        break missingId;
      }

      id = R.id.serviceNameTV;
      TextView serviceNameTV = rootView.findViewById(id);
      if (serviceNameTV == null) {
        break missingId;
      }

      // Both service type text views are required, so a layout holding only one of them still
      // fails; e.g. a missing serviceTypeQueueTV leaves id at that entry after eight successful
      // lookups.
      id = R.id.serviceTypeAppointmentTV;
      TextView serviceTypeAppointmentTV = rootView.findViewById(id);
      if (serviceTypeAppointmentTV == null) {
        break missingId;
      }

      id = R.id.serviceTypeQueueTV;
      TextView serviceTypeQueueTV = rootView.findViewById(id);
      if (serviceTypeQueueTV == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // All eleven children were found; the cast requires the root to be a CardView.
      return new ReservationsListItemBinding((CardView) rootView, buttonBookingDetails,
          buttonCallClient, clientNameTV, reservationDateTV, reservationStatusTV, reservationTimeTV,
          serviceNameTV, serviceTypeAppointmentTV, serviceTypeQueueTV, view, view2);
    }
    // id still holds the failed lookup, so the message names that entry in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
