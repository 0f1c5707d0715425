/*
 * Declares the view fields of the landing screen's binding: cards, buttons, layouts, a claim list,
 * a swipe-refresh container, several nested service-button bindings and a ContentBaseBinding. The
 * constructor assigns every view field once, so those references are fixed for the binding's life,
 * while the view model and fragment references are left open for later assignment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.sg.brasatix.ui.landing.LandingFragment;
import com.sg.brasatix.ui.landing.LandingViewModel;

public abstract class LandingBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Not final and not set by the constructor, so it stays null until assigned after construction.
   */
  public LandingViewModel mViewModel;

  /**
   * Like mViewModel, starts null and is assigned only after construction.
   */
  public LandingFragment mFragment;

  /**
   * The same nested binding type is reused for seven service buttons (account settings, claim,
   * navigation, extra, activity, MC, family coverage), so these fields differ only by name.
   */
  public final BenefitSchemeItemBinding accountSettingsServiceButton;

  public final MaterialCardView checkoutCard;

  public final BenefitSchemeItemBinding claimServiceButton;

  public final BenefitSchemeItemBinding navigationServiceButton;

  public final MaterialButton howToButton;

  public final BenefitSchemeItemBinding extraServiceButton;

  public final BenefitSchemeItemBinding activityServiceButton;

  public final BenefitSchemeItemBinding mcServiceButton;

  public final MaterialCardView registerCard;

  public final MaterialButton consultButton;

  public final BenefitSchemeItemBinding familyCoverageServiceButton;

  public final MaterialButton teleConsultButton;

  public final MaterialCardView teleConsultCard;

  public final MaterialCardView resetPasswordCard;

  public final MaterialCardView consultCard;

  public final FrameLayout headerContainer;

  public final ImageView placeholderImage;

  public final LinearLayout benefitLayout;

  public final LinearLayout dependantLayout;

  public final LinearLayout panelCategoryLayout;

  public final LinearLayout registerCheckoutLayout;

  public final LinearLayout servicesLayout;

  public final RecyclerView claimList;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView benefitTitleText;

  public final TextView resetPasswordText;

  public final FrameLayout userNameSkeleton;

  public final TextView welcomeBackText;

  /**
   * Nested binding of a different layout type from the service buttons, so it exposes that
   * layout's own fields.
   */
  public final ContentBaseBinding versionPowered;

  /**
   * Arguments are stored in the same-named fields without checks, so a null argument leaves that
   * field null; they must be passed in exactly this order, since neighbouring parameters often
   * share a type and a swap would still compile.
   */
  public LandingBinding(Object _bindingComponent, View _root, BenefitSchemeItemBinding accountSettingsServiceButton,
      MaterialCardView checkoutCard, BenefitSchemeItemBinding claimServiceButton,
      BenefitSchemeItemBinding navigationServiceButton, MaterialButton howToButton,
      BenefitSchemeItemBinding extraServiceButton, BenefitSchemeItemBinding activityServiceButton,
      BenefitSchemeItemBinding mcServiceButton, MaterialCardView registerCard, MaterialButton consultButton,
      BenefitSchemeItemBinding familyCoverageServiceButton, MaterialButton teleConsultButton, MaterialCardView teleConsultCard,
      MaterialCardView resetPasswordCard, MaterialCardView consultCard, FrameLayout headerContainer,
      ImageView placeholderImage, LinearLayout benefitLayout, LinearLayout dependantLayout, LinearLayout panelCategoryLayout,
      LinearLayout registerCheckoutLayout, LinearLayout servicesLayout, RecyclerView claimList, SwipeRefreshLayout swipeRefreshLayout,
      TextView benefitTitleText, TextView resetPasswordText, FrameLayout userNameSkeleton, TextView welcomeBackText,
      ContentBaseBinding versionPowered) {
    // 13 is passed as the count of observable local fields, which sizes the base class's table of
    // field observers.
    super(_bindingComponent, _root, 13);
    this.accountSettingsServiceButton = accountSettingsServiceButton;
    this.checkoutCard = checkoutCard;
    this.claimServiceButton = claimServiceButton;
    this.navigationServiceButton = navigationServiceButton;
    this.howToButton = howToButton;
    this.extraServiceButton = extraServiceButton;
    this.activityServiceButton = activityServiceButton;
    this.mcServiceButton = mcServiceButton;
    this.registerCard = registerCard;
    this.consultButton = consultButton;
    this.familyCoverageServiceButton = familyCoverageServiceButton;
    this.teleConsultButton = teleConsultButton;
    this.teleConsultCard = teleConsultCard;
    this.resetPasswordCard = resetPasswordCard;
    this.consultCard = consultCard;
    this.headerContainer = headerContainer;
    this.placeholderImage = placeholderImage;
    this.benefitLayout = benefitLayout;
    this.dependantLayout = dependantLayout;
    this.panelCategoryLayout = panelCategoryLayout;
    this.registerCheckoutLayout = registerCheckoutLayout;
    this.servicesLayout = servicesLayout;
    this.claimList = claimList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.benefitTitleText = benefitTitleText;
    this.resetPasswordText = resetPasswordText;
    this.userNameSkeleton = userNameSkeleton;
    this.welcomeBackText = welcomeBackText;
    this.versionPowered = versionPowered;
  }
}
