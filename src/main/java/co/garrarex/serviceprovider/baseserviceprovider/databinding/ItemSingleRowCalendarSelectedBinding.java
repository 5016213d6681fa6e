/*
 * Binds the selected variant of a single-row calendar day cell: a date label and a day label under
 * a LinearLayout root. Its fields and lookup ids match the unselected calendar item, so code that
 * fills in the labels can treat either binding the same way. Inflation goes through bind, which
 * casts the root and then finds the labels in order. The first label it cannot find ends binding
 * with a NullPointerException naming that id.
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

public final class ItemSingleRowCalendarSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, so it is identical to what getRoot() returns.
   */
  @NonNull
  public final LinearLayout clCalendarItem;

  @NonNull
  public final TextView tvDateCalendarItem;

  @NonNull
  public final TextView tvDayCalendarItem;

  /**
   * Private, so bind is the only way to build an instance, once both labels have been located.
   */
  private ItemSingleRowCalendarSelectedBinding(@NonNull LinearLayout rootView,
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
  public static ItemSingleRowCalendarSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleRowCalendarSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the call returns the new root and not the parent. bind
    // can therefore cast it to LinearLayout.
    View root = inflater.inflate(R.layout.item_single_row_calendar_selected, parent, false);
    // A true attachToParent with a null parent makes addView fail, so callers pairing true with a
    // container must pass a real one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleRowCalendarSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Takes the root by cast rather than lookup; a root of another type throws
      // ClassCastException before the labels are searched.
      LinearLayout clCalendarItem = (LinearLayout) rootView;

      // These ids also appear in the unselected calendar item, but here they are resolved against
      // this layout's own root.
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

      return new ItemSingleRowCalendarSelectedBinding((LinearLayout) rootView, clCalendarItem,
          tvDateCalendarItem, tvDayCalendarItem);
    }
    // Reached only by a break, with id still set to the label that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
