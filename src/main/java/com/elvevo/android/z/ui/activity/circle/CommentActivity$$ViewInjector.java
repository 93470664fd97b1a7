/*
 * Binds the comment screen to a CommentActivity: inject looks up the grid and the two text fields
 * in the given source and stores them on the target, then wires the right button and the image
 * button to the target's onClick through debouncing listeners. Every lookup is required, so a
 * missing id fails injection. reset drops the stored view references.
 */
package com.elvevo.android.z.ui.activity.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class CommentActivity$$ViewInjector<T extends CommentActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.gridView1, "field 'gridView'");
    target.gridView = (GridView) finder.castView(view, R.id.gridView1, "field 'gridView'");
    view = (View) finder.findRequiredView(source, R.id.btn_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.imageButton1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The array follows the id order, so eTexts[0] is editText1 and eTexts[1] is editText2;
    // affirmRequest reads these as the title and the content.
    target.eTexts = ButterKnife.Finder.arrayOf(new EditText[] {
        finder.<EditText>findRequiredView(source, R.id.editText1, "field 'eTexts'"), 
        finder.<EditText>findRequiredView(source, R.id.editText2, "field 'eTexts'")
    });
  }

  @Override public void reset(T target) {
    target.gridView = null;
    target.eTexts = null;
  }
}
