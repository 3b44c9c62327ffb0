/*
 * Lists the current user's teams in a swipe-to-refresh list, with a separate panel for having no
 * team. onCreateView inflates and binds the layout, builds the adapter and calls refreshData.
 * loadData shows the list panel and enqueues getUserTeamInfo for the logged-in user's id, passing
 * the result to TeamListLoadCallback. The create and add buttons both open
 * CreateAndJoinTeamActivity with a type extra, and team change or quit events reload the list.
 */
package com.obvavia.escard.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvavia.escard.R;
import com.obvavia.escard.activitys.CreateAndJoinTeamActivity;
import com.obvavia.escard.base.BaseFragment;
import com.obvavia.escard.event.TeamQuitResult;
import com.obvavia.escard.event.TeamChangedResult;
import com.obvavia.escard.event.ResponseModel;
import com.obvavia.escard.model.TeamListResult;
import com.obvavia.escard.views.ZZFrameLayout;

import retrofit2.Call;

public class MyTeamFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.btn_create_team)
    Button btnCreateTeam;
    @BindView(R.id.fl_no_team)
    FrameLayout flNoTeam;
    private View rootView;
    Intent intent;
    @BindView(R.id.btn_add_team)
    Button btnAddTeam;
    @BindView(R.id.ll_my_team)
    LinearLayout llMyTeam;

    MyTeamAdapter adapter;
    @BindView(R.id.zzFrameLayout)
    ZZFrameLayout zzFrameLayout;

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the lint warning about this is suppressed.
        rootView = inflater.inflate(R.layout.fragment_my_team, null);
        initViews();
        refreshData();
        return rootView;
    }

    public void initViews() {
        // Fields are bound first because every call after this one uses them.
        ButterKnife.bind(this, rootView);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.default_bg);
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        initAdapter();
        rvList.setAdapter(adapter);
    }

    private void initAdapter() {
        adapter = new MyTeamAdapter(activity);
        adapter.openLoadAnimation();
        adapter.setOnRecyclerViewItemClickListener(new TeamItemClickListener(this));
    }

    /**
     * The frame is this fragment's own, not the first one in the host activity.
     */
    private void prepareLoad() {
        frameLayout = zzFrameLayout;
    }

    @Override
    public void loadData() {
        prepareLoad();
        // Unlike the invoice list, the spinner is switched off rather than on when loading starts.
        swipeLayout.setRefreshing(false);
        flNoTeam.setVisibility(View.GONE);
        llMyTeam.setVisibility(View.VISIBLE);
        adapter.openLoadMore(false);
        // The request uses the id from the app's stored user info, so that info must already be
        // loaded when this runs.
        Call<TeamListResult> call = apiService.getUserTeamInfo(app.getUserInfo().getData().getId());
        calls.add(call);
        call.enqueue(new TeamListLoadCallback(this));
        adapter.openLoadMore(false);
    }


    @Override
    public void onRefresh() {
        // Pull to refresh calls refreshData, just as onCreateView does.
        refreshData();
    }

    @OnClick({R.id.btn_create_team, R.id.btn_add_team})
    public void onClick(View view) {
        // type is 0 for the create button and 1 for the add button; any other view id does
        // nothing.
        switch (view.getId()) {
            case R.id.btn_create_team:
                intent = new Intent(activity, CreateAndJoinTeamActivity.class);
                intent.putExtra("type",0);
                startActivity(intent);
                break;
            case R.id.btn_add_team:
                intent = new Intent(activity, CreateAndJoinTeamActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
        }
    }

    public class MyTeamAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {

        public MyTeamAdapter(Context context) {
            // Starts with no data and uses item_my_team as the row layout.
            super(context, R.layout.item_my_team, null);
        }

        protected void fillItem(com.chad.library.adapter.base.BaseViewHolder helper, TeamListResult.DataBean bean) {
                // Only the team name is bound on each row.
                helper.setText(R.id.tv_team_name, (bean.getTeamName()));

        }

        // binds one list item
        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, Object item) {
            fillItem(helper, (TeamListResult.DataBean) item);
        }

    }

    @Override
    public void onEvent(ResponseModel event) {
        // Only TeamChangedResult and TeamQuitResult reload the list. Any other event gets just the base
        // handling.
        super.onEvent(event);
        if (event instanceof TeamChangedResult) {
            refreshData();
        }
        if (event instanceof TeamQuitResult) {
            refreshData();
        }
    }
}
