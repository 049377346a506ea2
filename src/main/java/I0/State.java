/*
 * Base of store states; the version orders them so that older states cannot replace newer ones.
 */
package I0;

public abstract class State {
    public final int version;

    public State(int version) {
        this.version = version;
    }
}
