/*
 * Keeps the clinic search screen and its view model in step. setVariable stores the view model or
 * fragment and sets a dirty bit. executeBindings reads and clears the bits under a lock and
 * redraws only the parts those bits cover. onFieldChange turns LiveData changes into the same
 * bits. Typed text goes to the view model through the inverse listener and comes back as a
 * searchText change. This object is the one listener for the back icon, the clear icon and the
 * input's keyboard action.
 */
package app.databinding;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.sg.brasatix.ui.clinic_search.ClinicSearchFragment;
import com.sg.brasatix.ui.clinic_search.ClinicSearchViewModel;

/**
 * The fragment_clinic_search binding: the search text is two-way bound to the view model's
 * searchText (local field 0); the clear icon shows while there is text and empties it; the back
 * icon goes back; the keyboard's search action submits the search; the no-results text shows while
 * the view model's showNoResults (local field 1) is true. Slots: 0 root, 1 back, 2 input, 3 clear,
 * 4 clinicList, 5 favoriteList, 6 recentList, 7 refresh layout, 8 the toolbar include, 9 the
 * no-results text. Dirty bits: 1 searchText, 2 view model, 4 fragment, 8 full rebind, 16 showNoResults.
 */
public final class ClinicSearchBinding2 extends ClinicSearchBinding
        implements View.OnClickListener, TextView.OnEditorActionListener {
    public static final IncludedLayouts includedLayouts;

    static {
        includedLayouts = new IncludedLayouts(10);
        // The root (index 0) holds the single include, at slot 8, so mapBindings builds a nested
        // binding there instead of returning a plain view.
        includedLayouts.setIncludes(0, new String[]{"view_toolbar"}, new int[]{8}, new int[]{2131493143});
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 8, the
     * full-rebind bit.
     */
    public long dirtyFlags = -1L;

    /** Tells the member that the search found no clinic. */
    public final TextView noResultsText;

    /** Writes the typed text back into the view model's searchText. */
    private final InverseBindingListener searchInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view model is read once, so the check and the write use the same one; with none
            // set, the typed text is dropped. A null Editable is stored as null rather than as an
            // empty string.
            ClinicSearchViewModel model = viewModel;
            if (model != null) {
                model.getSearchText().setValue(searchInput.getText() == null ? null : searchInput.getText().toString());
            }
        }
    };

    public ClinicSearchBinding2(View root) {
        this(root, mapBindings(null, root, 10, includedLayouts, null));
    }

    private ClinicSearchBinding2(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (TextInputEditText) bindings[2], (ImageView) bindings[3],
                (RecyclerView) bindings[4], (RecyclerView) bindings[5], (RecyclerView) bindings[6],
                (SwipeRefreshLayout) bindings[7], (ViewToolbarBinding) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        backButton.setTag(null);
        searchInput.setTag(null);
        searchClear.setTag(null);
        clinicList.setTag(null);
        favoriteList.setTag(null);
        recentList.setTag(null);
        refreshLayout.setTag(null);
        // The no-results text is held here, not in the base class, so it is read from slot 9
        // before being untagged.
        noResultsText = (TextView) bindings[9];
        noResultsText.setTag(null);
        if (toolbar != null) {
            // setContainedBinding makes the toolbar include rebind as part of this binding.
            setContainedBinding(toolbar);
        }
        setRootTag(root);
        // Marks a full rebind so the first pass sets the texts and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 25 and 26 are the view model and the fragment; any other id returns false, which
        // reports it as not handled.
        if (25 == variableId) {
            viewModel = (ClinicSearchViewModel) value;
            markDirty(2L, 25);
        } else if (26 == variableId) {
            fragment = (ClinicSearchFragment) value;
            markDirty(4L, 26);
        } else {
            return false;
        }
        return true;
    }

    private void markDirty(long flag, int variableId) {
        synchronized (this) {
            dirtyFlags |= flag;
        }
        // Observers are notified before executeBindings is scheduled; because the bits are OR-ed,
        // several setter calls before the next frame merge into one rebind.
        notifyPropertyChanged(variableId);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The toolbar include gets the same owner, so its LiveData bindings start and stop with
        // this screen.
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a change that arrives during
            // the rebind sets fresh bits and triggers another pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ClinicSearchViewModel model = viewModel;
        String text = null;
        // 0xB is bits 1, 2 and 8: a new search text, a new view model or a full rebind. Typing
        // "ab", for example, sets bit 1 only, so this block runs and shows the clear icon, and the
        // no-results block below is skipped.
        if ((flags & 0xBL) != 0L) {
            MutableLiveData<String> searchText = model == null ? null : model.getSearchText();
            // Registering slot 0 moves observation to the current LiveData, or to none, so
            // onFieldChange reports its later changes.
            updateLiveDataRegistration(0, searchText);
            text = searchText == null ? null : searchText.getValue();
            // The adapter skips text that already matches, so the value just typed does not loop
            // back through the inverse listener.
            TextViewBindingAdapter.setText(searchInput, text);
            searchClear.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // 0x1A is bits 2, 8 and 16: a new view model, a full rebind or a showNoResults change.
        if ((flags & 0x1AL) != 0L) {
            LiveData<Boolean> noResults = model == null ? null : model.getShowNoResults();
            updateLiveDataRegistration(1, noResults);
            // A null LiveData and a null value both hide the text; only a stored true shows it.
            noResultsText.setVisibility(noResults != null && Boolean.TRUE.equals(noResults.getValue()) ? View.VISIBLE : View.GONE);
        }
        // Listeners are attached only on a full rebind, because they are this same object on every
        // pass.
        if ((flags & 8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, searchInputAttrChanged);
            searchInput.setOnEditorActionListener(this);
            backButton.setOnClickListener(this);
            searchClear.setOnClickListener(this);
        }
        // The toolbar include rebinds after this layout on every pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first, then the toolbar include's, so pending
            // work in either one counts.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 on its own already runs both value blocks in
            // executeBindings.
            dirtyFlags = 8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 (searchText) and 1 (showNoResults) are observed; false for any other slot
        // means no rebind is needed.
        if (localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Slot 0 maps to bit 1 and slot 1 to bit 16; returning true makes the framework
            // schedule the rebind.
            dirtyFlags |= localFieldId == 0 ? 1L : 16L;
        }
        return true;
    }

    /** The back icon goes back; the clear icon empties the search text. */
    @Override
    public void onClick(View view) {
        // Any click that is not on the back icon is taken as the clear icon, the only other view
        // given this listener.
        if (view == backButton) {
            if (fragment != null) {
                fragment.navigateBack();
            }
        } else if (viewModel != null) {
            // Setting null still hides the clear icon, because executeBindings treats null and
            // empty text alike.
            viewModel.getSearchText().setValue(null);
        }
    }

    /** The keyboard's search (or next) action submits the search. */
    @Override
    public boolean onEditorAction(TextView view, int actionId, android.view.KeyEvent event) {
        // A next action is handled like search, so a keyboard that shows a next key also submits.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT) && fragment != null) {
            fragment.submitSearch();
        }
        // Returning false leaves the action unconsumed, so the platform's default handling for it
        // still runs.
        return false;
    }
}
