/*
 * Stand-in for NewbieGuide's GuidePage (com.app.hubert.guide, not served here): one page of a guide: a
 * background colour over the screen, the views left uncovered, and the app's layout shown on top.
 */
package com.app.hubert.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {

    private final List<HighLight> mHighLights = new ArrayList<>();
    private int mBackgroundColor = 0xB0000000;
    private int mLayoutRes;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape) {
        return addHighLight(view, shape, 0, 0);
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding) {
        mHighLights.add(new HighLight(view, shape, round, padding));
        return this;
    }

    public GuidePage setBackgroundColor(int color) {
        mBackgroundColor = color;
        return this;
    }

    public GuidePage setLayoutRes(int layoutRes) {
        mLayoutRes = layoutRes;
        return this;
    }

    public List<HighLight> getHighLights() {
        return mHighLights;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public int getLayoutRes() {
        return mLayoutRes;
    }
}
