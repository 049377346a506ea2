/*
 * Outcome that carries the resolved feature group.
 */
package I;

public final class Supported extends ResolutionResult {
    public final G.ResolvedFeatureGroup resolvedFeatureGroup;

    public Supported(G.ResolvedFeatureGroup resolvedFeatureGroup) {
        this.resolvedFeatureGroup = resolvedFeatureGroup;
    }
}
