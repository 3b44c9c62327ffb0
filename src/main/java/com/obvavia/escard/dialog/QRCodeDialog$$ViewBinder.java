/*
 * Binds a QRCodeDialog's image view: bind finds the required view with id img_QR_Code, casts it
 * into imgQRCode and returns an unbinder that holds the dialog. Calling unbind clears that field
 * and drops the dialog reference, so it works once, and a second call throws
 * IllegalStateException.
 */
package com.obvavia.escard.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;

public class QRCodeDialog$$ViewBinder<T extends QRCodeDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    QRCodeUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_QR_Code, "field 'imgQRCode'");
    target.imgQRCode = finder.castView(view, R.id.img_QR_Code, "field 'imgQRCode'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can supply its own unbinder.
   */
  protected QRCodeUnbinder<T> createUnbinder(T target) {
    return new QRCodeUnbinder<T>(target);
  }

  protected static class QRCodeUnbinder<T extends QRCodeDialog> implements Unbinder {
    private T target;

    protected QRCodeUnbinder(T target) {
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
      target.imgQRCode = null;
    }
  }
}
