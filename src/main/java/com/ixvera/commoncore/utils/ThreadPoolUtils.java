package com.ixvera.commoncore.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池工具类：所有调用方共用一个线程池执行后台任务。
 */
public class ThreadPoolUtils {

    private static ThreadPoolUtils instance;
    private ExecutorService mExecutor;

    private ThreadPoolUtils() {
        mExecutor = Executors.newCachedThreadPool();
    }

    public static synchronized ThreadPoolUtils newInstance() {
        if (instance == null) {
            instance = new ThreadPoolUtils();
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
