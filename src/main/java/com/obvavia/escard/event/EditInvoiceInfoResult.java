package com.obvavia.escard.event;

/**
 * Result of editing one invoice field (EditInvoiceInfoActivity): text holds the edited text,
 * title the field title, type the invoice type.
 */
public class EditInvoiceInfoResult extends ResponseModel {

    public String text;
    public String title;
    public int type;
}
