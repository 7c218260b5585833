package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import l.w;

public abstract class c_2 {
  /**
   * T is inferred at the call site, not from the Type argument.
   */
  public abstract <T> a<w, T> a(Type type, Annotation[] annotations);
}
