/*
 * Turns data-binding layout resource ids and root-view tags into concrete binding objects for this
 * app module, and answers the reverse lookups the data-binding runtime asks for. A layout id is
 * first narrowed to a compact internal number through a static sparse table, then a switch on that
 * number checks the root view's tag and builds the matching binding class. Separate holder classes
 * keep the tag-to-layout map and the property-id-to-name map, each filled once in a static block.
 * The mapper also names two further mappers as dependencies, so layouts it does not know can be
 * resolved elsewhere. The layout table, the switch, and the tag map must be kept in step; a layout
 * present in one but missing from another either returns null or throws.
 */
package com.chat.himet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chat.himet.databinding.ActivityEmailLoginBindingImpl;
import com.chat.himet.databinding.ActivityEmailRegisterBindingImpl;
import com.chat.himet.databinding.ActivityInfomationBindingImpl;
import com.chat.himet.databinding.ActivityInfomationBindingLdrtlImpl;
import com.chat.himet.databinding.ActivityIntroductionBindingImpl;
import com.chat.himet.databinding.ActivityMainBindingImpl;
import com.chat.himet.databinding.ActivityNickNameBindingImpl;
import com.chat.himet.databinding.ActivityPermissionXactivityBindingImpl;
import com.chat.himet.databinding.ActivitySplashBindingImpl;
import com.chat.himet.databinding.ActivityWebBindingImpl;
import com.chat.himet.databinding.DialogBottomActionBindingImpl;
import com.chat.himet.databinding.DialogBottomAllReadBindingImpl;
import com.chat.himet.databinding.DialogBottomReportBindingImpl;
import com.chat.himet.databinding.DialogChooseAvatarBindingImpl;
import com.chat.himet.databinding.DialogCommonBindingImpl;
import com.chat.himet.databinding.DialogCommonVerticalBindingImpl;
import com.chat.himet.databinding.DialogDeleteAccountBindingImpl;
import com.chat.himet.databinding.DialogEvaluateBindingImpl;
import com.chat.himet.databinding.DialogFirstRechargeBindingImpl;
import com.chat.himet.databinding.DialogFreeCallBindingImpl;
import com.chat.himet.databinding.DialogHangUpBindingImpl;
import com.chat.himet.databinding.DialogKindTipsBindingImpl;
import com.chat.himet.databinding.DialogPayBottomBindingImpl;
import com.chat.himet.databinding.DialogRechargeBottomBindingImpl;
import com.chat.himet.databinding.DialogRechargeRetentionBindingImpl;
import com.chat.himet.databinding.DialogUpdateVersionBindingImpl;
import com.chat.himet.databinding.DialogVipBottomBindingImpl;
import com.chat.himet.databinding.FloatVideoBindingImpl;
import com.chat.himet.databinding.GiftItemLayoutBindingImpl;
import com.chat.himet.databinding.HeaderChatBindingImpl;
import com.chat.himet.databinding.ItemAccountBindingImpl;
import com.chat.himet.databinding.ItemBlacklistBindingImpl;
import com.chat.himet.databinding.ItemCallRecordsBindingImpl;
import com.chat.himet.databinding.ItemDiscoverBindingImpl;
import com.chat.himet.databinding.ItemGiftCountBindingImpl;
import com.chat.himet.databinding.ItemGiftWallBindingImpl;
import com.chat.himet.databinding.ItemGoldRecordsBindingImpl;
import com.chat.himet.databinding.ItemHomeViewBindingImpl;
import com.chat.himet.databinding.ItemHomeViewBindingLdrtlImpl;
import com.chat.himet.databinding.ItemIlikeBindingImpl;
import com.chat.himet.databinding.ItemMessageBindingImpl;
import com.chat.himet.databinding.ItemMessageFansBindingImpl;
import com.chat.himet.databinding.ItemPayMethodBindingImpl;
import com.chat.himet.databinding.ItemQuickGiftBindingImpl;
import com.chat.himet.databinding.ItemQuickGiftVideoBindingImpl;
import com.chat.himet.databinding.ItemRechargeBindingImpl;
import com.chat.himet.databinding.ItemReportBindingImpl;
import com.chat.himet.databinding.ItemSystemMsgBindingImpl;
import com.chat.himet.databinding.ItemVipBindingImpl;
import com.chat.himet.databinding.LayoutJiaobiaoBindingImpl;
import com.chat.himet.databinding.PopCountryBindingImpl;
import com.chat.himet.databinding.TabHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's binding layouts. It keeps no instance state: every lookup reads static
 * tables filled at class or holder initialization, so separate instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 50, one per layout and in the same order as the switch
   * cases below. Zero is never used, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any value not above 0 as "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYEMAILLOGIN = 1;

  private static final int LAYOUT_ACTIVITYEMAILREGISTER = 2;

  private static final int LAYOUT_ACTIVITYINFOMATION = 3;

  private static final int LAYOUT_ACTIVITYINTRODUCTION = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYNICKNAME = 6;

  private static final int LAYOUT_ACTIVITYPERMISSIONXACTIVITY = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_ACTIVITYWEB = 9;

  private static final int LAYOUT_DIALOGBOTTOMACTION = 10;

  private static final int LAYOUT_DIALOGBOTTOMALLREAD = 11;

  private static final int LAYOUT_DIALOGBOTTOMREPORT = 12;

  private static final int LAYOUT_DIALOGCHOOSEAVATAR = 13;

  private static final int LAYOUT_DIALOGCOMMON = 14;

  private static final int LAYOUT_DIALOGCOMMONVERTICAL = 15;

  private static final int LAYOUT_DIALOGDELETEACCOUNT = 16;

  private static final int LAYOUT_DIALOGEVALUATE = 17;

  private static final int LAYOUT_DIALOGFIRSTRECHARGE = 18;

  private static final int LAYOUT_DIALOGFREECALL = 19;

  private static final int LAYOUT_DIALOGHANGUP = 20;

  private static final int LAYOUT_DIALOGKINDTIPS = 21;

  private static final int LAYOUT_DIALOGPAYBOTTOM = 22;

  private static final int LAYOUT_DIALOGRECHARGEBOTTOM = 23;

  private static final int LAYOUT_DIALOGRECHARGERETENTION = 24;

  private static final int LAYOUT_DIALOGUPDATEVERSION = 25;

  private static final int LAYOUT_DIALOGVIPBOTTOM = 26;

  private static final int LAYOUT_FLOATVIDEO = 27;

  private static final int LAYOUT_GIFTITEMLAYOUT = 28;

  private static final int LAYOUT_HEADERCHAT = 29;

  private static final int LAYOUT_ITEMACCOUNT = 30;

  private static final int LAYOUT_ITEMBLACKLIST = 31;

  private static final int LAYOUT_ITEMCALLRECORDS = 32;

  private static final int LAYOUT_ITEMDISCOVER = 33;

  private static final int LAYOUT_ITEMGIFTCOUNT = 34;

  private static final int LAYOUT_ITEMGIFTWALL = 35;

  private static final int LAYOUT_ITEMGOLDRECORDS = 36;

  private static final int LAYOUT_ITEMHOMEVIEW = 37;

  private static final int LAYOUT_ITEMILIKE = 38;

  private static final int LAYOUT_ITEMMESSAGE = 39;

  private static final int LAYOUT_ITEMMESSAGEFANS = 40;

  private static final int LAYOUT_ITEMPAYMETHOD = 41;

  private static final int LAYOUT_ITEMQUICKGIFT = 42;

  private static final int LAYOUT_ITEMQUICKGIFTVIDEO = 43;

  private static final int LAYOUT_ITEMRECHARGE = 44;

  private static final int LAYOUT_ITEMREPORT = 45;

  private static final int LAYOUT_ITEMSYSTEMMSG = 46;

  private static final int LAYOUT_ITEMVIP = 47;

  private static final int LAYOUT_LAYOUTJIAOBIAO = 48;

  private static final int LAYOUT_POPCOUNTRY = 49;

  private static final int LAYOUT_TABHOME = 50;

  /**
   * Maps an R.layout resource id to its internal number from 1 to 50. The initial capacity of 50
   * equals the number of entries put below, so filling it does not grow the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // One put per layout, done once when the class initializes. A new binding layout needs a
    // constant above, a put here, a case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
    // If the put is missing, the lookup yields 0 and the layout silently gets a null binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_login, LAYOUT_ACTIVITYEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_register, LAYOUT_ACTIVITYEMAILREGISTER);
    // activity_infomation has two tagged variants but only one resource id, so it takes a single
    // entry here. The choice between its two binding classes is made later from the view tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_infomation, LAYOUT_ACTIVITYINFOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introduction, LAYOUT_ACTIVITYINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nick_name, LAYOUT_ACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_xactivity, LAYOUT_ACTIVITYPERMISSIONXACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_action, LAYOUT_DIALOGBOTTOMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_all_read, LAYOUT_DIALOGBOTTOMALLREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_report, LAYOUT_DIALOGBOTTOMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_avatar, LAYOUT_DIALOGCHOOSEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_vertical, LAYOUT_DIALOGCOMMONVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_account, LAYOUT_DIALOGDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_evaluate, LAYOUT_DIALOGEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_recharge, LAYOUT_DIALOGFIRSTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_free_call, LAYOUT_DIALOGFREECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hang_up, LAYOUT_DIALOGHANGUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_kind_tips, LAYOUT_DIALOGKINDTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_bottom, LAYOUT_DIALOGPAYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_bottom, LAYOUT_DIALOGRECHARGEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_retention, LAYOUT_DIALOGRECHARGERETENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_version, LAYOUT_DIALOGUPDATEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_bottom, LAYOUT_DIALOGVIPBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_video, LAYOUT_FLOATVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_item_layout, LAYOUT_GIFTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_chat, LAYOUT_HEADERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blacklist, LAYOUT_ITEMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_records, LAYOUT_ITEMCALLRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover, LAYOUT_ITEMDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_count, LAYOUT_ITEMGIFTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_wall, LAYOUT_ITEMGIFTWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_records, LAYOUT_ITEMGOLDRECORDS);
    // item_home_view likewise has a default and an ldrtl variant under one resource id, so one
    // entry covers both.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_view, LAYOUT_ITEMHOMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ilike, LAYOUT_ITEMILIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_fans, LAYOUT_ITEMMESSAGEFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_method, LAYOUT_ITEMPAYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_gift, LAYOUT_ITEMQUICKGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_gift_video, LAYOUT_ITEMQUICKGIFTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge, LAYOUT_ITEMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_msg, LAYOUT_ITEMSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jiaobiao, LAYOUT_LAYOUTJIAOBIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_country, LAYOUT_POPCOUNTRY);
    // Last entry, tab_home, maps to 50, the highest internal number. The table then holds exactly
    // 50 keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_home, LAYOUT_TABHOME);
  }

  /**
   * Builds the binding for a single-root layout. The resource id picks the case, and the root
   * view's tag picks the concrete class. It returns null for ids this module does not own, and
   * throws when the id is known but the tag is absent or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The resource id is translated to the compact number so the switch can use constant cases. An
    // id never put in the table comes back as 0, fails the test below, and goes straight to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and null-checked once, before the switch, so no case has to guard against
      // a missing tag. A known layout whose root has no tag fails here with a RuntimeException
      // rather than with a per-layout message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked trace: inflating R.layout.activity_main gives internal number 5, which lands on
      // LAYOUT_ACTIVITYMAIN. A root tagged "layout/activity_main_0" then yields an
      // ActivityMainBindingImpl. Any other tag, such as one from a different layout, reaches that
      // case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEMAILLOGIN: {
          // equals is called on the string literal, so a tag that is not a String (for example an
          // Integer) compares false and leads to the throw, not to a ClassCastException.
          if ("layout/activity_email_login_0".equals(tag)) {
            return new ActivityEmailLoginBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the inflated view and the
          // expected layout variant can be read straight from the exception.
          throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILREGISTER: {
          if ("layout/activity_email_register_0".equals(tag)) {
            return new ActivityEmailRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOMATION: {
          // Two tags are accepted for this layout: the ldrtl one builds
          // ActivityInfomationBindingLdrtlImpl and the default one builds
          // ActivityInfomationBindingImpl. The tags differ, so checking the ldrtl tag first does
          // not change which class a given view gets.
          if ("layout-ldrtl/activity_infomation_0".equals(tag)) {
            return new ActivityInfomationBindingLdrtlImpl(component, view);
          }
          // Reached only when the tag is not the ldrtl one. A tag matching neither variant falls
          // through to the throw below.
          if ("layout/activity_infomation_0".equals(tag)) {
            return new ActivityInfomationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_infomation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRODUCTION: {
          if ("layout/activity_introduction_0".equals(tag)) {
            return new ActivityIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNICKNAME: {
          if ("layout/activity_nick_name_0".equals(tag)) {
            return new ActivityNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONXACTIVITY: {
          if ("layout/activity_permission_xactivity_0".equals(tag)) {
            return new ActivityPermissionXactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_xactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMACTION: {
          if ("layout/dialog_bottom_action_0".equals(tag)) {
            return new DialogBottomActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_action is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMALLREAD: {
          if ("layout/dialog_bottom_all_read_0".equals(tag)) {
            return new DialogBottomAllReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_all_read is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMREPORT: {
          if ("layout/dialog_bottom_report_0".equals(tag)) {
            return new DialogBottomReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEAVATAR: {
          if ("layout/dialog_choose_avatar_0".equals(tag)) {
            return new DialogChooseAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          // dialog_common and dialog_common_vertical below are separate layouts with separate
          // internal numbers (14 and 15), so each checks only its own tag.
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONVERTICAL: {
          if ("layout/dialog_common_vertical_0".equals(tag)) {
            return new DialogCommonVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEACCOUNT: {
          if ("layout/dialog_delete_account_0".equals(tag)) {
            return new DialogDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEVALUATE: {
          if ("layout/dialog_evaluate_0".equals(tag)) {
            return new DialogEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFIRSTRECHARGE: {
          if ("layout/dialog_first_recharge_0".equals(tag)) {
            return new DialogFirstRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREECALL: {
          if ("layout/dialog_free_call_0".equals(tag)) {
            return new DialogFreeCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_call is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHANGUP: {
          if ("layout/dialog_hang_up_0".equals(tag)) {
            return new DialogHangUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hang_up is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKINDTIPS: {
          if ("layout/dialog_kind_tips_0".equals(tag)) {
            return new DialogKindTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_kind_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYBOTTOM: {
          if ("layout/dialog_pay_bottom_0".equals(tag)) {
            return new DialogPayBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHARGEBOTTOM: {
          if ("layout/dialog_recharge_bottom_0".equals(tag)) {
            return new DialogRechargeBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHARGERETENTION: {
          if ("layout/dialog_recharge_retention_0".equals(tag)) {
            return new DialogRechargeRetentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_retention is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEVERSION: {
          if ("layout/dialog_update_version_0".equals(tag)) {
            return new DialogUpdateVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_version is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPBOTTOM: {
          if ("layout/dialog_vip_bottom_0".equals(tag)) {
            return new DialogVipBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATVIDEO: {
          // float_video follows the same one-tag pattern: a correct tag returns
          // FloatVideoBindingImpl, and anything else throws.
          if ("layout/float_video_0".equals(tag)) {
            return new FloatVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for float_video is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTITEMLAYOUT: {
          if ("layout/gift_item_layout_0".equals(tag)) {
            return new GiftItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERCHAT: {
          if ("layout/header_chat_0".equals(tag)) {
            return new HeaderChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNT: {
          if ("layout/item_account_0".equals(tag)) {
            return new ItemAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLACKLIST: {
          if ("layout/item_blacklist_0".equals(tag)) {
            return new ItemBlacklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blacklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALLRECORDS: {
          if ("layout/item_call_records_0".equals(tag)) {
            return new ItemCallRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_call_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVER: {
          if ("layout/item_discover_0".equals(tag)) {
            return new ItemDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTCOUNT: {
          if ("layout/item_gift_count_0".equals(tag)) {
            return new ItemGiftCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTWALL: {
          if ("layout/item_gift_wall_0".equals(tag)) {
            return new ItemGiftWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOLDRECORDS: {
          if ("layout/item_gold_records_0".equals(tag)) {
            return new ItemGoldRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gold_records is invalid. Received: " + tag);
        }
        // item_home_view checks its default tag before its ldrtl tag, the reverse of
        // activity_infomation. Since the two strings differ, the order has no effect on the
        // result.
        case  LAYOUT_ITEMHOMEVIEW: {
          if ("layout/item_home_view_0".equals(tag)) {
            return new ItemHomeViewBindingImpl(component, view);
          }
          // An ldrtl-tagged root produces the separate ItemHomeViewBindingLdrtlImpl class. A
          // caller that needs one concrete type must handle both classes.
          if ("layout-ldrtl/item_home_view_0".equals(tag)) {
            return new ItemHomeViewBindingLdrtlImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMILIKE: {
          if ("layout/item_ilike_0".equals(tag)) {
            return new ItemIlikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ilike is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEFANS: {
          if ("layout/item_message_fans_0".equals(tag)) {
            return new ItemMessageFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMETHOD: {
          if ("layout/item_pay_method_0".equals(tag)) {
            return new ItemPayMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUICKGIFT: {
          if ("layout/item_quick_gift_0".equals(tag)) {
            return new ItemQuickGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUICKGIFTVIDEO: {
          if ("layout/item_quick_gift_video_0".equals(tag)) {
            return new ItemQuickGiftVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_gift_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGE: {
          if ("layout/item_recharge_0".equals(tag)) {
            return new ItemRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORT: {
          if ("layout/item_report_0".equals(tag)) {
            return new ItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMMSG: {
          if ("layout/item_system_msg_0".equals(tag)) {
            return new ItemSystemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTJIAOBIAO: {
          // The layout name is used exactly as it appears in the resource id and the binding class
          // name. The tag must read "layout/layout_jiaobiao_0".
          if ("layout/layout_jiaobiao_0".equals(tag)) {
            return new LayoutJiaobiaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_jiaobiao is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCOUNTRY: {
          if ("layout/pop_country_0".equals(tag)) {
            return new PopCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_country is invalid. Received: " + tag);
        }
        case  LAYOUT_TABHOME: {
          // Last case, internal number 50. Every number from 1 to 50 has a case, so each id found
          // in the lookup table reaches some case.
          if ("layout/tab_home_0".equals(tag)) {
            return new TabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning the layout is unknown to this mapper. Every
    // known layout either returns a binding or throws inside its case.
    return null;
  }

  /**
   * Multi-root variant of getDataBinder, used for layouts whose root is several views. The tag is
   * taken from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Because of this, views[0] below is
    // always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. A known layout whose first view has no tag throws the same
      // RuntimeException as the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module is listed for multi-root binding. A known id with a tagged first
      // view therefore falls through to return null.
      switch(localizedLayoutId) {
      }
    }
    // Also the result for unknown ids and for null or empty arrays.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout resource id. It returns 0 for a null tag
   * or for a tag this module does not list, so a caller can test the result against 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the map is touched, so the HashMap never sees a null key.
    if (tag == null) {
      return 0;
    }
    // Worked example: "layout-ldrtl/item_home_view_0" and "layout/item_home_view_0" both give
    // R.layout.item_home_view. The result does not tell the two variants apart.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name through InnerBrLookup. SparseArray.get returns null
   * for an id that was never put, so any id outside 0 to 12 yields null. For example, 3 yields
   * "emailAccount".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the data-binding runtime should also consult: the library's base
   * adapters mapper and the lib_common module's mapper. Each call builds a new list with new
   * mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garrofen.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the property-id names. Its static block runs only when the class is first
   * used, on the first convertBrIdToString call, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 13 matches the ids 0 to 12 put below. The ids are contiguous, so each id in that
     * range has a name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is bound to "_all". Every other id names one bindable property, spelled exactly as
      // put here (including "canSvae").
      sKeys.put(0, "_all");
      sKeys.put(1, "camera");
      sKeys.put(2, "canSvae");
      sKeys.put(3, "emailAccount");
      sKeys.put(4, "emailError");
      sKeys.put(5, "emailFocus");
      sKeys.put(6, "emailText");
      sKeys.put(7, "hasData");
      sKeys.put(8, "isSelect");
      sKeys.put(9, "pwdFocus");
      sKeys.put(10, "pwdText");
      sKeys.put(11, "store");
      // The highest id, 12, is the last key. Any caller passing a larger id gets null from
      // convertBrIdToString.
      sKeys.put(12, "video");
    }
  }

  /**
   * Holder class for the tag-to-layout map used only by getLayoutId. Like InnerBrLookup, it is
   * filled on first use of the class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 52 matches the 52 tags put below: 50 layouts, plus one extra ldrtl tag each
     * for activity_infomation and item_home_view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      sKeys.put("layout/activity_email_login_0", R.layout.activity_email_login);
      sKeys.put("layout/activity_email_register_0", R.layout.activity_email_register);
      // Both activity_infomation tags map to the same resource id, so this map is many-to-one.
      // Only getDataBinder, which sees the tag itself, picks the variant class.
      sKeys.put("layout-ldrtl/activity_infomation_0", R.layout.activity_infomation);
      sKeys.put("layout/activity_infomation_0", R.layout.activity_infomation);
      sKeys.put("layout/activity_introduction_0", R.layout.activity_introduction);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_nick_name_0", R.layout.activity_nick_name);
      sKeys.put("layout/activity_permission_xactivity_0", R.layout.activity_permission_xactivity);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/dialog_bottom_action_0", R.layout.dialog_bottom_action);
      sKeys.put("layout/dialog_bottom_all_read_0", R.layout.dialog_bottom_all_read);
      sKeys.put("layout/dialog_bottom_report_0", R.layout.dialog_bottom_report);
      sKeys.put("layout/dialog_choose_avatar_0", R.layout.dialog_choose_avatar);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_common_vertical_0", R.layout.dialog_common_vertical);
      sKeys.put("layout/dialog_delete_account_0", R.layout.dialog_delete_account);
      sKeys.put("layout/dialog_evaluate_0", R.layout.dialog_evaluate);
      sKeys.put("layout/dialog_first_recharge_0", R.layout.dialog_first_recharge);
      sKeys.put("layout/dialog_free_call_0", R.layout.dialog_free_call);
      sKeys.put("layout/dialog_hang_up_0", R.layout.dialog_hang_up);
      sKeys.put("layout/dialog_kind_tips_0", R.layout.dialog_kind_tips);
      sKeys.put("layout/dialog_pay_bottom_0", R.layout.dialog_pay_bottom);
      sKeys.put("layout/dialog_recharge_bottom_0", R.layout.dialog_recharge_bottom);
      sKeys.put("layout/dialog_recharge_retention_0", R.layout.dialog_recharge_retention);
      sKeys.put("layout/dialog_update_version_0", R.layout.dialog_update_version);
      sKeys.put("layout/dialog_vip_bottom_0", R.layout.dialog_vip_bottom);
      sKeys.put("layout/float_video_0", R.layout.float_video);
      sKeys.put("layout/gift_item_layout_0", R.layout.gift_item_layout);
      sKeys.put("layout/header_chat_0", R.layout.header_chat);
      sKeys.put("layout/item_account_0", R.layout.item_account);
      sKeys.put("layout/item_blacklist_0", R.layout.item_blacklist);
      sKeys.put("layout/item_call_records_0", R.layout.item_call_records);
      sKeys.put("layout/item_discover_0", R.layout.item_discover);
      sKeys.put("layout/item_gift_count_0", R.layout.item_gift_count);
      sKeys.put("layout/item_gift_wall_0", R.layout.item_gift_wall);
      sKeys.put("layout/item_gold_records_0", R.layout.item_gold_records);
      sKeys.put("layout/item_home_view_0", R.layout.item_home_view);
      // The second item_home_view tag also maps to R.layout.item_home_view. Removing either line
      // makes getLayoutId return 0 for that variant's tag.
      sKeys.put("layout-ldrtl/item_home_view_0", R.layout.item_home_view);
      sKeys.put("layout/item_ilike_0", R.layout.item_ilike);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_message_fans_0", R.layout.item_message_fans);
      sKeys.put("layout/item_pay_method_0", R.layout.item_pay_method);
      sKeys.put("layout/item_quick_gift_0", R.layout.item_quick_gift);
      sKeys.put("layout/item_quick_gift_video_0", R.layout.item_quick_gift_video);
      sKeys.put("layout/item_recharge_0", R.layout.item_recharge);
      sKeys.put("layout/item_report_0", R.layout.item_report);
      sKeys.put("layout/item_system_msg_0", R.layout.item_system_msg);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      sKeys.put("layout/layout_jiaobiao_0", R.layout.layout_jiaobiao);
      sKeys.put("layout/pop_country_0", R.layout.pop_country);
      // The tags here must match the string literals in the getDataBinder cases character for
      // character. A tag that is listed here but not checked there would resolve to a layout id
      // whose binding then throws.
      sKeys.put("layout/tab_home_0", R.layout.tab_home);
    }
  }
}
