/*
 * Binds the scheme detail screen to its NordeZaViewModel: a rollover card, a swipe-refresh list,
 * an included toolbar binding and an included scheme-item binding. It observes the view model's
 * schemeData and status LiveData, and their changes set dirty bits. executeBindings turns those
 * bits into card visibility, texts, the name icon, list visibility and the refresh flag, then
 * forwards values to the two child bindings. Three IndexClickListeners route clicks into
 * onItemSelected, which navigates through the fragment to scheme history, back, or the
 * delayed-claim screen.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.sg.brasatix.R;
import com.sg.brasatix.data.model.Scheme;
import com.sg.brasatix.ui.benefits_detail.NordeZaFragment;
import com.sg.brasatix.ui.benefits_detail.NordeZaStatus;
import com.sg.brasatix.ui.benefits_detail.NordeZaViewModel;
import com.sg.brasatix.ui.main.BaseFragment;

import java.util.HashMap;

import app.benefits.ActionNordeZaFragmentToNordeZaDelayedFragment;
import app.benefits.ActionNordeZaFragmentToBenefitsSchemeHistoryFragment;
import app.binding.CommonUtils;
import app.drawable.DrawableLoader;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import app.util3.LogNavUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class NordeZaFragmentBinding extends NordeZaBinding implements IndexCallback {
    public final TextView nameText;
    public final TextView balanceText;
    public final TextView historyText;
    public final TextView validityText;
    public final IndexClickListener backClickListener;
    public final IndexClickListener dependantClickListener;
    public final IndexClickListener schemeInfoClickListener;

    /**
     * Bits 0x1 and 0x8 come from the included bindings (local fields 0 and 3), 0x2 from
     * schemeData, 0x4 from status, 0x10 from the view model, 0x20 from the fragment, and 0x40 is
     * the one-time setup; bits from 0x80 up are OR-ed only into the local copy inside
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Thirteen slots match the count passed to mapBindings; the static block registers the two
     * includes and the id-only view.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(13);

    public NordeZaFragmentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 13, sIncludes, sViewsWithIds));
    }

    private NordeZaFragmentBinding(View root, Object[] bindings) {
        // Slots 4, 9, 2, 10 and 11 become the card, list, refresh layout, toolbar binding and
        // scheme-item binding held by the superclass.
        super(null, root, (MaterialCardView) bindings[4], (RecyclerView) bindings[9],
                (SwipeRefreshLayout) bindings[2],
                (ViewToolbarBinding) bindings[10],
                (SchemeItemBinding) bindings[11]);
        // Slot 12 is the view registered by id in sViewsWithIds; it is read here but receives no
        // binding.
        TextView unboundText = (TextView) bindings[12];
        (this.cardView).setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((Toolbar) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        nameText = (TextView) bindings[5];
        nameText.setTag(null);
        balanceText = (TextView) bindings[6];
        balanceText.setTag(null);
        historyText = (TextView) bindings[7];
        historyText.setTag(null);
        validityText = (TextView) bindings[8];
        validityText.setTag(null);
        (this.recyclerView).setTag(null);
        (this.swipeRefreshLayout).setTag(null);
        // Each included binding gets this binding as its container, so child changes can reach
        // this binding.
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        ViewDataBinding schemeItem = this.emptyStateBinding;
        if (schemeItem != null) {
            setContainedBinding(schemeItem);
        }
        setRootTag(root);
        // The listeners exist before invalidateAll() so that the 0x40 pass can hand them to the card and
        // toolbar. Their indexes 3, 1 and 2 select the branch in onItemSelected.
        dependantClickListener = new IndexClickListener(this, 3);
        schemeInfoClickListener = new IndexClickListener(this, 1);
        backClickListener = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 25 stores the view model and sets 0x10; since 0x52 and 0x54 both include 0x10, the
        // next pass re-registers schemeData and status from the new model.
        if (25 == variableId) {
            viewModel = (NordeZaViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }

            notifyPropertyChanged(25);
            requestRebind();
        } else if (26 != variableId) {
            return false;
        } else {
            setFragment((NordeZaFragment) variable);
        }

        return true;
    }

    /**
     * Only field id 0, the whole-value change, marks bit 0x2; any other id returns false and
     * leaves the binding clean.
     */
    public boolean onChangeScheme(int field) {
        if (field != 0) {
            return false;
        } else {
            synchronized(this) {
                dirtyFlags |= 2L;
            }

            return true;
        }
    }

    /**
     * Same rule as onChangeScheme, for status and bit 0x4.
     */
    public boolean onChangeStatus(int field) {
        if (field != 0) {
            return false;
        } else {
            synchronized(this) {
                dirtyFlags |= 4L;
            }

            return true;
        }
    }

    /**
     * Same rule, for local field 0 and bit 0x1.
     */
    public boolean onChangeSchemeItem(int field) {
        if (field != 0) {
            return false;
        } else {
            synchronized(this) {
                dirtyFlags |= 1L;
            }

            return true;
        }
    }

    public void setFragment(@Nullable NordeZaFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }

        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public void onItemSelected(int index) {
        BaseFragment fragment;
        switch(index) {
            case 1:
                fragment = this.fragment;
                if (fragment == null) {
                    break;
                }

                // History navigation needs schemeId, the current Scheme value and its name all
                // non-null; if any of them is missing, the click is ignored.
                String schemeId = ((NordeZaViewModel)fragment.getModel()).schemeId;
                if (schemeId != null) {
                    Scheme scheme = (Scheme) ((NordeZaViewModel)fragment.getModel()).schemeData.getValue();
                    if (scheme != null) {
                        String schemeName = scheme.getSchemeName();
                        if (schemeName != null) {
                            ActionNordeZaFragmentToBenefitsSchemeHistoryFragment directions = new ActionNordeZaFragmentToBenefitsSchemeHistoryFragment(((NordeZaViewModel)fragment.getModel()).schemeCode, schemeId, schemeName);
                            LogNavUtilsKt.navigateSafely(fragment, directions, null);
                        }
                    }
                }
                break;
            case 2:
                fragment = this.fragment;
                if (fragment == null) {
                    break;
                }

                fragment.navigateBack();
                break;
            case 3:
                fragment = this.fragment;
                if (fragment == null) {
                    break;
                }

                // This action takes its arguments through its values map: dependantId receives the
                // model's schemeCode and schemeId the schemeId, and either may be null.
                ActionNordeZaFragmentToNordeZaDelayedFragment action = new ActionNordeZaFragmentToNordeZaDelayedFragment();

                NordeZaViewModel model = (NordeZaViewModel)fragment.getModel();
                HashMap values = action.values;
                values.put("dependantId", model.schemeCode);
                values.put("schemeId", ((NordeZaViewModel)fragment.getModel()).schemeId);

                LogNavUtilsKt.navigateSafely(fragment, action, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        int statusRecycleViewVisibility;
        boolean statusLoading;
        Boolean showHistoryButton;
        int rolloverVisibility;
        int historyVisibility;
        String validityLabel;
        Drawable nameIcon;
        String name;
        Scheme scheme;
        String balance;

        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        NordeZaViewModel viewModel = this.viewModel;

        // 0x56 is schemeData 0x2, status 0x4, view model 0x10 and setup 0x40; when none is set,
        // the derived values keep their defaults and the scheme and status view blocks below are
        // skipped.
        if ((dirty & 0x56L) != 0L) {
            // 0x52 is schemeData, view model and setup.
            long schemeDirty = dirty & 0x52L;
            if (schemeDirty != 0L) {
                MutableLiveData schemeData;
                if (viewModel != null) {
                    schemeData = viewModel.schemeData;
                } else {
                    schemeData = null;
                }

                // Moves observation to the current schemeData, or drops it when null, so later
                // changes to it arrive in onFieldChange as local field 1.
                updateLiveDataRegistration(1, schemeData);
                if (schemeData != null) {
                    scheme = (Scheme) schemeData.getValue();
                } else {
                    scheme = null;
                }

                Boolean rolloverAvailableBoxed;
                boolean delayedClaim;
                String validity;
                if (scheme != null) {
                    name = scheme.getSchemeName();
                    rolloverAvailableBoxed = scheme.getRolloverAvailable();
                    delayedClaim = scheme.isDelayedClaimSubmission();
                    balance = scheme.getRolloverBalanceFormat(getRoot().getContext());
                    validity = scheme.getRolloverValidity(getRoot().getContext());
                    showHistoryButton = scheme.getShowSchemeHistory();
                } else {
                    name = null;
                    balance = null;
                    validity = null;
                    rolloverAvailableBoxed = null;
                    delayedClaim = false;
                    showHistoryButton = null;
                }

                if (schemeDirty != 0L) {
                    // 0x5000 or 0x2800 records which delayedClaim branch was taken; no mask tested
                    // later includes these bits.
                    dirty |= delayedClaim ? 0x5000L : 0x2800L;
                }

                // safeUnbox turns a null rolloverAvailable into false, so a missing flag hides the
                // card (8 = GONE).
                boolean rolloverAvailable = ViewDataBinding.safeUnbox(rolloverAvailableBoxed);
                // A delayed-claim scheme shows historyText (0 = VISIBLE) and the calendar-alert
                // icon on the name; otherwise history is GONE and the icon is cleared.
                historyVisibility = delayedClaim ? 0 : 8;

                if (delayedClaim) {
                    nameIcon = DrawableLoader.getDrawable(nameText.getContext(), R.drawable.ic_calendar_alert);
                } else {
                    nameIcon = null;
                }

                // With no scheme, validity is null and is still formatted into the
                // rollover_validity string.
                validityLabel = validityText.getResources().getString(R.string.rollover_validity, validity);
                if ((dirty & 0x52L) != 0L) {
                    dirty |= rolloverAvailable ? 0x100L : 0x80L;
                }

                rolloverVisibility = rolloverAvailable ? 0 : 8;
            } else {
                // The scheme bits are clear here, so these defaults are never applied: the 0x52
                // block below is skipped.
                name = null;
                validityLabel = null;
                rolloverVisibility = 0;
                scheme = null;
                historyVisibility = 0;
                nameIcon = null;
                balance = null;
                showHistoryButton = null;
            }

            long statusDirty = dirty & 0x54L;
            if (statusDirty != 0L) {
                MutableLiveData statusData;
                if (viewModel != null) {
                    statusData = viewModel.status;
                } else {
                    statusData = null;
                }

                // Observation of status is moved the same way; its changes arrive as local field
                // 1's neighbour, local field 2.
                updateLiveDataRegistration(2, statusData);
                NordeZaStatus status;
                if (statusData != null) {
                    status = (NordeZaStatus) statusData.getValue();
                } else {
                    status = null;
                }

                // Only SHOW makes the list visible, and only LOADING passes true to d_2.s; with
                // status LOADING the list is GONE and d_2.s gets true, while a null status gives
                // GONE and false.
                boolean statusShown = status == NordeZaStatus.SHOW;
                statusLoading = status == NordeZaStatus.LOADING;

                if (statusDirty != 0L) {
                    dirty |= statusShown ? 0x400L : 0x200L;
                }

                statusRecycleViewVisibility = statusShown ? 0 : 8;
            } else {
                statusLoading = false;
                statusRecycleViewVisibility = 0;
            }
        } else {
            statusLoading = false;
            statusRecycleViewVisibility = 0;
            name = null;
            rolloverVisibility = 0;
            validityLabel = null;
            scheme = null;
            historyVisibility = 0;
            nameIcon = null;
            balance = null;
            showHistoryButton = null;
        }

        // Runs only after invalidateAll: the card gets dependantClickListener (index 3), the
        // toolbar's back click schemeInfoClickListener (index 1) and its action click
        // backClickListener (index 2), together with fixed colors, icons and the history option
        // text.
        if ((dirty & 0x40L) != 0L) {
            this.cardView.setOnClickListener(dependantClickListener);
            CommonUtils.applyDrawableFromContext(historyText, 2131231369, historyText);
            kotlin.collections.d_2.u(this.swipeRefreshLayout, ViewDataBinding.getColorFromResource(this.swipeRefreshLayout, R.color.primaryLight));
            CommonUtils.setDrawableFromId(this.getRoot(), R.drawable.ic_close, toolbarBinding);
            this.toolbarBinding.setBackgroundColor(ViewDataBinding.getColorFromResource(this.getRoot(), R.color.white_10));
            CommonUtils.setViewFromId(this.getRoot(), R.color.graphite, toolbarBinding);
            this.toolbarBinding.setBackIcon(DrawableLoader.getDrawable(this.getRoot().getContext(), R.drawable.ic_arrow_forward));
            this.toolbarBinding.setOnBackClick(schemeInfoClickListener);
            this.toolbarBinding.setOptionText(this.getRoot().getContext().getString(R.string.toolbar_option_history));
            this.toolbarBinding.setOnActionClick(backClickListener);
            emptyStateBinding.setSelected(false);
        }

        // Scheme-derived values go to the card, the texts, the toolbar title and back-arrow flag,
        // and the scheme-item binding.
        if ((dirty & 0x52L) != 0L) {
            this.cardView.setVisibility(rolloverVisibility);
            kotlin.collections.d_2.n(nameText, nameIcon);
            TextViewBindingAdapter.setText(balanceText, balance);
            historyText.setVisibility(historyVisibility);
            TextViewBindingAdapter.setText(validityText, validityLabel);
            this.toolbarBinding.setShowBackArrow(showHistoryButton);
            this.toolbarBinding.setTitle(name);
            this.emptyStateBinding.setScheme(scheme);
        }

        // Status values go to list visibility and the refresh layout, whether status or the view
        // model changed.
        if ((dirty & 0x54L) != 0L) {
            recyclerView.setVisibility(statusRecycleViewVisibility);
            kotlin.collections.d_2.s(swipeRefreshLayout, statusLoading);
        }

        // Running the children's pending bindings in the same pass lets the values set above reach
        // their views now.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(emptyStateBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if this binding or either included binding still has work.
        return toolbarBinding.hasPendingBindings() || emptyStateBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 marks the one-time setup bindings
            dirtyFlags = 0x40L;
        }

        // The children are invalidated too, so their views rebind with the setup pass.
        toolbarBinding.invalidateAll();
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean changed;
        // Local fields 0 and 3 are the included bindings, 1 is schemeData and 2 is status; each
        // marks its bit only for field id 0.
        switch(localFieldId) {
            case 0:
                ViewToolbarBinding toolbar = (ViewToolbarBinding)object;
                changed = onChangeSchemeItem(fieldId);
                break;
            case 1:
                MutableLiveData schemeData = (MutableLiveData)object;
                changed = onChangeScheme(fieldId);
                break;
            case 2:
                MutableLiveData statusData = (MutableLiveData)object;
                changed = onChangeStatus(fieldId);
                break;
            case 3:
                SchemeItemBinding schemeItem = (SchemeItemBinding)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }

                    changed = true;
                } else {
                    changed = false;
                }
                break;
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so their LiveData observation follows the screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Layout index 1 includes view_toolbar as slot 10 and index 3 includes item_benefit_scheme
        // as slot 11.
        sIncludes.setIncludes(1, new String[]{"view_toolbar"}, new int[]{10}, new int[]{R.layout.view_toolbar});
        sIncludes.setIncludes(3, new String[]{"item_benefit_scheme"}, new int[]{11}, new int[]{R.layout.item_benefit_scheme});
        // Registers the validityText id at slot 12, the slot the constructor reads as an unbound
        // view.
        sViewsWithIds.put(R.id.validityText, 12);
    }
}
