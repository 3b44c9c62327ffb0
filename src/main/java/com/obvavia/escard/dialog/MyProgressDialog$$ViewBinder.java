/*
 * Connects a MyProgressDialog to its layout: bind looks up the progress bar and message views by
 * id, casts them into the dialog's fields and returns an unbinder that later clears those fields.
 * The unbinder holds the dialog until unbind runs, and createUnbinder is the hook that decides
 * which unbinder class is used.
 */
package com.obvavia.escard.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;

public class MyProgressDialog$$ViewBinder<T extends MyProgressDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ProgressDialogUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    return unbinder;
  }

  protected ProgressDialogUnbinder<T> createUnbinder(T target) {
    return new ProgressDialogUnbinder<T>(target);
  }

  protected static class ProgressDialogUnbinder<T extends MyProgressDialog> implements Unbinder {
    private T target;

    protected ProgressDialogUnbinder(T target) {
      this.target = target;
    }

    /**
     * unbind works only once: it nulls the target after clearing the fields, so a second call
     * throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.progressBar = null;
      target.tvMessage = null;
    }
  }
}
