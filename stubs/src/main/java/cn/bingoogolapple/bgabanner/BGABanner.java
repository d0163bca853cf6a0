/*
 * Stand-in for BGABanner (cn.bingoogolapple.bgabanner, not served here) as a guide: a ViewPager of local
 * images (decoded no larger than the BGALocalImageSize). The enter view (found by id in the same screen) shows
 * only on the last page, the skip view on the others; a tap on either calls GuideDelegate.onClickEnterOrSkip.
 */
package cn.bingoogolapple.bgabanner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class BGABanner extends FrameLayout {

    private final ViewPager mViewPager;
    private int[] mResIds = new int[0];
    private BGALocalImageSize mImageSize;
    private ImageView.ScaleType mScaleType = ImageView.ScaleType.CENTER_CROP;
    private View mEnterView;
    private View mSkipView;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        // Any custom banner attributes in attrs go only to FrameLayout and are never read here,
        // unlike the library, which reads its own styled attributes such as the indicator points
        // and auto-play.
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The enter and skip views only change when a page is selected, with no fading while the
        // user drags, unlike the library, which changes their alpha as the pages scroll.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showEnterOrSkip(position);
            }
        });
    }

    public void setData(BGALocalImageSize localImageSize, ImageView.ScaleType scaleType, int... drawableResIds) {
        mImageSize = localImageSize;
        mScaleType = scaleType;
        mResIds = drawableResIds;
        mViewPager.setAdapter(new GuidePagerAdapter());
        showEnterOrSkip(mViewPager.getCurrentItem());
    }

    public void setEnterSkipViewIdAndDelegate(int enterResId, int skipResId, final GuideDelegate delegate) {
        Activity activity = (Activity) getContext();
        mEnterView = enterResId == 0 ? null : activity.findViewById(enterResId);
        mSkipView = skipResId == 0 ? null : activity.findViewById(skipResId);
        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate != null) {
                    delegate.onClickEnterOrSkip();
                }
            }
        };
        if (mEnterView != null) {
            mEnterView.setOnClickListener(listener);
        }
        if (mSkipView != null) {
            mSkipView.setOnClickListener(listener);
        }
        showEnterOrSkip(mViewPager.getCurrentItem());
    }

    private void showEnterOrSkip(int position) {
        boolean last = position >= mResIds.length - 1;
        if (mEnterView != null) {
            mEnterView.setVisibility(last ? VISIBLE : GONE);
        }
        if (mSkipView != null) {
            mSkipView.setVisibility(last ? GONE : VISIBLE);
        }
    }

    public interface GuideDelegate {
        void onClickEnterOrSkip();
    }

    private class GuidePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mResIds.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(mScaleType);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(getResources(), mResIds[position], options);
            options.inSampleSize = 1;
            while (mImageSize != null && (options.outWidth / options.inSampleSize > mImageSize.getMaxWidth()
                    || options.outHeight / options.inSampleSize > mImageSize.getMaxHeight())) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mResIds[position], options);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                imageView.setImageResource(mResIds[position]);
            }
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
