/*
 * Binds MainActivity's views with ButterKnife and later releases them. bind looks up each required
 * view by id in source, casts it to the target field's type and assigns it. For the three tab
 * containers, it also stores the view on the unbinder and attaches a click listener built from
 * this binder and the target. The returned unbinder is the only handle for undoing this: its
 * unbind nulls the same fields, detaches those three listeners, and may be called once.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so the tab views can be recorded on it as they are
    // found; createUnbinder is the hook a subclass overrides to supply its own unbinder.
    MainActivityUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from source, and castView fails on a type
    // mismatch; the quoted description names the field in that error.
    target.vpMainContainer = finder.castView(finder.findRequiredView(source, R.id.vp_main_container, "field 'vpMainContainer'"), R.id.vp_main_container, "field 'vpMainContainer'");
    target.imgLeft = finder.castView(finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'"), R.id.img_left, "field 'imgLeft'");
    target.tvCenter = finder.castView(finder.findRequiredView(source, R.id.tv_center, "field 'tvCenter'"), R.id.tv_center, "field 'tvCenter'");
    target.imgRight = finder.castView(finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.imgInvoiceInfo = finder.castView(finder.findRequiredView(source, R.id.img_invoice_info, "field 'imgInvoiceInfo'"), R.id.img_invoice_info, "field 'imgInvoiceInfo'");
    target.tvInvoiceInfo = finder.castView(finder.findRequiredView(source, R.id.tv_invoice_info, "field 'tvInvoiceInfo'"), R.id.tv_invoice_info, "field 'tvInvoiceInfo'");
    View view;
    // One lookup serves both the field and the click listener, so the listener is set on the same
    // View object the unbinder later detaches it from. The description names both the field and
    // onClick because both depend on this id.
    view = finder.findRequiredView(source, R.id.ll_invoice_info, "field 'llInvoiceInfo' and method 'onClick'");
    target.llInvoiceInfo = finder.castView(view, R.id.ll_invoice_info, "field 'llInvoiceInfo'");
    // Kept on the unbinder rather than read back from target.llInvoiceInfo, because unbindFields
    // nulls the target fields and still needs this view to clear its listener.
    unbinder.invoiceInfoView = view;
    view.setOnClickListener(new MainInvoiceInfoTabClickListener(this, target));
    target.imgPersonalCenter = finder.castView(finder.findRequiredView(source, R.id.img_personal_center, "field 'imgPersonalCenter'"), R.id.img_personal_center, "field 'imgPersonalCenter'");
    target.tvPersonalCenter = finder.castView(finder.findRequiredView(source, R.id.tv_personal_center, "field 'tvPersonalCenter'"), R.id.tv_personal_center, "field 'tvPersonalCenter'");
    view = finder.findRequiredView(source, R.id.ll_personal_center, "field 'llPersonalCenter' and method 'onClick'");
    target.llPersonalCenter = finder.castView(view, R.id.ll_personal_center, "field 'llPersonalCenter'");
    unbinder.personalCenterView = view;
    view.setOnClickListener(new MainPersonalCenterTabClickListener(this, target));
    target.tvLeft = finder.castView(finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'"), R.id.tv_left, "field 'tvLeft'");
    target.imgMyteam = finder.castView(finder.findRequiredView(source, R.id.img_myteam, "field 'imgMyteam'"), R.id.img_myteam, "field 'imgMyteam'");
    target.tvMyteam = finder.castView(finder.findRequiredView(source, R.id.tv_myteam, "field 'tvMyteam'"), R.id.tv_myteam, "field 'tvMyteam'");
    view = finder.findRequiredView(source, R.id.ll_myteam, "field 'llMyteam' and method 'onClick'");
    target.llMyteam = finder.castView(view, R.id.ll_myteam, "field 'llMyteam'");
    unbinder.myTeamView = view;
    view.setOnClickListener(new MainMyTeamTabClickListener(this, target));
    return unbinder;
  }

  protected MainActivityUnbinder<T> createUnbinder(T target) {
    return new MainActivityUnbinder<T>(target);
  }

  /**
   * Holds the bound target and the three clickable tab views until unbind; a null target marks the
   * bindings as cleared.
   */
  protected static class MainActivityUnbinder<T extends MainActivity> implements Unbinder {
    private T target;

    View invoiceInfoView;

    View personalCenterView;

    View myTeamView;

    protected MainActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call throws here instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      // Cleared only after unbindFields returns, so an exception there leaves the unbinder still
      // holding its target.
      this.target = null;
    }

    /**
     * Mirrors bind field by field. Each listener is set to null just before its container field is
     * cleared, so the view no longer holds the listener that was built with the target.
     */
    protected void unbindFields(T target) {
      target.vpMainContainer = null;
      target.imgLeft = null;
      target.tvCenter = null;
      target.imgRight = null;
      target.tvRight = null;
      target.imgInvoiceInfo = null;
      target.tvInvoiceInfo = null;
      invoiceInfoView.setOnClickListener(null);
      target.llInvoiceInfo = null;
      target.imgPersonalCenter = null;
      target.tvPersonalCenter = null;
      personalCenterView.setOnClickListener(null);
      target.llPersonalCenter = null;
      target.tvLeft = null;
      target.imgMyteam = null;
      target.tvMyteam = null;
      myTeamView.setOnClickListener(null);
      target.llMyteam = null;
    }
  }
}
