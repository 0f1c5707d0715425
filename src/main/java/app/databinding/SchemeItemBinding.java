/*
 * Declares the binding for one scheme list item, a card with a name label, with abstract setters
 * for the bound Scheme and its selected flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.data.model.Scheme;

public abstract class SchemeItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final com.google.android.material.card.MaterialCardView cardView;

    public final android.widget.TextView nameText;


    public Scheme scheme;

    public boolean selected;

    static {
        DEFAULT_VALUE = 0;
    }

    public SchemeItemBinding(Object _bindingComponent, View _root, com.google.android.material.card.MaterialCardView cardView,
                                android.widget.TextView nameText) {
        // The base class reserves no slots for local observable fields here.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.nameText = nameText;
    }
    public abstract void setScheme(Scheme scheme);

    public abstract void setSelected(boolean selected);
}
