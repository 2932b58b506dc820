/*
 * Wraps one shared Gson instance for JSON conversion. fromJsonResponse and fromJsonListResponse
 * build a parameterized type at run time, so JSON can be parsed into DataResponse<T> or
 * PageBean<T> when T is only known as a Class object.
 */
package app.rmap.com.wglife.utils;

import app.rmap.com.wglife.api.DataResponse;
import app.rmap.com.wglife.api.PageBean;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtil {

    private final static Gson GSON = new Gson();

    public static String toJson(Object src, Type typeOfSrc) {
        return GSON.toJson(src, typeOfSrc);
    }

    public static Object fromJson(String json, Type typeOfT) {
        return GSON.fromJson(json, typeOfT);
    }


    /**
     * 用于单个response
     */
    public static <T> DataResponse<T> fromJsonResponse(String json, Class<T> dataClass) {
        // Generic arguments are erased at run time, so DataResponse<dataClass> is built
        // explicitly; without it Gson would not know the type of the nested data.
        ParameterizedTypeImpl type = new ParameterizedTypeImpl(DataResponse.class, new Class[]{dataClass});
        return GSON.fromJson(json, type);
    }

    /**
     * 用于列表response
     */
    public static <T> PageBean<T> fromJsonListResponse(String json, Class<T> dataClass) {
        ParameterizedTypeImpl type = new ParameterizedTypeImpl(PageBean.class, new Class[]{dataClass});
        return GSON.fromJson(json, type);
    }
}
