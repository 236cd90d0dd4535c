/*
 * Plain mutable row holder. It has a name, left and right icon ids, an int type, an info string, a
 * sub-name as text or an id, and two flags: enabled and on. There are setters for only some
 * fields.
 */
package com.jalvotro.android.fund.vo;

public class AccountBean {
    private String name;
    private int leftRes;
    private int type;
    private String info;
    private boolean enabled;
    private String subName;
    private int subNameRes;
    private int rightRes;
    private boolean on;

    public AccountBean() {
    }

    /**
     * Sets only the first five fields. subNameRes and rightRes stay 0 and on stays false until
     * their setters are called.
     */
    public AccountBean(String name, int leftRes, int type, String info, boolean enabled) {
        this.name = name;
        this.leftRes = leftRes;
        this.type = type;
        this.info = info;
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public int getLeftRes() {
        return leftRes;
    }

    public int getType() {
        return type;
    }

    public String getInfo() {
        return info;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * No constructor or setter here assigns subName, so in this class's own code it stays null.
     */
    public String getSubName() {
        return subName;
    }

    public int getSubNameRes() {
        return subNameRes;
    }

    public int getRightRes() {
        return rightRes;
    }

    public boolean isOn() {
        return on;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSubNameRes(int subNameRes) {
        this.subNameRes = subNameRes;
    }

    public void setRightRes(int rightRes) {
        this.rightRes = rightRes;
    }

    public void setOn(boolean on) {
        this.on = on;
    }
}
