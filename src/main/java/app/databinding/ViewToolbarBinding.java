/*
 * Reusable toolbar include driven by setters rather than variables, since setVariable accepts
 * none. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the flags under the lock and applies only the groups whose bits
 * are set. Bits 0x1 to 0x200 follow the setters in order, and 0x800 is the option text.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The view_toolbar include that most screens carry: a navigation icon on the left (icon, its colour and
 * onActionClick, usually "back"), the title, and an optional button on the right (backIcon, onBackClick,
 * shown while showBackArrow is true, enabled by optionEnabled), with its word beside it where the screen sets
 * optionText (it opens the same). backgroundColor paints the bar.
 */
public class ViewToolbarBinding extends ViewDataBinding {
    public final ImageView imageNavigation;
    public final TextView textTitle;
    public final ImageView imageOption;
    public final TextView optionText;

    private Drawable mIcon;
    private Integer mColor;
    private Integer mBackgroundColor;
    private String mTitle;
    private Boolean mShowTitle;
    private View.OnClickListener mOnActionClick;
    private Boolean mOptionEnabled;
    private Drawable mBackIcon;
    private View.OnClickListener mOnBackClick;
    private Boolean mShowBackArrow;
    private String mOptionText;

    /**
     * -1 keeps every bit set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewToolbarBinding(View root) {
        this(root, mapBindings(null, root, 4, null, null));
    }

    private ViewToolbarBinding(View root, Object[] bindings) {
        super((Object) null, root, 0);
        this.imageNavigation = (ImageView) bindings[1];
        this.textTitle = (TextView) bindings[2];
        this.imageOption = (ImageView) bindings[3];
        // Looked up by id instead of taken from the four mapped slots, so its tag is left as it
        // is.
        this.optionText = root.findViewById(com.sg.brasatix.R.id.toolbar_option_text);
        ((View) bindings[0]).setTag(null);
        imageNavigation.setTag(null);
        textTitle.setTag(null);
        imageOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setIcon(Drawable icon) {
        mIcon = icon;
        markDirty(0x1L);
    }

    public void setColor(Integer color) {
        mColor = color;
        markDirty(0x2L);
    }

    public void setBackgroundColor(Integer backgroundColor) {
        mBackgroundColor = backgroundColor;
        markDirty(0x4L);
    }

    public void setTitle(String title) {
        mTitle = title;
        markDirty(0x8L);
    }

    public void setShowTitle(Boolean showTitle) {
        mShowTitle = showTitle;
        markDirty(0x10L);
    }

    public void setOnActionClick(View.OnClickListener onActionClick) {
        mOnActionClick = onActionClick;
        markDirty(0x20L);
    }

    public void setOptionEnabled(Boolean optionEnabled) {
        mOptionEnabled = optionEnabled;
        markDirty(0x40L);
    }

    public void setBackIcon(Drawable backIcon) {
        mBackIcon = backIcon;
        markDirty(0x80L);
    }

    public void setOnBackClick(View.OnClickListener onBackClick) {
        mOnBackClick = onBackClick;
        markDirty(0x100L);
    }

    public void setShowBackArrow(Boolean showBackArrow) {
        mShowBackArrow = showBackArrow;
        markDirty(0x200L);
    }

    /** The right-hand button's word, shown beside it. */
    public void setOptionText(String optionText) {
        mOptionText = optionText;
        markDirty(0x800L);
    }

    /**
     * Shared by all setters: OR-ing under the lock lets several setters called between frames fold
     * into one rebind.
     */
    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 | 0x3ff | 0x800 is 0xfff, every bit, so the next pass reapplies all values.
            mDirtyFlags = 0x400L | 0x3ffL | 0x800L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            // Copying and resetting together under the lock lets a setter running mid-pass keep
            // its bit for the next one.
            mDirtyFlags = 0L;
        }
        if ((dirty & 0x1L) != 0L) {
            imageNavigation.setImageDrawable(mIcon);
        }
        // A null colour leaves the current colours alone; otherwise the title, both icons and the
        // option word all take it.
        if ((dirty & 0x2L) != 0L && mColor != null) {
            textTitle.setTextColor(mColor);
            imageNavigation.setImageTintList(ColorStateList.valueOf(mColor));
            imageOption.setImageTintList(ColorStateList.valueOf(mColor));
            optionText.setTextColor(mColor);
        }
        // A null background likewise leaves the bar's background unchanged.
        if ((dirty & 0x4L) != 0L && mBackgroundColor != null) {
            getRoot().setBackgroundColor(mBackgroundColor);
        }
        if ((dirty & 0x8L) != 0L) {
            textTitle.setText(mTitle);
        }
        if ((dirty & 0x10L) != 0L) {
            // Only an explicit false hides the title, and INVISIBLE keeps its space; null or true
            // shows it.
            textTitle.setVisibility(Boolean.FALSE.equals(mShowTitle) ? View.INVISIBLE : View.VISIBLE);
        }
        if ((dirty & 0x20L) != 0L) {
            imageNavigation.setOnClickListener(mOnActionClick);
        }
        if ((dirty & 0x40L) != 0L) {
            // Enabled unless explicitly false, so a null value leaves the option usable.
            imageOption.setEnabled(!Boolean.FALSE.equals(mOptionEnabled));
            optionText.setEnabled(!Boolean.FALSE.equals(mOptionEnabled));
        }
        if ((dirty & 0x80L) != 0L) {
            imageOption.setImageDrawable(mBackIcon);
        }
        if ((dirty & 0x100L) != 0L) {
            imageOption.setOnClickListener(mOnBackClick);
            // The word and the icon share one handler, so tapping either does the same thing.
            optionText.setOnClickListener(mOnBackClick);
        }
        if ((dirty & 0x200L) != 0L) {
            // Unlike the title, only an explicit true shows the option icon; null hides it with
            // GONE.
            imageOption.setVisibility(Boolean.TRUE.equals(mShowBackArrow) ? View.VISIBLE : View.GONE);
        }
        // 0xa00 is 0x800 | 0x200, since the word depends on both its text and showBackArrow. For
        // example, showBackArrow true with a null text hides the word, and true with a text shows
        // it.
        if ((dirty & 0xa00L) != 0L) {
            optionText.setText(mOptionText);
            optionText.setVisibility(Boolean.TRUE.equals(mShowBackArrow) && mOptionText != null ? View.VISIBLE : View.GONE);
        }
    }
}
