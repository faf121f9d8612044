/*
 * Turns a Date into a short label measured against the current day. Today gives the clock time,
 * the day before gives "Yesterday", two to seven days back gives the weekday name, and older dates
 * give MM/dd/yyyy.
 */
package com.talveto.EngEquations.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class Utils {
	
	public static String getSimpleDateString(Date date) {
        String simpleDate = "";
        
        GregorianCalendar givenDateCal = (GregorianCalendar)GregorianCalendar.getInstance();
        givenDateCal.setTime(date);

        GregorianCalendar todayCal = (GregorianCalendar)GregorianCalendar.getInstance();

        // Format the date depending on how close to today the date is
        if (todayCal.get(Calendar.DAY_OF_YEAR) == givenDateCal.get(Calendar.DAY_OF_YEAR) && todayCal.get(Calendar.YEAR)==givenDateCal.get(Calendar.YEAR)) {
            SimpleDateFormat hour_min = new SimpleDateFormat("hh:mm a");
            simpleDate = hour_min.format(date);
        } else if ( (todayCal.get(Calendar.DAY_OF_YEAR)-1) == givenDateCal.get(Calendar.DAY_OF_YEAR) && todayCal.get(Calendar.YEAR)==givenDateCal.get(Calendar.YEAR)) {
            simpleDate = "Yesterday";
        }else if ( (todayCal.get(Calendar.DAY_OF_YEAR)-1) > givenDateCal.get(Calendar.DAY_OF_YEAR) && (todayCal.get(Calendar.DAY_OF_YEAR)-7) <= givenDateCal.get(Calendar.DAY_OF_YEAR) && todayCal.get(Calendar.YEAR)==givenDateCal.get(Calendar.YEAR)) {
            SimpleDateFormat day_month = new SimpleDateFormat("EEEE");
            simpleDate = day_month.format(date);
        } else if ( (todayCal.get(Calendar.DAY_OF_YEAR)-7) > givenDateCal.get(Calendar.DAY_OF_YEAR) || todayCal.get(Calendar.YEAR)>givenDateCal.get(Calendar.YEAR)) {
            SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
            simpleDate = format.format(date);
        }

        return simpleDate;
            }

}
