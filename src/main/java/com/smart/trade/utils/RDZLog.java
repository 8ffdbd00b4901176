/*
 * Works like MyLog, with its own isPutLog flag and TAGStr tag, so switching one logger on or off
 * leaves the other unchanged.
 */
package com.smart.trade.utils;

import android.util.Log;

/**
 * 打印LOG
 *
 */
public class RDZLog {


  /**
   * Starts as false, so every method here does nothing until a caller sets it to true.
   */
  public static boolean isPutLog;
  /**
   * Same text as MyLog's default tag, but a separate field; changing one does not change the
   * other.
   */
  public static String TAGStr = "TAG RetrofitUtils";

  public static void e(String TAG,String msgStr){
    if (isPutLog) {
      Log.e(TAG,msgStr);
    }
  }
  
  /**
   * 错误日志，使用默认的TAG
   * @param msgStr
   */
  public static void e(String msgStr){
    if (isPutLog) {
      RDZLog.e(TAGStr,msgStr);
    }
  }
  
  public static void d(String TAG,String msgStr){
    if (isPutLog) {
    Log.d(TAG,msgStr);
    }
  }
  /**
   * DEBUG日志，使用默认的TAG
   * @param msgStr
   */
  public static void d(String msgStr){
    if (isPutLog) {
      RDZLog.d(TAGStr,msgStr);
    }
  }
  
  public static void i(String TAG,String msgStr){
    if (isPutLog) {
    Log.i(TAG,msgStr);
    }

  }
  /**
   * 信息日志，使用默认的TAG
   * @param msgStr
   */
  public static void i(String msgStr){
    if (isPutLog) {
      RDZLog.i(TAGStr,msgStr);
    }


  }
  
  public static void w(String TAG,String msgStr){
    if (isPutLog) {
    Log.w(TAG,msgStr);
    }
    
  }
  
  /**
   * 警告日志，使用默认的TAG
   * @param msgStr
   */
  public static void w(String msgStr){
    if (isPutLog) {
      RDZLog.w(TAGStr,msgStr);
    }
  }

}
