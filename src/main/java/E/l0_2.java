package E;

public class l0_2 extends Exception {
    public final int a;

    public l0_2(String message, int a, Throwable cause) {
        super(message, cause);
        this.a = a;
    }
}
