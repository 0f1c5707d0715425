/*
 * Fills one country row from three plain fields that are set through typed setters. Each setter
 * stores its value, sets the single dirty bit and requests a rebind. executeBindings then redraws
 * all four views from the current values. Because the bit is shared, any one change redraws the
 * whole row, and several setter calls before the next frame merge into one pass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.R;
import com.sg.brasatix.data.model.CountryCode;

import app.util3.SpannableUtilsKtKt;

/**
 * Binds one row of the country code list (item_country_code): the flag, the country's name with
 * the searched text in bold, its calling code, and a check mark on the selected country.
 */
public final class CountryCodeItemBinding extends ViewDataBinding {
    public final ImageView flagImage;
    public final TextView nameText;
    public final TextView callingCodeText;
    public final ImageView selectedImage;
    public CountryCode countryCode;
    public boolean isSelected;
    public String searchQuery;
    public long dirtyFlags = -1L;

    public CountryCodeItemBinding(View view) {
        // Five slots: the root at 0 and the four views at 1 to 4, each found by its binding tag.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    private CountryCodeItemBinding(View view, Object[] bindings) {
        super(null, view, 0);
        flagImage = (ImageView) bindings[1];
        nameText = (TextView) bindings[2];
        callingCodeText = (TextView) bindings[3];
        selectedImage = (ImageView) bindings[4];
        ((View) bindings[0]).setTag(null);
        flagImage.setTag(null);
        nameText.setTag(null);
        callingCodeText.setTag(null);
        selectedImage.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static CountryCodeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates through DataBindingUtil, which picks the binding class from the layout id.
        return DataBindingUtil.inflate(inflater, R.layout.item_country_code, parent, attachToParent);
    }

    public void setCountryCode(CountryCode countryCode) {
        this.countryCode = countryCode;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Refuses every id, so these fields can be set only through the typed setters above.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because every view is redrawn on every
            // pass.
            dirtyFlags = 0L;
        }
        CountryCode code = countryCode;
        String name = code != null ? code.getCountryName() : null;
        // With no country set, the flag, the name and the calling code are all cleared, so a
        // reused row keeps nothing from its previous country.
        flagImage.setImageDrawable(code != null ? code.getFlagDrawable(getRoot().getContext()) : null);
        // Bolding needs both a name and a non-empty query. The name "Singapore" with the query
        // "sin" goes to boldSubstring; with an empty or null query, the plain name is set instead.
        if (name != null && searchQuery != null && !searchQuery.isEmpty()) {
            nameText.setText(SpannableUtilsKtKt.boldSubstring(name, searchQuery));
        } else {
            nameText.setText(name);
        }
        callingCodeText.setText(code != null ? code.getCountryCallingCode() : null);
        // INVISIBLE keeps the check mark's space, so rows line up whether or not they are
        // selected.
        selectedImage.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can trigger a rebind.
        return false;
    }
}
