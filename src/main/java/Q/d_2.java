package Q;

public class d_2 extends RuntimeException {
}
