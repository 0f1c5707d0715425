/*
 * Binds the fragment_external_link layout to ExternalLinkViewModel and reports analytics under the
 * screen name ExternalLink.
 */
package com.sg.brasatix.ui.external_link;

import app.databinding.ExternalLinkBinding;

import android.os.Bundle;

import com.sg.brasatix.R;

public final class ExternalLinkFragment extends Hilt_ExternalLinkFragment<ExternalLinkBinding, ExternalLinkViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_external_link;
    }

    @Override
    public final Class<ExternalLinkViewModel> getViewModelClass() {
        return ExternalLinkViewModel.class;
    }

    @Override
    public final String getAnalyticsScreenName() {
        return "ExternalLink";
    }

    @Override
    public final Bundle getAnalyticsArgs() {
        // Reads the model's URL when analytics asks for arguments, so the value logged under the
        // url key is whatever the model holds then, possibly null.
        final ExternalLinkViewModel model = (ExternalLinkViewModel) getModel();
        Bundle result = new Bundle();
        result.putString("url", model.getUrl());
        return result;
    }
}
