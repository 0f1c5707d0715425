package com.sg.brasatix.data.enums;

import com.google.gson.annotations.SerializedName;

/**
 * Each constant is tied by ParamKey to the value "1" or "2".
 */
public enum TransactionType {
  @SerializedName("1")
  NORMAL,

  @SerializedName("2")
  OUT_OF_POCKET
}
