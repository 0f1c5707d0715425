package base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.core2.ActivityGraph
import app.core2.AppViewModelFactory
import com.sg.brasatix.app.App
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The app's activities: they hold their part of the graph, hand it to Hilt's fragment managers as
 * their generated component, and create view models through it.
 */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    val activityGraph by lazy { ActivityGraph(App.graph, this) }

    override fun generatedComponent(): Any = activityGraph

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppViewModelFactory(App.graph, this, intent?.extras)
}
