/*
 * Row binding for one scheme group with two dirty bits: bit 1 for the expanded state and bit 2 for
 * the group. setExpanded and setSchemeGroup each set their bit and request a rebind.
 * executeBindings takes and clears the flags under the lock, then redraws only the views whose bit
 * was set. Because the toggle word flips expanded itself, expanding or collapsing needs no outside
 * call. invalidateAll sets both bits.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.sg.brasatix.R;
import com.sg.brasatix.custom.ViewUtils;
import com.sg.brasatix.data.model.SchemeGroup;

/**
 * item_scheme_group: one scheme group of a scheme's detail. binding_1 what the group has spent, its balance and
 * its cap; binding_2 the pager of its categories' caps, shown while the group is expanded; binding_3 the header's
 * show/hide word, whose tap expands or collapses the group.
 */
public final class SchemeGroupBinding2 extends ViewPagerBindingBase {
    private final TextView spentText;
    private final TextView toggleText;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll narrows it to 3, both bits.
     */
    private long dirtyFlags = -1L;

    public SchemeGroupBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private SchemeGroupBinding2(View root, Object[] bindings) {
        super(null, root, (ViewPager2) bindings[2]);
        ((View) bindings[0]).setTag(null);
        spentText = (TextView) bindings[1];
        spentText.setTag(null);
        viewPager.setTag(null);
        toggleText = (TextView) bindings[3];
        toggleText.setTag(null);
        // The listener reads the inherited expanded field at tap time, so each tap inverts
        // whatever the current state is.
        toggleText.setOnClickListener(v -> setExpanded(!expanded));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setSchemeGroup(SchemeGroup schemeGroup) {
        this.schemeGroup = schemeGroup;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Variable 21 is the group, so observers of that property are told as well.
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 21) return false;
        // Routed through the setter so a group set by variable id gets the same dirty bit and
        // notification.
        setSchemeGroup((SchemeGroup) value);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and resetting under the lock lets a setter that runs during the pass keep
            // its bit for the next one.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0L) {
            // Collapsed uses GONE, so the pager takes no space in the row.
            viewPager.setVisibility(expanded ? View.VISIBLE : View.GONE);
            toggleText.setText(expanded ? R.string.scheme_group_hide_caps : R.string.scheme_group_show_caps);
        }
        SchemeGroup group = schemeGroup;
        if ((flags & 2L) != 0L) {
            android.content.Context context = spentText.getContext();
            String text = null;
            if (group != null) {
                // The text is the spent line, a newline, then the balance line. A third cap line
                // is added only when getCategoryCapVisibility returns VISIBLE. A null group clears
                // the text to null.
                text = context.getString(R.string.scheme_group_spent, group.getCurrency(), group.getSpentDisplay(context, false))
                        + "\n" + context.getString(R.string.scheme_group_balance, group.getCurrency(), group.getCategoryCapDisplay(context, false));
                if (group.getCategoryCapVisibility() == View.VISIBLE) {
                    text += "\n" + context.getString(R.string.scheme_group_cap, ViewUtils.formatPrice(context, group.getCategoryCap(), group.getCurrency()));
                }
            }
            spentText.setText(text);
        }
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
            dirtyFlags = 3L;
        }
        requestRebind();
    }
}
