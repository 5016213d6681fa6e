/*
 * Wraps the item_home_calendar_vertical layout, whose root is itself a RecyclerView, so the one
 * public field and getRoot() return the same list. bind does no id lookups; it only checks for
 * null and casts the root. Both inflate overloads end in bind.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class ItemHomeCalendarVerticalBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView listOfVerticalAppointments;

  private ItemHomeCalendarVerticalBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView listOfVerticalAppointments) {
    this.rootView = rootView;
    this.listOfVerticalAppointments = listOfVerticalAppointments;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCalendarVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCalendarVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_calendar_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCalendarVerticalBinding bind(@NonNull View rootView) {
    // A null view fails at once with a message naming the parameter, instead of failing later at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RecyclerView; any other view type throws ClassCastException here, since
    // no missing-id path exists in this bind.
    RecyclerView listOfVerticalAppointments = (RecyclerView) rootView;

    return new ItemHomeCalendarVerticalBinding((RecyclerView) rootView,
        listOfVerticalAppointments);
  }
}
