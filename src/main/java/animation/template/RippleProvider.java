/*
 * Supplies a factor that drawRipple multiplies its radius by; zero draws nothing.
 */
package animation.template;

public interface RippleProvider {
    float getRipple();
}
