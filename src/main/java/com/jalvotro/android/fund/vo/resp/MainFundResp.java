/*
 * Holds the fund home page content on top of ApiResult. It groups into sections: icons, top and
 * floor banners, recommended funds, the fixed-fund list, a combination-fund block and a wallet
 * block. Each section has its own title and description strings, and most also have a show flag.
 * All values can only be read through getters, and the flags stay as unparsed strings.
 */
package com.jalvotro.android.fund.vo.resp;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.AdInfoVO;
import com.jalvotro.android.fund.vo.BondFundVO;
import com.jalvotro.android.fund.vo.FundCombVO;
import com.jalvotro.android.fund.vo.NetIconVO;
import com.jalvotro.android.fund.vo.RecommandFundVO;
import com.jalvotro.android.fund.vo.YiLuQianBaoVo;

import java.util.List;

public class MainFundResp extends ApiResult {
    private List<NetIconVO> iconList;//热点基金列表
    private List<AdInfoVO> lstBannerTop;//滚动广告
    private List<AdInfoVO> lstBannerFloor;//固定广告
    private List<RecommandFundVO> recommendFundList;//推荐基金
    private List<BondFundVO> fixedFundList;//债券基金精彩导读
    private String fixedFund;//债券基金的标题
    private String recommendFund;//推荐基金标题
    private String recommendFundDesc;//推荐基金详情的标题
    private String fixedFundDesc;//债券基金详情的标题
    /**
     * The show flags are Strings, not booleans, so callers compare them against text; each is null
     * until assigned.
     */
    private String isShowFixedFund;//是否展示债券基金
    private String combinationTitle;//组合基金标题
    private String combinationDesc;//组合基金市场说明
    /**
     * This single FundCombVO holds the combination-fund details that go with combinationTitle,
     * combinationDesc and isShowCombination.
     */
    private FundCombVO blztMap;//组合基金详情
    private List<AdInfoVO> shareList;
    /**
     * The wallet block pairs this object with ylqbTitle, ylqbDesc and the isShowYlqbMap flag.
     */
    private YiLuQianBaoVo ylqbMap;//钱包基金
    private String ylqbTitle;//钱包标题
    private String ylqbDesc;//钱包标题描述
    private String isShowYlqbMap;//钱包是否展示的标识
    private String isShowCombination;//组合基金是否展示的标识

    public List<NetIconVO> getIconList() {
        return iconList;
    }

    public List<AdInfoVO> getLstBannerFloor() {
        return lstBannerFloor;
    }

    public List<AdInfoVO> getLstBannerTop() {
        return lstBannerTop;
    }

    public List<RecommandFundVO> getRecommendFundList() {
        return recommendFundList;
    }

    public String getRecommendFund() {
        return recommendFund;
    }

    public String getRecommendFundDesc() {
        return recommendFundDesc;
    }

    public String getFixedFund() {
        return fixedFund;
    }

    public String getFixedFundDesc() {
        return fixedFundDesc;
    }

    public String getIsShowFixedFund() {
        return isShowFixedFund;
    }

    public List<BondFundVO> getFixedFundList() {
        return fixedFundList;
    }

    public String getCombinationTitle() {
        return combinationTitle;
    }

    public String getCombinationDesc() {
        return combinationDesc;
    }

    public FundCombVO getBlztMap() {
        return blztMap;
    }

    public YiLuQianBaoVo getYlqbMap() {
        return ylqbMap;
    }

    public String getYlqbTitle() {
        return ylqbTitle;
    }

    public String getYlqbDesc() {
        return ylqbDesc;
    }

    public String getIsShowYlqbMap() {
        return isShowYlqbMap;
    }

    public String getIsShowCombination() {
        return isShowCombination;
    }

    public List<AdInfoVO> getShareList() {
        return shareList;
    }
}
