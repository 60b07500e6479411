/*
 * Makes a Retrofit client for downloading files; its only call takes the full file URL through
 * @Url, which takes the place of the base URL.
 */
package com.brabevel.module;

import com.brabevel.net.NetConstants;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The service for the app's resource files (images, audio), fetched by their full URL.
 */
public class STowordsServiceManager {
    private static final STowordsServiceManager INSTANCE = new STowordsServiceManager();

    public interface TowordsResService {
        @GET
        Call<ResponseBody> downloadAudioFile(@Url String fileUrl);
    }

    public static STowordsServiceManager getInstance() {
        return INSTANCE;
    }

    public TowordsResService getTowordsResService() {
        return new Retrofit.Builder().baseUrl(NetConstants.getBaseUrl()).build().create(TowordsResService.class);
    }
}
