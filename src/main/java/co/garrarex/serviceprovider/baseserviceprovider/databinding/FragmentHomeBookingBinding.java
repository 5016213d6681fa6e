/*
 * Gives typed access to the views of the home booking layout: two images, two RecyclerViews and
 * three text views. Callers either inflate the layout through one of the inflate overloads or wrap
 * an already inflated root with bind. Both paths end in bind, which requires all seven views to
 * exist and requires the root to be a ConstraintLayout.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class FragmentHomeBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both numbered image views are required; bind fails if either is absent from the layout.
   */
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  /**
   * The two RecyclerViews are returned without adapters or layout managers, so the caller must set
   * those before any rows appear.
   */
  @NonNull
  public final RecyclerView listOfEmployees;

  @NonNull
  public final RecyclerView listOfServicesQueue;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEmptyBookings;

  @NonNull
  public final TextView txtViewType;

  private FragmentHomeBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull RecyclerView listOfEmployees, @NonNull RecyclerView listOfServicesQueue,
      @NonNull TextView txtDate, @NonNull TextView txtEmptyBookings,
      @NonNull TextView txtViewType) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.listOfEmployees = listOfEmployees;
    this.listOfServicesQueue = listOfServicesQueue;
    this.txtDate = txtDate;
    this.txtEmptyBookings = txtEmptyBookings;
    this.txtViewType = txtViewType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: the result is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root; attaching, when requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_home_booking, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here, so callers asking to attach
      // must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBookingBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup jumps past the return to the error path, carrying the last
    // ID tried in id.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.listOfEmployees;
      // findViewById is generic, so a view of another class under this ID fails with
      // ClassCastException rather than returning null.
      RecyclerView listOfEmployees = rootView.findViewById(id);
      if (listOfEmployees == null) {
        break missingId;
      }

      id = R.id.listOfServicesQueue;
      RecyclerView listOfServicesQueue = rootView.findViewById(id);
      if (listOfServicesQueue == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEmptyBookings;
      TextView txtEmptyBookings = rootView.findViewById(id);
      if (txtEmptyBookings == null) {
        break missingId;
      }

      id = R.id.txtViewType;
      TextView txtViewType = rootView.findViewById(id);
      if (txtViewType == null) {
        break missingId;
      }

      // All seven views were found; the root cast assumes the layout's top element is a
      // ConstraintLayout.
      return new FragmentHomeBookingBinding((ConstraintLayout) rootView, imageView4, imageView5,
          listOfEmployees, listOfServicesQueue, txtDate, txtEmptyBookings, txtViewType);
    }
    // The message carries the resource name rather than the raw integer ID, so a missing
    // txtViewType view, for example, is reported by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
