/*
 * Binds the clinic instruction screen: one title TextView plus an included toolbar binding whose
 * title, resources and action click it sets. The setters and onFieldChange OR bits into dirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock. It writes
 * the view model's name and title when bit 2 or 8 is set, and wires the toolbar's resources and
 * click listener only on bit 8. A toolbar action click reaches onItemSelected, which navigates the
 * fragment back whenever a fragment is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.binding.CommonUtils;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sg.brasatix.ui.clinic_detail_instruction.ClinicDetailInstructionFragment;
import com.sg.brasatix.ui.clinic_detail_instruction.ClinicDetailInstructionViewModel;

public final class ClinicDetailInstructionBinding2 extends ClinicDetailInstructionBinding implements IndexCallback {
	public static final IncludedLayouts INCLUDES;
	public static final SparseIntArray sViewsWithIds;

	static {
		// Five slots: slot 0, the root, includes the toolbar layout at slot 2, and sViewsWithIds
		// places two id-only views in slots 3 and 4 for mapBindings.
		INCLUDES = new IncludedLayouts(5);
		INCLUDES.setIncludes(
			0,
			new String[]{"view_toolbar"},
			new int[]{2},
			new int[]{2131493143});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131297217, 3);
		sViewsWithIds.put(2131297351, 4);
	}

	public final IndexClickListener mCallback16;
	/**
	 * Bits: 1 toolbar binding changed, 2 view model set, 4 fragment set, 8 full rebind. The
	 * constructor's invalidateAll replaces the all-ones start value with 8.
	 */
	public long dirtyFlags = -1L;
	public final TextView txtInstructionTitle;

	public ClinicDetailInstructionBinding2(View object1) {
		// mapBindings fills the five-slot array that the private constructor casts its views and
		// the toolbar binding from.
		this(object1, mapBindings(null, object1, 5, INCLUDES, sViewsWithIds));
	}

	private ClinicDetailInstructionBinding2(View object1, Object[] object2) {
		super(null, object1, (ViewToolbarBinding) object2[2], (TextView) object2[4]);
		NestedScrollView scrollView = (NestedScrollView) object2[3];
		((RelativeLayout) object2[0]).setTag(null);
		txtInstructionTitle = (TextView) object2[1];
		txtInstructionTitle.setTag(null);
		if (includedBinding != null)
			setContainedBinding(includedBinding);
		setRootTag(object1);
		// Created before invalidateAll(), so the full rebind it requests can attach it.
		mCallback16 = new IndexClickListener(this, 1);
		invalidateAll();
	}

	public final void setFragment(ClinicDetailInstructionFragment object) {
		fragment = object;
		synchronized (this) {
			// executeBindings tests no mask containing bit 4; the fragment is only read when a
			// click reaches onItemSelected.
			dirtyFlags |= 4L;
		}
		notifyPropertyChanged(26);
		requestRebind();
	}

	@Override
	public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner object) {
		super.setLifecycleOwner(object);
		// Forwarded so the included toolbar binding observes with the same owner as this one.
		includedBinding.setLifecycleOwner(object);
	}

	@Override
	public final boolean setVariable(int object1, Object object) {
		// Variable id 25 is the view model (bit 2) and 26 the fragment; any other id returns
		// false.
		if (25 == object1) {
			viewModel = (ClinicDetailInstructionViewModel) object;
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			notifyPropertyChanged(25);
			requestRebind();
		}
		else if (26 == object1)
			setFragment((ClinicDetailInstructionFragment) object);
		else
			return false;
		return true;
	}

	@Override
	public final void executeBindings() {
		String s0 = null;
		String s1 = null;
		long l0;
		synchronized (this) {
			l0 = dirtyFlags;
			// Clearing inside the lock means changes that arrive during this pass set fresh bits
			// for the next one.
			dirtyFlags = 0L;
		}
		ClinicDetailInstructionViewModel clinicDetailInstructionViewModel = viewModel;
		// 0xA: the view model changed or a full rebind was requested
		if ((l0 & 0xAL) != 0L && clinicDetailInstructionViewModel != null) {
			s0 = clinicDetailInstructionViewModel.title;
			s1 = clinicDetailInstructionViewModel.name;
		}
		// Runs even with a null view model, so both texts are then set to null.
		if ((l0 & 0xAL) != 0L) {
			TextViewBindingAdapter.setText(txtInstructionTitle, s1);
			includedBinding.setTitle(s0);
		}
		if ((l0 & 8L) != 0L) {
			CommonUtils.setDrawableFromId(getRoot(), 2131231210, includedBinding);
			CommonUtils.setViewFromId(getRoot(), 2131099796, includedBinding);
			includedBinding.setOnActionClick(mCallback16);
		}
		// Lets the toolbar binding apply the values just pushed into it.
		executeBindingsOn(includedBinding);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L)
				return true;
		}
		// Pending changes in the included toolbar also count as pending here.
		if (includedBinding.hasPendingBindings())
			return true;
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs: only bit 8, which satisfies both the 0xA and the 8 tests in
			// executeBindings.
			dirtyFlags = 8L;
		}
		includedBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int object1, Object object2, int object3) {
		boolean changed = false;
		// Only local field 0, the included toolbar, is observed; field id 0 sets bit 1, anything
		// else reports no change.
		if (object1 != 0)
			return false;
		ViewToolbarBinding toolbar = (ViewToolbarBinding) object2;
		if (object3 == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
				changed = true;
			}
		}
		return changed;
	}


	@Override
	public final void onItemSelected(int item) {
		// The item index is ignored: every click routed here navigates back.
		if (fragment != null) {
			fragment.navigateBack();
		}
	}
}
