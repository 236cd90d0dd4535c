/*
 * Lets Retrofit service methods return MyCall. The factory claims only MyCall return types, and
 * its adapter wraps each Retrofit Call in an ExecutorCall together with Retrofit's callback
 * executor.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class MyCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null lets Retrofit ask the next registered factory about other return types.
        if (getRawType(type) != MyCall.class) {
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalStateException(
                    "MyCall must have generic type (e.g., MyCall<ResponseBody>)");
        }
        // The body type is the upper bound of the first type argument, e.g. MyCall<? extends User>
        // gives User; Retrofit uses it to choose a converter.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) type);
        Executor executor = retrofit.callbackExecutor();
        return new MyCallAdapter<Object>(responseType, executor);
    }

    private static final class MyCallAdapter<R> implements CallAdapter {

        private final Type responseType;
        private final Executor executor;

        MyCallAdapter(Type responseType, Executor executor) {
            this.responseType = responseType;
            this.executor = executor;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        public MyCall<R> adapt(Call call) {
            return new ExecutorCall<R>(call, executor);
        }
    }
}
