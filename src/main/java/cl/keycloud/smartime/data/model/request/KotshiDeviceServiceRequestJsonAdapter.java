/*
 * Converts DeviceServiceRequest to and from JSON whose keys differ from the property names: userid
 * holds the email, pass the password, and deviceId the device id. toJson writes these three keys
 * in that order. fromJson maps them back by position, skips other keys, and requires all three to
 * end up as non-null strings.
 */
package cl.keycloud.smartime.data.model.request;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiDeviceServiceRequestJsonAdapter extends NamedJsonAdapter<DeviceServiceRequest> {
  /**
   * Positions 0, 1 and 2 here are the case labels in fromJson, so reordering this list without
   * changing the switch would store values in the wrong fields.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
        "userid", "pass", "deviceId");

  public KotshiDeviceServiceRequestJsonAdapter() {
    super("KotshiJsonAdapter(DeviceServiceRequest)");
  }

  @Override public void toJson(JsonWriter writer, DeviceServiceRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("userid");
    writer.value(value.getEmail());
    writer.name("pass");
    writer.value(value.getPassword());
    writer.name("deviceId");
    writer.value(value.getDeviceId());
    writer.endObject();
  }

  @Override public DeviceServiceRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    java.lang.StringBuilder errorBuilder = null;
    java.lang.String emailValue = null;
    java.lang.String passwordValue = null;
    java.lang.String deviceIdValue = null;
    while (reader.hasNext()) {
      int index = reader.selectName(OPTIONS);
      if (index == -1) {
        reader.nextName();
        reader.skipValue();
        continue;
      }
      switch (index) {
        case 0: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            continue;
          }
          emailValue = reader.nextString();
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            continue;
          }
          passwordValue = reader.nextString();
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            continue;
          }
          deviceIdValue = reader.nextString();
          break;
        }
        // Not reachable while every entry in OPTIONS has a case, because selectName answers only
        // -1 or a valid position.
        default: throw new AssertionError();
      }
    }
    reader.endObject();
    if (emailValue == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "email");
    }
    if (passwordValue == null) {
      // Errors name properties, not JSON keys, so a payload with userid and deviceId but no pass
      // throws a NullPointerException naming password.
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "password");
    }
    if (deviceIdValue == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "deviceId");
    }
    if (errorBuilder != null) {
      throw new NullPointerException(errorBuilder.toString());
    }

    return new DeviceServiceRequest(emailValue, passwordValue, deviceIdValue);
  }
}
