/*
 * Binds one claim status history entry to a card layout of 27 mapped views plus an included
 * divider layout. setItem stores the entry and sets bit 0 of dirtyFlags, invalidateAll sets bit 1,
 * and each call requests a rebind. executeBindings later takes and clears those flags under the
 * object lock, reads the entry's getters once, and writes text, colors, the status icon and a
 * boolean for each optional row. A null entry or a null field yields null text and a false flag
 * for that row. openLink serves the Handler interface by opening the entry's link with the root
 * view's context.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.compat3.AppUtils;
import callback.Handler;
import app.binding.CommonUtils;

import com.google.android.material.card.MaterialCardView;
import com.sg.brasatix.data.enums.ClaimStatus;
import com.sg.brasatix.data.model.ElrivioStatusHistory;

public final class ElrivioStatusItemBinding extends ElrivioStatusHistoryBaseBinding implements Handler {
    /**
     * Sized for 27 view slots, matching the count passed to mapBindings; the static block below
     * registers the single include.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(27);
    // bit 0: item changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;
    /**
     * Each view field is cast from a fixed slot of the mapped array, so the slot numbers must stay
     * in step with the layout, or a cast throws or picks the wrong view.
     */
    public final ImageView statusIndicator;
    public final LinearLayout llLmgp;
    public final TextView amountSubming;
    public final LinearLayout llApprovedAmount;
    public final TextView textApprovedAmount;
    public final LinearLayout llDate;
    public final TextView date;
    public final LinearLayout llPaidAmount;
    public final TextView textPaidAmount;
    public final LinearLayout llTransactionNumber;
    public final TextView textTransactionNumber;
    public final MaterialCardView statusView;
    public final TextView paymentSchedule;
    public final TextView paymentScheduleSub;
    public final TextView paymentMethod;
    public final TextView modes;
    public final TextView link;
    public final TextView time;
    public final ImageView statusIcon;
    public final TextView statusMessage;
    public final TextView copyContent;
    public final MaterialCardView boxView;
    /**
     * Binding of the included view_full_line layout; executeBindings gives its root the
     * showDivider flag and then runs its own bindings.
     */
    public final PlaceholderBinding boxHolderView;
    public final LinearLayout viewClaimAmount;
    public final TextView textClaimAmount;
    /**
     * Created once in the constructor with this binding and the value 1, and passed on every
     * rebind together with the linked part of the subtext.
     */
    public final OtpActionRunnable linkClickListener;

    static {
        // Declares that the layout in slot 7 contains the include named view_full_line, whose
        // binding lands in slot 26 of the mapped array, the slot boxHolderView is read from.
        includedLayouts.setIncludes(7, new String[]{"view_full_line"}, new int[]{26}, new int[]{2131493127});
    }

    /**
     * Public entry point: maps the inflated view tree into a 27-slot array and hands it to the
     * private constructor, which unpacks it.
     */
    public ElrivioStatusItemBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 27, includedLayouts, null));
    }

    /**
     * Slots 0 and 7 are layouts with no field of their own, so only their tags are cleared; every
     * other slot from 1 to 26 is kept in a field.
     */
    private ElrivioStatusItemBinding(View view, Object[] result) {
        super(0, view, null);
        ((LinearLayout) result[0]).setTag(null);
        statusIndicator = (ImageView) result[1];
        statusIndicator.setTag(null);
        llLmgp = (LinearLayout) result[10];
        llLmgp.setTag(null);
        amountSubming = (TextView) result[11];
        amountSubming.setTag(null);
        llApprovedAmount = (LinearLayout) result[12];
        llApprovedAmount.setTag(null);
        textApprovedAmount = (TextView) result[13];
        textApprovedAmount.setTag(null);
        llDate = (LinearLayout) result[14];
        llDate.setTag(null);
        date = (TextView) result[15];
        date.setTag(null);
        llPaidAmount = (LinearLayout) result[16];
        llPaidAmount.setTag(null);
        textPaidAmount = (TextView) result[17];
        textPaidAmount.setTag(null);
        llTransactionNumber = (LinearLayout) result[18];
        llTransactionNumber.setTag(null);
        textTransactionNumber = (TextView) result[19];
        textTransactionNumber.setTag(null);
        statusView = (MaterialCardView) result[2];
        statusView.setTag(null);
        paymentSchedule = (TextView) result[20];
        paymentSchedule.setTag(null);
        paymentScheduleSub = (TextView) result[21];
        paymentScheduleSub.setTag(null);
        paymentMethod = (TextView) result[22];
        paymentMethod.setTag(null);
        modes = (TextView) result[23];
        modes.setTag(null);
        link = (TextView) result[24];
        link.setTag(null);
        time = (TextView) result[25];
        time.setTag(null);
        statusIcon = (ImageView) result[3];
        statusIcon.setTag(null);
        statusMessage = (TextView) result[4];
        statusMessage.setTag(null);
        copyContent = (TextView) result[5];
        copyContent.setTag(null);
        boxView = (MaterialCardView) result[6];
        boxView.setTag(null);
        ((LinearLayout) result[7]).setTag(null);
        boxHolderView = (PlaceholderBinding) result[26];
        // The include slot is tested for null before setContainedBinding links it to this binding
        // as its container.
        if (boxHolderView != null) {
            setContainedBinding(boxHolderView);
        }
        viewClaimAmount = (LinearLayout) result[8];
        viewClaimAmount.setTag(null);
        textClaimAmount = (TextView) result[9];
        textClaimAmount.setTag(null);
        // Marks the root view as belonging to this binding, so the binding can later be looked up
        // from that view.
        setRootTag(view);
        linkClickListener = new OtpActionRunnable(this, 1);
        // Starts with a full pass pending: dirtyFlags goes from its initial -1 to 2, so the first
        // executeBindings also applies the link drawable.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean handled;
        if (21 == i) {
            setItem((ElrivioStatusHistory) obj);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setItem(ElrivioStatusHistory item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void openLink() {
        ElrivioStatusHistory item = this.item;
        if (item != null) {
            String link = item.getLink();
            AppUtils.openCustomTab(getRoot().getContext(), link);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ElrivioStatusHistory item = this.item;
        // Nonzero when either bit is set (bit 0 after setItem, bit 1 after invalidateAll), so both
        // paths recompute every value from the entry.
        long itemChanged = flags & 3L;
        String reimbursementAmount;
        String reimbursementDate;
        String copywriting;
        int indicatorColor;
        boolean boxVisible;
        boolean hasClaimAmount;
        boolean hasCopywriting;
        boolean hasApprovedAmount;
        boolean hasSubmittedAmount;
        boolean hasSubtext;
        int statusColor;
        String statusDatetime;
        boolean hasReimbursementAmount;
        boolean hasTransferNo;
        String reimbursementSchedule;
        String claimAmount;
        String approvedAmount;
        String statusLabel;
        boolean hasReimbursementSchedule;
        String subtext;
        boolean hasReimbursementDate;
        String transferNo;
        Drawable statusDrawable;
        String submittedAmount;
        String reimbursementMethod;
        String subtextLinkedText;
        boolean hasReimbursementMethod;
        if (itemChanged != 0L) {
            ClaimStatus status;
            // With no entry, every string becomes null and boxVisible false, which gives each row
            // a false flag and null text.
            if (item != null) {
                statusDatetime = item.getStatusDatetime();
                reimbursementAmount = item.getReimbursementAmount();
                claimAmount = item.getClaimAmount();
                reimbursementDate = item.getReimbursementDate();
                reimbursementSchedule = item.getReimbursementSchedule();
                copywriting = item.getCopywriting();
                approvedAmount = item.getApprovedAmount();
                transferNo = item.getTransferNo();
                boxVisible = item.isBoxVisible();
                reimbursementMethod = item.getReimbursementMethod();
                submittedAmount = item.getSubmittedAmount();
                status = item.getStatus();
                subtextLinkedText = item.getSubtextLinkedText();
                subtext = item.getSubtext();
            } else {
                subtext = null;
                statusDatetime = null;
                reimbursementAmount = null;
                status = null;
                claimAmount = null;
                reimbursementDate = null;
                reimbursementSchedule = null;
                copywriting = null;
                approvedAmount = null;
                transferNo = null;
                boxVisible = false;
                reimbursementMethod = null;
                submittedAmount = null;
                subtextLinkedText = null;
            }
            // Each row's flag is only a null test on its own string: an approved amount of
            // "120.00" gives hasApprovedAmount true, while a null gives false and null text.
            hasReimbursementAmount = reimbursementAmount != null;
            hasClaimAmount = claimAmount != null;
            hasReimbursementDate = reimbursementDate != null;
            hasReimbursementSchedule = reimbursementSchedule != null;
            hasCopywriting = copywriting != null;
            hasApprovedAmount = approvedAmount != null;
            hasTransferNo = transferNo != null;
            hasReimbursementMethod = reimbursementMethod != null;
            hasSubmittedAmount = submittedAmount != null;
            hasSubtext = subtext != null;
            if (itemChanged != 0L) {
                flags |= hasReimbursementSchedule ? 8L : 4L;
            }
            // A null status leaves the label and drawable null and both colors 0; the card
            // background then gets color int 0, which is fully transparent.
            if (status != null) {
                statusLabel = status.getLabel(getRoot().getContext());
                indicatorColor = status.getTintColor(getRoot().getContext());
                statusDrawable = status.getIcon(getRoot().getContext());
                statusColor = status.getTextColor(getRoot().getContext());
            } else {
                indicatorColor = 0;
                statusColor = 0;
                statusDrawable = null;
                statusLabel = null;
            }
        } else {
            // When neither bit is set these defaults are assigned but never written to views,
            // because the same mask guards every write below.
            hasReimbursementDate = false;
            hasTransferNo = false;
            hasApprovedAmount = false;
            hasReimbursementAmount = false;
            reimbursementAmount = null;
            hasSubmittedAmount = false;
            submittedAmount = null;
            indicatorColor = 0;
            hasReimbursementSchedule = false;
            approvedAmount = null;
            reimbursementDate = null;
            claimAmount = null;
            copywriting = null;
            statusLabel = null;
            statusDrawable = null;
            statusDatetime = null;
            subtextLinkedText = null;
            subtext = null;
            reimbursementMethod = null;
            reimbursementSchedule = null;
            statusColor = 0;
            transferNo = null;
            boxVisible = false;
            hasClaimAmount = false;
            hasCopywriting = false;
            hasReimbursementMethod = false;
            hasSubtext = false;
        }
        long changed = 3L & flags;
        // the divider shows when a schedule or a method is present
        boolean showDivider = changed != 0L && (hasReimbursementSchedule || hasReimbursementMethod);
        // Every view is rewritten on each pass, not just the changed ones; each optional row's
        // container gets the null test of the same value whose text it shows, e.g. llPaidAmount
        // with hasReimbursementAmount and textPaidAmount with reimbursementAmount.
        if (changed != 0L) {
            kotlin.collections.d_2.w(statusIndicator, indicatorColor);
            kotlin.collections.d_2.x(llLmgp, hasSubmittedAmount);
            TextViewBindingAdapter.setText(amountSubming, submittedAmount);
            kotlin.collections.d_2.x(llApprovedAmount, hasApprovedAmount);
            TextViewBindingAdapter.setText(textApprovedAmount, approvedAmount);
            kotlin.collections.d_2.x(llDate, hasReimbursementDate);
            TextViewBindingAdapter.setText(date, reimbursementDate);
            kotlin.collections.d_2.x(llPaidAmount, hasReimbursementAmount);
            TextViewBindingAdapter.setText(textPaidAmount, reimbursementAmount);
            kotlin.collections.d_2.x(llTransactionNumber, hasTransferNo);
            TextViewBindingAdapter.setText(textTransactionNumber, transferNo);
            statusView.setCardBackgroundColor(statusColor);
            kotlin.collections.d_2.x(paymentSchedule, hasReimbursementSchedule);
            TextViewBindingAdapter.setText(paymentScheduleSub, reimbursementSchedule);
            kotlin.collections.d_2.x(paymentScheduleSub, hasReimbursementSchedule);
            kotlin.collections.d_2.x(paymentMethod, hasReimbursementMethod);
            TextViewBindingAdapter.setText(modes, reimbursementMethod);
            kotlin.collections.d_2.x(modes, hasReimbursementMethod);
            TextViewBindingAdapter.setText(link, subtext);
            kotlin.collections.d_2.x(link, hasSubtext);
            // The link view first receives the full subtext, then the linked portion and the
            // shared listener, together with two null arguments.
            android.support.v4.media.session.a_2.l(link, subtextLinkedText, linkClickListener, null, null);
            TextViewBindingAdapter.setText(time, statusDatetime);
            statusIcon.setImageDrawable(statusDrawable);
            TextViewBindingAdapter.setText(statusMessage, statusLabel);
            TextViewBindingAdapter.setText(copyContent, copywriting);
            kotlin.collections.d_2.x(copyContent, hasCopywriting);
            kotlin.collections.d_2.x(boxView, boxVisible);
            // The included divider takes its flag from showDivider rather than from a single
            // value, so it follows the schedule and method rows together.
            kotlin.collections.d_2.x(boxHolderView.getRoot(), showDivider);
            kotlin.collections.d_2.x(viewClaimAmount, hasClaimAmount);
            TextViewBindingAdapter.setText(textClaimAmount, claimAmount);
        }
        // Runs only after invalidateAll, since it uses no entry data; a setItem alone does not
        // reapply the drawable.
        if ((flags & 2L) != 0L) {
            TextView linkView = link;
            CommonUtils.applyDrawableFromContext(linkView, 2131231286, linkView);
        }
        // The included binding is flushed within this same pass, after its root has received its
        // flag.
        executeBindingsOn(boxHolderView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (boxHolderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        boxHolderView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        boxHolderView.setLifecycleOwner(lifecycleOwner);
    }
}
