/*
 * The three video stabilization modes a feature can carry.
 */
package M;

public enum StabilizationMode {
    OFF, PREVIEW, ON
}
