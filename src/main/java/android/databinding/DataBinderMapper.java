/*
 * Turns a layout id or a root-view tag into a data binding object, and maps bindable ids back to
 * their names. getLayoutId resolves a tag string to a layout id, and getDataBinder then picks the
 * matching binding class and binds it to the view. convertBrIdToString reads names from a table
 * whose order matches the ids in BR. Unknown inputs give null or 0 rather than throwing.
 */
package android.databinding;

import android.view.View;

import com.fenvarix.handandstonetexas.R;
import com.fenvarix.handandstonetexas.databinding.ActivityClientIntakeBinding;
import com.fenvarix.handandstonetexas.databinding.ActivityMainBinding;
import com.fenvarix.handandstonetexas.databinding.ActivitySearchByAppointmentsBinding;
import com.fenvarix.handandstonetexas.databinding.ActivitySearchByNameBinding;
import com.fenvarix.handandstonetexas.databinding.ActivityStaffLoginBinding;
import com.fenvarix.handandstonetexas.databinding.DateLayoutBinding;
import com.fenvarix.handandstonetexas.databinding.ItemClientObjectBinding;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 16;

  public DataBinderMapper() {
  }

  /**
   * Binds a view with a single root. Each known layout id goes to its own binding class's static
   * bind, and any other id falls through to null, so callers must check for null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    switch(layoutId) {
      case  R.layout.activity_client_intake:
        return ActivityClientIntakeBinding.bind(view, bindingComponent);
      case  R.layout.activity_main:
        return ActivityMainBinding.bind(view, bindingComponent);
      case  R.layout.activity_search_by_appointments:
        return ActivitySearchByAppointmentsBinding.bind(view, bindingComponent);
      case  R.layout.activity_search_by_name:
        return ActivitySearchByNameBinding.bind(view, bindingComponent);
      case  R.layout.activity_staff_login:
        return ActivityStaffLoginBinding.bind(view, bindingComponent);
      case  R.layout.date_layout:
        return DateLayoutBinding.bind(view, bindingComponent);
      case  R.layout.item_client_object:
        return ItemClientObjectBinding.bind(view, bindingComponent);
    }
    return null;
  }

  /**
   * Returns null for every input, so no binding is built here for a layout bound from several root
   * views.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * A null or unrecognised tag gives 0, which callers must treat as no layout.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Switches on the tag's hash first and then confirms with equals, because different strings
    // can share a hash. A tag with a matching hash but different text breaks out and ends at 0.
    final int code = tag.hashCode();
    switch(code) {
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      case 435059480: {
        if(tag.equals("layout/activity_search_by_name_0")) {
          return R.layout.activity_search_by_name;
        }
        break;
      }
      case 949161405: {
        if(tag.equals("layout/item_client_object_0")) {
          return R.layout.item_client_object;
        }
        break;
      }
      case 971523536: {
        if(tag.equals("layout/activity_staff_login_0")) {
          return R.layout.activity_staff_login;
        }
        break;
      }
      case 993711873: {
        if(tag.equals("layout/activity_search_by_appointments_0")) {
          return R.layout.activity_search_by_appointments;
        }
        break;
      }
      case 1601888230: {
        if(tag.equals("layout/activity_client_intake_0")) {
          return R.layout.activity_client_intake;
        }
        break;
      }
      case 1975916455: {
        if(tag.equals("layout/date_layout_0")) {
          return R.layout.date_layout;
        }
        break;
      }
    }
    return 0;
  }

  /**
   * The index must match the BR constants: 0 gives "_all" and 1 gives "client". Both -1 and 2 fail
   * the bounds check and give null.
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  private static class InnerBrLookup {
    static String[] sKeys = new String[] {
      "_all"
      ,"client"};
  }
}
