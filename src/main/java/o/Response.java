/*
 * Abstract response that exposes a status code, a message and an error body as a ResponseBody.
 */
package o;

import okhttp3.ResponseBody;

public abstract class Response<T> {
  public abstract int code();
  public abstract ResponseBody errorBody();
  public abstract String message();
}
