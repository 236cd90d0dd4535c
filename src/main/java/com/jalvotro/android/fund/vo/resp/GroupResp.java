/*
 * Groups the data returned for a fund group: a buy-ability flag, a list of LifeFundVO funds, a
 * list of ThemeFundVO theme funds, one FinancialThemeVO and one LifeCombinationVO. The four nested
 * holders are inner (non-static) classes with package-private String fields and getters only. A
 * FinancialThemeVO also holds its own ThemeFundVO, separate from the themeFunds list, and nothing
 * here keeps the two in step.
 */
package com.jalvotro.android.fund.vo.resp;

import java.util.List;

public class GroupResp extends BaseResp {
    /**
     * Pins the Java serialization version of this class; change it only when older serialized
     * forms should be rejected.
     */
    private static final long serialVersionUID = 5158083513792433634L;
    //购买能力情况
    private boolean canBuy;

    //基金信息
    private List<LifeFundVO> fundList;

    //主题基金信息
    private List<ThemeFundVO> themeFunds;

    //理财主题信息
    private FinancialThemeVO financialTheme;

    //组合信息
    private LifeCombinationVO combination;



    /**
     * Getters return the stored references themselves; lists are not copied, so a caller that
     * modifies one changes this object's data.
     */
    public FinancialThemeVO getFinancialTheme() {
        return financialTheme;
    }

    public List<LifeFundVO> getFundList() {
        return fundList;
    }

    /**
     * A primitive boolean, so it reads false whenever no value was set.
     */
    public boolean isCanBuy() {
        return canBuy;
    }

    public LifeCombinationVO getCombination() {
        return combination;
    }

    public List<ThemeFundVO> getThemeFunds() {
        return themeFunds;
    }


    /**
     * As an inner class, each instance is bound to a GroupResp instance and cannot be created with
     * a plain new from a static context.
     */
    public class FinancialThemeVO {
        /**
         * Fields have no access modifier, so any class in this package can read and change them
         * directly, bypassing the getters.
         */
        String id;
        String finanName;
        String createTime;
        String qualify;// 人群匹配
        String webUrl; //网址链接
        String h5Url;// 手机链接
        String appBrief;// app简介
        String appIntroduce;// app详情
        String appPigUrl;// app图片链接地址
        String webBrief;//web简介
        String webIntroduce;// web详情
        /**
         * The web and h5 images are four fixed fields rather than a list, so code that shows them
         * has to check each one for null separately.
         */
        String webPigUrl1;// web图片1链接地址
        String webPigUrl2;// web图片2链接地址
        String webPigUrl3;// web图片3链接地址
        String webPigUrl4;// web图片4链接地址
        String h5Brief;// 手机网站简介
        String h5Introduce;// 手机网站详情
        String h5PigUrl1;// 手机网站图片1链接地址
        String h5PigUrl2;// 手机网站图片2链接地址
        String h5PigUrl3;// 手机网站图片3链接地址
        String h5PigUrl4;// 手机网站图片4链接地址
        String searchTitle;// 搜索文章标题
        String searchKeyWord;// 搜索关键词
        String searchDesc;// 搜索描述
        /**
         * appPlace and isEnable are strings, so any placement or enabled check compares text.
         */
        String appPlace;// APP投放位置
        String isEnable;// 是否有效
        String author;//创建者
        /**
         * A single theme fund held inside the theme itself, independent of the themeFunds list on
         * GroupResp.
         */
        ThemeFundVO themeFund;

        public String getId() {
            return id;
        }

        public String getFinanName() {
            return finanName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getQualify() {
            return qualify;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public String getH5Url() {
            return h5Url;
        }

        public String getAppBrief() {
            return appBrief;
        }

        public String getAppIntroduce() {
            return appIntroduce;
        }

        public String getAppPigUrl() {
            return appPigUrl;
        }

        public String getWebBrief() {
            return webBrief;
        }

        public String getWebIntroduce() {
            return webIntroduce;
        }

        public String getWebPigUrl1() {
            return webPigUrl1;
        }

        public String getWebPigUrl2() {
            return webPigUrl2;
        }

        public String getWebPigUrl3() {
            return webPigUrl3;
        }

        public String getWebPigUrl4() {
            return webPigUrl4;
        }

        public String getH5Brief() {
            return h5Brief;
        }

        public String getH5Introduce() {
            return h5Introduce;
        }

        public String getH5PigUrl1() {
            return h5PigUrl1;
        }

        public String getH5PigUrl2() {
            return h5PigUrl2;
        }

        public String getH5PigUrl3() {
            return h5PigUrl3;
        }

        public String getH5PigUrl4() {
            return h5PigUrl4;
        }

        public String getSearchTitle() {
            return searchTitle;
        }

        public String getSearchKeyWord() {
            return searchKeyWord;
        }

        public String getSearchDesc() {
            return searchDesc;
        }

        public String getAppPlace() {
            return appPlace;
        }

        public String getIsEnable() {
            return isEnable;
        }

        public String getAuthor() {
            return author;
        }

        public ThemeFundVO getThemeFund() {
            return themeFund;
        }
    }

    /**
     * Element type of themeFunds and also the type of FinancialThemeVO.themeFund.
     */
    public class ThemeFundVO {
        String id;
        String fundCode;
        String fundName;
        String createTime;
        String fundIntroduce;
        String overweight;// 超配（低配）："权重"
        /**
         * Holds a theme id as text; nothing here checks it against FinancialThemeVO.id.
         */
        String themeId;// 主题基金关联
        String recentOpeTime;
        String recentOpeName;
        String opeReason;
        /**
         * The rate is text; parse it before sorting or comparing funds by it.
         */
        String near_3_month_profit;//三个月收益率
        String keywordList;//关键词
        /**
         * fundType and fund_type are two separate fields with two getters; one being set says
         * nothing about the other.
         */
        String fundType;//基金类型
        String fund_type;//基金类型
        String fund_status;


        public String getId() {
            return id;
        }

        public String getFundCode() {
            return fundCode;
        }

        public String getFundName() {
            return fundName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFundIntroduce() {
            return fundIntroduce;
        }

        public String getOverweight() {
            return overweight;
        }

        public String getThemeId() {
            return themeId;
        }

        public String getRecentOpeTime() {
            return recentOpeTime;
        }

        public String getRecentOpeName() {
            return recentOpeName;
        }

        public String getOpeReason() {
            return opeReason;
        }

        public String getNear_3_month_profit() {
            return near_3_month_profit;
        }

        public String getKeywordList() {
            return keywordList;
        }

        public String getFundType() {
            return fundType;
        }

        public String getFund_type() {
            return fund_type;
        }

        public String getFund_status() {
            return fund_status;
        }
    }

    /**
     * Element type of fundList, one entry per fund with its performance figures and status kept as
     * text.
     */
    public class LifeFundVO {
        String id;

        /**
         * Percentage changes are text, so the caller must handle a missing or non-numeric value
         * before formatting.
         */
        String UNIT_NET_CHNG_PCT_1_YEAR; //近一年
        String UNIT_NET_CHNG_PCT_TYEAR;

        String fundCode;
        String fundName;
        String fundType;
        String fund_type_name;
        String fundStatus;                 //开放状态
        String chng_name;
        String chng_pic;
        String comId;
        String beginDate;
        String sellScale;

        public String getUNIT_NET_CHNG_PCT_1_YEAR() {
            return UNIT_NET_CHNG_PCT_1_YEAR;
        }

        public String getUNIT_NET_CHNG_PCT_TYEAR() {
            return UNIT_NET_CHNG_PCT_TYEAR;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getChng_name() {
            return chng_name;
        }

        public String getChng_pic() {
            return chng_pic;
        }

        public String getComId() {
            return comId;
        }

        public String getFundCode() {
            return fundCode;
        }

        public String getFundName() {
            return fundName;
        }

        public String getFundStatus() {
            return fundStatus;
        }

        public String getFundType() {
            return fundType;
        }

        public String getFund_type_name() {
            return fund_type_name;
        }

        public String getId() {
            return id;
        }

        public String getSellScale() {
            return sellScale;
        }
    }

    /**
     * The single combination held by GroupResp. Its ranks, yearly figure and minimum are strings,
     * so any numeric use needs parsing first.
     */
    public class LifeCombinationVO {
        String id;
        String attachmentUrl;
        String fundriskgradedesc;
        String summary;
        String yearInc;
        /**
         * riskRank, stableRank and profitRank are independent text values; nothing here limits
         * their range.
         */
        String riskRank;
        String stableRank;
        String profitRank;
        /**
         * pic1, pic2, titlePic, titlePic2, newVersionPic and the two backgroud fields each hold a
         * separate image value, and any of them may be null on its own.
         */
        String pic1;
        String pic2;
        String title;
        String author;
        String publishTime;
        String mininum;
        String position;
        String status;
        String titlePic;
        String titlePic2;
        String buttonName;
        String newVersionPic;
        String adCopy;
        /**
         * combinationcode and com_id are distinct fields; nothing here ties one to the other.
         */
        String combinationcode;
        String combiName;//名称
        String backgroudU;
        String backgroudD;
        String com_id;





        /**
         * Getters are listed alphabetically rather than in field order; each new field needs its
         * own getter added by hand.
         */
        public String getAdCopy() {
            return adCopy;
        }

        public String getAttachmentUrl() {
            return attachmentUrl;
        }

        public String getAuthor() {
            return author;
        }

        public String getBackgroudD() {
            return backgroudD;
        }

        public String getBackgroudU() {
            return backgroudU;
        }

        public String getButtonName() {
            return buttonName;
        }

        public String getCom_id() {
            return com_id;
        }

        public String getCombiName() {
            return combiName;
        }

        public String getCombinationcode() {
            return combinationcode;
        }

        public String getFundriskgradedesc() {
            return fundriskgradedesc;
        }

        public String getId() {
            return id;
        }

        public String getMininum() {
            return mininum;
        }

        public String getNewVersionPic() {
            return newVersionPic;
        }

        public String getPic1() {
            return pic1;
        }

        public String getPic2() {
            return pic2;
        }

        public String getPosition() {
            return position;
        }

        public String getProfitRank() {
            return profitRank;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getRiskRank() {
            return riskRank;
        }

        public String getStableRank() {
            return stableRank;
        }

        public String getStatus() {
            return status;
        }

        public String getSummary() {
            return summary;
        }

        public String getTitle() {
            return title;
        }

        public String getTitlePic() {
            return titlePic;
        }

        public String getTitlePic2() {
            return titlePic2;
        }

        public String getYearInc() {
            return yearInc;
        }
    }
}
