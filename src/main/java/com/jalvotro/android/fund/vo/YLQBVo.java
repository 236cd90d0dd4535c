/*
 * Describes a listed fund (net values, name, code, type, status and recommendation text) and
 * passes it between Android components as a Parcelable. The only constructor reads a parcel, so
 * within this code new objects come from CREATOR. writeToParcel and that constructor must keep the
 * same field order, which differs from the declaration order: FUND_CODE travels fourth. Net values
 * are kept as strings, so no number parsing happens here.
 */
package com.jalvotro.android.fund.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class YLQBVo implements Parcelable {
    private String ACCUM_NET;// 累计收益
    private String recommendContent;// 推荐理由
    private String UNIT_NET;// 单位净值

    private String fund_status; // 基金状态
    private String fund_type; // 基金类型 1:备案基金 2:私募 3:理财
    private String FUNDNAME; // 基金名称
    private String chi_spell_2; // 基金名称全拼
    private String FUND_CODE; // 基金代码
    private String ylqbDesc;
    private int is_auto_invest; // 是否签约自动投资
    private int status; // 0:上架 9:下架 -1:删除

    /**
     * Reads nine strings and then two ints, matching writeToParcel. Reordering either method alone
     * would, for example, put the fund code into fund_type.
     */
    protected YLQBVo(Parcel in) {
        this.ACCUM_NET = in.readString();
        this.recommendContent = in.readString();
        this.UNIT_NET = in.readString();
        this.FUND_CODE = in.readString();
        this.fund_type = in.readString();
        this.fund_status = in.readString();
        this.FUNDNAME = in.readString();
        this.chi_spell_2 = in.readString();
        this.ylqbDesc = in.readString();
        this.is_auto_invest = in.readInt();
        this.status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ACCUM_NET);
        dest.writeString(recommendContent);
        dest.writeString(UNIT_NET);
        dest.writeString(FUND_CODE);
        dest.writeString(fund_type);
        dest.writeString(fund_status);
        dest.writeString(FUNDNAME);
        dest.writeString(chi_spell_2);
        dest.writeString(ylqbDesc);
        dest.writeInt(is_auto_invest);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name. createFromParcel calls the protected constructor, and
     * newArray returns an array of nulls of the given size.
     */
    public static final Creator<YLQBVo> CREATOR = new Creator<YLQBVo>() {
        public YLQBVo createFromParcel(Parcel in) {
            return new YLQBVo(in);
        }

        @Override
        public YLQBVo[] newArray(int size) {
            return new YLQBVo[size];
        }
    };

    public String getACCUM_NET() {
        return ACCUM_NET;
    }

    /**
     * The setters for the upper-case fields assign without "this." because the parameter names
     * differ from the field names.
     */
    public void setACCUM_NET(String accumNet) {
        ACCUM_NET = accumNet;
    }

    /**
     * 推荐理由
     *
     * @return
     */
    public String getRecommendContent() {
        return recommendContent;
    }

    public void setRecommendContent(String recommendContent) {
        this.recommendContent = recommendContent;
    }

    /**
     * 基金代码
     *
     * @return
     */
    public String getFUND_CODE() {
        return FUND_CODE;
    }

    public void setFUND_CODE(String fundCode) {
        FUND_CODE = fundCode;
    }

    public String getFund_type() {
        return fund_type;
    }

    public void setFund_type(String fund_type) {
        this.fund_type = fund_type;
    }

    public String getFund_status() {
        return fund_status;
    }

    public void setFund_status(String fund_status) {
        this.fund_status = fund_status;
    }

    public String getUNIT_NET() {
        return UNIT_NET;
    }

    public void setUNIT_NET(String unitNet) {
        UNIT_NET = unitNet;
    }

    public int getIs_auto_invest() {
        return is_auto_invest;
    }

    public void setIs_auto_invest(int is_auto_invest) {
        this.is_auto_invest = is_auto_invest;
    }

    /**
     * Uses the codes in the status field's note: 0 listed, 9 delisted, -1 deleted. No check limits
     * it to these values.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFUNDNAME() {
        return FUNDNAME;
    }

    public void setFUNDNAME(String fundName) {
        FUNDNAME = fundName;
    }

    public String getChi_spell_2() {
        return chi_spell_2;
    }

    public void setChi_spell_2(String chi_spell_2) {
        this.chi_spell_2 = chi_spell_2;
    }

    /**
     * ylqbDesc has no setter, so it is set only when an object is read from a parcel.
     */
    public String getYlqbDesc() {
        return ylqbDesc;
    }

}
