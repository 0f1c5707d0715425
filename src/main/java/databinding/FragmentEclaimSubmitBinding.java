package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import app.databinding.PlaceholderBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.brasatix.R;

/**
 * Binding of fragment_elrivio_submit, the older e-claim flow's summary: the file row and Edit by
 * id, no variables (the screen sets its views itself).
 */
public final class FragmentEclaimSubmitBinding extends PlaceholderBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.file_list, 1);
        viewsWithIds.put(R.id.edit_button, 2);
    }

    public final RecyclerView fileList;
    public final Button editButton;

    public FragmentEclaimSubmitBinding(View root) {
        this(root, mapBindings(null, root, 3, null, viewsWithIds));
    }

    private FragmentEclaimSubmitBinding(View root, Object[] views) {
        super(0, root, null);
        fileList = (RecyclerView) views[1];
        editButton = (Button) views[2];
        root.setTag(null);
        setRootTag(root);
    }
}
