package base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.core2.ActivityGraph
import app.core2.AppViewModelFactory
import com.sg.brasatix.app.App

/** The app's activities: they hold their part of the graph and create view models through it. */
abstract class BaseActivity : AppCompatActivity() {
    val activityGraph by lazy { ActivityGraph(App.graph, this) }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppViewModelFactory(App.graph, this, intent?.extras)
}
