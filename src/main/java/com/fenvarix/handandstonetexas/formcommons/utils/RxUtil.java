package com.fenvarix.handandstonetexas.formcommons.utils;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Threading helpers for the presenters' requests.
 */
public class RxUtil {

    /**
     * Runs the request on an io thread and delivers its results on the main thread.
     */
    public static <T> Observable<T> getThreadSafe(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static void unsubscribe(Subscription subscription) {
        // Null or already unsubscribed subscriptions are skipped, so a second call is harmless.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
