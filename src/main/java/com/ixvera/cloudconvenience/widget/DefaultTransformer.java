/*
 * Page transformer that turns the horizontal page change of a ViewPager into a vertical one: each
 * page is shifted back over the horizontal offset and moved up or down by its position, fading as
 * it leaves (the shop category pages follow the category list on the left).
 */
package com.ixvera.cloudconvenience.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DefaultTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        float alpha = 0;
        if (0 <= position && position <= 1) {
            alpha = 1 - position;
        } else if (-1 < position && position < 0) {
            alpha = position + 1;
        }
        view.setAlpha(alpha);
        view.setTranslationX(view.getWidth() * -position);
        view.setTranslationY(position * view.getHeight());
    }
}
