package l3;

public interface p_2 {
    Object a(Object first, Object second);
}
