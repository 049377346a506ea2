package M;

public enum b_2 {
    OFF, PREVIEW, ON
}
