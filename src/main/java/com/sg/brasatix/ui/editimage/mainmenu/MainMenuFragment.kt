/*
 * Runs the main menu of the image editor, built on an activity-scoped EditImageViewModel that
 * holds the source path, an edit history of bitmaps, a crop counter and a dirty flag. Creation
 * reads the source path, and the first view build starts the image load. The view wires up the
 * loading overlay, back handling and a "return_arg" result from other screens. changeMainBitmap
 * pushes edits into the history, undo steps back through it and updateButtons enables the two
 * history buttons. Leaving reports the path and an edited flag to the caller, and destruction
 * recycles every history bitmap.
 */
package com.sg.brasatix.ui.editimage.mainmenu

import androidx.core.content.res.ResourcesCompat
import actions.ActionObserverHolder
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.MainMenuBinding
import app.compat2.CompatHelper
import loading.LoadingHandler
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sg.brasatix.R
import com.sg.brasatix.custom.analytics.AnalyticsHandler
import com.sg.brasatix.ui.editimage.main.EditImageActivity
import com.sg.brasatix.ui.editimage.main.EditImageViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.DialogClickListener
import app.ui.dialog.DialogShowListener
import handlers.DismissClickListener
import javax.inject.Inject
import app.events.ListenerHolder
import menu.HistoryListener
import menu.MainMenuFragmentArgs
import menu.ResourceObserverHolder
import tasks.ItemCallbackHolder

@AndroidEntryPoint
class MainMenuFragment : Hilt_MainMenuFragment() {

    //region Properties
    @Inject
    lateinit var analyticsHandler: AnalyticsHandler

    /**
     * Shown while model.loading is true and hidden when it turns false, as observed in
     * onCreateView.
     */
    @Inject
    lateinit var loadingHandler: LoadingHandler

    /**
     * Taken from the activity's ViewModelProvider, so every fragment of EditImageActivity shares
     * the same instance and history.
     */
    lateinit var model: EditImageViewModel

    lateinit var binding: MainMenuBinding

    /**
     * Half the display size in pixels, using integer division, so a width of 1081 gives 540.
     */
    private var halfWidth = 0
    private var halfHeight = 0

    /**
     * Kept on the fragment, not the view, so the image load runs once per fragment instance even
     * when onCreateView runs again after returning from the back stack.
     */
    private var imageLoaded = false

    /**
     * Added to model.history.listeners in onViewCreated and removed in onDestroy.
     */
    val bitmapListener = HistoryListener(this)
    //endregion


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(requireActivity()).get(EditImageViewModel::class.java)

        //region Arguments
        requireActivity().intent?.extras?.let {
            // The arguments come from the activity's intent extras, not from the fragment's own
            // arguments, so the path given to EditImageActivity reaches the model.
            val args = MainMenuFragmentArgs.fromBundle(it)
            model.sourcePath = args.sourcePath
        }
        //endregion
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = MainMenuBinding.inflate(inflater)
        // Lets LiveData bound in the layout update only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes this fragment to the layout's binding expressions.
        binding.fragment = this

        val metrics = resources.displayMetrics
        halfWidth = metrics.widthPixels / 2
        halfHeight = metrics.heightPixels / 2

        //region Load bitmap for the first time
        if (!imageLoaded) {
            model.sourcePath?.let {
                ListenerHolder.defaultListener.broadcastDebug("loadImageFromFile")
                CompatHelper(Build.VERSION_CODES.LOLLIPOP_MR1)
                        .execute(ItemCallbackHolder(this, 3, it), ResourceObserverHolder(this, 1))
            }

            imageLoaded = true
        }
        //endregion


        model.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) loadingHandler.showLoading()
            else loadingHandler.hideLoading()
        }

        // Handling back press
        ActionObserverHolder(8, this).let {
            // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed
            // and is not stacked on each rebuild.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }

        // Observe the result passed back under "return_arg"
        findNavController().currentBackStackEntry?.let { entry ->
            entry.savedStateHandle.getLiveData<Boolean>("return_arg").observe(viewLifecycleOwner) { returned ->
                if (returned == true) {
                    // On true, the bitmap left in the activity's sourceBitmap becomes a new
                    // modification and is then cleared, so it is not adopted a second time.
                    val editActivity = activity as? EditImageActivity
                    changeMainBitmap(editActivity?.sourceBitmap, true)
                    setSourceBitmap(null)
                } else {
                    // Any other value only shows the current bitmap again and refreshes the
                    // history buttons.
                    binding.zoomImage.setImageBitmap(getBitmap())
                    updateButtons(this)
                }
            }
        }

        return binding.root
    }

    //region Dispose
    override fun onDestroy() {
        super.onDestroy()

        //region Remove bitmap listener
        model.history.listeners.remove(bitmapListener)
        //endregion

        //region Dispose history
        val history = model.history
        // Uses the same lock as undo, so the list is not changed while it is being cleared.
        synchronized(history) {
            for (bitmap in history.bitmaps) {
                if (bitmap != null && !bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
            // Listeners are notified after the clear, and bitmapListener was removed above, so
            // this fragment does not react to its own teardown.
            history.bitmaps.clear()
            history.notifyListeners()
        }
        //endregion
    }

    override fun onResume() {
        super.onResume()
        analyticsHandler.logScreenView(null, MainMenuFragment::class.java, "EditImage")
    }
    //endregion


    //region History listener
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val listeners = model.history.listeners
        // The check stops duplicate registration when the view is created again for the same
        // fragment.
        if (!listeners.contains(bitmapListener)) {
            listeners.add(bitmapListener)
        }
    }
    //endregion



    //region Exit
    fun confirmExit() {
        // The dialog appears only when the model is not dirty and at least one crop was counted.
        // For example, with cropIndex 0 the activity finishes at once.
        if (!model.dirty && model.cropIndex != 0) {
            val builder = MaterialAlertDialogBuilder(requireContext())
            builder.setTitle(R.string.new_comment_message_title)
            builder.setMessage(R.string.sms_prompt_really_want_to_send_the_message)
            builder.setCancelable(false)
            builder.setPositiveButton(2131952373, DialogClickListener(12, this))
            builder.setNegativeButton(2131951789, DismissClickListener(4))
            val dialog = builder.create()
            val color = ResourcesCompat.getColor(resources, R.color.colorPrimary, null)
            dialog.setOnShowListener(DialogShowListener(dialog, color, 12))
            dialog.show()
        } else {
            finishWithResult()
        }
    }

    fun finishWithResult() {
        val intent = Intent()
        intent.putExtra("source_path", model.sourcePath)
        // True once any new modification has raised cropIndex, so one edit gives cropIndex 1 and
        // reports true.
        intent.putExtra("is_image_edited", model.cropIndex > 0)
        requireActivity().setResult(Activity.RESULT_OK, intent)

        requireActivity().finish()
    }
    //endregion


    //region History
    fun undo() {
        analyticsHandler.analytics?.logEvent("undo", null)

        val history = model.history
        // The decrement, the read and the notification happen under one lock, so listeners see an
        // index that matches the returned bitmap.
        val bitmap = synchronized(history) {
            history.index--
            val current = history.current()
            history.notifyListeners()
            current
        }

        // A null or recycled entry is not shown, and the index stays moved.
        if (bitmap != null && !bitmap.isRecycled) {
            changeMainBitmap(bitmap, false)
        }
    }
    //endregion

    fun changeMainBitmap(bitmap: Bitmap?, newModification: Boolean) {
        ListenerHolder.defaultListener.broadcastDebug("changeMainBitmap")
        if (bitmap == null) return
        // Nothing is done when the bitmap is equal to the one getBitmap() returns, so showing the
        // same image again adds no history entry.
        if (getBitmap() == null || getBitmap() != bitmap) {
            if (newModification) {
                val current = getBitmap()
                if (current != null && !current.isRecycled) {
                    // Both bitmaps enter history only if the current one is still live; the current
                    // one is skipped when it is already the history's current entry. cropIndex is
                    // incremented either way.
                    if (model.history.current() !== current) model.history.add(current)
                    model.history.add(bitmap)
                }

                // cropIndex grows for each new modification even when nothing was added to the
                // history, and dirty is reset.
                model.cropIndex++
                model.dirty = false
            }

            (activity as? EditImageActivity).also { it?.mainBitmap = bitmap }
            binding.zoomImage.setImageBitmap(getBitmap())
        }
    }


    //region Companion
    companion object {
        @JvmStatic
        fun updateButtons(fragment: MainMenuFragment) {
            ListenerHolder.defaultListener.broadcastDebug("updateButtons")

            // Undo needs an older entry in the history, redo a newer one
            val history = fragment.model.history
            // For example, with index 2 and three bitmaps, previous is 1, so helpButton is
            // enabled, while next is 3, which is not below 3, so logoutButton is disabled.
            val previous = history.index - 1
            fragment.binding
                    .helpButton
                    .isEnabled = previous >= 0 && previous < history.bitmaps.size

            val nextHistory = fragment.model.history
            val next = nextHistory.index + 1
            fragment.binding
                    .logoutButton.isEnabled = next >= 0 && next < nextHistory.bitmaps.size
        }
    }
    //endregion

    /** Sets the image that an editing screen hands back to the main menu (null once adopted). */
    fun setSourceBitmap(bitmap: Bitmap?) {
        (activity as? EditImageActivity)?.sourceBitmap = bitmap
    }
}
