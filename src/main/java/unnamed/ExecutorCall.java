/*
 * Adapts a Retrofit Call to MyCall. enqueue checks the shared connectivity flag, then lets the
 * delegate run and sorts each outcome into one Callback method. Status ranges decide between
 * success, unauthorized, client error and server error, and thrown failures split into network
 * (IOException) or other. cloneCall builds a fresh wrapper around a cloned delegate, since a
 * Retrofit Call can be enqueued only once.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Response;

public class ExecutorCall<T> implements MyCall<T> {
    private final Call<T> delegate;
    private final Executor callbackExecutor;

    ExecutorCall(Call<T> delegate, Executor callbackExecutor) {
        this.delegate = delegate;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public void enqueue(final Callback<T> callback) {
        // Offline is reported through onFailure with a RuntimeException, not through
        // onNetworkFailure, and the delegate is never enqueued.
        if (!ScreenUtil.isNetworkConnected) {
            callback.onFailure(new RuntimeException("网络不给力哦......"));
            return;
        }
        delegate.enqueue(new retrofit2.Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                int code = response.code();
                if (code >= 200 && code < 300) {
                    callback.onResponse(response);
                }
                    else if (code == 401) {
                    // Reached only for 401, which is tested before the 4xx range, so onClientError
                    // never sees it.
                    callback.onUnauthorized(response);
                } else if (code >= 400 && code < 500) {
                    callback.onClientError(response);
                } else if (code >= 500 && code < 600) {
                    callback.onServerError(response);
                }
                else {
                    // Any status outside 2xx to 5xx, e.g. a 304, lands here as a generic failure.
                    callback.onFailure(
                            new RuntimeException("Unexpected response " + response));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (t instanceof IOException) {
                    callback.onNetworkFailure((IOException) t);
                } else {
                    callback.onFailure(t);
                }
            }
        });
    }

    @Override
    public MyCall<T> cloneCall() {
        return new ExecutorCall<>(delegate.clone(), callbackExecutor);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneCall();
    }
}
