/*
 * Binds a success screen to its view model and fragment. The view model's state LiveData is
 * observed as local field 0. When it changes, onFieldChange sets dirty bit 1, and executeBindings
 * copies the success record's texts into the text views along with null-check flags. Three
 * IndexClickListener objects are built with indices 1 to 3, which are the indices onItemSelected
 * handles. onAction, received as an ActionCallback, opens the record's link. Dirty bits are 1
 * state, 2 view model, 4 fragment and 8 full refresh, and the included line binding is rebound
 * along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.CommonUtils;
import app.binding.listener.ActionCallback;
import app.binding.listener.IndexCallback;
import app.binding.listener.IndexClickListener;
import app.compat3.AppUtils;
import app.util3.LogNavUtilsKt;
import com.google.android.material.button.MaterialButton;
import com.sg.brasatix.data.enums.ActivityType;
import com.sg.brasatix.data.model.ElrivioSuccess;
import com.sg.brasatix.ui.elrivio_success.ElrivioSuccessFragment;
import com.sg.brasatix.ui.elrivio_success.ElrivioSuccessViewModel;
import com.sg.brasatix.ui.main.BaseFragment;
import navargs.ActionElrivioSuccessToMcDetail;

public final class ElrivioSuccessBinding extends BaseFragmentBinding2 implements ActionCallback, IndexCallback {
    public final OtpActionRunnable linkListener;

    public final IndexClickListener secondClickListener;
    public final IndexClickListener thirdClickListener;
    public final IndexClickListener firstClickListener;
    public long dirtyFlags;

    public final TextView subtextView;
    public final PlaceholderBinding viewFullLine;
    public final TextView copywritingView;
    public final TextView reimbursementScheduleView;
    public final TextView reimbursementMethodView;
    public final TextView reimbursementMethodTextView;
    public final TextView subtextLinkedView;
    public static final IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    static {
        // Reserves 13 binding slots. The layout at slot 4 includes one other layout, stored at
        // slot 11 and kept as viewFullLine, and the one view listed in viewsWithIds is stored at
        // slot 12.
        includes = new IncludedLayouts(13);
        includes.setIncludes(4, new String[]{"view_full_line"}, new int[]{11}, new int[]{2131493127});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131297415, 12);
    }

    public ElrivioSuccessBinding(View view) {
        this(view, mapBindings(view));
    }

    private ElrivioSuccessBinding(View root, Object[] bindings) {
        // Slots 3, 2 and 1 are handed to the base class, which exposes them as leftView, rightView
        // and containerView.
        super(null, root, (com.google.android.material.button.MaterialButton) bindings[3], (com.google.android.material.button.MaterialButton) bindings[2], (android.widget.ImageView) bindings[1]);
        TextView labelView = (android.widget.TextView) bindings[12];
        this.dirtyFlags = -1;
        ((com.google.android.material.button.MaterialButton) this.leftView).setTag(null);
        ((com.google.android.material.button.MaterialButton) this.rightView).setTag(null);
        ((android.widget.ImageView) this.containerView).setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.subtextView = (android.widget.TextView) bindings[10];
        this.subtextView.setTag(null);
        ((android.widget.LinearLayout) bindings[4]).setTag(null);
        this.viewFullLine = (PlaceholderBinding) bindings[11];
        if (this.viewFullLine != null) {
            setContainedBinding(this.viewFullLine);
        }
        this.copywritingView = (android.widget.TextView) bindings[5];
        this.copywritingView.setTag(null);
        this.reimbursementScheduleView = (android.widget.TextView) bindings[6];
        this.reimbursementScheduleView.setTag(null);
        this.reimbursementMethodView = (android.widget.TextView) bindings[7];
        this.reimbursementMethodView.setTag(null);
        this.subtextLinkedView = (android.widget.TextView) bindings[8];
        this.subtextLinkedView.setTag(null);
        this.reimbursementMethodTextView = (android.widget.TextView) bindings[9];
        this.reimbursementMethodTextView.setTag(null);
        setRootTag(root);
        // The link runnable gets index 4 and the click listeners get indices 1 to 3.
        // onItemSelected acts only on 1, 2 and 3.
        this.linkListener = new OtpActionRunnable(this, 4);
        this.secondClickListener = new IndexClickListener(this, 2);
        this.thirdClickListener = new IndexClickListener(this, 3);
        this.firstClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    private static Object[] mapBindings(View root) {
        return ViewDataBinding.mapBindings(null, root, 13, includes, viewsWithIds);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Id 25 is the view model, kept in the inherited headerBinding field under dirty bit 2,
        // and 26 is the fragment. Any other id returns false.
        if (25 == variableId) {
            this.headerBinding = (com.sg.brasatix.ui.elrivio_success.ElrivioSuccessViewModel) value;
            synchronized (this) {
                dirtyFlags |= (long) 2;
            }
            notifyPropertyChanged(25);
            requestRebind();
        } else if (26 == variableId) {
            this.setFragment((com.sg.brasatix.ui.elrivio_success.ElrivioSuccessFragment) value);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bit 4 is in no mask used by executeBindings, so setting the fragment alone updates no view.
     * The fragment is read only when a click arrives.
     */
    public void setFragment(com.sg.brasatix.ui.elrivio_success.ElrivioSuccessFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= (long) 4;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void onAction() {
        // The record is read when the callback fires, so the link comes from the latest state
        // value rather than the last bound one. A missing view model, state or record returns
        // without opening anything.
        ElrivioSuccessViewModel viewModel = (ElrivioSuccessViewModel) this.headerBinding;
        if (viewModel == null) return;
        androidx.lifecycle.MutableLiveData liveEvent = viewModel.state;
        if (liveEvent == null) return;
        ElrivioSuccess success = (ElrivioSuccess) liveEvent.getValue();
        if (success != null) {
            String url = success.getLink();
            android.content.Context context = this.getRoot().getContext();
            AppUtils.openCustomTab(context, url);
        }
    }

    /**
     * Indices 1 and 3 both navigate back. Index 2 navigates to the detail screen with activityType
     * claim and the view model's activity, but only when the fragment exists and its view model
     * holds an activity. Any other index does nothing.
     */
    @Override
    public final void onItemSelected(int label) {
        if (label != 1) {
            if (label != 2) {
                if (label == 3) {
                    BaseFragment fragment = (ElrivioSuccessFragment) this.fragment;
                    if (fragment != null) {
                        fragment.navigateBack();
                    }
                }
            } else {
                BaseFragment fragment = (ElrivioSuccessFragment) this.fragment;
                if (fragment != null && ((ElrivioSuccessViewModel) fragment.getModel()).activity != null) {
                    ActionElrivioSuccessToMcDetail action = new ActionElrivioSuccessToMcDetail();
                    ActivityType type = ActivityType.claim;
                    if (type != null) {
                        action.arguments.put("activityType", type);
                        action.arguments.put("activity", ((ElrivioSuccessViewModel) fragment.getModel()).activity);
                        LogNavUtilsKt.navigateSafely(fragment, action, null);
                    } else {
                        throw new IllegalArgumentException("Argument \"activityType\" is marked as non-null but was passed a null value.");
                    }
                }
            }
        } else {
            BaseFragment fragment = (ElrivioSuccessFragment) this.fragment;
            if (fragment != null) {
                fragment.navigateBack();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        ElrivioSuccessViewModel viewModel = (ElrivioSuccessViewModel) this.headerBinding;
        boolean canSubmitMc = false;
        // Mask 11 covers bit 1 (state value changed), 2 (view model replaced) and 8 (full
        // refresh). Only then is the record re-read and the texts rebound.
        long bindingFlags = 11 & localDirtyFlags;
        String reimbursementMethod;
        String copywriting;
        String subtextLinkedText;
        String subtext;
        String reimbursementSchedule;
        boolean hasReimbursementMethod;
        boolean hasSubtext;
        boolean hasSchedule;
        if (bindingFlags != 0) {
            androidx.lifecycle.MutableLiveData successData;
            if (viewModel != null) {
                successData = viewModel.state;
            } else {
                successData = null;
            }
            // Registers the state LiveData as local field 0 on each pass, so replacing the view
            // model moves observation to the new LiveData. Passing null when there is no view
            // model stops it.
            updateLiveDataRegistration(0, successData);
            ElrivioSuccess success;
            if (successData != null) {
                success = (ElrivioSuccess) successData.getValue();
            } else {
                success = null;
            }
            Boolean canSubmit;
            if (success != null) {
                reimbursementMethod = success.getReimbursementMethod();
                copywriting = success.getCopywriting();
                subtextLinkedText = success.getSubtextLinkedText();
                subtext = success.getSubtext();
                reimbursementSchedule = success.getReimbursementSchedule();
                canSubmit = success.isCanSubmitMc();
            } else {
                canSubmit = null;
                reimbursementMethod = null;
                copywriting = null;
                subtextLinkedText = null;
                subtext = null;
                reimbursementSchedule = null;
            }
            // Each flag is only a null test, so an empty string still counts as present. For
            // example, a subtext of "" gives hasSubtext true.
            hasReimbursementMethod = reimbursementMethod != null;
            hasSubtext = subtext != null;
            hasSchedule = reimbursementSchedule != null;
            // A missing record or a null canSubmitMc unboxes to false.
            canSubmitMc = ViewDataBinding.safeUnbox(canSubmit);
        } else {
            reimbursementMethod = null;
            copywriting = null;
            subtextLinkedText = null;
            subtext = null;
            reimbursementSchedule = null;
            hasSubtext = false;
            hasSchedule = false;
            hasReimbursementMethod = false;
        }
        // These listeners and the subtext drawable depend on bit 8 alone. They are applied only on
        // a full refresh, not on later data changes.
        if ((8 & localDirtyFlags) != 0) {
            ((MaterialButton) this.leftView).setOnClickListener(this.thirdClickListener);
            ((MaterialButton) this.rightView).setOnClickListener(this.secondClickListener);
            ((ImageView) this.containerView).setOnClickListener(this.firstClickListener);
            TextView subtextView = this.subtextView;
            CommonUtils.applyDrawableFromContext(subtextView, 2131231286, subtextView);
        }
        if (bindingFlags != 0) {
            // hasSchedule is applied to both reimbursementScheduleView and
            // reimbursementMethodView, which receives the schedule text. hasReimbursementMethod is
            // applied to subtextLinkedView and to reimbursementMethodTextView, which receives the
            // method text.
            kotlin.collections.d_2.x((MaterialButton) this.rightView, canSubmitMc);
            TextViewBindingAdapter.setText(this.subtextView, subtext);
            kotlin.collections.d_2.x(this.subtextView, hasSubtext);
            android.support.v4.media.session.a_2.l(this.subtextView, subtextLinkedText, this.linkListener, null, null);
            TextViewBindingAdapter.setText(this.copywritingView, copywriting);
            kotlin.collections.d_2.x(this.reimbursementScheduleView, hasSchedule);
            TextViewBindingAdapter.setText(this.reimbursementMethodView, reimbursementSchedule);
            kotlin.collections.d_2.x(this.reimbursementMethodView, hasSchedule);
            kotlin.collections.d_2.x(this.subtextLinkedView, hasReimbursementMethod);
            TextViewBindingAdapter.setText(this.reimbursementMethodTextView, reimbursementMethod);
            kotlin.collections.d_2.x(this.reimbursementMethodTextView, hasReimbursementMethod);
        }
        // The included binding is rebound on every pass, even when none of this binding's bits is
        // set.
        executeBindingsOn(this.viewFullLine);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (this.viewFullLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 satisfies both the listener block and the mask-11 block, so the next pass
            // rewires the clicks and rereads the record. The included binding is invalidated too.
            this.dirtyFlags = 8;
        }
        this.viewFullLine.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int index) {
        boolean changed = true;
        // Only local field 0, the state LiveData, is observed. Index 0 sets bit 1 and returns true
        // so a rebind is scheduled, and any other field or index returns false.
        if (fieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) observable;
        switch (index) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                    return changed;
                }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding can observe LiveData as well.
        this.viewFullLine.setLifecycleOwner(lifecycleOwner);
    }
}
