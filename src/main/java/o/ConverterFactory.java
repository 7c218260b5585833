/*
 * Abstract source of converters that turn an okhttp3 ResponseBody into T, given the target type
 * and its annotations.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public abstract class ConverterFactory {
  public abstract <T> Converter<ResponseBody, T> responseBodyConverter(Type type, Annotation[] annotations);
}
