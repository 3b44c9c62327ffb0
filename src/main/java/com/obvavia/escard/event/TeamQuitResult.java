package com.obvavia.escard.event;

/**
 * The user left a team.
 */
public class TeamQuitResult extends ResponseModel {
}
