/*
 * Turns a layout resource id and an inflated root view into the matching data-binding object, as a
 * mapper the androidx data binding library consults. The static layoutCodes table first converts
 * an R.layout id into a local code from 1 to 156. getDataBinder then requires the root view to
 * carry a tag, splits the code into blocks of fifty, and sends codes 1 to 50 to bindingForLayout
 * and the higher codes to its own inline switches. Every case compares the tag with one exact
 * string and either builds the binding or throws IllegalArgumentException. Some cases only call a
 * constructor taking the view; the others collect tagged child views into an array, construct the
 * binding from its entries, clear tags, link included bindings and mark everything dirty before
 * returning.
 */
package com.sg.brasatix;

import util.Strings;

import app.databinding.AccountSettingsBinding2;
import app.databinding.ActivitiesFragmentBinding;
import app.databinding.ActivityAmendmentBinding;
import app.databinding.ActivityCardBinding;
import app.databinding.ActivityHistoryBinding2;
import app.databinding.ActivityHistoryFragmentBinding;
import app.databinding.ActivityItemBinding;
import app.databinding.BenefitSchemeItemBinding;
import app.databinding.BenefitsBinding;
import app.databinding.NordeZaDelayedBindingImpl;
import app.databinding.NordeZaFragmentBinding;
import app.databinding.BenefitsMemberItemBinding;
import app.databinding.BenefitsSchemeHistoryDetailBinding;
import app.databinding.BenefitsSchemeHistoryFragmentBinding;
import app.databinding.BillDetailBinding;
import app.databinding.BillDiagnosisBinding;
import app.databinding.BillSectionBinding;
import app.databinding.BillSectionItemBinding;
import app.databinding.BillTransactionCostBinding;
import app.databinding.BrightnessFragmentBinding2;
import app.databinding.ButtonBarBinding;
import app.databinding.ButtonBinding;
import app.databinding.ButtonImageBinding;
import app.databinding.ButtonLayoutBinding;
import app.databinding.ButtonTextIdsBinding;
import app.databinding.CardItemBinding;
import app.databinding.CardItemBinding2;
import app.databinding.CategoryItemBinding;
import app.databinding.CategoryLabelBinding;
import app.databinding.CategoryVisitCapBinding;
import app.databinding.CheckBoxBinding;
import app.databinding.ClearCacheBinding2;
import app.databinding.ClickableTextBinding;
import app.databinding.ClickableTextBinding2;
import app.databinding.ClinicAboutBinding;
import app.databinding.ClinicDetailBinding2;
import app.databinding.ClinicDetailHourFragmentBinding;
import app.databinding.ClinicDetailInstructionBinding2;
import app.databinding.ClinicDetailServiceBindingImpl;
import app.databinding.ClinicItemBinding;
import app.databinding.ClinicItemBinding2;
import app.databinding.ClinicNearbyBinding;
import app.databinding.ClinicSearchBinding2;
import app.databinding.ClinicServiceCardBinding;
import app.databinding.ClinicServiceItemBinding;
import app.databinding.CompanyInfoBinding;
import app.databinding.ContentBaseBinding;
import app.databinding.ContentBinding;
import app.databinding.CountryCodeBinding;
import app.databinding.CountryCodeBinding3;
import app.databinding.CountryCodeItemBinding;
import app.databinding.CountryCodeItemBinding2;
import app.databinding.CropFragmentBinding;
import app.databinding.DialogNoClinicServiceBinding;
import app.databinding.ElrivioDetailFragmentBindingImpl;
import app.databinding.ElrivioHistoryFragmentBinding;
import app.databinding.ElrivioStatusHistoryBindingImpl;
import app.databinding.ElrivioStatusItemBinding;
import app.databinding.ElrivioSuccessBinding;
import app.databinding.EditImageMainMenuBinding;
import app.databinding.EditProfileFragmentBinding;
import app.databinding.ExternalLinkBindingImpl;
import app.databinding.FamilyCoverageFragmentBinding;
import app.databinding.FilterActivityBottomBinding;
import app.databinding.FilterBottomSheetBinding2;
import app.databinding.FragmentMiriTorBinding;
import app.databinding.FragmentPasswordCreationBinding;
import app.databinding.FragmentUploadFilesBinding;
import app.databinding.HeaderBodyImageBinding;
import app.databinding.HelpCentreBinding;
import app.databinding.IdMappedBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ImageTextBindingImpl;
import app.databinding.ImageTextBindingImpl2;
import app.databinding.ImageUrlBinding;
import app.databinding.ImageUrlBinding2;
import app.databinding.ItemBinding;
import app.databinding.ItemClinicHoursBinding;
import app.databinding.ItemDoctorBinding;
import app.databinding.ItemLayoutBinding;
import app.databinding.ItemLoadingBinding;
import app.databinding.ItemTextBinding;
import app.databinding.LabelTextBinding;
import app.databinding.LandingFragmentBindingImpl;
import app.databinding.LanguageSettingsBinding;
import app.databinding.LicenseBinding;
import app.databinding.LicenseItemBinding;
import app.databinding.StubItemBinding;
import app.databinding.LinearItemBinding;
import app.databinding.ListItemBinding;
import app.databinding.LoadingContentBinding;
import app.databinding.LoginFragmentBinding2;
import app.databinding.McActivityBindingImpl;
import app.databinding.McActivityListBinding;
import app.databinding.McDetailBinding2;
import app.databinding.McHistoryDetailBinding;
import app.databinding.McSuccessBinding;
import app.databinding.MobileInputBinding2;
import app.databinding.ModeSwitchBinding;
import app.databinding.OnboardingBinding;
import app.databinding.OtpFragmentBinding2;
import app.databinding.OtpMenuBinding;
import app.databinding.PaintFragmentBinding;
import app.databinding.PanelCategoryBinding;
import app.databinding.PanelItemBinding;
import app.databinding.PasswordEnterBinding2;
import app.databinding.PasswordEnterResetBinding;
import app.databinding.PasswordResetFragmentBinding;
import app.databinding.PasswordResetSuccessBinding2;
import app.databinding.PasswordWarningBinding;
import app.databinding.PaymentAmountBinding2;
import app.databinding.PaymentCompleteBinding;
import app.databinding.PaymentContinueFragmentBinding;
import app.databinding.PaymentServiceBindingImpl;
import app.databinding.PdfViewBindingImpl;
import app.databinding.PolicyCoverageBinding;
import app.databinding.PolicyInstructionsFragmentBinding;
import app.databinding.PreloginBinding;
import app.databinding.RecyclerIdsBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.RegisterBinding2;
import app.databinding.RegisterDetailBinding;
import app.databinding.RegisterPolicyBinding;
import app.databinding.RegisterUserItemBinding;
import app.databinding.RotateFragmentBinding;
import app.databinding.SchemeChoiceItemBinding;
import app.databinding.SchemeGroupBinding2;
import app.databinding.SchemeGroupCategoryBinding2;
import app.databinding.SchemeHistoryItemBinding;
import app.databinding.SchemeItemBinding2;
import app.databinding.ServiceItemBinding;
import app.databinding.ServiceLineBinding;
import app.databinding.Setting2faBinding;
import app.databinding.TextBinding;
import app.databinding.TitleBinding;
import app.databinding.TitleSubtitleBinding;
import app.databinding.TitleTextBinding;
import app.databinding.TransactionHistoryBinding2;
import app.databinding.TwoTextBinding;
import app.databinding.UpdateBindingImpl;
import app.databinding.UpdateFailBindingImpl;
import app.databinding.UpdateMobileBinding;
import app.databinding.UpdatePasswordFragmentBindingImpl;
import app.databinding.UploadPreviewBinding;
import app.databinding.UserInfoBinding;
import app.databinding.VersionInfoBinding;
import app.databinding.VersionInfoBinding2;
import app.databinding.ViewLineShadowBinding;
import app.databinding.ViewToolbarBinding;
import app.databinding.TitleTextBinding2;
import app.databinding.WebViewBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MapperSupport;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances hold no fields of their own: the lookup table and bindingForLayout are static and
 * shared, so every instance answers identically and no call order is needed beyond the class being
 * loaded, which fills layoutCodes once in the static block below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are the local codes used as case labels below. Every value is
   * at least 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats
   * any code not above 0 as not handled here. Adding a layout takes a put here and a case with the
   * same code in the block that (code - 1) / 50 selects; a code with no case falls to a default
   * and yields null. The field is public and mutable, so anything that puts into it changes what
   * getDataBinder dispatches.
   */
  public static final SparseIntArray layoutCodes;

  static {
    // 153 is only the starting capacity: SparseIntArray grows on put, so the three entries added
    // after code 153 still land and the table ends with 156 keys, provided the layout ids are
    // distinct.
    layoutCodes = new SparseIntArray(153);
    // Codes 1 to 50 are served by bindingForLayout, 51 to 100 and 101 to 150 by the first two
    // inline switches in getDataBinder, and 151 upwards by the last one; the numbering must stay
    // in step with those case labels.
    layoutCodes.put(R.layout.activity_image_edit, 1);
    layoutCodes.put(R.layout.activity_main, 2);
    layoutCodes.put(R.layout.bottomsheet_activity_filter, 3);
    layoutCodes.put(R.layout.bottomsheet_category_picker, 4);
    layoutCodes.put(R.layout.bottomsheet_clinic_filter, 5);
    layoutCodes.put(R.layout.bottomsheet_support, 6);
    layoutCodes.put(R.layout.dialog_alert, 7);
    layoutCodes.put(R.layout.dialog_category_picker, 8);
    layoutCodes.put(R.layout.dialog_country_picker, 9);
    layoutCodes.put(R.layout.dialog_info, 10);
    layoutCodes.put(R.layout.dialog_info_text, 11);
    layoutCodes.put(R.layout.dialog_no_clinic_service_dialog, 12);
    layoutCodes.put(R.layout.dialog_password_warning, 13);
    layoutCodes.put(R.layout.dialog_register_help, 14);
    layoutCodes.put(R.layout.dialog_update_mobile, 15);
    layoutCodes.put(R.layout.fragment_account_settings, 16);
    layoutCodes.put(R.layout.fragment_activities, 17);
    layoutCodes.put(R.layout.fragment_activity_history, 18);
    layoutCodes.put(R.layout.fragment_benefits, 19);
    layoutCodes.put(R.layout.fragment_benefits_detail, 20);
    layoutCodes.put(R.layout.fragment_benefits_detail_delayed, 21);
    layoutCodes.put(R.layout.fragment_benefits_scheme_history, 22);
    layoutCodes.put(R.layout.fragment_benefits_scheme_history_detail, 23);
    layoutCodes.put(R.layout.fragment_bill_details, 24);
    layoutCodes.put(R.layout.fragment_clear_cache, 25);
    layoutCodes.put(R.layout.fragment_clinic_detail, 26);
    layoutCodes.put(R.layout.fragment_clinic_detail_about, 27);
    layoutCodes.put(R.layout.fragment_clinic_detail_hour, 28);
    layoutCodes.put(R.layout.fragment_clinic_detail_instruction, 29);
    layoutCodes.put(R.layout.fragment_clinic_detail_service, 30);
    layoutCodes.put(R.layout.fragment_clinic_favourite, 31);
    layoutCodes.put(R.layout.fragment_clinic_nearby, 32);
    layoutCodes.put(R.layout.fragment_clinic_search, 33);
    layoutCodes.put(R.layout.fragment_country_code, 34);
    layoutCodes.put(R.layout.fragment_elrivio_details, 35);
    layoutCodes.put(R.layout.fragment_elrivio_history, 36);
    layoutCodes.put(R.layout.fragment_elrivio_status_history, 37);
    layoutCodes.put(R.layout.fragment_elrivio_success, 38);
    layoutCodes.put(R.layout.fragment_edit_image_brightness, 39);
    layoutCodes.put(R.layout.fragment_edit_image_crop, 40);
    layoutCodes.put(R.layout.fragment_edit_image_main_menu, 41);
    layoutCodes.put(R.layout.fragment_edit_image_paint, 42);
    layoutCodes.put(R.layout.fragment_edit_image_paint_old, 43);
    layoutCodes.put(R.layout.fragment_edit_image_rotate, 44);
    layoutCodes.put(R.layout.fragment_edit_profile, 45);
    layoutCodes.put(R.layout.fragment_external_link, 46);
    layoutCodes.put(R.layout.fragment_family_coverage, 47);
    layoutCodes.put(R.layout.fragment_help_centre, 48);
    layoutCodes.put(R.layout.fragment_landing, 49);
    // Code 50 is the last one bindingForLayout handles: (50 - 1) / 50 = 0, so it still lands in
    // block 0.
    layoutCodes.put(R.layout.fragment_language_settings, 50);
    // Code 51 opens the second block: (51 - 1) / 50 = 1, so its case sits in getDataBinder's first
    // inline switch and not in bindingForLayout.
    layoutCodes.put(R.layout.fragment_license, 51);
    layoutCodes.put(R.layout.fragment_login, 52);
    layoutCodes.put(R.layout.fragment_mc_activity, 53);
    layoutCodes.put(R.layout.fragment_mc_activity_list, 54);
    layoutCodes.put(R.layout.fragment_mc_details, 55);
    layoutCodes.put(R.layout.fragment_mc_history, 56);
    layoutCodes.put(R.layout.fragment_mc_success, 57);
    layoutCodes.put(R.layout.fragment_mobile_input, 58);
    layoutCodes.put(R.layout.fragment_onboarding, 59);
    layoutCodes.put(R.layout.fragment_otp, 60);
    layoutCodes.put(R.layout.fragment_otp_menu, 61);
    layoutCodes.put(R.layout.fragment_password_creation, 62);
    layoutCodes.put(R.layout.fragment_password_enter, 63);
    layoutCodes.put(R.layout.fragment_password_enter_reset, 64);
    layoutCodes.put(R.layout.fragment_password_reset, 65);
    layoutCodes.put(R.layout.fragment_password_reset_success, 66);
    layoutCodes.put(R.layout.fragment_payment_amount, 67);
    layoutCodes.put(R.layout.fragment_payment_complete, 68);
    layoutCodes.put(R.layout.fragment_payment_continue, 69);
    layoutCodes.put(R.layout.fragment_payment_service, 70);
    layoutCodes.put(R.layout.fragment_pdf_view, 71);
    layoutCodes.put(R.layout.fragment_policy_instructions, 72);
    layoutCodes.put(R.layout.fragment_prelogin, 73);
    layoutCodes.put(R.layout.fragment_register, 74);
    layoutCodes.put(R.layout.fragment_register_detail, 75);
    layoutCodes.put(R.layout.fragment_register_policy, 76);
    layoutCodes.put(R.layout.fragment_setting_2fa, 77);
    layoutCodes.put(R.layout.fragment_splash, 78);
    layoutCodes.put(R.layout.fragment_transaction_history, 79);
    layoutCodes.put(R.layout.fragment_update, 80);
    layoutCodes.put(R.layout.fragment_update_fail, 81);
    layoutCodes.put(R.layout.fragment_update_mobile, 82);
    layoutCodes.put(R.layout.fragment_update_password, 83);
    layoutCodes.put(R.layout.fragment_upload_files, 84);
    layoutCodes.put(R.layout.fragment_upload_preview, 85);
    layoutCodes.put(R.layout.fragment_web_view, 86);
    layoutCodes.put(R.layout.item_activity, 87);
    layoutCodes.put(R.layout.item_activity_amendment, 88);
    layoutCodes.put(R.layout.item_activity_date, 89);
    layoutCodes.put(R.layout.item_activity_history, 90);
    layoutCodes.put(R.layout.item_benefit_member, 91);
    layoutCodes.put(R.layout.item_benefit_scheme, 92);
    layoutCodes.put(R.layout.item_bill_section, 93);
    layoutCodes.put(R.layout.item_bill_section_item, 94);
    layoutCodes.put(R.layout.item_bill_transaction, 95);
    layoutCodes.put(R.layout.item_camera_preview, 96);
    layoutCodes.put(R.layout.item_category_picker, 97);
    layoutCodes.put(R.layout.item_category_visit_cap, 98);
    layoutCodes.put(R.layout.item_clinic, 99);
    layoutCodes.put(R.layout.item_clinic_autocomplete, 100);
    // Code 101 gives (101 - 1) / 50 = 2, the first code of block 2, whose switch lives in the
    // third branch of getDataBinder.
    layoutCodes.put(R.layout.item_clinic_card, 101);
    layoutCodes.put(R.layout.item_clinic_doctor, 102);
    layoutCodes.put(R.layout.item_clinic_hours, 103);
    layoutCodes.put(R.layout.item_clinic_search, 104);
    layoutCodes.put(R.layout.item_clinic_service, 105);
    layoutCodes.put(R.layout.item_country_code, 106);
    layoutCodes.put(R.layout.item_diagnosis, 107);
    layoutCodes.put(R.layout.item_elrivio_status_history, 108);
    layoutCodes.put(R.layout.item_elrivio_upload, 109);
    layoutCodes.put(R.layout.item_end, 110);
    layoutCodes.put(R.layout.item_family_coverage, 111);
    layoutCodes.put(R.layout.item_filter_choice, 112);
    layoutCodes.put(R.layout.item_license, 113);
    layoutCodes.put(R.layout.item_loading, 114);
    layoutCodes.put(R.layout.item_mc_activity, 115);
    layoutCodes.put(R.layout.item_onboarding, 116);
    layoutCodes.put(R.layout.item_panel_category, 117);
    layoutCodes.put(R.layout.item_panel_category_picker, 118);
    layoutCodes.put(R.layout.item_payment_service, 119);
    layoutCodes.put(R.layout.item_policy_coverage, 120);
    layoutCodes.put(R.layout.item_receipt, 121);
    layoutCodes.put(R.layout.item_rollover_amount, 122);
    layoutCodes.put(R.layout.item_scheme_group, 123);
    layoutCodes.put(R.layout.item_scheme_group_detail, 124);
    layoutCodes.put(R.layout.item_scheme_history, 125);
    layoutCodes.put(R.layout.item_scheme_history_date, 126);
    layoutCodes.put(R.layout.item_simple_list, 127);
    layoutCodes.put(R.layout.item_switch_user, 128);
    layoutCodes.put(R.layout.item_upload_files, 129);
    layoutCodes.put(R.layout.view_action_button, 130);
    layoutCodes.put(R.layout.view_back_arrow, 131);
    layoutCodes.put(R.layout.view_clinic_tab, 132);
    layoutCodes.put(R.layout.view_company_hr_info, 133);
    layoutCodes.put(R.layout.view_error_message, 134);
    layoutCodes.put(R.layout.view_full_line, 135);
    layoutCodes.put(R.layout.view_full_line_black, 136);
    layoutCodes.put(R.layout.view_help_centre_button, 137);
    layoutCodes.put(R.layout.view_history_detail, 138);
    layoutCodes.put(R.layout.view_id_button, 139);
    layoutCodes.put(R.layout.view_line_shadow, 140);
    layoutCodes.put(R.layout.view_line_shadow_bottom, 141);
    layoutCodes.put(R.layout.view_panel_cap, 142);
    layoutCodes.put(R.layout.view_payment_detail, 143);
    layoutCodes.put(R.layout.view_register_detail, 144);
    layoutCodes.put(R.layout.view_rollover_banner, 145);
    layoutCodes.put(R.layout.view_rollover_banner_info, 146);
    layoutCodes.put(R.layout.view_service_button, 147);
    layoutCodes.put(R.layout.view_service_button_red, 148);
    layoutCodes.put(R.layout.view_service_line, 149);
    layoutCodes.put(R.layout.view_toolbar, 150);
    // Code 151 gives (151 - 1) / 50 = 3, so from here on the cases are in the block 3 switch at
    // the end of getDataBinder.
    layoutCodes.put(R.layout.view_version, 151);
    layoutCodes.put(R.layout.view_version_powered, 152);
    layoutCodes.put(R.layout.view_warning_info, 153);
    // The older e-claim flow's screens (camera, summary, upload), after the generated table.
    layoutCodes.put(R.layout.fragment_elrivio_submit, 154);
    layoutCodes.put(R.layout.fragment_elrivio_upload, 155);
    // Code 156 gives (156 - 1) / 50 = 3 and stays in block 3; a future code of 201 would give
    // block 4, for which getDataBinder has no branch, so it would return null.
    layoutCodes.put(R.layout.fragment_elrivio_upload_camera, 156);
  }

  /**
   * Builds the binding for codes 1 to 50; getDataBinder calls it only after checking that the tag
   * is non-null. Each case accepts exactly one tag string and throws IllegalArgumentException for
   * any other, with a message Strings.prefixed builds from the layout text and the received tag. A
   * code outside 1 to 50 reaches the default and returns null. Because the method is public and
   * static it can be called directly, and then a null tag fails every equals check and reaches
   * that case's throw instead of getDataBinder's RuntimeException.
   */
  public static ViewDataBinding bindingForLayout(int localizedLayoutId, View view, Object tag) {
    switch(localizedLayoutId) {
      case  1: {
        // The accepted string names this one layout, so a view inflated from a different layout,
        // or carrying a differently suffixed tag, fails here and is rejected instead of being
        // bound with the wrong class.
        if ("layout/activity_image_edit_0".equals(tag)) {
          Object viewsWithIds = ContentBinding.viewsWithIds;
          // With a count of 2 the returned array is indexed 0 and 1: slot 0 is cast to the root
          // ConstraintLayout and slot 1 to a FragmentContainerView. Each cast fails with
          // ClassCastException if the layout's mapped view at that index has another type.
          Object[] bindings = MapperSupport.mapBindings(view, 2, null, ContentBinding.viewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) bindings[0];
          FragmentContainerView view1 = (FragmentContainerView) bindings[1];
          // The first constructor argument is null here and in every similar call, since
          // getDataBinder never forwards its component parameter; the binding receives the root
          // view and the ConstraintLayout from slot 0.
          ContentBinding binding = new ContentBinding(null, view, layout);
          // -1L has all 64 bits set, so every dirty flag the binding tracks starts out set, and
          // the invalidateAll call below then asks for a refresh of all of them rather than only
          // values changed later.
          binding.dirtyFlags = -1L;
          // The multi-view cases all follow the same order: clear the tags of the mapped views
          // they keep, attach the binding to the root with setRootTag, then call invalidateAll.
          // Moving invalidateAll earlier would ask for a refresh before the binding is attached to
          // its root.
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for activity_image_edit is invalid. Received: "));
      }
      case  2: {
        if ("layout/activity_main_0".equals(tag)) {
          Object viewsWithIds = CountryCodeBinding.viewsWithIds;
          // Three slots: 0 is the root ConstraintLayout, 1 a TextView and 2 a
          // FragmentContainerView, so the index order is not the order the locals are declared in.
          Object[] bindings = MapperSupport.mapBindings(view, 3, null, CountryCodeBinding.viewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) bindings[0];
          FragmentContainerView view1 = (FragmentContainerView) bindings[2];
          TextView view2 = (TextView) bindings[1];
          // The constructor takes the root layout and the slot 1 TextView; rootLayout and
          // titleText both have their tags cleared next, so each view handed to the binding is
          // reset.
          CountryCodeBinding binding = new CountryCodeBinding(null, view, layout, view2);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.titleText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for activity_main is invalid. Received: "));
      }
      case  3: {
        if ("layout/bottomsheet_activity_filter_0".equals(tag)) {
          // Here the mapper only checks the tag and passes the root view to the binding's
          // constructor; unlike the multi-view cases, it sets no dirty flags and calls neither
          // setRootTag nor invalidateAll itself.
          return new FilterActivityBottomBinding(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for bottomsheet_activity_filter is invalid. Received: "));
      }
      case  4: {
        if ("layout/bottomsheet_category_picker_0".equals(tag)) {
          Object viewsWithIds = RecyclerListBinding.viewsWithIds;
          // Three slots: 0 is the root CardView, 1 a LinearLayout, 2 the RecyclerView the
          // constructor receives.
          Object[] bindings = MapperSupport.mapBindings(view, 3, null, RecyclerListBinding.viewsWithIds);
          LinearLayout layout = (LinearLayout) bindings[1];
          RecyclerView view1 = (RecyclerView) bindings[2];
          RecyclerListBinding binding = new RecyclerListBinding(null, view, view1);
          // The root CardView has no field on this binding, so its tag is cleared through the slot
          // 0 array entry cast back to CardView.
          binding.dirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for bottomsheet_category_picker is invalid. Received: "));
      }
      case  5: {
        if ("layout/bottomsheet_clinic_filter_0".equals(tag)) {
          return new FilterBottomSheetBinding2(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for bottomsheet_clinic_filter is invalid. Received: "));
      }
      case  6: {
        if ("layout/bottomsheet_support_0".equals(tag)) {
          return new ClinicServiceCardBinding(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for bottomsheet_support is invalid. Received: "));
      }
      case  7: {
        if ("layout/dialog_alert_0".equals(tag)) {
          Object viewsWithIds = ButtonTextIdsBinding.viewsWithIds;
          // Five slots: root CardView at 0, LinearLayout at 1, TextViews at 3 and 2,
          // MaterialButton at 4.
          Object[] bindings = MapperSupport.mapBindings(view, 5, null, ButtonTextIdsBinding.viewsWithIds);
          MaterialButton button = (MaterialButton) bindings[4];
          LinearLayout layout = (LinearLayout) bindings[1];
          TextView view1 = (TextView) bindings[3];
          TextView view2 = (TextView) bindings[2];
          // The constructor receives the button, then the slot 3 TextView, then the slot 2
          // TextView; swapping view1 and view2 would swap which text view each binding field
          // points at.
          ButtonTextIdsBinding binding = new ButtonTextIdsBinding(null, view, button, view1, view2);
          binding.dirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for dialog_alert is invalid. Received: "));
      }
      case  8: {
        if ("layout/dialog_category_picker_0".equals(tag)) {
          Object viewsWithIds = RecyclerIdsBinding.viewsWithIds;
          // Same three-slot shape as bottomsheet_category_picker, but the root at slot 0 is a
          // FrameLayout, so each cast has to match the root type of its own layout.
          Object[] bindings = MapperSupport.mapBindings(view, 3, null, RecyclerIdsBinding.viewsWithIds);
          LinearLayout layout = (LinearLayout) bindings[1];
          RecyclerView view1 = (RecyclerView) bindings[2];
          RecyclerIdsBinding binding = new RecyclerIdsBinding(null, view, view1);
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for dialog_category_picker is invalid. Received: "));
      }
      case  9: {
        if ("layout/dialog_country_picker_0".equals(tag)) {
          return new CountryCodeItemBinding2(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for dialog_country_picker is invalid. Received: "));
      }
      case  10: {
        if ("layout/dialog_info_0".equals(tag)) {
          Object viewsWithIds = ButtonBarBinding.viewsWithIds;
          // Six slots: card root at 0, LinearLayout at 1, ImageView at 2, TextViews at 3 and 4,
          // button at 5. The constructor takes the button, the ImageView, then slot 4 before slot
          // 3.
          Object[] bindings = MapperSupport.mapBindings(view, 6, null, ButtonBarBinding.viewsWithIds);
          MaterialButton button = (MaterialButton) bindings[5];
          ImageView view1 = (ImageView) bindings[2];
          LinearLayout layout = (LinearLayout) bindings[1];
          TextView view2 = (TextView) bindings[4];
          TextView view3 = (TextView) bindings[3];
          ButtonBarBinding binding = new ButtonBarBinding(null, view, button, view1, view2, view3);
          // This binding class names its flag field mDirtyFlags, others use dirtyFlags or
          // setMDirtyFlags; the right spelling depends on the binding class, so it must be checked
          // when a case is copied for another layout.
          binding.mDirtyFlags = -1L;
          ((MaterialCardView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for dialog_info is invalid. Received: "));
      }
      case  11: {
        if ("layout/dialog_info_text_0".equals(tag)) {
          Object viewsWithIds = ButtonLayoutBinding.viewsWithIds;
          // Same count of six as dialog_info, but slots 2, 3 and 4 are all TextViews and there is
          // no ImageView; the constructor takes the button, then slots 3, 4 and 2 in that order.
          Object[] bindings = MapperSupport.mapBindings(view, 6, null, ButtonLayoutBinding.viewsWithIds);
          MaterialButton button = (MaterialButton) bindings[5];
          LinearLayout layout = (LinearLayout) bindings[1];
          TextView view1 = (TextView) bindings[3];
          TextView view2 = (TextView) bindings[4];
          TextView view3 = (TextView) bindings[2];
          ButtonLayoutBinding binding = new ButtonLayoutBinding(null, view, button, view1, view2, view3);
          binding.mDirtyFlags = -1L;
          ((MaterialCardView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for dialog_info_text is invalid. Received: "));
      }
      case  12: {
        if ("layout/dialog_no_clinic_service_dialog_0".equals(tag)) {
          return new DialogNoClinicServiceBinding(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for dialog_no_clinic_service_dialog is invalid. Received: "));
      }
      case  13: {
        if ("layout/dialog_password_warning_0".equals(tag)) {
          Object viewsWithIds = PasswordWarningBinding.viewIdMap;
          // PasswordWarningBinding exposes its id table as viewIdMap rather than viewsWithIds.
          // Seven slots: card root at 0, TextViews at 1 and 2, buttons at 3 and 6, LinearLayout at
          // 4, ImageView at 5.
          Object[] bindings = MapperSupport.mapBindings(view, 7, null, PasswordWarningBinding.viewIdMap);
          MaterialButton button = (MaterialButton) bindings[6];
          MaterialButton button1 = (MaterialButton) bindings[3];
          ImageView view1 = (ImageView) bindings[5];
          LinearLayout layout = (LinearLayout) bindings[4];
          TextView view2 = (TextView) bindings[2];
          TextView view3 = (TextView) bindings[1];
          // Four views reach the constructor: the button from slot 6, the button from slot 3, then
          // the TextViews from slots 2 and 1 in that order.
          PasswordWarningBinding binding = new PasswordWarningBinding(null, view, button, button1, view2, view3);
          binding.dirtyFlags = -1L;
          // Four tags are cleared in this case, the three binding fields plus the card root, more
          // than most cases clear before attaching the root.
          binding.cancelButton.setTag(null);
          ((MaterialCardView) bindings[0]).setTag(null);
          binding.messageView.setTag(null);
          binding.titleView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for dialog_password_warning is invalid. Received: "));
      }
      case  14: {
        if ("layout/dialog_register_help_0".equals(tag)) {
          Object viewsWithIds = ButtonBinding.viewsWithIds;
          // Five slots, like dialog_alert, yet ButtonBinding is built from the slot 4 button
          // alone; the root CardView at slot 0 is cleared through the array.
          Object[] bindings = MapperSupport.mapBindings(view, 5, null, ButtonBinding.viewsWithIds);
          MaterialButton button = (MaterialButton) bindings[4];
          LinearLayout layout = (LinearLayout) bindings[1];
          TextView view1 = (TextView) bindings[3];
          TextView view2 = (TextView) bindings[2];
          ButtonBinding binding = new ButtonBinding(null, view, button);
          binding.dirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for dialog_register_help is invalid. Received: "));
      }
      case  15: {
        if ("layout/dialog_update_mobile_0".equals(tag)) {
          Object viewsWithIds = ButtonImageBinding.viewsWithIds;
          // Seven slots: card root at 0, LinearLayout at 1, ImageViews at 2 and 3, TextViews at 4
          // and 5, button at 6; the constructor receives the button and the slot 2 ImageView.
          Object[] bindings = MapperSupport.mapBindings(view, 7, null, ButtonImageBinding.viewsWithIds);
          MaterialButton button = (MaterialButton) bindings[6];
          ImageView view1 = (ImageView) bindings[3];
          ImageView view2 = (ImageView) bindings[2];
          LinearLayout layout = (LinearLayout) bindings[1];
          TextView view3 = (TextView) bindings[5];
          TextView view4 = (TextView) bindings[4];
          ButtonImageBinding binding = new ButtonImageBinding(null, view, button, view2);
          binding.mDirtyFlags = -1L;
          ((MaterialCardView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for dialog_update_mobile is invalid. Received: "));
      }
      case  16: {
        if ("layout/fragment_account_settings_0".equals(tag)) {
          return new AccountSettingsBinding2(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_account_settings is invalid. Received: "));
      }
      case  17: {
        if ("layout/fragment_activities_0".equals(tag)) {
          return new ActivitiesFragmentBinding(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_activities is invalid. Received: "));
      }
      case  18: {
        if ("layout/fragment_activity_history_0".equals(tag)) {
          return new ActivityHistoryFragmentBinding(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_activity_history is invalid. Received: "));
      }
      case  19: {
        if ("layout/fragment_benefits_0".equals(tag)) {
          return new BenefitsBinding(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_benefits is invalid. Received: "));
      }
      case  20: {
        if ("layout/fragment_benefits_detail_0".equals(tag)) {
          return new NordeZaFragmentBinding(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_benefits_detail is invalid. Received: "));
      }
      case  21: {
        if ("layout/fragment_benefits_detail_delayed_0".equals(tag)) {
          return new NordeZaDelayedBindingImpl(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_benefits_detail_delayed is invalid. Received: "));
      }
      case  22: {
        if ("layout/fragment_benefits_scheme_history_0".equals(tag)) {
          return new BenefitsSchemeHistoryFragmentBinding(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_benefits_scheme_history is invalid. Received: "));
      }
      case  23: {
        if ("layout/fragment_benefits_scheme_history_detail_0".equals(tag)) {
          return new BenefitsSchemeHistoryDetailBinding(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_benefits_scheme_history_detail is invalid. Received: "));
      }
      case  24: {
        if ("layout/fragment_bill_details_0".equals(tag)) {
          return new BillDetailBinding(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_bill_details is invalid. Received: "));
      }
      case  25: {
        if ("layout/fragment_clear_cache_0".equals(tag)) {
          return new ClearCacheBinding2(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_clear_cache is invalid. Received: "));
      }
      case  26: {
        if ("layout/fragment_clinic_detail_0".equals(tag)) {
          return new ClinicDetailBinding2(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_clinic_detail is invalid. Received: "));
      }
      case  27: {
        if ("layout/fragment_clinic_detail_about_0".equals(tag)) {
          return new ClinicAboutBinding(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_clinic_detail_about is invalid. Received: "));
      }
      case  28: {
        if ("layout/fragment_clinic_detail_hour_0".equals(tag)) {
          return new ClinicDetailHourFragmentBinding(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_clinic_detail_hour is invalid. Received: "));
      }
      case  29: {
        if ("layout/fragment_clinic_detail_instruction_0".equals(tag)) {
          return new ClinicDetailInstructionBinding2(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_clinic_detail_instruction is invalid. Received: "));
      }
      case  30: {
        if ("layout/fragment_clinic_detail_service_0".equals(tag)) {
          return new ClinicDetailServiceBindingImpl(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_clinic_detail_service is invalid. Received: "));
      }
      case  31: {
        if ("layout/fragment_clinic_favourite_0".equals(tag)) {
          return new FragmentMiriTorBinding(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_clinic_favourite is invalid. Received: "));
      }
      case  32: {
        if ("layout/fragment_clinic_nearby_0".equals(tag)) {
          return new ClinicNearbyBinding(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_clinic_nearby is invalid. Received: "));
      }
      case  33: {
        if ("layout/fragment_clinic_search_0".equals(tag)) {
          return new ClinicSearchBinding2(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_clinic_search is invalid. Received: "));
      }
      case  34: {
        if ("layout/fragment_country_code_0".equals(tag)) {
          return new CountryCodeBinding3(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_country_code is invalid. Received: "));
      }
      case  35: {
        if ("layout/fragment_elrivio_details_0".equals(tag)) {
          return new ElrivioDetailFragmentBindingImpl(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_elrivio_details is invalid. Received: "));
      }
      case  36: {
        if ("layout/fragment_elrivio_history_0".equals(tag)) {
          return new ElrivioHistoryFragmentBinding(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_elrivio_history is invalid. Received: "));
      }
      case  37: {
        if ("layout/fragment_elrivio_status_history_0".equals(tag)) {
          return new ElrivioStatusHistoryBindingImpl(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_elrivio_status_history is invalid. Received: "));
      }
      case  38: {
        if ("layout/fragment_elrivio_success_0".equals(tag)) {
          return new ElrivioSuccessBinding(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_elrivio_success is invalid. Received: "));
      }
      case  39: {
        if ("layout/fragment_edit_image_brightness_0".equals(tag)) {
          return new BrightnessFragmentBinding2(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_edit_image_brightness is invalid. Received: "));
      }
      case  40: {
        if ("layout/fragment_edit_image_crop_0".equals(tag)) {
          return new CropFragmentBinding(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_edit_image_crop is invalid. Received: "));
      }
      case  41: {
        if ("layout/fragment_edit_image_main_menu_0".equals(tag)) {
          return new EditImageMainMenuBinding(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_edit_image_main_menu is invalid. Received: "));
      }
      case  42: {
        if ("layout/fragment_edit_image_paint_0".equals(tag)) {
          return new PaintFragmentBinding(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_edit_image_paint is invalid. Received: "));
      }
      case  43: {
        if ("layout/fragment_edit_image_paint_old_0".equals(tag)) {
          Object viewsWithIds = IdMappedBinding.viewsWithIds;
          // Eight slots: the root LinearLayout at 0, then ImageViews at 1, 3, 5 and 7 and
          // LinearLayouts at 2, 4 and 6.
          Object[] bindings = MapperSupport.mapBindings(view, 8, null, IdMappedBinding.viewsWithIds);
          ImageView view1 = (ImageView) bindings[7];
          ImageView view2 = (ImageView) bindings[1];
          LinearLayout layout = (LinearLayout) bindings[2];
          ImageView view3 = (ImageView) bindings[3];
          LinearLayout layout1 = (LinearLayout) bindings[4];
          ImageView view4 = (ImageView) bindings[5];
          LinearLayout layout2 = (LinearLayout) bindings[6];
          // IdMappedBinding is constructed from the root with 0 and null, not from the child views
          // cast above, so only the root at slot 0 has its tag cleared.
          IdMappedBinding binding = new IdMappedBinding(0, view, null);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_edit_image_paint_old is invalid. Received: "));
      }
      case  44: {
        if ("layout/fragment_edit_image_rotate_0".equals(tag)) {
          return new RotateFragmentBinding(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_edit_image_rotate is invalid. Received: "));
      }
      case  45: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new EditProfileFragmentBinding(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_edit_profile is invalid. Received: "));
      }
      case  46: {
        if ("layout/fragment_external_link_0".equals(tag)) {
          return new ExternalLinkBindingImpl(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_external_link is invalid. Received: "));
      }
      case  47: {
        if ("layout/fragment_family_coverage_0".equals(tag)) {
          return new FamilyCoverageFragmentBinding(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_family_coverage is invalid. Received: "));
      }
      case  48: {
        if ("layout/fragment_help_centre_0".equals(tag)) {
          return new HelpCentreBinding(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_help_centre is invalid. Received: "));
      }
      case  49: {
        if ("layout/fragment_landing_0".equals(tag)) {
          return new LandingFragmentBindingImpl(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_landing is invalid. Received: "));
      }
      case  50: {
        if ("layout/fragment_language_settings_0".equals(tag)) {
          return new LanguageSettingsBinding(view);
        }
        throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_language_settings is invalid. Received: "));
      }
      // Codes above 50 never arrive here from getDataBinder, which routes them to its own
      // switches; only a direct caller passing such a code reaches this default and gets null.
      default:
        return null;
    }
  }

  @Override
  public final List collectDependencies() {
    // The list is sized for the two mappers added below, in this order: the base-adapters mapper
    // from the data binding library first, then one from another library package.
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);
    // Both entries are fresh instances on each call; the library adds mappers returned here to the
    // ones it consults alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralmefen.boneslibrary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id never put, so any layout outside the table skips
    // every branch and ends at the final return null without its tag being read.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for mapped layouts, so an unmapped layout with no tag still returns
      // null quietly.
      Object tag = view.getTag();
      // A mapped layout inflated without a tag fails here with RuntimeException, before any case's
      // tag comparison and IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50
      int block = (localizedLayoutId - 1) / 50;
      // Worked example: code 78 gives (78 - 1) / 50 = 1 and goes to the first inline switch; code
      // 50 gives 49 / 50 = 0 and goes to bindingForLayout; code 150 gives 149 / 50 = 2.
      // Subtracting one before the integer division keeps each multiple of fifty with the block it
      // ends.
      if(block == 0) {
        return bindingForLayout(localizedLayoutId, view, tag);
      }
      // Block 1 covers codes 51 to 100, each of which has a case in this switch.
      if(block == 1) {
        switch(localizedLayoutId) {
          case  51: {
            // As in bindingForLayout, any tag other than this exact string throws, and the binding
            // constructed below receives only the root view.
            if ("layout/fragment_license_0".equals(tag)) {
              return new LicenseBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_license is invalid. Received: "));
          }
          case  52: {
            if ("layout/fragment_login_0".equals(tag)) {
              return new LoginFragmentBinding2(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_login is invalid. Received: "));
          }
          case  53: {
            if ("layout/fragment_mc_activity_0".equals(tag)) {
              return new McActivityBindingImpl(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_mc_activity is invalid. Received: "));
          }
          case  54: {
            if ("layout/fragment_mc_activity_list_0".equals(tag)) {
              return new McActivityListBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_mc_activity_list is invalid. Received: "));
          }
          case  55: {
            if ("layout/fragment_mc_details_0".equals(tag)) {
              return new McDetailBinding2(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_mc_details is invalid. Received: "));
          }
          case  56: {
            if ("layout/fragment_mc_history_0".equals(tag)) {
              return new McHistoryDetailBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_mc_history is invalid. Received: "));
          }
          case  57: {
            if ("layout/fragment_mc_success_0".equals(tag)) {
              return new McSuccessBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_mc_success is invalid. Received: "));
          }
          case  58: {
            if ("layout/fragment_mobile_input_0".equals(tag)) {
              return new MobileInputBinding2(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_mobile_input is invalid. Received: "));
          }
          case  59: {
            if ("layout/fragment_onboarding_0".equals(tag)) {
              return new OnboardingBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_onboarding is invalid. Received: "));
          }
          case  60: {
            if ("layout/fragment_otp_0".equals(tag)) {
              return new OtpFragmentBinding2(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_otp is invalid. Received: "));
          }
          case  61: {
            if ("layout/fragment_otp_menu_0".equals(tag)) {
              return new OtpMenuBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_otp_menu is invalid. Received: "));
          }
          case  62: {
            if ("layout/fragment_password_creation_0".equals(tag)) {
              return new FragmentPasswordCreationBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_password_creation is invalid. Received: "));
          }
          case  63: {
            if ("layout/fragment_password_enter_0".equals(tag)) {
              return new PasswordEnterBinding2(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_password_enter is invalid. Received: "));
          }
          case  64: {
            if ("layout/fragment_password_enter_reset_0".equals(tag)) {
              return new PasswordEnterResetBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_password_enter_reset is invalid. Received: "));
          }
          case  65: {
            if ("layout/fragment_password_reset_0".equals(tag)) {
              return new PasswordResetFragmentBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_password_reset is invalid. Received: "));
          }
          case  66: {
            if ("layout/fragment_password_reset_success_0".equals(tag)) {
              return new PasswordResetSuccessBinding2(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_password_reset_success is invalid. Received: "));
          }
          case  67: {
            if ("layout/fragment_payment_amount_0".equals(tag)) {
              return new PaymentAmountBinding2(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_payment_amount is invalid. Received: "));
          }
          case  68: {
            if ("layout/fragment_payment_complete_0".equals(tag)) {
              return new PaymentCompleteBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_payment_complete is invalid. Received: "));
          }
          case  69: {
            if ("layout/fragment_payment_continue_0".equals(tag)) {
              return new PaymentContinueFragmentBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_payment_continue is invalid. Received: "));
          }
          case  70: {
            if ("layout/fragment_payment_service_0".equals(tag)) {
              return new PaymentServiceBindingImpl(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_payment_service is invalid. Received: "));
          }
          case  71: {
            if ("layout/fragment_pdf_view_0".equals(tag)) {
              return new PdfViewBindingImpl(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_pdf_view is invalid. Received: "));
          }
          case  72: {
            if ("layout/fragment_policy_instructions_0".equals(tag)) {
              return new PolicyInstructionsFragmentBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_policy_instructions is invalid. Received: "));
          }
          case  73: {
            if ("layout/fragment_prelogin_0".equals(tag)) {
              return new PreloginBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_prelogin is invalid. Received: "));
          }
          case  74: {
            if ("layout/fragment_register_0".equals(tag)) {
              return new RegisterBinding2(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_register is invalid. Received: "));
          }
          case  75: {
            if ("layout/fragment_register_detail_0".equals(tag)) {
              return new RegisterDetailBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_register_detail is invalid. Received: "));
          }
          case  76: {
            if ("layout/fragment_register_policy_0".equals(tag)) {
              return new RegisterPolicyBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_register_policy is invalid. Received: "));
          }
          case  77: {
            if ("layout/fragment_setting_2fa_0".equals(tag)) {
              return new Setting2faBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_setting_2fa is invalid. Received: "));
          }
          case  78: {
            if ("layout/fragment_splash_0".equals(tag)) {
              Object includedLayouts = LoadingContentBinding.includedLayouts;
              // fragment_splash includes another layout: mapBindings receives the binding's
              // includedLayouts table as well as its viewsWithIds, and returns three slots, root
              // ConstraintLayout at 0, an ItemLoadingBinding object at 1 and an ImageView at 2.
              Object[] bindings = MapperSupport.mapBindings(view, 3, LoadingContentBinding.includedLayouts, LoadingContentBinding.viewsWithIds);
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              ImageView view1 = (ImageView) bindings[2];
              // Slot 1 holds a child binding, not a view, so it is cast to ItemLoadingBinding;
              // that cast fails if the included layout is bound by another class.
              ItemLoadingBinding loadingBinding = (ItemLoadingBinding) bindings[1];
              LoadingContentBinding binding = new LoadingContentBinding(null, view, layout, loadingBinding);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) binding.rootLayout).setTag(null);
              // The included binding is read back from the new parent's loadingBinding field, the
              // value the constructor received from slot 1.
              ViewDataBinding included = (ItemLoadingBinding) binding.loadingBinding;
              // The child is registered with the parent only when it exists, so a null slot 1
              // still yields a parent binding; registration comes before setRootTag and
              // invalidateAll, so the parent and child are linked before the first refresh is
              // requested.
              if (included != null) {
                MapperSupport.setContainedBinding(binding, included);
              }
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_splash is invalid. Received: "));
          }
          case  79: {
            if ("layout/fragment_transaction_history_0".equals(tag)) {
              return new TransactionHistoryBinding2(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_transaction_history is invalid. Received: "));
          }
          case  80: {
            if ("layout/fragment_update_0".equals(tag)) {
              return new UpdateBindingImpl(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_update is invalid. Received: "));
          }
          case  81: {
            if ("layout/fragment_update_fail_0".equals(tag)) {
              return new UpdateFailBindingImpl(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_update_fail is invalid. Received: "));
          }
          case  82: {
            if ("layout/fragment_update_mobile_0".equals(tag)) {
              return new UpdateMobileBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_update_mobile is invalid. Received: "));
          }
          case  83: {
            if ("layout/fragment_update_password_0".equals(tag)) {
              return new UpdatePasswordFragmentBindingImpl(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_update_password is invalid. Received: "));
          }
          case  84: {
            if ("layout/fragment_upload_files_0".equals(tag)) {
              return new FragmentUploadFilesBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_upload_files is invalid. Received: "));
          }
          case  85: {
            if ("layout/fragment_upload_preview_0".equals(tag)) {
              return new UploadPreviewBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_upload_preview is invalid. Received: "));
          }
          case  86: {
            if ("layout/fragment_web_view_0".equals(tag)) {
              return new WebViewBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_web_view is invalid. Received: "));
          }
          case  87: {
            if ("layout/item_activity_0".equals(tag)) {
              return new ActivityCardBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_activity is invalid. Received: "));
          }
          case  88: {
            if ("layout/item_activity_amendment_0".equals(tag)) {
              return new ActivityAmendmentBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_activity_amendment is invalid. Received: "));
          }
          case  89: {
            if ("layout/item_activity_date_0".equals(tag)) {
              return new TextBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_activity_date is invalid. Received: "));
          }
          case  90: {
            if ("layout/item_activity_history_0".equals(tag)) {
              Object includedLayouts = ActivityHistoryBinding2.includedLayouts;
              // Only includedLayouts is passed here and the id table argument is null; seven slots
              // come back, with slot 6 holding the included CheckBoxBinding and slots 0 to 5
              // holding views.
              Object[] bindings = MapperSupport.mapBindings(view, 7, ActivityHistoryBinding2.includedLayouts, null);
              ImageView view1 = (ImageView) bindings[4];
              // The included binding sits at slot 6, after the five views, and goes to the
              // constructor between the ImageView from slot 4 and the LinearLayout from slot 5.
              CheckBoxBinding lineBinding = (CheckBoxBinding) bindings[6];
              LinearLayout layout = (LinearLayout) bindings[5];
              TextView view2 = (TextView) bindings[2];
              TextView view3 = (TextView) bindings[3];
              ActivityHistoryBinding2 binding = new ActivityHistoryBinding2(null, view, view1, lineBinding, layout, view2, view3);
              // This binding sets its flags through setMDirtyFlags instead of writing a field; the
              // value is the same all-bits -1L.
              binding.setMDirtyFlags(-1L);
              binding.iconView.setTag(null);
              ViewDataBinding included = binding.headerLayout;
              if (included != null) {
                MapperSupport.setContainedBinding(binding, included);
              }
              // Six tags are cleared in all: the four binding fields iconView, container,
              // titleView and subtitleView, plus the card at slot 0 and the ConstraintLayout at
              // slot 1, reached only through the array. The included binding is linked before
              // these clears.
              binding.container.setTag(null);
              ((MaterialCardView) bindings[0]).setTag(null);
              ((ConstraintLayout) bindings[1]).setTag(null);
              binding.titleView.setTag(null);
              binding.subtitleView.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_activity_history is invalid. Received: "));
          }
          case  91: {
            if ("layout/item_benefit_member_0".equals(tag)) {
              return new BenefitsMemberItemBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_benefit_member is invalid. Received: "));
          }
          case  92: {
            if ("layout/item_benefit_scheme_0".equals(tag)) {
              return new SchemeItemBinding2(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_benefit_scheme is invalid. Received: "));
          }
          case  93: {
            if ("layout/item_bill_section_0".equals(tag)) {
              return new BillSectionBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_bill_section is invalid. Received: "));
          }
          case  94: {
            if ("layout/item_bill_section_item_0".equals(tag)) {
              return new BillSectionItemBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_bill_section_item is invalid. Received: "));
          }
          case  95: {
            if ("layout/item_bill_transaction_0".equals(tag)) {
              return new BillTransactionCostBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_bill_transaction is invalid. Received: "));
          }
          case  96: {
            if ("layout/item_camera_preview_0".equals(tag)) {
              // With a count of 1 the array has a single entry, cast to ImageView and stored as
              // the binding's imageView; a layout whose mapped view at index 0 is not an ImageView
              // fails here with ClassCastException.
              ImageView view1 = (ImageView) MapperSupport.mapBindings(view, 1, null, null)[0];
              ImageUrlBinding binding = new ImageUrlBinding(null, view, view1);
              binding.mDirtyFlags = -1L;
              binding.imageView.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_camera_preview is invalid. Received: "));
          }
          case  97: {
            if ("layout/item_category_picker_0".equals(tag)) {
              return new CategoryItemBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_category_picker is invalid. Received: "));
          }
          case  98: {
            if ("layout/item_category_visit_cap_0".equals(tag)) {
              return new CategoryVisitCapBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_category_visit_cap is invalid. Received: "));
          }
          case  99: {
            if ("layout/item_clinic_0".equals(tag)) {
              return new ClinicItemBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_clinic is invalid. Received: "));
          }
          case  100: {
            if ("layout/item_clinic_autocomplete_0".equals(tag)) {
              return new ItemTextBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_clinic_autocomplete is invalid. Received: "));
          }
          // Every code from 51 to 100 has a case above, so with the current table this default is
          // reached only if layoutCodes gains a code in that range without a matching case.
          default:
            break;
        }
        // A code in block 1 that no case claims returns null instead of falling through to the
        // later blocks.
        return null;
      }
      // Block 2 covers codes 101 to 150: (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2, while 151
      // already gives 3.
      if(block == 2) {
        switch(localizedLayoutId) {
          case  101: {
            if ("layout/item_clinic_card_0".equals(tag)) {
              return new ClinicItemBinding2(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_clinic_card is invalid. Received: "));
          }
          case  102: {
            if ("layout/item_clinic_doctor_0".equals(tag)) {
              return new ItemDoctorBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_clinic_doctor is invalid. Received: "));
          }
          case  103: {
            if ("layout/item_clinic_hours_0".equals(tag)) {
              return new ItemClinicHoursBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_clinic_hours is invalid. Received: "));
          }
          case  104: {
            if ("layout/item_clinic_search_0".equals(tag)) {
              return new ListItemBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_clinic_search is invalid. Received: "));
          }
          case  105: {
            if ("layout/item_clinic_service_0".equals(tag)) {
              return new ServiceItemBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_clinic_service is invalid. Received: "));
          }
          case  106: {
            if ("layout/item_country_code_0".equals(tag)) {
              return new CountryCodeItemBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_country_code is invalid. Received: "));
          }
          case  107: {
            if ("layout/item_diagnosis_0".equals(tag)) {
              return new BillDiagnosisBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_diagnosis is invalid. Received: "));
          }
          case  108: {
            if ("layout/item_elrivio_status_history_0".equals(tag)) {
              return new ElrivioStatusItemBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_elrivio_status_history is invalid. Received: "));
          }
          case  109: {
            if ("layout/item_elrivio_upload_0".equals(tag)) {
              Object viewsWithIds = ItemLayoutBinding.viewsWithIds;
              // Three slots: the root LinearLayout at 0, a TextView at 1 and an ImageView at 2.
              Object[] bindings = MapperSupport.mapBindings(view, 3, null, ItemLayoutBinding.viewsWithIds);
              ImageView view1 = (ImageView) bindings[2];
              TextView view2 = (TextView) bindings[1];
              // The binding is built from the root with 0 and null, like the other (0, view, null)
              // constructors here; only the root LinearLayout at slot 0 has its tag cleared.
              ItemLayoutBinding binding = new ItemLayoutBinding(0, view, null);
              binding.dirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_elrivio_upload is invalid. Received: "));
          }
          case  110: {
            if ("layout/item_end_0".equals(tag)) {
              // One slot means only the root is mapped; it is cleared through the array as a
              // LinearLayout.
              Object[] bindings = MapperSupport.mapBindings(view, 1, null, null);
              CompanyInfoBinding binding = new CompanyInfoBinding(0, view, null);
              binding.dirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_end is invalid. Received: "));
          }
          case  111: {
            if ("layout/item_family_coverage_0".equals(tag)) {
              return new RegisterUserItemBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_family_coverage is invalid. Received: "));
          }
          case  112: {
            if ("layout/item_filter_choice_0".equals(tag)) {
              return new SchemeChoiceItemBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_filter_choice is invalid. Received: "));
          }
          case  113: {
            if ("layout/item_license_0".equals(tag)) {
              return new LicenseItemBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_license is invalid. Received: "));
          }
          case  114: {
            if ("layout/item_loading_0".equals(tag)) {
              Object[] bindings = MapperSupport.mapBindings(view, 1, null, null);
              ItemLoadingBinding binding = new ItemLoadingBinding(0, view, null);
              binding.dirtyFlags = -1L;
              ((FrameLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_loading is invalid. Received: "));
          }
          case  115: {
            if ("layout/item_mc_activity_0".equals(tag)) {
              return new ActivityItemBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_mc_activity is invalid. Received: "));
          }
          case  116: {
            if ("layout/item_onboarding_0".equals(tag)) {
              Object viewsWithIds = ImageTextBindingImpl.viewsWithIds;
              // Four slots: root LinearLayout at 0, TextView at 1, ImageView at 2, TextView at 3.
              Object[] bindings = MapperSupport.mapBindings(view, 4, null, ImageTextBindingImpl.viewsWithIds);
              ImageView view1 = (ImageView) bindings[2];
              TextView view2 = (TextView) bindings[3];
              TextView view3 = (TextView) bindings[1];
              // The constructor takes the ImageView from slot 2 first, then the TextView from slot
              // 3, then the one from slot 1; the root is cleared through the array since it has no
              // binding field.
              ImageTextBindingImpl binding = new ImageTextBindingImpl(null, view, view1, view2, view3);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_onboarding is invalid. Received: "));
          }
          case  117: {
            if ("layout/item_panel_category_0".equals(tag)) {
              return new PanelCategoryBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_panel_category is invalid. Received: "));
          }
          case  118: {
            if ("layout/item_panel_category_picker_0".equals(tag)) {
              return new PanelItemBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_panel_category_picker is invalid. Received: "));
          }
          case  119: {
            if ("layout/item_payment_service_0".equals(tag)) {
              return new ClinicServiceItemBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_payment_service is invalid. Received: "));
          }
          case  120: {
            if ("layout/item_policy_coverage_0".equals(tag)) {
              return new PolicyCoverageBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_policy_coverage is invalid. Received: "));
          }
          case  121: {
            if ("layout/item_receipt_0".equals(tag)) {
              // Same one-slot ImageView shape as item_camera_preview, but ImageUrlBinding2 names
              // its flag field dirtyFlags where ImageUrlBinding uses mDirtyFlags.
              ImageView view1 = (ImageView) MapperSupport.mapBindings(view, 1, null, null)[0];
              ImageUrlBinding2 binding = new ImageUrlBinding2(null, view, view1);
              binding.dirtyFlags = -1L;
              binding.imageView.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_receipt is invalid. Received: "));
          }
          case  122: {
            if ("layout/item_rollover_amount_0".equals(tag)) {
              // ModeSwitchBinding is used for two layouts, this one with 0 and
              // view_full_line_black with 1; that second argument is the only difference between
              // the two constructions, so each value must stay paired with its layout.
              return new ModeSwitchBinding(view, 0);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_rollover_amount is invalid. Received: "));
          }
          case  123: {
            if ("layout/item_scheme_group_0".equals(tag)) {
              return new SchemeGroupBinding2(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_scheme_group is invalid. Received: "));
          }
          case  124: {
            if ("layout/item_scheme_group_detail_0".equals(tag)) {
              return new SchemeGroupCategoryBinding2(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_scheme_group_detail is invalid. Received: "));
          }
          case  125: {
            if ("layout/item_scheme_history_0".equals(tag)) {
              return new SchemeHistoryItemBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_scheme_history is invalid. Received: "));
          }
          case  126: {
            if ("layout/item_scheme_history_date_0".equals(tag)) {
              return new TitleTextBinding2(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_scheme_history_date is invalid. Received: "));
          }
          case  127: {
            if ("layout/item_simple_list_0".equals(tag)) {
              // The single mapped entry is cast to TextView and becomes the binding's textView; a
              // root of another type fails this cast.
              TextView view1 = (TextView) MapperSupport.mapBindings(view, 1, null, null)[0];
              LabelTextBinding binding = new LabelTextBinding(null, view, view1);
              binding.mDirtyFlags = -1L;
              binding.textView.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_simple_list is invalid. Received: "));
          }
          case  128: {
            if ("layout/item_switch_user_0".equals(tag)) {
              // UserInfoBinding is constructed for two layouts, with 0 here and 1 for
              // view_payment_detail; the tag check and that second argument are all that separate
              // them.
              return new UserInfoBinding(view, 0);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_switch_user is invalid. Received: "));
          }
          case  129: {
            if ("layout/item_upload_files_0".equals(tag)) {
              return new ImageTextBindingImpl2(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for item_upload_files is invalid. Received: "));
          }
          case  130: {
            if ("layout/view_action_button_0".equals(tag)) {
              return new ImageItemBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for view_action_button is invalid. Received: "));
          }
          case  131: {
            if ("layout/view_back_arrow_0".equals(tag)) {
              return new CardItemBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for view_back_arrow is invalid. Received: "));
          }
          case  132: {
            if ("layout/view_clinic_tab_0".equals(tag)) {
              return new LinearItemBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for view_clinic_tab is invalid. Received: "));
          }
          case  133: {
            if ("layout/view_company_hr_info_0".equals(tag)) {
              return new TitleSubtitleBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for view_company_hr_info is invalid. Received: "));
          }
          case  134: {
            if ("layout/view_error_message_0".equals(tag)) {
              // Both tables are null, so only the three positional slots come back: the root
              // LinearLayout at 0 and TextViews at 1 and 2.
              Object[] bindings = MapperSupport.mapBindings(view, 3, null, null);
              LinearLayout layout = (LinearLayout) bindings[0];
              TextView view1 = (TextView) bindings[1];
              TextView view2 = (TextView) bindings[2];
              // All three mapped views become binding fields, container, headerView and bodyView,
              // and each has its tag cleared before the root is attached.
              HeaderBodyImageBinding binding = new HeaderBodyImageBinding(null, view, layout, view1, view2);
              binding.dirtyFlags = -1L;
              binding.container.setTag(null);
              binding.headerView.setTag(null);
              binding.bodyView.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for view_error_message is invalid. Received: "));
          }
          case  135: {
            if ("layout/view_full_line_0".equals(tag)) {
              Object[] bindings = MapperSupport.mapBindings(view, 1, null, null);
              // The root is cast only to View when its tag is cleared, so this case accepts any
              // root type; CheckBoxBinding is otherwise built from the root with 0 and null.
              CheckBoxBinding binding = new CheckBoxBinding(0, view, null);
              binding.dirtyFlags = -1L;
              ((View) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for view_full_line is invalid. Received: "));
          }
          case  136: {
            if ("layout/view_full_line_black_0".equals(tag)) {
              // Same class as item_rollover_amount, but with 1 as the second argument; see that
              // case for the pairing.
              return new ModeSwitchBinding(view, 1);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for view_full_line_black is invalid. Received: "));
          }
          case  137: {
            if ("layout/view_help_centre_button_0".equals(tag)) {
              return new ClickableTextBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for view_help_centre_button is invalid. Received: "));
          }
          case  138: {
            if ("layout/view_history_detail_0".equals(tag)) {
              return new TwoTextBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for view_history_detail is invalid. Received: "));
          }
          case  139: {
            if ("layout/view_id_button_0".equals(tag)) {
              return new CardItemBinding2(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for view_id_button is invalid. Received: "));
          }
          case  140: {
            if ("layout/view_line_shadow_0".equals(tag)) {
              // view_line_shadow and view_line_shadow_bottom share the same one-slot ImageView
              // root shape but build different binding classes, ViewLineShadowBinding here and
              // StubItemBinding below.
              Object[] bindings = MapperSupport.mapBindings(view, 1, null, null);
              ViewLineShadowBinding binding = new ViewLineShadowBinding(0, view, null);
              binding.dirtyFlags = -1L;
              ((ImageView) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for view_line_shadow is invalid. Received: "));
          }
          case  141: {
            if ("layout/view_line_shadow_bottom_0".equals(tag)) {
              Object[] bindings = MapperSupport.mapBindings(view, 1, null, null);
              StubItemBinding binding = new StubItemBinding(0, view, null);
              binding.dirtyFlags = -1L;
              ((ImageView) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for view_line_shadow_bottom is invalid. Received: "));
          }
          case  142: {
            if ("layout/view_panel_cap_0".equals(tag)) {
              return new CategoryLabelBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for view_panel_cap is invalid. Received: "));
          }
          case  143: {
            if ("layout/view_payment_detail_0".equals(tag)) {
              // Same class as item_switch_user with 1 instead of 0 as the second argument.
              return new UserInfoBinding(view, 1);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for view_payment_detail is invalid. Received: "));
          }
          case  144: {
            if ("layout/view_register_detail_0".equals(tag)) {
              return new ItemBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for view_register_detail is invalid. Received: "));
          }
          case  145: {
            if ("layout/view_rollover_banner_0".equals(tag)) {
              return new TitleBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for view_rollover_banner is invalid. Received: "));
          }
          case  146: {
            if ("layout/view_rollover_banner_info_0".equals(tag)) {
              return new ClickableTextBinding2(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for view_rollover_banner_info is invalid. Received: "));
          }
          case  147: {
            if ("layout/view_service_button_0".equals(tag)) {
              return new BenefitSchemeItemBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for view_service_button is invalid. Received: "));
          }
          case  148: {
            if ("layout/view_service_button_red_0".equals(tag)) {
              // Same class and the same constructor call as view_service_button; only the tag
              // string tells the two layouts apart, so a change to BenefitSchemeItemBinding
              // affects both.
              return new BenefitSchemeItemBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for view_service_button_red is invalid. Received: "));
          }
          case  149: {
            if ("layout/view_service_line_0".equals(tag)) {
              // As in view_full_line, the root is cast only to View, so any root type is accepted.
              Object[] bindings = MapperSupport.mapBindings(view, 1, null, null);
              ServiceLineBinding binding = new ServiceLineBinding(0, view, null);
              binding.dirtyFlags = -1L;
              ((View) bindings[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for view_service_line is invalid. Received: "));
          }
          case  150: {
            if ("layout/view_toolbar_0".equals(tag)) {
              return new ViewToolbarBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for view_toolbar is invalid. Received: "));
          }
          default:
            break;
        }
        return null;
      }
      // Block 3 covers codes 151 to 200; only 151 to 156 are in the table, and a code above 200
      // would give block 4, which has no branch and reaches the final return null.
      if(block == 3) {
        switch(localizedLayoutId) {
          case  151: {
            if ("layout/view_version_0".equals(tag)) {
              // One slot, cast to TextView; it becomes topHeader, whose tag is cleared before
              // setRootTag.
              TextView view1 = (TextView) MapperSupport.mapBindings(view, 1, null, null)[0];
              VersionInfoBinding binding = new VersionInfoBinding(null, view, view1);
              binding.dirtyFlags = -1L;
              binding.topHeader.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for view_version is invalid. Received: "));
          }
          case  152: {
            if ("layout/view_version_powered_0".equals(tag)) {
              Object includedLayouts = VersionInfoBinding2.includedLayouts;
              // Three slots: the root LinearLayout at 0, an included child binding at 1 and an
              // ImageView at 2; both the includedLayouts and viewsWithIds tables are passed.
              Object[] bindings = MapperSupport.mapBindings(view, 3, VersionInfoBinding2.includedLayouts, VersionInfoBinding2.viewsWithIds);
              ImageView view1 = (ImageView) bindings[2];
              // Slot 1 is cast to VersionInfoBinding, the same class case 151 returns for
              // view_version, and the parent is constructed from it.
              VersionInfoBinding versionBinding = (VersionInfoBinding) bindings[1];
              VersionInfoBinding2 binding = new VersionInfoBinding2(null, view, versionBinding);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              // The child is read back from contentBinding and registered only when non-null, and
              // that happens before setRootTag and invalidateAll, matching the order in
              // fragment_splash.
              ViewDataBinding included = binding.contentBinding;
              if (included != null) {
                MapperSupport.setContainedBinding(binding, included);
              }
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for view_version_powered is invalid. Received: "));
          }
          case  153: {
            if ("layout/view_warning_info_0".equals(tag)) {
              return new TitleTextBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for view_warning_info is invalid. Received: "));
          }
          case  154: {
            if ("layout/fragment_elrivio_submit_0".equals(tag)) {
              // These three binding classes are named in full because they live in a package
              // called databinding, not app.databinding like the imports above.
              return new databinding.FragmentEclaimSubmitBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_elrivio_submit is invalid. Received: "));
          }
          case  155: {
            if ("layout/fragment_elrivio_upload_0".equals(tag)) {
              return new databinding.FragmentEclaimUploadBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_elrivio_upload is invalid. Received: "));
          }
          case  156: {
            if ("layout/fragment_elrivio_upload_camera_0".equals(tag)) {
              return new databinding.FragmentEclaimUploadCameraBinding(view);
            }
            throw new IllegalArgumentException(Strings.prefixed(tag, "The tag for fragment_elrivio_upload_camera is invalid. Received: "));
          }
          default:
            break;
        }
        return null;
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the table is consulted, so views[0] below is never read
    // out of range.
    if(views.length == 0) {
      return null;
    }
    // The lookup and the RuntimeException for a missing tag mirror the single-view overload; only
    // the first view's tag is checked and the others are not inspected.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here with null: this overload builds no binding for any
    // layout, whether mapped or not.
    return null;
  }

  /** Layouts are looked up by id only (bindingForLayout): no tag names a layout here. */
  @Override
  public int getLayoutId(String tag) {
    // 0 is also what layoutCodes.get yields for an unknown id, so callers see no layout through
    // either lookup path.
    return 0;
  }

  /** The bindings' variable ids are literals; there is no BR table to name them. */
  @Override
  public String convertBrIdToString(int localId) {
    // null for every id, including any id the bindings pass.
    return null;
  }
}
