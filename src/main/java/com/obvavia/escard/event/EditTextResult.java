package com.obvavia.escard.event;

/**
 * Result of EditTextActivity: text holds the edited text, title the title extra,
 * type the type extra.
 */
public class EditTextResult extends ResponseModel {

    public String text;
    public String title;
    public int type;
}
