// Stand-in for the view model that app.crypto2.KeyStoreManager's factory makes (minified name).
package r0;

import androidx.lifecycle.ViewModel;

public class j_2 extends ViewModel {
}
