/*
 * State that holds a value, stamped with the version it was written at.
 */
package I0;

public final class Data extends State {
    public final Object value;

    public Data(Object value, int version) {
        super(version);
        this.value = value;
    }
}
