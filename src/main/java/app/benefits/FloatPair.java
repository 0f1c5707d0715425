package app.benefits;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Immutable pair of floats (page offset, page margin in pixels), used as the scheme pager's page
 * transformer: each page is shifted so that its neighbours peek in beside it.
 */
public final class FloatPair implements ViewPager2.PageTransformer {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(position * -(2 * first + second));
    }
}
