/*
 * Getter-only bank binding record holding a code, logo, name, book, user id, change flag and media
 * id. It is not Serializable, and none of its own code assigns the fields.
 */
package com.jalvotro.android.v42.vo;

public class BankAlreadyBindV42 {

	private String bankcode;
	private String bankLogo;
	private String bankName;
	private String bankBook;
	private String userid;
	private String isChange;// 是否可更改
	private String media_id;  // 媒体id

	public String getBankBook() {
		return bankBook;
	}

	public String getBankLogo() {
		return bankLogo;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBankcode() {
		return bankcode;
	}

	public String getUserid() {
		return userid;
	}

	public String getIsChange() {
		return isChange;
	}

	public String getMedia_id() {
		return media_id;
	}


}
