/*
 * Binds the activity filter sheet to its view model (variable 25) and its sheet (variable 26).
 * Click and check listeners are attached once in the constructor and read those two fields only
 * when they fire. So variables set later take effect without new listeners, and an event before
 * its variable is set does nothing. executeBindings registers the view model's filter LiveData as
 * local field 0, reads its current value and writes both dates. A later change reaches
 * onFieldChange, which marks the binding dirty.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.sg.brasatix.R;
import com.sg.brasatix.data.enums.ActivityFilterType;
import com.sg.brasatix.data.model.ActivityFilter;
import com.sg.brasatix.ui.bottomsheet_filter_activity.FilterActivityBottomSheet;
import com.sg.brasatix.ui.bottomsheet_filter_activity.FilterActivityBottomViewModel;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The bottomsheet_activity_filter binding: the filter's from/to dates (a tap opens the sheet's date
 * pickers) and its type chips (first MC, second non-panel claims, third panel transactions; checking
 * one adds its type to the view model's filter), the scheme list and the reset/apply buttons.
 */
public final class FilterActivityBottomBinding extends ViewDataBinding {
	public FilterActivityBottomViewModel viewModel;
	public FilterActivityBottomSheet bottomSheet;
	public final TextView fromDateText;
	public final TextView toDateText;
	public final Chip chipFirst;
	public final Chip chipSecond;
	public final Chip chipThird;
	public final RecyclerView recyclerView;
	public final MaterialButton resetButton;
	public final MaterialButton applyButton;
	/**
	 * A single bit: 1 means a rebind is due, whatever caused it.
	 */
	private long dirtyFlags;

	public FilterActivityBottomBinding(View root) {
		this(root, mapBindings(null, root, 9, null, null));
	}

	private FilterActivityBottomBinding(View root, Object[] views) {
		super(null, root, 1);
		fromDateText = (TextView) views[1];
		toDateText = (TextView) views[2];
		chipFirst = (Chip) views[3];
		chipSecond = (Chip) views[4];
		chipThird = (Chip) views[5];
		recyclerView = (RecyclerView) views[6];
		resetButton = (MaterialButton) views[7];
		applyButton = (MaterialButton) views[8];
		// Clears the tag on every mapped view, root included, before setRootTag tags the root.
		for (Object view : views) ((View) view).setTag(null);
		setRootTag(root);
		fromDateText.setOnClickListener(v -> { if (bottomSheet != null) bottomSheet.showFromDatePicker(); });
		toDateText.setOnClickListener(v -> { if (bottomSheet != null) bottomSheet.showToDatePicker(); });
		onCheck(chipFirst, ActivityFilterType.MC);
		onCheck(chipSecond, ActivityFilterType.NONPANEL_CLAIMS);
		onCheck(chipThird, ActivityFilterType.PANEL_TRANSACTIONS);
		invalidateAll();
	}

	/**
	 * Checking adds the chip's type and unchecking removes it; an event that arrives before the
	 * view model is set is dropped, not replayed later.
	 */
	private void onCheck(CompoundButton chip, ActivityFilterType type) {
		chip.setOnCheckedChangeListener((button, checked) -> {
			if (viewModel == null) return;
			if (checked) viewModel.addType(type);
			else viewModel.removeType(type);
		});
	}

	public static FilterActivityBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
		return DataBindingUtil.inflate(inflater, R.layout.bottomsheet_activity_filter, parent, attach);
	}

	@Override
	public boolean setVariable(int id, Object value) {
		// Either variable forces a full rebind; any other id returns false and changes nothing.
		if (id == 25) viewModel = (FilterActivityBottomViewModel) value;
		else if (id == 26) bottomSheet = (FilterActivityBottomSheet) value;
		else return false;
		invalidateAll();
		return true;
	}

	@Override
	protected void executeBindings() {
		// The flag is cleared without being read: every pass rebinds both dates, so there is no
		// partial case to choose.
		synchronized (this) {
			dirtyFlags = 0L;
		}
		MutableLiveData<ActivityFilter> live = viewModel != null ? viewModel.getFilterLiveData() : null;
		// With no view model this passes null, dropping any earlier registration at slot 0; a new
		// view model moves the observer to its own LiveData.
		updateLiveDataRegistration(0, live);
		ActivityFilter filter = live != null ? live.getValue() : null;
		fromDateText.setText(format(filter != null ? filter.getFromDate() : null));
		toDateText.setText(format(filter != null ? filter.getToDate() : null));
	}

	/**
	 * Two-digit day, two-digit month and four-digit year, separated by slashes; a missing date,
	 * filter or view model all show "-".
	 */
	private static String format(ZonedDateTime date) {
		return date != null ? date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) : "-";
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		// Returning true reports the change as relevant, so a rebind follows.
		return true;
	}
}
