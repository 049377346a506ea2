package c3;

public interface d_2 {
}
