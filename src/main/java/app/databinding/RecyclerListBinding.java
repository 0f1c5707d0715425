/*
 * Binding with no variables or observables: it maps two id-only views into slots 1 and 2 and
 * accepts any variable without storing it. Its dirty flag only records whether invalidateAll has
 * run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding extends RecyclerBaseBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(2131296897, 1);
		sViewsWithIds.put(2131297130, 2);
	}

	/**
	 * Starts at 0 because the constructor never calls invalidateAll, so a fresh instance reports
	 * no pending bindings.
	 */
	public long dirtyFlags;

	@Override
	public final boolean setVariable(int arg0, Object arg1) {
		// Returns true for every id, so callers treat each variable as handled although nothing is
		// stored.
		return true;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags == 0L)
				return false;
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// executeBindings resets this to 0, so hasPendingBindings is true only between this
			// call and the next pass.
			this.dirtyFlags = 1L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int arg0, Object arg2, int arg1) {
		return false;
	}

	public RecyclerListBinding(Object obj, View view, RecyclerView recyclerView) {
		super(obj, view, recyclerView);
	}

	/** The id-to-slot table under the name the app's mapper reads. */
	public static final SparseIntArray viewsWithIds = sViewsWithIds;

	/** Public, so the app's mapper can tag the root it builds this binding on. */
	@Override
	public void setRootTag(View view) {
		super.setRootTag(view);
	}
}
