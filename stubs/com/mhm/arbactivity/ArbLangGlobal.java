// Stand-in for the maker's outside library (com.mhm.arbactivity), written from its callers: the app's message log.
package com.mhm.arbactivity;

public class ArbLangGlobal {

	/** Every message added since the log was last cleared, one a line. */
	public static String messageMain = "";

	public static void addMes(String mes) {
		messageMain += mes + "\n";
	}
}
