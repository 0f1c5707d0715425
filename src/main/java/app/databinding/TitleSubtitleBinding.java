/*
 * Binds a title and a subtitle onto a single label inside a card: the title through
 * TextViewBindingAdapter.setText and the subtitle through a_2.h. Bits are 1 for title, 2 for
 * subtitle and 4 for a full rebind, and each setter sets its bit, notifies its id and requests a
 * rebind.
 */
package app.databinding;

import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleSubtitleBinding extends ViewDataBinding {

    public long dirtyFlags;
    public final TextView label;
    public String title;
    public String subtitle;

    public TitleSubtitleBinding(View root) {
        // Two slots with no includes or id map: slot 0 is the root card and slot 1 the label.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    // Receives the views already mapped from the layout.
    private TitleSubtitleBinding(View root, Object[] object) {
        super(null, root, 0);
        this.label = (TextView) object[1];
        this.dirtyFlags = -1L;

        ((MaterialCardView) object[0]).setTag(null);
        this.label.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object value) {
        if (37 == i) {
            setTitle((String) value);
        } else if (34 == i) {
            setSubtitle((String) value);
        } else {
            return false;
        }

        return true;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String title = this.title;
        String subtitle = this.subtitle;

        // 5 is title or full rebind, 6 is subtitle or full rebind. Example: setSubtitle alone
        // gives 2, so 2 & 5 is 0 and only a_2.h runs; after invalidateAll both run, title first.
        long l1 = dirtyFlags & 5;
        long l2 = dirtyFlags & 6;

        if (l1 != 0L) {
            TextViewBindingAdapter.setText(this.label, title);
        }

        // Both calls take the same label, so on a full rebind the a_2.h call comes after the title
        // text is set.
        if (l2 != 0L) {
            a_2.h(this.label, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int i1) {
        return false;
    }

    /** The company-HR info text of the screens that include this card: shown on its label. */
    public void setInfoText(String text) {
        // Same effect as setSubtitle: bit 2, property id 34 and a rebind request.
        setSubtitle(text);
    }
}
