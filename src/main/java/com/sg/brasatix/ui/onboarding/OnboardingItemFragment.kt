/*
 * Renders one onboarding page. It inflates an image-and-text binding and reads an OnboardingItem
 * from its arguments under "key_item". It then fills the title and description text and loads the
 * image from the item's resource ids.
 */
package com.sg.brasatix.ui.onboarding

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ImageTextBindingBase
import com.bumptech.glide.Glide

class OnboardingItemFragment: Fragment() {
    lateinit var binding: ImageTextBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ImageTextBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val item = arguments?.let{
            // On Android 13 and later the typed lookup is used. Older releases use the untyped
            // call with a safe cast, so a value of another type gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("key_item", OnboardingItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("key_item") as? OnboardingItem
            }
        }

        // Missing arguments or a missing item leave the views as they were inflated.
        item?.let { item: OnboardingItem ->
            binding.mTextView5.setText(item.titleRes)
            binding.mTextView3.setText(item.descriptionRes)
            // Glide loads the drawable by its resource id, and the request is tied to this view.
            Glide.with(view).load(item.imageRes).into(binding.mImageView2)
        }
    }
}
