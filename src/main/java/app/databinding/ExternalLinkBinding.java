package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.ui.external_link.ExternalLinkViewModel;

/**
 * Binding of the in-app browser (fragment_external_link): its toolbar and the web view showing the
 * view model's url.
 */
public abstract class ExternalLinkBinding extends ViewDataBinding {
    public final ViewToolbarBinding toolbar;
    public final WebView webView;
    public ExternalLinkViewModel viewModel;

    protected ExternalLinkBinding(Object bindingComponent, View root, ViewToolbarBinding toolbar, WebView webView) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
