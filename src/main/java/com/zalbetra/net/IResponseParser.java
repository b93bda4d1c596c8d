/*
 * Abstract handler with overloads for string or JSONObject replies, a Volley error hook and a
 * dialog flag; subclasses must implement all four.
 */
package com.zalbetra.net;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public abstract class IResponseParser {

    public abstract void parseResponse(String response);

    public abstract void parseResponse(JSONObject json);

    public abstract void parseError(VolleyError volleyError);


    public abstract void parseDialog(int isshow_dialog);
}
