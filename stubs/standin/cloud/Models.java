// Stand-in helper for the cloud service's REST side (outside the app): moves the stand-in's JSON
// records into and out of the app's own API model classes, so that what the REST stand-in reads and
// answers is shaped by the models the app's clients use.
package standin.cloud;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.util.ClassInfo;
import com.google.api.client.util.FieldInfo;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** JSON records to API models and back. */
final class Models {
  private Models() {
  }

  /** The model of class {@code type} that {@code json} describes. */
  static <T> T model(JSONObject json, Class<T> type) throws JSONException {
    try {
      return GsonFactory.getDefaultInstance().fromString(fit(json, type).toString(), type);
    } catch (IOException | IllegalArgumentException e) {
      throw new JSONException("not a " + type.getSimpleName() + ": " + e.getMessage());
    }
  }

  /** A request body read through its model: fields of the wrong type are refused. */
  static JSONObject read(String body, Class<?> type) throws CloudState.Refusal {
    try {
      Object model = GsonFactory.getDefaultInstance()
          .fromString(body == null || body.trim().isEmpty() ? "{}" : body, type);
      return json(model);
    } catch (IOException | IllegalArgumentException | JSONException e) {
      throw new CloudState.Refusal(400, "bad " + type.getSimpleName() + ": " + e.getMessage());
    }
  }

  static JSONObject json(Object model) throws JSONException {
    try {
      return new JSONObject(GsonFactory.getDefaultInstance().toString(model));
    } catch (IOException e) {
      throw new JSONException(e.getMessage());
    }
  }

  /** Whether the model class has a field under this JSON key. */
  static boolean hasKey(Class<?> type, String key) {
    return ClassInfo.of(type).getFieldInfo(key) != null;
  }

  /**
   * A copy of {@code value} in which numbers that the model writes as strings (its
   * {@code @JsonString} fields) are strings, as the JSON parser expects them.
   */
  private static Object fit(Object value, Type type) throws JSONException {
    Class<?> raw = type instanceof ParameterizedType
        ? (Class<?>) ((ParameterizedType) type).getRawType()
        : type instanceof Class ? (Class<?>) type : Object.class;
    if (value instanceof JSONObject && GenericJson.class.isAssignableFrom(raw)) {
      JSONObject object = (JSONObject) value;
      JSONObject copy = new JSONObject();
      ClassInfo info = ClassInfo.of(raw);
      for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
        String key = keys.next();
        Object item = object.get(key);
        FieldInfo field = info.getFieldInfo(key);
        if (field == null) {
          copy.put(key, item);
        } else if (item instanceof Number
            && field.getField().isAnnotationPresent(JsonString.class)) {
          copy.put(key, item.toString());
        } else {
          copy.put(key, fit(item, field.getGenericType()));
        }
      }
      return copy;
    }
    if (value instanceof JSONArray && type instanceof ParameterizedType) {
      Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
      JSONArray array = (JSONArray) value;
      JSONArray copy = new JSONArray();
      for (int i = 0; i < array.length(); i++) {
        copy.put(fit(array.get(i), element));
      }
      return copy;
    }
    return value;
  }
}
