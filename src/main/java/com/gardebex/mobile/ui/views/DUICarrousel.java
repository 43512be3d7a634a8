/*
 * Pairs a ViewPager with a row of dot indicators, one for each adapter page, and draws the dot of
 * the selected page as active. setAdapter builds the dots from the adapter's count. The carousel
 * registers itself as its pager's page listener, and on each selection it redraws every dot. It
 * inherits the vertical layout and separators of DUITableau.
 */
package com.gardebex.mobile.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gardebex.mobile.R;

/**
 * Carrousel
 */


public class DUICarrousel extends DUITableau implements ViewPager.OnPageChangeListener {

    private static final int LAYOUT = R.layout.dui_carrousel;

    private DUIWrapContentViewPager viewPager;
    private LinearLayout indicateursPage;

    public DUICarrousel(final Context context) {
        super(context);
        initCarrousel();
    }

    public DUICarrousel(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initCarrousel();
    }

    /**
     * Runs after the DUITableau constructor has set the orientation and dividers, then inflates
     * the pager and the dot row into this view.
     */
    void initCarrousel() {
        inflate(getContext(), LAYOUT, this);
        viewPager = findViewById(R.id.dui_carrousel_viewpager);
        viewPager.setOverScrollMode(OVER_SCROLL_NEVER);
        // Keeps up to four pages on each side of the current one, so their views are kept instead
        // of being rebuilt while swiping.
        viewPager.setOffscreenPageLimit(4);
      viewPager.addOnPageChangeListener(this);
      indicateursPage = findViewById(R.id.dui_carrousel_indicateurs);
    }

    public void setAdapter(final PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        // Removes the old dots, so calling setAdapter again does not add a second row.
        indicateursPage.removeAllViews();

        // The dots reflect the count at the time of this call; with 3 pages this gives three dots
        // with only the first one active.
        for (int i = 0; i < adapter.getCount(); i++) {
            // The spacing is truncated to whole pixels and used as both the left and right margin,
            // so two neighbouring dots are twice that distance apart.
            float espace = getResources().getDimension(R.dimen.dui_caroussel_cercle_espacement);
            int espaceInt = (int) (espace);
            ImageView cercle = new ImageView(getContext());
            final int drawableId = i == 0 ? R.drawable.dui_carrousel_cercle_actif : R.drawable.dui_carrousel_cercle_inactif;
            cercle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), drawableId, null));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(espaceInt, 0, espaceInt, 0);
            cercle.setLayoutParams(layoutParams);
            indicateursPage.addView(cercle);
        }
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(final int position) {

      // Redraws every dot instead of only the old and new one, so no previous position has to be
      // tracked.
      for (int i = 0; i < indicateursPage.getChildCount(); i++) {
           ImageView child = (ImageView) indicateursPage.getChildAt(i);
          final int drawableId = position == i ? R.drawable.dui_carrousel_cercle_actif : R.drawable.dui_carrousel_cercle_inactif;
          Drawable drawable = ResourcesCompat.getDrawable(getResources(), drawableId, null);
          child.setImageDrawable(drawable);
      }
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
    }

    public void reinitialiser() {
        // If the page changes, the dots are updated through onPageSelected.
        viewPager.setCurrentItem(0);
    }
}
