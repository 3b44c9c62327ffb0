/*
 * Tests TeamMembersActivity, opened from team details. The rows in its list show each member's
 * name and mobile. A tap on a mobile offers dialing or copying. The creator has a selection mode
 * for removing other members, and a bottom action that reads quit for a member and dissolve for
 * the creator. The members field is set by open, and list and row read from it, so open must run
 * first in each test. Confirmation dialogs are checked for their question before being accepted.
 */
package com.obvavia.escard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obvavia.escard.activitys.TeamInformationActivity;
import com.obvavia.escard.activitys.TeamMembersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TeamMembersActivityTest extends TeamTestSupport {

    /**
     * Holds the members screen opened last. list and row read from it.
     */
    private TeamMembersActivity members;

    private TeamMembersActivity open(TeamInformationActivity info) throws Exception {
        click(info, R.id.ll_team_num);
        members = follow(info);
        // Returns only once the adapter has loaded at least one member.
        waitUntil(() -> list().getAdapter().getCount() > 0);
        return members;
    }

    private ListView list() {
        return members.findViewById(R.id.lv_team_members);
    }

    private View row(int i) {
        // Asks the adapter for a new row view with no view to reuse. Each call gives a separate
        // view, so a row whose state is checked after a click must be kept in a variable.
        return list().getAdapter().getView(i, null, list());
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Confirms the latest dialog after checking its question. */
    private static void confirm(String question) {
        // Fails if the dialog asks a different question, so the wrong action is never confirmed.
        assertEquals(question, ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void membersShowNameAndMobileAndTheMobileCanBeDialledOrCopied() throws Exception {
        register("13900000301", "abc123", "冯小二");
        loggedIn("13900000300", "冯一");
        int id = team("设计部", "13900000300", "13900000301");
        as("13900000301");
        open(details(id));
        // The edit action is hidden for a member.
        assertEquals(View.GONE, members.findViewById(R.id.tv_right).getVisibility());
        assertEquals("退出团队", text(members, R.id.tv_exit_team));
        // Row 0 is the creator and row 1 is 冯小二, whose name is shown as its last two characters.
        assertEquals("小二 13900000301", text(row(1), R.id.tv_name) + " " + text(row(1), R.id.tv_phone));
        row(0).findViewById(R.id.tv_phone).performClick();
        // Item 0 of the number dialog dials and item 1 copies. The dial intent carries the number
        // as a tel: URI.
        dialog().getListView().performItemClick(null, 0, 0);
        Intent dial = shadowOf(members).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000300", dial.getDataString());
        row(0).findViewById(R.id.tv_phone).performClick();
        dialog().getListView().performItemClick(null, 1, 1);
        assertEquals("号码已复制", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000300", ((ClipboardManager) members.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
    }

    @Test
    public void creatorDeletesPickedMembersButNotHimself() throws Exception {
        register("13900000311", "abc123", "陈二");
        register("13900000312", "abc123", "陈三");
        loggedIn("13900000310", "陈一");
        TeamInformationActivity info = details(team("行政部", "13900000310", "13900000311", "13900000312"));
        assertEquals("3人", text(info, R.id.tv_team_num));
        open(info);
        // The first tap enters selection mode, which reveals the second action, used to delete.
        click(members, R.id.tv_right);
        assertEquals(View.VISIBLE, members.findViewById(R.id.tv_right2).getVisibility());
        click(members, R.id.tv_right2);
        // Deleting with nothing selected only shows a prompt.
        assertEquals("请选择要删除的条目", ShadowToast.getTextOfLatestToast());
        // Row 0 is the creator's own entry, and it cannot be selected.
        row(0).performClick();
        assertEquals("不能选择删除自己！", ShadowToast.getTextOfLatestToast());
        View chen2 = row(1);
        // chen2 is kept so that the check of its selection mark looks at the same view that was
        // clicked.
        chen2.performClick();
        assertTrue(chen2.findViewById(R.id.img_check).isSelected());
        click(members, R.id.tv_right2);
        confirm("确定要删除这几个成员吗？");
        waitUntil(members::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The details screen underneath refreshes its member count after the removal.
        waitUntil(() -> text(info, R.id.tv_team_num).equals("2人"));
    }

    @Test
    public void memberQuitsAndCreatorDissolvesTheTeamForEveryone() throws Exception {
        register("13900000321", "abc123", "褚二");
        register("13900000322", "abc123", "褚三");
        loggedIn("13900000320", "褚一");
        int id = team("后勤部", "13900000320", "13900000321", "13900000322");
        as("13900000321");
        View tab = teamTab();
        TeamInformationActivity info = details(id);
        open(info);
        click(members, R.id.tv_exit_team);
        confirm("确定要退出团队吗？");
        // Quitting closes both the members screen and the details screen beneath it.
        waitUntil(info::isFinishing);
        assertTrue(members.isFinishing());
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        // The team tab switches to its no-team view once this account belongs to no team.
        waitUntil(() -> tab.findViewById(R.id.fl_no_team).getVisibility() == View.VISIBLE);

        as("13900000320");
        open(details(id));
        // For the creator, the same bottom action reads dissolve instead of quit.
        assertEquals("解散团队", text(members, R.id.tv_exit_team));
        click(members, R.id.tv_exit_team);
        confirm("确定要解散团队吗？");
        waitUntil(members::isFinishing);
        as("13900000322");
        // After the dissolve, the remaining member is in zero teams according to the server.
        assertEquals(0, app().getApiService().getUserTeamInfo(app().getUserInfo().getData().getId()).execute().body().getData().size());
    }
}
