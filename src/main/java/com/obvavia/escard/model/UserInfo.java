package com.obvavia.escard.model;

/**
 * Envelope of the current user's record (api/escarduser/get).
 */
public class UserInfo {

    private boolean Success;
    private String Message;
    private int StatusCode;
    private DataBean Data;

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
     * Null when the server sent no user.
     */
    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private int Id;
        private String Name;
        /**
         * A String, so that callers can take its length and last digits; Gson also reads a JSON
         * number into it.
         */
        private String Mobile;
        /**
         * The user's platform code, shown on the invoice card and used for the QR code image.
         */
        private String Code;

        public int getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getCode() {
            return Code;
        }
    }
}
