/*
 * Shows a team's invoice buyer record and lets the team's creator change it. loadData fetches the
 * record. A tap on a text row opens EditInvoiceInfoActivity, and its answer comes back through
 * onEvent, which passes it to updateInvoiceInfo. updateInvoiceInfo resends the whole record with
 * one field replaced. Pictures are picked through MultiImageSelector, uploaded one request per
 * file and shown in a horizontal RecyclerView, and a deleted picture resends the joined list of
 * names. invoiceData, imageUrls, imageUrl and canEdit are the state these paths share.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obvavia.escard.R;
import com.obvavia.escard.base.BaseActivity;
import com.obvavia.escard.dialog.QRCodeDialog;
import com.obvavia.escard.event.EditInvoiceInfoResult;
import com.obvavia.escard.event.ResponseModel;
import com.obvavia.escard.event.PictureDeletedResult;
import com.obvavia.escard.logger.Logger;
import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.model.RegisterResult;
import com.obvavia.escard.model.InvoiceInfoResult;
import com.obvavia.escard.model.TeamInvoiceInfo;
import com.obvavia.escard.util.BitmapUtils;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * initViews, initData, setListeners and loadData override BaseActivity hooks. initViews has to run
 * before initData and setListeners, because both compare teamCreatorId, and before loadData, which
 * needs teamId.
 */
public class TeamInvoiceInfoActivity extends BaseActivity{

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
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_invoice_name)
    TextView tvInvoiceName;
    @BindView(R.id.tv_invoice_code)
    TextView tvInvoiceCode;
    @BindView(R.id.ll_invoice_code)
    LinearLayout llInvoiceCode;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.ll_address_phone)
    LinearLayout llAddressPhone;
    @BindView(R.id.tv_bank_name_accounts)
    TextView tvBankNameAccounts;
    @BindView(R.id.ll_bank_name_accounts)
    LinearLayout llBankNameAccounts;
    @BindView(R.id.tv_platform_code)
    TextView tvPlatformCode;
    @BindView(R.id.img_QR_Code)
    ImageView imgQRCode;
    @BindView(R.id.tv_is_default)
    TextView tvIsDefault;
    @BindView(R.id.ll_invoice_name)
    LinearLayout llInvoiceName;
    @BindView(R.id.ll_platform_code)
    LinearLayout llPlatformCode;
    @BindView(R.id.ll_QR_Code)
    RelativeLayout llQRCode;
    @BindView(R.id.ll_is_default)
    LinearLayout llIsDefault;
    @BindView(R.id.img_add_pic)
    ImageView imgAddPic;
    @BindView(R.id.img_business_licence)
    ImageView imgBusinessLicence;
    @BindView(R.id.img_tax_certificate)
    ImageView imgTaxCertificate;
    @BindView(R.id.ll_pics)
    LinearLayout llPics;
    @BindView(R.id.ll_pic_container)
    LinearLayout llPicContainer;
    @BindView(R.id.ll_is_used)
    LinearLayout llIsUsed;
    @BindView(R.id.rcView_horizontal)
    RecyclerView rcViewHorizontal;
    /**
     * The last loaded buyer record. updateInvoiceInfo and the edit and default branches of onClick
     * read it, so it must be set before any of them runs.
     */
    InvoiceInfoResult.DataBean invoiceData;
    /**
     * invoiceName, invoiceCode, addressPhone and bankAccount keep the text shown when an edit
     * screen was opened. They are not the values that get sent.
     */
    String invoiceName;
    String invoiceCode;
    String addressPhone;
    String bankAccount;
    int teamId;
    int teamCreatorId;
    int checkedItem;
    /**
     * Server file names of the invoice pictures. The adapter shows one row per entry, and onClick
     * uses the size to limit new picks so the total stays at two.
     */
    ArrayList<String> imageUrls = new ArrayList<>();
    TeamInvoiceInfoActivity.ImageAdapter adapter;
    ArrayList<String> remainingImages = null;
    boolean canEdit;
    /**
     * The names joined with "&&". Every update sends this as ImagesUrl, whichever field changes.
     */
    String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set here before refreshData. The @BindView fields are filled later in
        // initData, so none of them may be used here.
        setContentView(R.layout.activity_invoice_info);
        refreshData();
    }

    @Override
    public void initViews() {
        if (getIntent()!=null){
            // Both ids default to 0 when an extra is absent, and a teamId of 0 is then what
            // loadData requests.
            teamId = getIntent().getIntExtra("teamId",0);
            teamCreatorId = getIntent().getIntExtra("teamCreaterId",0);
        }
    }

    @Override
    public void initData() {
        // Binding comes first, because the rest of this method and every later use of the
        // @BindView fields depend on it.
        ButterKnife.bind(this);
        llIsDefault.setVisibility(View.GONE);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcViewHorizontal.setLayoutManager(mLayoutManager);
        adapter = new TeamInvoiceInfoActivity.ImageAdapter();
        rcViewHorizontal.setAdapter(adapter);
        // Only the team's creator may edit. Every other member gets canEdit false and the toasts
        // in onClick.
        if (teamCreatorId == app.getUserInfo().getData().getId())
            canEdit = true;
        else
            canEdit = false;
    }


    @Override
    public void setListeners() {
        // The button is hidden first and shown only for the creator. Its text and delete listener
        // are set either way, but a hidden view receives no taps.
        tvRight.setVisibility(View.GONE);
        if (teamCreatorId == app.getUserInfo().getData().getId()) {
            tvRight.setVisibility(View.VISIBLE);
        }
        tvRight.setText("删除");
        tvRight.setOnClickListener(new DeleteInvoiceClickListener(this));
    }

    @Override
    public void loadData() {
        showLoadingDialog(false);
        // TeamInvoiceInfoCallback handles the reply. The call is kept in calls together with the
        // other requests this screen starts.
        Call<TeamInvoiceInfo> call = apiService.getTeamInvoiceBuyerInfo(teamId);
        calls.add(call);
        call.enqueue(new TeamInvoiceInfoCallback(this));
    }

    @Override
    public String getTitleText() {
        return "示例企业";
    }

    @OnClick({R.id.ll_invoice_name, R.id.ll_invoice_code, R.id.ll_address_phone,R.id.ll_bank_name_accounts,R.id.img_add_pic,R.id.ll_QR_Code,R.id.ll_is_default})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_invoice_name:
                if (canEdit) {
                    invoiceName = tvInvoiceName.getText().toString();
                    // onEvent matches EditInvoiceInfoResult.title against these same title strings, so
                    // the two sets of strings must stay in step.
                    startEditActivity("抬头", "请输入抬头", invoiceName, invoiceData.getInvType());
                } else {
                    showToast("普通成员不允许编辑团队开票信息");
                }
                break;
            case R.id.ll_invoice_code:
                if (canEdit) {
                    invoiceCode = tvInvoiceCode.getText().toString();
                    startEditActivity("开票税号", "请输入开票税号", invoiceCode, invoiceData.getInvType());
                } else {
                    showToast("普通成员不允许编辑团队开票信息");
                }
                break;
            case R.id.ll_address_phone:
                if (canEdit) {
                    addressPhone = tvAddressPhone.getText().toString();
                    startEditActivity("地址电话", "请输入地址电话", addressPhone, invoiceData.getInvType());
                } else {
                    showToast("普通成员不允许编辑团队开票信息");
                }
                break;
            case R.id.ll_bank_name_accounts:
                if (canEdit) {
                    bankAccount = tvBankNameAccounts.getText().toString();
                    startEditActivity("开户行及账号", "请输入开户行及账号", bankAccount, invoiceData.getInvType());
                } else {
                    showToast("普通成员不允许编辑团队开票信息");
                }
                break;
            case R.id.img_add_pic:
                if (canEdit) {
                    // Request code 0 is the one onActivityResult checks. count allows only the
                    // slots that remain; for example, one stored picture leaves 2 - 1 = 1.
                    MultiImageSelector.create(context).showCamera(true).count(2-imageUrls.size()).multi().start(self,0);
                } else {
                    showToast("普通成员不允许编辑团队开票信息");
                }
                break;
            case R.id.ll_QR_Code:
                //显示二维码
                new QRCodeDialog(self,app.getBaseUrl() + "wechart/getQRCode?code=" + app.getUserInfo().getData().getCode()).show();
                break;
            case R.id.ll_is_default:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                String[] items = {"是"};
                // checkedItem is 0 when the record is marked used and 1 otherwise. The list holds
                // a single item.
                checkedItem = invoiceData.isIsUsed() ? 0 : 1;
                builder.setSingleChoiceItems(items, checkedItem, new IsUsedDialogListener(this));
                builder.show();
                break;
        }
    }

    /**
     * Opens the edit screen. The title passed here comes back in EditInvoiceInfoResult.title, and
     * the type extra carries the invoice type.
     */
    public void startEditActivity(String title, String hint, String message,int type) {
        Intent intent = new Intent(this, EditInvoiceInfoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("hint", hint);
        intent.putExtra("message", message);
        intent.putExtra("type",type);
        startActivity(intent);
    }

    @Override
    public void onEvent(ResponseModel event) {
        super.onEvent(event);
        if (event instanceof EditInvoiceInfoResult) {
            EditInvoiceInfoResult editResult = (EditInvoiceInfoResult) event;
            switch (editResult.title) {
                case "抬头":
                    if (!TextUtils.isEmpty(editResult.text)) {
                        updateInvoiceInfo("Title",editResult.text);
                    } else {
                        updateInvoiceInfo("Title","");
                    }
                    break;
                case "开票税号":
                    if (!TextUtils.isEmpty(editResult.text)) {
                        updateInvoiceInfo("TaxCode",editResult.text);
                    } else {
                        updateInvoiceInfo("TaxCode","");
                    }
                    break;
                case "地址电话":
                    if (!TextUtils.isEmpty(editResult.text)) {
                        updateInvoiceInfo("AddressPhone",editResult.text);
                    } else {
                        updateInvoiceInfo("AddressPhone","");
                    }
                    break;
                case "开户行及账号":
                    if (!TextUtils.isEmpty(editResult.text)) {
                        updateInvoiceInfo("BankAccount",editResult.text);
                    } else {
                        updateInvoiceInfo("BankAccount","");
                    }
                    break;
            }
        }
        // Works on a copy, so imageUrls itself is not changed here. imageUrl becomes the names left,
        // joined with "&&"; none left gives "".
        if (event instanceof PictureDeletedResult){
            PictureDeletedResult deleted = (PictureDeletedResult) event;
            Logger.logMessage(deleted.position + "");
            remainingImages= new ArrayList<String>();
            remainingImages.addAll(imageUrls);
            remainingImages.remove(deleted.position);
            // When imageUrls is empty the join is skipped and imageUrl keeps its earlier value.
            // For example, three names with one deleted give two names joined as a&&b.
            if (imageUrls.size()>0)
                imageUrl = TextUtils.join("&&", remainingImages);
            updateInvoiceInfo("ImagesUrl",imageUrl);
        }

    }

    /**
     * Sends the whole buyer record rather than a patch. Every field is copied from invoiceData and
     * imageUrl, then key overwrites one of them, so the fields not being edited go back unchanged.
     * Id is always 0, and the team is identified by the top-level id. The callback receives the
     * value and the key.
     */
    public void updateInvoiceInfo(String key,String value){
        showProgressDialog("正在更新信息", false);
        Map<String, Object> BuyerMap = new HashMap<>();
        BuyerMap.put("Id", 0);
        BuyerMap.put("AddressPhone", invoiceData.getAddressPhone());
        BuyerMap.put("BankAccount", invoiceData.getBankAccount());
        BuyerMap.put("TaxCode", invoiceData.getTaxCode());
        BuyerMap.put("Title", invoiceData.getTitle());
        Logger.logMessage(invoiceName);
        BuyerMap.put("InvType", invoiceData.getInvType());
        BuyerMap.put("IsUsed", invoiceData.isIsUsed());
        BuyerMap.put("ImagesUrl", imageUrl);
        // This overwrite must come after the copies; placed earlier, the stored value would
        // replace the new one.
        BuyerMap.put(key,value);
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("Buyer", BuyerMap);
        paramsMap.put("id",teamId);
        Call<RegisterResult> call = apiService.updateInvoiceBuyer(paramsMap);
        calls.add(call);
        call.enqueue(new UpdateInvoiceCallback(this,value,key));
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode 0 matches the picker started in onClick. A cancelled pick fails the
        // RESULT_OK test and does nothing.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            List<String> pics = data.getStringArrayListExtra("select_result");
            for (int i = 0; i < pics.size(); i++) {
                Map<String, RequestBody> parts = new HashMap<String, RequestBody>();
                Logger.logMessage("asdasdasdasdasd");
                byte[] bytes = BitmapUtils.loadScaledBytes(pics.get(i));
                // Logs the size in whole kilobytes; for example, 300000 bytes gives 292.
                Logger.logMessage((bytes.length / 1024) + "");
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), bytes);
                // The index names each file, e.g. icon0.png and icon1.png.
                parts.put("photos\"; filename=\"icon" + i + ".png", requestBody);
                // Called once per picture, each with its own map.
                uploadImages(parts, i);
            }
        }

    }

    /**
     * Synchronized on the activity. Each call shows the uploading dialog on the UI thread, then
     * enqueues one upload whose reply goes to TeamInvoiceImageUploadCallback.
     */
    public synchronized void uploadImages( Map<String, RequestBody> parts, int index) {
        runOnUiThread(new UploadingDialogRunnable(this));
        Call<BaseData> call = apiService.uploadFile(parts);
        calls.add(call);
        call.enqueue(new TeamInvoiceImageUploadCallback(this));
    }

    /**
     * Renders imageUrls directly, so changes to that list appear only after the adapter is
     * notified of them.
     */
    public class ImageAdapter extends RecyclerView.Adapter<TeamInvoiceInfoActivity.ImageViewHolder> {
        final TeamInvoiceInfoActivity outer = TeamInvoiceInfoActivity.this;
        @Override
        public TeamInvoiceInfoActivity.ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(TeamInvoiceInfoActivity.this).inflate(R.layout.item_horizental_image, parent, false);
            return new TeamInvoiceInfoActivity.ImageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(TeamInvoiceInfoActivity.ImageViewHolder holder, final int position) {
            // Loads the small variant (type=s) of the named file from the base URL, with a gray
            // placeholder until it arrives. The tap listener is given the adapter and the row's
            // position.
            Glide.with(self).load(app.getBaseUrl() + "wechart/GetImagefile?type=s&fileinfo=" + imageUrls.get(position)).placeholder(new ColorDrawable(getResources().getColor(R.color.gray))).into(holder.imageView);
            holder.imageView.setOnClickListener(new OpenPicsClickListener(this,position));
        }

        @Override
        public int getItemCount() {
            return imageUrls.size();
        }
    }

    /**
     * Keeps the item's img_item view so that binding does not search the layout again.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.img_item);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity. Every key, back included, returns false, and no key is
        // passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

}
