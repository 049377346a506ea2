package e3;

public interface h_2 {
}
