/*
 * Holds the parameter names used as keys when request parameters are built, plus the separator
 * placed between parameters.
 */
package unnamed;

class ApiParams {
	public static final String IMEI = "imei";
	public static final String IMSI = "imsi";
	public static final String KEY = "key";
	public static final String USER_AGENT = "user_agent";
	public static final String VERSION = "version";
	public static final String DEVICE = "device";
	public static final String SID = "sid";
	public static final String PARTNER = "partner";
	public static final String TRANSCODE = "transcode";
	public static final String CHARSET = "charset";
	public static final String SIGN_TYPE = "sign_type";
	public static final String SIGN = "sign";
	/**
	 * Unlike the other keys this one is upper case, and it must match exactly where it is read.
	 */
	public static final String URL = "URL";
	/**
	 * Placed between parameters when they are joined into one string.
	 */
	public static final String PARAM_SEPARATOR = "&";
	
	public static final String ACTION = "action";
	public static final String UPDATE = "update";
	public static final String DATA = "data";
	public static final String PLATFORM = "platform";
}
