/*
 * Pairs a currency with its string form, fixed at construction, and returns that string from
 * toString; a null currency, or a null string, gives an empty label.
 */
package app.navargs;

import com.sg.brasatix.data.model.CurrencyType;

public final class CurrencyLabel {

    public final CurrencyType currency;
    public final String label;

    public CurrencyLabel(CurrencyType currency) {
        this.currency = currency;
        String text = currency != null
                ? currency.toString()
                : null;
        this.label = text != null
                ? text
                : "";
    }

    @Override
    public String toString() {
        return this.label;
    }

}
