/*
 * Minimal RecyclerView holder that only stores the given item view and adds no fields or
 * behaviour.
 */
package app.dialog2;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.annotation.NonNull;

public final class ViewHolder extends RecyclerView.ViewHolder {
  public ViewHolder(@NonNull View itemView) {
    super(itemView);
  }
}
