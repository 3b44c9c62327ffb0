/*
 * Connects PersonalCenterFragment's annotated fields to the views of its inflated layout and
 * routes five of those views to the fragment's onClick. bind looks up each view by id and casts it
 * into the matching field. For each clickable view it also stores the raw view in a
 * PersonalCenterUnbinder and attaches a forwarding listener. The unbinder later detaches those
 * listeners and nulls every bound field, and it can be used only once.
 */
package com.obvavia.escard.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;

public class PersonalCenterFragment$$ViewBinder<T extends PersonalCenterFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    PersonalCenterUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // names the field and method in that failure message. castView reports a view of the wrong
    // type in the same way.
    view = finder.findRequiredView(source, R.id.tv_invoice_card, "field 'tvInvoiceCard' and method 'onClick'");
    target.tvInvoiceCard = finder.castView(view, R.id.tv_invoice_card, "field 'tvInvoiceCard'");
    // The unbinder keeps its own reference to the view, so unbindViews can remove this listener
    // independently of the fragment's field.
    unbinder.viewInvoiceCard = view;
    view.setOnClickListener(new PersonalCenterInvoiceClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_safe_center, "field 'tvSafeCenter' and method 'onClick'");
    target.tvSafeCenter = finder.castView(view, R.id.tv_safe_center, "field 'tvSafeCenter'");
    unbinder.viewSafeCenter = view;
    view.setOnClickListener(new PersonalCenterSafeCenterClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onClick'");
    target.tvFeedback = finder.castView(view, R.id.tv_feedback, "field 'tvFeedback'");
    unbinder.viewFeedback = view;
    view.setOnClickListener(new PersonalCenterFeedbackClickListener(this, target));
    // Views without click handling are only found and cast, and nothing about them is recorded in
    // the unbinder.
    target.tvVersion = finder.castView(finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'");
    target.tvVersionNum = finder.castView(finder.findRequiredView(source, R.id.tv_version_num, "field 'tvVersionNum'"), R.id.tv_version_num, "field 'tvVersionNum'");
    target.imgInvoiceCard = finder.castView(finder.findRequiredView(source, R.id.img_invoice_card, "field 'imgInvoiceCard'"), R.id.img_invoice_card, "field 'imgInvoiceCard'");
    target.imgSafeCenter = finder.castView(finder.findRequiredView(source, R.id.img_safe_center, "field 'imgSafeCenter'"), R.id.img_safe_center, "field 'imgSafeCenter'");
    target.imgFeedback = finder.castView(finder.findRequiredView(source, R.id.img_feedback, "field 'imgFeedback'"), R.id.img_feedback, "field 'imgFeedback'");
    target.imgVersion = finder.castView(finder.findRequiredView(source, R.id.img_version, "field 'imgVersion'"), R.id.img_version, "field 'imgVersion'");
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClick'");
    target.tvLogout = finder.castView(view, R.id.tv_logout, "field 'tvLogout'");
    unbinder.viewLogout = view;
    view.setOnClickListener(new PersonalCenterLogoutClickListener(this, target));
    target.imgAvatar = finder.castView(finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'"), R.id.img_avatar, "field 'imgAvatar'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.rl_usr_info, "field 'rlUsrInfo' and method 'onClick'");
    target.rlUsrInfo = finder.castView(view, R.id.rl_usr_info, "field 'rlUsrInfo'");
    unbinder.viewUsrInfo = view;
    view.setOnClickListener(new PersonalCenterUsrInfoClickListener(this, target));
    target.btnAvatar = finder.castView(finder.findRequiredView(source, R.id.btn_avatar, "field 'btnAvatar'"), R.id.btn_avatar, "field 'btnAvatar'");
    return unbinder;
  }

  /** Creates a unbinder for the view bindings of com.obvavia.escard.fragments.PersonalCenterFragment. */
  protected PersonalCenterUnbinder<T> createUnbinder(T target) {
    // Because it is protected, this factory can be overridden to supply a PersonalCenterUnbinder
    // subclass.
    return new PersonalCenterUnbinder<>(target);
  }

  /**
   * Holds the target fragment plus the five views that received listeners, and tears down the
   * whole binding in one call.
   */
  protected static class PersonalCenterUnbinder<T extends PersonalCenterFragment> implements Unbinder {
    /**
     * unbind sets this to null, and that is how a second unbind is detected.
     */
    private T fragment;

    View viewInvoiceCard;
    View viewSafeCenter;
    View viewFeedback;
    View viewLogout;
    View viewUsrInfo;

    protected PersonalCenterUnbinder(T fragment) {
      this.fragment = fragment;
    }

    /**
     * A second call throws IllegalStateException. The fragment reference is cleared only after
     * unbindViews finishes, so an exception there leaves it set.
     */
    @Override
    public final void unbind() {
      if (fragment == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbindViews(fragment);
      fragment = null;
    }

    /**
     * Each clickable view loses its listener just before its field is nulled, and every field
     * assigned in bind is reset to null.
     */
    protected void unbindViews(T fragment) {
      viewInvoiceCard.setOnClickListener(null);
      fragment.tvInvoiceCard = null;
      viewSafeCenter.setOnClickListener(null);
      fragment.tvSafeCenter = null;
      viewFeedback.setOnClickListener(null);
      fragment.tvFeedback = null;
      fragment.tvVersion = null;
      fragment.tvVersionNum = null;
      fragment.imgInvoiceCard = null;
      fragment.imgSafeCenter = null;
      fragment.imgFeedback = null;
      fragment.imgVersion = null;
      viewLogout.setOnClickListener(null);
      fragment.tvLogout = null;
      fragment.imgAvatar = null;
      fragment.tvName = null;
      fragment.tvPhone = null;
      viewUsrInfo.setOnClickListener(null);
      fragment.rlUsrInfo = null;
      fragment.btnAvatar = null;
    }
  }
}
