package N;

public class s_2 extends RuntimeException {
}
