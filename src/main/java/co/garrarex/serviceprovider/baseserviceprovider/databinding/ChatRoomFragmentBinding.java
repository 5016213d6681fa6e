/*
 * Wraps the chat_room_fragment layout, rooted in a ConstraintLayout, and exposes its top bar, back
 * and send icons, message input, swipe-to-refresh container, message RecyclerView, loading
 * indicator, empty-state text and title. It also exposes an error section bound through
 * ErrorViewBinding. inflate creates the tree and delegates to bind. bind resolves twelve children
 * in a fixed order, turns the included error view into its own binding along the way, and builds
 * the holder only when nothing is missing. Otherwise it throws with the name of the first id not
 * found.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class ChatRoomFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBackImgV;

  @NonNull
  public final RecyclerView chatMessagesRV;

  @NonNull
  public final ConstraintLayout dataCL;

  @NonNull
  public final TextView emptyStateTV;

  /**
   * Unlike the other fields this holds a nested ErrorViewBinding, not a View; callers reach the
   * error views through it.
   */
  @NonNull
  public final ErrorViewBinding errorCL;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final EditText messageET;

  @NonNull
  public final TextView screenTitleTV;

  @NonNull
  public final ImageView sendImgV;

  @NonNull
  public final ConstraintLayout sendMessageCL;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final CardView topBar;

  private ChatRoomFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBackImgV, @NonNull RecyclerView chatMessagesRV,
      @NonNull ConstraintLayout dataCL, @NonNull TextView emptyStateTV,
      @NonNull ErrorViewBinding errorCL, @NonNull ProgressBar loadingIndicator,
      @NonNull EditText messageET, @NonNull TextView screenTitleTV, @NonNull ImageView sendImgV,
      @NonNull ConstraintLayout sendMessageCL, @NonNull SwipeRefreshLayout swipeToRefreshLayout,
      @NonNull CardView topBar) {
    this.rootView = rootView;
    this.arrowBackImgV = arrowBackImgV;
    this.chatMessagesRV = chatMessagesRV;
    this.dataCL = dataCL;
    this.emptyStateTV = emptyStateTV;
    this.errorCL = errorCL;
    this.loadingIndicator = loadingIndicator;
    this.messageET = messageET;
    this.screenTitleTV = screenTitleTV;
    this.sendImgV = sendImgV;
    this.sendMessageCL = sendMessageCL;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.chat_room_fragment, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block has two exits: a return with a complete holder, or a break that leaves id
    // pointing at the first missing view.
    missingId: {
      // Checks run in alphabetical field order; for example, if both messageET and topBar are
      // absent, the error names messageET.
      id = R.id.arrowBackImgV;
      ImageView arrowBackImgV = rootView.findViewById(id);
      if (arrowBackImgV == null) {
        break missingId;
      }

      id = R.id.chatMessagesRV;
      RecyclerView chatMessagesRV = rootView.findViewById(id);
      if (chatMessagesRV == null) {
        break missingId;
      }

      id = R.id.dataCL;
      ConstraintLayout dataCL = rootView.findViewById(id);
      if (dataCL == null) {
        break missingId;
      }

      id = R.id.emptyStateTV;
      TextView emptyStateTV = rootView.findViewById(id);
      if (emptyStateTV == null) {
        break missingId;
      }

      // The error section is looked up as a plain View because its children are resolved
      // separately by ErrorViewBinding.
      id = R.id.errorCL;
      View errorCL = rootView.findViewById(id);
      if (errorCL == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything ErrorViewBinding.bind throws ends binding
      // here, before loadingIndicator and later views are checked.
      ErrorViewBinding binding_errorCL = ErrorViewBinding.bind(errorCL);

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.messageET;
      EditText messageET = rootView.findViewById(id);
      if (messageET == null) {
        break missingId;
      }

      id = R.id.screenTitleTV;
      TextView screenTitleTV = rootView.findViewById(id);
      if (screenTitleTV == null) {
        break missingId;
      }

      id = R.id.sendImgV;
      ImageView sendImgV = rootView.findViewById(id);
      if (sendImgV == null) {
        break missingId;
      }

      id = R.id.sendMessageCL;
      ConstraintLayout sendMessageCL = rootView.findViewById(id);
      if (sendMessageCL == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshLayout;
      SwipeRefreshLayout swipeToRefreshLayout = rootView.findViewById(id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      // topBar is the last required view; reaching this check means the eleven earlier lookups all
      // succeeded.
      id = R.id.topBar;
      CardView topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // binding_errorCL is passed instead of the raw errorCL view, matching the constructor's
      // ErrorViewBinding parameter; the cast requires a ConstraintLayout root.
      return new ChatRoomFragmentBinding((ConstraintLayout) rootView, arrowBackImgV, chatMessagesRV,
          dataCL, emptyStateTV, binding_errorCL, loadingIndicator, messageET, screenTitleTV,
          sendImgV, sendMessageCL, swipeToRefreshLayout, topBar);
    }
    // Only the lookups in this method reach this point; the message names the missing view by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
