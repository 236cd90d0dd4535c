/*
 * Holds the home screen payload in one response object on top of BaseResp: ad and banner lists,
 * icon and notice lists, recommended modules, titled fund sections, and a set of summary strings
 * and single objects. Fund sections nest two levels deep: each MainFundBean holds a titled list of
 * ProductListBean rows. FundSortVo is the only type here that can pass through an Android Parcel;
 * the others are plain holders. Most fields have only getters, so callers can change only the few
 * values that have setters.
 */
package com.jalvotro.android.fund.vo.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvotro.android.fund.vo.AdInfoVO;
import com.jalvotro.android.fund.vo.AnniversaryVo;
import com.jalvotro.android.fund.vo.AnnounceVo;
import com.jalvotro.android.fund.vo.HomeModularVo;
import com.jalvotro.android.fund.vo.NetIconVO;
import com.jalvotro.android.fund.vo.NoticeVo;
import com.jalvotro.android.fund.vo.TitleVO;

import java.util.List;

public class HomeModularResp extends BaseResp {
    /**
     * This only matters under Java serialization, where changing the value makes previously
     * serialized instances fail to load.
     */
    private static final long serialVersionUID = -299460819762951235L;

    private List<HomeModularVo> recommands;
    private List<AdInfoVO> detailsActivties;
    private List<NetIconVO> icons;
    private List<NoticeVo> notice;
    /**
     * Both banner slots use the same element type but are separate fields with separate accessors,
     * so filling one never affects the other.
     */
    private List<AdInfoVO> lstBannerforIndex1;
    private List<AdInfoVO> lstBannerforIndex2;
    private List<MainFundBean> indexFundsContent;
    private TitleVO titleDescriptions;
    private ActivityVo qiangRed;
    private List<AdInfoVO> shareList;
    /**
     * This flag is held as a String, not a boolean, so callers compare it against a text value
     * themselves; it is null until assigned.
     */
    private String isNewFundDisPlay;
    private List<AnnounceVo> lstSys;
    private FundSortVo fundSortMap;
    private String fundInvestsum;
    /**
     * These counts are kept as text and nothing here parses them, so number formatting or
     * arithmetic is left to the caller.
     */
    private String openAccountsum;//开户用户数
    private String companyAccountsum;//公司入驻数
    private AnniversaryVo activityMap;
    /**
     * This is a single NetIconVO, unlike the icons list above, so there is one entry or null.
     */
    private NetIconVO windowMap;
    private String video_url;//视频播放地址
    private String cooperate_desc;//合作描述

    /**
     * Holds two sort strings and two int positions, one pair for the currency group and one for
     * the rest; implementing Parcelable lets it be put into an Intent or Bundle.
     */
    public static class FundSortVo implements Parcelable {
        private String currencySorting;//	货币排序
        private String generalSorting;//	其他排序
        /**
         * The positions are primitive ints, so they read as 0 until assigned rather than null.
         */
        private int currencyLocation;//	货币位置
        private int generalLocation;//	其他位置

        public String getCurrencySorting() {
            return currencySorting;
        }

        public String getGeneralSorting() {
            return generalSorting;
        }

        public int getCurrencyLocation() {
            return currencyLocation;
        }

        public int getGeneralLocation() {
            return generalLocation;
        }

        /**
         * This constructor reads the fields in exactly the order writeToParcel writes them: two
         * strings, then two ints. Reordering one side without the other shifts every value.
         * Declaring it also removes the implicit no-arg constructor, so code outside this package
         * and its subclasses gets instances through CREATOR.
         */
        protected FundSortVo(Parcel in) {
            currencySorting = in.readString();
            generalSorting = in.readString();
            currencyLocation = in.readInt();
            generalLocation = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(currencySorting);
            dest.writeString(generalSorting);
            dest.writeInt(currencyLocation);
            dest.writeInt(generalLocation);
        }

        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * Parcel looks up this static CREATOR to rebuild FundSortVo. createFromParcel delegates to
         * the Parcel constructor, and newArray only allocates an array of nulls.
         */
        public static final Parcelable.Creator<FundSortVo> CREATOR = new Parcelable.Creator<FundSortVo>() {
            @Override
            public FundSortVo[] newArray(int size) {
                return new FundSortVo[size];
            }

            @Override
            public FundSortVo createFromParcel(Parcel in) {
                return new FundSortVo(in);
            }
        };
    }

    /**
     * One titled fund section: a title, a subtitle and its product rows. It has no setters, and
     * getProductList returns the stored list object itself, so changes a caller makes to that list
     * show up in this bean.
     */
    public static class MainFundBean {

        private String title;
        private String subtitle;
        private List<ProductListBean> productList;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

    }

    /**
     * One product row inside a MainFundBean. Every field is a String except color. Only fundName,
     * color, productType and fundRemark have setters, so these are the only values callers can
     * rewrite after loading.
     */
    public static class ProductListBean {
        private String fundCode;
        private String fundName;
        /**
         * This is a primitive int, so an unset color reads as 0.
         */
        private int color;
        private String productType;
        private String navNow;
        private String navNowRemark;
        /**
         * deadLine, deadLineRemark, deadlineRemark and deadline are four distinct fields because
         * Java names are case-sensitive. getDeadLine reads deadLine while getDeadline reads
         * deadline, so use the getter that matches the field the data is in.
         */
        private String deadLine;
        private String deadLineRemark;
        private String deadlineRemark;
        private String handlingFee;
        private String handlingFeeRemark;
        private String startBuyRemark;
        private String startBuyAmount;
        private String startBuyAmountRemark;
        /**
         * fundRemark and fundRemarks are separate fields. Only fundRemark has a setter;
         * fundRemarks can only be read.
         */
        private String fundRemark;
        private String fundRemarks;

        private String productRemark;
        private String productUrl;
        private String fundType;
        private String isQualified;
        private String highIncome;

        private String deadline;


        private String startBuy;
        /**
         * fundType1 is independent of fundType; each has its own getter and neither is derived
         * from the other.
         */
        private String fundType1;
        private String adCopy;
        private String highIncomeRemark;

        public String getFundName() {
            return fundName;
        }

        public void setFundName(String fundName) {
            this.fundName = fundName;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public String getFundCode() {
            return fundCode;
        }

        public String getFundType() {
            return fundType;
        }

        public String getHighIncome() {
            return highIncome;
        }

        public String getHighIncomeRemark() {
            return highIncomeRemark;
        }

        public String getHandlingFee() {
            return handlingFee;
        }

        public String getHandlingFeeRemark() {
            return handlingFeeRemark;
        }

        public String getNavNow() {
            return navNow;
        }

        public String getNavNowRemark() {
            return navNowRemark;
        }

        public String getFundRemarks() {
            return fundRemarks;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getDeadLine() {
            return deadLine;
        }

        public String getDeadLineRemark() {
            return deadLineRemark;
        }

        public String getStartBuy() {
            return startBuy;
        }

        public String getStartBuyRemark() {
            return startBuyRemark;
        }

        public String getFundRemark() {
            return fundRemark;
        }

        public void setFundRemark(String fundRemark) {
            this.fundRemark = fundRemark;
        }

        public String getProductUrl() {
            return productUrl;
        }

        public String getIsQualified() {
            return isQualified;
        }


        public String getFundType1() {
            return fundType1;
        }

        public String getStartBuyAmount() {
            return startBuyAmount;
        }

        public String getStartBuyAmountRemark() {
            return startBuyAmountRemark;
        }

        public String getAdCopy() {
            return adCopy;
        }

        public String getDeadline() {
            return deadline;
        }

        public String getDeadlineRemark() {
            return deadlineRemark;
        }

        public String getProductRemark() {
            return productRemark;
        }
    }

    /**
     * qiangRed is one of the few top-level fields with a setter, so callers can replace it after
     * loading.
     */
    public ActivityVo getQiangRed() {
        return qiangRed;
    }

    public void setQiangRed(ActivityVo qiangRed) {
        this.qiangRed = qiangRed;
    }

    public FundSortVo getFundSortMap() {
        return fundSortMap;
    }

    public AnniversaryVo getActivityMap() {
        return activityMap;
    }

    public List<HomeModularVo> getRecommands() {
        return recommands;
    }

    public void setRecommands(List<HomeModularVo> recommands) {
        this.recommands = recommands;
    }

    public List<AdInfoVO> getDetailsActivties() {
        return detailsActivties;
    }

    public void setDetailsActivties(List<AdInfoVO> detailsActivties) {
        this.detailsActivties = detailsActivties;
    }

    public List<NetIconVO> getIcons() {
        return icons;
    }

    public void setIcons(List<NetIconVO> icons) {
        this.icons = icons;
    }

    public List<NoticeVo> getNotice() {
        return notice;
    }

    public void setNotice(List<NoticeVo> notice) {
        this.notice = notice;
    }

    public TitleVO getTitleDescriptions() {
        return titleDescriptions;
    }

    public void setTitleDescriptions(TitleVO titleDescriptions) {
        this.titleDescriptions = titleDescriptions;
    }

    public List<AdInfoVO> getLstBannerforIndex1() {
        return lstBannerforIndex1;
    }

    public void setLstBannerforIndex1(List<AdInfoVO> lstBannerforIndex1) {
        this.lstBannerforIndex1 = lstBannerforIndex1;
    }

    /**
     * indexFundsContent has no setter; the getter returns the stored list itself, or null when it
     * was never assigned.
     */
    public List<MainFundBean> getIndexFundsContent() {
        return indexFundsContent;
    }

    public List<AdInfoVO> getLstBannerforIndex2() {
        return lstBannerforIndex2;
    }

    public void setLstBannerforIndex2(List<AdInfoVO> lstBannerforIndex2) {
        this.lstBannerforIndex2 = lstBannerforIndex2;
    }

    public List<AdInfoVO> getShareList() {
        return shareList;
    }

    public String getIsNewFundDisPlay() {
        return isNewFundDisPlay;
    }

    public List<AnnounceVo> getLstSys() {
        return lstSys;
    }

    public String getFundInvestsum() {
        return fundInvestsum;
    }

    public String getOpenAccountsum() {
        return openAccountsum;
    }

    public String getCompanyAccountsum() {
        return companyAccountsum;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getCooperate_desc() {
        return cooperate_desc;
    }

    public NetIconVO getWindowMap() {
        return windowMap;
    }
}
