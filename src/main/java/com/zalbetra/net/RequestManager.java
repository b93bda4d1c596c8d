/*
 * Builds a GET URL from a base URL and query parameters and queues it on a shared Volley queue. It
 * decodes the body as UTF-8 and calls the parser's parseResponse or parseError, always followed by
 * parseDialog(1). init must run before any requestString, because queue is only assigned there.
 */
package com.zalbetra.net;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Sends the app's GET requests through one Volley queue and hands each reply, then the end of the
 * request (parseDialog(1)), to the caller's parser on the main thread.
 */
public class RequestManager {
    /**
     * Shared by every request. It stays null until init, and queue.add would then throw.
     */
    private static RequestQueue queue;

    public static void init(Context context) {
        queue = Volley.newRequestQueue(context);
    }

    public static void requestString(Context context, String url, Map<String, String> params,
                                     final IResponseParser parser, Object tag, boolean flag) {
        StringBuilder full = new StringBuilder(url);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // '&' goes before a parameter unless the text so far ends in '?', so the base URL
                // is expected to end in '?'. For example, ".../list?" with page=1 and q="a b"
                // gives ".../list?page=1&q=a+b". Parameters appear in the map's iteration order.
                if (full.charAt(full.length() - 1) != '?') {
                    full.append('&');
                }
                full.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
            }
        }
        StringRequest request = new StringRequest(Request.Method.GET, full.toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // parseDialog(1) follows the parse on both the success and the error path,
                        // so the caller learns the request has ended either way.
                        parser.parseResponse(response);
                        parser.parseDialog(1);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                parser.parseError(error);
                parser.parseDialog(1);
            }
        }) {
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // The body is decoded as UTF-8 whatever charset the response headers name. The
                // platform default is used only if UTF-8 is unsupported.
                try {
                    return Response.success(new String(response.data, "UTF-8"),
                            HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    return Response.success(new String(response.data), HttpHeaderParser.parseCacheHeaders(response));
                }
            }
        };
        // With no cache, every call reaches the server and never gets a stored reply.
        request.setShouldCache(false);
        // Each attempt times out after 10 seconds. Volley's default retry count and backoff
        // multiplier apply between attempts.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setTag(tag);
        queue.add(request);
    }

    /**
     * A null key or value becomes "", and URLEncoder turns spaces into '+'. If UTF-8 is
     * unsupported, the raw text is used as is.
     */
    private static String encode(String text) {
        try {
            return text == null ? "" : URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
