/*
 * Same envelope shape as BaseData, except that Data is an int rather than a String. Unset fields
 * read as false, 0 and null, so a Data of 0 looks the same as one that was never filled.
 */
package com.obvavia.escard.model;

public class CreateTeamResult {

    private boolean Success;
    private String Message;
    private int StatusCode;
    private int Data;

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

    public int getData() {
        return Data;
    }

    public void setData(int Data) {
        this.Data = Data;
    }
}
