/*
 * Places a second-level ExpandableListView over the right part of a full-width first-level
 * ListView and slides it in from the right when a first-level item is chosen. initLayout must be
 * called with both lists first: it resets the chosen index, makes first-level choice single, and
 * hides the second list. Until then startSildingInAnimation does nothing. While the second list is
 * visible, onMeasure sizes it to the layout's inner width minus the strip left for the first list.
 */
package com.elvevo.android.z.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * 商品分类的滑动布局：一级分类 ListView 铺满，点击一级分类后二级分类
 * ExpandableListView 从右边滑入，盖住一级列表的右侧部分（左边留出一截一级列表可继续点选）。
 * 两个列表都是本布局的直接子 View。
 */
public class AnimationSildingLayout extends FrameLayout {

	/** 二级列表滑入后，一级列表在左边露出的宽度比例 */
	private static final float STAIR_VISIBLE_RATIO = 0.3f;
	private static final long DURATION = 300;

	private ListView stairListView;
	private ExpandableListView secondListView;
	/**
	 * Index of the first-level item whose second list is showing. -1 means none, so the first tap
	 * always animates.
	 */
	private int currentIndex = -1;

	public AnimationSildingLayout(Context context) {
		super(context);
	}

	public AnimationSildingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AnimationSildingLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 关联一级、二级列表；二级列表先隐藏
	 */
	public void initLayout(ListView listView, ExpandableListView eListView) {
		stairListView = listView;
		secondListView = eListView;
		currentIndex = -1;
		// Single choice lets setItemChecked keep exactly one first-level row highlighted.
		stairListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// A list without a background would let the first list show through beneath it.
		if (secondListView.getBackground() == null) {
			secondListView.setBackgroundColor(Color.WHITE);
		}
		// The gravity and z-order changes apply only when the second list is a direct child. Only
		// then do its LayoutParams belong to this FrameLayout and can be cast.
		if (secondListView.getParent() == this) {
			LayoutParams params = (LayoutParams) secondListView.getLayoutParams();
			params.gravity = Gravity.RIGHT | Gravity.TOP;
			secondListView.setLayoutParams(params);
			// 二级列表在上层，触摸事件先给它
			secondListView.bringToFront();
		}
		secondListView.setVisibility(View.GONE);
	}

	/**
	 * 二级列表滑入
	 * @param position 点击的一级分类下标
	 */
	public void startSildingInAnimation(int position) {
		if (stairListView == null || secondListView == null) {
			return;
		}
		stairListView.setItemChecked(position, true);
		boolean shown = secondListView.getVisibility() == View.VISIBLE;
		// Tapping the item already showing does nothing. Tapping another item, or any item while
		// the list is hidden, runs the slide again.
		if (shown && position == currentIndex) {
			return;
		}
		currentIndex = position;
		secondListView.setVisibility(View.VISIBLE);
		// Moves from one of its own widths to the right (1f RELATIVE_TO_SELF) to its laid-out
		// place, with no vertical move, over DURATION, which is 300 ms.
		Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f);
		animation.setDuration(DURATION);
		secondListView.startAnimation(animation);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (secondListView == null || secondListView.getParent() != this
				|| secondListView.getVisibility() == View.GONE) {
			return;
		}
		// 二级列表宽度 = 本布局宽度减去一级列表露出的部分
		LayoutParams params = (LayoutParams) secondListView.getLayoutParams();
		int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
		int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom()
				- params.topMargin - params.bottomMargin;
		// Example: an inner width of 720 with no right margin gives (int)(720 × 0.7) = 504,
		// leaving 216 of the first list showing. A negative result is clamped to 0 in the measure
		// call.
		int secondWidth = (int) (width * (1 - STAIR_VISIBLE_RATIO)) - params.rightMargin;
		// EXACTLY specs override the size the list's own layout params asked for. Because this
		// measure runs after super.onMeasure, its result is the one used at layout.
		secondListView.measure(MeasureSpec.makeMeasureSpec(Math.max(secondWidth, 0), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY));
	}
}
