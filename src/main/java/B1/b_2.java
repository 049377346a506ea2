package B1;

public final class b_2 {
    public io.flutter.view.b_2 l;
}
