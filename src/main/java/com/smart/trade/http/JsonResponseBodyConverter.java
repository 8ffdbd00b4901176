/*
 * Reads the whole response body as text and parses it into an org.json JSONObject, returned as T.
 */
package com.smart.trade.http;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            JSONObject jsonObject = new JSONObject(value.string());
            return (T) jsonObject;
        } catch (JSONException e) {
            // The JSONException is wrapped in an IOException so a parse failure surfaces to
            // Retrofit as an I/O error.
            throw new IOException(e);
        }
    }
}
