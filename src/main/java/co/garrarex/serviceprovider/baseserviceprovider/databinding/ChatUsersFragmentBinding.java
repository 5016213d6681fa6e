/*
 * Wraps the views of the chat_users_fragment layout in typed, final fields so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds the seven required children by id and wraps the errorCL subtree in an
 * ErrorViewBinding. Only when every view is found does it call the private constructor, and
 * getRoot hands back the top-level view for a caller to attach or return.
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

public final class ChatUsersFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBackImgV;

  @NonNull
  public final TextView chatUsersEmptyStateTV;

  @NonNull
  public final RecyclerView chatUsersRV;

  @NonNull
  public final ConstraintLayout dataCL;

  /**
   * Holds a nested binding rather than a raw view: bind passes the errorCL view to
   * ErrorViewBinding.bind, so children of that included layout are reached through this field.
   */
  @NonNull
  public final ErrorViewBinding errorCL;

  @NonNull
  public final TextView screenTitleTV;

  @NonNull
  public final CardView topBar;

  private ChatUsersFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBackImgV, @NonNull TextView chatUsersEmptyStateTV,
      @NonNull RecyclerView chatUsersRV, @NonNull ConstraintLayout dataCL,
      @NonNull ErrorViewBinding errorCL, @NonNull TextView screenTitleTV,
      @NonNull CardView topBar) {
    this.rootView = rootView;
    this.arrowBackImgV = arrowBackImgV;
    this.chatUsersEmptyStateTV = chatUsersEmptyStateTV;
    this.chatUsersRV = chatUsersRV;
    this.dataCL = dataCL;
    this.errorCL = errorCL;
    this.screenTitleTV = screenTitleTV;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUsersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUsersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is done by hand below, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_users_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUsersFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the view it was looking
    // for, so only a complete set of views reaches the constructor call.
    missingId: {
      id = R.id.arrowBackImgV;
      ImageView arrowBackImgV = (ImageView) rootView.findViewById(id);
      if (arrowBackImgV == null) {
        break missingId;
      }

      id = R.id.chatUsersEmptyStateTV;
      TextView chatUsersEmptyStateTV = (TextView) rootView.findViewById(id);
      if (chatUsersEmptyStateTV == null) {
        break missingId;
      }

      id = R.id.chatUsersRV;
      RecyclerView chatUsersRV = (RecyclerView) rootView.findViewById(id);
      if (chatUsersRV == null) {
        break missingId;
      }

      id = R.id.dataCL;
      ConstraintLayout dataCL = (ConstraintLayout) rootView.findViewById(id);
      if (dataCL == null) {
        break missingId;
      }

      id = R.id.errorCL;
      View errorCL = rootView.findViewById(id);
      if (errorCL == null) {
        break missingId;
      }
      // Runs only after errorCL was found, so the nested bind is never handed null.
      ErrorViewBinding binding_errorCL = ErrorViewBinding.bind(errorCL);

      id = R.id.screenTitleTV;
      TextView screenTitleTV = (TextView) rootView.findViewById(id);
      if (screenTitleTV == null) {
        break missingId;
      }

      id = R.id.topBar;
      CardView topBar = (CardView) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ChatUsersFragmentBinding((ConstraintLayout) rootView, arrowBackImgV,
          chatUsersEmptyStateTV, chatUsersRV, dataCL, binding_errorCL, screenTitleTV, topBar);
    }
    // Reached only when a lookup returned null; for example a layout lacking topBar leaves id
    // equal to R.id.topBar, and its resource name, of the form package:id/topBar, goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
