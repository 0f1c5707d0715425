/*
 * Scheme name with cap and balance amounts and a currency. Gson fills it, and it is passed through
 * a Parcel by its Parceler wrapper, whose reader rebuilds it with the four-argument constructor.
 */
package com.sg.brasatix.data.model;

import android.content.Context;

import format.CurrencyFormatter;

import org.parceler.Parcel;

import com.google.gson.annotations.SerializedName;

@Parcel
public class SchemePlaceholder {

  @SerializedName("name")
  public String name;

  @SerializedName("cap")
  public Double cap;

  @SerializedName("balance")
  public Double balance;

  @SerializedName("currency")
  public String currency;

  /**
   * The argument order matches the wrapper's read order: name, cap, balance, currency.
   */
  public SchemePlaceholder(String name, Double cap, Double balance, String currency) {
    this.name = name;
    this.cap = cap;
    this.balance = balance;
    this.currency = currency;
  }

  public Double getBalance() {
    return balance;
  }

  public String getBalanceValue(Context context) {
    // Formats balance through CurrencyFormatter, passing only the context and the amount.
    return CurrencyFormatter.formatAmount(context, balance);
  }

  public Double getCap() {
    return cap;
  }

  public String getCapValue(Context context) {
    return CurrencyFormatter.formatAmount(context, cap);
  }

  public String getCurrency() {
    return currency;
  }

  public String getName() {
    return name;
  }
}
