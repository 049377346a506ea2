/*
 * Base use case that records only its type, fixed at construction.
 */
package E;

public class UseCase {
    public final G.UseCaseType type;

    public UseCase(G.UseCaseType type) {
        this.type = type;
    }
}
