/*
 * Looks up a string resource by key for a given locale.
 */
package L2;

public interface LocalizationHandler {
    String getStringResource(String key, String locale);
}
