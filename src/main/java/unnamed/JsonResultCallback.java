package unnamed;

import org.json.JSONObject;

public interface  JsonResultCallback {
  void onJsonResult(JSONObject result);
  void onFailure(String message);
}
