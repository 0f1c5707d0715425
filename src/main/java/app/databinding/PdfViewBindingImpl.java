/*
 * Concrete PDF-screen binding that fills the toolbar from the view model's title LiveData and
 * sends option-button taps to the fragment. Variables 25 (view model) and 26 (fragment) set bit 2
 * and request a rebind. A title change reported through onFieldChange sets bit 1. invalidateAll
 * sets bit 4 and also invalidates the toolbar. executeBindings clears the flags and rewrites every
 * toolbar value whichever bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.sg.brasatix.ui.pdf_view.PdfViewFragment;
import com.sg.brasatix.ui.pdf_view.PdfViewViewModel;

/** The fragment_pdf_view binding: the view model's title in the toolbar, whose back arrow leaves the screen. */
public final class PdfViewBindingImpl extends PdfViewBinding {
	private static final IncludedLayouts INCLUDES = new IncludedLayouts(3);

	static {
		INCLUDES.setIncludes(0, new String[]{"view_toolbar"}, new int[]{2}, new int[]{com.sg.brasatix.R.layout.view_toolbar});
	}

	private long dirtyFlags;

	public PdfViewBindingImpl(View root) {
		this(root, mapBindings(null, root, 3, INCLUDES, null));
	}

	private PdfViewBindingImpl(View root, Object[] views) {
		super(null, root, (ImageView) views[1], (ViewToolbarBinding) views[2]);
		((View) views[0]).setTag(null);
		pdfPage.setTag(null);
		setContainedBinding(toolbar);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int id, Object value) {
		if (id == 25) viewModel = (PdfViewViewModel) value;
		else if (id == 26) fragment = (PdfViewFragment) value;
		else return false;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		requestRebind();
		return true;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		MutableLiveData<String> title = viewModel != null ? viewModel.getTitle() : null;
		// Local field 0 tracks the title LiveData, so a new value reaches onFieldChange and brings
		// another rebind; passing null drops the old registration.
		updateLiveDataRegistration(0, title);
		toolbar.setTitle(title != null ? title.getValue() : null);
		toolbar.setShowBackArrow(true);
		// The lambda reads the fragment field at tap time, so a fragment set after this pass still
		// receives the tap.
		toolbar.setOnBackClick(v -> {
			if (fragment != null) fragment.navigateBack();
		});
		executeBindingsOn(toolbar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) return true;
		}
		return toolbar.hasPendingBindings();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 4L;
		}
		toolbar.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		return true;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		// The include gets the same owner, so both bindings share one lifecycle.
		toolbar.setLifecycleOwner(owner);
	}
}
