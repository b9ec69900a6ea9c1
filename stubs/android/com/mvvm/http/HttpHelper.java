// Stand-in for the com.mvvm module's HttpHelper: builds the Retrofit services (Gson, RxJava 2) on the base-URL setting.
package com.mvvm.http;

import com.tortelix.soillalaowner.constant2.ApiEndpoints;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpHelper {
    /** System property holding the backend's base URL; ApiEndpoints.SERVICE_BASE_URL when unset. */
    public static final String BASE_URL_PROPERTY = "api.base.url";

    private static final HttpHelper INSTANCE = new HttpHelper();

    private final OkHttpClient client = new OkHttpClient();

    public static HttpHelper getInstance() {
        return INSTANCE;
    }

    /** The base URL is read on each call, so a service made after the setting changes uses the new one. */
    public <T> T create(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, ApiEndpoints.SERVICE_BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
