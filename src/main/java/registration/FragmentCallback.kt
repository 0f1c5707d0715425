package registration

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import app.util3.navigateSafely
import com.sg.brasatix.ui.register.RegisterFragment
import event.Event

/**
 * The register screen's callbacks: the camera permission result (granted starts the camera, refused
 * shows the permission dialog) and its view model's dialog events (the dialog's directions, shown once).
 */
class FragmentCallback(val fragment: RegisterFragment) : ActivityResultCallback<Boolean>, Observer<Any?> {

    override fun onActivityResult(result: Boolean) {
        if (result) fragment.viewModel.cameraReady.value = true
        else fragment.showPermissionDeniedDialog()
    }

    override fun onChanged(value: Any?) {
        val content = if (value is Event<*>) value.getContentIfNotHandled() else value
        if (content is NavDirections) fragment.navigateSafely(content)
    }
}
