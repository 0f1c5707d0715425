/*
 * Display model that flattens either a transaction record or a claim record into one shape for a
 * single history list. Each constructor fills every field, setting the fields that belong to the
 * other kind to null or false, and type records which constructor was used. The methods that take
 * a Context turn these fields into strings, colors and View visibility values for binding.
 */
package com.sg.brasatix.data.model;

import androidx.core.content.res.ResourcesCompat;
import android.content.Context;
import android.view.View;

import androidx.annotation.StringRes;

import com.sg.brasatix.R;
import com.sg.brasatix.data.enums.ClaimStatus;
import com.sg.brasatix.data.enums.HistoryType;
import com.sg.brasatix.data.enums.TransactionStatus;


import com.sg.brasatix.custom.ViewUtils;

public class History {
  public HistoryType type;
  public String id;

  /**
   * String resource for the label shown before idNo; getHeading wraps it with value_colon.
   */
  @StringRes
  public int headingRes;
  public String idNo;
  public String date;
  public String title;
  public String provider;
  public String name;
  public Double amount;
  public String currency;
  public boolean showRefunded;
  public Double claimApprovedAmount;
  public String claimDate;
  public ClaimStatus claimStatus;

  public History(TransactionHistory transactionHistory) {
    type = HistoryType.TRANSACTION;
    id = transactionHistory.getTxnId();
    headingRes = R.string.transaction_no;
    idNo = transactionHistory.getTxnNo();
    date = transactionHistory.getTxnDateCheckoutDisplay();
    title = transactionHistory.getTitle();
    provider = transactionHistory.getTxnClinicName();
    name = transactionHistory.getUserName();
    amount = transactionHistory.getTxnTotalAmt();
    currency = transactionHistory.getCurrency();
    // Only a REFUNDED transaction shows the refunded subtext; claims always set this to false.
    showRefunded = transactionHistory.getTxnStatus() == TransactionStatus.REFUNDED;
    claimApprovedAmount = null;
    claimDate = null;
    claimStatus = null;
  }

  public History(ElrivioHistory elrivioHistory) {
    type = HistoryType.CLAIM;
    id = elrivioHistory.getClaimId();
    headingRes = R.string.claim_no;
    idNo = elrivioHistory.getClaimNo();
    date = elrivioHistory.getClaimDateVisitedDisplay();
    // A claim takes its title from the category name, and the title stays null when there is no
    // category.
    title = elrivioHistory.getCategory() != null ? elrivioHistory.getCategory().getCategoryName() : null;
    provider = elrivioHistory.getClaimProvider();
    name = elrivioHistory.getUserName();
    amount = elrivioHistory.getClaimAmt();
    currency = elrivioHistory.getCurrency();
    showRefunded = false;
    claimApprovedAmount = elrivioHistory.getClaimAmtApproved();
    // For claims, date and claimDate both hold the visited-date display.
    claimDate = elrivioHistory.getClaimDateVisitedDisplay();
    claimStatus = elrivioHistory.getClaimStatus();
  }

  /**
   * An APPROVED claim shows the approved amount. Every other case shows amount, including every
   * transaction, since a transaction's claimStatus is null.
   */
  public String getAmountDisplay(Context context) {
    if (claimStatus == ClaimStatus.APPROVED) {
      return ViewUtils.formatPrice(context, claimApprovedAmount, currency);
    } else {
      return ViewUtils.formatPrice(context, amount, currency);
    }
  }

  public String getHeading(Context context) {
    // For example, with headingRes set to claim_no, value_colon formats that string as its single
    // argument.
    return context.getString(R.string.value_colon, context.getString(headingRes));
  }

  /**
   * Returns the refunded text in every state; subtextVisibility decides whether it is shown.
   */
  public String subtext(Context context) {
    return context.getString(R.string.refunded);
  }

  public int subtextColor(Context context) {
    return ResourcesCompat.getColor(context.getResources(), R.color.dark_red, null);
  }

  /**
   * Views meant only for claims are shown for claims and removed from the layout (GONE, not
   * INVISIBLE) for transactions.
   */
  public int claimVisibility() {
    return type == HistoryType.CLAIM ? View.VISIBLE : View.GONE;
  }

  public int subtextVisibility() {
    return showRefunded ? View.VISIBLE : View.GONE;
  }

  // -- Getters --
  public HistoryType getType() {
    return type;
  }

  public String getId() {
    return id;
  }

  public int getHeadingRes() {
    return headingRes;
  }

  public String getIdNo() {
    return idNo;
  }

  public String getDate() {
    return date;
  }

  public String getTitle() {
    return title;
  }

  public String getProvider() {
    return provider;
  }

  public String getName() {
    return name;
  }

  public String getCurrency() {
    return currency;
  }

  public String getClaimDate() {
    return claimDate;
  }

  public ClaimStatus getClaimStatus() {
    return claimStatus;
  }
}
