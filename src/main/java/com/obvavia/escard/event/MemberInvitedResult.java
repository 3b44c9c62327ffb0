package com.obvavia.escard.event;

/**
 * A member was invited; the member list reloads.
 */
public class MemberInvitedResult extends ResponseModel {
}
