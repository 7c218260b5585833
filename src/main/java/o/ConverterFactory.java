package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public abstract class c_2 {
  /**
   * T is inferred at the call site, not from the Type argument.
   */
  public abstract <T> a<ResponseBody, T> a(Type type, Annotation[] annotations);
}
