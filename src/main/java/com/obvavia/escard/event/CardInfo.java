package com.obvavia.escard.event;

/**
 * Result of EditTextActivity: cardNumber holds the edited text, cardName the title extra,
 * cardType the type extra.
 */
public class CardInfo extends ResponseModel {

    public String cardNumber;
    public String cardName;
    public int cardType;
}
