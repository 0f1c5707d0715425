/*
 * Drives the landing screen: it asks for the notification permission on Android 13 and later,
 * registers the push token when it or the language changed, shows panel categories in a horizontal
 * list and routes the view model's outcomes to navigation or dialogs. onViewCreated wires the
 * observers, the adapter and a LandingCallbacks refresh listener, then runs a first refresh.
 * Whitelabel colour and logo come from preferences. A locale-change receiver stays registered from
 * onViewCreated until onDestroyView.
 */
package com.sg.brasatix.ui.landing

import androidx.core.content.res.ResourcesCompat
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.NavDirections
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LandingBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.push.HmsMessaging
import com.sg.brasatix.R
import com.sg.brasatix.data.enums.DeviceType
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.DialogClickListener
import app.ui.dialog.DialogShowListener
import app.push.TokenFetcher
import app.drawable.ApiCalls
import panels.EclaimHistoryAdapter
import push.FcmTokenHelper
import receivers.LocaleChangeReceiver
import timber.log.Timber
import app.util3.LanguageProvider
import app.util3.navigateSafely
import app.util3.getPreferences
import app.util3.getWhitelabelColor
import app.push.TokenListener
import event.EventObserver
import app.navigation3.LandingCallbacks

@AndroidEntryPoint
class LandingFragment : Hilt_LandingFragment<LandingBinding, LandingViewModel>() {
    /**
     * Kept as a field so PanelCategoryListener can count active items; it is null until
     * onViewCreated runs.
     */
    var panelAdapter: EclaimHistoryAdapter? = null
    /**
     * Non-null exactly while registered with the activity; onDestroyView unregisters and clears it
     * so the next view registers again.
     */
    var localeReceiver: LocaleChangeReceiver? = null
    /**
     * This permission exists only from Android 13 (TIRAMISU), which onViewCreated checks before
     * using it.
     */
    val notificationPermission = "android.permission.POST_NOTIFICATIONS"
    /**
     * Registered as a field initialiser because registerForActivityResult must be called before
     * the fragment starts. A denial shows the explanation while one is due (LandingCallbacks).
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission(), LandingCallbacks(this, 0))

    override fun getLayoutId(): Int {
        return R.layout.fragment_landing
    }

    override fun getAnalyticsScreenName(): String {
        return "Landing"
    }

    // Uses the stored whitelabel colour when it parses, else the default colour.
    override fun getStatusBarColor(): Int {
            // Reads the colour from the "mednefits" preferences; a string Color.parseColor
            // rejects, such as "blue-ish", throws, is logged and leaves color null, while
            // "#RRGGBB" parses.
            val sharedPreferences = requireContext().getSharedPreferences("mednefits", Context.MODE_PRIVATE)
            var color: Int? = null
            val whitelabelColor = sharedPreferences.getString("whitelabelColor", null)
            if (whitelabelColor != null) {
                try {
                    Timber.d("whitelabel color: %s", whitelabelColor)
                    color = Color.parseColor(whitelabelColor)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            return color ?: ContextCompat.getColor(requireContext(), R.color.dark_sky_blue_dark)
        }

    override fun getViewModelClass(): Class<LandingViewModel> {
        return LandingViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Below Android 13 notifications need no runtime permission, so the whole request is
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(requireContext(), notificationPermission) != PackageManager.PERMISSION_GRANTED) {
                // When a rationale is due the explanation dialog comes first; otherwise the system
                // prompt is launched directly.
                if (shouldShowRequestPermissionRationale(notificationPermission)) {
                    showNotificationPermissionDialog()
                } else {
                    permissionLauncher.launch(notificationPermission)
                }
            }
        }
        // Runs on every view creation, but a token is only sent when the token or language differs
        // from what was saved.
        initPushToken(requireContext())
        panelAdapter = EclaimHistoryAdapter(PanelCategoryListener(this))
        binding.claimList.adapter = panelAdapter
        binding.claimList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The adapter's own list is cleared and refilled in place, then redrawn in full; a null
        // list is ignored. The first value is the view model's four null entries.
        model.panelList.observe(viewLifecycleOwner) { panelCategories ->
            val adapter = panelAdapter
            if (adapter != null && panelCategories != null) {
                val items = adapter.items
                items.clear()
                items.addAll(panelCategories)
                adapter.notifyDataSetChanged()
            }
        }
        // Each registration value must be a NavDirections or the cast throws; launchSingleTop
        // keeps a repeated value from stacking the same destination twice.
        model.registration.observe(viewLifecycleOwner) { result: Any -> navigateSafely(this, result as NavDirections, navOptions { launchSingleTop = true }) }
        model.checkInPrompt.observe(viewLifecycleOwner) { result: Any -> showDialogLayoutResultFragment(this, result) }
        // The dashboard's and the checkout detail's outcomes, each taken once, so a view made again doesn't
        // repeat a prompt, an alert or a navigation.
        model.dashboard.observe(viewLifecycleOwner, EventObserver(LandingCallbacks(this, 1)))
        model.checkout.observe(viewLifecycleOwner, EventObserver(LandingCallbacks(this, 2)))
        val viewModel = model
        // The same kind-0 LandingCallbacks also serves as the permission-result callback; calling
        // onRefresh here loads the screen exactly as a swipe would.
        val refresh = LandingCallbacks(this, 0)
        refresh.onRefresh()
        binding.swipeRefreshLayout.setOnRefreshListener(refresh)
        // The null check keeps the receiver from being registered twice if onViewCreated runs
        // again before onDestroyView.
        if (localeReceiver == null) {
            localeReceiver = LocaleChangeReceiver(8, this)
            val filter = IntentFilter(Intent.ACTION_LOCALE_CHANGED)
            requireActivity().registerReceiver(localeReceiver, filter)
        }
        updateWhitelabelBranding()
    }

    fun updateWhitelabelBranding() {
        // Without a colour neither the background nor the status bar changes, but the logo URL is
        // still set, to null when none is saved.
        val colorValue = getWhitelabelColor(requireContext())
        if (colorValue != null) {
            val backgroundDrawable = ColorDrawable(colorValue.toInt())
            model.backgroundColor.value = backgroundDrawable
            // getStatusBarColor re-reads the "mednefits" preference and falls back to the default
            // colour if it doesn't parse.
            requireActivity().window.statusBarColor = getStatusBarColor()
        }
        val logoUrl = getPreferences(requireContext()).getString("whitelabelLogoLanding", null)
        model.logoUrl.value = logoUrl
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here pairs with the registration in onViewCreated; clearing the field lets
        // the next view register again.
        if (localeReceiver != null) {
            requireActivity().unregisterReceiver(localeReceiver)
            localeReceiver = null
        }
    }

    fun showNotificationPermissionDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext())
        val message = getString(R.string.permission_notification_message)
        builder.setMessage(message)
        builder.setTitle(getString(R.string.permissions_dialog_title))
        builder.setPositiveButton(R.string.allow, null)
        // Cancel is offered only while a rationale is due; Allow gets no click listener here.
        if (shouldShowRequestPermissionRationale(notificationPermission)) {
            val negativeText = getString(R.string.cancel)
            val listener = DialogClickListener(14, this)
            builder.setNegativeButton(negativeText, listener)
        }
        val dialog = builder.create()
        val positiveButtonColor = ResourcesCompat.getColor(resources, R.color.colorAction, null)
        // The action colour goes to a show listener, since an AlertDialog's buttons can only be
        // reached after it is shown.
        dialog.setOnShowListener(DialogShowListener(dialog, positiveButtonColor, 13))
        dialog.show()
    }

    fun initPushToken(context: Context) {
        // Firebase is tried first, and Huawei messaging only when Firebase auto-init is off; with
        // neither enabled no token is registered.
        if (FirebaseMessaging.getInstance().isAutoInitEnabled) {
            FcmTokenHelper.getToken { token: String? ->
                if (!isNotificationRegistered(context, token)) {
                    // The device name is the model plus SDK level, so model "X1" on SDK 33 gives
                    // "X1 (33)".
                    model.registerDeviceToken(token, DeviceType.ANDROID, String.format("%s (%s)", Build.MODEL, Build.VERSION.SDK_INT), null)
                }
            }
        } else if (HmsMessaging.getInstance(context).isAutoInitEnabled) {
            val callback = TokenListener { token: String? ->
                if (!isNotificationRegistered(context, token)) {
                    model.registerDeviceToken(token, DeviceType.HUAWEI, String.format("%s (%s)", Build.MODEL, Build.VERSION.SDK_INT), null)
                }
            }
            TokenFetcher(context, callback).start()
        }
    }

    companion object {

        @JvmStatic
        fun isNotificationRegistered(context: Context, token: String?): Boolean {
            // True only when both the saved token and the saved language match the current ones,
            // so a new token or a language switch triggers re-registration; two null tokens count
            // as equal.
            val pref = context.getSharedPreferences("mednefits", Context.MODE_PRIVATE)
            val tokenSaved = pref.getString("notificationToken", null)
            val langSaved = getPreferences(
                context
            ).getString("notificationLang", null)
            val langCurrent = LanguageProvider.currentLanguage()
            return tokenSaved == token && langSaved == langCurrent
        }
    }
}
