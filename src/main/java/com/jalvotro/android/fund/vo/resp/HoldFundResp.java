/*
 * Carries a fund holding's dividend, position and operation data and passes them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the three
 * fields in the same order. Fields of ApiResult are not part of the parcel.
 */
package com.jalvotro.android.fund.vo.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.fund.vo.DividendVO;
import com.jalvotro.android.fund.vo.HoldFundVO;
import com.jalvotro.android.fund.vo.OperationVO;

/**
 * 持仓信息
 */
public class HoldFundResp extends ApiResult implements Parcelable {

    private DividendVO diviInfo;
    private HoldFundVO fundPosition;
    private OperationVO operation;

    public DividendVO getDiviInfo() {
        return diviInfo;
    }

    public HoldFundVO getFundPosition() {
        return fundPosition;
    }

    public OperationVO getOperation() {
        return operation;
    }


    /**
     * Reads diviInfo, fundPosition and operation in the order they were written; each class loader
     * lets the parcel rebuild that nested type.
     */
    protected HoldFundResp(Parcel in) {
        diviInfo = in.readParcelable(DividendVO.class.getClassLoader());
        fundPosition = in.readParcelable(HoldFundVO.class.getClassLoader());
        operation = in.readParcelable(OperationVO.class.getClassLoader());
    }

    public static final Creator<HoldFundResp> CREATOR = new Creator<HoldFundResp>() {
        @Override
        public HoldFundResp createFromParcel(Parcel in) {
            return new HoldFundResp(in);
        }

        @Override
        public HoldFundResp[] newArray(int size) {
            return new HoldFundResp[size];
        }
    };

    /**
     * Public no-argument constructor for building an empty instance outside parceling, unlike
     * FundDetailResp, which declares none.
     */
    public HoldFundResp() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(diviInfo, flags);
        dest.writeParcelable(fundPosition, flags);
        dest.writeParcelable(operation, flags);
    }
}
