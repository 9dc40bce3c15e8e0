/*
 * Shared string constants: key names for user id, token, latitude and longitude, plus two login
 * code values; none are final.
 */
package com.dorlaria.users.utils;

public class Contans {

    public static String LOGIN_USERID = "userId";
    public static String LOGIN_TOKEN = "token";

    public static String LOGIN_CODE1 = "1001";
    public static String LOGIN_CODE10 = "1010";

    public static String LOCATION_LATITUDE = "latitude";
    public static String LOCATION_LONGITUDE = "longitude";



}
