/*
 * Declares a single-method conversion from a value of type F to type T.
 */
package o;

public interface Converter<F, T> {
  T convert(F value);
}
