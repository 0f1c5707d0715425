package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sg.brasatix.data.model.SchemeGroup;

/**
 * item_scheme_group: one scheme group of a scheme's detail. binding_1 its spent amount and category
 * cap, binding_2 the pager of its categories, shown only while the group is expanded.
 */
public final class SchemeGroupBinding2 extends ViewPagerBindingBase {
    private final TextView spentText;
    private long dirtyFlags = -1L;

    public SchemeGroupBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private SchemeGroupBinding2(View root, Object[] bindings) {
        super(null, root, (ViewPager2) bindings[2]);
        ((View) bindings[0]).setTag(null);
        spentText = (TextView) bindings[1];
        spentText.setTag(null);
        viewPager.setTag(null);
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
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 21) return false;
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
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0L) {
            viewPager.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
        SchemeGroup group = schemeGroup;
        if ((flags & 2L) != 0L) {
            spentText.setText(group == null ? null
                    : group.getSpentDisplay(spentText.getContext(), false) + "\n" + group.getCategoryCapDisplay(spentText.getContext(), false));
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
