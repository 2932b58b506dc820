/*
 * Returns true only when the model string exactly matches one fixed value; null or empty input
 * returns false.
 */
package app.rmap.com.wglife.utils;

import android.text.TextUtils;

/**
 * 判断设备是否有问题的工具类
 */
public class DeviceChecker {

    final static String MI6_MODEL = "MI 6Xiaomi";

    /**
     * 判断是否为MI6设备
     */
    public static boolean isMi6(String model){
        if(TextUtils.isEmpty(model))return false;

        // The comparison is exact and case-sensitive.
        if(model.equals(MI6_MODEL)){
            return true;
        }else{
            return false;
        }
    }
}
