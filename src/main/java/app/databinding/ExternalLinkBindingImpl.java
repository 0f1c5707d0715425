/*
 * Shows a web page inside the app. Setting the view model sets bit 1, and the next rebind loads
 * its url into the web view and puts the url in the toolbar title. The web view's settings and
 * client are applied on a full rebind (bit 2). Setting the fragment skips the dirty bits and at
 * once gives the toolbar a back arrow that calls navigateBack. The toolbar include rebinds after
 * this layout on every pass.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import com.sg.brasatix.ui.external_link.ExternalLinkFragment;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import com.sg.brasatix.R;
import com.sg.brasatix.ui.external_link.ExternalLinkViewModel;

/**
 * fragment_external_link: binding_1 the web view, the toolbar included at slot 2. Variable 25 (the
 * view model) loads its url, with links followed inside the web view, and names it in the toolbar; variable 26 (the
 * fragment) is the toolbar's way back.
 */
public final class ExternalLinkBindingImpl extends ExternalLinkBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    private long dirtyFlags = -1L;

    static {
        // Slot 2 is built as a view_toolbar include inside the root; slot 1, the web view, is a
        // plain tagged view.
        INCLUDES.setIncludes(0, new String[]{"view_toolbar"}, new int[]{2}, new int[]{R.layout.view_toolbar});
    }

    public ExternalLinkBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, INCLUDES, null));
    }

    private ExternalLinkBindingImpl(View root, Object[] bindings) {
        super(null, root, (ViewToolbarBinding) bindings[2], (WebView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        webView.setTag(null);
        setContainedBinding(toolbar);
        setRootTag(root);
        // Sets bits 1 and 2, so the first rebind configures the web view; the url loads only once
        // a view model is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The fragment changes the toolbar directly rather than through a rebind, so the icon and
        // the click action apply as soon as it is set.
        if (variableId == 26) {
            ExternalLinkFragment fragment = (ExternalLinkFragment) value;
            toolbar.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_arrow_back));
            toolbar.setOnActionClick(v -> fragment.navigateBack());
            return true;
        }
        // Any id other than 25 and 26 is refused.
        if (variableId != 25) return false;
        viewModel = (ExternalLinkViewModel) value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Bit 2 comes only from invalidateAll, so the settings and the client are applied on full
        // rebinds. A plain WebViewClient keeps clicked links inside this web view.
        if ((flags & 2L) != 0L) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
        }
        ExternalLinkViewModel model = viewModel;
        // With no view model, bit 1 is consumed and nothing loads; setting a view model again,
        // even the same one, reloads its url.
        if ((flags & 1L) != 0L && model != null) {
            webView.loadUrl(model.getUrl());
            toolbar.setTitle(model.getUrl());
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 3 is bit 1 (load the url) plus bit 2 (configure the web view).
            dirtyFlags = 3L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
