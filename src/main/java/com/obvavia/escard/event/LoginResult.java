package com.obvavia.escard.event;

/**
 * Result of editing one invoice field (EditInvoiceInfoActivity), despite the name: accessToken
 * holds the edited text, signature the field title, expiresIn the invoice type.
 */
public class LoginResult extends ResponseModel {

    public String accessToken;
    public String signature;
    public int expiresIn;
}
