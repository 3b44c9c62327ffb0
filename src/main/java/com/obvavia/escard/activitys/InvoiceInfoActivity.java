/*
 * Shows one invoice record received through the launching intent and lets its creator change it.
 * Taps on a field open EditInvoiceInfoActivity with the current text, and the edited value comes
 * back as an EditInvoiceInfoResult event. Each change is saved by sending the whole record, built
 * from the on-screen texts, through saveCustomer with the changed key overwritten. Picked photos
 * are uploaded one request each, and a PictureDeletedResult rebuilds the "&&"-joined image string
 * from the images left. imageUrls feeds the horizontal image list and imagesUrl is the joined
 * string sent to the server.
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
import com.obvavia.escard.model.InvoiceInfoResult;
import com.obvavia.escard.model.RegisterResult;
import com.obvavia.escard.util.BitmapUtils;
import com.obvavia.escard.util.NetworkUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelector;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InvoiceInfoActivity extends BaseActivity{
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
     * Read from the intent in initViews; when it is null, initData shows an error toast and
     * finishes the screen.
     */
    InvoiceInfoResult.DataBean invoiceData;
    /**
     * The "&&"-joined image paths sent as ImagesUrl; null until the record brings images or one is
     * deleted.
     */
    String imagesUrl;

    /**
     * Preselected index for the in-use dialog, recomputed each time that dialog opens.
     */
    int checkedItem;
    /**
     * Image paths shown by ImageAdapter, in the order they appear in imagesUrl.
     */
    ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * A fresh copy of imageUrls built on each delete, so the shown list stays as it was.
     */
    ArrayList<String> remainingImages = null;
    /**
     * This and the next three hold the text a field showed when its edit screen was opened; they
     * are only written in this class.
     */
    String editingTaxCode;
    String editingAddressPhone;
    String editingBankAccount;
    String editingTitle;

    /**
     * True only when the record's creator id equals the current user's id; every field edit checks
     * it.
     */
    boolean isCreator;

    ImageAdapter imageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_info);
    }

    @Override
    public void initViews() {
        if (getIntent()!=null){
            // Key under which the launching screen puts the record; a missing extra leaves
            // invoiceData null.
            invoiceData = getIntent().getParcelableExtra("EscardUsersCustomerListBean");
        }

    }

    @Override
    public void initData() {

        // Must run before any bound field is used below, or those fields would still be null.
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcViewHorizontal.setLayoutManager(linearLayoutManager);
        imageAdapter = new ImageAdapter();
        rcViewHorizontal.setAdapter(imageAdapter);
        if (invoiceData != null){
            tvInvoiceCode.setText(invoiceData.getTaxCode());
            tvInvoiceName.setText(invoiceData.getTitle());
            tvAddressPhone.setText(invoiceData.getAddressPhone());
            tvBankNameAccounts.setText(invoiceData.getBankAccount());
            tvPlatformCode.setText(app.getUserInfo().getData().getCode());
            // The in-use flag drives both the yes/no text and whether the in-use row is shown.
            if (invoiceData.isIsUsed()){
                tvIsDefault.setText("是");
                llIsUsed.setVisibility(View.VISIBLE);
            }else {
                tvIsDefault.setText("否");
                llIsUsed.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(invoiceData.getImagesUrl())){
                llPicContainer.setVisibility(View.VISIBLE);
                // Several images are split on "&&": "a&&b" gives [a, b], and the add button is
                // hidden. A single "a" gives [a] and keeps the add button, which then allows 2 - 1
                // = 1 more pick.
                if (invoiceData.getImagesUrl().contains("&&")){
                    imageUrls.addAll(Arrays.asList(invoiceData.getImagesUrl().split("&&")));
                    imgAddPic.setVisibility(View.GONE);
                }else {
                    imageUrls.add(invoiceData.getImagesUrl());
                }

                imagesUrl = invoiceData.getImagesUrl();
            }else {
                llPicContainer.setVisibility(View.GONE);
            }
            // Runs after the image check, so the invoice type has the last word: type 1 always
            // shows the picture area, any other type always hides it.
            if (invoiceData.getInvType() == 1){
                tvInvoiceType.setText("增值税专用发票");
                tvCenter.setText("专票信息");
                llPicContainer.setVisibility(View.VISIBLE);
            }else {
                tvInvoiceType.setText("增值税普通发票");
                tvCenter.setText("普票信息");
                llPicContainer.setVisibility(View.GONE);
            }
            llInvoiceCode.setVisibility(View.VISIBLE);
            llAddressPhone.setVisibility(View.VISIBLE);
            llBankNameAccounts.setVisibility(View.VISIBLE);
            // Placeholders are set after the real texts; fieldText maps them back to "" before a
            // save.
            if (TextUtils.isEmpty(invoiceData.getTaxCode())){
                tvInvoiceCode.setText("未填写");
            }
            if (TextUtils.isEmpty(invoiceData.getAddressPhone())){
                tvAddressPhone.setText("未填写");
            }
            if (TextUtils.isEmpty(invoiceData.getBankAccount())){
                tvBankNameAccounts.setText("未填写");
            }
            // The QR image is requested only when a network is connected; otherwise the view keeps
            // no image.
            if (NetworkUtils.isNetworkConnected(self)){
                Glide.with(self).load(app.getBaseUrl() + "wechart/getQRCode?code="+app.getUserInfo().getData().getCode())
                        .placeholder(new ColorDrawable(getResources().getColor(R.color.gray))).into(imgQRCode);
            }

            // The user id is turned into a string by concatenation so it can be compared with the
            // stored creator value.
            if (TextUtils.equals(invoiceData.getCreatedUser(),""+app.getUserInfo().getData().getId())){
                isCreator = true;
            }
        }else {
            showToastText("数据出错");
            finish();
        }
    }

    @Override
    public void setListeners() {
        // The right title text serves as the delete action for this record.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("删除");
        tvRight.setOnClickListener(new InvoiceInfoDeleteClickListener(this));
    }

    /**
     * The record came with the intent, so a reload only closes the loading dialog.
     */
    @Override
    public void loadData() {
        showFrameState(1);
    }

    @Override
    public String getTitleText() {
        return "示例公司";
    }

    /**
     * Handles the seven views that also get click listeners in the view binder; a non-creator
     * editing a text field only gets a toast.
     */
    @OnClick({R.id.ll_invoice_name,R.id.ll_invoice_code,R.id.ll_address_phone,
            R.id.ll_bank_name_accounts,R.id.img_add_pic,R.id.ll_QR_Code,R.id.ll_is_default})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_invoice_name:
                if (isCreator){
                    editingTitle = tvInvoiceName.getText().toString();
                    // Passes the shown text, which may be the "未填写" placeholder when the field is
                    // empty.
                    startEditActivity("抬头","请输入抬头",editingTitle,invoiceData.getInvType());
                }else {
                    showToast("普通成员不允许编辑团队开票信息");
                }

                break;
            case R.id.ll_invoice_code:
                if (isCreator){
                    editingTaxCode = tvInvoiceCode.getText().toString();
                    startEditActivity("开票税号","请输入开票税号",editingTaxCode,invoiceData.getInvType());
                }else {
                    showToast("普通成员不允许编辑团队开票信息");
                }

                break;
            case R.id.ll_address_phone:
                if (isCreator){
                    editingAddressPhone = tvAddressPhone.getText().toString();
                    startEditActivity("地址电话","请输入地址电话",editingAddressPhone,invoiceData.getInvType());
                }else {
                    showToast("普通成员不允许编辑团队开票信息");
                }

                break;
            case R.id.ll_bank_name_accounts:
                if (isCreator){
                    editingBankAccount = tvBankNameAccounts.getText().toString();
                    startEditActivity("开户行及账号","请输入开户行及账号",editingBankAccount,invoiceData.getInvType());
                }else {
                    showToast("普通成员不允许编辑团队开票信息");
                }
                break;
            case R.id.img_add_pic:
                // Limits the picker to the slots left out of two: with one image already shown, at
                // most 1 can be chosen. Request code 0 is what onActivityResult checks.
                MultiImageSelector.create(context)
                .showCamera(true)
                .count(2-imageUrls.size())
                .multi()
                .start(self,0);
                break;
            case R.id.ll_QR_Code:

                new QRCodeDialog(self,app.getBaseUrl() + "wechart/getQRCode?code="+app.getUserInfo().getData().getCode()).show();
                break;
            case R.id.ll_is_default:
                // A single-choice dialog; the choice is handled by IsUsedChoiceListener.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                String[] types = {"是"};
                checkedItem = invoiceData.isIsUsed() ? 0:1;
                builder.setSingleChoiceItems(types, checkedItem, new IsUsedChoiceListener(this));
                builder.show();

                break;

        }
    }

    /**
     * The title extra must equal one of the case labels in onEvent, since the edit result is
     * matched by that title. The screen is started without a result code because the value comes
     * back as an event.
     */
    public void startEditActivity(String title,String hint,String message,int type){
        Intent intent = new Intent(this,EditInvoiceInfoActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("hint",hint);
        intent.putExtra("message",message);
        intent.putExtra("type",type);
        startActivity(intent);
    }

    @Override
    public void onEvent(ResponseModel baseResultEvent) {
        super.onEvent(baseResultEvent);
        if (baseResultEvent instanceof EditInvoiceInfoResult){
            EditInvoiceInfoResult editResult = (EditInvoiceInfoResult) baseResultEvent;
            // Titles not sent by startEditActivity fall to default and change nothing. In every
            // case an empty or null text is sent as "".
            switch (editResult.title){
                case "抬头":
                    if (!TextUtils.isEmpty(editResult.text)){
                        updateInvoiceField("Title",editResult.text);
                    }else {
                        updateInvoiceField("Title","");
                    }
                    break;
                case "开票税号":
                    if (!TextUtils.isEmpty(editResult.text)){
                        updateInvoiceField("TaxCode",editResult.text);
                    }else {
                        updateInvoiceField("TaxCode","");
                    }
                    break;
                case "地址电话":
                    if (!TextUtils.isEmpty(editResult.text)){
                        updateInvoiceField("AddressPhone",editResult.text);
                    }else {
                        updateInvoiceField("AddressPhone","");
                    }
                    break;
                case "开户行及账号":
                    if (!TextUtils.isEmpty(editResult.text)){
                        updateInvoiceField("BankAccount",editResult.text);
                    }else {
                        updateInvoiceField("BankAccount","");
                    }
                    break;
                default:
                    break;
            }
        }
        //图片删除后用剩余的图片更新图片地址
        if (baseResultEvent instanceof PictureDeletedResult){
            PictureDeletedResult deleted = (PictureDeletedResult) baseResultEvent;
            Logger.logMessage(""+ deleted.position);

            // Built from imageUrls, then the deleted position is removed by index; a position
            // outside the list throws.
            remainingImages = new ArrayList<>();
            remainingImages.addAll(imageUrls);
            remainingImages.remove(deleted.position);
            // With imageUrls empty the old imagesUrl is kept and sent unchanged.
            if (imageUrls.size()>0){
                // The images left, joined with "&&": [a, b] minus a gives "b", none left gives "".
                imagesUrl = TextUtils.join("&&", remainingImages);
            }

            updateInvoiceField("ImagesUrl",imagesUrl);
        }
    }

    /**
     * A field's value as the screen shows it: "" while it shows the "未填写" placeholder.
     */
    private String fieldText(TextView textView) {
        String text = textView.getText().toString();
        return TextUtils.equals("未填写", text) ? "" : text;
    }

    /**
     * Shows a blocking progress dialog, then sends the full record so the server receives every
     * field at once.
     */
    public void updateInvoiceField(String field,String fieldValue){
        showProgressDialog("正在更新信息",false);
        HashMap<String, Object> params = new HashMap<>();
        params.put("Id", invoiceData.getId());
        // The other fields are taken from what the screen shows, not from invoiceData, so earlier
        // saved edits are included.
        params.put("AddressPhone", fieldText(tvAddressPhone));
        params.put("BankAccount", fieldText(tvBankNameAccounts));
        params.put("TaxCode", fieldText(tvInvoiceCode));
        params.put("Title", fieldText(tvInvoiceName));
        params.put("InvType", invoiceData.getInvType());
        params.put("IsUsed", invoiceData.isIsUsed());
        params.put("ImagesUrl", imagesUrl);
        // Put last so the edited value replaces the on-screen one for that key, e.g. field "Title"
        // with "X" sends Title = "X" while the other keys keep their shown texts.
        params.put(field,fieldValue);
        final Call<RegisterResult> mUpdateCall = apiService.saveCustomer(params);
        // Kept in calls together with this screen's other requests.
        calls.add(mUpdateCall);
        // The callback gets the field and value that were sent.
        mUpdateCall.enqueue(new InvoiceInfoUpdateCallback(this,fieldValue,field));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //图片选择结果回调
        if (requestCode == 0 && resultCode == RESULT_OK){
            //返回图片list 路径结果
            List<String> pathList = data.getStringArrayListExtra("select_result");
            //这里处理图片上传逻辑
            for (int i = 0;i<pathList.size();i++){
                Map<String,RequestBody> photos = new HashMap<>();
                Logger.logMessage("asdasdasdasdasd");
                byte[] photoData = BitmapUtils.loadScaledBytes(pathList.get(i));
                // Logs the size in whole kilobytes: 150000 bytes gives 146.
                Logger.logMessage(""+photoData.length/1024);
                RequestBody body = RequestBody.create(MediaType.parse("image/*"), photoData);
                // The key carries the multipart part name and a filename, "icon" plus the loop
                // index, e.g. icon0.png for the first photo.
                photos.put("photos\"; filename=\"icon"+i+".png",body);
                // Each photo goes in its own upload request.
                uploadPhotos(photos,i);
            }
        }
    }

    /**
     * The uploading indicator is shown on the UI thread, then the upload request is queued and
     * tracked in calls.
     */
    public synchronized void uploadPhotos(final Map<String, RequestBody> photos, int index) {
        runOnUiThread(new ShowUploadingRunnable(this));

        final Call<BaseData> call = apiService.uploadFile(photos);
        calls.add(call);
        call.enqueue(new UploadImageCallback(this));
    }

    /**
     * Reads the activity's imageUrls directly, so the row count always equals that list's size.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder>{
        final InvoiceInfoActivity activity = InvoiceInfoActivity.this;

        @Override
        public int getItemCount() {
            return imageUrls.size();
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ImageViewHolder(LayoutInflater.from(InvoiceInfoActivity.this)
                    .inflate(R.layout.item_horizental_image,parent,false));
        }

        @Override
        public void onBindViewHolder(final ImageViewHolder itemViewHolder, final int position) {

                // Loads each image from the server by its stored path, with type=s, and shows a
                // gray placeholder while loading.
                Glide.with(self).load(app.getBaseUrl() + "wechart/GetImagefile?type=s&fileinfo="+ imageUrls.get(position))
                        .placeholder(new ColorDrawable(getResources().getColor(R.color.gray)))
                        .into(itemViewHolder.imageView);

            // The listener gets this adapter and the row's position.
            itemViewHolder.imageView.setOnClickListener(new PicturePreviewClickListener(this,position));
        }

    }

    /**
     * Holds the single image view of a row, looked up once when the row is created.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.img_item);
        }


    }
}
