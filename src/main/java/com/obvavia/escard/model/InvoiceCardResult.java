/*
 * Response envelope whose Data is one nested DataBean record with an id, creation and update times
 * and users kept as strings, several buyer text fields, an int type code and a used flag. Unlike
 * InvoiceInfoResult.DataBean, this bean is not Parcelable, types ImagesUrl as Object and has
 * EscardUsersId in place of UserId and TeamId. Both objects are filled only through setters, and
 * nothing here checks or converts the values.
 */
package com.obvavia.escard.model;

public class InvoiceCardResult {
    
    /**
     * Null until setData runs, so callers must check it before reading any bean field.
     */
    private DataBean Data;
    private boolean Success;
    private String Message;
    private int StatusCode;
    
    public DataBean getData() {
        return Data;
    }
    
    public void setData(DataBean Data) {
        this.Data = Data;
    }
    
    public boolean isSuccess() {
        return Success;
    }
    
    public void setSuccess(boolean Success) {
        this.Success = Success;
    }
    
    public String getMessage() {
        return Message;
    }
    
    public void setMessage(String Message) {
        this.Message = Message;
    }
    
    public int getStatusCode() {
        return StatusCode;
    }
    
    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }
    
    /**
     * Plain mutable record, declared static so it can be created without an outer result instance.
     */
    public static class DataBean {
        
        /**
         * The creation and update times are stored as unparsed strings, and this class enforces no
         * format on them.
         */
        private String CreatedTime;
        private String CreatedUser;
        private int Id;
        private String UpdatedTime;
        private String UpdatedUser;
        private String AddressPhone;
        private String BankAccount;
        /**
         * An int that reads as 0 until it is set, so an unset id cannot be told apart from an id
         * of 0.
         */
        private int EscardUsersId;
        private String ExpressAddress;
        /**
         * Typed as Object, so whatever value is set comes back unchanged and callers must check
         * its runtime type before using it.
         */
        private Object ImagesUrl;
        /**
         * Stored as a raw int code; this class gives its values no meaning.
         */
        private int InvType;
        private boolean IsUsed;
        private String TaxCode;
        private String Title;
        
        public String getCreatedTime() {
            return CreatedTime;
        }
        
        public void setCreatedTime(String CreatedTime) {
            this.CreatedTime = CreatedTime;
        }
        
        public String getCreatedUser() {
            return CreatedUser;
        }
        
        public void setCreatedUser(String CreatedUser) {
            this.CreatedUser = CreatedUser;
        }
        
        public int getId() {
            return Id;
        }
        
        public void setId(int Id) {
            this.Id = Id;
        }
        
        public String getUpdatedTime() {
            return UpdatedTime;
        }
        
        public void setUpdatedTime(String UpdatedTime) {
            this.UpdatedTime = UpdatedTime;
        }
        
        public String getUpdatedUser() {
            return UpdatedUser;
        }
        
        public void setUpdatedUser(String UpdatedUser) {
            this.UpdatedUser = UpdatedUser;
        }
        
        public String getAddressPhone() {
            return AddressPhone;
        }
        
        public void setAddressPhone(String AddressPhone) {
            this.AddressPhone = AddressPhone;
        }
        
        public String getBankAccount() {
            return BankAccount;
        }
        
        public void setBankAccount(String BankAccount) {
            this.BankAccount = BankAccount;
        }
        
        public int getEscardUsersId() {
            return EscardUsersId;
        }
        
        public void setEscardUsersId(int EscardUsersId) {
            this.EscardUsersId = EscardUsersId;
        }
        
        public String getExpressAddress() {
            return ExpressAddress;
        }
        
        public void setExpressAddress(String ExpressAddress) {
            this.ExpressAddress = ExpressAddress;
        }
        
        public Object getImagesUrl() {
            return ImagesUrl;
        }
        
        public void setImagesUrl(Object ImagesUrl) {
            this.ImagesUrl = ImagesUrl;
        }
        
        public int getInvType() {
            return InvType;
        }
        
        public void setInvType(int InvType) {
            this.InvType = InvType;
        }
        
        /**
         * The getter adds the is-prefix to a field already named IsUsed, which is why it is called
         * isIsUsed.
         */
        public boolean isIsUsed() {
            return IsUsed;
        }
        
        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
        }
        
        public String getTaxCode() {
            return TaxCode;
        }
        
        public void setTaxCode(String TaxCode) {
            this.TaxCode = TaxCode;
        }
        
        public String getTitle() {
            return Title;
        }
        
        public void setTitle(String Title) {
            this.Title = Title;
        }
    }
}
