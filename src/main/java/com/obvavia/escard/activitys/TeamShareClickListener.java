/*
 * Opens the share panel for the team's invite code. The text is teamInfo.getTeamCode(), and the
 * share uses a fixed title, a target link and the launcher icon as its image. It is offered on the
 * platforms in shareMediums.
 */
package com.obvavia.escard.activitys;

import android.view.View;

import com.obvavia.escard.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

class TeamShareClickListener implements View.OnClickListener {
    final TeamInformationActivity teamInformationActivity;

    TeamShareClickListener(TeamInformationActivity activity) {
        this.teamInformationActivity = activity;
    }

    @Override
    public void onClick(View view) {
        (new ShareAction(this.teamInformationActivity.self)).setDisplayList(this.teamInformationActivity.shareMediums).withText(this.teamInformationActivity.teamInfo.getTeamCode()).withTitle("简程团队邀请码").withTargetUrl("http://a.app.qq.com/o/simple.jsp?pkgname=com.obvavia.escard").withMedia(new UMImage(this.teamInformationActivity.context, R.drawable.ic_launcher)).open();
    }
}
