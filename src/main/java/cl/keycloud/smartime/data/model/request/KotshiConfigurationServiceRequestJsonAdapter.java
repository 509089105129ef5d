/*
 * Converts ConfigurationServiceRequest to and from a JSON object holding the strings email and
 * user. toJson writes both keys in that order. fromJson accepts them in any order, ignores any
 * other key, and returns null only for a top-level JSON null.
 */
package cl.keycloud.smartime.data.model.request;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiConfigurationServiceRequestJsonAdapter extends NamedJsonAdapter<ConfigurationServiceRequest> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
        "email", "user");

  public KotshiConfigurationServiceRequestJsonAdapter() {
    super("KotshiJsonAdapter(ConfigurationServiceRequest)");
  }

  @Override public void toJson(JsonWriter writer, ConfigurationServiceRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("email");
    writer.value(value.getEmail());
    writer.name("user");
    writer.value(value.getUser());
    writer.endObject();
  }

  @Override public ConfigurationServiceRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    java.lang.StringBuilder errorBuilder = null;
    java.lang.String emailValue = null;
    java.lang.String userValue = null;
    // Each pass consumes one name/value pair. Unknown names are skipped along with their values,
    // and a null value is read past without being stored, which leaves that field to fail the
    // required check below.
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
          userValue = reader.nextString();
          break;
        }
        default: throw new AssertionError();
      }
    }
    reader.endObject();
    if (emailValue == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "email");
    }
    if (userValue == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "user");
    }
    // Both missing fields are reported together, so input {} throws a single NullPointerException
    // naming email and user; a request is built only when both are present.
    if (errorBuilder != null) {
      throw new NullPointerException(errorBuilder.toString());
    }

    return new ConfigurationServiceRequest(emailValue, userValue);
  }
}
