package app.navigation3;

import D0.a0_2;

import app.databinding.PanelCategoryBinding;

/**
 * Passes source.root to the superclass and keeps the binding for reaching its child views.
 */
public final class ModelWrapper extends a0_2 {
	public final PanelCategoryBinding source;

	public ModelWrapper(PanelCategoryBinding source) {
		super(source.root);
		this.source = source;
	}
}
