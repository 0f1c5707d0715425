/*
 * Feeds the onboarding ViewPager2 with pages that are built when the pager asks for them. The page
 * count and each page's content both come from the same items list, indexed by position.
 */
package app.onboarding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.sg.brasatix.ui.onboarding.OnboardingItem;
import com.sg.brasatix.ui.onboarding.OnboardingItemFragment;

import java.util.List;

/**
 * The onboarding pager's pages: one OnboardingItemFragment per item, in list order, each given its
 * item under "key_item".
 */
public final class OnboardingAdapter extends FragmentStateAdapter {
    public final List<OnboardingItem> items;

    public OnboardingAdapter(Fragment fragment, List<OnboardingItem> items) {
        // FragmentStateAdapter keeps the pages in the given fragment's child fragments and follows
        // its lifecycle.
        super(fragment);
        this.items = items;
    }

    @Override
    public Fragment createFragment(int position) {
        Bundle args = new Bundle();
        // Because the item travels in the page's arguments, a recreated page still has it without
        // the adapter.
        args.putParcelable("key_item", items.get(position));
        OnboardingItemFragment page = new OnboardingItemFragment();
        page.setArguments(args);
        return page;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
