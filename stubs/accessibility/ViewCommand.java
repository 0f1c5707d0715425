// Stand-in for the accessibility view command that Material's SwipeDismissBehavior registers (a dismiss action on a view).
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean dismissView(View view);
}
