package t;

import androidx.lifecycle.Observer;

import com.sg.brasatix.ui.postcode_register.PostcodeRegisterFragment;
import com.sg.brasatix.ui.postcode_register.PostcodeRegisterViewModel;

/**
 * The postcode screen's observers. Kind 16 (target the view model): a new input code sets isValid,
 * true for a code of digits only. Kind 26 (target the fragment): the navigation event moves on.
 */
public final class s_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public s_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 16) {
            String code = (String) value;
            ((PostcodeRegisterViewModel) target).isValid.setValue(code != null && code.matches("\\d+"));
        } else {
            ((PostcodeRegisterFragment) target).navigateToNext();
        }
    }
}
