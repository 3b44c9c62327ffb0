/*
 * OkHttp interceptor that stamps every outgoing request with the dbisaas.token and
 * dbisaas.signature values given to its constructor, then passes it on down the chain.
 */
package com.obvavia.escard.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {
    String token;
    String signature;

    public TokenInterceptor(String token, String signature) {
        super();
        this.token = token;
        this.signature = signature;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // header() replaces any earlier value under the same name rather than adding a second one.
        Request  request = chain.request().newBuilder()
                .header("dbisaas.token", token)
                .header("dbisaas.signature", signature)
                .build();

        return chain.proceed(request);
    }
}
