package unnamed;

import java.io.IOException;
import java.util.concurrent.Executor;

public class ExecutorCall<T> implements MyCall<T> {
    private final dbt<T> delegate;
    private final Executor callbackExecutor;

    ExecutorCall(dbt<T> delegate, Executor callbackExecutor) {
        this.delegate = delegate;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public void cancel() {
        delegate.c();
    }

    @Override
    public void enqueue(final Callback<T> callback) {
        // When offline, the request is never started and onFailure gets the message at once.
        if (!ScreenUtil.isNetworkConnected) {
            callback.onFailure(new RuntimeException("网络不给力哦......"));
            return;
        }
        delegate.a(new dbv<T>() {
            @Override
            public void a(dbt<T> call, dce<T> response) {
                int code = response.b();
                // 2xx goes to onResponse. 401 is tested before the general 4xx range. Any other
                // code, e.g. 302, goes to onFailure.
                if (code >= 200 && code < 300) {
                    callback.onResponse(response);
                }
                    else if (code == 401) {
                    callback.onUnauthorized(response);
                } else if (code >= 400 && code < 500) {
                    callback.onClientError(response);
                } else if (code >= 500 && code < 600) {
                    callback.onServerError(response);
                }
                else {
                    callback.onFailure(
                            new RuntimeException("Unexpected response " + response));
                }
            }

            @Override
            public void a(dbt<T> call, Throwable t) {
                // Only IOException is sent to onNetworkFailure. Every other throwable goes to
                // onFailure.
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
        return new ExecutorCall<>(delegate.e(), callbackExecutor);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneCall();
    }
}
