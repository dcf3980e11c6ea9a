/*
 * Runs network work off the main thread on one shared cached thread pool, which creates threads as
 * needed and reuses idle ones.
 */
package com.solneto.xbqcore.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppExecutors {
    private static final ExecutorService networkIO = Executors.newCachedThreadPool();

    // 网络请求放到后台线程执行
    public static void runNetworkIO(Runnable runnable) {
        networkIO.execute(runnable);
    }
}
