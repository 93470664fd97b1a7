/*
 * Binds FAQsActivity's annotated members to views found in the given source. inject looks up each
 * id with findRequiredView and stores the pager and the three view arrays in the target's fields.
 * It also attaches debounced click listeners that all forward to the target's single onClick, and
 * reset nulls the fields again. inject has to run before the activity touches mViewPager or any of
 * the view arrays.
 */
package com.elvevo.android.android.ui.activity.personal;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class FAQsActivity$$ViewInjector<T extends FAQsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, so binding stops here without
    // a viewPager; the quoted text names the member for that failure message.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.<ViewPager>castView(view, R.id.viewPager, "field 'mViewPager'");
    // The back, question, collect and answer views each get their own listener, but every one
    // calls the same onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_question, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_collect, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_answer, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ib_back and the three tab titles are looked up a second time because they are both click
    // sources and array elements; array order follows the ids, so iViews[1] is iv_line and
    // tViews[0..2] are question, collect, answer.
    target.iViews = ButterKnife.Finder.arrayOf(
        finder.<ImageView>findRequiredView(source, R.id.ib_back, "field 'iViews'"),
        finder.<ImageView>findRequiredView(source, R.id.iv_line, "field 'iViews'")
    );
    target.lLayouts = ButterKnife.Finder.arrayOf(
        finder.<LinearLayout>findRequiredView(source, R.id.ll_title, "field 'lLayouts'")
    );
    target.tViews = ButterKnife.Finder.arrayOf(
        finder.<TextView>findRequiredView(source, R.id.tv_question, "field 'tViews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_collect, "field 'tViews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_answer, "field 'tViews'")
    );
  }

  /**
   * Only the field references are dropped; the click listeners set in inject stay attached to
   * their views.
   */
  @Override public void reset(T target) {
    target.mViewPager = null;
    target.iViews = null;
    target.lLayouts = null;
    target.tViews = null;
  }
}
