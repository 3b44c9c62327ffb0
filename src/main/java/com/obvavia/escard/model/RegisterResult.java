/*
 * Response envelope with a success flag, a message, a status code and a nested DataBean holding
 * two strings, Token and Signature. The values are only stored and returned; nothing here checks
 * or decodes them.
 */
package com.obvavia.escard.model;

public class RegisterResult {

    private boolean Success;
    private String Message;
    private int StatusCode;
    /**
     * Null until setData runs, so callers must check the bean before reading the token or
     * signature.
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
     * Declared static so a bean can be created on its own and attached later with setData.
     */
    public static class DataBean {

        private String Token;
        private String Signature;

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public String getSignature() {
            return Signature;
        }

        public void setSignature(String Signature) {
            this.Signature = Signature;
        }
    }
}
