package o;

import okhttp3.ResponseBody;

/**
 * Subclasses must supply all three methods, since none has a body here.
 */
public abstract class b_2<T> {
  public abstract int a();
  public abstract ResponseBody b();
  public abstract String c();
}
