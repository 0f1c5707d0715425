package databinding;

import android.view.View;

import app.databinding.PlaceholderBinding;

/**
 * Binding of fragment_elrivio_upload, the older e-claim flow's upload step: its root only, no
 * variables.
 */
public final class FragmentEclaimUploadBinding extends PlaceholderBinding {
    public FragmentEclaimUploadBinding(View root) {
        super(0, root, null);
        root.setTag(null);
        setRootTag(root);
    }
}
