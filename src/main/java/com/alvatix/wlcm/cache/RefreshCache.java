/*
 * Stores two page-refresh flags as "1" or "0" strings in MySharedPreference and reads them back as
 * booleans.
 */
package com.alvatix.wlcm.cache;

import android.content.Context;

//记录一些页面所需刷新的标记的缓存
public class RefreshCache {
    //保存 我的在售是否需要刷新的标记
    public static  void  saveMySalesFragment(boolean bl,Context mContext){
        // Booleans are written as "1" or "0" text because the store's save method takes strings.
        if(bl==true)
            MySharedPreference.save( "mySalesFragment","1",mContext );
        else  MySharedPreference.save( "mySalesFragment","0",mContext );

    }
    //获取 我的在售是否需要刷新的标记
    public static boolean getMySalesFragment(Context mContext){
        // Only an exact "1" yields true; the fallback passed here is not "1", so an unset flag
        // also reads as false.
        return  MySharedPreference.get("mySalesFragment","o",mContext).equals( "1" );
    }

    //保存 是否支付成功
    public static  void  savePaySuccess(boolean bl,Context mContext){
        if(bl==true)
            MySharedPreference.save( "paySuccess","1",mContext );
        else  MySharedPreference.save( "paySuccess","0",mContext );

    }
    //获取 是否支付成功
    public static boolean getPaySuccess(Context mContext){
        return  MySharedPreference.get("paySuccess","o",mContext).equals( "1" );
    }
}
