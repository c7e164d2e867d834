/*
 * Maps this module's layout resources to their binding classes for the Android data binding
 * library. The static table layoutIds turns a layout resource id into a dense local id from 1 to
 * 146. getDataBinder uses that local id to pick a switch case, checks that the root view's tag
 * names the same layout, and constructs the matching binding. getLayoutId goes the other way, from
 * a tag string to a resource id, through InnerLayoutIdLookup. Local ids 1 to 100 are handled in
 * two inline switches and 101 to 146 in createBindingFromTag; the View[] overload accepts only ids
 * 144 and 145, and convertBrIdToString names the seven bindable variable ids.
 */
package com.fs.diyi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.WebPageBindingImpl;
import app.databinding.AboutBinding;
import app.databinding.FamilyMemberInfoBindingImpl;
import app.databinding.TeamTabBindingImpl;
import app.databinding.SearchHistoryBinding;
import app.databinding.ShareDialogBinding;
import app.databinding.ProfileCardBinding;
import app.databinding.RelationItemBinding;
import app.databinding.TitleItemBinding;
import app.databinding.EmployeeItemBinding;
import app.databinding.PlanItemBinding;
import app.databinding.CustomerItemBinding;
import app.databinding.ActionItemBinding;
import app.databinding.TitleBarListBinding;
import app.databinding.ClueListBinding;
import app.databinding.RecyclerBinding;
import app.databinding.UpdateDialogBinding;
import app.databinding.ProspectusInsuranceTypeBinding;
import app.databinding.MemberItemBinding;
import app.databinding.OrderDetailBinding;
import app.databinding.EmployeeItemBinding2;
import app.databinding.SearchResultBinding;
import app.databinding.InsurerNameBinding;
import app.databinding.ImageTextBinding2;
import app.databinding.HistoricalPlanBinding;
import app.databinding.RecyclerPageBinding;
import app.databinding.ForgetPwdBindingImpl;
import app.databinding.SearchBindingImpl;
import app.databinding.SearchHistoryBindingImpl;
import app.databinding.FollowUpRecordBindingImpl;
import app.databinding.InsurerItemBindingImpl;
import app.databinding.FycMonthItemBindingImpl;
import app.databinding.ProductItemBindingImpl;
import app.databinding.NetworkProductItemBindingImpl;
import app.databinding.ActivityChatMsgBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ActivitySearchListBinding;
import app.databinding.ActivityPhoneDisplayBinding;
import app.databinding.ActivityRecycleListBinding;
import app.databinding.FragmentClueListBinding;
import app.databinding.ContentImageItemBinding;
import app.databinding.TeamRecommendBinding;
import app.databinding.InsurerItemBinding;
import app.databinding.LetterIndexBinding;
import app.databinding.ProductItemBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.ClientInfoBinding;
import app.databinding.PosterShareBinding;
import app.databinding.ImageOnlyItemBinding;
import app.databinding.SettingActivityBinding;
import app.databinding.PromptListBinding2;
import app.databinding.ProductPlanBinding;
import app.databinding.HistoryProductPlanItemBinding;
import app.databinding.InvalidRecordItemBinding;
import app.databinding.FooterBinding;
import app.databinding.ProductItemBinding2;
import app.databinding.TenantItemBinding;
import app.databinding.ClientInfoManageBinding2;
import app.databinding.LoginBinding;
import app.databinding.PlanCustomBinding;
import app.databinding.CountdownBinding;
import app.databinding.CompanyListBinding;
import app.databinding.OrderItemBinding;
import app.databinding.HistoricalProductBinding;
import app.databinding.ContentBinding;
import app.databinding.KeyValueBinding;
import app.databinding.PlanProductBinding;
import app.databinding.ProductTitleBinding;
import app.databinding.CustomerInfoBinding;
import app.databinding.MainBottomBindingImpl;
import app.databinding.PlanListBindingImpl;
import app.databinding.SwitchCompanyBindingImpl;
import app.databinding.RecyclerContentBindingImpl;
import app.databinding.OrderItemBindingImpl;
import app.databinding.RoundedImageGridBindingImpl;
import app.databinding.FooterViewBinding;
import app.databinding.OrderItemBinding3;
import app.databinding.PlanRiskItemBinding;
import app.databinding.ProductCloneItemBinding;
import app.databinding.ClueInformationBinding;
import app.databinding.MineFragmentBinding;
import app.databinding.CluesListBinding;
import app.databinding.UpdatePasswordBinding2;
import app.databinding.SearchProductBinding;
import app.databinding.CustomizedInfoItemBinding;
import app.databinding.FlipperBannerBinding;
import app.databinding.ArticleItemBinding;
import app.databinding.OrderDetailBinding2;
import app.databinding.ProductItemBindingImpl2;
import app.databinding.ProfileBindingImpl;
import app.databinding.TitleContainerBindingImpl;
import app.databinding.PremiumComputerBindingImpl;
import app.databinding.FamilyInsuranceBindingImpl;
import app.databinding.CertificateCoverBinding;
import app.databinding.UpdateTextBinding2;
import app.databinding.AgentCardBinding;
import app.databinding.CompanyNameBinding;
import app.databinding.BannerIndicatorBinding;
import app.databinding.ProductDetailBinding2;
import app.databinding.ProductSummaryBinding;
import app.databinding.ProductItemBinding3;
import app.databinding.InterviewTableBinding;
import app.databinding.PayModeListBinding;
import app.databinding.MessageListBinding;
import app.databinding.ShareReselectBinding;
import app.databinding.UpdateUserInfoBinding;
import app.databinding.HomeBinding;
import app.databinding.CompanyItemBinding;
import app.databinding.ToolItemBinding;
import app.databinding.TypeItemBinding;
import app.databinding.ProductItemBinding4;
import app.databinding.ClickableInfoBinding;
import app.databinding.ClueInfoDetailBinding;
import app.databinding.FollowUpRecordBinding;
import app.databinding.MultipleLoginBinding;
import app.databinding.ShareCardBinding;
import app.databinding.UserInfoBinding;
import app.databinding.ProductListBinding2;
import app.databinding.ProductDetailBinding3;
import app.databinding.ScrollContentBinding;
import app.databinding.MessageItemBinding;
import app.databinding.EditInfoBinding;
import app.databinding.SingleViewBinding;
import app.databinding.DialogListBinding;
import app.databinding.PayModeListBinding2;
import app.databinding.LetterIndexBinding2;
import app.databinding.AppActivityProductionPlanBinding;
import app.databinding.AppDialogApiCpsFycBinding;
import app.databinding.MinePageBinding;
import app.databinding.OrderDetailBinding3;
import app.databinding.ContentListBinding;
import app.databinding.TeamMemberBinding;
import app.databinding.PayInfoItemBinding;
import app.databinding.DateSwitchBinding;
import app.databinding.HealthyDialogBinding;
import app.databinding.PartnerBrokerMainBinding;
import app.databinding.PerformanceListBinding;
import app.databinding.ProspectusBinding2;
import app.databinding.CommissionRateDialogBinding;
import app.databinding.MultipleLoginDetailBinding2;
import app.databinding.EmployeeItemBinding3;
import app.databinding.ProductItemBinding5;
import app.databinding.InsuranceOrderBinding;
import app.databinding.PriveRiaItemBinding;
import app.databinding.ArticleItemBinding2;
import app.databinding.SearchBarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Dispatches on the local id rather than the raw resource id, because resource ids are large,
 * scattered integers that cannot index a compact switch. A maintainer adding a layout must keep
 * three tables in step: an entry in layoutIds, a case in the block its local id falls into, and
 * its tag in InnerLayoutIdLookup. If one of them is missing, getDataBinder returns null or throws
 * for that layout while getLayoutId may still report it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps resource id to local id, with 146 entries covering local ids 1 through 146 and no gaps;
   * the capacity matches the count. SparseIntArray.get yields 0 for a resource id that was never
   * put, and getDataBinder treats that 0 as a layout this mapper does not own, so local ids must
   * stay unique and positive.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(146);

  static {
    // Entries are listed in the order of the local ids they receive. If a layout is inserted in
    // the middle and the later ids are shifted, each shifted id must also move to its new case in
    // getDataBinder or createBindingFromTag, or views will be checked against the wrong tag.
    layoutIds.put(R.layout.activity_e_webview, 1);
    layoutIds.put(R.layout.app_activity_about_us, 2);
    layoutIds.put(R.layout.app_activity_chat_message, 3);
    layoutIds.put(R.layout.app_activity_client_info, 4);
    layoutIds.put(R.layout.app_activity_client_info_manage, 5);
    layoutIds.put(R.layout.app_activity_clue_info_detail, 6);
    layoutIds.put(R.layout.app_activity_clue_information, 7);
    layoutIds.put(R.layout.app_activity_common_list, 8);
    layoutIds.put(R.layout.app_activity_config_product_for_insurance_plan, 9);
    layoutIds.put(R.layout.app_activity_cps_order, 10);
    layoutIds.put(R.layout.app_activity_create_follow_up_record, 11);
    layoutIds.put(R.layout.app_activity_customized_plan, 12);
    layoutIds.put(R.layout.app_activity_external_partner_broker_main, 13);
    layoutIds.put(R.layout.app_activity_family_member_info_manage, 14);
    layoutIds.put(R.layout.app_activity_family_members, 15);
    layoutIds.put(R.layout.app_activity_historical_plan, 16);
    layoutIds.put(R.layout.app_activity_insurer_select, 17);
    layoutIds.put(R.layout.app_activity_invite_join, 18);
    layoutIds.put(R.layout.app_activity_login, 19);
    layoutIds.put(R.layout.app_activity_main, 20);
    layoutIds.put(R.layout.app_activity_main_outer, 21);
    layoutIds.put(R.layout.app_activity_make_insurance_plan, 22);
    layoutIds.put(R.layout.app_activity_message_list, 23);
    layoutIds.put(R.layout.app_activity_multiple_login, 24);
    layoutIds.put(R.layout.app_activity_my_client, 25);
    layoutIds.put(R.layout.app_activity_my_fyc, 26);
    layoutIds.put(R.layout.app_activity_my_team, 27);
    layoutIds.put(R.layout.app_activity_outer_client_clue, 28);
    layoutIds.put(R.layout.app_activity_outer_invalid_complaint_record, 29);
    layoutIds.put(R.layout.app_activity_phone_display, 30);
    layoutIds.put(R.layout.app_activity_photo_view, 31);
    layoutIds.put(R.layout.app_activity_plan_custom, 32);
    layoutIds.put(R.layout.app_activity_plan_for_family, 33);
    layoutIds.put(R.layout.app_activity_plan_for_family_member, 34);
    layoutIds.put(R.layout.app_activity_practicing_electronicarchives, 35);
    layoutIds.put(R.layout.app_activity_product_locked, 36);
    layoutIds.put(R.layout.app_activity_product_poster, 37);
    layoutIds.put(R.layout.app_activity_production_plan, 38);
    layoutIds.put(R.layout.app_activity_prospectus, 39);
    layoutIds.put(R.layout.app_activity_prospectus_search, 40);
    layoutIds.put(R.layout.app_activity_recyclerview, 41);
    layoutIds.put(R.layout.app_activity_reset_pwd, 42);
    layoutIds.put(R.layout.app_activity_resource_allocation, 43);
    layoutIds.put(R.layout.app_activity_setting, 44);
    layoutIds.put(R.layout.app_activity_splash, 45);
    layoutIds.put(R.layout.app_activity_switch_company, 46);
    layoutIds.put(R.layout.app_activity_update_password, 47);
    layoutIds.put(R.layout.app_activity_update_text, 48);
    layoutIds.put(R.layout.app_activity_update_user_info, 49);
    layoutIds.put(R.layout.app_activity_userinfo, 50);
    // Local id 51 opens the second block, since (51 - 1) / 50 = 1; this layout and the next 49 are
    // built by the block == 1 switch.
    layoutIds.put(R.layout.app_dialog_api_cps_fyc, 51);
    layoutIds.put(R.layout.app_dialog_commission_rate, 52);
    layoutIds.put(R.layout.app_dialog_share, 53);
    layoutIds.put(R.layout.app_dialog_version_update, 54);
    layoutIds.put(R.layout.app_fragment_article, 55);
    layoutIds.put(R.layout.app_fragment_clue_information_list, 56);
    layoutIds.put(R.layout.app_fragment_common_rv, 57);
    layoutIds.put(R.layout.app_fragment_dialog_company_selector, 58);
    layoutIds.put(R.layout.app_fragment_dialog_list_selector, 59);
    layoutIds.put(R.layout.app_fragment_dialog_select_product_for_insurance_plan, 60);
    layoutIds.put(R.layout.app_fragment_friend_circle_cover, 61);
    layoutIds.put(R.layout.app_fragment_home, 62);
    layoutIds.put(R.layout.app_fragment_main_tab_product, 63);
    layoutIds.put(R.layout.app_fragment_mine, 64);
    layoutIds.put(R.layout.app_fragment_multiple_login, 65);
    layoutIds.put(R.layout.app_fragment_practice_certificate, 66);
    layoutIds.put(R.layout.app_fragment_prospectus_insurance_type, 67);
    layoutIds.put(R.layout.app_fragment_search, 68);
    layoutIds.put(R.layout.app_fragment_test, 69);
    layoutIds.put(R.layout.app_item_add_product, 70);
    layoutIds.put(R.layout.app_item_all_order, 71);
    layoutIds.put(R.layout.app_item_client_plan, 72);
    layoutIds.put(R.layout.app_item_clue_information_list, 73);
    layoutIds.put(R.layout.app_item_company, 74);
    layoutIds.put(R.layout.app_item_company_check_pop, 75);
    layoutIds.put(R.layout.app_item_config_product_info, 76);
    layoutIds.put(R.layout.app_item_cps_api_order, 77);
    layoutIds.put(R.layout.app_item_department_employee_info, 78);
    layoutIds.put(R.layout.app_item_family_member_window, 79);
    layoutIds.put(R.layout.app_item_family_members, 80);
    layoutIds.put(R.layout.app_item_follow_up, 81);
    layoutIds.put(R.layout.app_item_header_my_recommend, 82);
    layoutIds.put(R.layout.app_item_historicalplan, 83);
    layoutIds.put(R.layout.app_item_historicalplan_child, 84);
    layoutIds.put(R.layout.app_item_home_001, 85);
    layoutIds.put(R.layout.app_item_home_advertisement, 86);
    layoutIds.put(R.layout.app_item_home_banner, 87);
    layoutIds.put(R.layout.app_item_home_child_tools, 88);
    layoutIds.put(R.layout.app_item_home_custom_grid, 89);
    layoutIds.put(R.layout.app_item_home_grid, 90);
    layoutIds.put(R.layout.app_item_home_product, 91);
    layoutIds.put(R.layout.app_item_home_title, 92);
    layoutIds.put(R.layout.app_item_info, 93);
    layoutIds.put(R.layout.app_item_insurer_select, 94);
    layoutIds.put(R.layout.app_item_insurer_select_default, 95);
    layoutIds.put(R.layout.app_item_invalid_complation, 96);
    layoutIds.put(R.layout.app_item_list, 97);
    layoutIds.put(R.layout.app_item_list_footer, 98);
    layoutIds.put(R.layout.app_item_main_tab_article, 99);
    layoutIds.put(R.layout.app_item_main_tab_product, 100);
    // Local id 101 opens the third block, since (101 - 1) / 50 = 2; layouts from here to 146 are
    // built in createBindingFromTag instead of inline.
    layoutIds.put(R.layout.app_item_main_tab_product_insurance_type, 101);
    layoutIds.put(R.layout.app_item_message_list, 102);
    layoutIds.put(R.layout.app_item_my_department_header, 103);
    layoutIds.put(R.layout.app_item_my_fyc, 104);
    layoutIds.put(R.layout.app_item_my_indirect_recommend, 105);
    layoutIds.put(R.layout.app_item_my_recommend, 106);
    layoutIds.put(R.layout.app_item_my_team_fyc, 107);
    layoutIds.put(R.layout.app_item_myclient_head, 108);
    layoutIds.put(R.layout.app_item_no_more, 109);
    layoutIds.put(R.layout.app_item_order_rate, 110);
    layoutIds.put(R.layout.app_item_outer_client_clue, 111);
    layoutIds.put(R.layout.app_item_outer_invalid_complation_record, 112);
    layoutIds.put(R.layout.app_item_plan_4_family_child, 113);
    layoutIds.put(R.layout.app_item_plan_4_familymember_child, 114);
    layoutIds.put(R.layout.app_item_plan_for_family_footer, 115);
    layoutIds.put(R.layout.app_item_plan_for_family_head, 116);
    layoutIds.put(R.layout.app_item_plan_for_familymember_footer, 117);
    layoutIds.put(R.layout.app_item_plan_for_familymember_head, 118);
    layoutIds.put(R.layout.app_item_product_info_with_filter, 119);
    layoutIds.put(R.layout.app_item_product_locked, 120);
    layoutIds.put(R.layout.app_item_product_locked_area, 121);
    layoutIds.put(R.layout.app_item_product_of_make_insurance_plan, 122);
    layoutIds.put(R.layout.app_item_production_plan, 123);
    layoutIds.put(R.layout.app_item_production_plan_child, 124);
    layoutIds.put(R.layout.app_item_prospectus_insurance_type, 125);
    layoutIds.put(R.layout.app_item_prospectus_search, 126);
    layoutIds.put(R.layout.app_item_recyclerview, 127);
    layoutIds.put(R.layout.app_item_resource_allocation_footer, 128);
    layoutIds.put(R.layout.app_item_resource_allocation_header, 129);
    layoutIds.put(R.layout.app_item_search_article, 130);
    layoutIds.put(R.layout.app_item_search_customer, 131);
    layoutIds.put(R.layout.app_item_search_insurer, 132);
    layoutIds.put(R.layout.app_item_search_product, 133);
    layoutIds.put(R.layout.app_item_send_link, 134);
    layoutIds.put(R.layout.app_item_switch_company, 135);
    layoutIds.put(R.layout.app_item_table_header_product_info, 136);
    layoutIds.put(R.layout.app_item_table_product_info, 137);
    layoutIds.put(R.layout.app_layout_client_info_top, 138);
    layoutIds.put(R.layout.app_layout_clue_detail_family, 139);
    layoutIds.put(R.layout.app_layout_clue_detail_members, 140);
    layoutIds.put(R.layout.app_layout_common_pop, 141);
    layoutIds.put(R.layout.app_layout_healthy_condotion_pop, 142);
    layoutIds.put(R.layout.app_layout_input_search_keywords, 143);
    // Ids 144 and 145 are the only layouts whose binding constructors take a View array. They are
    // reachable from the View[] overload of getDataBinder and also, wrapped in a one-element
    // array, from createBindingFromTag.
    layoutIds.put(R.layout.app_layout_main_bottom_tab, 144);
    layoutIds.put(R.layout.app_layout_prompt_view, 145);
    // 146 is the highest local id, and (146 - 1) / 50 = 2, so the three existing blocks cover
    // every entry. An id of 151 or more would compute block 3, and getDataBinder has no branch for
    // that.
    layoutIds.put(R.layout.app_layout_title_bar_client_info, 146);
  }

  /**
   * Returns a new list of the two mappers this one builds on: the library's base adapters mapper
   * and the mapper of com.fs.lib_common. Layout and variable ids owned by those modules are not in
   * this class's tables, so the lookups in this class give null or 0 for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below. Each call creates new mapper instances rather than
    // returning a shared list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fs.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to a local id, requires the
   * view to carry a tag, picks one of three blocks from the local id and returns the binding whose
   * case matches the tag. The result is null when the layout is not one of this module's 146 or
   * its block has no branch. It throws when the layout is known but the tag is missing or names a
   * different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id it does not hold. A layout from
    // com.fs.lib_common, for example, gives 0 here, skips the whole dispatch and reaches the final
    // return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before any case is chosen, because every case validates it. It is
      // typed Object, so only a String tag can pass any of the equals checks below.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error, not a miss. Throwing here
      // keeps it from being confused with the null returned for layouts this mapper does not
      // handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in blocks of 50; the third block is handled by createBindingFromTag
      int block = (localizedLayoutId - 1) / 50;
      // Worked example: local id 37 gives (37 - 1) / 50 = 0 and lands in this switch, and id 50
      // gives 49 / 50 = 0 as well, while id 51 gives 1. Truncating integer division is what puts
      // ids 1 to 50, 51 to 100 and 101 to 150 into blocks 0, 1 and 2.
      if(block == 0) {
        switch(localizedLayoutId) {
          // The tag check is an exact String comparison with this layout's tag. A tag that names
          // another layout, carries another suffix or is not a String at all reaches the throw
          // below; no case falls through to the next one.
          case 1: {
            if ("layout/activity_e_webview_0".equals(tag)) {
              return new WebPageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_e_webview is invalid. Received: " + tag);
          }
          // Every case has the same shape: a matching tag builds the binding from the component
          // and the root view, and any other tag throws IllegalArgumentException quoting the tag
          // received. A mismatch therefore never returns null and never returns a binding of
          // another layout.
          case 2: {
            if ("layout/app_activity_about_us_0".equals(tag)) {
              return new AboutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_about_us is invalid. Received: " + tag);
          }
          // The constructor called in each case is the type this method returns for that layout.
          // Replacing it changes what callers get back for every view inflated from that layout
          // id.
          case 3: {
            if ("layout/app_activity_chat_message_0".equals(tag)) {
              return new ActivityChatMsgBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_chat_message is invalid. Received: " + tag);
          }
          // ClientInfoBinding here and ClientInfoManageBinding2 at local id 5 are distinct types
          // tied to distinct layouts. The local id, not the type name, decides which case a layout
          // reaches.
          case 4: {
            if ("layout/app_activity_client_info_0".equals(tag)) {
              return new ClientInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_client_info is invalid. Received: " + tag);
          }
          case 5: {
            if ("layout/app_activity_client_info_manage_0".equals(tag)) {
              return new ClientInfoManageBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_client_info_manage is invalid. Received: " + tag);
          }
          // The binding type is fixed by this case, not by matching names:
          // app_activity_clue_info_detail is bound by CustomerInfoBinding. Renaming either the
          // layout or the type means updating this case, its tag string and the import together.
          case 6: {
            if ("layout/app_activity_clue_info_detail_0".equals(tag)) {
              return new CustomerInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_clue_info_detail is invalid. Received: " + tag);
          }
          case 7: {
            if ("layout/app_activity_clue_information_0".equals(tag)) {
              return new ClueInformationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_clue_information is invalid. Received: " + tag);
          }
          // app_activity_common_list is bound by TitleContainerBindingImpl. The switch, not any
          // similarity of names, is the reference for which binding a layout gets.
          case 8: {
            if ("layout/app_activity_common_list_0".equals(tag)) {
              return new TitleContainerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_common_list is invalid. Received: " + tag);
          }
          case 9: {
            if ("layout/app_activity_config_product_for_insurance_plan_0".equals(tag)) {
              return new PremiumComputerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_config_product_for_insurance_plan is invalid. Received: " + tag);
          }
          // PayModeListBinding belongs to local id 10 and PayModeListBinding2 to local id 12. The
          // two types are not interchangeable here, because each is returned only for its own
          // layout's tag.
          case 10: {
            if ("layout/app_activity_cps_order_0".equals(tag)) {
              return new PayModeListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_cps_order is invalid. Received: " + tag);
          }
          // FollowUpRecordBinding belongs to this activity layout, while FollowUpRecordBindingImpl
          // is built for app_item_follow_up at local id 81. The names differ only by the suffix,
          // so check the local id before editing either case.
          case 11: {
            if ("layout/app_activity_create_follow_up_record_0".equals(tag)) {
              return new FollowUpRecordBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_create_follow_up_record is invalid. Received: " + tag);
          }
          case 12: {
            if ("layout/app_activity_customized_plan_0".equals(tag)) {
              return new PayModeListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_customized_plan is invalid. Received: " + tag);
          }
          case 13: {
            if ("layout/app_activity_external_partner_broker_main_0".equals(tag)) {
              return new PartnerBrokerMainBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_external_partner_broker_main is invalid. Received: " + tag);
          }
          // Full path for this layout: R.layout.app_activity_family_member_info_manage maps to 14
          // in layoutIds, (14 - 1) / 50 = 0 selects this switch, and only a root tagged with this
          // layout's tag yields the binding.
          case 14: {
            if ("layout/app_activity_family_member_info_manage_0".equals(tag)) {
              return new FamilyMemberInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_family_member_info_manage is invalid. Received: " + tag);
          }
          case 15: {
            if ("layout/app_activity_family_members_0".equals(tag)) {
              return new TitleBarListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_family_members is invalid. Received: " + tag);
          }
          case 16: {
            if ("layout/app_activity_historical_plan_0".equals(tag)) {
              return new HistoricalPlanBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_historical_plan is invalid. Received: " + tag);
          }
          case 17: {
            if ("layout/app_activity_insurer_select_0".equals(tag)) {
              return new ActivitySearchListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_insurer_select is invalid. Received: " + tag);
          }
          case 18: {
            if ("layout/app_activity_invite_join_0".equals(tag)) {
              return new PosterShareBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_invite_join is invalid. Received: " + tag);
          }
          // Worked example: R.layout.app_activity_login maps to 19, (19 - 1) / 50 = 0 selects
          // block 0, and a root tagged "layout/app_activity_login_0" yields a LoginBinding. The
          // same root with a null tag throws RuntimeException earlier, before this switch is
          // reached.
          case 19: {
            if ("layout/app_activity_login_0".equals(tag)) {
              return new LoginBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_login is invalid. Received: " + tag);
          }
          // app_activity_main is bound by MainBottomBindingImpl, a single-view binding. The layout
          // app_layout_main_bottom_tab has its own local id, 144, and its own View[] binding, so
          // the two are dispatched separately.
          case 20: {
            if ("layout/app_activity_main_0".equals(tag)) {
              return new MainBottomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_main is invalid. Received: " + tag);
          }
          case 21: {
            if ("layout/app_activity_main_outer_0".equals(tag)) {
              return new MineFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_main_outer is invalid. Received: " + tag);
          }
          case 22: {
            if ("layout/app_activity_make_insurance_plan_0".equals(tag)) {
              return new FamilyInsuranceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_make_insurance_plan is invalid. Received: " + tag);
          }
          case 23: {
            if ("layout/app_activity_message_list_0".equals(tag)) {
              return new MessageListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_message_list is invalid. Received: " + tag);
          }
          case 24: {
            if ("layout/app_activity_multiple_login_0".equals(tag)) {
              return new MultipleLoginBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_multiple_login is invalid. Received: " + tag);
          }
          // LetterIndexBinding2 is returned for app_activity_my_client, and LetterIndexBinding for
          // app_item_myclient_head at local id 108. The two live in different blocks, 0 and 2.
          case 25: {
            if ("layout/app_activity_my_client_0".equals(tag)) {
              return new LetterIndexBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_my_client is invalid. Received: " + tag);
          }
          case 26: {
            if ("layout/app_activity_my_fyc_0".equals(tag)) {
              return new PerformanceListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_my_fyc is invalid. Received: " + tag);
          }
          case 27: {
            if ("layout/app_activity_my_team_0".equals(tag)) {
              return new TeamTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_my_team is invalid. Received: " + tag);
          }
          case 28: {
            if ("layout/app_activity_outer_client_clue_0".equals(tag)) {
              return new ClueListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_outer_client_clue is invalid. Received: " + tag);
          }
          // Local id 29 uses RecyclerPageBinding, while RecyclerBinding belongs to local id 41.
          // Both are list screens by name, but each type is tied to exactly one tag.
          case 29: {
            if ("layout/app_activity_outer_invalid_complaint_record_0".equals(tag)) {
              return new RecyclerPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_outer_invalid_complaint_record is invalid. Received: " + tag);
          }
          case 30: {
            if ("layout/app_activity_phone_display_0".equals(tag)) {
              return new ActivityPhoneDisplayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_phone_display is invalid. Received: " + tag);
          }
          case 31: {
            if ("layout/app_activity_photo_view_0".equals(tag)) {
              return new ImageOnlyItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_photo_view is invalid. Received: " + tag);
          }
          case 32: {
            if ("layout/app_activity_plan_custom_0".equals(tag)) {
              return new PlanCustomBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_plan_custom is invalid. Received: " + tag);
          }
          case 33: {
            if ("layout/app_activity_plan_for_family_0".equals(tag)) {
              return new PlanListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_plan_for_family is invalid. Received: " + tag);
          }
          case 34: {
            if ("layout/app_activity_plan_for_family_member_0".equals(tag)) {
              return new CluesListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_plan_for_family_member is invalid. Received: " + tag);
          }
          // Only the exact tag is accepted; the tag of the layout name with a different variant
          // suffix does not match and throws below.
          case 35: {
            if ("layout/app_activity_practicing_electronicarchives_0".equals(tag)) {
              return new CertificateCoverBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_practicing_electronicarchives is invalid. Received: " + tag);
          }
          case 36: {
            if ("layout/app_activity_product_locked_0".equals(tag)) {
              return new ShareReselectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_product_locked is invalid. Received: " + tag);
          }
          case 37: {
            if ("layout/app_activity_product_poster_0".equals(tag)) {
              return new ShareCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_product_poster is invalid. Received: " + tag);
          }
          case 38: {
            if ("layout/app_activity_production_plan_0".equals(tag)) {
              return new AppActivityProductionPlanBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_production_plan is invalid. Received: " + tag);
          }
          case 39: {
            if ("layout/app_activity_prospectus_0".equals(tag)) {
              return new ProspectusBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_prospectus is invalid. Received: " + tag);
          }
          // SearchHistoryBinding belongs to app_activity_prospectus_search here, and
          // SearchHistoryBindingImpl to app_fragment_search at local id 68. They are separate
          // types, so moving one into the other's case would return the wrong type for both
          // layouts.
          case 40: {
            if ("layout/app_activity_prospectus_search_0".equals(tag)) {
              return new SearchHistoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_prospectus_search is invalid. Received: " + tag);
          }
          case 41: {
            if ("layout/app_activity_recyclerview_0".equals(tag)) {
              return new RecyclerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_recyclerview is invalid. Received: " + tag);
          }
          // app_activity_reset_pwd is bound by ForgetPwdBindingImpl. The password-update layout at
          // local id 47 uses UpdatePasswordBinding2 instead.
          case 42: {
            if ("layout/app_activity_reset_pwd_0".equals(tag)) {
              return new ForgetPwdBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_reset_pwd is invalid. Received: " + tag);
          }
          case 43: {
            if ("layout/app_activity_resource_allocation_0".equals(tag)) {
              return new ActivityRecycleListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_resource_allocation is invalid. Received: " + tag);
          }
          case 44: {
            if ("layout/app_activity_setting_0".equals(tag)) {
              return new SettingActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_setting is invalid. Received: " + tag);
          }
          case 45: {
            if ("layout/app_activity_splash_0".equals(tag)) {
              return new CountdownBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_splash is invalid. Received: " + tag);
          }
          case 46: {
            if ("layout/app_activity_switch_company_0".equals(tag)) {
              return new SwitchCompanyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_switch_company is invalid. Received: " + tag);
          }
          case 47: {
            if ("layout/app_activity_update_password_0".equals(tag)) {
              return new UpdatePasswordBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_update_password is invalid. Received: " + tag);
          }
          case 48: {
            if ("layout/app_activity_update_text_0".equals(tag)) {
              return new UpdateTextBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_update_text is invalid. Received: " + tag);
          }
          case 49: {
            if ("layout/app_activity_update_user_info_0".equals(tag)) {
              return new UpdateUserInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_update_user_info is invalid. Received: " + tag);
          }
          // Local id 50 is the last in block 0, since (50 - 1) / 50 = 0; the next id, 51, already
          // computes block 1 and is handled in the second switch.
          case 50: {
            if ("layout/app_activity_userinfo_0".equals(tag)) {
              return new UserInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_activity_userinfo is invalid. Received: " + tag);
          }
        }
        // Ids 1 through 50 each have a case above. This return matters only if a new id is
        // assigned to this block without its case, in which case that layout would yield null
        // instead of an exception.
        return null;
      }
      // Block 1 covers local ids 51 to 100, each with its own case; the structure and the tag rule
      // are the same as in block 0.
      if(block == 1) {
        switch(localizedLayoutId) {
          // First case of block 1: R.layout.app_dialog_api_cps_fyc maps to 51, and (51 - 1) / 50 =
          // 1 routes it here.
          case 51: {
            if ("layout/app_dialog_api_cps_fyc_0".equals(tag)) {
              return new AppDialogApiCpsFycBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_dialog_api_cps_fyc is invalid. Received: " + tag);
          }
          case 52: {
            if ("layout/app_dialog_commission_rate_0".equals(tag)) {
              return new CommissionRateDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_dialog_commission_rate is invalid. Received: " + tag);
          }
          case 53: {
            if ("layout/app_dialog_share_0".equals(tag)) {
              return new ShareDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_dialog_share is invalid. Received: " + tag);
          }
          case 54: {
            if ("layout/app_dialog_version_update_0".equals(tag)) {
              return new UpdateDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_dialog_version_update is invalid. Received: " + tag);
          }
          // app_fragment_article is bound by SearchBindingImpl. Type names in this mapper often
          // differ from the layout names, so this switch is the reference for which binding a
          // layout gets.
          case 55: {
            if ("layout/app_fragment_article_0".equals(tag)) {
              return new SearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for app_fragment_article is invalid. Received: " + tag);
          }
          case 56: {
            if ("layout/app_fragment_clue_information_list_0".equals(tag)) {
              return new FragmentClueListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_fragment_clue_information_list is invalid. Received: " + tag);
          }
          case 57: {
            if ("layout/app_fragment_common_rv_0".equals(tag)) {
              return new PromptListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for app_fragment_common_rv is invalid. Received: " + tag);
          }
          case 58: {
            if ("layout/app_fragment_dialog_company_selector_0".equals(tag)) {
              return new CompanyListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_fragment_dialog_company_selector is invalid. Received: " + tag);
          }
          case 59: {
            if ("layout/app_fragment_dialog_list_selector_0".equals(tag)) {
              return new RecyclerContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for app_fragment_dialog_list_selector is invalid. Received: " + tag);
          }
          case 60: {
            if ("layout/app_fragment_dialog_select_product_for_insurance_plan_0".equals(tag)) {
              return new SearchProductBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_fragment_dialog_select_product_for_insurance_plan is invalid. Received: " + tag);
          }
          case 61: {
            if ("layout/app_fragment_friend_circle_cover_0".equals(tag)) {
              return new AgentCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_fragment_friend_circle_cover is invalid. Received: " + tag);
          }
          case 62: {
            if ("layout/app_fragment_home_0".equals(tag)) {
              return new HomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_fragment_home is invalid. Received: " + tag);
          }
          case 63: {
            if ("layout/app_fragment_main_tab_product_0".equals(tag)) {
              return new ProductListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for app_fragment_main_tab_product is invalid. Received: " + tag);
          }
          case 64: {
            if ("layout/app_fragment_mine_0".equals(tag)) {
              return new MinePageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_fragment_mine is invalid. Received: " + tag);
          }
          case 65: {
            if ("layout/app_fragment_multiple_login_0".equals(tag)) {
              return new MultipleLoginDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for app_fragment_multiple_login is invalid. Received: " + tag);
          }
          case 66: {
            if ("layout/app_fragment_practice_certificate_0".equals(tag)) {
              return new ProfileCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_fragment_practice_certificate is invalid. Received: " + tag);
          }
          case 67: {
            if ("layout/app_fragment_prospectus_insurance_type_0".equals(tag)) {
              return new ProspectusInsuranceTypeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_fragment_prospectus_insurance_type is invalid. Received: " + tag);
          }
          // SearchHistoryBindingImpl is returned for app_fragment_search, while
          // SearchHistoryBinding is returned for local id 40 in block 0. Keep the two cases
          // distinct when editing either.
          case 68: {
            if ("layout/app_fragment_search_0".equals(tag)) {
              return new SearchHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for app_fragment_search is invalid. Received: " + tag);
          }
          case 69: {
            if ("layout/app_fragment_test_0".equals(tag)) {
              return new ContentImageItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_fragment_test is invalid. Received: " + tag);
          }
          case 70: {
            if ("layout/app_item_add_product_0".equals(tag)) {
              return new ProductPlanBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_add_product is invalid. Received: " + tag);
          }
          // OrderItemBinding belongs to app_item_all_order, OrderItemBindingImpl to
          // app_item_client_plan at 72, and OrderItemBinding3 to app_item_outer_client_clue at
          // 111. Three separate types, three separate tags.
          case 71: {
            if ("layout/app_item_all_order_0".equals(tag)) {
              return new OrderItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_all_order is invalid. Received: " + tag);
          }
          case 72: {
            if ("layout/app_item_client_plan_0".equals(tag)) {
              return new OrderItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_client_plan is invalid. Received: " + tag);
          }
          case 73: {
            if ("layout/app_item_clue_information_list_0".equals(tag)) {
              return new CustomizedInfoItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_clue_information_list is invalid. Received: " + tag);
          }
          case 74: {
            if ("layout/app_item_company_0".equals(tag)) {
              return new CompanyNameBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_company is invalid. Received: " + tag);
          }
          case 75: {
            if ("layout/app_item_company_check_pop_0".equals(tag)) {
              return new CompanyItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_company_check_pop is invalid. Received: " + tag);
          }
          case 76: {
            if ("layout/app_item_config_product_info_0".equals(tag)) {
              return new ProductDetailBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_config_product_info is invalid. Received: " + tag);
          }
          case 77: {
            if ("layout/app_item_cps_api_order_0".equals(tag)) {
              return new OrderDetailBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_cps_api_order is invalid. Received: " + tag);
          }
          // EmployeeItemBinding3 is used here, EmployeeItemBinding at local id 105 and
          // EmployeeItemBinding2 at 106. The numeric suffixes do not follow the local id order, so
          // go by the case.
          case 78: {
            if ("layout/app_item_department_employee_info_0".equals(tag)) {
              return new EmployeeItemBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_department_employee_info is invalid. Received: " + tag);
          }
          case 79: {
            if ("layout/app_item_family_member_window_0".equals(tag)) {
              return new RelationItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_family_member_window is invalid. Received: " + tag);
          }
          case 80: {
            if ("layout/app_item_family_members_0".equals(tag)) {
              return new MemberItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_family_members is invalid. Received: " + tag);
          }
          // FollowUpRecordBindingImpl is the item binding for app_item_follow_up; the activity
          // layout at local id 11 uses FollowUpRecordBinding. Both tags are checked independently.
          case 81: {
            if ("layout/app_item_follow_up_0".equals(tag)) {
              return new FollowUpRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_follow_up is invalid. Received: " + tag);
          }
          case 82: {
            if ("layout/app_item_header_my_recommend_0".equals(tag)) {
              return new TeamRecommendBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_header_my_recommend is invalid. Received: " + tag);
          }
          case 83: {
            if ("layout/app_item_historicalplan_0".equals(tag)) {
              return new HistoryProductPlanItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_historicalplan is invalid. Received: " + tag);
          }
          case 84: {
            if ("layout/app_item_historicalplan_child_0".equals(tag)) {
              return new HistoricalProductBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_historicalplan_child is invalid. Received: " + tag);
          }
          case 85: {
            if ("layout/app_item_home_001_0".equals(tag)) {
              return new RoundedImageGridBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_home_001 is invalid. Received: " + tag);
          }
          case 86: {
            if ("layout/app_item_home_advertisement_0".equals(tag)) {
              return new FlipperBannerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_home_advertisement is invalid. Received: " + tag);
          }
          case 87: {
            if ("layout/app_item_home_banner_0".equals(tag)) {
              return new BannerIndicatorBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_home_banner is invalid. Received: " + tag);
          }
          case 88: {
            if ("layout/app_item_home_child_tools_0".equals(tag)) {
              return new ToolItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_home_child_tools is invalid. Received: " + tag);
          }
          case 89: {
            if ("layout/app_item_home_custom_grid_0".equals(tag)) {
              return new ScrollContentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_home_custom_grid is invalid. Received: " + tag);
          }
          case 90: {
            if ("layout/app_item_home_grid_0".equals(tag)) {
              return new ContentListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_home_grid is invalid. Received: " + tag);
          }
          case 91: {
            if ("layout/app_item_home_product_0".equals(tag)) {
              return new ProductItemBinding5(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_home_product is invalid. Received: " + tag);
          }
          case 92: {
            if ("layout/app_item_home_title_0".equals(tag)) {
              return new TitleItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_home_title is invalid. Received: " + tag);
          }
          // app_item_info yields OrderDetailBinding. OrderDetailBinding2 belongs to local id 112
          // and OrderDetailBinding3 to local id 77, so three types share that stem across two
          // blocks.
          case 93: {
            if ("layout/app_item_info_0".equals(tag)) {
              return new OrderDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_info is invalid. Received: " + tag);
          }
          // InsurerItemBindingImpl is returned for app_item_insurer_select, while the default
          // variant at local id 95 returns InsurerItemBinding. Each type is tied to its own tag,
          // so a view from one layout passed with the other's id throws.
          case 94: {
            if ("layout/app_item_insurer_select_0".equals(tag)) {
              return new InsurerItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_insurer_select is invalid. Received: " + tag);
          }
          case 95: {
            if ("layout/app_item_insurer_select_default_0".equals(tag)) {
              return new InsurerItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_insurer_select_default is invalid. Received: " + tag);
          }
          case 96: {
            if ("layout/app_item_invalid_complation_0".equals(tag)) {
              return new InvalidRecordItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_invalid_complation is invalid. Received: " + tag);
          }
          case 97: {
            if ("layout/app_item_list_0".equals(tag)) {
              return new ContentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_list is invalid. Received: " + tag);
          }
          // FooterViewBinding belongs to app_item_list_footer, while FooterBinding is returned for
          // app_item_no_more at local id 109.
          case 98: {
            if ("layout/app_item_list_footer_0".equals(tag)) {
              return new FooterViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_list_footer is invalid. Received: " + tag);
          }
          case 99: {
            if ("layout/app_item_main_tab_article_0".equals(tag)) {
              return new ArticleItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_main_tab_article is invalid. Received: " + tag);
          }
          // Local id 100 is the last in block 1, since (100 - 1) / 50 = 1; id 101 computes 2 and
          // goes to createBindingFromTag.
          case 100: {
            if ("layout/app_item_main_tab_product_0".equals(tag)) {
              return new ProductDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for app_item_main_tab_product is invalid. Received: " + tag);
          }
        }
        // Ids 51 through 100 each have a case above. This return is reached only if an id in this
        // range loses its case, and then that layout would yield null instead of a binding or an
        // exception.
        return null;
      }
      // Block 2 spans ids 101 to 150, of which 101 to 146 are in use. The tag has already been
      // checked for null above; createBindingFromTag does not repeat that check.
      if(block == 2) {
        return createBindingFromTag(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for a layout id that layoutIds does not hold (local id 0) and for any local id whose
    // block is 3 or higher. With 146 as the top id no current entry reaches this line as a known
    // layout, so raising the count past 150 needs a new block branch.
    return null;
  }

  /**
   * Builds a binding from several root views. Only local ids 144 and 145 are handled. Every other
   * layout id, known or not, returns null even when its tag is valid, so single-root layouts must
   * go through the View overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null rather than throwing
    // ArrayIndexOutOfBoundsException or NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; an unknown resource id gives 0 and skips to
    // the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked. The other views in the array are passed to
      // the binding without their tags being examined here.
      final Object tag = views[0].getTag();
      // A known layout whose first root has no tag throws, as in the single-view overload, even
      // though only two ids can produce a binding in this method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No block split is used here. The switch names ids 144 and 145 directly, and any other
      // local id falls past it to null.
      switch(localizedLayoutId) {
        // Local id 144 is app_layout_main_bottom_tab. The whole array goes to ActionItemBinding,
        // whereas createBindingFromTag builds the same type from a one-element array.
        case 144: {
          if ("layout/app_layout_main_bottom_tab_0".equals(tag)) {
            return new ActionItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for app_layout_main_bottom_tab is invalid. Received: " + tag);
        }
        // Local id 145 is app_layout_prompt_view, built as ImageTextBinding2 over the whole array.
        // A mismatched tag on views[0] throws rather than returning null.
        case 145: {
          if ("layout/app_layout_prompt_view_0".equals(tag)) {
            return new ImageTextBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for app_layout_prompt_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for every known layout other than 144 and 145. Null here
    // does not mean the tag was wrong; wrong tags on the two handled ids throw instead.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its resource id, using the same tag strings that the cases
   * above compare against. Null and unknown tags both give 0. Example:
   * "layout/app_item_home_title_0" gives R.layout.app_item_home_title, which layoutIds turns into
   * local id 92, and (92 - 1) / 50 = 1 routes it to the case that builds a TitleItemBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early so a null tag never reaches the map; the result for null matches the result
    // for a tag that is simply unknown.
    if (tag == null) {
      return 0;
    }
    // Values are stored as boxed Integer, so a tag not in the table comes back as null and must be
    // checked before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing null would throw NullPointerException. The ternary turns a missing tag into 0,
    // which is also the not-found value used by layoutIds.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable variable id to its name through InnerBrLookup. Ids 0 to 6 are present. Any
   * other id, including a negative one, gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // No fallback is applied, so callers receive null for an id outside 0 to 6 rather than an
    // empty string or an exception.
    return tmpVal;
  }

  /**
   * Builds bindings for local ids 101 to 146 with the same exact-tag rule as the inline switches.
   * It does not check the tag for null itself: a null tag matches no case, so a known id throws
   * IllegalArgumentException quoting null, and an id outside 101 to 146 returns null. It is public
   * and takes a local id, so passing an R.layout value here would match no case.
   */
  public final ViewDataBinding createBindingFromTag(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
      // Cases run from 101 to 146 with no gaps. Every case either returns or throws, so the final
      // return null applies only to ids outside that range.
      switch(localizedLayoutId) {
        // First case of block 2: R.layout.app_item_main_tab_product_insurance_type maps to 101,
        // and (101 - 1) / 50 = 2 sends it here from getDataBinder.
        case 101: {
          if ("layout/app_item_main_tab_product_insurance_type_0".equals(tag)) {
            return new TypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_main_tab_product_insurance_type is invalid. Received: " + tag);
        }
        // The tag must name the layout of this exact local id. A view inflated from
        // app_item_message_list but passed with another layout id throws in that other case, not
        // here.
        case 102: {
          if ("layout/app_item_message_list_0".equals(tag)) {
            return new MessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_message_list is invalid. Received: " + tag);
        }
        case 103: {
          if ("layout/app_item_my_department_header_0".equals(tag)) {
            return new TeamMemberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_my_department_header is invalid. Received: " + tag);
        }
        case 104: {
          if ("layout/app_item_my_fyc_0".equals(tag)) {
            return new InsuranceOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_my_fyc is invalid. Received: " + tag);
        }
        // EmployeeItemBinding belongs to app_item_my_indirect_recommend and EmployeeItemBinding2
        // to app_item_my_recommend at 106. The two neighbouring ids use different types even
        // though their layouts differ by one word.
        case 105: {
          if ("layout/app_item_my_indirect_recommend_0".equals(tag)) {
            return new EmployeeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_my_indirect_recommend is invalid. Received: " + tag);
        }
        case 106: {
          if ("layout/app_item_my_recommend_0".equals(tag)) {
            return new EmployeeItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_my_recommend is invalid. Received: " + tag);
        }
        // app_item_my_team_fyc yields FycMonthItemBindingImpl, while app_item_my_fyc at 104 yields
        // InsuranceOrderBinding. The two fyc item layouts do not share a binding.
        case 107: {
          if ("layout/app_item_my_team_fyc_0".equals(tag)) {
            return new FycMonthItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_my_team_fyc is invalid. Received: " + tag);
        }
        // LetterIndexBinding here and LetterIndexBinding2 at local id 25 are distinct types. Only
        // the id and its tag decide which one is built.
        case 108: {
          if ("layout/app_item_myclient_head_0".equals(tag)) {
            return new LetterIndexBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_myclient_head is invalid. Received: " + tag);
        }
        // app_item_no_more is bound by FooterBinding, while app_item_list_footer at local id 98
        // uses FooterViewBinding.
        case 109: {
          if ("layout/app_item_no_more_0".equals(tag)) {
            return new FooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_no_more is invalid. Received: " + tag);
        }
        case 110: {
          if ("layout/app_item_order_rate_0".equals(tag)) {
            return new KeyValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_order_rate is invalid. Received: " + tag);
        }
        // OrderItemBinding3 belongs to app_item_outer_client_clue. The other OrderItemBinding
        // types are built in block 1 at ids 71 and 72.
        case 111: {
          if ("layout/app_item_outer_client_clue_0".equals(tag)) {
            return new OrderItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_outer_client_clue is invalid. Received: " + tag);
        }
        case 112: {
          if ("layout/app_item_outer_invalid_complation_record_0".equals(tag)) {
            return new OrderDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_outer_invalid_complation_record is invalid. Received: " + tag);
        }
        case 113: {
          if ("layout/app_item_plan_4_family_child_0".equals(tag)) {
            return new ProductSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_plan_4_family_child is invalid. Received: " + tag);
        }
        case 114: {
          if ("layout/app_item_plan_4_familymember_child_0".equals(tag)) {
            return new ProductItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_plan_4_familymember_child is invalid. Received: " + tag);
        }
        // The four family plan header and footer layouts, ids 115 to 118, each get their own
        // binding type: EditInfoBinding, PayInfoItemBinding, PriveRiaItemBinding and
        // PlanItemBinding in id order.
        case 115: {
          if ("layout/app_item_plan_for_family_footer_0".equals(tag)) {
            return new EditInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_plan_for_family_footer is invalid. Received: " + tag);
        }
        case 116: {
          if ("layout/app_item_plan_for_family_head_0".equals(tag)) {
            return new PayInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_plan_for_family_head is invalid. Received: " + tag);
        }
        case 117: {
          if ("layout/app_item_plan_for_familymember_footer_0".equals(tag)) {
            return new PriveRiaItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_plan_for_familymember_footer is invalid. Received: " + tag);
        }
        case 118: {
          if ("layout/app_item_plan_for_familymember_head_0".equals(tag)) {
            return new PlanItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_plan_for_familymember_head is invalid. Received: " + tag);
        }
        case 119: {
          if ("layout/app_item_product_info_with_filter_0".equals(tag)) {
            return new SearchResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_product_info_with_filter is invalid. Received: " + tag);
        }
        // Several ProductItemBinding types exist: ProductItemBinding here, ProductItemBindingImpl
        // at 121, ProductItemBinding2 at 122, ProductItemBinding3 at 126, ProductItemBinding4 at
        // 114, ProductItemBinding5 at 91 and ProductItemBindingImpl2 at 125. Match by local id
        // before editing any of them.
        case 120: {
          if ("layout/app_item_product_locked_0".equals(tag)) {
            return new ProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_product_locked is invalid. Received: " + tag);
        }
        case 121: {
          if ("layout/app_item_product_locked_area_0".equals(tag)) {
            return new ProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_product_locked_area is invalid. Received: " + tag);
        }
        case 122: {
          if ("layout/app_item_product_of_make_insurance_plan_0".equals(tag)) {
            return new ProductItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_product_of_make_insurance_plan is invalid. Received: " + tag);
        }
        case 123: {
          if ("layout/app_item_production_plan_0".equals(tag)) {
            return new PlanProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_production_plan is invalid. Received: " + tag);
        }
        case 124: {
          if ("layout/app_item_production_plan_child_0".equals(tag)) {
            return new PlanRiskItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_production_plan_child is invalid. Received: " + tag);
        }
        // app_item_prospectus_insurance_type yields ProductItemBindingImpl2. The main-tab
        // insurance type item at 101 uses TypeItemBinding, and the prospectus insurance type
        // fragment at 67 uses ProspectusInsuranceTypeBinding.
        case 125: {
          if ("layout/app_item_prospectus_insurance_type_0".equals(tag)) {
            return new ProductItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_prospectus_insurance_type is invalid. Received: " + tag);
        }
        case 126: {
          if ("layout/app_item_prospectus_search_0".equals(tag)) {
            return new ProductItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_prospectus_search is invalid. Received: " + tag);
        }
        case 127: {
          if ("layout/app_item_recyclerview_0".equals(tag)) {
            return new ClickableInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_recyclerview is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout/app_item_resource_allocation_footer_0".equals(tag)) {
            return new SingleViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_resource_allocation_footer is invalid. Received: " + tag);
        }
        case 129: {
          if ("layout/app_item_resource_allocation_header_0".equals(tag)) {
            return new DateSwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_resource_allocation_header is invalid. Received: " + tag);
        }
        case 130: {
          if ("layout/app_item_search_article_0".equals(tag)) {
            return new ArticleItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_search_article is invalid. Received: " + tag);
        }
        case 131: {
          if ("layout/app_item_search_customer_0".equals(tag)) {
            return new CustomerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_search_customer is invalid. Received: " + tag);
        }
        case 132: {
          if ("layout/app_item_search_insurer_0".equals(tag)) {
            return new InsurerNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_search_insurer is invalid. Received: " + tag);
        }
        // app_item_search_product is bound by NetworkProductItemBindingImpl, unlike the other
        // search items from 130 to 132, which use plain binding types.
        case 133: {
          if ("layout/app_item_search_product_0".equals(tag)) {
            return new NetworkProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_search_product is invalid. Received: " + tag);
        }
        case 134: {
          if ("layout/app_item_send_link_0".equals(tag)) {
            return new CheckableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_send_link is invalid. Received: " + tag);
        }
        case 135: {
          if ("layout/app_item_switch_company_0".equals(tag)) {
            return new TenantItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_switch_company is invalid. Received: " + tag);
        }
        case 136: {
          if ("layout/app_item_table_header_product_info_0".equals(tag)) {
            return new ProductTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_table_header_product_info is invalid. Received: " + tag);
        }
        case 137: {
          if ("layout/app_item_table_product_info_0".equals(tag)) {
            return new ProductCloneItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_table_product_info is invalid. Received: " + tag);
        }
        // The client info top layout yields ProfileBindingImpl, while its title bar layout at 146
        // yields ProfileHeaderBinding. The two are separate layouts with separate tags.
        case 138: {
          if ("layout/app_layout_client_info_top_0".equals(tag)) {
            return new ProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_layout_client_info_top is invalid. Received: " + tag);
        }
        case 139: {
          if ("layout/app_layout_clue_detail_family_0".equals(tag)) {
            return new InterviewTableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_layout_clue_detail_family is invalid. Received: " + tag);
        }
        case 140: {
          if ("layout/app_layout_clue_detail_members_0".equals(tag)) {
            return new ClueInfoDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_layout_clue_detail_members is invalid. Received: " + tag);
        }
        case 141: {
          if ("layout/app_layout_common_pop_0".equals(tag)) {
            return new DialogListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_layout_common_pop is invalid. Received: " + tag);
        }
        case 142: {
          if ("layout/app_layout_healthy_condotion_pop_0".equals(tag)) {
            return new HealthyDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_layout_healthy_condotion_pop is invalid. Received: " + tag);
        }
        case 143: {
          if ("layout/app_layout_input_search_keywords_0".equals(tag)) {
            return new SearchBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_layout_input_search_keywords is invalid. Received: " + tag);
        }
        // Reached when layout 144 arrives through the single-View overload. The lone root is
        // wrapped in a one-element array, so the same View[] constructor used by the other
        // overload serves both paths.
        case 144: {
          if ("layout/app_layout_main_bottom_tab_0".equals(tag)) {
            return new ActionItemBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for app_layout_main_bottom_tab is invalid. Received: " + tag);
        }
        // Same wrapping as for 144. ImageTextBinding2 receives an array whose only element is the
        // given view.
        case 145: {
          if ("layout/app_layout_prompt_view_0".equals(tag)) {
            return new ImageTextBinding2(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for app_layout_prompt_view is invalid. Received: " + tag);
        }
        // Local id 146 is the last entry: (146 - 1) / 50 = 2 still lands in this block. A layout
        // given id 151 or more would never reach this method from getDataBinder.
        case 146: {
          if ("layout/app_layout_title_bar_client_info_0".equals(tag)) {
            return new ProfileHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_layout_title_bar_client_info is invalid. Received: " + tag);
        }
      }
    // Reached only for local ids outside 101 to 146, for example when the method is called
    // directly with an id from blocks 0 or 1 or with a raw resource id.
    return null;
  }

  /**
   * Static table from bindable variable id to name, read by convertBrIdToString. The seven ids run
   * from 0 to 6, and the names are in sorted order, with the underscore-prefixed name first.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 7 equals the number of puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // 0 is a valid key here, unlike in layoutIds, where a 0 result means not found.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "callback");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "itemViewModel");
      sKeys.put(5, "onItemListener");
      // 6 is the highest id, so convertBrIdToString gives null for 7 and above.
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Static table from tag string to resource id, the inverse of the tag checks in getDataBinder
   * and createBindingFromTag. Each key is exactly the string its layout's case compares against.
   * Keeping a key here in step with its case keeps getLayoutId and getDataBinder agreeing on which
   * layout a tag names.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds 146 keys, one per layoutIds entry. The constructor argument is an initial size, not an
     * entry limit, so more puts still succeed.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(146);

    static {
      // Each key wraps the layout name as layout/<name>_0, the form every case compares against.
      // Values are fully qualified R.layout ids, the same ids that serve as keys of layoutIds, so
      // chaining the two tables maps a tag to its local id.
      sKeys.put("layout/activity_e_webview_0", com.fs.diyi.R.layout.activity_e_webview);
      sKeys.put("layout/app_activity_about_us_0", com.fs.diyi.R.layout.app_activity_about_us);
      sKeys.put("layout/app_activity_chat_message_0", com.fs.diyi.R.layout.app_activity_chat_message);
      sKeys.put("layout/app_activity_client_info_0", com.fs.diyi.R.layout.app_activity_client_info);
      sKeys.put("layout/app_activity_client_info_manage_0", com.fs.diyi.R.layout.app_activity_client_info_manage);
      sKeys.put("layout/app_activity_clue_info_detail_0", com.fs.diyi.R.layout.app_activity_clue_info_detail);
      sKeys.put("layout/app_activity_clue_information_0", com.fs.diyi.R.layout.app_activity_clue_information);
      sKeys.put("layout/app_activity_common_list_0", com.fs.diyi.R.layout.app_activity_common_list);
      sKeys.put("layout/app_activity_config_product_for_insurance_plan_0", com.fs.diyi.R.layout.app_activity_config_product_for_insurance_plan);
      sKeys.put("layout/app_activity_cps_order_0", com.fs.diyi.R.layout.app_activity_cps_order);
      sKeys.put("layout/app_activity_create_follow_up_record_0", com.fs.diyi.R.layout.app_activity_create_follow_up_record);
      sKeys.put("layout/app_activity_customized_plan_0", com.fs.diyi.R.layout.app_activity_customized_plan);
      sKeys.put("layout/app_activity_external_partner_broker_main_0", com.fs.diyi.R.layout.app_activity_external_partner_broker_main);
      sKeys.put("layout/app_activity_family_member_info_manage_0", com.fs.diyi.R.layout.app_activity_family_member_info_manage);
      sKeys.put("layout/app_activity_family_members_0", com.fs.diyi.R.layout.app_activity_family_members);
      sKeys.put("layout/app_activity_historical_plan_0", com.fs.diyi.R.layout.app_activity_historical_plan);
      sKeys.put("layout/app_activity_insurer_select_0", com.fs.diyi.R.layout.app_activity_insurer_select);
      sKeys.put("layout/app_activity_invite_join_0", com.fs.diyi.R.layout.app_activity_invite_join);
      sKeys.put("layout/app_activity_login_0", com.fs.diyi.R.layout.app_activity_login);
      sKeys.put("layout/app_activity_main_0", com.fs.diyi.R.layout.app_activity_main);
      sKeys.put("layout/app_activity_main_outer_0", com.fs.diyi.R.layout.app_activity_main_outer);
      sKeys.put("layout/app_activity_make_insurance_plan_0", com.fs.diyi.R.layout.app_activity_make_insurance_plan);
      sKeys.put("layout/app_activity_message_list_0", com.fs.diyi.R.layout.app_activity_message_list);
      sKeys.put("layout/app_activity_multiple_login_0", com.fs.diyi.R.layout.app_activity_multiple_login);
      sKeys.put("layout/app_activity_my_client_0", com.fs.diyi.R.layout.app_activity_my_client);
      sKeys.put("layout/app_activity_my_fyc_0", com.fs.diyi.R.layout.app_activity_my_fyc);
      sKeys.put("layout/app_activity_my_team_0", com.fs.diyi.R.layout.app_activity_my_team);
      sKeys.put("layout/app_activity_outer_client_clue_0", com.fs.diyi.R.layout.app_activity_outer_client_clue);
      sKeys.put("layout/app_activity_outer_invalid_complaint_record_0", com.fs.diyi.R.layout.app_activity_outer_invalid_complaint_record);
      sKeys.put("layout/app_activity_phone_display_0", com.fs.diyi.R.layout.app_activity_phone_display);
      sKeys.put("layout/app_activity_photo_view_0", com.fs.diyi.R.layout.app_activity_photo_view);
      sKeys.put("layout/app_activity_plan_custom_0", com.fs.diyi.R.layout.app_activity_plan_custom);
      sKeys.put("layout/app_activity_plan_for_family_0", com.fs.diyi.R.layout.app_activity_plan_for_family);
      sKeys.put("layout/app_activity_plan_for_family_member_0", com.fs.diyi.R.layout.app_activity_plan_for_family_member);
      sKeys.put("layout/app_activity_practicing_electronicarchives_0", com.fs.diyi.R.layout.app_activity_practicing_electronicarchives);
      sKeys.put("layout/app_activity_product_locked_0", com.fs.diyi.R.layout.app_activity_product_locked);
      sKeys.put("layout/app_activity_product_poster_0", com.fs.diyi.R.layout.app_activity_product_poster);
      sKeys.put("layout/app_activity_production_plan_0", com.fs.diyi.R.layout.app_activity_production_plan);
      sKeys.put("layout/app_activity_prospectus_0", com.fs.diyi.R.layout.app_activity_prospectus);
      sKeys.put("layout/app_activity_prospectus_search_0", com.fs.diyi.R.layout.app_activity_prospectus_search);
      sKeys.put("layout/app_activity_recyclerview_0", com.fs.diyi.R.layout.app_activity_recyclerview);
      sKeys.put("layout/app_activity_reset_pwd_0", com.fs.diyi.R.layout.app_activity_reset_pwd);
      sKeys.put("layout/app_activity_resource_allocation_0", com.fs.diyi.R.layout.app_activity_resource_allocation);
      sKeys.put("layout/app_activity_setting_0", com.fs.diyi.R.layout.app_activity_setting);
      sKeys.put("layout/app_activity_splash_0", com.fs.diyi.R.layout.app_activity_splash);
      sKeys.put("layout/app_activity_switch_company_0", com.fs.diyi.R.layout.app_activity_switch_company);
      sKeys.put("layout/app_activity_update_password_0", com.fs.diyi.R.layout.app_activity_update_password);
      sKeys.put("layout/app_activity_update_text_0", com.fs.diyi.R.layout.app_activity_update_text);
      sKeys.put("layout/app_activity_update_user_info_0", com.fs.diyi.R.layout.app_activity_update_user_info);
      sKeys.put("layout/app_activity_userinfo_0", com.fs.diyi.R.layout.app_activity_userinfo);
      sKeys.put("layout/app_dialog_api_cps_fyc_0", com.fs.diyi.R.layout.app_dialog_api_cps_fyc);
      sKeys.put("layout/app_dialog_commission_rate_0", com.fs.diyi.R.layout.app_dialog_commission_rate);
      sKeys.put("layout/app_dialog_share_0", com.fs.diyi.R.layout.app_dialog_share);
      sKeys.put("layout/app_dialog_version_update_0", com.fs.diyi.R.layout.app_dialog_version_update);
      sKeys.put("layout/app_fragment_article_0", com.fs.diyi.R.layout.app_fragment_article);
      sKeys.put("layout/app_fragment_clue_information_list_0", com.fs.diyi.R.layout.app_fragment_clue_information_list);
      sKeys.put("layout/app_fragment_common_rv_0", com.fs.diyi.R.layout.app_fragment_common_rv);
      sKeys.put("layout/app_fragment_dialog_company_selector_0", com.fs.diyi.R.layout.app_fragment_dialog_company_selector);
      sKeys.put("layout/app_fragment_dialog_list_selector_0", com.fs.diyi.R.layout.app_fragment_dialog_list_selector);
      sKeys.put("layout/app_fragment_dialog_select_product_for_insurance_plan_0", com.fs.diyi.R.layout.app_fragment_dialog_select_product_for_insurance_plan);
      sKeys.put("layout/app_fragment_friend_circle_cover_0", com.fs.diyi.R.layout.app_fragment_friend_circle_cover);
      sKeys.put("layout/app_fragment_home_0", com.fs.diyi.R.layout.app_fragment_home);
      sKeys.put("layout/app_fragment_main_tab_product_0", com.fs.diyi.R.layout.app_fragment_main_tab_product);
      sKeys.put("layout/app_fragment_mine_0", com.fs.diyi.R.layout.app_fragment_mine);
      sKeys.put("layout/app_fragment_multiple_login_0", com.fs.diyi.R.layout.app_fragment_multiple_login);
      sKeys.put("layout/app_fragment_practice_certificate_0", com.fs.diyi.R.layout.app_fragment_practice_certificate);
      sKeys.put("layout/app_fragment_prospectus_insurance_type_0", com.fs.diyi.R.layout.app_fragment_prospectus_insurance_type);
      sKeys.put("layout/app_fragment_search_0", com.fs.diyi.R.layout.app_fragment_search);
      sKeys.put("layout/app_fragment_test_0", com.fs.diyi.R.layout.app_fragment_test);
      sKeys.put("layout/app_item_add_product_0", com.fs.diyi.R.layout.app_item_add_product);
      sKeys.put("layout/app_item_all_order_0", com.fs.diyi.R.layout.app_item_all_order);
      sKeys.put("layout/app_item_client_plan_0", com.fs.diyi.R.layout.app_item_client_plan);
      sKeys.put("layout/app_item_clue_information_list_0", com.fs.diyi.R.layout.app_item_clue_information_list);
      sKeys.put("layout/app_item_company_0", com.fs.diyi.R.layout.app_item_company);
      sKeys.put("layout/app_item_company_check_pop_0", com.fs.diyi.R.layout.app_item_company_check_pop);
      sKeys.put("layout/app_item_config_product_info_0", com.fs.diyi.R.layout.app_item_config_product_info);
      sKeys.put("layout/app_item_cps_api_order_0", com.fs.diyi.R.layout.app_item_cps_api_order);
      sKeys.put("layout/app_item_department_employee_info_0", com.fs.diyi.R.layout.app_item_department_employee_info);
      sKeys.put("layout/app_item_family_member_window_0", com.fs.diyi.R.layout.app_item_family_member_window);
      sKeys.put("layout/app_item_family_members_0", com.fs.diyi.R.layout.app_item_family_members);
      sKeys.put("layout/app_item_follow_up_0", com.fs.diyi.R.layout.app_item_follow_up);
      sKeys.put("layout/app_item_header_my_recommend_0", com.fs.diyi.R.layout.app_item_header_my_recommend);
      sKeys.put("layout/app_item_historicalplan_0", com.fs.diyi.R.layout.app_item_historicalplan);
      sKeys.put("layout/app_item_historicalplan_child_0", com.fs.diyi.R.layout.app_item_historicalplan_child);
      sKeys.put("layout/app_item_home_001_0", com.fs.diyi.R.layout.app_item_home_001);
      sKeys.put("layout/app_item_home_advertisement_0", com.fs.diyi.R.layout.app_item_home_advertisement);
      sKeys.put("layout/app_item_home_banner_0", com.fs.diyi.R.layout.app_item_home_banner);
      sKeys.put("layout/app_item_home_child_tools_0", com.fs.diyi.R.layout.app_item_home_child_tools);
      sKeys.put("layout/app_item_home_custom_grid_0", com.fs.diyi.R.layout.app_item_home_custom_grid);
      sKeys.put("layout/app_item_home_grid_0", com.fs.diyi.R.layout.app_item_home_grid);
      sKeys.put("layout/app_item_home_product_0", com.fs.diyi.R.layout.app_item_home_product);
      sKeys.put("layout/app_item_home_title_0", com.fs.diyi.R.layout.app_item_home_title);
      sKeys.put("layout/app_item_info_0", com.fs.diyi.R.layout.app_item_info);
      sKeys.put("layout/app_item_insurer_select_0", com.fs.diyi.R.layout.app_item_insurer_select);
      sKeys.put("layout/app_item_insurer_select_default_0", com.fs.diyi.R.layout.app_item_insurer_select_default);
      sKeys.put("layout/app_item_invalid_complation_0", com.fs.diyi.R.layout.app_item_invalid_complation);
      sKeys.put("layout/app_item_list_0", com.fs.diyi.R.layout.app_item_list);
      sKeys.put("layout/app_item_list_footer_0", com.fs.diyi.R.layout.app_item_list_footer);
      sKeys.put("layout/app_item_main_tab_article_0", com.fs.diyi.R.layout.app_item_main_tab_article);
      sKeys.put("layout/app_item_main_tab_product_0", com.fs.diyi.R.layout.app_item_main_tab_product);
      sKeys.put("layout/app_item_main_tab_product_insurance_type_0", com.fs.diyi.R.layout.app_item_main_tab_product_insurance_type);
      sKeys.put("layout/app_item_message_list_0", com.fs.diyi.R.layout.app_item_message_list);
      sKeys.put("layout/app_item_my_department_header_0", com.fs.diyi.R.layout.app_item_my_department_header);
      sKeys.put("layout/app_item_my_fyc_0", com.fs.diyi.R.layout.app_item_my_fyc);
      sKeys.put("layout/app_item_my_indirect_recommend_0", com.fs.diyi.R.layout.app_item_my_indirect_recommend);
      sKeys.put("layout/app_item_my_recommend_0", com.fs.diyi.R.layout.app_item_my_recommend);
      sKeys.put("layout/app_item_my_team_fyc_0", com.fs.diyi.R.layout.app_item_my_team_fyc);
      sKeys.put("layout/app_item_myclient_head_0", com.fs.diyi.R.layout.app_item_myclient_head);
      sKeys.put("layout/app_item_no_more_0", com.fs.diyi.R.layout.app_item_no_more);
      sKeys.put("layout/app_item_order_rate_0", com.fs.diyi.R.layout.app_item_order_rate);
      sKeys.put("layout/app_item_outer_client_clue_0", com.fs.diyi.R.layout.app_item_outer_client_clue);
      sKeys.put("layout/app_item_outer_invalid_complation_record_0", com.fs.diyi.R.layout.app_item_outer_invalid_complation_record);
      sKeys.put("layout/app_item_plan_4_family_child_0", com.fs.diyi.R.layout.app_item_plan_4_family_child);
      sKeys.put("layout/app_item_plan_4_familymember_child_0", com.fs.diyi.R.layout.app_item_plan_4_familymember_child);
      sKeys.put("layout/app_item_plan_for_family_footer_0", com.fs.diyi.R.layout.app_item_plan_for_family_footer);
      sKeys.put("layout/app_item_plan_for_family_head_0", com.fs.diyi.R.layout.app_item_plan_for_family_head);
      sKeys.put("layout/app_item_plan_for_familymember_footer_0", com.fs.diyi.R.layout.app_item_plan_for_familymember_footer);
      sKeys.put("layout/app_item_plan_for_familymember_head_0", com.fs.diyi.R.layout.app_item_plan_for_familymember_head);
      sKeys.put("layout/app_item_product_info_with_filter_0", com.fs.diyi.R.layout.app_item_product_info_with_filter);
      sKeys.put("layout/app_item_product_locked_0", com.fs.diyi.R.layout.app_item_product_locked);
      sKeys.put("layout/app_item_product_locked_area_0", com.fs.diyi.R.layout.app_item_product_locked_area);
      sKeys.put("layout/app_item_product_of_make_insurance_plan_0", com.fs.diyi.R.layout.app_item_product_of_make_insurance_plan);
      sKeys.put("layout/app_item_production_plan_0", com.fs.diyi.R.layout.app_item_production_plan);
      sKeys.put("layout/app_item_production_plan_child_0", com.fs.diyi.R.layout.app_item_production_plan_child);
      sKeys.put("layout/app_item_prospectus_insurance_type_0", com.fs.diyi.R.layout.app_item_prospectus_insurance_type);
      sKeys.put("layout/app_item_prospectus_search_0", com.fs.diyi.R.layout.app_item_prospectus_search);
      sKeys.put("layout/app_item_recyclerview_0", com.fs.diyi.R.layout.app_item_recyclerview);
      sKeys.put("layout/app_item_resource_allocation_footer_0", com.fs.diyi.R.layout.app_item_resource_allocation_footer);
      sKeys.put("layout/app_item_resource_allocation_header_0", com.fs.diyi.R.layout.app_item_resource_allocation_header);
      sKeys.put("layout/app_item_search_article_0", com.fs.diyi.R.layout.app_item_search_article);
      sKeys.put("layout/app_item_search_customer_0", com.fs.diyi.R.layout.app_item_search_customer);
      sKeys.put("layout/app_item_search_insurer_0", com.fs.diyi.R.layout.app_item_search_insurer);
      sKeys.put("layout/app_item_search_product_0", com.fs.diyi.R.layout.app_item_search_product);
      sKeys.put("layout/app_item_send_link_0", com.fs.diyi.R.layout.app_item_send_link);
      sKeys.put("layout/app_item_switch_company_0", com.fs.diyi.R.layout.app_item_switch_company);
      sKeys.put("layout/app_item_table_header_product_info_0", com.fs.diyi.R.layout.app_item_table_header_product_info);
      sKeys.put("layout/app_item_table_product_info_0", com.fs.diyi.R.layout.app_item_table_product_info);
      sKeys.put("layout/app_layout_client_info_top_0", com.fs.diyi.R.layout.app_layout_client_info_top);
      sKeys.put("layout/app_layout_clue_detail_family_0", com.fs.diyi.R.layout.app_layout_clue_detail_family);
      sKeys.put("layout/app_layout_clue_detail_members_0", com.fs.diyi.R.layout.app_layout_clue_detail_members);
      sKeys.put("layout/app_layout_common_pop_0", com.fs.diyi.R.layout.app_layout_common_pop);
      sKeys.put("layout/app_layout_healthy_condotion_pop_0", com.fs.diyi.R.layout.app_layout_healthy_condotion_pop);
      sKeys.put("layout/app_layout_input_search_keywords_0", com.fs.diyi.R.layout.app_layout_input_search_keywords);
      // This tag and the next are the two that the View[] overload of getDataBinder accepts.
      // getLayoutId returns their ids like any other.
      sKeys.put("layout/app_layout_main_bottom_tab_0", com.fs.diyi.R.layout.app_layout_main_bottom_tab);
      sKeys.put("layout/app_layout_prompt_view_0", com.fs.diyi.R.layout.app_layout_prompt_view);
      // Last of the 146 keys, matching local id 146 in layoutIds and the final case of
      // createBindingFromTag.
      sKeys.put("layout/app_layout_title_bar_client_info_0", com.fs.diyi.R.layout.app_layout_title_bar_client_info);
    }
  }
}
