/*
 * Immutable country record that Gson reads from JSON, filling the final fields by their serialized
 * names. The getters only return those fields. The currency value, the dates and the codes are
 * kept as strings exactly as received.
 */
package com.sg.brasatix.data.model;

import com.google.gson.annotations.SerializedName;

public class Country {

  /**
   * A boxed Integer, so an absent or null country_id stays null instead of becoming 0.
   */
  @SerializedName("country_id")
  public final Integer countryId;

  @SerializedName("country_name")
  public final String countryName;

  @SerializedName("country_image")
  public final String countryImage;

  @SerializedName("country_code")
  public final String countryCode;

  @SerializedName("country_currency")
  public final String countryCurrency;

  /**
   * Held as a String, so any numeric use must parse it first.
   */
  @SerializedName("country_currency_value")
  public final String countryCurrencyValue;

  @SerializedName("country_format")
  public final String countryFormat;

  @SerializedName("country_calling_code")
  public final String countryCallingCode;

  /**
   * The date strings are not parsed here.
   */
  @SerializedName("country_date_added")
  public final String countryDateAdded;

  @SerializedName("country_date_updated")
  public final String countryDateUpdated;

  /**
   * The parameter order does not follow the field order. It runs code, currency value, image, date
   * added, name, date updated, currency, format, calling code, then id, so positional callers must
   * match it exactly.
   */
  public Country(final String countryCode, final String countryCurrencyValue,
      final String countryImage, final String countryDateAdded, final String countryName,
      final String countryDateUpdated, final String countryCurrency, final String countryFormat,
                 final String countryCallingCode, final Integer countryId) {
    this.countryCode = countryCode;
    this.countryCurrencyValue = countryCurrencyValue;
    this.countryImage = countryImage;
    this.countryDateAdded = countryDateAdded;
    this.countryName = countryName;
    this.countryDateUpdated = countryDateUpdated;
    this.countryCurrency = countryCurrency;
    this.countryFormat = countryFormat;
    this.countryCallingCode = countryCallingCode;
    this.countryId = countryId;
  }

  public String getCountryCallingCode() {
    return countryCallingCode;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public String getCountryCurrency() {
    return countryCurrency;
  }

  public String getCountryCurrencyValue() {
    return countryCurrencyValue;
  }

  public String getCountryDateAdded() {
    return countryDateAdded;
  }

  public String getCountryDateUpdated() {
    return countryDateUpdated;
  }

  public String getCountryFormat() {
    return countryFormat;
  }

  public Integer getCountryId() {
    return countryId;
  }

  public String getCountryImage() {
    return countryImage;
  }

  public String getCountryName() {
    return countryName;
  }
}
