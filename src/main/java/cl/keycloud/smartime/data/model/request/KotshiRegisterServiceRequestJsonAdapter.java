/*
 * Converts RegisterServiceRequest to and from a JSON object with five string keys. Four of them
 * differ from the property names: correo is the email, app_id the app id, nombre the name and
 * apellido the last name, while photo keeps its name. toJson writes them in the order photo,
 * correo, app_id, nombre, apellido. fromJson accepts any order, skips unknown keys, and builds a
 * request only when all five hold non-null strings.
 */
package cl.keycloud.smartime.data.model.request;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiRegisterServiceRequestJsonAdapter extends NamedJsonAdapter<RegisterServiceRequest> {
  /**
   * The position of each key here is its case number in fromJson; for example, nombre at position
   * 3 fills nameValue.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
        "photo", "correo", "app_id", "nombre", "apellido");

  public KotshiRegisterServiceRequestJsonAdapter() {
    super("KotshiJsonAdapter(RegisterServiceRequest)");
  }

  @Override public void toJson(JsonWriter writer, RegisterServiceRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("photo");
    writer.value(value.getPhoto());
    writer.name("correo");
    writer.value(value.getEmail());
    writer.name("app_id");
    writer.value(value.getAppId());
    writer.name("nombre");
    writer.value(value.getName());
    writer.name("apellido");
    writer.value(value.getLastName());
    writer.endObject();
  }

  @Override public RegisterServiceRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    java.lang.StringBuilder errorBuilder = null;
    java.lang.String photoValue = null;
    java.lang.String emailValue = null;
    java.lang.String appIdValue = null;
    java.lang.String nameValue = null;
    java.lang.String lastNameValue = null;
    while (reader.hasNext()) {
      int index = reader.selectName(OPTIONS);
      // An unmatched name is not consumed by selectName, so nextName and skipValue must both run
      // to step past the pair, including a nested object or array as its value.
      if (index == -1) {
        reader.nextName();
        reader.skipValue();
        continue;
      }
      switch (index) {
        case 0: {
          // A JSON null is consumed and ignored, leaving the field null so the checks below treat
          // it as absent; when a key repeats, its last non-null value wins.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            continue;
          }
          photoValue = reader.nextString();
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            continue;
          }
          emailValue = reader.nextString();
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            continue;
          }
          appIdValue = reader.nextString();
          break;
        }
        case 3: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            continue;
          }
          nameValue = reader.nextString();
          break;
        }
        case 4: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            continue;
          }
          lastNameValue = reader.nextString();
          break;
        }
        default: throw new AssertionError();
      }
    }
    reader.endObject();
    // Every missing field is added to one message before throwing, using property names: input
    // with only photo and correo throws a NullPointerException naming appId, name and lastName.
    if (photoValue == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "photo");
    }
    if (emailValue == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "email");
    }
    if (appIdValue == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "appId");
    }
    if (nameValue == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "name");
    }
    if (lastNameValue == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "lastName");
    }
    if (errorBuilder != null) {
      throw new NullPointerException(errorBuilder.toString());
    }

    return new RegisterServiceRequest(photoValue, emailValue, appIdValue, nameValue, lastNameValue);
  }
}
