package app.onboarding;

import androidx.viewpager2.widget.ViewPager2;

import com.sg.brasatix.ui.onboarding.OnboardingFragment;
import com.sg.brasatix.ui.onboarding.OnboardingItem;
import com.sg.brasatix.ui.onboarding.OnboardingViewModel;

import java.util.List;

/**
 * Follows the onboarding pager: on the last of the items the skip option is hidden (the view
 * model's skipHidden), on any other page it is offered again.
 */
public final class OnboardingPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final OnboardingFragment fragment;
    private final List<OnboardingItem> items;

    public OnboardingPageChangeCallback(OnboardingFragment fragment, List<OnboardingItem> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onPageSelected(int position) {
        OnboardingViewModel model = (OnboardingViewModel) fragment.getModel();
        model.getSkipHidden().setValue(position == items.size() - 1);
    }
}
