/*
 * Keeps one Retrofit for the partner API and rebuilds it when the base URL property changes, so
 * each call returns a service for the current address. Each request passes through an OkHttp
 * interceptor that adds the stored access token as a bearer header.
 */
package com.alrolia.partner.data.network;

import com.alrolia.partner.MvpApplication;
import com.alrolia.partner.common.SharedHelper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {
    private static Retrofit retrofit;

    /** The server's address: the system property partner.base_url, which a run points elsewhere. */
    public static String baseUrl() {
        return System.getProperty("partner.base_url", "https://partner-app.example/");
    }

    public static ApiInterface getAPIClient() {
        // Comparing with the Retrofit's own base URL makes a changed partner.base_url property
        // cause a rebuild; Retrofit accepts the address only if it ends in a slash.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl())) {
            // The token is read on each request rather than when the client is built, so a new
            // sign-in takes effect without a rebuild.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("Authorization", "Bearer " + SharedHelper.getKey(MvpApplication.getInstance(), "access_token"))
                            .build()))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        // A new service proxy is made on each call over the reused Retrofit.
        return retrofit.create(ApiInterface.class);
    }
}
