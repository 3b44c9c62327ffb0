/*
 * Shows the user's invoice profiles in a swipe-to-refresh list and switches between the list panel
 * and an empty-state panel. onCreateView inflates the layout, binds the views through ButterKnife,
 * builds the adapter and starts a load. loadData and onRefresh each enqueue a listCustomers
 * request, track it in calls and hand the response to a callback object that receives this
 * fragment. Incoming events trigger reloads, and the new-invoice button opens
 * AddInvoiceInfoActivity, flagging the first entry when the list is empty.
 */
package com.obvavia.escard.fragments;

import retrofit2.Call;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvavia.escard.R;
import com.obvavia.escard.activitys.AddInvoiceInfoActivity;
import com.obvavia.escard.base.BaseFragment;
import com.obvavia.escard.event.TeamQuitResult;
import com.obvavia.escard.event.CountResult;
import com.obvavia.escard.event.TeamChangedResult;
import com.obvavia.escard.event.ResponseModel;
import com.obvavia.escard.event.SuccessResult;
import com.obvavia.escard.logger.Logger;
import com.obvavia.escard.model.InvoiceInfoResult;
import com.obvavia.escard.views.ZZFrameLayout;

public class InvoiceInfoFragment extends BaseFragment implements com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.btn_new_invoice_info)
    Button btnNewInvoiceInfo;
    @BindView(R.id.zzFrameLayout)
    ZZFrameLayout zzFrameLayout;
    @BindView(R.id.fl_no_invoice_info)
    FrameLayout flNoInvoiceInfo;
    @BindView(R.id.ll_invoice_info)
    LinearLayout llInvoiceInfo;
    private View rootView;
    InvoiceInfoAdapter adapter;
    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout attributes have no container to apply
        // to; the lint warning for this is suppressed.
        rootView=inflater.inflate(R.layout.fragment_invoice_info,null);
        initViews();
        refreshData();
        return rootView;
    }

    public void initViews() {
        // Binding must come first because every later line here dereferences the bound fields.
        ButterKnife.bind(this, rootView);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.default_bg);
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        initAdapter();
        rvList.setAdapter(adapter);
    }
    private void initAdapter() {
        adapter = new InvoiceInfoAdapter(activity);
        adapter.openLoadAnimation();
        adapter.setOnRecyclerViewItemClickListener(new InvoiceInfoItemClickListener(this));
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
        // The spinner and the list panel are shown before the request, with the empty-state panel
        // hidden.
        swipeLayout.setRefreshing(true);
        flNoInvoiceInfo.setVisibility(View.GONE);
        llInvoiceInfo.setVisibility(View.VISIBLE);
        adapter.openLoadMore(false);
        // The call is added to the inherited calls list before it is enqueued.
        Call<InvoiceInfoResult> call = apiService.listCustomers();
        calls.add(call);
        call.enqueue(new InvoiceInfoLoadCallback(this));
        adapter.openLoadMore(false);
    }

    @OnClick(R.id.btn_new_invoice_info)
    public void onClick() {
        Intent intent = new Intent(activity, AddInvoiceInfoActivity.class);
        // isFirst is added only when the adapter holds no items; otherwise the extra is absent.
        if (adapter.getData().size()==0){
            intent.putExtra("isFirst",true);
        }
        startActivity(intent);
    }

    /**
     * Returns false, not true, when the adapter or its data is still null, so an unbuilt list
     * never counts as empty.
     */
    public boolean isListEmpty(){
        return adapter != null && adapter.getData() != null && adapter.getData().size()==0;
    }

    public boolean hasMultipleItems(){
        return adapter != null && adapter.getData() != null && adapter.getData().size()>1;
    }
    public class InvoiceInfoAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {

        InvoiceInfoResult invoice;
        public InvoiceInfoAdapter(Context context) {
            super(context, R.layout.item_invoice_info, null);
        }
        // binds one list item
        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, Object item) {
            fillItem(helper, (InvoiceInfoResult.DataBean) item);
        }

        public void setInvoice(InvoiceInfoResult invoice) {
            this.invoice = invoice;
        }

        protected void fillItem(com.chad.library.adapter.base.BaseViewHolder helper, InvoiceInfoResult.DataBean item) {
            helper.setText(R.id.tv_invoice_name, item.getTitle());
            // A fixed label is put before the tax code, and a placeholder replaces the code when
            // it is null or empty.
            helper.setText(R.id.tv_invoice_code, "税号："+(TextUtils.isEmpty(item.getTaxCode())?"未填写":item.getTaxCode()));
            helper.setText(R.id.tv_platform_code,app.getUserInfo().getData().getCode());
            // Every optional view is hidden first because holders are reused; without this reset,
            // a recycled row could keep the badges of the item it showed before.
            helper.setVisible(R.id.img_default,false);
            helper.setVisible(R.id.tv_platform_code,false);
            helper.setVisible(R.id.tv_invoice_type_normal,false);
            helper.setVisible(R.id.tv_invoice_type_special,false);
            if (item.isIsUsed()){
                helper.setVisible(R.id.img_default,true);
            }
            // invType 1 shows only the special tag; any other value shows only the normal tag.
            if (item.getInvType()==1){
                helper.setVisible(R.id.tv_invoice_type_normal,false);
                helper.setVisible(R.id.tv_invoice_type_special,true);
            }else {
                helper.setVisible(R.id.tv_invoice_type_normal,true);
                helper.setVisible(R.id.tv_invoice_type_special,false);
            }
            // A nonzero teamId shows the team tag and zero shows the person tag, so exactly one of
            // the two is visible.
            if (item.getTeamId()!=0){
                helper.setVisible(R.id.tv_invoice_type_person,false);
                helper.setVisible(R.id.tv_invoice_type_team,true);
            }else {
                helper.setVisible(R.id.tv_invoice_type_person,true);
                helper.setVisible(R.id.tv_invoice_type_team,false);
            }
            // The platform code text is set on every row but becomes visible only where isIsUsed
            // is true.
            if (item.isIsUsed()){
                helper.setVisible(R.id.tv_platform_code,true);
            }
        }
    }


    @Override
    public void onRefresh() { //获取我的开票资料
        Logger.logMessage("舒心");
        Call<InvoiceInfoResult> call = apiService.listCustomers();
        calls.add(call);
        call.enqueue(new InvoiceInfoRefreshCallback(this));
        // The spinner is stopped right after enqueueing, not when the response arrives.
        swipeLayout.setRefreshing(false);
    }
    @Override
    public void onLoadMoreRequested() {
        swipeLayout.setEnabled(false);
        int size = adapter.getData().size();
        // The task runs 2000 ms later on the looper of the calling thread, after swipe refresh has
        // been turned off.
        new Handler().postDelayed(new InvoiceInfoLoadMoreTask(this), 2000);
    }
    @Override
    public void onEvent(ResponseModel event) {
        super.onEvent(event);
        // A CountResult shows the list panel and the spinner, then fetches through onRefresh,
        // which stops the spinner again at once.
        if (event instanceof CountResult) {
            flNoInvoiceInfo.setVisibility(View.GONE);
            llInvoiceInfo.setVisibility(View.VISIBLE);
            swipeLayout.setRefreshing(true);
            onRefresh();
        }
        // Success, team change and team quit events each reload through refreshData; an event that
        // matches none of them gets only the base handling.
        if (event instanceof SuccessResult){
            refreshData();
        }
        if (event instanceof TeamChangedResult){
            refreshData();
        }
        if (event instanceof TeamQuitResult){
            refreshData();
        }
    }
}
