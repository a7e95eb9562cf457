/*
 * Chooses and builds the data binding object for an inflated layout. A static SparseIntArray turns
 * each R.layout id into a local constant from 1 to 33. getDataBinder switches on that constant,
 * requires the root view's tag to equal the matching "layout/<name>_0" string, and constructs the
 * binding class for it. getLayoutId runs the reverse path, from a tag string to the R.layout id,
 * through a HashMap held in a nested class, and convertBrIdToString names binding variable ids
 * through another nested table. collectDependencies supplies one further mapper, from the androidx
 * base adapters library, for the framework to consult alongside this one.
 */
package com.vallatro.proorder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here appears in three places that must stay in step: a LAYOUT_ constant with
 * its INTERNAL_LAYOUT_ID_LOOKUP entry, a case with its tag literal in the single-view
 * getDataBinder, and an entry in InnerLayoutIdLookup. If the lookup entry is missing,
 * getDataBinder returns null for that layout. If the case is missing, it also returns null, since
 * the switch has no default.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids count up from 1 because SparseIntArray.get yields 0 for an absent key, and
   * getDataBinder treats 0 as unknown; a constant of 0 would never reach its case.
   */
  private static final int LAYOUT_FRAGMENTADDRESSEDIT = 1;

  private static final int LAYOUT_FRAGMENTADDRESSHOMEPICK = 2;

  private static final int LAYOUT_FRAGMENTADDRESSPICK = 3;

  private static final int LAYOUT_FRAGMENTCAR = 4;

  private static final int LAYOUT_FRAGMENTCLASSIFICATION = 5;

  private static final int LAYOUT_FRAGMENTCONFIRMORDER = 6;

  private static final int LAYOUT_FRAGMENTCOUPON = 7;

  private static final int LAYOUT_FRAGMENTCOUPONHISTORY = 8;

  private static final int LAYOUT_FRAGMENTCOUPONSELECT = 9;

  private static final int LAYOUT_FRAGMENTDETAIL = 10;

  private static final int LAYOUT_FRAGMENTHOME = 11;

  private static final int LAYOUT_FRAGMENTLOGIN = 12;

  private static final int LAYOUT_FRAGMENTMAIN = 13;

  private static final int LAYOUT_FRAGMENTMYADDRESS = 14;

  private static final int LAYOUT_FRAGMENTORDERCONTAINER = 15;

  private static final int LAYOUT_FRAGMENTORDERGOODSLIST = 16;

  private static final int LAYOUT_FRAGMENTORDERLIST = 17;

  private static final int LAYOUT_FRAGMENTORDERSTATUS = 18;

  private static final int LAYOUT_FRAGMENTPAYRESULT = 19;

  private static final int LAYOUT_FRAGMENTPROFILE = 20;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 21;

  private static final int LAYOUT_FRAGMENTREFUND = 22;

  private static final int LAYOUT_FRAGMENTREFUNDCONTAINER = 23;

  private static final int LAYOUT_FRAGMENTREFUNDDETAIL = 24;

  private static final int LAYOUT_FRAGMENTREFUNDOPLIST = 25;

  private static final int LAYOUT_FRAGMENTREFUNDRECORDLIST = 26;

  private static final int LAYOUT_FRAGMENTSELECT = 27;

  private static final int LAYOUT_FRAGMENTSETTING = 28;

  private static final int LAYOUT_FRAGMENTSHOPS = 29;

  private static final int LAYOUT_FRAGMENTSHOPSSEARCH = 30;

  private static final int LAYOUT_ITEMDETAILHEADER = 31;

  private static final int LAYOUT_ITEMHOMENEWTOP = 32;

  /**
   * Highest local id; it equals the number of layouts and the initial capacity of both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_ITEMORDERGOODSHEADER = 33;

  /**
   * Keyed by R.layout resource id and valued by the local constant above, so getDataBinder can
   * switch over small fixed values; the initial capacity 33 matches the 33 puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Filled once at class initialization, so every getDataBinder call sees the full table; these
    // puts add one entry per LAYOUT_ constant, 33 in all.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_edit, LAYOUT_FRAGMENTADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_home_pick, LAYOUT_FRAGMENTADDRESSHOMEPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_pick, LAYOUT_FRAGMENTADDRESSPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car, LAYOUT_FRAGMENTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classification, LAYOUT_FRAGMENTCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_order, LAYOUT_FRAGMENTCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_history, LAYOUT_FRAGMENTCOUPONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_select, LAYOUT_FRAGMENTCOUPONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_address, LAYOUT_FRAGMENTMYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_container, LAYOUT_FRAGMENTORDERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_goods_list, LAYOUT_FRAGMENTORDERGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_status, LAYOUT_FRAGMENTORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_result, LAYOUT_FRAGMENTPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund, LAYOUT_FRAGMENTREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_container, LAYOUT_FRAGMENTREFUNDCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_detail, LAYOUT_FRAGMENTREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_op_list, LAYOUT_FRAGMENTREFUNDOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_record_list, LAYOUT_FRAGMENTREFUNDRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select, LAYOUT_FRAGMENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shops, LAYOUT_FRAGMENTSHOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shops_search, LAYOUT_FRAGMENTSHOPSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_header, LAYOUT_ITEMDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_new_top, LAYOUT_ITEMHOMENEWTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_goods_header, LAYOUT_ITEMORDERGOODSHEADER);
  }

  /**
   * Builds the binding for a layout whose root is a single view: lookup, then tag check, then one
   * case. It returns null when the layout id isn't in the table and throws when the id is known
   * but the tag is absent or different. Example: R.layout.fragment_car maps to 4, so a view tagged
   * "layout/fragment_car_0" yields a new FragmentCarBindingImpl, while a tag of
   * "layout/fragment_home_0" throws IllegalArgumentException quoting the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, skipping everything below and reaching the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is read only once the layout id is known to be handled here; views of
      // other layouts are never asked for a tag.
      final Object tag = view.getTag();
      // A known layout with an untagged root fails with a plain RuntimeException rather than the
      // per-layout IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default case: a local id without a case falls out of the switch to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDRESSEDIT: {
          // Calling equals on the literal accepts any Object tag; a tag that is not a String with
          // exactly this text, such as the right name with a different suffix, goes to the throw.
          if ("layout/fragment_address_edit_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentAddressEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_edit is invalid. Received: " + tag);
        }
        // Each remaining case repeats the same pattern: one tag literal, one binding class, and an
        // IllegalArgumentException quoting the received tag on mismatch.
        case  LAYOUT_FRAGMENTADDRESSHOMEPICK: {
          if ("layout/fragment_address_home_pick_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentAddressHomePickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_home_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSPICK: {
          if ("layout/fragment_address_pick_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentAddressPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAR: {
          if ("layout/fragment_car_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFICATION: {
          if ("layout/fragment_classification_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classification is invalid. Received: " + tag);
        }
        // Example: localizedLayoutId 6 comes only from R.layout.fragment_confirm_order, so this
        // case pairs that layout with FragmentConfirmOrderBindingImpl.
        case  LAYOUT_FRAGMENTCONFIRMORDER: {
          if ("layout/fragment_confirm_order_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPON: {
          if ("layout/fragment_coupon_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONHISTORY: {
          if ("layout/fragment_coupon_history_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentCouponHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONSELECT: {
          if ("layout/fragment_coupon_select_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentCouponSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYADDRESS: {
          if ("layout/fragment_my_address_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentMyAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCONTAINER: {
          if ("layout/fragment_order_container_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentOrderContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERGOODSLIST: {
          if ("layout/fragment_order_goods_list_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentOrderGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSTATUS: {
          if ("layout/fragment_order_status_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentOrderStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYRESULT: {
          if ("layout/fragment_pay_result_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFUND: {
          if ("layout/fragment_refund_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFUNDCONTAINER: {
          if ("layout/fragment_refund_container_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentRefundContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refund_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFUNDDETAIL: {
          if ("layout/fragment_refund_detail_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentRefundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refund_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFUNDOPLIST: {
          if ("layout/fragment_refund_op_list_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentRefundOpListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refund_op_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFUNDRECORDLIST: {
          if ("layout/fragment_refund_record_list_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentRefundRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refund_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECT: {
          if ("layout/fragment_select_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        // Local ids 29 and 30 are separate layouts with separate tags; a view tagged for
        // fragment_shops passed with the shops_search id is rejected, and the reverse as well.
        case  LAYOUT_FRAGMENTSHOPS: {
          if ("layout/fragment_shops_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentShopsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shops is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPSSEARCH: {
          if ("layout/fragment_shops_search_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.FragmentShopsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shops_search is invalid. Received: " + tag);
        }
        // The last three local ids, 31 to 33, belong to item_ layouts and follow the same tag rule
        // as the fragment layouts.
        case  LAYOUT_ITEMDETAILHEADER: {
          if ("layout/item_detail_header_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.ItemDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENEWTOP: {
          if ("layout/item_home_new_top_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.ItemHomeNewTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_new_top is invalid. Received: " + tag);
        }
        // Last case, local id 33; adding a layout means a constant 34, a put, a case here and a
        // tag entry in InnerLayoutIdLookup.
        case  LAYOUT_ITEMORDERGOODSHEADER: {
          if ("layout/item_order_goods_header_0".equals(tag)) {
            return new com.vallatro.proorder.databinding.ItemOrderGoodsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_goods_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP or has no case.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views; only the first view's tag is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // An untagged first view throws even though no case could build a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every call that gets past the tag check returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder's tag check: turns a tag string into its R.layout id, or 0 when the
   * tag is null or unknown. Example: "layout/fragment_home_0" gives R.layout.fragment_home, while
   * "layout/fragment_home_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first initializes its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checked before unboxing, since unboxing a null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id from InnerBrLookup, or null for an id not stored
   * there: 0, 1 and 2 map to "_all", "vm" and "cb", while 3 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call; the capacity 1 fits that single mapper exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so its table is filled on first use by convertBrIdToString rather than
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 4 exceeds the 3 entries put below, so the array need not grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Ids are dense from 0, so lookups for 0 through 2 hit and any other id misses.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
      sKeys.put(2, "cb");
    }
  }

  /**
   * Tag-string to R.layout id table, built on the first getLayoutId call; its keys must match the
   * tag literals checked in getDataBinder character for character.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Every key has the form "layout/<layout name>_0", the same shape getDataBinder requires of
      // root view tags.
      sKeys.put("layout/fragment_address_edit_0", R.layout.fragment_address_edit);
      sKeys.put("layout/fragment_address_home_pick_0", R.layout.fragment_address_home_pick);
      sKeys.put("layout/fragment_address_pick_0", R.layout.fragment_address_pick);
      sKeys.put("layout/fragment_car_0", R.layout.fragment_car);
      sKeys.put("layout/fragment_classification_0", R.layout.fragment_classification);
      sKeys.put("layout/fragment_confirm_order_0", R.layout.fragment_confirm_order);
      sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      sKeys.put("layout/fragment_coupon_history_0", R.layout.fragment_coupon_history);
      sKeys.put("layout/fragment_coupon_select_0", R.layout.fragment_coupon_select);
      sKeys.put("layout/fragment_detail_0", R.layout.fragment_detail);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_my_address_0", R.layout.fragment_my_address);
      sKeys.put("layout/fragment_order_container_0", R.layout.fragment_order_container);
      sKeys.put("layout/fragment_order_goods_list_0", R.layout.fragment_order_goods_list);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_order_status_0", R.layout.fragment_order_status);
      sKeys.put("layout/fragment_pay_result_0", R.layout.fragment_pay_result);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_refund_0", R.layout.fragment_refund);
      sKeys.put("layout/fragment_refund_container_0", R.layout.fragment_refund_container);
      sKeys.put("layout/fragment_refund_detail_0", R.layout.fragment_refund_detail);
      sKeys.put("layout/fragment_refund_op_list_0", R.layout.fragment_refund_op_list);
      sKeys.put("layout/fragment_refund_record_list_0", R.layout.fragment_refund_record_list);
      sKeys.put("layout/fragment_select_0", R.layout.fragment_select);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_shops_0", R.layout.fragment_shops);
      sKeys.put("layout/fragment_shops_search_0", R.layout.fragment_shops_search);
      sKeys.put("layout/item_detail_header_0", R.layout.item_detail_header);
      sKeys.put("layout/item_home_new_top_0", R.layout.item_home_new_top);
      sKeys.put("layout/item_order_goods_header_0", R.layout.item_order_goods_header);
    }
  }
}
