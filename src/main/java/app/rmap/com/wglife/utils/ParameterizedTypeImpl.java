/*
 * Describes a generic type by returning the raw class and type-argument array it was built with,
 * so Gson can parse generic responses.
 */
package app.rmap.com.wglife.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型类型描述，例如 DataResponse&lt;T&gt;，供Gson解析带泛型的返回数据
 */
public class ParameterizedTypeImpl implements ParameterizedType {

    private final Class raw;
    private final Type[] args;

    public ParameterizedTypeImpl(Class raw, Type[] args) {
        this.raw = raw;
        this.args = args;
    }

    @Override
    public Type[] getActualTypeArguments() {
        // The stored array itself is returned, so any change a caller makes to it shows up in this
        // type.
        return args;
    }

    @Override
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
