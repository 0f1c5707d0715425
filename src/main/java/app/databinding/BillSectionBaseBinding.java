/*
 * Base binding for a layout with three row containers and a summary text view; subclasses receive
 * the views already found and must implement the section and title setters. The section and title
 * sit in plain public fields, and the base binding is given zero observed local fields, so it
 * watches neither for changes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.data.model.BillSection;

public abstract class BillSectionBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final TextView summaryView;

    public BillSection billSection;
    public String title;

    public BillSectionBaseBinding(Object dataBindingComponent, View root, LinearLayout firstRow,
            LinearLayout secondRow, LinearLayout thirdRow, TextView summaryView) {
        super(dataBindingComponent, root, 0);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.summaryView = summaryView;
    }

    public abstract void setBillSection(BillSection billSection);
    public abstract void setTitle(String title);
}
