/*
 * Event bus on one serialized PublishSubject held by a lazily created singleton; toObservable
 * hands out a view of that subject filtered to one event type.
 */
package com.ixvera.commoncore.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * RxJava 2 事件总线：按事件类型订阅。
 */
public class RxBus {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile RxBus instance;
    /**
     * toSerialized makes events pushed from different threads reach subscribers one at a time.
     */
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * 订阅某一类型的事件
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType filters and casts, so a subscriber gets events of eventType and its subclasses,
        // and only those sent after it subscribed.
        return mBus.ofType(eventType);
    }
}
