package com.obvavia.escard.event;

/**
 * Registration finished; the login screen closes.
 */
public class RegisteredResult extends ResponseModel {
}
