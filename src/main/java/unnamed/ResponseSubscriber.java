/*
 * Base observer for one Rx request. request or requestSilently subscribes it on the io scheduler,
 * observes it on the main thread and registers it with a RequestLoader, whose loading indicator is
 * shown and hidden around it. Each outcome becomes onSuccess or a short onFailure message, and
 * exceptions thrown by either hook are printed and swallowed. Without a RequestLoader nothing is
 * subscribed, and the loading and onRequestEnd steps are skipped.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.jalvotro.android.comm.RequestLoader;

import java.io.IOException;
import java.text.ParseException;

import org.json.JSONException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

public abstract class ResponseSubscriber<T> extends DisposableObserver<T> {

    private final RequestLoader requestHolder;

    public ResponseSubscriber(RequestLoader requestHolder) {
        this.requestHolder = requestHolder;
    }

    @Override
    public void onNext(T data) {
        // Loading is hidden before onSuccess runs, so the indicator is cleared even when onSuccess
        // is slow or throws.
        if (requestHolder != null) {
            requestHolder.hideLoading();
            onRequestEnd();
        }
        try {
            onSuccess(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        // 取异常链中最内层异常的直接包装者
        Throwable error = e;
        // Example: for A caused by B caused by C, the loop ends with error = B. A RuntimeException
        // wrapping an IOException is therefore classified as the RuntimeException, not as a
        // network error.
        while (e.getCause() != null) {
            error = e;
            e = e.getCause();
        }
        error.printStackTrace();
        try {
            if (error instanceof HttpException) {
                HttpException exception = (HttpException) error;
                int code = exception.code();
                // 401 is checked before the 4xx range so it gets its own message; any other code
                // falls back to the exception's message.
                if (code == 401) {
                    onFailure("未授权");
                } else if (code >= 400 && code < 500) {
                    onFailure("客户端错误");
                } else if (code >= 500 && code < 600) {
                    onFailure("服务器错误");
                } else {
                    onFailure(exception.getLocalizedMessage());
                }
            } else if (error instanceof JsonParseException
                    || error instanceof JSONException
                    || error instanceof ParseException) {
                onFailure("解析错误");
            } else if (error instanceof IOException) {
                onFailure("网络连接错误");
            } else {
                onFailure(error.getLocalizedMessage());
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Runs even when onFailure threw, because that exception was caught above.
        if (requestHolder != null) {
            Context context = requestHolder.getContext();
            AnalyticsHelper.reportError(context, error);
            requestHolder.hideLoading();
            onRequestEnd();
        }
    }


    protected abstract void onSuccess(T data) throws Exception;

    protected abstract void onFailure(String msg) throws Exception;

    protected void onRequestStart() {
    }

    protected void onRequestEnd() {
    }

    public void request(Observable<T> observable) {
        // An offline request never subscribes; the caller gets onFailure directly, and no loading
        // is shown.
        if (ScreenUtil.isNetworkConnected) {
            if (requestHolder != null) {
                requestHolder.addDisposable(observable.subscribeOn(
                        Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(this));
                requestHolder.showLoading();
                onRequestStart();
            }
        } else {
            try {
                onFailure("网络不给力哦......");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as request, but without the connectivity check or onRequestStart.
     */
    public void requestSilently(Observable<T> observable) {
        if (requestHolder != null) {
            requestHolder.addDisposable(observable.subscribeOn(
                    Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(this));
            requestHolder.showLoading();
        }
    }

    @Override
    public void onComplete() {
    }
}
