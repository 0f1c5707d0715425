package app.dialog2;

import D0.a0_2;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Adds nothing beyond handing the item view to the superclass.
 */
public final class ViewHolder extends a0_2 {
  public ViewHolder(@NonNull View itemView) {
    super(itemView);
  }
}
