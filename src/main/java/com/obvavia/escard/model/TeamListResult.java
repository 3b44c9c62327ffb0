/*
 * Read-only response model: private fields with getters and no setters, plus a nested DataBean per
 * team that carries only an id and a name.
 */
package com.obvavia.escard.model;

import java.util.List;

/**
 * Envelope holding the teams of one user (api/escardteam/getuserteaminfo/{userid}).
 */
public class TeamListResult {

    private boolean Success;
    private String Message;
    private int StatusCode;
    private List<DataBean> Data;

    public boolean isSuccess() {
        return Success;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    /**
     * Null when the server sent no list.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Static, so entries need no enclosing TeamListResult instance to exist.
     */
    public static class DataBean {

        /**
         * A missing id stays at the int default 0.
         */
        private int TeamId;
        private String TeamName;

        public int getTeamId() {
            return TeamId;
        }

        public String getTeamName() {
            return TeamName;
        }
    }
}
