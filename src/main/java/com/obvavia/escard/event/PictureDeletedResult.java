package com.obvavia.escard.event;

/**
 * Carries the position of the picture deleted in the viewer.
 */
public class PictureDeletedResult extends ResponseModel {

    /**
     * An int, not an Integer, so that receivers calling list.remove(position) remove by index.
     */
    public int position;
}
