/*
 * Counts down once per second and reports start, each tick and finish to a view. start builds an
 * Rx interval that maps elapsed seconds to remaining ones and registers it with an internal
 * RequestLoader. stop asks that loader to clear its subscriptions, keeping it for later starts,
 * while destroy disposes the loader and drops the view.
 */
package unnamed;

import android.support.annotation.NonNull;
import com.jalvotro.android.comm.RequestLoader;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

public class SmsCountdown implements CountDownContract.Progress {

    private CountDownContract.ValidCodeView view;
    private RequestLoader disposable;
    /**
     * Set false when a countdown starts and true when it completes, in both cases only while a
     * view is attached.
     */
    public boolean finished;

    public SmsCountdown(CountDownContract.ValidCodeView validCodeView) {
        disposable = new RequestLoader();
        view = validCodeView;
    }

    @Override
    public void start(final int duration) {
        // interval emits 0, 1, 2 and so on, mapped to duration minus the count and limited to
        // duration + 1 items. So start(90) ticks 90, 89, ..., 0 and then completes after about 90
        // seconds.
        disposable.addDisposable((Disposable) Observable.interval(0L, 1L, TimeUnit.SECONDS).map(new Function() {
            @Override
            public Object apply(@NonNull Object o) throws Exception {
                return toRemaining((Long) o);
            }

            public Long toRemaining(@NonNull Long aLong) throws Exception {
                return duration - aLong;
            }
        }).take((long) (duration + 1)).doOnSubscribe(new Consumer() {
            // onCountdownStart runs at subscription, before the first tick, on the subscribing
            // thread.
            @Override
            public void accept(@NonNull Object o) throws Exception {
                onStart((Disposable) o);
            }

            public void onStart(@NonNull Disposable subscription) throws Exception {
                if (view != null) {
                    view.onCountdownStart();
                    finished = false;
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver() {

            // Ticks and completion are observed on the main thread, and each is skipped once
            // destroy has nulled the view.
            @Override
            public void onNext(Object o) {
                updateCount((Long) o);
            }

            public void updateCount(Long aLong) {
                if (view != null) {
                    view.onCountdownTick(aLong);
                }
            }

            @Override
            public void onComplete() {
                if (view != null) {
                    view.onCountdownFinish();
                    finished = true;
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }));
    }

    @Override
    public void stop() {
        if (disposable != null) {
            disposable.clearDisposed();
        }
    }

    @Override
    public void destroy() {
        view = null;
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

}
