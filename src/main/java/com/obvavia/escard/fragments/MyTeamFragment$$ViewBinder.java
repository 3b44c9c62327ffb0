/*
 * Binds a MyTeamFragment to its layout: each required view id is found, cast and stored in the
 * fragment, and the create and add buttons get click listeners that forward to the fragment. Both
 * buttons are recorded on the unbinder, which unbind later uses to detach their listeners and null
 * every field. unbind may run only once; a null target marks that it has already run.
 */
package com.obvavia.escard.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;
import com.obvavia.escard.views.ZZFrameLayout;

public class MyTeamFragment$$ViewBinder<T extends MyTeamFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before the lookups so each button can be stored on it as it is bound.
    MyTeamFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.btn_create_team, "field 'btnCreateTeam' and method 'onClick'");
    target.btnCreateTeam = finder.castView(view, R.id.btn_create_team, "field 'btnCreateTeam'");
    // viewCreateTeam is always the create button, so unbindFields can clear its listener.
    unbinder.viewCreateTeam = view;
    view.setOnClickListener(new MyTeamCreateTeamClickListener(this, target));
    // The same local is reused for the add button, which is why the create button had to be saved
    // on the unbinder first.
    view = finder.findRequiredView(source, R.id.btn_add_team, "field 'btnAddTeam' and method 'onClick'");
    target.btnAddTeam = finder.castView(view, R.id.btn_add_team, "field 'btnAddTeam'");
    // viewAddTeam is always the add button and is cleared the same way.
    unbinder.viewAddTeam = view;
    view.setOnClickListener(new MyTeamAddTeamClickListener(this, target));
    // findRequiredView throws with the given description if source lacks the id, so each of these
    // views must exist in the layout.
    target.flNoTeam = finder.castView(finder.findRequiredView(source, R.id.fl_no_team, "field 'flNoTeam'"), R.id.fl_no_team, "field 'flNoTeam'");
    target.rvList = finder.castView(finder.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'");
    target.swipeLayout = finder.castView(finder.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout'"), R.id.swipeLayout, "field 'swipeLayout'");
    target.llMyTeam = finder.castView(finder.findRequiredView(source, R.id.ll_my_team, "field 'llMyTeam'"), R.id.ll_my_team, "field 'llMyTeam'");
    target.zzFrameLayout = finder.castView(finder.findRequiredView(source, R.id.zzFrameLayout, "field 'zzFrameLayout'"), R.id.zzFrameLayout, "field 'zzFrameLayout'");
    return unbinder;
  }

  protected MyTeamFragmentUnbinder<T> createUnbinder(T target) {
    return new MyTeamFragmentUnbinder<>(target);
  }

  protected static class MyTeamFragmentUnbinder<T extends MyTeamFragment> implements Unbinder {
    private T target;

    View viewCreateTeam;

    View viewAddTeam;

    protected MyTeamFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws here instead of dereferencing a cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      this.target = null;
    }

    protected void unbindFields(T target) {
      // Listeners are removed through the saved views, which stay reachable after the fragment
      // fields are nulled.
      viewCreateTeam.setOnClickListener(null);
      target.btnCreateTeam = null;
      viewAddTeam.setOnClickListener(null);
      target.btnAddTeam = null;
      target.flNoTeam = null;
      target.rvList = null;
      target.swipeLayout = null;
      target.llMyTeam = null;
      target.zzFrameLayout = null;
    }
  }
}
