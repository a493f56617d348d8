/* Stand-in for the drabetec SDK's view.CustomViewPager (not in the tree): a pager of bitmaps with a dot for each
 * page and the page's name, set up by its chained setters and shown by startPlay() (turning the pages itself when
 * auto play is on). */
package com.drabetec.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CustomViewPager extends FrameLayout {
    private final ViewPager mPager;
    private final LinearLayout mIndicator;
    private final TextView mPageName;
    private int mChecked, mUnchecked;
    private boolean mAutoPlay, mDisplayIndicator = true, mDisplayPageName;
    private List<Bitmap> mImages = new ArrayList<Bitmap>();
    private String[] mPageNames = new String[0];

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (mImages.size() > 1) mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mImages.size());
            postDelayed(this, 3000);
        }
    };

    public CustomViewPager(Context context) {
        this(context, null);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.setId(View.generateViewId());
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.VERTICAL);
        mPageName = new TextView(context);
        mPageName.setGravity(Gravity.CENTER);
        mIndicator = new LinearLayout(context);
        bottom.addView(mPageName);
        bottom.addView(mIndicator);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    public CustomViewPager setIndicatorDrawableChecked(int resId) {
        mChecked = resId;
        return this;
    }

    public CustomViewPager setIndicatorDrawableUnchecked(int resId) {
        mUnchecked = resId;
        return this;
    }

    public CustomViewPager setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public CustomViewPager setDisplayIndicator(boolean display) {
        mDisplayIndicator = display;
        return this;
    }

    public CustomViewPager setIndicatorGravity(int gravity) {
        mIndicator.setGravity(gravity);
        return this;
    }

    public CustomViewPager setImages(List<Bitmap> images) {
        mImages = images;
        return this;
    }

    public CustomViewPager setDisplayPageName(boolean display) {
        mDisplayPageName = display;
        return this;
    }

    public CustomViewPager setPageNames(String[] names) {
        mPageNames = names;
        return this;
    }

    /** Shows the images from the first page on. */
    public CustomViewPager startPlay() {
        mIndicator.removeAllViews();
        for (int i = 0; i < mImages.size(); i++) {
            mIndicator.addView(new ImageView(getContext()));
        }
        mIndicator.setVisibility(mDisplayIndicator ? VISIBLE : GONE);
        mPageName.setVisibility(mDisplayPageName ? VISIBLE : GONE);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setImageBitmap(mImages.get(position));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        showPage(0);
        removeCallbacks(mTurn);
        if (mAutoPlay) postDelayed(mTurn, 3000);
        return this;
    }

    private void showPage(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            int res = i == position ? mChecked : mUnchecked;
            if (res != 0) ((ImageView) mIndicator.getChildAt(i)).setImageResource(res);
        }
        mPageName.setText(position < mPageNames.length ? mPageNames[position] : "");
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }
}
