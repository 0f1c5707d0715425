/*
 * Binds the activity screen that links to the transaction and claim lists. The root includes a
 * toolbar, and an inner layout includes two more bindings. Two text views open the list screen for
 * their activity type, and the toolbar's action button goes back. Three IndexClickListeners carry
 * ids 1 to 3 into onItemSelected, which reads the fragment at click time. Setters and the toolbar
 * mark bits in mDirtyFlags, but executeBindings acts only on bit 8 from invalidateAll; on other
 * passes it just runs the three included bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.activity.ActionToMcActivityListFragment;
import app.binding.CommonUtils;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import app.drawable.DrawableLoader;
import app.util3.LogNavUtilsKt;
import com.sg.brasatix.data.enums.ActivityType;
import com.sg.brasatix.ui.main.BaseFragment;
import com.sg.brasatix.ui.mc_activity.McActivityFragment;
import com.sg.brasatix.ui.mc_activity.McActivityViewModel;

public final class McActivityBindingImpl extends ButtonBindingBase implements IndexCallback {

    public static final IncludedLayouts sIncludes;
    @NonNull
    public final TextView transactionText;

    @NonNull
    public final TextView claimText;

    @NonNull
    public final IndexClickListener claimHandler;

    @NonNull
    public final IndexClickListener viewModelHandler;

    @NonNull
    public final IndexClickListener transactionHandler;

    public long mDirtyFlags = -1L;

    public final ServiceLineBinding serviceLineBinding;
    public final ToolbarOnlyBinding itemEndBinding;

    static {
        // Seven slots: the root at slot 0 includes view_toolbar into slot 4, and the linear layout
        // at slot 1 includes view_service_line and item_end into slots 5 and 6. Slots 2 and 3 hold
        // the two text views.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {4}, new int[] { 2131493143});
        sIncludes.setIncludes(1, new String[] {"view_service_line", "item_end"}, new int[] {5, 6}, new int[] {2131493141, 2131493031});
    }

    public McActivityBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, sIncludes, null));
    }

    private McActivityBindingImpl(View view, Object[] os) {
        // The toolbar binding goes to the superclass, which keeps it in container; later code
        // reads it back from there.
        super(null, view, (ViewToolbarBinding) os[4]);

        ((RelativeLayout) os[0]).setTag(null);
        ((LinearLayout) os[1]).setTag(null);
        // An included binding may be absent from the mapped array. In that case it stays null and
        // is not registered as contained.
        serviceLineBinding = os[5] != null ? (ServiceLineBinding) os[5] : null;
        if (serviceLineBinding != null) {
            setContainedBinding(serviceLineBinding);
        }
        itemEndBinding = os[6] != null ? (ToolbarOnlyBinding) os[6] : null;
        if (itemEndBinding != null) {
            setContainedBinding(itemEndBinding);
        }
        transactionText = (TextView) os[2];
        transactionText.setTag(null);
        claimText = (TextView) os[3];
        claimText.setTag(null);

        // Registered as a contained binding so the toolbar is bound together with this one.
        androidx.databinding.ViewDataBinding toolbar = (ViewToolbarBinding) this.container;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        setRootTag(view);
        // The id selects the branch in onItemSelected: 1 goes back, 2 opens transactions and 3
        // opens claims. All three are created before invalidateAll schedules the first pass that
        // attaches them.
        claimHandler = new IndexClickListener(this, 3);
        viewModelHandler = new IndexClickListener(this, 1);
        transactionHandler = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            // the view model is only type-checked, this layout does not bind it
            McActivityViewModel viewModel = (McActivityViewModel) variable;
        } else if (26 == variableId) {
            // Unlike the view model, the fragment is stored, since every click branch reads it.
            this.fragment = (McActivityFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(26);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void onItemSelected(int id) {
        switch (id) {
            case 1:
                BaseFragment cursor = (McActivityFragment) this.fragment;
                if (cursor != null) cursor.navigateBack();
                break;
            case 2:
                cursor = (McActivityFragment) this.fragment;
                if (cursor != null) {
                    ActivityType type = ActivityType.transaction;
                    ActionToMcActivityListFragment action = new ActionToMcActivityListFragment(type);
                    // The current activity is passed on only when the view model already shows
                    // this type. Example: with activityType claim, a tap on the transaction text
                    // sends the action without an activity argument, while a tap on the claim text
                    // adds one.
                    if (((McActivityViewModel)cursor.getModel()).activityType == type) {
                        McActivityViewModel model = (McActivityViewModel) cursor.getModel();
                        action.arguments.put("activity", model.activity);
                    }

                    LogNavUtilsKt.navigateSafely(cursor, action, null);
                }
                break;
            case 3:
                cursor = (McActivityFragment) this.fragment;
                if (cursor != null) {
                    ActivityType type = ActivityType.claim;
                    ActionToMcActivityListFragment action = new ActionToMcActivityListFragment(type);
                    if (((McActivityViewModel)cursor.getModel()).activityType == type) {
                        McActivityViewModel model = (McActivityViewModel) cursor.getModel();
                        action.arguments.put("activity", model.activity);
                    }

                    LogNavUtilsKt.navigateSafely(cursor, action, null);
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // These views depend only on constant resources and the click handlers, so they are set up
        // once per full pass. A pass caused only by bit 4 or bit 1 skips this block.
        if ((dirtyFlags & 8L) != 0) {
            this.transactionText.setOnClickListener(transactionHandler);
            kotlin.collections.d_2.n(this.transactionText, DrawableLoader.getDrawable(transactionText.getContext(), 2131231215));
            CommonUtils.applyDrawableFromContext(transactionText, 2131231310, transactionText);

            this.claimText.setOnClickListener(claimHandler);
            kotlin.collections.d_2.n(this.claimText, DrawableLoader.getDrawable(claimText.getContext(), 2131231215));
            CommonUtils.applyDrawableFromContext(this.claimText, 2131231308, claimText);

            CommonUtils.setDrawableFromId(getRoot(), 2131231210, (ViewToolbarBinding) this.container);
            CommonUtils.setViewFromId(getRoot(), 2131099796, (ViewToolbarBinding) this.container);
            ((ViewToolbarBinding) this.container).setOnActionClick(viewModelHandler);
            CommonUtils.setTextFromResource(getRoot(), 2131952155, (ViewToolbarBinding) this.container);
        }
        // Runs on every pass, so pending work in any included binding is flushed even when this
        // binding set no bit.
        executeBindingsOn((ViewToolbarBinding) this.container);
        executeBindingsOn(serviceLineBinding);
        executeBindingsOn(itemEndBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending included binding also makes this one pending, since executeBindings runs them.
        if (((ViewToolbarBinding) this.container).hasPendingBindings()) {
            return true;
        }
        if (serviceLineBinding.hasPendingBindings()) {
            return true;
        }
        if (itemEndBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so a full pass replaces bits 1 and 4 with bit 8 alone.
            mDirtyFlags = 8L;
        }
        ((ViewToolbarBinding) this.container).invalidateAll();
        if (serviceLineBinding != null) {
            serviceLineBinding.invalidateAll();
        }
        if (itemEndBinding != null) {
            itemEndBinding.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            case 0 :
                return onChangeContainer((ViewToolbarBinding) object, i);
        }
        return false;
    }

    private boolean onChangeContainer(ViewToolbarBinding ViewToolbarBinding, int i) {
        // Only id 0 sets bit 1 and reports the toolbar change as handled.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // The owner is passed on so each included binding follows the same lifecycle.
        super.setLifecycleOwner(owner);
        ((ViewToolbarBinding) this.container).setLifecycleOwner(owner);
        serviceLineBinding.setLifecycleOwner(owner);
        itemEndBinding.setLifecycleOwner(owner);
    }
}
