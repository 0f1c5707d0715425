package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.brasatix.R;

/**
 * Binding of fragment_elrivio_submit, the older e-claim flow's summary: the file row and Edit by
 * id, no variables (the screen sets its views itself).
 */
public final class FragmentEclaimSubmitBinding extends ViewDataBinding {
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
        super((Object) null, root, 0);
        fileList = (RecyclerView) views[1];
        editButton = (Button) views[2];
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
