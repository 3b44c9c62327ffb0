/*
 * Tests the team tab. From the empty state a team is created and then opened and listed, and the
 * plus menu joins a team by invitation code after a wrong code is refused. Empty or blank names
 * are refused on the device. Users and teams are set up through the app's ApiService, and the test
 * switches the logged-in user between steps.
 */
package com.obvavia.escard;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.obvavia.escard.activitys.CreateAndJoinTeamActivity;
import com.obvavia.escard.activitys.TeamInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyTeamFragmentTest extends TeamTestSupport {

    /**
     * Takes the create/join screen that main started last, types the text and presses its single
     * submit button, whose label depends on the mode.
     */
    private CreateAndJoinTeamActivity submit(String text) throws Exception {
        CreateAndJoinTeamActivity screen = follow(main);
        ((EditText) screen.findViewById(R.id.et_team_name)).setText(text);
        click(screen, R.id.btn_create_team);
        return screen;
    }

    @Test
    public void emptyTabCreatesATeamThatOpensAndLists() throws Exception {
        loggedIn("13900000001", "张三");
        View tab = teamTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.fl_no_team).getVisibility());
        tab.findViewById(R.id.btn_create_team).performClick();
        CreateAndJoinTeamActivity create = submit("研发部");
        waitUntil(create::isFinishing);
        assertEquals("创建团队成功", ShadowToast.getTextOfLatestToast());
        TeamInformationActivity info = follow(create);
        // The new team's info screen opens with its creator as the only member, 1人.
        waitUntil(() -> text(info, R.id.tv_team_num).equals("1人"));
        assertEquals("研发部", text(info, R.id.tv_team_name));
        waitUntil(() -> tab.findViewById(R.id.ll_my_team).getVisibility() == View.VISIBLE);
        assertEquals("研发部", row(tab, 0));
        rowView(tab, 0).performClick();
        // The defaults -1 and -2 differ, so the assertion fails if either intent is missing
        // teamId.
        assertEquals(info.getIntent().getIntExtra("teamId", -1), follow(main).getIntent().getIntExtra("teamId", -2));
    }

    @Test
    public void plusMenuJoinsByCodeAfterAWrongCodeIsRefused() throws Exception {
        loggedIn("13900000002", "李四");
        // The team is created as one user, and its invitation code is read before the test logs in
        // as a second user.
        int id = team("销售部", "13900000002");
        String code = app().getApiService().getTeamInfo(id).execute().body().getData().getTeamCode();
        loggedIn("13900000003", "王五");
        View tab = teamTab();
        click(main, R.id.img_right);
        ShadowDialog.getLatestDialog().findViewById(R.id.bottom_text).performClick();
        CreateAndJoinTeamActivity join = submit("WRONG1");
        // Opened from the plus menu's bottom entry, the same screen works in join mode.
        assertEquals("加入团队", text(join, R.id.btn_create_team));
        waitUntil(() -> "团队不存在，请检查邀请码".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) join.findViewById(R.id.et_team_name)).setText(code);
        click(join, R.id.btn_create_team);
        waitUntil(join::isFinishing);
        TeamInformationActivity info = follow(join);
        // The joining user is the second member, 2人.
        waitUntil(() -> text(info, R.id.tv_team_num).equals("2人"));
        waitUntil(() -> tab.findViewById(R.id.ll_my_team).getVisibility() == View.VISIBLE);
        assertEquals("销售部", row(tab, 0));
    }

    @Test
    public void emptyOrBlankNameIsRefusedBeforeAnyRequest() throws Exception {
        loggedIn("13900000004", "赵六");
        teamTab().findViewById(R.id.btn_create_team).performClick();
        CreateAndJoinTeamActivity create = submit("");
        // An empty field is refused with one message and a blank one with another, so the two
        // cases are checked separately.
        assertEquals("请输入团队名称或邀请码", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.et_team_name)).setText("  ");
        click(create, R.id.btn_create_team);
        assertEquals("请输入团队名称", ShadowToast.getTextOfLatestToast());
        // Neither attempt reached the server: the user still has no teams.
        assertEquals(0, app().getApiService().getUserTeamInfo(app().getUserInfo().getData().getId()).execute().body().getData().size());
    }
}
