/*
 * Holds typed references to the account_fragment layout's root and to 59 views inside it, so
 * callers reach each view through a field instead of looking it up. Both inflate overloads build
 * the layout and hand its root to bind, which resolves every id under that root in a fixed order.
 * Only after all lookups succeed does bind cast the root to ConstraintLayout and call the private
 * constructor. A failed lookup throws at the first missing id, so no instance ever holds a null
 * view.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

/**
 * Every field is final and set once by the constructor, so views added to or replaced in the
 * hierarchy after bind are not reflected in an existing instance.
 */
public final class AccountFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept with its concrete ConstraintLayout type so getRoot callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Many entries come as a pair: a TextView like this one and a plain View whose name adds the
   * View suffix. For the second only the View type is checked, so callers needing a more specific
   * widget must cast it themselves.
   */
  @NonNull
  public final TextView accountAbout;

  @NonNull
  public final View accountAboutView;

  @NonNull
  public final TextView accountBusiness;

  @NonNull
  public final View accountBusinessView;

  @NonNull
  public final TextView accountChairs;

  @NonNull
  public final View accountChairsView;

  @NonNull
  public final TextView accountChangeLanguage;

  @NonNull
  public final View accountChangeLanguageView;

  @NonNull
  public final TextView accountChat;

  @NonNull
  public final View accountChatView;

  @NonNull
  public final TextView accountClients;

  @NonNull
  public final View accountClientsView;

  @NonNull
  public final TextView accountDiscount;

  @NonNull
  public final View accountDiscountView;

  @NonNull
  public final TextView accountEmployees;

  @NonNull
  public final View accountEmployeesView;

  @NonNull
  public final TextView accountHistory;

  @NonNull
  public final View accountHistoryView;

  @NonNull
  public final TextView accountInvoices;

  @NonNull
  public final View accountInvoicesView;

  @NonNull
  public final TextView accountLogout;

  @NonNull
  public final TextView accountRefer;

  @NonNull
  public final View accountReferView;

  @NonNull
  public final TextView accountReplies;

  @NonNull
  public final View accountRepliesView;

  @NonNull
  public final TextView accountReviews;

  @NonNull
  public final View accountReviewsView;

  @NonNull
  public final TextView accountServices;

  @NonNull
  public final View accountServicesView;

  @NonNull
  public final TextView accountSettings;

  @NonNull
  public final View accountSettingsView;

  @NonNull
  public final TextView accountTermsNConditions;

  @NonNull
  public final View accountTermsNConditionsView;

  @NonNull
  public final TextView accountVouchers;

  @NonNull
  public final View accountVouchersView;

  /**
   * Its companion field and id is accountfaqView, not a name built from accountfaqNConditions, so
   * searching for accountfaqNConditionsView finds nothing.
   */
  @NonNull
  public final TextView accountfaqNConditions;

  @NonNull
  public final View accountfaqView;

  /**
   * The availability entries form a triple of text, toggle and View. The toggle is held as
   * ToggleButton, so its checked state can be read and set without a cast.
   */
  @NonNull
  public final TextView accountsAvailabilityText;

  @NonNull
  public final ToggleButton accountsAvailabilityToggleBtn;

  @NonNull
  public final View accountsAvailabilityView;

  /**
   * Same text, toggle and View triple as the availability entries, under the going-private-places
   * names.
   */
  @NonNull
  public final TextView accountsGoingPrivatePlacesText;

  @NonNull
  public final ToggleButton accountsGoingPrivatePlacesToggleBtn;

  @NonNull
  public final View accountsGoingPrivatePlacesView;

  /**
   * In this triple the toggle comes before its label, and the label is named ToggleLabel rather
   * than Text. The constructor and bind keep this same order.
   */
  @NonNull
  public final ToggleButton bookingWizardBookingToggleBtn;

  @NonNull
  public final TextView bookingWizardBookingToggleLabel;

  @NonNull
  public final View bookingWizardBookingView;

  /**
   * The five contact fields are camel case, while their resource ids are snake case; for example
   * contactBody is bound from R.id.contact_body.
   */
  @NonNull
  public final TextView contactBody;

  @NonNull
  public final TextView contactMail;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final TextView contactWhats;

  /**
   * A text-and-View pair whose ids, fastBooking and fastBookingView, match the field names
   * exactly.
   */
  @NonNull
  public final TextView fastBooking;

  @NonNull
  public final View fastBookingView;

  /**
   * Typed only as View and bound from R.id.instagram_view; its text counterpart is tvInstagram.
   */
  @NonNull
  public final View instagramView;

  /**
   * The four title fields are TextViews bound from my_account_title, my_business_title,
   * my_language_title and my_settings_title.
   */
  @NonNull
  public final TextView myAccountTitle;

  @NonNull
  public final TextView myBusinessTitle;

  @NonNull
  public final TextView myLanguageTitle;

  @NonNull
  public final TextView mySettingsTitle;

  /**
   * Bound from R.id.tv_instagram, an id that does not follow the field name's camel case.
   */
  @NonNull
  public final TextView tvInstagram;

  /**
   * Private and reached only from bind, which guarantees every argument is non-null. The 59 view
   * parameters are positional and many share a type, so swapping two TextView or two View
   * arguments still compiles but wires fields to the wrong views. Keep this order identical to the
   * call in bind.
   */
  private AccountFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountAbout,
      @NonNull View accountAboutView, @NonNull TextView accountBusiness,
      @NonNull View accountBusinessView, @NonNull TextView accountChairs,
      @NonNull View accountChairsView, @NonNull TextView accountChangeLanguage,
      @NonNull View accountChangeLanguageView, @NonNull TextView accountChat,
      @NonNull View accountChatView, @NonNull TextView accountClients,
      @NonNull View accountClientsView, @NonNull TextView accountDiscount,
      @NonNull View accountDiscountView, @NonNull TextView accountEmployees,
      @NonNull View accountEmployeesView, @NonNull TextView accountHistory,
      @NonNull View accountHistoryView, @NonNull TextView accountInvoices,
      @NonNull View accountInvoicesView, @NonNull TextView accountLogout,
      @NonNull TextView accountRefer, @NonNull View accountReferView,
      @NonNull TextView accountReplies, @NonNull View accountRepliesView,
      @NonNull TextView accountReviews, @NonNull View accountReviewsView,
      @NonNull TextView accountServices, @NonNull View accountServicesView,
      @NonNull TextView accountSettings, @NonNull View accountSettingsView,
      @NonNull TextView accountTermsNConditions, @NonNull View accountTermsNConditionsView,
      @NonNull TextView accountVouchers, @NonNull View accountVouchersView,
      @NonNull TextView accountfaqNConditions, @NonNull View accountfaqView,
      @NonNull TextView accountsAvailabilityText,
      @NonNull ToggleButton accountsAvailabilityToggleBtn, @NonNull View accountsAvailabilityView,
      @NonNull TextView accountsGoingPrivatePlacesText,
      @NonNull ToggleButton accountsGoingPrivatePlacesToggleBtn,
      @NonNull View accountsGoingPrivatePlacesView,
      @NonNull ToggleButton bookingWizardBookingToggleBtn,
      @NonNull TextView bookingWizardBookingToggleLabel,
      @NonNull View bookingWizardBookingView, @NonNull TextView contactBody,
      @NonNull TextView contactMail, @NonNull TextView contactPhone,
      @NonNull TextView contactTitle, @NonNull TextView contactWhats,
      @NonNull TextView fastBooking, @NonNull View fastBookingView,
      @NonNull View instagramView, @NonNull TextView myAccountTitle,
      @NonNull TextView myBusinessTitle, @NonNull TextView myLanguageTitle,
      @NonNull TextView mySettingsTitle, @NonNull TextView tvInstagram) {
    this.rootView = rootView;
    this.accountAbout = accountAbout;
    this.accountAboutView = accountAboutView;
    this.accountBusiness = accountBusiness;
    this.accountBusinessView = accountBusinessView;
    this.accountChairs = accountChairs;
    this.accountChairsView = accountChairsView;
    this.accountChangeLanguage = accountChangeLanguage;
    this.accountChangeLanguageView = accountChangeLanguageView;
    this.accountChat = accountChat;
    this.accountChatView = accountChatView;
    this.accountClients = accountClients;
    this.accountClientsView = accountClientsView;
    this.accountDiscount = accountDiscount;
    this.accountDiscountView = accountDiscountView;
    this.accountEmployees = accountEmployees;
    this.accountEmployeesView = accountEmployeesView;
    this.accountHistory = accountHistory;
    this.accountHistoryView = accountHistoryView;
    this.accountInvoices = accountInvoices;
    this.accountInvoicesView = accountInvoicesView;
    this.accountLogout = accountLogout;
    this.accountRefer = accountRefer;
    this.accountReferView = accountReferView;
    this.accountReplies = accountReplies;
    this.accountRepliesView = accountRepliesView;
    this.accountReviews = accountReviews;
    this.accountReviewsView = accountReviewsView;
    this.accountServices = accountServices;
    this.accountServicesView = accountServicesView;
    this.accountSettings = accountSettings;
    this.accountSettingsView = accountSettingsView;
    this.accountTermsNConditions = accountTermsNConditions;
    this.accountTermsNConditionsView = accountTermsNConditionsView;
    this.accountVouchers = accountVouchers;
    this.accountVouchersView = accountVouchersView;
    this.accountfaqNConditions = accountfaqNConditions;
    this.accountfaqView = accountfaqView;
    this.accountsAvailabilityText = accountsAvailabilityText;
    this.accountsAvailabilityToggleBtn = accountsAvailabilityToggleBtn;
    this.accountsAvailabilityView = accountsAvailabilityView;
    this.accountsGoingPrivatePlacesText = accountsGoingPrivatePlacesText;
    this.accountsGoingPrivatePlacesToggleBtn = accountsGoingPrivatePlacesToggleBtn;
    this.accountsGoingPrivatePlacesView = accountsGoingPrivatePlacesView;
    this.bookingWizardBookingToggleBtn = bookingWizardBookingToggleBtn;
    this.bookingWizardBookingToggleLabel = bookingWizardBookingToggleLabel;
    this.bookingWizardBookingView = bookingWizardBookingView;
    this.contactBody = contactBody;
    this.contactMail = contactMail;
    this.contactPhone = contactPhone;
    this.contactTitle = contactTitle;
    this.contactWhats = contactWhats;
    this.fastBooking = fastBooking;
    this.fastBookingView = fastBookingView;
    this.instagramView = instagramView;
    this.myAccountTitle = myAccountTitle;
    this.myBusinessTitle = myBusinessTitle;
    this.myLanguageTitle = myLanguageTitle;
    this.mySettingsTitle = mySettingsTitle;
    this.tvInstagram = tvInstagram;
  }

  /**
   * Returns the same ConstraintLayout passed to bind, narrowing the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the layout is built detached, so the root's layout attributes are not turned
   * into layout parameters until the caller adds it to a container.
   */
  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout parameters suited to the
   * parent's type, while the flag below alone decides attaching. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_fragment, parent, false);
    if (attachToParent) {
      // Attaching happens before bind. If bind then throws for a missing id, the inflated view
      // stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that contains the listed ids, not only one from inflate, since findViewById
   * searches the given view and its descendants. Either returns a fully populated binding or
   * throws; it never returns a partial one.
   */
  @NonNull
  public static AccountFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Order matters for the error message. For example, if both accountAbout and tvInstagram
      // were absent, the message names accountAbout, and the tvInstagram gap shows only after the
      // first one is fixed.
      id = R.id.accountAbout;
      TextView accountAbout = rootView.findViewById(id);
      if (accountAbout == null) {
        break missingId;
      }

      id = R.id.accountAboutView;
      // Declaring the local as View accepts whatever widget sits under this id, so this kind of
      // lookup can only fail by absence.
      View accountAboutView = rootView.findViewById(id);
      if (accountAboutView == null) {
        break missingId;
      }

      id = R.id.accountBusiness;
      TextView accountBusiness = rootView.findViewById(id);
      if (accountBusiness == null) {
        break missingId;
      }

      id = R.id.accountBusinessView;
      View accountBusinessView = rootView.findViewById(id);
      if (accountBusinessView == null) {
        break missingId;
      }

      id = R.id.accountChairs;
      TextView accountChairs = rootView.findViewById(id);
      if (accountChairs == null) {
        break missingId;
      }

      id = R.id.accountChairsView;
      View accountChairsView = rootView.findViewById(id);
      if (accountChairsView == null) {
        break missingId;
      }

      id = R.id.accountChangeLanguage;
      TextView accountChangeLanguage = rootView.findViewById(id);
      if (accountChangeLanguage == null) {
        break missingId;
      }

      id = R.id.accountChangeLanguageView;
      View accountChangeLanguageView = rootView.findViewById(id);
      if (accountChangeLanguageView == null) {
        break missingId;
      }

      id = R.id.accountChat;
      TextView accountChat = rootView.findViewById(id);
      if (accountChat == null) {
        break missingId;
      }

      id = R.id.accountChatView;
      View accountChatView = rootView.findViewById(id);
      if (accountChatView == null) {
        break missingId;
      }

      id = R.id.accountClients;
      TextView accountClients = rootView.findViewById(id);
      if (accountClients == null) {
        break missingId;
      }

      id = R.id.accountClientsView;
      View accountClientsView = rootView.findViewById(id);
      if (accountClientsView == null) {
        break missingId;
      }

      id = R.id.accountDiscount;
      TextView accountDiscount = rootView.findViewById(id);
      if (accountDiscount == null) {
        break missingId;
      }

      id = R.id.accountDiscountView;
      View accountDiscountView = rootView.findViewById(id);
      if (accountDiscountView == null) {
        break missingId;
      }

      id = R.id.accountEmployees;
      TextView accountEmployees = rootView.findViewById(id);
      if (accountEmployees == null) {
        break missingId;
      }

      id = R.id.accountEmployeesView;
      View accountEmployeesView = rootView.findViewById(id);
      if (accountEmployeesView == null) {
        break missingId;
      }

      id = R.id.accountHistory;
      TextView accountHistory = rootView.findViewById(id);
      if (accountHistory == null) {
        break missingId;
      }

      id = R.id.accountHistoryView;
      View accountHistoryView = rootView.findViewById(id);
      if (accountHistoryView == null) {
        break missingId;
      }

      id = R.id.accountInvoices;
      TextView accountInvoices = rootView.findViewById(id);
      if (accountInvoices == null) {
        break missingId;
      }

      id = R.id.accountInvoicesView;
      View accountInvoicesView = rootView.findViewById(id);
      if (accountInvoicesView == null) {
        break missingId;
      }

      id = R.id.accountLogout;
      TextView accountLogout = rootView.findViewById(id);
      // No companion View is looked up for accountLogout, unlike the entries around it.
      if (accountLogout == null) {
        break missingId;
      }

      id = R.id.accountRefer;
      TextView accountRefer = rootView.findViewById(id);
      if (accountRefer == null) {
        break missingId;
      }

      id = R.id.accountReferView;
      View accountReferView = rootView.findViewById(id);
      if (accountReferView == null) {
        break missingId;
      }

      id = R.id.accountReplies;
      TextView accountReplies = rootView.findViewById(id);
      if (accountReplies == null) {
        break missingId;
      }

      id = R.id.accountRepliesView;
      View accountRepliesView = rootView.findViewById(id);
      if (accountRepliesView == null) {
        break missingId;
      }

      id = R.id.accountReviews;
      TextView accountReviews = rootView.findViewById(id);
      if (accountReviews == null) {
        break missingId;
      }

      id = R.id.accountReviewsView;
      View accountReviewsView = rootView.findViewById(id);
      if (accountReviewsView == null) {
        break missingId;
      }

      id = R.id.accountServices;
      TextView accountServices = rootView.findViewById(id);
      if (accountServices == null) {
        break missingId;
      }

      id = R.id.accountServicesView;
      View accountServicesView = rootView.findViewById(id);
      if (accountServicesView == null) {
        break missingId;
      }

      id = R.id.accountSettings;
      TextView accountSettings = rootView.findViewById(id);
      if (accountSettings == null) {
        break missingId;
      }

      id = R.id.accountSettingsView;
      View accountSettingsView = rootView.findViewById(id);
      if (accountSettingsView == null) {
        break missingId;
      }

      id = R.id.accountTermsNConditions;
      TextView accountTermsNConditions = rootView.findViewById(id);
      if (accountTermsNConditions == null) {
        break missingId;
      }

      id = R.id.accountTermsNConditionsView;
      View accountTermsNConditionsView = rootView.findViewById(id);
      if (accountTermsNConditionsView == null) {
        break missingId;
      }

      id = R.id.accountVouchers;
      TextView accountVouchers = rootView.findViewById(id);
      if (accountVouchers == null) {
        break missingId;
      }

      id = R.id.accountVouchersView;
      View accountVouchersView = rootView.findViewById(id);
      if (accountVouchersView == null) {
        break missingId;
      }

      id = R.id.accountfaqNConditions;
      TextView accountfaqNConditions = rootView.findViewById(id);
      if (accountfaqNConditions == null) {
        break missingId;
      }

      // The id here is R.id.accountfaqView. Renaming it in the layout to match
      // accountfaqNConditions would make this lookup fail.
      id = R.id.accountfaqView;
      View accountfaqView = rootView.findViewById(id);
      if (accountfaqView == null) {
        break missingId;
      }

      id = R.id.accountsAvailabilityText;
      TextView accountsAvailabilityText = rootView.findViewById(id);
      if (accountsAvailabilityText == null) {
        break missingId;
      }

      // findViewById is generic, so the assignment casts its result. If the view under this id is
      // not a ToggleButton, a ClassCastException is thrown before the null check runs, not the
      // missing-view error.
      id = R.id.accountsAvailabilityToggleBtn;
      ToggleButton accountsAvailabilityToggleBtn = rootView.findViewById(id);
      if (accountsAvailabilityToggleBtn == null) {
        break missingId;
      }

      // The View of the triple is looked up after the toggle, so a layout missing both reports
      // accountsAvailabilityToggleBtn.
      id = R.id.accountsAvailabilityView;
      View accountsAvailabilityView = rootView.findViewById(id);
      if (accountsAvailabilityView == null) {
        break missingId;
      }

      id = R.id.accountsGoingPrivatePlacesText;
      TextView accountsGoingPrivatePlacesText = rootView.findViewById(id);
      if (accountsGoingPrivatePlacesText == null) {
        break missingId;
      }

      id = R.id.accountsGoingPrivatePlacesToggleBtn;
      ToggleButton accountsGoingPrivatePlacesToggleBtn = rootView.findViewById(id);
      if (accountsGoingPrivatePlacesToggleBtn == null) {
        break missingId;
      }

      id = R.id.accountsGoingPrivatePlacesView;
      View accountsGoingPrivatePlacesView = rootView.findViewById(id);
      if (accountsGoingPrivatePlacesView == null) {
        break missingId;
      }

      // The toggle is resolved before its label, matching the field and constructor order rather
      // than the text-first order of the two triples above.
      id = R.id.bookingWizardBookingToggleBtn;
      ToggleButton bookingWizardBookingToggleBtn = rootView.findViewById(id);
      if (bookingWizardBookingToggleBtn == null) {
        break missingId;
      }

      id = R.id.bookingWizardBookingToggleLabel;
      TextView bookingWizardBookingToggleLabel = rootView.findViewById(id);
      if (bookingWizardBookingToggleLabel == null) {
        break missingId;
      }

      id = R.id.bookingWizardBookingView;
      View bookingWizardBookingView = rootView.findViewById(id);
      if (bookingWizardBookingView == null) {
        break missingId;
      }

      // From here the ids switch to snake case while the locals stay camel case. When checking the
      // layout XML, look for contact_body, not contactBody.
      id = R.id.contact_body;
      TextView contactBody = rootView.findViewById(id);
      if (contactBody == null) {
        break missingId;
      }

      id = R.id.contact_mail;
      TextView contactMail = rootView.findViewById(id);
      if (contactMail == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      TextView contactPhone = rootView.findViewById(id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contact_title;
      TextView contactTitle = rootView.findViewById(id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.contact_whats;
      TextView contactWhats = rootView.findViewById(id);
      if (contactWhats == null) {
        break missingId;
      }

      id = R.id.fastBooking;
      TextView fastBooking = rootView.findViewById(id);
      if (fastBooking == null) {
        break missingId;
      }

      id = R.id.fastBookingView;
      View fastBookingView = rootView.findViewById(id);
      if (fastBookingView == null) {
        break missingId;
      }

      // instagram_view is the only snake-case id bound as a plain View.
      id = R.id.instagram_view;
      View instagramView = rootView.findViewById(id);
      if (instagramView == null) {
        break missingId;
      }

      id = R.id.my_account_title;
      TextView myAccountTitle = rootView.findViewById(id);
      if (myAccountTitle == null) {
        break missingId;
      }

      id = R.id.my_business_title;
      TextView myBusinessTitle = rootView.findViewById(id);
      if (myBusinessTitle == null) {
        break missingId;
      }

      id = R.id.my_language_title;
      TextView myLanguageTitle = rootView.findViewById(id);
      if (myLanguageTitle == null) {
        break missingId;
      }

      id = R.id.my_settings_title;
      TextView mySettingsTitle = rootView.findViewById(id);
      if (mySettingsTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 59 views were found.
      id = R.id.tv_instagram;
      TextView tvInstagram = rootView.findViewById(id);
      if (tvInstagram == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A layout whose root is not a
      // ConstraintLayout therefore fails with ClassCastException even when all ids are present,
      // never with the missing-view message. The arguments follow the constructor's parameter
      // order one to one.
      return new AccountFragmentBinding((ConstraintLayout) rootView, accountAbout, accountAboutView,
          accountBusiness, accountBusinessView, accountChairs, accountChairsView,
          accountChangeLanguage, accountChangeLanguageView, accountChat, accountChatView,
          accountClients, accountClientsView, accountDiscount, accountDiscountView, accountEmployees,
          accountEmployeesView, accountHistory, accountHistoryView, accountInvoices,
          accountInvoicesView, accountLogout, accountRefer, accountReferView, accountReplies,
          accountRepliesView, accountReviews, accountReviewsView, accountServices,
          accountServicesView, accountSettings, accountSettingsView, accountTermsNConditions,
          accountTermsNConditionsView, accountVouchers, accountVouchersView, accountfaqNConditions,
          accountfaqView, accountsAvailabilityText, accountsAvailabilityToggleBtn,
          accountsAvailabilityView, accountsGoingPrivatePlacesText,
          accountsGoingPrivatePlacesToggleBtn, accountsGoingPrivatePlacesView,
          bookingWizardBookingToggleBtn, bookingWizardBookingToggleLabel, bookingWizardBookingView,
          contactBody, contactMail, contactPhone, contactTitle, contactWhats, fastBooking,
          fastBookingView, instagramView, myAccountTitle, myBusinessTitle, myLanguageTitle,
          mySettingsTitle, tvInstagram);
    }
    // id still holds the value from the step that failed, and getResourceName turns it into a full
    // resource name. For example, if contact_mail is the first id not found, the name ends in
    // id/contact_mail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
