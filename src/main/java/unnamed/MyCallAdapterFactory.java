package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public class MyCallAdapterFactory extends dbu.a {
    @Override
    public dbu<?, ?> a(Type type, Annotation[] annotations, dcf retrofit) {
        if (a(type) != MyCall.class) {
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalStateException(
                    "MyCall must have generic type (e.g., MyCall<ResponseBody>)");
        }
        // The type argument at index 0 becomes the adapter's response type, e.g. ResponseBody for
        // MyCall<ResponseBody>.
        Type responseType = a(0, (ParameterizedType) type);
        Executor executor = retrofit.e();
        return new MyCallAdapter<Object>((Type) responseType, executor);
    }

    private static final class MyCallAdapter<R> implements dbu {

        private final Type responseType;
        private final Executor executor;

        @Override
        public Object b(dbt call) {
            return adapt(call);
        }

        MyCallAdapter(Type responseType, Executor executor) {
            this.responseType = responseType;
            this.executor = executor;
        }

        @Override
        public Type a() {
            return responseType;
        }

        public MyCall<R> adapt(dbt<R> call) {
            return new ExecutorCall<R>(call, executor);
        }
    }
}
