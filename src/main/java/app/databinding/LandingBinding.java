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

/**
 * Holds the views and nested bindings of the landing layout. viewModel and fragment are non-final
 * so they can be assigned after construction; every view field is final and set once by the
 * constructor.
 */
public abstract class LandingBinding extends androidx.databinding.ViewDataBinding {

  public LandingViewModel viewModel;

  public LandingFragment fragment;

  /**
   * The same nested binding type is reused for seven rows (action, benefit, claim, date, details,
   * scheme, status), so these fields differ only by name.
   */
  public final BenefitSchemeItemBinding actionItem;

  public final MaterialCardView bannerCard;

  public final BenefitSchemeItemBinding benefitItem;

  public final BenefitSchemeItemBinding claimItem;

  public final MaterialButton benefitButton;

  public final BenefitSchemeItemBinding dateItem;

  public final BenefitSchemeItemBinding detailsItem;

  public final BenefitSchemeItemBinding schemeItem;

  public final MaterialCardView dateCard;

  public final MaterialButton menuButton;

  public final BenefitSchemeItemBinding statusItem;

  public final MaterialButton uploadButton;

  public final MaterialCardView helpCard;

  public final MaterialCardView noticeCard;

  public final MaterialCardView summaryCard;

  public final FrameLayout benefitFrame;

  public final ImageView logoImage;

  public final LinearLayout bottomRow;

  public final LinearLayout footerRow;

  public final LinearLayout header;

  public final LinearLayout menuRow;

  public final LinearLayout statusRow;

  public final RecyclerView claimsRv;

  public final SwipeRefreshLayout swipe;

  public final TextView emptyText;

  public final TextView statusText;

  public final FrameLayout emptyFrame;

  public final TextView voucherTitle;

  public final ContentBaseBinding contentBinding;

  /**
   * Arguments are stored as given, with no null check. Seven parameters share
   * BenefitSchemeItemBinding and five share MaterialCardView, so swapping two of them still
   * compiles but wires the wrong view to a field.
   */
  public LandingBinding(Object _bindingComponent, View _root, BenefitSchemeItemBinding actionItem,
      MaterialCardView bannerCard, BenefitSchemeItemBinding benefitItem,
      BenefitSchemeItemBinding claimItem, MaterialButton benefitButton,
      BenefitSchemeItemBinding dateItem, BenefitSchemeItemBinding detailsItem,
      BenefitSchemeItemBinding schemeItem, MaterialCardView dateCard, MaterialButton menuButton,
      BenefitSchemeItemBinding statusItem, MaterialButton uploadButton, MaterialCardView helpCard,
      MaterialCardView noticeCard, MaterialCardView summaryCard, FrameLayout benefitFrame,
      ImageView logoImage, LinearLayout bottomRow, LinearLayout footerRow, LinearLayout header,
      LinearLayout menuRow, LinearLayout statusRow, RecyclerView claimsRv, SwipeRefreshLayout swipe,
      TextView emptyText, TextView statusText, FrameLayout emptyFrame, TextView voucherTitle,
      ContentBaseBinding contentBinding) {
    super(_bindingComponent, _root, 13);
    this.actionItem = actionItem;
    this.bannerCard = bannerCard;
    this.benefitItem = benefitItem;
    this.claimItem = claimItem;
    this.benefitButton = benefitButton;
    this.dateItem = dateItem;
    this.detailsItem = detailsItem;
    this.schemeItem = schemeItem;
    this.dateCard = dateCard;
    this.menuButton = menuButton;
    this.statusItem = statusItem;
    this.uploadButton = uploadButton;
    this.helpCard = helpCard;
    this.noticeCard = noticeCard;
    this.summaryCard = summaryCard;
    this.benefitFrame = benefitFrame;
    this.logoImage = logoImage;
    this.bottomRow = bottomRow;
    this.footerRow = footerRow;
    this.header = header;
    this.menuRow = menuRow;
    this.statusRow = statusRow;
    this.claimsRv = claimsRv;
    this.swipe = swipe;
    this.emptyText = emptyText;
    this.statusText = statusText;
    this.emptyFrame = emptyFrame;
    this.voucherTitle = voucherTitle;
    this.contentBinding = contentBinding;
  }
}
