package I;

public abstract class f {
}
