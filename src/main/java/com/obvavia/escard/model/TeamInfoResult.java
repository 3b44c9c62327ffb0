/*
 * Response envelope whose Data bean describes one team: a numeric id and creator user id, a team
 * code string, a user count, a flag for whether a buyer is set, and a name string. All values come
 * in through setters, and nothing is validated or derived here.
 */
package com.obvavia.escard.model;

public class TeamInfoResult {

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

    /**
     * Unlike JoinTeamResult.DataBean, this bean holds Id as an int and Name as a String, and it is
     * not Parcelable.
     */
    public static class DataBean {

        private int Id;
        private int CreatorUserId;
        private String TeamCode;
        /**
         * A plain int set from outside; it is not counted from any member list here.
         */
        private int UserCount;
        /**
         * This is only a flag. The buyer's details are not part of this bean.
         */
        private boolean HasInvoiceBuyer;
        private String Name;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getCreatorUserId() {
            return CreatorUserId;
        }

        public void setCreatorUserId(int CreatorUserId) {
            this.CreatorUserId = CreatorUserId;
        }

        public String getTeamCode() {
            return TeamCode;
        }

        public void setTeamCode(String TeamCode) {
            this.TeamCode = TeamCode;
        }

        public int getUserCount() {
            return UserCount;
        }

        public void setUserCount(int UserCount) {
            this.UserCount = UserCount;
        }

        public boolean isHasInvoiceBuyer() {
            return HasInvoiceBuyer;
        }

        public void setHasInvoiceBuyer(boolean hasInvoiceBuyer) {
            HasInvoiceBuyer = hasInvoiceBuyer;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }
    }
}
