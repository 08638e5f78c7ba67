// Stand-in for the library side of the API models: google-http-client's GenericJson as the models
// see it. The decompiled models override GenericJson's set/clone bridge methods under the renamed
// names below; each one is the real GenericJson.set or GenericJson.clone.
package unnamed;

import com.google.api.client.json.GenericJson;

public class GenericModel extends GenericJson {

  public GenericModel set_2(String fieldName, Object value) {
    return (GenericModel) super.set(fieldName, value);
  }

  public GenericModel setField(String fieldName, Object value) {
    return (GenericModel) super.set(fieldName, value);
  }

  public GenericModel setModel(String fieldName, Object value) {
    return (GenericModel) super.set(fieldName, value);
  }

  public GenericModel setModelField(String fieldName, Object value) {
    return (GenericModel) super.set(fieldName, value);
  }

  public GenericModel clone_2() {
    return (GenericModel) super.clone();
  }

  public GenericModel clone_3() {
    return (GenericModel) super.clone();
  }

  public GenericModel cloneModel() {
    return (GenericModel) super.clone();
  }

  public GenericModel cloneGeneric() {
    return (GenericModel) super.clone();
  }

  public GenericModel cloneData() {
    return (GenericModel) super.clone();
  }

  public GenericModel cloneBase() {
    return (GenericModel) super.clone();
  }

  public GenericModel cloneAsModel() {
    return (GenericModel) super.clone();
  }

  public GenericModel cloneAsData() {
    return (GenericModel) super.clone();
  }

  public GenericModel copyModel() {
    return (GenericModel) super.clone();
  }

  public GenericModel copyData() {
    return (GenericModel) super.clone();
  }

  public GenericModel copy() {
    return (GenericModel) super.clone();
  }
}
