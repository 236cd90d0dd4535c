/*
 * Stores a lock-pattern gesture in the default SharedPreferences and compares new input against
 * it. A pattern is a list of LockPatternView.Cell on a three-column grid, with each cell numbered
 * row*3+column. savePattern, comparePattern and clearPattern all work through serializePattern.
 * The constructor sets the static preferences every instance uses, so a later construction
 * replaces it for all of them.
 */
package com.jalvotro.android.fund.ui.setting.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GesturePasswordStore {

	private static Context context;
	//the SharedPreferences
    private static SharedPreferences preferences;
    private static final String PASSWORD_KEY = "";


    /***
     * 构造函数
     * @param context
     */
    public GesturePasswordStore(Context context) {
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
	}
	
	
	/**
    * 将字符串解析为cell对象的List
    * @param pattern
    * @returncell对象的List
    */
   public static List<LockPatternView.Cell> parsePattern(String pattern) {
       List<LockPatternView.Cell> cells = new ArrayList<>();
       byte[] bys= pattern.getBytes();
       for(byte by : bys){
           // Splits each byte back into a row (by / 3) and a column (by % 3). For example, byte 5
           // gives row 1, column 2.
           final LockPatternView.Cell cell = LockPatternView.Cell.of(by / 3, by % 3);
           cells.add(cell);
       }
       return cells;
   }
   
   /**
    * 将cell的List转为string
    * @param pattern
    * @return
    */
   public static String serializePattern(List<LockPatternView.Cell> pattern) {
       // A null list gives an empty string, which is how clearPattern erases the stored value.
       if (pattern == null) {
           return "";
       }
       final int patternSize = pattern.size();

       byte[] res = new byte[patternSize];
       for (int i = 0; i < patternSize; i++) {
           LockPatternView.Cell cell = pattern.get(i);
           // Row 2, column 1 encodes as 7. The list (0,0),(1,1),(2,2) becomes "[0, 4, 8]" through
           // Arrays.toString.
           res[i] = (byte) (cell.getRow() * 3 + cell.getColumn());
       }
       return Arrays.toString(res);
   }

    /**
     * 保存手势序列
     * @param pattern
     */
    public void savePattern(List<LockPatternView.Cell> pattern) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PASSWORD_KEY, serializePattern(pattern));
        // commit writes synchronously and blocks until the value is stored.
        editor.commit();
    }
    
    /**
	 * 获取已经保存的手势序列
	 * @return
	 */
	public String getSavedPattern(){
		return preferences.getString(PASSWORD_KEY, "");
	}
	
	
	/**
	 * 比较用户的输入序列和已经保存的序列，匹配返回1，不匹配返回0，未保存序列返回-1
	 * @param rawPattern
	 * @return
	 */
	public int comparePattern(List<LockPatternView.Cell> rawPattern){
		String saved = getSavedPattern();
		// With nothing stored the method returns -1 before any comparison, so even an empty input
		// is not matched.
		if(!saved.isEmpty()){
			return saved.equals(serializePattern(rawPattern)) ? 1 : 0;
		}
		return -1;
	}
   
    /**
    * 清除存储的手势序列
     */
    public void clearPattern() {
        savePattern(null);
    }

}
