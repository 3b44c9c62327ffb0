package com.obvavia.escard.event;

/**
 * A team was created, joined or renamed; the team list reloads.
 */
public class TeamChangedResult extends ResponseModel {
}
