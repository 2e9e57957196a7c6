/*
 * Builds the APIService against a base URL that the native library supplies once, when the class
 * loads.
 */
package com.albevio.questionjournal.retrofit;

public class ApiUtils {

    public static final String BASE_URL;

    static {
        System.loadLibrary("native-lib");
        BASE_URL= strBaseUrl();
    }
    private ApiUtils(){}
    public static APIService getAPIService() {
        return RetrofitClient.getClient(BASE_URL).create(APIService.class);
    }
    private static native String strBaseUrl();
}
