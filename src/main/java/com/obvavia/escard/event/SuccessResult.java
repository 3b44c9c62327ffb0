package com.obvavia.escard.event;

/**
 * Login or register finished; every BaseActivity reloads its data.
 */
public class SuccessResult extends ResponseModel {
}
