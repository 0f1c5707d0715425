/*
 * Gives the camera step typed access to eleven views of its layout. The static table maps each
 * view id to a slot, the public constructor has mapBindings collect the views under the root into
 * a 12-slot array by that table, and the private constructor casts each slot into its field. Slot
 * 0 is not read here.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.camera.view.PreviewView;
import app.databinding.PlaceholderBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sg.brasatix.R;

/**
 * Binding of fragment_elrivio_upload_camera, the older e-claim flow's camera: its views by id, no
 * variables (the screen sets its views itself).
 */
public final class FragmentEclaimUploadCameraBinding extends PlaceholderBinding {
    /**
     * The numbers here must match the indices the private constructor reads: swapping or dropping
     * one puts a view into the wrong field or fails its cast.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.preview_view, 1);
        viewsWithIds.put(R.id.close_button, 2);
        viewsWithIds.put(R.id.thumbnail_list, 3);
        viewsWithIds.put(R.id.controls_layout, 4);
        viewsWithIds.put(R.id.flash_button, 5);
        viewsWithIds.put(R.id.capture_button, 6);
        viewsWithIds.put(R.id.import_button, 7);
        viewsWithIds.put(R.id.retake_button, 8);
        viewsWithIds.put(R.id.add_more_button, 9);
        viewsWithIds.put(R.id.proceed_button, 10);
        viewsWithIds.put(R.id.loading_view, 11);
    }

    public final PreviewView previewView;
    public final ImageButton closeButton;
    public final RecyclerView thumbnailList;
    public final LinearLayout controlsLayout;
    public final Button flashButton;
    public final Button captureButton;
    public final Button importButton;
    public final Button retakeButton;
    public final Button addMoreButton;
    public final Button proceedButton;
    public final ProgressBar loadingView;

    public FragmentEclaimUploadCameraBinding(View root) {
        // 12 is the highest slot, 11, plus one, so a new view needs both a new table entry and a
        // larger count.
        this(root, mapBindings(null, root, 12, null, viewsWithIds));
    }

    private FragmentEclaimUploadCameraBinding(View root, Object[] views) {
        super(0, root, null);
        // A cast throws ClassCastException if the layout's view under that id has another type,
        // and a slot left null gives a null field.
        previewView = (PreviewView) views[1];
        closeButton = (ImageButton) views[2];
        thumbnailList = (RecyclerView) views[3];
        controlsLayout = (LinearLayout) views[4];
        flashButton = (Button) views[5];
        captureButton = (Button) views[6];
        importButton = (Button) views[7];
        retakeButton = (Button) views[8];
        addMoreButton = (Button) views[9];
        proceedButton = (Button) views[10];
        loadingView = (ProgressBar) views[11];
        root.setTag(null);
        setRootTag(root);
    }
}
