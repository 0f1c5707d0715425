/*
 * One binding class serves two layouts that map the same three views, a container and two text
 * views, and every override branches on layoutVariant. Variant 0 takes the name and title display
 * from a user object on each rebind. Variant 1 sets the two texts separately from a label and a
 * subtitle string, each with its own dirty bit. Both paths take and zero dirtyFlags under the lock
 * before touching views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.data.model.RegisterUser;

import androidx.databinding.adapters.TextViewBindingAdapter;

// Layout variant 0 binds a RegisterUser; any other variant binds two plain strings.
public final class UserInfoBinding extends ViewDataBinding {

    public final TextView nameView;
    public final TextView titleView;
    public Object user;
    public long dirtyFlags = -1;
    public int layoutVariant;
    public Object label;

    public UserInfoBinding(View root, int layoutVariant) {
        super(null, root, 0);
        // Only 1 selects the string layout. Any other value takes the default branch, which
        // rewrites layoutVariant to 0.
        this.layoutVariant = layoutVariant;
        switch (layoutVariant) {
            case 1: {
                final Object[] views = ViewDataBinding.mapBindings(null, root, 3, null, null);
                this.dirtyFlags = -1;
                ((LinearLayout) views[0]).setTag(null);
                this.nameView = ((TextView) views[1]);
                this.nameView.setTag(null);
                this.titleView = ((TextView) views[2]);
                this.titleView.setTag(null);
                setRootTag(root);
                // invalidateAll sees variant 1 and sets 0b100, which both masks of executeBindings
                // contain, so the first pass writes both texts.
                invalidateAll();
                break;
            }
            default: {
                final Object[] views = ViewDataBinding.mapBindings(null, root, 3, null, null);
                final LinearLayout container = (LinearLayout) views[0];
                this.layoutVariant = 0;
                // In variant 0 the label field holds the container view, and bindUser never reads
                // label.
                this.label = container;
                this.dirtyFlags = -1;
                ((LinearLayout) this.label).setTag(null);
                this.nameView = ((TextView) views[1]);
                this.nameView.setTag(null);
                this.titleView = ((TextView) views[2]);
                this.titleView.setTag(null);
                setRootTag(root);
                // Bit 0b10 falls in mask 3 of bindUser, so the first pass writes both texts even
                // before a user is set.
                markDirty();
                break;
            }
        }
    }

    private final boolean hasPendingUpdates() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private final void markDirty() {
        synchronized (this) {
            dirtyFlags = 0b10;
        }
        requestRebind();
    }

    /**
     * Only variable 36 is accepted, and it sets 0b1. Returning false tells the caller any other id
     * is unknown to this variant.
     */
    private final boolean onUserChanged(int fieldId, Object userChanged) {
        boolean change = true;
        if (36 == fieldId) {
            change = true;
            user = (RegisterUser) userChanged;
            synchronized (this) {
                dirtyFlags |= 0b1;
            }
            notifyPropertyChanged(36);
            requestRebind();
        } else {
            change = false;
        }
        return change;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (layoutVariant) {
            case 0:
                return onUserChanged(variableId, variable);
            default:
                if (22 == variableId) {
                    // The label sets bit 0b1, which only mask 5, the name view, contains.
                    this.label = (String) variable;
                    synchronized (this) {
                        dirtyFlags |= 0b1;
                    }
                    notifyPropertyChanged(22);
                    requestRebind();
                } else if (37 == variableId) {
                    setSubtitle((String) variable);
                } else {
                    return false;
                }
                return true;
        }
    }

    @Override
    public final void executeBindings() {
        switch (layoutVariant) {
            case 0 -> bindUser();
            default -> {
                long dirty = 0;
                synchronized (this) {
                    dirty = dirtyFlags;
                    dirtyFlags = 0;
                }
                String label = (String) this.label;
                // In variant 1 the user field carries the subtitle string stored by setSubtitle.
                String text = (String) user;
                // Each text has its own bit plus the shared invalidate bit 0b100. Example: a
                // subtitle alone sets 0b10, giving 6 & 2 != 0 and 5 & 2 == 0, so only the title
                // view is rewritten.
                if ((dirty & 5) != 0) {
                    TextViewBindingAdapter.setText(nameView, label);
                }
                if ((dirty & 6) != 0) {
                    TextViewBindingAdapter.setText(titleView, text);
                }
            }
        }
    }

    private final void bindUser() {
        long dirty = 0;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        RegisterUser user = (RegisterUser) this.user;
        String name = null;
        String title = null;
        // A null user leaves name and title null, and both are still written, so the views do not
        // keep the previous user's text.
        if ((3 & dirty) != 0 && user != null) {
            name = user.getName();
            title = user.getTitleDisplay(getRoot().getContext());
        }
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(nameView, name);
            TextViewBindingAdapter.setText(titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        switch (layoutVariant) {
            case 0 -> {
                return hasPendingUpdates();
            }
            default -> {
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            }
        }
    }

    @Override
    public final void invalidateAll() {
        switch (layoutVariant) {
            case 0 -> markDirty();
            default -> {
                synchronized (this) {
                    this.dirtyFlags = 0b100;
                }
                this.requestRebind();
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (this.layoutVariant) {
            case 0 -> {
                return false;
            }
            default -> {
                return false;
            }
        }
    }

    public void setSubtitle(String subtitle) {
        // The subtitle is kept in the user field, and bit 0b10 then selects only the title view in
        // variant 1.
        user = subtitle;
        synchronized (this) {
            dirtyFlags |= 0b10;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }
}
