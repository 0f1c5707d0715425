/*
 * Bottom sheet behavior that declines nested scrolls and flings and never intercepts or handles
 * touches. No state method is overridden, so code can still change the sheet's state through the
 * inherited API.
 */
package com.sg.brasatix.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

// Bottom sheet behavior that ignores touch and nested scroll input, so the sheet cannot be dragged.
public class LockableBottomSheetBehavior <V extends View> extends BottomSheetBehavior<V> {
  /**
   * Used when the behavior is declared in layout XML, where CoordinatorLayout creates it with
   * these arguments.
   */
  public LockableBottomSheetBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LockableBottomSheetBehavior() {
  }

  @Override
  public boolean onStartNestedScroll(
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull V child,
      @NonNull View directTargetChild,
      @NonNull View target,
      int axes,
      int type) {
    // Returning false stops the layout from sending this sheet any further nested scroll callbacks
    // for the gesture.
    return false;
  }

  /**
   * Leaves consumed untouched, so the scrolling child keeps the whole dx and dy.
   */
  @Override
  public void onNestedPreScroll(
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull V child, @NonNull View target,
      int dx,
      int dy,
      @NonNull int[] consumed,
      int type) {
  }

  @Override
  public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int type) {
  }


  @Override
  public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
    // Returning false lets touches pass through to the sheet's children instead of starting a
    // drag.
    return false;
  }

  @Override
  public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
    return false;
  }


  @Override
  public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, float velocityX, float velocityY) {
    return false;
  }
}
