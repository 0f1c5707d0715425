package com.sg.brasatix.data.enums;

import serial.ParamKey;

/**
 * Each constant is tied by ParamKey to the value "1" or "2".
 */
public enum TransactionType {
  @ParamKey("1")
  NORMAL,

  @ParamKey("2")
  OUT_OF_POCKET
}
