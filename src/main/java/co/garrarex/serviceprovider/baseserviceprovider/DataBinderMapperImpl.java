/*
 * Turns views inflated from this module's layouts into their generated data-binding classes, and
 * answers the reverse lookups the data-binding runtime asks of a mapper: which layout a root tag
 * names, and which property name a BR index stands for. A resource layout id is first narrowed
 * through a static table to a small local number. A switch then turns that number into a
 * constructor call, but only after the view's root tag matches one exact expected string. Ids the
 * table does not know give null, leaving them to other mappers such as those returned by
 * collectDependencies. All tables are static, filled once in static initializers and never written
 * afterwards, so instances carry no state of their own.
 */
package co.garrarex.serviceprovider.baseserviceprovider;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.garrarex.serviceprovider.baseserviceprovider.databinding.AddEmployeeFragmentBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.AddVatCertificateNumberFragmentBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.EditEmployeeFragmentBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentAddNewServiceBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentCreateClientBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentCreateOfferBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentCreateReplyBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentCreateVoucherBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentDialogEditPriceBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentListClientsBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentListCustomerRatesBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentListCustomerReviewsBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentListHistoryBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentListOffersBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentListRepliesBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentListReviewsBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentListVouchersBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentNegativeListRepliesBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentRepliesBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentSendVouchersBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentServiceCategoryListBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentServiceDetailsBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentServiceListItemActionsBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentServiceOfferBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentServiceWithOfferDetailsBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentServicesBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.FragmentServicesWithOfferListBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.HistoryFragmentBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.InvoicesFragmentBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.ItemHeaderServiceBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.ItemOfferServiceBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.ItemServiceBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.ItemServiceEmployeeBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.TopBarServicesBindingImpl;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.TopBarServicesWithOffersBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Lines marked //OUT name a binding (its import, its layout's two lookups, its construction) whose
// layout or class is still outside the build (the pom's app.exclude): the area that brings a
// binding in removes the marker from its four lines.

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local numbers, one per layout, used as switch labels in getDataBinder and as values in
   * INTERNAL_LAYOUT_ID_LOOKUP. They start at 1 and must stay distinct and above zero. A
   * SparseIntArray miss returns 0, and getDataBinder treats anything not above zero as a layout
   * this class does not own. A new layout would take the next free number, 36.
   */
  private static final int LAYOUT_ADDEMPLOYEEFRAGMENT = 1;
  private static final int LAYOUT_ADDVATCERTIFICATENUMBERFRAGMENT = 2;
  private static final int LAYOUT_EDITEMPLOYEEFRAGMENT = 3;
  private static final int LAYOUT_FRAGMENTADDNEWSERVICE = 4;
  private static final int LAYOUT_FRAGMENTCREATECLIENT = 5;
  private static final int LAYOUT_FRAGMENTCREATEOFFER = 6;
  private static final int LAYOUT_FRAGMENTCREATEREPLY = 7;
  private static final int LAYOUT_FRAGMENTCREATEVOUCHER = 8;
  private static final int LAYOUT_FRAGMENTDIALOGEDITPRICE = 9;
  private static final int LAYOUT_FRAGMENTLISTCLIENTS = 10;
  private static final int LAYOUT_FRAGMENTLISTCUSTOMERRATES = 11;
  private static final int LAYOUT_FRAGMENTLISTCUSTOMERREVIEWS = 12;
  private static final int LAYOUT_FRAGMENTLISTHISTORY = 13;
  private static final int LAYOUT_FRAGMENTLISTOFFERS = 14;
  private static final int LAYOUT_FRAGMENTLISTREPLIES = 15;
  private static final int LAYOUT_FRAGMENTLISTREVIEWS = 16;
  private static final int LAYOUT_FRAGMENTLISTVOUCHERS = 17;
  private static final int LAYOUT_FRAGMENTNEGATIVELISTREPLIES = 18;
  private static final int LAYOUT_FRAGMENTREPLIES = 19;
  private static final int LAYOUT_FRAGMENTSENDVOUCHERS = 20;
  private static final int LAYOUT_FRAGMENTSERVICECATEGORYLIST = 21;
  private static final int LAYOUT_FRAGMENTSERVICEDETAILS = 22;
  private static final int LAYOUT_FRAGMENTSERVICELISTITEMACTIONS = 23;
  private static final int LAYOUT_FRAGMENTSERVICEOFFER = 24;
  private static final int LAYOUT_FRAGMENTSERVICEWITHOFFERDETAILS = 25;
  private static final int LAYOUT_FRAGMENTSERVICES = 26;
  private static final int LAYOUT_FRAGMENTSERVICESWITHOFFERLIST = 27;
  /**
   * HISTORYFRAGMENT (28) and FRAGMENTLISTHISTORY (13) are separate layouts with separate numbers,
   * tags and binding classes, despite the similar names.
   */
  private static final int LAYOUT_HISTORYFRAGMENT = 28;
  private static final int LAYOUT_INVOICESFRAGMENT = 29;
  private static final int LAYOUT_ITEMHEADERSERVICE = 30;
  private static final int LAYOUT_ITEMOFFERSERVICE = 31;
  private static final int LAYOUT_ITEMSERVICE = 32;
  private static final int LAYOUT_ITEMSERVICEEMPLOYEE = 33;
  private static final int LAYOUT_TOPBARSERVICES = 34;
  /**
   * Last constant. The count of 35 matches the initial capacities given to both lookup tables
   * below.
   */
  private static final int LAYOUT_TOPBARSERVICESWITHOFFERS = 35;

  /**
   * Maps R.layout ids, which are large generated resource integers, to the local numbers above.
   * SparseIntArray stores int keys without boxing and binary-searches them on get. 35 is only the
   * initial capacity; the array grows if more entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // The static block runs once, at class initialization, before any getDataBinder call can read
    // the table. A layout with a switch case but no put here can never reach its case;
    // getDataBinder returns null for it instead.
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.add_employee_fragment, LAYOUT_ADDEMPLOYEEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.add_vat_certificate_number_fragment, LAYOUT_ADDVATCERTIFICATENUMBERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.edit_employee_fragment, LAYOUT_EDITEMPLOYEEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_add_new_service, LAYOUT_FRAGMENTADDNEWSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_create_client, LAYOUT_FRAGMENTCREATECLIENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_create_offer, LAYOUT_FRAGMENTCREATEOFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_create_reply, LAYOUT_FRAGMENTCREATEREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_create_voucher, LAYOUT_FRAGMENTCREATEVOUCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_dialog_edit_price, LAYOUT_FRAGMENTDIALOGEDITPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_list_clients, LAYOUT_FRAGMENTLISTCLIENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_list_customer_rates, LAYOUT_FRAGMENTLISTCUSTOMERRATES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_list_customer_reviews, LAYOUT_FRAGMENTLISTCUSTOMERREVIEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_list_history, LAYOUT_FRAGMENTLISTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_list_offers, LAYOUT_FRAGMENTLISTOFFERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_list_replies, LAYOUT_FRAGMENTLISTREPLIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_list_reviews, LAYOUT_FRAGMENTLISTREVIEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_list_vouchers, LAYOUT_FRAGMENTLISTVOUCHERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_negative_list_replies, LAYOUT_FRAGMENTNEGATIVELISTREPLIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_replies, LAYOUT_FRAGMENTREPLIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_send_vouchers, LAYOUT_FRAGMENTSENDVOUCHERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_service_category_list, LAYOUT_FRAGMENTSERVICECATEGORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_service_details, LAYOUT_FRAGMENTSERVICEDETAILS);
        // The key is the resource id, not the file name, so renaming a layout file changes which
        // R.layout constant must appear in this put.
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_service_list_item_actions, LAYOUT_FRAGMENTSERVICELISTITEMACTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_service_offer, LAYOUT_FRAGMENTSERVICEOFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_service_with_offer_details, LAYOUT_FRAGMENTSERVICEWITHOFFERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_services_with_offer_list, LAYOUT_FRAGMENTSERVICESWITHOFFERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.history_fragment, LAYOUT_HISTORYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.invoices_fragment, LAYOUT_INVOICESFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.item_header_service, LAYOUT_ITEMHEADERSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.item_offer_service, LAYOUT_ITEMOFFERSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.item_service, LAYOUT_ITEMSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.item_service_employee, LAYOUT_ITEMSERVICEEMPLOYEE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.top_bar_services, LAYOUT_TOPBARSERVICES);
        // All size variants of one layout file share a single resource id, so this one put covers
        // every variant of top_bar_services_with_offers; only the tag check inside the switch
        // tells the variants apart.
        INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.baseserviceprovider.R.layout.top_bar_services_with_offers, LAYOUT_TOPBARSERVICESWITHOFFERS);
  }

  /**
   * Single-root overload, building the binding for a view inflated from one of this module's
   * layouts. Example: layoutId R.layout.item_service gives 32 from the lookup. Case
   * LAYOUT_ITEMSERVICE then requires the tag "layout/item_service_0" and returns a new
   * ItemServiceBindingImpl over the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 when layoutId is not a key. That sends ids from other modules straight to the
    // final return null without the view ever being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is expected to hold the resource folder and file name of the layout it
      // came from. It is read once here, and every case compares against it.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to any variant. It fails with an
        // unchecked exception instead of returning null, because null would tell the caller that
        // the layout belongs to some other mapper.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, with no break or fall-through. Because
      // every positive value the lookup can produce has a case, the code after the switch is
      // reached only through the lookup miss.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDEMPLOYEEFRAGMENT: {
          // equals is called on the literal, so a tag that is not a String, such as an Integer, is
          // simply unequal. It leads to the IllegalArgumentException below, not a
          // ClassCastException.
          if ("layout/add_employee_fragment_0".equals(tag)) {
            return new AddEmployeeFragmentBindingImpl(component, view);
          }
          // The message carries the received tag, so the layout file that produced a mismatching
          // root can be found from the exception alone.
          throw new IllegalArgumentException("The tag for add_employee_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDVATCERTIFICATENUMBERFRAGMENT: {
          if ("layout/add_vat_certificate_number_fragment_0".equals(tag)) {
            return new AddVatCertificateNumberFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_vat_certificate_number_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITEMPLOYEEFRAGMENT: {
          if ("layout/edit_employee_fragment_0".equals(tag)) {
            return new EditEmployeeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_employee_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDNEWSERVICE: {
          if ("layout/fragment_add_new_service_0".equals(tag)) {
            return new FragmentAddNewServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_new_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATECLIENT: {
          if ("layout/fragment_create_client_0".equals(tag)) {
            return new FragmentCreateClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_client is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEOFFER: {
          if ("layout/fragment_create_offer_0".equals(tag)) {
            return new FragmentCreateOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEREPLY: {
          if ("layout/fragment_create_reply_0".equals(tag)) {
            return new FragmentCreateReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEVOUCHER: {
          if ("layout/fragment_create_voucher_0".equals(tag)) {
            return new FragmentCreateVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGEDITPRICE: {
          if ("layout/fragment_dialog_edit_price_0".equals(tag)) {
            // Each binding constructor receives the same component passed in by the caller,
            // unchanged; this method never creates or replaces it.
            return new FragmentDialogEditPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_edit_price is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTCLIENTS: {
          if ("layout/fragment_list_clients_0".equals(tag)) {
            return new FragmentListClientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_clients is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTCUSTOMERRATES: {
          if ("layout/fragment_list_customer_rates_0".equals(tag)) {
            return new FragmentListCustomerRatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_customer_rates is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTCUSTOMERREVIEWS: {
          if ("layout/fragment_list_customer_reviews_0".equals(tag)) {
            return new FragmentListCustomerReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_customer_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTHISTORY: {
          if ("layout/fragment_list_history_0".equals(tag)) {
            return new FragmentListHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTOFFERS: {
          if ("layout/fragment_list_offers_0".equals(tag)) {
            return new FragmentListOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTREPLIES: {
          if ("layout/fragment_list_replies_0".equals(tag)) {
            return new FragmentListRepliesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_replies is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTREVIEWS: {
          if ("layout/fragment_list_reviews_0".equals(tag)) {
            return new FragmentListReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTVOUCHERS: {
          if ("layout/fragment_list_vouchers_0".equals(tag)) {
            return new FragmentListVouchersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_vouchers is invalid. Received: " + tag);
        }
        // Tags are compared whole, so "layout/fragment_negative_list_replies_0" and
        // "layout/fragment_list_replies_0" can never satisfy each other's case, even though one
        // name contains the other.
        case  LAYOUT_FRAGMENTNEGATIVELISTREPLIES: {
          if ("layout/fragment_negative_list_replies_0".equals(tag)) {
            return new FragmentNegativeListRepliesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_negative_list_replies is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPLIES: {
          if ("layout/fragment_replies_0".equals(tag)) {
            return new FragmentRepliesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_replies is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDVOUCHERS: {
          if ("layout/fragment_send_vouchers_0".equals(tag)) {
            return new FragmentSendVouchersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_vouchers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICECATEGORYLIST: {
          if ("layout/fragment_service_category_list_0".equals(tag)) {
            return new FragmentServiceCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEDETAILS: {
          if ("layout/fragment_service_details_0".equals(tag)) {
            return new FragmentServiceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICELISTITEMACTIONS: {
          if ("layout/fragment_service_list_item_actions_0".equals(tag)) {
            return new FragmentServiceListItemActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_list_item_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEOFFER: {
          if ("layout/fragment_service_offer_0".equals(tag)) {
            return new FragmentServiceOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEWITHOFFERDETAILS: {
          if ("layout/fragment_service_with_offer_details_0".equals(tag)) {
            return new FragmentServiceWithOfferDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_with_offer_details is invalid. Received: " + tag);
        }
        // Same rule for near-identical names: fragment_services and
        // fragment_services_with_offer_list each accept only their own full tag string.
        case  LAYOUT_FRAGMENTSERVICES: {
          if ("layout/fragment_services_0".equals(tag)) {
            return new FragmentServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICESWITHOFFERLIST: {
          if ("layout/fragment_services_with_offer_list_0".equals(tag)) {
            return new FragmentServicesWithOfferListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_services_with_offer_list is invalid. Received: " + tag);
        }
        // history_fragment is checked against its own tag here and is independent of the
        // fragment_list_history case above.
        case  LAYOUT_HISTORYFRAGMENT: {
          if ("layout/history_fragment_0".equals(tag)) {
            return new HistoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICESFRAGMENT: {
          if ("layout/invoices_fragment_0".equals(tag)) {
            return new InvoicesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoices_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERSERVICE: {
          if ("layout/item_header_service_0".equals(tag)) {
            return new ItemHeaderServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERSERVICE: {
          if ("layout/item_offer_service_0".equals(tag)) {
            return new ItemOfferServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICE: {
          if ("layout/item_service_0".equals(tag)) {
            return new ItemServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEEMPLOYEE: {
          if ("layout/item_service_employee_0".equals(tag)) {
            return new ItemServiceEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_employee is invalid. Received: " + tag);
        }
        // top_bar_services accepts only the unqualified "layout/" folder in its tag, while the
        // next case expects a qualified folder.
        case  LAYOUT_TOPBARSERVICES: {
          if ("layout/top_bar_services_0".equals(tag)) {
            return new TopBarServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_bar_services is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPBARSERVICESWITHOFFERS: {
          // Only the tag of the sw600dp-qualified variant is accepted here. Because all variants
          // share one resource id, a root inflated from any other variant of
          // top_bar_services_with_offers passes the lookup but reaches the throw below.
          // InnerLayoutIdLookup is keyed by this same qualified string.
          if ("layout-sw600dp/top_bar_services_with_offers_0".equals(tag)) {
            return new TopBarServicesWithOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_bar_services_with_offers is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0. Null signals that this mapper does not own
    // layoutId.
    return null;
  }

  /**
   * Overload for layouts whose inflation yields several root views. For a known layout it only
   * checks that the first view has a tag, and every path then returns null. As a result, no
   * binding in this module is built through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning here for a null or empty array keeps views[0] from being read, which would throw a
    // NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view overload: 0 means the id is not one of this module's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A missing tag on a known layout throws here, as in the single-view overload, instead of
        // falling through to the null below.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets here, including a known layout with a tag present, ends with null.
    return null;
  }

  /**
   * Reverse of the tag checks above: turns a root tag string into its R.layout id through
   * InnerLayoutIdLookup, with 0 meaning unknown. Example: "layout/item_service_0" gives
   * R.layout.item_service, which getDataBinder's lookup would then narrow to 32.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching InnerLayoutIdLookup, so its static block is not
    // triggered by it. The result is the same as a missing key gives below.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes the nested class and fills its map. The map holds boxed
    // Integer values, so a miss returns null, not 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a miss is turned into 0
    // before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR index to the name of its bindable property. Only indexes 0 to 7 are keys; for any
   * other index SparseArray.get returns null, and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: localId 6 returns "viewModel", and localId 8 returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the mappers of the modules this one builds on, so ids this class answers with null can
   * be resolved by them. Each call creates a new list and new mapper instances; nothing is cached
   * between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The AndroidX base adapters mapper comes first. The next two entries are mapper classes in
    // sibling packages, written with fully qualified names because every one of them has the same
    // simple name as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new co.garrarex.serviceprovider.authentication.DataBinderMapperImpl());
    result.add(new co.garrarex.serviceprovider.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR index to property name table in a nested class. The table is filled when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 8 matches the eight puts, which cover the contiguous indexes 0 to 7.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Index 0 is "_all"; the seven names after it follow in alphabetical order at indexes 1 to
      // 7.
      sKeys.put(0, "_all");
      sKeys.put(1, "actions");
      sKeys.put(2, "data");
      sKeys.put(3, "listItem");
      sKeys.put(4, "service");
      sKeys.put(5, "validator");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "vm");
    }
  }

  /**
   * Nested holder for the tag to R.layout id table, filled on the first read from getLayoutId. Its
   * keys mirror, character for character, the tag literals that getDataBinder compares against,
   * each mapped back to the same resource id that its case's lookup entry uses.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 35 up to a table of 64 buckets, whose resize threshold at the
     * default load factor of 0.75 is 48. The 35 puts below therefore never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each put is the inverse of one switch case: the tag string accepted there becomes the key,
      // and the resource id fed to INTERNAL_LAYOUT_ID_LOOKUP becomes the value.
      sKeys.put("layout/add_employee_fragment_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.add_employee_fragment);
      sKeys.put("layout/add_vat_certificate_number_fragment_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.add_vat_certificate_number_fragment);
      sKeys.put("layout/edit_employee_fragment_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.edit_employee_fragment);
      sKeys.put("layout/fragment_add_new_service_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_add_new_service);
      sKeys.put("layout/fragment_create_client_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_create_client);
      sKeys.put("layout/fragment_create_offer_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_create_offer);
      sKeys.put("layout/fragment_create_reply_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_create_reply);
      sKeys.put("layout/fragment_create_voucher_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_create_voucher);
      sKeys.put("layout/fragment_dialog_edit_price_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_dialog_edit_price);
      sKeys.put("layout/fragment_list_clients_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_list_clients);
      sKeys.put("layout/fragment_list_customer_rates_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_list_customer_rates);
      sKeys.put("layout/fragment_list_customer_reviews_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_list_customer_reviews);
      sKeys.put("layout/fragment_list_history_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_list_history);
      sKeys.put("layout/fragment_list_offers_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_list_offers);
      sKeys.put("layout/fragment_list_replies_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_list_replies);
      sKeys.put("layout/fragment_list_reviews_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_list_reviews);
      sKeys.put("layout/fragment_list_vouchers_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_list_vouchers);
      sKeys.put("layout/fragment_negative_list_replies_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_negative_list_replies);
      sKeys.put("layout/fragment_replies_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_replies);
      sKeys.put("layout/fragment_send_vouchers_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_send_vouchers);
      sKeys.put("layout/fragment_service_category_list_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_service_category_list);
      sKeys.put("layout/fragment_service_details_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_service_details);
      sKeys.put("layout/fragment_service_list_item_actions_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_service_list_item_actions);
      sKeys.put("layout/fragment_service_offer_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_service_offer);
      sKeys.put("layout/fragment_service_with_offer_details_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_service_with_offer_details);
      sKeys.put("layout/fragment_services_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_services);
      sKeys.put("layout/fragment_services_with_offer_list_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_services_with_offer_list);
      sKeys.put("layout/history_fragment_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.history_fragment);
      sKeys.put("layout/invoices_fragment_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.invoices_fragment);
      sKeys.put("layout/item_header_service_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.item_header_service);
      sKeys.put("layout/item_offer_service_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.item_offer_service);
      sKeys.put("layout/item_service_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.item_service);
      sKeys.put("layout/item_service_employee_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.item_service_employee);
      // As in getDataBinder, the top_bar_services key has the unqualified "layout/" folder.
      sKeys.put("layout/top_bar_services_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.top_bar_services);
      // This key keeps the sw600dp folder, matching the only tag the switch accepts for this
      // layout. An unqualified "layout/top_bar_services_with_offers_0" is not a key, so
      // getLayoutId returns 0 for it.
      sKeys.put("layout-sw600dp/top_bar_services_with_offers_0", co.garrarex.serviceprovider.baseserviceprovider.R.layout.top_bar_services_with_offers);
    }
  }
}
