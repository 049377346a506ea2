package io.flutter.view;

public final class b_2 {
    public final l_2 a;

    public b_2(l_2 a) {
        this.a = a;
    }
}
