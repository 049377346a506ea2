package t;

public final class a_2 {
}
