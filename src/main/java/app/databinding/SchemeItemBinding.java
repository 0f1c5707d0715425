package app.databinding;

import android.view.View;

import androidx.databinding.g_2;

import com.sg.brasatix.data.model.Scheme;

public abstract class SchemeItemBinding extends g_2 {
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
        super( 0, _root, _bindingComponent);
        this.cardView = cardView;
        this.nameText = nameText;
    }
    public abstract void setScheme(Scheme scheme);

    public abstract void setSelected(boolean selected);
}
