/*
 * Auto-scrolling image carousel built on a ViewPager inside a FrameLayout. start installs a new
 * adapter and a new row of dots for the given URLs. A single Handler runnable advances one page
 * after each interval. Every page change, whether automatic or a swipe, moves the highlighted dot
 * and restarts the timer, so paging continues from the page-change callback rather than from the
 * runnable. Timing runs only while the view is attached and there is more than one image.
 */
package com.elvevo.android.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elvevo.android.R;
import com.elvevo.android.android.constant.ImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 广告轮播：图片用 ImageLoader 加载，定时自动翻页，可手动滑动；
 * 小圆点指示器放在调用者给的 LinearLayout 里，点击图片回调当前下标。
 * start 可以多次调用（刷新时换一组图片）。
 */
public class BannerView extends FrameLayout {

	/** 自动翻页间隔（毫秒） */
	private static final long INTERVAL = 4000;

	private ViewPager viewPager;
	/**
	 * Starts as an empty array and is never set to null, so the length checks in scrollTask and
	 * restart are always safe.
	 */
	private String[] imageUrls = new String[0];
	private LinearLayout dotsLayout;
	private BannerOnItemClickListener listener;
	/**
	 * Kept in step with window attach and detach, so restart never schedules a page turn for a
	 * detached view.
	 */
	private boolean attached;
	/**
	 * Created with the looper of the thread that constructs the view, so scrollTask runs on that
	 * thread.
	 */
	private Handler handler = new Handler();

	private Runnable scrollTask = new Runnable() {
		@Override
		public void run() {
			if (imageUrls.length > 1) {
				// The index wraps with modulo. With 3 images on page 2, (2 + 1) % 3 = 0 animates
				// back to the first image. The task does not repost itself; the resulting
				// onPageSelected calls restart.
				viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageUrls.length, true);
			}
		}
	};

	/**
	 * 图片点击回调
	 */
	public interface BannerOnItemClickListener {
		void onItemClick(int curIndex);
	}

	public BannerView(Context context) {
		super(context);
		init(context);
	}

	public BannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		viewPager = new ViewPager(context);
		addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				selectDot(position);
				// 每翻一页（自动或手动）都重新计时
				restart();
			}
		});
	}

	public void setBannerOnItemClickListener(BannerOnItemClickListener listener) {
		this.listener = listener;
	}

	/**
	 * 开始轮播
	 * @param activity 所在界面
	 * @param urls 图片地址
	 * @param dots 放小圆点的容器（可为 null）
	 */
	public void start(Activity activity, String[] urls, LinearLayout dots) {
		// A null urls argument becomes an empty array, which gives no pages, no dots and no timer.
		imageUrls = urls == null ? new String[0] : urls;
		dotsLayout = dots;
		// A fresh adapter replaces the old pages, so calling start again swaps in the new image
		// set.
		viewPager.setAdapter(new ImageAdapter(activity, imageUrls));
		viewPager.setCurrentItem(0, false);
		initDots(activity);
		// The dot and timer are set directly instead of relying on a page-change callback for page
		// 0.
		selectDot(0);
		restart();
	}

	private void initDots(Context context) {
		if (dotsLayout == null) {
			return;
		}
		dotsLayout.removeAllViews();
		// Margins are 4 dp converted to pixels; at density 2.0 that is 8 px on each side of every
		// dot.
		int margin = (int) (4 * context.getResources().getDisplayMetrics().density);
		// One dot per image, so dot index i always matches page i.
		for (int i = 0; i < imageUrls.length; i++) {
			ImageView dot = new ImageView(context);
			dot.setImageResource(R.drawable.advertisement_dot_normal);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(margin, 0, margin, 0);
			dotsLayout.addView(dot, params);
		}
	}

	private void selectDot(int position) {
		if (dotsLayout == null) {
			return;
		}
		// Only ImageView children are restyled. Any position outside the dot range simply leaves
		// every dot in its normal image.
		for (int i = 0; i < dotsLayout.getChildCount(); i++) {
			View child = dotsLayout.getChildAt(i);
			if (child instanceof ImageView) {
				((ImageView) child).setImageResource(i == position ? R.drawable.advertisement_dot_focused
						: R.drawable.advertisement_dot_normal);
			}
		}
	}

	/** 重新开始计时；只有多张图片且在窗口上时才自动翻页 */
	private void restart() {
		// Any pending turn is cancelled first, so at most one scrollTask is ever queued, however
		// often pages change.
		handler.removeCallbacks(scrollTask);
		if (attached && imageUrls.length > 1) {
			handler.postDelayed(scrollTask, INTERVAL);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		attached = true;
		restart();
	}

	@Override
	protected void onDetachedFromWindow() {
		attached = false;
		// Pending turns are removed as well as the flag being cleared, so no page turn fires after
		// the view leaves the window.
		handler.removeCallbacks(scrollTask);
		super.onDetachedFromWindow();
	}

	private class ImageAdapter extends PagerAdapter {
		private Context context;
		/**
		 * The adapter keeps its own reference to the array it was built with, so a later start
		 * does not change pages already created.
		 */
		private String[] urls;

		ImageAdapter(Context context, String[] urls) {
			this.context = context;
			this.urls = urls;
		}

		@Override
		public int getCount() {
			return urls.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page's key object is the ImageView itself, as returned by instantiateItem.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			ImageView imageView = new ImageView(context);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						// The reported index is the page position, which is also the index into
						// the URL array passed to start.
						listener.onItemClick(position);
					}
				}
			});
			ImageLoader.getInstance().displayImage(urls[position], imageView, ImageOptions.options);
			container.addView(imageView);
			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
}
