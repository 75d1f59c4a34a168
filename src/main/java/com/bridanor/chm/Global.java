package com.bridanor.chm;

import com.mhm.arbstandard.ArbGlobal;

public class Global extends ArbGlobal {
	
	public static int PageCount; 
	/**
	 * Has room for TypeApp.MaxPage page titles. Only the first PageCount entries belong to the book
	 * currently loaded.
	 */
	public static String[] Title=new String[TypeApp.MaxPage];

	public static boolean isFree=true;
	public static final boolean isSaveUrl=false;
	
	public static String searchWord="";

	/**
	 * Set in MainApp.onCreate before Setting.Reload runs, because Reload reads it.
	 */
	public static MainApp act;
	public static void showMes(String mes){
		showMes(act, mes);
	}

}
