/*
 * Looks up the eleven views of the add-member screen in the source by resource id, casts each one
 * to its declared type, and stores it in the matching field of the activity. It then returns an
 * unbinder that nulls those same fields. bind fills every field before returning the
 * ActivityUnbinder that createUnbinder supplies. That unbinder can be used exactly once, and
 * afterwards it drops its own reference to the activity.
 */
package com.obvavia.escard.activitys;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;
import com.obvavia.escard.views.ClearEditText;
import com.obvavia.escard.views.QuickIndexBar;

public class AddNewMemberActivity$$ViewBinder<T extends AddNewMemberActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required. If a view is missing from the source, or has the wrong type, the
   * bind stops with an error naming the field, so later code never meets a silent null.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    target.imgLeft = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'"), R.id.img_left, "field 'imgLeft'");
    target.tvLeft = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'"), R.id.tv_left, "field 'tvLeft'");
    target.tvCenter = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_center, "field 'tvCenter'"), R.id.tv_center, "field 'tvCenter'");
    target.tvRight = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.imgRight = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    target.cetSearch = (ClearEditText) finder.castView(finder.findRequiredView(source, R.id.cet_search, "field 'cetSearch'"), R.id.cet_search, "field 'cetSearch'");
    target.lvContacts = (ListView) finder.castView(finder.findRequiredView(source, R.id.lv_contacts, "field 'lvContacts'"), R.id.lv_contacts, "field 'lvContacts'");
    target.qibContacts = (QuickIndexBar) finder.castView(finder.findRequiredView(source, R.id.qib_contacts, "field 'qibContacts'"), R.id.qib_contacts, "field 'qibContacts'");
    target.tvIndex = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex'"), R.id.tv_index, "field 'tvIndex'");
    target.rlContactsIndex = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_contacts_index, "field 'rlContactsIndex'"), R.id.rl_contacts_index, "field 'rlContactsIndex'");
    target.lvSearchContacts = (ListView) finder.castView(finder.findRequiredView(source, R.id.lv_search_contacts, "field 'lvSearchContacts'"), R.id.lv_search_contacts, "field 'lvSearchContacts'");
    return unbinder;
  }

  /**
   * Protected so that a subclass can return its own unbinder, for example one whose clearFields
   * also nulls extra fields.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends AddNewMemberActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards marks the bindings as
     * already cleared.
     */
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind counts as a caller error and throws, rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must null every field that bind assigns, because a field left out would keep its view, and
     * through it the activity, reachable after unbind.
     */
    protected void clearFields(T target) {
      target.imgLeft = null;
      target.tvLeft = null;
      target.tvCenter = null;
      target.tvRight = null;
      target.imgRight = null;
      target.cetSearch = null;
      target.lvContacts = null;
      target.qibContacts = null;
      target.tvIndex = null;
      target.rlContactsIndex = null;
      target.lvSearchContacts = null;
    }
  }
}
