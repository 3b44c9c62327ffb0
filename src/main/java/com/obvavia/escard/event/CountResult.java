package com.obvavia.escard.event;

/**
 * Posted after invoice records change. count 1 means the team now has invoice info, 2 means it
 * has none; the other senders leave it at 0.
 */
public class CountResult extends ResponseModel {

    public int count;
}
