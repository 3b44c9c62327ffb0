/*
 * Fills the team members screen's view fields from the layout and returns an unbinder that empties
 * them again. bind finds each required view by resource id, casts it to its field's type and
 * stores it on the activity; the exit-team view also gets an ExitTeamClickListener and is kept on
 * the unbinder. unbind nulls all nine fields and removes that listener, and a second call throws
 * IllegalStateException.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;

public class TeamMembersActivity$$ViewBinder<T extends TeamMembersActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    TeamMembersBinderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.imgLeft = finder.castView(finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'"), R.id.img_left, "field 'imgLeft'");
    target.tvLeft = finder.castView(finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'"), R.id.tv_left, "field 'tvLeft'");
    target.tvCenter = finder.castView(finder.findRequiredView(source, R.id.tv_center, "field 'tvCenter'"), R.id.tv_center, "field 'tvCenter'");
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.tvRight2 = finder.castView(finder.findRequiredView(source, R.id.tv_right2, "field 'tvRight2'"), R.id.tv_right2, "field 'tvRight2'");
    target.imgRight = finder.castView(finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    target.lvTeamMembers = finder.castView(finder.findRequiredView(source, R.id.lv_team_members, "field 'lvTeamMembers'"), R.id.lv_team_members, "field 'lvTeamMembers'");
    // The description names both field and method because this view gets a field and a click
    // listener; Butter Knife shows this text in its error when the view is missing.
    view = finder.findRequiredView(source, R.id.tv_exit_team, "field 'tvExitTeam' and method 'onClick'");
    target.tvExitTeam = finder.castView(view, R.id.tv_exit_team, "field 'tvExitTeam'");
        // The unbinder keeps its own reference so it can later detach the listener, which holds
        // this binder and the activity.
        unbinder.view = view;
    // The click goes through ExitTeamClickListener to the activity's onClick.
    view.setOnClickListener(new ExitTeamClickListener(this, target));
    target.svTeamMembers = finder.castView(finder.findRequiredView(source, R.id.sv_team_members, "field 'svTeamMembers'"), R.id.sv_team_members, "field 'svTeamMembers'");
    return unbinder;
  }

  /**
   * A subclass binder can override this to return an unbinder subclass whose unbindViews clears
   * more fields.
   */
  protected TeamMembersBinderUnbinder<T> createUnbinder(T target) {
    return new TeamMembersBinderUnbinder<>(target);
  }

  protected static class TeamMembersBinderUnbinder<T extends TeamMembersActivity> implements Unbinder {
    private T target;

    View view;

    protected TeamMembersBinderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.imgLeft = null;
      target.tvLeft = null;
      target.tvCenter = null;
      target.tvRight = null;
      target.tvRight2 = null;
      target.imgRight = null;
      target.lvTeamMembers = null;
      view.setOnClickListener(null);
      target.tvExitTeam = null;
      target.svTeamMembers = null;
    }
  }
}
