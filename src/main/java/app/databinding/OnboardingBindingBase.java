/*
 * Holds the views of a paged screen: four buttons, a container layout and a content layout, a tab
 * strip, a banner image and a ViewPager2. A subclass passes them in and they are stored as final
 * fields. The view model and fragment fields start null and are not assigned here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.sg.brasatix.ui.onboarding.OnboardingFragment;
import com.sg.brasatix.ui.onboarding.OnboardingViewModel;

public abstract class OnboardingBindingBase extends ViewDataBinding {

    public final MaterialButton skipButton;
    public final MaterialButton nextButton;
    public final MaterialButton backButton;
    public final MaterialButton getStartedButton;
    public final RelativeLayout containerLayout;
    public final ConstraintLayout contentLayout;
    public final TabLayout tabLayout;
    public final ImageView imageBanner;
    public final ViewPager2 viewPager;

    public OnboardingViewModel mViewModel;
    public OnboardingFragment mFragment;

    public OnboardingBindingBase(Object obj,
                                 View view,
                                 MaterialButton materialButton1,
                                 MaterialButton materialButton2,
                                 MaterialButton materialButton3,
                                 MaterialButton materialButton4,
                                 RelativeLayout relativeLayout,
                                 ConstraintLayout constraintLayout,
                                 TabLayout tabLayout,
                                 ImageView imageView,
                                 ViewPager2 viewPager) {
        // The third argument is the local field count that ViewDataBinding allocates for observed
        // fields; four slots here.
        super(obj, view, 4);

        // Buttons are kept purely by position: the first becomes skipButton, the second
        // nextButton, the third backButton and the fourth getStartedButton, so callers must pass
        // them in that order.
        this.skipButton = materialButton1;
        this.nextButton = materialButton2;
        this.backButton = materialButton3;
        this.getStartedButton = materialButton4;
        this.containerLayout = relativeLayout;
        this.contentLayout = constraintLayout;
        this.tabLayout = tabLayout;
        this.imageBanner = imageView;
        this.viewPager = viewPager;
    }
}
