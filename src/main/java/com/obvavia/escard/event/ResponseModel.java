package com.obvavia.escard.event;

/**
 * Base of every EventBus payload. Subscribers take a ResponseModel and tell the kinds apart with
 * instanceof, so each payload extends this class.
 */
public class ResponseModel {

    public ResponseModel() {
    }
}
