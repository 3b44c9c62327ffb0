/*
 * Binds the six row views of a SearchAdapter.ViewHolder by resource id from the same set of ids
 * the name list uses, and returns a SearchHolderUnbinder that later nulls them. The fields are
 * usable only after bind, and the unbinder allows a single unbind.
 */
package com.obvavia.escard.activitys;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;

public class AddNewMemberActivity$SearchAdapter$ViewHolder$$ViewBinder<T extends AddNewMemberActivity.SearchAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Each view is required, so a missing id or an unexpected view type in the row layout fails the
   * bind immediately, with the offending field named in the error.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    SearchHolderUnbinder<T> unbinder = createUnbinder(target);
    target.btnAvatar = (Button) finder.castView(finder.findRequiredView(source, R.id.btn_avatar, "field 'btnAvatar'"), R.id.btn_avatar, "field 'btnAvatar'");
    target.tvName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvPhone = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    target.tvPinyin = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_pinyin, "field 'tvPinyin'"), R.id.tv_pinyin, "field 'tvPinyin'");
    target.btnInvite = (Button) finder.castView(finder.findRequiredView(source, R.id.btn_invite, "field 'btnInvite'"), R.id.btn_invite, "field 'btnInvite'");
    target.rlUsrInfo = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_usr_info, "field 'rlUsrInfo'"), R.id.rl_usr_info, "field 'rlUsrInfo'");
    return unbinder;
  }

  protected SearchHolderUnbinder<T> createUnbinder(T target) {
    return new SearchHolderUnbinder<>(target);
  }

  protected static class SearchHolderUnbinder<T extends AddNewMemberActivity.SearchAdapter.ViewHolder> implements Unbinder {
    /**
     * Set once in the constructor and cleared by unbind, so null means the holder was already
     * released.
     */
    private T target;

    protected SearchHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws rather than clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must cover every field that bind sets, otherwise that view stays referenced after unbind.
     */
    protected void clearFields(T target) {
      target.btnAvatar = null;
      target.tvName = null;
      target.tvPhone = null;
      target.tvPinyin = null;
      target.btnInvite = null;
      target.rlUsrInfo = null;
    }
  }
}
