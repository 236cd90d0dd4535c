/*
 * Snapshot of one fund's details, from codes and names through net values, rates, quota, dates and
 * manager names, that Android can pass between components as a Parcelable. Values are strings
 * except three int status fields. writeToParcel and the Parcel constructor walk the same 32 fields
 * in the same order, strings and ints alike. The two lists must therefore stay in step whenever a
 * field is added, removed or moved.
 */
package com.jalvotro.android.fund.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class FundInfoVo implements Parcelable {


    private String fund_id;
    private String inner_code;
    private String fund_code;
    private String enddate;

    /**
     * Rebuilds instances from a Parcel by delegating to the protected constructor. Android looks
     * up this public static field named CREATOR by reflection, so renaming or removing it breaks
     * unparceling.
     */
    public static final Creator<FundInfoVo> CREATOR = new Creator<FundInfoVo>() {
        @Override
        public FundInfoVo createFromParcel(Parcel in) {
            return new FundInfoVo(in);
        }

        @Override
        public FundInfoVo[] newArray(int size) {
            return new FundInfoVo[size];
        }
    };

    /**
     * Getters return stored values unchanged, with no defaults or parsing. A field never assigned
     * stays null, or 0 for the int fields.
     */
    public String getFund_id() {
        return fund_id;
    }

    public String getInner_code() {
        return inner_code;
    }

    public String getFund_code() {
        return fund_code;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getFundname() {
        return fundname;
    }

    public String getFundsname() {
        return fundsname;
    }

    public String getUnit_net() {
        return unit_net;
    }

    public String getAccum_net() {
        return accum_net;
    }

    public String getUnit_net_chng_pct() {
        return unit_net_chng_pct;
    }

    public String getUnit_net_chng_pct_3_mon() {
        return unit_net_chng_pct_3_mon;
    }

    public String getFund_type() {
        return fund_type;
    }

    public String getInvst_type_mark() {
        return invst_type_mark;
    }


    public String getTransactionStatus() {
        return transactionStatus;
    }

    /**
     * The three int getters return 0 when the field was never assigned, so a real 0 cannot be told
     * apart from a missing value.
     */
    public int getStatus() {
        return status;
    }

    public int getFund_status() {
        return fund_status;
    }

    public int getIs_auto_invest() {
        return is_auto_invest;
    }

    public String getFund_rate() {
        return fund_rate;
    }

    public String getChag_rate_up_lim() {
        return chag_rate_up_lim;
    }

    public String getCur_fund_rate() {
        return cur_fund_rate;
    }

    public String getConfirmDay() {
        return confirmDay;
    }

    public String getQuota() {
        return quota;
    }

    public String getQuota_unit_mark() {
        return quota_unit_mark;
    }

    public String getEstab_date() {
        return estab_date;
    }

    public String getExecutedate() {
        return executedate;
    }

    public String getRaiseEnddate() {
        return raiseEnddate;
    }

    public String getIndi_name() {
        return indi_name;
    }

    public String getMerge_equity() {
        return merge_equity;
    }

    public String getMana_name() {
        return mana_name;
    }

    public String getTrup_name() {
        return trup_name;
    }

    public String getKind_3mon_rank() {
        return kind_3mon_rank;
    }

    public String getCarry_time() {
        return carry_time;
    }

    public String getLeftTime() {
        return leftTime;
    }

    /**
     * These fields are declared below the getters. Their place in the class does not matter; only
     * their order in the two parcel methods does.
     */
    private String fundname;
    private String fundsname;
    private String unit_net;
    private String accum_net;
    private String unit_net_chng_pct;
    private String unit_net_chng_pct_3_mon;
    private String fund_type;
    private String invst_type_mark;
    private String transactionStatus;
    private int status;
    private int fund_status;
    private int is_auto_invest;
    private String fund_rate;
    private String chag_rate_up_lim;
    private String cur_fund_rate;
    private String confirmDay;
    private String quota;
    private String quota_unit_mark;
    private String estab_date;
    private String executedate;
    private String raiseEnddate;
    private String indi_name;
    private String merge_equity;
    private String mana_name;
    private String trup_name;
    private String kind_3mon_rank;
    private String carry_time;

    /**
     * Restores fields in write order: thirteen strings, then status, fund_status and
     * is_auto_invest via readInt, then sixteen strings ending with leftTime. Reading an int where
     * a string was written, or the reverse, misaligns every later field.
     */
    protected FundInfoVo(Parcel in) {
        fund_id = in.readString();
        inner_code = in.readString();
        fund_code = in.readString();
        enddate = in.readString();
        fundname = in.readString();
        fundsname = in.readString();
        unit_net = in.readString();
        accum_net = in.readString();
        unit_net_chng_pct = in.readString();
        unit_net_chng_pct_3_mon = in.readString();
        fund_type = in.readString();
        invst_type_mark = in.readString();
        transactionStatus = in.readString();
        status = in.readInt();
        fund_status = in.readInt();
        is_auto_invest = in.readInt();
        fund_rate = in.readString();
        chag_rate_up_lim = in.readString();
        cur_fund_rate = in.readString();
        confirmDay = in.readString();
        quota = in.readString();
        quota_unit_mark = in.readString();
        estab_date = in.readString();
        executedate = in.readString();
        raiseEnddate = in.readString();
        indi_name = in.readString();
        merge_equity = in.readString();
        mana_name = in.readString();
        trup_name = in.readString();
        kind_3mon_rank = in.readString();
        carry_time = in.readString();
        leftTime = in.readString();
    }

    /**
     * Declared after the constructor yet read and written last, so its slot in the parcel is at
     * the end regardless of where it sits in the class.
     */
    private String leftTime;

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fund_id);
        dest.writeString(inner_code);
        dest.writeString(fund_code);
        dest.writeString(enddate);
        dest.writeString(fundname);
        dest.writeString(fundsname);
        dest.writeString(unit_net);
        dest.writeString(accum_net);
        dest.writeString(unit_net_chng_pct);
        dest.writeString(unit_net_chng_pct_3_mon);
        dest.writeString(fund_type);
        dest.writeString(invst_type_mark);
        dest.writeString(transactionStatus);
        // Written with writeInt to match the readInt calls in the constructor. These slots cannot
        // carry null, unlike the string fields, which writeString accepts as null.
        dest.writeInt(status);
        dest.writeInt(fund_status);
        dest.writeInt(is_auto_invest);
        dest.writeString(fund_rate);
        dest.writeString(chag_rate_up_lim);
        dest.writeString(cur_fund_rate);
        dest.writeString(confirmDay);
        dest.writeString(quota);
        dest.writeString(quota_unit_mark);
        dest.writeString(estab_date);
        dest.writeString(executedate);
        dest.writeString(raiseEnddate);
        dest.writeString(indi_name);
        dest.writeString(merge_equity);
        dest.writeString(mana_name);
        dest.writeString(trup_name);
        dest.writeString(kind_3mon_rank);
        dest.writeString(carry_time);
        dest.writeString(leftTime);
    }
}
