/*
 * Outcome naming, as a string, the required use cases together with the feature that needs them.
 */
package I;

public final class UseCaseMissing extends ResolutionResult {
    public final String requiredUseCases;
    public final F.Feature feature;

    public UseCaseMissing(String requiredUseCases, F.Feature feature) {
        this.requiredUseCases = requiredUseCases;
        this.feature = feature;
    }
}
