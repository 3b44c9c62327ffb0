/*
 * Connects the views of TeamInvoiceInfoActivity's layout to its fields, attaches click listeners,
 * and later undoes both. bind looks up each view by id through the Finder, casts it to the field's
 * type and stores it on the target. For the seven clickable views it also records the view in the
 * unbinder and sets a listener built from this binder and the target. The unbinder it returns
 * removes those listeners and nulls every field, and it can be used only once.
 */
package com.obvavia.escard.activitys;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;

/**
 * Generic over the activity type, so a subclass of TeamInvoiceInfoActivity is bound with these
 * same lookups.
 */
public class TeamInvoiceInfoActivity$$ViewBinder<T extends TeamInvoiceInfoActivity> implements ViewBinder<T> {
  /**
   * Works in one pass over source. Each clickable view is written into the unbinder as it is
   * bound, so that clearViews can reach it later. findRequiredView fails with the quoted
   * description when an id is absent, so the layout must contain every id listed here.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    TeamInvoiceInfoUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView returns a plain View. castView converts it to the field's declared type,
    // for example ImageView for imgLeft, and uses the same description if the cast fails.
    target.imgLeft = finder.castView(finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'"), R.id.img_left, "field 'imgLeft'");
    target.tvLeft = finder.castView(finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'"), R.id.tv_left, "field 'tvLeft'");
    target.tvCenter = finder.castView(finder.findRequiredView(source, R.id.tv_center, "field 'tvCenter'"), R.id.tv_center, "field 'tvCenter'");
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.imgRight = finder.castView(finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    target.tvInvoiceType = finder.castView(finder.findRequiredView(source, R.id.tv_invoice_type, "field 'tvInvoiceType'"), R.id.tv_invoice_type, "field 'tvInvoiceType'");
    target.tvInvoiceName = finder.castView(finder.findRequiredView(source, R.id.tv_invoice_name, "field 'tvInvoiceName'"), R.id.tv_invoice_name, "field 'tvInvoiceName'");
    target.tvInvoiceCode = finder.castView(finder.findRequiredView(source, R.id.tv_invoice_code, "field 'tvInvoiceCode'"), R.id.tv_invoice_code, "field 'tvInvoiceCode'");
    // For a clickable view the View is held in view, so the one object goes to the field, to the
    // unbinder and to setOnClickListener.
    view = finder.findRequiredView(source, R.id.ll_invoice_code, "field 'llInvoiceCode' and method 'onClick'");
    target.llInvoiceCode = finder.castView(view, R.id.ll_invoice_code, "field 'llInvoiceCode'");
    unbinder.invoiceCodeView = view;
    // Each clickable id gets its own listener class, constructed with this binder and the target.
    view.setOnClickListener(new TeamInvoiceInfoCodeClickListener(this, target));
    target.tvAddressPhone = finder.castView(finder.findRequiredView(source, R.id.tv_address_phone, "field 'tvAddressPhone'"), R.id.tv_address_phone, "field 'tvAddressPhone'");
    view = finder.findRequiredView(source, R.id.ll_address_phone, "field 'llAddressPhone' and method 'onClick'");
    target.llAddressPhone = finder.castView(view, R.id.ll_address_phone, "field 'llAddressPhone'");
    unbinder.addressPhoneView = view;
    view.setOnClickListener(new TeamInvoiceInfoAddressPhoneClickListener(this, target));
    target.tvBankNameAccounts = finder.castView(finder.findRequiredView(source, R.id.tv_bank_name_accounts, "field 'tvBankNameAccounts'"), R.id.tv_bank_name_accounts, "field 'tvBankNameAccounts'");
    view = finder.findRequiredView(source, R.id.ll_bank_name_accounts, "field 'llBankNameAccounts' and method 'onClick'");
    target.llBankNameAccounts = finder.castView(view, R.id.ll_bank_name_accounts, "field 'llBankNameAccounts'");
    unbinder.bankAccountView = view;
    view.setOnClickListener(new TeamInvoiceInfoBankAccountClickListener(this, target));
    target.tvPlatformCode = finder.castView(finder.findRequiredView(source, R.id.tv_platform_code, "field 'tvPlatformCode'"), R.id.tv_platform_code, "field 'tvPlatformCode'");
    target.imgQRCode = finder.castView(finder.findRequiredView(source, R.id.img_QR_Code, "field 'imgQRCode'"), R.id.img_QR_Code, "field 'imgQRCode'");
    target.tvIsDefault = finder.castView(finder.findRequiredView(source, R.id.tv_is_default, "field 'tvIsDefault'"), R.id.tv_is_default, "field 'tvIsDefault'");
    view = finder.findRequiredView(source, R.id.ll_invoice_name, "field 'llInvoiceName' and method 'onClick'");
    target.llInvoiceName = finder.castView(view, R.id.ll_invoice_name, "field 'llInvoiceName'");
    unbinder.invoiceNameView = view;
    view.setOnClickListener(new TeamInvoiceInfoNameClickListener(this, target));
    target.llPlatformCode = finder.castView(finder.findRequiredView(source, R.id.ll_platform_code, "field 'llPlatformCode'"), R.id.ll_platform_code, "field 'llPlatformCode'");
    view = finder.findRequiredView(source, R.id.ll_QR_Code, "field 'llQRCode' and method 'onClick'");
    target.llQRCode = finder.castView(view, R.id.ll_QR_Code, "field 'llQRCode'");
    unbinder.qrCodeView = view;
    view.setOnClickListener(new TeamInvoiceInfoQrCodeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_is_default, "field 'llIsDefault' and method 'onClick'");
    target.llIsDefault = finder.castView(view, R.id.ll_is_default, "field 'llIsDefault'");
    unbinder.isDefaultView = view;
    view.setOnClickListener(new TeamInvoiceInfoIsDefaultClickListener(this, target));
    view = finder.findRequiredView(source, R.id.img_add_pic, "field 'imgAddPic' and method 'onClick'");
    target.imgAddPic = finder.castView(view, R.id.img_add_pic, "field 'imgAddPic'");
    unbinder.addPicView = view;
    view.setOnClickListener(new TeamInvoiceInfoAddPicClickListener(this, target));
    target.imgBusinessLicence = finder.castView(finder.findRequiredView(source, R.id.img_business_licence, "field 'imgBusinessLicence'"), R.id.img_business_licence, "field 'imgBusinessLicence'");
    target.imgTaxCertificate = finder.castView(finder.findRequiredView(source, R.id.img_tax_certificate, "field 'imgTaxCertificate'"), R.id.img_tax_certificate, "field 'imgTaxCertificate'");
    target.llPics = finder.castView(finder.findRequiredView(source, R.id.ll_pics, "field 'llPics'"), R.id.ll_pics, "field 'llPics'");
    target.llPicContainer = finder.castView(finder.findRequiredView(source, R.id.ll_pic_container, "field 'llPicContainer'"), R.id.ll_pic_container, "field 'llPicContainer'");
    target.llIsUsed = finder.castView(finder.findRequiredView(source, R.id.ll_is_used, "field 'llIsUsed'"), R.id.ll_is_used, "field 'llIsUsed'");
    // The unbinder is returned only once every required lookup above has succeeded.
    target.rcViewHorizontal = finder.castView(finder.findRequiredView(source, R.id.rcView_horizontal, "field 'rcViewHorizontal'"), R.id.rcView_horizontal, "field 'rcViewHorizontal'");
    return unbinder;
  }

  /**
   * Factory hook. A subclass can override it to supply a TeamInvoiceInfoUnbinder subclass, for
   * example one whose clearViews clears further fields.
   */
  protected TeamInvoiceInfoUnbinder<T> createUnbinder(T target) {
    return new TeamInvoiceInfoUnbinder<T>(target);
  }

  /**
   * Holds the target and the seven clickable views whose listeners must be detached.
   */
  protected static class TeamInvoiceInfoUnbinder<T extends TeamInvoiceInfoActivity> implements Unbinder {
    /**
     * unbind sets this to null, and that is how a second unbind is detected.
     */
    private T target;

    /**
     * bind writes these fields and clearViews reads them. They stay null until bind has run, so
     * unbind is valid only after a completed bind.
     */
    View invoiceCodeView;
    View addressPhoneView;
    View bankAccountView;
    View invoiceNameView;
    View qrCodeView;
    View isDefaultView;
    View addPicView;

    protected TeamInvoiceInfoUnbinder(T target) {
      this.target = target;
    }

    /**
     * Declared final so that subclasses cannot bypass the once-only check or the release of
     * target; they customise clearViews instead. A second call throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Nulls every bound field so the activity no longer holds the views. It also removes each
     * click listener, because those listeners were built with a reference to the target.
     */
    protected void clearViews(T target) {
      target.imgLeft = null;
      target.tvLeft = null;
      target.tvCenter = null;
      target.tvRight = null;
      target.imgRight = null;
      target.tvInvoiceType = null;
      target.tvInvoiceName = null;
      target.tvInvoiceCode = null;

      // The listener is removed through the stored View, the same object as llInvoiceCode, before
      // that field is cleared.
      invoiceCodeView.setOnClickListener(null);
      target.llInvoiceCode = null;
      target.tvAddressPhone = null;

      addressPhoneView.setOnClickListener(null);
      target.llAddressPhone = null;
      target.tvBankNameAccounts = null;

      bankAccountView.setOnClickListener(null);
      target.llBankNameAccounts = null;
      target.tvPlatformCode = null;
      target.imgQRCode = null;
      target.tvIsDefault = null;

      invoiceNameView.setOnClickListener(null);
      target.llInvoiceName = null;
      target.llPlatformCode = null;

      qrCodeView.setOnClickListener(null);
      target.llQRCode = null;

      isDefaultView.setOnClickListener(null);
      target.llIsDefault = null;

      addPicView.setOnClickListener(null);
      target.imgAddPic = null;
      target.imgBusinessLicence = null;
      target.imgTaxCertificate = null;
      target.llPics = null;
      target.llPicContainer = null;
      target.llIsUsed = null;
      target.rcViewHorizontal = null;
    }
  }
}
