/*
 * Formats a millisecond duration as zero-padded hours, minutes and seconds joined by colons,
 * dropping leftover milliseconds. For example, 3725000 ms gives 3725 s, which splits into 1 hour
 * and 125 s, then 2 minutes and 5 s, producing "01:02:05".
 */
package com.ixvera.commoncore.utils;

public class TimeTools {

	/**
	 * @param finishTime 毫秒数
	 * @return 转化后的字符串  格式00:00:00
	 */
	public static String getCountTimeByLong(long finishTime) {
		int totalTime = (int) (finishTime / 1000);//秒

		int hour = 0, minute = 0, second = 0;

		if (3600 <= totalTime) {
			hour = totalTime / 3600;
			totalTime = totalTime - 3600 * hour;
		}
		if (60 <= totalTime) {
			minute = totalTime / 60;
			totalTime = totalTime - 60 * minute;
		}
		// Negative input leaves every field at zero, giving "00:00:00".
		if (0 <= totalTime) {
			second = totalTime;
		}
		StringBuilder sb = new StringBuilder();
		if(hour < 10){
			sb.append("0").append(hour).append(":");
		}else{
			sb.append(hour).append(":");
		}
		if(minute < 10){
			sb.append("0").append(minute).append(":");	
		}else{
			sb.append(minute).append(":");
		}
		if(second < 10){
			sb.append("0").append(second);	
		}else{
			sb.append(second);
		}
		return sb.toString();
	}

}
