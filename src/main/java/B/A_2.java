package B;

import java.util.ArrayList;

public final class A_2 {
    public final ArrayList m = new ArrayList();
}
