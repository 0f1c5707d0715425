/*
 * Keeps a PanelCategoryBinding so a list row can reach its views, and hands the binding's root
 * view to ViewHolder.
 */
package app.navigation3;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.PanelCategoryBinding;

public final class ModelWrapper extends ViewHolder {
	public final PanelCategoryBinding source;

	public ModelWrapper(PanelCategoryBinding source) {
		super(source.root);
		this.source = source;
	}
}
