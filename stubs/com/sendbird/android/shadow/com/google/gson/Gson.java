/*
 * Stand-in for the SendBird SDK's shaded Gson (com.sendbird.android.shadow.com.google.gson), which
 * the SDK is not served to supply. It hands on to the real Gson (com.google.code.gson), naming the
 * fields as the shaded @SerializedName says.
 */
package com.sendbird.android.shadow.com.google.gson;

import com.google.gson.GsonBuilder;
import com.sendbird.android.shadow.com.google.gson.annotations.SerializedName;

public final class Gson {
    private final com.google.gson.Gson gson = new GsonBuilder()
            .setFieldNamingStrategy(field -> {
                SerializedName name = field.getAnnotation(SerializedName.class);
                return name != null ? name.value() : field.getName();
            })
            .create();

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
