/*
 * Stand-in for NewbieGuide (com.app.hubert.guide, not served here): show() lays the guide's pages one at a time
 * over the activity (the page's colour with its highlighted views left uncovered, and its layout on top); a tap
 * goes to the next page and after the last the guide goes away. A guide with a label is shown once: the label
 * is remembered in the app's preferences.
 */
package com.app.hubert.guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {

    private static final String PREFS = "NewbieGuide";

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /**
     * Only the fragment's activity is kept here, so the guide does not follow the fragment's own
     * lifecycle, unlike the library's guide for a fragment.
     */
    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }

    public static class Builder {
        private final Activity mActivity;
        private final List<GuidePage> mPages = new ArrayList<>();
        private String mLabel;

        Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setLabel(String label) {
            mLabel = label;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            mPages.add(page);
            return this;
        }

        public void show() {
            if (mPages.isEmpty() || mActivity.isFinishing()) {
                return;
            }
            SharedPreferences prefs = mActivity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            if (mLabel != null) {
                if (prefs.getBoolean(mLabel, false)) {
                    return;
                }
                prefs.edit().putBoolean(mLabel, true).apply();
            }
            showPage((ViewGroup) mActivity.getWindow().getDecorView(), 0);
        }

        private void showPage(final ViewGroup decor, final int index) {
            final GuideView guideView = new GuideView(mActivity, mPages.get(index));
            guideView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    decor.removeView(guideView);
                    if (index + 1 < mPages.size()) {
                        showPage(decor, index + 1);
                    }
                }
            });
            decor.addView(guideView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 一页引导：背景色盖住屏幕，高亮的视图处留空，上面是页面的布局
     */
    @SuppressLint("ViewConstructor")
    static class GuideView extends FrameLayout {
        private final GuidePage mPage;

        GuideView(Context context, GuidePage page) {
            super(context);
            mPage = page;
            setWillNotDraw(false);
            setClickable(true);
            if (page.getLayoutRes() != 0) {
                LayoutInflater.from(context).inflate(page.getLayoutRes(), this, true);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path holes = new Path();
            for (HighLight highLight : mPage.getHighLights()) {
                highLight.addTo(holes, this);
            }
            canvas.save();
            canvas.clipOutPath(holes);
            canvas.drawColor(mPage.getBackgroundColor());
            canvas.restore();
        }
    }
}
