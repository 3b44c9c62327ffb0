/*
 * Lists a team's members and lets the user leave the team or, as its creator, disband it.
 * initViews reads the team and creator ids from the intent and sets isCreator, which initData and
 * setListeners read, so it must run before them. loadData fetches the members and hands the reply
 * to MemberListCallback. MyAdapter draws each row from members, checkedStates and selectionMode,
 * reading them again on every redraw.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvavia.escard.R;
import com.obvavia.escard.base.BaseActivity;
import com.obvavia.escard.logger.Logger;
import com.obvavia.escard.model.TeamMembersResult;
import com.obvavia.escard.util.InputChecker;
import com.obvavia.escard.views.ListViewForScrollView;

import java.util.ArrayList;

public class TeamMembersActivity extends BaseActivity {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right2)
    TextView tvRight2;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.lv_team_members)
    ListViewForScrollView lvTeamMembers;
    @BindView(R.id.tv_exit_team)
    TextView tvExitTeam;
    @BindView(R.id.sv_team_members)
    ScrollView svTeamMembers;
    int teamId;
    int teamCreatorId;
    boolean isCreator;
    MyAdapter adapter;
    ArrayList<TeamMembersResult.DataBean> members = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_members);
        refreshData();
    }

    @Override
    public void initViews() {
        if (getIntent() != null) {
            teamId = getIntent().getIntExtra("teamId", 0);
            teamCreatorId = getIntent().getIntExtra("teamCreaterId", 0);
            // The creator id is read under the key teamCreaterId exactly as spelled; if that extra
            // is missing it is 0, so isCreator holds only for a user whose id is 0.
            isCreator = app.getUserInfo().getData().getId() == teamCreatorId;
        }
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        // Starts the outer scroll view at its top; the member list sits inside it as a
        // ListViewForScrollView.
        svTeamMembers.smoothScrollTo(0,0);
        adapter = new MyAdapter();
        lvTeamMembers.setAdapter(adapter);
        // For the creator the exit button reads "disband team" instead of its layout text.
        if (isCreator) {
            tvExitTeam.setText("解散团队");
        }
    }

    /**
     * Uses views bound in initData, so it must run after it; "manage" is visible only to the
     * creator, while "delete" starts hidden even though its text and listener are already set.
     */
    @Override
    public void setListeners() {
        imgRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        if (isCreator) {
            tvRight.setVisibility(View.VISIBLE);
        }
        tvRight.setText("管理");
        tvRight.setOnClickListener(new EnableEditClickListener(this));
        tvRight2.setVisibility(View.GONE);
        tvRight2.setText("删除");
        tvRight2.setOnClickListener(new DeleteMembersClickListener(this));
    }

    @Override
    public void loadData() {
        showLoading();
        Call<TeamMembersResult> call = apiService.getTeamMembers(teamId);
        calls.add(call);
        call.enqueue(new MemberListCallback(this));
    }

    @Override
    public String getTitleText() {
        return "成员管理";
    }

    class MyAdapter extends BaseAdapter {
        /**
         * Gives listeners that receive only the adapter, such as MemberItemClickListener and
         * PhoneMenuClickListener, a path to the enclosing activity.
         */
        final TeamMembersActivity outer = TeamMembersActivity.this;
        @Override
        public int getCount() {
            return members.size();
        }

        @Override
        public Object getItem(int position) {
            return getDataBean(position);
        }

        public TeamMembersResult.DataBean getDataBean(int position) {
            return members.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_team_member, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            TeamMembersResult.DataBean item = members.get(position);
            if (!TextUtils.isEmpty(item.getName())) {
                int length = item.getName().length();
                // Names longer than two characters show only their last two, e.g. "ABCDE" (length
                // 5) gives substring(3, 5) = "DE"; shorter names are shown whole.
                if (length > 2) {
                    holder.btnAvatar.setText(item.getName().substring(length - 2, length));
                    holder.tvName.setText(item.getName().substring(length - 2, length));
                } else {
                    holder.btnAvatar.setText(item.getName());
                    holder.tvName.setText(item.getName());
                }

            } else {
                // Without a name, the last four characters of the mobile stand in, e.g.
                // "13800001234" gives "1234"; the mobile needs at least four characters here.
                int length = item.getMobile().length();
                holder.btnAvatar.setText(item.getMobile().substring(length - 4, length));
                holder.tvName.setText(item.getMobile().substring(length - 4, length));
            }

            holder.tvPhone.setText(item.getMobile());
            // avatar background is picked from the last digit of the mobile number
            int length = item.getMobile().length();
            // Last digit mod 4 picks the colour: a mobile ending in 7 gives 7 % 4 = 3, blue; one
            // ending in 4 gives 0, purple.
            int i = InputChecker.toInt(item.getMobile().substring(length-1,length), 0) % 4;
            Logger.logMessage(i +"aaaaaaaaaaa");
            switch (i) {
                case 0:

                    holder.btnAvatar.setBackgroundResource(R.drawable.circle_purple);
                    break;
                case 1:
                    holder.btnAvatar.setBackgroundResource(R.drawable.circle_orange);
                    break;
                case 2:
                    holder.btnAvatar.setBackgroundResource(R.drawable.circle_red);
                    break;
                case 3:
                    holder.btnAvatar.setBackgroundResource(R.drawable.circle_blue);
                    break;
            }
            // checkedStates is indexed by the same position as members, so it must hold an entry
            // for every member or get throws.
            holder.imgCheck.setSelected(false);
            holder.imgCheck.setSelected(checkedStates.get(position));
            // Check marks show only while selectionMode is on; since the adapter reads it per
            // redraw, a change shows only after the list is redrawn.
            holder.imgCheck.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            // Fresh listeners are made on every bind, so a recycled row's listeners always carry
            // its current position and member.
            holder.llTeamMember.setOnClickListener(new MemberItemClickListener(this, position, holder));
            holder.tvPhone.setOnClickListener(new PhoneMenuClickListener(this, item));
            return convertView;
        }


        class ViewHolder {
            @BindView(R.id.ll_team_member)
            LinearLayout llTeamMember;
            @BindView(R.id.img_check)
            ImageView imgCheck;
            @BindView(R.id.btn_avatar)
            Button btnAvatar;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.tv_phone)
            TextView tvPhone;

            ViewHolder(View v) {
                ButterKnife.bind(this, v);
            }
        }
    }

    /**
     * Asks for confirmation before leaving, or for the creator before disbanding; back and outside
     * touches cannot dismiss the dialog, the cancel button just closes it, and
     * QuitTeamDialogListener handles confirm.
     */
    @OnClick(R.id.tv_exit_team)
    public void onClick() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
        builder.setMessage(isCreator ? "确定要解散团队吗？" : "确定要退出团队吗？");
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new QuitTeamDialogListener(this));
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    ArrayList<Integer> selectedMemberIds = new ArrayList<>();
    ArrayList<Boolean> checkedStates = new ArrayList<>();
    boolean selectionMode = false;

}
