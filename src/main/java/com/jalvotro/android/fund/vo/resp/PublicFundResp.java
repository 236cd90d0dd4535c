/*
 * Holds a fund-holdings summary from the server: portfolio totals, dates, percentages and flags,
 * plus lists of per-fund positions as FundBean items, a list of strings and a list of AdInfoVO
 * entries. Nothing here parses or computes anything. Every amount, rate and flag stays a raw
 * String, so callers must parse values and handle null themselves, while result status comes from
 * ApiResult. Only the nested FundBean is Parcelable: its Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so one position can move between Android components
 * without the outer response.
 */
package com.jalvotro.android.fund.vo.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.AdInfoVO;

import java.util.List;

/**
 * No field has an initializer, so each getter returns null until a setter or direct field access
 * fills it. The lists in particular are null, not empty, when no value was supplied.
 */
public class PublicFundResp extends ApiResult {

    private String ylcornsUrl;
    private String fundWealth;
    private String autoInvestTotalWealth;
    private String totalPrincipal;
    private String holdPct;
    private String yestProfitPct;
    /**
     * A String rather than a boolean, so any check must compare its text. Null means the flag was
     * never supplied.
     */
    private String hasIcaifu;
    /**
     * The response-level yesterday totals are stored as given. This class never derives
     * totalYestDProfit, fundYesDprofit or any other total from the per-fund values in fundlist or
     * icaifuList.
     */
    private String totalYestDProfit;
    private String icaifuTotalWealth;
    private String otherTotalWealth;
    private String icaifuTotalProfitPct;
    private String otherTotalProfitPct;

    private String autoInvestAmount;
    private String yestDate;
    private String lastDate;

    private String fundYesDprofit;
    /**
     * The response-level in-transit amount. FundBean has its own field with the same name, and
     * nothing here sums the per-fund values into this one.
     */
    private String totalMoneyInTransit;
    private String boleWealth;
    private String totalHoldProfit;
    /**
     * Unlike the other two lists, this one holds plain strings rather than FundBean positions.
     */
    private List<String> buyingList;
    /**
     * fundlist and icaifuList share the FundBean element type. This class puts nothing into either
     * list, so they differ only by which setter or field received them.
     */
    private List<FundBean> fundlist;
    private List<FundBean> icaifuList;
    private String goingCount;
    /**
     * shareList has only a getter, so it can be filled only by direct field access.
     */
    private List<AdInfoVO> shareList;
    public String getOtherTotalWealth() {
        return otherTotalWealth;
    }
    /**
     * boleWealth, goingCount, otherTotalProfitPct, icaifuTotalProfitPct and shareList have no
     * setter in this class. They can be populated only by direct field access, such as
     * reflection-based deserialization.
     */
    public String getBoleWealth() {
        return boleWealth;
    }
    public String getGoingCount() {
        return goingCount;
    }

    public void setOtherTotalWealth(String otherTotalWealth) {
        this.otherTotalWealth = otherTotalWealth;
    }
    public String getOtherTotalProfitPct() {
        return otherTotalProfitPct;
    }
    public String getTotalHoldProfit() {
        return totalHoldProfit;
    }
    public void setTotalHoldProfit(String totalHoldProfit) {
        this.totalHoldProfit = totalHoldProfit;
    }
    public String getIcaifuTotalProfitPct() {
        return icaifuTotalProfitPct;
    }
    public String getAutoInvestAmount() {
        return autoInvestAmount;
    }
    public void setAutoInvestAmount(String autoInvestAmount) {
        this.autoInvestAmount = autoInvestAmount;
    }

    public String getYestDate() {
        return yestDate;
    }
    public void setYestDate(String yestDate) {
        this.yestDate = yestDate;
    }
    public String getLastDate() {
        return lastDate;
    }
    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }
    public String getFundYesDprofit() {
        return fundYesDprofit;
    }
    public void setFundYesDprofit(String fundYesDprofit) {
        this.fundYesDprofit = fundYesDprofit;
    }
    public String getTotalMoneyInTransit() {
        return totalMoneyInTransit;
    }
    public void setTotalMoneyInTransit(String totalMoneyInTransit) {
        this.totalMoneyInTransit = totalMoneyInTransit;
    }
    public String getFundWealth() {
        return fundWealth;
    }
    public void setFundWealth(String fundWealth) {
        this.fundWealth = fundWealth;
    }
    public String getAutoInvestTotalWealth() {
        return autoInvestTotalWealth;
    }
    public void setAutoInvestTotalWealth(String autoInvestTotalWealth) {
        this.autoInvestTotalWealth = autoInvestTotalWealth;
    }
    public String getTotalPrincipal() {
        return totalPrincipal;
    }
    public void setTotalPrincipal(String totalPrincipal) {
        this.totalPrincipal = totalPrincipal;
    }
    public String getHoldPct() {
        return holdPct;
    }
    public void setHoldPct(String holdPct) {
        this.holdPct = holdPct;
    }
    public String getYestProfitPct() {
        return yestProfitPct;
    }
    public void setYestProfitPct(String yestProfitPct) {
        this.yestProfitPct = yestProfitPct;
    }
    public String getIcaifuTotalWealth() {
        return icaifuTotalWealth;
    }
    public void setIcaifuTotalWealth(String icaifuTotalWealth) {
        this.icaifuTotalWealth = icaifuTotalWealth;
    }
    public String getHasIcaifu() {
        return hasIcaifu;
    }
    public void setHasIcaifu(String hasIcaifu) {
        this.hasIcaifu = hasIcaifu;
    }
    public String getTotalYestDProfit() {
        return totalYestDProfit;
    }
    public void setTotalYestDProfit(String totalYestDProfit) {
        this.totalYestDProfit = totalYestDProfit;
    }
    public String getYlcornsUrl() {
        return ylcornsUrl;
    }
    public void setYlcornsUrl(String ylcornsUrl) {
        this.ylcornsUrl = ylcornsUrl;
    }
    /**
     * Returns the stored list reference itself rather than a copy, so changes made through it
     * change this response.
     */
    public List<String> getBuyingList() {
        return buyingList;
    }
    /**
     * Keeps the caller's list reference without copying it, so later changes by the caller show
     * through getBuyingList. The other list setters behave the same way.
     */
    public void setBuyingList(List<String> buyingList) {
        this.buyingList = buyingList;
    }
    public List<FundBean> getFundlist() {
        return fundlist;
    }
    public void setFundlist(List<FundBean> fundlist) {
        this.fundlist = fundlist;
    }
    public List<FundBean> getIcaifuList() {
        return icaifuList;
    }
    public void setIcaifuList(List<FundBean> icaifuList) {
        this.icaifuList = icaifuList;
    }

    public List<AdInfoVO> getShareList() {
        return shareList;
    }

    /**
     * One fund position, with every value kept as a String. It implements Parcelable so a single
     * position can be placed in an Intent or Bundle; the enclosing response is not Parcelable.
     */
    public static class FundBean implements Parcelable {
        private String minredemptionvol;//最小赎回份额
        /**
         * Has a getter but no setter. It is still carried through writeToParcel and the Parcel
         * constructor like every other field.
         */
        private String is_auto_invest;
        private String convertstatus;//转换状态0无转入转出1有转入转出
        private String fund_type;//基金类型
        private String currentshare;//最新份额
        private String specifyredeemflag;//是否指定赎回，1:指定赎回 0:不指定赎回
        private String fundriskdes;//基金风险等级
        private String riskMsg;//风险等级说明
        private String lastDate;//基金净值最新日期
        private String unit_net;//基金单位净值
        private String avgFundNav;//平均基金净值
        private String info;//基金简介
        private String accumNet;//累计净值
        private String isYLbao;//是否为益盈宝,0:不是益盈宝,1:是益盈宝
        private String principal;//本金
        private String yestdPct;//昨日收益率
        private String holdPec;//持仓收益率
        private String holdcost;//持仓成本
        private String buyincost;//买入成本
        private String fundname;
        private String isProfit;//是否盈利0:不盈利 1：盈利
        private String profit;//持仓收益
        private String fundcode;
        private String frozevol; //冻结份额
        private String dividendmodify;
        private String availablevol;//可用份额
        /**
         * holdProfit and profit carry the same description but are separate fields. Each is set,
         * read and parceled on its own, and nothing keeps them equal.
         */
        private String holdProfit;//持仓收益
        private String totalMoneyInTransit;//在途中的总资金
        /**
         * fundtype and fund_type are two independent fields. So are accumNet and accum_net, and
         * availablevol, enableShare and enableVol. A change to one is never copied to its
         * look-alike.
         */
        private String fundtype;
        /**
         * The status codes are stored as text, so a negative code such as "-1" must be matched as
         * a string; it is never parsed as a number here.
         */
        private String fundstatus;//基金状态（1：正常，0：已清仓，-1：交易异常，-2:交易停止 -3校验成功）
        private String filetime;
        private String enableShare;//可用份额
        private String nav;//基金净值
        private String bonus;//预计年化
        private String yestDprofit;//昨日收益
        /**
         * This flag uses "yes"/"no", while isYLbao, isProfit and specifyredeemflag use "0"/"1". A
         * check must match each field's own convention.
         */
        private String canRedeem;//是否支持赎回 yes:能赎回 no:不能赎回
        private String consumevol;//在途份额
        private String unit_net_chng_pct_1_year;
        private String supportReedem;
        private String enableVol;
        private String accum_net;
        private String amount;
        /**
         * Like isShow and isOpen, this field has only a getter. Apart from direct field access,
         * the Parcel constructor is the only code that assigns it.
         */
        private String unit_net_date;

        private String vol;//总份额

        private String sgDate;
        private String enableBuy;//是否支持基金购买
        private String icaifuholdTotal;

        private String ongoingCount;

        private String list_flag;

        private String isShow;
        private String isOpen;

        public String getMinredemptionvol() {
            return minredemptionvol;
        }

        public void setMinredemptionvol(String minredemptionvol) {
            this.minredemptionvol = minredemptionvol;
        }

        public String getConvertstatus() {
            return convertstatus;
        }

        public void setConvertstatus(String convertstatus) {
            this.convertstatus = convertstatus;
        }

        public String getFund_type() {
            return fund_type;
        }

        public void setFund_type(String fund_type) {
            this.fund_type = fund_type;
        }

        public String getCurrentshare() {
            return currentshare;
        }

        public void setCurrentshare(String currentshare) {
            this.currentshare = currentshare;
        }

        public String getSpecifyredeemflag() {
            return specifyredeemflag;
        }

        public void setSpecifyredeemflag(String specifyredeemflag) {
            this.specifyredeemflag = specifyredeemflag;
        }

        public String getFundriskdes() {
            return fundriskdes;
        }

        public void setFundriskdes(String fundriskdes) {
            this.fundriskdes = fundriskdes;
        }

        public String getRiskMsg() {
            return riskMsg;
        }

        public void setRiskMsg(String riskMsg) {
            this.riskMsg = riskMsg;
        }

        public String getLastDate() {
            return lastDate;
        }

        public void setLastDate(String lastDate) {
            this.lastDate = lastDate;
        }

        public String getUnit_net() {
            return unit_net;
        }

        public void setUnit_net(String unit_net) {
            this.unit_net = unit_net;
        }

        public String getAvgFundNav() {
            return avgFundNav;
        }

        public void setAvgFundNav(String avgFundNav) {
            this.avgFundNav = avgFundNav;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getAccumNet() {
            return accumNet;
        }

        public void setAccumNet(String accumNet) {
            this.accumNet = accumNet;
        }

        public String getIsYLbao() {
            return isYLbao;
        }

        public void setIsYLbao(String isYLbao) {
            this.isYLbao = isYLbao;
        }

        public String getPrincipal() {
            return principal;
        }

        public void setPrincipal(String principal) {
            this.principal = principal;
        }

        public String getYestdPct() {
            return yestdPct;
        }

        public void setYestdPct(String yestdPct) {
            this.yestdPct = yestdPct;
        }

        public String getHoldPec() {
            return holdPec;
        }

        public void setHoldPec(String holdPec) {
            this.holdPec = holdPec;
        }

        public String getHoldcost() {
            return holdcost;
        }

        public void setHoldcost(String holdcost) {
            this.holdcost = holdcost;
        }

        public String getBuyincost() {
            return buyincost;
        }

        public void setBuyincost(String buyincost) {
            this.buyincost = buyincost;
        }

        public String getFundname() {
            return fundname;
        }

        public void setFundname(String fundname) {
            this.fundname = fundname;
        }

        public String getIsProfit() {
            return isProfit;
        }

        public void setIsProfit(String isProfit) {
            this.isProfit = isProfit;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public String getFundcode() {
            return fundcode;
        }

        public void setFundcode(String fundcode) {
            this.fundcode = fundcode;
        }

        public String getFrozevol() {
            return frozevol;
        }

        public void setFrozevol(String frozevol) {
            this.frozevol = frozevol;
        }

        public String getDividendmodify() {
            return dividendmodify;
        }

        public void setDividendmodify(String dividendmodify) {
            this.dividendmodify = dividendmodify;
        }

        public String getAvailablevol() {
            return availablevol;
        }

        public void setAvailablevol(String availablevol) {
            this.availablevol = availablevol;
        }

        public String getHoldProfit() {
            return holdProfit;
        }

        public void setHoldProfit(String holdProfit) {
            this.holdProfit = holdProfit;
        }

        public String getTotalMoneyInTransit() {
            return totalMoneyInTransit;
        }

        public void setTotalMoneyInTransit(String totalMoneyInTransit) {
            this.totalMoneyInTransit = totalMoneyInTransit;
        }

        public String getFundtype() {
            return fundtype;
        }

        public void setFundtype(String fundtype) {
            this.fundtype = fundtype;
        }

        public String getFundstatus() {
            return fundstatus;
        }

        public void setFundstatus(String fundstatus) {
            this.fundstatus = fundstatus;
        }

        public String getFiletime() {
            return filetime;
        }

        public void setFiletime(String filetime) {
            this.filetime = filetime;
        }

        public String getEnableShare() {
            return enableShare;
        }

        public void setEnableShare(String enableShare) {
            this.enableShare = enableShare;
        }

        public String getNav() {
            return nav;
        }

        public void setNav(String nav) {
            this.nav = nav;
        }

        public String getBonus() {
            return bonus;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public String getYestDprofit() {
            return yestDprofit;
        }

        public void setYestDprofit(String yestDprofit) {
            this.yestDprofit = yestDprofit;
        }

        public String getCanRedeem() {
            return canRedeem;
        }

        public void setCanRedeem(String canRedeem) {
            this.canRedeem = canRedeem;
        }

        public String getConsumevol() {
            return consumevol;
        }

        public void setConsumevol(String consumevol) {
            this.consumevol = consumevol;
        }

        public String getUnit_net_chng_pct_1_year() {
            return unit_net_chng_pct_1_year;
        }

        public void setUnit_net_chng_pct_1_year(String unit_net_chng_pct_1_year) {
            this.unit_net_chng_pct_1_year = unit_net_chng_pct_1_year;
        }

        public String getIsShow() {
            return isShow;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public String getSupportReedem() {
            return supportReedem;
        }

        public void setSupportReedem(String supportReedem) {
            this.supportReedem = supportReedem;
        }

        public String getEnableVol() {
            return enableVol;
        }

        public void setEnableVol(String enableVol) {
            this.enableVol = enableVol;
        }

        public String getAccum_net() {
            return accum_net;
        }

        public void setAccum_net(String accum_net) {
            this.accum_net = accum_net;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getUnit_net_date() {
            return unit_net_date;
        }

        public String getVol() {
            return vol;
        }

        public void setVol(String vol) {
            this.vol = vol;
        }

        public String getSgDate() {
            return sgDate;
        }

        public void setSgDate(String sgDate) {
            this.sgDate = sgDate;
        }

        public String getEnableBuy() {
            return enableBuy;
        }

        public void setEnableBuy(String enableBuy) {
            this.enableBuy = enableBuy;
        }

        public String getIcaifuholdTotal() {
            return icaifuholdTotal;
        }

        public void setIcaifuholdTotal(String icaifuholdTotal) {
            this.icaifuholdTotal = icaifuholdTotal;
        }

        public String getOngoingCount() {
            return ongoingCount;
        }

        public void setOngoingCount(String ongoingCount) {
            this.ongoingCount = ongoingCount;
        }

        public String getList_flag() {
            return list_flag;
        }

        public void setList_flag(String list_flag) {
            this.list_flag = list_flag;
        }

        public String getIs_auto_invest() {
            return is_auto_invest;
        }

        /**
         * Leaves every field null. Instances built this way are filled through the setters or by
         * direct field access.
         */
        public FundBean() {
        }

        /**
         * Rebuilds a position by reading 51 strings in sequence. A Parcel stores no field names,
         * so each read takes whatever string sits at its position, and the order must match
         * writeToParcel one to one. This order is not the declaration order: unit_net_date is read
         * last though declared before vol, and list_flag comes before ongoingCount. The
         * constructor is protected, so outside code normally reaches it through CREATOR.
         */
        protected FundBean(Parcel in) {
            minredemptionvol = in.readString();
            is_auto_invest = in.readString();
            convertstatus = in.readString();
            fund_type = in.readString();
            currentshare = in.readString();
            specifyredeemflag = in.readString();
            fundriskdes = in.readString();
            riskMsg = in.readString();
            lastDate = in.readString();
            unit_net = in.readString();
            avgFundNav = in.readString();
            info = in.readString();
            accumNet = in.readString();
            isYLbao = in.readString();
            principal = in.readString();
            yestdPct = in.readString();
            holdPec = in.readString();
            holdcost = in.readString();
            buyincost = in.readString();
            fundname = in.readString();
            isProfit = in.readString();
            profit = in.readString();
            fundcode = in.readString();
            frozevol = in.readString();
            dividendmodify = in.readString();
            availablevol = in.readString();
            holdProfit = in.readString();
            totalMoneyInTransit = in.readString();
            fundtype = in.readString();
            fundstatus = in.readString();
            filetime = in.readString();
            enableShare = in.readString();
            nav = in.readString();
            bonus = in.readString();
            yestDprofit = in.readString();
            canRedeem = in.readString();
            consumevol = in.readString();
            unit_net_chng_pct_1_year = in.readString();
            supportReedem = in.readString();
            enableVol = in.readString();
            accum_net = in.readString();
            amount = in.readString();
            vol = in.readString();
            sgDate = in.readString();
            enableBuy = in.readString();
            icaifuholdTotal = in.readString();
            list_flag = in.readString();
            ongoingCount = in.readString();
            isShow = in.readString();
            isOpen = in.readString();
            // A new field must be read here and written in writeToParcel at the same position.
            // Adding it on one side only shifts every later value; for example, a read added
            // before unit_net_date would take unit_net_date's string.
            unit_net_date = in.readString();
        }

        /**
         * Writes the same 51 strings in the order the Parcel constructor reads them. writeString
         * accepts null and readString returns null for it, so unset fields come back as null. The
         * flags argument is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(minredemptionvol);
            dest.writeString(is_auto_invest);
            dest.writeString(convertstatus);
            dest.writeString(fund_type);
            dest.writeString(currentshare);
            dest.writeString(specifyredeemflag);
            dest.writeString(fundriskdes);
            dest.writeString(riskMsg);
            dest.writeString(lastDate);
            dest.writeString(unit_net);
            dest.writeString(avgFundNav);
            dest.writeString(info);
            dest.writeString(accumNet);
            dest.writeString(isYLbao);
            dest.writeString(principal);
            dest.writeString(yestdPct);
            dest.writeString(holdPec);
            dest.writeString(holdcost);
            dest.writeString(buyincost);
            dest.writeString(fundname);
            dest.writeString(isProfit);
            dest.writeString(profit);
            dest.writeString(fundcode);
            dest.writeString(frozevol);
            dest.writeString(dividendmodify);
            dest.writeString(availablevol);
            dest.writeString(holdProfit);
            dest.writeString(totalMoneyInTransit);
            dest.writeString(fundtype);
            dest.writeString(fundstatus);
            dest.writeString(filetime);
            dest.writeString(enableShare);
            dest.writeString(nav);
            dest.writeString(bonus);
            dest.writeString(yestDprofit);
            dest.writeString(canRedeem);
            dest.writeString(consumevol);
            dest.writeString(unit_net_chng_pct_1_year);
            dest.writeString(supportReedem);
            dest.writeString(enableVol);
            dest.writeString(accum_net);
            dest.writeString(amount);
            dest.writeString(vol);
            dest.writeString(sgDate);
            dest.writeString(enableBuy);
            dest.writeString(icaifuholdTotal);
            dest.writeString(list_flag);
            dest.writeString(ongoingCount);
            dest.writeString(isShow);
            dest.writeString(isOpen);
            dest.writeString(unit_net_date);
        }

        /**
         * Returns 0 because the parceled contents are strings only, with no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this public static final field named CREATOR to rebuild FundBean
         * objects from a Parcel, for example when reading a FundBean extra or a parceled list of
         * them.
         */
        public static final Creator<FundBean> CREATOR = new Creator<FundBean>() {
            @Override
            public FundBean createFromParcel(Parcel in) {
                // Delegates to the protected constructor, so the read order is defined in one
                // place only.
                return new FundBean(in);
            }

            @Override
            public FundBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, which Android fills when
                // unparceling a FundBean array.
                return new FundBean[size];
            }
        };
    }
}
