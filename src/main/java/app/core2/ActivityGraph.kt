package app.core2

import android.app.Activity

/** An activity's part of the graph, as Hilt's activity component: the singletons and the activity. */
class ActivityGraph(val host: SingletonGraph, val activity: Activity)
