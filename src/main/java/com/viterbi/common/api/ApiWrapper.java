/*
 * Wraps a blocking HTTP GET in an Observable. The connection is opened only when something
 * subscribes, on whatever scheduler that subscriber chose. A status other than 200 becomes an
 * APIException carrying that status code, and a 200 body is read as UTF-8 and parsed by Gson into
 * generic JSON values.
 */
package com.viterbi.common.api;

import com.google.gson.Gson;
import com.viterbi.common.entitys.APIException;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.reactivex.rxjava3.core.Observable;

public class ApiWrapper {
    private final Gson gson = new Gson();

    /** HTTP GET of url; its JSON body comes back as maps, lists, strings and numbers. */
    public Observable<Object> commonRequest_get_object(String url) {
        return Observable.fromCallable(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new APIException(code, code + " " + connection.getResponseMessage());
                }
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    return gson.fromJson(reader, Object.class);
                }
            } finally {
                // disconnect runs on both the error path and the success path, after the reader
                // has been closed.
                connection.disconnect();
            }
        });
    }
}
