/*
 * Collects a team's invoice buyer details, validates them and submits them with the team id as one
 * createInvoiceBuyer request. Rows open a single-choice dialog or EditInvoiceInfoActivity, and
 * edited text comes back through onEvent matched on the editor title. Pictures are chosen with
 * MultiImageSelector; onActivityResult scales each file and sends it in its own upload request. A
 * horizontal RecyclerView shows imagePaths, which the confirm branch joins into ImagesUrl. The
 * intent extras isFirst and teamId shape the submission, and the form state lives in fields shared
 * between the click, result and event handlers.
 */
package com.obvavia.escard.activitys;

import retrofit2.Call;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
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

import com.bumptech.glide.Glide;
import com.obvavia.escard.R;
import com.obvavia.escard.base.BaseActivity;
import com.obvavia.escard.event.EditInvoiceInfoResult;
import com.obvavia.escard.event.ResponseModel;
import com.obvavia.escard.event.PictureDeletedResult;
import com.obvavia.escard.event.SuccessResult;
import com.obvavia.escard.logger.Logger;
import com.obvavia.escard.model.BaseData;
import com.obvavia.escard.model.RegisterResult;
import com.obvavia.escard.util.BitmapUtils;
import com.obvavia.escard.util.ToastUtils;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * View fields are filled by the ButterKnife binder and cleared again by its unbinder.
 */
public class AddTeamInvoiceInfoActivity extends BaseActivity {
    /**
     * Team the new buyer is created for; it stays 0 when the intent has no teamId extra.
     */
    int teamId;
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
    @BindView(R.id.ll_invoice_type)
    LinearLayout llInvoiceType;
    @BindView(R.id.tv_invoice_name)
    TextView tvInvoiceName;
    @BindView(R.id.ll_invoice_name)
    LinearLayout llInvoiceName;
    @BindView(R.id.tv_star_1)
    TextView tvStar1;
    @BindView(R.id.tv_invoice_code)
    TextView tvInvoiceCode;
    @BindView(R.id.ll_invoice_code)
    LinearLayout llInvoiceCode;
    @BindView(R.id.tv_star_2)
    TextView tvStar2;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.ll_address_phone)
    LinearLayout llAddressPhone;
    @BindView(R.id.tv_star_3)
    TextView tvStar3;
    @BindView(R.id.tv_bank_name_accounts)
    TextView tvBankNameAccounts;
    @BindView(R.id.ll_bank_name_accounts)
    LinearLayout llBankNameAccounts;
    @BindView(R.id.tv_set_default)
    TextView tvSetDefault;
    @BindView(R.id.ll_set_default)
    LinearLayout llSetDefault;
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
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rcView_horizontal)
    RecyclerView rcViewHorizontal;
    /**
     * True when the caller marks this as the first invoice entry; the confirm branch then requires
     * the default flag.
     */
    boolean isFirst;
    ImageAdapter imageAdapter;
    /**
     * Passed to setReadOnly in initData; with false, the required-field stars and the picture
     * container are shown.
     */
    boolean isReadOnly = false;
    /**
     * Read as the checked item of the type dialog and sent as InvType after adding one; -1 means
     * no item is checked.
     */
    int invoiceTypeIndex = -1;
    /**
     * Checked item for the default dialog; -1 shows no item checked.
     */
    int defaultIndex = -1;
    /**
     * These four hold the row text captured just before the matching editor opens.
     */
    String invoiceName;
    String invoiceCode;
    String addressPhone;
    String bankNameAccounts;
    boolean isDefaultSelected;
    Intent intent = null;
    /**
     * Backs the image list and is capped at two entries by the picker count; the confirm branch
     * joins them into imagesUrl.
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Passed to every editor, so all four text fields use plain text input.
     */
    int inputType = InputType.TYPE_CLASS_TEXT;
    /**
     * Assigned only when invoiceTypeIndex is 0; for other types the request sends whatever it
     * already holds, null at first.
     */
    String imagesUrl;
    /**
     * Replaced on each picker result and incremented once per file sent for upload.
     */
    AtomicInteger pendingUploads;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_invoice_info);
    }

    @Override
    public String getTitleText() {
        return "新建团队开票信息";
    }


    @Override
    public void initViews() {

        // Without an intent, isFirst keeps false and teamId keeps 0.
        if (getIntent() != null) {
            isFirst = getIntent().getBooleanExtra("isFirst", false);
            teamId = getIntent().getIntExtra("teamId", 0);
        }

    }

    @Override
    public void initData() {
        // Must run before any bound view is used, because setReadOnly and the
        // RecyclerView setup touch bound fields.
        ButterKnife.bind(this);
        // The set-default row is hidden on this screen: every entry made here is the default.
        llSetDefault.setVisibility(View.GONE);
        // Starting true means the first-entry check in the confirm branch passes unless this flag
        // is cleared later.
        isDefaultSelected = true;
        setReadOnly(isReadOnly);
        // Horizontal layout so the selected pictures sit in one row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcViewHorizontal.setLayoutManager(layoutManager);
        // The adapter reads imagePaths directly, so any change to the list needs a
        // notifyDataSetChanged.
        imageAdapter = new ImageAdapter();
        rcViewHorizontal.setAdapter(imageAdapter);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListeners() {

    }

    /**
     * sets the layout switching status.
     *
     * @param readOnly true represents the view mode,otherwise represents the edit mode.
     */
    public void setReadOnly(boolean readOnly) {

        // Read-only mode hides the three required-field stars and the picture container; edit mode
        // shows them all.
        if (readOnly) {
            tvStar1.setVisibility(View.GONE);
            tvStar2.setVisibility(View.GONE);
            tvStar3.setVisibility(View.GONE);
            llPicContainer.setVisibility(View.GONE);
        } else {
            tvStar1.setVisibility(View.VISIBLE);
            tvStar2.setVisibility(View.VISIBLE);
            tvStar3.setVisibility(View.VISIBLE);
            llPicContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nine ids, the same views the binder attaches listeners to; each listener routes to the
     * matching case below.
     */
    @OnClick({R.id.ll_invoice_type, R.id.ll_invoice_name, R.id.ll_invoice_code, R.id.ll_address_phone,
            R.id.ll_bank_name_accounts, R.id.ll_set_default, R.id.img_add_pic, R.id.btn_confirm,
            R.id.ll_pic_container})
    public void onClick(View view) {
        // Only the confirm branch uses type.
        String type;
        switch (view.getId()) {
            case R.id.ll_invoice_type:

                // Single-choice dialog with two invoice types; invoiceTypeIndex is passed as the
                // checked item, so -1 preselects nothing.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                final String[] items = new String[]{"增值税专用发票", "增值税普通发票"};
                builder.setSingleChoiceItems(items, invoiceTypeIndex, new InvoiceTypeClickListener(this, items));
                builder.show();
                break;
            case R.id.ll_invoice_name:
                // The current row text is captured and passed so the editor opens prefilled; the
                // edited text returns later through onEvent.
                invoiceName = tvInvoiceName.getText().toString();
                openEditor("抬头", "请输入抬头", invoiceName, inputType);
                break;
            case R.id.ll_invoice_code:
                invoiceCode = tvInvoiceCode.getText().toString();
                openEditor("开票税号", "请输入开票税号", invoiceCode, inputType);

                break;
            case R.id.ll_address_phone:
                addressPhone = tvAddressPhone.getText().toString();
                openEditor("地址电话", "请输入地址电话", addressPhone, inputType);
                break;
            case R.id.ll_bank_name_accounts:
                bankNameAccounts = tvBankNameAccounts.getText().toString();
                openEditor("开户行及账号", "请输入开户行及账号", bankNameAccounts, inputType);
                break;
            case R.id.ll_set_default:
                AlertDialog.Builder defaultBuilder = new AlertDialog.Builder(this);
                final String[] defaultItems = new String[]{"是", "否"};
                defaultBuilder.setSingleChoiceItems(defaultItems, defaultIndex, new DefaultSettingClickListener(this, defaultItems));
                defaultBuilder.show();
                break;

            case R.id.img_add_pic:
                // The picker may return only the free slots, for example 2 - 1 = 1 when one
                // picture is already listed. Request code 0 is what onActivityResult checks for.
                MultiImageSelector.create(context).showCamera(true).count(2 - imagePaths.size()).multi().start(self, 0);
                break;
            case R.id.btn_confirm:
                // Values are read from the TextViews, so they reflect whatever onEvent last wrote
                // into them.
                type = tvInvoiceType.getText().toString();
                String title = tvInvoiceName.getText().toString();
                String taxCode = tvInvoiceCode.getText().toString();
                String addressAndPhone = tvAddressPhone.getText().toString();
                String bankAccount = tvBankNameAccounts.getText().toString();

                String isDefault = tvSetDefault.getText().toString();
                // Checks run in order; the first empty value shows a toast, and break leaves the
                // switch without sending a request.
                if (TextUtils.isEmpty(type)) {
                    ToastUtils.showToast("请选择发票类型");
                    break;
                }
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showToast("请填写发票抬头");
                    break;
                }

                // Index 0, the first dialog item, also requires the tax code, address and phone,
                // bank account and at least one picture; other types skip these checks and the
                // imagesUrl assignment.
                if (invoiceTypeIndex == 0) {

                    if (TextUtils.isEmpty(taxCode)) {
                        ToastUtils.showToast("请填写开票税号");
                        break;
                    }
                    if (TextUtils.isEmpty(addressAndPhone)) {
                        ToastUtils.showToast("请填写地址电话");
                        break;
                    }
                    if (TextUtils.isEmpty(bankAccount)) {
                        ToastUtils.showToast("请填写开户行及账号");
                        break;
                    }
                    if (imagePaths.size() <= 0) {
                        ToastUtils.showToast("请上传图片");
                        break;
                    }
                    // One path is used as is; otherwise the first two are joined, for example "a"
                    // and "b" give "a&&b".
                    if (imagePaths.size() == 1) {
                        imagesUrl = imagePaths.get(0);
                    } else {
                        imagesUrl = imagePaths.get(0) + "&&" + imagePaths.get(1);
                    }
                }

                // A first entry must be the default; otherwise a toast is shown and nothing is
                // sent.
                if (isFirst && !isDefaultSelected) {
                    ToastUtils.showToast("初次新建开票信息必须为默认");
                } else {
                    // Id 0 is sent for a new record, InvType is the dialog index plus one (index 0
                    // gives 1), and IsUsed is always true.
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("Id", 0);
                    map.put("AddressPhone", addressAndPhone);
                    map.put("BankAccount", bankAccount);
                    map.put("TaxCode", taxCode);
                    map.put("Title", title);
                    map.put("InvType", invoiceTypeIndex + 1);
                    map.put("IsUsed", true);
                    map.put("ImagesUrl", imagesUrl);
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    params.put("Buyer", map);
                    params.put("id", teamId);
                    showProgressDialog("正在提交...", false);
                    Call<RegisterResult> apiCall = apiService.createInvoiceBuyer(params);
                    // The call is added to calls, like each upload call, before it is enqueued;
                    // InvoiceInfoSubmitCallback handles the response.
                    calls.add(apiCall);
                    apiCall.enqueue(new InvoiceInfoSubmitCallback(this));
                }
                break;
        }

    }

    /**
     * Starts the editor without expecting a result. The edited text comes back through onEvent as
     * an EditInvoiceInfoResult whose title equals the title passed here.
     */
    public void openEditor(String title, String hintMessage, String editMessage, int type) {
        // The intent field is replaced on every call; type is always the plain-text inputType in
        // this activity.
        intent = new Intent(this, EditInvoiceInfoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("hint", hintMessage);
        intent.putExtra("message", editMessage);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the picker started with request code 0 are handled, and a cancelled
        // pick is ignored.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            ArrayList<String> listFiles = data.getStringArrayListExtra("select_result");
            // A fresh counter per picker result, so counts from an earlier batch are not carried
            // over.
            pendingUploads = new AtomicInteger(0);
            for (int i = 0; i < listFiles.size(); ++i) {
                Map<String, RequestBody> map = new HashMap<>();
                byte[] bytes = BitmapUtils.loadScaledBytes(listFiles.get(i));
                // Logs the scaled size in KiB; for example 150000 bytes gives 146.
                Logger.logMessage(bytes.length / 1024 + "");
                RequestBody body = RequestBody.create(MediaType.parse("image/*"), bytes);
                // the part name also carries the file name of the multipart upload
                map.put("photos" + "\"; filename=\"" + "icon" + i + ".png", body);
                // The counter goes up before the request starts, and each file is sent as a
                // separate upload request.
                pendingUploads.getAndIncrement();
                uploadPhotos(map, i);

                Logger.logMessage("asdasdasdasdasd");
            }
        }
    }

    public void uploadPhotos(Map<String, RequestBody> map, int uploadId) {
        // UploadProgressRunnable is posted to the UI thread before each upload call is created.
        runOnUiThread(new UploadProgressRunnable(this));
        Call<BaseData> call = apiService.uploadFile(map);
        calls.add(call);
        // Each upload call is tracked in calls and answered by its own ImageUploadCallback.
        call.enqueue(new ImageUploadCallback(this));
    }

    /**
     * Lint's HandlerLeak warning is suppressed; this handler is built with a reference to the
     * activity.
     */
    @SuppressLint("HandlerLeak")
    Handler loadingCounterHandler = new LoadingCounterHandler(this);

    @Override
    public void onEvent(ResponseModel event) {
        // The base class sees every event first, then this screen handles the types it knows.
        super.onEvent(event);

        if (event instanceof EditInvoiceInfoResult) {
            EditInvoiceInfoResult result = (EditInvoiceInfoResult) event;
            // These labels must match the titles passed to openEditor. text carries the
            // edited text, and unknown titles are ignored.
            switch (result.title) {
                case "抬头":
                    tvInvoiceName.setText(result.text);
                    break;
                case "开票税号":
                    tvInvoiceCode.setText(result.text);
                    break;
                case "地址电话":
                    tvAddressPhone.setText(result.text);
                    break;
                case "开户行及账号":
                    tvBankNameAccounts.setText(result.text);
                    break;
            }

        }
        // Removes the deleted entry, refreshes the list and shows the add button again, since a
        // slot is now free under the two-picture cap.
        if (event instanceof PictureDeletedResult) {
            PictureDeletedResult deleted = (PictureDeletedResult) event;
            Logger.logMessage(deleted.position + "");
            imagePaths.remove(deleted.position);
            imageAdapter.notifyDataSetChanged();
            imgAddPic.setVisibility(View.VISIBLE);

        }

        // A SuccessResult switches the frame state to 1.
        if (event instanceof SuccessResult) {
            showFrameState(1);
        }
    }

    /**
     * Reads imagePaths from the enclosing activity, so the list and the adapter share one data
     * source.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {
        final AddTeamInvoiceInfoActivity activity = AddTeamInvoiceInfoActivity.this;

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createImageViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, int position) {
            bindImage(holder, position);
        }

        /**
         * The item is inflated against the parent without attaching it, so RecyclerView can add it
         * itself with the parent's layout params.
         */
        public ImageViewHolder createImageViewHolder(ViewGroup parent, int viewType) {
            return new ImageViewHolder(LayoutInflater.from(AddTeamInvoiceInfoActivity.this)
                    .inflate(R.layout.item_horizental_image, parent, false));
        }

        /**
         * Each entry is appended unencoded as the fileinfo query value; an entry x loads base URL
         * + wechart/GetImagefile?type=s&fileinfo=x, with a gray placeholder until it arrives.
         */
        public void bindImage(ImageViewHolder holder, final int position) {
            Glide.with(self)
                    .load(app.getBaseUrl() + "wechart/GetImagefile?type=s&fileinfo=" + imagePaths.get(position))
                    .placeholder(new ColorDrawable(getResources().getColor(R.color.gray)))
                    .into(holder.imageView);
            // The listener captures the position at bind time, and notifyDataSetChanged after a
            // deletion rebinds every item with its new position.
            holder.imageView.setOnClickListener(new PicPreviewClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return imagePaths.size();
        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // img_item must exist in item_horizental_image; the holder keeps it so binding skips
            // the lookup.
            imageView = (ImageView) itemView.findViewById(R.id.img_item);
        }
    }
}
