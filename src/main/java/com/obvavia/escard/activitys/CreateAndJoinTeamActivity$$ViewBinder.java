/*
 * ButterKnife view binder for CreateAndJoinTeamActivity. bind finds the team-name field and the
 * submit button in the given source, writes them into the activity's fields and attaches a click
 * listener to the button. It returns an unbinder that later clears those fields and detaches the
 * listener.
 */
package com.obvavia.escard.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;

public class CreateAndJoinTeamActivity$$ViewBinder<T extends CreateAndJoinTeamActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so the clickable view can be stored on it and its listener
    // removed during unbind.
    CreateAndJoinTeamActivity$$ViewBinder.CreateAndJoinTeamUnbinder<T> unbinder = createUnbinder(target);
    target.etTeamName = finder.castView(finder.findRequiredView(source, R.id.et_team_name, "field 'etTeamName'"), R.id.et_team_name, "field 'etTeamName'");
    View view;
    view = finder.findRequiredView(source, R.id.btn_create_team, "field 'btnCreateTeam' and method 'onClick'");
    target.btnCreateTeam = finder.castView(view, R.id.btn_create_team, "field 'btnCreateTeam'");
    unbinder.clickView = view;
    view.setOnClickListener(new CreateAndJoinTeamClickListener(this, target));
    return unbinder;
  }

  protected CreateAndJoinTeamUnbinder<T> createUnbinder(T target) {
    return new CreateAndJoinTeamUnbinder<T>(target);
  }

  protected static class CreateAndJoinTeamUnbinder<T extends CreateAndJoinTeamActivity> implements Unbinder {
    private T target;

    View clickView;

    protected CreateAndJoinTeamUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is set to null only after unbindViews has
      // cleared the fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.etTeamName = null;
      clickView.setOnClickListener(null);
      target.btnCreateTeam = null;
    }
  }
}
