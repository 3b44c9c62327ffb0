/*
 * Shows pictures named in the intent, one per ViewPager page, loading each from the server with
 * Glide. initViews reads the names, start position and type, and initData must follow it because
 * it sizes the pager, its offscreen limit and loadingCount from images. Each load is watched by a
 * PagerImageLoadListener attached in instantiateItem.
 */
package com.obvavia.escard.activitys;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obvavia.escard.R;
import com.obvavia.escard.base.BaseActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class ViewPicsActivity extends BaseActivity {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    int position;
    MyViewPagerAdapter adapter;
    AtomicInteger loadingCount;
    int imageType;
    ArrayList<String> images;
    @SuppressLint("HandlerLeak")
    Handler imageLoadHandler = new ViewPicsHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pics);
        mTintManager.setTintColor(Color.parseColor("#151419"));
    }

    @Override
    public void initViews() {
        if (getIntent() != null) {
            // The images extra is required: without it images stays null and initData fails on
            // images.size().
            images = getIntent().getStringArrayListExtra("images");
            position = getIntent().getIntExtra("position", 0);
            imageType = getIntent().getIntExtra("type", 0);
        }
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        adapter = new MyViewPagerAdapter();
        viewpager.setAdapter(adapter);
        // Every page is built at once, so each image loads and loadingCount reaches zero.
        viewpager.setOffscreenPageLimit(images.size());
        // Counts one pending load per picture; e.g. five images start the count at 5.
        loadingCount = new AtomicInteger(images.size());
        showProgressDialog("加载图片中...", false);
        // Opens on the picture at the given position, which is 0 when the extra is missing.
        viewpager.setCurrentItem(position);
        viewpager.setOnPageChangeListener(new PagerChangeListener(this));
    }

    @Override
    public void setListeners() {
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setOnClickListener(new DeleteImageClickListener(this));
    }

    @Override
    public void loadData() {

    }

    @Override
    public String getTitleText() {
        // This screen has no title text.
        return null;
    }


    public class MyViewPagerAdapter extends android.support.v4.view.PagerAdapter {
        final ViewPicsActivity activity = ViewPicsActivity.this;

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so a view matches its
            // key only by identity.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView iv = new ImageView(ViewPicsActivity.this);
            // E.g. a name a.jpg gives the base URL followed by
            // wechart/GetImagefile?fileinfo=a.jpg.
            Glide.with(self).load(app.getBaseUrl() + "wechart/GetImagefile?fileinfo=" + images.get(position))
                    .listener(new PagerImageLoadListener(this)).into(iv);
            iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            container.addView(iv);
            return iv;
        }


        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged destroy and rebuild all
            // pages, so a changed images list is redrawn rather than leaving stale pages.
            return POSITION_NONE;
        }


    }

    @OnClick(R.id.img_right)
    public void onClick() {

    }


}
