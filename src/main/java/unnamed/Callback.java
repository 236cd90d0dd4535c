package unnamed;

import java.io.IOException;

/**
 * 401 responses go only to onUnauthorized and never to onClientError.
 */
public interface Callback<T> {
    /**
     * 成功
     * */
    void onResponse(dce<T> response);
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
    void onUnauthorized(dce<?> response);
    /**
     * 客户端错误
     * */
    void onClientError(dce<?> response);
    /**
     * 服务端错误
     * */
    void onServerError(dce<?> response);

}
