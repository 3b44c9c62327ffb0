/*
 * Fills a team member row's holder fields with that row's views and returns an unbinder that nulls
 * them. bind looks up each of the five required views by id inside the given row and casts it to
 * the field's type; no listeners are attached here. unbind clears the five fields once, and
 * calling it again throws IllegalStateException because target is already null.
 */
package com.obvavia.escard.activitys;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;

public class TeamMembersActivity$MyAdapter$ViewHolder$$ViewBinder<T extends TeamMembersActivity.MyAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHolderBinderUnbinder<T> unbinder = createUnbinder(target);
    // The source is the row view, so ids are searched only within that row, and a missing one
    // makes findRequiredView fail with the field name in its message.
    target.llTeamMember = finder.castView(finder.findRequiredView(source, R.id.ll_team_member, "field 'llTeamMember'"), R.id.ll_team_member, "field 'llTeamMember'");
    target.imgCheck = finder.castView(finder.findRequiredView(source, R.id.img_check, "field 'imgCheck'"), R.id.img_check, "field 'imgCheck'");
    target.btnAvatar = finder.castView(finder.findRequiredView(source, R.id.btn_avatar, "field 'btnAvatar'"), R.id.btn_avatar, "field 'btnAvatar'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    return unbinder;
  }

  protected ViewHolderBinderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderBinderUnbinder<>(target);
  }

  protected static class ViewHolderBinderUnbinder<T extends TeamMembersActivity.MyAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderBinderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.llTeamMember = null;
      target.imgCheck = null;
      target.btnAvatar = null;
      target.tvName = null;
      target.tvPhone = null;
    }
  }
}
