/*
 * Converts between Unix timestamps in seconds, held as strings, and formatted date text, using
 * SimpleDateFormat with the device's default time zone and the given pattern, such as the
 * constants here.
 */
package com.elvevo.android.android.util;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class TimestampUtil {
	public static final String TIMEANDDATE = "yyyy-MM-dd HH:mm";
	public static final String TIME = "HH:mm";
	public static final String DATE = "MM-dd";

	/**
	 * Multiplies by 1000 because Date takes milliseconds; for example "60" with TIME gives 00:01
	 * in UTC. Non-numeric input throws NumberFormatException.
	 */
	public static String stampToCustom(String unixStamp, String formate) {
		SimpleDateFormat sdf = new SimpleDateFormat(formate);
		long ltimestamp = Long.valueOf(unixStamp);
		return sdf.format(new Date(ltimestamp * 1000));
	}

	/**
	 * Returns null if parsing fails; otherwise the milliseconds are divided by 1000 and truncated,
	 * so "1970-01-01 00:01" with TIMEANDDATE gives "60" in UTC.
	 */
	public static String customToStamp(String time, String formate) {
		String timestamp = null;
		SimpleDateFormat sdf = new SimpleDateFormat(formate);
		try {
			Date d = sdf.parse(time);
			long l = d.getTime();
			// milliseconds to seconds
			timestamp = String.valueOf(l / 1000);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timestamp;
	}

}
