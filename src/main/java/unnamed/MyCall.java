package unnamed;

public interface MyCall<T>{
    /**
     * Cancels the request.
     */
    void cancel();

    /**
     * In ExecutorCall, each outcome reaches exactly one Callback method.
     */
    void enqueue(Callback<T> callback);

    /**
     * Creates a new, identical call to this one.
     */
    MyCall<T> cloneCall();

}
