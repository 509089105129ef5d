/*
 * Stand-in for the SendBird SDK's shaded Gson annotation (not served): the JSON name of a field,
 * read by the stand-in shaded Gson.
 */
package com.sendbird.android.shadow.com.google.gson.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface SerializedName {
    String value();
}
