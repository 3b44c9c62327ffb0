/*
 * Robolectric tests of the screen that invites phone contacts into a team. A stub contacts
 * provider, registered before each test, answers every query with fixed rows. The tests open the
 * screen from a team's details and read rows as the list adapters draw them. They drive the letter
 * bar and the search box, and check invitations through the team's member count and the toasts
 * shown.
 */
package com.obvavia.escard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.obvavia.escard.activitys.AddNewMemberActivity;
import com.obvavia.escard.activitys.MainActivity;
import com.obvavia.escard.activitys.TeamInformationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AddNewMemberActivityTest extends TeamTestSupport {

    /** The phone's contacts, as the provider answers: sorted by its sort key, a row per number. */
    public static class Contacts extends ContentProvider {
        /**
         * The rows come already sorted by their letter, with # first. The two 张三 rows share their
         * fifth value.
         */
        static final Object[][] ROWS = {
                {1, "10086客服", "10086", "#", 1}, {2, "Amy", "13900000202", "A", 2}, {3, "李四", "13900000299", "L", 3},
                {4, "刘六", "13900000203", "L", 4}, {5, "张三", "13900000201", "Z", 5}, {6, "张三", "01012345678", "Z", 5}};
        /**
         * Kept so that a test can check the screen closed the cursor it was given.
         */
        static Cursor last;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Selection, arguments and sort order are ignored, so rows always come back in this
            // order. addRow needs exactly as many values as the projection has columns, which is
            // seven here.
            for (Object[] r : ROWS) cursor.addRow(new Object[]{r[0], r[1], r[2], r[3], r[4], 0L, "key" + r[4]});
            return last = cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void contacts() {
        // Registered under the contacts authority before each test, so the screen's contact
        // queries reach this stub.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
    }

    private AddNewMemberActivity screen;

    private AddNewMemberActivity open(TeamInformationActivity info) throws Exception {
        click(info, R.id.img_add_pic);
        screen = follow(info);
        // Contacts load asynchronously. The screen is kept for the helpers below.
        waitUntil(() -> list(R.id.lv_contacts).getAdapter().getCount() > 0);
        return screen;
    }

    private ListView list(int id) {
        return screen.findViewById(id);
    }

    /** Row i of a list as its adapter draws it: letter header (or "" when hidden), name, phone. */
    private View row(int id, int i) {
        // Passing no view to recycle means nothing from an earlier row carries over into the one
        // checked.
        return list(id).getAdapter().getView(i, null, list(id));
    }

    private String shown(int id, int i) {
        View row = row(id, i);
        // The header counts only when it is visible. A row after one with the same letter
        // therefore starts with a space, as with " 刘六" after 李四.
        return (row.findViewById(R.id.tv_pinyin).getVisibility() == View.VISIBLE ? text(row, R.id.tv_pinyin) : "")
                + " " + text(row, R.id.tv_name) + " " + text(row, R.id.tv_phone);
    }

    @Test
    public void contactsSortedByLetterInviteAnAccountIntoTheTeam() throws Exception {
        register("13900000201", "abc123", "张三");
        loggedIn("13900000200", "郑一");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity asks for the contacts permission when it starts.
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.READ_CONTACTS));
        TeamInformationActivity info = details(team("技术部", "13900000200"));
        open(info);
        // Six provider rows become five list rows: only 张三's 139 number is listed.
        assertEquals(5, list(R.id.lv_contacts).getAdapter().getCount());
        assertTrue(Contacts.last.isClosed());
        // 刘六 shares L with 李四, so its header is hidden. The # row comes last here, although the
        // provider returns it first.
        String[] rows = {"A Amy 13900000202", "L 李四 13900000299", " 刘六 13900000203", "Z 张三 13900000201", "# 10086客服 10086"};
        for (int i = 0; i < rows.length; i++) assertEquals(rows[i], shown(R.id.lv_contacts, i));

        View bar = screen.findViewById(R.id.qib_contacts);
        // A 270 px bar gives 27 cells of 10 px, and y 255 falls in cell 25, which is Z. The bar
        // reports Z, the index label shows it, and the list jumps to 张三 at position 3.
        bar.layout(0, 0, 20, 270);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 255, 0));
        assertEquals("Z", text(screen, R.id.tv_index));
        assertEquals(3, list(R.id.lv_contacts).getSelectedItemPosition());

        View zhang = row(R.id.lv_contacts, 3);
        zhang.findViewById(R.id.btn_invite).performClick();
        // The invite adds 张三's account to the team, so the count on the details screen goes up to
        // 2人.
        waitUntil(() -> text(info, R.id.tv_team_num).equals("2人"));
        assertEquals("邀请已发出", ShadowToast.getTextOfLatestToast());
        // The tapped row's invite button turns selected.
        assertTrue(zhang.findViewById(R.id.btn_invite).isSelected());
        row(R.id.lv_contacts, 1).findViewById(R.id.btn_invite).performClick();
        // 李四's number has no account on the server, so the invite is refused with a toast that
        // names the number.
        waitUntil(() -> "手机号 13900000299 尚未注册，无法加入团队".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void searchMatchesDigitsInThePhoneAndLettersInTheSortKeyOrName() throws Exception {
        register("13900000202", "abc123", "Amy");
        loggedIn("13900000210", "钱一");
        open(details(team("财务部", "13900000210")));
        EditText search = screen.findViewById(R.id.cet_search);
        // Digits match phone numbers. Amy's, 刘六's and 张三's numbers contain 1390000020, but 李四's
        // 13900000299 does not. Searching also hides the indexed list.
        search.setText("1390000020");
        assertEquals(View.GONE, screen.findViewById(R.id.rl_contacts_index).getVisibility());
        assertEquals(3, list(R.id.lv_search_contacts).getAdapter().getCount());
        assertEquals(" Amy 13900000202", shown(R.id.lv_search_contacts, 0));
        View amy = row(R.id.lv_search_contacts, 0);
        amy.findViewById(R.id.btn_invite).performClick();
        waitUntil(() -> "邀请已发出".equals(ShadowToast.getTextOfLatestToast()));
        ListView found = list(R.id.lv_search_contacts);   // Amy's row drawn again for 刘六, who is not invited
        assertFalse(found.getAdapter().getView(1, amy, found).findViewById(R.id.btn_invite).isSelected());
        // L matches the sort key of 李四 and of 刘六, and 刘六 comes second.
        search.setText("L");
        assertEquals(2, list(R.id.lv_search_contacts).getAdapter().getCount());
        assertEquals(" 刘六 13900000203", shown(R.id.lv_search_contacts, 1));
        // A Chinese character matches the name.
        search.setText("张");
        assertEquals(" 张三 13900000201", shown(R.id.lv_search_contacts, 0));
        // Clearing the search hides the results and brings back the indexed list.
        search.setText("");
        assertEquals(View.GONE, list(R.id.lv_search_contacts).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_contacts_index).getVisibility());
    }
}
