/*
 * Converts AddFaceServiceRequest to and from a JSON object with the keys personId, photo and
 * instancia, where instancia carries the request's instance value. toJson writes all three fields
 * in that order. fromJson reads them in any order, skips unknown keys, and builds a request only
 * when every field has a non-null string.
 */
package cl.keycloud.smartime.data.model.request;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiAddFaceServiceRequestJsonAdapter extends NamedJsonAdapter<AddFaceServiceRequest> {
  /**
   * Key order matters: selectName returns a key's position in this list, and that index picks the
   * switch case in fromJson, so any key added here needs a matching case.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
        "personId", "photo", "instancia");

  public KotshiAddFaceServiceRequestJsonAdapter() {
    super("KotshiJsonAdapter(AddFaceServiceRequest)");
  }

  @Override public void toJson(JsonWriter writer, AddFaceServiceRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("personId");
    writer.value(value.getPersonId());
    writer.name("photo");
    writer.value(value.getPhoto());
    writer.name("instancia");
    writer.value(value.getInstance());
    writer.endObject();
  }

  @Override public AddFaceServiceRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    java.lang.StringBuilder errorBuilder = null;
    java.lang.String personIdValue = null;
    java.lang.String photoValue = null;
    java.lang.String instanceValue = null;
    while (reader.hasNext()) {
      int index = reader.selectName(OPTIONS);
      if (index == -1) {
        reader.nextName();
        reader.skipValue();
        continue;
      }
      switch (index) {
        case 0: {
          // An explicit JSON null is consumed and the field is left unset, so it fails the check
          // after the loop just like a missing key; a repeated key overwrites the earlier value.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            continue;
          }
          personIdValue = reader.nextString();
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            continue;
          }
          photoValue = reader.nextString();
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            continue;
          }
          instanceValue = reader.nextString();
          break;
        }
        default: throw new AssertionError();
      }
    }
    reader.endObject();
    if (personIdValue == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "personId");
    }
    if (photoValue == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "photo");
    }
    // The message uses the property name instance, not the JSON key instancia. All missing fields
    // are gathered before one NullPointerException is thrown, so {"personId":"7"} reports both
    // photo and instance.
    if (instanceValue == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "instance");
    }
    if (errorBuilder != null) {
      throw new NullPointerException(errorBuilder.toString());
    }

    return new AddFaceServiceRequest(personIdValue, photoValue, instanceValue);
  }
}
