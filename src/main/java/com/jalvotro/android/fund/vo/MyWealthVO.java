/*
 * Response object for asset summary figures: it extends BaseResp with many string values, an int
 * count and a list of nested reminders. Some getters replace a null value with the placeholder
 * "--" so display code can show it directly, while the rest return null unchanged. RemindBean
 * implements Parcelable so reminders can be passed between Android components.
 */
package com.jalvotro.android.fund.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvotro.android.fund.vo.resp.BaseResp;

import java.util.List;

public class MyWealthVO extends BaseResp {

    private static final long serialVersionUID = 7722176914949169621L;
    //我的资产总资产
    private String myWealth;
    //总收益
    private String totalProfit;
    //未确认金额
    private String frozenWealth;
    //总本金
    private String totalPrincipal;
    //爱财富持有基金金额
    private String fundtotalWealth;
    //爱财富持有基金收益
    private String fundtotalholdProfit;
    //爱财富持有基金总收益
    private String fundTotalProfit;
    //爱财富持有基金数量
    private int fundsize;
    //爱财富持有基金昨日总收益
    private String fundYestTotalProfit;
    // 提醒个数
    private String pushNum;
    private String totalHoldProfit;
    // 占比
    private String holdPct;
    // 昨日收益
    private String totalYestDProfit;
    // 昨日收益率
    private String yestProfitPct;
    // 结算日期
    private String lastDate;
    // 提醒
    private List<RemindBean> remaindList;
    //累计收益
    private String totalShouYi;
    //累计收益率
    private String totalShouYiLu;
    //爱财富总收益
    private String icaifuTotalprofit;
    // 首页基金资产
    private String fundProfit;
    /**
     * Pairs with fundProfit; both getters return the raw values, so null reaches callers.
     */
    private String fundWealth;

    //邀请开户的URL
    private String inviteUrl;

    /**
     * brokerWealth, bankFinancing and totalRevenue have getters only, and each returns null if the
     * value was never filled.
     */
    private String brokerWealth;
    private String bankFinancing;

    private String totalRevenue;
    /**
     * "--" is a display fallback, so a != null check on the result can no longer detect a missing
     * value; callers that need to know must compare the result with "--".
     */
    public String getTotalHoldProfit() {
        return totalHoldProfit != null?totalHoldProfit : "--";
    }

    public String getHoldPct() {
        return holdPct != null?holdPct : "--";
    }

    public String getYestProfitPct() {
        return yestProfitPct != null?yestProfitPct : "--";
    }

    public String getLastDate() {
        return lastDate != null? lastDate : "--";
    }

    public String getTotalYestDProfit() {
        return totalYestDProfit != null? totalYestDProfit : "--";
    }

    public String getMyWealth() {
        return myWealth != null? myWealth : "--";
    }

    /**
     * Unlike the getters above, this getter and most of the ones after it return the raw field,
     * which may be null.
     */
    public String getFundProfit() {
        return fundProfit;
    }


    public String getFundtotalWealth() {
        return fundtotalWealth;
    }

    public String getTotalProfit() {
        return totalProfit;
    }


    /**
     * This is an int, so a missing value reads as 0 rather than null.
     */
    public int getFundsize() {
        return fundsize;
    }

    public String getFundWealth() {
        return fundWealth;
    }

    public String getFundTotalProfit() {
        return fundTotalProfit;
    }

    public String getIcaifuTotalprofit() {
        return icaifuTotalprofit;
    }

    public String getFrozenWealth() {
        return frozenWealth;
    }

    /**
     * Falls back to "--" like the first group of getters, unlike the getters next to it.
     */
    public String getTotalPrincipal() {
        return totalPrincipal != null? totalPrincipal : "--";
    }

    public String getPushNum() {
        return pushNum;
    }

    /**
     * One of only two setters in this class; the other is setInviteUrl.
     */
    public void setPushNum(String pushNum) {
        this.pushNum = pushNum;
    }
    public String getTotalShouYi() {
        return totalShouYi;
    }

    public String getTotalShouYiLu() {
        return totalShouYiLu;
    }
    public String getFundtotalholdProfit() {
        return fundtotalholdProfit;
    }

    public String getFundYestTotalProfit() {
        return fundYestTotalProfit;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    /**
     * Returns the stored list itself, which may be null, so changes a caller makes to it also
     * change this object.
     */
    public List<RemindBean> getRemaindList() {
        return remaindList;
    }

    public String getBrokerWealth() {
        return brokerWealth;
    }

    public String getBankFinancing() {
        return bankFinancing;
    }

    public String getTotalRevenue() {
        return totalRevenue;
    }
    /**
     * Parcelable reminder entry holding four strings; it has no public constructor and no setters,
     * so new instances come only from CREATOR or from reflection.
     */
    public static class RemindBean implements Parcelable{
        private String remaindContent; // 内容
        private String fundcode;
        private String fundname;
        private String remaindDetail;

        /**
         * Reads the strings in exactly the order writeToParcel writes them (remaindContent,
         * fundcode, fundname, remaindDetail); changing one order without the other shifts every
         * field.
         */
        protected RemindBean(Parcel in) {
            remaindContent = in.readString();
            fundcode = in.readString();
            fundname = in.readString();
            remaindDetail = in.readString();
        }

        /**
         * Android calls this to rebuild reminders from a Parcel and to allocate arrays of them.
         */
        public static final Creator<RemindBean> CREATOR = new Creator<RemindBean>() {
            @Override
            public RemindBean createFromParcel(Parcel in) {
                return new RemindBean(in);
            }

            @Override
            public RemindBean[] newArray(int size) {
                return new RemindBean[size];
            }
        };

        public String getRemaindContent() {
            return remaindContent;
        }

        public String getFundcode() {
            return fundcode;
        }

        public String getFundname() {
            return fundname;
        }

        public String getRemaindDetail() {
            return remaindDetail;
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcel.writeString accepts null, so a missing field comes back as null after the round
         * trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(remaindContent);
            dest.writeString(fundcode);
            dest.writeString(fundname);
            dest.writeString(remaindDetail);
        }
    }
}
