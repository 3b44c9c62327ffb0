/*
 * Response envelope whose Data is a list of DataBean records that can be written to and rebuilt
 * from an Android Parcel. Each bean writes its fifteen fields in a fixed order in writeToParcel,
 * and the Parcel constructor reads them back in exactly that order, so the two must always change
 * together. The outer envelope is not Parcelable; only the beans are, and
 * InvoiceInfoDataBeanCreator supplies their CREATOR.
 */
package com.obvavia.escard.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InvoiceInfoResult {

    private boolean Success;
    private String Message;
    private int StatusCode;
    /**
     * Null until set. setData stores the caller's list by reference and getData returns that same
     * list, so changes made through either reference are shared.
     */
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Mutable record that implements Parcelable, so a bean can be flattened into a Parcel and
     * rebuilt from it through CREATOR.
     */
    public static class DataBean implements Parcelable {

        private int Id;
        private int UserId;
        private int InvType;
        private String TaxCode;
        private String Title;
        private String ExpressAddress;
        private String AddressPhone;
        private String BankAccount;
        /**
         * In this bean ImagesUrl is a String, unlike the Object type in
         * InvoiceCardResult.DataBean, so it goes through writeString and readString.
         */
        private String ImagesUrl;
        private boolean IsUsed;
        private String CreatedUser;
        private String CreatedTime;
        private String UpdatedUser;
        private String UpdatedTime;
        private int TeamId;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getInvType() {
            return InvType;
        }

        public void setInvType(int InvType) {
            this.InvType = InvType;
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

        public String getExpressAddress() {
            return ExpressAddress;
        }

        public void setExpressAddress(String ExpressAddress) {
            this.ExpressAddress = ExpressAddress;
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

        public String getImagesUrl() {
            return ImagesUrl;
        }

        public void setImagesUrl(String ImagesUrl) {
            this.ImagesUrl = ImagesUrl;
        }

        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
        }

        public String getCreatedUser() {
            return CreatedUser;
        }

        public void setCreatedUser(String CreatedUser) {
            this.CreatedUser = CreatedUser;
        }

        public String getCreatedTime() {
            return CreatedTime;
        }

        public void setCreatedTime(String CreatedTime) {
            this.CreatedTime = CreatedTime;
        }

        public String getUpdatedUser() {
            return UpdatedUser;
        }

        public void setUpdatedUser(String UpdatedUser) {
            this.UpdatedUser = UpdatedUser;
        }

        public String getUpdatedTime() {
            return UpdatedTime;
        }

        public void setUpdatedTime(String UpdatedTime) {
            this.UpdatedTime = UpdatedTime;
        }

        public int getTeamId() {
            return TeamId;
        }

        public void setTeamId(int TeamId) {
            this.TeamId = TeamId;
        }

        /**
         * Returns 0 because no field holds a file descriptor, which is the only case this flag
         * reports.
         */
        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * No-arg constructor for filling a bean through setters. Declaring the Parcel constructor
         * removes Java's implicit one, so this one has to be written out.
         */
        public DataBean() {
        }

        /**
         * This order is the parcel layout. The Parcel constructor must read the same types in the
         * same sequence, or every later field shifts. For example, swapping the TaxCode and TeamId
         * writes without changing the reader would make it read an int where it expects the
         * TaxCode string.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.CreatedTime);
            dest.writeString(this.CreatedUser);
            dest.writeInt(this.Id);
            dest.writeString(this.UpdatedTime);
            dest.writeString(this.UpdatedUser);
            dest.writeString(this.AddressPhone);
            dest.writeString(this.BankAccount);
            dest.writeString(this.ExpressAddress);
            // writeString also carries null, so string fields that were never set come back as
            // null after reading.
            dest.writeString(this.ImagesUrl);
            dest.writeInt(this.InvType);
            // The flag is stored as one byte, 1 for true and 0 for false, and the reader turns any
            // nonzero byte back into true.
            dest.writeByte(this.IsUsed ? (byte) 1 : (byte) 0);
            dest.writeString(this.TaxCode);
            dest.writeInt(this.TeamId);
            dest.writeString(this.Title);
            dest.writeInt(this.UserId);
        }

        /**
         * Rebuilds a bean by reading the same fields, with the same types and in the same order,
         * that writeToParcel wrote. It is protected and is reached through CREATOR.
         */
        protected DataBean(Parcel in) {
            this.CreatedTime = in.readString();
            this.CreatedUser = in.readString();
            this.Id = in.readInt();
            this.UpdatedTime = in.readString();
            this.UpdatedUser = in.readString();
            this.AddressPhone = in.readString();
            this.BankAccount = in.readString();
            this.ExpressAddress = in.readString();
            this.ImagesUrl = in.readString();
            this.InvType = in.readInt();
            this.IsUsed = in.readByte() != 0;
            this.TaxCode = in.readString();
            this.TeamId = in.readInt();
            this.Title = in.readString();
            this.UserId = in.readInt();
        }

        /**
         * The Parcelable framework requires this static field and looks it up by name to rebuild
         * beans; the factory code is in InvoiceInfoDataBeanCreator.
         */
        public static final Creator<DataBean> CREATOR = new InvoiceInfoDataBeanCreator();
    }
}
