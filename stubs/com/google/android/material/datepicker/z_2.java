// Stand-in for Material's date-selector text watcher subclass (package-private; minified fields j, i).
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

public class z_2 extends i_2 {
    public TextInputLayout j;
    public Listener i;

    /** Stands in for the selection listener told of the invalid text. */
    public interface Listener {
        void a();
    }
}
