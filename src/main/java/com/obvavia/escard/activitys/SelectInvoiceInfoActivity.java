/*
 * Shows a list of invoice title records fetched from the server, each with a check mark, plus a
 * text button in the right slot of the title bar. initData binds the views and sets up a
 * pull-to-refresh layout, a RecyclerView driven by InvoiceAdapter and a ListView driven by
 * MyAdapter. loadData shows loading indicators and enqueues the apiService.listCustomers request,
 * whose result goes to InvoiceInfoListCallback. Both adapters draw rows from the same item layout
 * with the same visibility rules. Row taps, the submit button and the response are handled by
 * separate listener and callback classes, each given this activity.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvavia.escard.R;
import com.obvavia.escard.base.BaseActivity;
import com.obvavia.escard.model.InvoiceInfoResult;
import com.obvavia.escard.views.ZZFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectInvoiceInfoActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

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
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.ll_invoice_info)
    LinearLayout llInvoiceInfo;
    @BindView(R.id.zzFrameLayout)
    ZZFrameLayout zzFrameLayout;

    /**
     * Per-row selection flags that MyAdapter.getView reads by position; there must be an entry for
     * every index of invoiceInfos, since get(i) is called for every visible row.
     */
    ArrayList<Boolean> checkedStates = new ArrayList<Boolean>();
    /**
     * Backing list for MyAdapter; the ListView shows what this list held at its last refresh, so a
     * change needs notifyDataSetChanged on adapter before it appears.
     */
    List<InvoiceInfoResult.DataBean> invoiceInfos = new ArrayList<>();


    /**
     * Read from the launching Intent's extras in initViews; null when that extra was not supplied.
     */
    String tenantId;
    String taxDevice;


    MyAdapter adapter;

    InvoiceAdapter invoiceAdapter;

    /**
     * A pull-down on swipeLayout, registered in initData, lands here and reloads through the same
     * refreshData that onCreate calls.
     */
    @Override
    public void onRefresh() {
        refreshData();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_invoice_info);
        refreshData();
    }

    @Override
    public void initViews() {
        tenantId = getIntent().getStringExtra("TenantId");
        taxDevice = getIntent().getStringExtra("TaxDevice");
    }

    @Override
    public void initData() {
        // Binding must come first: swipeLayout, rvList and lvList below stay null until
        // ButterKnife assigns them, and setListeners and loadData also use bound fields, so they
        // depend on this having run.
        ButterKnife.bind(this);


        swipeLayout.setOnRefreshListener(this);
        // 设置刷新时动画的颜色
        swipeLayout.setColorSchemeResources(R.color.default_bg);

        // A RecyclerView draws nothing without a layout manager; the default vertical
        // LinearLayoutManager stacks one invoice per row.
        rvList.setLayoutManager(new LinearLayoutManager(self));
        // Creates invoiceAdapter before the next step attaches it and before loadData calls
        // openLoadMore on it.
        initInvoiceList();


        rvList.setAdapter(invoiceAdapter);

        adapter = new MyAdapter();
        lvList.setAdapter(adapter);
        // Row taps on the ListView go to this listener, which is separate from the RecyclerView
        // item listener set in initInvoiceList.
        lvList.setOnItemClickListener(new SelectInvoiceItemClickListener(this));
    }

    private void initInvoiceList() {
        invoiceAdapter = new InvoiceAdapter(self);
        invoiceAdapter.openLoadAnimation();
        invoiceAdapter.setOnRecyclerViewItemClickListener(new InvoiceInfoItemClickListener(this));

    }

    @Override
    public void setListeners() {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("提交");
        tvRight.setOnClickListener(new InvoiceInfoSubmitClickListener(this));
    }

    @Override
    public void loadData() {
        showLoadingDialog();
        // Starts the swipe spinner so that a load started here looks the same as a
        // pull-to-refresh; it keeps spinning until setRefreshing(false) is called.
        swipeLayout.setRefreshing(true);
        llInvoiceInfo.setVisibility(View.VISIBLE);

        invoiceAdapter.openLoadMore(false);
        Call<InvoiceInfoResult> call = apiService.listCustomers();

        // The call is added to the shared calls collection before it is enqueued, so the activity
        // holds a reference to each request it starts.
        calls.add(call);
        // enqueue returns at once; the response or failure arrives later in
        // InvoiceInfoListCallback, which receives this activity.
        call.enqueue(new InvoiceInfoListCallback(this));
        invoiceAdapter.openLoadMore(false);

    }

    @Override
    public String getTitleText() {
        return null;
    }

    /**
     * Nothing is fetched for further pages; loadData turns load-more off on invoiceAdapter.
     */
    @Override
    public void onLoadMoreRequested() {
    }


    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return invoiceInfos.size();
        }

        @Override
        public Object getItem(int i) {
            return invoiceInfos.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup viewGroup) {


            MyAdapter.ViewHolder holder = null;

            // A recycled row is reused when the ListView passes one in, and its ViewHolder is kept
            // as the view's tag, so the ButterKnife lookups run only once per inflated row.
            if (convertView==null){
                convertView = View.inflate(context, R.layout.item_select_invoice_info, null);
                holder = new MyAdapter.ViewHolder(convertView);
                convertView.setTag(holder);

            }else{
                holder = (MyAdapter.ViewHolder) convertView.getTag();
            }

            final InvoiceInfoResult.DataBean invoiceInfo = invoiceInfos.get(i);
            holder.tvInvoiceName.setText(invoiceInfo.getTitle());
            holder.tvInvoiceCode.setText("税号：" + invoiceInfo.getTaxCode());
            // The platform code comes from the user info held by app, not from the invoice, so
            // every row shows the same value.
            holder.tvPlatformCode.setText(app.getUserInfo().getData().getCode());

            // Every optional part is hidden first because a recycled row still carries the
            // visibility of the invoice it showed before.
            holder.imgDefault.setVisibility(View.GONE);
            holder.tvPlatformCode.setVisibility(View.GONE);
            holder.tvInvoiceTypeNormal.setVisibility(View.GONE);
            holder.tvInvoiceTypeSpecial.setVisibility(View.GONE);

            if (invoiceInfo.isIsUsed()) {
                holder.imgDefault.setVisibility(View.VISIBLE);
            }

            // invType 1 shows the tax code and the special badge; any other value, 0 included,
            // hides the tax code and shows the normal badge. For example, invType 1 with isUsed
            // true shows the name, tax code, special badge, default image and platform code, while
            // invType 2 with isUsed false shows only the name and the normal badge.
            if (invoiceInfo.getInvType() == 1) {
                holder.tvInvoiceCode.setVisibility(View.VISIBLE);
                holder.tvInvoiceTypeNormal.setVisibility(View.GONE);
                holder.tvInvoiceTypeSpecial.setVisibility(View.VISIBLE);
            } else {
                holder.tvInvoiceCode.setVisibility(View.GONE);
                holder.tvInvoiceTypeNormal.setVisibility(View.VISIBLE);
                holder.tvInvoiceTypeSpecial.setVisibility(View.GONE);
            }

            if (invoiceInfo.isIsUsed()) {
                holder.tvPlatformCode.setVisibility(View.VISIBLE);
            }

            // The check is reset and then set so that a recycled row never keeps a previous row's
            // state; with checkedStates [false, true], row 1 is drawn selected and row 0 is not.
            holder.imgCheck.setSelected(false);
            if (checkedStates.get(i)) {
                holder.imgCheck.setSelected(true);
            }
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.tv_invoice_name)
            TextView tvInvoiceName;
            @BindView(R.id.tv_invoice_code)
            TextView tvInvoiceCode;
            @BindView(R.id.tv_invoice_type_special)
            TextView tvInvoiceTypeSpecial;
            @BindView(R.id.tv_invoice_type_normal)
            TextView tvInvoiceTypeNormal;
            @BindView(R.id.tv_platform_code)
            TextView tvPlatformCode;
            @BindView(R.id.img_check)
            ImageView imgCheck;
            @BindView(R.id.img_default)
            ImageView imgDefault;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


    /**
     * RecyclerView adapter built on BaseQuickAdapter; its item list starts as null, and every item
     * is treated as an InvoiceInfoResult.DataBean.
     */
    public class InvoiceAdapter extends BaseQuickAdapter {

        @Override
        protected void convert(BaseViewHolder holder, Object item) {
            // The cast throws ClassCastException if anything other than a DataBean is added to
            // this adapter's data.
            bindItem(holder, (InvoiceInfoResult.DataBean) item);
        }

        public InvoiceAdapter(Context context) {
            // Uses the same row layout as MyAdapter, so the ids set in bindItem match the ones
            // bound by MyAdapter's ViewHolder.
            super(context, R.layout.item_select_invoice_info, null);
        }

        public void setInvoiceInfo(InvoiceInfoResult invoiceInfo) {
            this.invoiceInfo = invoiceInfo;
        }

        InvoiceInfoResult invoiceInfo;

        /**
         * Applies the same rules as MyAdapter.getView through the holder's setters; hiding
         * everything first matters here too, because RecyclerView rebinds recycled rows.
         */
        protected void bindItem(BaseViewHolder holder, InvoiceInfoResult.DataBean invoiceInfo) {

            holder.setText(R.id.tv_invoice_name, invoiceInfo.getTitle());
            holder.setText(R.id.tv_invoice_code, "税号：" + invoiceInfo.getTaxCode());
            holder.setText(R.id.tv_platform_code, app.getUserInfo().getData().getCode());

            holder.setVisible(R.id.img_default, false);
            holder.setVisible(R.id.tv_platform_code, false);
            holder.setVisible(R.id.tv_invoice_type_normal, false);
            holder.setVisible(R.id.tv_invoice_type_special, false);

            if (invoiceInfo.isIsUsed()) {
                holder.setVisible(R.id.img_default, true);
            }

            if (invoiceInfo.getInvType() == 1) {
                holder.setVisible(R.id.tv_invoice_code, true);
                holder.setVisible(R.id.tv_invoice_type_normal, false);
                holder.setVisible(R.id.tv_invoice_type_special, true);
            } else {
                holder.setVisible(R.id.tv_invoice_code, false);
                holder.setVisible(R.id.tv_invoice_type_normal, true);
                holder.setVisible(R.id.tv_invoice_type_special, false);
            }

            if (invoiceInfo.isIsUsed()) {
                holder.setVisible(R.id.tv_platform_code, true);
            }
        }
    }


}
