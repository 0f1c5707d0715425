/*
 * Observes the MC activity list's load events and handles its pull-to-refresh, reaching the screen
 * through the fragment it holds. A successful load replaces the adapter's rows, clears the
 * selection and redraws the list. An error that carries an error object shows its message as a
 * toast. A pull enqueues the activities request for the view model's activity type.
 */
package mcactivitylist;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activity.ItemAdapter;
import app.compat2.CompatHelper;
import app.dispatch.TaggedHandler;
import app.drawable.ApiCalls;

import com.sg.brasatix.data.model.McActivity;
import com.sg.brasatix.data.utils.Resource;
import com.sg.brasatix.ui.mc_activity_list.McActivityListFragment;
import com.sg.brasatix.ui.mc_activity_list.McActivityListViewModel;

import java.util.List;

import event.Event;

/**
 * The MC activity list screen's list observer and pull-to-refresh listener: a loaded list replaces
 * the rows (and clears the selection), a failed load shows its message, and a pull reloads the
 * activities of the screen's type.
 */
public final class ActivityListCallback implements Observer<Event<Resource<List<McActivity>>>>,
        SwipeRefreshLayout.OnRefreshListener {
    private final McActivityListFragment fragment;

    public ActivityListCallback(McActivityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Event<Resource<List<McActivity>>> event) {
        Resource<List<McActivity>> resource = event != null ? event.getContentIfNotHandled() : null;
        // A null event or no content ends here, so nothing is applied.
        if (resource == null) {
            return;
        }
        if (resource.status == Resource.Status.SUCCESS) {
            ItemAdapter adapter = fragment.getAdapter();
            // The rows are cleared before a null data list is checked, so a success without data
            // leaves the list empty.
            adapter.getItems().clear();
            if (resource.data != null) {
                adapter.getItems().addAll(resource.data);
            }
            // A position kept from the old rows would point at an unrelated row in the new list,
            // so -1 clears it.
            adapter.setSelectedPosition(-1);
            adapter.notifyDataSetChanged();
        } else if (resource.status == Resource.Status.ERROR && resource.error != null) {
            // Loading, and an error without an error object, change nothing on screen.
            Toast.makeText(fragment.requireContext(), resource.error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRefresh() {
        McActivityListViewModel model = (McActivityListViewModel) fragment.getModel();
        // This only enqueues the request; its result is handled by the handler passed here.
        ApiCalls.enqueue(model.getMcRepository().getApi().getMcActivities(model.getActivityType()),
                new TaggedHandler(12, model), new CompatHelper(17));
    }
}
