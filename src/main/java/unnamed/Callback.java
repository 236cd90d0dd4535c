/*
 * Receives the outcome of an enqueued MyCall. ExecutorCall calls one of these per request, picked
 * by HTTP status range or failure type, and sends 401 to onUnauthorized instead of onClientError.
 */
package unnamed;

import java.io.IOException;

import retrofit2.Response;

public interface Callback<T> {
    /**
     * 成功
     * */
    void onResponse(Response<T> response);
    /**
     * 网络连接不上
     * */
    void onNetworkFailure(IOException cause);

    /**
     * 其他错误
     * */
    void onFailure(Throwable cause);

    /**
     * 未授权
     * */
    void onUnauthorized(Response<?> response);
    /**
     * 客户端错误
     * */
    void onClientError(Response<?> response);
    /**
     * 服务端错误
     * */
    void onServerError(Response<?> response);

}
