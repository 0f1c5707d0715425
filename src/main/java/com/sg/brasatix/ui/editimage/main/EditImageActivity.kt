package com.sg.brasatix.ui.editimage.main

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.databinding.ConstraintBindingBase
import component.ComponentHolder
import dagger.hilt.android.internal.managers.b_2
import dagger.hilt.android.internal.managers.d_2
import entrypoints.EntryPointAccessor
import factories.LocationClientOptions
import holders.ClaimCallback
import injection.GeneratedActivityComponent
import listeners.ActivityListener
import app.viewmodel.ScopedViewModelFactory
import viewmodel.ViewModelFactoryEntryPoint

class EditImageActivity : AppCompatActivity(), ComponentHolder {

    //region Properties
    var fragmentHolder: ClaimCallback? = null
    var closeImage: Boolean = false

    var mainBitmap: Bitmap? = null

    var sourceBitmap: Bitmap? = null

    @Volatile
    var cake: b_2? = null
    val componentManagerLock = Any()
    //endregion

    init {
        addOnContextAvailableListener(ActivityListener(this, 2))
    }

    //region Inject
    fun componentManager(): b_2 {
        // Double-checked creation of the component manager
        if (cake == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating a b_2. @Volatile makes the assigned reference visible to
            // other threads.
            synchronized(componentManagerLock) {
                if (cake == null) {
                    cake = b_2(this as Activity)
                }
            }
        }
        return cake!!
    }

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
        if (application is ComponentHolder) {
            val retainedManager = componentManager().d as b_2
            val owner = retainedManager.c as ComponentActivity

            ViewModelProvider(owner, LocationClientOptions(retainedManager.d as ComponentActivity, 2))
                    .get(d_2::class.java).e.also {
                        fragmentHolder = it

                        // Extras are only filled when absent. onDestroy clears them again, so the
                        // next activity instance supplies its own.
                        if (it.extras == null) it.extras = defaultViewModelCreationExtras
                    }
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val predecessor = super.getDefaultViewModelProviderFactory()
        val factory = (EntryPointAccessor.getEntryPoint(ViewModelFactoryEntryPoint::class.java, this)
                as GeneratedActivityComponent).factoryData()

        // The default factory from super is passed through together with the keys and builder read
        // from the entry point.
        return ScopedViewModelFactory(
                factory.keys,
                predecessor,
                factory.builder
        )
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun onDestroy() {
        super.onDestroy()
        fragmentHolder?.extras = null
    }
    //endregion


    companion object {
        const val NO_FLAG = 0
    }
}
