// Stand-in for the view model that app.network2.NetworkHelper's factory makes (minified name).
package v0;

import androidx.lifecycle.ViewModel;

public class b_2 extends ViewModel {
}
