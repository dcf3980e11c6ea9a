/*
 * Starts the Application and exposes it and its context through static getters. onCreate first
 * initializes the utility library and ARouter. The stored first-run flag then picks one of two
 * startup paths. When the flag is false, Umeng is fully initialized, a LocationService is created,
 * the Baidu map SDK is set up and JPush is started with MainActivity. Otherwise only Umeng
 * pre-initialization runs. Both getters return null before onCreate, and locationService stays
 * null on the first-run path.
 */
package com.brivinor.location;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.brivinor.location.jpush.JpushManager;
import com.brivinor.location.service.LocationService;
import com.brivinor.location.utils.SPUtils;
import com.umeng.commonsdk.UMConfigure;
import com.solneto.xbqcore.utils.PublicUtils;
import com.solneto.xbqcore.utils.UtilInitial;

public class BasicApp extends Application {
    public LocationService locationService;
    private static volatile Context context;
    private static BasicApp basicApp;

    public static Context getContext() { return context; }

    public static BasicApp getIntance() {
        return basicApp;
    }

    @Override protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        basicApp = this;
        UtilInitial.init(this);
        ARouter.openLog();
        ARouter.openDebug();
        ARouter.init(this);
        // The context is set only once, so a value already present is kept across repeated
        // onCreate calls.
        if(context ==null){
            context = this;
        }

        // The flag defaults to true when nothing is stored, so a fresh install always takes the
        // pre-init branch.
        if(!(boolean)SPUtils.getParam(Constants.SP_IS_FIRST,true)){
            //友盟初始化
            UMConfigure.init(context,PublicUtils.metadata("UMENG_KEY"),PublicUtils.metadata("APP_MARKET"),
                    UMConfigure.DEVICE_TYPE_PHONE,"");
            //定位服务
            locationService = new LocationService(context);

            initMap();
            //推送服务注册
            JpushManager.getInstance().init(this,MainActivity.class);
            //debug开启 Logcat 输出日志
            JpushManager.getInstance().setDebugMode(true);
        }else{
            //友盟预初始化 延迟初始化UMconfig
            UMConfigure.preInit(context,PublicUtils.metadata("UMENG_KEY"),PublicUtils.metadata("UMENG_CHANNEL"));
        }
    }


    private void initMap() {
        // If initializing with the application context throws, it retries with this Application; a
        // second failure propagates out of onCreate.
        try {
            SDKInitializer.initialize(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            SDKInitializer.initialize(this);
        }
        // 设置百度地图SDK使用的坐标类型
        SDKInitializer.setCoordType(CoordType.GCJ02);
    }
}
