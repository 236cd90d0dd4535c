/*
 * Describes one row of a password-management list: two icon ints, a cb int, a flag, text and a
 * byte tag. The tag alone decides equality and the hash.
 */
package com.jalvotro.android.v42.vo;

public class PwdManagerVo {

    private int leftIcon;
    private int rightIcon;
    private int cb;
    private boolean isBlockFirst;
    private String txt;
    private byte tag;

    public PwdManagerVo(int leftIcon, int rightIcon, int cb, boolean isBlockFirst, String txt, byte tag) {
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.cb = cb;
        this.isBlockFirst = isBlockFirst;
        this.txt = txt;
        this.tag = tag;
    }

    public int getLeftIcon() {
        return leftIcon;
    }

    public void setLeftIcon(int leftIcon) {
        this.leftIcon = leftIcon;
    }

    public int getRightIcon() {
        return rightIcon;
    }

    public void setRightIcon(int rightIcon) {
        this.rightIcon = rightIcon;
    }

    public int getCb() {
        return cb;
    }

    public void setCb(int cb) {
        this.cb = cb;
    }

    public boolean isBlockFirst() {
        return isBlockFirst;
    }

    public void setBlockFirst(boolean blockFirst) {
        isBlockFirst = blockFirst;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public byte getTag() {
        return tag;
    }

    public void setTag(byte tag) {
        this.tag = tag;
    }

    @Override
    public boolean equals(Object obj) {
        // Casting another type throws ClassCastException, and a null argument throws
        // NullPointerException at the field read. Both are caught and printed, then fall through
        // to identity comparison, which returns false for null.
        try {
            PwdManagerVo pwdManagerVo = (PwdManagerVo) obj;
            return pwdManagerVo.tag == tag;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Returns the tag widened to int, so equal tags give equal hashes as equals requires; tag
        // -1, for example, hashes to -1.
        return tag;
    }
}
