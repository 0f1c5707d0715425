package app.core2

import android.app.Activity
import androidx.fragment.app.Fragment
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent

/**
 * An activity's part of the graph, as Hilt's activity component: the singletons and the activity.
 * Hilt's FragmentComponentManager finds it through the activity and asks it for the builder of each
 * fragment's component.
 */
class ActivityGraph(val host: SingletonGraph, val activity: Activity) :
    GeneratedComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint {

    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentComponentBuilder = apply { this.fragment = fragment }

        override fun build(): FragmentComponent =
            LocationFragmentDelegate(host, this@ActivityGraph, checkNotNull(fragment) { "fragment() was not called" })
    }
}
