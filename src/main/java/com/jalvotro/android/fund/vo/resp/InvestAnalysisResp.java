/*
 * Holds an investment analysis result on top of ApiResult: advice text and its date, the share
 * each held fund takes, a profit report, an industry breakdown and an asset-allocation snapshot.
 * Each part is its own nested bean reached through a getter on the outer object. ReportBean is the
 * only part that can pass through an Android Parcel, so it alone can be handed on in an Intent or
 * Bundle. The other beans are read-only holders whose getters return stored values as they are.
 */
package com.jalvotro.android.fund.vo.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvotro.android.comm.ApiResult;

import java.util.List;

/**
 * Unlike the responses built on BaseResp, this class extends ApiResult and declares no
 * serialVersionUID.
 */
public class InvestAnalysisResp extends ApiResult {
    private String adviseDate;
    private String content;
    private String otherAdvise;
    /**
     * The getter returns this list itself, or null when it was never assigned, so callers must
     * null-check it before iterating.
     */
    private List<FundHoldPecListBean> fundHoldPecList;//持有基金比例List
    private ReportBean fundProfitReportMap;
    private List<InduListBean> induList;
    private AssetBean asset;

    public String getContent() {
        return content;
    }

    public ReportBean getFundProfitReportMap() {
        return fundProfitReportMap;
    }

    public List<InduListBean> getInduList() {
        return induList;
    }

    public AssetBean getAsset() {
        return asset;
    }

    public List<FundHoldPecListBean> getFundHoldPecList() {
        return fundHoldPecList;
    }

    /**
     * One fund-name and fundPec pair in the holding breakdown; both values are strings, so any
     * percent parsing happens in the caller.
     */
    public static class FundHoldPecListBean {
        private String fundName;
        private String fundPec;

        public String getFundName() {
            return fundName;
        }

        public String getFundPec() {
            return fundPec;
        }

    }

    public String getAdviseDate() {
        return adviseDate;
    }

    /**
     * Asset snapshot as of enddate, split into four groups named stk, bnd, dep and oth. Each group
     * has a value field and two more fields, all strings, and each field has a getter of the same
     * name.
     */
    public static class AssetBean {
        private String enddate;
        private String stk_val;
        private String stk_val_asset_prop;
        private String stk_val_na_prop;
        private String bnd_val;
        private String bnd_val_asset_prop;
        private String bnd_val_na_prop;
        private String dep_reck_up;
        /**
         * This field's name ends in asset_up rather than the asset_prop used by the other groups;
         * its getter getDep_reck_up_asset_up uses the same spelling.
         */
        private String dep_reck_up_asset_up;
        private String dep_val_na_prop;
        private String oth_asset_val;
        private String oth_asset_val_tot_prop;
        private String oth_val_na_prop;

        public String getEnddate() {
            return enddate;
        }

        public String getStk_val() {
            return stk_val;
        }

        public String getStk_val_asset_prop() {
            return stk_val_asset_prop;
        }

        public String getStk_val_na_prop() {
            return stk_val_na_prop;
        }

        public String getBnd_val() {
            return bnd_val;
        }

        public String getBnd_val_asset_prop() {
            return bnd_val_asset_prop;
        }

        public String getBnd_val_na_prop() {
            return bnd_val_na_prop;
        }

        public String getDep_reck_up() {
            return dep_reck_up;
        }

        public String getDep_reck_up_asset_up() {
            return dep_reck_up_asset_up;
        }

        public String getDep_val_na_prop() {
            return dep_val_na_prop;
        }

        public String getOth_asset_val() {
            return oth_asset_val;
        }

        public String getOth_asset_val_tot_prop() {
            return oth_asset_val_tot_prop;
        }

        public String getOth_val_na_prop() {
            return oth_val_na_prop;
        }
    }


    /**
     * Holds the profit report text and its start and end times; implementing Parcelable lets it
     * travel in an Intent or Bundle apart from the outer response.
     */
    public static class ReportBean implements Parcelable {
        private String reportContent;
        private String monthlyReportStartTime;
        private String monthlyReportEndTime;

        public String getReportContent() {
            return reportContent;
        }

        public String getMonthlyReportStartTime() {
            return monthlyReportStartTime;
        }

        public String getMonthlyReportEndTime() {
            return monthlyReportEndTime;
        }

        /**
         * This constructor reads the three strings in the same order writeToParcel writes them;
         * changing one order without the other swaps the values. Declaring it also removes the
         * implicit no-arg constructor.
         */
        protected ReportBean(Parcel in) {
            reportContent = in.readString();
            monthlyReportStartTime = in.readString();
            monthlyReportEndTime = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(reportContent);
            dest.writeString(monthlyReportStartTime);
            dest.writeString(monthlyReportEndTime);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcel looks up this static CREATOR to rebuild ReportBean; newArray only allocates an
         * array of nulls.
         */
        public static final Creator<ReportBean> CREATOR = new Creator<ReportBean>() {
            @Override
            public ReportBean createFromParcel(Parcel in) {
                return new ReportBean(in);
            }

            @Override
            public ReportBean[] newArray(int size) {
                return new ReportBean[size];
            }
        };
    }

    /**
     * One industry entry: a name and its pec share, both kept as strings.
     */
    public static class InduListBean {
        private String name;
        private String pec;

        public String getPec() {
            return pec;
        }

        public String getName() {
            return name;
        }
    }

    public String getOtherAdvise() {
        return otherAdvise;
    }
}
