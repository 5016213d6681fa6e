/*
 * Maps the authentication module's eight layout resources to their generated binding classes, so
 * data binding can build a binding for an inflated view. A layout resource id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant. The view's tag is then checked
 * against the expected "layout/<name>_0" string before the matching binding is constructed.
 * getLayoutId runs the other way, from a tag string to a resource id, and convertBrIdToString
 * turns a variable id back into its name. collectDependencies lists the base adapters mapper and
 * the base module's mapper as further mappers to consult.
 */
package co.garrarex.serviceprovider.authentication;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.garrarex.serviceprovider.authentication.databinding.EmailLoginFragmentBindingImpl;
import co.garrarex.serviceprovider.authentication.databinding.FragmentForgetPasswordByEmailBindingImpl;
import co.garrarex.serviceprovider.authentication.databinding.FragmentForgetPasswordByEmailSuccessBindingImpl;
import co.garrarex.serviceprovider.authentication.databinding.FragmentForgetPasswordByPhoneNumberBindingImpl;
import co.garrarex.serviceprovider.authentication.databinding.FragmentForgetPasswordPhoneVerificationBindingImpl;
import co.garrarex.serviceprovider.authentication.databinding.FragmentGetStartBindingImpl;
import co.garrarex.serviceprovider.authentication.databinding.FragmentSetNewPasswordBindingImpl;
import co.garrarex.serviceprovider.authentication.databinding.PhoneLoginFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can mean "not a layout of this module" in the > 0 checks below.
   */
  private static final int LAYOUT_EMAILLOGINFRAGMENT = 1;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORDBYEMAIL = 2;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORDBYEMAILSUCCESS = 3;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORDBYPHONENUMBER = 4;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORDPHONEVERIFICATION = 5;

  private static final int LAYOUT_FRAGMENTGETSTART = 6;

  private static final int LAYOUT_FRAGMENTSETNEWPASSWORD = 7;

  private static final int LAYOUT_PHONELOGINFRAGMENT = 8;

  /**
   * Keyed by R.layout resource id, valued by the local constants above; capacity 8 matches the
   * eight entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Adding a layout needs an entry here, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup, or one direction of the lookup will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.authentication.R.layout.email_login_fragment, LAYOUT_EMAILLOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.authentication.R.layout.fragment_forget_password_by_email, LAYOUT_FRAGMENTFORGETPASSWORDBYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.authentication.R.layout.fragment_forget_password_by_email_success, LAYOUT_FRAGMENTFORGETPASSWORDBYEMAILSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.authentication.R.layout.fragment_forget_password_by_phone_number, LAYOUT_FRAGMENTFORGETPASSWORDBYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.authentication.R.layout.fragment_forget_password_phone_verification, LAYOUT_FRAGMENTFORGETPASSWORDPHONEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.authentication.R.layout.fragment_get_start, LAYOUT_FRAGMENTGETSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.authentication.R.layout.fragment_set_new_password, LAYOUT_FRAGMENTSETNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.garrarex.serviceprovider.authentication.R.layout.phone_login_fragment, LAYOUT_PHONELOGINFRAGMENT);
  }

  /**
   * For a layout outside the table this returns null. For a known layout an untagged view raises
   * RuntimeException, and a wrong tag raises IllegalArgumentException. Example:
   * R.layout.fragment_get_start maps to 6, and the view's tag must then equal
   * "layout/fragment_get_start_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so any known layout with a missing tag fails here
      // rather than in a case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case puts the string literal first in equals, so a tag that is not a String compares
      // false and ends in the IllegalArgumentException instead of failing the comparison.
      switch(localizedLayoutId) {
        case  LAYOUT_EMAILLOGINFRAGMENT: {
          // Only the "_0" tag is accepted for each layout; any other tag value falls through to
          // the exception, which names both the layout and the received tag.
          if ("layout/email_login_fragment_0".equals(tag)) {
            return new EmailLoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for email_login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORDBYEMAIL: {
          if ("layout/fragment_forget_password_by_email_0".equals(tag)) {
            return new FragmentForgetPasswordByEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password_by_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORDBYEMAILSUCCESS: {
          if ("layout/fragment_forget_password_by_email_success_0".equals(tag)) {
            return new FragmentForgetPasswordByEmailSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password_by_email_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORDBYPHONENUMBER: {
          if ("layout/fragment_forget_password_by_phone_number_0".equals(tag)) {
            return new FragmentForgetPasswordByPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password_by_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORDPHONEVERIFICATION: {
          if ("layout/fragment_forget_password_phone_verification_0".equals(tag)) {
            return new FragmentForgetPasswordPhoneVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password_phone_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGETSTART: {
          if ("layout/fragment_get_start_0".equals(tag)) {
            return new FragmentGetStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETNEWPASSWORD: {
          if ("layout/fragment_set_new_password_0".equals(tag)) {
            return new FragmentSetNewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONELOGINFRAGMENT: {
          if ("layout/phone_login_fragment_0".equals(tag)) {
            return new PhoneLoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_login_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of this module's layouts, which leaves the lookup to
    // other mappers.
    return null;
  }

  /**
   * Returns null for a null or empty array and reads only the first view's tag. The switch has no
   * cases, so a known layout still throws when that tag is missing and otherwise returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the binding lookup: turns a view tag into its layout resource id. Example:
   * "layout/phone_login_fragment_0" gives R.layout.phone_login_fragment. A null tag or one not in
   * the table, such as "layout/phone_login_fragment_1", gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for an unknown tag, so the value is unboxed only after the null
    // check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Answers only the ids held in InnerBrLookup; any other id, for example 3, returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with two new mapper instances on each call, the base adapters mapper first.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new co.garrarex.serviceprovider.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class means it is filled only when convertBrIdToString first
   * touches it, following Java's class initialization rules.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "validator");
      sKeys.put(2, "vm");
    }
  }

  /**
   * The same eight layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed instead by tag string. The keys
   * must match the literals tested in getDataBinder, or getLayoutId and getDataBinder will
   * disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/email_login_fragment_0", co.garrarex.serviceprovider.authentication.R.layout.email_login_fragment);
      sKeys.put("layout/fragment_forget_password_by_email_0", co.garrarex.serviceprovider.authentication.R.layout.fragment_forget_password_by_email);
      sKeys.put("layout/fragment_forget_password_by_email_success_0", co.garrarex.serviceprovider.authentication.R.layout.fragment_forget_password_by_email_success);
      sKeys.put("layout/fragment_forget_password_by_phone_number_0", co.garrarex.serviceprovider.authentication.R.layout.fragment_forget_password_by_phone_number);
      sKeys.put("layout/fragment_forget_password_phone_verification_0", co.garrarex.serviceprovider.authentication.R.layout.fragment_forget_password_phone_verification);
      sKeys.put("layout/fragment_get_start_0", co.garrarex.serviceprovider.authentication.R.layout.fragment_get_start);
      sKeys.put("layout/fragment_set_new_password_0", co.garrarex.serviceprovider.authentication.R.layout.fragment_set_new_password);
      sKeys.put("layout/phone_login_fragment_0", co.garrarex.serviceprovider.authentication.R.layout.phone_login_fragment);
    }
  }
}
