/*
 * Reports a share outcome. Success has an empty default, so implementers must handle only cancel
 * and error.
 */
package unnamed;

/**
 * 分享回调接口
 */
public interface ShareCallback {
    default void onShareSuccess() {
    }

    void onShareCancel();

    void onShareError();
}
