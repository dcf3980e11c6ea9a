/*
 * Creates Retrofit service proxies on one lazily built Retrofit instance, whose interface methods
 * return ApiResponse types directly. getService builds the client once and adds an interceptor
 * that sends the cached login token as a header on each request. SyncCallAdapterFactory then runs
 * each call on the calling thread and turns HTTP errors, empty bodies and exceptions into a failed
 * instance of the declared return type through fail.
 */
package com.solneto.xbqcore.net;

import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.PublicUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求: 接口方法同步执行并直接返回 ApiResponse, 出错时返回 code -1 的失败结果, 不抛异常
 */
public class HttpUtils {
    private static Retrofit retrofit;

    /**
     * synchronized so that concurrent first calls build only one Retrofit; later calls reuse it,
     * so a changed base URL is not picked up.
     */
    public static synchronized <T> T getService(Class<T> service) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        // Read per request rather than at build time, so a login or logout after
                        // creation applies to the next call; no token means no header.
                        LoginVO loginData = CacheUtils.getLoginData();
                        if (loginData != null && loginData.getToken() != null) {
                            builder.header("token", loginData.getToken());
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            // The base URL comes from the API_BASE_URL metadata, and Retrofit requires it to end
            // with a slash.
            retrofit = new Retrofit.Builder()
                    .baseUrl(PublicUtils.metadata("API_BASE_URL"))
                    .client(client)
                    .addCallAdapterFactory(new SyncCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }

    private static class SyncCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            Class<?> rawType = getRawType(returnType);
            // Returning null lets Retrofit try other adapters, so methods with other return types,
            // such as Call<T>, keep the default adapter.
            if (!ApiResponse.class.isAssignableFrom(rawType)) {
                return null;
            }
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    // Keeps the full declared type, for example DataResponse<UserVO>, so Gson
                    // fills data as a UserVO.
                    return returnType;
                }

                @Override
                public Object adapt(Call<Object> call) {
                    try {
                        // execute blocks, so callers must run off the main thread, for example
                        // through AppExecutors.runNetworkIO.
                        Response<Object> response = call.execute();
                        if (!response.isSuccessful()) {
                            // For example a 500 response becomes code -1 with the message HTTP
                            // 500.
                            return fail(rawType, "HTTP " + response.code());
                        }
                        if (response.body() == null) {
                            return fail(rawType, "返回数据为空");
                        }
                        return response.body();
                    } catch (Exception e) {
                        // Catches every exception, parse errors included, so callers never see a
                        // throw and only need to check success.
                        return fail(rawType, "网络错误: " + e.getMessage());
                    }
                }
            };
        }
    }

    // 返回类型的新实例, code -1
    private static ApiResponse fail(Class<?> rawType, String message) {
        try {
            // Needs a no-argument constructor on the declared return type; ApiResponse and
            // DataResponse both get the default one.
            ApiResponse response = (ApiResponse) rawType.getDeclaredConstructor().newInstance();
            response.code = -1;
            response.message = message;
            return response;
        } catch (ReflectiveOperationException e) {
            // A return type without such a constructor throws here instead of returning a failed
            // result.
            throw new IllegalStateException(e);
        }
    }
}
