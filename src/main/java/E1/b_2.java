package E1;

public interface b_2 {
    Object t();
}
