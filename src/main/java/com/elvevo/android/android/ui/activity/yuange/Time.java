/*
 * Turns Unix timestamps, given as decimal strings of seconds, into Chinese display text: a
 * countdown to a future moment, a "how long ago" phrase for a past one, and a month-day-time
 * label. It also parses "yyyy-MM-dd HH:mm" text back into a Date. Each call reads the clock or
 * builds a fresh format itself, so no state carries over between calls. The shared static
 * simpleDateFormat is simply overwritten on each call.
 */
package com.elvevo.android.android.ui.activity.yuange;

import android.annotation.SuppressLint;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Time {
	static SimpleDateFormat simpleDateFormat;
	/**
	 * 获得时间差
	 * 
	 * @param timestamp
	 */
	public static String getCountDown(String timestamp) {
		StringBuffer timeFormat = new StringBuffer();
		// timestamp 的单位为秒
		long timestamp1 = (Long.parseLong(timestamp) * 1000)
				- System.currentTimeMillis();
		// Integer division takes whole days first, then the hours and minutes left over, and drops
		// any seconds; e.g. 90,061,000 ms left gives 1 day, 1 hour, 1 minute.
		long day = timestamp1 / 1000 / 60 / 60 / 24;
		long hour = (timestamp1 - day * 24 * 60 * 60 * 1000) / 60 / 1000 / 60;
		long minute = (timestamp1 - day * 24 * 60 * 60 * 1000 - hour * 60 * 60
				* 1000) / 1000 / 60;
		if (day > 0) {
			timeFormat.append(day + "天");
		}
		if (hour > 0) {
			timeFormat.append(hour + "小时");
		}
		if(minute>0){
			timeFormat.append(minute + "分钟");
		}
		// A difference under one minute, or a moment already past, truncates every part to zero or
		// below, so only the ended marker is returned.
		if (day <= 0 && hour <= 0 && minute<=0)
		{
			timeFormat.append("已结束");
		}
		return timeFormat.toString();
	}

	/**
	 * 获得时间相关
	 * 
	 * @param timestamp
	 */
	public static String getTimeInterval(String timestamp) {
		StringBuffer timeFormat = new StringBuffer();
		long seconds = Long.parseLong(timestamp);
		long time = System.currentTimeMillis() - seconds * 1000;
		// time / 1000 is integer division, so seconds truncate, while minutes, hours and days
		// divide as float and round up; e.g. 90 s elapsed gives timeMinute 2 and so "2分钟前".
		long timeSecond = (long) Math.ceil(time / 1000);
		long timeMinute = (long) Math.ceil(time / 60 / 1000.0F);
		long timeHour = (long) Math.ceil(time / 60 / 60 / 1000.0F);
		long timeDay = (long) Math.ceil(time / 24 / 60 / 60 / 1000.0F);
		if (timeDay - 1 > 0) {
			timeFormat.append(timeDay + "天");
		} else if (timeHour - 1 > 0) {
			// Exactly 24 hours gives timeDay 1, which fails the day test, and timeHour 24, so this
			// branch shows it as one day.
			if (timeHour >= 24) {
				timeFormat.append("1天");
			} else {
				timeFormat.append(timeHour + "小时");
			}
		} else if (timeMinute - 1 > 0) {
			// Exactly 60 minutes gives timeHour 1, so it reaches this branch with timeMinute 60.
			if (timeMinute == 60) {
				timeFormat.append("1小时");
			} else {
				timeFormat.append(timeMinute + "分钟");
			}
		} else if (timeSecond - 1 > 0) {
			if (timeSecond == 60) {
				timeFormat.append("1分钟");
			} else {
				timeFormat.append(timeSecond + "秒");
			}
		} else {
			// One second or less elapsed, or a future timestamp, lands here, and the "ago" suffix
			// below is skipped for it.
			timeFormat.append("刚刚");
		}
		if (!timeFormat.toString().equals("刚刚")) {
			timeFormat.append("前");
		}
		return timeFormat.toString();
	}
	
	
	/**
	 * 将日期格式的字符转换为日期
	 * 
	 * @param str
	 */
	@SuppressLint("SimpleDateFormat")
	public static Date stringToDate(String str) {
		ParsePosition pos = new ParsePosition(0);
		// With a ParsePosition, parse returns null instead of throwing when the text does not
		// match.
		simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date strtodate = simpleDateFormat.parse(str, pos);
		return strtodate;
	}
	/**
	 * 日期字符显示
	 * @param cc_time
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getStrTime(String cc_time) {
		String re_StrTime = null;
		simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
		// 例如：cc_time=1291778220
		long lcc_time = Long.valueOf(cc_time);
		re_StrTime = simpleDateFormat.format(new Date(lcc_time * 1000L));
		return re_StrTime;
	}
	
	
}
