package o;

/**
 * It has one abstract method, so a lambda or method reference can implement it.
 */
public interface a<F, T> {
  T a(F value);
}
