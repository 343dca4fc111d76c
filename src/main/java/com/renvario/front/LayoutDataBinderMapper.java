/*
 * Turns an inflated root view and an Android layout resource id into the matching ViewDataBinding
 * object, and answers the reverse lookups that the data-binding runtime asks of a mapper. A layout
 * id is first translated through a static SparseIntArray into an internal number from 1 to 70.
 * getDataBinder then sends that number, in blocks of 50, to one of two switch methods, which check
 * the root view's tag string and construct the binding class for that layout. getLayoutId goes the
 * other way, from a tag string to a layout resource id, through a separate HashMap, and
 * convertBrIdToString maps binding-variable ids to names. Every table is static, filled once in a
 * static initializer and only read afterwards, so all instances share them; the tag strings in the
 * switch cases and in LayoutTagIds must stay identical for the two directions to agree.
 */
package com.renvario.front;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.binding.AccountSettingsBindingImpl;
import com.renvario.front.binding.BrandFavoriteBindingImpl;
import com.renvario.front.binding.ChangePasswordBindingImpl;
import com.renvario.front.binding.CoverLayoutBindingImpl;
import com.renvario.front.binding.EtcAgreeBindingImpl;
import com.renvario.front.binding.FavorBindingImpl;
import com.renvario.front.binding.FavorHeaderBindingImpl;
import com.renvario.front.binding.FilterBindingImpl;
import com.renvario.front.binding.FilterChosungBindingImpl;
import com.renvario.front.binding.FilterFavorBindingImpl;
import com.renvario.front.binding.FilterItemBindingImpl;
import com.renvario.front.binding.FilterItemFooterBindingImpl;
import com.renvario.front.binding.FilterRightBindingImpl;
import com.renvario.front.binding.FilterShopBindingImpl;
import com.renvario.front.binding.FilterShopFooterBindingImpl;
import com.renvario.front.binding.FindPwdBindingImpl;
import com.renvario.front.binding.GuideBindingImpl;
import com.renvario.front.binding.IntroBindingImpl;
import com.renvario.front.binding.ItemAllHeaderBindingImpl;
import com.renvario.front.binding.ItemBindingImpl;
import com.renvario.front.binding.JoinAgreeBindingImpl;
import com.renvario.front.binding.JoinBindingImpl;
import com.renvario.front.binding.LookBindingImpl;
import com.renvario.front.binding.LookDetailBindingImpl;
import com.renvario.front.binding.LookDetailHeaderBindingImpl;
import com.renvario.front.binding.MainBindingImpl;
import com.renvario.front.binding.MoreBindingImpl;
import com.renvario.front.binding.MyshopBindingImpl;
import com.renvario.front.binding.MyshopItemHeaderBindingImpl;
import com.renvario.front.binding.MyshopShopHeaderBindingImpl;
import com.renvario.front.binding.MyshoplistBindingImpl;
import com.renvario.front.binding.NaviListBindingImpl;
import com.renvario.front.binding.OrderBindingImpl;
import com.renvario.front.binding.PhotoBindingImpl;
import com.renvario.front.binding.PhotoCate01BindingImpl;
import com.renvario.front.binding.PhotoCate02BindingImpl;
import com.renvario.front.binding.PickerBinding;
import com.renvario.front.binding.PopupAgeBindingImpl;
import com.renvario.front.binding.PopupCouponBinding2;
import com.renvario.front.binding.PopupFirstBindingImpl;
import com.renvario.front.binding.PopupFirstPage02BindingImpl;
import com.renvario.front.binding.PopupLoadingBindingImpl;
import com.renvario.front.binding.PopupLoadingWebviewBindingImpl;
import com.renvario.front.binding.PopupLoginLayoutBindingImpl;
import com.renvario.front.binding.PopupLoginPage01BindingImpl;
import com.renvario.front.binding.PopupLoginPage02BindingImpl;
import com.renvario.front.binding.PopupReviewBindingImpl;
import com.renvario.front.binding.ProfileItemBindingImpl;
import com.renvario.front.binding.QuickJoinBindingImpl;
import com.renvario.front.binding.QuickjoinAddressBindingImpl;
import com.renvario.front.binding.QuitBindingImpl;
import com.renvario.front.binding.RecentlyItemBindingImpl;
import com.renvario.front.binding.RecentlyShopBindingImpl;
import com.renvario.front.binding.SaleHeaderBindingImpl;
import com.renvario.front.binding.SearchBindingImpl;
import com.renvario.front.binding.SearchFrontBindingImpl;
import com.renvario.front.binding.SearchFrontList01BindingImpl;
import com.renvario.front.binding.SearchHeaderBindingImpl;
import com.renvario.front.binding.SearchRecentHeaderBindingImpl;
import com.renvario.front.binding.ServerErrorBindingImpl;
import com.renvario.front.binding.ShopDetailBindingImpl;
import com.renvario.front.binding.ShopDetailBindingImpl2;
import com.renvario.front.binding.ShopDetailHeaderBindingImpl;
import com.renvario.front.binding.ShopHeaderBindingImpl;
import com.renvario.front.binding.ShopSearchBindingImpl;
import com.renvario.front.binding.ShopSearchHeaderBindingImpl;
import com.renvario.front.binding.SimilarBindingImpl;
import com.renvario.front.binding.SimilarHeaderBindingImpl;
import com.renvario.front.binding.ToastBindingImpl;
import com.renvario.front.binding.WebviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper. The public overrides are the only entry points; the
 * constants, the two switch methods and the nested holder classes are private lookup state behind
 * them.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are internal ids running from 1 to 70 with no gaps and no zero. Zero
   * stays unused because the lookup table answers 0 for a layout it does not know. The ids being
   * dense is what lets getDataBinder choose a switch method by integer division. A new layout
   * needs the next free number here, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch
   * method whose block the number falls into, and a tag entry in LayoutTagIds.
   */
  private static final int LAYOUT_ADMIN = 1;
  private static final int LAYOUT_BLANK = 2;
  private static final int LAYOUT_CHANGEPWD = 3;
  /**
   * The constant name COUPONS differs from the layout name coupon_. Only the integer value matters
   * for routing, so names here need not match resource names.
   */
  private static final int LAYOUT_COUPONS = 4;
  private static final int LAYOUT_ETCAGREE = 5;
  private static final int LAYOUT_FAVOR = 6;
  private static final int LAYOUT_FAVORHEADER = 7;
  private static final int LAYOUT_FILTERITEM = 8;
  private static final int LAYOUT_FILTERITEMFOOTER = 9;
  private static final int LAYOUT_FILTERRIGHT = 10;
  private static final int LAYOUT_FILTERSHOP = 11;
  private static final int LAYOUT_FILTERSHOPFOOTER = 12;
  private static final int LAYOUT_GUIDE = 13;
  private static final int LAYOUT_INTRO = 14;
  private static final int LAYOUT_ITEM = 15;
  private static final int LAYOUT_ITEMALLHEADER = 16;
  private static final int LAYOUT_JOIN = 17;
  private static final int LAYOUT_JOINAGREE = 18;
  private static final int LAYOUT_JOINFINDPWD = 19;
  private static final int LAYOUT_LAYOUTFILTER = 20;
  private static final int LAYOUT_LAYOUTFILTERCHOSUNG = 21;
  private static final int LAYOUT_LAYOUTFILTERFAVOR = 22;
  private static final int LAYOUT_LAYOUTSHOPDETAIL = 23;
  private static final int LAYOUT_LAYOUTTOAST = 24;
  private static final int LAYOUT_LOOK = 25;
  private static final int LAYOUT_LOOKDETAIL = 26;
  private static final int LAYOUT_LOOKDETAILHEADER = 27;
  private static final int LAYOUT_MAIN = 28;
  private static final int LAYOUT_MORE = 29;
  private static final int LAYOUT_MYSHOP = 30;
  private static final int LAYOUT_MYSHOPITEMHEADER = 31;
  private static final int LAYOUT_MYSHOPSHOPHEADER = 32;
  private static final int LAYOUT_MYSHOPLIST = 33;
  private static final int LAYOUT_ORDER = 34;
  private static final int LAYOUT_PHOTO = 35;
  private static final int LAYOUT_PHOTOCATE01 = 36;
  private static final int LAYOUT_PHOTOCATE02 = 37;
  private static final int LAYOUT_POPUPAGE = 38;
  private static final int LAYOUT_POPUPCOUPON = 39;
  private static final int LAYOUT_POPUPFIRST = 40;
  private static final int LAYOUT_POPUPFIRSTPAGE02 = 41;
  private static final int LAYOUT_POPUPLOADING = 42;
  private static final int LAYOUT_POPUPLOADINGWEBVIEW = 43;
  private static final int LAYOUT_POPUPLOGIN = 44;
  private static final int LAYOUT_POPUPLOGINPAGE01 = 45;
  private static final int LAYOUT_POPUPLOGINPAGE02 = 46;
  private static final int LAYOUT_POPUPREVIEW = 47;
  private static final int LAYOUT_QUICKJOIN = 48;
  private static final int LAYOUT_QUICKJOINADDRESS = 49;
  /**
   * LAYOUT_QUIT = 50 is the last id of the first block: (50 - 1) / 50 = 0, so it goes to
   * internalGetViewDataBinder0.
   */
  private static final int LAYOUT_QUIT = 50;
  /**
   * LAYOUT_RECENTLYITEM = 51 is the first id of the second block: (51 - 1) / 50 = 1. It and every
   * later constant are handled by internalGetViewDataBinder1.
   */
  private static final int LAYOUT_RECENTLYITEM = 51;
  private static final int LAYOUT_RECENTLYSHOP = 52;
  private static final int LAYOUT_SALE = 53;
  private static final int LAYOUT_SALEHEADER = 54;
  private static final int LAYOUT_SEARCH = 55;
  private static final int LAYOUT_SEARCHFRONT = 56;
  private static final int LAYOUT_SEARCHFRONTLIST01 = 57;
  private static final int LAYOUT_SEARCHHEADER = 58;
  private static final int LAYOUT_SEARCHRECENTHEADER = 59;
  private static final int LAYOUT_SERVERERROR = 60;
  private static final int LAYOUT_SHOP = 61;
  private static final int LAYOUT_SHOPHEADER = 62;
  private static final int LAYOUT_SHOPSEARCHHEADER = 63;
  private static final int LAYOUT_SHOPDETAIL = 64;
  private static final int LAYOUT_SHOPDETAILHEADER = 65;
  private static final int LAYOUT_SIMILAR = 66;
  private static final int LAYOUT_SIMILARHEADER = 67;
  private static final int LAYOUT_SIMILARPHOTO = 68;
  private static final int LAYOUT_TEST = 69;
  /**
   * 70 is the highest id. New ids up to 100 would still land in block 1, but 101 gives (101 - 1) /
   * 50 = 2, and getDataBinder has no case for that, so such a layout would silently get null until
   * a third switch method and case are added.
   */
  private static final int LAYOUT_WEBVIEW = 70;
  /**
   * Keys are R.layout resource ids and values are LAYOUT_ constants. SparseIntArray.get returns 0
   * for a missing key, which is how getDataBinder tells that a layout is not one of these. The 70
   * is only a starting capacity; the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);
  static {
    // Each put pairs one layout resource with its internal id. If a resource is left out here,
    // getDataBinder returns null for it even when a switch case exists. If two resources shared
    // one internal id, both would build the same binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admin_, LAYOUT_ADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blank, LAYOUT_BLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.changepwd_, LAYOUT_CHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_, LAYOUT_COUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.etc_agree, LAYOUT_ETCAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favor_, LAYOUT_FAVOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favor_header, LAYOUT_FAVORHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_item, LAYOUT_FILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_item_footer, LAYOUT_FILTERITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_right, LAYOUT_FILTERRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_shop, LAYOUT_FILTERSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_shop_footer, LAYOUT_FILTERSHOPFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_, LAYOUT_GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_, LAYOUT_INTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_, LAYOUT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_header, LAYOUT_ITEMALLHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_, LAYOUT_JOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_agree, LAYOUT_JOINAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_findpwd, LAYOUT_JOINFINDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter, LAYOUT_LAYOUTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_chosung, LAYOUT_LAYOUTFILTERCHOSUNG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_favor, LAYOUT_LAYOUTFILTERFAVOR);
    // layout_shop_detail and shopdetail_ (below) are separate resources with separate ids, 23 and
    // 64, and they are built into different binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shop_detail, LAYOUT_LAYOUTSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toast, LAYOUT_LAYOUTTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.look_, LAYOUT_LOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.look_detail, LAYOUT_LOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.look_detail_header, LAYOUT_LOOKDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_, LAYOUT_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_, LAYOUT_MORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myshop_, LAYOUT_MYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myshop_item_header, LAYOUT_MYSHOPITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myshop_shop_header, LAYOUT_MYSHOPSHOPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myshoplist_, LAYOUT_MYSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_, LAYOUT_ORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_, LAYOUT_PHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_cate01, LAYOUT_PHOTOCATE01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_cate02, LAYOUT_PHOTOCATE02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_age, LAYOUT_POPUPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_coupon, LAYOUT_POPUPCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_first, LAYOUT_POPUPFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_first_page02, LAYOUT_POPUPFIRSTPAGE02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_loading, LAYOUT_POPUPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_loading_webview, LAYOUT_POPUPLOADINGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_login, LAYOUT_POPUPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_login_page01, LAYOUT_POPUPLOGINPAGE01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_login_page02, LAYOUT_POPUPLOGINPAGE02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_review, LAYOUT_POPUPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quickjoin_, LAYOUT_QUICKJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quickjoin_address, LAYOUT_QUICKJOINADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quit_, LAYOUT_QUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recently_item, LAYOUT_RECENTLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recently_shop, LAYOUT_RECENTLYSHOP);
    // The resource sale has no trailing underscore, unlike most of its neighbours, which is why
    // its tag string further down is "layout/sale_0" rather than ending in "__0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sale, LAYOUT_SALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sale_header, LAYOUT_SALEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_, LAYOUT_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_front, LAYOUT_SEARCHFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_front_list01, LAYOUT_SEARCHFRONTLIST01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_header, LAYOUT_SEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_recent_header, LAYOUT_SEARCHRECENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.servererror_, LAYOUT_SERVERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_, LAYOUT_SHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_header, LAYOUT_SHOPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_search_header_, LAYOUT_SHOPSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopdetail_, LAYOUT_SHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopdetail_header, LAYOUT_SHOPDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.similar_, LAYOUT_SIMILAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.similar_header, LAYOUT_SIMILARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.similarphoto_, LAYOUT_SIMILARPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_, LAYOUT_TEST);
    // The static block runs once, when the class is initialized, before any getDataBinder call can
    // read the table. After this the table is only read, never changed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_, LAYOUT_WEBVIEW);
  }
  /**
   * Builds bindings for internal ids 1 to 50. For a matched id it compares the view's tag with the
   * one expected string for that layout and either returns a new binding made from component and
   * view or throws IllegalArgumentException naming the layout and the tag received. The caller has
   * already rejected a null tag. Each test is written as constant.equals(tag), so a tag that is
   * not a String simply fails to match instead of causing an exception inside equals.
   */
  private final ViewDataBinding internalGetViewDataBinder0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The expected tag is "layout/" plus the resource name plus "_0". Because the name admin_
      // already ends in an underscore, the string has a double underscore: "layout/admin__0".
      case  LAYOUT_ADMIN: {
        if ("layout/admin__0".equals(tag)) {
          // For admin_ the object built is an AccountSettingsBindingImpl. Here and in several
          // later cases the binding class is not named after the layout, so find the case by its
          // LAYOUT_ constant rather than guessing the class from the layout name.
          return new AccountSettingsBindingImpl(component, view);
        }
        // A tag with the wrong value is a hard error, not a null result. For example, a view
        // tagged "layout/blank_0" that reaches this case would throw with the message "The tag for
        // admin_ is invalid. Received: layout/blank_0".
        throw new IllegalArgumentException("The tag for admin_ is invalid. Received: " + tag);
      }
      case  LAYOUT_BLANK: {
        if ("layout/blank_0".equals(tag)) {
          // The resource blank, with no trailing underscore, is built as a CoverLayoutBindingImpl.
          return new CoverLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blank is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPWD: {
        if ("layout/changepwd__0".equals(tag)) {
          return new ChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for changepwd_ is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONS: {
        if ("layout/coupon__0".equals(tag)) {
          // coupon_ builds a NaviListBindingImpl.
          return new NaviListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_ is invalid. Received: " + tag);
      }
      case  LAYOUT_ETCAGREE: {
        if ("layout/etc_agree_0".equals(tag)) {
          return new EtcAgreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for etc_agree is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVOR: {
        if ("layout/favor__0".equals(tag)) {
          return new FavorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favor_ is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVORHEADER: {
        if ("layout/favor_header_0".equals(tag)) {
          return new FavorHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favor_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERITEM: {
        if ("layout/filter_item_0".equals(tag)) {
          return new FilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERITEMFOOTER: {
        if ("layout/filter_item_footer_0".equals(tag)) {
          return new FilterItemFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_item_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERRIGHT: {
        if ("layout/filter_right_0".equals(tag)) {
          return new FilterRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_right is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERSHOP: {
        if ("layout/filter_shop_0".equals(tag)) {
          return new FilterShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERSHOPFOOTER: {
        if ("layout/filter_shop_footer_0".equals(tag)) {
          return new FilterShopFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_shop_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDE: {
        if ("layout/guide__0".equals(tag)) {
          return new GuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_ is invalid. Received: " + tag);
      }
      case  LAYOUT_INTRO: {
        if ("layout/intro__0".equals(tag)) {
          return new IntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_ is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM: {
        if ("layout/item__0".equals(tag)) {
          return new ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLHEADER: {
        if ("layout/item_all_header_0".equals(tag)) {
          return new ItemAllHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_header is invalid. Received: " + tag);
      }
      case  LAYOUT_JOIN: {
        if ("layout/join__0".equals(tag)) {
          return new JoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for join_ is invalid. Received: " + tag);
      }
      case  LAYOUT_JOINAGREE: {
        if ("layout/join_agree_0".equals(tag)) {
          return new JoinAgreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for join_agree is invalid. Received: " + tag);
      }
      case  LAYOUT_JOINFINDPWD: {
        if ("layout/join_findpwd_0".equals(tag)) {
          // join_findpwd builds a FindPwdBindingImpl; the class name drops the "join" part.
          return new FindPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for join_findpwd is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILTER: {
        if ("layout/layout_filter_0".equals(tag)) {
          // layout_filter builds FilterBindingImpl. Its two siblings below, layout_filter_chosung
          // and layout_filter_favor, each have their own class.
          return new FilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILTERCHOSUNG: {
        if ("layout/layout_filter_chosung_0".equals(tag)) {
          return new FilterChosungBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_chosung is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILTERFAVOR: {
        if ("layout/layout_filter_favor_0".equals(tag)) {
          return new FilterFavorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_favor is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHOPDETAIL: {
        if ("layout/layout_shop_detail_0".equals(tag)) {
          // layout_shop_detail builds ShopDetailBindingImpl, while shopdetail_ in the second block
          // builds ShopDetailBindingImpl2.
          return new ShopDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shop_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOAST: {
        if ("layout/layout_toast_0".equals(tag)) {
          // layout_toast builds ToastBindingImpl. As with every case, this works only if the
          // inflated root carries exactly "layout/layout_toast_0".
          return new ToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_LOOK: {
        if ("layout/look__0".equals(tag)) {
          return new LookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for look_ is invalid. Received: " + tag);
      }
      case  LAYOUT_LOOKDETAIL: {
        if ("layout/look_detail_0".equals(tag)) {
          return new LookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for look_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LOOKDETAILHEADER: {
        if ("layout/look_detail_header_0".equals(tag)) {
          return new LookDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for look_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_MAIN: {
        if ("layout/main__0".equals(tag)) {
          return new MainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ is invalid. Received: " + tag);
      }
      case  LAYOUT_MORE: {
        if ("layout/more__0".equals(tag)) {
          return new MoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_ is invalid. Received: " + tag);
      }
      case  LAYOUT_MYSHOP: {
        if ("layout/myshop__0".equals(tag)) {
          return new MyshopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for myshop_ is invalid. Received: " + tag);
      }
      case  LAYOUT_MYSHOPITEMHEADER: {
        if ("layout/myshop_item_header_0".equals(tag)) {
          return new MyshopItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for myshop_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_MYSHOPSHOPHEADER: {
        if ("layout/myshop_shop_header_0".equals(tag)) {
          return new MyshopShopHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for myshop_shop_header is invalid. Received: " + tag);
      }
      case  LAYOUT_MYSHOPLIST: {
        if ("layout/myshoplist__0".equals(tag)) {
          return new MyshoplistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for myshoplist_ is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDER: {
        if ("layout/order__0".equals(tag)) {
          return new OrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_ is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTO: {
        if ("layout/photo__0".equals(tag)) {
          return new PhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_ is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOCATE01: {
        if ("layout/photo_cate01_0".equals(tag)) {
          return new PhotoCate01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_cate01 is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOCATE02: {
        if ("layout/photo_cate02_0".equals(tag)) {
          return new PhotoCate02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_cate02 is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPAGE: {
        if ("layout/popup_age_0".equals(tag)) {
          return new PopupAgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_age is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCOUPON: {
        if ("layout/popup_coupon_0".equals(tag)) {
          // popup_coupon builds PopupCouponBinding2, which lacks the Impl suffix the other classes
          // use. It still has to be a ViewDataBinding for this return to compile.
          return new PopupCouponBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPFIRST: {
        if ("layout/popup_first_0".equals(tag)) {
          return new PopupFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_first is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPFIRSTPAGE02: {
        if ("layout/popup_first_page02_0".equals(tag)) {
          return new PopupFirstPage02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_first_page02 is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLOADING: {
        if ("layout/popup_loading_0".equals(tag)) {
          return new PopupLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLOADINGWEBVIEW: {
        if ("layout/popup_loading_webview_0".equals(tag)) {
          return new PopupLoadingWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_loading_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLOGIN: {
        if ("layout/popup_login_0".equals(tag)) {
          // popup_login builds PopupLoginLayoutBindingImpl, whereas its two page layouts build
          // classes named after the layouts.
          return new PopupLoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_login is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLOGINPAGE01: {
        if ("layout/popup_login_page01_0".equals(tag)) {
          return new PopupLoginPage01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_login_page01 is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLOGINPAGE02: {
        if ("layout/popup_login_page02_0".equals(tag)) {
          return new PopupLoginPage02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_login_page02 is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPREVIEW: {
        if ("layout/popup_review_0".equals(tag)) {
          return new PopupReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_review is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKJOIN: {
        if ("layout/quickjoin__0".equals(tag)) {
          return new QuickJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quickjoin_ is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKJOINADDRESS: {
        if ("layout/quickjoin_address_0".equals(tag)) {
          return new QuickjoinAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quickjoin_address is invalid. Received: " + tag);
      }
      case  LAYOUT_QUIT: {
        if ("layout/quit__0".equals(tag)) {
          // quit_ is the fiftieth and final case of this method.
          return new QuitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quit_ is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case above. Through getDataBinder that cannot
    // happen, because each of ids 1 to 50 has a case here and block 0 receives only those ids.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinder0, for internal ids 51 to 70: match the id, check
   * the tag, then build the binding or throw IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinder1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_RECENTLYITEM: {
        if ("layout/recently_item_0".equals(tag)) {
          return new RecentlyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recently_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTLYSHOP: {
        if ("layout/recently_shop_0".equals(tag)) {
          return new RecentlyShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recently_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_SALE: {
        if ("layout/sale_0".equals(tag)) {
          // sale builds a PickerBinding. Its tag has a single underscore before the 0 because the
          // resource name has none at its end.
          return new PickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sale is invalid. Received: " + tag);
      }
      case  LAYOUT_SALEHEADER: {
        if ("layout/sale_header_0".equals(tag)) {
          return new SaleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCH: {
        if ("layout/search__0".equals(tag)) {
          return new SearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_ is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFRONT: {
        if ("layout/search_front_0".equals(tag)) {
          return new SearchFrontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_front is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFRONTLIST01: {
        if ("layout/search_front_list01_0".equals(tag)) {
          return new SearchFrontList01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_front_list01 is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHHEADER: {
        if ("layout/search_header_0".equals(tag)) {
          return new SearchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRECENTHEADER: {
        if ("layout/search_recent_header_0".equals(tag)) {
          return new SearchRecentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_recent_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVERERROR: {
        if ("layout/servererror__0".equals(tag)) {
          return new ServerErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for servererror_ is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOP: {
        if ("layout/shop__0".equals(tag)) {
          // shop_ builds ShopSearchBindingImpl. ShopSearchHeaderBindingImpl belongs to
          // shop_search_header_ two cases below, and ShopHeaderBindingImpl to shop_header.
          return new ShopSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_ is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPHEADER: {
        if ("layout/shop_header_0".equals(tag)) {
          return new ShopHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPSEARCHHEADER: {
        // shop_search_header_ ends in an underscore, so its tag has the double underscore:
        // "layout/shop_search_header__0".
        if ("layout/shop_search_header__0".equals(tag)) {
          return new ShopSearchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_search_header_ is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPDETAIL: {
        if ("layout/shopdetail__0".equals(tag)) {
          // shopdetail_ builds ShopDetailBindingImpl2, a different class from the one built for
          // layout_shop_detail in the first block.
          return new ShopDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for shopdetail_ is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPDETAILHEADER: {
        if ("layout/shopdetail_header_0".equals(tag)) {
          return new ShopDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopdetail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMILAR: {
        if ("layout/similar__0".equals(tag)) {
          return new SimilarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_ is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMILARHEADER: {
        if ("layout/similar_header_0".equals(tag)) {
          return new SimilarHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMILARPHOTO: {
        if ("layout/similarphoto__0".equals(tag)) {
          // similarphoto_ builds BrandFavoriteBindingImpl.
          return new BrandFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for similarphoto_ is invalid. Received: " + tag);
      }
      case  LAYOUT_TEST: {
        if ("layout/test__0".equals(tag)) {
          // test_ builds ProfileItemBindingImpl.
          return new ProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_ is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEW: {
        if ("layout/webview__0".equals(tag)) {
          // webview_, internal id 70, is the last case. Its tag has a double underscore, like
          // every resource whose name ends in an underscore.
          return new WebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_ is invalid. Received: " + tag);
      }
    }
    // As in the first method, this is reached only for an id without a case. Every id from 51 to
    // 70 has one, so routing from getDataBinder never lands here.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It translates the resource id, returns null
   * for unknown layouts, insists on a tag, and routes by block. For example, layoutId =
   * R.layout.search_ gives internal id 55; with the tag "layout/search__0", (55 - 1) / 50 = 1
   * sends the call to internalGetViewDataBinder1, which returns a new SearchBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id that was not put into the table yields 0, including layouts from other
    // modules. Such ids skip all of the following and reach the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test relies on 0 never being a LAYOUT_ value. The internal ids start at 1 for this
    // reason.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch methods compare the same object that
      // was null-checked here.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a layout this mapper knows, a missing tag is an error rather than a null result.
        // Note that it throws RuntimeException here, whereas a wrong but present tag throws
        // IllegalArgumentException inside the switch methods.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50 divide to 0. For example, id 1 gives 0 / 50 = 0 and id 50 gives 49 / 50 = 0.
        case 0: {
          // Whatever the switch method returns, a binding or null, is returned unchanged. Its
          // exceptions also pass straight through.
          return internalGetViewDataBinder0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 70 divide to 1. For example, id 70 gives 69 / 50 = 1.
        case 1: {
          return internalGetViewDataBinder1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout, where the lookup gave 0, or for a block number with no case
    // above.
    return null;
  }

  /**
   * Overload for layouts inflated with several root views. It returns null for a null or empty
   * array. For a layout in the table, it requires the first view to carry a tag and throws
   * otherwise. Every path through it that does not throw ends in return null, so no binding is
   * built here for any layout listed in this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking for null before length avoids a NullPointerException on views.length. Doing this
    // before the lookup means views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view overload: 0 means this mapper does not know the
    // layout, and the tag is not checked at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other roots are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and exception type as the single-view path, so both overloads fail the same
        // way when a known layout's root has no tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and also for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse of the tag strings. For example, the tag "layout/main__0" returns R.layout.main_,
   * while a null or unknown tag returns 0. The first call also initializes LayoutTagIds, because a
   * nested class's static initializer runs on its first use, not when this outer class loads.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps a null tag from reaching the map and gives it the same "unknown"
    // answer, 0, as a missing key.
    if (tag == null) {
      return 0;
    }
    // The value is an R.layout resource id, not a LAYOUT_ constant. A caller that passes it to
    // getDataBinder goes through INTERNAL_LAYOUT_ID_LOOKUP again.
    Integer tmpVal = LayoutTagIds.layoutIdsByTag.get(tag);
    // HashMap.get returns null on a miss. Unboxing that directly would throw NullPointerException,
    // so the conditional turns a miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding-variable id, or null for an id not in BrNames, because
   * SparseArray.get returns null for a missing key. For example, 3 gives "sale" and 8 gives null.
   * Unlike getLayoutId, there is no fallback value.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrNames.brNamesById.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call containing one other mapper, DataBinderMapperImpl from the
   * androidx databinding baseAdapters package, and returns it as this mapper's dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add that follows. The list is newly created, so a
    // caller changing it does not affect later calls.
    ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(1);
    // A new instance is made on every call; no reference to it is kept here.
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return dependencies;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. It is a nested class, so the table is
   * built on first use, the first call to that method.
   */
  private static class BrNames {
    /**
     * 9 is only the starting size of the backing arrays. It does not limit how many ids can be
     * stored or which ones.
     */
    final static SparseArray<String> brNamesById = new SparseArray<String>(9);
    static {
      // Id 0 maps to "_all", and ids 1 to 7 map to the other names below. Any id outside 0 to 7 is
      // absent.
      brNamesById.put(0, "_all");
      brNamesById.put(1, "filter");
      brNamesById.put(2, "search");
      brNamesById.put(3, "sale");
      brNamesById.put(4, "item");
      brNamesById.put(5, "shop");
      brNamesById.put(6, "more");
      brNamesById.put(7, "shopsearch");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId. Each key must equal, character for character,
   * the string the matching switch case compares against. Otherwise a tag that getLayoutId
   * resolves could still be rejected with IllegalArgumentException when getDataBinder checks it.
   */
  private static class LayoutTagIds {
    /**
     * 70 is the initial capacity. HashMap rounds it up to a power of two, 128, so the 70 entries
     * fit under the default 0.75 load factor (128 × 0.75 = 96) without resizing.
     */
    final static HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(70);
    static {
      // Values are R.layout resource ids, which are the keys of INTERNAL_LAYOUT_ID_LOOKUP, so this
      // map and that table cover the same 70 layouts from opposite ends.
      layoutIdsByTag.put("layout/admin__0", R.layout.admin_);
      layoutIdsByTag.put("layout/blank_0", R.layout.blank);
      layoutIdsByTag.put("layout/changepwd__0", R.layout.changepwd_);
      // "layout/coupon__0" resolves to coupon_, which getDataBinder routes through LAYOUT_COUPONS
      // and builds as NaviListBindingImpl.
      layoutIdsByTag.put("layout/coupon__0", R.layout.coupon_);
      layoutIdsByTag.put("layout/etc_agree_0", R.layout.etc_agree);
      layoutIdsByTag.put("layout/favor__0", R.layout.favor_);
      layoutIdsByTag.put("layout/favor_header_0", R.layout.favor_header);
      layoutIdsByTag.put("layout/filter_item_0", R.layout.filter_item);
      layoutIdsByTag.put("layout/filter_item_footer_0", R.layout.filter_item_footer);
      layoutIdsByTag.put("layout/filter_right_0", R.layout.filter_right);
      layoutIdsByTag.put("layout/filter_shop_0", R.layout.filter_shop);
      layoutIdsByTag.put("layout/filter_shop_footer_0", R.layout.filter_shop_footer);
      layoutIdsByTag.put("layout/guide__0", R.layout.guide_);
      layoutIdsByTag.put("layout/intro__0", R.layout.intro_);
      layoutIdsByTag.put("layout/item__0", R.layout.item_);
      layoutIdsByTag.put("layout/item_all_header_0", R.layout.item_all_header);
      layoutIdsByTag.put("layout/join__0", R.layout.join_);
      layoutIdsByTag.put("layout/join_agree_0", R.layout.join_agree);
      layoutIdsByTag.put("layout/join_findpwd_0", R.layout.join_findpwd);
      layoutIdsByTag.put("layout/layout_filter_0", R.layout.layout_filter);
      layoutIdsByTag.put("layout/layout_filter_chosung_0", R.layout.layout_filter_chosung);
      layoutIdsByTag.put("layout/layout_filter_favor_0", R.layout.layout_filter_favor);
      // layout_shop_detail and shopdetail_ further down are distinct keys with distinct resource
      // ids, even though both names describe a shop detail.
      layoutIdsByTag.put("layout/layout_shop_detail_0", R.layout.layout_shop_detail);
      layoutIdsByTag.put("layout/layout_toast_0", R.layout.layout_toast);
      layoutIdsByTag.put("layout/look__0", R.layout.look_);
      layoutIdsByTag.put("layout/look_detail_0", R.layout.look_detail);
      layoutIdsByTag.put("layout/look_detail_header_0", R.layout.look_detail_header);
      layoutIdsByTag.put("layout/main__0", R.layout.main_);
      layoutIdsByTag.put("layout/more__0", R.layout.more_);
      layoutIdsByTag.put("layout/myshop__0", R.layout.myshop_);
      layoutIdsByTag.put("layout/myshop_item_header_0", R.layout.myshop_item_header);
      layoutIdsByTag.put("layout/myshop_shop_header_0", R.layout.myshop_shop_header);
      layoutIdsByTag.put("layout/myshoplist__0", R.layout.myshoplist_);
      layoutIdsByTag.put("layout/order__0", R.layout.order_);
      layoutIdsByTag.put("layout/photo__0", R.layout.photo_);
      layoutIdsByTag.put("layout/photo_cate01_0", R.layout.photo_cate01);
      layoutIdsByTag.put("layout/photo_cate02_0", R.layout.photo_cate02);
      layoutIdsByTag.put("layout/popup_age_0", R.layout.popup_age);
      layoutIdsByTag.put("layout/popup_coupon_0", R.layout.popup_coupon);
      layoutIdsByTag.put("layout/popup_first_0", R.layout.popup_first);
      layoutIdsByTag.put("layout/popup_first_page02_0", R.layout.popup_first_page02);
      layoutIdsByTag.put("layout/popup_loading_0", R.layout.popup_loading);
      layoutIdsByTag.put("layout/popup_loading_webview_0", R.layout.popup_loading_webview);
      layoutIdsByTag.put("layout/popup_login_0", R.layout.popup_login);
      layoutIdsByTag.put("layout/popup_login_page01_0", R.layout.popup_login_page01);
      layoutIdsByTag.put("layout/popup_login_page02_0", R.layout.popup_login_page02);
      layoutIdsByTag.put("layout/popup_review_0", R.layout.popup_review);
      layoutIdsByTag.put("layout/quickjoin__0", R.layout.quickjoin_);
      layoutIdsByTag.put("layout/quickjoin_address_0", R.layout.quickjoin_address);
      layoutIdsByTag.put("layout/quit__0", R.layout.quit_);
      layoutIdsByTag.put("layout/recently_item_0", R.layout.recently_item);
      layoutIdsByTag.put("layout/recently_shop_0", R.layout.recently_shop);
      // A single underscore before the 0, since the resource name sale has none at its end;
      // "layout/sale__0" would miss and return 0.
      layoutIdsByTag.put("layout/sale_0", R.layout.sale);
      layoutIdsByTag.put("layout/sale_header_0", R.layout.sale_header);
      layoutIdsByTag.put("layout/search__0", R.layout.search_);
      layoutIdsByTag.put("layout/search_front_0", R.layout.search_front);
      layoutIdsByTag.put("layout/search_front_list01_0", R.layout.search_front_list01);
      layoutIdsByTag.put("layout/search_header_0", R.layout.search_header);
      layoutIdsByTag.put("layout/search_recent_header_0", R.layout.search_recent_header);
      layoutIdsByTag.put("layout/servererror__0", R.layout.servererror_);
      layoutIdsByTag.put("layout/shop__0", R.layout.shop_);
      layoutIdsByTag.put("layout/shop_header_0", R.layout.shop_header);
      // The double underscore comes from the resource name shop_search_header_ ending in one. It
      // matches the string checked in the LAYOUT_SHOPSEARCHHEADER case.
      layoutIdsByTag.put("layout/shop_search_header__0", R.layout.shop_search_header_);
      layoutIdsByTag.put("layout/shopdetail__0", R.layout.shopdetail_);
      layoutIdsByTag.put("layout/shopdetail_header_0", R.layout.shopdetail_header);
      layoutIdsByTag.put("layout/similar__0", R.layout.similar_);
      layoutIdsByTag.put("layout/similar_header_0", R.layout.similar_header);
      // similarphoto_ resolves here to its resource id. getDataBinder builds that layout as
      // BrandFavoriteBindingImpl.
      layoutIdsByTag.put("layout/similarphoto__0", R.layout.similarphoto_);
      layoutIdsByTag.put("layout/test__0", R.layout.test_);
      // The last of 70 entries, one for each LAYOUT_ constant. Every layout that getDataBinder can
      // build also resolves here, and a layout added elsewhere needs a line here too.
      layoutIdsByTag.put("layout/webview__0", R.layout.webview_);
    }
  }
}
