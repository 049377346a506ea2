/*
 * Base of the outcomes of resolving a feature group; it has no members.
 */
package I;

public abstract class ResolutionResult {
}
