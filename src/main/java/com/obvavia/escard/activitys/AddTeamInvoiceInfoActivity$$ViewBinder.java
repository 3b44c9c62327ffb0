/*
 * Binds the views of AddTeamInvoiceInfoActivity through ButterKnife's Finder and wires nine of
 * them to click listeners. bind looks up each view by id, casts it to its field type and stores it
 * on the target. Before a clickable view gets its listener, it is also recorded on a ViewUnbinder.
 * The returned unbinder uses those recorded views to detach the listeners and null every field set
 * here. The unbinder works once and throws on a second call.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;

/**
 * Declared for T that extends the activity, so a subclass of it can be bound with the same field
 * assignments.
 */
public class AddTeamInvoiceInfoActivity$$ViewBinder<T extends AddTeamInvoiceInfoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // while it is being bound.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // Scratch variable for views that need both a field and a listener, so each such view is
    // looked up only once.
    View view;
    // ButterKnife's findRequiredView throws when the id is not in the layout, and castView throws
    // when the view is not the expected class; the description string names the field in that
    // exception.
    target.imgLeft = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'"), R.id.img_left, "field 'imgLeft'");
    target.tvLeft = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'"), R.id.tv_left, "field 'tvLeft'");
    target.tvCenter = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_center, "field 'tvCenter'"), R.id.tv_center, "field 'tvCenter'");
    target.tvRight = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.imgRight = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    target.tvInvoiceType = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_invoice_type, "field 'tvInvoiceType'"), R.id.tv_invoice_type, "field 'tvInvoiceType'");
    // Each clickable row follows the same order: look it up, cast it into the field, record it on
    // the unbinder, then attach the listener built from this binder and the target.
    view = finder.findRequiredView(source, R.id.ll_invoice_type, "field 'llInvoiceType' and method 'onClick'");
    target.llInvoiceType = (android.widget.LinearLayout) finder.castView(view, R.id.ll_invoice_type, "field 'llInvoiceType'");
    unbinder.invoiceTypeView = view;
    view.setOnClickListener(new AddTeamInvoiceTypeClickListener(this, target));
    target.tvInvoiceName = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_invoice_name, "field 'tvInvoiceName'"), R.id.tv_invoice_name, "field 'tvInvoiceName'");
    view = finder.findRequiredView(source, R.id.ll_invoice_name, "field 'llInvoiceName' and method 'onClick'");
    target.llInvoiceName = (android.widget.LinearLayout) finder.castView(view, R.id.ll_invoice_name, "field 'llInvoiceName'");
    unbinder.invoiceNameView = view;
    view.setOnClickListener(new AddTeamInvoiceNameClickListener(this, target));
    target.tvStar1 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_star_1, "field 'tvStar1'"), R.id.tv_star_1, "field 'tvStar1'");
    target.tvInvoiceCode = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_invoice_code, "field 'tvInvoiceCode'"), R.id.tv_invoice_code, "field 'tvInvoiceCode'");
    view = finder.findRequiredView(source, R.id.ll_invoice_code, "field 'llInvoiceCode' and method 'onClick'");
    target.llInvoiceCode = (android.widget.LinearLayout) finder.castView(view, R.id.ll_invoice_code, "field 'llInvoiceCode'");
    unbinder.invoiceCodeView = view;
    view.setOnClickListener(new AddTeamInvoiceCodeClickListener(this, target));
    target.tvStar2 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_star_2, "field 'tvStar2'"), R.id.tv_star_2, "field 'tvStar2'");
    target.tvAddressPhone = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_address_phone, "field 'tvAddressPhone'"), R.id.tv_address_phone, "field 'tvAddressPhone'");
    view = finder.findRequiredView(source, R.id.ll_address_phone, "field 'llAddressPhone' and method 'onClick'");
    target.llAddressPhone = (android.widget.LinearLayout) finder.castView(view, R.id.ll_address_phone, "field 'llAddressPhone'");
    unbinder.addressPhoneView = view;
    view.setOnClickListener(new AddTeamInvoiceAddressPhoneClickListener(this, target));
    target.tvStar3 = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_star_3, "field 'tvStar3'"), R.id.tv_star_3, "field 'tvStar3'");
    target.tvBankNameAccounts = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_bank_name_accounts, "field 'tvBankNameAccounts'"), R.id.tv_bank_name_accounts, "field 'tvBankNameAccounts'");
    view = finder.findRequiredView(source, R.id.ll_bank_name_accounts, "field 'llBankNameAccounts' and method 'onClick'");
    target.llBankNameAccounts = (android.widget.LinearLayout) finder.castView(view, R.id.ll_bank_name_accounts, "field 'llBankNameAccounts'");
    unbinder.bankAccountsView = view;
    view.setOnClickListener(new AddTeamInvoiceBankAccountClickListener(this, target));
    target.tvSetDefault = (android.widget.TextView) finder.castView(finder.findRequiredView(source, R.id.tv_set_default, "field 'tvSetDefault'"), R.id.tv_set_default, "field 'tvSetDefault'");
    view = finder.findRequiredView(source, R.id.ll_set_default, "field 'llSetDefault' and method 'onClick'");
    target.llSetDefault = (android.widget.LinearLayout) finder.castView(view, R.id.ll_set_default, "field 'llSetDefault'");
    unbinder.setDefaultView = view;
    view.setOnClickListener(new AddTeamInvoiceSetDefaultClickListener(this, target));
    // The add-picture image is the only ImageView here that gets a click listener.
    view = finder.findRequiredView(source, R.id.img_add_pic, "field 'imgAddPic' and method 'onClick'");
    target.imgAddPic = (android.widget.ImageView) finder.castView(view, R.id.img_add_pic, "field 'imgAddPic'");
    unbinder.addPicView = view;
    view.setOnClickListener(new AddTeamInvoiceAddPicClickListener(this, target));
    target.imgBusinessLicence = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.img_business_licence, "field 'imgBusinessLicence'"), R.id.img_business_licence, "field 'imgBusinessLicence'");
    target.imgTaxCertificate = (android.widget.ImageView) finder.castView(finder.findRequiredView(source, R.id.img_tax_certificate, "field 'imgTaxCertificate'"), R.id.img_tax_certificate, "field 'imgTaxCertificate'");
    // The pictures row is bound as a field only, with no click handling.
    target.llPics = (android.widget.LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_pics, "field 'llPics'"), R.id.ll_pics, "field 'llPics'");
    view = finder.findRequiredView(source, R.id.ll_pic_container, "field 'llPicContainer' and method 'onClick'");
    target.llPicContainer = (android.widget.LinearLayout) finder.castView(view, R.id.ll_pic_container, "field 'llPicContainer'");
    unbinder.picContainerView = view;
    view.setOnClickListener(new AddTeamInvoicePicContainerClickListener(this, target));
    // The confirm button is the last view that gets a listener; all nine listener ids match the
    // @OnClick list on the activity.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = (android.widget.Button) finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    unbinder.confirmView = view;
    view.setOnClickListener(new AddTeamInvoiceConfirmClickListener(this, target));
    // The RecyclerView comes from the v7 support library, matching the field type declared on the
    // activity.
    target.rcViewHorizontal = (android.support.v7.widget.RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rcView_horizontal, "field 'rcViewHorizontal'"), R.id.rcView_horizontal, "field 'rcViewHorizontal'");
    return unbinder;
  }

  /**
   * Hook so a subclass binder can supply its own ViewUnbinder subclass; the default just wraps the
   * target.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  /**
   * Holds the bound target and the nine clickable views until unbind, so listeners can be removed
   * from the exact objects that received them.
   */
  protected static class ViewUnbinder<T extends AddTeamInvoiceInfoActivity> implements Unbinder {
    private T target;

    /**
     * Package-private so bind can write them directly; they stay null until bind sets them, so
     * unbindViews depends on bind having completed.
     */
    View invoiceTypeView;
    View invoiceNameView;
    View invoiceCodeView;
    View addressPhoneView;
    View bankAccountsView;
    View setDefaultView;
    View addPicView;
    View picContainerView;
    View confirmView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so that a subclass cannot skip the single-use check or the clearing of target.
     */
    @Override public final void unbind() {
      // A null target means unbind already ran, so a second call fails here instead of
      // dereferencing cleared state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping the reference releases the activity and makes any later unbind call throw.
      target = null;
    }

    /**
     * Walks the fields in the same order as bind. For each clickable view, the listener is removed
     * through the recorded View before the matching field is nulled.
     */
    protected void unbindViews(T target) {
      target.imgLeft = null;
      target.tvLeft = null;
      target.tvCenter = null;
      target.tvRight = null;
      target.imgRight = null;
      target.tvInvoiceType = null;
      invoiceTypeView.setOnClickListener(null);
      target.llInvoiceType = null;
      target.tvInvoiceName = null;
      invoiceNameView.setOnClickListener(null);
      target.llInvoiceName = null;
      target.tvStar1 = null;
      target.tvInvoiceCode = null;
      invoiceCodeView.setOnClickListener(null);
      target.llInvoiceCode = null;
      target.tvStar2 = null;
      target.tvAddressPhone = null;
      addressPhoneView.setOnClickListener(null);
      target.llAddressPhone = null;
      target.tvStar3 = null;
      target.tvBankNameAccounts = null;
      bankAccountsView.setOnClickListener(null);
      target.llBankNameAccounts = null;
      target.tvSetDefault = null;
      setDefaultView.setOnClickListener(null);
      target.llSetDefault = null;
      addPicView.setOnClickListener(null);
      target.imgAddPic = null;
      target.imgBusinessLicence = null;
      target.imgTaxCertificate = null;
      target.llPics = null;
      picContainerView.setOnClickListener(null);
      target.llPicContainer = null;
      confirmView.setOnClickListener(null);
      target.btnConfirm = null;
      target.rcViewHorizontal = null;
    }
  }
}
