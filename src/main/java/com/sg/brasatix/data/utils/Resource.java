/*
 * Immutable result wrapper: a required status with optional data and an optional ApiError, so one
 * object can report success, error or loading.
 */
package com.sg.brasatix.data.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sg.brasatix.data.model.ApiError;

public class Resource<T> {

  public enum Status {SUCCESS, ERROR, LOADING}

  public final Status status;
  public final T data;
  public final ApiError error;

  public Resource(@NonNull Status status, @Nullable T data, @Nullable ApiError error) {
    this.status = status;
    this.data = data;
    this.error = error;
  }
}
