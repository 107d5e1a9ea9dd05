/*
 * Builds the app's layout bindings from a table that maps each layout resource id to the simple
 * name of its binding class. getDataBinder looks a layout up, checks the root's tag against the
 * layout's entry name and creates the class by reflection. getLayoutId runs the table backwards:
 * it rebuilds a class name from the tag with implName and searches the values for it. The two
 * directions agree only while each value is exactly what implName makes of its layout's name.
 * BR_NAMES and collectDependencies answer the merged mapper's remaining calls.
 */
package com.fendato.hxsm;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's layout-to-binding mapper, which the data-binding compiler would generate. A layout's
 * root carries the tag "layout/<name>_0"; the binding for it is com.fendato.hxsm.databinding's
 * <Name>BindingImpl, made with its (DataBindingComponent, View) constructor. The Impl classes are
 * named here rather than referenced, so the mapper builds while some of them are still left out.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout id, so a lookup by id is a binary search. 180 is only the starting capacity;
   * SparseArray grows to hold the 183 entries put below. A layout id put twice would keep only its
   * last name.
   */
  private static final SparseArray<String> IMPLS = new SparseArray<>(180);

  static {
    // Filled once, when the class loads. Each value is the layout name split on underscores, each
    // part capitalized, plus BindingImpl. For example, activity_about gives
    // ActivityAboutBindingImpl.
    IMPLS.put(R.layout.activity_about, "ActivityAboutBindingImpl");
    IMPLS.put(R.layout.activity_address, "ActivityAddressBindingImpl");
    IMPLS.put(R.layout.activity_all_audio, "ActivityAllAudioBindingImpl");
    IMPLS.put(R.layout.activity_breath, "ActivityBreathBindingImpl");
    IMPLS.put(R.layout.activity_breath_experience, "ActivityBreathExperienceBindingImpl");
    IMPLS.put(R.layout.activity_breath_practice, "ActivityBreathPracticeBindingImpl");
    IMPLS.put(R.layout.activity_center_setting, "ActivityCenterSettingBindingImpl");
    IMPLS.put(R.layout.activity_clear, "ActivityClearBindingImpl");
    IMPLS.put(R.layout.activity_common_web, "ActivityCommonWebBindingImpl");
    IMPLS.put(R.layout.activity_couple, "ActivityCoupleBindingImpl");
    IMPLS.put(R.layout.activity_couple_daily, "ActivityCoupleDailyBindingImpl");
    // Digits stay as they are inside a part: v2 becomes V2, so activity_customized_scheme_v2 gives
    // ActivityCustomizedSchemeV2BindingImpl.
    IMPLS.put(R.layout.activity_customized_scheme_v2, "ActivityCustomizedSchemeV2BindingImpl");
    IMPLS.put(R.layout.activity_customized_scheme_v3, "ActivityCustomizedSchemeV3BindingImpl");
    IMPLS.put(R.layout.activity_edit_sleep_alarm, "ActivityEditSleepAlarmBindingImpl");
    IMPLS.put(R.layout.activity_evaluate_all_evaluate, "ActivityEvaluateAllEvaluateBindingImpl");
    IMPLS.put(R.layout.activity_evaluate_history, "ActivityEvaluateHistoryBindingImpl");
    IMPLS.put(R.layout.activity_evaluate_index, "ActivityEvaluateIndexBindingImpl");
    IMPLS.put(R.layout.activity_evaluate_recommend, "ActivityEvaluateRecommendBindingImpl");
    IMPLS.put(R.layout.activity_exchange, "ActivityExchangeBindingImpl");
    IMPLS.put(R.layout.activity_focus_main, "ActivityFocusMainBindingImpl");
    IMPLS.put(R.layout.activity_focus_time, "ActivityFocusTimeBindingImpl");
    IMPLS.put(R.layout.activity_get_up, "ActivityGetUpBindingImpl");
    IMPLS.put(R.layout.activity_guide_alarm_clock, "ActivityGuideAlarmClockBindingImpl");
    IMPLS.put(R.layout.activity_help, "ActivityHelpBindingImpl");
    IMPLS.put(R.layout.activity_history_music, "ActivityHistoryMusicBindingImpl");
    IMPLS.put(R.layout.activity_input_phone_code, "ActivityInputPhoneCodeBindingImpl");
    IMPLS.put(R.layout.activity_login, "ActivityLoginBindingImpl");
    IMPLS.put(R.layout.activity_message_center, "ActivityMessageCenterBindingImpl");
    IMPLS.put(R.layout.activity_ms_ad, "ActivityMsAdBindingImpl");
    IMPLS.put(R.layout.activity_music, "ActivityMusicBindingImpl");
    IMPLS.put(R.layout.activity_music_down, "ActivityMusicDownBindingImpl");
    IMPLS.put(R.layout.activity_music_theme, "ActivityMusicThemeBindingImpl");
    IMPLS.put(R.layout.activity_notice_permission, "ActivityNoticePermissionBindingImpl");
    IMPLS.put(R.layout.activity_optimization, "ActivityOptimizationBindingImpl");
    IMPLS.put(R.layout.activity_personal_push, "ActivityPersonalPushBindingImpl");
    IMPLS.put(R.layout.activity_profile, "ActivityProfileBindingImpl");
    IMPLS.put(R.layout.activity_record_permission, "ActivityRecordPermissionBindingImpl");
    IMPLS.put(R.layout.activity_safe_center, "ActivitySafeCenterBindingImpl");
    IMPLS.put(R.layout.activity_scheme, "ActivitySchemeBindingImpl");
    IMPLS.put(R.layout.activity_search, "ActivitySearchBindingImpl");
    IMPLS.put(R.layout.activity_self_ad, "ActivitySelfAdBindingImpl");
    IMPLS.put(R.layout.activity_sell_point, "ActivitySellPointBindingImpl");
    IMPLS.put(R.layout.activity_sleep_healthy_research, "ActivitySleepHealthyResearchBindingImpl");
    IMPLS.put(R.layout.activity_sleep_measurement, "ActivitySleepMeasurementBindingImpl");
    IMPLS.put(R.layout.activity_sleeping_v2, "ActivitySleepingV2BindingImpl");
    IMPLS.put(R.layout.activity_sleeping_v3, "ActivitySleepingV3BindingImpl");
    IMPLS.put(R.layout.activity_sure_un_register, "ActivitySureUnRegisterBindingImpl");
    IMPLS.put(R.layout.activity_un_register, "ActivityUnRegisterBindingImpl");
    IMPLS.put(R.layout.activity_un_register_code, "ActivityUnRegisterCodeBindingImpl");
    IMPLS.put(R.layout.activity_vip, "ActivityVipBindingImpl");
    IMPLS.put(R.layout.activity_vip_agreement, "ActivityVipAgreementBindingImpl");
    IMPLS.put(R.layout.activity_vip_daily, "ActivityVipDailyBindingImpl");
    // Only the first letter of each part is raised: baseui stays Baseui, giving
    // BaseuiActivityBaseBindingImpl.
    IMPLS.put(R.layout.baseui_activity_base, "BaseuiActivityBaseBindingImpl");
    IMPLS.put(R.layout.baseui_fragment_base_dialog, "BaseuiFragmentBaseDialogBindingImpl");
    IMPLS.put(R.layout.common_recycler_view, "CommonRecyclerViewBindingImpl");
    IMPLS.put(R.layout.dialog_address, "DialogAddressBindingImpl");
    IMPLS.put(R.layout.dialog_bottom_main_breathe, "DialogBottomMainBreatheBindingImpl");
    IMPLS.put(R.layout.dialog_common_title_desc_confirm, "DialogCommonTitleDescConfirmBindingImpl");
    IMPLS.put(R.layout.dialog_focus_select_music, "DialogFocusSelectMusicBindingImpl");
    IMPLS.put(R.layout.dialog_focus_vip_music, "DialogFocusVipMusicBindingImpl");
    IMPLS.put(R.layout.dialog_modify_sex_layout, "DialogModifySexLayoutBindingImpl");
    IMPLS.put(R.layout.dialog_pay_bottom_layout, "DialogPayBottomLayoutBindingImpl");
    IMPLS.put(R.layout.dialog_vip_alarm_show, "DialogVipAlarmShowBindingImpl");
    // A name need not start with a layout type: first_fragment_v2 maps to
    // FirstFragmentV2BindingImpl like any other.
    IMPLS.put(R.layout.first_fragment_v2, "FirstFragmentV2BindingImpl");
    IMPLS.put(R.layout.fragment_ab_test, "FragmentAbTestBindingImpl");
    IMPLS.put(R.layout.fragment_all_audio, "FragmentAllAudioBindingImpl");
    IMPLS.put(R.layout.fragment_auto_renewal_check, "FragmentAutoRenewalCheckBindingImpl");
    IMPLS.put(R.layout.fragment_banner_image, "FragmentBannerImageBindingImpl");
    IMPLS.put(R.layout.fragment_breath_share, "FragmentBreathShareBindingImpl");
    IMPLS.put(R.layout.fragment_breath_share_dialog_layout, "FragmentBreathShareDialogLayoutBindingImpl");
    IMPLS.put(R.layout.fragment_comment_tips, "FragmentCommentTipsBindingImpl");
    IMPLS.put(R.layout.fragment_couple_edit_uid, "FragmentCoupleEditUidBindingImpl");
    IMPLS.put(R.layout.fragment_couple_select_sex, "FragmentCoupleSelectSexBindingImpl");
    IMPLS.put(R.layout.fragment_daily_sleep, "FragmentDailySleepBindingImpl");
    IMPLS.put(R.layout.fragment_dev_option, "FragmentDevOptionBindingImpl");
    IMPLS.put(R.layout.fragment_dev_tools, "FragmentDevToolsBindingImpl");
    IMPLS.put(R.layout.fragment_elite, "FragmentEliteBindingImpl");
    IMPLS.put(R.layout.fragment_experience, "FragmentExperienceBindingImpl");
    IMPLS.put(R.layout.fragment_focus_on_toast, "FragmentFocusOnToastBindingImpl");
    IMPLS.put(R.layout.fragment_lottery_newer_gift, "FragmentLotteryNewerGiftBindingImpl");
    IMPLS.put(R.layout.fragment_main, "FragmentMainBindingImpl");
    IMPLS.put(R.layout.fragment_main_breathe_v2, "FragmentMainBreatheV2BindingImpl");
    IMPLS.put(R.layout.fragment_main_parent_sleep, "FragmentMainParentSleepBindingImpl");
    IMPLS.put(R.layout.fragment_main_sleep, "FragmentMainSleepBindingImpl");
    IMPLS.put(R.layout.fragment_message_center, "FragmentMessageCenterBindingImpl");
    IMPLS.put(R.layout.fragment_mian_video, "FragmentMianVideoBindingImpl");
    IMPLS.put(R.layout.fragment_micro_permission, "FragmentMicroPermissionBindingImpl");
    IMPLS.put(R.layout.fragment_mine_v2, "FragmentMineV2BindingImpl");
    IMPLS.put(R.layout.fragment_music, "FragmentMusicBindingImpl");
    IMPLS.put(R.layout.fragment_notice_center, "FragmentNoticeCenterBindingImpl");
    IMPLS.put(R.layout.fragment_notice_permission, "FragmentNoticePermissionBindingImpl");
    IMPLS.put(R.layout.fragment_optimization_guide, "FragmentOptimizationGuideBindingImpl");
    IMPLS.put(R.layout.fragment_optimization_select_model, "FragmentOptimizationSelectModelBindingImpl");
    IMPLS.put(R.layout.fragment_pay_failure, "FragmentPayFailureBindingImpl");
    IMPLS.put(R.layout.fragment_pay_success, "FragmentPaySuccessBindingImpl");
    IMPLS.put(R.layout.fragment_pay_success_v2, "FragmentPaySuccessV2BindingImpl");
    // A part that starts with a digit is kept unchanged, since toUpperCase leaves '2' as it is, so
    // fragment_peas_2_vip gives FragmentPeas2VipBindingImpl.
    IMPLS.put(R.layout.fragment_peas_2_vip, "FragmentPeas2VipBindingImpl");
    IMPLS.put(R.layout.fragment_peas_recharge, "FragmentPeasRechargeBindingImpl");
    IMPLS.put(R.layout.fragment_pic_dialog_layout, "FragmentPicDialogLayoutBindingImpl");
    IMPLS.put(R.layout.fragment_recycleview, "FragmentRecycleviewBindingImpl");
    IMPLS.put(R.layout.fragment_remix_default_music, "FragmentRemixDefaultMusicBindingImpl");
    IMPLS.put(R.layout.fragment_remix_music, "FragmentRemixMusicBindingImpl");
    IMPLS.put(R.layout.fragment_remix_select_music, "FragmentRemixSelectMusicBindingImpl");
    IMPLS.put(R.layout.fragment_report, "FragmentReportBindingImpl");
    IMPLS.put(R.layout.fragment_report_month, "FragmentReportMonthBindingImpl");
    IMPLS.put(R.layout.fragment_report_week, "FragmentReportWeekBindingImpl");
    IMPLS.put(R.layout.fragment_retent, "FragmentRetentBindingImpl");
    IMPLS.put(R.layout.fragment_retent_v2, "FragmentRetentV2BindingImpl");
    IMPLS.put(R.layout.fragment_retent_v3, "FragmentRetentV3BindingImpl");
    IMPLS.put(R.layout.fragment_search_all, "FragmentSearchAllBindingImpl");
    IMPLS.put(R.layout.fragment_search_measurement, "FragmentSearchMeasurementBindingImpl");
    IMPLS.put(R.layout.fragment_search_music, "FragmentSearchMusicBindingImpl");
    IMPLS.put(R.layout.fragment_select_breathe_rhythm, "FragmentSelectBreatheRhythmBindingImpl");
    IMPLS.put(R.layout.fragment_select_photo, "FragmentSelectPhotoBindingImpl");
    IMPLS.put(R.layout.fragment_share_dialog_new_layout, "FragmentShareDialogNewLayoutBindingImpl");
    IMPLS.put(R.layout.fragment_sleep, "FragmentSleepBindingImpl");
    IMPLS.put(R.layout.fragment_sleep_alarm_calendar_open, "FragmentSleepAlarmCalendarOpenBindingImpl");
    IMPLS.put(R.layout.fragment_sleep_alarm_calendar_opened, "FragmentSleepAlarmCalendarOpenedBindingImpl");
    IMPLS.put(R.layout.fragment_sleep_optimization_guide, "FragmentSleepOptimizationGuideBindingImpl");
    IMPLS.put(R.layout.fragment_sleep_permission, "FragmentSleepPermissionBindingImpl");
    IMPLS.put(R.layout.fragment_survey_share_vip, "FragmentSurveyShareVipBindingImpl");
    IMPLS.put(R.layout.fragment_track_log, "FragmentTrackLogBindingImpl");
    IMPLS.put(R.layout.fragment_update_focus_time, "FragmentUpdateFocusTimeBindingImpl");
    IMPLS.put(R.layout.fragment_vip_guide, "FragmentVipGuideBindingImpl");
    IMPLS.put(R.layout.fragment_vip_privilege, "FragmentVipPrivilegeBindingImpl");
    // titlebar is one part, so it stays lower-case after its first letter:
    // IncNativeTitlebarBindingImpl.
    IMPLS.put(R.layout.inc_native_titlebar, "IncNativeTitlebarBindingImpl");
    IMPLS.put(R.layout.include_sleeping_center_v2, "IncludeSleepingCenterV2BindingImpl");
    IMPLS.put(R.layout.item_customized_scheme_v3_privilege, "ItemCustomizedSchemeV3PrivilegeBindingImpl");
    IMPLS.put(R.layout.item_customized_scheme_v3_privilege_more, "ItemCustomizedSchemeV3PrivilegeMoreBindingImpl");
    IMPLS.put(R.layout.item_customized_scheme_v3_privilege_line, "ItemCustomizedSchemeV3PrivilegeLineBindingImpl");
    IMPLS.put(R.layout.item_newer_vip_hor_normal, "ItemNewerVipHorNormalBindingImpl");
    IMPLS.put(R.layout.item_newer_vip_hor_selected, "ItemNewerVipHorSelectedBindingImpl");
    IMPLS.put(R.layout.item_newer_vip_vrt, "ItemNewerVipVrtBindingImpl");
    IMPLS.put(R.layout.item_optimization_detail, "ItemOptimizationDetailBindingImpl");
    IMPLS.put(R.layout.item_optimization_select_model, "ItemOptimizationSelectModelBindingImpl");
    IMPLS.put(R.layout.item_peas_recharge, "ItemPeasRechargeBindingImpl");
    IMPLS.put(R.layout.item_recommend_evaluate, "ItemRecommendEvaluateBindingImpl");
    IMPLS.put(R.layout.item_record_more, "ItemRecordMoreBindingImpl");
    IMPLS.put(R.layout.item_select_focus_music, "ItemSelectFocusMusicBindingImpl");
    IMPLS.put(R.layout.item_select_sleep_elite, "ItemSelectSleepEliteBindingImpl");
    IMPLS.put(R.layout.item_setting, "ItemSettingBindingImpl");
    IMPLS.put(R.layout.item_sleep_elite, "ItemSleepEliteBindingImpl");
    IMPLS.put(R.layout.item_sleep_optimization_guide, "ItemSleepOptimizationGuideBindingImpl");
    IMPLS.put(R.layout.item_top_fun_module, "ItemTopFunModuleBindingImpl");
    IMPLS.put(R.layout.item_vip_music_category, "ItemVipMusicCategoryBindingImpl");
    IMPLS.put(R.layout.item_vip_music_category_item_layout, "ItemVipMusicCategoryItemLayoutBindingImpl");
    IMPLS.put(R.layout.item_vip_set_meal_normal, "ItemVipSetMealNormalBindingImpl");
    IMPLS.put(R.layout.item_vip_set_meal_selected, "ItemVipSetMealSelectedBindingImpl");
    IMPLS.put(R.layout.item_vip_set_meal_single, "ItemVipSetMealSingleBindingImpl");
    IMPLS.put(R.layout.layout_bottom_main_breathe, "LayoutBottomMainBreatheBindingImpl");
    IMPLS.put(R.layout.layout_cycle, "LayoutCycleBindingImpl");
    IMPLS.put(R.layout.layout_daily_edit_dream, "LayoutDailyEditDreamBindingImpl");
    IMPLS.put(R.layout.layout_daily_edit_dream_v2, "LayoutDailyEditDreamV2BindingImpl");
    IMPLS.put(R.layout.layout_daily_log, "LayoutDailyLogBindingImpl");
    IMPLS.put(R.layout.layout_daily_national_sleep, "LayoutDailyNationalSleepBindingImpl");
    IMPLS.put(R.layout.layout_daily_punch, "LayoutDailyPunchBindingImpl");
    IMPLS.put(R.layout.layout_item_main_top_theme, "LayoutItemMainTopThemeBindingImpl");
    IMPLS.put(R.layout.layout_main_alarm_open_vip, "LayoutMainAlarmOpenVipBindingImpl");
    IMPLS.put(R.layout.layout_main_bottom_sheet, "LayoutMainBottomSheetBindingImpl");
    // v2 and testb are separate parts, giving LayoutMainBottomSheetV2TestbBindingImpl.
    IMPLS.put(R.layout.layout_main_bottom_sheet_v2_testb, "LayoutMainBottomSheetV2TestbBindingImpl");
    IMPLS.put(R.layout.layout_month_analysis_record_class, "LayoutMonthAnalysisRecordClassBindingImpl");
    IMPLS.put(R.layout.layout_net_error_empty, "LayoutNetErrorEmptyBindingImpl");
    IMPLS.put(R.layout.layout_noise_report, "LayoutNoiseReportBindingImpl");
    IMPLS.put(R.layout.layout_noise_report_v2, "LayoutNoiseReportV2BindingImpl");
    IMPLS.put(R.layout.layout_record_daily, "LayoutRecordDailyBindingImpl");
    IMPLS.put(R.layout.layout_recycler_music, "LayoutRecyclerMusicBindingImpl");
    IMPLS.put(R.layout.layout_report_top_select_day, "LayoutReportTopSelectDayBindingImpl");
    IMPLS.put(R.layout.layout_select_date, "LayoutSelectDateBindingImpl");
    IMPLS.put(R.layout.layout_sleep_breathe, "LayoutSleepBreatheBindingImpl");
    // Being out of alphabetical order here changes nothing. SparseArray keeps its keys sorted, and
    // getLayoutId walks the entries in key order, not in the order they were put.
    IMPLS.put(R.layout.layout_sheet_calendar, "LayoutSheetCalendarBindingImpl");
    IMPLS.put(R.layout.layout_sheet_sleep_get_up, "LayoutSheetSleepGetUpBindingImpl");
    IMPLS.put(R.layout.layout_sheet_sleep_get_up_v2, "LayoutSheetSleepGetUpV2BindingImpl");
    IMPLS.put(R.layout.layout_sheet_sleep_record, "LayoutSheetSleepRecordBindingImpl");
    IMPLS.put(R.layout.layout_sheet_start_tip, "LayoutSheetStartTipBindingImpl");
    IMPLS.put(R.layout.layout_sleep_msg_view, "LayoutSleepMsgViewBindingImpl");
    IMPLS.put(R.layout.layout_sleep_msg_view_v2, "LayoutSleepMsgViewV2BindingImpl");
    IMPLS.put(R.layout.layout_sleep_scroll_v2, "LayoutSleepScrollV2BindingImpl");
    IMPLS.put(R.layout.layout_sleep_scroll_v3, "LayoutSleepScrollV3BindingImpl");
    IMPLS.put(R.layout.layout_top_permission, "LayoutTopPermissionBindingImpl");
    // viewpage2 is one part, so the digit stays at its end: RecyclerviewForViewpage2BindingImpl.
    IMPLS.put(R.layout.recyclerview_for_viewpage2, "RecyclerviewForViewpage2BindingImpl");
    IMPLS.put(R.layout.report_ceiling, "ReportCeilingBindingImpl");
    IMPLS.put(R.layout.toast_short_sleep_time_tips, "ToastShortSleepTimeTipsBindingImpl");
    // For a layout missing from this table, getDataBinder returns null and getLayoutId returns 0.
    IMPLS.put(R.layout.viewstub_web_month_chart, "ViewstubWebMonthChartBindingImpl");
  }

  /**
   * The index is the BR id. BR gives ids 1, 2 and 3 several names each, and only one name can be
   * returned per id. So 1 reads as clickListener, 2 as reportBean and 3 as vm, while 0 is _all.
   */
  private static final String[] BR_NAMES = {"_all", "clickListener", "reportBean", "vm"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not in the table yields null, which leaves the merged mapper to ask its other
    // mappers, such as the adapters library's.
    String impl = IMPLS.get(layoutId);
    if (impl == null) {
      return null;
    }
    // The comparison below needs a tag; a root with none fails here with its own message.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // For activity_about the expected tag is layout/activity_about_0. Only a tag of exactly that
    // form passes; one such as layout-land/activity_about_0 does not equal it and throws.
    String name = view.getResources().getResourceEntryName(layoutId);
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    try {
      // The class is loaded by name, so a missing class shows only at run time. getConstructor
      // finds only a public constructor whose parameters are exactly DataBindingComponent then
      // View.
      return (ViewDataBinding) Class.forName("com.fendato.hxsm.databinding." + impl)
          .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (java.lang.reflect.InvocationTargetException e) {
      // The constructor's own exception is unwrapped, so the trace leads with what failed inside
      // the binding rather than with the reflection wrapper.
      throw new RuntimeException(e.getCause());
    } catch (ReflectiveOperationException e) {
      // A missing class, a missing constructor or a refused access all end here, and the message
      // names the Impl so the absent binding can be traced to its layout.
      throw new IllegalStateException(impl + " is not in this build", e);
    }
  }

  /**
   * Returning null for every layout leaves any multi-root binding to the merged mapper's other
   * mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // no layout of the app has a <merge> root
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Accepts only the layout/<name>_0 form that getDataBinder checks; null or any other form
    // answers 0, the value for an unknown layout.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Drops the seven characters of layout/ and the two of _0, so layout/fragment_main_0 gives
    // fragment_main. layout/_0 gives an empty name, whose implName is just BindingImpl and matches
    // nothing.
    String name = tag.substring("layout/".length(), tag.length() - 2);
    // The table is keyed by id, so the name is found by scanning every value in key order and
    // returning the first id whose value matches; if nothing matches the answer is 0.
    for (int i = 0; i < IMPLS.size(); i++) {
      if (IMPLS.valueAt(i).equals(implName(name))) {
        return IMPLS.keyAt(i);
      }
    }
    return 0;
  }

  /**
   * Splits on underscores and raises the first letter of each part, keeping the rest:
   * layout_main_bottom_sheet becomes LayoutMainBottomSheet, then BindingImpl is added.
   */
  private static String implName(String layout) {
    StringBuilder sb = new StringBuilder();
    for (String part : layout.split("_")) {
      // Leading, doubled or trailing underscores yield empty parts, on which charAt(0) would
      // throw; skipping them makes a__b and a_b give the same name.
      if (!part.isEmpty()) {
        sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
    }
    return sb.append("BindingImpl").toString();
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Negative ids and ids of 4 or more answer null.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returning the adapters library's mapper lets the merged mapper add it as well, so that
    // library's layouts and BR names are found too.
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
