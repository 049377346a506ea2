package N;

import android.graphics.RectF;

public final class u_2 {
    public static final RectF a = new RectF(-1, -1, 1, 1);
}
