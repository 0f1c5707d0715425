/*
 * Record filled by Gson for a long-term medication visit: names, amounts with their currency, a
 * diagnosis and a medicine bill section. Each amount has a getter and a Display variant that
 * formats it with ViewUtils.formatPrice using the record's currency. isOutOfPocket chooses the
 * out-of-pocket color.
 */
package com.sg.brasatix.data.model;

import androidx.core.content.ContextCompat;
import android.content.Context;

import com.sg.brasatix.R;


import com.sg.brasatix.custom.ViewUtils;

import com.google.gson.annotations.SerializedName;

public class LongTermMedDetail {

  @SerializedName("name")
  public String name;

  @SerializedName("clinic_name")
  public String clinicName;

  /**
   * Amounts are boxed Doubles, so any of them is null when absent from the JSON, and formatPrice
   * receives that null as it is.
   */
  @SerializedName("transaction_amount")
  public Double transactionAmount;

  @SerializedName("via_mednefits")
  public Double viaMednefits;

  @SerializedName("out_of_pocket")
  public Double outOfPocket;

  @SerializedName("cap_per_visit")
  public Double capPerVisit;

  @SerializedName("currency")
  public String currency;

  @SerializedName("diagnosis")
  public LongTermMedDiagnosis diagnosis;

  @SerializedName("medicine")
  public BillSection medicine;

  public Double getCapPerVisit() {
    return capPerVisit;
  }

  public String getCapPerVisitDisplay(Context context) {
    return ViewUtils.formatPrice(context, getCapPerVisit(), getCurrency());
  }

  public String getClinicName() {
    return clinicName;
  }

  public String getCurrency() {
    return currency;
  }

  public LongTermMedDiagnosis getDiagnosis() {
    return diagnosis;
  }

  public BillSection getMedicine() {
    return medicine;
  }

  public String getName() {
    return name;
  }

  public Double getOutOfPocket() {
    return outOfPocket;
  }

  /**
   * Returns the rejected color when the visit has an out-of-pocket amount, and gray_700 otherwise.
   */
  public int getOutOfPocketColor(Context context) {
    if(isOutOfPocket()) {
      return ContextCompat.getColor(context, R.color.rejected);
    }
    else {
      return ContextCompat.getColor(context, R.color.gray_700);
    }
  }

  public String getOutOfPocketDisplay(Context context) {
    return ViewUtils.formatPrice(context, getOutOfPocket(), getCurrency());
  }

  /**
   * Returns a color int, chosen exactly as getOutOfPocketColor chooses it.
   */
  public int getOutOfPocketMessage(Context context) {
    if(isOutOfPocket()) {
      return ContextCompat.getColor(context, R.color.rejected);
    }
    else {
      return ContextCompat.getColor(context, R.color.gray_700);
    }
  }

  public Double getTransactionAmount() {
    return transactionAmount;
  }

  public String getTransactionAmountDisplay(Context context) {
    return ViewUtils.formatPrice(context, getTransactionAmount(), getCurrency());
  }

  public Double getViaMednefits() {
    return viaMednefits;
  }

  public String getViaMednefitsDisplay(Context context) {
    return ViewUtils.formatPrice(context, getViaMednefits(), getCurrency());
  }

  /**
   * True only for a positive amount. Null, zero or a negative value give false, so 0.0 keeps the
   * gray color.
   */
  public boolean isOutOfPocket() {
    return getOutOfPocket() != null && getOutOfPocket() > 0;
  }
}
