package com.obvavia.escard.event;

/**
 * Members were removed from a team.
 */
public class DeleteResult extends ResponseModel {
}
