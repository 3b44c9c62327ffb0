/*
 * Shows a team's details: its name, its member count, up to four member avatars, and entries for
 * adding members, sharing the team code and handling invoice details. initViews reads teamId from
 * the launching intent, and every server request here uses it, as do most of the screens opened
 * from onClick. Retrofit calls are added to calls and answered by callback classes. Events
 * arriving in onEvent rename the team, set whether invoice info can be viewed, reload the members
 * or close the screen. The members list backs AvatarAdapter.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvavia.escard.R;
import com.obvavia.escard.base.BaseActivity;
import com.obvavia.escard.event.TeamQuitResult;
import com.obvavia.escard.event.EditTextResult;
import com.obvavia.escard.event.CountResult;
import com.obvavia.escard.event.MemberInvitedResult;
import com.obvavia.escard.event.DeleteResult;
import com.obvavia.escard.event.ResponseModel;
import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.model.TeamInfoResult;
import com.obvavia.escard.model.TeamMembersResult;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Description:团队信息
 */

public class TeamInformationActivity extends BaseActivity {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.tv_team_num)
    TextView tvTeamNum;
    @BindView(R.id.ll_team_num)
    LinearLayout llTeamNum;
    @BindView(R.id.rcView_horizontal)
    RecyclerView rcViewHorizontal;
    @BindView(R.id.img_add_pic)
    ImageView imgAddPic;
    @BindView(R.id.ll_pics)
    LinearLayout llPics;
    @BindView(R.id.ll_share_team_card)
    LinearLayout llShareTeamCard;
    @BindView(R.id.ll_team_invoice)
    LinearLayout llTeamInvoice;
    AvatarAdapter avatarAdapter;
    /**
     * Stays 0 when there is no intent or the intent lacks the extra.
     */
    private int teamId;
    TeamInfoResult.DataBean teamInfo;

    /**
     * The share targets offered in the share panel, in display order.
     */
    final SHARE_MEDIA[] shareMediums = new SHARE_MEDIA[]{
            SHARE_MEDIA.QQ,
            SHARE_MEDIA.QZONE,
            SHARE_MEDIA.SMS,
            SHARE_MEDIA.EMAIL
    };
    /**
     * Set by CountResult events in onEvent; it starts false.
     */
    boolean invoiceAllowed;
    private Intent intent;
    /**
     * Compared with the logged-in user's id to decide who may create invoice info, and passed on
     * to other screens as teamCreaterId.
     */
    int teamCreatorId;
    /**
     * AvatarAdapter reads this list directly, so the adapter must be notified of any change before
     * it shows.
     */
    ArrayList<TeamMembersResult.DataBean> members = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_information);
        refreshData();
    }

    @Override
    public void initViews() {
        if (getIntent() != null) {
            teamId = getIntent().getIntExtra("teamId", 0);
        }
    }

    @Override
    public void initData() {
        // Binding runs through the generated ViewBinder and must come before any view field below
        // is used.
        ButterKnife.bind(this);
        // bind made this view clickable by attaching its listener; turning that off here keeps
        // taps on the team name from reaching onClick.
        tvTeamName.setClickable(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation lays the avatars out in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcViewHorizontal.setLayoutManager(linearLayoutManager);
        avatarAdapter = new AvatarAdapter();
        rcViewHorizontal.setAdapter(avatarAdapter);

    }

    @Override
    public void setListeners() {
        imgRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        tvRight.setText("分享");
        tvRight.setOnClickListener(new TeamShareClickListener(this));
    }

    @Override
    public void loadData() {
        showLoading();
        // Each request is added to calls alongside the others; the response is handled in
        // TeamInfoCallback.
        Call<TeamInfoResult> call = apiService.getTeamInfo(teamId);
        calls.add(call);
        call.enqueue(new TeamInfoCallback(this));
    }

    /**
     * Reloads the member list from the server after a member is deleted or invited; enqueue
     * returns at once, and TeamMembersCallback handles the reply.
     */
    public void loadTeamMembers() {
        showLoadingDialog();
        Call<TeamMembersResult> call = apiService.getTeamMembers(teamId);
        calls.add(call);
        call.enqueue(new TeamMembersCallback(this));
    }


    @Override
    public String getTitleText() {
        return "团队详情";
    }


    /**
     * Each id listed here is also wired by the ViewBinder; the switch on the view id picks the
     * action.
     */
    @OnClick({R.id.img_add_pic, R.id.tv_team_name, R.id.ll_team_num, R.id.ll_share_team_card, R.id.ll_team_invoice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_add_pic://加号按钮
                intent = new Intent(context, AddNewMemberActivity.class);
                intent.putExtra("teamId", teamId);
                startActivity(intent);
                break;
            case R.id.tv_team_name://企业名称
                // The current name becomes the editor's starting text; the edited text comes back
                // as an EditTextResult event carrying this title.
                String name = tvTeamName.getText().toString();
                intent = new Intent(context, EditTextActivity.class);
                intent.putExtra("title", "企业名称");
                intent.putExtra("message", name);
                startActivity(intent);
                break;
            case R.id.ll_team_num://企业成员
                intent = new Intent(context, TeamMembersActivity.class);
                intent.putExtra("teamId", teamId);
                // The extra key is spelled teamCreaterId, unlike the field, so any reader of this
                // extra must use that spelling.
                intent.putExtra("teamCreaterId", teamCreatorId);
                startActivity(intent);
                break;
            case R.id.ll_share_team_card://分享团队卡
                if (teamInfo == null) {// the team has not loaded: no code to share
                    break;
                }
                // Shares the team code as text, with a fixed title, link and launcher icon,
                // offering only the four mediums in shareMediums.
                new ShareAction(self).setDisplayList(shareMediums)
                        .withText(teamInfo.getTeamCode())
                        .withTitle("简程团队邀请码")
                        .withTargetUrl("http://a.app.qq.com/o/simple.jsp?pkgname=com.obvavia.escard")
                        .withMedia(new UMImage(context, R.drawable.ic_launcher)).open();
                break;
            case R.id.ll_team_invoice://企业发票信息
                // invoiceAllowed chooses between viewing existing invoice info and the creation
                // branch below.
                if (invoiceAllowed) {
                    intent = new Intent(context, TeamInvoiceInfoActivity.class);
                    intent.putExtra("teamId", teamId);
                    intent.putExtra("teamCreaterId", teamCreatorId);
                    startActivity(intent);
                } else {
                    // Only the team creator, matched by user id, may add invoice details. Every
                    // other member gets a toast, as does anyone before the team has loaded.
                    if (teamCreatorId == app.getUserInfo().getData().getId()) {
                        intent = new Intent(context, AddTeamInvoiceInfoActivity.class);
                        intent.putExtra("teamId", teamId);
                        startActivity(intent);
                    } else {
                        showToast("无团队开票信息，需管理员创建");
                    }
                }

                break;
        }
    }

    @Override
    public void onEvent(ResponseModel event) {
        super.onEvent(event);
        if (event instanceof EditTextResult) {
            EditTextResult editResult = (EditTextResult) event;
            String content = editResult.text;
            // Only edits tagged with the same title that the team-name click sends ("企业名称") rename
            // the team. Every other EditTextResult is ignored.
            if (!TextUtils.equals(editResult.title, "企业名称")) {
                return;
            }
            showLoadingDialog();
            // The team id and the new name go in a map keyed TeamId and TeamName, and the callback
            // receives the edit result along with the activity.
            HashMap<String, Object> map = new HashMap<>();
            map.put("TeamId", teamId);
            map.put("TeamName", content);
            Call<BaseData> call = apiService.updateTeamName(map);
            calls.add(call);
            call.enqueue(new TeamNameUpdateCallback(this, editResult));
        }
        if (event instanceof CountResult) {
            CountResult countResult = (CountResult) event;
            // Any other count leaves invoiceAllowed as it was; for example, count 0 keeps the
            // previous value.
            if (countResult.count == 1) {
                invoiceAllowed = true;
            }
            if (countResult.count == 2) {
                invoiceAllowed = false;
            }
        }
        // Both this and MemberInvitedResult reload the member list, so the avatars follow the server's
        // current members.
        if (event instanceof DeleteResult) {
            loadTeamMembers();
            // enqueue returns before the response arrives, so this notify redraws the list as it
            // stands now, not the reloaded one.
            avatarAdapter.notifyDataSetChanged();
        }
        // A TeamQuitResult closes this screen.
        if (event instanceof TeamQuitResult) {
            finish();
        }
        if (event instanceof MemberInvitedResult) {
            loadTeamMembers();
        }
    }

    /**
     * Reads members from the enclosing activity and keeps no list of its own.
     */
    public class AvatarAdapter extends RecyclerView.Adapter<AvatarViewHolder> {
        // shows at most four member avatars
        @Override
        public int getItemCount() {
            // With 7 members this returns 4, with 3 it returns 3, and with none it returns 0, so
            // positions above 3 are never bound.
            return members.size() > 3 ? 4 : members.size();
        }

        @Override
        public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AvatarViewHolder(LayoutInflater.from(TeamInformationActivity.this).inflate(R.layout.item_horizental_avatar, parent, false));
        }

        @Override
        public void onBindViewHolder(AvatarViewHolder holder, int position) {
            TeamMembersResult.DataBean member = members.get(position);
            // A name longer than two characters shows its last two, so a three-character name
            // drops its first; shorter names show whole. With no name, the last four characters of
            // the mobile number are shown.
            if (!TextUtils.isEmpty(member.getName())) {
                int length = member.getName().length();
                if (length > 2) {
                    holder.avatarButton.setText(member.getName().substring(length - 2, length));
                } else {
                    holder.avatarButton.setText(member.getName());
                }
            } else {
                int length = member.getMobile().length();
                holder.avatarButton.setText(member.getMobile().substring(length - 4, length));
            }
            // Colors cycle every four positions; since there are at most four items, each avatar
            // shown gets a different color.
            switch (position % 4) {
                case 0:
                    holder.avatarButton.setBackgroundResource(R.drawable.circle_purple);
                    break;
                case 1:
                    holder.avatarButton.setBackgroundResource(R.drawable.circle_orange);
                    break;
                case 2:
                    holder.avatarButton.setBackgroundResource(R.drawable.circle_red);
                    break;
                case 3:
                    holder.avatarButton.setBackgroundResource(R.drawable.circle_blue);
                    break;

            }
        }


    }

    class AvatarViewHolder extends RecyclerView.ViewHolder {

        Button avatarButton;

        public AvatarViewHolder(View itemView) {
            super(itemView);
            // The button is looked up once per holder, so onBindViewHolder only sets the text and
            // background.
            avatarButton = (Button) itemView.findViewById(R.id.btn_avatar);
        }

    }

}
