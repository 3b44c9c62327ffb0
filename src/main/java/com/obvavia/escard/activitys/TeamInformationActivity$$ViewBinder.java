/*
 * Connects TeamInformationActivity's view fields to the views in its layout and routes clicks to
 * its onClick. bind looks up each view by id, casts it and stores it in the target's field. For
 * the five clickable views, bind also keeps the raw View on an ActivityUnbinder and attaches a
 * listener that forwards to target.onClick. The caller must keep the returned unbinder, because
 * calling its unbind clears those listeners and every bound field, and a second call throws.
 */
package com.obvavia.escard.activitys;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obvavia.escard.R;

public class TeamInformationActivity$$ViewBinder<T extends TeamInformationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as it is bound;
    // unbindViews later uses those references to detach the listeners.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // in that error; castView converts the view to the field's declared type.
    target.imgLeft = finder.castView(finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'"), R.id.img_left, "field 'imgLeft'");
    target.tvLeft = finder.castView(finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'"), R.id.tv_left, "field 'tvLeft'");
    target.tvCenter = finder.castView(finder.findRequiredView(source, R.id.tv_center, "field 'tvCenter'"), R.id.tv_center, "field 'tvCenter'");
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.imgRight = finder.castView(finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    View view;
    // One lookup serves both the field and the click handler, as the description string says: the
    // view is cast for the field and kept uncast for the unbinder.
    view = finder.findRequiredView(source, R.id.tv_team_name, "field 'tvTeamName' and method 'onClick'");
    target.tvTeamName = finder.castView(view, R.id.tv_team_name, "field 'tvTeamName'");
    unbinder.teamNameView = view;
    // The debouncing listener drops clicks that arrive in quick succession, then hands the view to
    // onClick, which tells the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTeamNum = finder.castView(finder.findRequiredView(source, R.id.tv_team_num, "field 'tvTeamNum'"), R.id.tv_team_num, "field 'tvTeamNum'");
    view = finder.findRequiredView(source, R.id.ll_team_num, "field 'llTeamNum' and method 'onClick'");
    target.llTeamNum = finder.castView(view, R.id.ll_team_num, "field 'llTeamNum'");
    unbinder.teamNumLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcViewHorizontal = finder.castView(finder.findRequiredView(source, R.id.rcView_horizontal, "field 'rcViewHorizontal'"), R.id.rcView_horizontal, "field 'rcViewHorizontal'");
    view = finder.findRequiredView(source, R.id.img_add_pic, "field 'imgAddPic' and method 'onClick'");
    target.imgAddPic = finder.castView(view, R.id.img_add_pic, "field 'imgAddPic'");
    unbinder.addPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPics = finder.castView(finder.findRequiredView(source, R.id.ll_pics, "field 'llPics'"), R.id.ll_pics, "field 'llPics'");
    view = finder.findRequiredView(source, R.id.ll_share_team_card, "field 'llShareTeamCard' and method 'onClick'");
    target.llShareTeamCard = finder.castView(view, R.id.ll_share_team_card, "field 'llShareTeamCard'");
    unbinder.shareCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_team_invoice, "field 'llTeamInvoice' and method 'onClick'");
    target.llTeamInvoice = finder.castView(view, R.id.ll_team_invoice, "field 'llTeamInvoice'");
    unbinder.teamInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Kept as a separate protected method so a subclass of this binder can supply its own unbinder.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  /**
   * Holds the target and the five clickable views until unbind; nulling the target afterward is
   * what marks the bindings as cleared.
   */
  protected static class ActivityUnbinder<T extends TeamInformationActivity> implements Unbinder {
    private T target;

    View teamNameView;

    View teamNumLayoutView;

    View addPicView;

    View shareCardView;

    View teamInvoiceView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws rather than clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Listeners are removed through the saved View references, not the target's fields, and each
     * one before its field is nulled; nulling the fields leaves the activity holding no bound
     * views.
     */
    protected void unbindViews(T target) {
      target.imgLeft = null;
      target.tvLeft = null;
      target.tvCenter = null;
      target.tvRight = null;
      target.imgRight = null;
      teamNameView.setOnClickListener(null);
      target.tvTeamName = null;
      target.tvTeamNum = null;
      teamNumLayoutView.setOnClickListener(null);
      target.llTeamNum = null;
      target.rcViewHorizontal = null;
      addPicView.setOnClickListener(null);
      target.imgAddPic = null;
      target.llPics = null;
      shareCardView.setOnClickListener(null);
      target.llShareTeamCard = null;
      teamInvoiceView.setOnClickListener(null);
      target.llTeamInvoice = null;
    }
  }
}
