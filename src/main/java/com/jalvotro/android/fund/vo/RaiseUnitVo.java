/*
 * Holds one management-unit record for a product and lets Android pass it between components as a
 * Parcelable. The field notes split the data into a numeric id, qualification and type text, a
 * person group numbered 1 to 7, a company group numbered 1 to 8, and a product id. writeToParcel
 * flattens the fields in a fixed order, and the Parcel constructor, reached through CREATOR,
 * rebuilds them in that same order, so the two lists must change together.
 */
package com.jalvotro.android.fund.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class RaiseUnitVo implements Parcelable {
	/**
	 * 序号
	 */
	private int jieId;
	/**
	 * 管理资格 （ 自然人 合伙人 员工 ）
	 */
	private String partnerQualification;

	/**
	 * 管理人员业务证明
	 */
	private String proofPic;

	/**
	 * 管理人类别（自然人 合伙人 员工 ）
	 */
	private String jieType;

	/**
	 * 自然人 1 管理人员介绍
	 */
	private String jie1PDesc;

	/**
	 * 自然人 2 姓名
	 */
	private String jie2PName;

	/**
	 * 自然人 3 性别
	 */
	private String jie3PSex;

	/**
	 * 自然人 4 收入情况
	 */
	private String jie4PShouRu;

	/**
	 * 自然人 5 学位学历
	 */
	private String jie5PEdu;

	/**
	 * 自然人 6 资产状况
	 */
	private String jie6PZiCanInfo;

	/**
	 * 自然人 7 住址
	 */
	private String jie7PAddr;

	/**
	 * 公司 1 名称
	 */
	private String jie1CompanyName;

	/**
	 * 公司 2 登记和资质情况
	 */
	private String jie2CompanyJbZz;

	/**
	 * 公司 3 运用能力分析
	 */
	private String jie3CompanyYyNl;

	/**
	 * 公司 4 创新能力分析
	 */
	private String jie4CompanyCzNl;

	/**
	 * 公司 5 抗风险能力分析
	 */

	private String jie5CompanyKzCs;
	/**
	 * 公司 6 重大事项处分等
	 */
	private String jie6CompanyCsDw;

	/**
	 * 公司 7 运营能力分析
	 */
	private String jie7CompanyYlNl;

	/**
	 * 公司 8 流动性能力分析
	 */
	private String jie8CompanyLyNl;

	/**
	 * 产品id
	 */
	private String pid;
	
	/**
	 * Reads back exactly what writeToParcel wrote: one int followed by 19 strings, in the same
	 * sequence. A Parcel stores no field names, so reading is purely by position. If one read is
	 * added, dropped or moved without the matching write, every later value shifts; for example,
	 * jie2PName would then receive the text written for jie3PSex.
	 */
	protected RaiseUnitVo(Parcel in) {
		// The id is read first because it was written first, and readInt must pair with writeInt
		// or the rest of the stream is misread.
		jieId = in.readInt();
		partnerQualification = in.readString();
		proofPic = in.readString();
		jieType = in.readString();
		jie1PDesc = in.readString();
		jie2PName = in.readString();
		jie3PSex = in.readString();
		jie4PShouRu = in.readString();
		jie5PEdu = in.readString();
		jie6PZiCanInfo = in.readString();
		jie7PAddr = in.readString();
		jie1CompanyName = in.readString();
		jie2CompanyJbZz = in.readString();
		jie3CompanyYyNl = in.readString();
		jie4CompanyCzNl = in.readString();
		jie5CompanyKzCs = in.readString();
		jie6CompanyCsDw = in.readString();
		jie7CompanyYlNl = in.readString();
		jie8CompanyLyNl = in.readString();
		pid = in.readString();
	}

	/**
	 * Leaves jieId at 0 and every string null. Parcelling such a record writes null strings, and
	 * readString returns them as null on the other side.
	 */
	public RaiseUnitVo() {
	}

	/**
	 * Android finds this static field by name to rebuild instances. createFromParcel delegates to
	 * the protected constructor, and newArray only allocates a typed array of null slots.
	 */
	public static final Creator<RaiseUnitVo> CREATOR = new Creator<RaiseUnitVo>() {
		@Override
		public RaiseUnitVo createFromParcel(Parcel in) {
			return new RaiseUnitVo(in);
		}

		@Override
		public RaiseUnitVo[] newArray(int size) {
			return new RaiseUnitVo[size];
		}
	};

	public int getJieId() {
		return jieId;
	}

	public void setJieId(int jieId) {
		this.jieId = jieId;
	}

	public String getPartnerQualification() {
		return partnerQualification;
	}

	public void setPartnerQualification(String partnerQualification) {
		this.partnerQualification = partnerQualification;
	}

	public String getProofPic() {
		return proofPic;
	}

	public void setProofPic(String proofPic) {
		this.proofPic = proofPic;
	}

	public String getJieType() {
		return jieType;
	}

	public void setJieType(String jieType) {
		this.jieType = jieType;
	}

	public String getJie1PDesc() {
		return jie1PDesc;
	}

	/**
	 * The setters for the numbered person fields use a parameter whose name differs from the field
	 * only in the case of the p. That is why the bare assignment reaches the field without this.
	 */
	public void setJie1PDesc(String jie1pDesc) {
		jie1PDesc = jie1pDesc;
	}

	public String getJie2PName() {
		return jie2PName;
	}

	public void setJie2PName(String jie2pName) {
		jie2PName = jie2pName;
	}

	public String getJie3PSex() {
		return jie3PSex;
	}

	public void setJie3PSex(String jie3pSex) {
		jie3PSex = jie3pSex;
	}

	public String getJie4PShouRu() {
		return jie4PShouRu;
	}

	public void setJie4PShouRu(String jie4pShouRu) {
		jie4PShouRu = jie4pShouRu;
	}

	public String getJie5PEdu() {
		return jie5PEdu;
	}

	public void setJie5PEdu(String jie5pEdu) {
		jie5PEdu = jie5pEdu;
	}

	public String getJie6PZiCanInfo() {
		return jie6PZiCanInfo;
	}

	public void setJie6PZiCanInfo(String jie6pZiCanInfo) {
		jie6PZiCanInfo = jie6pZiCanInfo;
	}

	public String getJie7PAddr() {
		return jie7PAddr;
	}

	public void setJie7PAddr(String jie7pAddr) {
		jie7PAddr = jie7pAddr;
	}

	public String getJie1CompanyName() {
		return jie1CompanyName;
	}

	public void setJie1CompanyName(String jie1CompanyName) {
		this.jie1CompanyName = jie1CompanyName;
	}

	public String getJie2CompanyJbZz() {
		return jie2CompanyJbZz;
	}

	public void setJie2CompanyJbZz(String jie2CompanyJbZz) {
		this.jie2CompanyJbZz = jie2CompanyJbZz;
	}

	public String getJie3CompanyYyNl() {
		return jie3CompanyYyNl;
	}

	public void setJie3CompanyYyNl(String jie3CompanyYyNl) {
		this.jie3CompanyYyNl = jie3CompanyYyNl;
	}

	public String getJie4CompanyCzNl() {
		return jie4CompanyCzNl;
	}

	public void setJie4CompanyCzNl(String jie4CompanyCzNl) {
		this.jie4CompanyCzNl = jie4CompanyCzNl;
	}

	public String getJie5CompanyKzCs() {
		return jie5CompanyKzCs;
	}

	public void setJie5CompanyKzCs(String jie5CompanyKzCs) {
		this.jie5CompanyKzCs = jie5CompanyKzCs;
	}

	public String getJie6CompanyCsDw() {
		return jie6CompanyCsDw;
	}

	public void setJie6CompanyCsDw(String jie6CompanyCsDw) {
		this.jie6CompanyCsDw = jie6CompanyCsDw;
	}

	public String getJie7CompanyYlNl() {
		return jie7CompanyYlNl;
	}

	public void setJie7CompanyYlNl(String jie7CompanyYlNl) {
		this.jie7CompanyYlNl = jie7CompanyYlNl;
	}

	public String getJie8CompanyLyNl() {
		return jie8CompanyLyNl;
	}

	public void setJie8CompanyLyNl(String jie8CompanyLyNl) {
		this.jie8CompanyLyNl = jie8CompanyLyNl;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(jieId);
		dest.writeString(partnerQualification);
		dest.writeString(proofPic);
		dest.writeString(jieType);
		dest.writeString(jie1PDesc);
		dest.writeString(jie2PName);
		dest.writeString(jie3PSex);
		dest.writeString(jie4PShouRu);
		dest.writeString(jie5PEdu);
		dest.writeString(jie6PZiCanInfo);
		dest.writeString(jie7PAddr);
		dest.writeString(jie1CompanyName);
		dest.writeString(jie2CompanyJbZz);
		dest.writeString(jie3CompanyYyNl);
		dest.writeString(jie4CompanyCzNl);
		dest.writeString(jie5CompanyKzCs);
		dest.writeString(jie6CompanyCsDw);
		dest.writeString(jie7CompanyYlNl);
		dest.writeString(jie8CompanyLyNl);
		dest.writeString(pid);
	}

}
