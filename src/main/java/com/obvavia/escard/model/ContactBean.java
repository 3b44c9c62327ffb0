package com.obvavia.escard.model;

import com.obvavia.escard.util.InputChecker;

/**
 * One phone contact read from the contacts provider. Sorting orders contacts by the section
 * letter of sortKey, with "#" last.
 */
public class ContactBean implements Comparable<ContactBean> {

    private String desplayName;
    private String phoneNum;
    private String sortKey;
    private String lookUpKey;
    private Long photoId;
    /**
     * Set once the server confirmed the invite of this contact.
     */
    public boolean isChecked;

    public String getDesplayName() {
        return desplayName;
    }

    public void setDesplayName(String desplayName) {
        this.desplayName = desplayName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public String getLookUpKey() {
        return lookUpKey;
    }

    public void setLookUpKey(String lookUpKey) {
        this.lookUpKey = lookUpKey;
    }

    public void setPhotoId(Long photoId) {
        this.photoId = photoId;
    }

    /**
     * Compares section letters only, so contacts of one section keep the provider's order under
     * the stable Collections.sort.
     */
    @Override
    public int compareTo(ContactBean other) {
        String letter = InputChecker.getInitial(sortKey);
        String otherLetter = InputChecker.getInitial(other.sortKey);
        if (letter.equals(otherLetter)) {
            return 0;
        }
        if ("#".equals(letter)) {
            return 1;
        }
        if ("#".equals(otherLetter)) {
            return -1;
        }
        return letter.compareTo(otherLetter);
    }
}
