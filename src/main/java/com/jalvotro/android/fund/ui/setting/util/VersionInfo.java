/*
 * Serializable value object for an app version entry, holding a download URL, a forced-upgrade
 * flag and display text and dates. Most fields are reached through getter and setter pairs.
 */
package com.jalvotro.android.fund.ui.setting.util;

import java.io.Serializable;

public class VersionInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -5451106025362606569L;
    private String version;
    private String download_url;
    private int id;
    private String upGradeDesc;
    /**
     * Kept as raw text, so callers compare strings rather than a boolean, and the value is null
     * when absent.
     */
    private String is_force;
    private String system;
    private String features;
    private String device;
    private String indate;
    private String cdn;
    private String show_version;
    private String showdate;
    private String upGradeDescImg;

    public String getUpGradeDesc() {
        return upGradeDesc;
    }

    public void setUpGradeDesc(String upGradeDesc) {
        this.upGradeDesc = upGradeDesc;
    }

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getDownloadUrl() {
        return download_url;
    }
    public void setDownloadUrl(String downloadUrl) {
        this.download_url = downloadUrl;
    }
    public String getVersion() {
        return version;
    }
    public void setVersion(String version) {
        this.version = version;
    }
    public String getIsForce() {
        return is_force;
    }
    public void setIsForce(String is_force) {
        this.is_force = is_force;
    }
    public String getSystem() {
        return system;
    }
    public void setSystem(String system) {
        this.system = system;
    }
    public String getFeatures() {
        return features;
    }
    public void setFeatures(String features) {
        this.features = features;
    }
    public String getDevice() {
        return device;
    }
    public void setDevice(String device) {
        this.device = device;
    }

    public String getIndate() {
        return indate;
    }

    public void setIndate(String indate) {
        this.indate = indate;
    }

    public String getCdn() {
        return cdn;
    }

    public void setCdn(String cdn) {
        this.cdn = cdn;
    }

    public String getShowVersion() {
        return show_version;
    }

    public void setShowVersion(String show_version) {
        this.show_version = show_version;
    }

    public String getShowdate() {
        return showdate;
    }

    public void setShowdate(String showdate) {
        this.showdate = showdate;
    }

    /**
     * No setter exists, so this value can only arrive through deserialization.
     */
    public String getUpGradeDescImg() {
        return upGradeDescImg;
    }
}
