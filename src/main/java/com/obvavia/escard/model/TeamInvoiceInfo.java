package com.obvavia.escard.model;

/**
 * Envelope holding a team's invoice record (api/escardteam/getteaminvoicebuyerinfo/{teamid}). The
 * record has the same shape as a personal one, so Data reuses InvoiceInfoResult.DataBean.
 */
public class TeamInvoiceInfo {

    private boolean Success;
    private String Message;
    private int StatusCode;
    private InvoiceInfoResult.DataBean Data;

    public boolean isSuccess() {
        return Success;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public InvoiceInfoResult.DataBean getData() {
        return Data;
    }
}
