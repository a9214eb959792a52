/*
 * Maps layout resource ids and view tags to the typed binding classes for those layouts.
 * getDataBinder picks a binding class by layout id and calls its static bind with the caller's
 * view and component. getLayoutId turns a root view's tag string such as "layout/activity_main_0"
 * into a layout id, so a caller can read the tag, resolve the id here, and then pass that id to
 * getDataBinder. convertBrIdToString goes the other way for binding-variable ids: it turns the
 * integer constants in BR back into their names through a static array. The class keeps no
 * per-instance state, so any instance gives the same answers.
 */
package android.databinding;

import android.view.View;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 15;
  public DataBinderMapper() {
  }
  /**
   * Resolves a binding for one root view. Each case returns at once, so there is no fall-through
   * and the order of the cases does not change the result. A layout id that matches no case skips
   * the whole switch and gets null. A layout added to this mapper needs a case here, a matching
   * tag case in getLayoutId, and matching ids in both places.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Switching on R.layout fields works only because those fields are compile-time constants.
    // Java case labels must be constant expressions, and two equal labels would not compile, so
    // each layout id can appear only once.
    switch(layoutId) {
                // Every case follows the same pattern: a layout id selects the binding class with
                // the matching name, and its bind(view, bindingComponent) builds the result. The
                // view and component are passed through unchanged.
                case com.eltaria.karo.trade.R.layout.activity_about_us: {
                  return com.eltaria.karo.trade.databinding.ActivityAboutUsBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.activity_address: {
                  return com.eltaria.karo.trade.databinding.ActivityAddressBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.activity_amount: {
                  return com.eltaria.karo.trade.databinding.ActivityAmountBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.activity_cancel_order: {
                  return com.eltaria.karo.trade.databinding.ActivityCancelOrderBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.activity_contact_us: {
                  return com.eltaria.karo.trade.databinding.ActivityContactUsBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.activity_customer_details: {
                  return com.eltaria.karo.trade.databinding.ActivityCustomerDetailsBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.activity_dispatch: {
                  return com.eltaria.karo.trade.databinding.ActivityDispatchBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.activity_dispatch_detail: {
                  return com.eltaria.karo.trade.databinding.ActivityDispatchDetailBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.activity_dl: {
                  return com.eltaria.karo.trade.databinding.ActivityDlBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.activity_enter_payment_detail: {
                  return com.eltaria.karo.trade.databinding.ActivityEnterPaymentDetailBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.activity_info: {
                  return com.eltaria.karo.trade.databinding.ActivityInfoBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.activity_main: {
                  return com.eltaria.karo.trade.databinding.ActivityMainBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.activity_more_details: {
                  return com.eltaria.karo.trade.databinding.ActivityMoreDetailsBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.activity_number_verification: {
                  return com.eltaria.karo.trade.databinding.ActivityNumberVerificationBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.activity_order_list: {
                  return com.eltaria.karo.trade.databinding.ActivityOrderListBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.activity_orders: {
                  return com.eltaria.karo.trade.databinding.ActivityOrdersBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.activity_payment_options: {
                  return com.eltaria.karo.trade.databinding.ActivityPaymentOptionsBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.activity_profile: {
                  return com.eltaria.karo.trade.databinding.ActivityProfileBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.activity_qrscan: {
                  return com.eltaria.karo.trade.databinding.ActivityQrscanBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.activity_sign_up: {
                  return com.eltaria.karo.trade.databinding.ActivitySignUpBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.activity_store_type: {
                  return com.eltaria.karo.trade.databinding.ActivityStoreTypeBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.adapter_item_dispatch: {
                  return com.eltaria.karo.trade.databinding.AdapterItemDispatchBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.adapter_item_selection: {
                  return com.eltaria.karo.trade.databinding.AdapterItemSelectionBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.layout_activity_customer_thank_you: {
                  return com.eltaria.karo.trade.databinding.LayoutActivityCustomerThankYouBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.layout_adapter_faq: {
                  return com.eltaria.karo.trade.databinding.LayoutAdapterFaqBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.layout_adapter_order_list: {
                  return com.eltaria.karo.trade.databinding.LayoutAdapterOrderListBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.layout_adapter_tasks: {
                  return com.eltaria.karo.trade.databinding.LayoutAdapterTasksBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.layout_main_category_item: {
                  return com.eltaria.karo.trade.databinding.LayoutMainCategoryItemBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.layout_main_toolbar: {
                  return com.eltaria.karo.trade.databinding.LayoutMainToolbarBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.layout_order_item: {
                  return com.eltaria.karo.trade.databinding.LayoutOrderItemBinding.bind(view, bindingComponent);
                }
                case com.eltaria.karo.trade.R.layout.layout_toolbar: {
                  return com.eltaria.karo.trade.databinding.LayoutToolbarBinding.bind(view, bindingComponent);
                }
    }
    // Null tells the caller this mapper has no binding for the id. Callers must check for it
    // before using the result.
    return null;
  }
  /**
   * The multi-view overload returns null for every layout id. As a result, a layout whose content
   * spans several root views gets no binding from this mapper.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Resolves a layout id from a view tag. Zero serves both as the answer for a null tag and as the
   * not-found result. Callers must therefore treat 0 as "no layout", never as a real resource id.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Uses a two-step lookup. The switch on String.hashCode narrows the tag to at most one
    // candidate, and equals then confirms the exact text, because different strings can share a
    // hash. For example, "layout/activity_main_0" hashes to the value in its case label, passes
    // equals, and returns R.layout.activity_main. Any other string with that same hash fails
    // equals, breaks out, and gets 0.
    final int code = tag.hashCode();
    // The case labels are listed in ascending hash order, which has no effect on the result. Each
    // label must equal the hashCode of the tag text checked inside it. If a tag string changes
    // without its label being updated, the tag can no longer be found, and the lookup quietly
    // returns 0.
    switch(code) {
      case -2048236422: {
        // The match is exact, including the "layout/" prefix and the "_0" suffix. A tag such as
        // "layout/activity_address_1", or the name without its prefix, would not match and would
        // end up returning 0.
        if(tag.equals("layout/activity_address_0")) {
          return com.eltaria.karo.trade.R.layout.activity_address;
        }
        // This break leaves the switch and goes on to the final return 0, rather than falling into
        // the next case's check.
        break;
      }
      case -1854563516: {
        if(tag.equals("layout/activity_dl_0")) {
          return com.eltaria.karo.trade.R.layout.activity_dl;
        }
        break;
      }
      case -1851018589: {
        if(tag.equals("layout/activity_sign_up_0")) {
          return com.eltaria.karo.trade.R.layout.activity_sign_up;
        }
        break;
      }
      case -1674899857: {
        if(tag.equals("layout/layout_main_category_item_0")) {
          return com.eltaria.karo.trade.R.layout.layout_main_category_item;
        }
        break;
      }
      case -1624413578: {
        if(tag.equals("layout/activity_dispatch_0")) {
          return com.eltaria.karo.trade.R.layout.activity_dispatch;
        }
        break;
      }
      case -1503645370: {
        if(tag.equals("layout/adapter_item_selection_0")) {
          return com.eltaria.karo.trade.R.layout.adapter_item_selection;
        }
        break;
      }
      case -1393588195: {
        if(tag.equals("layout/activity_customer_details_0")) {
          return com.eltaria.karo.trade.R.layout.activity_customer_details;
        }
        break;
      }
      case 65036250: {
        if(tag.equals("layout/activity_qrscan_0")) {
          return com.eltaria.karo.trade.R.layout.activity_qrscan;
        }
        break;
      }
      case 72665543: {
        if(tag.equals("layout/layout_adapter_faq_0")) {
          return com.eltaria.karo.trade.R.layout.layout_adapter_faq;
        }
        break;
      }
      case 158308587: {
        if(tag.equals("layout/activity_order_list_0")) {
          return com.eltaria.karo.trade.R.layout.activity_order_list;
        }
        break;
      }
      case 321153834: {
        if(tag.equals("layout/activity_info_0")) {
          return com.eltaria.karo.trade.R.layout.activity_info;
        }
        break;
      }
      case 366786799: {
        if(tag.equals("layout/activity_profile_0")) {
          return com.eltaria.karo.trade.R.layout.activity_profile;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.eltaria.karo.trade.R.layout.activity_main;
        }
        break;
      }
      case 447303905: {
        if(tag.equals("layout/activity_orders_0")) {
          return com.eltaria.karo.trade.R.layout.activity_orders;
        }
        break;
      }
      case 548959124: {
        if(tag.equals("layout/activity_store_type_0")) {
          return com.eltaria.karo.trade.R.layout.activity_store_type;
        }
        break;
      }
      case 595992160: {
        if(tag.equals("layout/layout_adapter_order_list_0")) {
          return com.eltaria.karo.trade.R.layout.layout_adapter_order_list;
        }
        break;
      }
      case 604921241: {
        if(tag.equals("layout/activity_contact_us_0")) {
          return com.eltaria.karo.trade.R.layout.activity_contact_us;
        }
        break;
      }
      case 611897509: {
        if(tag.equals("layout/layout_order_item_0")) {
          return com.eltaria.karo.trade.R.layout.layout_order_item;
        }
        break;
      }
      case 654531647: {
        if(tag.equals("layout/layout_adapter_tasks_0")) {
          return com.eltaria.karo.trade.R.layout.layout_adapter_tasks;
        }
        break;
      }
      case 736439798: {
        if(tag.equals("layout/layout_main_toolbar_0")) {
          return com.eltaria.karo.trade.R.layout.layout_main_toolbar;
        }
        break;
      }
      case 874254615: {
        if(tag.equals("layout/activity_number_verification_0")) {
          return com.eltaria.karo.trade.R.layout.activity_number_verification;
        }
        break;
      }
      case 907912709: {
        if(tag.equals("layout/activity_cancel_order_0")) {
          return com.eltaria.karo.trade.R.layout.activity_cancel_order;
        }
        break;
      }
      case 1018757388: {
        if(tag.equals("layout/activity_about_us_0")) {
          return com.eltaria.karo.trade.R.layout.activity_about_us;
        }
        break;
      }
      case 1184820924: {
        if(tag.equals("layout/activity_dispatch_detail_0")) {
          return com.eltaria.karo.trade.R.layout.activity_dispatch_detail;
        }
        break;
      }
      case 1364110722: {
        if(tag.equals("layout/adapter_item_dispatch_0")) {
          return com.eltaria.karo.trade.R.layout.adapter_item_dispatch;
        }
        break;
      }
      case 1538472020: {
        if(tag.equals("layout/activity_more_details_0")) {
          return com.eltaria.karo.trade.R.layout.activity_more_details;
        }
        break;
      }
      case 1767796794: {
        if(tag.equals("layout/layout_activity_customer_thank_you_0")) {
          return com.eltaria.karo.trade.R.layout.layout_activity_customer_thank_you;
        }
        break;
      }
      case 1978887644: {
        if(tag.equals("layout/layout_toolbar_0")) {
          return com.eltaria.karo.trade.R.layout.layout_toolbar;
        }
        break;
      }
      case 2004790676: {
        if(tag.equals("layout/activity_amount_0")) {
          return com.eltaria.karo.trade.R.layout.activity_amount;
        }
        break;
      }
      case 2026543277: {
        if(tag.equals("layout/activity_enter_payment_detail_0")) {
          return com.eltaria.karo.trade.R.layout.activity_enter_payment_detail;
        }
        break;
      }
      case 2053342379: {
        if(tag.equals("layout/activity_payment_options_0")) {
          return com.eltaria.karo.trade.R.layout.activity_payment_options;
        }
        break;
      }
    }
    // This is reached by any non-null tag whose hash matches no label, or whose hash matches but
    // whose text fails the equals check.
    return 0;
  }
  /**
   * Both ends of the index range are checked before reading the array, so out-of-range ids return
   * null instead of throwing. With 11 keys, id 0 gives "_all", id 10 gives "title", and id 11 or
   * -1 gives null.
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Nested holder for the name table. Under Java class-initialization rules, sKeys is built only
   * when InnerBrLookup is first accessed, which happens through convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Each name's position must equal its BR constant. For example, BR.orderId is 8 and sKeys[8]
     * is "orderId". Inserting a name here without renumbering BR would shift every later lookup by
     * one.
     */
    static String[] sKeys = new String[]{
      "_all",
      "about",
      "answer",
      "companyname",
      "handler",
      "item",
      "number",
      "order",
      "orderId",
      "question",
      "title"};
  }
}
