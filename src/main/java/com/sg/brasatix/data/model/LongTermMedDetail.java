package com.sg.brasatix.data.model;

import android.content.Context;

import com.sg.brasatix.R;

import compat.ColorResolver;

import format.CurrencyFormatter;

import serial.ParamKey;

/**
 * Long-term medication detail. Amounts are nullable Doubles shown in this record's own currency.
 */
public class LongTermMedDetail {

  @ParamKey("name")
  public String name;

  @ParamKey("clinic_name")
  public String clinicName;

  @ParamKey("transaction_amount")
  public Double transactionAmount;

  @ParamKey("via_mednefits")
  public Double viaMednefits;

  @ParamKey("out_of_pocket")
  public Double outOfPocket;

  @ParamKey("cap_per_visit")
  public Double capPerVisit;

  @ParamKey("currency")
  public String currency;

  @ParamKey("diagnosis")
  public LongTermMedDiagnosis diagnosis;

  @ParamKey("medicine")
  public BillSection medicine;

  public Double getCapPerVisit() {
    return capPerVisit;
  }

  public String getCapPerVisitDisplay(Context context) {
    return CurrencyFormatter.format(context, getCapPerVisit(), getCurrency());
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
   * Out-of-pocket amounts use the rejected color, everything else gray_700.
   */
  public int getOutOfPocketColor(Context context) {
    if(isOutOfPocket()) {
      return ColorResolver.resolve(context, R.color.rejected);
    }
    else {
      return ColorResolver.resolve(context, R.color.gray_700);
    }
  }

  public String getOutOfPocketDisplay(Context context) {
    return CurrencyFormatter.format(context, getOutOfPocket(), getCurrency());
  }

  /**
   * Returns a resolved color, the same one getOutOfPocketColor gives.
   */
  public int getOutOfPocketMessage(Context context) {
    if(isOutOfPocket()) {
      return ColorResolver.resolve(context, R.color.rejected);
    }
    else {
      return ColorResolver.resolve(context, R.color.gray_700);
    }
  }

  public Double getTransactionAmount() {
    return transactionAmount;
  }

  public String getTransactionAmountDisplay(Context context) {
    return CurrencyFormatter.format(context, getTransactionAmount(), getCurrency());
  }

  public Double getViaMednefits() {
    return viaMednefits;
  }

  public String getViaMednefitsDisplay(Context context) {
    return CurrencyFormatter.format(context, getViaMednefits(), getCurrency());
  }

  /**
   * Null or zero counts as not out of pocket; only a positive amount does.
   */
  public boolean isOutOfPocket() {
    return getOutOfPocket() != null && getOutOfPocket() > 0;
  }
}
