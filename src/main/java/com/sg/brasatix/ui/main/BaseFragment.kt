/*
 * Supplies a generic fragment base that inflates a data-binding layout, binds an activity-scoped
 * MainViewModel and a fragment-scoped view model into it, and handles the status bar colour,
 * screen-view logging and logout. Subclasses supply the layout id and the view model class.
 * onCreateView must run before onViewCreated, because onViewCreated reads binding. onViewCreated
 * also registers the fragment with the injected unauthorized interceptor and watches the back
 * stack entry's saved state for a force-logout flag that triggers logout. Logout clears
 * notifications, the shared token and the stored preferences, deletes one push token, then
 * navigates to login.
 */
package com.sg.brasatix.ui.main

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.push.HmsMessaging
import com.sg.brasatix.custom.analytics.AnalyticsHandler
import app.events.ListenerHolder
import app.network.UnauthorizedInterceptor
import app.util3.findNavController
import app.util3.navigateSafely
import directions.NavDirectionsFactory
import java.util.concurrent.Executors
import javax.inject.Inject
import loading.LoadingHandler
import push.HmsTokenRemover

abstract class BaseFragment<T : ViewDataBinding, U : ViewModel> : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws an uninitialized-property exception.
     */
    lateinit var binding: T
    lateinit var model: U
    /**
     * Scoped to the host activity, so fragments in the same activity share one instance and its
     * token LiveData; assigned in onViewCreated.
     */
    lateinit var mainModel: MainViewModel
    @Inject
    lateinit var loadingHandler: LoadingHandler
    @Inject
    lateinit var unauthorizedInterceptor: UnauthorizedInterceptor
    @Inject
    lateinit var analyticsHandler: AnalyticsHandler

    abstract fun getViewModelClass(): Class<U>
    abstract fun getLayoutId(): Int
    /**
     * Returning null skips screen-view logging in onResume.
     */
    open fun getAnalyticsScreenName(): String? = null
    open fun getAnalyticsArgs(): Bundle? = null
    open fun getStatusBarColor(): Int {
        return Color.WHITE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so that each fragment's own colour is shown again when it
        // returns to the foreground.
        requireActivity().window.statusBarColor = getStatusBarColor()
        if (getAnalyticsScreenName() != null) {
            analyticsHandler.logScreenView(
                getAnalyticsArgs(),
                javaClass,
                getAnalyticsScreenName()!!
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The last fragment to create its view becomes the interceptor's host, replacing any
        // earlier one.
        unauthorizedInterceptor.hostFragment = this
        mainModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        model = ViewModelProvider(this).get(getViewModelClass())
        // Ties the LiveData expressions in the layout to the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // binding variables for the view model and this fragment
        binding.setVariable(25, model)
        binding.setVariable(26, this)

        val navBackStackEntry = findNavController(this)?.currentBackStackEntry
        val savedStateHandle = navBackStackEntry?.savedStateHandle
        if (savedStateHandle != null) {
            // Any non-null value stored under this key by another destination triggers logout; a
            // null value is skipped by the let.
            savedStateHandle.getLiveData<Int>("TAG_FORCE_LOGOUT")
                .observe(viewLifecycleOwner) {
                    it?.let {
                        logout()
                    }
                }
        }
    }

    fun logout() {
        NotificationManagerCompat.from(requireContext()).cancelAll()
        mainModel.tokenLiveData.value = null
        // Clears every key in that preferences file, not only the token.
        requireContext().getSharedPreferences("mednefits", Context.MODE_PRIVATE).edit {
            clear()
        }
        val context = requireContext()
        ListenerHolder.defaultListener.broadcastDebug("Attempting to remove notification token")
        // At most one push provider's token is removed: Firebase when its auto-init is on,
        // otherwise HMS when its auto-init is on, and neither when both are off.
        if (FirebaseMessaging.getInstance().isAutoInitEnabled) {
            FirebaseMessaging.getInstance().deleteToken()
        } else if (HmsMessaging.getInstance(context).isAutoInitEnabled) {
            // HMS token removal runs on a one-off background thread; shutdown still lets the
            // queued task finish before the thread is released.
            val executor = Executors.newSingleThreadExecutor()
            executor.execute(HmsTokenRemover(context, 2))
            executor.shutdown()
        }
        // Posted to the UI thread so navigation happens there whichever thread called logout.
        // Posted after the caller's own navigation (a forced logout's alert closes itself first); login
        // then stands alone on the back stack.
        requireView().post {
            navigateSafely(this, NavDirectionsFactory.toLogin(), null)
        }
    }

    /**
     * Returns the activity-shared token, which is null until set and again after logout.
     */
    fun getPendingToken(): String? {
        return mainModel.tokenLiveData.value
    }

    fun navigateBack() {
        // Does nothing once the fragment is no longer attached.
        if (isAdded) {
            findNavController(this)?.navigateUp()
        }
    }
}
