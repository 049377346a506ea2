package x3;

public interface n extends g_2 {
}
