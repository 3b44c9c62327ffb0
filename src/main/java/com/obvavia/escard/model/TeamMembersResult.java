package com.obvavia.escard.model;

import java.util.ArrayList;

/**
 * Envelope holding the members of one team (api/escardteam/getteamuserinfo/{teamid}).
 */
public class TeamMembersResult {

    private boolean Success;
    private String Message;
    private int StatusCode;
    /**
     * An ArrayList, because callers keep the returned list in ArrayList fields.
     */
    private ArrayList<DataBean> Data;

    public boolean isSuccess() {
        return Success;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public ArrayList<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private int Id;
        private String Name;
        private String Mobile;

        public int getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getMobile() {
            return Mobile;
        }
    }
}
