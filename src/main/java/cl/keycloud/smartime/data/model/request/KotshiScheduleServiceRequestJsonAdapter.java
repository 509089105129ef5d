/*
 * Converts ScheduleServiceRequest to and from a JSON object whose only field is the string email.
 * toJson writes that one key, and fromJson skips any other key and fails unless email arrives as a
 * non-null string.
 */
package cl.keycloud.smartime.data.model.request;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiScheduleServiceRequestJsonAdapter extends NamedJsonAdapter<ScheduleServiceRequest> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
        "email");

  public KotshiScheduleServiceRequestJsonAdapter() {
    super("KotshiJsonAdapter(ScheduleServiceRequest)");
  }

  @Override public void toJson(JsonWriter writer, ScheduleServiceRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("email");
    writer.value(value.getEmail());
    writer.endObject();
  }

  @Override public ScheduleServiceRequest fromJson(JsonReader reader) throws IOException {
    // A top-level JSON null yields a null request instead of an error; only a null inside the
    // object counts as missing.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    java.lang.StringBuilder errorBuilder = null;
    java.lang.String emailValue = null;
    while (reader.hasNext()) {
      // With a single option, selectName returns 0 for email and -1 for any other name.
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
        default: throw new AssertionError();
      }
    }
    reader.endObject();
    if (emailValue == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "email");
    }
    // For input {"email":null} or {"other":1}, emailValue stays null and this throws a
    // NullPointerException naming email.
    if (errorBuilder != null) {
      throw new NullPointerException(errorBuilder.toString());
    }

    return new ScheduleServiceRequest(emailValue);
  }
}
