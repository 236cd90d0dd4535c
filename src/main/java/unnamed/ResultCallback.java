package unnamed;

/**
 * Callback that receives a single untyped result object.
 */
public interface ResultCallback {
    void onResult(Object obj);
}
