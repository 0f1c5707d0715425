package com.sg.brasatix.ui.editimage.main

import android.graphics.Bitmap
import android.os.Bundle
import app.databinding.ConstraintBindingBase
import base.BaseActivity

/**
 * Hosts the image editor's fragments. Its part of the graph, its fragments' components and its
 * default view-model factory come from BaseActivity (the superclass swap Hilt's plugin made).
 */
class EditImageActivity : BaseActivity() {

    //region Properties
    var closeImage: Boolean = false

    @JvmField
    var mainBitmap: Bitmap? = null

    @JvmField
    var sourceBitmap: Bitmap? = null
    //endregion

    //region Inject
    override fun onCreate(savedInstanceState: Bundle?) {
        inject(savedInstanceState)
        val binding = ConstraintBindingBase.inflate(layoutInflater)
        setContentView(binding.root)
        intent.getStringExtra("source_path")
    }

    fun inject(savedInstanceState: Bundle?) {
        // super.onCreate runs here, so onCreate must call inject before it inflates or touches the
        // view.
        super.onCreate(savedInstanceState)
    }
    //endregion


    companion object {
        const val NO_FLAG = 0
    }
}
