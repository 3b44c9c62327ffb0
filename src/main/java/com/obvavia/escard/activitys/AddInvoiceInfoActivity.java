/*
 * Collects invoice details, validates them and sends them either as a customer-save request or, in
 * submit mode, as a billing request that also carries the tenant and tax device. Text fields are
 * edited in EditInvoiceInfoActivity and come back as EditInvoiceInfoResult events, keyed by the
 * title that was passed out; the invoice type and default flag come from single-choice dialogs.
 * Pictures are picked with MultiImageSelector, with a limit of two minus those already held, and
 * uploaded one request per image. They are shown from picPaths in a horizontal RecyclerView whose
 * adapter reads that list directly. initViews reads the launch extras, and initData's
 * ButterKnife.bind fills the view fields that every other method reads.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import me.nereo.multi_image_selector.MultiImageSelector;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddInvoiceInfoActivity extends BaseActivity {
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
    /**
     * initData applies this once through setStarsHidden. False shows the required-field stars and
     * the picture area.
     */
    boolean starsHidden = false;
    /**
     * Holds the last intent built by startEditActivity; each edit overwrites it.
     */
    Intent editIntent=null;
    /**
     * Picture identifiers in display order. Its size caps the next pick at two minus size, and its
     * first one or two entries make up imagesUrl.
     */
    ArrayList<String> picPaths=new ArrayList<>();
    /**
     * -1 means no type chosen yet. It is also passed as the dialog's checked item, so the list
     * first opens with nothing selected. Index 0 is the special invoice, whose extra fields and
     * pictures are required on confirm.
     */
    int invoiceTypeIndex =-1;//发票类型
    /**
     * Uses the same -1 convention as invoiceTypeIndex, for the yes/no default dialog.
     */
    int setDefaultIndex=-1;//是否设置默认
    /**
     * The editor's type: 1 until a type is chosen, then InvoiceTypeDialogListener sets 1 for the
     * special invoice and 0 for the ordinary one, whose fields may stay empty.
     */
    int inputType=1;
    boolean isFirst;//是否为第一次新建
    boolean isSubmit;//是否为提交纳税信息
    String tenantId;//租户ID
    String taxDevice;//税控设备
    String invoiceNameText;//下一个页面的发票抬头文本
    String invoiceCodeText;//下一个页面的发票税号文本
    String addressPhoneText;//下一个页面的地址电话文本
    String bankAccountText;//下一个页面的开户行及账号文本
    String setDefaultText;//是否设为默认文本
    boolean isDefault;
    /**
     * Sent as ImagesUrl: one path alone, or two paths joined by "&&".
     */
    String imagesUrl;
    @BindView(R.id.rcView_horizontal)
    RecyclerView rcViewHorizontal;
    ImageAdapter imageAdapter;
    /**
     * Reset to zero for each picked batch in onActivityResult and incremented once per upload
     * started, so picking two images leaves it at 2.
     */
    AtomicInteger uploadCounter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_invoice_info);
    }
    @Override
    public void initViews() {
        // Missing extras fall back to false and null, so a plain launch makes a non-first,
        // non-submit record with no tenant or device.
        if(getIntent()!=null){
            isFirst =getIntent().getBooleanExtra("isFirst",false);
            isSubmit =getIntent().getBooleanExtra("isSubmit",false);
            tenantId=getIntent().getStringExtra("TenantId");
            taxDevice=getIntent().getStringExtra("TaxDevice");
        }
    }
    @Override
    public void initData() {
        // Must run before any view field is touched, because setStarsHidden below reads the
        // star views and the picture container.
        ButterKnife.bind(this);
        // Submit mode relabels the button and hides the default row, because confirm then forces
        // the record to be the default.
        if(isSubmit){
            btnConfirm.setText("提交");
            llSetDefault.setVisibility(View.GONE);
        }
        setStarsHidden(starsHidden);
        // A horizontal layout lays the picture thumbnails out in one row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcViewHorizontal.setLayoutManager(layoutManager);
        imageAdapter = new ImageAdapter();
        rcViewHorizontal.setAdapter(imageAdapter);
    }
    @Override
    public void loadData() {

    }
    @Override
    public void setListeners() {
    }
    @Override
    public String getTitleText() {
        return "新建开票信息";
    }

    /**
     * 切换必填星号和图片区域的显示
     */
    public void setStarsHidden(boolean hidden) {
        if(hidden){
            tvStar1.setVisibility(View.GONE);
            tvStar2.setVisibility(View.GONE);
            tvStar3.setVisibility(View.GONE);
            llPicContainer.setVisibility(View.GONE);
        }else {
            tvStar1.setVisibility(View.VISIBLE);
            tvStar2.setVisibility(View.VISIBLE);
            tvStar3.setVisibility(View.VISIBLE);
            llPicContainer.setVisibility(View.VISIBLE);
        }
    }
    @OnClick({R.id.ll_invoice_type, R.id.ll_invoice_name, R.id.ll_invoice_code,
            R.id.ll_address_phone, R.id.ll_bank_name_accounts, R.id.ll_set_default,R.id.ll_pic_container,
            R.id.img_add_pic,R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_invoice_type://选择发票类型
                AlertDialog.Builder invoiceTypeDialog = new AlertDialog.Builder(this);
                String[]invoiceTypes={"增值税专用发票","增值税普通发票"};
                // Passing invoiceTypeIndex as the checked item reopens the dialog on the previous
                // choice.
                invoiceTypeDialog.setSingleChoiceItems(invoiceTypes, invoiceTypeIndex, new InvoiceTypeDialogListener(this, invoiceTypes));
                invoiceTypeDialog.show();
                break;
            case R.id.ll_invoice_name://发票抬头
                invoiceNameText = tvInvoiceName.getText().toString();
                // The title doubles as the key that comes back in EditInvoiceInfoResult.title. Each
                // title here must match a case label in onEvent, or the edited text is dropped.
                startEditActivity("抬头","请输入抬头",invoiceNameText,inputType);
                break;
            case R.id.ll_invoice_code://开票税号
                invoiceCodeText = tvInvoiceCode.getText().toString();
                startEditActivity("开票税号","请输入开票税号",invoiceCodeText,inputType);
                break;
            case R.id.ll_address_phone://地址电话
                addressPhoneText = tvAddressPhone.getText().toString();
                startEditActivity("地址电话","请输入地址电话",addressPhoneText,inputType);
                break;
            case R.id.ll_bank_name_accounts://开户行及账号
                bankAccountText = tvBankNameAccounts.getText().toString();
                startEditActivity("开户行及账号","请输入开户行及账号",bankAccountText,inputType);
                break;
            case R.id.ll_set_default://是否设为默认
                AlertDialog.Builder setDefaultDialog = new AlertDialog.Builder(this);
                String[]setDefaultTypes={"是","否"};
                setDefaultDialog.setSingleChoiceItems(setDefaultTypes, setDefaultIndex, new DefaultFlagDialogListener(this, setDefaultTypes));
                setDefaultDialog.show();
                break;
            case R.id.img_add_pic://增加图片
                // With one picture already held, the picker allows one more; with none, it allows
                // two. The result comes back to onActivityResult under request code 0.
                MultiImageSelector.create(context)
                        .showCamera(true)
                        .count(2-picPaths.size()) // 最大选择图片数量
                        .multi()
                        .start(self, 0);
                break;
            case R.id.btn_confirm://确定
                // Values are read from the views at confirm time, not from the *Text fields, so
                // the text last set by an edit event is what gets sent.
                String invoiceType = tvInvoiceType.getText().toString();
                String invoiceName = tvInvoiceName.getText().toString();
                String invoiceCode = tvInvoiceCode.getText().toString();
                String addressPhone = tvAddressPhone.getText().toString();
                String bankAccount = tvBankNameAccounts.getText().toString();
                setDefaultText= tvSetDefault.getText().toString();
                // In submit mode the forced default passes both default checks below, whatever
                // tvSetDefault shows.
                if (isSubmit){
                    setDefaultText="是";
                    isDefault=true;
                }
                // Each failed check shows a toast and breaks out of the switch. Only the first
                // missing item is reported, and no request is sent.
                if (TextUtils.isEmpty(invoiceType)) {
                    ToastUtils.showToast("请选择发票类型");
                    break;
                }else if (TextUtils.isEmpty(invoiceName)) {
                    ToastUtils.showToast("请填写发票抬头");
                    break;
                }else if(invoiceTypeIndex==0){//增值税专用发票填写部分
                    if (TextUtils.isEmpty(invoiceCode)) {
                        ToastUtils.showToast("请填写开票税号");
                        break;
                    }else if (TextUtils.isEmpty(addressPhone)) {
                        ToastUtils.showToast("请填写地址电话");
                        break;
                    }else if (TextUtils.isEmpty(bankAccount)) {
                        ToastUtils.showToast("请填写开户行及账号");
                        break;
                    }else if(picPaths.size()<=0){
                        ToastUtils.showToast("请上传图片");
                        break;
                    }else if(picPaths.size()==1){//上传一张图片的情况
                        imagesUrl=picPaths.get(0);
                    }else{//上传两张图片的情况
                        imagesUrl=picPaths.get(0)+"&&"+picPaths.get(1);
                    }
                }
                if (TextUtils.isEmpty(setDefaultText)) {
                    ToastUtils.showToast("请选择是否设为默认");
                    break;
                }else if(isFirst && !isDefault){
                    ToastUtils.showToast("初次新建开票信息必须为默认");
                    break;
                }else if(isSubmit){//提交纳税信息
                    showProgressDialog("正在提交");
                    // The billing request nests the invoice fields under Buyer next to TenantId
                    // and TaxDevice, and it sends no ImagesUrl.
                    HashMap buyer = new HashMap<>();
                    buyer.put("Id",0);
                    buyer.put("AddressPhone",addressPhone);
                    buyer.put("BankAccount",bankAccount);
                    buyer.put("TaxCode",invoiceCode);
                    buyer.put("Title",invoiceName);
                    // InvType is one-based: index 0, the special invoice, sends 1, and index 1
                    // sends 2.
                    buyer.put("InvType",invoiceTypeIndex+1);
                    buyer.put("IsUsed",isDefault);
                    HashMap<String,Object>params=new HashMap<>();
                    params.put("TenantId",tenantId);
                    params.put("TaxDevice",taxDevice);
                    params.put("Buyer",buyer);
                    apiService.billInvoice(params).enqueue(new InvoiceInfoBillCallback(this,addressPhone,bankAccount,invoiceCode,invoiceName));

                }else{//新建开票信息
                    // The save request sends the same fields flat, plus ImagesUrl. Its call is
                    // added to calls, as the upload calls are.
                    HashMap<String,Object>params=new HashMap<>();
                    params.put("Id",0);
                    params.put("AddressPhone",addressPhone);
                    params.put("BankAccount",bankAccount);
                    params.put("TaxCode",invoiceCode);
                    params.put("Title",invoiceName);
                    params.put("InvType",invoiceTypeIndex+1);
                    params.put("IsUsed",isDefault);
                    params.put("ImagesUrl",imagesUrl);
                    showProgressDialog("正在提交...",false);
                    Call<RegisterResult> apiCall= apiService.saveCustomer(params);
                    calls.add(apiCall);
                    apiCall.enqueue(new InvoiceSubmitCallback(this));
                }
                break;
        }
    }

    /**
     * 跳转到编辑页面
     * */
    public void startEditActivity(String title,String hint,String message,int type){
        // message pre-fills the editor with the current text, and type passes inputType. The
        // activity is started without a request code, so the edited value comes back only as an
        // event to onEvent.
        editIntent = new Intent(this,EditInvoiceInfoActivity.class);
        editIntent.putExtra("title",title);
        editIntent.putExtra("hint",hint);
        editIntent.putExtra("message",message);
        editIntent.putExtra("type",type);
        startActivity(editIntent);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 获取返回的图片列表
        if (requestCode == 0&& resultCode == RESULT_OK) {
            // The picker returns the chosen local file paths under "select_result".
            ArrayList<String> path = data.getStringArrayListExtra("select_result");
            uploadCounter=new AtomicInteger(0);
            for (int i = 0; i < path.size(); i++) {
                // A fresh map is built for each image, so each upload request carries one part.
                Map<String,RequestBody> photos= new HashMap<>();
                String urlPath = path.get(i);
                    byte[] byteArray= BitmapUtils.loadScaledBytes(urlPath);
                    // Logs the scaled size in kilobytes, for example 150000 bytes logs 146.
                    Logger.logMessage(""+byteArray.length/1024);
                    RequestBody body= RequestBody.create(MediaType.parse("image/*"),byteArray);
                    // Retrofit writes a part-map key into the part's Content-Disposition header,
                    // so the embedded quotes add a file name. Image 0 is sent as part photos with
                    // filename icon0.png.
                    photos.put("photos\"; filename=\"icon"+i+".png",body);
                    uploadCounter.getAndIncrement();
                    uploadPhotos(photos, i);
                Logger.logMessage("asdasdasdasdasd");
            }
        }
    }
    /**
     * Can be called off the main thread, since the progress dialog is posted with runOnUiThread.
     * The call joins calls, and AddInvoiceUploadCallback handles its reply.
     */
    public void uploadPhotos(Map<String,RequestBody>photos,int index){
        runOnUiThread(()->{ showProgressDialog("上传中");});
        Call<BaseData> apiCall= apiService.uploadFile(photos);
        calls.add(apiCall);
        apiCall.enqueue(new AddInvoiceUploadCallback(this));
    }
    /**
     * Created with a reference to this activity when the activity is constructed.
     */
    @SuppressLint("HandlerLeak")
    Handler uploadCountHandler=new UploadCountHandler(this);
    @Override
    public void onEvent(ResponseModel event) {
        // Base handling runs first, then the three event types below are checked independently.
        super.onEvent(event);
        if(event instanceof EditInvoiceInfoResult){
            EditInvoiceInfoResult editResult= (EditInvoiceInfoResult) event;
            // Matches the titles passed to startEditActivity. The edited text travels in
            // text, and unknown titles are ignored.
            switch (editResult.title){
                case "抬头":
                    tvInvoiceName.setText(editResult.text);
                    break;
                case "开票税号":
                    tvInvoiceCode.setText(editResult.text);
                    break;
                case "地址电话":
                    tvAddressPhone.setText(editResult.text);
                    break;
                case "开户行及账号":
                    tvBankNameAccounts.setText(editResult.text);
                    break;
            
            }
        }
        if(event instanceof PictureDeletedResult){
            PictureDeletedResult deleted= (PictureDeletedResult) event;
            Logger.logMessage(deleted.position+"");
            // position identifies the picture to drop from picPaths.
            picPaths.remove(deleted.position);
            // The adapter reads picPaths live, so it must be redrawn after the removal. A slot is
            // free again, so the add button returns.
            imageAdapter.notifyDataSetChanged();
            imgAddPic.setVisibility(View.VISIBLE);
        }
        if(event instanceof SuccessResult){
            showFrameState(1);
        }

    }
    /**
     * Holds the item's img_item view so that binding does not look it up again.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView=(ImageView) itemView.findViewById(R.id.img_item);
        }
    }

    /**
     * The item count and image sources come straight from picPaths, so every change to that list
     * needs a notify call.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder>{
        final AddInvoiceInfoActivity activity = AddInvoiceInfoActivity.this;
        @Override
        public void onBindViewHolder(ImageViewHolder holder, int position) {
            bindImage(holder,position);
        }
        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateViewHolder(parent,viewType);
        }
        public ImageViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the item itself; parent only
            // supplies the layout parameters.
            ImageViewHolder viewHolder=new ImageViewHolder(LayoutInflater.from(AddInvoiceInfoActivity.this).inflate(R.layout.item_horizental_image,parent,false));
            return viewHolder;
        }

        public void bindImage(ImageViewHolder holder,int position){

            // The identifier is appended unescaped to the image endpoint, for example "x.png"
            // becomes "...GetImagefile?type=s&fileinfo=x.png". A gray placeholder shows while the
            // image loads.
            Glide.with(self)
                    .load(app.getBaseUrl() + "wechart/GetImagefile?type=s&fileinfo="+picPaths.get(position))
                    .placeholder(new ColorDrawable(getResources().getColor(R.color.gray)))
                    .into(holder.imageView);
            // A new listener is made on each bind and carries the position the holder was bound
            // at.
            holder.imageView.setOnClickListener(new OpenPicViewClickListener(this, position));
        }
        @Override
        public int getItemCount() {
            return picPaths.size();
        }
    }
}
