package com.sg.brasatix.data.enums;

/**
 * Tells whether a History row was built from a transaction or from a claim.
 */
public enum HistoryType {
  TRANSACTION, CLAIM
}
