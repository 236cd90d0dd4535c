/*
 * Fund holding record that can travel in a Parcel, for example as an Intent extra. It holds
 * nineteen strings and one int, each with a getter and no setter. The Parcel constructor and
 * writeToParcel must handle the same twenty fields in the same order, because a Parcel has no
 * field names and is read back strictly by position.
 */
package com.jalvotro.android.fund.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class HoldFundVO implements Parcelable {
    private String fund_code;
    private String fundname;
    private int fund_type;
    private String unit_net;
    private String accum_net;
    private String enddate;
    private String incomedate;
    private String currentshare;
    private String availablevol;
    private String frozevol;
    private String totalMoneyInTransit;
    private String property;
    private String holdPec;
    private String holdProfit;
    private String yestDprofit;
    private String yestdPct;
    private String net_cost;
    private String waitingIncome;
    private String leftDays;
    private String availableWithdrawMoney;

    public String getFund_code() {
        return fund_code;
    }

    public String getFundname() {
        return fundname;
    }

    public int getFund_type() {
        return fund_type;
    }

    public String getUnit_net() {
        return unit_net;
    }

    public String getAccum_net() {
        return accum_net;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getIncomedate() {
        return incomedate;
    }

    public String getCurrentshare() {
        return currentshare;
    }

    public String getAvailablevol() {
        return availablevol;
    }

    public String getFrozevol() {
        return frozevol;
    }

    public String getTotalMoneyInTransit() {
        return totalMoneyInTransit;
    }

    public String getProperty() {
        return property;
    }

    public String getHoldPec() {
        return holdPec;
    }

    public String getHoldProfit() {
        return holdProfit;
    }

    public String getYestDprofit() {
        return yestDprofit;
    }

    public String getYestdPct() {
        return yestdPct;
    }

    public String getNet_cost() {
        return net_cost;
    }

    public String getWaitingIncome() {
        return waitingIncome;
    }

    public String getLeftDays() {
        return leftDays;
    }

    public String getAvailableWithdrawMoney() {
        return availableWithdrawMoney;
    }

    /**
     * In this class's own code, only the Parcel constructor assigns fields. An object built here
     * keeps null strings and a 0 fund_type.
     */
    public HoldFundVO() {
    }

    /**
     * This read order must match writeToParcel step by step: fund_code, then fundname, then
     * fund_type as the only int in third place. If the two sides disagree, every later field
     * shifts. For example, reading fund_type as a string would put the fund_type value into
     * unit_net.
     */
    protected HoldFundVO(Parcel in) {
        fund_code = in.readString();
        fundname = in.readString();
        fund_type = in.readInt();
        unit_net = in.readString();
        accum_net = in.readString();
        enddate = in.readString();
        incomedate = in.readString();
        currentshare = in.readString();
        availablevol = in.readString();
        frozevol = in.readString();
        totalMoneyInTransit = in.readString();
        property = in.readString();
        holdPec = in.readString();
        holdProfit = in.readString();
        yestDprofit = in.readString();
        yestdPct = in.readString();
        net_cost = in.readString();
        waitingIncome = in.readString();
        leftDays = in.readString();
        availableWithdrawMoney = in.readString();
    }

    /**
     * Parcelable needs this public static CREATOR so the platform can rebuild objects and arrays
     * of this type from a Parcel.
     */
    public static final Creator<HoldFundVO> CREATOR = new Creator<HoldFundVO>() {
        @Override
        public HoldFundVO createFromParcel(Parcel in) {
            return new HoldFundVO(in);
        }

        @Override
        public HoldFundVO[] newArray(int size) {
            // The new array's slots start as null; the platform fills them.
            return new HoldFundVO[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as null and read back as null, so missing fields survive the
        // round trip.
        dest.writeString(fund_code);
        dest.writeString(fundname);
        // fund_type is the only int field, so it uses writeInt here and readInt on the read side.
        dest.writeInt(fund_type);
        dest.writeString(unit_net);
        dest.writeString(accum_net);
        dest.writeString(enddate);
        dest.writeString(incomedate);
        dest.writeString(currentshare);
        dest.writeString(availablevol);
        dest.writeString(frozevol);
        dest.writeString(totalMoneyInTransit);
        dest.writeString(property);
        dest.writeString(holdPec);
        dest.writeString(holdProfit);
        dest.writeString(yestDprofit);
        dest.writeString(yestdPct);
        dest.writeString(net_cost);
        dest.writeString(waitingIncome);
        dest.writeString(leftDays);
        dest.writeString(availableWithdrawMoney);
    }
}
