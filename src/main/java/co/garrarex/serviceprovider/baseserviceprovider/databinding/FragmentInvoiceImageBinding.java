/*
 * Binds the invoice image layout to typed fields: a back arrow, the invoice image, a title, a
 * share button, a top bar card and a container named scrollView. inflate inflates the layout and
 * passes the root to bind. bind resolves each view by ID in a fixed order and throws on the first
 * absent one. The resulting object holds no state beyond these view references, so it stays valid
 * only as long as the inflated view tree does.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentInvoiceImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBackImgV;

  @NonNull
  public final ImageView invoiceImageView;

  @NonNull
  public final TextView screenTitleTV;

  /**
   * Typed as LinearLayoutCompat, so the view under this ID in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final LinearLayoutCompat scrollView;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final CardView topBar;

  private FragmentInvoiceImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBackImgV, @NonNull ImageView invoiceImageView,
      @NonNull TextView screenTitleTV, @NonNull LinearLayoutCompat scrollView,
      @NonNull MaterialButton shareButton, @NonNull CardView topBar) {
    this.rootView = rootView;
    this.arrowBackImgV = arrowBackImgV;
    this.invoiceImageView = invoiceImageView;
    this.screenTitleTV = screenTitleTV;
    this.scrollView = scrollView;
    this.shareButton = shareButton;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller is expected to add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_invoice_image, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceImageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows one pattern: set id, look up the view, and break out on null so
    // the error path can report id.
    missingId: {
      id = R.id.arrowBackImgV;
      ImageView arrowBackImgV = rootView.findViewById(id);
      if (arrowBackImgV == null) {
        break missingId;
      }

      id = R.id.invoiceImageView;
      ImageView invoiceImageView = rootView.findViewById(id);
      if (invoiceImageView == null) {
        break missingId;
      }

      id = R.id.screenTitleTV;
      TextView screenTitleTV = rootView.findViewById(id);
      if (screenTitleTV == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The cast to the declared type happens on assignment, so a mismatch throws
      // ClassCastException here instead of reaching the null check.
      LinearLayoutCompat scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      MaterialButton shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.topBar;
      CardView topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Runs only when all six views were found, and casts the root to ConstraintLayout.
      return new FragmentInvoiceImageBinding((ConstraintLayout) rootView, arrowBackImgV,
          invoiceImageView, screenTitleTV, scrollView, shareButton, topBar);
    }
    // Converts the failing ID into its resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
