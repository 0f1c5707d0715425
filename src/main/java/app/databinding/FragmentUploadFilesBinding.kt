/*
 * Binds the upload-files screen's views to an UploadFilesViewModel and a handler, and turns the
 * screen's clicks into back, upload, gallery and camera actions. Changes to the view model, the
 * handler, the selected-images LiveData or the toolbar include set bits in mDirtyFlags under a
 * lock and schedule a rebind. executeBindings then reads and clears those bits and works out
 * enabled states, visibilities and counter text from the image count and maxImages. Clicks go
 * through IndexClickListener instances back into onItemSelected with a fixed index, and that
 * method casts the handler to UploadFilesFragment, so clicks do nothing until a handler is set.
 * The toolbar and HR-info includes are invalidated, bound and given the lifecycle owner along with
 * this binding.
 */
package app.databinding

import androidx.core.content.ContextCompat
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.sg.brasatix.R
import com.sg.brasatix.ui.upload_files.UploadFilesFragment
import com.sg.brasatix.ui.upload_files.UploadFilesType
import com.sg.brasatix.ui.upload_files.UploadFilesViewModel
import java.io.File
import java.util.UUID
import app.binding.CommonUtils
import app.databinding.TitleSubtitleBinding as CompanyHrInfoBinding
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.binding.listener.IndexCallback
import app.binding.listener.IndexClickListener
import app.callbacks.UploadResultCallback
import app.data.ReceiptFilesCallback
import app.payment.nav.CancelDialogListener
import app.drawable.ApiCalls
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.dialog.DialogShowListener
import app.uploadfiles.listeners.FilesAdapter
import app.uploadfiles.listeners.UploadFilesDialogListener

/**
 * Passes the mapped submit button, recycler view and toolbar include up to the superclass, and
 * implements IndexCallback so the click listeners below can call back into onItemSelected.
 */
class FragmentUploadFilesBinding private constructor(view: View, bindings: Array<Any?>) :
    UploadFilesBinding(
        null,
        view,
        bindings[1] as MaterialButton,
        bindings[4] as RecyclerView,
        bindings[9] as ViewToolbarBinding
    ), IndexCallback {

    /**
     * Maps 11 views using the sIncludes layout table: the root is at 0, the submit button at 1,
     * the include containers at 0 and 2, the empty layout at 3, the list at 4, the upload and
     * camera buttons at 5 and 6, the counter and status texts at 7 and 8, and the toolbar and
     * HR-info includes at 9 and 10.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 11, sIncludes, null))

    // Dirty bits: 1 selected images, 2 toolbar, 4 view model, 8 handler, 16 initial bind
    var mDirtyFlags = -1L
    val includeCompanyHrInfo: CompanyHrInfoBinding
    val emptyLayout: LinearLayout
    val uploadButton: MaterialButton
    val cameraButton: MaterialButton
    val counterText: TextView
    val statusText: TextView
    val cameraListener: IndexClickListener
    val submitListener: IndexClickListener
    val uploadListener: IndexClickListener
    val toolbarNavListener: IndexClickListener

    init {
        // Clears the view tags that mapBindings used to locate each view.
        button.tag = null
        (bindings[0] as RelativeLayout).tag = null
        (bindings[2] as LinearLayout).tag = null
        includeCompanyHrInfo = bindings[10] as CompanyHrInfoBinding
        // Registers the include as a child binding so that rebinds and lifecycle changes reach it.
        setContainedBinding(includeCompanyHrInfo)
        emptyLayout = bindings[3] as LinearLayout
        emptyLayout.tag = null
        uploadButton = bindings[5] as MaterialButton
        uploadButton.tag = null
        cameraButton = bindings[6] as MaterialButton
        cameraButton.tag = null
        counterText = bindings[7] as TextView
        counterText.tag = null
        statusText = bindings[8] as TextView
        statusText.tag = null
        recyclerView.tag = null
        setContainedBinding(toolbar)
        // Ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(view)
        // Each listener reports its index to onItemSelected: 1 for toolbar back, 2 for submit, 3
        // for gallery upload and 4 for camera.
        cameraListener = IndexClickListener(this, 4)
        submitListener = IndexClickListener(this, 2)
        uploadListener = IndexClickListener(this, 3)
        toolbarNavListener = IndexClickListener(this, 1)
        // Sets the initial-bind bit, so the first executeBindings also attaches the listeners and
        // static resources.
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        when (variableId) {
            // Id 25 is the view model. It marks bit 4, which feeds every view-model-dependent
            // block in executeBindings.
            25 -> {
                mViewModel = variableValue as UploadFilesViewModel?
                synchronized(this) { mDirtyFlags = mDirtyFlags or 4L
                }
                notifyPropertyChanged(25)
                requestRebind()
                return true
            }
            // Id 26 is the handler that the click paths cast to UploadFilesFragment.
            26 -> {
                setHandler(variableValue as FilesAdapter?)
                return true
            }
        }
        // Unknown ids return false, so the caller knows the variable was not taken.
        return false
    }

    /**
     * Any change (id 0) to the observed selected-images LiveData marks bit 1, which is part of the
     * 0x15 mask that recomputes counts and visibilities.
     */
    fun onChangeFilesLiveData(index: Int): Boolean {
        return if (index == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1L
            }
            true
        } else {
            false
        }
    }

    /**
     * The handler must be an UploadFilesFragment, because every click branch in onItemSelected
     * casts it to one.
     */
    fun setHandler(handler: FilesAdapter?) {
        this.mHandler = handler
        synchronized(this)
        { mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(26)
        requestRebind()
    }

    /**
     * Does nothing for any index while the handler is null.
     */
    override fun onItemSelected(index: Int) {
        when (index) {
            1 -> {
                val handler = mHandler
                if (handler != null) {
                    val fragment = handler as UploadFilesFragment
                    val list = (fragment.model as UploadFilesViewModel).selectedImages.value
                    // Leaving with pending images in a TRANSACTION upload asks for confirmation
                    // first. With no images, or any other upload type, the screen navigates back
                    // directly.
                    if (list != null && !list.isEmpty()) {
                        val viewModel = fragment.model as UploadFilesViewModel
                        val type = UploadFilesType.TRANSACTION
                        if (viewModel.uploadType == type) {
                            val builder = MaterialAlertDialogBuilder(fragment.requireContext())
                            builder.setTitle(R.string.confirm_cancel)
                            builder.setMessage(R.string.upload_certificate_description)
                            builder.setPositiveButton(
                                R.string.upload,
                                UploadFilesDialogListener(fragment, 1)
                            )
                            builder.setNegativeButton(
                                R.string.dialog_no,
                                CancelDialogListener(3)
                            )
                            val dialog = builder.create()

                            val color = ContextCompat.getColor(fragment.requireContext(), R.color.colorRed)
                            // The dialog is given a red colour from resources, which the show
                            // listener receives when the dialog appears.
                            dialog.setOnShowListener(DialogShowListener(dialog, color, 10))
                            dialog.show()
                            // The return keeps navigateBackWithResult below from running while the
                            // dialog is open.
                            return
                        }
                    }
                    fragment.navigateBackWithResult()
                }
            }
            2 -> {
                val handler = mHandler
                if (handler != null) {
                    val fragment = handler as UploadFilesFragment
                    val viewModel = fragment.model as UploadFilesViewModel
                    when (viewModel.uploadType) {
                        UploadFilesType.TRANSACTION -> {
                            val uploadViewModel = fragment.model as UploadFilesViewModel
                            // A null loading value counts as not loading, so the upload can start.
                            if (uploadViewModel.isLoading.value != true) {
                                val selectedImages = uploadViewModel.selectedImages
                                val list = selectedImages.value
                                if (list == null || !list.isEmpty()) {
                                    val files: List<File> =
                                        selectedImages.value?.map { File(it) } ?: ArrayList<File>()
                                    val callback = UploadResultCallback(22, uploadViewModel)
                                    val repository = uploadViewModel.transactionRepository
                                    // A random UUID serves as the multipart boundary, so it is
                                    // unlikely to occur inside the file bytes.
                                    val boundary = UUID.randomUUID().toString()
                                    val formType = MultipartBody.FORM
                                    if (formType.type != "multipart") {
                                        throw IllegalArgumentException("multipart != $formType")
                                    }
                                    // Each file becomes one part named "receipt[]" and is sent as
                                    // application/octet-stream with its own file name.
                                    val parts = buildList {
                                        for (file in files) {
                                            val mediaType = "application/octet-stream".toMediaType()
                                            add(MultipartBody.Part.createFormData("receipt[]", file.name, file.asRequestBody(mediaType)))
                                        }
                                    }
                                    // At least one part is needed; with zero parts this throws
                                    // before any request is enqueued.
                                    if (parts.isEmpty()) {
                                        throw IllegalStateException("Multipart body must have at least one part.")
                                    }
                                    val body = MultipartBody.Builder(boundary).setType(formType).apply { parts.forEach { addPart(it) } }.build()
                                    // Enqueues the upload for the view model's transactionId, with
                                    // a result callback bound to the view model and a second
                                    // callback holding the same file list.
                                    ApiCalls.enqueue(
                                        repository.api.uploadReceipt(uploadViewModel.transactionId, body),
                                        callback,
                                        ReceiptFilesCallback(1, files)
                                    )
                                }
                            }
                        }
                        // CLAIM and MC have nothing to upload here and only return their result;
                        // any other type ignores the click.
                        UploadFilesType.CLAIM -> fragment.navigateBackWithResult()
                        UploadFilesType.MC -> fragment.navigateBackWithResult()
                        else -> {
                        }
                    }
                }
            }
            3 -> {
                val handler = mHandler
                if (handler != null) {
                    val fragment = handler as UploadFilesFragment
                    // The analytics call is skipped when analytics is null.
                    fragment.analyticsHandler.analytics?.logEvent("upload", null)
                    val launcher = fragment.pickImageLauncher
                    val actionGetContent = Intent(Intent.ACTION_GET_CONTENT)
                    val array = arrayOf("image/jpeg", "image/png", "image/jpg")
                    actionGetContent.type = "image/*"
                    actionGetContent.putExtra(Intent.EXTRA_MIME_TYPES, array)
                    launcher.launch(actionGetContent)
                }
            }
            4 -> {
                val handler = mHandler
                if (handler != null) {
                    val fragment = handler as UploadFilesFragment
                    fragment.analyticsHandler.analytics?.logEvent("camera", null)
                    fragment.launchCamera()
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during this pass marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val uploadFilesViewModel = mViewModel
        // 0x15 combines bit 1 (images), bit 4 (view model) and bit 16 (initial bind).
        val viewModelFlags = dirtyFlags and 0x15L
        val maxImages: Int
        val size: Int
        val emptyVisibility: Int
        val listVisibility: Int
        var statusVisibility: Int
        val hasImages: Boolean
        val canAddMore: Boolean
        val counterString: String?
        val limitString: String?
        if (viewModelFlags != 0L) {
            val liveData = uploadFilesViewModel?.selectedImages
            maxImages = uploadFilesViewModel?.maxImages ?: 0
            // Observes the current selectedImages LiveData in slot 0, so its changes arrive in
            // onFieldChange with index 0.
            updateLiveDataRegistration(0, liveData)
            val selectedImages = liveData?.value
            val empty: Boolean
            // A null list counts as non-empty with size 0, so hasImages is true and the list is
            // shown.
            if (selectedImages != null) {
                empty = selectedImages.isEmpty()
                size = selectedImages.size
            } else {
                size = 0
                empty = false
            }
            if (viewModelFlags != 0L) {
                dirtyFlags = dirtyFlags or if (empty) 4096L else 2048L
            }
            hasImages = !empty
            emptyVisibility = if (empty) 0 else 8
            // For example, 3 images with maxImages 5 gives canAddMore true; with maxImages 0 (no
            // view model) it is always false.
            canAddMore = size < maxImages
            counterString = counterText.resources.getString(2131952556, size, maxImages)
            if (dirtyFlags and 0x15L != 0L) {
                // 17472 contains the 0x4000 bit that the isFull check below reads, so that bit is
                // set only when there are images.
                dirtyFlags = dirtyFlags or if (hasImages) 17472L else 8736L
            }
            listVisibility = if (hasImages) 0 else 8
            statusVisibility = 0
            limitString = if (dirtyFlags and 0x14L != 0L) {
                root.resources.getString(2131952449, maxImages)
            } else {
                null
            }
        } else {
            statusVisibility = 0
            limitString = null
            hasImages = false
            maxImages = 0
            size = 0
            emptyVisibility = 0
            canAddMore = false
            listVisibility = 0
            counterString = null
        }
        // For example, 5 images with maxImages 5 and a non-empty list gives isFull true and a
        // visible status text, while canAddMore is false, so the counter is hidden and both add
        // buttons are disabled.
        var isFull = dirtyFlags and 0x4000L != 0L && size == maxImages
        val counterFlags = dirtyFlags and 0x15L
        val counterVisibility: Int
        if (counterFlags != 0L) {
            // The counter shows only while there are images and room for more, so it is hidden
            // both when empty and when full.
            val showCounter = if (hasImages) canAddMore else false
            if (counterFlags != 0L) {
                dirtyFlags = dirtyFlags or if (showCounter) 65536L else 32768L
            }
            // In these visibility values, 0 means View.VISIBLE and 8 means View.GONE.
            counterVisibility = if (!showCounter) 8 else 0
        } else {
            counterVisibility = 0
        }
        val statusFlags = dirtyFlags and 0x15L
        if (statusFlags != 0L) {
            if (!hasImages) {
                isFull = false
            }
            if (statusFlags != 0L) {
                dirtyFlags = dirtyFlags or if (isFull) 256L else 128L
            }
            statusVisibility = if (isFull) 0 else 8
        }

        // Submit needs at least one image; upload and camera need room below maxImages.
        if (0x15L and dirtyFlags != 0L) {
            button.isEnabled = hasImages
            emptyLayout.visibility = emptyVisibility
            uploadButton.isEnabled = canAddMore
            cameraButton.isEnabled = canAddMore
            counterText.visibility = counterVisibility
            counterText.text = counterString
            statusText.visibility = statusVisibility
            recyclerView.visibility = listVisibility
        }
        // Bit 16 is set only by invalidateAll, so listeners, icons, the toolbar setup and fixed
        // texts are applied once per full invalidation.
        if (0x10L and dirtyFlags != 0L) {
            button.setOnClickListener(submitListener)
            uploadButton.setOnClickListener(uploadListener)
            cameraButton.setOnClickListener(cameraListener)
            val counterView = counterText
            CommonUtils.applyDrawableFromContext(counterView, R.drawable.ic_upload_white, counterView)
            val statusView = statusText
            CommonUtils.applyDrawableFromContext(statusView, R.drawable.ic_warning, statusView)
            statusText.text = statusText.resources.getString(2131952557)
            CommonUtils.setDrawableFromId(root, R.drawable.ic_back, toolbar)
            CommonUtils.setViewFromId(root, 2131099796, toolbar)
            toolbar.setOnBackClick(toolbarNavListener)
            CommonUtils.setTextFromResource(root, 2131952591, toolbar)
        }
        // Both the title and the subtitle of the included layout get the same limit text, which is
        // formatted from maxImages.
        if (dirtyFlags and 0x14L != 0L) {
            includeCompanyHrInfo.setTitle(limitString)
            includeCompanyHrInfo.setSubtitle(limitString)
        }
        // Child bindings run after this one, so they see the values just set on them.
        executeBindingsOn(toolbar)
        executeBindingsOn(includeCompanyHrInfo)
    }

    /**
     * Returns true if this binding or either include still has unapplied changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true
        }
        if (includeCompanyHrInfo.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        // Replaces all bits with the initial-bind bit. The 0x15 checks include bit 16, so every
        // block above runs on the next pass.
        synchronized(this) { mDirtyFlags = 16L
        }
        toolbar.invalidateAll()
        includeCompanyHrInfo.invalidateAll()
        requestRebind()
    }

    /**
     * Slot 0 is the selected-images LiveData; slot 1 is the toolbar include, whose change marks
     * bit 2.
     */
    override fun onFieldChange(index: Int, any: Any?, changeId: Int): Boolean {
        return when (index) {
            0 -> {
                onChangeFilesLiveData(changeId)
            }
            1 -> {
                var z = false
                if (changeId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 2L
                    }
                    z = true
                }
                z
            }
            else -> {
                false
            }
        }
    }

    /**
     * Passes the same owner to both includes, so their LiveData observation follows this binding's
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbar.setLifecycleOwner(lifecycleOwner)
        includeCompanyHrInfo.setLifecycleOwner(lifecycleOwner)
    }

    companion object {
        /**
         * Holds the include table for the 11 mapped views. The init block below records that
         * view_toolbar fills slot 9 inside view 0 and view_company_hr_info fills slot 10 inside
         * view 2.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(11)

        init {
            sIncludes.setIncludes(
                0, arrayOf("view_toolbar"), intArrayOf(
                    9
                ), intArrayOf(R.layout.view_toolbar)
            )
            sIncludes.setIncludes(
                2, arrayOf("view_company_hr_info"), intArrayOf(
                    10
                ), intArrayOf(R.layout.view_company_hr_info)
            )
        }
    }

    /** The toolbar include, under the name this binding reads it by. */
    private val toolbar: ViewToolbarBinding
        get() = shadowLine

    /**
     * Stored in the superclass's viewModel field, so the superclass and this binding read the same
     * value.
     */
    private var mViewModel: UploadFilesViewModel?
        get() = viewModel
        set(value) {
            viewModel = value
        }

    /**
     * Stored in the superclass's filesAdapter field. setHandler writes it here and marks bit 8.
     */
    private var mHandler: FilesAdapter?
        get() = filesAdapter
        set(value) {
            filesAdapter = value
        }
}
