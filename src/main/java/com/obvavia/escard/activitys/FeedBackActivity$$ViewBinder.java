/*
 * ButterKnife view binder for FeedBackActivity. bind finds five views (the header images and texts
 * and the feedback message box) and writes them into the activity. No click listeners are attached
 * here, so the unbinder keeps only the target, and unbind just nulls the fields.
 */
package com.obvavia.escard.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each findRequiredView call is given a field description, which ButterKnife includes in its
    // error when a required id is not found in the source.
    FeedBackActivity$$ViewBinder.FeedBackUnbinder<T> unbinder = createUnbinder(target);
    target.imgLeft = finder.castView(finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'"), R.id.img_left, "field 'imgLeft'");
    target.tvCenter = finder.castView(finder.findRequiredView(source, R.id.tv_center, "field 'tvCenter'"), R.id.tv_center, "field 'tvCenter'");
    target.imgRight = finder.castView(finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.etFeedbackMsg = finder.castView(finder.findRequiredView(source, R.id.et_feedback_msg, "field 'etFeedbackMsg'"), R.id.et_feedback_msg, "field 'etFeedbackMsg'");
    return unbinder;
  }

  protected FeedBackUnbinder<T> createUnbinder(T target) {
    return new FeedBackUnbinder<T>(target);
  }

  protected static class FeedBackUnbinder<T extends FeedBackActivity> implements Unbinder {
    private T target;

    protected FeedBackUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since the target reference is dropped after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.imgLeft = null;
      target.tvCenter = null;
      target.imgRight = null;
      target.tvRight = null;
      target.etFeedbackMsg = null;
    }
  }
}
