package z1;

public interface b_2 {
    Object get();
}
