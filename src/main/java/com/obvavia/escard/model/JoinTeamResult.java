/*
 * Response envelope whose Data bean carries a string id, a team code, an int Name, one nested
 * invoice buyer and a list of member records. DataBean is Parcelable: writeToParcel writes the
 * scalars, then the buyer through writeParcelable, then the member list through writeList, and the
 * Parcel constructor reads them back in that order. The buyer has its own Parcelable layout and
 * creator, while members are Serializable and travel inside the list write. Both CREATOR fields
 * delegate to package-private creator classes.
 */
package com.obvavia.escard.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class JoinTeamResult {

    private boolean Success;
    private String Message;
    private int StatusCode;
    /**
     * Null until setData runs, so callers must check it before reading team fields.
     */
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean implements Parcelable {

        /**
         * Id is a String in this bean, while TeamInfoResult.DataBean holds its Id as an int.
         */
        private String Id;
        private String TeamCode;
        /**
         * Name is an int here and goes through writeInt and readInt, so changing its type means
         * changing both parcel methods.
         */
        private int Name;
        private InvoiceBuyerBean InvoiceBuyer;
        /**
         * After decoding through the Parcel constructor this is never null, because the
         * constructor always allocates an ArrayList before reading into it.
         */
        private List<UserListBean> UserList;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getTeamCode() {
            return TeamCode;
        }

        public void setTeamCode(String TeamCode) {
            this.TeamCode = TeamCode;
        }

        public int getName() {
            return Name;
        }

        public void setName(int Name) {
            this.Name = Name;
        }

        public InvoiceBuyerBean getInvoiceBuyer() {
            return InvoiceBuyer;
        }

        public void setInvoiceBuyer(InvoiceBuyerBean InvoiceBuyer) {
            this.InvoiceBuyer = InvoiceBuyer;
        }

        public List<UserListBean> getUserList() {
            return UserList;
        }

        public void setUserList(List<UserListBean> UserList) {
            this.UserList = UserList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the id, the code and Name, then the buyer, then the member list. The Parcel
         * constructor reads in this same order, so changing only one side misaligns every field
         * after the change.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Id);
            dest.writeString(this.TeamCode);
            dest.writeInt(this.Name);
            // writeParcelable records the buyer's class name ahead of its fields, which is why the
            // reader passes a class loader. A null buyer is written as a null marker and comes
            // back as null.
            dest.writeParcelable(this.InvoiceBuyer, flags);
            // writeList writes each element according to its type. UserListBean has no Parcelable
            // form, so each member is written as a Serializable object.
            dest.writeList(this.UserList);
        }

        /**
         * No-arg constructor for filling a bean through setters. Without it, the Parcel
         * constructor below would leave the class with no public way to create an empty bean.
         */
        public DataBean() {
        }

        /**
         * Mirror of writeToParcel. It is protected and is reached through CREATOR.
         */
        protected DataBean(Parcel in) {
            this.Id = in.readString();
            this.TeamCode = in.readString();
            this.Name = in.readInt();
            // The class loader lets the parcel find InvoiceBuyerBean from the class name that
            // writeParcelable stored.
            this.InvoiceBuyer = in.readParcelable(InvoiceBuyerBean.class.getClassLoader());
            // A list must exist before readList runs, because readList appends into the list it is
            // given and does not create one.
            this.UserList = new ArrayList<UserListBean>();
            in.readList(this.UserList, UserListBean.class.getClassLoader());
        }

        /**
         * The framework requires this static field and looks it up by name; the factory is
         * JoinTeamDataBeanCreator.
         */
        public static final Creator<DataBean> CREATOR = new JoinTeamDataBeanCreator();

        /**
         * Plain holder for one team member's fields. Serializable, so writeList can put it in the
         * DataBean parcel.
         */
        public static class UserListBean implements java.io.Serializable {

            private String Code;
            /**
             * Held as a numeric long that reads as 0 until set, so any text formatting of the
             * number is not kept.
             */
            private long Mobile;
            private String Name;
            private String Password;
            private String WechartOpId;
            /**
             * Stored as an unparsed string, with no time format enforced here.
             */
            private String LastLoginTime;
            private boolean IsDisabled;
            private String DeviceName;

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public long getMobile() {
                return Mobile;
            }

            public void setMobile(long Mobile) {
                this.Mobile = Mobile;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getPassword() {
                return Password;
            }

            public void setPassword(String Password) {
                this.Password = Password;
            }

            public String getWechartOpId() {
                return WechartOpId;
            }

            public void setWechartOpId(String WechartOpId) {
                this.WechartOpId = WechartOpId;
            }

            public String getLastLoginTime() {
                return LastLoginTime;
            }

            public void setLastLoginTime(String LastLoginTime) {
                this.LastLoginTime = LastLoginTime;
            }

            /**
             * The getter adds the is-prefix to a field already named IsDisabled, which is why it
             * is called isIsDisabled.
             */
            public boolean isIsDisabled() {
                return IsDisabled;
            }

            public void setIsDisabled(boolean IsDisabled) {
                this.IsDisabled = IsDisabled;
            }

            public String getDeviceName() {
                return DeviceName;
            }

            public void setDeviceName(String DeviceName) {
                this.DeviceName = DeviceName;
            }
        }

        /**
         * Nested buyer record with its own Parcelable layout, written inside DataBean's parcel by
         * writeParcelable.
         */
        public static class InvoiceBuyerBean implements Parcelable {

            private int InvType;
            private boolean IsUsed;
            private String Title;
            private String TaxCode;
            private String BankAccount;
            private String AddressPhone;
            private String ExpressAddress;

            public int getInvType() {
                return InvType;
            }

            public void setInvType(int InvType) {
                this.InvType = InvType;
            }

            public boolean isIsUsed() {
                return IsUsed;
            }

            public void setIsUsed(boolean IsUsed) {
                this.IsUsed = IsUsed;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getTaxCode() {
                return TaxCode;
            }

            public void setTaxCode(String TaxCode) {
                this.TaxCode = TaxCode;
            }

            public String getBankAccount() {
                return BankAccount;
            }

            public void setBankAccount(String BankAccount) {
                this.BankAccount = BankAccount;
            }

            public String getAddressPhone() {
                return AddressPhone;
            }

            public void setAddressPhone(String AddressPhone) {
                this.AddressPhone = AddressPhone;
            }

            public String getExpressAddress() {
                return ExpressAddress;
            }

            public void setExpressAddress(String ExpressAddress) {
                this.ExpressAddress = ExpressAddress;
            }


            /**
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The order and types must match the Parcel constructor below: an int, a byte, then
             * five strings.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.InvType);
                // The boolean travels as one byte, and the reader treats any nonzero byte as true.
                dest.writeByte(this.IsUsed ? (byte) 1 : (byte) 0);
                dest.writeString(this.Title);
                dest.writeString(this.TaxCode);
                dest.writeString(this.BankAccount);
                dest.writeString(this.AddressPhone);
                dest.writeString(this.ExpressAddress);
            }

            public InvoiceBuyerBean() {
            }

            /**
             * Reads InvType, then IsUsed, then the five strings, in the same order writeToParcel
             * wrote them.
             */
            protected InvoiceBuyerBean(Parcel in) {
                this.InvType = in.readInt();
                this.IsUsed = in.readByte() != 0;
                this.Title = in.readString();
                this.TaxCode = in.readString();
                this.BankAccount = in.readString();
                this.AddressPhone = in.readString();
                this.ExpressAddress = in.readString();
            }

            /**
             * readParcelable looks this up when it decodes DataBean's buyer field; the factory is
             * JoinTeamInvoiceBuyerBeanCreator.
             */
            public static final Parcelable.Creator<InvoiceBuyerBean> CREATOR = new JoinTeamInvoiceBuyerBeanCreator();
        }

    }
}
