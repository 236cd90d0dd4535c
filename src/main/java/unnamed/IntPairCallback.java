package unnamed;

/**
 * Callback that receives two integer values in one call.
 */
public interface IntPairCallback {
    void onValuesChanged(int a, int b);
}
