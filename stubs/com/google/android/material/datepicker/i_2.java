// Stand-in for Material's DateFormatTextWatcher (package-private; minified fields a layout, c format).
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;
import java.text.DateFormat;

public class i_2 {
    public TextInputLayout a;
    public DateFormat c;
}
