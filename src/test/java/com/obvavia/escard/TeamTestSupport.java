package com.obvavia.escard;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obvavia.escard.activitys.MainActivity;
import com.obvavia.escard.activitys.TeamInformationActivity;
import com.obvavia.escard.fragments.MyTeamFragment;

import org.robolectric.Robolectric;

import java.util.HashMap;

/** Teams set up through the app's ApiService, and the session switched between their members. */
public abstract class TeamTestSupport extends AppTestSupport {

    /** A team created by the current user, then joined by each of the given accounts; the creator is logged in again. */
    protected static int team(String name, String creator, String... joiners) throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        map.put("TeamName", name);
        int id = app().getApiService().createTeam(map).execute().body().getData();
        map.put("TeamCode", app().getApiService().getTeamInfo(id).execute().body().getData().getTeamCode());
        for (String mobile : joiners) {
            as(mobile);
            assertTrue(app().getApiService().joinTeam(map).execute().body().isSuccess());
        }
        as(creator);
        return id;
    }

    /** The team details screen once its members have loaded. */
    protected static TeamInformationActivity details(int teamId) {
        TeamInformationActivity info = Robolectric.buildActivity(TeamInformationActivity.class,
                new Intent().putExtra("teamId", teamId)).setup().get();
        waitUntil(() -> text(info, R.id.tv_team_num).endsWith("人"));
        return info;
    }

    protected MainActivity main;

    /** Tab 1 of a new MainActivity: its view once the list has answered. */
    protected View teamTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.ll_myteam);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyTeamFragment) {
                View tab = f.getView();
                waitUntil(() -> tab.findViewById(R.id.fl_no_team).getVisibility() == View.VISIBLE || rows(tab) > 0);
                return tab;
            }
        }
        throw new AssertionError("no team tab");
    }

    protected static int rows(View tab) {
        return ((RecyclerView) tab.findViewById(R.id.rv_list)).getAdapter().getItemCount();
    }

    /** The team name a row of the list shows. */
    protected static String row(View tab, int position) {
        return text(rowView(tab, position), R.id.tv_team_name);
    }

    protected static View rowView(View tab, int position) {
        RecyclerView list = tab.findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
