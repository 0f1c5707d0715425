// Stand-in for AppCompat's AppCompatDelegateImpl (its action-mode fields are package-private in the served
// appcompat), with the members that its merged ActionModeCallbackWrapperV9 in shared.SharedState uses:
// the window l, the action mode u, the action mode view v, its popup w and the popup's show runnable x,
// the fade animation y, the sub-decor B, and M() (AppCompat's back-callback update, nothing here).
package g;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class z_2 {
    public Window l;
    public ActionMode u;
    public View v;
    public PopupWindow w;
    public Runnable x;
    public ViewPropertyAnimatorCompat y;
    public ViewGroup B;

    public void M() {
    }
}
