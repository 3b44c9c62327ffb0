package com.obvavia.escard.event;

/**
 * Carries the user's new name after it was changed.
 */
public class MessageResult extends ResponseModel {

    public String message;
}
