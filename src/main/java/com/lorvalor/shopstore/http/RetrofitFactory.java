/*
 * Provides one shared factory, created on the first getInstance call under a lock, that builds
 * Retrofit clients for BASE_URL from the build configuration, decoding JSON with Gson and
 * returning RxJava3 types.
 */
package com.lorvalor.shopstore.http;

import com.lorvalor.shopstore.BuildConfig;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {
    public static final String BASE_URL = BuildConfig.BASE_URL;

    private static RetrofitFactory instance;

    public static synchronized RetrofitFactory getInstance() {
        if (instance == null) {
            instance = new RetrofitFactory();
        }
        return instance;
    }

    /**
     * Each call builds a new OkHttpClient and Retrofit with nothing cached, so repeated calls
     * create separate clients, each with its own connection pool.
     */
    public Retrofit initBasicRetrofit() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .build();
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }
}
