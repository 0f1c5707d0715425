package com.sg.brasatix.data.model;

import java.util.List;

import serial.ParamKey;

/**
 * Holds one primary diagnosis and a list of secondary ones.
 */
public class LongTermMedDiagnosis {

  @ParamKey("primary_diagnosis")
  public BillDiagnosis primaryDiagnosis;

  @ParamKey("secondary_diagnosis")
  public List<BillDiagnosis> secondaryDiagnosis;

  public BillDiagnosis getPrimaryDiagnosis() {
    return primaryDiagnosis;
  }

  public List<BillDiagnosis> getSecondaryDiagnosis() {
    return secondaryDiagnosis;
  }
}
