// Stand-in for BannerViewPager (com.zhpan.bannerview, not served by the registry here), written
// from the app's calls; each setter returns the banner for chaining.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager2 that pages the items of a {@link BaseBannerAdapter}, optionally in a loop and
 * turning by itself, with a slider indicator: the one given to {@link #setIndicatorView} or else
 * its own at the bottom centre. Positions reported to callbacks index {@link #getData()}.
 */
public class BannerViewPager<T> extends FrameLayout {

    /** Page style: one page filling the banner. */
    public static final int PAGE_STYLE_NORMAL = 0;
    /** Page style: neighbours revealed at both sides and scaled down. */
    public static final int PAGE_STYLE_MULTI_PAGE_SCALE = 8;

    private static final long INTERVAL_MS = 3000;
    private static final float SIDE_PAGE_SCALE = 0.85f;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 pager;
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private BaseBannerAdapter<T> adapter;
    private IndicatorView indicator;
    private OnPageClickListener pageClickListener;
    private Lifecycle lifecycle;

    private boolean autoPlay;
    private boolean canLoop = true;
    private boolean canShowIndicator = true;
    private int indicatorVisibility = VISIBLE;
    private int pageStyle = PAGE_STYLE_NORMAL;
    private int roundCorner;
    private int pageMargin;
    private int revealLeft;
    private int revealRight;
    private int indicatorStyle = IndicatorView.STYLE_CIRCLE;
    private int sliderNormalColor = 0x80FFFFFF;
    private int sliderCheckedColor = 0xFFFFFFFF;
    private int sliderNormalWidth = -1;
    private int sliderCheckedWidth = -1;
    private int sliderHeight = -1;
    private int sliderGap = -1;
    private boolean playing;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (adapter == null || adapter.data.size() <= 1) {
                playing = false;
                return;
            }
            int next = pager.getCurrentItem() + 1;
            pager.setCurrentItem(next < adapter.getItemCount() ? next : 0, next < adapter.getItemCount());
            postDelayed(this, INTERVAL_MS);
        }
    };

    private final LifecycleEventObserver lifecycleObserver = (LifecycleOwner source, Lifecycle.Event event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stopLoop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
            source.getLifecycle().removeObserver(this.lifecycleObserver);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (adapter == null || adapter.data.isEmpty()) return;
                int real = adapter.realPosition(position);
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                    callback.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (adapter == null || adapter.data.isEmpty()) return;
                int real = adapter.realPosition(position);
                if (indicator != null) {
                    indicator.onPageSelected(real);
                }
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                    callback.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                    callback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) stopLoop();
        return this;
    }

    /** Whether the banner's own indicator shows. */
    public BannerViewPager<T> setCanShowIndicator(boolean canShowIndicator) {
        this.canShowIndicator = canShowIndicator;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    /** {@link #PAGE_STYLE_NORMAL} or {@link #PAGE_STYLE_MULTI_PAGE_SCALE}. */
    public BannerViewPager<T> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        return this;
    }

    /** In px; 0 leaves the corners square. */
    public BannerViewPager<T> setRoundCorner(int radius) {
        this.roundCorner = radius;
        return this;
    }

    /** 0, the only value the app passes, keeps ViewPager2's own page animation. */
    public BannerViewPager<T> setScrollDuration(int duration) {
        // The duration is dropped for every value, 0 or not, whereas the library's
        // setScrollDuration sets how long a page turn takes.
        return this;
    }

    /** Visibility of the banner's own indicator (View.VISIBLE, INVISIBLE or GONE). */
    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        this.indicatorVisibility = visibility;
        return this;
    }

    /** {@link IndicatorView#STYLE_CIRCLE}, DASH or ROUND_RECT. */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        this.indicatorStyle = style;
        return this;
    }

    /**
     * The checked slider is drawn in place at its own width whatever the mode, which is how every
     * mode looks once a page has settled.
     */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        // The mode argument is ignored, whereas the library animates the checked slider between
        // pages in its other slide modes.
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.sliderNormalColor = normalColor;
        this.sliderCheckedColor = checkedColor;
        return this;
    }

    /** In px. */
    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        this.sliderNormalWidth = normalWidth;
        this.sliderCheckedWidth = checkedWidth;
        return this;
    }

    /** In px: the same width for normal and checked sliders. */
    public BannerViewPager<T> setIndicatorSliderWidth(int width) {
        return setIndicatorSliderWidth(width, width);
    }

    /** In px. */
    public BannerViewPager<T> setIndicatorHeight(int height) {
        this.sliderHeight = height;
        return this;
    }

    /** In px. */
    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        this.sliderGap = gap;
        return this;
    }

    /** The gap between pages, in px. */
    public BannerViewPager<T> setPageMargin(int margin) {
        this.pageMargin = margin;
        return this;
    }

    /** How much of the previous and next pages shows, in px. */
    public BannerViewPager<T> setRevealWidth(int left, int right) {
        this.revealLeft = left;
        this.revealRight = right;
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        this.indicator = indicatorView;
        return this;
    }

    /** Turning pauses and resumes with {@code lifecycle}. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(lifecycleObserver);
        }
        this.lifecycle = lifecycle;
        lifecycle.addObserver(lifecycleObserver);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
        return this;
    }

    /** The items shown, in page order. */
    public List<T> getData() {
        return adapter == null ? new ArrayList<>() : adapter.data;
    }

    /** Builds the banner from the settings made so far. Needs an adapter. */
    public void create() {
        if (adapter == null) {
            throw new IllegalStateException("BannerViewPager needs an adapter before create()");
        }
        adapter.canLoop = canLoop;
        adapter.pageClickListener = pageClickListener;
        setUpIndicator();
        setUpPageStyle();
        setUpRoundCorner();
        pager.setAdapter(adapter);
        showData();
    }

    /** Builds the banner if needed and shows {@code data}. */
    public void create(List<T> data) {
        if (pager.getAdapter() == null) {
            create();
        }
        refreshData(data);
    }

    /** Shows {@code data} from its first page. */
    public void refreshData(List<T> data) {
        if (adapter == null) {
            return;
        }
        adapter.data.clear();
        if (data != null) {
            adapter.data.addAll(data);
        }
        adapter.notifyDataSetChanged();
        showData();
    }

    private void showData() {
        stopLoop();
        int size = adapter.data.size();
        if (indicator != null) {
            indicator.setPageSize(size);
            indicator.onPageSelected(0);
        }
        int start = adapter.isLooping() ? size * (BaseBannerAdapter.LOOP_REPEAT / 2) : 0;
        boolean alreadyThere = pager.getCurrentItem() == start;
        pager.setCurrentItem(start, false);
        if (size > 0 && alreadyThere) {
            // setCurrentItem reports nothing when the pager already stands at start.
            for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                callback.onPageSelected(0);
            }
        }
        startLoop();
    }

    private void setUpIndicator() {
        if (indicator == null) {
            IndicatorView ownIndicator = new IndicatorView(getContext(), null);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            params.bottomMargin = Math.round(10 * getResources().getDisplayMetrics().density);
            addView(ownIndicator, params);
            ownIndicator.setVisibility(canShowIndicator ? indicatorVisibility : GONE);
            indicator = ownIndicator;
        }
        indicator.setIndicatorStyle(indicatorStyle);
        indicator.setSliderColor(sliderNormalColor, sliderCheckedColor);
        if (sliderNormalWidth >= 0) indicator.setSliderWidth(sliderNormalWidth, sliderCheckedWidth);
        if (sliderHeight >= 0) indicator.setSliderHeight(sliderHeight);
        if (sliderGap >= 0) indicator.setSliderGap(sliderGap);
    }

    private void setUpPageStyle() {
        CompositePageTransformer transformer = new CompositePageTransformer();
        if (pageMargin > 0) {
            transformer.addTransformer(new MarginPageTransformer(pageMargin));
        }
        if (revealLeft > 0 || revealRight > 0 || pageStyle != PAGE_STYLE_NORMAL) {
            // Pages are narrowed by the padding of ViewPager2's RecyclerView, so the neighbours
            // show in it.
            RecyclerView recyclerView = (RecyclerView) pager.getChildAt(0);
            recyclerView.setPadding(revealLeft + pageMargin, 0, revealRight + pageMargin, 0);
            recyclerView.setClipToPadding(false);
            pager.setOffscreenPageLimit(1);
        }
        if (pageStyle == PAGE_STYLE_MULTI_PAGE_SCALE) {
            transformer.addTransformer((page, position) -> {
                float scale = SIDE_PAGE_SCALE
                        + (1 - SIDE_PAGE_SCALE) * (1 - Math.min(1f, Math.abs(position)));
                page.setScaleY(scale);
            });
        }
        pager.setPageTransformer(transformer);
    }

    private void setUpRoundCorner() {
        if (roundCorner <= 0) {
            return;
        }
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), roundCorner);
            }
        });
        setClipToOutline(true);
    }

    private void startLoop() {
        if (!autoPlay || playing || adapter == null || adapter.data.size() <= 1
                || !isAttachedToWindow()) {
            return;
        }
        if (lifecycle != null && !lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        playing = true;
        postDelayed(turnPage, INTERVAL_MS);
    }

    private void stopLoop() {
        playing = false;
        removeCallbacks(turnPage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
