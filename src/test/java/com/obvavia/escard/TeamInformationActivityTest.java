/*
 * Tests TeamInformationActivity, using the TeamTestSupport helpers that build teams, open details
 * and read list rows. The tests cover: the header and avatar strip; renaming by the creator, shown
 * both on this screen and in the team tab; a member who gets no rename but can share the invite
 * code; and a failed first load, which leaves an error view until a reload succeeds. Team ids come
 * from team, and invite codes are read from the API so the expected share text can be built.
 */
package com.obvavia.escard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.obvavia.escard.activitys.EditTextActivity;
import com.obvavia.escard.activitys.TeamInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TeamInformationActivityTest extends TeamTestSupport {

    @Test
    public void detailsShowNameCountAndFourAvatars() throws Exception {
        String[] names = {"孙一", "孙小二", "孙三", "欧阳小四", "孙五"};
        // Registers members 1 to 4 at mobiles ending 101 to 104. names[0] is the logged-in
        // creator.
        for (int i = 1; i < 5; i++) register("1390000010" + i, "abc123", names[i]);
        loggedIn("13900000100", names[0]);
        TeamInformationActivity info = details(team("市场部", "13900000100", "13900000101", "13900000102", "13900000103", "13900000104"));
        assertEquals("市场部", text(info, R.id.tv_team_name));
        assertEquals("5人", text(info, R.id.tv_team_num));
        RecyclerView avatars = info.findViewById(R.id.rcView_horizontal);
        // Robolectric does not lay views out by itself. Measuring and laying out the RecyclerView
        // makes it create its child rows so they can be counted.
        avatars.measure(0, 0);
        avatars.layout(0, 0, 1000, 200);
        // The team has five members, but the strip is expected to show exactly four avatars.
        assertEquals(4, avatars.getChildCount());
        // Each avatar shows the last two characters of the name: 孙小二 gives 小二, and 欧阳小四 gives 小四.
        assertEquals("小二", text(avatars.getChildAt(1), R.id.btn_avatar));
        assertEquals("小四", text(avatars.getChildAt(3), R.id.btn_avatar));
    }

    @Test
    public void creatorRenamesTheTeamOnTheScreenAndInTheList() throws Exception {
        loggedIn("13900000110", "周一");
        int id = team("旧名", "13900000110");
        // The team tab is captured before the rename, so the test can later check that its list
        // picks up the new name.
        View tab = teamTab();
        TeamInformationActivity info = details(id);
        assertTrue(info.findViewById(R.id.tv_team_name).isClickable());
        click(info, R.id.tv_team_name);
        EditTextActivity edit = follow(info);
        assertEquals("旧名", text(edit, R.id.et_edit));
        ((EditText) edit.findViewById(R.id.et_edit)).setText("");
        click(edit, R.id.tv_right);
        assertEquals("团队名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_edit)).setText("新名");
        click(edit, R.id.tv_right);
        // The editor finishes at once when saved, before the server's success toast arrives.
        assertTrue(edit.isFinishing());
        waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("新名", text(info, R.id.tv_team_name));
        waitUntil(() -> row(tab, 0).equals("新名"));
    }

    @Test
    public void memberIsNotOfferedTheRenameAndSharesTheInviteCode() throws Exception {
        register("13900000121", "abc123", "吴二");
        loggedIn("13900000120", "吴一");
        int id = team("客服部", "13900000120", "13900000121");
        // The invite code is read up front, while the first account is logged in, to build the
        // expected share text.
        String code = app().getApiService().getTeamInfo(id).execute().body().getData().getTeamCode();
        as("13900000121");
        TeamInformationActivity info = details(id);
        // The team name is not clickable for this account, so the rename is not offered.
        assertFalse(info.findViewById(R.id.tv_team_name).isClickable());
        click(info, R.id.ll_share_team_card);
        // Sharing goes through a system chooser wrapping an ACTION_SEND intent. The test unwraps
        // it via EXTRA_INTENT.
        Intent chooser = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the invite code, a newline, and then the app download link.
        assertEquals(code + "\nhttp://a.app.qq.com/o/simple.jsp?pkgname=com.obvavia.escard", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("简程团队邀请码", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void aFailedLoadShowsTheErrorViewAndReloadShowsTheTeam() throws Exception {
        register("13900000131", "abc123", "郑二");
        loggedIn("13900000130", "郑一");
        int id = team("财务部", "13900000130");
        // The join request is prepared in advance with the team code, so the team can be joined
        // later in the test.
        HashMap<String, Object> map = new HashMap<>();
        map.put("TeamCode", app().getApiService().getTeamInfo(id).execute().body().getData().getTeamCode());
        as("13900000131");   // not a member yet: the server refuses the team
        // Built directly with the teamId extra instead of through details, so the refused load is
        // observed from the start.
        TeamInformationActivity info = Robolectric.buildActivity(TeamInformationActivity.class,
                new Intent().putExtra("teamId", id)).setup().get();
        waitUntil(() -> "您不是该团队成员".equals(ShadowToast.getTextOfLatestToast()));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);   // the error view comes 200 ms later
        assertTrue(info.findViewById(R.id.reload_btn).isShown());
        // The invoice row is hidden while the error view shows.
        assertFalse(info.findViewById(R.id.ll_team_invoice).isShown());
        click(info, R.id.ll_share_team_card);   // taps before the team has loaded
        // No chooser is started, because there is no team data to share yet.
        assertEquals(null, shadowOf(info).getNextStartedActivity());
        click(info, R.id.ll_team_invoice);
        // The invoice row still reacts to a tap while hidden, and reports that there is no invoice
        // info.
        assertEquals("无团队开票信息，需管理员创建", ShadowToast.getTextOfLatestToast());
        // Joining makes the reload succeed. The member count of 2 shows the refreshed team.
        assertTrue(app().getApiService().joinTeam(map).execute().body().isSuccess());
        click(info, R.id.reload_btn);
        waitUntil(() -> text(info, R.id.tv_team_num).equals("2人"));
        assertTrue(info.findViewById(R.id.ll_team_invoice).isShown() && !info.findViewById(R.id.reload_btn).isShown());
        // The progress dialog of the reload has been dismissed.
        assertFalse(info.progressDialog.isShowing());
    }
}
