/*
 * Response wrapping one AppVersionPatchBean, which describes a patch by its id, system, name,
 * version, patch number, download path, upgrade description and creation time. The bean is a
 * static nested class, so it can be built and filled without a HotResp instance and then attached
 * through setAppVersionPatch.
 */
package com.jalvotro.android.v42.vo.resp;

import com.jalvotro.android.comm.ApiResult;

public class HotResp extends ApiResult {

    /**
     * Null until set, so callers must check it before reading the patch fields.
     */
    private AppVersionPatchBean appVersionPatch;

    public AppVersionPatchBean getAppVersionPatch() {
        return appVersionPatch;
    }

    public void setAppVersionPatch(AppVersionPatchBean appVersionPatch) {
        this.appVersionPatch = appVersionPatch;
    }


    public static class AppVersionPatchBean {
        private int id;
        private String system;
        private String patchName;
        /**
         * version and patchNo are both free-form strings. Nothing here compares or parses them.
         */
        private String version;
        private String patchNo;
        private String download_path;
        private String upgradeDesc;
        /**
         * Held as a long number, unlike the string times in TradeDetailVO. It reads 0 when never
         * set.
         */
        private long createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSystem() {
            return system;
        }

        public void setSystem(String system) {
            this.system = system;
        }

        public String getPatchName() {
            return patchName;
        }

        public void setPatchName(String patchName) {
            this.patchName = patchName;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getPatchNo() {
            return patchNo;
        }

        public void setPatchNo(String patchNo) {
            this.patchNo = patchNo;
        }

        public String getDownload_path() {
            return download_path;
        }

        public void setDownload_path(String download_path) {
            this.download_path = download_path;
        }

        public String getUpgradeDesc() {
            return upgradeDesc;
        }

        public void setUpgradeDesc(String upgradeDesc) {
            this.upgradeDesc = upgradeDesc;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
