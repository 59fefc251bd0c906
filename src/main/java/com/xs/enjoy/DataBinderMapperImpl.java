/*
 * Maps Android layout resource ids to the data-binding classes that wrap an inflated view, and
 * maps tag strings and binding-variable ids back to names. getDataBinder first turns the resource
 * id into a local number from 1 to 83 through INTERNAL_LAYOUT_ID_LOOKUP. It then requires a tag on
 * the root view and uses that number to pick one of two switch methods. That method builds the
 * matching binding class only when the tag equals the exact "layout/<name>_0" string for the
 * layout. getLayoutId and convertBrIdToString read two nested tables that are filled on first use,
 * and collectDependencies returns four further mappers from the packages it names.
 */
package com.xs.enjoy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xs.enjoy.databinding.ActivityAboutBindingImpl;
import com.xs.enjoy.databinding.ActivityChangePasswordBindingImpl;
import com.xs.enjoy.databinding.ActivityChatBindingImpl;
import com.xs.enjoy.databinding.ActivityCommentListBindingImpl;
import com.xs.enjoy.databinding.ActivityConcentrationCampBindingImpl;
import com.xs.enjoy.databinding.ActivityCrownBindingImpl;
import com.xs.enjoy.databinding.ActivityDriftBottleAudioBindingImpl;
import com.xs.enjoy.databinding.ActivityDriftBottleBindingImpl;
import com.xs.enjoy.databinding.ActivityDriftBottleTextBindingImpl;
import com.xs.enjoy.databinding.ActivityFeedbackBindingImpl;
import com.xs.enjoy.databinding.ActivityGoldCoinBindingImpl;
import com.xs.enjoy.databinding.ActivityInterestedBindingImpl;
import com.xs.enjoy.databinding.ActivityLoginBindingImpl;
import com.xs.enjoy.databinding.ActivityMainBindingImpl;
import com.xs.enjoy.databinding.ActivityMemberInfoBindingImpl;
import com.xs.enjoy.databinding.ActivityMemberListBindingImpl;
import com.xs.enjoy.databinding.ActivityMyInviteCodeBindingImpl;
import com.xs.enjoy.databinding.ActivityPersonAgreementBindingImpl;
import com.xs.enjoy.databinding.ActivityPhotoDetailsBindingImpl;
import com.xs.enjoy.databinding.ActivityPrivacyAgreementBindingImpl;
import com.xs.enjoy.databinding.ActivityPrivilegeBindingImpl;
import com.xs.enjoy.databinding.ActivityProfitBindingImpl;
import com.xs.enjoy.databinding.ActivityRankingBindingImpl;
import com.xs.enjoy.databinding.ActivitySearchBindingImpl;
import com.xs.enjoy.databinding.ActivitySettingBindingImpl;
import com.xs.enjoy.databinding.ActivitySignBindingImpl;
import com.xs.enjoy.databinding.ActivitySignCertificationBindingImpl;
import com.xs.enjoy.databinding.ActivitySplashBindingImpl;
import com.xs.enjoy.databinding.ActivitySystemMessageBindingImpl;
import com.xs.enjoy.databinding.ActivityTentBindingImpl;
import com.xs.enjoy.databinding.ActivityTentCommentBindingImpl;
import com.xs.enjoy.databinding.ActivityTentDetailsBindingImpl;
import com.xs.enjoy.databinding.ActivityUserHomeBindingImpl;
import com.xs.enjoy.databinding.ActivityVercodeBindingImpl;
import com.xs.enjoy.databinding.ActivityVipBindingImpl;
import com.xs.enjoy.databinding.ActivityWebviewBindingImpl;
import com.xs.enjoy.databinding.ActivityWithdrawalBindingImpl;
import com.xs.enjoy.databinding.FragmentAdmirerBindingImpl;
import com.xs.enjoy.databinding.FragmentCityDriftBottleBindingImpl;
import com.xs.enjoy.databinding.FragmentCommunityBindingImpl;
import com.xs.enjoy.databinding.FragmentCrownKingBindingImpl;
import com.xs.enjoy.databinding.FragmentDiscoverBindingImpl;
import com.xs.enjoy.databinding.FragmentDriftBottleBindingImpl;
import com.xs.enjoy.databinding.FragmentGiftBindingImpl;
import com.xs.enjoy.databinding.FragmentGuardBindingImpl;
import com.xs.enjoy.databinding.FragmentHomeBindingImpl;
import com.xs.enjoy.databinding.FragmentMessageBindingImpl;
import com.xs.enjoy.databinding.FragmentMineBindingImpl;
import com.xs.enjoy.databinding.FragmentNecessaryGiftBindingImpl;
import com.xs.enjoy.databinding.FragmentRankingBindingImpl;
import com.xs.enjoy.databinding.FragmentTentBindingImpl;
import com.xs.enjoy.databinding.ItemAdmirerBindingImpl;
import com.xs.enjoy.databinding.ItemChatAudioLeftBindingImpl;
import com.xs.enjoy.databinding.ItemChatAudioRightBindingImpl;
import com.xs.enjoy.databinding.ItemChatGiftLeftBindingImpl;
import com.xs.enjoy.databinding.ItemChatGiftRightBindingImpl;
import com.xs.enjoy.databinding.ItemChatImageLeftBindingImpl;
import com.xs.enjoy.databinding.ItemChatImageRightBindingImpl;
import com.xs.enjoy.databinding.ItemChatTextLeftBindingImpl;
import com.xs.enjoy.databinding.ItemChatTextRightBindingImpl;
import com.xs.enjoy.databinding.ItemChatTipBindingImpl;
import com.xs.enjoy.databinding.ItemChatroomBindingImpl;
import com.xs.enjoy.databinding.ItemCommentListBindingImpl;
import com.xs.enjoy.databinding.ItemCommunityPictureBindingImpl;
import com.xs.enjoy.databinding.ItemCrownBindingImpl;
import com.xs.enjoy.databinding.ItemDiscoverBindingImpl;
import com.xs.enjoy.databinding.ItemDiscoverPictureBindingImpl;
import com.xs.enjoy.databinding.ItemDriftBottleAudioBindingImpl;
import com.xs.enjoy.databinding.ItemDriftBottleTextBindingImpl;
import com.xs.enjoy.databinding.ItemFabulousBindingImpl;
import com.xs.enjoy.databinding.ItemFollowBindingImpl;
import com.xs.enjoy.databinding.ItemGiveCrownGiftBindingImpl;
import com.xs.enjoy.databinding.ItemGiveGoldCoinGiftBindingImpl;
import com.xs.enjoy.databinding.ItemGoldCoinBindingImpl;
import com.xs.enjoy.databinding.ItemHomeTentBindingImpl;
import com.xs.enjoy.databinding.ItemInviteHistoryBindingImpl;
import com.xs.enjoy.databinding.ItemPictureBindingImpl;
import com.xs.enjoy.databinding.ItemRankingBindingImpl;
import com.xs.enjoy.databinding.ItemSearchBindingImpl;
import com.xs.enjoy.databinding.ItemSystemMessageBindingImpl;
import com.xs.enjoy.databinding.ItemTentCommentBindingImpl;
import com.xs.enjoy.databinding.ItemTentDetailsBindingImpl;
import com.xs.enjoy.databinding.LayoutInviteTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state: every table is static and filled once during class initialization,
 * and the methods only read those tables afterwards. Any number of instances therefore share the
 * same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run without gaps from 1 to 83 and must stay positive and unique.
   * getDataBinder treats a lookup result of 0 as an unlisted layout and divides (number - 1) by 50
   * to choose a switch method. Numbers 1 to 50 are handled in internalGetViewDataBinding0 and 51
   * to 83 in internalGetViewDataBinding1, so renumbering a constant moves its case from one method
   * to the other.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYCHAT = 3;

  private static final int LAYOUT_ACTIVITYCOMMENTLIST = 4;

  private static final int LAYOUT_ACTIVITYCONCENTRATIONCAMP = 5;

  private static final int LAYOUT_ACTIVITYCROWN = 6;

  private static final int LAYOUT_ACTIVITYDRIFTBOTTLE = 7;

  private static final int LAYOUT_ACTIVITYDRIFTBOTTLEAUDIO = 8;

  private static final int LAYOUT_ACTIVITYDRIFTBOTTLETEXT = 9;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 10;

  private static final int LAYOUT_ACTIVITYGOLDCOIN = 11;

  private static final int LAYOUT_ACTIVITYINTERESTED = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMEMBERINFO = 15;

  private static final int LAYOUT_ACTIVITYMEMBERLIST = 16;

  private static final int LAYOUT_ACTIVITYMYINVITECODE = 17;

  private static final int LAYOUT_ACTIVITYPERSONAGREEMENT = 18;

  private static final int LAYOUT_ACTIVITYPHOTODETAILS = 19;

  private static final int LAYOUT_ACTIVITYPRIVACYAGREEMENT = 20;

  private static final int LAYOUT_ACTIVITYPRIVILEGE = 21;

  private static final int LAYOUT_ACTIVITYPROFIT = 22;

  private static final int LAYOUT_ACTIVITYRANKING = 23;

  private static final int LAYOUT_ACTIVITYSEARCH = 24;

  private static final int LAYOUT_ACTIVITYSETTING = 25;

  private static final int LAYOUT_ACTIVITYSIGN = 26;

  private static final int LAYOUT_ACTIVITYSIGNCERTIFICATION = 27;

  private static final int LAYOUT_ACTIVITYSPLASH = 28;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 29;

  private static final int LAYOUT_ACTIVITYTENT = 30;

  private static final int LAYOUT_ACTIVITYTENTCOMMENT = 31;

  private static final int LAYOUT_ACTIVITYTENTDETAILS = 32;

  private static final int LAYOUT_ACTIVITYUSERHOME = 33;

  private static final int LAYOUT_ACTIVITYVERCODE = 34;

  private static final int LAYOUT_ACTIVITYVIP = 35;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 36;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 37;

  /**
   * Fragment layouts continue the same sequence at 38. Since (38 - 1) / 50 = 0, they still route
   * to internalGetViewDataBinding0: the split between methods follows the number alone, not
   * whether a layout is an activity, fragment or item layout.
   */
  private static final int LAYOUT_FRAGMENTADMIRER = 38;

  private static final int LAYOUT_FRAGMENTCITYDRIFTBOTTLE = 39;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 40;

  private static final int LAYOUT_FRAGMENTCROWNKING = 41;

  private static final int LAYOUT_FRAGMENTDISCOVER = 42;

  private static final int LAYOUT_FRAGMENTDRIFTBOTTLE = 43;

  private static final int LAYOUT_FRAGMENTGIFT = 44;

  private static final int LAYOUT_FRAGMENTGUARD = 45;

  private static final int LAYOUT_FRAGMENTHOME = 46;

  private static final int LAYOUT_FRAGMENTMESSAGE = 47;

  private static final int LAYOUT_FRAGMENTMINE = 48;

  private static final int LAYOUT_FRAGMENTNECESSARYGIFT = 49;

  /**
   * 50 is the highest number that reaches internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   * That makes LAYOUT_FRAGMENTRANKING the last case in that method.
   */
  private static final int LAYOUT_FRAGMENTRANKING = 50;

  /**
   * 51 is the first number for which (51 - 1) / 50 = 1. This is why LAYOUT_FRAGMENTTENT opens
   * internalGetViewDataBinding1 even though it sits among the fragment layouts.
   */
  private static final int LAYOUT_FRAGMENTTENT = 51;

  /**
   * Item layouts are numbered 52 and up, so every one of them is handled by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMADMIRER = 52;

  /**
   * The chat item layouts, numbered 53 to 61, give a separate number and binding class to each
   * side and message kind. A view from one of them is accepted only under its own resource id.
   */
  private static final int LAYOUT_ITEMCHATAUDIOLEFT = 53;

  private static final int LAYOUT_ITEMCHATAUDIORIGHT = 54;

  private static final int LAYOUT_ITEMCHATGIFTLEFT = 55;

  private static final int LAYOUT_ITEMCHATGIFTRIGHT = 56;

  private static final int LAYOUT_ITEMCHATIMAGELEFT = 57;

  private static final int LAYOUT_ITEMCHATIMAGERIGHT = 58;

  private static final int LAYOUT_ITEMCHATTEXTLEFT = 59;

  private static final int LAYOUT_ITEMCHATTEXTRIGHT = 60;

  private static final int LAYOUT_ITEMCHATTIP = 61;

  private static final int LAYOUT_ITEMCHATROOM = 62;

  private static final int LAYOUT_ITEMCOMMENTLIST = 63;

  private static final int LAYOUT_ITEMCOMMUNITYPICTURE = 64;

  private static final int LAYOUT_ITEMCROWN = 65;

  private static final int LAYOUT_ITEMDISCOVER = 66;

  private static final int LAYOUT_ITEMDISCOVERPICTURE = 67;

  private static final int LAYOUT_ITEMDRIFTBOTTLEAUDIO = 68;

  private static final int LAYOUT_ITEMDRIFTBOTTLETEXT = 69;

  private static final int LAYOUT_ITEMFABULOUS = 70;

  private static final int LAYOUT_ITEMFOLLOW = 71;

  private static final int LAYOUT_ITEMGIVECROWNGIFT = 72;

  private static final int LAYOUT_ITEMGIVEGOLDCOINGIFT = 73;

  private static final int LAYOUT_ITEMGOLDCOIN = 74;

  private static final int LAYOUT_ITEMHOMETENT = 75;

  private static final int LAYOUT_ITEMINVITEHISTORY = 76;

  private static final int LAYOUT_ITEMPICTURE = 77;

  private static final int LAYOUT_ITEMRANKING = 78;

  private static final int LAYOUT_ITEMSEARCH = 79;

  private static final int LAYOUT_ITEMSYSTEMMESSAGE = 80;

  private static final int LAYOUT_ITEMTENTCOMMENT = 81;

  private static final int LAYOUT_ITEMTENTDETAILS = 82;

  /**
   * 83 is the last local number and still yields (83 - 1) / 50 = 1. A new layout numbered 84 to
   * 100 would belong in internalGetViewDataBinding1. A layout numbered 101 or more would give
   * index 2, which the switch in getDataBinder has no branch for, so it would come back as null.
   */
  private static final int LAYOUT_LAYOUTINVITETOP = 83;

  /**
   * Translates R.layout resource ids into the small local numbers above, so that the binding
   * switches can use dense case labels. SparseIntArray.get returns 0 for a key it does not hold,
   * which is why no local number may be 0. The initial capacity of 83 matches the number of
   * entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each resource
    // id appears once here. Putting the same key a second time would replace the earlier local
    // number and leave that layout without a route to its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_list, LAYOUT_ACTIVITYCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_concentration_camp, LAYOUT_ACTIVITYCONCENTRATIONCAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crown, LAYOUT_ACTIVITYCROWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drift_bottle, LAYOUT_ACTIVITYDRIFTBOTTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drift_bottle_audio, LAYOUT_ACTIVITYDRIFTBOTTLEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drift_bottle_text, LAYOUT_ACTIVITYDRIFTBOTTLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_coin, LAYOUT_ACTIVITYGOLDCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interested, LAYOUT_ACTIVITYINTERESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_info, LAYOUT_ACTIVITYMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_list, LAYOUT_ACTIVITYMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_invite_code, LAYOUT_ACTIVITYMYINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_agreement, LAYOUT_ACTIVITYPERSONAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_details, LAYOUT_ACTIVITYPHOTODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_agreement, LAYOUT_ACTIVITYPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privilege, LAYOUT_ACTIVITYPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profit, LAYOUT_ACTIVITYPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking, LAYOUT_ACTIVITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_certification, LAYOUT_ACTIVITYSIGNCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tent, LAYOUT_ACTIVITYTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tent_comment, LAYOUT_ACTIVITYTENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tent_details, LAYOUT_ACTIVITYTENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_home, LAYOUT_ACTIVITYUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vercode, LAYOUT_ACTIVITYVERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    // Fragment entries follow the activity entries. The order of the put calls does not affect
    // lookups, because SparseIntArray keeps its keys sorted; only the pairing of each resource id
    // with the constant of the same layout name matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admirer, LAYOUT_FRAGMENTADMIRER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_drift_bottle, LAYOUT_FRAGMENTCITYDRIFTBOTTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crown_king, LAYOUT_FRAGMENTCROWNKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drift_bottle, LAYOUT_FRAGMENTDRIFTBOTTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift, LAYOUT_FRAGMENTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guard, LAYOUT_FRAGMENTGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_necessary_gift, LAYOUT_FRAGMENTNECESSARYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking, LAYOUT_FRAGMENTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tent, LAYOUT_FRAGMENTTENT);
    // Item layouts start at local number 52 and all fall in the second switch method; each
    // resource id must again be paired with the constant bearing the same layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_admirer, LAYOUT_ITEMADMIRER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_audio_left, LAYOUT_ITEMCHATAUDIOLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_audio_right, LAYOUT_ITEMCHATAUDIORIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_gift_left, LAYOUT_ITEMCHATGIFTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_gift_right, LAYOUT_ITEMCHATGIFTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_image_left, LAYOUT_ITEMCHATIMAGELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_image_right, LAYOUT_ITEMCHATIMAGERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_text_left, LAYOUT_ITEMCHATTEXTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_text_right, LAYOUT_ITEMCHATTEXTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_tip, LAYOUT_ITEMCHATTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chatroom, LAYOUT_ITEMCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list, LAYOUT_ITEMCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_picture, LAYOUT_ITEMCOMMUNITYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crown, LAYOUT_ITEMCROWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover, LAYOUT_ITEMDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_picture, LAYOUT_ITEMDISCOVERPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drift_bottle_audio, LAYOUT_ITEMDRIFTBOTTLEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drift_bottle_text, LAYOUT_ITEMDRIFTBOTTLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fabulous, LAYOUT_ITEMFABULOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow, LAYOUT_ITEMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_give_crown_gift, LAYOUT_ITEMGIVECROWNGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_give_gold_coin_gift, LAYOUT_ITEMGIVEGOLDCOINGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_coin, LAYOUT_ITEMGOLDCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tent, LAYOUT_ITEMHOMETENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_history, LAYOUT_ITEMINVITEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture, LAYOUT_ITEMPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking, LAYOUT_ITEMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_message, LAYOUT_ITEMSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tent_comment, LAYOUT_ITEMTENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tent_details, LAYOUT_ITEMTENTDETAILS);
    // The single layout_-prefixed layout is the last entry, with local number 83.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invite_top, LAYOUT_LAYOUTINVITETOP);
  }

  /**
   * Builds the binding for a layout whose inflated hierarchy has one root view. It returns null
   * when the resource id belongs to no layout listed here. For a listed layout it either returns a
   * new binding or throws: a null tag raises RuntimeException here, and a tag that differs from
   * the expected string raises IllegalArgumentException in the switch methods. The component
   * argument is passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id missing from the table yields 0 and skips straight to the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive number means the layout is listed, since every local number is at least 1.
    if(localizedLayoutId > 0) {
      // The root view's tag is read once here and handed to the switch method. Each case then
      // compares it with the one string it expects.
      final Object tag = view.getTag();
      // A listed layout whose root has no tag cannot be checked against its expected string. The
      // method throws here instead of returning null, which is the result used for unlisted
      // layouts.
      if(tag == null) {
        // RuntimeException is unchecked, so it propagates to whoever asked for the binding without
        // needing a throws clause.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: activity_main has local number 14, so (14 - 1) / 50 = 0 and
      // internalGetViewDataBinding0 handles it. item_chatroom has 62, giving (62 - 1) / 50 = 1 and
      // internalGetViewDataBinding1. Any index other than 0 or 1 falls out of the switch to the
      // null return.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the resource id is unlisted or the computed method index has no branch. A
    // listed layout with a bad or missing tag never gets here, because the checks above and in the
    // switch methods throw first.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case compares the tag with one exact string and, on a
   * match, constructs the matching binding class from component and view. On a mismatch it throws
   * IllegalArgumentException, whose message includes the received tag. The final null return is
   * reached only for a number with no case here.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // For example, a root view tagged "layout/activity_about_0" yields an
      // ActivityAboutBindingImpl. Any other tag throws, even one naming another listed layout such
      // as "layout/activity_chat_0", because the resource id and the tag must agree.
      case  LAYOUT_ACTIVITYABOUT: {
        // The string literal is the receiver of equals, so the comparison accepts any tag object.
        // It is false for anything but the identical string, including a non-String tag or a
        // string such as "layout/activity_about_1".
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // Reaching this line means the resource id named activity_about but the view's tag was
        // some other value. The message carries the received tag, so the mismatch can be traced to
        // the view that was passed in.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTLIST: {
        if ("layout/activity_comment_list_0".equals(tag)) {
          return new ActivityCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONCENTRATIONCAMP: {
        if ("layout/activity_concentration_camp_0".equals(tag)) {
          return new ActivityConcentrationCampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_concentration_camp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCROWN: {
        if ("layout/activity_crown_0".equals(tag)) {
          return new ActivityCrownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crown is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIFTBOTTLE: {
        if ("layout/activity_drift_bottle_0".equals(tag)) {
          return new ActivityDriftBottleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drift_bottle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIFTBOTTLEAUDIO: {
        if ("layout/activity_drift_bottle_audio_0".equals(tag)) {
          return new ActivityDriftBottleAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drift_bottle_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIFTBOTTLETEXT: {
        if ("layout/activity_drift_bottle_text_0".equals(tag)) {
          return new ActivityDriftBottleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drift_bottle_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOLDCOIN: {
        if ("layout/activity_gold_coin_0".equals(tag)) {
          return new ActivityGoldCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gold_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERESTED: {
        if ("layout/activity_interested_0".equals(tag)) {
          return new ActivityInterestedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interested is invalid. Received: " + tag);
      }
      // Trace: looking up R.layout.activity_login gives 13, and (13 - 1) / 50 = 0, so
      // getDataBinder sends it to this method. Only the tag "layout/activity_login_0" then
      // produces an ActivityLoginBindingImpl.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERINFO: {
        if ("layout/activity_member_info_0".equals(tag)) {
          return new ActivityMemberInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERLIST: {
        if ("layout/activity_member_list_0".equals(tag)) {
          return new ActivityMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINVITECODE: {
        if ("layout/activity_my_invite_code_0".equals(tag)) {
          return new ActivityMyInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONAGREEMENT: {
        if ("layout/activity_person_agreement_0".equals(tag)) {
          return new ActivityPersonAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTODETAILS: {
        if ("layout/activity_photo_details_0".equals(tag)) {
          return new ActivityPhotoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYAGREEMENT: {
        if ("layout/activity_privacy_agreement_0".equals(tag)) {
          return new ActivityPrivacyAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVILEGE: {
        if ("layout/activity_privilege_0".equals(tag)) {
          return new ActivityPrivilegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privilege is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFIT: {
        if ("layout/activity_profit_0".equals(tag)) {
          return new ActivityProfitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKING: {
        if ("layout/activity_ranking_0".equals(tag)) {
          return new ActivityRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
      }
      // The same tag string is a key in InnerLayoutIdLookup.
      // getLayoutId("layout/activity_search_0") therefore returns R.layout.activity_search, the
      // resource id that leads back to this case as local number 24.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGN: {
        if ("layout/activity_sign_0".equals(tag)) {
          return new ActivitySignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNCERTIFICATION: {
        if ("layout/activity_sign_certification_0".equals(tag)) {
          return new ActivitySignCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
        if ("layout/activity_system_message_0".equals(tag)) {
          return new ActivitySystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTENT: {
        if ("layout/activity_tent_0".equals(tag)) {
          return new ActivityTentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTENTCOMMENT: {
        if ("layout/activity_tent_comment_0".equals(tag)) {
          return new ActivityTentCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tent_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTENTDETAILS: {
        if ("layout/activity_tent_details_0".equals(tag)) {
          return new ActivityTentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tent_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERHOME: {
        if ("layout/activity_user_home_0".equals(tag)) {
          return new ActivityUserHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERCODE: {
        if ("layout/activity_vercode_0".equals(tag)) {
          return new ActivityVercodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vercode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // activity_withdrawal, number 37, is the last activity layout. The fragment cases that
      // follow continue in this same method from 38 up to 50.
      case  LAYOUT_ACTIVITYWITHDRAWAL: {
        if ("layout/activity_withdrawal_0".equals(tag)) {
          return new ActivityWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
      }
      // First fragment case, number 38, still within this method because (38 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTADMIRER: {
        if ("layout/fragment_admirer_0".equals(tag)) {
          return new FragmentAdmirerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admirer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCITYDRIFTBOTTLE: {
        if ("layout/fragment_city_drift_bottle_0".equals(tag)) {
          return new FragmentCityDriftBottleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city_drift_bottle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITY: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCROWNKING: {
        if ("layout/fragment_crown_king_0".equals(tag)) {
          return new FragmentCrownKingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crown_king is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIFTBOTTLE: {
        if ("layout/fragment_drift_bottle_0".equals(tag)) {
          return new FragmentDriftBottleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drift_bottle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFT: {
        if ("layout/fragment_gift_0".equals(tag)) {
          return new FragmentGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUARD: {
        if ("layout/fragment_guard_0".equals(tag)) {
          return new FragmentGuardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNECESSARYGIFT: {
        if ("layout/fragment_necessary_gift_0".equals(tag)) {
          return new FragmentNecessaryGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_necessary_gift is invalid. Received: " + tag);
      }
      // LAYOUT_FRAGMENTRANKING, number 50, is the last case here; fragment_tent, numbered 51, is
      // handled in internalGetViewDataBinding1. A case placed here for a number above 50 would
      // never be reached from getDataBinder.
      case  LAYOUT_FRAGMENTRANKING: {
        if ("layout/fragment_ranking_0".equals(tag)) {
          return new FragmentRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId matches none of the labels above. getDataBinder passes only
    // numbers 1 to 50 here, and each of those has a case, so this return is not reached through
    // that path.
    return null;
  }

  /**
   * Handles local numbers 51 to 83 with the same rule as internalGetViewDataBinding0. It builds
   * the binding when the tag matches exactly, and otherwise throws IllegalArgumentException naming
   * the layout and the received tag.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case here because (51 - 1) / 50 = 1. fragment_tent belongs to this method by its
      // number, even though the other fragment layouts are handled in internalGetViewDataBinding0.
      case  LAYOUT_FRAGMENTTENT: {
        if ("layout/fragment_tent_0".equals(tag)) {
          return new FragmentTentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADMIRER: {
        if ("layout/item_admirer_0".equals(tag)) {
          return new ItemAdmirerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_admirer is invalid. Received: " + tag);
      }
      // A view inflated from item_chat_audio_left carries the tag "layout/item_chat_audio_left_0".
      // If it is passed with the resource id of item_chat_audio_right, the check in that case
      // fails and throws, instead of building the binding class for the other side.
      case  LAYOUT_ITEMCHATAUDIOLEFT: {
        if ("layout/item_chat_audio_left_0".equals(tag)) {
          return new ItemChatAudioLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_audio_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATAUDIORIGHT: {
        if ("layout/item_chat_audio_right_0".equals(tag)) {
          return new ItemChatAudioRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_audio_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATGIFTLEFT: {
        if ("layout/item_chat_gift_left_0".equals(tag)) {
          return new ItemChatGiftLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_gift_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATGIFTRIGHT: {
        if ("layout/item_chat_gift_right_0".equals(tag)) {
          return new ItemChatGiftRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_gift_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATIMAGELEFT: {
        if ("layout/item_chat_image_left_0".equals(tag)) {
          return new ItemChatImageLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_image_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATIMAGERIGHT: {
        if ("layout/item_chat_image_right_0".equals(tag)) {
          return new ItemChatImageRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_image_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATTEXTLEFT: {
        if ("layout/item_chat_text_left_0".equals(tag)) {
          return new ItemChatTextLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_text_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATTEXTRIGHT: {
        if ("layout/item_chat_text_right_0".equals(tag)) {
          return new ItemChatTextRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_text_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATTIP: {
        if ("layout/item_chat_tip_0".equals(tag)) {
          return new ItemChatTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATROOM: {
        if ("layout/item_chatroom_0".equals(tag)) {
          return new ItemChatroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chatroom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTLIST: {
        if ("layout/item_comment_list_0".equals(tag)) {
          return new ItemCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYPICTURE: {
        if ("layout/item_community_picture_0".equals(tag)) {
          return new ItemCommunityPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCROWN: {
        if ("layout/item_crown_0".equals(tag)) {
          return new ItemCrownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVER: {
        if ("layout/item_discover_0".equals(tag)) {
          return new ItemDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERPICTURE: {
        if ("layout/item_discover_picture_0".equals(tag)) {
          return new ItemDiscoverPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRIFTBOTTLEAUDIO: {
        if ("layout/item_drift_bottle_audio_0".equals(tag)) {
          return new ItemDriftBottleAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drift_bottle_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRIFTBOTTLETEXT: {
        if ("layout/item_drift_bottle_text_0".equals(tag)) {
          return new ItemDriftBottleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drift_bottle_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFABULOUS: {
        if ("layout/item_fabulous_0".equals(tag)) {
          return new ItemFabulousBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fabulous is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOW: {
        if ("layout/item_follow_0".equals(tag)) {
          return new ItemFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
      }
      // Trace: item_give_crown_gift has local number 72, and (72 - 1) / 50 = 1 routes it here,
      // where the tag must read "layout/item_give_crown_gift_0".
      case  LAYOUT_ITEMGIVECROWNGIFT: {
        if ("layout/item_give_crown_gift_0".equals(tag)) {
          return new ItemGiveCrownGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_give_crown_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIVEGOLDCOINGIFT: {
        if ("layout/item_give_gold_coin_gift_0".equals(tag)) {
          return new ItemGiveGoldCoinGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_give_gold_coin_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOLDCOIN: {
        if ("layout/item_gold_coin_0".equals(tag)) {
          return new ItemGoldCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gold_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETENT: {
        if ("layout/item_home_tent_0".equals(tag)) {
          return new ItemHomeTentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_tent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITEHISTORY: {
        if ("layout/item_invite_history_0".equals(tag)) {
          return new ItemInviteHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICTURE: {
        if ("layout/item_picture_0".equals(tag)) {
          return new ItemPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKING: {
        if ("layout/item_ranking_0".equals(tag)) {
          return new ItemRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCH: {
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSTEMMESSAGE: {
        if ("layout/item_system_message_0".equals(tag)) {
          return new ItemSystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTENTCOMMENT: {
        if ("layout/item_tent_comment_0".equals(tag)) {
          return new ItemTentCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tent_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTENTDETAILS: {
        if ("layout/item_tent_details_0".equals(tag)) {
          return new ItemTentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tent_details is invalid. Received: " + tag);
      }
      // Last case, number 83; (83 - 1) / 50 = 1 keeps it in this method.
      case  LAYOUT_LAYOUTINVITETOP: {
        if ("layout/layout_invite_top_0".equals(tag)) {
          return new LayoutInviteTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_invite_top is invalid. Received: " + tag);
      }
    }
    // getDataBinder passes only numbers 51 to 83 here, and each has a case above, so this null is
    // reached only for a number outside that range.
    return null;
  }

  /**
   * Variant for a layout whose top level holds several root views. A null or empty array returns
   * null before any lookup. Otherwise a listed layout must have a non-null tag on views[0]. The
   * switch below has no case labels, so every call that passes the tag check ends in null, and
   * bindings are built only through the single-view getDataBinder.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; tags on the other views in the array are not consulted.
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
   * Reverses the tag check by turning a tag string into a resource id. For example,
   * "layout/activity_main_0" gives R.layout.activity_main, not the local number 14. A null or
   * unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here means InnerLayoutIdLookup is not touched for a null tag, so its table is not
    // built by such a call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and fills its
    // map. get returns a null Integer for a tag that is not a key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an unknown tag is mapped to 0
    // before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding-variable id into its name using InnerBrLookup; for example, 5 gives
   * "viewModel" and 0 gives "_all". An id with no entry returns null, because SparseArray.get
   * yields null for a missing key, and the value is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its table; later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding fresh instances of the four mappers named below in
   * the order they are added. The initial capacity of 4 matches that count. Each entry is a
   * DataBinderMapper from the package written in its constructor call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table that convertBrIdToString reads. As a nested static class it is initialized on
   * first use, so the names are loaded only when a conversion is first requested, not when
   * DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The keys are the consecutive ids 0 to 8, each mapped to one variable name. The capacity of
     * 10 only sets the initial size for these nine entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 maps to "_all"; ids 1 to 8 map to plain variable names, from "item" to
      // "certification". Each id must stay unique, because a second put with the same id would
      // replace the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "adapter");
      sKeys.put(3, "nickName");
      sKeys.put(4, "member");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "vipTip");
      sKeys.put(7, "communityModel");
      sKeys.put(8, "certification");
    }
  }

  /**
   * Holds the tag-to-resource-id map that getLayoutId reads. Like InnerBrLookup, it is filled on
   * first access rather than when the outer class is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One key per layout, 83 in all, the same count as INTERNAL_LAYOUT_ID_LOOKUP. Each key is the
     * string a switch case expects as that layout's tag, so a tag accepted by getDataBinder
     * resolves here to the resource id that led to it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // The values are the R.layout ids themselves, written with the full package name. Keeping
      // these keys identical to the strings in the switch cases keeps getLayoutId and
      // getDataBinder in agreement when a layout is added or renamed.
      sKeys.put("layout/activity_about_0", com.xs.enjoy.R.layout.activity_about);
      sKeys.put("layout/activity_change_password_0", com.xs.enjoy.R.layout.activity_change_password);
      sKeys.put("layout/activity_chat_0", com.xs.enjoy.R.layout.activity_chat);
      sKeys.put("layout/activity_comment_list_0", com.xs.enjoy.R.layout.activity_comment_list);
      sKeys.put("layout/activity_concentration_camp_0", com.xs.enjoy.R.layout.activity_concentration_camp);
      sKeys.put("layout/activity_crown_0", com.xs.enjoy.R.layout.activity_crown);
      sKeys.put("layout/activity_drift_bottle_0", com.xs.enjoy.R.layout.activity_drift_bottle);
      sKeys.put("layout/activity_drift_bottle_audio_0", com.xs.enjoy.R.layout.activity_drift_bottle_audio);
      sKeys.put("layout/activity_drift_bottle_text_0", com.xs.enjoy.R.layout.activity_drift_bottle_text);
      sKeys.put("layout/activity_feedback_0", com.xs.enjoy.R.layout.activity_feedback);
      sKeys.put("layout/activity_gold_coin_0", com.xs.enjoy.R.layout.activity_gold_coin);
      sKeys.put("layout/activity_interested_0", com.xs.enjoy.R.layout.activity_interested);
      sKeys.put("layout/activity_login_0", com.xs.enjoy.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.xs.enjoy.R.layout.activity_main);
      sKeys.put("layout/activity_member_info_0", com.xs.enjoy.R.layout.activity_member_info);
      sKeys.put("layout/activity_member_list_0", com.xs.enjoy.R.layout.activity_member_list);
      sKeys.put("layout/activity_my_invite_code_0", com.xs.enjoy.R.layout.activity_my_invite_code);
      sKeys.put("layout/activity_person_agreement_0", com.xs.enjoy.R.layout.activity_person_agreement);
      sKeys.put("layout/activity_photo_details_0", com.xs.enjoy.R.layout.activity_photo_details);
      sKeys.put("layout/activity_privacy_agreement_0", com.xs.enjoy.R.layout.activity_privacy_agreement);
      sKeys.put("layout/activity_privilege_0", com.xs.enjoy.R.layout.activity_privilege);
      sKeys.put("layout/activity_profit_0", com.xs.enjoy.R.layout.activity_profit);
      sKeys.put("layout/activity_ranking_0", com.xs.enjoy.R.layout.activity_ranking);
      sKeys.put("layout/activity_search_0", com.xs.enjoy.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.xs.enjoy.R.layout.activity_setting);
      sKeys.put("layout/activity_sign_0", com.xs.enjoy.R.layout.activity_sign);
      sKeys.put("layout/activity_sign_certification_0", com.xs.enjoy.R.layout.activity_sign_certification);
      sKeys.put("layout/activity_splash_0", com.xs.enjoy.R.layout.activity_splash);
      sKeys.put("layout/activity_system_message_0", com.xs.enjoy.R.layout.activity_system_message);
      sKeys.put("layout/activity_tent_0", com.xs.enjoy.R.layout.activity_tent);
      sKeys.put("layout/activity_tent_comment_0", com.xs.enjoy.R.layout.activity_tent_comment);
      sKeys.put("layout/activity_tent_details_0", com.xs.enjoy.R.layout.activity_tent_details);
      sKeys.put("layout/activity_user_home_0", com.xs.enjoy.R.layout.activity_user_home);
      sKeys.put("layout/activity_vercode_0", com.xs.enjoy.R.layout.activity_vercode);
      sKeys.put("layout/activity_vip_0", com.xs.enjoy.R.layout.activity_vip);
      sKeys.put("layout/activity_webview_0", com.xs.enjoy.R.layout.activity_webview);
      sKeys.put("layout/activity_withdrawal_0", com.xs.enjoy.R.layout.activity_withdrawal);
      sKeys.put("layout/fragment_admirer_0", com.xs.enjoy.R.layout.fragment_admirer);
      sKeys.put("layout/fragment_city_drift_bottle_0", com.xs.enjoy.R.layout.fragment_city_drift_bottle);
      sKeys.put("layout/fragment_community_0", com.xs.enjoy.R.layout.fragment_community);
      sKeys.put("layout/fragment_crown_king_0", com.xs.enjoy.R.layout.fragment_crown_king);
      sKeys.put("layout/fragment_discover_0", com.xs.enjoy.R.layout.fragment_discover);
      sKeys.put("layout/fragment_drift_bottle_0", com.xs.enjoy.R.layout.fragment_drift_bottle);
      sKeys.put("layout/fragment_gift_0", com.xs.enjoy.R.layout.fragment_gift);
      sKeys.put("layout/fragment_guard_0", com.xs.enjoy.R.layout.fragment_guard);
      sKeys.put("layout/fragment_home_0", com.xs.enjoy.R.layout.fragment_home);
      sKeys.put("layout/fragment_message_0", com.xs.enjoy.R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", com.xs.enjoy.R.layout.fragment_mine);
      sKeys.put("layout/fragment_necessary_gift_0", com.xs.enjoy.R.layout.fragment_necessary_gift);
      sKeys.put("layout/fragment_ranking_0", com.xs.enjoy.R.layout.fragment_ranking);
      // fragment_tent sits here with the other fragments, even though its binding is built in the
      // second switch method; the order of entries in this map has no effect on lookups.
      sKeys.put("layout/fragment_tent_0", com.xs.enjoy.R.layout.fragment_tent);
      sKeys.put("layout/item_admirer_0", com.xs.enjoy.R.layout.item_admirer);
      sKeys.put("layout/item_chat_audio_left_0", com.xs.enjoy.R.layout.item_chat_audio_left);
      sKeys.put("layout/item_chat_audio_right_0", com.xs.enjoy.R.layout.item_chat_audio_right);
      sKeys.put("layout/item_chat_gift_left_0", com.xs.enjoy.R.layout.item_chat_gift_left);
      sKeys.put("layout/item_chat_gift_right_0", com.xs.enjoy.R.layout.item_chat_gift_right);
      sKeys.put("layout/item_chat_image_left_0", com.xs.enjoy.R.layout.item_chat_image_left);
      sKeys.put("layout/item_chat_image_right_0", com.xs.enjoy.R.layout.item_chat_image_right);
      sKeys.put("layout/item_chat_text_left_0", com.xs.enjoy.R.layout.item_chat_text_left);
      sKeys.put("layout/item_chat_text_right_0", com.xs.enjoy.R.layout.item_chat_text_right);
      sKeys.put("layout/item_chat_tip_0", com.xs.enjoy.R.layout.item_chat_tip);
      sKeys.put("layout/item_chatroom_0", com.xs.enjoy.R.layout.item_chatroom);
      sKeys.put("layout/item_comment_list_0", com.xs.enjoy.R.layout.item_comment_list);
      sKeys.put("layout/item_community_picture_0", com.xs.enjoy.R.layout.item_community_picture);
      sKeys.put("layout/item_crown_0", com.xs.enjoy.R.layout.item_crown);
      sKeys.put("layout/item_discover_0", com.xs.enjoy.R.layout.item_discover);
      sKeys.put("layout/item_discover_picture_0", com.xs.enjoy.R.layout.item_discover_picture);
      sKeys.put("layout/item_drift_bottle_audio_0", com.xs.enjoy.R.layout.item_drift_bottle_audio);
      sKeys.put("layout/item_drift_bottle_text_0", com.xs.enjoy.R.layout.item_drift_bottle_text);
      sKeys.put("layout/item_fabulous_0", com.xs.enjoy.R.layout.item_fabulous);
      sKeys.put("layout/item_follow_0", com.xs.enjoy.R.layout.item_follow);
      sKeys.put("layout/item_give_crown_gift_0", com.xs.enjoy.R.layout.item_give_crown_gift);
      sKeys.put("layout/item_give_gold_coin_gift_0", com.xs.enjoy.R.layout.item_give_gold_coin_gift);
      sKeys.put("layout/item_gold_coin_0", com.xs.enjoy.R.layout.item_gold_coin);
      sKeys.put("layout/item_home_tent_0", com.xs.enjoy.R.layout.item_home_tent);
      sKeys.put("layout/item_invite_history_0", com.xs.enjoy.R.layout.item_invite_history);
      sKeys.put("layout/item_picture_0", com.xs.enjoy.R.layout.item_picture);
      sKeys.put("layout/item_ranking_0", com.xs.enjoy.R.layout.item_ranking);
      sKeys.put("layout/item_search_0", com.xs.enjoy.R.layout.item_search);
      sKeys.put("layout/item_system_message_0", com.xs.enjoy.R.layout.item_system_message);
      sKeys.put("layout/item_tent_comment_0", com.xs.enjoy.R.layout.item_tent_comment);
      sKeys.put("layout/item_tent_details_0", com.xs.enjoy.R.layout.item_tent_details);
      // Last entry. A new layout needs a constant, a SparseIntArray entry, a switch case and a key
      // here, all using the same layout name.
      sKeys.put("layout/layout_invite_top_0", com.xs.enjoy.R.layout.layout_invite_top);
    }
  }
}
