/*
 * Maps Android layout resource ids and root-view tags to the data binding classes for this
 * package's layouts, and hands the binding runtime four other mappers for layouts and ids it does
 * not handle. A binding request first turns a resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the root view's tag string and
 * builds the matching binding class. getLayoutId runs the reverse path, from a tag string back to
 * a resource id, through the InnerLayoutIdLookup map. All state is static, filled in static
 * initializer blocks and only read afterward, and the constants, the switch cases and the tag map
 * must agree on every layout and tag for both directions to resolve.
 */
package com.draletia.xd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.databinding.ActAboutBindingImpl;
import com.draletia.xd.databinding.ActAcApplyListBindingImpl;
import com.draletia.xd.databinding.ActAcBountyTaskBindingImpl;
import com.draletia.xd.databinding.ActAcDayTaskBindingImpl;
import com.draletia.xd.databinding.ActAcLevelDesBindingImpl;
import com.draletia.xd.databinding.ActAcOverBindingImpl;
import com.draletia.xd.databinding.ActAcPingfenBindingImpl;
import com.draletia.xd.databinding.ActActiviteCenterBindingImpl;
import com.draletia.xd.databinding.ActAgencyCenterBindingImpl;
import com.draletia.xd.databinding.ActAgencyIncomDetailBindingImpl;
import com.draletia.xd.databinding.ActAgencyMemberBindingImpl;
import com.draletia.xd.databinding.ActAgentTaskBindingImpl;
import com.draletia.xd.databinding.ActApplyRecodeBindingImpl;
import com.draletia.xd.databinding.ActAuthAc1BindingImpl;
import com.draletia.xd.databinding.ActAuthAc2BindingImpl;
import com.draletia.xd.databinding.ActAuthAc3BindingImpl;
import com.draletia.xd.databinding.ActAuthAc4BindingImpl;
import com.draletia.xd.databinding.ActAuthAgent1BindingImpl;
import com.draletia.xd.databinding.ActAuthAgent2BindingImpl;
import com.draletia.xd.databinding.ActAuthAgent3BindingImpl;
import com.draletia.xd.databinding.ActAuthUserBindingImpl;
import com.draletia.xd.databinding.ActBelongAgencyBindingImpl;
import com.draletia.xd.databinding.ActBillingBindingImpl;
import com.draletia.xd.databinding.ActBlackListBindingImpl;
import com.draletia.xd.databinding.ActBoxBindingImpl;
import com.draletia.xd.databinding.ActBuyPropsBindingImpl;
import com.draletia.xd.databinding.ActCertificateBindingImpl;
import com.draletia.xd.databinding.ActCertificateTipBindingImpl;
import com.draletia.xd.databinding.ActCoinProfitBindingImpl;
import com.draletia.xd.databinding.ActCoinProxyRecordBindingImpl;
import com.draletia.xd.databinding.ActCoinStoreImBindingImpl;
import com.draletia.xd.databinding.ActDiamondRewardBindingImpl;
import com.draletia.xd.databinding.ActDiamondStoreBindingImpl;
import com.draletia.xd.databinding.ActDiamondStoreImBindingImpl;
import com.draletia.xd.databinding.ActDiamondTipBindingImpl;
import com.draletia.xd.databinding.ActEditDescBindingImpl;
import com.draletia.xd.databinding.ActEditNameBindingImpl;
import com.draletia.xd.databinding.ActEditPassBindingImpl;
import com.draletia.xd.databinding.ActEditProfileBindingImpl;
import com.draletia.xd.databinding.ActEmptyBindingImpl;
import com.draletia.xd.databinding.ActFeedBackBindingImpl;
import com.draletia.xd.databinding.ActFindHistoryBindingImpl;
import com.draletia.xd.databinding.ActForyouBindingImpl;
import com.draletia.xd.databinding.ActFreezecoinDetailBindingImpl;
import com.draletia.xd.databinding.ActFriendsBindingImpl;
import com.draletia.xd.databinding.ActGameFootBindingImpl;
import com.draletia.xd.databinding.ActGenderBindingImpl;
import com.draletia.xd.databinding.ActGiftRecordBindingImpl;
import com.draletia.xd.databinding.ActHostCenterBindingImpl;
import com.draletia.xd.databinding.ActIncomDetailBindingImpl;
import com.draletia.xd.databinding.ActInviteAcJoinListBindingImpl;
import com.draletia.xd.databinding.ActInviteBindingImpl;
import com.draletia.xd.databinding.ActInviteDataBindingImpl;
import com.draletia.xd.databinding.ActLanguageBindingImpl;
import com.draletia.xd.databinding.ActLaunchBindingImpl;
import com.draletia.xd.databinding.ActLeaderIncomDetailBindingImpl;
import com.draletia.xd.databinding.ActLoginBindingImpl;
import com.draletia.xd.databinding.ActMainBindingImpl;
import com.draletia.xd.databinding.ActMatchBindingImpl;
import com.draletia.xd.databinding.ActMeetBindingImpl;
import com.draletia.xd.databinding.ActMemberDataBindingImpl;
import com.draletia.xd.databinding.ActMessageBindingImpl;
import com.draletia.xd.databinding.ActMyBagBindingImpl;
import com.draletia.xd.databinding.ActMyPropsBindingImpl;
import com.draletia.xd.databinding.ActMyVideoBindingImpl;
import com.draletia.xd.databinding.ActMyWalletBindingImpl;
import com.draletia.xd.databinding.ActNotifactionBindingImpl;
import com.draletia.xd.databinding.ActP2pChatBindingImpl;
import com.draletia.xd.databinding.ActP2pChatHeadBindingImpl;
import com.draletia.xd.databinding.ActPayBindingImpl;
import com.draletia.xd.databinding.ActPayCpfDesBindingImpl;
import com.draletia.xd.databinding.ActPaySetBindingImpl;
import com.draletia.xd.databinding.ActPaymentListBindingImpl;
import com.draletia.xd.databinding.ActPersonlInfoBindingImpl;
import com.draletia.xd.databinding.ActPickFliterBindingImpl;
import com.draletia.xd.databinding.ActPlatformNewBindingImpl;
import com.draletia.xd.databinding.ActPlayVideoBindingImpl;
import com.draletia.xd.databinding.ActPreviewImgBindingImpl;
import com.draletia.xd.databinding.ActPrivacyBindingImpl;
import com.draletia.xd.databinding.ActProfitRecordBindingImpl;
import com.draletia.xd.databinding.ActPropStoreBindingImpl;
import com.draletia.xd.databinding.ActQuickRepliesBindingImpl;
import com.draletia.xd.databinding.ActRankGuardAllBindingImpl;
import com.draletia.xd.databinding.ActRankGuardBindingImpl;
import com.draletia.xd.databinding.ActRankingBindingImpl;
import com.draletia.xd.databinding.ActRecodeListBindingImpl;
import com.draletia.xd.databinding.ActReportBindingImpl;
import com.draletia.xd.databinding.ActResetPasswordBindingImpl;
import com.draletia.xd.databinding.ActSearchAcApplyBindingImpl;
import com.draletia.xd.databinding.ActSearchAcBindingImpl;
import com.draletia.xd.databinding.ActSearchAgencyBindingImpl;
import com.draletia.xd.databinding.ActSearchFriendBindingImpl;
import com.draletia.xd.databinding.ActSearchMemberBindingImpl;
import com.draletia.xd.databinding.ActSetBindingImpl;
import com.draletia.xd.databinding.ActSignInBindingImpl;
import com.draletia.xd.databinding.ActSignUpBindingImpl;
import com.draletia.xd.databinding.ActSignUpInformationBindingImpl;
import com.draletia.xd.databinding.ActSignUploadBindingImpl;
import com.draletia.xd.databinding.ActSuperProxyAddBindingImpl;
import com.draletia.xd.databinding.ActSuperProxyMemberBindingImpl;
import com.draletia.xd.databinding.ActTaskCenterBindingImpl;
import com.draletia.xd.databinding.ActTestBindingImpl;
import com.draletia.xd.databinding.ActUserInfoBindingImpl;
import com.draletia.xd.databinding.ActUserTaskBindingImpl;
import com.draletia.xd.databinding.ActVerifyCodeBindingImpl;
import com.draletia.xd.databinding.ActVideoChatBindingImpl;
import com.draletia.xd.databinding.ActVideoChatFindBindingImpl;
import com.draletia.xd.databinding.ActVipDesBindingImpl;
import com.draletia.xd.databinding.ActWealthLevelBindingImpl;
import com.draletia.xd.databinding.ActWebBindingImpl;
import com.draletia.xd.databinding.ActZhuxiaoBindingImpl;
import com.draletia.xd.databinding.ActZoomSeeBindingImpl;
import com.draletia.xd.databinding.ActZxReasonBindingImpl;
import com.draletia.xd.databinding.FragAcMatchListBindingImpl;
import com.draletia.xd.databinding.FragActiviteTaskBindingImpl;
import com.draletia.xd.databinding.FragAgencyFreezecoinDetailBindingImpl;
import com.draletia.xd.databinding.FragAgencyIncomDetailBindingImpl;
import com.draletia.xd.databinding.FragAgencyWithdrawalBindingImpl;
import com.draletia.xd.databinding.FragBillingBindingImpl;
import com.draletia.xd.databinding.FragBountyTaskBindingImpl;
import com.draletia.xd.databinding.FragCoinProxyBindingImpl;
import com.draletia.xd.databinding.FragDailyTaskBindingImpl;
import com.draletia.xd.databinding.FragDiamondStoreBindingImpl;
import com.draletia.xd.databinding.FragDiscoverBindingImpl;
import com.draletia.xd.databinding.FragFindBindingImpl;
import com.draletia.xd.databinding.FragFindHistoryBindingImpl;
import com.draletia.xd.databinding.FragForyouBindingImpl;
import com.draletia.xd.databinding.FragFreezecoinDetailBindingImpl;
import com.draletia.xd.databinding.FragGameBindingImpl;
import com.draletia.xd.databinding.FragGameWebBindingImpl;
import com.draletia.xd.databinding.FragGiftRecordBindingImpl;
import com.draletia.xd.databinding.FragHeightBindingImpl;
import com.draletia.xd.databinding.FragIncomDetailBindingImpl;
import com.draletia.xd.databinding.FragInfoStateBindingImpl;
import com.draletia.xd.databinding.FragLeaderIncomDetailBindingImpl;
import com.draletia.xd.databinding.FragMeetBindingImpl;
import com.draletia.xd.databinding.FragMyBindingImpl;
import com.draletia.xd.databinding.FragPickBindingImpl;
import com.draletia.xd.databinding.FragRankCaifuBindingImpl;
import com.draletia.xd.databinding.FragRankCpBindingImpl;
import com.draletia.xd.databinding.FragRankEventBindingImpl;
import com.draletia.xd.databinding.FragRankGuardInBindingImpl;
import com.draletia.xd.databinding.FragRankGuardOutBindingImpl;
import com.draletia.xd.databinding.FragRecordBindingImpl;
import com.draletia.xd.databinding.FragSingInBindingImpl;
import com.draletia.xd.databinding.FragSuperProxyBindingImpl;
import com.draletia.xd.databinding.FragTreasureBoxBindingImpl;
import com.draletia.xd.databinding.FragUsProfitBindingImpl;
import com.draletia.xd.databinding.FragVipBindingImpl;
import com.draletia.xd.databinding.FragVipDesBindingImpl;
import com.draletia.xd.databinding.FragWithdrawalBindingImpl;
import com.draletia.xd.databinding.ItemAcLevelDesBindingImpl;
import com.draletia.xd.databinding.ItemRankCaifuTopBindingImpl;
import com.draletia.xd.databinding.LayoutCpItem1BindingImpl;
import com.draletia.xd.databinding.LayoutCpItem2BindingImpl;
import com.draletia.xd.databinding.LayoutCpItemTipBindingImpl;
import com.draletia.xd.databinding.LayoutRankTopBindingImpl;
import com.draletia.xd.databinding.LayoutVipBindingImpl;
import com.draletia.xd.databinding.LayoutXiaofeiJiangliBindingImpl;
import com.draletia.xd.databinding.NimRecentContactsBindingImpl;
import com.draletia.xd.databinding.VerificationCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method answers one query from the data binding runtime and keeps no per-instance
 * state, so any number of instances read the same static tables. An unknown layout id or tag gives
 * null or 0 rather than an exception. A known layout whose root view has a missing or unexpected
 * tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as "not a layout of this mapper" through its greater-than-zero test. A
   * constant of 0 would therefore make its layout unreachable. The switch needs each value to be
   * unique and positive, and the values mean nothing outside this class.
   */
  private static final int LAYOUT_ACTABOUT = 1;

  /**
   * The numbers follow the alphabetical order of the layout resource names: act_about is 1 and
   * act_ac_apply_list is 2. The order has no effect on lookup speed or results, so a new layout
   * only needs an unused positive number and nothing has to be renumbered.
   */
  private static final int LAYOUT_ACTACAPPLYLIST = 2;

  private static final int LAYOUT_ACTACBOUNTYTASK = 3;

  private static final int LAYOUT_ACTACDAYTASK = 4;

  private static final int LAYOUT_ACTACLEVELDES = 5;

  private static final int LAYOUT_ACTACOVER = 6;

  private static final int LAYOUT_ACTACPINGFEN = 7;

  private static final int LAYOUT_ACTACTIVITECENTER = 8;

  private static final int LAYOUT_ACTAGENCYCENTER = 9;

  private static final int LAYOUT_ACTAGENCYINCOMDETAIL = 10;

  private static final int LAYOUT_ACTAGENCYMEMBER = 11;

  private static final int LAYOUT_ACTAGENTTASK = 12;

  private static final int LAYOUT_ACTAPPLYRECODE = 13;

  /**
   * act_auth_ac1 sorts ahead of act_auth_ac_2 because the digit '1' has a lower character code
   * than '_'. That is why 14 and 15 fall as they do, even though the two resource names differ in
   * shape.
   */
  private static final int LAYOUT_ACTAUTHAC1 = 14;

  /**
   * The resource act_auth_ac_2 has an underscore before its digit, yet its binding class is
   * ActAuthAc2BindingImpl. The switch ties resource and class together only by this number and not
   * by any naming rule, so the spelling must be copied exactly wherever the tag appears.
   */
  private static final int LAYOUT_ACTAUTHAC2 = 15;

  private static final int LAYOUT_ACTAUTHAC3 = 16;

  private static final int LAYOUT_ACTAUTHAC4 = 17;

  private static final int LAYOUT_ACTAUTHAGENT1 = 18;

  private static final int LAYOUT_ACTAUTHAGENT2 = 19;

  private static final int LAYOUT_ACTAUTHAGENT3 = 20;

  private static final int LAYOUT_ACTAUTHUSER = 21;

  private static final int LAYOUT_ACTBELONGAGENCY = 22;

  private static final int LAYOUT_ACTBILLING = 23;

  private static final int LAYOUT_ACTBLACKLIST = 24;

  /**
   * act_box is 25 and frag_treasure_box is 148; layouts with related names still get unrelated
   * numbers, since the number space is shared by every layout kind.
   */
  private static final int LAYOUT_ACTBOX = 25;

  private static final int LAYOUT_ACTBUYPROPS = 26;

  private static final int LAYOUT_ACTCERTIFICATE = 27;

  private static final int LAYOUT_ACTCERTIFICATETIP = 28;

  private static final int LAYOUT_ACTCHANGEADMIN = 29;

  private static final int LAYOUT_ACTCOINPROFIT = 30;

  private static final int LAYOUT_ACTCOINPROXYRECORD = 31;

  private static final int LAYOUT_ACTCOINSTOREIM = 32;

  private static final int LAYOUT_ACTDIAMONDREWARD = 33;

  /**
   * act_diamond_store (34) and act_diamond_store_im (35) share a prefix. Each has its own number
   * and its own tag, and the whole-string tag test in getDataBinder keeps the shorter name from
   * accepting the longer one's tag.
   */
  private static final int LAYOUT_ACTDIAMONDSTORE = 34;

  private static final int LAYOUT_ACTDIAMONDSTOREIM = 35;

  private static final int LAYOUT_ACTDIAMONDTIP = 36;

  private static final int LAYOUT_ACTEDITDESC = 37;

  private static final int LAYOUT_ACTEDITNAME = 38;

  private static final int LAYOUT_ACTEDITPASS = 39;

  private static final int LAYOUT_ACTEDITPROFILE = 40;

  private static final int LAYOUT_ACTEMPTY = 41;

  private static final int LAYOUT_ACTFEEDBACK = 42;

  private static final int LAYOUT_ACTFINDHISTORY = 43;

  /**
   * act_foryou (44) and frag_foryou (128) share a base name but are separate resources with
   * separate numbers, tags and binding classes. The same holds for the act_billing and
   * frag_billing pair and for the act_freezecoin_detail and frag_freezecoin_detail pair.
   */
  private static final int LAYOUT_ACTFORYOU = 44;

  private static final int LAYOUT_ACTFREEZECOINDETAIL = 45;

  private static final int LAYOUT_ACTFRIENDS = 46;

  private static final int LAYOUT_ACTGAMEFOOT = 47;

  private static final int LAYOUT_ACTGENDER = 48;

  private static final int LAYOUT_ACTGIFTRECORD = 49;

  private static final int LAYOUT_ACTHOSTCENTER = 50;

  private static final int LAYOUT_ACTINCOMDETAIL = 51;

  /**
   * act_invite (52), act_invite_ac_join_list (53) and act_invite_data (54) sort together because
   * '_' sorts after the end of a shorter string and before most letters. Their tags differ only
   * after "act_invite", and that difference is enough for the exact-match test.
   */
  private static final int LAYOUT_ACTINVITE = 52;

  private static final int LAYOUT_ACTINVITEACJOINLIST = 53;

  private static final int LAYOUT_ACTINVITEDATA = 54;

  private static final int LAYOUT_ACTLANGUAGE = 55;

  private static final int LAYOUT_ACTLAUNCH = 56;

  private static final int LAYOUT_ACTLEADERINCOMDETAIL = 57;

  private static final int LAYOUT_ACTLOGIN = 58;

  private static final int LAYOUT_ACTMAIN = 59;

  private static final int LAYOUT_ACTMATCH = 60;

  private static final int LAYOUT_ACTMEET = 61;

  private static final int LAYOUT_ACTMEMBERDATA = 62;

  private static final int LAYOUT_ACTMESSAGE = 63;

  private static final int LAYOUT_ACTMYBAG = 64;

  private static final int LAYOUT_ACTMYPROPS = 65;

  private static final int LAYOUT_ACTMYVIDEO = 66;

  private static final int LAYOUT_ACTMYWALLET = 67;

  private static final int LAYOUT_ACTNOTIFACTION = 68;

  /**
   * act_p2p_chat (69) and act_p2p_chat_head (70) are kept apart the same way as other prefix
   * pairs: by number in the switch and by full tag comparison inside each case.
   */
  private static final int LAYOUT_ACTP2PCHAT = 69;

  private static final int LAYOUT_ACTP2PCHATHEAD = 70;

  private static final int LAYOUT_ACTPAY = 71;

  private static final int LAYOUT_ACTPAYCPFDES = 72;

  /**
   * act_pay_set (73) comes before act_payment_list (74) because '_' sorts before 'm'. Sorting here
   * is only a reading aid, and a maintainer can add a layout at the end with the next free number.
   */
  private static final int LAYOUT_ACTPAYSET = 73;

  private static final int LAYOUT_ACTPAYMENTLIST = 74;

  private static final int LAYOUT_ACTPERSONLINFO = 75;

  private static final int LAYOUT_ACTPICKFLITER = 76;

  private static final int LAYOUT_ACTPLATFORMNEW = 77;

  private static final int LAYOUT_ACTPLAYVIDEO = 78;

  private static final int LAYOUT_ACTPREVIEWIMG = 79;

  private static final int LAYOUT_ACTPRIVACY = 80;

  private static final int LAYOUT_ACTPROFITRECORD = 81;

  private static final int LAYOUT_ACTPROPSTORE = 82;

  private static final int LAYOUT_ACTQUICKREPLIES = 83;

  /**
   * act_rank_guard (84), act_rank_guard_all (85) and act_ranking (86) follow the same character
   * ordering. A tag meant for one of them is rejected by the other two cases rather than silently
   * building the wrong binding.
   */
  private static final int LAYOUT_ACTRANKGUARD = 84;

  private static final int LAYOUT_ACTRANKGUARDALL = 85;

  private static final int LAYOUT_ACTRANKING = 86;

  private static final int LAYOUT_ACTRECODELIST = 87;

  private static final int LAYOUT_ACTREPORT = 88;

  private static final int LAYOUT_ACTRESETPASSWORD = 89;

  /**
   * act_search_ac (90) and act_search_ac_apply (91) are two distinct layouts. A view tagged
   * "layout/act_search_ac_apply_0" passed with the id of act_search_ac reaches case 90 and throws
   * there, because the id alone picks the case.
   */
  private static final int LAYOUT_ACTSEARCHAC = 90;

  private static final int LAYOUT_ACTSEARCHACAPPLY = 91;

  private static final int LAYOUT_ACTSEARCHAGENCY = 92;

  private static final int LAYOUT_ACTSEARCHFRIEND = 93;

  private static final int LAYOUT_ACTSEARCHMEMBER = 94;

  private static final int LAYOUT_ACTSET = 95;

  private static final int LAYOUT_ACTSIGNIN = 96;

  private static final int LAYOUT_ACTSIGNUP = 97;

  private static final int LAYOUT_ACTSIGNUPINFORMATION = 98;

  /**
   * act_sign_up_information (98) and act_sign_upload (99) diverge right after "act_sign_up". The
   * two separate numbers keep their tags and binding classes apart.
   */
  private static final int LAYOUT_ACTSIGNUPLOAD = 99;

  private static final int LAYOUT_ACTSUPERPROXYADD = 100;

  private static final int LAYOUT_ACTSUPERPROXYMEMBER = 101;

  private static final int LAYOUT_ACTTASKCENTER = 102;

  private static final int LAYOUT_ACTTEST = 103;

  private static final int LAYOUT_ACTUSERINFO = 104;

  private static final int LAYOUT_ACTUSERTASK = 105;

  private static final int LAYOUT_ACTVERIFYCODE = 106;

  private static final int LAYOUT_ACTVIDEOCHAT = 107;

  private static final int LAYOUT_ACTVIDEOCHATFIND = 108;

  private static final int LAYOUT_ACTVIPDES = 109;

  private static final int LAYOUT_ACTWEALTHLEVEL = 110;

  private static final int LAYOUT_ACTWEB = 111;

  private static final int LAYOUT_ACTZHUXIAO = 112;

  private static final int LAYOUT_ACTZOOMSEE = 113;

  /**
   * 114 closes the act_ layouts. The frag_ layouts continue from 115 in the same number space,
   * because the lookup has no notion of what kind of screen a layout belongs to.
   */
  private static final int LAYOUT_ACTZXREASON = 114;

  /**
   * frag_ac_match_list opens the frag_ range at 115. The frag_ entries take the same path through
   * the lookup table and the switch as the act_ entries.
   */
  private static final int LAYOUT_FRAGACMATCHLIST = 115;

  private static final int LAYOUT_FRAGACTIVITETASK = 116;

  private static final int LAYOUT_FRAGAGENCYFREEZECOINDETAIL = 117;

  private static final int LAYOUT_FRAGAGENCYINCOMDETAIL = 118;

  private static final int LAYOUT_FRAGAGENCYWITHDRAWAL = 119;

  private static final int LAYOUT_FRAGBILLING = 120;

  private static final int LAYOUT_FRAGBOUNTYTASK = 121;

  private static final int LAYOUT_FRAGCOINPROXY = 122;

  private static final int LAYOUT_FRAGDAILYTASK = 123;

  private static final int LAYOUT_FRAGDIAMONDSTORE = 124;

  private static final int LAYOUT_FRAGDISCOVER = 125;

  private static final int LAYOUT_FRAGFIND = 126;

  private static final int LAYOUT_FRAGFINDHISTORY = 127;

  private static final int LAYOUT_FRAGFORYOU = 128;

  private static final int LAYOUT_FRAGFREEZECOINDETAIL = 129;

  private static final int LAYOUT_FRAGGAME = 130;

  private static final int LAYOUT_FRAGGAMEWEB = 131;

  private static final int LAYOUT_FRAGGIFTRECORD = 132;

  private static final int LAYOUT_FRAGHEIGHT = 133;

  private static final int LAYOUT_FRAGINCOMDETAIL = 134;

  private static final int LAYOUT_FRAGINFOSTATE = 135;

  private static final int LAYOUT_FRAGLEADERINCOMDETAIL = 136;

  private static final int LAYOUT_FRAGMEET = 137;

  private static final int LAYOUT_FRAGMY = 138;

  private static final int LAYOUT_FRAGPICK = 139;

  private static final int LAYOUT_FRAGRANKCAIFU = 140;

  private static final int LAYOUT_FRAGRANKCP = 141;

  private static final int LAYOUT_FRAGRANKEVENT = 142;

  private static final int LAYOUT_FRAGRANKGUARDIN = 143;

  private static final int LAYOUT_FRAGRANKGUARDOUT = 144;

  private static final int LAYOUT_FRAGRECORD = 145;

  private static final int LAYOUT_FRAGSINGIN = 146;

  private static final int LAYOUT_FRAGSUPERPROXY = 147;

  private static final int LAYOUT_FRAGTREASUREBOX = 148;

  private static final int LAYOUT_FRAGUSPROFIT = 149;

  private static final int LAYOUT_FRAGVIP = 150;

  private static final int LAYOUT_FRAGVIPDES = 151;

  private static final int LAYOUT_FRAGWITHDRAWAL = 152;

  /**
   * item_ and layout_ resources start at 153. They are looked up exactly like screen layouts, and
   * the class does not separate list-row layouts from whole-screen ones.
   */
  private static final int LAYOUT_ITEMACLEVELDES = 153;

  private static final int LAYOUT_ITEMRANKCAIFUTOP = 154;

  /**
   * layout_cp_item1 (155), layout_cp_item2 (156) and layout_cp_item_tip (157): the digits sort
   * before '_', which places the tip layout after both numbered items.
   */
  private static final int LAYOUT_LAYOUTCPITEM1 = 155;

  private static final int LAYOUT_LAYOUTCPITEM2 = 156;

  private static final int LAYOUT_LAYOUTCPITEMTIP = 157;

  private static final int LAYOUT_LAYOUTRANKTOP = 158;

  private static final int LAYOUT_LAYOUTVIP = 159;

  private static final int LAYOUT_LAYOUTXIAOFEIJIANGLI = 160;

  /**
   * nim_recent_contacts is listed with the layouts of this package. Its number, tag and binding
   * class work the same way as every other entry.
   */
  private static final int LAYOUT_NIMRECENTCONTACTS = 161;

  /**
   * 162 is the highest number and equals the number of layouts in the table. It is also the
   * initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VERIFICATIONCODE = 162;

  /**
   * Keyed by layout resource id and valued by the local numbers above. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so locating one of 162 entries takes at most 8
   * comparisons. The capacity of 162 lets every put in the static block fit without the backing
   * arrays growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(162);

  static {
    // The static block runs once, when the class is first initialized, before any method can read
    // the table. Each put pairs a resource id with the constant whose case builds its binding. A
    // resource id missing here never reaches the switch, and getDataBinder returns null for it
    // even if a case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_about, LAYOUT_ACTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_ac_apply_list, LAYOUT_ACTACAPPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_ac_bounty_task, LAYOUT_ACTACBOUNTYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_ac_day_task, LAYOUT_ACTACDAYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_ac_level_des, LAYOUT_ACTACLEVELDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_ac_over, LAYOUT_ACTACOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_ac_pingfen, LAYOUT_ACTACPINGFEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_activite_center, LAYOUT_ACTACTIVITECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_agency_center, LAYOUT_ACTAGENCYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_agency_incom_detail, LAYOUT_ACTAGENCYINCOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_agency_member, LAYOUT_ACTAGENCYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_agent_task, LAYOUT_ACTAGENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_apply_recode, LAYOUT_ACTAPPLYRECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_auth_ac1, LAYOUT_ACTAUTHAC1);
    // The key spells act_auth_ac_2 with its underscore, matching the resource name. The same
    // spelling must appear in the tag string of case 15 and in InnerLayoutIdLookup, or the forward
    // and reverse lookups would disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_auth_ac_2, LAYOUT_ACTAUTHAC2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_auth_ac_3, LAYOUT_ACTAUTHAC3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_auth_ac_4, LAYOUT_ACTAUTHAC4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_auth_agent1, LAYOUT_ACTAUTHAGENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_auth_agent2, LAYOUT_ACTAUTHAGENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_auth_agent3, LAYOUT_ACTAUTHAGENT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_auth_user, LAYOUT_ACTAUTHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_belong_agency, LAYOUT_ACTBELONGAGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_billing, LAYOUT_ACTBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_black_list, LAYOUT_ACTBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_box, LAYOUT_ACTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_buy_props, LAYOUT_ACTBUYPROPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_certificate, LAYOUT_ACTCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_certificate_tip, LAYOUT_ACTCERTIFICATETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_change_admin, LAYOUT_ACTCHANGEADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_coin_profit, LAYOUT_ACTCOINPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_coin_proxy_record, LAYOUT_ACTCOINPROXYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_coin_store_im, LAYOUT_ACTCOINSTOREIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_diamond_reward, LAYOUT_ACTDIAMONDREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_diamond_store, LAYOUT_ACTDIAMONDSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_diamond_store_im, LAYOUT_ACTDIAMONDSTOREIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_diamond_tip, LAYOUT_ACTDIAMONDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_edit_desc, LAYOUT_ACTEDITDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_edit_name, LAYOUT_ACTEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_edit_pass, LAYOUT_ACTEDITPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_edit_profile, LAYOUT_ACTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_empty, LAYOUT_ACTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_feed_back, LAYOUT_ACTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_find_history, LAYOUT_ACTFINDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_foryou, LAYOUT_ACTFORYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_freezecoin_detail, LAYOUT_ACTFREEZECOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_friends, LAYOUT_ACTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_game_foot, LAYOUT_ACTGAMEFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_gender, LAYOUT_ACTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_gift_record, LAYOUT_ACTGIFTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_host_center, LAYOUT_ACTHOSTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_incom_detail, LAYOUT_ACTINCOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_invite, LAYOUT_ACTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_invite_ac_join_list, LAYOUT_ACTINVITEACJOINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_invite_data, LAYOUT_ACTINVITEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_language, LAYOUT_ACTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_launch, LAYOUT_ACTLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_leader_incom_detail, LAYOUT_ACTLEADERINCOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_match, LAYOUT_ACTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_meet, LAYOUT_ACTMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_member_data, LAYOUT_ACTMEMBERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_message, LAYOUT_ACTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_bag, LAYOUT_ACTMYBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_props, LAYOUT_ACTMYPROPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_video, LAYOUT_ACTMYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_wallet, LAYOUT_ACTMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_notifaction, LAYOUT_ACTNOTIFACTION);
    // Two puts for the p2p chat layouts give two keys. If two different resource ids were mapped
    // to the same constant, both would reach one case, and only views carrying that case's single
    // tag would bind.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_p2p_chat, LAYOUT_ACTP2PCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_p2p_chat_head, LAYOUT_ACTP2PCHATHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pay, LAYOUT_ACTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pay_cpf_des, LAYOUT_ACTPAYCPFDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pay_set, LAYOUT_ACTPAYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_payment_list, LAYOUT_ACTPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_personl_info, LAYOUT_ACTPERSONLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pick_fliter, LAYOUT_ACTPICKFLITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_platform_new, LAYOUT_ACTPLATFORMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_play_video, LAYOUT_ACTPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_preview_img, LAYOUT_ACTPREVIEWIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_privacy, LAYOUT_ACTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_profit_record, LAYOUT_ACTPROFITRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_prop_store, LAYOUT_ACTPROPSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_quick_replies, LAYOUT_ACTQUICKREPLIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_rank_guard, LAYOUT_ACTRANKGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_rank_guard_all, LAYOUT_ACTRANKGUARDALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_ranking, LAYOUT_ACTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_recode_list, LAYOUT_ACTRECODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_report, LAYOUT_ACTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_reset_password, LAYOUT_ACTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search_ac, LAYOUT_ACTSEARCHAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search_ac_apply, LAYOUT_ACTSEARCHACAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search_agency, LAYOUT_ACTSEARCHAGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search_friend, LAYOUT_ACTSEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search_member, LAYOUT_ACTSEARCHMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_set, LAYOUT_ACTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_sign_in, LAYOUT_ACTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_sign_up, LAYOUT_ACTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_sign_up_information, LAYOUT_ACTSIGNUPINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_sign_upload, LAYOUT_ACTSIGNUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_super_proxy_add, LAYOUT_ACTSUPERPROXYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_super_proxy_member, LAYOUT_ACTSUPERPROXYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_task_center, LAYOUT_ACTTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_test, LAYOUT_ACTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_user_info, LAYOUT_ACTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_user_task, LAYOUT_ACTUSERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_verify_code, LAYOUT_ACTVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_video_chat, LAYOUT_ACTVIDEOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_video_chat_find, LAYOUT_ACTVIDEOCHATFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_vip_des, LAYOUT_ACTVIPDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_wealth_level, LAYOUT_ACTWEALTHLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_web, LAYOUT_ACTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_zhuxiao, LAYOUT_ACTZHUXIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_zoom_see, LAYOUT_ACTZOOMSEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_zx_reason, LAYOUT_ACTZXREASON);
    // Fragment layouts go into the same table, starting with local number 115. From here on the
    // mapping step is identical to the one for act_ layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_ac_match_list, LAYOUT_FRAGACMATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_activite_task, LAYOUT_FRAGACTIVITETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_agency_freezecoin_detail, LAYOUT_FRAGAGENCYFREEZECOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_agency_incom_detail, LAYOUT_FRAGAGENCYINCOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_agency_withdrawal, LAYOUT_FRAGAGENCYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_billing, LAYOUT_FRAGBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_bounty_task, LAYOUT_FRAGBOUNTYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_coin_proxy, LAYOUT_FRAGCOINPROXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_daily_task, LAYOUT_FRAGDAILYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_diamond_store, LAYOUT_FRAGDIAMONDSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_discover, LAYOUT_FRAGDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_find, LAYOUT_FRAGFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_find_history, LAYOUT_FRAGFINDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_foryou, LAYOUT_FRAGFORYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_freezecoin_detail, LAYOUT_FRAGFREEZECOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_game, LAYOUT_FRAGGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_game_web, LAYOUT_FRAGGAMEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_gift_record, LAYOUT_FRAGGIFTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_height, LAYOUT_FRAGHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_incom_detail, LAYOUT_FRAGINCOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_info_state, LAYOUT_FRAGINFOSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_leader_incom_detail, LAYOUT_FRAGLEADERINCOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_meet, LAYOUT_FRAGMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_my, LAYOUT_FRAGMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_pick, LAYOUT_FRAGPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_rank_caifu, LAYOUT_FRAGRANKCAIFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_rank_cp, LAYOUT_FRAGRANKCP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_rank_event, LAYOUT_FRAGRANKEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_rank_guard_in, LAYOUT_FRAGRANKGUARDIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_rank_guard_out, LAYOUT_FRAGRANKGUARDOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_record, LAYOUT_FRAGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_sing_in, LAYOUT_FRAGSINGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_super_proxy, LAYOUT_FRAGSUPERPROXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_treasure_box, LAYOUT_FRAGTREASUREBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_us_profit, LAYOUT_FRAGUSPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_vip, LAYOUT_FRAGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_vip_des, LAYOUT_FRAGVIPDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_withdrawal, LAYOUT_FRAGWITHDRAWAL);
    // Item and layout_ resources are registered here too, so getDataBinder can bind rows and
    // included layouts as well as screens.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ac_level_des, LAYOUT_ITEMACLEVELDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_caifu_top, LAYOUT_ITEMRANKCAIFUTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cp_item1, LAYOUT_LAYOUTCPITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cp_item2, LAYOUT_LAYOUTCPITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cp_item_tip, LAYOUT_LAYOUTCPITEMTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rank_top, LAYOUT_LAYOUTRANKTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vip, LAYOUT_LAYOUTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_xiaofei_jiangli, LAYOUT_LAYOUTXIAOFEIJIANGLI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_recent_contacts, LAYOUT_NIMRECENTCONTACTS);
    // This is the last put. A new layout needs a put here, a constant, a case in getDataBinder and
    // a tag entry in InnerLayoutIdLookup; missing any one breaks one of the two lookup directions.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verification_code, LAYOUT_VERIFICATIONCODE);
  }

  /**
   * Builds the binding object for a single root view inflated from layoutId. The id goes through
   * INTERNAL_LAYOUT_ID_LOOKUP to a local number, and an unknown id skips straight to the null
   * return. For a known id, the view's tag must be non-null and must exactly equal the one tag
   * string that case accepts. For example, R.layout.act_about with tag "layout/act_about_0" yields
   * a new ActAboutBindingImpl. The same id with any other tag throws IllegalArgumentException.
   * Every successful call constructs a new binding, and nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table comes back as 0, the SparseIntArray default. It never comes back
    // negative, since every stored value lies between 1 and 162.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The greater-than-zero test is the only guard between an arbitrary id and the switch. Any id
    // not put in the static block fails here and goes to the null return without the tag being
    // read.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. Each case expects it to name the layout the view came
      // from, in the "layout/<name>_0" form.
      final Object tag = view.getTag();
      // A recognized layout whose root view has no tag cannot be matched to any case. It fails
      // with RuntimeException before the switch, which separates "untagged view" from "wrongly
      // tagged view" in the error type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws. Every block ends in either
      // return or throw, so control never falls from one case into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTABOUT: {
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, compares unequal and reaches the throw instead of causing a
          // ClassCastException.
          if ("layout/act_about_0".equals(tag)) {
            return new ActAboutBindingImpl(component, view);
          }
          // The message gives the bare layout name and the received tag's toString. For example, a
          // tag of "layout/act_about_1" produces "The tag for act_about is invalid. Received:
          // layout/act_about_1".
          throw new IllegalArgumentException("The tag for act_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACAPPLYLIST: {
          if ("layout/act_ac_apply_list_0".equals(tag)) {
            return new ActAcApplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_ac_apply_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACBOUNTYTASK: {
          if ("layout/act_ac_bounty_task_0".equals(tag)) {
            return new ActAcBountyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_ac_bounty_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACDAYTASK: {
          if ("layout/act_ac_day_task_0".equals(tag)) {
            return new ActAcDayTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_ac_day_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACLEVELDES: {
          if ("layout/act_ac_level_des_0".equals(tag)) {
            return new ActAcLevelDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_ac_level_des is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACOVER: {
          if ("layout/act_ac_over_0".equals(tag)) {
            return new ActAcOverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_ac_over is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACPINGFEN: {
          if ("layout/act_ac_pingfen_0".equals(tag)) {
            return new ActAcPingfenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_ac_pingfen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACTIVITECENTER: {
          if ("layout/act_activite_center_0".equals(tag)) {
            return new ActActiviteCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_activite_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAGENCYCENTER: {
          if ("layout/act_agency_center_0".equals(tag)) {
            return new ActAgencyCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_agency_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAGENCYINCOMDETAIL: {
          if ("layout/act_agency_incom_detail_0".equals(tag)) {
            return new ActAgencyIncomDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_agency_incom_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAGENCYMEMBER: {
          if ("layout/act_agency_member_0".equals(tag)) {
            return new ActAgencyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_agency_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAGENTTASK: {
          if ("layout/act_agent_task_0".equals(tag)) {
            return new ActAgentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_agent_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAPPLYRECODE: {
          if ("layout/act_apply_recode_0".equals(tag)) {
            return new ActApplyRecodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_apply_recode is invalid. Received: " + tag);
        }
        // The accepted tag "layout/act_auth_ac1_0" has no underscore before the digit, while the
        // next case requires one. A view tagged "layout/act_auth_ac_1_0" matches neither spelling
        // and is rejected here.
        case  LAYOUT_ACTAUTHAC1: {
          if ("layout/act_auth_ac1_0".equals(tag)) {
            return new ActAuthAc1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_auth_ac1 is invalid. Received: " + tag);
        }
        // Only "layout/act_auth_ac_2_0" passes. It is the same spelling used as the key in
        // InnerLayoutIdLookup, so getLayoutId followed by getDataBinder on that tag lands here and
        // succeeds.
        case  LAYOUT_ACTAUTHAC2: {
          if ("layout/act_auth_ac_2_0".equals(tag)) {
            return new ActAuthAc2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_auth_ac_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAUTHAC3: {
          if ("layout/act_auth_ac_3_0".equals(tag)) {
            return new ActAuthAc3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_auth_ac_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAUTHAC4: {
          if ("layout/act_auth_ac_4_0".equals(tag)) {
            return new ActAuthAc4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_auth_ac_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAUTHAGENT1: {
          if ("layout/act_auth_agent1_0".equals(tag)) {
            return new ActAuthAgent1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_auth_agent1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAUTHAGENT2: {
          if ("layout/act_auth_agent2_0".equals(tag)) {
            return new ActAuthAgent2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_auth_agent2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAUTHAGENT3: {
          if ("layout/act_auth_agent3_0".equals(tag)) {
            return new ActAuthAgent3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_auth_agent3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAUTHUSER: {
          if ("layout/act_auth_user_0".equals(tag)) {
            return new ActAuthUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_auth_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBELONGAGENCY: {
          if ("layout/act_belong_agency_0".equals(tag)) {
            return new ActBelongAgencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_belong_agency is invalid. Received: " + tag);
        }
        // The act_billing case accepts only "layout/act_billing_0". A view carrying the
        // frag_billing tag but passed with the act_billing id throws here, because the id chooses
        // the case and the tag only confirms it.
        case  LAYOUT_ACTBILLING: {
          if ("layout/act_billing_0".equals(tag)) {
            return new ActBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBLACKLIST: {
          if ("layout/act_black_list_0".equals(tag)) {
            return new ActBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBOX: {
          if ("layout/act_box_0".equals(tag)) {
            return new ActBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBUYPROPS: {
          if ("layout/act_buy_props_0".equals(tag)) {
            return new ActBuyPropsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_buy_props is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCERTIFICATE: {
          if ("layout/act_certificate_0".equals(tag)) {
            return new ActCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCERTIFICATETIP: {
          if ("layout/act_certificate_tip_0".equals(tag)) {
            return new ActCertificateTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_certificate_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCHANGEADMIN: {
          if ("layout/act_change_admin_0".equals(tag)) {
            return new ActLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_change_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOINPROFIT: {
          if ("layout/act_coin_profit_0".equals(tag)) {
            return new ActCoinProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_coin_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOINPROXYRECORD: {
          if ("layout/act_coin_proxy_record_0".equals(tag)) {
            return new ActCoinProxyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_coin_proxy_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOINSTOREIM: {
          if ("layout/act_coin_store_im_0".equals(tag)) {
            return new ActCoinStoreImBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_coin_store_im is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDIAMONDREWARD: {
          if ("layout/act_diamond_reward_0".equals(tag)) {
            return new ActDiamondRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_diamond_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDIAMONDSTORE: {
          if ("layout/act_diamond_store_0".equals(tag)) {
            return new ActDiamondStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_diamond_store is invalid. Received: " + tag);
        }
        // Whole-string matching keeps "layout/act_diamond_store_im_0" and
        // "layout/act_diamond_store_0" apart. A view tagged with either, passed under the other's
        // id, throws IllegalArgumentException rather than building the neighbouring binding.
        case  LAYOUT_ACTDIAMONDSTOREIM: {
          if ("layout/act_diamond_store_im_0".equals(tag)) {
            return new ActDiamondStoreImBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_diamond_store_im is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDIAMONDTIP: {
          if ("layout/act_diamond_tip_0".equals(tag)) {
            return new ActDiamondTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_diamond_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEDITDESC: {
          if ("layout/act_edit_desc_0".equals(tag)) {
            return new ActEditDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_edit_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEDITNAME: {
          if ("layout/act_edit_name_0".equals(tag)) {
            return new ActEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEDITPASS: {
          if ("layout/act_edit_pass_0".equals(tag)) {
            return new ActEditPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_edit_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEDITPROFILE: {
          if ("layout/act_edit_profile_0".equals(tag)) {
            return new ActEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEMPTY: {
          if ("layout/act_empty_0".equals(tag)) {
            return new ActEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFEEDBACK: {
          if ("layout/act_feed_back_0".equals(tag)) {
            return new ActFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFINDHISTORY: {
          if ("layout/act_find_history_0".equals(tag)) {
            return new ActFindHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_find_history is invalid. Received: " + tag);
        }
        // act_foryou builds ActForyouBindingImpl. The similarly named frag_foryou layout has its
        // own case much further down, which builds FragForyouBindingImpl for
        // "layout/frag_foryou_0".
        case  LAYOUT_ACTFORYOU: {
          if ("layout/act_foryou_0".equals(tag)) {
            return new ActForyouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_foryou is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFREEZECOINDETAIL: {
          if ("layout/act_freezecoin_detail_0".equals(tag)) {
            return new ActFreezecoinDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_freezecoin_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFRIENDS: {
          if ("layout/act_friends_0".equals(tag)) {
            return new ActFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGAMEFOOT: {
          if ("layout/act_game_foot_0".equals(tag)) {
            return new ActGameFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_game_foot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGENDER: {
          if ("layout/act_gender_0".equals(tag)) {
            return new ActGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGIFTRECORD: {
          if ("layout/act_gift_record_0".equals(tag)) {
            return new ActGiftRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_gift_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTHOSTCENTER: {
          if ("layout/act_host_center_0".equals(tag)) {
            return new ActHostCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_host_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTINCOMDETAIL: {
          if ("layout/act_incom_detail_0".equals(tag)) {
            return new ActIncomDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_incom_detail is invalid. Received: " + tag);
        }
        // Whole-string equality means "layout/act_invite_data_0" arriving under act_invite's
        // layout id is rejected here and not routed to the act_invite_data case.
        case  LAYOUT_ACTINVITE: {
          if ("layout/act_invite_0".equals(tag)) {
            return new ActInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTINVITEACJOINLIST: {
          if ("layout/act_invite_ac_join_list_0".equals(tag)) {
            return new ActInviteAcJoinListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_invite_ac_join_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTINVITEDATA: {
          if ("layout/act_invite_data_0".equals(tag)) {
            return new ActInviteDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_invite_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLANGUAGE: {
          if ("layout/act_language_0".equals(tag)) {
            return new ActLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLAUNCH: {
          if ("layout/act_launch_0".equals(tag)) {
            return new ActLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLEADERINCOMDETAIL: {
          if ("layout/act_leader_incom_detail_0".equals(tag)) {
            return new ActLeaderIncomDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_leader_incom_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGIN: {
          if ("layout/act_login_0".equals(tag)) {
            return new ActLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
        }
        // As with every case, constructing ActMainBindingImpl happens only after both the layout
        // id and the tag agree. The mapper does no other checks on the view, such as its type or
        // children.
        case  LAYOUT_ACTMAIN: {
          if ("layout/act_main_0".equals(tag)) {
            return new ActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMATCH: {
          if ("layout/act_match_0".equals(tag)) {
            return new ActMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMEET: {
          if ("layout/act_meet_0".equals(tag)) {
            return new ActMeetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_meet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMEMBERDATA: {
          if ("layout/act_member_data_0".equals(tag)) {
            return new ActMemberDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_member_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMESSAGE: {
          if ("layout/act_message_0".equals(tag)) {
            return new ActMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYBAG: {
          if ("layout/act_my_bag_0".equals(tag)) {
            return new ActMyBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYPROPS: {
          if ("layout/act_my_props_0".equals(tag)) {
            return new ActMyPropsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_props is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYVIDEO: {
          if ("layout/act_my_video_0".equals(tag)) {
            return new ActMyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYWALLET: {
          if ("layout/act_my_wallet_0".equals(tag)) {
            return new ActMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTNOTIFACTION: {
          if ("layout/act_notifaction_0".equals(tag)) {
            return new ActNotifactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_notifaction is invalid. Received: " + tag);
        }
        // Class names follow the case names only loosely: act_p2p_chat becomes
        // ActP2pChatBindingImpl with a lowercase p after the digit. Each case names its class
        // directly rather than deriving it.
        case  LAYOUT_ACTP2PCHAT: {
          if ("layout/act_p2p_chat_0".equals(tag)) {
            return new ActP2pChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_p2p_chat is invalid. Received: " + tag);
        }
        // act_p2p_chat_head needs the tag "layout/act_p2p_chat_head_0". A view tagged
        // "layout/act_p2p_chat_0" passed with this id throws here and does not fall back to the
        // shorter layout.
        case  LAYOUT_ACTP2PCHATHEAD: {
          if ("layout/act_p2p_chat_head_0".equals(tag)) {
            return new ActP2pChatHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_p2p_chat_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPAY: {
          if ("layout/act_pay_0".equals(tag)) {
            return new ActPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPAYCPFDES: {
          if ("layout/act_pay_cpf_des_0".equals(tag)) {
            return new ActPayCpfDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pay_cpf_des is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPAYSET: {
          if ("layout/act_pay_set_0".equals(tag)) {
            return new ActPaySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pay_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPAYMENTLIST: {
          if ("layout/act_payment_list_0".equals(tag)) {
            return new ActPaymentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_payment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPERSONLINFO: {
          if ("layout/act_personl_info_0".equals(tag)) {
            return new ActPersonlInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_personl_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPICKFLITER: {
          if ("layout/act_pick_fliter_0".equals(tag)) {
            return new ActPickFliterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pick_fliter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPLATFORMNEW: {
          if ("layout/act_platform_new_0".equals(tag)) {
            return new ActPlatformNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_platform_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPLAYVIDEO: {
          if ("layout/act_play_video_0".equals(tag)) {
            return new ActPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPREVIEWIMG: {
          if ("layout/act_preview_img_0".equals(tag)) {
            return new ActPreviewImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_preview_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPRIVACY: {
          if ("layout/act_privacy_0".equals(tag)) {
            return new ActPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPROFITRECORD: {
          if ("layout/act_profit_record_0".equals(tag)) {
            return new ActProfitRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_profit_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPROPSTORE: {
          if ("layout/act_prop_store_0".equals(tag)) {
            return new ActPropStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_prop_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTQUICKREPLIES: {
          if ("layout/act_quick_replies_0".equals(tag)) {
            return new ActQuickRepliesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_quick_replies is invalid. Received: " + tag);
        }
        // act_rank_guard and act_rank_guard_all are separate cases. The tag
        // "layout/act_rank_guard_all_0" is a different string and fails here, so passing the wrong
        // id for a view surfaces as an exception.
        case  LAYOUT_ACTRANKGUARD: {
          if ("layout/act_rank_guard_0".equals(tag)) {
            return new ActRankGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_rank_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRANKGUARDALL: {
          if ("layout/act_rank_guard_all_0".equals(tag)) {
            return new ActRankGuardAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_rank_guard_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRANKING: {
          if ("layout/act_ranking_0".equals(tag)) {
            return new ActRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRECODELIST: {
          if ("layout/act_recode_list_0".equals(tag)) {
            return new ActRecodeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_recode_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREPORT: {
          if ("layout/act_report_0".equals(tag)) {
            return new ActReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRESETPASSWORD: {
          if ("layout/act_reset_password_0".equals(tag)) {
            return new ActResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_reset_password is invalid. Received: " + tag);
        }
        // The act_search_ac case takes exactly "layout/act_search_ac_0". Prefix tags belonging to
        // act_search_ac_apply are rejected, as the exact equals call allows no partial match.
        case  LAYOUT_ACTSEARCHAC: {
          if ("layout/act_search_ac_0".equals(tag)) {
            return new ActSearchAcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search_ac is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCHACAPPLY: {
          if ("layout/act_search_ac_apply_0".equals(tag)) {
            return new ActSearchAcApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search_ac_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCHAGENCY: {
          if ("layout/act_search_agency_0".equals(tag)) {
            return new ActSearchAgencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search_agency is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCHFRIEND: {
          if ("layout/act_search_friend_0".equals(tag)) {
            return new ActSearchFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCHMEMBER: {
          if ("layout/act_search_member_0".equals(tag)) {
            return new ActSearchMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSET: {
          if ("layout/act_set_0".equals(tag)) {
            return new ActSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSIGNIN: {
          if ("layout/act_sign_in_0".equals(tag)) {
            return new ActSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSIGNUP: {
          if ("layout/act_sign_up_0".equals(tag)) {
            return new ActSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sign_up is invalid. Received: " + tag);
        }
        // act_sign_up_information and act_sign_upload both begin with "act_sign_up". Each case
        // accepts only its full tag, so the shared start gives no way to bind one layout's view
        // with the other's class.
        case  LAYOUT_ACTSIGNUPINFORMATION: {
          if ("layout/act_sign_up_information_0".equals(tag)) {
            return new ActSignUpInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sign_up_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSIGNUPLOAD: {
          if ("layout/act_sign_upload_0".equals(tag)) {
            return new ActSignUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sign_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSUPERPROXYADD: {
          if ("layout/act_super_proxy_add_0".equals(tag)) {
            return new ActSuperProxyAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_super_proxy_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSUPERPROXYMEMBER: {
          if ("layout/act_super_proxy_member_0".equals(tag)) {
            return new ActSuperProxyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_super_proxy_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTASKCENTER: {
          if ("layout/act_task_center_0".equals(tag)) {
            return new ActTaskCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_task_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTEST: {
          if ("layout/act_test_0".equals(tag)) {
            return new ActTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUSERINFO: {
          if ("layout/act_user_info_0".equals(tag)) {
            return new ActUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUSERTASK: {
          if ("layout/act_user_task_0".equals(tag)) {
            return new ActUserTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVERIFYCODE: {
          if ("layout/act_verify_code_0".equals(tag)) {
            return new ActVerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIDEOCHAT: {
          if ("layout/act_video_chat_0".equals(tag)) {
            return new ActVideoChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_video_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIDEOCHATFIND: {
          if ("layout/act_video_chat_find_0".equals(tag)) {
            return new ActVideoChatFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_video_chat_find is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIPDES: {
          if ("layout/act_vip_des_0".equals(tag)) {
            return new ActVipDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_vip_des is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWEALTHLEVEL: {
          if ("layout/act_wealth_level_0".equals(tag)) {
            return new ActWealthLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_wealth_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWEB: {
          if ("layout/act_web_0".equals(tag)) {
            return new ActWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTZHUXIAO: {
          if ("layout/act_zhuxiao_0".equals(tag)) {
            return new ActZhuxiaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_zhuxiao is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTZOOMSEE: {
          if ("layout/act_zoom_see_0".equals(tag)) {
            return new ActZoomSeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_zoom_see is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTZXREASON: {
          if ("layout/act_zx_reason_0".equals(tag)) {
            return new ActZxReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_zx_reason is invalid. Received: " + tag);
        }
        // frag_ layouts go through the same two-step check: the id picks the case, and the tag
        // must be exactly "layout/<name>_0". frag_ac_match_list is the first of them at number
        // 115.
        case  LAYOUT_FRAGACMATCHLIST: {
          if ("layout/frag_ac_match_list_0".equals(tag)) {
            return new FragAcMatchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_ac_match_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGACTIVITETASK: {
          if ("layout/frag_activite_task_0".equals(tag)) {
            return new FragActiviteTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_activite_task is invalid. Received: " + tag);
        }
        // frag_agency_freezecoin_detail and the frag_freezecoin_detail case further down are
        // distinct. Only a tag spelled with the agency part passes here.
        case  LAYOUT_FRAGAGENCYFREEZECOINDETAIL: {
          if ("layout/frag_agency_freezecoin_detail_0".equals(tag)) {
            return new FragAgencyFreezecoinDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_agency_freezecoin_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGAGENCYINCOMDETAIL: {
          if ("layout/frag_agency_incom_detail_0".equals(tag)) {
            return new FragAgencyIncomDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_agency_incom_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGAGENCYWITHDRAWAL: {
          if ("layout/frag_agency_withdrawal_0".equals(tag)) {
            return new FragAgencyWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_agency_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGBILLING: {
          if ("layout/frag_billing_0".equals(tag)) {
            return new FragBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGBOUNTYTASK: {
          if ("layout/frag_bounty_task_0".equals(tag)) {
            return new FragBountyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_bounty_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOINPROXY: {
          if ("layout/frag_coin_proxy_0".equals(tag)) {
            return new FragCoinProxyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_coin_proxy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGDAILYTASK: {
          if ("layout/frag_daily_task_0".equals(tag)) {
            return new FragDailyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_daily_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGDIAMONDSTORE: {
          if ("layout/frag_diamond_store_0".equals(tag)) {
            return new FragDiamondStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_diamond_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGDISCOVER: {
          if ("layout/frag_discover_0".equals(tag)) {
            return new FragDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFIND: {
          if ("layout/frag_find_0".equals(tag)) {
            return new FragFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFINDHISTORY: {
          if ("layout/frag_find_history_0".equals(tag)) {
            return new FragFindHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_find_history is invalid. Received: " + tag);
        }
        // FragForyouBindingImpl is built only for the frag_foryou id with tag
        // "layout/frag_foryou_0". A view tagged "layout/act_foryou_0" under this id throws.
        case  LAYOUT_FRAGFORYOU: {
          if ("layout/frag_foryou_0".equals(tag)) {
            return new FragForyouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_foryou is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFREEZECOINDETAIL: {
          if ("layout/frag_freezecoin_detail_0".equals(tag)) {
            return new FragFreezecoinDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_freezecoin_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGGAME: {
          if ("layout/frag_game_0".equals(tag)) {
            return new FragGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGGAMEWEB: {
          if ("layout/frag_game_web_0".equals(tag)) {
            return new FragGameWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_game_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGGIFTRECORD: {
          if ("layout/frag_gift_record_0".equals(tag)) {
            return new FragGiftRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_gift_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHEIGHT: {
          if ("layout/frag_height_0".equals(tag)) {
            return new FragHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_height is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGINCOMDETAIL: {
          if ("layout/frag_incom_detail_0".equals(tag)) {
            return new FragIncomDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_incom_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGINFOSTATE: {
          if ("layout/frag_info_state_0".equals(tag)) {
            return new FragInfoStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_info_state is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGLEADERINCOMDETAIL: {
          if ("layout/frag_leader_incom_detail_0".equals(tag)) {
            return new FragLeaderIncomDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_leader_incom_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMEET: {
          if ("layout/frag_meet_0".equals(tag)) {
            return new FragMeetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_meet is invalid. Received: " + tag);
        }
        // Short names get no special handling. "layout/frag_my_0" is the only accepted tag, and
        // longer tags that start the same way fail the equals test.
        case  LAYOUT_FRAGMY: {
          if ("layout/frag_my_0".equals(tag)) {
            return new FragMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPICK: {
          if ("layout/frag_pick_0".equals(tag)) {
            return new FragPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGRANKCAIFU: {
          if ("layout/frag_rank_caifu_0".equals(tag)) {
            return new FragRankCaifuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_rank_caifu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGRANKCP: {
          if ("layout/frag_rank_cp_0".equals(tag)) {
            return new FragRankCpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_rank_cp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGRANKEVENT: {
          if ("layout/frag_rank_event_0".equals(tag)) {
            return new FragRankEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_rank_event is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGRANKGUARDIN: {
          if ("layout/frag_rank_guard_in_0".equals(tag)) {
            return new FragRankGuardInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_rank_guard_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGRANKGUARDOUT: {
          if ("layout/frag_rank_guard_out_0".equals(tag)) {
            return new FragRankGuardOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_rank_guard_out is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGRECORD: {
          if ("layout/frag_record_0".equals(tag)) {
            return new FragRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSINGIN: {
          if ("layout/frag_sing_in_0".equals(tag)) {
            return new FragSingInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_sing_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSUPERPROXY: {
          if ("layout/frag_super_proxy_0".equals(tag)) {
            return new FragSuperProxyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_super_proxy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGTREASUREBOX: {
          if ("layout/frag_treasure_box_0".equals(tag)) {
            return new FragTreasureBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_treasure_box is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGUSPROFIT: {
          if ("layout/frag_us_profit_0".equals(tag)) {
            return new FragUsProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_us_profit is invalid. Received: " + tag);
        }
        // frag_vip accepts only "layout/frag_vip_0". The frag_vip_des tag that follows in the next
        // case is a different string and throws here.
        case  LAYOUT_FRAGVIP: {
          if ("layout/frag_vip_0".equals(tag)) {
            return new FragVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGVIPDES: {
          if ("layout/frag_vip_des_0".equals(tag)) {
            return new FragVipDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_vip_des is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGWITHDRAWAL: {
          if ("layout/frag_withdrawal_0".equals(tag)) {
            return new FragWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACLEVELDES: {
          if ("layout/item_ac_level_des_0".equals(tag)) {
            return new ItemAcLevelDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ac_level_des is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKCAIFUTOP: {
          if ("layout/item_rank_caifu_top_0".equals(tag)) {
            return new ItemRankCaifuTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_caifu_top is invalid. Received: " + tag);
        }
        // The tag starts with "layout/layout_" because the resource name itself begins with
        // layout_. The prefix and name are joined as they are, so the repeated word must stay in
        // the tag for the match to succeed.
        case  LAYOUT_LAYOUTCPITEM1: {
          if ("layout/layout_cp_item1_0".equals(tag)) {
            return new LayoutCpItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cp_item1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCPITEM2: {
          if ("layout/layout_cp_item2_0".equals(tag)) {
            return new LayoutCpItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cp_item2 is invalid. Received: " + tag);
        }
        // layout_cp_item_tip is a separate layout from layout_cp_item1 and layout_cp_item2. Its
        // tag "layout/layout_cp_item_tip_0" is the only string accepted here.
        case  LAYOUT_LAYOUTCPITEMTIP: {
          if ("layout/layout_cp_item_tip_0".equals(tag)) {
            return new LayoutCpItemTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cp_item_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRANKTOP: {
          if ("layout/layout_rank_top_0".equals(tag)) {
            return new LayoutRankTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rank_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIP: {
          if ("layout/layout_vip_0".equals(tag)) {
            return new LayoutVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTXIAOFEIJIANGLI: {
          if ("layout/layout_xiaofei_jiangli_0".equals(tag)) {
            return new LayoutXiaofeiJiangliBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_xiaofei_jiangli is invalid. Received: " + tag);
        }
        // nim_recent_contacts is handled like every other layout here: number 161 from the lookup
        // table, then an exact match on "layout/nim_recent_contacts_0".
        case  LAYOUT_NIMRECENTCONTACTS: {
          if ("layout/nim_recent_contacts_0".equals(tag)) {
            return new NimRecentContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_recent_contacts is invalid. Received: " + tag);
        }
        // The last case, number 162. A new layout added to this mapper needs its own case block in
        // this same return-or-throw form.
        case  LAYOUT_VERIFICATIONCODE: {
          if ("layout/verification_code_0".equals(tag)) {
            return new VerificationCodeBindingImpl(component, view);
          }
          // After this case no code follows inside the switch, so every matched case has already
          // returned or thrown before control leaves it.
          throw new IllegalArgumentException("The tag for verification_code is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // inside the if returns or throws. The null tells the caller that this mapper does not handle
    // the layout, so the caller can ask another mapper, such as those from collectDependencies.
    return null;
  }

  /**
   * Variant for layouts whose root is several views rather than one, such as a layout with a merge
   * root. It checks the array and the first view's tag the same way as the single-view method. For
   * every layout id it either throws on a null tag or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] read below is always
    // in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-number step as the single-view method. An id outside the table skips the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      // A recognized layout id with an untagged first view throws RuntimeException, exactly as in
      // the single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so control leaves it at once and reaches the null return
      // for every recognized id whose first view has a tag.
      switch(localizedLayoutId) {
      }
    }
    // Null here covers both unknown ids and recognized ids that passed the tag check.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id, through InnerLayoutIdLookup. For
   * example, "layout/frag_my_0" returns R.layout.frag_my, which getDataBinder then maps to 138 and
   * FragMyBindingImpl. "layout/frag_my_1" or an unknown string returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map read means a null tag never touches InnerLayoutIdLookup, so that
    // class is not initialized for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static block. The
    // 162-entry map is therefore built on the first getLayoutId call with a non-null tag, not when
    // this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException. The conditional turns a missing
    // entry into 0 first and unboxes only a non-null value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Only id 0 is registered and
   * gives "_all". SparseArray.get returns null for any other id, and that null is returned
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, the first call here initializes InnerBrLookup and builds its
    // one-entry array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries whose layouts this app uses, so the runtime can consult
   * them for layouts and ids that this class returns null or 0 for. Each call builds a new list
   * holding new mapper instances, and nothing is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four add calls below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx baseAdapters mapper goes in first, and the list keeps the order of the add
    // calls. Nothing here filters out a mapper that also appears in another mapper's own
    // dependencies.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining three mappers come from the library packages com.chad.library,
    // com.netease.nim.uikit and me.hgj.jetpackmvvm. Each is created with its no-argument
    // constructor, and each is fully qualified because all four share the simple name
    // DataBinderMapperImpl.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    // The returned list is an ordinary mutable ArrayList, and later changes by a caller do not
    // affect later calls.
    return result;
  }

  /**
   * Holder class for the binding variable names. Because it is a separate nested class, its array
   * is built only when convertBrIdToString first runs, not when the outer class initializes.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 fits the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry and stands for "_all". No other variable id is registered, so every
      // other lookup yields null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-resource-id map. It is initialized on the first getLayoutId call
   * with a non-null tag, so apps that never call that method never build the map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 162 up to a table of 256 buckets. With the default
     * load factor of 0.75 that gives a resize threshold of 192, so the 162 puts never trigger a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(162);

    static {
      // Each key is the exact tag tested by the matching case in getDataBinder, and each value is
      // the resource id put into INTERNAL_LAYOUT_ID_LOOKUP. A tag resolved here therefore leads to
      // the case that accepts that same tag.
      sKeys.put("layout/act_about_0", R.layout.act_about);
      sKeys.put("layout/act_ac_apply_list_0", R.layout.act_ac_apply_list);
      sKeys.put("layout/act_ac_bounty_task_0", R.layout.act_ac_bounty_task);
      sKeys.put("layout/act_ac_day_task_0", R.layout.act_ac_day_task);
      sKeys.put("layout/act_ac_level_des_0", R.layout.act_ac_level_des);
      sKeys.put("layout/act_ac_over_0", R.layout.act_ac_over);
      sKeys.put("layout/act_ac_pingfen_0", R.layout.act_ac_pingfen);
      sKeys.put("layout/act_activite_center_0", R.layout.act_activite_center);
      sKeys.put("layout/act_agency_center_0", R.layout.act_agency_center);
      sKeys.put("layout/act_agency_incom_detail_0", R.layout.act_agency_incom_detail);
      sKeys.put("layout/act_agency_member_0", R.layout.act_agency_member);
      sKeys.put("layout/act_agent_task_0", R.layout.act_agent_task);
      sKeys.put("layout/act_apply_recode_0", R.layout.act_apply_recode);
      sKeys.put("layout/act_auth_ac1_0", R.layout.act_auth_ac1);
      // The key "layout/act_auth_ac_2_0" keeps the underscore before the digit, as in the resource
      // name and the case's tag test, while the neighbouring act_auth_ac1 key has none.
      sKeys.put("layout/act_auth_ac_2_0", R.layout.act_auth_ac_2);
      sKeys.put("layout/act_auth_ac_3_0", R.layout.act_auth_ac_3);
      sKeys.put("layout/act_auth_ac_4_0", R.layout.act_auth_ac_4);
      sKeys.put("layout/act_auth_agent1_0", R.layout.act_auth_agent1);
      sKeys.put("layout/act_auth_agent2_0", R.layout.act_auth_agent2);
      sKeys.put("layout/act_auth_agent3_0", R.layout.act_auth_agent3);
      sKeys.put("layout/act_auth_user_0", R.layout.act_auth_user);
      sKeys.put("layout/act_belong_agency_0", R.layout.act_belong_agency);
      sKeys.put("layout/act_billing_0", R.layout.act_billing);
      sKeys.put("layout/act_black_list_0", R.layout.act_black_list);
      sKeys.put("layout/act_box_0", R.layout.act_box);
      sKeys.put("layout/act_buy_props_0", R.layout.act_buy_props);
      sKeys.put("layout/act_certificate_0", R.layout.act_certificate);
      sKeys.put("layout/act_certificate_tip_0", R.layout.act_certificate_tip);
      sKeys.put("layout/act_change_admin_0", R.layout.act_change_admin);
      sKeys.put("layout/act_coin_profit_0", R.layout.act_coin_profit);
      sKeys.put("layout/act_coin_proxy_record_0", R.layout.act_coin_proxy_record);
      sKeys.put("layout/act_coin_store_im_0", R.layout.act_coin_store_im);
      sKeys.put("layout/act_diamond_reward_0", R.layout.act_diamond_reward);
      sKeys.put("layout/act_diamond_store_0", R.layout.act_diamond_store);
      sKeys.put("layout/act_diamond_store_im_0", R.layout.act_diamond_store_im);
      sKeys.put("layout/act_diamond_tip_0", R.layout.act_diamond_tip);
      sKeys.put("layout/act_edit_desc_0", R.layout.act_edit_desc);
      sKeys.put("layout/act_edit_name_0", R.layout.act_edit_name);
      sKeys.put("layout/act_edit_pass_0", R.layout.act_edit_pass);
      sKeys.put("layout/act_edit_profile_0", R.layout.act_edit_profile);
      sKeys.put("layout/act_empty_0", R.layout.act_empty);
      sKeys.put("layout/act_feed_back_0", R.layout.act_feed_back);
      sKeys.put("layout/act_find_history_0", R.layout.act_find_history);
      sKeys.put("layout/act_foryou_0", R.layout.act_foryou);
      sKeys.put("layout/act_freezecoin_detail_0", R.layout.act_freezecoin_detail);
      sKeys.put("layout/act_friends_0", R.layout.act_friends);
      sKeys.put("layout/act_game_foot_0", R.layout.act_game_foot);
      sKeys.put("layout/act_gender_0", R.layout.act_gender);
      sKeys.put("layout/act_gift_record_0", R.layout.act_gift_record);
      sKeys.put("layout/act_host_center_0", R.layout.act_host_center);
      sKeys.put("layout/act_incom_detail_0", R.layout.act_incom_detail);
      // The act_invite keys differ only after "layout/act_invite". HashMap compares whole strings,
      // so each key returns only its own resource id.
      sKeys.put("layout/act_invite_0", R.layout.act_invite);
      sKeys.put("layout/act_invite_ac_join_list_0", R.layout.act_invite_ac_join_list);
      sKeys.put("layout/act_invite_data_0", R.layout.act_invite_data);
      sKeys.put("layout/act_language_0", R.layout.act_language);
      sKeys.put("layout/act_launch_0", R.layout.act_launch);
      sKeys.put("layout/act_leader_incom_detail_0", R.layout.act_leader_incom_detail);
      sKeys.put("layout/act_login_0", R.layout.act_login);
      sKeys.put("layout/act_main_0", R.layout.act_main);
      sKeys.put("layout/act_match_0", R.layout.act_match);
      sKeys.put("layout/act_meet_0", R.layout.act_meet);
      sKeys.put("layout/act_member_data_0", R.layout.act_member_data);
      sKeys.put("layout/act_message_0", R.layout.act_message);
      sKeys.put("layout/act_my_bag_0", R.layout.act_my_bag);
      sKeys.put("layout/act_my_props_0", R.layout.act_my_props);
      sKeys.put("layout/act_my_video_0", R.layout.act_my_video);
      sKeys.put("layout/act_my_wallet_0", R.layout.act_my_wallet);
      sKeys.put("layout/act_notifaction_0", R.layout.act_notifaction);
      sKeys.put("layout/act_p2p_chat_0", R.layout.act_p2p_chat);
      sKeys.put("layout/act_p2p_chat_head_0", R.layout.act_p2p_chat_head);
      sKeys.put("layout/act_pay_0", R.layout.act_pay);
      sKeys.put("layout/act_pay_cpf_des_0", R.layout.act_pay_cpf_des);
      sKeys.put("layout/act_pay_set_0", R.layout.act_pay_set);
      sKeys.put("layout/act_payment_list_0", R.layout.act_payment_list);
      sKeys.put("layout/act_personl_info_0", R.layout.act_personl_info);
      sKeys.put("layout/act_pick_fliter_0", R.layout.act_pick_fliter);
      sKeys.put("layout/act_platform_new_0", R.layout.act_platform_new);
      sKeys.put("layout/act_play_video_0", R.layout.act_play_video);
      sKeys.put("layout/act_preview_img_0", R.layout.act_preview_img);
      sKeys.put("layout/act_privacy_0", R.layout.act_privacy);
      sKeys.put("layout/act_profit_record_0", R.layout.act_profit_record);
      sKeys.put("layout/act_prop_store_0", R.layout.act_prop_store);
      sKeys.put("layout/act_quick_replies_0", R.layout.act_quick_replies);
      sKeys.put("layout/act_rank_guard_0", R.layout.act_rank_guard);
      sKeys.put("layout/act_rank_guard_all_0", R.layout.act_rank_guard_all);
      sKeys.put("layout/act_ranking_0", R.layout.act_ranking);
      sKeys.put("layout/act_recode_list_0", R.layout.act_recode_list);
      sKeys.put("layout/act_report_0", R.layout.act_report);
      sKeys.put("layout/act_reset_password_0", R.layout.act_reset_password);
      sKeys.put("layout/act_search_ac_0", R.layout.act_search_ac);
      sKeys.put("layout/act_search_ac_apply_0", R.layout.act_search_ac_apply);
      sKeys.put("layout/act_search_agency_0", R.layout.act_search_agency);
      sKeys.put("layout/act_search_friend_0", R.layout.act_search_friend);
      sKeys.put("layout/act_search_member_0", R.layout.act_search_member);
      // "layout/act_set_0" is a complete key. A tag such as "layout/act_set" without the "_0"
      // suffix is not in the map and gives 0.
      sKeys.put("layout/act_set_0", R.layout.act_set);
      sKeys.put("layout/act_sign_in_0", R.layout.act_sign_in);
      sKeys.put("layout/act_sign_up_0", R.layout.act_sign_up);
      sKeys.put("layout/act_sign_up_information_0", R.layout.act_sign_up_information);
      sKeys.put("layout/act_sign_upload_0", R.layout.act_sign_upload);
      sKeys.put("layout/act_super_proxy_add_0", R.layout.act_super_proxy_add);
      sKeys.put("layout/act_super_proxy_member_0", R.layout.act_super_proxy_member);
      sKeys.put("layout/act_task_center_0", R.layout.act_task_center);
      sKeys.put("layout/act_test_0", R.layout.act_test);
      sKeys.put("layout/act_user_info_0", R.layout.act_user_info);
      sKeys.put("layout/act_user_task_0", R.layout.act_user_task);
      sKeys.put("layout/act_verify_code_0", R.layout.act_verify_code);
      sKeys.put("layout/act_video_chat_0", R.layout.act_video_chat);
      sKeys.put("layout/act_video_chat_find_0", R.layout.act_video_chat_find);
      sKeys.put("layout/act_vip_des_0", R.layout.act_vip_des);
      sKeys.put("layout/act_wealth_level_0", R.layout.act_wealth_level);
      sKeys.put("layout/act_web_0", R.layout.act_web);
      sKeys.put("layout/act_zhuxiao_0", R.layout.act_zhuxiao);
      sKeys.put("layout/act_zoom_see_0", R.layout.act_zoom_see);
      sKeys.put("layout/act_zx_reason_0", R.layout.act_zx_reason);
      // frag_ tags start here. The keys and values follow the same pattern as the act_ ones and
      // cover the same resources as the frag_ entries in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/frag_ac_match_list_0", R.layout.frag_ac_match_list);
      sKeys.put("layout/frag_activite_task_0", R.layout.frag_activite_task);
      sKeys.put("layout/frag_agency_freezecoin_detail_0", R.layout.frag_agency_freezecoin_detail);
      sKeys.put("layout/frag_agency_incom_detail_0", R.layout.frag_agency_incom_detail);
      sKeys.put("layout/frag_agency_withdrawal_0", R.layout.frag_agency_withdrawal);
      sKeys.put("layout/frag_billing_0", R.layout.frag_billing);
      sKeys.put("layout/frag_bounty_task_0", R.layout.frag_bounty_task);
      sKeys.put("layout/frag_coin_proxy_0", R.layout.frag_coin_proxy);
      sKeys.put("layout/frag_daily_task_0", R.layout.frag_daily_task);
      sKeys.put("layout/frag_diamond_store_0", R.layout.frag_diamond_store);
      sKeys.put("layout/frag_discover_0", R.layout.frag_discover);
      sKeys.put("layout/frag_find_0", R.layout.frag_find);
      sKeys.put("layout/frag_find_history_0", R.layout.frag_find_history);
      sKeys.put("layout/frag_foryou_0", R.layout.frag_foryou);
      sKeys.put("layout/frag_freezecoin_detail_0", R.layout.frag_freezecoin_detail);
      sKeys.put("layout/frag_game_0", R.layout.frag_game);
      sKeys.put("layout/frag_game_web_0", R.layout.frag_game_web);
      sKeys.put("layout/frag_gift_record_0", R.layout.frag_gift_record);
      sKeys.put("layout/frag_height_0", R.layout.frag_height);
      sKeys.put("layout/frag_incom_detail_0", R.layout.frag_incom_detail);
      sKeys.put("layout/frag_info_state_0", R.layout.frag_info_state);
      sKeys.put("layout/frag_leader_incom_detail_0", R.layout.frag_leader_incom_detail);
      sKeys.put("layout/frag_meet_0", R.layout.frag_meet);
      sKeys.put("layout/frag_my_0", R.layout.frag_my);
      sKeys.put("layout/frag_pick_0", R.layout.frag_pick);
      sKeys.put("layout/frag_rank_caifu_0", R.layout.frag_rank_caifu);
      sKeys.put("layout/frag_rank_cp_0", R.layout.frag_rank_cp);
      sKeys.put("layout/frag_rank_event_0", R.layout.frag_rank_event);
      sKeys.put("layout/frag_rank_guard_in_0", R.layout.frag_rank_guard_in);
      sKeys.put("layout/frag_rank_guard_out_0", R.layout.frag_rank_guard_out);
      sKeys.put("layout/frag_record_0", R.layout.frag_record);
      sKeys.put("layout/frag_sing_in_0", R.layout.frag_sing_in);
      sKeys.put("layout/frag_super_proxy_0", R.layout.frag_super_proxy);
      sKeys.put("layout/frag_treasure_box_0", R.layout.frag_treasure_box);
      sKeys.put("layout/frag_us_profit_0", R.layout.frag_us_profit);
      sKeys.put("layout/frag_vip_0", R.layout.frag_vip);
      sKeys.put("layout/frag_vip_des_0", R.layout.frag_vip_des);
      sKeys.put("layout/frag_withdrawal_0", R.layout.frag_withdrawal);
      sKeys.put("layout/item_ac_level_des_0", R.layout.item_ac_level_des);
      sKeys.put("layout/item_rank_caifu_top_0", R.layout.item_rank_caifu_top);
      // The doubled "layout/layout_" at the start of these keys must match the tag strings in
      // getDataBinder character for character, or getLayoutId would return 0 for tags that the
      // switch accepts.
      sKeys.put("layout/layout_cp_item1_0", R.layout.layout_cp_item1);
      sKeys.put("layout/layout_cp_item2_0", R.layout.layout_cp_item2);
      sKeys.put("layout/layout_cp_item_tip_0", R.layout.layout_cp_item_tip);
      sKeys.put("layout/layout_rank_top_0", R.layout.layout_rank_top);
      sKeys.put("layout/layout_vip_0", R.layout.layout_vip);
      sKeys.put("layout/layout_xiaofei_jiangli_0", R.layout.layout_xiaofei_jiangli);
      sKeys.put("layout/nim_recent_contacts_0", R.layout.nim_recent_contacts);
      // This is the last entry. Keeping this map, INTERNAL_LAYOUT_ID_LOOKUP and the switch aligned
      // ensures every tag that resolves here binds successfully in getDataBinder.
      sKeys.put("layout/verification_code_0", R.layout.verification_code);
    }
  }
}
