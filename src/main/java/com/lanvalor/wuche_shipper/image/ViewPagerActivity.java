/*
 * Shows images one per page, opening at the index the caller gives. The adapter creates an
 * ImageView when the pager asks for a page and removes it again in destroyItem, so only the pages
 * the pager keeps alive exist as views.
 */
package com.lanvalor.wuche_shipper.image;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

import java.util.ArrayList;

/**
 * Pages through the images of "imageList", starting at "page".
 */
public class ViewPagerActivity extends WCBaseActivity {

    @Override
    protected int getContentViewX() {
        return R.layout.activity_view_pager;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        appBar("查看图片");
        // Declared final so the anonymous adapter can read it. The caller must pass a list,
        // because getCount calls size on it.
        final ArrayList<String> imageList = (ArrayList<String>) getIntent().getSerializableExtra("imageList");
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // check is enough here.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ViewPagerActivity.this);
                glide(imageList.get(position), imageView, mOptions);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Set after setAdapter so the index is checked against the count. ViewPager clamps it:
        // page 5 with three images opens the third image, and a missing extra opens the first.
        viewPager.setCurrentItem(getIntent().getIntExtra("page", 0));
    }
}
