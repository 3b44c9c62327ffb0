/*
 * Binds a SingleChoiceDialog's top and bottom text views by id into its fields and gives each a
 * debouncing listener that forwards clicks to the dialog's onClick. The returned unbinder keeps
 * the dialog and both clicked views, so unbind can first remove the listeners and then null the
 * fields. It works once, and a second call throws IllegalStateException.
 */
package com.obvavia.escard.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;

public class SingleChoiceDialog$$ViewBinder<T extends SingleChoiceDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SingleChoiceUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.top_text, "field 'topText' and method 'onClick'");
    target.topText = finder.castView(view, R.id.top_text, "field 'topText'");
    // Stored on the unbinder because removing the listener later needs the view itself, not the
    // dialog's field.
    unbinder.topTextView = view;
    view.setOnClickListener(new SingleChoiceTopClickListener(this, target));
    view = finder.findRequiredView(source, R.id.bottom_text, "field 'bottomText' and method 'onClick'");
    target.bottomText = finder.castView(view, R.id.bottom_text, "field 'bottomText'");
    unbinder.bottomTextView = view;
    view.setOnClickListener(new SingleChoiceBottomClickListener(this, target));
    return unbinder;
  }

  protected SingleChoiceUnbinder<T> createUnbinder(T target) {
    return new SingleChoiceUnbinder<T>(target);
  }

  protected static class SingleChoiceUnbinder<T extends SingleChoiceDialog> implements Unbinder {
    private T target;

    View topTextView;

    View bottomTextView;

    protected SingleChoiceUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      // Listeners are removed first, so neither view can still reach the dialog after it is
      // released.
      topTextView.setOnClickListener(null);
      target.topText = null;
      bottomTextView.setOnClickListener(null);
      target.bottomText = null;
    }
  }
}
