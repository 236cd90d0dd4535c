/*
 * Holds fund detail data and lets it travel between Android components as a Parcelable. This
 * covers a FundInfoVo, labels, asset and stock lists, an announcement, text and link fields, and
 * share texts. CREATOR hands each Parcel to the protected constructor, which reads fields back in
 * the order writeToParcel wrote them. Only fields declared here go into the parcel; nothing held
 * by ApiResult is written or read.
 */
package com.jalvotro.android.fund.vo.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.AssetVo;
import com.jalvotro.android.fund.vo.FundAnnounceVo;
import com.jalvotro.android.fund.vo.FundInfoVo;
import com.jalvotro.android.fund.vo.StockVo;

import java.util.List;

/**
 * 基金详情
 */
public class FundDetailResp extends ApiResult implements Parcelable {


    private FundInfoVo fund;
    private List<String> labelList;
    /**
     * An int, unlike most fields, so it travels with writeInt and readInt; changing its type means
     * changing both calls.
     */
    private int is_red;
    private String recommendContent;
    private String fundRaisePeriod;
    private String verifyRecord;
    private String closedOperation;
    private String openTransaction;
    private String riskUrl;
    private String infoPublishUrl;
    private String showInfoPublish;
    private AssetVo asset;
    private List<StockVo> stkList;
    private FundAnnounceVo fundAnnounce;

    public String getRiskUrl() {
        return riskUrl;
    }

    public FundInfoVo getFund() {
        return fund;
    }

    public List<String> getLabelList() {
        return labelList;
    }

    public int getIs_red() {
        return is_red;
    }

    public String getRecommendContent() {
        return recommendContent;
    }

    public String getFundRaisePeriod() {
        return fundRaisePeriod;
    }

    public String getVerifyRecord() {
        return verifyRecord;
    }

    public String getClosedOperation() {
        return closedOperation;
    }

    public String getOpenTransaction() {
        return openTransaction;
    }

    public AssetVo getAsset() {
        return asset;
    }

    public List<StockVo> getStkList() {
        return stkList;
    }

    public FundAnnounceVo getFundAnnounce() {
        return fundAnnounce;
    }

    /**
     * 分享信息
     */
    private String shareIcon;
    private String shareLink;
    private String shareTitle;
    private String shareContent;

    public String getShareIcon() {
        return shareIcon;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getInfoPublishUrl() {
        return infoPublishUrl;
    }

    public String getShowInfoPublish() {
        return showInfoPublish;
    }


    /**
     * Reads in exactly the sequence writeToParcel writes. A Parcel has no field names, so a change
     * in order or type shifts every later read. A new field must take the same slot in both
     * methods.
     */
    protected FundDetailResp(Parcel in) {
        // Passing each nested type's class loader lets the parcel rebuild that concrete class.
        // FundInfoVo, AssetVo and FundAnnounceVo must be Parcelable for writeParcelable to accept
        // them.
        fund = in.readParcelable(FundInfoVo.class.getClassLoader());
        labelList = in.createStringArrayList();
        is_red = in.readInt();
        recommendContent = in.readString();
        fundRaisePeriod = in.readString();
        verifyRecord = in.readString();
        closedOperation = in.readString();
        openTransaction = in.readString();
        riskUrl = in.readString();
        infoPublishUrl = in.readString();
        showInfoPublish = in.readString();
        asset = in.readParcelable(AssetVo.class.getClassLoader());
        // Rebuilt through StockVo.CREATOR to match writeTypedList on the write side.
        stkList = in.createTypedArrayList(StockVo.CREATOR);
        fundAnnounce = in.readParcelable(FundAnnounceVo.class.getClassLoader());
        // The share fields are declared after the getters but sit last in the parcel, matching the
        // last four writes.
        shareIcon = in.readString();
        shareLink = in.readString();
        shareTitle = in.readString();
        shareContent = in.readString();
    }

    /**
     * The framework looks up this static field to rebuild instances; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<FundDetailResp> CREATOR = new Creator<FundDetailResp>() {
        @Override
        public FundDetailResp createFromParcel(Parcel in) {
            return new FundDetailResp(in);
        }

        @Override
        public FundDetailResp[] newArray(int size) {
            return new FundDetailResp[size];
        }
    };

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(fund, flags);
        dest.writeStringList(labelList);
        dest.writeInt(is_red);
        dest.writeString(recommendContent);
        dest.writeString(fundRaisePeriod);
        dest.writeString(verifyRecord);
        dest.writeString(closedOperation);
        dest.writeString(openTransaction);
        dest.writeString(riskUrl);
        dest.writeString(infoPublishUrl);
        dest.writeString(showInfoPublish);
        dest.writeParcelable(asset, flags);
        dest.writeTypedList(stkList);
        dest.writeParcelable(fundAnnounce, flags);
        dest.writeString(shareIcon);
        dest.writeString(shareLink);
        dest.writeString(shareTitle);
        dest.writeString(shareContent);
    }
}
