/*
 * Shows a two-item menu (dial or copy) for one member's phone number. PhoneMenuItemListener
 * handles the chosen item and reads the member through this listener's bean.
 */
package com.obvavia.escard.activitys;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.obvavia.escard.model.TeamMembersResult;

class PhoneMenuClickListener implements View.OnClickListener {
    final TeamMembersActivity.MyAdapter adapter;
    final TeamMembersResult.DataBean bean;

    PhoneMenuClickListener(final TeamMembersActivity.MyAdapter adapter, final TeamMembersResult.DataBean dataBean) {
        this.adapter = adapter;
        bean = dataBean;
    }

    @Override
    public void onClick(final View v) {

        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.outer.context);
        // -1 means no item starts checked, so any tap counts as a fresh choice.
        builder.setSingleChoiceItems(new String[]{"拨打号码", "复制号码"}, -1, new PhoneMenuItemListener(this));
        builder.show();

    }
}
