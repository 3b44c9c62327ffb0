/*
 * Mutable holder for a response envelope: a success flag, a status code, message text and a Data
 * payload typed as a plain String. Each getter returns the field as last set, and before any
 * setter runs the values are false, 0 and null.
 */
package com.obvavia.escard.model;

public class BaseData {

    private boolean Success;
    private int StatusCode;
    private String Message;
    private String Data;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
