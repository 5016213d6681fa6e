/*
 * Binds the fragment_change_language layout to typed fields: two radio buttons, their group, and a
 * nested binding for the view with ID top_bar_language. bind checks each ID in order and throws a
 * NullPointerException naming the first one missing. It hands the nested view to
 * TopBarLanguageBinding.bind, whose result becomes topBarLanguage.
 */
package co.garrarex.serviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.R;

public final class FragmentChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton arabicRadioBtn;

  @NonNull
  public final RadioButton englishRadioBtn;

  @NonNull
  public final RadioGroup languageRadioGroup;

  /**
   * A binding object rather than a view; the top bar's own views are reached through it.
   */
  @NonNull
  public final TopBarLanguageBinding topBarLanguage;

  private FragmentChangeLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton arabicRadioBtn, @NonNull RadioButton englishRadioBtn,
      @NonNull RadioGroup languageRadioGroup, @NonNull TopBarLanguageBinding topBarLanguage) {
    this.rootView = rootView;
    this.arabicRadioBtn = arabicRadioBtn;
    this.englishRadioBtn = englishRadioBtn;
    this.languageRadioGroup = languageRadioGroup;
    this.topBarLanguage = topBarLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind gets the layout root rather than the
    // parent; attaching, when asked, happens just below.
    View root = inflater.inflate(R.layout.fragment_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.arabicRadioBtn;
      RadioButton arabicRadioBtn = rootView.findViewById(id);
      if (arabicRadioBtn == null) {
        break missingId;
      }

      id = R.id.englishRadioBtn;
      RadioButton englishRadioBtn = rootView.findViewById(id);
      if (englishRadioBtn == null) {
        break missingId;
      }

      id = R.id.languageRadioGroup;
      RadioGroup languageRadioGroup = rootView.findViewById(id);
      if (languageRadioGroup == null) {
        break missingId;
      }

      // The layout ID is written with underscores while the field is topBarLanguage, so a lookup
      // of R.id.topBarLanguage would not match this view.
      id = R.id.top_bar_language;
      View topBarLanguage = rootView.findViewById(id);
      if (topBarLanguage == null) {
        break missingId;
      }
      // Runs only after the null check above. Any checks on the top bar's own children are left to
      // TopBarLanguageBinding.bind, and they happen before the outer binding is built.
      TopBarLanguageBinding binding_topBarLanguage = TopBarLanguageBinding.bind(topBarLanguage);

      return new FragmentChangeLanguageBinding((ConstraintLayout) rootView, arabicRadioBtn,
          englishRadioBtn, languageRadioGroup, binding_topBarLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
