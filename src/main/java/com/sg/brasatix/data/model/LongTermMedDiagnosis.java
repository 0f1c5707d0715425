/*
 * Diagnosis pair filled by Gson: one primary diagnosis and a list of secondary ones, either of
 * which is null when absent from the JSON.
 */
package com.sg.brasatix.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LongTermMedDiagnosis {

  @SerializedName("primary_diagnosis")
  public BillDiagnosis primaryDiagnosis;

  @SerializedName("secondary_diagnosis")
  public List<BillDiagnosis> secondaryDiagnosis;

  public BillDiagnosis getPrimaryDiagnosis() {
    return primaryDiagnosis;
  }

  public List<BillDiagnosis> getSecondaryDiagnosis() {
    return secondaryDiagnosis;
  }
}
