/*
 * Holds a signed-in customer's account data and moves it between Android components as a
 * Parcelable. writeToParcel and the private Parcel constructor must handle the same fields in the
 * same order, because a Parcel stores values by position and not by name. CREATOR is how Android
 * reaches that constructor. Only some of the fields travel in a parcel, so an object rebuilt from
 * one keeps the rest at their initial values. The int constants name the codes that the status
 * field holds.
 */
package com.jalvotro.android.fund.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable{
	/**用户状态-异常*/
	public final static int EXCEPTION = -1 ;
	/**用户状态-成功*/
	public final static int SUCCESS = 1 ;
	/**用户状态-无用户*/
	public final static int NO_USER = -2 ;
	/**用户状态-错误*/
	public final static int ERROR = 0 ;
	/**老化用户*/
	public final static int OVERDUE = 98 ;
	/**更换设备*/
	public final static int CHANG_DEVICE = 99 ;
	/**验证码输入错误*/
	public final static int VALI_CODE = 97;
	
	/**是否是新用户*/
	private String isNewUser="1";
	
	
	private String name; //姓名
	 
	private String email;
	
	private String phone_number;

	/**
	 * A boxed Integer that starts at 0 rather than null, so getActiveMobiletelno returns 0 until
	 * it is set. It is not parcelled, so a rebuilt object is back at 0.
	 */
	private Integer activeMobiletelno = 0;
	
	/**
	 * Meant to hold one of the constants above, such as SUCCESS (1) or NO_USER (-2). It is not
	 * written to a parcel, so after unparcelling it reads 0, which equals ERROR.
	 */
	private int status;
	/**手机号*/
	private String mobiletelno;
	/**登陆名*/
	private String username;
	/**密码*/
	private String password;
	/**用户ID*/
	private int user_id;
	/**可用状态*/
	private int enabled;
	/**真实姓名*/
	private String realname;
	/**身份证号*/
	private String identityno;
	//交易密码
	private String transpasswd;
	//授权码,购买产品时需要
	private String authCode;
	//客户的标识类型
	private int accoutType;
	//是否自动登录
	private int isAutoLogin;
	//客户端唯一标识
	private String uniqueness;
	
	/**是否是买家*/
	private String isBuyer;
	/**基金公司账户状态*/
	private String gjsAccountStatus;
	
	


	public User (){}

	public String getTranspasswd() {
		return transpasswd;
	}

	public void setTranspasswd(String transpasswd) {
		this.transpasswd = transpasswd;
	}

	public String getIsBuyer() {
		return isBuyer;
	}

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public int getAccoutType() {
		return accoutType;
	}

	public void setAccoutType(int accoutType) {
		this.accoutType = accoutType;
	}

	public int getIsAutoLogin() {
		return isAutoLogin;
	}

	public void setIsAutoLogin(int isAutoLogin) {
		this.isAutoLogin = isAutoLogin;
	}

	public String getUniqueness() {
		return uniqueness;
	}

	public void setUniqueness(String uniqueness) {
		this.uniqueness = uniqueness;
	}

	public String getGjsAccountStatus() {
		return gjsAccountStatus;
	}

	/**
	 * 获得用户状态代码
	 * @return
	 */
	public int getStatus() {
		return status;
	}
	/**设置用户状态代码*/
	public void setStatus(int status) {
		this.status = status;
	}
	
	public Integer getActiveMobiletelno() {
		return activeMobiletelno;
	}


	public void setActiveMobiletelno(Integer activeMobiletelno) {
		this.activeMobiletelno = activeMobiletelno;
	}


	


	public String getPhone_number() {
		return phone_number;
	}


	public void setPhone_number(String phone_number) {
		this.phone_number = phone_number;
	}


	public int getUser_id() {
		return user_id;
	}


	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}


	public String getEmail() {
		return email;
	}


	public void setEmail(String email) {
		this.email = email;
	}


	public String getMobiletelno() {
		return mobiletelno;
	}

	public void setMobiletelno(String mobiletelno) {
		this.mobiletelno = mobiletelno;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * A second accessor pair for the same user_id field as getUser_id/setUser_id, so a write
	 * through either name is seen by both.
	 */
	public int getUserid() {
		return user_id;
	}

	public void setUserid(int userid) {
		this.user_id = userid;
	}

	public int getEnabled() {
		return enabled;
	}

	public void setEnabled(int enabled) {
		this.enabled = enabled;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}


	public String getIdentityno() {
		return identityno;
	}

	public void setIdentityno(String identityno) {
		this.identityno = identityno;
	}

	/**
	 * Android finds this field by the name CREATOR. createFromParcel hands the parcel to the
	 * private constructor, and newArray only sizes an array of nulls.
	 */
	public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
		public User createFromParcel(Parcel source) {
			return new User(source);
		}
		
		public User[] newArray(int size) {
			return new User[size];
		}
	};

	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors.
		return 0;
	}

	/** 保存对象到序列化 */
	public void writeToParcel(Parcel dest, int flags) {
		// Writes fourteen fields, ten strings and four ints, in this exact order. email,
		// phone_number, activeMobiletelno, status, isNewUser and isBuyer are not written.
		dest.writeString(mobiletelno);
		dest.writeString(username);
		dest.writeString(password);
		dest.writeInt(user_id);
		dest.writeInt(enabled);
		dest.writeString(realname);
		dest.writeString(identityno);
		dest.writeString(transpasswd);
		dest.writeString(authCode);
		dest.writeInt(accoutType);
		dest.writeInt(isAutoLogin);
		dest.writeString(uniqueness);
		dest.writeString(name);
		dest.writeString(gjsAccountStatus);
	}
	
	/**
	 * Reads in writeToParcel's order. Swapping two reads of the same type would silently put
	 * values in the wrong fields, and a type mismatch shifts every later read. Field initializers
	 * run first, so fields absent from the parcel keep isNewUser "1" and activeMobiletelno 0.
	 */
	private User(Parcel dest) {
		this.mobiletelno = dest.readString();
		this.username = dest.readString();
		this.password = dest.readString();
		this.user_id = dest.readInt();
		this.enabled = dest.readInt();
		this.realname = dest.readString();
		this.identityno = dest.readString();
		this.transpasswd = dest.readString();
		this.authCode = dest.readString();
		this.accoutType = dest.readInt();
		this.isAutoLogin = dest.readInt();
		this.uniqueness = dest.readString();
		this.name = dest.readString();
		this.gjsAccountStatus = dest.readString();
	}
	
	@Override
	public String toString() {
		// Lists every field except isNewUser, isBuyer and gjsAccountStatus. It masks password,
		// transpasswd and identityno.
		return "UserVO{" +
				"mobiletelno='" + mobiletelno + '\'' +
				", username='" + username + '\'' +
				", password='***'" +
				", user_id=" + user_id +
				", enabled=" + enabled +
				", realname='" + realname + '\'' +
				", identityno='***'" +
				", transpasswd='***'" +
				", authCode='" + authCode + '\'' +
				", accoutType=" + accoutType +
				", isAutoLogin=" + isAutoLogin +
				", uniqueness='" + uniqueness + '\'' +
				", name='" + name + '\'' +
				", email='" + email + '\'' +
				", phone_number='" + phone_number + '\'' +
				", activeMobiletelno=" + activeMobiletelno +
				", status=" + status +
				'}';
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public String getIsNewUser() {
		return isNewUser;
	}

	
}
