/*
 * Binds the views of one day cell in a single-row calendar: a date label and a day label inside a
 * LinearLayout root. inflate creates the layout and forwards its root to bind. bind casts the
 * root, then looks up the two labels by id in order, stopping at the first one it cannot find. The
 * root also serves as clCalendarItem, so that field and getRoot() return the same object.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class ItemSingleRowCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView rather than a separate child, since bind takes it from the root cast
   * and not from an id lookup.
   */
  @NonNull
  public final LinearLayout clCalendarItem;

  @NonNull
  public final TextView tvDateCalendarItem;

  @NonNull
  public final TextView tvDayCalendarItem;

  /**
   * Private, so instances come only from bind, after both labels have been found.
   */
  private ItemSingleRowCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clCalendarItem, @NonNull TextView tvDateCalendarItem,
      @NonNull TextView tvDayCalendarItem) {
    this.rootView = rootView;
    this.clCalendarItem = clCalendarItem;
    this.tvDateCalendarItem = tvDateCalendarItem;
    this.tvDayCalendarItem = tvDayCalendarItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleRowCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleRowCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so that inflate returns the new root rather than the parent. The optional attach
    // happens below, and bind always sees the LinearLayout root.
    View root = inflater.inflate(R.layout.item_single_row_calendar, parent, false);
    // attachToParent true needs a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleRowCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup happens for this field. If the root is not a LinearLayout, the cast throws
      // ClassCastException before any label id is checked.
      LinearLayout clCalendarItem = (LinearLayout) rootView;

      // id tracks the current lookup, so a break leaves it set to the missing label's id.
      id = R.id.tv_date_calendar_item;
      TextView tvDateCalendarItem = rootView.findViewById(id);
      if (tvDateCalendarItem == null) {
        break missingId;
      }

      id = R.id.tv_day_calendar_item;
      TextView tvDayCalendarItem = rootView.findViewById(id);
      if (tvDayCalendarItem == null) {
        break missingId;
      }

      return new ItemSingleRowCalendarBinding((LinearLayout) rootView, clCalendarItem,
          tvDateCalendarItem, tvDayCalendarItem);
    }
    // Converts the numeric id to its "package:type/name" resource name so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
