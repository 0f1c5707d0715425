/*
 * Holds the included toolbar binding and the WebView of a web page screen, plus the fragment and
 * view model fields that WebViewBinding assigns and reads.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.ui.web_view.WebViewFragment;
import com.sg.brasatix.ui.web_view.WebViewViewModel;

public abstract class WebViewBindingBase extends ViewDataBinding {

    public final ViewToolbarBinding viewToolbar;
    public final WebView webView;

    public WebViewFragment fragment;
    public WebViewViewModel viewModel;

    public WebViewBindingBase(Object obj, View view, ViewToolbarBinding viewToolbarBinding, WebView webView) {
        // Two local field slots: WebViewBinding observes the progress LiveData in slot 0 and the
        // toolbar binding in slot 1.
        super(obj, view, 2);
        this.viewToolbar = viewToolbarBinding;
        this.webView = webView;
    }
}
